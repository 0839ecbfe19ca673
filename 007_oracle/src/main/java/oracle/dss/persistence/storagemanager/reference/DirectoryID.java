package oracle.dss.persistence.storagemanager.reference;

import javax.naming.Name;

import oracle.dss.persistence.storagemanager.StorageManagerID;

/**
 * Package private class used to wrap Name Objects. It provides access to its
 * internal state to other classes within this package.
 * @see Name
 */
class DirectoryID implements StorageManagerID{

	private Name m_nameID = null;

  /**
   * Constructor.
   * @param nameID        name object associated with an object.
   */
  protected DirectoryID(Name nameID){
		m_nameID = nameID;
	}

	/**
	 * This returns the stored Name itself, not a copy, so a caller that changes it also changes
	 * this ID.
	 */
	protected Name getID(){
		return m_nameID;
	}

	public String toString(){
		return m_nameID.toString();
	}
}
