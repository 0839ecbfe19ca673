package oracle.dss.thin.beans.tools;

import java.util.Enumeration;
import java.util.Vector;

import oracle.cabo.ui.UINode;
import oracle.dss.dataView.Model;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataSource;

/**
 * The class that is the base view tool
 */
public abstract class BaseViewTool
             extends BaseThinBeanUI
             implements ViewTool
{
  /**
   * Constructor
   */
  public BaseViewTool()
  {
  }

  /**
   * Constructor with data view
   * 
   * @param view     The thin data view
   */
  public BaseViewTool(ThinDataviewCommon view)
  {
    // setView may be overridden, so a subclass override runs here before the subclass's own field
    // initializers and constructor body.
    this();
    setView(view);
  }

  /**
   * Set the view.
   * 
   * @param view The view
   */
  public void setView(ThinDataviewCommon view)
  {
    m_view = view;
    // Takes the view's error handler only when none is set, so a handler added earlier is kept.
    if (view != null && m_errorHandler == null)
      addErrorHandler(view.getErrorHandler());
  }

  /**
   * Get the view.
   * 
   * @return The view
   */
  public ThinDataviewCommon getView()
  {
    return m_view;
  }

  /**
   * Add the view tool listener
   * 
   * @param l   The view tool listener
   */
  public void addViewToolListener(ViewToolListener l)
  {
    if (m_listeners == null)
      m_listeners = new Vector();

    // Each listener is registered at most once, so it receives each event once.
    if (!m_listeners.contains(l))
      m_listeners.addElement(l);
  }

  /**
   * Remove the view tool listener
   * 
   * @param l   The view tool listener
   */
  public void removeViewToolListener(ViewToolListener l)
  {
    if (m_listeners != null)
      m_listeners.removeElement(l);
  }

  /**
   * Fire the view tool event
   * 
   * @param e   The view tool event
   */
  protected void fireViewToolEvent(ViewToolEvent e)
  {
    Vector listeners = null;
    if (m_listeners != null)
    {
      // Only the copy is made under the lock; listeners run on the snapshot, so a listener may add
      // or remove listeners during dispatch and the change applies from the next event.
      synchronized (this)
      {   
        // clone the list of listeners so that we can iterate
        // even if the list gets changed in the meantime.
        listeners = (Vector)m_listeners.clone();
      }
   
      for (Enumeration enumeration = listeners.elements();
           enumeration.hasMoreElements(); )
      {
        ViewToolListener vtl
          = (ViewToolListener)enumeration.nextElement();
        vtl.handleViewToolEvent(e);
      }
    }
  }

  // Default basic implementations...
  // Can safely override if necessary

  /**
   * Get the name to display in the menu for this tool
   * 
   * @return    The name to display
   */
  public String getDisplayName()
  {
    return m_displayName;
  }

  /**
   * Set the name to display in the menu for this tool
   * 
   * @param name    The name to display
   */
  public void setDisplayName(String name)
  {
    m_displayName = name;
  }

  /**
   * Is the tool visible
   * 
   * @return true if the tool is visible, false if it is not
   */
  public boolean isVisible()
  {
    return m_bVisible;
  }

  /**
   * Set the visibility of the tool
   * 
   * @param visible   Is the tool visible
   */
  public void setVisible(boolean visible)
  {
    m_bVisible = visible;
  }

  /**
   * Is the tool enabled 
   * 
   * @return true if the tool is enabled, false if it is not
   */
  public boolean isEnabled()
  {
    return m_bEnabled;
  }

  /**
   * Set the enabled state of the tool
   * 
   * @param enabled   Is the tool enabled
   */
  public void setEnabled(boolean enabled)
  {
    m_bEnabled = enabled;
  }

  /**
   * Get the target destination of the tool
   * 
   * @return The target destination
   */
  public String getDestination()
  {
    return m_destination;
  }

  /**
   * Set the destination for the selection of the tool
   * 
   * @param destination     The target destination
   */
  public void setDestination(String destination)
  {
    m_destination = destination;
  }

  /**
   * Get the toolbar name
   * 
   * @return The toolbar name
   */
  public String getToolbarName()
  {
    return m_toolbarName;
  }

  /**
   * Set the toolbar's name
   * 
   * @param toolbarName     The name
   */
  public void setToolbarName(String toolbarName)
  {
    m_toolbarName = toolbarName;
  }

  /**
   * Get the data access
   * 
   * @return The data access
   */
  public DataAccess getDataAccess()
  {
    // Null when there is no view or the view has no model; the data director and data source below
    // follow the same rule.
    if (m_view != null)
    {
	Model model = m_view.getModel();
	if (model != null)
	  return model.getDataAccess();
    }

    return null;
  }

  /**
   * Get the data director
   * 
   * @return The data director
   */
  public DataDirector getDataDirector()
  {
    if (m_view != null)
    {
	Model model = m_view.getModel();
	if (model != null)
	  return model.getDataDirector();
    }

    return null;
  }

  /**
   * Get the data source
   * 
   * @return The data source
   */
  public DataSource getDataSource()
  {
    if (m_view != null)
    {
	Model model = m_view.getModel();
	if (model != null)
	  return model.getDataSource();
    }

    return null;
  }

  /**
   * Get the node to display
   * 
   * @return The UINode object
   */
  public abstract UINode getContentUINode();

  protected java.lang.String m_displayName;
  protected java.lang.String m_destination;
  protected java.lang.String m_toolbarName;
  /**
   * New tools start hidden and enabled.
   */
  protected boolean m_bVisible = false;
  protected boolean m_bEnabled = true;
  protected java.util.Vector m_listeners;
  protected oracle.dss.thin.beans.dataView.ThinDataviewCommon m_view;
}
