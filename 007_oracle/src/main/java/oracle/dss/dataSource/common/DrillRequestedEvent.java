/*
 * Describes a finished drill for query listeners, and listeners cannot consume it to refuse the
 * drill. The two constructors cover two kinds of drill: one given as a delta with parent value,
 * query parent, level depth and parent QDR, and one given as a target level with an action and
 * flags. Fields the chosen constructor does not take keep their defaults of null or -1, so callers
 * must read the getters matching the form that built the event.
 */
package oracle.dss.dataSource.common;

import oracle.dss.util.QDR;

/**
 * Fired after a drill was done.
 */
public class DrillRequestedEvent extends QueryEvent
{
  protected String m_dimension = null;
  protected String m_value = null;
  protected String m_hierarchy = null;
  /**
   * The int fields start at -1, which marks "not given by this form of the event".
   */
  protected int m_delta = -1;
  protected String m_valueParent = null;
  protected String m_queryParent = null;
  protected int m_levelDepth = -1;
  protected QDR m_parentQDR = null;
  protected String m_level = null;
  protected int m_action = -1;
  protected java.util.BitSet m_flags = null;

  /**
   * Delta form: m_level, m_flags and m_action stay null, null and -1.
   */
  public DrillRequestedEvent(Object source, String dimension, String value, String hierarchy, int delta, String valueParent, String queryParent, int levelDepth, QDR parentQDR)
  {
    super(source, false);
    m_dimension = dimension;
    m_value = value;
    m_hierarchy = hierarchy;
    m_delta = delta;
    m_valueParent = valueParent;
    m_queryParent = queryParent;
    m_levelDepth = levelDepth;
    m_parentQDR = parentQDR;
  }

  /**
   * Level/action form: delta and levelDepth stay -1, and valueParent, queryParent and parentQDR
   * stay null.
   */
  public DrillRequestedEvent(Object source, String dimension, String value, String hierarchy, String level, int action, java.util.BitSet flags)
  {
    super(source, false);
    m_dimension = dimension;
    m_value = value;
    m_hierarchy = hierarchy;
    m_level = level;
    m_action = action;
    m_flags = flags;
  }

  public String getDimension()
  {
    return m_dimension;
  }

  public String getValue()
  {
    return m_value;
  }

  public String getHierarchy()
  {
    return m_hierarchy;
  }

  public int getDelta()
  {
    return m_delta;
  }

  public String getValueParent()
  {
    return m_valueParent;
  }

  public String getQueryParent()
  {
    return m_queryParent;
  }

  public int getLevelDepth()
  {
    return m_levelDepth;
  }

  public QDR getParentQDR()
  {
    return m_parentQDR;
  }

  public String getLevel()
  {
    return m_level;
  }

  public int getAction()
  {
    return m_action;
  }

  /**
   * Returns the BitSet the constructor received, not a copy, so a listener changing it changes the
   * event.
   */
  public java.util.BitSet getFlags()
  {
    return m_flags;
  }
}
