package oracle.dss.persistence.storagemanager.bi;

import oracle.dss.persistence.state.StateAgent;

/**
 * This class is used to return the context of a resolved stateagent, so that
 * contextual information can be populated when requested by the SM
 */

public class StateAgentHolder
{
/**
 * Null until setStateAgent is called; the holder carries a resolved state agent back out of
 * Adapter.resolvePath.
 */
private StateAgent m_stateAgent = null;

    public StateAgentHolder()
    {
    }

    public void setStateAgent(StateAgent a_stateAgent)
    {
        m_stateAgent = a_stateAgent;
    }

    public StateAgent getStateAgent()
    {
        return m_stateAgent;
    }
}
