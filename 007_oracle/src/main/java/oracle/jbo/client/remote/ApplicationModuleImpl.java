package oracle.jbo.client.remote;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.HashMap;
import java.util.Hashtable;
import java.util.Properties;

import oracle.jbo.ApplicationModule;
import oracle.jbo.ConnectionMetadata;
import oracle.jbo.JboExceptionHandler;
import oracle.jbo.JboSyncLock;
import oracle.jbo.LocaleContext;
import oracle.jbo.Session;
import oracle.jbo.Transaction;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.EventGroup;
import oracle.jbo.common.InstrumentedEvent;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.common.ObjectMarshaller;
import oracle.jbo.common.PropertiesHelper;
import oracle.jbo.common.TransPostControl;
import oracle.jbo.common.TypeMarshaller;
import oracle.jbo.common.WeakHashtable;
import oracle.jbo.common.WeakVector;
import oracle.jbo.common.remote.CompoundHandle;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.rAttributeDescription;

public abstract class ApplicationModuleImpl extends PropertiesHelper
  implements ApplicationModule, TransPostControl, ObjectMarshaller, JboExceptionHandler,
             Transaction, Session {

  private RootAppModuleHelper session;

  public static int VB = 0;
  public static int OAS = 1;

  /**
   * Each ri method is implemented by a subclass. The public methods shown here call them only
   * while holding the shared sync lock.
   */
  protected abstract String riGetClientProxyClassName();

  protected abstract void riLoadPackage(String s);

  // ----------------------------------------------------------
  // Execute Command RI
  // ----------------------------------------------------------
  protected abstract String riDumpQueryResult(String s,
                                              String s2,
                                              String[] sArray);

  // ----------------------------------------------------------
  // AM RI
  // ----------------------------------------------------------
  protected abstract String[] riGetPackageNames();

  protected abstract String[] riGetViewObjectNames();

  protected abstract String[] riGetEntityAssociationDefNames(String s);

  protected abstract String[] riGetAllEntityAssociationDefNames();

  protected abstract String[] riGetViewLinkDefNames(String s);

  protected abstract String[] riGetAllViewLinkDefNames();

  protected abstract String[] riGetViewLinkNames();

  protected abstract rAttributeDescription[] riGetQueryInfo(int i);

  protected abstract String[] riGetAllEntityDefNames();

  protected abstract String[] riGetApplicationModuleNames();

  protected abstract PiggybackInt riGetRowCountInRange(int i, boolean f);

  protected abstract ObjectHandle riGetApplicationModuleInfo();

  protected abstract byte[] riRollback(boolean f, byte[] b);

  protected abstract CompoundHandle riGetDefaultRowSet(int i);

  protected abstract CompoundHandle riGetDefaultRowSetIterator(int i);

  protected abstract CompoundHandle riCreateRowSet(int i, String s, boolean f, byte[] b);

  protected abstract CompoundHandle riCreateRowSetIterator(int i, String s, boolean f, byte[] b);

  protected abstract CompoundHandle riFindRowSet(int i, String s, boolean f, byte[] b);

  protected abstract CompoundHandle riFindRowSetIterator(int i, String s, boolean f, byte[] b);

  protected abstract byte[] riRowOperation(byte[] b, boolean c, byte[] b2);

  protected abstract String riGetQuery(int i);

  protected abstract byte[] riExecuteQuery(int i, boolean f, byte[] b);

  protected abstract String[] riGetEntityDefNames(String s);

  protected abstract PiggybackInt riSetViewRowSetIteratorSize(int r, int r2, boolean flag);

  protected abstract byte[] riGetRow(int r, byte[] b);

  protected abstract byte[] riFindByKey(int r, byte[] b, int r2);

  protected abstract byte[] riFindByEntity(int r, int r2, int rc);
  
  protected abstract ApplicationModuleImpl riFindApplicationModule(String aName);

  protected abstract String[] riGetApplicationModuleDefNames(String s);

  protected abstract PiggybackInt riGetCurrentRowIndex(int i, boolean f);

  protected abstract PiggybackInt riViewIteratorHasMore(int i, boolean f, boolean f2, byte[] b);

  protected abstract PiggybackInt riViewIteratorRangeAt(int i, boolean i2, boolean f, byte[] b);

  protected abstract ObjectHandle riCreateViewObject(String s, String s2, boolean f);

  protected abstract ObjectHandle riCreateComponentObject(String s, String s2, boolean f);

  protected abstract PiggybackInt riScroll(int i, int i2, int i3, boolean f, byte[] b);

  protected abstract ObjectHandle riCreateViewObjectFromQueryStmt(String s, String s2, boolean f);

  protected abstract ObjectHandle riCreateViewObjectFromQueryClauses(String s, String s2,
                                                                     String s3, String s4, String s5,
                                                                     String s6, boolean f);

  protected abstract int riExecuteCommand(String s);

  protected abstract PiggybackReturn riGetKeyForRow(int i, int i2, boolean i3, byte[] b);

  protected abstract PiggybackBoolean riIsAttributeUpdateable(int i, int i2, int i3,
                                  boolean i4, byte[] b);

  protected abstract CompoundHandle riFindRSIForEntity(int[] ii, int i);

  protected abstract CompoundHandle riFindViewLink(String s, boolean f);

  protected abstract ObjectHandle riFindComponentObject(String s, boolean f);

  protected abstract CompoundHandle riCreateViewLink(String s, String s2, int i, int i2,
                                                     boolean f);

  protected abstract CompoundHandle riCreateViewLinkFromEntityAssocName(String s, String s2, int i,
                                                                        int i2, boolean f);

  protected abstract CompoundHandle riCreateViewLinkBetweenViewObjects(String s, String s2, int i,
                                                                       int[] ii2, int i2, int[] ii4,
                                                                       String s3, boolean f);

  protected abstract PiggybackInt riSyncIterator(int i, int i2, int rowIndex, boolean i3, boolean i4, byte[] b);

  protected abstract long riGetRowCount(int i, int ii2, int ii4);

  protected abstract String[] riGetViewDefNames(String s);

  protected abstract byte[] riSetMasterRowSetIterator(int i1, int i2, boolean i3);

  protected abstract byte[] riRemoveMasterRowSetIterator(int i1, int i2, boolean i3);

  protected abstract CompoundHandle[] riGetMasterRowSetIterators(int i);

  protected abstract byte[] riSync(byte[] b);

  protected abstract String[] riGetAllApplicationModuleDefNames();

  //---------------------------------------------------------------------
  // CS.CONNECTION RI
  //---------------------------------------------------------------------
  protected abstract void riDisconnect();

  protected abstract void riDisconnectWithRetainState(boolean f);

  protected abstract void riReconnectWithoutForce();

  protected abstract void riReconnect(boolean f);

  protected abstract void riConnectUsingURL(String s);

  protected abstract void riConnectUsingInfo(String s, byte[] b);

  protected abstract void riConnectUsingUserPassword(String s, String s2, String s3);

  protected abstract boolean riIsConnected();

  protected abstract ConnectionMetadata riGetConnectionMetadata();

  protected abstract void riConnectToDS(String s, String s2, String s3, String s4);

  protected abstract void riConnectToDS(String s, String s2, String s3, String s4, String s5,
                                        String s6);

  protected abstract void riConnectToDS(Hashtable h, String s, String s2, String s3, boolean
                                        b);

  protected abstract void riConnectToDS(Hashtable h, String s, boolean b);

  protected abstract void riSetLockingMode(int i);
  protected abstract int riGetLockingMode();

  protected abstract void riSetBundledExceptionMode(boolean bIsBundled);

  protected abstract boolean riIsBundledExceptionMode();

  protected abstract void riSetClearCacheOnCommit(boolean bCC);

  protected abstract boolean riIsClearCacheOnCommit();

  protected abstract void riSetClearCacheOnRollback(boolean bCC);

  protected abstract boolean riIsClearCacheOnRollback();

  //---------------------------------------------------------------------
  // SESSION RI
  //---------------------------------------------------------------------
  protected abstract void riSetStoreForPassiveState(byte b);

  protected abstract void riSetLocale(byte[] b);

  protected abstract int riReservePassivationId();

  /**
   * Same argument shape as riPassivateState, plus a leading id, which can come from
   * riReservePassivationId.
   */
  protected abstract int riPassivateStateWithId(int i1, Object o, byte[] i);

  protected abstract int riPassivateState(Object o, byte[] b);

  protected abstract byte[] riActivateState(int i, boolean f, byte[] b);
  
  protected abstract void riRemoveState(int i);

  protected abstract void riResetState(boolean b);

  protected abstract byte[] riApplyChangeSet(int i1, byte[] b);

  protected abstract void riRemoveChangeSet(int i1, byte[] b);

  protected abstract void riSetStyles(String s1, byte[] b);

  protected abstract byte[] riGetStyles(String s1);

  protected abstract String riGetVersion();

  protected abstract byte[] riGetLocale();

  //---------------------------------------------------------------------
  //   TRANSACTION RI
  //---------------------------------------------------------------------
  protected abstract byte[] riValidate(boolean b, byte[] b1);

  protected abstract byte[] riPostChanges(boolean b, byte[] b1);

  protected abstract void riTransPostRowOp(int i, int i2);

  protected abstract byte[] riTransPostGetAttr(int i, int i2, int i3, String s);

  protected abstract void riTransPostSetAttr(int i, int i2, int i3, String s, byte[] b);

  protected abstract PiggybackInt riIsTransactionDirty(boolean b, byte[] b1);

  protected abstract byte[] riCommit(boolean b, byte[] b1);
  
  protected abstract PiggybackInt riCommitAndSaveChangeSet(boolean b, byte[] b1);

  // --------------------------------------------------------------
  // Attribute RI
  // --------------------------------------------------------------
  protected abstract ObjectHandle riFindViewObject(String s, boolean f);

  // --------------------------------------------------------------
  // for properties RI
  // --------------------------------------------------------------
  protected abstract byte[] riGetProperties();

  protected abstract void riSetProperty(String s, Object obj);

  protected abstract Object riRefreshProperty(String s);

  protected abstract byte[] riGetPropertiesForVO(int i);

  protected abstract void riSetPropertyForVO(int i, String s, Object object);

  protected abstract Object riRefreshPropertyForVO(int i, String s);

  protected abstract byte[] riGetPropertiesForVOAttr(int i, int i2);

  protected abstract String[] riGetAllViewDefNames();

  protected abstract byte[] riCreateRow(int i0, boolean b1, byte[] b2);
  
  protected abstract PiggybackInt riAddDynamicAttribute(int i0, String s, boolean b);
  
  protected abstract boolean riIsExecuted(int i);
  
  //---------------------------------------------------------------------
  // VO RI
  //---------------------------------------------------------------------
  protected abstract int[] riGetAttrIndicesForEntityAttr(int vo, String ename, String aname);
  
  protected abstract String riGetWhereClause(int vo);
  
  protected abstract byte[] riSetWhereClause(int vo, String aWhere, boolean fromJbo, byte[] changeSet);
  
  protected abstract byte[] riGetWhereClauseParams(int vo);
  
  protected abstract byte[] riSetWhereClauseParam(int i0, int i1, byte[] b0, boolean b1, byte[] b2);
  
  protected abstract byte[] riSetWhereClauseParams(int i0, byte[] b, boolean ab1, byte[] b1);
    
  protected abstract String riGetOrderByClause(int vo);
  
  protected abstract byte[] riSetOrderByClause(int vo,String whereClause,boolean fromJbo,byte[] ab1);
  
  protected abstract CompoundHandle[] riGetViewLinks(int i);
  
  protected abstract byte[] riApplyViewCriteria(int i0, byte[] b, boolean b1, byte[] b2);

  //---------------------------------------------------------------------
  // Component Object RI
  //---------------------------------------------------------------------
  protected abstract byte[] riRemoveComponent(int i1, boolean b1);

  protected abstract void riRemove();

  //---------------------------------------------------------------------
  // ViewLinkObject RI
  //---------------------------------------------------------------------
  protected abstract CompoundHandle riCreateDetailRowSet(int i, String s, String s2, boolean b);

  protected abstract CompoundHandle[] riGetRowSets(int i);

  protected abstract CompoundHandle[] riGetRowSetIterators(int i);

  protected abstract CompoundHandle[] riGetDetailRowSets(int i);

  protected abstract ApplicationModuleImpl riCreateApplicationModule(String s, String s2);

  protected abstract void riSetForwardOnly(int i, boolean b);

  protected abstract void riSetAssociationConsistent(int i, boolean b);

  protected abstract boolean riIsFetchComplete(int i);

  protected abstract int riFindViewLinkAccessor(int i, int i2);

  protected abstract Object riInvokeDomainMethod(int i, int i2, String s, boolean b, String s2,
                                                 String[] sArray, Object[] oArray, byte[] b2);

  protected abstract Object riReadLob(int i, int i2, String s, int i3, int i4);

  protected abstract void riWriteLob(int i, int i2, String s, byte[] b);

  protected abstract Object riGetDomainValue(String s, String[] sArray, Object[] oArray);

  protected abstract int[] riClearEntityCache(String s);

  protected abstract int[] riClearVOCaches(String s, boolean b);

  protected abstract void riClearVOCache(int i);

  protected abstract String riWriteRowSetXML(int i, int i2, long l);

  protected abstract void riReadRowSetXML(int i, String s, int i2);

  protected abstract String riWriteRowXML(int i, int i2, int i3, long l);

  protected abstract void riReadRowXML(int i, int i2, String s, int i3);

  protected abstract String riWriteRowSetXMLWithMap(int i, long l, HashMap map);

  protected abstract String riWriteRowXMLWithMap(int i, int i2, long l, HashMap map);

  protected abstract int riGetMaxFetchSize(int i);

  protected abstract void riSetMaxFetchSize(int i, int i2);

  protected abstract int riGetIterMode(int i);

  protected abstract void riSetIterMode(int i, int i2);

  protected abstract void riSetRowValidation(int i, boolean b);

  protected abstract String riGetQueryOptimizerHint(int i);

  protected abstract void riSetQueryOptimizerHint(int i, String s);

  protected abstract Object[] riFindViewObjectUsingEntity(int[] ii, String s, String[] sArray);

  /**
   * Allocated only on the root AM. These stay null on child AMs.
   */
  private WeakHashtable mObjects = null;
  private ArrayList mObjectsRemoved = null;
  /**
   * Child AMs created or found through this AM, held as weak references.
   */
  private WeakVector mApplicationModules = new WeakVector();
  private WeakVector mRowSetIterators = new WeakVector();
  private WeakVector mViewObjects = new WeakVector();
  private WeakVector mViewLinks = new WeakVector();
  private WeakVector mComponentObjects = new WeakVector();
  private ArrayList mTxnListeners = null;
  private String mName;
  private String mFullName;
  private String mDefName;
  private String mDefFullName;
  private JboExceptionHandler mExceptionHandler = null;
  private int mSyncMode = 0;
  private ApplicationModuleImpl mRootAM = null;
  /**
   * Set by init when another AM with the same full name is already registered in the session.
   */
  protected boolean mRemoved = false;
  RowSetIteratorImpl mTheOtherRSI = null;
  RowSetIteratorImpl mTheRSI = null;
  private ArrayList mPostListeners = null;
  /**
   * -1 until init registers this object. It stays -1 when the object is not marshalled locally or
   * turned out to be a duplicate.
   */
  private int mId = -1;
  private JboSyncLock mSyncLock = null;
  /**
   * Three-state mode for mDefValMode: it starts uninitialised and is later set to false or true.
   */
  static byte DEF_MODE_UNINIT = 0;
  static byte DEF_MODE_FALSE = 1;
  static byte DEF_MODE_TRUE = 2;
  private byte mDefValMode = ApplicationModuleImpl.DEF_MODE_UNINIT;
  private static Class[] sCustomMarshalledTypes;
  private LocaleContext mLocaleContext = null;
  private static boolean bIgnoreCustomProxies;

  static {
    // Both types are loaded once, when the class is initialized. Any failure is passed to rethrow$
    // and its result thrown, so class initialization does not complete.
    try {
      sCustomMarshalledTypes = new Class[] { Class.forName("oracle.jbo.RowSetIterator"),
                                             Class.forName("oracle.jbo.Row") };
      bIgnoreCustomProxies = false;
    } catch (Throwable t) {
      throw rethrow$(t);
    }
  }

  /**
   * Fields such as mRootAM, the session helper and the names stay unset until one of the init
   * methods runs. The sync lock of a child AM depends on mRootAM being set.
   */
  protected ApplicationModuleImpl() {
  }

  protected void init() {
    // Makes this AM its own root and starts a session helper with mode VB and an empty table.
    init(this, new RootAppModuleHelper(VB, new Hashtable()));
  }
  protected void init(Hashtable h) {
    // Same as init(), but the session helper is built from the given table.
    init(this, new RootAppModuleHelper(VB, h));
  }

  // Returns the already registered AM with the same full name, or null if this one was registered.
  private ApplicationModuleImpl init(ApplicationModuleImpl rootAM, RootAppModuleHelper session) { // as client side object
    if (rootAM == this) {
      mObjects = new WeakHashtable(10);
      mObjectsRemoved = new ArrayList(10);
    }

    this.mRootAM = rootAM;
    this.mSyncMode = rootAM.getSyncMode();
    this.session = session;

    // The remote info must be fetched before the duplicate check, because the full name used as
    // the session key comes from this handle. strArray is read as [0] = def name and [1] = def
    // full name, so it needs at least two entries.
    ObjectHandle h = riGetApplicationModuleInfo();
    ApplicationModuleImpl a = this.session.findAM(h.fullName);
    // A duplicate full name leaves mName, mFullName, mDefName and mId unset (mId stays -1). The
    // instance is only flagged removed and never registered with the session.
    if (a != null) {
      this.mRemoved = true;
      return a;
    }
    else {
      this.mName = h.name;
      this.mFullName = h.fullName;
      this.mDefName = h.strArray[0];
      this.mDefFullName = h.strArray[1];
      // The id is recorded and registered only for locally marshalled objects. Otherwise mId keeps
      // its initial -1.
      if (isMarshalledLocally()) {
        this.mId = h.id;
        registerObject(this.mId, this);
      }
      this.session.registerAM(this);
    }

    return null;
  }

  public boolean isRemoved() {
    return mRemoved;
  }

  public final Object getSyncLock() {
    // Built lazily on first use. A non-root AM reuses the root's lock, so the root and all its
    // children serialize on one monitor. mRootAM must therefore already be set by init before the
    // first call on a child.
    if (mSyncLock == null) {
      mSyncLock = (isRoot()) ? new JboSyncLock() : (JboSyncLock) getRootAM().getSyncLock();
    }
    return mSyncLock;   
  }

  protected ApplicationModuleImpl getRootAM() {
    return mRootAM;
  }

  // ---------------------------------------------------------------------
  // ---     Implementation of oracle.jbo.Session Interface   ---
  // ---------------------------------------------------------------------
  public String[] getPackageNames() {
    synchronized (getSyncLock()) {
      return riGetPackageNames();
    }
  }


  // ---------------------------------------------------------------------
  // ---     Implementation of oracle.jbo.ApplicationModule Interface   ---
  // ---------------------------------------------------------------------
  public ApplicationModule createApplicationModule(String defName, String name) {
    synchronized (getSyncLock()) {
      // The value init returns is not used here. If an AM with the same full name is already
      // registered, the returned object is the one init just marked removed.
      ApplicationModuleImpl am = riCreateApplicationModule(defName, name);
      am.init(getRootAM(), session);
      // The contains check keeps mApplicationModules free of duplicate entries when the same
      // instance comes back more than once.
      if (!mApplicationModules.contains(am)) {
        mApplicationModules.addElement(am);
      }
      return am;
    }
  }

  // ---------------------------------------------------------------------
  //  Class-specific helper method
  // ---------------------------------------------------------------------
  protected boolean isEmpty(String s) {
    // Both null and the zero-length string count as empty.
    return ((s == null) || (s.equals("")));
  }

  public ApplicationModule findApplicationModule(String amName) {
    synchronized (getSyncLock()) {
      // The local cache is checked first, so a remote round trip happens only when no client-side
      // child matches amName.
      ApplicationModuleImpl am = findClientSideChildAM(amName);

      if (am == null) {
        am = riFindApplicationModule(toEmpty(amName));
        if (am != null) {
          // A non-null result means the session already had an AM with this full name. That
          // existing instance replaces the freshly created one, which init has flagged removed.
          ApplicationModuleImpl tmpAM = am.init(getRootAM(), session);
          if (tmpAM != null) { // Already an AM with this fullName
            am = tmpAM; // set this object to return
          } else {  // some new AM not already in local cache as child of root
            // A newly registered nested AM is attached to its container's child list, which is
            // looked up through the root by the container part of its full name. A root AM, or one
            // whose name has no container part, is not attached anywhere.
            String containerName = JboNameUtil.getContainerPartOfName(am.getFullName());
            if ((containerName != null) && (!am.isRoot())) {
              ApplicationModuleImpl customAM = (ApplicationModuleImpl)
                  getRootAM().findApplicationModule(containerName);
              // The contains check stops repeated lookups from adding the same AM to the container
              // twice.
              if (!customAM.mApplicationModules.contains(am))
                customAM.mApplicationModules.addElement(am);
            }
          }
        }
      }
      return am;

    }
  }

  public String[] getApplicationModuleDefNames(String s) {
    synchronized (getSyncLock()) {
      // Both branches make the same remote call. The instrumented branch only wraps it in an
      // event, and the finally block closes the event even when the call throws.
      if (InstrumentedEvent.isActive) {
        int ev = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                              "Remote call: getApplicationModuleDefNames");
        try {
          return riGetApplicationModuleDefNames(s);
        } finally {
          InstrumentedEvent.endEvent(ev);
        }
      } else {
        return riGetApplicationModuleDefNames(s);
      }
    }
  }

  public String[] getAllApplicationModuleDefNames() {
    synchronized (getSyncLock()) {
      if (InstrumentedEvent.isActive) {
        int ev = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                              "Remote call: getAllApplicationModuleDefNames");
        try {
          return riGetAllApplicationModuleDefNames();
        } finally {
          InstrumentedEvent.endEvent(ev);
        }
      } else {
        return riGetAllApplicationModuleDefNames();
      }
    }
  }

  public String[] getApplicationModuleNames() {
    synchronized (getSyncLock()) {
      if (InstrumentedEvent.isActive) {
        int ev = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                              "Remote call: riGetApplicationModuleNames");
        try {
          return riGetApplicationModuleNames();
        } finally {
          InstrumentedEvent.endEvent(ev);
        }
      } else {
        return riGetApplicationModuleNames();
      }
    }
  }
  

  // ---------------------------------------------------------------------
  //  Connection Methods
  // ---------------------------------------------------------------------
  public void connect(String url) {
    synchronized (getSyncLock()) {
      Diagnostic.println("cs.remote.ApplicationModuleImpl.connect/1 starting");
      
      // The two branches differ only in instrumentation. The remote connect runs exactly once
      // either way, and always while holding the shared sync lock.
      if (!InstrumentedEvent.isActive) {
        riConnectUsingURL(url);
      } else {
        int ev = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                              "Remote call: connect UsingURL");
        try {
          riConnectUsingURL(url);
        } finally {
          InstrumentedEvent.endEvent(ev);
        }
      }
    }
  }

  public void connect(String url, Properties info) {
    synchronized (getSyncLock()) {
      // The Properties are marshalled into a byte stream before the remote call. info must be
      // non-null, because info.getClass() is called on it first.
      byte[] alternateInfo = TypeMarshaller.createStream(info.getClass(), info);
      if (!InstrumentedEvent.isActive) {
        riConnectUsingInfo(url, alternateInfo);
      } else {
        int ev = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                              "Remote call: connect Using Properties Info");
        try {
          // The event is ended in finally, so a failed connect still closes it.
          riConnectUsingInfo(url, alternateInfo);
        } finally {
          InstrumentedEvent.endEvent(ev);
        }
      }
    }
  }

}
