package oracle.dss.datautil.gui.hierLevel;

import java.util.EventObject;
import java.util.Vector;

/**
 * Tells HierLevelListeners that the hierarchy or the levels chosen in a
 * HierLevelComponent changed: the hierarchy and levels by ID, their display
 * names, and the description of the choice.
 */
public class HierLevelEvent extends EventObject
{
  public HierLevelEvent(Object source, String hierarchy, String hierarchyDisplayName,
                        Vector levels, Vector levelDisplayNames, String description)
  {
    // The Vectors are stored as given, not copied, so a later change to them by the sender is
    // visible to listeners.
    super(source);
    m_hierarchy = hierarchy;
    m_hierarchyDisplayName = hierarchyDisplayName;
    m_levels = levels;
    m_levelDisplayNames = levelDisplayNames;
    m_description = description;
  }

  public String getHierarchy() { return m_hierarchy; }

  public String getHierarchyDisplayName() { return m_hierarchyDisplayName; }

  public Vector getLevels() { return m_levels; }

  public Vector getLevelDisplayNames() { return m_levelDisplayNames; }

  public String getDescription() { return m_description; }

  /**
   * Protected so subclasses can fill in the values.
   */
  protected String m_hierarchy = null;
  protected String m_hierarchyDisplayName = null;
  protected Vector m_levels = null;
  protected Vector m_levelDisplayNames = null;
  protected String m_description = null;
}
