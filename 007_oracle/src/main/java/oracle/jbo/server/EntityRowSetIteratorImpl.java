package oracle.jbo.server;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.jbo.Key;
import oracle.jbo.Row;

/**
 * Row set iterator over an entity row set. Rows handed out are the
 * underlying entities; rows passed in may be entities or view rows.
 */
class EntityRowSetIteratorImpl extends ViewRowSetIteratorImpl {

    /**
     * Outward-facing results are unwrapped to entities, while rows passed in go through getViewRow
     * before reaching the superclass.
     */
    EntityRowSetIteratorImpl(EntityRowSetImpl vrs, String name, boolean inMemory) {
        super(vrs, name, inMemory);
    }

    public Row getRowAtRangeIndex(int index) {
        Row row = super.getRowAtRangeIndex(index);
        return getTheRow(row);
    }

    /**
     * Gets a row using the key.
     * @return Row the row with the given Key or null if not found.
     * @param key the Key identifying the desired Row
     */
    public Row getRow(Key key) {
        Row row = super.getRow(key);
        return getTheRow(row);
    }

  
    /**
     * Gets a row from the RowSet using a handle.
     * @param handle the handle for the row to return
     * @return Row the row corresponding to the handle or null
     * if not found.
     */
    public Row getRowFromHandle(Object handle) {
        Row row = super.getRowFromHandle(handle);
        return getTheRow(row);
    }

    /**
     * Finds the rows matching the given key.
     * @return Row[] the matching rows
     * @param key the Key to find
     * @param count the maximum number of rows to find
     */
    public Row[] findByKey(Key key, int count) {
        Row[] rows = super.findByKey(key,count);
        // Converts the superclass array in place.
        for (int i = 0; i < rows.length; ++i) {
            rows[i] = getTheRow(rows[i]);
        }
        return rows;
    }

    /**
     * Finds the rows of this entity rowset for the given entity reference.
     * @return Row[] the matching rows
     * @param eoIndex the index identifying which EO reference to perform
     * the find on.
     * @param count the maximum number of rows to find
     */
    public Row[] findByEntity(int eoIndex, int count) {
        Row[] rows = super.findByEntity(eoIndex,count);
        for (int i = 0; i < rows.length; ++i) {
            rows[i] = getTheRow(rows[i]);
        }
        return rows;
    }

    public Row getCurrentRow() {
        Row row = super.getCurrentRow();
        return getTheRow(row);
    }

    /**
     * Always returns true, whatever the superclass reports.
     */
    public boolean setCurrentRow(Row row) {
        synchronized (getSyncLock()) {
            row = getViewRow(row);
            super.setCurrentRow(row);
        }
        return true;
    }

    public int getRangeIndexOf(Row row) {
        row = getViewRow(row);
        return super.getRangeIndexOf(row);
    }

    /**
     * Scrolls the range to the given row, converting an entity to its view row first.
     */
    public int scrollRangeTo(Row row,int minIndexAtRange) {
        row = getViewRow(row);
        return super.scrollRangeTo(row,minIndexAtRange);
    }

    
    public Row next() {
        return getTheRow(super.next());
    }

    public Row previous() {
        return getTheRow(super.previous());
    }

    /**
     * Returns the entire range of data this iterator iterates on.
     * Use with care.  May create a huge array of Row's.  Use only if
     * you are certain about the expected size of the range.
     */
    public Row[] getAllRowsInRange () {
        Row[] rows = super.getAllRowsInRange();
        for (int i = 0; i < rows.length; ++i) {
            rows[i] = getTheRow(rows[i]);
        }
        return rows;
    }

    /**
     * Inside the anonymous Enumeration below, super would mean Object, so this helper is what
     * reaches the superclass method.
     */
    Enumeration enumRowsInVRSI() {
        return super.enumerateRowsInRange();
    }
  

    /**
     * Returns all of the EntityImpl's in the fetch range.
     */
    public Enumeration enumerateRowsInRange() {
        // The lock is held only while the enumeration is built, not while it is walked.
        synchronized (getSyncLock()) {
            return new Enumeration() {
                    
                Enumeration superEnum = enumRowsInVRSI();
                
                public boolean hasMoreElements() {
                    return superEnum.hasMoreElements();
                }
                
                public Object nextElement() {
                    Row row = (Row) superEnum.nextElement();
                    row = getTheRow(row);
                    return row;
                }

            };
        }
    }

    public Row first() {
        return getTheRow(super.first());
    }

    public Row last() {
        return getTheRow(super.last());
    }

    public void insertRow(Row row) {
        super.insertRow(getViewRow(row));
    }

    public void insertRowAtRangeIndex(int index,Row row) {
        super.insertRowAtRangeIndex(index,getViewRow(row));
    }

    /**
     * Entities are turned into view rows for the superclass. Any other row passes through
     * unchanged.
     */
    private Row getViewRow(Row row) {
        if (row instanceof EntityImpl) {
            // check if r is already in entityrowset
            Row[] r2 = getRowSetImpl().getQueryCollection().getRows((EntityImpl)row);
            ViewObjectImpl vo = (ViewObjectImpl)getViewObject();
            if (r2 != null && r2.length > 0) {
                row = r2[0];
            } else {
                row = vo.getViewDef()
                        .newInstance(null, new EntityImpl[] { (EntityImpl) row },
                                     vo,getRowSetImpl());
            }
        }
        return row;
    }

    /**
     * Null passes through and an entity is returned as is. Any other row must be a ViewRowImpl,
     * and its first entity is returned.
     */
    Row getTheRow(Row row) {
        if (row != null) {
            if (row instanceof EntityImpl) {
                return row;
            } else {
                row = ((ViewRowImpl) row).getEntity(0);
            }
        }
        return row;
    }

    public Hashtable getProperties() {
        return getRowSetImpl().getProperties();
    }

}
