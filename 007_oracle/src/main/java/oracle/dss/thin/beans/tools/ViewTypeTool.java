package oracle.dss.thin.beans.tools;

import java.util.Locale;

import oracle.cabo.ui.UINode;
import oracle.dss.graph.GraphTypeConverter;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.graph.ThinGraph;

/**
 * The class that handles the view type menu
 */
public class ViewTypeTool extends BaseViewTool
{
  /**
   * The crosstab view type
   */
  public static final String CROSSTAB = "crosstab";
  /**
   * The table view type
   */
  public static final String TABLE    = "table";
  /**
   * The graph view type
   */
  public static final String GRAPH    = "graph";

  protected String m_viewType;
  protected GraphTypeConverter m_graphTypeConverter;
  /**
   * Field initializers run before the constructor body, so the constructor sees "vtt".
   */
  protected String m_defaultName = "vtt";
  protected UINode m_UINode;

  /**
   * Constructor
   */
  public ViewTypeTool()
  {
    setThinBeanName(m_defaultName);
  }

  /**
   * Handle the event
   * 
   * @param provider    The query parameter provider
   * @return 0 if the event was handled, 1 otherwise
   */
  public int handleEvent(QueryParameterProvider provider) throws ThinException
  {
    int doDefault = 1;

    String source = provider.getQueryParameter("source");

    // Also accepts the toolbar's name, because ViewToolbar forwards events whose source is the
    // toolbar.
    if (source != null &&
        (source.equals(getThinBeanName()) ||
	source.equals(getToolbarName())))
    {
      // get the event id
      String eventId = provider.getQueryParameter("event");

      if (eventId.equals("bi_viewType"))
        doDefault = handleViewTypeChangedEvent(provider);
    }
    
    return doDefault;
  }

  /**
   * Handle the view type change event
   * 
   * @param provider   The query parameter provided
   */
  protected int handleViewTypeChangedEvent(QueryParameterProvider provider)
  {
    // Parameter names end with this tool's bean name, so several tools on one page keep separate
    // values; with the default name "vtt" they are "bi_vtvtt", "bi_gtvtt" and "bi_gstvtt".
    String viewType = provider.getQueryParameter("bi_vt" + m_thinBeanName);
    if (viewType != null && viewType.equals(GRAPH))
    {
      String graphTypeStr = provider.getQueryParameter("bi_gt" + m_thinBeanName);
      String graphSubtypeStr = provider.getQueryParameter("bi_gst" + m_thinBeanName);

      try
      {
        // A missing or non-numeric value throws NumberFormatException; it is reported and a graph
        // event without graph type is fired below instead.
        int graphType = Integer.parseInt(graphTypeStr);
        int graphSubtype = Integer.parseInt(graphSubtypeStr);

        fireViewToolEvent(new ViewTypeChangedEvent(this, GRAPH, graphType, graphSubtype, provider));    

        return 0;
      }
      catch (NumberFormatException e)
      {
        getErrorHandler().error(e, getClass().getName(), "handleViewTypeChangedEvent()");
      }
    }
    
    fireViewToolEvent(new ViewTypeChangedEvent(this, viewType, provider));    

    // Returns 0 even when the view type parameter is missing; listeners then receive a null view
    // type.
    return 0;
  }

  /**
   * Set the graph type converter
   * 
   * @param graphTypeConverter  The graph type converter
   */
  public void setGraphTypeConverter(GraphTypeConverter graphTypeConverter)
  {
    m_graphTypeConverter = graphTypeConverter;
    
    // The argument must be non-null; the converter takes over this tool's current locale.
    m_graphTypeConverter.setLocale(getLocale());
  }

  /**
   * Get the graph type converter
   * 
   * @return The graph type converter
   */
  public GraphTypeConverter getGraphTypeConverter()
  {
    return m_graphTypeConverter;
  }

  /**
   * Set the view
   * 
   * @param view The view
   */
  public void setView(ThinDataviewCommon view)
  {
    super.setView(view);
    
    // Cleared first so that a non-graph view never keeps the converter of an earlier graph.
    m_graphTypeConverter = null;
    if (view != null &&
        view instanceof ThinGraph)
    {
      setGraphTypeConverter(((ThinGraph) view).getGraphTypeConverter());
    }
  }
 
  /**
   * Get the node to display
   * 
   * @return The UINode object
   */ 
  public UINode getContentUINode()
  {
    if (m_UINode == null)
      m_UINode = new ViewTypeToolBean(this);
    
    return m_UINode;
  }

  /**
   * Get the name to display in the menu for this tool
   * 
   * @return    The name to display
   */
  public String getDisplayName()
  {
    return getResourceString("viewType");
  }

  /**
   * Set the locale
   *
   * @param loc   The view locale
   */
  public void setLocale(Locale loc)
  {
    super.setLocale(loc);
    // Keeps the converter's locale the same as the tool's.
    if (m_graphTypeConverter != null)
      m_graphTypeConverter.setLocale(loc);
  }
}
