/*
 * Gives Template subclasses a main Source and an optional cumulative Source, each built from its
 * own SourceGenerator and wrapped in a DynamicDefinition when the template is constructed. Callers
 * read them through getSource and getCumulativeSource, and the cumulative Source is null when no
 * cumulative generator was supplied.
 */
package oracle.dss.dataSource;

import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.DynamicDefinition;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.SourceGenerator;
import oracle.olapi.data.source.Template;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

/**
 * The super class of Templates that have a main Source
 * and an optional cumulative Source.
 * @hidden
 */
public abstract class DualSourceTemplate extends Template
{
  private DynamicDefinition _definition;
  private DynamicDefinition _cumulativeDefinition;

  protected DualSourceTemplate(SourceGenerator sourceGenerator,
                               MetadataState initialState,
                               DataProvider dataProvider)
  {
    // Delegates with a null cumulative generator, so _cumulativeDefinition stays null and
    // getCumulativeSource returns null.
    this(sourceGenerator, null, initialState, dataProvider);
  }

  protected DualSourceTemplate(SourceGenerator sourceGenerator,
                               SourceGenerator cumulativeGenerator,
                               MetadataState initialState,
                               DataProvider dataProvider)
  {
    super(initialState, dataProvider);
    _definition = createDynamicDefinition(sourceGenerator);
    if (cumulativeGenerator != null)
    {
      _cumulativeDefinition = createDynamicDefinition(cumulativeGenerator);
    }
  }

  public final Source getSource()
  {
    return _definition.getSource();
  }

  public final Source getCumulativeSource()
  {
    // The null check lets single-source templates answer without a cumulative definition.
    return _cumulativeDefinition==null?null:_cumulativeDefinition.getSource();
  }
}
