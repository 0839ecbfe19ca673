/*
 * Ties the BI storage manager to the file system. createAdapter supplies a FileAdapter built
 * around this manager, and both getNewStorageManager overloads create more instances of this
 * class, so any manager created through them also gets a FileAdapter.
 */
package oracle.dss.persistence.storagemanager.bi;

import oracle.dss.persistence.storagemanager.StorageManager;
import oracle.dss.persistence.storagemanager.bi.filemapping.FileAdapter;

/**
 *<p/>
 *
 * StorageManager backed by a FileAdapter.
 * <p>
 */
public class BIFileStorageManagerImpl extends BIStorageManagerImpl implements StorageManager
{
    /**
     * Creates a storage manager for the given parent and id.
     */
    public BIFileStorageManagerImpl(BIStorageManagerImpl a_parent, BIStorageManagerID a_name)
    {
        super(a_parent, a_name);
    }

    public BIFileStorageManagerImpl()
    {
        super();
    }

    protected Adapter createAdapter()
    {
        // The new adapter receives this manager.
        return new FileAdapter(this);
    }

    protected StorageManager getNewStorageManager()
    {
        return new BIFileStorageManagerImpl();
    }

    protected StorageManager getNewStorageManager(BIStorageManagerImpl a_parent,
                                                  BIStorageManagerID a_storageManagerID, int a_access)
    {
        // The access argument is not passed on; the child gets only its parent and id.
        return new BIFileStorageManagerImpl(a_parent, a_storageManagerID);
    }
}
