/*
 * Mirrors one ViewRowSetIteratorImpl to the client. As listener it turns inserts, deletes,
 * updates, scrolls, range refreshes, navigation, resets and closes into piggyback entries tagged
 * with mRSIId, and appends them to the PiggybackManager's shared queue. readPiggyback goes the
 * other way: it applies row entries from the client to the iterator and queues row and exception
 * entries for those that fail. Range refreshes and scrolls go out as a start event, then row
 * entries, then an end event, each event taking the next mPBSeqId. setSuppressPiggyback silences
 * every listener callback, and setRefreshCache makes the next navigation resend the whole range
 * first.
 */
package oracle.jbo.server.remote;

import oracle.jbo.DeleteEvent;
import oracle.jbo.InsertEvent;
import oracle.jbo.NavigationEvent;
import oracle.jbo.RangeRefreshEvent;
import oracle.jbo.Row;
import oracle.jbo.RowNotFoundException;
import oracle.jbo.RowSetIterator;
import oracle.jbo.RowSetListener;
import oracle.jbo.RowSetManagementEvent;
import oracle.jbo.RowSetManagementListener;
import oracle.jbo.ScrollEvent;
import oracle.jbo.UpdateEvent;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.ObjectMarshaller;
import oracle.jbo.common.PiggybackEntry;
import oracle.jbo.common.PiggybackEventEntry;
import oracle.jbo.common.PiggybackExceptionEntry;
import oracle.jbo.common.PiggybackNavigEntry;
import oracle.jbo.common.PiggybackRowEntry;
import oracle.jbo.common.PiggybackViewEntry;
import oracle.jbo.domain.LobInterface;
import oracle.jbo.server.ViewObjectImpl;
import oracle.jbo.server.ViewRowImpl;
import oracle.jbo.server.ViewRowSetIteratorImpl;

/*
 * This class handles the control of piggy-backing for a single ViewRowSetIterator
 */
