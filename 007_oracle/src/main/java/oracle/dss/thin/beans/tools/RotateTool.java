package oracle.dss.thin.beans.tools;

import oracle.cabo.ui.UINode;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.table.ThinTable;

/**
 * The rotate tool class
 */
public class RotateTool extends BaseViewTool
{
  /**
   * Constructor
   */
  public RotateTool()
  {
    init();
  }

  /**
   * Constructor with view
   */
  public RotateTool(ThinDataviewCommon dataview)
  {
    super(dataview);
    init();
  }

  /**
   * Initialize
   */
  protected void init()
  {
    // The toolbar finds this tool by this name when dispatching events and in setVisibleTool.
    setThinBeanName(m_defaultName);
  }

  /**
   * Set the view
   * 
   * @param view  The view    
   */
  public void setView(ThinDataviewCommon view)
  {
    super.setView(view);
    // Recomputed on every view change; only a ThinTable counts as relational, and a null view
    // gives false.
    m_fRelational = (view instanceof ThinTable) ? true : false;
  }

  /**
   * Handle the event; the rotate tool never handles any
   * 
   * @param provider  The query parameter provider
   */
  public int handleEvent(QueryParameterProvider provider) throws ThinException
  {
    // Always 1, so the toolbar's default handling runs.
    return 1;        
  }

  /**
   * Is the view relational
   * 
   * @return true if the view is relational, false if it is not
   */
  public boolean isViewRelational()
  {
    return m_fRelational;
  }
 
  /**
   * Get the node to display
   * 
   * @return The UINode object
   */ 
  public UINode getContentUINode()
  {
    if (m_UINode == null)
      m_UINode = new RotateToolBean(this);
    
    return m_UINode;
  }

  /**
   * Get the name to display in the menu for this tool
   * 
   * @return    The name to display
   */
  public String getDisplayName()
  {
    return getResourceString("rotate");
  }

  protected String m_defaultName = "rt";
  /**
   * Has no initializer, so the value set by setView during super(dataview) is not reset when the
   * field initializers run.
   */
  protected boolean m_fRelational;
  protected UINode m_UINode = null;
}
