package oracle.dss.thin.beans.toolbar;

import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.tools.RotateTool;
import oracle.dss.thin.beans.tools.ViewTool;
import oracle.dss.thin.beans.tools.ViewToolListener;
import oracle.dss.thin.beans.tools.ViewTypeTool;
import oracle.dss.util.Utility;

/**
 * Toolbar that owns a list of view tools and keeps each one in step with its own view, locale,
 * name and listeners. Tools are shown and hidden by their bean names.
 */
public class ViewToolbar extends BaseThinBeanUI
{
  /**
   * The set base state
   */
  public void setBaseState()
  {
    // Records the currently visible tool as the baseline; getState reports only changes from it.
    m_baseVisibleTool = getVisibleTool();
  }

  /**
   * Set the current state Gives any classes the ability to save their state so
   * that can set it back later.
   * @param state   The state
   */
  public void setState(String state)
  {
    // A null state restores the baseline tool, so setState(getState()) brings back the same
    // visible tool.
    if (state != null)
      setVisibleTool(state);
    else
      setVisibleTool(m_baseVisibleTool);
  }

  /**
   * Return the state Gives any classes the ability to save their state so that
   * can set it back later.
   *
   * @return The state
   */
  public String getState()
  {
    // Returns null when the visible tool is still the baseline, which setState treats as "restore
    // baseline".
    String state = getVisibleTool();
    if (!Utility.compareObj(state, m_baseVisibleTool))
      return state;

    return null;
  }

  /**
   * Constructor
   */
  public ViewToolbar()
  {
    // Runs while m_viewTools is still null, so no tool is renamed here; each tool receives this
    // name in addViewTool.
    setThinBeanName(m_defaultName);

    // Add the view type tool
    ViewTypeTool vtt = new ViewTypeTool();
    // Tool order matters: getVisibleTool reports the first visible tool in this order.
    addViewTool(vtt);

    // add the rotate tool
    RotateTool rt = new RotateTool();
    addViewTool(rt);

    // Add the sort tool, loaded with reflection
    try
    {
      // Loaded by name so the toolbar still builds without this class; a load failure goes to the
      // error handler and the tool is left out.
      Class sortToolClass
        = Class.forName("oracle.dss.thin.beans.tools.query.SortTool");
      if (sortToolClass != null)
      {
        ViewTool vt = (ViewTool)sortToolClass.newInstance();
        addViewTool(vt);
      }
    }
    catch (ClassNotFoundException cnfe)
    {
      getErrorHandler().error(cnfe, getClass().getName(), "ViewToolbar()");
    }
    catch (IllegalAccessException iae)
    {
      getErrorHandler().error(iae, getClass().getName(), "ViewToolbar()");
    }
    catch (InstantiationException ie)
    {
      getErrorHandler().error(ie, getClass().getName(), "ViewToolbar()");
    }

    // Add favorites tool
    try
    {
      // Loaded the same way as the sort tool, with the same fallback.
      Class favoriteToolClass
        = Class.forName("oracle.dss.thin.beans.tools.query.FavoriteTool");
      if (favoriteToolClass != null)
      {
        ViewTool vt = (ViewTool)favoriteToolClass.newInstance();
        addViewTool(vt);
      }
    }
    catch (ClassNotFoundException cnfe)
    {
      getErrorHandler().error(cnfe, getClass().getName(), "ViewToolbar()");
    }
    catch (IllegalAccessException iae)
    {
      getErrorHandler().error(iae, getClass().getName(), "ViewToolbar()");
    }
    catch (InstantiationException ie)
    {
      getErrorHandler().error(ie, getClass().getName(), "ViewToolbar()");
    }
  }

  /**
   * Set the view
   * 
   * @param view The view
   */
  public void setView(ThinDataviewCommon view)
  {
    m_view = view;
    // The view's error handler is adopted only when none is set yet, so an earlier handler is
    // kept.
    if (view != null && m_errorHandler == null)
      addErrorHandler(view.getErrorHandler());

    // Tools added later receive the view in addViewTool.
    if (m_viewTools != null)
    {
      Enumeration vt = m_viewTools.elements();
      while (vt.hasMoreElements())
      {
        ViewTool viewTool = (ViewTool)vt.nextElement();
        viewTool.setView(view);
      }
    }
  }

