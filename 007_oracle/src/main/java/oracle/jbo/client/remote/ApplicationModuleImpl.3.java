package oracle.jbo.client.remote;

import com.sun.java.util.collections.ArrayList;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import java.lang.reflect.Constructor;

import oracle.jbo.ApplicationModule;
import oracle.jbo.ComponentObject;
import oracle.jbo.JboException;
import oracle.jbo.JboExceptionHandler;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;
import oracle.jbo.Session;
import oracle.jbo.Transaction;
import oracle.jbo.ViewObject;
import oracle.jbo.common.ClientDocument;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.EventGroup;
import oracle.jbo.common.InstrumentedEvent;
import oracle.jbo.common.JBOClass;
import oracle.jbo.common.ObjectMarshaller;
import oracle.jbo.common.PropertiesHelper;
import oracle.jbo.common.TransPostControl;
import oracle.jbo.common.TypeMarshaller;
import oracle.jbo.common.WeakHashtable;
import oracle.jbo.common.WeakVector;
import oracle.jbo.common.remote.ObjectHandle;

/**
 * Client-side proxy for an application module. Each public operation forwards to the matching ri*
 * call. Most of them hold getSyncLock() while doing so, and all wrap the call in an instrumented
 * event when instrumentation is active.
 */
public abstract class ApplicationModuleImpl  extends PropertiesHelper
  implements ApplicationModule, TransPostControl, ObjectMarshaller,
             JboExceptionHandler, Transaction, Session {

  /**
   * Maps remote id to client object. Only the root module reads or writes it, since other modules
   * forward to getRootAM(). It must be assigned before the root registers its first object.
   */
  private WeakHashtable mObjects = null;
  /**
   * Holds the ids passed to objectFinalized. It is guarded by its own monitor, not getSyncLock(),
   * because objectFinalized takes no sync lock.
   */
  private ArrayList mObjectsRemoved = null;
  /**
   * Children owned by this module, tracked for resetRSIs and similar sweeps. Weak references keep
   * these lists from holding the objects alive.
   */
  private WeakVector mRowSetIterators = new WeakVector();
  private WeakVector mViewObjects = new WeakVector();
  private WeakVector mViewLinks = new WeakVector();

  public int reservePassivationId() {

    // When instrumentation is off the remote call is made directly. Otherwise the event is ended
    // in a finally block, so it is closed even if the call throws.
    if (!InstrumentedEvent.isActive) {
       return riReservePassivationId();
    } else {
      boolean __isMonitorSet = false;
      int __EVT_ID = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,"Remote call: reservePassivationId");
      try {
       return riReservePassivationId();
      } finally {
       InstrumentedEvent.endEvent(__EVT_ID); }

    }
  }

  /**
   * Encodes the token as a 4-byte length followed by its bytes. A 3-byte token becomes 7 bytes, an
   * empty token is length 0 with no bytes, and a null token is length -1. This keeps empty and
   * null distinct.
   */
  public int passivateState(int psid, byte[] savepointToken) {
     // The transaction is synced before the piggyback is built, so the piggyback is taken after
     // the sync.
     syncTransaction(null);
     byte[] nPiggyback = getPiggyfront(true);
     byte[] nData = null;

      try {
         // Length-prefixed token; -1 marks a null token
         ByteArrayOutputStream baos = new ByteArrayOutputStream();
         DataOutputStream os = new DataOutputStream(baos);
         if (savepointToken != null) {
                 os.writeInt(savepointToken.length);
                 if (savepointToken.length > 0) {
                   os.write(savepointToken);
         }
            } else {
                os.writeInt(-1);
         }
         nData = baos.toByteArray();

      }catch (IOException e) {
         Diagnostic.printStackTrace(e);
      }

      if (!InstrumentedEvent.isActive) {
          return riPassivateStateWithId(psid, nData, nPiggyback);
      } else {
         boolean __isMonitorSet = false;
         int __EVT_ID = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,"Remote call: passivateState");
         try {
            return riPassivateStateWithId(psid, nData, nPiggyback);
         } finally {
          InstrumentedEvent.endEvent(__EVT_ID); }
      }

  }

  public int passivateState(byte[] savepointToken) {
    synchronized (getSyncLock()) {
    syncTransaction(null);
    byte[] nPiggyback = getPiggyfront(true);
    byte[] nData = null;

      try {
         // Length-prefixed token; -1 marks a null token
         ByteArrayOutputStream baos = new ByteArrayOutputStream();
         DataOutputStream os = new DataOutputStream(baos);
         if (savepointToken != null) {
                 os.writeInt(savepointToken.length);
                 if (savepointToken.length > 0) {
                   os.write(savepointToken);
         }
            } else {
                os.writeInt(-1);
         }
         nData = baos.toByteArray();

      }catch (IOException e) {
         Diagnostic.printStackTrace(e);
      }

      if (!InstrumentedEvent.isActive) {
          return riPassivateState(nData, nPiggyback);
      } else {
         boolean __isMonitorSet = false;
         int __EVT_ID = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,"Remote call: passivateState");
         try {
            return riPassivateState(nData, nPiggyback);
         } finally {
           InstrumentedEvent.endEvent(__EVT_ID); }
      }
    }
  }




  /**
   * The reply holds a length-prefixed state block followed by a length-prefixed piggyback. For
   * example, bytes 0,0,0,2,a,b,0,0,0,0 give the state {a,b} and an empty piggyback. A length of 0
   * yields an empty array without reading any bytes.
   */
  public byte[] activateState(int sid, boolean fireNotifications) {
      synchronized (getSyncLock()) {
    byte[] piggyback = getPiggyfront(true);
    byte[] retData;
    if (!InstrumentedEvent.isActive) {
        retData = riActivateState(sid, fireNotifications, piggyback);
    } else {
      boolean __isMonitorSet = false;
      int __EVT_ID = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,"Remote call: activateState");
      try {
        retData = riActivateState(sid, fireNotifications, piggyback);
      } finally {
           InstrumentedEvent.endEvent(__EVT_ID); }
    }

    try {
        // Row set iterators are reset before the piggyback is applied, so its contents land on
        // reset iterators.
        resetRSIs(true, true, true, true);
            // Reply holds the length-prefixed state data followed by the length-prefixed piggyback
            ByteArrayInputStream bais = new ByteArrayInputStream(retData);
            DataInputStream is = new DataInputStream(bais);
            byte[] nData = new byte[is.readInt()];
            if (nData.length > 0)
                is.read(nData);

            byte[] nPiggyback = new byte[is.readInt()];
            if (nPiggyback.length > 0)
                is.read(nPiggyback);
            processPiggyback(nPiggyback);
            return nData;
        } catch (IOException ex) {
            JboException exception = new JboException(ex);
            throw exception;
    }
  }
  }

  public void removeState(int sid) {
     synchronized (getSyncLock()) {
      if (!InstrumentedEvent.isActive) {
          riRemoveState(sid);
      } else {
        boolean __isMonitorSet = false;
        int __EVT_ID = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,"Remote call: removeState");
        try {
          riRemoveState(sid);
        } finally {
          InstrumentedEvent.endEvent(__EVT_ID); }
      }
    }
  }


  public void resetState(boolean dereference) {
    synchronized (getSyncLock()) {
    resetState();
    if (!InstrumentedEvent.isActive) {
      riResetState(dereference);
    } else {
      boolean __isMonitorSet = false;
      int __EVT_ID = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,"Remote call: resetState");
      try {
        riResetState(dereference);
      } finally {
          InstrumentedEvent.endEvent(__EVT_ID); }
    }
  }
  }


  public void applyChangeSet(int csid) {
    synchronized (getSyncLock()) {
    syncTransaction(this);
    byte[] piggyback = getPiggyfront(true);
    byte[] nPiggyback;
    if (!InstrumentedEvent.isActive) {
      nPiggyback = riApplyChangeSet(csid, piggyback);
    } else {
      boolean __isMonitorSet = false;
      int __EVT_ID = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,"Remote call: applyChangeSet");
      try {
      nPiggyback = riApplyChangeSet(csid, piggyback);
      } finally {
          InstrumentedEvent.endEvent(__EVT_ID); }
    }
    // Applies the piggyback returned by the server, not the one that was sent.
    processPiggyback(nPiggyback);
  }
  }

  public void removeChangeSet(int csid) {
      synchronized (getSyncLock()) {
      syncTransaction(this);
      byte[] piggyback = getPiggyfront(true);
      if (!InstrumentedEvent.isActive) {
        riRemoveChangeSet(csid, piggyback);
      } else {
        boolean __isMonitorSet = false;
        int __EVT_ID = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,"Remote call: removeChangeSet");
        try {
          riRemoveChangeSet(csid, piggyback);
        } finally {
          InstrumentedEvent.endEvent(__EVT_ID); }
      }
      processPiggyback(piggyback);
  }
  }

  public void setStyles(String tag, ClientDocument cd) {
    synchronized (getSyncLock()) {
    // cd must be non-null because its class is read here.
    byte[] dataStream = TypeMarshaller.createStream(cd.getClass(), cd);
    // A null tag becomes a single space. getStyles does the same, so a null tag names the same
    // entry on both calls.
    if (tag == null) tag = " ";
    if (!InstrumentedEvent.isActive) {
      riSetStyles(tag, dataStream);
    } else {
      boolean __isMonitorSet = false;
      int __EVT_ID = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,"Remote call: setStyles");
      try {
        riSetStyles(tag, dataStream);
      } finally {
        InstrumentedEvent.endEvent(__EVT_ID); }
    }
  }
  }

  public ClientDocument getStyles(String tag) {
    synchronized (getSyncLock()) {
    ClientDocument rv = null;
    byte[] dataStream = null;
    if (tag == null) tag = " ";
    if (!InstrumentedEvent.isActive) {
      dataStream = riGetStyles(tag);
    } else {
      boolean __isMonitorSet = false;
      int __EVT_ID = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,"Remote call: getStyles");
      try {
      dataStream = riGetStyles(tag);
      } finally {
          InstrumentedEvent.endEvent(__EVT_ID); }
    }
    Class c = null;
    try {
      // Any failure while loading or reading the document is passed through rethrow$.
      c = Class.forName("oracle.jbo.common.ClientDocument");
       rv = (ClientDocument)TypeMarshaller.readObject(c, dataStream);
    } catch (Exception e) {
        throw rethrow$(e);
    }
    return rv;
  }
  }


  public String[] getViewObjectNames() {
    synchronized (getSyncLock()) {
    if (!InstrumentedEvent.isActive) {
        return riGetViewObjectNames();
    } else {
      boolean __isMonitorSet = false;
      int __EVT_ID = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,"Remote call: getViewObjectNames");
      try {
        return riGetViewObjectNames();
      } finally {
        InstrumentedEvent.endEvent(__EVT_ID); }
    }
  }
  }

  public String[] getViewDefNames(String packageName) {
    synchronized (getSyncLock()) {
    if (!InstrumentedEvent.isActive) {
        return riGetViewDefNames(packageName);
    } else {
      boolean __isMonitorSet = false;
      int __EVT_ID = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,"Remote call: getViewDefNames");
      try {
        return riGetViewDefNames(packageName);
      } finally {
        InstrumentedEvent.endEvent(__EVT_ID); }
    }
  }
  }

  public String[] getAllViewDefNames() {
    synchronized (getSyncLock()) {
    if (!InstrumentedEvent.isActive) {
        return riGetAllViewDefNames();
    } else {
      boolean __isMonitorSet = false;
      int __EVT_ID = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,"Remote call: getAllViewDefNames");
      try {
        return riGetAllViewDefNames();
      } finally {
        InstrumentedEvent.endEvent(__EVT_ID); }
    }
  }
  }

  public String[] getEntityDefNames(String packageName) {
    synchronized (getSyncLock()) {
    if (!InstrumentedEvent.isActive) {
        return riGetEntityDefNames(packageName);
    } else {
      boolean __isMonitorSet = false;
      int __EVT_ID = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,"Remote call: getEntityDefNames");
      try {
        return riGetEntityDefNames(packageName);
      } finally {
        InstrumentedEvent.endEvent(__EVT_ID); }
    }
  }
  }

  public String[] getAllEntityDefNames() {
    synchronized (getSyncLock()) {
    if (!InstrumentedEvent.isActive) {
        return riGetAllEntityDefNames();
    } else {
      boolean __isMonitorSet = false;
      int __EVT_ID = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,"Remote call: getAllEntityDefNames");
      try {
        return riGetAllEntityDefNames();
      } finally {
        InstrumentedEvent.endEvent(__EVT_ID); }
    }
  }
  }


  /**
   * Marshalling/Unmarshalling Interface methods
   */

  protected boolean isMarshalledLocally() {
    // Objects here are marshalled remotely, not in this process.
    return false;
  }

  /**
   * Registers a client side object under its remote id with the root application module
   * and tracks it as a child of this application module.
   * @param id
   *          remote id of the object
   * @param obj
   *          client side object
   */
  void registerObject(int id, Object obj) {
    // Non-root modules delegate the id table to the root, so one table covers every id in the
    // module tree. Child tracking still happens in this module.
    synchronized(getSyncLock()) {
       if (!isRoot()) {
        getRootAM().registerObject(id, obj);
    } else {
        Object old = mObjects.get(new Integer(id));
    // A duplicate id only triggers an assertion, and the new object then replaces the old one
    // under that id.
    if (old != null) {
      Diagnostic.ASSERT( false,
               "Double registration of id="+id+", obj="+obj+", oldObj="+old);
    }
     Integer key = new Integer(id);
     mObjects.put(key, obj);
    }
     registerChildObject(obj);
    }
  }

  /**
   * Adds obj only if this module owns it, and never twice. A row set iterator counts as owned when
   * its row set's module is this one.
   */
  private void registerChildObject(Object obj){
    // Does this view object belong to this application module?
    if(obj instanceof ViewUsageImpl && ((ViewUsageImpl) obj).getApplicationModule() == this
       && !mViewObjects.contains(obj)){
      mViewObjects.addElement(obj);
    }else if(obj instanceof ViewLinkImpl && ((ViewLinkImpl) obj).getApplicationModule() == this
       && !mViewLinks.contains(obj)){
      mViewLinks.addElement(obj);
    // Does this RowSetIterator belong to a RowSet that belongs to this application module?
    }else if(obj instanceof RowSetIteratorImpl && ((RowSetIterator) obj).getRowSet().getApplicationModule() == this
       && !mRowSetIterators.contains(obj)){
      mRowSetIterators.addElement(obj);
    }
  }

  void unregisterObject(int id, Object obj) {
    synchronized(getSyncLock()) {
    if (!isRoot()) {
        getRootAM().unregisterObject(id, obj);
    } else {
     Integer key = new Integer(id);
     mObjects.remove(key);
    }
    unregisterChildObject(obj);
    }
  }

  /**
   * Removes by type alone, with no ownership check.
   */
  private void unregisterChildObject(Object obj){
    if(obj instanceof ViewUsageImpl){
      mViewObjects.removeElement(obj);
    }else if(obj instanceof ViewLinkImpl){
      mViewLinks.removeElement(obj);
    }else if(obj instanceof RowSetIteratorImpl){
      mRowSetIterators.removeElement(obj);
    }
  }


  /**
   * Unregisters the object with the given id and, if it is a component object,
   * removes it on the remote side as well.
   */
  void removeAndUnregisterObject(int id) {
    synchronized(getSyncLock()) {
    // Negative ids are ignored.
    if (id >= 0) {
        Object obj = getObject(id);
        unregisterObject(id,obj);
    // Only component objects are removed on the server. This happens after the local
    // unregistration.
    if(obj instanceof ComponentObject){
      if (!InstrumentedEvent.isActive) {
        riRemoveComponent(id, true);
      } else {
        boolean __isMonitorSet = false;
        int __EVT_ID = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,"Remote call: removeAndUnregisterObject");
        try {
          riRemoveComponent(id, true);
        } finally {
          InstrumentedEvent.endEvent(__EVT_ID); }
      }
    }
    }
    }
  }

  /**
   * Takes no sync lock and only records the id, delegating to the root when this module is not the
   * root.
   */
  void objectFinalized(int id) {
    if (!isRoot()) getRootAM().objectFinalized(id);
    else {
      Integer rsId = new Integer(id);

   synchronized(mObjectsRemoved) {
    mObjectsRemoved.add(rsId);
   }
    }
  }

  /**
   * Lookups always go to the root's table. The result is null when the id is unknown.
   */
  Object getObject(int id) {
    synchronized(getSyncLock()) {
    if (!isRoot()) { return getRootAM().getObject(id); }
      return mObjects.get(new Integer(id));
    }
  }


  /**
   * An id of -1 means there is no object, and null is returned. A known id returns the object
   * already registered. Otherwise a new proxy is built, using the custom class only when one is
   * named and custom proxies are not ignored.
   */
  private ViewObject createRemoteViewObject(int id, String roname, String suffix,
                      String voClassName, String superClassName,
                      String viewUsageClassName, String rowCustClassName,
                      boolean nested) {
    ViewUsageImpl obj = null;
    if (id == -1) return null;
    ViewObject vo = (ViewObject)getObject(id);
    if (vo != null) {
      if (vo instanceof ViewUsageImpl)
      {
        ViewUsageImpl vu = (ViewUsageImpl)vo;
      }
      return vo;
    } else {
      if (!isEmpty(viewUsageClassName) && !isIgnoreCustomProxies()) {
        obj = (ViewUsageImpl)createProxyVo(viewUsageClassName, id, roname, suffix,
                                           voClassName, superClassName, nested);
      } else {
        obj = new ViewUsageImpl(this, id, roname, suffix, voClassName, superClassName, nested);
      }
      if (!isEmpty(rowCustClassName) && !isIgnoreCustomProxies()) {
        obj.setRowProxyClassName(rowCustClassName);
      }
    }
    return obj;
  }

  private ComponentObject createRemoteComponentObject(int id, String roname, String suffix,
                      String voClassName, String superClassName,
                      String compClassName) {
    ComponentUsageImpl obj = null;
    if (id == -1) return null;
    ComponentObject co = (ComponentObject)getObject(id);
    if (co != null) {
      return co;
    } else {

      // A non-empty class name always selects the custom component class here.
      if (compClassName != null && !isEmpty(compClassName)) {
        obj = (ComponentUsageImpl)createProxyComponent(compClassName, id, roname, suffix,
                                                       voClassName, superClassName);
      } else {
        obj = new ComponentUsageImpl(this, id, roname, suffix, voClassName, superClassName);
      }
    }
    return obj;
  }


  private RowSetImpl createRemoteRowSet(ViewObject vo, int id, String roname, boolean[] synchNotice) {
    RowSetImpl obj = null;
    if (id == -1) return null;
    RowSetImpl rs = (RowSetImpl)getObject(id);
    if (rs != null) {
      return rs;
    } else {
      obj = new RowSetImpl(this, (ViewUsageImpl)vo, id, roname, synchNotice[0]);
      // synchNotice[0] is always read. The second element is optional and, when present, sets
      // mExecuted.
      if (synchNotice.length > 1) obj.mExecuted = synchNotice[1];
    }
    return obj;
  }

  /**
   * An id of -1 returns null. A known id returns the existing iterator, and anything else builds a
   * new iterator on rs.
   */
  private RowSetIterator createRemoteRowSetIterator(RowSet rs, int id, String roname, int hr, int lr, boolean dynamicNoticesEnabled) {
    RowSetIteratorImpl obj = null;
    if (id == -1) return null;
    RowSetIterator rsi = (RowSetIterator)getObject(id);
    if (rsi != null) {
      return rsi;
    } else {
      obj = new RowSetIteratorImpl((RowSetImpl)rs, id, roname, hr, lr, dynamicNoticesEnabled);
    }
    return obj;
  }


  /**
   * The custom class needs a public constructor whose single parameter type is exactly this
   * module's runtime class, since getConstructor matches types exactly. On any failure the reason
   * is printed and null is returned.
   */
  private ViewObject createProxyVo(String viewUsageClassName,
                                        int id, String roname, String suffix,
                                        String voClassName, String superClassName,
                                        boolean nested) {
    ViewUsageImpl obj = null;
    try {
      Class voClass = JBOClass.forName(viewUsageClassName);
      Constructor voClassCon = voClass.getConstructor(new Class[]{getClass()});
      Object[] args = new Object[]{this};
      Object newObj = voClassCon.newInstance(args);
      Diagnostic.ASSERT((newObj instanceof ViewUsageImpl),
                        "Type mismatch: Expected {0}. Found {1}",
                        new Object[]{viewUsageClassName, voClass.getName()});
      obj = (ViewUsageImpl)newObj;
      obj.init(this,id,roname,suffix,voClassName, superClassName, nested);
    }catch(Exception ex){
      Diagnostic.println("Unable to create viewObject class=" + viewUsageClassName +
              " defName=" + voClassName + " Reason=" + ex.getMessage());
    }
    return obj;
  }

  private ComponentObject createProxyComponent(String compClassName,
                                               int id, String roname, String suffix,
                                               String voClassName, String superClassName) {

    ComponentUsageImpl obj = null;
    try {
      Class voClass = JBOClass.forName(compClassName);
      Constructor voClassCon = voClass.getConstructor(new Class[]{getClass()});
      Object[] args = new Object[]{this};
      Object newCo = voClassCon.newInstance(args);
      Diagnostic.ASSERT((newCo instanceof ComponentUsageImpl),
                        "Type mismatch: Expected {0}. Found {1}",
                        new Object[]{compClassName, voClass.getName()});
      obj = (ComponentUsageImpl)newCo;
      obj.init(this,id,roname,suffix,voClassName,superClassName);
    }catch(Exception ex){
      Diagnostic.println("Unable to create ComponentObject class=" + compClassName +
              " defName=" + voClassName + " Reason=" + ex.getMessage());
    }
    return obj;
  }

  public ViewObject createViewObject(String name, String defName) {
    synchronized(getSyncLock()) {
    ObjectHandle oh = null;
    // Null names are sent to the server as empty strings.
    name = toEmpty(name);
    defName = toEmpty(defName);
    if (!InstrumentedEvent.isActive) {
        oh = riCreateViewObject(name, defName, false);
    } else {
      boolean __isMonitorSet = false;
      int __EVT_ID = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,"Remote call: createViewObject");
      try {
        oh = riCreateViewObject(name, defName, false);
      } finally {
       InstrumentedEvent.endEvent(__EVT_ID); }
    }
    // The handle from the server is turned into a client object by unMarshal.
    return (ViewObject)unMarshal(oh);
  }
  }

  public ComponentObject createComponentObject(String name, String defName) {
    synchronized(getSyncLock()) {
    ObjectHandle oh = null;
    name = toEmpty(name);
    defName = toEmpty(defName);
    if (!InstrumentedEvent.isActive) {
        oh = riCreateComponentObject(name, defName, false);
    } else {
      boolean __isMonitorSet = false;
      int __EVT_ID = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,"Remote call: createComponentObject");
      try {
        oh = riCreateComponentObject(name, defName, false);
      } finally {
       InstrumentedEvent.endEvent(__EVT_ID); }
    }
    return (ComponentObject)unMarshal(oh);
  }
  }

}
