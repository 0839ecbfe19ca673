/*
 * Keeps, for one query collection, a reverse index from each entity instance to the view rows that
 * reference it, grouped in a map keyed by entity definition. A static flag on ViewObjectImpl picks
 * between two layouts: without it each entity maps to a list of ViewRowImpl objects, and with it
 * each entity maps to a sorted-or-appended list of Long row persistence ids inside an ERToVRInfo,
 * which also counts rows passivated to the persistent store. Callers register rows through add or
 * updateReference and unregister them through remove or removeReference. getRows turns ids back
 * into rows through the query collection, and a read may first ask the collection to restore
 * passivated rows. dump prints the whole index with row positions.
 */
package oracle.jbo.server;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.HashMap;

import java.io.PrintWriter;
import java.io.Writer;
import java.util.Enumeration;

import oracle.jbo.Key;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.WeakKeyHashtable;

class ViewRowCache
{
  //-----------------------------------------------------------------------

  private QueryCollection mQC;
  /**
   * Keyed by EntityDefImpl; each value is an ERToVRInfo when the flag is set and a HashMap of
   * entity to list otherwise, so every cast below depends on the flag matching the values already
   * stored.
   */
  private HashMap mEntityDefs;

  /**
   * Banner marker that brackets the header and total lines of dump output.
   */
  final static String CACHE_DOTS = "*-*-*-*";

  //-----------------------------------------------------------------------

  public ViewRowCache(QueryCollection qc)
  {
    mQC = qc;
    mEntityDefs = new HashMap(2);
  }

  //-----------------------------------------------------------------------

  void viewRowPassivated(ViewRowStorage vrs, EntityImpl ent, Key entKey)
  {
    // Only the persistent layout tracks passivation, and it needs an ERToVRInfo already registered
    // for the entity's definition.
    if (ViewObjectImpl.mUsePersColl)
      ((ERToVRInfo)mEntityDefs.get(ent.getEntityDef())).
       viewRowPassivated(vrs, ent, entKey);
  }

  //-----------------------------------------------------------------------

  void viewRowActivated(ViewRowStorage vrs, EntityImpl ent, Key entKey)
  {
    if (ViewObjectImpl.mUsePersColl)
      ((ERToVRInfo)mEntityDefs.get(ent.getEntityDef())).
       viewRowActivated(vrs, ent, entKey);
  }

  //-----------------------------------------------------------------------

  void putRowsIntoRowCache(EntityImpl ent, ArrayList ar)
  {
    // Creates the per-definition container on first use, then stores the list under the entity,
    // replacing any list it had.
    EntityDefImpl edImpl = ent.getEntityDef();
    if (ViewObjectImpl.mUsePersColl)
    {
      ERToVRInfo eri = (ERToVRInfo)mEntityDefs.get(edImpl);
      if (null == eri)
      {
        eri = new ERToVRInfo();
        mEntityDefs.put(edImpl, eri);
      }
      eri.mMap.put(ent, ar);
    }
    else
    {
      HashMap entityMap = (HashMap)mEntityDefs.get(edImpl);
      if (null == entityMap)
      {
        entityMap = new HashMap(4);
        mEntityDefs.put(edImpl, entityMap);
      }
      entityMap.put(ent, ar);
    }
  }

  //-----------------------------------------------------------------------

  private ArrayList getRowsFromRowCache(EntityImpl ent)
  {
    // Returns the list actually stored for the entity, so callers that change it change the cache;
    // null means the entity has no registered rows.
    ArrayList ar = null;
    if (ViewObjectImpl.mUsePersColl)
    {
      ERToVRInfo eri = (ERToVRInfo)mEntityDefs.get(ent.getEntityDef());
      if (eri != null)
      {
        ar = (ArrayList)eri.mMap.get(ent);
        // Rows of this definition are in the persistent store, so the collection is asked to
        // restore them before the list is returned.
        if (eri.mRowsInPStore > 0)
        {
          // Reread all of the rows...
          eri.restoreViewRowCache(mQC, ent, ar);
          // The list is read again from the map so the caller gets whatever the map holds after
          // the restore, not the list read before it.
          ar = (ArrayList)eri.mMap.get(ent);
        }
      }
    }
    else
    {
      HashMap entityMap = (HashMap)mEntityDefs.get(ent.getEntityDef());
      if (null != entityMap)
        ar = (ArrayList)entityMap.get(ent);
    }
    return ar;
  }