  /**
   * Get the view
   * 
   * @return The view 
   */
  public ThinDataviewCommon getView()
  {
    return m_view;
  }

  /**
   * Add a view tool listener
   * 
   * @param l   The listener
   */
  public void addViewToolListener(ViewToolListener l)
  {
    if (m_listeners == null)
      m_listeners = new Vector();

    // Remembered here so that tools added later are given this listener as well; duplicates are
    // ignored.
    if (!m_listeners.contains(l))
      m_listeners.addElement(l);

    if (m_viewTools != null)
    {
      Enumeration vt = m_viewTools.elements();
      while (vt.hasMoreElements())
      {
        ViewTool viewTool = (ViewTool)vt.nextElement();
        viewTool.addViewToolListener(l);
      }
    }
  }

  /**
   * Remove a view tool listener
   * 
   * @param l   The listener
   */
  public void removeViewToolListener(ViewToolListener l)
  {
    if (m_listeners != null)
      m_listeners.removeElement(l);

    if (m_viewTools != null)
    {
      Enumeration vt = m_viewTools.elements();
      while (vt.hasMoreElements())
      {
        ViewTool viewTool = (ViewTool)vt.nextElement();
        viewTool.removeViewToolListener(l);
      }
    }
  }

  /**
   * Set the bean name
   * 
   * @param thinBeanName    The bean name
   */
  public void setThinBeanName(String thinBeanName)
  {
    super.setThinBeanName(thinBeanName);

    // Need to set the tool bar name for each of the view tools
    if (m_viewTools != null)
    {
      Enumeration vt = m_viewTools.elements();
      while (vt.hasMoreElements())
      {
        ViewTool viewTool = (ViewTool)vt.nextElement();
        viewTool.setToolbarName(thinBeanName);
      }
    }
  }

  /**
   * Handle the relevant event
   * 
   * @param provider    The query parameter provider
   * @return 0 if the event was handled, 1 otherwise
   */
  public int handleEvent(QueryParameterProvider provider) throws ThinException
  {
    // 0 means handled, 1 lets the caller's default handling run.
    int doDefault = 1;

    String source = provider.getQueryParameter("source");

    // Only events whose source is this toolbar's name are handled; any other source returns 1.
    if (source != null && (getThinBeanName()).equals(source))
    {
      String event = provider.getQueryParameter("event");

      // Events other than show and hide go to the tool named by the bi_origin parameter.
      if (event.equals("bi_showTool"))
        doDefault = handleShowToolEvent(provider);
      else if (event.equals("bi_hideTools"))
        doDefault = handleHideToolsEvent();
      else
        // let the tools handle the events
        doDefault = handleViewToolEvent(provider);
    }

    return doDefault;
  }

  /**
   * Handle the hide tools event
   */
  protected int handleHideToolsEvent()
  {
    if (m_viewTools != null)
    {
      Enumeration e = m_viewTools.elements();
      while (e.hasMoreElements())
      {
        ViewTool viewTool = (ViewTool)e.nextElement();
        viewTool.setVisible(false);
      }

      // Returns 0 even when there are no tools.
      return 0;
    }

    return 0;
  }

  /**
   * Handle the show tool event
   * 
   * @param provider    The query parameter provider
   */
  protected int handleShowToolEvent(QueryParameterProvider provider)
  {
    String toolName = provider.getQueryParameter("bi_tool");
    setVisibleTool(toolName);

    return 0;
  }

  /**
   * Handle the view tool event
   * 
   * @param provider    The query parameter provider
   */
  protected int handleViewToolEvent(QueryParameterProvider provider)
    throws ThinException
  {
    int doDefault = 1;
    // Dispatches to the first tool whose bean name equals bi_origin and returns its result; 1 when
    // nothing matches.
    String toolName= provider.getQueryParameter("bi_origin");

    if (m_viewTools != null && toolName != null)
    {
      Enumeration e = m_viewTools.elements();
      while (e.hasMoreElements())
      {
        ViewTool viewTool = (ViewTool)e.nextElement();
        String name = viewTool.getThinBeanName();
	if (toolName.equals(name))
          return viewTool.handleEvent(provider);
      }
    }

    return doDefault;
  }

