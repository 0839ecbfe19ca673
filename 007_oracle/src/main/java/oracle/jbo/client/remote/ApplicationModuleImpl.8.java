package oracle.jbo.client.remote;

import com.sun.java.util.collections.ArrayList;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.Hashtable;
import java.util.Locale;

import oracle.jbo.ApplicationModule;
import oracle.jbo.AttributeList;
import oracle.jbo.DMLException;
import oracle.jbo.JboException;
import oracle.jbo.JboExceptionHandler;
import oracle.jbo.LocaleContext;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;
import oracle.jbo.Session;
import oracle.jbo.Transaction;
import oracle.jbo.TransactionStateEvent;
import oracle.jbo.TransactionStateListener;
import oracle.jbo.ViewObject;
import oracle.jbo.common.DefLocaleContext;
import oracle.jbo.common.EventGroup;
import oracle.jbo.common.InstrumentedEvent;
import oracle.jbo.common.ObjectMarshaller;
import oracle.jbo.common.PiggybackHandleEntry;
import oracle.jbo.common.PropertiesHelper;
import oracle.jbo.common.TransPostControl;
import oracle.jbo.common.WeakVector;
import oracle.jbo.common.remote.CompoundHandle;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.RowHandle;
import oracle.jbo.domain.DomainOwnerInterface;
import oracle.jbo.domain.LobInterface;