  //-----------------------------------------------------------------------

  private void removeRowsFromRowCache(EntityImpl ent)
  {
    // Called only after getRowsFromRowCache returned a list, so the per-definition container is
    // known to exist here.
    if (ViewObjectImpl.mUsePersColl)
    {
      ERToVRInfo eri = (ERToVRInfo)mEntityDefs.get(ent.getEntityDef());
      eri.mMap.remove(ent);
    }
    else
    {
      HashMap entityMap = (HashMap)mEntityDefs.get(ent.getEntityDef());
      entityMap.remove(ent);
    }
  }

  //-----------------------------------------------------------------------

  void addToRowIds(ArrayList idAr, long id, boolean isPassivation)
  {
    // In the object layout the list holds rows, not ids, so nothing is added.
    if (ViewObjectImpl.mUsePersColl)
    {
      if (isPassivation)
      {
        // Insert the vr persistence id into the proper position
        // to keep the persistence IDs sorted
        int i;
        // Keeps ids ascending and unique: with [3, 7, 9] and id 8 the loop stops at 9 and inserts
        // to give [3, 7, 8, 9], and id 7 returns with no change.
        for (i=0; i < idAr.size(); i++)
        {
          long longId = ((Long)idAr.get(i)).longValue();
          if (longId == id)
            return; // already in list
          if (longId > id)
          {
            idAr.add(i, new Long(id));
            break;
          }
        }
        // The loop ran to the end without inserting, so the id is larger than all others, or the
        // list is empty; after a break i is still below the size, so nothing is appended twice.
        if (i >= idAr.size())
          idAr.add(new Long(id));
      }
      else
      {
        // Outside passivation the id is appended with no order or duplicate check.
        idAr.add(new Long(id));
      }
    }
  }

  //-----------------------------------------------------------------------

  protected void addWithCheck(ViewRowStorage vrs, boolean isPassivation)
  {
    // Registers the row once under each distinct non-null entity it holds, even when one entity
    // fills several slots of the row.
    int entCnt = vrs.getEntityCount();
    ArrayList addedList = new ArrayList();
    for (int i=0; i < entCnt; i++)
    {
      EntityImpl ent = vrs.getEntity(i);
      if (ent != null)
      {
        if (!addedList.contains(ent))
        {
          ArrayList ar = null;
          // The stored id list is read directly, because getRows would return a new list of rows
          // and an id added to it would be lost.
          if (ViewObjectImpl.mUsePersColl)
          {
            ERToVRInfo eri = (ERToVRInfo)mEntityDefs.get(ent.getEntityDef());
            if (null != eri)
              ar = (ArrayList)eri.mMap.get(ent);
          }
          else
          {
            ar = getRows(ent);
          }
          // First row for this entity: an empty list is stored before the row or id is added to
          // it.
          if (null == ar)
          {
            ar = new ArrayList();
            putRowsIntoRowCache(ent, ar);
          }
          if (ViewObjectImpl.mUsePersColl)
          {
            addToRowIds(ar, vrs.getPersistentId(), isPassivation);
          }
          else
          {
            ViewRowImpl vr = vrs.getRowImpl();
            ar.add(vr);
          }
          addedList.add(ent);
        }
      }
    }
  }

  //-----------------------------------------------------------------------

  protected void add(ViewRowImpl vr)
  {
    // A row added this way is not being passivated, so its id is appended rather than inserted in
    // order.
    addWithCheck(vr.getRowStorage(), false);
  }

  //-----------------------------------------------------------------------