  /**
   * Set the name of the currently visible tool
   * 
   * @param toolName The tool name   
   */
  public void setVisibleTool(String toolName)
  {
    // Every tool is set: the one whose name matches is shown and all others hidden, so an unknown
    // name hides them all. A null name leaves visibility as it is but still records null as the
    // last visible tool.
    if (m_viewTools != null && toolName != null)
    {
      Enumeration e = m_viewTools.elements();
      while (e.hasMoreElements())
      {
        ViewTool viewTool = (ViewTool)e.nextElement();
        String name = viewTool.getThinBeanName();
        viewTool.setVisible(toolName.equals(name));
      }
    }

    // Store the name of the last visible tool
    m_lastVisibleTool = toolName;
  }

  /**
   * Get the name of the currently visible tool
   * 
   * @return The tool name
   */
  public String getVisibleTool()
  {
    // First visible tool in list order; null when none is visible.
    if (m_viewTools != null)
    {
      Enumeration e = m_viewTools.elements();
      while (e.hasMoreElements())
      {
        ViewTool viewTool = (ViewTool)e.nextElement();
        if (viewTool.isVisible())
          return viewTool.getThinBeanName();
      }
    }

    return null;
  }

  /**
   * Get the name of the last visible tool
   * 
   * @return The tool name
   */
  public String getLastVisibleTool()
  {
    return m_lastVisibleTool;
  }

  /**
   * Add a view tool
   * 
   * @param viewTool    The view tool 
   */
  public void addViewTool(ViewTool viewTool)
  {
    if (m_viewTools == null)
      m_viewTools = new Vector();

    if (viewTool != null)
    {
      // A tool already in the list is not added twice but is still reconfigured below.
      if (!m_viewTools.contains(viewTool))
        m_viewTools.addElement(viewTool);

      // Brings the tool in line with the toolbar's current view, locale, name and listeners,
      // whatever order the toolbar's setters were called in.
      viewTool.setView(m_view);
      viewTool.setLocale(m_locale);

      // need to set the toolbar's name so that the tool
      // can fire the correct event.
      viewTool.setToolbarName(getThinBeanName());

      if (m_listeners != null)
      {
        Enumeration listeners = m_listeners.elements();
        while (listeners.hasMoreElements())
          viewTool.addViewToolListener(
            (ViewToolListener)listeners.nextElement());
      }
    }
  }

  /**
   * Remove a view tool
   * 
   * @param viewTool      The view tool
   */
  public void removeViewTool(ViewTool viewTool)
  {
    if (m_viewTools != null)
    {
      // Only the toolbar name is cleared; the tool keeps its view, locale and listeners.
      m_viewTools.removeElement(viewTool);
      viewTool.setToolbarName(null);
    }
  }

  /**
   * Get the view tools
   * 
   * @return  The vector of view tools
   */
  public Vector getViewTools()
  {
    // Returns the live list itself; tools added to it directly skip the setup done in addViewTool.
    return m_viewTools;
  }

  /**
   * Set the locale
   *
   * @param loc   The view locale
   */
  public void setLocale(Locale loc)
  {
    // Tools added later receive the locale in addViewTool.
    super.setLocale(loc);
    if (m_viewTools != null)
    {
      Enumeration vt = m_viewTools.elements();
      while (vt.hasMoreElements())
      {
        ViewTool viewTool = (ViewTool)vt.nextElement();
        viewTool.setLocale(loc);
      }
    }
  }

  protected java.lang.String m_defaultName = "vt";
  protected java.lang.String m_baseVisibleTool;
  protected java.util.Vector m_listeners;
  protected java.lang.String m_lastVisibleTool;
  protected oracle.dss.thin.beans.dataView.ThinDataviewCommon m_view;
  protected java.util.Vector m_viewTools;
}
