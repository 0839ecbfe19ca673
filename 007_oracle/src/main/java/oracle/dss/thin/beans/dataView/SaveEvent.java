package oracle.dss.thin.beans.dataView;

import java.util.EventObject;

import oracle.dss.thin.beans.QueryParameterProvider;

/**
 * Event fired by a thin view while it is saved: when the save needs a
 * confirmation, before it is saved and after it has been saved.
 */
public class SaveEvent extends EventObject
{
  /**
   * The provider is the request that started the save, so listeners can read its query parameters.
   */
  public SaveEvent(Object source, QueryParameterProvider provider)
  {
    super(source);
    m_provider = provider;
  }

  public QueryParameterProvider getQueryParameterProvider()
  {
    return m_provider;
  }

  protected QueryParameterProvider m_provider;
}
