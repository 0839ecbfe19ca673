package oracle.jbo.client.remote;

import com.sun.java.util.collections.ArrayList;
import java.util.Enumeration;

import oracle.jbo.ApplicationModule;
import oracle.jbo.JboException;
import oracle.jbo.JboExceptionHandler;
import oracle.jbo.JboWarning;
import oracle.jbo.RowSet;
import oracle.jbo.Session;
import oracle.jbo.Transaction;
import oracle.jbo.ViewObject;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.EventGroup;
import oracle.jbo.common.InstrumentedEvent;
import oracle.jbo.common.JboMessage;
import oracle.jbo.common.ObjectMarshaller;
import oracle.jbo.common.PiggybackEntry;
import oracle.jbo.common.PiggybackEventEntry;
import oracle.jbo.common.PiggybackExceptionEntry;
import oracle.jbo.common.PiggybackHandleEntry;
import oracle.jbo.common.PiggybackInput;
import oracle.jbo.common.PiggybackNavigEntry;
import oracle.jbo.common.PiggybackObjRemovedEntry;
import oracle.jbo.common.PiggybackOutput;
import oracle.jbo.common.PiggybackRowEntry;
import oracle.jbo.common.PropertiesHelper;
import oracle.jbo.common.TransPostControl;
import oracle.jbo.common.WeakHashtable;
import oracle.jbo.common.WeakVector;
import oracle.jbo.common.remote.CompoundHandle;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.RowHandle;
import oracle.jbo.common.remote.rAttributeDescription;
import oracle.jbo.domain.LobInterface;