public abstract class ApplicationModuleImpl extends PropertiesHelper implements ApplicationModule,
                                                                         TransPostControl, ObjectMarshaller,
                                                                         JboExceptionHandler, Transaction, Session {
    private RootAppModuleHelper session;
    private WeakVector mApplicationModules = new WeakVector();
    private ArrayList mTxnListeners = null;
    private ApplicationModuleImpl mRootAM = null;
    RowSetIteratorImpl mTheOtherRSI = null;
    private int mId = -1;
    private byte mDefValMode = ApplicationModuleImpl.DEF_MODE_UNINIT;
    private static Class[] sCustomMarshalledTypes;
    private LocaleContext mLocaleContext = null;
    private static boolean bIgnoreCustomProxies;

    public Object unMarshal(Object o) {
        ObjectHandle oh = null;
        Object mo = null;
        ObjectHandle[] objHandleArray;
        CompoundHandle ch;
        if (o == null) {
            mo = null;
        } else {
            ch = null;
            if (o instanceof PiggybackHandleEntry) {
                PiggybackHandleEntry phe = (PiggybackHandleEntry) o;
                // type 100 marks a compound handle
                if (phe.mType == 100) {
                    int i;
                    objHandleArray = new ObjectHandle[phe.mHObjArray.length];
                    for (i = 0; i < phe.mHObjArray.length; i++) {
                        PiggybackHandleEntry phei = phe.mHObjArray[i];
                        ObjectHandle ohi =
                            new ObjectHandle(phei.mType, phei.mName, phei.mFullName, phei.mId, phei.mIntArray,
                                             phei.mStrArray, phei.mBoolArray);
                        objHandleArray[i] = ohi;
                    }
                    mo = unMarshal(new CompoundHandle(objHandleArray));
                } else {
                    ObjectHandle oht =
                        new ObjectHandle(phe.mType, phe.mName, phe.mFullName, phe.mId, phe.mIntArray, phe.mStrArray,
                                         phe.mBoolArray);
                    mo = unMarshal(oht);
                }
            } else if (o instanceof ObjectHandle) {
                oh = (ObjectHandle) o;
            } else if (o instanceof CompoundHandle) {
                oh = (ObjectHandle) (ch = (CompoundHandle) o).hObjArray[0];
            } else if (o instanceof RowHandle) {
                RowHandle rh = (RowHandle) o;
                Row od = null;
                if (!rh.isNull())
                {
                    rh.getType();
                    RowSetIteratorImpl rsi = (RowSetIteratorImpl) unMarshal(rh.getRSIHandle());
                    int rowHandle = rh.getRowHandle();
                    byte rowtype = 5;
                    Integer rhi = new Integer(rowHandle);
                    od = (Row) rsi.createRowProxy(rowtype, null, rsi, rhi);
                    rsi.getRowHandles().put(rhi, od);
                }
                mo = od;
            } else {
                mo = o;
            }
            if (oh != null) {
                if (oh.typ == 0) {
                    // null handle
                    mo = null;
                } else if (oh.typ == 1) {
                    // view object
                    boolean isInternal = false;
                    if (oh.boolArray.length > 1) {
                        isInternal = oh.boolArray[1];
                    }
                    ViewUsageImpl vo =
                        (ViewUsageImpl) createRemoteViewObject(oh.id, oh.name, oh.fullName, oh.strArray[0],
                                                               oh.strArray[1], oh.strArray[2], oh.strArray[3],
                                                               oh.boolArray[0]);
                    vo.setInternal(isInternal);
                    mo = vo;
                } else if (oh.typ == 5) {
                    // component object
                    mo = createRemoteComponentObject(oh.id, oh.name, oh.fullName, oh.strArray[0], oh.strArray[1],
                                                     oh.strArray[2]);
                } else if (oh.typ == 2) {
                    // view link
                    ViewObject sourceVo = (ViewObject) unMarshal(ch.hObjArray[1]);
                    ViewObject destVo = (ViewObject) unMarshal(ch.hObjArray[2]);
                    mo = createRemoteViewLink(oh.id, oh.name, oh.fullName, oh.strArray[0], oh.strArray[1],
                                              sourceVo, destVo);
                } else if (oh.typ == 3) {
                    // row set
                    RowSet rowset =
                        createRemoteRowSet((ViewObject) unMarshal(ch.hObjArray[1]), oh.id, oh.name, oh.boolArray);
                    mo = rowset;
                } else if (oh.typ == 4) {
                    // row set iterator
                    RowSet rowset = (RowSet) unMarshal(new CompoundHandle(new ObjectHandle[] { ch.hObjArray[1], ch.hObjArray[2] }));
                    RowSetIterator rsIterator = createRemoteRowSetIterator(rowset, oh.id, oh.name, oh.intArray[0], oh.intArray[1], oh.boolArray[0]);
                    mo = rsIterator;
                } else {
                    mo = o;
                }
            }
        }
        return mo;
    }

    public boolean isCustomMarshalled(Object obj) {
        boolean bCan = false;
        if (obj != null) {
            Class cls = obj.getClass();
            int i;
            for (i = 0; i < sCustomMarshalledTypes.length; i++) {
                if (sCustomMarshalledTypes[i].isAssignableFrom(cls)) {
                    bCan = true;
                    break;
                }
            }
        }
        return bCan;
    }

    public String getMarshalledTypeName(Object obj) {
        try {
            return Class.forName("oracle.jbo.common.remote.Handle").getName();
        }
        catch (ClassNotFoundException e) {
            throw rethrow$(e);
        }
    }

    protected void processJboException(JboException xcp) {
        if (xcp instanceof DMLException) {
            TransPostEntityRow[] tper = new TransPostEntityRow[1];
            tper[0] = new TransPostEntityRow(this, ((DMLException)xcp).getEntityRowHandle());
            ((DMLException)xcp).setEntityRow(tper[0]);
            throw (DMLException)xcp;
        }
        throw xcp;
    }

    void setForwardOnly(int id, boolean mode) {
        synchronized (getSyncLock()) {
            if (!InstrumentedEvent.isActive) {
                riSetForwardOnly(id, mode);
            } else {
                int eventId =
                        InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: setForwardOnly");
                try {
                    riSetForwardOnly(id, mode);
                } finally {
                    InstrumentedEvent.endEvent(eventId);
                }
            }
        }
    }

    void setAssociationConsistent(int id, boolean mode) {
        synchronized (getSyncLock()) {
            if (!InstrumentedEvent.isActive) {
                riSetAssociationConsistent(id, mode);
            } else {
                int eventId =
                        InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                     "Remote call: setAssociationConsistent");
                try {
                    riSetAssociationConsistent(id, mode);
                } finally {
                    InstrumentedEvent.endEvent(eventId);
                }
            }
        }
    }

    boolean isFetchComplete(int id) {
        synchronized (getSyncLock()) {
            if (!InstrumentedEvent.isActive) {
                return riIsFetchComplete(id);
            } else {
                int eventId =
                        InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: isFetchComplete");
                try {
                    return riIsFetchComplete(id);
                } finally {
                    InstrumentedEvent.endEvent(eventId);
                }
            }
        }
    }

    int findViewLinkAccessor(int id, int index) {
        synchronized (getSyncLock()) {
            if (!InstrumentedEvent.isActive) {
                return riFindViewLinkAccessor(id, index);
            } else {
                int eventId =
                        InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: findViewLinkAccessor");
                try {
                    return riFindViewLinkAccessor(id, index);
                } finally {
                    InstrumentedEvent.endEvent(eventId);
                }
            }
        }
    }

    public Object getDomainValue(String domain, String[] maps, Object[] objVal) {
        synchronized (getSyncLock()) {
            if (!InstrumentedEvent.isActive) {
                return riGetDomainValue(domain, maps, objVal);
            } else {
                int eventId =
                        InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: getDomainValue");
                try {
                    return riGetDomainValue(domain, maps, objVal);
                } finally {
                    InstrumentedEvent.endEvent(eventId);
                }
            }
        }
    }

    LobInterface findLob(Row r, String path) {
        LobInterface li = null;
        AttributeList row = r;
        while (true) {
            int n = path.indexOf('.');
            if (n <= 0) { // this is the last identifier in the path.
                li = (LobInterface) row.getAttribute(new Integer(path).intValue());
                break;
            } else {
                String attr = path.substring(0, n);
                path = path.substring(n + 1);
                row = (AttributeList) row.getAttribute(new Integer(attr).intValue());
                if (row == null) {
                    break;
                }
            }
        }
        return li;
    }
    
    public Object invokeDomainMethod(Row row, String methName, boolean bLob, 
                                    String tableName, String[] attrNames, Object[] params) {
        byte xtraPiggyback[]=getPiggyfront(true);
        RowImpl rowImpl = (RowImpl) row;
        int rsiId = rowImpl.getRSIId();
        int riHandle = ((Integer) rowImpl.getHandle()).intValue();
        for (int i = 0; i < params.length; i++) {
            if (!(params[i] instanceof LobInterface)) continue;
            LobInterface lob = (LobInterface) params[i];
            String remoteIdString = lob.getRemoteIdString();
            if (remoteIdString == null || remoteIdString.length() <= 0) {
                continue;
            }
            DomainOwnerInterface owner = lob.getOwner();
            while (owner instanceof LobInterface) {
                owner = ((LobInterface) owner).getOwner();
            }
            if (!(owner instanceof RowImpl)) {
                continue;
            }
            RowImpl ownerRow = (RowImpl) owner;
            // remote the lob, since it is not a nested lob. In addition, we set the cached id string
            // into the lob, so the server can still use the cached db connection and the lob locator.
            ObjectHandle loh = (ObjectHandle) marshal(lob);
            loh.name = remoteIdString; // set the cached id string.
            loh.fullName = lob.getClass().getName(); // sync class name
            loh.intArray = new int[] {ownerRow.getRSIId(), ((Integer) ownerRow.getHandle()).intValue()};
            params[i] = loh;
        }

        Object res;
        if (!InstrumentedEvent.isActive) {
            res = riInvokeDomainMethod(rsiId, riHandle, methName, bLob, tableName, attrNames, params, xtraPiggyback);
        } else {
            int eventId = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: invokeDomainMethod");
            try {
                res = riInvokeDomainMethod(rsiId, riHandle, methName, bLob, tableName, attrNames, params, xtraPiggyback);
            } finally {
                InstrumentedEvent.endEvent(eventId);
            }
        }

        // has Lob in result?
        if (bLob) {
            try {
                ByteArrayInputStream bis = new ByteArrayInputStream((byte[]) res);
                ObjectInputStream ois = new ObjectInputStream(bis);
                LobInterface lob = (LobInterface) ois.readObject();
                LobInterface origLob = findLob(row, methName);
                origLob.syncClientLob(lob);
                res = ois.readObject();
            } catch (JboException e) {
                throw e;
            } catch (Exception e) {
                // convert it into JboException
                throw new JboException(e);
            }
        }
        return res;
    }
    
    public Object readLob(int rsiId, int riHandle, String attrName, int blockSize, int offset) {
        synchronized (getSyncLock()) {
            if (!InstrumentedEvent.isActive) {
                return riReadLob(rsiId, riHandle, attrName, blockSize, offset);
            } else {
                int eventId = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: readLob");
                try {
                    return riReadLob(rsiId, riHandle, attrName, blockSize, offset);
                } finally {
                    InstrumentedEvent.endEvent(eventId);
                }
            }
        }
    }

    public void writeLob(int rsiId, int riHandle, String attrName, byte blockData[]) {
        synchronized (getSyncLock()) {
            if (!InstrumentedEvent.isActive) {
                riWriteLob(rsiId, riHandle, attrName, blockData);
            } else {
                int eventId = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: writeLob");
                try {
                    riWriteLob(rsiId, riHandle, attrName, blockData);
                } finally {
                    InstrumentedEvent.endEvent(eventId);
                }
            }
        }
    }

    public RowSetIterator findRSIForEntity(RowSetIterator[] RSIs, int id) {
        synchronized (getSyncLock()) {
            int[] rsiIds = new int[RSIs.length];
            for (int i = 0; i < RSIs.length; i++) {
                rsiIds[i] = ((RowSetIteratorImpl) RSIs[i]).getRemoteId();
            }

            CompoundHandle ch;
            if (!InstrumentedEvent.isActive) {
                ch = riFindRSIForEntity(rsiIds, id);
            } else {
                int eventId =
                        InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: findRSIForEntity");
                try {
                    ch = riFindRSIForEntity(rsiIds, id);
                } finally {
                    InstrumentedEvent.endEvent(eventId);
                }
            }
            return (RowSetIterator) unMarshal(ch);
        }
    }

    public Transaction getTransaction() {
        return this;
    }

    public Session getSession() {
        return this;
    }

    public Hashtable getEnvironment() {
        return ((RootAppModuleHelper) session).getEnvironment();
    }

    public boolean isRoot() {
        return mRootAM == this;
    }

    public void finishedPiggybacking() {
    }

    RowSetIteratorImpl getTheOtherRowSetIteratorImpl() {
        return mTheOtherRSI;
    }

    // *********************************************************************
    // ObjectMarshaller interface
    // *********************************************************************

    protected ObjectMarshaller getObjectMarshaller() {
        return mRootAM;
    }

    public Object createRef(String className, byte cId[]) {
        return null;
    }

    private void removeChildApplicationModules() {
        int n = mApplicationModules.size();
        for (int i = 0; i < n; i++) {
            ApplicationModule child = (ApplicationModule) mApplicationModules.elementAt(i);
            if (child != null) {
                child.remove();
            }
        }
    }

    public int getMaxFetchSize(int handle) {
        int size = -1;
        synchronized (getSyncLock()) {
            if (!InstrumentedEvent.isActive) {
                size = riGetMaxFetchSize(handle);
            } else {
                int eventId =
                        InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: getMaxFetchSize");
                try {
                    size = riGetMaxFetchSize(handle);
                } finally {
                    InstrumentedEvent.endEvent(eventId);
                }
            }
        }
        return size;
    }

    public void setMaxFetchSize(int handle, int size) {
        synchronized (getSyncLock()) {
            if (!InstrumentedEvent.isActive) {
                riSetMaxFetchSize(handle, size);
            } else {
                int eventId =
                        InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: setMaxFetchSize");
                try {
                    riSetMaxFetchSize(handle, size);
                } finally {
                    InstrumentedEvent.endEvent(eventId);
                }
            }
        }
    }
    
    public int getIterMode(int handle) {
        int mode = -1;
        synchronized (getSyncLock()) {
            if (!InstrumentedEvent.isActive) {
                mode = riGetIterMode(handle);
            } else {
                int eventId =
                        InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: getIterMode");
                try {
                    mode = riGetIterMode(handle);
                } finally {
                    InstrumentedEvent.endEvent(eventId);
                }
            }
        }
        return mode;
    }
    
    public void setIterMode(int handle, int mode) {
        synchronized (getSyncLock()) {
            if (!InstrumentedEvent.isActive) {
                riSetIterMode(handle, mode);
            } else {
                int eventId =
                        InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: setIterMode");
                try {
                    riSetIterMode(handle, mode);
                } finally {
                    InstrumentedEvent.endEvent(eventId);
                }
            }
        }
    }
    
    public void setRowValidation(int handle, boolean val) {
        synchronized (getSyncLock()) {
            if (!InstrumentedEvent.isActive) {
                riSetRowValidation(handle, val);
            } else {
                int eventId =
                        InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: setRowValidation");
                try {
                    riSetRowValidation(handle, val);
                } finally {
                    InstrumentedEvent.endEvent(eventId);
                }
            }
        }
    }
    
    public String getQueryOptimizerHint(int handle) {
        String hint;
        if (!InstrumentedEvent.isActive) {
            hint = riGetQueryOptimizerHint(handle);
        } else {
            int eventId =
                    InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: getQueryOptimizerHint");
            try {
                hint = riGetQueryOptimizerHint(handle);
            } finally {
                InstrumentedEvent.endEvent(eventId);
            }
        }
        return hint;
    }
    
    public void setQueryOptimizerHint(int handle, String hint) {
        if (!InstrumentedEvent.isActive) {
            riSetQueryOptimizerHint(handle, hint);
        } else {
            int eventId =
                    InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: setQueryOptimizerHint");
            try {
                riSetQueryOptimizerHint(handle, hint);
            } finally {
                InstrumentedEvent.endEvent(eventId);
            }
        }
    }
    
    protected int getRemoteId() {
        return mId;
    }

    /**
    * Add an listener that will receive events related to any
    *   transaction (commit/rollback).
    *
    * @param listener    An instance of TransactionStateListener
    */
    public void addTransactionStateListener(TransactionStateListener listener) {
        if (mTxnListeners == null) {
            mTxnListeners = new ArrayList();
        }
        if (!mTxnListeners.contains(listener)) {
            mTxnListeners.add(listener);
        }
    }

    /**
    * Remove the listener specified in the argument from the transaction listener list.
    *
    * @param listener    An instance of TransactionStateListener
    */
    public void removeTransactionStateListener(TransactionStateListener listener) {
        if ((mTxnListeners != null) && (mTxnListeners.contains(listener))) {
            mTxnListeners.remove(listener);
            if (mTxnListeners.size() == 0) {
                mTxnListeners = null;
            }
        }
    }

    void fireTxnEvent(int eventType) {
        if (mTxnListeners != null) {
            mDefValMode = -1;
            TransactionStateListener[] listeners;
            // Take a snapshot of the listeners so they are notified outside the lock.
            synchronized (mTxnListeners) {
                listeners =
                        (TransactionStateListener[]) mTxnListeners.toArray(new TransactionStateListener[mTxnListeners.size()]);
            }
            TransactionStateEvent tse = new TransactionStateEvent(this, eventType);
            // 1 signals a commit, anything else a rollback
            if (eventType == 1) {
                for (int i = 0; i < listeners.length; i++) {
                    listeners[i].doneCommit(tse);
                }
            } else {
                for (int i = 0; i < listeners.length; i++) {
                    listeners[i].doneRollback(tse);
                }
            }
        }
     }
     
     public LocaleContext getLocaleContext() {
         if (mLocaleContext == null) {
             Locale l = getLocale();
             DefLocaleContext ctx = new DefLocaleContext(l);
             mLocaleContext = ctx;
         }
         return mLocaleContext;
     }

    public static synchronized void setIgnoreCustomProxies(boolean b) {
        bIgnoreCustomProxies = b;
    }

    public static synchronized boolean isIgnoreCustomProxies() {
        return bIgnoreCustomProxies;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
