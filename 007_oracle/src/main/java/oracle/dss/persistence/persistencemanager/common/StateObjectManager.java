package oracle.dss.persistence.persistencemanager.common;

/**
 * Keeps state objects under unique ids while a persistence manager works on them.
 */
public interface StateObjectManager
{
	/**
	 * The returned id is the key for getStateObject and removeStateObject.
	 */
	public long addStateObject(Object xml);
	public void removeStateObject(long uid);
	public Object getStateObject(long uid);
}
