package oracle.jbo.client.remote;
import java.util.Hashtable;

import oracle.jbo.ApplicationModule;
import oracle.jbo.JboExceptionHandler;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.Session;
import oracle.jbo.Transaction;
import oracle.jbo.ViewCriteria;
import oracle.jbo.ViewCriteriaRow;
import oracle.jbo.ViewLink;
import oracle.jbo.ViewObject;
import oracle.jbo.common.EventGroup;
import oracle.jbo.common.InstrumentedEvent;
import oracle.jbo.common.ObjectMarshaller;
import oracle.jbo.common.PiggybackInput;
import oracle.jbo.common.PiggybackKeyEntry;
import oracle.jbo.common.PiggybackOutput;
import oracle.jbo.common.PiggybackRowEntry;
import oracle.jbo.common.PiggybackValueEntry;
import oracle.jbo.common.PiggybackViewEntry;
import oracle.jbo.common.PropertiesHelper;
import oracle.jbo.common.TransPostControl;
import oracle.jbo.common.TypeMarshaller;
import oracle.jbo.common.WeakVector;
import oracle.jbo.common.remote.CompoundHandle;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.domain.NullValue;

/**
 * This is the client side of a remote application module. Each package-level method sends one ri*
 * request for a view object, identified by its index on the server. It holds getSyncLock() for the
 * whole exchange and, where requested, applies the returned piggyback to client state.
 */
