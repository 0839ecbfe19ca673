package oracle.dss.dataView;

import java.util.Vector;

import javax.swing.JPopupMenu;

import oracle.dss.rules.RuleBundle;

/**
 * The default managers of a view: no popup menu, no rollover text, no kept
 * selection, and format bundles kept as given. One shared instance serves every
 * view until the view is given managers of its own.
 */
public class ManagerAdapter implements SelectionManager, PopupManager, RolloverTextManager, FormatManager, Cloneable
{
  /**
   * Made on first use. getInstance is synchronized so that concurrent callers get the same
   * instance.
   */
  private static ManagerAdapter s_instance;

  private Vector m_bundles;
  private RuleBundle m_uiBundle;

  public static synchronized ManagerAdapter getInstance()
  {
    if (s_instance == null)
      s_instance = new ManagerAdapter();
    return s_instance;
  }

  public JPopupMenu getPopupMenu(Dataview view, ComponentHandle handle)
  {
    return null;
  }

  public String getRolloverText(Dataview view, NonDataComponentHandle handle, int edge, int layer, int slice)
  {
    return null;
  }

  public String getRolloverText(Dataview view, ComponentHandle handle, int x, int y, int modifiers)
  {
    return null;
  }

  /**
   * Shallow copy: the clone shares the bundle Vector and the UI bundle with this one.
   */
  public Object clone() throws CloneNotSupportedException
  {
    return super.clone();
  }

  public void dataSourceChanged()
  {
  }

  public void setBundles(DataviewCommon view, Vector bundles)
  {
    // The Vector is kept, not copied, and the view is not stored. On the shared instance this sets
    // the bundles of every view using it.
    m_bundles = bundles;
  }

  public Vector getBundles()
  {
    return m_bundles;
  }

  public RuleBundle getUIBundle()
  {
    return m_uiBundle;
  }

  public void setUIBundle(DataviewCommon view, RuleBundle uiBundle)
  {
    m_uiBundle = uiBundle;
  }
}
