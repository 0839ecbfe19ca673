package oracle.dss.persistence.persistencemanager.common;

import oracle.dss.bicontext.ObjectFactory;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.util.persistence.Persistable;

/**
 * Turns a persistable into a state agent for storage, and a stored state agent back into a
 * persistable. The client info is whatever the calling side hands on (a client state agent,
 * attributes or an environment), or null.
 */
public interface StateHandler
{
    /**
     * Both methods take the registry and the state object manager, so a handler can reach other
     * handlers and stored state objects.
     */
    public StateAgent createStateAgentForPersistable(HandlerRegistry registry, Persistable persistable, StateObjectManager manager, Object clientInfo, boolean isTopComponent) throws Exception;

    public Persistable recreatePersistableFromStateAgent(HandlerRegistry registry, StateAgent agent, StateObjectManager manager, ObjectFactory factory, Object clientInfo, boolean isTopComponent) throws Exception;
}
