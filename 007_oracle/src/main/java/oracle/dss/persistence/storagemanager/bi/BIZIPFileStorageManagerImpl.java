/*
 * Ties the BI storage manager to ZIP-file storage. createAdapter supplies a ZIPFileAdapter built
 * around this manager, and both getNewStorageManager overloads create more instances of this
 * class, so any manager created through them also gets a ZIPFileAdapter.
 */
package oracle.dss.persistence.storagemanager.bi;

import oracle.dss.persistence.storagemanager.StorageManager;
import oracle.dss.persistence.storagemanager.bi.filemapping.ZIPFileAdapter;

/**
 *<p/>
 *
 * StorageManager backed by a ZIPFileAdapter.
 * <p>
 */
public class BIZIPFileStorageManagerImpl extends BIStorageManagerImpl implements StorageManager
{
    /**
     * Creates a storage manager for the given parent and id.
     */
    public BIZIPFileStorageManagerImpl(BIStorageManagerImpl a_parent, BIStorageManagerID a_name)
    {
        super(a_parent, a_name);
    }

    public BIZIPFileStorageManagerImpl()
    {
        super();
    }

    protected Adapter createAdapter()
    {
        // The new adapter receives this manager.
        return new ZIPFileAdapter(this);
    }

    protected StorageManager getNewStorageManager()
    {
        return new BIZIPFileStorageManagerImpl();
    }

    protected StorageManager getNewStorageManager(BIStorageManagerImpl a_parent,
                                                  BIStorageManagerID a_storageManagerID)
    {
        // Builds a child ZIP-backed manager from its parent and id.
        return new BIZIPFileStorageManagerImpl(a_parent, a_storageManagerID);
    }
}