public abstract class ApplicationModuleImpl extends PropertiesHelper implements ApplicationModule, TransPostControl,
                                                                                ObjectMarshaller,
                                                                                JboExceptionHandler, Transaction, Session
{
    private WeakHashtable mObjects = null; // remote id --> object
    /**
     * Ids awaiting a removal report to the server; read and cleared under their own lock in
     * getPiggyForRemovedObjects.
     */
    private ArrayList mObjectsRemoved = null;

    /**
     * Weak vectors, so entries may be null after their referents are collected.
     */
    private WeakVector mRowSetIterators = new WeakVector();
    private WeakVector mViewObjects = new WeakVector();
    private RootAppModuleHelper session;

    private JboExceptionHandler mExceptionHandler = null;

    /**
     * Set when a piggybacked handle names a RowSetIteratorImpl other than mTheRSI.
     */
    RowSetIteratorImpl mTheOtherRSI = null;
    
    /**
     * Compared against iterators named by handle entries in processPiggyback.
     */
    RowSetIteratorImpl mTheRSI = null;

    /**
     * Clears the client-side caches of the view objects whose caches
     * were cleared on the server.
     */
    public void clearVOCaches(String pGroupId, boolean pClearForms)
    {
        // A null group id is sent as the empty string. Ids with no live client object are skipped.
        synchronized(getSyncLock()) {
            int[] vids = riClearVOCaches(toEmpty(pGroupId), pClearForms);
            for (int i = 0; i < vids.length; i++) {
                ViewObject vo = (ViewObject)getObject(vids[i]);
                if (vo != null) {
                    ((ViewUsageImpl)vo).clearClientCache();
                }
            }
        }
    }

    void clearVOCache(int nViewUsage)
    {
        synchronized(getSyncLock()) {
            // The remote call is wrapped in a timing event only while instrumentation is active;
            // finally ends the event even when the call throws.
            if(!InstrumentedEvent.isActive) {
                riClearVOCache(nViewUsage);
            }
            else {
                int ievt = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: clearVOCache");
                try {
                    riClearVOCache(nViewUsage);
                }
                finally {
                    InstrumentedEvent.endEvent(ievt);
                }
            }
        }
    }

    /**
     * Same instrumentation pattern as clearVOCache; the server result is returned unchanged.
     */
    rAttributeDescription[] getQueryInfo(int nViewUsage)
    {
        synchronized(getSyncLock()) {
            rAttributeDescription[] ret = null;
            if(!InstrumentedEvent.isActive) {
                ret = riGetQueryInfo(nViewUsage);
            }
            else {
                int ievt = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: getQueryInfo");
                try {
                    ret = riGetQueryInfo(nViewUsage);
                }
                finally {
                    InstrumentedEvent.endEvent(ievt);
                }
            }
            return ret;
        }
    }

    //
    // process piggy-back updates that come back from the server
    //
    protected void processPiggyback(byte[] data)
    {
        synchronized(getSyncLock()) {
            ArrayList exceptions = new ArrayList();
            ArrayList objects = new ArrayList();
            // Null data and payloads of four bytes or fewer are skipped entirely, so
            // finishedProcessingPiggyback is not called and nothing is rethrown for them.
            if (data != null && data.length > 4)
            {
                Object[] entries = (new PiggybackInput(this, data)).getPiggybackEntries();
                for (int i = 0; i < entries.length; i++) {
                    Object entry = entries[i];
                    if (entry instanceof PiggybackRowEntry) {
                        PiggybackRowEntry rowEntry = (PiggybackRowEntry) entry;
                        RowSetIteratorImpl rsi = (RowSetIteratorImpl) getObject(rowEntry.getViewId());
                        if (rsi != null) {
                            rsi.updateRow(rowEntry);
                        }
                    }
                    else if (entry instanceof PiggybackNavigEntry) {
                        PiggybackNavigEntry pne = (PiggybackNavigEntry) entry;
                        RowSetIteratorImpl rsi = (RowSetIteratorImpl) getObject(pne.getSourceId());
                        if (rsi != null) {
                            rsi.updatePos(pne);
                        }
                    }
                    else if (entry instanceof PiggybackEventEntry) {
                        PiggybackEventEntry eventEntry = (PiggybackEventEntry) entry;
                        // negative types are transaction events
                        if (eventEntry.getType() < 0)
                        {
                            int txnEvent;
                            boolean evf0 = false;
                            boolean evf1 = false;
                            boolean evf2 = false;
                            // Type -2 yields transaction event 0 and resets iterators with all
                            // three flags set; -1 yields event 1 with only the first flag set.
                            switch (eventEntry.getType()) {
                            case -2:
                                txnEvent = 0;
                                evf0 = true;
                                evf1 = true;
                                evf2 = true;
                                break;
                            case -1:
                                txnEvent = 1;
                                evf0 = true;
                                evf1 = false;
                                evf2 = false;
                                break;
                            default:
                                Diagnostic.ASSERT(false, "Unrecognized XTN piggyback entry: " + eventEntry.getType());
                                // An unrecognized negative type skips the rest of this entry,
                                // including the source iterator update below.
                                continue;
                            }
                            resetRSIs(evf0, evf1, evf2, false);
                            fireTxnEvent(txnEvent);
                        }
                        // Recognized transaction entries also reach this point, so the source
                        // iterator still gets the event after the reset and the transaction event.
                        RowSetIteratorImpl rsi = (RowSetIteratorImpl) getObject(eventEntry.getSourceId());
                        if (rsi != null) {
                            rsi.updateEvent(eventEntry);
                        }
                    }
                    else if (entry instanceof PiggybackHandleEntry) {
                        RowSetIteratorImpl rsiImpl = (RowSetIteratorImpl) unMarshal(entry);
                        // mTheOtherRSI is only set when a current iterator exists and the handle
                        // names a different one; otherwise it keeps its earlier value.
                        if (mTheRSI != null && mTheRSI != rsiImpl) {
                            mTheOtherRSI = rsiImpl;
                        }
                    }
                    else if (entry instanceof PiggybackExceptionEntry) {
                        PiggybackExceptionEntry pee = (PiggybackExceptionEntry) entry;
                        // lastException is true only when this exception entry is the final entry
                        // in the whole payload, not merely the final exception.
                        updateException(exceptions, pee, i == entries.length-1);
                    }
                    else if (entry instanceof PiggybackEntry) {
                        PiggybackEntry pe = (PiggybackEntry) entry;
                        ComponentUsageImpl obj = (ComponentUsageImpl) getObject(pe.getId());
                        if (obj != null) {
                            objects.add(obj);
                            obj.update(pe);
                        }
                    }
                    else {
                        Diagnostic.ASSERT(false, "Unrecognized piggyback entry: " + entry.getClass().getName());
                    }
                }

                // refresh the updated components once all entries are applied
                for (int count=0; count < objects.size(); count++) {
                    ComponentUsageImpl obj = (ComponentUsageImpl)objects.get(count);
                    obj.refresh();
                }

                // Called with an empty array when no exceptions came back.
                finishedProcessingPiggyback((Exception[])exceptions.toArray(new Exception[exceptions.size()]));
            }
        }
    }
    /**
     * Clears the client side of all registered view usages.
     */
    void clearClientSide()
    {
        synchronized(getSyncLock()) {
            // Each pass must shrink mViewObjects. Only null (collected) slots are removed here, so
            // a live view usage must remove itself in clearClientSide or this loop does not end.
            while (mViewObjects.size() > 0) {
                ViewUsageImpl viewobj = (ViewUsageImpl)mViewObjects.elementAt(0);
                if (viewobj != null)
                {
                    viewobj.clearClientSide();
                }
                else
                {
                    mViewObjects.removeElementAt(0);
                }
            }
        }
    }

    final void updateException(ArrayList pExceptions, PiggybackExceptionEntry entry, boolean lastException)
    {
        // Only JboException instances are collected for finishedProcessingPiggyback; warnings are
        // reported and then dropped.
        final JboMessage e = entry.getMsgObject();
        if (e instanceof JboException)
        {
            handleException((JboException)e, lastException);
            pExceptions.add(e);
        }
        else if (e instanceof JboWarning)
        {
            handleWarning((JboWarning)e);
        }
        else
        {
            Diagnostic.ASSERT(false, "updateException received a non-JboMessage: " + e);
        }
    }
    
    /**
     * Delegates to the installed handler, else to the root module. At the root with no handler the
     * exception is only asserted on, not thrown. Anything a handler throws is swallowed.
     */
    public void handleException(Exception e, boolean lastException)
    {
        try
        {
            if (mExceptionHandler != null)
            {
                mExceptionHandler.handleException(e, lastException);
            }
            else if (getRootAM() != this)
            {
                getRootAM().handleException(e, lastException);
            }
            else
            {
                Diagnostic.ASSERT(e instanceof JboException, "Exception returned on piggyback is not a JboException");
            }
        }catch(Exception ex)
        {
            // exceptions from the handler are ignored
        }
    }

    public void handleWarning(JboWarning e)
    {
        try
        {
            if (mExceptionHandler != null)
            {
                mExceptionHandler.handleWarning(e);
            }
            else if (getRootAM() != this)
            {
                getRootAM().handleWarning(e);
            }
        }catch(Exception ex)
        {
            // exceptions from the handler are ignored
        }
    }

    /**
     * At the root with no handler, only the last collected exception is thrown; earlier ones have
     * already been passed to handleException.
     */
    public void finishedProcessingPiggyback(Exception[] exceptions)
    {
        if (mExceptionHandler != null)
        {
            mExceptionHandler.finishedProcessingPiggyback(exceptions);
        }
        else if (getRootAM() != this)
        {
            getRootAM().finishedProcessingPiggyback(exceptions);
        }
        else
        {
            if (exceptions != null && exceptions.length > 0)
            {
                throw (RuntimeException)exceptions[exceptions.length-1];
            }
        }
    }

    public void setExceptionHandler(JboExceptionHandler handler)
    {
        mExceptionHandler = handler;
    }

    /**
     * With no handler installed, the warning goes through this module's handleWarning, which
     * forwards it to the root or drops it at the root.
     */
    public void addWarning(JboWarning e)
    {
        JboExceptionHandler exceptionHandler = mExceptionHandler;

        if (exceptionHandler == null)
        {
            exceptionHandler = this;
        }

        exceptionHandler.handleWarning(e);
    }

    /**
     * Removed ids are only gathered on the root module. An id whose object is again present in
     * mObjects is not reported. The pending list is cleared either way.
     */
    PiggybackOutput getPiggyForRemovedObjects(PiggybackOutput piggy)
    {
        if (!isRoot()) return getRootAM().getPiggyForRemovedObjects(piggy);
        synchronized (mObjectsRemoved) {
            for (int ii=0; ii<mObjectsRemoved.size(); ii++) {
                Integer id = (Integer)mObjectsRemoved.get(ii);
                if (mObjects.get(id) == null) {
                    int typ = id.intValue();
                    // Created lazily, so the method returns the caller's piggy unchanged, possibly
                    // null, when nothing is reported.
                    if (piggy == null) piggy = new PiggybackOutput(null, null);
                    piggy.addEntry(new PiggybackObjRemovedEntry(typ));
                    
                    Diagnostic.println("--## finlCLI put on piggyback: id=" + id + ", mObjectsRemoved.index=" + ii);
                } else { 
                    Diagnostic.println("--## finlCLI _NOT_ put on piggyback (reclaimed): id=" + id + ", mObjectsRemoved.index=" + ii);
                }
            }
            mObjectsRemoved.clear();
        }
        return piggy;
    }

    // form piggyback for outbound call
    private byte[] getPiggyfront(boolean bModelChange)
    {
        // Objects removed
        PiggybackOutput piggy = null;
        piggy = getPiggyForRemovedObjects(piggy);
        // Objects changed
        if (bModelChange && mRowSetIterators.size() > 0) {
            Enumeration e = mRowSetIterators.elements();
            while (e.hasMoreElements()) {
                // Weak vector slots can be null once an iterator has been collected.
                RowSetIteratorImpl rsi = (RowSetIteratorImpl)e.nextElement();
                if (rsi != null && rsi.hasChanged()) {
                    if (piggy == null)
                        piggy = new PiggybackOutput(null, null);
                    piggy.addEntry(rsi.getPiggybackViewEntry());
                    // Cleared once queued, so each change is sent only once.
                    rsi.setChanged(false);
                }
            }
        }
        byte[] b;
        if (piggy != null) {
            b = piggy.getPiggybackStream();
        } else {
            b = new byte[0];
        }

        return b;
    }

    //
    // disconnects the remote application module
    //
    void releaseRemoteApplicationModule()
    {
        synchronized(getSyncLock()) {
            if(!InstrumentedEvent.isActive) {
                riDisconnect();
            }
            else {
                int ievt = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: releaseRemoteApplicationModule");
                try {
                    riDisconnect();
                }
                finally {
                    InstrumentedEvent.endEvent(ievt);
                }
            }
        }
    }

    public void setLockingMode(int mode)
    {
        synchronized(getSyncLock()) {
            if(!InstrumentedEvent.isActive) {
                riSetLockingMode(mode);
            }
            else {
                int ievt = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: setLockingMode");
                try {
                    riSetLockingMode(mode);
                }
                finally {
                    InstrumentedEvent.endEvent(ievt);
                }
            }
        }
    }

    public int getLockingMode()
    {
        synchronized(getSyncLock()) {
            int ret;
            if(InstrumentedEvent.isActive) {
                int ievt = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: getLockingMode");
                try {
                    ret = riGetLockingMode();
                }
                finally {
                    InstrumentedEvent.endEvent(ievt);
                }
            }
            else {
                ret = riGetLockingMode();
            }
            return ret;
        }
    }
    
    public void setBundledExceptionMode(boolean isOn)
    {
        synchronized(getSyncLock()) {
            // The cache is set before the remote call, so isBundledExceptionMode answers from it
            // without a server round trip.
            mDefValMode = isOn ? DEF_MODE_TRUE : DEF_MODE_FALSE;
            if(!InstrumentedEvent.isActive) {
                riSetBundledExceptionMode(isOn);
            }
            else {
                int ievt = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: setBundledExceptionMode");
                try {
                    riSetBundledExceptionMode(isOn);
                }
                finally {
                    InstrumentedEvent.endEvent(ievt);
                }
            }        
        }
    }
            
    // cached bundled exception mode; fetched from the server on first use
    private byte mDefValMode = DEF_MODE_UNINIT;
    /**
     * DEF_MODE_UNINIT means the mode has not been fetched from the server or set locally yet.
     */
    static byte DEF_MODE_UNINIT = (byte)0,
        DEF_MODE_FALSE = (byte)1,
        DEF_MODE_TRUE = (byte)2;

    public final boolean isBundledExceptionMode()
    {
        // Tested outside the lock, so only calls made before the first fetch or setter reach the
        // server; later calls read the cache.
        if(mDefValMode==DEF_MODE_UNINIT) { 
            synchronized(getSyncLock()) {
                if(!InstrumentedEvent.isActive) {
                    mDefValMode = riIsBundledExceptionMode() ? DEF_MODE_TRUE : DEF_MODE_FALSE;
                }
                else {
                    int ievt = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: isBundledExceptionMode");
                    try {
                        mDefValMode = riIsBundledExceptionMode() ? DEF_MODE_TRUE : DEF_MODE_FALSE;
                    }
                    finally {
                        InstrumentedEvent.endEvent(ievt);
                    }
                }        
            }
        }
        // Any value other than DEF_MODE_TRUE reads as false.
        return mDefValMode==DEF_MODE_TRUE;
    }
    
    /**
     * Sets whether the remote application module clears view object caches on commit.
     */
    public void setClearCacheOnCommit(boolean clearViewCacheOnCommit)
    {
        synchronized(getSyncLock()) {
            if (!InstrumentedEvent.isActive) {
                riSetClearCacheOnCommit(clearViewCacheOnCommit);
            } else {
                int ievt = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: setClearCacheOnCommit");
                try {
                    riSetClearCacheOnCommit(clearViewCacheOnCommit);
                } finally {
                    InstrumentedEvent.endEvent(ievt);
                }
            }
        }
    }

    /**
     * Indicates whether the remote application module clears view object caches on commit.
     */
    public boolean isClearCacheOnCommit()
    {
        synchronized(getSyncLock()) {
            boolean ret;
            if(InstrumentedEvent.isActive) {
                int ievt = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: isClearCacheOnCommit");
                try {
                    ret = riIsClearCacheOnCommit();
                }
                finally {
                    InstrumentedEvent.endEvent(ievt);
                }
            }
            else {
                ret = riIsClearCacheOnCommit();
            }
            return ret;
        }
    }

    /**
     * Sets whether the remote application module clears view object caches on rollback.
     */
    public void setClearCacheOnRollback(boolean clearViewCacheOnRollback)
    {
        synchronized (getSyncLock()) {
            if (!InstrumentedEvent.isActive) {
                riSetClearCacheOnRollback(clearViewCacheOnRollback);
            } else {
                int ievt = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: setClearCacheOnRollback");
                try {
                    riSetClearCacheOnRollback(clearViewCacheOnRollback);
                } finally {
                    InstrumentedEvent.endEvent(ievt);
                }
            }
        }
    }

    /**
     * Indicates whether the remote application module clears view object caches on rollback.
     */
    public boolean isClearCacheOnRollback()
    {
        synchronized (getSyncLock()) {
            boolean ret;
            if (InstrumentedEvent.isActive) {
                int ievt = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: isClearCacheOnRollback");
                try {
                    ret = riIsClearCacheOnRollback();
                } finally {
                    InstrumentedEvent.endEvent(ievt);
                }
            } else {
                ret = riIsClearCacheOnRollback();
            }
            return ret;
        }
    }
    
    /**
     * Asks the remote application module to load the given package.
     */
    public void loadPackage(String packageName)
    {
        synchronized(getSyncLock()) {
            if(!InstrumentedEvent.isActive) {
                riLoadPackage(packageName);
            }
            else {
                int ievt = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: loadPackage");
                try {
                    riLoadPackage(packageName);
                }
                finally {
                    InstrumentedEvent.endEvent(ievt);
                }
            }
        }
    }

    protected RowSet createDetailRowSet(String detailAttrName, String whereClause, int restrainId)
    {
        synchronized(getSyncLock()) {
            CompoundHandle hRet;
            if(!InstrumentedEvent.isActive) {
                hRet = riCreateDetailRowSet(restrainId, detailAttrName, whereClause, false);
            }
            else {
                int ievt = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: createDetailRowSet");
                try {
                    hRet = riCreateDetailRowSet(restrainId, detailAttrName, whereClause, false);
                }
                finally {
                    InstrumentedEvent.endEvent(ievt);
                }
            }
            // The returned handle is turned back into a client-side row set.
            return (RowSet)unMarshal(hRet);
        }
    }

    protected RowSet[] getDetailRowSets(int restrainId)
    {
        synchronized(getSyncLock()) {
            CompoundHandle[] ret;
            if(!InstrumentedEvent.isActive) {
                ret = riGetDetailRowSets(restrainId);
            }
            else {
                int ievt = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: getDetailRowSets");
                try {
                    ret = riGetDetailRowSets(restrainId);
                }
                finally {
                    InstrumentedEvent.endEvent(ievt);
                }
            }
            RowSet[] rsiArray;
            // An empty handle array also yields an empty row set array.
            if (ret.length > 0) {
                // a first handle of type -2 means there are no detail row sets
                if (ret[0].hObjArray[0].typ != -2) {
                    rsiArray = new RowSet[ret.length];
                    for (int i=0; i < ret.length; i++) {
                        rsiArray[i] = (RowSet)unMarshal(ret[i]);
                    }
                } else {
                    rsiArray = new RowSet[0];
                }
            } else {
                rsiArray = new RowSet[0];
            }
            return rsiArray;
        }
    }

    protected byte[] getPiggyback()
    {
        synchronized(getSyncLock()) {
            // Always includes changed iterators along with removed objects.
            return getPiggyfront(true);
        }
    }

    /**
     * The id sent to the server for a view usage.
     */
    protected int getViewObjectId(ViewObject viewusage)
    {
       if (viewusage instanceof ViewUsageImpl) {
           return ((ViewUsageImpl)viewusage).getRemoteId();
       }
       // -1 is returned for any view object that is not a ViewUsageImpl.
       return -1;
    }

    public String toEmpty(String str)
    {
        if (str == null) return "";
        return str;
    }

    /**
     * An empty path, or one equal to the root's name, yields the root. Otherwise the path is
     * joined to this module's full name with a dot: full name "A" and path "B" give "A.B".
     */
    private ApplicationModuleImpl findClientSideChildAM(String amsPath)
    {
        ApplicationModuleImpl root = getRootAM();
        if (isEmpty(amsPath) || amsPath.equals(root.getName())) {
            return root;
        }

        String path = getFullName();
        if (path == null || path.length() == 0) {
            path = amsPath;
        } else {
            path += "." + amsPath;
        }
        return session.findAM(path);
    }

    /**
     * Converts client-side objects into handles for sending to the server.
     */
    public Object marshal(Object sO)
    {
        // Type codes: 4 iterator, 3 row set, 1 view usage, 7 application module, 5 other component
        // usage, 6 LOB. The first matching branch decides the code, so branch order matters for
        // subclasses. Objects matching no branch are returned unchanged.
        Object obj = sO;
        if (sO instanceof RowSetIteratorImpl) {
            RowSetIteratorImpl rsi = ((RowSetIteratorImpl)sO);
            return new ObjectHandle(4, rsi.getName(), "", rsi.getRemoteId());
        } else if (sO instanceof RowSetImpl) {     // RowSetImpl
            RowSetImpl rset = (RowSetImpl)sO;
            return new ObjectHandle(3, rset.getName(), "", rset.getRemoteId());
        } else if (sO instanceof ViewUsageImpl) {  // ViewUsageImpl
            ViewUsageImpl view = (ViewUsageImpl)sO;
            return new ObjectHandle(1, view.getName(), view.getFullName(), view.getRemoteId());
        } else if (sO instanceof ApplicationModuleImpl) {  // ApplicationModuleImpl
            ApplicationModuleImpl app_mdl_impl = (ApplicationModuleImpl)sO;
            if (app_mdl_impl.isMarshalledLocally()) {
                obj = new ObjectHandle(7, app_mdl_impl.getName(), app_mdl_impl.getFullName(), app_mdl_impl.getRemoteId());
            } else {
                // Application modules not marshalled locally are sent as null.
                obj = null;
            }
        } else if (sO instanceof RowImpl) {     // RowImpl
            RowImpl row = (RowImpl)sO;
            // Rows are sent as a handle of their iterator id and row handle instead of an object
            // handle.
            return new RowHandle(row.getRSIId(), row.getHandleAsInt());
        } else if (sO instanceof ComponentUsageImpl) {     // ComponentUsageImpl
            ComponentUsageImpl comp = (ComponentUsageImpl)sO;
            obj = new ObjectHandle(5, comp.getName(), comp.getFullName(), comp.getRemoteId());
        } else if (sO instanceof LobInterface) {
            obj = new ObjectHandle(6);
        }
        return obj;
    }
}