  protected boolean remove(ViewRowImpl vr, EntityImpl ent)
  // attempts to call removeReference. If reference is not a delete candidate,
  //    it returns false
  {
    // The reference is dropped only if a slot holding this entity is a delete participant;
    // otherwise the caller gets false and the cache is untouched.
    if (! isDeleteCandidate(vr, ent))
      return false;

    // The order matters: rows that reference the entity are handed to the collection first, then
    // this row leaves the lists of its other entities, and last the entity's own list.
    removeReferenceRows(ent);
    removeReferenceFromOthers(vr, ent);
    removeReference(vr, ent);
    return true;
  }

  //-----------------------------------------------------------------------

  protected int[] getViewRowIndexes(EntityImpl ent)
  // return a list of indexes into rows in the cache for the given entity
  {
    // The result runs parallel to the cached list, holding each row's position in the query
    // collection.
    ArrayList ar = getRows(ent);
    if (ar == null)
      return null;

    int[] indexArray = new int[ar.size()];
    for (int i=0; i < ar.size(); i++)
    {
      indexArray[i] = mQC.indexOf(ar.get(i));
    }
    return indexArray;
  }

  //-----------------------------------------------------------------------

  protected void removeReferenceRows(EntityImpl ent)
  // for each view row associated to this entity, set the val to null
  //   for that field.
  {
    // Slot j of each row is matched against entity reference j of the view definition.
    ViewDefImpl viewDef = mQC.getViewObjectImpl().getViewDef();
    EntityReference[] entRefs = viewDef.getEntityReferences();

    ArrayList ar = getRows(ent);
    // Walking from the end keeps the remaining indexes valid if the list shrinks while rows are
    // handed on.
    for (int i=ar.size() - 1; i >= 0; i--)
    {
      ViewRowImpl vr = (ViewRowImpl)ar.get(i);
      for (int j=0; j < entRefs.length; j++)
      {
        // Only slots marked as references pass the row to the collection; after one match the row
        // is done.
        if ((ent == vr.getEntity(j)) && entRefs[j].isReference())
        {
          mQC.removeReference(vr, ent);
          break; // done with the loop on 'j'
        }
      }
    }
  }

  //-----------------------------------------------------------------------

  void removeReference(ViewRowImpl vr)
  {
    // Null slots are skipped inside the two-argument removeReference, and a repeated entity finds
    // its row already gone.
    int entCnt = vr.getEntityCount();
    for (int i=0; i < entCnt; i++)
    {
      EntityImpl ent = vr.getEntity(i);
      removeReference(vr, ent);
    }
  }

  //-----------------------------------------------------------------------

  protected void removeReference(ViewRowImpl vr, EntityImpl ent)
  {
    if (null == ent)
      return;

    // In the persistent layout this read may restore passivated rows before the removal.
    ArrayList ar = getRowsFromRowCache(ent);
    if (ar != null)
    {
      if (Diagnostic.isOn())
        Diagnostic.println("ViewRowCache: removeReference");

      if (ViewObjectImpl.mUsePersColl)
      {
        // Boxing the id makes the call pick remove(Object), which matches by value, rather than
        // removal by index.
        Long persistId = new Long(vr.getPersistentId());
        ar.remove(persistId);
      }
      else
      {
        ar.remove(vr);
      }

      // An emptied list is dropped so later reads give null rather than an empty list.
      if (ar.size() == 0)
        removeRowsFromRowCache(ent);
    }
  }

  //-----------------------------------------------------------------------

  ViewRowImpl getRowFromId(long id)
  {
    // Persistence id to storage through the query collection, then to its row object.
    return mQC.getRowStorageFromId(id).getRowImpl();
  }

  //-----------------------------------------------------------------------

  ArrayList getRowIds(EntityImpl ent)
  // returns null if no rows in the row cache
  {
    // Ids exist only in the persistent layout; in the object layout callers get null and use
    // getRows.
    if (ViewObjectImpl.mUsePersColl)
    {
      return getRowsFromRowCache(ent);
    }
    else
    {
      return null;
    }
  }

  //-----------------------------------------------------------------------

