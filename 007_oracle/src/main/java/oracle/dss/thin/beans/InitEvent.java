package oracle.dss.thin.beans;

import java.util.EventObject;

/**
 * Fired by a dialog bean when a request first opens it, so that the page can
 * show the dialog.
 */
public class InitEvent extends EventObject
{
  /**
   * provider gives the parameters of the request that opened the dialog; the source is the dialog
   * bean.
   */
  public InitEvent(Object source, QueryParameterProvider provider)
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