public final class RuntimeViewRowSetIteratorInfo implements
        RowSetListener, RowSetManagementListener {
    /**
     * This is a reference back to the Piggyback-Manager maintained for this client AM Instance. The PiggyBack
     * Manager maintains multiple instances of this class - one for each ViewRowSetIterator-ViewRowSet 
     */
    private PiggybackManager mMgr = null;
    /***************************************************************************
     * This is a reference to the PiggyBack Marshaller - used when building row entries
     ***************************************************************************/
    private ObjectMarshaller mMarshaller = null;
    /***************************************************************************
     * The ViewRowSetIteratorImpl being tracked
     ***************************************************************************/
    private ViewRowSetIteratorImpl rv;
    /***************************************************************************
     * Piggyback-Server side counterpart of rowsetIteratorID maintained on the client side.
     ***************************************************************************/
    private int mRSIId = -1;
    /***************************************************************************
     * Requests a full range refresh on the next navigation.
     ***************************************************************************/
    private boolean mRefreshCache = false;
    /**
     * While true, every listener callback returns at once and queues nothing; readPiggyback and
     * refreshCache do not check it.
     */
    private boolean mSuppressPiggyback = false;
    /***************************************************************************
     * Incremented on each range refresh
     ***************************************************************************/
    private int mRefreshCounter = 0;
    /***************************************************************************
     * Sequence ID for events
     ***************************************************************************/
    private int mPBSeqId = 0;

    /***************************************************************************
     * Default Constructor
     ***************************************************************************/
    RuntimeViewRowSetIteratorInfo() {
        // Leaves mMgr, mMarshaller and rv null; only the other constructors call
        // initRowSetIterator.
        super();
    }

    /***************************************************************************
     * Creates information block as required by the Piggyback Manager
     * @param pMgr - Reference to all data - singleton per AM
     * @param pRs - the ViewRowSetIterator being processed
     ***************************************************************************/
    RuntimeViewRowSetIteratorInfo(PiggybackManager pMgr,
                                  RowSetIterator pRs) {
        initRowSetIterator(pMgr, pRs);
    }

    RuntimeViewRowSetIteratorInfo(PiggybackManager pMgr,
                                  RowSetIterator pRs,
                                  int[] pCurrRowKey) {
        initRowSetIterator(pMgr, pRs);
    }

    /***************************************************************************
     * Encapsulates initialisation code for multiple constructors.
     * @param pMgr
     * @param pRs
     ***************************************************************************/
    private void initRowSetIterator(PiggybackManager pMgr,
                                    RowSetIterator pRs) {
        mMgr = pMgr;
        // Row entries built here use the manager's marshaller, which insertRow also uses to look
        // up other iterator infos by id.
        mMarshaller = mMgr.getMarshaller();

        // Listeners go on the implementation object, and PiggybackManager.indexOfRowSetIterator
        // compares against this same resolved object.
        rv = ViewObjectImpl.getImplObject(pRs);
        rv.addListener(this);
        // Management listening delivers iteratorReset and iteratorClosed; the row set listener
        // delivers the other callbacks.
        rv.addManagementListener(this);
    }

    /***************************************************************************
     * Method to set the refresh cache flag to YES / NO.
     * @param pRefresh - true / false
     ***************************************************************************/
    public void setRefreshCache(boolean pRefresh) {
        mRefreshCache = pRefresh;
    }

    public void setSuppressPiggyback(boolean pSuppress) {
        mSuppressPiggyback = pSuppress;
    }

    /***************************************************************************
     * Sets the Piggyback Specialisation's ID of the VRSI (as received from the client)
     * @param pRsIId
     ***************************************************************************/
    public void setIteratorId(int pRsIId) {
        mRSIId = pRsIId;
    }

    /***************************************************************************
     * Adds a piggyback entry to the master list of piggybackable items - for this VRSILevel
     * @param pEntry - piggyback entry
     ***************************************************************************/
    public void addEntry(PiggybackEntry pEntry) {
        mMgr.addEntry(pEntry);
    }

    /***************************************************************************
     * Applies the row entries sent by the client. Returns false if any entry failed.
     ***************************************************************************/
    public boolean readPiggyback(PiggybackViewEntry pEntry) {
        PiggybackEntry[] vec;
        PiggybackRowEntry entry;

        boolean rval = true;
        
        if ((vec = pEntry.getEntries()) != null) {
            for (int x = 0;
                 x < vec.length;
                 ) {
                // The cast sits outside the try, so an element that is not a PiggybackRowEntry
                // ends the whole call with an exception instead of being recorded as a failure.
                entry = (PiggybackRowEntry)vec[x];

                try {
                    // Type 1 inserts, 10 removes at a range index and 99 removes by handle. Any
                    // other type updates an existing row, found by range index when that is 0 or
                    // more and by handle otherwise; for example, index -1 with a handle updates
                    // the row found by rv.getRowFromHandle.
                    switch (entry.getType()) {
                    case 1:
                        if (!insertRow(entry)) rval = false;
                        break;

                    case 10:
                        rv.removeRowAtRangeIndex(entry.getIndex());
                        break;

                    case 99:
                        rv.removeRowHandle(entry.getHandle());
                        break;

                    default:
                        if (!updateRow((entry.getIndex() >= 0) ? rv.getRowAtRangeIndexInternal(entry.getIndex()) : rv.getRowFromHandle(entry.getHandle()),
                                      entry)) rval = false;
                        break;
                    }
                }
                catch (Exception e) {
                    // A failed type 10 removal also queues a type 12 entry with the row still at
                    // that range index and its handle. Every failure then queues an exception
                    // entry for the entry's index with attribute index 0.
                    rval = false;
                    if (entry.getType() == 10){
                        Row row = rv.getRowAtRangeIndexInternal(entry.getIndex());
                        addEntry(new PiggybackRowEntry(mMarshaller,
                                                       12,
                                                       mRSIId,
                                                       entry.getIndex(),
                                                       row,
                                                       ((ViewRowImpl)row).getHandle(),
                                                       null));
                    }
                    addException(entry.getIndex(), 0,
                                 e);
                }

                // Advancing after the try/catch means a failing entry does not stop the later
                // ones.
                x++;
            }
        }
        return rval;
    }


    /***************************************************************************
     * Finds a row by handle; throws RowNotFoundException if there is none.
     * @param pHandle
     * @return
     ***************************************************************************/
    public Row getRowFromHandle(Object pHandle) {
        // Unlike rv.getRowFromHandle, this never returns null, so a missing row in insertRow
        // surfaces as an exception that readPiggyback catches.
        Row r = rv.getRowFromHandle(pHandle);

        if (r == null) {
            throw new RowNotFoundException(rv.getRowSet(),
                                           pHandle);
        }

        return r;
    }

    private boolean insertRow(PiggybackRowEntry pEntry) {
        boolean rval = true;
        
        // The row to insert is looked up in the iterator whose info the marshaller holds under
        // pEntry.getRowRSIId(), which need not be this one.
        RuntimeViewRowSetIteratorInfo rsi =
            (RuntimeViewRowSetIteratorInfo)((ObjectMarshallerImpl)mMarshaller).getObject(pEntry.getRowRSIId(),
                                                                                         RuntimeViewRowSetIteratorInfo.class);
        Row r = rsi.getRowFromHandle(pEntry.getHandle());

        // Attributes are set with association consistency off, and the previous setting is
        // restored in finally even when updateRow throws.
        boolean bAssocCon = rv.getRowSet().isAssociationConsistent();
        try {
            rv.getRowSet().setAssociationConsistent(false);
            if (!updateRow(r,
                     pEntry))
                rval = false;
        }
        finally {
            rv.getRowSet().setAssociationConsistent(bAssocCon);
        }

        // The insert happens even when an attribute failed; that failure only turns the result
        // false.
        int nIndex = pEntry.getIndex();

        // If there is a valid index, insert the row at this index ... else insert it
        if (nIndex >= 0) {
            rv.insertRowAtRangeIndex(nIndex,
                                     r);
        } else {
            rv.insertRow(r);
        }

        return rval;
    }

    /***************************************************************************
     * Low level row updater - utilised by readPiggyback and insertRow
     * @param r - Row (new or old)
     * @param pEntry - piggybackdata
     ***************************************************************************/
    private boolean updateRow(Row r, PiggybackRowEntry pEntry) {
        boolean rval = true;
        // attrs and pbData are parallel: pbData[x] is the new value for attribute index attrs[x].
        int[] attrs = pEntry.getIndexes();

        // If there was nothing to update : bail out of here....
        if (attrs == null) return rval;

        Object[] pbData = pEntry.getDataRow();
        int dataIndex = 0;

        for (int x = 0;
             x < attrs.length; x++) {
            try {
                Object o = pbData[x];
                // A LOB value is synced with the server row's current LOB before being set; a null
                // server LOB skips the sync.
                if (o instanceof LobInterface) {
                    // Sync the incoming LOB with the LOB held by the server row
                    LobInterface lob = (LobInterface)r.getAttribute(attrs[x]);
                    if (lob != null) {
                        ((LobInterface)o).syncServerLob(lob);
                    }
                }
                r.setAttribute(attrs[x],
                               o);
            }
            catch (Exception e) {
                // Each failing attribute queues a type 2 entry with the row and all indexes, plus
                // an exception for that attribute, and the loop goes on. For example, with attrs
                // {3, 7}, a failure on 3 still lets 7 be set.
                rval = false;
                addEntry(new PiggybackRowEntry(mMarshaller, 2,
                                               mRSIId, pEntry.getIndex(), r,
                                               ((ViewRowImpl)r).getHandle(),
                                               attrs));
                addException(pEntry.getIndex(), attrs[x], e);
            }

        }
        return rval;
    }


    /***************************************************************************
     * return reference to the implementation of the remote RowSetIterator.
     * @return - RowSetIterator
     ***************************************************************************/
    public RowSetIterator getRowSetIterator() {
        return rv;
    }

    public void addException(int pRowIndex, int pAttrIndex,
                             Exception pEx) {
        // Ties the exception to this iterator's id and to the row and attribute positions; the
        // stack trace is also printed.
        PiggybackExceptionEntry excep =
            new PiggybackExceptionEntry(mRSIId, pRowIndex, pAttrIndex, pEx);
        pEx.printStackTrace();
        addEntry(excep);
    }

    public void addException(Exception pEx) {
        // In this variant the exception entry carries no iterator id or positions.
        PiggybackExceptionEntry excep = new PiggybackExceptionEntry(pEx);
        pEx.printStackTrace();
        addEntry(excep);
    }

    public void refreshCache() {
        // mRefreshCounter is only raised in processRangeRefresh, so the check fails only if that
        // ran while the range was being read.
        int myc = mRefreshCounter;

        int rangeStart = rv.getRangeStart();
        int rowCount = rv.getRowCountInRange();
        Row[] rows = rv.getAllRowsInRange();

        // Only refresh if no other refresh happened in the meantime
        if (mRefreshCounter == myc) {
            // Unlike rangeRefreshed, this passes false for bSendRows and does not send the current
            // row.
            processRangeRefresh(rangeStart, rowCount, rows, false);
        }
    }


    public void rangeRefreshed(RangeRefreshEvent event) {

        if (mSuppressPiggyback) return;

        Diagnostic.println(event.toString());

        // A refresh reported by the iterator is sent with bSendRows true, followed by the current
        // row as action 4 with its absolute index.
        processRangeRefresh(event.getRangeStart(), event.getRowCountInRange(),
                            event.getAllRowsInRange(), true);

        processCurrentRow(false, true);
    }

    /***************************************************************************
     * Sends the current row if requested; returns its row index or -1.
     ***************************************************************************/
    int processCurrentRow(boolean bRSIrefresh, boolean bSend) {
        Row currRow = rv.getCurrentRow();
        int rIndex = -1;

        // bRSIrefresh selects action 3 and an index relative to the range start; otherwise action
        // 4 and the absolute index are used. For example, row 12 with range start 10 gives 2 for
        // action 3 and 12 for action 4.
        int action;
        if (bRSIrefresh) {
            action = 3;
        } else {
            action = 4;
        }

        int rowIndex = -1;

        if (currRow != null) {
            rowIndex = rv.getCurrentRowIndex();
            rIndex = (bRSIrefresh) ? rowIndex - rv.getRangeStart() : rowIndex;
            if (bSend)
                addEntry(new PiggybackRowEntry(mMarshaller, action, mRSIId,
                                               rIndex, currRow,
                                               ((ViewRowImpl)currRow).getHandle(),
                                               null));
        }
        // The absolute index is returned whether or not bSend is set, and -1 when there is no
        // current row.
        return rowIndex;
    }

    void processRangeRefresh(int pRangeStart, int pRowCount, Row[] pRows,
                             boolean bSendRows) {
        // The start event carries 0 when the row set has been executed and -1 otherwise. Each
        // event takes the next sequence id, so one refresh uses two ids.
        addEntry(new PiggybackEventEntry(0,
                                         mRSIId, pRowCount,
                                         (rv.getRowSetImpl().isExecuted() ? 0 :
                                          -1), pRangeStart,
                                         ++mPBSeqId,
                                         bSendRows));

        // With a row count of 0 only the two events are queued and pRows is not read. Otherwise
        // each non-null row goes out as a type 5 entry at its position in pRows.
        if (pRowCount != 0) {
            // Send Rows
            for (int x = 0; x < pRows.length; x++) {
                Row r = pRows[x];

                if (r != null) {
                    addEntry(new PiggybackRowEntry(mMarshaller,
                                                   5,
                                                   mRSIId, x, r,
                                                   ((ViewRowImpl)r).getHandle(),
                                                   null));
                }
            }
        }
        // Commit the refresh with an "end refresh" marker
        addEntry(new PiggybackEventEntry(1,
                                         mRSIId, pRowCount, -1, pRangeStart,
                                         ++mPBSeqId,
                                         bSendRows));
        // Clearing the flag keeps navigated from repeating the refresh, and the counter bump is
        // what refreshCache checks.
        mRefreshCache = false;
        mRefreshCounter++;
    }

    public void rangeScrolled(ScrollEvent event) {

        if (mSuppressPiggyback) return;

        Diagnostic.println(event.toString());

        int rsiID = mRSIId;
        int rowCount = event.getRowCountInRange();
        int rangeStartNow = event.getRangeStart();
        int rangeStartBefore = event.getRangeStartBefore();
        int newRows, fR;

        newRows = event.getNewRowCountInRange();
        fR = event.getFirstNewRowRangeIndex();

        // Scroll events 2 and 3 bracket the rows that newly entered the range, and both carry the
        // range start before and after the scroll.
        addEntry(new PiggybackEventEntry(2, rsiID,
                                         rowCount, rangeStartBefore,
                                         rangeStartNow, ++mPBSeqId, false));
        // Send Additional Rows
        for (int x = 0; x < newRows; x++) {
            // fR is post-incremented, so fR - 1 is the range index of the row just fetched. For
            // example, first new index 8 with 3 new rows sends the rows at 8, 9 and 10, skipping
            // nulls.
            Row r = rv.getRowAtRangeIndexInternal(fR++);
            if (r != null) {
                addEntry(new PiggybackRowEntry(mMarshaller,
                                               6, rsiID,
                                               (fR - 1), r,
                                               ((ViewRowImpl)r).getHandle(),
                                               null));
            }
        }
        addEntry(new PiggybackEventEntry(3, rsiID,
                                         rowCount, rangeStartBefore,
                                         rangeStartNow, ++mPBSeqId, false));
    }

    public void rowUpdated(UpdateEvent pEvent) {

        if (mSuppressPiggyback) return;

        Diagnostic.println(pEvent.toString());

        // The update entry carries the event's changed attribute indices as its index list.
        addEntry(new PiggybackRowEntry(mMarshaller, 0,
                                       mRSIId, pEvent.getRowIndex(),
                                       pEvent.getRow(),
                                       ((ViewRowImpl)pEvent.getRow()).getHandle(),
                                       pEvent.getChangedAttrIndices()));
    }

    /***************************************************************************
     * Sends the navigation info; also sends the current row when it lies outside the range
     ***************************************************************************/

    public void navigated(NavigationEvent pEvent) {

        if (mSuppressPiggyback) return;

        Diagnostic.println(pEvent.toString());

        // A pending cache refresh runs first, so its range entries are queued ahead of the
        // navigation entry.
        if (mRefreshCache) {
            refreshCache();
        }

        RowSetIterator vRS = (RowSetIterator)pEvent.getSource();
        int slot = vRS.getCurrentRowSlot();
        int rangeIndex = -1;
        int rowIndex = -1;

        // Slots 2 and 3 leave both indexes at -1, so no row is sent.
        if (slot == 2 || slot == 3) {
            // ASSERT: No current row
        } else {
            int rangeSize = vRS.getRangeSize();
            int rangeStart = vRS.getRangeStart();
            rowIndex = vRS.getCurrentRowIndex();

            // A negative range size makes the row index itself the range index. Otherwise the row
            // must lie in [rangeStart, rangeStart + rangeSize); for example, start 20, size 10 and
            // row 34 give -1, so the row is sent separately.
            if (rangeSize < 0) {
                rangeIndex = rowIndex;
            } else if (rangeStart >= 0 && rowIndex >= rangeStart &&
                rowIndex < (rangeStart + rangeSize))
                rangeIndex = rowIndex - rangeStart;
            else rangeIndex = -1;
        }

        // Send the row if it exists but is outside the range
        boolean sendRow = (rangeIndex < 0 && rowIndex >= 0);

        if (sendRow) {
            processCurrentRow(false, true);
        }

        // Send a NavigEntry (Event) so that to indicate a "refresh"
        addEntry(new PiggybackNavigEntry(mRSIId, rowIndex, rangeIndex, slot));
    }

    public void rowDeleted(DeleteEvent event) {

        if (mSuppressPiggyback) return;

        Diagnostic.println("Delete " + event.toString());

        int rsiID = mRSIId;
        // The in-range row count is used as a position, and the row at absolute index rangeStart
        // plus that count (e.g. 0 + 10 = 10) is looked up. It is sent in a type 10 entry with the
        // deleted row's index; row and handle are null when no such row exists.
        int rowPosBeforeDeleteInRange = event.getRowCountInRange();

        // Need to send the row that will come up from the deletion
        ViewRowSetIteratorImpl sourceIterator =
            ViewObjectImpl.getImplObject(event.getSource());
        Row s = null;
        Object handle = null;
        Row advance = sourceIterator.getRowSetImpl().getRow(sourceIterator.getRangeStart() +
                                                            rowPosBeforeDeleteInRange);
        if (advance != null) {
            handle = ((ViewRowImpl)advance).getHandle();
        }
        addEntry(new PiggybackRowEntry(mMarshaller, 10,
                                       rsiID, event.getRowIndex(), advance, handle,
                                       null));
    }

    public void rowInserted(InsertEvent event) {
        
        if (mSuppressPiggyback) return;
        
        Diagnostic.println("Insert " + event.toString());

        // Type 1 is the same code readPiggyback treats as an insert coming from the client.
        addEntry(new PiggybackRowEntry(mMarshaller, 1, mRSIId,
                                       event.getRowIndex(), event.getRow(),
                                       ((ViewRowImpl)event.getRow()).getHandle(),
                                       null));
    }

    public void iteratorReset(RowSetManagementEvent event) {
        if (mSuppressPiggyback) return;

        Diagnostic.println(event.toString());
        
        int rsiID = mRSIId;
        // Reset uses code 100 and carries -1 in the count and both range start slots.
        addEntry(new PiggybackEventEntry(100,
                                         rsiID, -1, -1, -1, ++mPBSeqId,
                                         false));

    }

    public void iteratorClosed(RowSetManagementEvent event) {
        if (mSuppressPiggyback) return;

        Diagnostic.println(event.toString());

        int rsiID = mRSIId;
        // Close uses code 101 with the same -1 placeholders as iteratorReset.
        addEntry(new PiggybackEventEntry(101,
                                         rsiID, -1, -1, -1, ++mPBSeqId,
                                         false));
    }
    
    
}