public abstract class ApplicationModuleImpl extends PropertiesHelper implements ApplicationModule, TransPostControl,
        ObjectMarshaller, JboExceptionHandler, Transaction, Session {
    /**
     * These are the application modules reached by clearEOCacheRecursive. They are held weakly, so
     * they do not keep nested modules alive.
     */
    private WeakVector mApplicationModules = new WeakVector();

    /**
     * Requests the row for the given key from the server and processes the
     * returned piggyback. It is synchronized with all other remote calls.
     *
     * @param VOIndex
     *            the index of the view object on the server.
     */
    void getRow(int VOIndex, Key key) {
        // The request and the processing of its piggyback run under one lock, so no other remote
        // call on this module interleaves between them.
        synchronized (getSyncLock()) {
            // create piggyback for key
            PiggybackOutput pout = new PiggybackOutput(null, null);

            pout.addEntry(new PiggybackKeyEntry(key));

            byte[] pin;
            // When instrumentation is active, endEvent runs in finally, so the event is closed
            // even if the remote call throws. Every remote method below follows the same pattern.
            if (!InstrumentedEvent.isActive) {
                pin = riGetRow(VOIndex, pout.getPiggybackStream());
            } else {
                int eventHandle = 0;
                eventHandle =
                    InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: getRow");
                try {
                    pin = riGetRow(VOIndex, pout.getPiggybackStream());
                } finally {
                    InstrumentedEvent.endEvent(eventHandle);
                }
            }

            processPiggyback(pin);
        }
    }

    /**
     * mTheRSI and mTheOtherRSI hold state for a single findByKey or findByEntity call. Both are
     * set and read only while the sync lock is held, and both are reset to null before that call
     * returns, so no iterator carries over into the next lookup.
     */
    RowSetIteratorImpl mTheRSI = null;
    RowSetIteratorImpl mTheOtherRSI = null;

    /**
     * Find by key will first find the iterator associated with this view object
     * and then perform the findByKey and return the actual rows gotten
     */
    oracle.jbo.Row[] findByKey(int VOIndex, Key key, int rangeSize) {
        synchronized (getSyncLock()) {
            // create piggyback for key
            PiggybackOutput pout = new PiggybackOutput(null, null);

            pout.addEntry(new PiggybackKeyEntry(key));

            // The iterator for this view object is recorded before the remote call and the
            // piggyback processing, and stays set until the result has been read.
            mTheRSI = (RowSetIteratorImpl)getObject(VOIndex);
            byte[] pin;
            if (!InstrumentedEvent.isActive) {
                pin = riFindByKey(VOIndex, pout.getPiggybackStream(), rangeSize);
            } else {
                int eventHandle = 0;
                eventHandle =
                    InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: findByKey");
                try {
                    pin = riFindByKey(VOIndex, pout.getPiggybackStream(), rangeSize);
                } finally {
                    InstrumentedEvent.endEvent(eventHandle);
                }
            }
            processPiggyback(pin);
            // If nothing has set mTheOtherRSI by this point, the caller gets an empty array rather
            // than null.
            Row[] result =
                (mTheOtherRSI != null) ? mTheOtherRSI.getRowsGotten() : new Row[0];
            // Both fields are cleared here so a later call never reads rows gathered for this one.
            mTheOtherRSI = null;
            mTheRSI = null;
            return result;
        }
    }

    /**
     * Works like findByKey: the rows come back through the piggyback and are read from
     * mTheOtherRSI.
     */
    Row[] findByEntity(int VOIndex, int entityCol, int entityDefIndex) {
        synchronized (getSyncLock()) {
            mTheRSI = (RowSetIteratorImpl)getObject(VOIndex);
            byte[] pin;
            if (!InstrumentedEvent.isActive) {
                pin = riFindByEntity(VOIndex, entityCol, entityDefIndex);
            } else {
                int eventHandle = 0;
                eventHandle =
                    InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: findByEntity");
                try {
                    pin = riFindByEntity(VOIndex, entityCol, entityDefIndex);
                } finally {
                    InstrumentedEvent.endEvent(eventHandle);
                }
            }
            processPiggyback(pin);
            Row[] result =
                (mTheOtherRSI != null) ? mTheOtherRSI.getRowsGotten() : new Row[0];
            mTheOtherRSI = null;
            mTheRSI = null;
            return result;
        }
    }

    void createRow(int VOIndex) {
        synchronized (getSyncLock()) {
            // getPiggyfront is always called with true here, and its bytes go out with the create
            // request.
            byte[] pfr = getPiggyfront(true);
            byte[] pin;
            if (!InstrumentedEvent.isActive) {
                pin = riCreateRow(VOIndex, true, pfr);
            } else {
                int eventHandle = 0;
                eventHandle =
                    InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: createRow");
                try {
                    pin = riCreateRow(VOIndex, true, pfr);
                } finally {
                    InstrumentedEvent.endEvent(eventHandle);
                }
            }

            processPiggyback(pin);
        }
    }

    void rowOperation(int op, int VOIndex, Row r) {
        synchronized (getSyncLock()) {
            // piggyback is fixed to true here, so the returned stream is always processed.
            boolean piggyback = true;
            byte[] pfr = getPiggyfront(piggyback);
            PiggybackOutput pout = new PiggybackOutput(null, null);
            pout.addEntry(new PiggybackViewEntry(VOIndex,
                new PiggybackRowEntry(null, op, VOIndex, -1, r, ((RowImpl)r).getHandle(), null), null));

            byte[] stream = pout.getPiggybackStream();
            byte[] pin;
            if (!InstrumentedEvent.isActive) {
                pin = riRowOperation(stream, piggyback, pfr);
            } else {
                int eventHandle = 0;
                eventHandle =
                    InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: rowOperation");
                try {
                    pin = riRowOperation(stream, piggyback, pfr);
                } finally {
                    InstrumentedEvent.endEvent(eventHandle);
                }
            }
            if (piggyback) {
                processPiggyback(pin);
            }
        }
    }

    /**
     * pin.value is returned whether or not the piggyback is processed. With piggyback false, the
     * returned stream is ignored.
     */
    int scroll(int VOIndex, int mode, int max, boolean piggyback) {
        synchronized (getSyncLock()) {
            byte[] pfr = getPiggyfront(piggyback);
            PiggybackInt pin;
            if (!InstrumentedEvent.isActive) {
                pin = riScroll(VOIndex, mode, max, piggyback, pfr);
            } else {
                int eventHandle = 0;
                eventHandle = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: scroll");
                try {
                    pin = riScroll(VOIndex, mode, max, piggyback, pfr);
                } finally {
                    InstrumentedEvent.endEvent(eventHandle);
                }
            }
            if (piggyback) {
                processPiggyback(pin.piggyback);
            }
            return pin.value;
        }
    }

    /**
     * No piggyback is sent or processed here. The indices come straight from the server reply.
     */
    int[] getAttrIndicesForEntityAttr(int VOIndex, String entityName, String attrName) {
        synchronized (getSyncLock()) {
            int[] result;
            if (!InstrumentedEvent.isActive) {
                result = riGetAttrIndicesForEntityAttr(VOIndex, entityName, attrName);
            } else {
                int eventHandle = 0;
                eventHandle =
                    InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                 "Remote call: getAttrIndicesForEntityAttr");
                try {
                    result = riGetAttrIndicesForEntityAttr(VOIndex, entityName, attrName);
                } finally {
                    InstrumentedEvent.endEvent(eventHandle);
                }
            }

            return result;
        }
    }

    String getWhereClause(int VOIndex) {
        synchronized (getSyncLock()) {
            String result;
            if (!InstrumentedEvent.isActive) {
                result = riGetWhereClause(VOIndex);
            } else {
                int eventHandle = 0;
                eventHandle =
                    InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: getWhereClause");
                try {
                    result = riGetWhereClause(VOIndex);
                } finally {
                    InstrumentedEvent.endEvent(eventHandle);
                }
            }

            // An empty clause from the server is returned as null, so callers test for null only.
            // The setters send toEmpty(...) of their argument in the other direction.
            return isEmpty(result) ? null : result;
        }
    }

    void setWhereClause(int VOIndex, String where, boolean piggyback) {
        synchronized (getSyncLock()) {
            byte[] pfr = getPiggyfront(piggyback);
            byte[] pin;
            if (!InstrumentedEvent.isActive) {
                pin = riSetWhereClause(VOIndex, toEmpty(where), piggyback, pfr);
            } else {
                int eventHandle = 0;
                eventHandle =
                    InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: setWhereClause");
                try {
                    pin = riSetWhereClause(VOIndex, toEmpty(where), piggyback, pfr);
                } finally {
                    InstrumentedEvent.endEvent(eventHandle);
                }
            }
            // With piggyback false, the server reply is not processed and any state it carries is
            // dropped on the client.
            if (piggyback) {
                processPiggyback(pin);
            }
        }
    }

    boolean isExecuted(int VOIndex) {
        synchronized (getSyncLock()) {
            if (!InstrumentedEvent.isActive) {
                return riIsExecuted(VOIndex);
            } else {
                int eventHandle = 0;
                eventHandle =
                    InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: isExecuted");
                try {
                    // The return value is computed before finally runs, so the event still ends
                    // after a successful call.
                    return riIsExecuted(VOIndex);
                } finally {
                    InstrumentedEvent.endEvent(eventHandle);
                }
            }
        }
    }

    Object[] getWhereClauseParams(int VOIndex) {
        synchronized (getSyncLock()) {
            byte[] pin;
            if (!InstrumentedEvent.isActive) {
                pin = riGetWhereClauseParams(VOIndex);
            } else {
                int eventHandle = 0;
                eventHandle =
                    InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: getWhereClauseParams");
                try {
                    pin = riGetWhereClauseParams(VOIndex);
                } finally {
                    InstrumentedEvent.endEvent(eventHandle);
                }
            }
            // Every entry in the returned stream must be a PiggybackValueEntry, or the cast below
            // fails. The result keeps the order of the entries.
            PiggybackInput pi = new PiggybackInput(this, pin);
            Object[] entries = pi.getPiggybackEntries();
            Object[] result = new Object[entries.length];
            for (int i = 0; i < entries.length; i++) {
                result[i] = ((PiggybackValueEntry)entries[i]).getValue();
            }
            return result;
        }
    }

    /**
     * idx selects the parameter on the server. The returned piggyback is processed only when
     * piggyback is true.
     */
    void setWhereClauseParam(int VOIndex, int idx, Object value, boolean piggyback) {
        synchronized (getSyncLock()) {
            byte[] pfr = getPiggyfront(piggyback);

            PiggybackOutput pout = new PiggybackOutput(null, null);

            // Only one value is sent, always at entry slot 0. Its real parameter position travels
            // separately as idx.
            pout.addEntry(new PiggybackValueEntry(0, value));

            byte[] stream = pout.getPiggybackStream();
            byte[] pin;
            if (!InstrumentedEvent.isActive) {
                pin = riSetWhereClauseParam(VOIndex, idx, stream, piggyback, pfr);
            } else {
                int eventHandle = 0;
                eventHandle =
                    InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: setWhereClauseParam");
                try {
                    pin = riSetWhereClauseParam(VOIndex, idx, stream, piggyback, pfr);
                } finally {
                    InstrumentedEvent.endEvent(eventHandle);
                }
            }

            if (piggyback) {
                processPiggyback(pin);
            }
        }
    }

    void setWhereClauseParams(int VOIndex, Object[] params, boolean piggyback) {
        synchronized (getSyncLock()) {
            byte[] pfr = getPiggyfront(piggyback);

            PiggybackOutput pout = new PiggybackOutput(null, null);

            // A null params array sends an empty stream. A null element keeps its position and is
            // sent as a NullValue. For example, {"A", null} becomes entries (0, "A") and (1,
            // NullValue).
            if (params != null) {
                for (int i = 0; i < params.length; i++) {
                    if (params[i] != null) {
                        pout.addEntry(new PiggybackValueEntry(i, params[i]));
                    } else {
                        // null parameters are sent as a NullValue
                        pout.addEntry(new PiggybackValueEntry(i, new NullValue()));
                    }
                }
            }

            byte[] stream = pout.getPiggybackStream();
            byte[] pin;
            if (!InstrumentedEvent.isActive) {
                pin = riSetWhereClauseParams(VOIndex, stream, piggyback, pfr);
            } else {
                int eventHandle = 0;
                eventHandle =
                    InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: setWhereClauseParams");
                try {
                    pin = riSetWhereClauseParams(VOIndex, stream, piggyback, pfr);
                } finally {
                    InstrumentedEvent.endEvent(eventHandle);
                }
            }

            if (piggyback) {
                processPiggyback(pin);
            }
        }
    }

    String getOrderByClause(int VOIndex) {
        synchronized (getSyncLock()) {
            String result;
            if (!InstrumentedEvent.isActive) {
                result = riGetOrderByClause(VOIndex);
            } else {
                int eventHandle = 0;
                eventHandle =
                    InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: getOrderByClause");
                try {
                    result = riGetOrderByClause(VOIndex);
                } finally {
                    InstrumentedEvent.endEvent(eventHandle);
                }
            }
            return isEmpty(result) ? null : result;
        }
    }

    void setOrderByClause(int VOIndex, String orderBy, boolean piggyback) {
        synchronized (getSyncLock()) {
            byte[] pfr = getPiggyfront(piggyback);
            byte[] pin;
            if (!InstrumentedEvent.isActive) {
                pin = riSetOrderByClause(VOIndex, toEmpty(orderBy), piggyback, pfr);
            } else {
                int eventHandle = 0;
                eventHandle =
                    InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: setOrderByClause");
                try {
                    pin = riSetOrderByClause(VOIndex, toEmpty(orderBy), piggyback, pfr);
                } finally {
                    InstrumentedEvent.endEvent(eventHandle);
                }
            }
            if (piggyback) {
                processPiggyback(pin);
            }
        }
    }

    String getQuery(int VOIndex) {
        synchronized (getSyncLock()) {
            if (!InstrumentedEvent.isActive) {
                return riGetQuery(VOIndex);
            } else {
                int eventHandle = 0;
                eventHandle = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: getQuery");
                try {
                    return riGetQuery(VOIndex);
                } finally {
                    InstrumentedEvent.endEvent(eventHandle);
                }
            }
        }

    }

    // Get all properties for the view object

    Hashtable getPropertiesForVO(int VOIndex) {
        try {
            synchronized (getSyncLock()) {
                if (!InstrumentedEvent.isActive) {
                    // The checked exception from Class.forName, and anything thrown by readObject
                    // or the remote call, is caught below and passed to rethrow$.
                    return (Hashtable)TypeMarshaller.readObject(Class.forName("java.util.Hashtable"),
                                                                riGetPropertiesForVO(VOIndex));
                } else {
                    int eventHandle = 0;
                    eventHandle =
                        InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                     "Remote call: getPropertiesForVO");
                    try {
                        return (Hashtable)TypeMarshaller.readObject(Class.forName("java.util.Hashtable"),
                                                                    riGetPropertiesForVO(VOIndex));
                    } finally {
                        InstrumentedEvent.endEvent(eventHandle);
                    }
                }
            }
        } catch (Throwable thrown) {
            // rethrow$ returns the throwable to raise. Writing throw here ends the method as far
            // as the compiler is concerned.
            throw rethrow$(thrown);
        }
    }

    // Set property for VO

    public void setPropertyForVO(int VOIndex, String propName, Object propValue) {
        synchronized (getSyncLock()) {
            if (!InstrumentedEvent.isActive) {
                riSetPropertyForVO(VOIndex, propName, propValue);
            } else {
                int eventHandle = 0;
                eventHandle =
                    InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: setPropertyForVO");
                try {
                    riSetPropertyForVO(VOIndex, propName, propValue);
                } finally {
                    InstrumentedEvent.endEvent(eventHandle);
                }
            }
        }
    }

    // Refresh a property for VO
    public Object refreshPropertyForVO(int VOIndex, String propName) {
        synchronized (getSyncLock()) {
            Object result;
            if (!InstrumentedEvent.isActive) {
                result = riRefreshPropertyForVO(VOIndex, propName);
            } else {
                int eventHandle = 0;
                eventHandle =
                    InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                 "Remote call: refreshPropertyForVO");
                try {
                    result = riRefreshPropertyForVO(VOIndex, propName);
                } finally {
                    InstrumentedEvent.endEvent(eventHandle);
                }
            }
            return result;
        }
    }

    // Get all properties for an attribute in the view object.

    Hashtable getPropertiesForVOAttr(int VOIndex, int attrIndex) {
        try {
            synchronized (getSyncLock()) {
                if (!InstrumentedEvent.isActive) {
                    return (Hashtable)TypeMarshaller.readObject(Class.forName("java.util.Hashtable"),
                                                                riGetPropertiesForVOAttr(VOIndex, attrIndex));
                } else {
                    int eventHandle = 0;
                    eventHandle =
                        InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                     "Remote call: getPropertiesForVOAttr");
                    try {
                        return (Hashtable)TypeMarshaller.readObject(Class.forName("java.util.Hashtable"),
                                                                    riGetPropertiesForVOAttr(VOIndex, attrIndex));
                    } finally {
                        InstrumentedEvent.endEvent(eventHandle);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Results reach the client only through the piggyback. With piggyback false, nothing is
     * updated locally.
     */
    void executeQuery(int VOIndex, boolean piggyback) {
        synchronized (getSyncLock()) {
            byte[] pfr = getPiggyfront(piggyback);
            byte[] pin;
            if (!InstrumentedEvent.isActive) {
                pin = riExecuteQuery(VOIndex, piggyback, pfr);
            } else {
                int eventHandle = 0;
                eventHandle =
                    InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: executeQuery");
                try {
                    pin = riExecuteQuery(VOIndex, piggyback, pfr);
                } finally {
                    InstrumentedEvent.endEvent(eventHandle);
                }
            }
            if (piggyback) {
                processPiggyback(pin);
            }
        }
    }

    ViewLink[] getViewLinks(int VOIndex) {
        synchronized (getSyncLock()) {
            CompoundHandle[] result;
            if (!InstrumentedEvent.isActive) {
                result = riGetViewLinks(VOIndex);
            } else {
                int eventHandle = 0;
                eventHandle =
                    InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: getViewLinks");
                try {
                    result = riGetViewLinks(VOIndex);
                } finally {
                    InstrumentedEvent.endEvent(eventHandle);
                }
            }
            // This method never returns null. An empty array and a first handle of type -2 both
            // give an empty ViewLink array.
            if (result.length > 0) {
                // a first handle of type -2 means there are no view links
                if (result[0].hObjArray[0].typ != -2) {
                    ViewLink[] vla = new ViewLink[result.length];
                    for (int i = 0; i < result.length; i++) {
                        vla[i] = (ViewLink)unMarshal(result[i]);
                    }
                    return vla;
                } else {
                    return new ViewLink[0];
                }
            } else {
                return new ViewLink[0];
            }
        }
    }

    void applyViewCriteria(int VOIndex, ViewCriteria vc, boolean piggyback) {
        synchronized (getSyncLock()) {
            byte[] pfr = getPiggyfront(piggyback);
            byte[] stream;
            PiggybackOutput pout = new PiggybackOutput(null, null);

            // A null criteria sends an empty stream. Otherwise all criteria rows go into one view
            // entry, each row at its own position i.
            if (vc != null) {
                PiggybackRowEntry[] prows = new PiggybackRowEntry[vc.size()];
                PiggybackViewEntry pview = null;
                for (int i = 0; i < vc.size(); i++) {
                    ViewCriteriaRow row = (ViewCriteriaRow)vc.elementAt(i);
                    row.isUpperColumns();
                    // The operation code sent for a criteria row depends only on isUpperColumns().
                    int operation = (row.isUpperColumns() ? 7 : 2);

                    prows[i] = new PiggybackRowEntry(null, operation, VOIndex, i, row, null, null);
                }
                pview = new PiggybackViewEntry(VOIndex, prows, null);

                pout.addEntry(pview);
            }

            stream = pout.getPiggybackStream();

            byte[] pin;
            if (!InstrumentedEvent.isActive) {
                pin = riApplyViewCriteria(VOIndex, stream, piggyback, pfr);
            } else {
                int eventHandle = 0;
                eventHandle =
                    InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: applyViewCriteria");
                try {
                    pin = riApplyViewCriteria(VOIndex, stream, piggyback, pfr);
                } finally {
                    InstrumentedEvent.endEvent(eventHandle);
                }
            }
            if (piggyback) {
                processPiggyback(pin);
            }
        }
    }

    /**
     * Clears the entity cache on the server, then the client caches of the affected view objects,
     * then the same in every nested module.
     */
    public void clearEOCacheRecursive(String eoName) {
        synchronized (getSyncLock()) {
            int arr[];
            if (!InstrumentedEvent.isActive) {
                arr = riClearEntityCache(toEmpty(eoName));
            } else {
                int eventHandle = 0;
                eventHandle =
                    InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: clearEOCacheRecursive");
                try {
                    arr = riClearEntityCache(toEmpty(eoName));
                } finally {
                    InstrumentedEvent.endEvent(eventHandle);
                }
            }
            // The server returns object indices. Indices with no object on the client give null
            // and are skipped.
            for (int i = 0; i < arr.length; i++) {
                ViewObject vo = (ViewObject)getObject(arr[i]);
                if (vo != null) {
                    ((ViewUsageImpl)vo).clearClientCache();
                }
            }
            // mApplicationModules holds its entries weakly, so an element may already be null and
            // is skipped.
            int len = mApplicationModules.size();
            for (int i = 0; i < len; i++) {
                ApplicationModuleImpl am = (ApplicationModuleImpl)mApplicationModules.elementAt(i);
                if (am != null) {
                    // The nested call takes the child's sync lock while this module's lock is
                    // still held, so locks are taken from parent to child.
                    am.clearEOCacheRecursive(eoName);
                }
            }
        }
    }

    public void clearEntityCache(String eoName) {
        synchronized (getSyncLock()) {
            // Clearing always starts at the root, so the recursion reaches every nested module
            // under it.
            if (!isRoot()) {
                // This module's lock is held while the root takes its own.
                getRootAM().clearEntityCache(eoName);
            } else {
                clearEOCacheRecursive(eoName);
            }
        }
    }
}
