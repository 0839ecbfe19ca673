package oracle.dss.dataSource;

import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.SourceGenerator;

/**
 * Common base of the template generators: keeps the DataProvider that the generated
 * Sources are made with.
 */
public abstract class BaseTemplateGenerator implements SourceGenerator
{
  private DataProvider m_dataProvider = null;

  /**
   * The provider is kept as given, null included. Subclasses read it through getDataProvider to
   * make their Sources.
   */
  public BaseTemplateGenerator(DataProvider dataProvider)
  {
    m_dataProvider = dataProvider;
  }

  public DataProvider getDataProvider()
  {
    return m_dataProvider;
  }
}