  protected ArrayList getRows(EntityImpl ent)
  // returns null if no rows in the row cache
  {
    if (null == ent)
      return null;

    ArrayList ar = null;
    if (ViewObjectImpl.mUsePersColl)
    {
      ArrayList tempAr = getRowIds(ent);
      if (null == tempAr)
        return null;

      // A new list of row objects in id order, so changes to it do not reach the cache, unlike the
      // object layout, which returns the stored list.
      ar = new ArrayList();
      for (int i=0; i < tempAr.size(); i++)
        ar.add(getRowFromId(((Long)tempAr.get(i)).longValue()));
    }
    else
    {
      ar = getRowsFromRowCache(ent);
    }
    return ar;
  }

  //-----------------------------------------------------------------------

  protected void updateReference(ViewRowImpl vr, EntityImpl ent,
                                 EntityImpl oldEnt)
  {
    if (Diagnostic.isOn())
      Diagnostic.println("ViewRowCache: updateReference");

    // The row leaves the old entity's list first; a null old entity is ignored.
    removeReference(vr, oldEnt);

    if (ent == null)
      return;

    ArrayList ar;
    // The live list is needed so the add below sticks: the id list in the persistent layout, and
    // the row list otherwise.
    if (ViewObjectImpl.mUsePersColl)
      ar = getRowIds(ent);
    else
      ar = getRows(ent);

    if (null == ar)
    {
      ar = new ArrayList();
      putRowsIntoRowCache(ent, ar);
    }

    Object vrObj;
    if (ViewObjectImpl.mUsePersColl)
      vrObj = new Long(vr.getPersistentId());
    else
      vrObj = vr;

    // contains matches by equals, so a Long id with the same value as a stored one is not added
    // twice.
    if (!ar.contains(vrObj))
      ar.add(vrObj);
  }

  //-----------------------------------------------------------------------

