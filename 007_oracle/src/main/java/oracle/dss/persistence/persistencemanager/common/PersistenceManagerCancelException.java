package oracle.dss.persistence.persistencemanager.common;

/**
 * PersistenceManagerCancelException is thrown by a PersistenceManagerListener
 * to cancel an action on the PersistenceManager.
 */
public class PersistenceManagerCancelException extends PersistenceManagerAbortException
{
}
