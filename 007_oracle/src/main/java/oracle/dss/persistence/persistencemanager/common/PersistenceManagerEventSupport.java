/*
 * Keeps listeners in registration order and passes each fired event to them in that order. If a
 * listener throws PersistenceManagerAbortException, the listeners after it are skipped and the
 * exception reaches the caller.
 */
package oracle.dss.persistence.persistencemanager.common;

import java.util.Vector;

/**
 * This delegate class supports firing PersistenceManagerEvent to
 * registered listeners.
 */
 
public class PersistenceManagerEventSupport
{
    private Vector m_listeners = new Vector();

    /**
     * Adds a PersistenceManagerListener
     */
    public void addPersistenceManagerListener(PersistenceManagerListener listener)
    {
        // Duplicates are not checked, so a listener added twice receives each event twice.
        m_listeners.addElement(listener);
    }

    /**
     * Removes a PersistenceManagerListener
     */
    public void removePersistenceManagerListener(PersistenceManagerListener listener)
    {
        // Only the first matching entry is removed.
        m_listeners.removeElement(listener);
    }

    /**
     * Fire a PersistenceManagerEvent to all registered listeners
     */
    public void firePersistenceManagerEvent(PersistenceManagerEvent event)
        throws PersistenceManagerAbortException
    {
        // Loops over a shallow copy, so a listener that adds or removes listeners during its
        // callback does not shift the indices of this loop.
        Vector _listeners = (Vector)m_listeners.clone();
        int _len = _listeners.size();
        for( int i = 0; i < _len ; i++)
        {
            PersistenceManagerListener listener = (PersistenceManagerListener)_listeners.elementAt(i);
            listener.persistenceManagerAction(event);

        }
          
    }

    public Vector getPersistenceManagerListeners()
    {
        // Returns the live Vector, not a copy, so changes made through it affect later firing.
        return m_listeners;
    }
}
