package oracle.dss.persistence.persistencemanager.common;

import java.util.Vector;

/**
 * This class is used for import/export operation.
 */
public class TransferControl 
{
	/**
	 * By default both objects and events are transferred, referenced objects are included, and no
	 * transfer list is set.
	 */
	boolean	m_eventsOnly 			= false;
	boolean	m_referencedObjects = true;	
	Vector m_transferList = null;

	/**
	 * Sets whether the operation applys to events only or the objects and events 
	 * @param eventsOnly set to true if the operation applys to events only 
	 * set to false if the operation applys to objects and events  
	 */
	public void setEventsOnly(boolean eventsOnly)
	{
		m_eventsOnly = eventsOnly;
	}

	/**
	 * Returns whether the operation applys to events only or the objects and events. 
	 */
	public boolean isEventsOnly()
	{
		return m_eventsOnly;
	}

	/**
	 * Sets whether a branch operation applys to just folder and object references
	 * or if it applys to the actual objects and events referenced.
	 *
	 * @param referencedObjects set to true to import the referenced objects
	 */
	public void setImportReferencedObjects(boolean referencedObjects)
	{
		m_referencedObjects = referencedObjects;
	}

	/**
	 * Returns whether the operation applys to just the folder and object references
	 * or the actual objects and events referenced.
	 */ 
	public boolean isImportReferencedObjects()
	{
		return m_referencedObjects;
	}

	/**
	 * Sets the transfer list to be imported or exported. 
	 * @param transferList the list of items to be transferred 
	 */ 
	public void setTransferList(Vector transferList)
	{
		// The caller's vector is stored as given, so later changes to it show through
		// getTransferList.
		m_transferList= transferList;
	}

	/**
	 * Returns the list of items being transferred. 
	 * @return Vector the list of items being transferred 
	 */ 
	public Vector getTransferList()
	{
		// Returns null until setTransferList has been called.
		return m_transferList;
	}
}
