package oracle.dss.persistence.storagemanager.bi.mapping;

import oracle.dss.persistence.state.StateAgent;

/**
 * Holds a mutable reference to a StateAgent so that it can be
 * replaced while the holder itself stays shared.
 */
public class StateAgentHolder
{
  /**
   * Null until set, and getStateAgent returns null until then. No synchronization is done here.
   */
  private StateAgent                m_stateAgent = null;

  public void setStateAgent( StateAgent a_stateAgent )
  {
    m_stateAgent = a_stateAgent;
  }
  public StateAgent getStateAgent()
  {
    return m_stateAgent;
  }

}
