package oracle.dss.thin.beans.tools;

import oracle.dss.thin.beans.QueryParameterProvider;

/**
 * The view type changed class
 */
public class ViewTypeChangedEvent extends ViewToolEvent
{
  /**
   * Constructor with the specified target (Object) and ViewTypeTool object   
   * 
   * @param source   The target object
   * @param viewType The view type (i.e. table crosstab, graph)
   * @param provider The query parameter provider
   */
  public ViewTypeChangedEvent(Object source, String viewType,
                              QueryParameterProvider provider)
  {
    // The action "bi_viewType" matches the event id that ViewTypeTool handles.
    super(source, "bi_viewType", provider);
    m_viewType = viewType;
    m_provider = provider;
  }

  /**
   * Constructor with the specified target (Object) and ViewTypeTool object
   * and graph type and graph subtype
   * 
   * @param source   The target object
   * @param viewType The view type (i.e. table crosstab, graph)
   * @param graphType	     The graph type
   * @param graphSubtype     The graph subtype
   * @param provider The query parameter provider
   */
  public ViewTypeChangedEvent(Object source, String viewType, int graphType,
			      int graphSubtype, QueryParameterProvider provider)
  {
    // Graph type and subtype are only set here; with the three-argument constructor both stay 0.
    this(source, viewType, provider);
    
    m_graphType = graphType;
    m_graphSubtype = graphSubtype;
  }
  
  /**
   * Return the view type of the view tool
   * 
   * @return The view type
   */
  public String getViewType()
  {
    // May be null, since ViewTypeTool passes the request parameter through unchecked.
    return m_viewType;
  }

  /**
   * Return the graph type of the view tool
   * 
   * @return The graph type
   */
  public int getGraphType()
  {
    return m_graphType;
  }
  
  /**
   * Return the graph subtype of the view tool
   * 
   * @return The graph subtype
   */
  public int getGraphSubtype()
  {
    return m_graphSubtype;
  }
  
  /**
   * Get the query parameter provider
   * 
   * @return  The query parameter provider
   */ 
  public QueryParameterProvider getQueryParameterProvider()
  {
    // Lets listeners read further parameters of the request that caused the change.
    return m_provider;
  }

  /**
   * Get a string representation of this object
   * 
   * @return    A string representing this object
   */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    
    buffer.append("ViewTypeChangedEvent [Source: ");
    buffer.append(getSource());
    buffer.append(", Event action: ");
    buffer.append(m_action);
    buffer.append(", View type: ");
    buffer.append(m_viewType);
    buffer.append(", Graph type: ");
    buffer.append(m_graphType);
    buffer.append(", Graph subtype: ");
    buffer.append(m_graphSubtype);
    buffer.append("]");

    return buffer.toString();
  }

  protected int m_graphSubtype;
  protected int m_graphType;
  protected java.lang.String m_viewType = null;
  protected oracle.dss.thin.beans.QueryParameterProvider m_provider = null;
}
