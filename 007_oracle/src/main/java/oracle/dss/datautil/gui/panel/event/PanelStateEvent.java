package oracle.dss.datautil.gui.panel.event;

import java.util.EventObject;

/**
 * Tells a panel's container that a part of the panel changed its state, for
 * example that the calculation name became "valid" or "invalid"; the user
 * state info carries what the panel adds about it (such as the chosen
 * calculation type).
 */
public class PanelStateEvent extends EventObject
{
  /**
   * Same as the four-argument form, with no user state info.
   */
  public PanelStateEvent(Object source, String stateType, String stateInfo)
  {
    this(source, stateType, stateInfo, null);
  }

  public PanelStateEvent(Object source, String stateType, String stateInfo, Object userStateInfo)
  {
    super(source);
    m_stateType = stateType;
    m_stateInfo = stateInfo;
    m_userStateInfo = userStateInfo;
  }

  public String getType()
  {
    return m_stateType;
  }

  public String getStateInfo()
  {
    return m_stateInfo;
  }

  public Object getUserStateInfo()
  {
    return m_userStateInfo;
  }

  /**
   * Only the constructor sets these here; being protected, subclasses can still change them.
   */
  protected String m_stateType = null;

  protected String m_stateInfo = null;

  protected Object m_userStateInfo = null;
}
