package oracle.dss.persistence.storagemanager;

/**
 * Identifies an object inside a storage manager. Each storage manager has its own kind of ID and
 * reads only its own.
 */
public interface StorageManagerID
{
}
