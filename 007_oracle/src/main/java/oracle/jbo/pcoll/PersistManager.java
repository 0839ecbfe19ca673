/*
 * Declares the storage operations a passivation store provides: id allocation, writing,
 * reparenting, deleting and reading stored objects keyed by object and collection id, key lookups
 * and commit. A collection reaches its store only when its active-leaf limit is non-negative.
 */
package oracle.jbo.pcoll;

import java.sql.Connection;

/**
 * This interface defines the abstract methods for a Persistent Manager.
 * A passivation store is an implementation of this interface.
 *
 */

public interface PersistManager
{
  public int getMaxTabNameLength();

  public void setPCollManager( PCollManager collMgr );

  public void setConnection( Connection conn );

  public void setTableName( String tabName );

  /**
   * A collection passes its argument through unchanged when it has a store.
   */
  public void setCommitThreshhold( int commitThreshhold );

  public boolean holdTableName( String tabName, boolean wait );

  public long queryNextCollectionId();

  public long queryNextObjId( int collId );

  public long queryNextNodeId( int collId );


  public void insert(long objId, long parentNodeId, int collId, PCollKeyInfo[] keys,
                     byte[] data);

  public void update(long objId, long parentNodeId, int collId, PCollKeyInfo[] keys,
                     byte[] data);

  public void changeParent(long objId, long newParentNodeId, int collId);

  public void delete(long objId, int collId);

  /**
   * A collection calls this with its own id after replacing its tree with an empty root.
   */
  public void deleteAll( int collId );

  public Object[] retrieve(long objId, int collId, boolean retChildren, long[] cIds);

  /**
   * A collection returns an empty array instead of calling this when it has no store.
   */
  public long[] retrieveIdsWithKey(int keyId, Object key, int collId);

  public void commit();

  public void close();

  public void setPersistent(boolean pStatus);

}
