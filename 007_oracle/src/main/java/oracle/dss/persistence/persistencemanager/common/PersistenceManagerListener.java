package oracle.dss.persistence.persistencemanager.common;

import java.util.EventListener;

/**
 * Receives the events that a persistence manager fires while it transfers objects. Throwing the
 * abort (or cancel) exception stops the transfer.
 */
public interface PersistenceManagerListener extends EventListener
{
    /**
     * Called for each event; throwing PersistenceManagerAbortException stops the transfer in
     * progress.
     */
    public void persistenceManagerAction(PersistenceManagerEvent event)
        throws PersistenceManagerAbortException;
}
