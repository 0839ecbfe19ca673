package oracle.dss.thin.beans.tools;

import java.util.EventObject;

import oracle.dss.thin.beans.QueryParameterProvider;

/**
 * Event fired by a view tool when a request changes its view; the action is
 * the event id that the tool handled.
 */
public class ViewToolEvent extends EventObject
{
  /**
   * action is the event id the tool handled; provider is the request that carried it.
   */
  public ViewToolEvent(Object source, String action, QueryParameterProvider provider)
  {
    super(source);
    m_action = action;
    m_provider = provider;
  }

  public String getAction()
  {
    return m_action;
  }

  public QueryParameterProvider getQueryParameterProvider()
  {
    return m_provider;
  }

  public String toString()
  {
    // The provider is left out of the text.
    return "ViewToolEvent [Source: " + getSource() + ", Event action: " + m_action + "]";
  }

  protected String m_action;
  protected QueryParameterProvider m_provider;
}