  public void dump(Writer wr)
  {
    // Prints each distinct entity definition once, with its entities, row positions and entry
    // count, then the total across definitions.
    int totEntries = 0;
    PrintWriter pw = new PrintWriter(wr, true);
    pw.println(CACHE_DOTS +" " + mQC.getViewObjectImpl().getName() + " " +
               "ViewRow cache listing " + CACHE_DOTS);

// get the unique entity def impl list from the view def
    EntityDefImpl[] entityDefs = mQC.getViewObjectImpl().getViewDef().getEntityDefs();
    ArrayList uniqueEntityDefs = new ArrayList();

    for (int i=0; i < entityDefs.length; i++)
    {
      if (uniqueEntityDefs.contains(entityDefs[i]))
        continue; // entityDef has been dumped already
      uniqueEntityDefs.add(entityDefs[i]); // guard against duplicates!

      pw.println(" EntityDefImpl: " + entityDefs[i].getName());
      Object entityMap;
      if (ViewObjectImpl.mUsePersColl)
      {
        ERToVRInfo eri = (ERToVRInfo)mEntityDefs.get(entityDefs[i]);
        entityMap = (eri != null) ? eri.mMap : null;
      }
      else
        entityMap = mEntityDefs.get(entityDefs[i]);

      ArrayList entsWithKeys = new ArrayList();
      ArrayList entsWithoutKeys = new ArrayList();

      // Split the entities into those with and without a key
      for (int j=i; j < entityDefs.length; j++)
      {
        // Since i is the first slot with this definition, slots from i on cover every slot that
        // shares it.
        if (entityDefs[j] == entityDefs[i])
        {
          // Entities are collected from every fetched row, without duplicates, and split by
          // whether they have a key.
          for (int k=0; k < mQC.getFetchedRowCount(); k++)
          {
            EntityImpl ent = ((ViewRowImpl)mQC.get(k)).getEntity(j);
            if (ent != null)
            {
              if ((!entsWithKeys.contains(ent)) &&
                  (!entsWithoutKeys.contains(ent)))
              {
                if (ent.getKey() == null)
                  entsWithoutKeys.add(ent);
                else
                  entsWithKeys.add(ent);
              }
            }
          }
        }
      }

      // First dump the ones with a non-null key
      dumpEntities(entsWithKeys, entityMap, pw, false);

      // Now spit out any entries with a null key
      if (entsWithoutKeys.size() > 0)
      {
        pw.println(" Entities with NULL key...");
        dumpEntities(entsWithoutKeys, entityMap, pw, true);
      }

      // The count comes from the stored map, so it may differ from the number of entities found in
      // fetched rows.
      int entityMapCnt = 0;
      if (null != entityMap)
      {
        if (ViewObjectImpl.mUsePersColl)
        {
          // In the persistent layout only keys that enumerate as non-null are counted.
          Enumeration enm = ((oracle.jbo.common.WeakKeyHashtable)entityMap).keys();
          while (enm.hasMoreElements())
          {
            if (null != enm.nextElement())
              entityMapCnt++;
          }
        }
        else
        {
          entityMapCnt = ((HashMap)entityMap).size();
        }
      }
      pw.println(" (" + entityMapCnt + ") entries");
      totEntries += entityMapCnt;
      pw.println();
    }
    pw.println(CACHE_DOTS + " (" + totEntries + ") total entries " + CACHE_DOTS);
  }

private void dumpEntities(ArrayList ents, Object entityMap, PrintWriter pw,
                          boolean entityKeyIsNull)
{
  // An entity with no key is labeled by the handle of its first cached row instead.
  String tag = entityKeyIsNull? "  ViewRow key: ": "  Entity key: ";
  for(int i=0; i<ents.size(); i++)
  {
    EntityImpl ent = (EntityImpl)ents.get(i);
    ArrayList rowIdOrRowObjAr = null;
    if (null != entityMap)
    {
      // In the persistent layout ids are read through getRowIds, which may trigger a restore,
      // rather than from entityMap.
      if (ViewObjectImpl.mUsePersColl)
        rowIdOrRowObjAr = getRowIds(ent);
      else
        rowIdOrRowObjAr = (ArrayList)((HashMap)entityMap).get(ent);
    }
    if (rowIdOrRowObjAr != null)
    {
      Key key;
      if (entityKeyIsNull)
      {
        ViewRowImpl vr;
        if (ViewObjectImpl.mUsePersColl)
          vr = getRowFromId(((Long)rowIdOrRowObjAr.get(0)).longValue());
        else
          vr = (ViewRowImpl)rowIdOrRowObjAr.get(0);
        Object handle = vr.getHandle();
        key = new Key(new Object[] {handle});
        pw.println(tag + key.toString());
      }
      else
      {
        key = ent.getKey();
        pw.println(tag + key.toString());
      }
      // Lists the query collection position of each cached row, for example "[ 0 4 ]" for rows at
      // positions 0 and 4.
      String rowIndexDumpStr = new String("[ ");
      for (int j=0; j < rowIdOrRowObjAr.size(); j++)
      {
        ViewRowImpl vr;
        if (ViewObjectImpl.mUsePersColl)
          vr = getRowFromId(((Long)rowIdOrRowObjAr.get(j)).longValue());
        else
          vr = (ViewRowImpl)rowIdOrRowObjAr.get(j);
        rowIndexDumpStr += (mQC.indexOf(vr) + " ");
      }
      rowIndexDumpStr += "]";
      pw.println("   Row indexes: " + rowIndexDumpStr);
    }
  }
}

  //-----------------------------------------------------------------------
  //  P R I V A T E
  //-----------------------------------------------------------------------

  private boolean isDeleteCandidate(ViewRowImpl vr, EntityImpl refToRemove)
  // return true if any participants in the associated row can call doDelete()
  {
    // Compares slots by identity; an entity absent from the row gives false.
    int entCnt = vr.getEntityCount();
    for (int i=0; i < entCnt; i++)
    {
      EntityImpl ent = vr.getEntity(i);
      if (refToRemove == ent) // have we reached the entity to remove?
      {
        // At this point, we know that refToRemove is being removed from the
        //   view row. Determine if the enitities can be delete InTX.
        boolean canCallDelete;
        canCallDelete = mQC.getViewObjectImpl().getViewDef().
                            getEntityReference(i).isDeleteParticipant();
        if (canCallDelete)
          return true; // at least one participant can be deleted
      }
    }
    return false; // not a delete participant
  }

  //-----------------------------------------------------------------------

