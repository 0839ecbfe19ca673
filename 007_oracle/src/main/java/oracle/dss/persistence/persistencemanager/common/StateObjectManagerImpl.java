package oracle.dss.persistence.persistencemanager.common;

import java.util.Hashtable;

public class StateObjectManagerImpl implements StateObjectManager
{
	/**
	 * Objects are keyed by the decimal string of their ID; for example, ID -5 is stored under
	 * "-5".
	 */
	private Hashtable		m_objs;
	private SUIDGenerator 	m_generator;

	public StateObjectManagerImpl(SUIDGenerator generator)
	{
		m_objs = new Hashtable(3);

		m_generator = generator;
	}

	/**
	 * The method adds a state object.
	 * @param xml the state object
	 * @return id
	 */
	 public long addStateObject(Object xml)
	 {
	 	// Every add takes a fresh ID, so adding the same object twice creates two entries.
	 	long uid = m_generator.getNext();
	 	m_objs.put(Long.toString(uid), xml);

	 	return uid;
	 }

	  /**
	  * The method removes a state object.
	  * @param uid the unique state object id
	  */
	  public void removeStateObject (long uid)
	  {
	  	m_objs.remove(Long.toString(uid));
	  }


	/**
	 * The method gets a state object.
	 * @param uid the state object id
	 * @return state object (the xml string)
	 */
	public Object getStateObject (long uid)
	{
		// Returns null for an ID that was never added or has been removed.
		return m_objs.get(Long.toString(uid));
	}
}
