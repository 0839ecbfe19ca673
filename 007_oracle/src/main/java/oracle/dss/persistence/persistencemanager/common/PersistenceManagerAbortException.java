package oracle.dss.persistence.persistencemanager.common;

/**
 * PersistenceManagerAbortException is thrown by a PersistenceManagerListener
 * to abort an action on the PersistenceManager.
 */
public class PersistenceManagerAbortException extends Exception
{
}