  private void removeReferenceFromOthers(ViewRowImpl vr, EntityImpl refToRemove)
  // remove all references associated to this row except for the refToRemove
  {
    // Skips slots that hold the entity being removed, by identity, and empty slots.
    int entCnt = vr.getEntityCount();
    for (int i=0; i < entCnt; i++)
    {
      EntityImpl ent = vr.getEntity(i);
      if (refToRemove != ent) // have we reached the entity to not remove?
      {
        if (ent != null)
        {
          removeReference(vr, ent);
        }
      }
    }
  }

  //-----------------------------------------------------------------------
  //  I N N E R   C L A S S E S
  //-----------------------------------------------------------------------

  class ERToVRInfo
  {
    /**
     * Number of buckets that entity key hashes are spread over to count passivated rows.
     */
    private static final int PSTORE_COUNT_SIZE = 31;
    /**
     * A bucket holding this value is saturated and neither passivation nor activation changes it
     * again.
     */
    private static final byte PSTORE_TOO_MANY = -1;
    
    /**
     * Allocated on the first passivation and dropped when the passivated count returns to zero, so
     * it is non-null whenever mRowsInPStore is positive.
     */
    private byte[] mPStoreCount = null;
    /**
     * Entity to list of row persistence ids.
     */
    WeakKeyHashtable mMap = new WeakKeyHashtable(4);
    /**
     * Rows of this definition passivated minus rows activated.
     */
    long mRowsInPStore = 0;

    int getIndex(Key entKey)
    {
      // Absolute hash modulo the bucket count: a hash of -40 becomes 40 and lands in bucket 9.
      int value = entKey.hashCode();
      if (value < 0)
        value = -value;
      return value % PSTORE_COUNT_SIZE; // index into array
    }

    void restoreViewRowCache(QueryCollection qc, EntityImpl ent, ArrayList val)
    /*
     This function is called from ViewRowCache.getRowsFromRowCache when
     mRowsInPStore is greater than 0.
    */
    {
      Key entKey = ent.getPrimaryKey();
      if (null != entKey)
      {
        int index = getIndex(entKey);
        // A zero bucket means no key with this hash was passivated, so the restore is skipped; a
        // non-zero bucket may come from another key with the same hash, in which case the restore
        // still runs.
        if (mPStoreCount[index] != 0)
          qc.restoreViewRowCache(ent, entKey, val, true);
      }
    }

    void viewRowPassivated(ViewRowStorage vrs, EntityImpl ent, Key entKey)
    {
      mRowsInPStore++;
      // A new Java byte array starts all zero.
      if (null == mPStoreCount)
        mPStoreCount  = new byte[PSTORE_COUNT_SIZE]; // no need to re-init to 0

      int index = getIndex(entKey);
      if (mPStoreCount[index] == PSTORE_TOO_MANY)
        return;
      // Signed byte counting wraps from 127 to -128 and reaches -1 on the 255th passivation, after
      // which the bucket stays saturated.
      mPStoreCount[index]++;
      if (Diagnostic.isOn())
      {
        if (mPStoreCount[index] == PSTORE_TOO_MANY)
          Diagnostic.println("###$$$ PSTORE_TOO_MANY reached!!! ###$$$");
      }
    }

    void viewRowActivated(ViewRowStorage vrs, EntityImpl ent, Key entKey)
    {
      // A negative count trips an assertion; reaching zero drops every bucket at once, and any
      // other value lowers just this key's bucket.
      mRowsInPStore--;
      if (mRowsInPStore < 0)
        Diagnostic.ASSERT(false, "mRowsInPStore is < 0 for " +
                          ent.getEntityDef().getName() + ", key=" + 
                          entKey);
      else if (mRowsInPStore == 0)
        mPStoreCount = null;
      else
      {
        int index = getIndex(entKey);
        // A saturated bucket is left as is, so restores keep running for its keys until the whole
        // count returns to zero.
        if (mPStoreCount[index] == -1)
          return;
        mPStoreCount[index]--;
      }
    }
  }

  //-----------------------------------------------------------------------

} // End of class ViewRowCache
