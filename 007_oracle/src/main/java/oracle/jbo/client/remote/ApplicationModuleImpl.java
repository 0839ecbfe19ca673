/*
 * Client-side proxy for an application module whose real implementation runs on a server; each ri*
 * abstract method is one round trip that a subclass implements over some transport. Nearly every
 * public operation takes the tree-wide sync lock, optionally times the call as an instrumentation
 * event, and delegates to its ri* method. Outbound calls often carry a "piggyfront" from
 * getPiggyfront, holding ids of finalized proxies and pending iterator changes; replies often
 * carry a piggyback stream that processPiggyback applies to iterators and components and to the
 * exception handler chain. Remote objects come back as ObjectHandle or CompoundHandle values,
 * which unMarshal turns into cached proxies registered by remote id in the root module's weak
 * table. Children delegate the id table, removal queue and lock to the root, so an init overload
 * (directly, or through createApplicationModule or findApplicationModule) must run before any
 * other call.
 */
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
import java.util.Locale;
import oracle.jbo.ViewObject;
import oracle.jbo.common.DefLocaleContext;
import oracle.jbo.common.PiggybackInput;
import oracle.jbo.common.PiggybackOutput;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import oracle.jbo.ComponentObject;
import oracle.jbo.JboException;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;
import oracle.jbo.common.ClientDocument;
import oracle.jbo.common.JBOClass;
import oracle.jbo.AttributeDef;
import oracle.jbo.ViewLink;
import oracle.jbo.common.JboXMLUtil;
import org.w3c.dom.Node;
import oracle.jbo.Key;
import oracle.jbo.common.PiggybackKeyEntry;
import org.w3c.dom.Element;
import oracle.jbo.Row;
import oracle.jbo.ViewCriteria;
import oracle.jbo.ViewCriteriaRow;
import oracle.jbo.common.PiggybackRowEntry;
import oracle.jbo.common.PiggybackValueEntry;
import oracle.jbo.common.PiggybackViewEntry;
import oracle.jbo.domain.NullValue;
import java.util.Enumeration;
import oracle.jbo.JboWarning;
import oracle.jbo.common.JboMessage;
import oracle.jbo.common.PiggybackEntry;
import oracle.jbo.common.PiggybackEventEntry;
import oracle.jbo.common.PiggybackExceptionEntry;
import oracle.jbo.common.PiggybackHandleEntry;
import oracle.jbo.common.PiggybackNavigEntry;
import oracle.jbo.common.PiggybackObjRemovedEntry;
import oracle.jbo.common.remote.RowHandle;
import oracle.jbo.domain.LobInterface;
import java.io.ObjectInputStream;
import oracle.jbo.AttributeList;
import oracle.jbo.DMLException;
import oracle.jbo.TransactionStateEvent;
import oracle.jbo.TransactionStateListener;
import oracle.jbo.domain.DomainOwnerInterface;

/**
 * Implements the module, session and transaction interfaces on one object, which is why
 * getTransaction and getSession return this; it is also the ObjectMarshaller and
 * JboExceptionHandler that the piggyback code calls back into. Subclasses supply every ri* method.
 */
public abstract class ApplicationModuleImpl extends PropertiesHelper
  implements ApplicationModule, TransPostControl, ObjectMarshaller, JboExceptionHandler,
             Transaction, Session {

  /**
   * Shared by every module in one tree: init hands the same helper to children, and it indexes
   * modules by full name through findAM, registerAM and removeAM and supplies getEnvironment.
   */
  private RootAppModuleHelper session;

  /**
   * Mode value handed to every RootAppModuleHelper that the two public init overloads create.
   */
  public static int VB = 0;
  public static int OAS = 1;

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

  /**
   * Called by getQueryInfo with a view usage's remote id; returns the server's attribute
   * descriptions for that usage's query.
   */
  protected abstract rAttributeDescription[] riGetQueryInfo(int i);

  protected abstract String[] riGetAllEntityDefNames();

  protected abstract String[] riGetApplicationModuleNames();

  /**
   * Called by getRowCountInRange with an iterator id; the flag says whether the reply's piggyback
   * should be filled, and the caller applies it only in that case.
   */
  protected abstract PiggybackInt riGetRowCountInRange(int i, boolean f);

  /**
   * Used by init to learn the instance name, full name, definition names and remote id of the
   * server module.
   */
  protected abstract ObjectHandle riGetApplicationModuleInfo();

  /**
   * The flag and byte array are the piggyback request and the outbound piggyfront; the returned
   * bytes are the piggyback stream that rollback processes.
   */
  protected abstract byte[] riRollback(boolean f, byte[] b);

  /**
   * Returns the handle of a view usage's default row set; like riGetDefaultRowSetIterator below,
   * the caller passes the raw handle on without unmarshalling it.
   */
  protected abstract CompoundHandle riGetDefaultRowSet(int i);

  protected abstract CompoundHandle riGetDefaultRowSetIterator(int i);

  /**
   * createRowSet passes the view usage id, the short name, the piggyback flag and the piggyfront;
   * the returned compound handle carries both the new row set and a piggyback stream.
   */
  protected abstract CompoundHandle riCreateRowSet(int i, String s, boolean f, byte[] b);

  protected abstract CompoundHandle riCreateRowSetIterator(int i, String s, boolean f, byte[] b);

  protected abstract CompoundHandle riFindRowSet(int i, String s, boolean f, byte[] b);

  protected abstract CompoundHandle riFindRowSetIterator(int i, String s, boolean f, byte[] b);

  /**
   * rowOperation sends one view entry holding a row entry, then the flag and the piggyfront; the
   * reply is a piggyback stream.
   */
  protected abstract byte[] riRowOperation(byte[] b, boolean c, byte[] b2);

  protected abstract String riGetQuery(int i);

  protected abstract byte[] riExecuteQuery(int i, boolean f, byte[] b);

  protected abstract String[] riGetEntityDefNames(String s);

  /**
   * Arguments are iterator id, new maximum fetch size and piggyback flag; the int value is handed
   * back to the caller.
   */
  protected abstract PiggybackInt riSetViewRowSetIteratorSize(int r, int r2, boolean flag);

  protected abstract byte[] riGetRow(int r, byte[] b);

  /**
   * findByKey passes the iterator id, a stream holding one key entry and the range size; the reply
   * stream is applied by processPiggyback.
   */
  protected abstract byte[] riFindByKey(int r, byte[] b, int r2);

  /**
   * findByEntity passes the iterator id and two ints straight through; no piggyfront accompanies
   * this call.
   */
  protected abstract byte[] riFindByEntity(int r, int r2, int rc);
  
  /**
   * Returns a new proxy for the named child module; findApplicationModule still runs init on it
   * before it is used.
   */
  protected abstract ApplicationModuleImpl riFindApplicationModule(String aName);

  protected abstract String[] riGetApplicationModuleDefNames(String s);

  protected abstract PiggybackInt riGetCurrentRowIndex(int i, boolean f);

  /**
   * hasMore returns the reply value untouched as an int, whereas isRangeAt uses
   * riViewIteratorRangeAt and treats only 1 as true.
   */
  protected abstract PiggybackInt riViewIteratorHasMore(int i, boolean f, boolean f2, byte[] b);

  protected abstract PiggybackInt riViewIteratorRangeAt(int i, boolean i2, boolean f, byte[] b);

  /**
   * createViewObject passes instance name, definition name and false, with both strings already
   * turned from null into empty strings.
   */
  protected abstract ObjectHandle riCreateViewObject(String s, String s2, boolean f);

  protected abstract ObjectHandle riCreateComponentObject(String s, String s2, boolean f);

  /**
   * scroll passes iterator id, mode, maximum, piggyback flag and piggyfront, in that order.
   */
  protected abstract PiggybackInt riScroll(int i, int i2, int i3, boolean f, byte[] b);

  protected abstract ObjectHandle riCreateViewObjectFromQueryStmt(String s, String s2, boolean f);

  /**
   * Receives select, from, where, order by, group by and having clauses in that order, each
   * non-null.
   */
  protected abstract ObjectHandle riCreateViewObjectFromQueryClauses(String s, String s2,
                                                                     String s3, String s4, String s5,
                                                                     String s6, boolean f);

  protected abstract int riExecuteCommand(String s);

  /**
   * The reply's mReturn bytes hold a key entry stream and its mPiggyback the piggyback stream; see
   * getKey.
   */
  protected abstract PiggybackReturn riGetKeyForRow(int i, int i2, boolean i3, byte[] b);

  protected abstract PiggybackBoolean riIsAttributeUpdateable(int i, int i2, int i3,
                                  boolean i4, byte[] b);

  /**
   * Takes the remote ids of the candidate iterators plus an id; the compound handle answer is
   * unmarshalled into an iterator.
   */
  protected abstract CompoundHandle riFindRSIForEntity(int[] ii, int i);

  protected abstract CompoundHandle riFindViewLink(String s, boolean f);

  protected abstract ObjectHandle riFindComponentObject(String s, boolean f);

  /**
   * Source and destination ids arrive as -1 for null views.
   */
  protected abstract CompoundHandle riCreateViewLink(String s, String s2, int i, int i2,
                                                     boolean f);

  protected abstract CompoundHandle riCreateViewLinkFromEntityAssocName(String s, String s2, int i,
                                                                        int i2, boolean f);

  /**
   * The int arrays are attribute indices taken from AttributeDef.getIndex for the source and
   * destination sides.
   */
  protected abstract CompoundHandle riCreateViewLinkBetweenViewObjects(String s, String s2, int i,
                                                                       int[] ii2, int i2, int[] ii4,
                                                                       String s3, boolean f);

  /**
   * Arguments follow syncIterator: iterator id, update target, version number, delta flag,
   * piggyback flag, piggyfront.
   */
  protected abstract PiggybackInt riSyncIterator(int i, int i2, int rowIndex, boolean i3, boolean i4, byte[] b);

  /**
   * Multiplexed counter where the third argument picks the count: getEstimatedRowCount passes
   * (vohash, -1, 0), getRowCount (-1, rowhash, 1) and getFetchedRowCount (-1, rowhash, 2); the id
   * slot a mode does not use is sent as -1.
   */
  protected abstract long riGetRowCount(int i, int ii2, int ii4);

  protected abstract String[] riGetViewDefNames(String s);

  /**
   * Arguments: row set accessor id, master iterator id, piggyback flag; the returned bytes are a
   * piggyback stream applied only when the flag is set.
   */
  protected abstract byte[] riSetMasterRowSetIterator(int i1, int i2, boolean i3);

  protected abstract byte[] riRemoveMasterRowSetIterator(int i1, int i2, boolean i3);

  /**
   * An empty array, or one whose first handle has type -2 in its first object, is turned into an
   * empty result by getMasterRowSetIterators.
   */
  protected abstract CompoundHandle[] riGetMasterRowSetIterators(int i);

  /**
   * Used by sync; carries the piggyfront out and a piggyback stream back.
   */
  protected abstract byte[] riSync(byte[] b);

  protected abstract String[] riGetAllApplicationModuleDefNames();

  //---------------------------------------------------------------------
  // CS.CONNECTION RI
  //---------------------------------------------------------------------
  protected abstract void riDisconnect();

  protected abstract void riDisconnectWithRetainState(boolean f);

  protected abstract void riReconnectWithoutForce();

  /**
   * The flag is reconnect's onLastConnect argument; riReconnectWithoutForce backs the no-argument
   * reconnect.
   */
  protected abstract void riReconnect(boolean f);

  protected abstract void riConnectUsingURL(String s);

  /**
   * The bytes are the Properties object serialized by TypeMarshaller in connect(String,
   * Properties).
   */
  protected abstract void riConnectUsingInfo(String s, byte[] b);

  protected abstract void riConnectUsingUserPassword(String s, String s2, String s3);

  protected abstract boolean riIsConnected();

  protected abstract ConnectionMetadata riGetConnectionMetadata();

  protected abstract void riConnectToDS(String s, String s2, String s3, String s4);

  protected abstract void riConnectToDS(String s, String s2, String s3, String s4, String s5,
                                        String s6);

  /**
   * This five-argument form also serves connectToDataSource(Hashtable, String, boolean), which
   * passes null user name and password.
   */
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

  /**
   * Receives the Locale serialized by TypeMarshaller in setLocale.
   */
  protected abstract void riSetLocale(byte[] b);

  protected abstract int riReservePassivationId();

  /**
   * Takes the reserved passivation id, the length-prefixed token bytes passed as an Object, and
   * the piggyfront; its int result is returned by passivateState.
   */
  protected abstract int riPassivateStateWithId(int i1, Object o, byte[] i);

  protected abstract int riPassivateState(Object o, byte[] b);

  /**
   * Reply layout read by activateState: an int length and that many state bytes, then an int
   * length and that many piggyback bytes.
   */
  protected abstract byte[] riActivateState(int i, boolean f, byte[] b);
  
  protected abstract void riRemoveState(int i);

  protected abstract void riResetState(boolean b);

  /**
   * Returns a piggyback stream that applyChangeSet processes.
   */
  protected abstract byte[] riApplyChangeSet(int i1, byte[] b);

  protected abstract void riRemoveChangeSet(int i1, byte[] b);

  /**
   * The tag is never null here: setStyles and getStyles replace a null tag with a single space.
   */
  protected abstract void riSetStyles(String s1, byte[] b);

  protected abstract byte[] riGetStyles(String s1);

  protected abstract String riGetVersion();

  /**
   * Returns bytes that getLocale reads back as a Locale through TypeMarshaller.
   */
  protected abstract byte[] riGetLocale();

  //---------------------------------------------------------------------
  //   TRANSACTION RI
  //---------------------------------------------------------------------
  protected abstract byte[] riValidate(boolean b, byte[] b1);

  /**
   * Flag and bytes are the piggyback request and piggyfront; the reply is the piggyback stream
   * doPostChanges processes.
   */
  protected abstract byte[] riPostChanges(boolean b, byte[] b1);

  /**
   * The command is one of the TRANS_POST_* values chosen by transPostPushback, transPostRemove and
   * transPostRevert.
   */
  protected abstract void riTransPostRowOp(int i, int i2);

  /**
   * The reply is a piggyback stream; transPostGetAttr returns its first entry when the stream is
   * longer than four bytes.
   */
  protected abstract byte[] riTransPostGetAttr(int i, int i2, int i3, String s);

  /**
   * The last argument is a stream holding the new attribute value as a single piggyback entry.
   */
  protected abstract void riTransPostSetAttr(int i, int i2, int i3, String s, byte[] b);

  /**
   * A nonzero value in the reply means the transaction has pending changes.
   */
  protected abstract PiggybackInt riIsTransactionDirty(boolean b, byte[] b1);

  protected abstract byte[] riCommit(boolean b, byte[] b1);
  
  /**
   * Its int value is returned by commitAndSaveChangeSet after its piggyback has been processed.
   */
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

  /**
   * Returns a Hashtable serialized by TypeMarshaller, which getPropertiesForVO reads back.
   */
  protected abstract byte[] riGetPropertiesForVO(int i);

  protected abstract void riSetPropertyForVO(int i, String s, Object object);

  protected abstract Object riRefreshPropertyForVO(int i, String s);

  protected abstract byte[] riGetPropertiesForVOAttr(int i, int i2);

  protected abstract String[] riGetAllViewDefNames();

  /**
   * createRow always passes true for the piggyback flag together with a fresh piggyfront.
   */
  protected abstract byte[] riCreateRow(int i0, boolean b1, byte[] b2);
  
  /**
   * The reply's piggyback is processed by addDynamicAttribute only for persistent attributes.
   */
  protected abstract PiggybackInt riAddDynamicAttribute(int i0, String s, boolean b);
  
  protected abstract boolean riIsExecuted(int i);
  
  //---------------------------------------------------------------------
  // VO RI
  //---------------------------------------------------------------------
  protected abstract int[] riGetAttrIndicesForEntityAttr(int vo, String ename, String aname);
  
  protected abstract String riGetWhereClause(int vo);
  
  /**
   * The where clause arrives as an empty string instead of null; the flag and trailing bytes are
   * the piggyback request and piggyfront.
   */
  protected abstract byte[] riSetWhereClause(int vo, String aWhere, boolean fromJbo, byte[] changeSet);
  
  protected abstract byte[] riGetWhereClauseParams(int vo);
  
  /**
   * Arguments: view index, parameter index, a stream holding one value entry, piggyback flag,
   * piggyfront.
   */
  protected abstract byte[] riSetWhereClauseParam(int i0, int i1, byte[] b0, boolean b1, byte[] b2);
  
  protected abstract byte[] riSetWhereClauseParams(int i0, byte[] b, boolean ab1, byte[] b1);
    
  protected abstract String riGetOrderByClause(int vo);
  
  protected abstract byte[] riSetOrderByClause(int vo,String whereClause,boolean fromJbo,byte[] ab1);
  
  /**
   * Returns handles of a view usage's links, using the same empty-result marker as
   * riGetMasterRowSetIterators.
   */
  protected abstract CompoundHandle[] riGetViewLinks(int i);
  
  /**
   * The stream holds one view entry with a row entry per criteria row, or no entries when the
   * criteria is null.
   */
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

  /**
   * Used by createApplicationModule; the returned proxy is not yet initialized.
   */
  protected abstract ApplicationModuleImpl riCreateApplicationModule(String s, String s2);

  protected abstract void riSetForwardOnly(int i, boolean b);

  protected abstract void riSetAssociationConsistent(int i, boolean b);

  protected abstract boolean riIsFetchComplete(int i);

  protected abstract int riFindViewLinkAccessor(int i, int i2);

  /**
   * Arguments mirror invokeDomainMethod: iterator id, row handle, method name, LOB flag, table
   * name, attribute names, parameters with LOBs rewritten to handles, and the piggyfront.
   */
  protected abstract Object riInvokeDomainMethod(int i, int i2, String s, boolean b, String s2,
                                                 String[] sArray, Object[] oArray, byte[] b2);

  /**
   * readLob passes iterator id, row handle, attribute name, block size and offset straight
   * through.
   */
  protected abstract Object riReadLob(int i, int i2, String s, int i3, int i4);

  protected abstract void riWriteLob(int i, int i2, String s, byte[] b);

  protected abstract Object riGetDomainValue(String s, String[] sArray, Object[] oArray);

  /**
   * Returns remote ids of view usages whose caches were cleared on the server;
   * clearEOCacheRecursive clears the matching client caches.
   */
  protected abstract int[] riClearEntityCache(String s);

  /**
   * Same contract as riClearEntityCache, for clearVOCaches.
   */
  protected abstract int[] riClearVOCaches(String s, boolean b);

  protected abstract void riClearVOCache(int i);

  /**
   * Returns XML text that writeRowSetXML parses into a DOM element.
   */
  protected abstract String riWriteRowSetXML(int i, int i2, long l);

  /**
   * The string is the XML element serialized with JboXMLUtil.streamXMLNodeToString.
   */
  protected abstract void riReadRowSetXML(int i, String s, int i2);

  protected abstract String riWriteRowXML(int i, int i2, int i3, long l);

  protected abstract void riReadRowXML(int i, int i2, String s, int i3);

  /**
   * The map is the caller's external reference map, passed unchanged.
   */
  protected abstract String riWriteRowSetXMLWithMap(int i, long l, HashMap map);

  protected abstract String riWriteRowXMLWithMap(int i, int i2, long l, HashMap map);

  protected abstract int riGetMaxFetchSize(int i);

  protected abstract void riSetMaxFetchSize(int i, int i2);

  protected abstract int riGetIterMode(int i);

  protected abstract void riSetIterMode(int i, int i2);

  protected abstract void riSetRowValidation(int i, boolean b);

  protected abstract String riGetQueryOptimizerHint(int i);

  protected abstract void riSetQueryOptimizerHint(int i, String s);

  /**
   * Takes view ids (-1 for null views); returns a handle at index 0 and, at index 1, replacement
   * attribute names that are copied into the caller's array.
   */
  protected abstract Object[] riFindViewObjectUsingEntity(int[] ii, String s, String[] sArray);

  /**
   * Root-only map from Integer remote id to client proxy; it stays null on child modules, so every
   * lookup goes through the root. Being weak, entries can vanish once a proxy is no longer
   * referenced elsewhere.
   */
  private WeakHashtable mObjects = null;
  /**
   * Root-only queue of Integer ids reported by objectFinalized; drained into removal entries on
   * the next outbound piggyfront. Guarded by its own monitor rather than the sync lock.
   */
  private ArrayList mObjectsRemoved = null;
  /**
   * Child modules of this module, walked by the recursive sync, reset, cache clearing and removal
   * code; slots can read null, so each walk checks for it.
   */
  private WeakVector mApplicationModules = new WeakVector();
  /**
   * Iterators whose row set belongs to this module; getPiggyfront scans them for pending changes
   * and resetRSIsRecursive resets them.
   */
  private WeakVector mRowSetIterators = new WeakVector();
  /**
   * View usages owned by this module, consulted by findViewObject before asking the server and
   * drained by clearClientSide.
   */
  private WeakVector mViewObjects = new WeakVector();
  /**
   * View links owned by this module, scanned by findViewLink before asking the server.
   */
  private WeakVector mViewLinks = new WeakVector();
  /**
   * Searched by findComponentObject before asking the server.
   */
  private WeakVector mComponentObjects = new WeakVector();
  /**
   * Created on first add and set back to null when the last listener is removed, so fireTxnEvent
   * can skip all work when nobody listens.
   */
  private ArrayList mTxnListeners = null;
  private String mName;
  private String mFullName;
  private String mDefName;
  private String mDefFullName;
  /**
   * Optional handler; when null, exceptions and warnings from piggybacks go to the root module,
   * and a root with no handler throws the last exception itself.
   */
  private JboExceptionHandler mExceptionHandler = null;
  /**
   * Only SYNC_LAZY modules are synced by syncTransRecursive before a transaction call; init copies
   * the root's value.
   */
  private int mSyncMode = SYNC_LAZY;
  /**
   * Root of this module's tree; equal to this for the root itself, which is what makes isRoot
   * true.
   */
  private ApplicationModuleImpl mRootAM = null;
  /**
   * Set by remove, and by init when the session already holds a module with the same full name; a
   * removed module ignores further remove calls.
   */
  protected boolean mRemoved = false;
  /**
   * mTheRSI is the iterator a findByKey or findByEntity call targets; while it is set,
   * processPiggyback stores any different iterator from a handle entry in mTheOtherRSI, whose rows
   * become the call's result. Both are reset to null at the end of those calls.
   */
  RowSetIteratorImpl mTheOtherRSI = null;
  RowSetIteratorImpl mTheRSI = null;
  /**
   * One-shot listeners: postChanges notifies them before and after posting, then removes them.
   */
  private ArrayList mPostListeners = null;
  /**
   * Remote id, left at -1 unless isMarshalledLocally returned true during init.
   */
  private int mId = -1;
  /**
   * Lazily set by getSyncLock; children share the root's instance.
   */
  private JboSyncLock mSyncLock = null;
  /**
   * Three-state cache for the bundled exception mode: while uninitialized, the next
   * isBundledExceptionMode call asks the server.
   */
  static byte DEF_MODE_UNINIT = 0;
  static byte DEF_MODE_FALSE = 1;
  static byte DEF_MODE_TRUE = 2;
  private byte mDefValMode = ApplicationModuleImpl.DEF_MODE_UNINIT;
  /**
   * The types isCustomMarshalled accepts, filled by the static initializer.
   */
  private static Class[] sCustomMarshalledTypes;
  /**
   * Cached by getLocaleContext and replaced by setLocale.
   */
  private LocaleContext mLocaleContext = null;
  /**
   * Process-wide switch read by createRemoteViewObject; when true, custom view usage and row proxy
   * class names from the server are ignored.
   */
  private static boolean bIgnoreCustomProxies;

  static {
    try {
      // Loaded by name while the class initializes; any failure is rethrown unchanged through
      // rethrow$, so it surfaces as a failure to initialize this class.
      sCustomMarshalledTypes = new Class[] { Class.forName("oracle.jbo.RowSetIterator"),
                                             Class.forName("oracle.jbo.Row") };
      bIgnoreCustomProxies = false;
    } catch (Throwable t) {
      throw rethrow$(t);
    }
  }

  /**
   * Does nothing; the proxy cannot be used until an init overload has set the root, the session
   * and the names.
   */
  protected ApplicationModuleImpl() {
  }

  /**
   * Makes this module the root of a new tree whose helper gets an empty environment table.
   */
  protected void init() {
    init(this, new RootAppModuleHelper(VB, new Hashtable()));
  }
  /**
   * Same, but the given Hashtable is handed to the new helper.
   */
  protected void init(Hashtable h) {
    init(this, new RootAppModuleHelper(VB, h));
  }

  // Returns the already registered AM with the same full name, or null if this one was registered.
  private ApplicationModuleImpl init(ApplicationModuleImpl rootAM, RootAppModuleHelper session) { // as client side object
    // Only the root allocates the id table and the removed-id queue; registerObject, getObject,
    // objectFinalized and getPiggyForRemovedObjects all forward to the root, so child modules
    // never touch their own null copies.
    if (rootAM == this) {
      mObjects = new WeakHashtable(10);
      mObjectsRemoved = new ArrayList(10);
    }

    this.mRootAM = rootAM;
    // The sync mode is copied once here, so a later setSyncMode on the root does not reach
    // children created before it.
    this.mSyncMode = rootAM.getSyncMode();
    this.session = session;

    // The info handle carries the instance name, full name, definition name in strArray[0],
    // definition full name in strArray[1], and the remote id.
    ObjectHandle h = riGetApplicationModuleInfo();
    // Duplicates are detected by full name across the whole session: an existing entry wins, this
    // proxy is flagged removed, and the caller is expected to use the returned module instead.
    ApplicationModuleImpl a = this.session.findAM(h.fullName);
    if (a != null) {
      this.mRemoved = true;
      return a;
    }
    else {
      this.mName = h.name;
      this.mFullName = h.fullName;
      this.mDefName = h.strArray[0];
      this.mDefFullName = h.strArray[1];
      // Only modules that marshal locally get an entry in the object table; with the base
      // isMarshalledLocally returning false, mId stays -1.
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

  /**
   * Precondition: init has run, since a module with no root set is not the root and would ask a
   * null root for its lock. Every module in a tree ends up synchronizing on one JboSyncLock, so
   * calls on any of them are serialized.
   */
  public final Object getSyncLock() {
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
      // The new proxy joins this tree: init gives it the same root and session, and it is added
      // once to this module's children so the recursive walks reach it.
      ApplicationModuleImpl am = riCreateApplicationModule(defName, name);
      am.init(getRootAM(), session);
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
    // Null and "" both count as empty; getWhereClause and getOrderByClause use this to report an
    // empty server answer as null.
    return ((s == null) || (s.equals("")));
  }

  public ApplicationModule findApplicationModule(String amName) {
    synchronized (getSyncLock()) {
      // Local lookup first: an empty name or the root's name yields the root, and any other name
      // is looked up in the session as a path relative to this module's full name.
      ApplicationModuleImpl am = findClientSideChildAM(amName);

      if (am == null) {
        // The server is asked only when no local proxy exists; a null name is sent as the empty
        // string.
        am = riFindApplicationModule(toEmpty(amName));
        if (am != null) {
          // init answers with an existing module when the session already knows the new proxy's
          // full name, and that existing module is returned instead of the fresh proxy.
          ApplicationModuleImpl tmpAM = am.init(getRootAM(), session);
          if (tmpAM != null) { // Already an AM with this fullName
            am = tmpAM; // set this object to return
          } else {  // some new AM not already in local cache as child of root
            // A new non-root module is attached to the child list of its container, found by
            // resolving the container part of its full name from the root, so recursive walks from
            // that container include it.
            String containerName = JboNameUtil.getContainerPartOfName(am.getFullName());
            if ((containerName != null) && (!am.isRoot())) {
              ApplicationModuleImpl customAM = (ApplicationModuleImpl)
                  getRootAM().findApplicationModule(containerName);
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
      // Pattern used by nearly every wrapper: with instrumentation active the remote call is timed
      // as a REMOTE_METHOD_CALL event and endEvent runs in finally, so the event closes even when
      // the call throws; otherwise the call is made directly.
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
      // The Properties object is serialized by TypeMarshaller using its runtime class, so info
      // must not be null.
      byte[] alternateInfo = TypeMarshaller.createStream(info.getClass(), info);
      if (!InstrumentedEvent.isActive) {
        riConnectUsingInfo(url, alternateInfo);
      } else {
        int ev = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                              "Remote call: connect Using Properties Info");
        try {
          riConnectUsingInfo(url, alternateInfo);
        } finally {
          InstrumentedEvent.endEvent(ev);
        }
      }
    }
  }



  /**
    * Establishes the remote connection to the JavaBusinessObjects object.
    * @param jndiName the fully qualified JNDI name of the registered
    * @param username the name of the user you want to connect to the remote JavaBusinessObjects context using.
    * @param password the password you want to connect the remote JavaBusinessObjects context using.
    */
  public void connect(String jndiName, String username, String password)
  {
    // make the call here
    synchronized (this.getSyncLock()) {
      Diagnostic.println("cs.remote.ApplicationModuleImpl.connect/3 starting");
      if (!InstrumentedEvent.isActive)
        riConnectUsingUserPassword(jndiName, username, password);
      else
      {
        int event = 0;
        event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: connect using user/password");
        try {
          riConnectUsingUserPassword(jndiName, username, password);
        } finally {
          InstrumentedEvent.endEvent(event);
        }
      }
    }
  }

  /**
    * Establishes the remote connection to the JavaBusinessObjects object.
    * @param dataSource the name of the data source you want to connect to the database with.
    * @param username the name of the user you want to connect to the remote JavaBusinessObjects context using.
    * @param password the password you want to connect the remote JavaBusinessObjects context using.
    */
  public void connectToDataSource(String jndiName, String dataSource, String username, String password)
  {  
    // make the call here
    if (!InstrumentedEvent.isActive)
      riConnectToDS(jndiName, dataSource, username, password);
    else
    {
      // The connectToDataSource overloads make their remote call without taking the sync lock,
      // unlike the connect overloads.
      int event = 0;
      event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: connectToDataSource");
      try {
        riConnectToDS(jndiName, dataSource, username, password);
      } finally {
        InstrumentedEvent.endEvent(event);
      }
    }
  }

  public void connectToDataSource(String jndiName, String dataSource, String username, String password, String driverClass, String url)
  {  
    // make the call here
    if (!InstrumentedEvent.isActive)
      riConnectToDS(jndiName, dataSource, username, password, driverClass, url);
    else
    {
      int event = 0;
      event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: connectToDataSource");
      try {
        riConnectToDS(jndiName, dataSource, username, password, driverClass, url);
      } finally {
        InstrumentedEvent.endEvent(event);
      }
    }
  }

  public void connectToDataSource(Hashtable browser, String jndiName, String username, String password, boolean searchAM)
  {  
    // make the call here
    if (!InstrumentedEvent.isActive)
      riConnectToDS(browser, jndiName, username, password, searchAM);
    else
    {
      int event = 0;
      event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: connectToDataSource");
      try {
        riConnectToDS(browser, jndiName, username, password, searchAM);
      } finally {
        InstrumentedEvent.endEvent(event);
      }
    }
  }

  /**
   * Delegates to the five-argument remote form with null user name and password.
   */
  public void connectToDataSource(Hashtable browser, String jndiName, boolean searchAM)
  {  
    // make the call here
    if (!InstrumentedEvent.isActive)
      riConnectToDS(browser, jndiName, null, null, searchAM);
    else
    {
      int event = 0;
      event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: connectToDataSource");
      try {
        riConnectToDS(browser, jndiName, null, null, searchAM);
      } finally {
        InstrumentedEvent.endEvent(event);
      }
    }
  }

  public ConnectionMetadata getConnectionMetadata()
  {

    synchronized (this.getSyncLock()) {
      if (!InstrumentedEvent.isActive)
        return riGetConnectionMetadata();
      else
      {
        int event = 0;
        event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: getConnectionMetaData");
        try {
          return riGetConnectionMetadata();
        } finally {
          InstrumentedEvent.endEvent(event);
        }
      }   
    }
  }
  
  /**
    * Returns true if this AM is already connected to a remote server component..
    */
  public boolean isConnected()
  {

    synchronized (this.getSyncLock()) {
      if (!InstrumentedEvent.isActive)
        return riIsConnected();
      else
      {
        int event = 0;
        event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: isConnected");
        try {
          return riIsConnected();
        } finally {
          InstrumentedEvent.endEvent(event);
        }
      } 
    }
  }
  
  /**
    * Call this method when you want to reconnect using the same environment (JNDI and password).
    * Part of session management.
    * @see #disconnect
    */
  public void reconnect(boolean onLastConnect)
  {
    synchronized (this.getSyncLock())
    {
      // The remote reconnect runs only when forced by onLastConnect or when the module is not
      // connected; isConnected is itself a remote call. clearClientSide first drops all local view
      // usage state so nothing stale outlives the old server session.
      if (onLastConnect || !isConnected())
      {    
        clearClientSide();
        if (!InstrumentedEvent.isActive)
           riReconnect(onLastConnect);
        else
        {
          int event = 0;
          event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: reconnect");
          try {
           riReconnect(onLastConnect);
          } finally {
           InstrumentedEvent.endEvent(event);
          }
        }
      }
    }
  }

  /**
    * Call this method when you want to reconnect using the same environment (JNDI and password).
    * Part of session management.
    * @see #disconnect
    */
  public void reconnect()
  {
    synchronized (this.getSyncLock())
    {       
      // Unlike reconnect(boolean), the client side is cleared unconditionally before the remote
      // call.
      clearClientSide();
      if (!InstrumentedEvent.isActive)
        riReconnectWithoutForce();
      else
      {
        int event = 0;
        event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: reconnect");
        try {
         riReconnectWithoutForce();
        } finally {
         InstrumentedEvent.endEvent(event);
        }
      }   
    }
  } 

  /**
    * Resets the AM and all of its children without disconnecting.
    * Part of session management.
    * @see #reconnect
    */
  private void resetState()
  {
    // Depth first: each child resets its own subtree and is then dropped from the session by full
    // name before this module clears its own view usages; the child list itself is left as it is.
    for (int index=0; index < mApplicationModules.size(); index++)
    {
      ApplicationModuleImpl am = (ApplicationModuleImpl)mApplicationModules.elementAt(index);
      if (am != null)
      {
        am.resetState();
        session.removeAM(am.getFullName());
      }
    }
    clearClientSide();
  }
  

  /**
    * Call this method to disconnect a the ApplicationModuleImpl from its remote context.
    * Part of session management.
    * @see #connect
    */
  public void disconnect()
  {
    synchronized (this.getSyncLock())
    {       
      // Session bookkeeping is reset before the remote disconnect, so it is cleared even when the
      // remote call throws.
      session.resetAll();
      if (!InstrumentedEvent.isActive)
        riDisconnect();
      else
      {
        int event = 0;
        event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: disconnect");
        try {
          riDisconnect();
        } finally {
          InstrumentedEvent.endEvent(event);
        }
      }      
    }
  }

  /**
    * Call this method to disconnect a the ApplicationModuleImpl from its remote context. Part of session management.
    * @see #connect
    * @param retainState pass in true if you want to release all connections but maintain state, else pass in false
    */
  public void disconnect(boolean retainState)
  {
    synchronized (this.getSyncLock())
    {
      // With retainState false this falls through to disconnect(), which takes the same reentrant
      // lock again.
      if (retainState)
      {
        if (!InstrumentedEvent.isActive)
          riDisconnectWithRetainState(retainState);
        else
        {
          int event = 0;
          event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: disconnect");
          try {
           riDisconnectWithRetainState(retainState);
          } finally {
           InstrumentedEvent.endEvent(event);
          }
        }  
      }
      else
        disconnect();
    }
  }

  /**
    * Calls validate on newly created and modified entities.
    */
  public void validate()
  {
    synchronized (this.getSyncLock())
    {       
      // if there's a current row and it hasn't been staged, stage it
      syncTransaction(this);
    
      // Order matters: lazy sibling modules are synced first, then the piggyfront picks up pending
      // iterator changes and queued removals, so the server validates the current client state;
      // the reply is then applied with processPiggyback.
      byte[] pbstream = getPiggyfront(true);
      byte[] piggyback = null;
      if (!InstrumentedEvent.isActive)
        piggyback = riValidate(true, pbstream);
      else
      {
        int event = 0;
        event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: validate");
        try {
           piggyback = riValidate(true, pbstream);
        } finally {
          InstrumentedEvent.endEvent(event);
        }
      }
      processPiggyback(piggyback);
    }
  } 

  /**
    * Adds the ClientPostListner to this application module
    */
  public void addClientPostListener(ClientPostListener l)
  {
    // The list is created on first use; the same listener may be added more than once and is then
    // notified once per entry.
    if (mPostListeners == null)
      mPostListeners = new ArrayList(5);
    mPostListeners.add(l);
  }

  /**
    * Removes the ClientPostListner from this application module
    */
  public void removeClientPostListener(ClientPostListener l)
  {
    if (mPostListeners != null)
      mPostListeners.remove(l);
  }
  
  /**
    * Posts all the transient and pending changes down to the database. This includes all trasient row changes and pending view object 
    * changes also.
    */
  public void postChanges()
  { 
    synchronized (this.getSyncLock())
    {       
      // notify listeners and remove them after the call 
      if (mPostListeners != null && mPostListeners.size()>0) 
      {
        // Every listener hears notifyClientPostBefore before doPostChanges runs.
        int cnt = mPostListeners.size();
        for (int i=0; i<cnt; i++)
          ((ClientPostListener)mPostListeners.get(i)).notifyClientPostBefore();
      }
      doPostChanges();
      if (mPostListeners != null && mPostListeners.size()>0) 
      {
        // Because element 0 is notified and removed cnt times, the list is empty afterwards and
        // each listener hears about a single post only. If doPostChanges throws, this loop does
        // not run and the listeners stay registered.
        int cnt = mPostListeners.size();
        for (int i=0; i<cnt; i++) 
        {
          ((ClientPostListener)mPostListeners.get(0)).notifyClientPostAfter();
          mPostListeners.remove(0);
        }
      }
    }
  }

  public void doPostChanges()
  { 
    // if there's a current row and it hasn't been staged, stage it
    syncTransaction(this);
    
    byte[] stream = getPiggyfront(true);
    byte[] piggyback;
    
    // Default iterators of this module have their estimated row counts reset before posting;
    // iterators of child modules are not touched here.
    for (int i=0; i<mRowSetIterators.size(); i++)
    {
      RowSetIteratorImpl rsi = (RowSetIteratorImpl)mRowSetIterators.elementAt(i);
      if (rsi != null && rsi.isDefaultRSI())
      {
        rsi.rowSet.resetEstimatedRowCount();
      }
    }

    if (!InstrumentedEvent.isActive)
      piggyback = riPostChanges(true, stream);
    else
    {
      int event = 0;
      event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: doPostChanges");
      try {
       piggyback = riPostChanges(true, stream);
      } finally {
       InstrumentedEvent.endEvent(event);
      }
    }      
    processPiggyback(piggyback); 
  }

  /**
    * Pushback the transient change for this row back to the database.
    */
  public void transPostPushback(int remoteId)
  { 
    transPostRowOp(TRANS_POST_PUSHBACK, remoteId);
  }  

  /**
    * Removes the transient row from this Transaction.
    *
    */
  public void transPostRemove(int remoteId)
  { 
    transPostRowOp(TRANS_POST_REMOVE, remoteId);
  }

  /**
    * Reverts any changes for the transient row from this Transaction.
    *
    */
  public void transPostRevert(int remoteId)
  { 
    transPostRowOp(TRANS_POST_REVERT, remoteId);
  }  

  /**
   * Shared by the three transPost* methods; the command constant tells the server which action to
   * take on the row with the given remote id.
   */
  void transPostRowOp(int command, int remoteId)
  { 
    synchronized (this.getSyncLock())
    {       
      if (!InstrumentedEvent.isActive)
        riTransPostRowOp(command, remoteId);
      else
      {
        int event = 0;
        event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: transPostRowOp");
        try {
          riTransPostRowOp(command, remoteId);
        } finally {
          InstrumentedEvent.endEvent(event);
        }
      }      
    }
  }

  Object transPostGetAttr(int command, int remoteId, int index, String attrName)
  { 
    synchronized (this.getSyncLock())
    {       
      byte[] piggyback;
      if (!InstrumentedEvent.isActive)
        piggyback = riTransPostGetAttr(command, remoteId, index, attrName);
      else
      {
        int event = 0;
        event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: transPostGetAttr");
        try {
          piggyback = riTransPostGetAttr(command, remoteId, index, attrName);
        } finally {
          InstrumentedEvent.endEvent(event);
        }
      }   
      
      // A reply of four bytes or fewer is treated as carrying no entry, so null is returned;
      // otherwise the first decoded entry is the attribute value.
      if (piggyback != null && piggyback.length > 4)
      {
        PiggybackInput etin = new PiggybackInput(piggyback);
        return etin.getPiggybackEntries()[0];
      }      
      else return null;
    }
  }

  void transPostSetAttr(int command, int remoteId, int index, String attrName, Object value)
  {
    synchronized (this.getSyncLock())
    {    
      // The value travels as the only entry of a fresh piggyback stream.
      PiggybackOutput eout = new PiggybackOutput(null, null);
      eout.addEntry(value);
      byte[] piggyback = eout.getPiggybackStream();
      eout = null;

      if (!InstrumentedEvent.isActive)
        riTransPostSetAttr(command, remoteId, index, attrName, piggyback); 
      else
      {
        int event = 0;
        event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: transPostSetAttr");
        try {
          riTransPostSetAttr(command, remoteId, index, attrName, piggyback);
        } finally {
          InstrumentedEvent.endEvent(event);
        }
      }    
      
      piggyback = null;
    }
  }

  /**
    * Returns true if the Transaction contains any pending changes for its Entities.
    */
  public boolean isDirty()
  { 
    synchronized (this.getSyncLock())
    {    
      // if there's a current row and it hasn't been staged, stage it
      syncTransaction(this);

      byte[] pbstream = getPiggyfront(true);
      PiggybackInt result = null;
      if (!InstrumentedEvent.isActive)
        result = riIsTransactionDirty(true, pbstream);
      else
      {
        int event = 0;
        event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: isDirty");
        try {
          result = riIsTransactionDirty(true, pbstream);
        } finally {
          InstrumentedEvent.endEvent(event);
        }
      }
      // The reply's piggyback is applied before the result is read; 0 means clean and any other
      // value dirty.
      processPiggyback(result.piggyback);

      return result.value != 0;
    }
  }

  /**
    * Posts and commits all modified Entities. 
    */
  public void commit()
  { 
    synchronized (this.getSyncLock())
    {      
      // if there's a current row and it hasn't been staged, stage it
      syncTransaction(this);
      // With post listeners registered, postChanges runs first so they get their before and after
      // notifications and are removed; without them the commit goes to the server in a single
      // call.
      if (mPostListeners != null && mPostListeners.size()>0)
      {
        postChanges();
      }
      byte[] pbstream = getPiggyfront(true);
      byte[] piggyback;
      if (!InstrumentedEvent.isActive)
        piggyback = riCommit(true, pbstream);
      else
      {
        int event = 0;
        event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: commit");
        try {
          piggyback = riCommit(true, pbstream);
        } finally {
          InstrumentedEvent.endEvent(event);
        }
      }
      processPiggyback(piggyback);
    }
  }

  public int commitAndSaveChangeSet()
  {
    synchronized (this.getSyncLock())
    {
      // -1 is only a placeholder; the server's value replaces it before returning.
      int retVal = -1;
      
      syncTransaction(this);
      
      byte[] pbstream = getPiggyfront(true);


      PiggybackInt result = null;
      if (!InstrumentedEvent.isActive)
        result = riCommitAndSaveChangeSet(true,pbstream);      
      else
      {
        int event = 0;
        event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: commitAndSaveChangeSet");
        try {
          result = riCommitAndSaveChangeSet(true,pbstream);
        } finally {
          InstrumentedEvent.endEvent(event);
        }
      }
      
      retVal = result.value;
      byte[] piggyback = result.piggyback;
      processPiggyback(piggyback);
      return retVal;
    }
  }

  /**
    * Rollsback all modified Entities to the last commit.
    */
  public void rollback()
  { 
    synchronized (this.getSyncLock())
    {
      syncTransaction(this);
    
      byte[] pbstream = getPiggyfront(true);
      byte[] piggyback;
      if (!InstrumentedEvent.isActive)
        piggyback = riRollback(true, pbstream);
      else
      {
        int event = 0;
        event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: rollback");
        try {
          piggyback = riRollback(true,pbstream);
        } finally {
          InstrumentedEvent.endEvent(event);
        }
      }
      processPiggyback(piggyback);
    }
  }

  private void syncTransRecursive(ApplicationModule currentAm)
  {
    // The module passed in is skipped, as its pending iterator changes travel on the caller's own
    // piggyfront; every other module in SYNC_LAZY mode makes its own sync round trip. With null,
    // no module is skipped.
    if (this!=currentAm)
    {
      if (this.getSyncMode()==SYNC_LAZY)
        this.sync();
    }
    int count = mApplicationModules.size();
    for (int index=0; index < count; index++)
    {
      ApplicationModuleImpl am = (ApplicationModuleImpl)mApplicationModules.elementAt(index);
      if (am != null)
      {
        am.syncTransRecursive(currentAm);
      }
    }
  }

  private void syncTransaction(ApplicationModule currentAM)
  {
    // Always walks from the root, so every module in the tree is considered, whichever module the
    // call was made on.
    if (!isRoot())
    {
      getRootAM().syncTransaction(currentAM);
    }
    else
    {
      syncTransRecursive(currentAM);
    }
  } 
  
  private void resetRSIsRecursive(boolean estRowCount, boolean executed, boolean cached, boolean mtFind)
  {
    RowSetIteratorImpl rsi;
    for (int i=0; i<mRowSetIterators.size(); i++)
    {
      rsi = (RowSetIteratorImpl)mRowSetIterators.elementAt(i);
      if (rsi != null)
      {
        // Example: a rollback piggyback passes (true, true, true, false), so each default
        // iterator's estimated count is reset and its view's mForceMTFind set false, each row set
        // is marked not executed and each client cache cleared; a commit passes only the first
        // flag. activateState passes all four, which forces the next findViewObject on those views
        // to the server.
        if (estRowCount && rsi.isDefaultRSI())
        {
          rsi.rowSet.resetEstimatedRowCount();
          ((ViewUsageImpl)(rsi.rowSet.getViewObject())).mForceMTFind = mtFind;
        }
        if (executed)
          rsi.rowSet.mExecuted = false;
        if (cached)
          rsi.clearClientCache();
        if (mtFind)
          rsi.resetForActivation();
      }
    }
    // Children are handled after this module's own iterators, recursing through the whole subtree.
    for (int index=0; index < mApplicationModules.size(); index++)
    {
      ApplicationModuleImpl am = (ApplicationModuleImpl)mApplicationModules.elementAt(index);
      if (am != null)
      {
        am.resetRSIsRecursive(estRowCount, executed, cached, mtFind);
      }
    }
  }

  private void resetRSIs(boolean estRowCount, boolean executed, boolean cached, boolean mtFind) 
  {
    // Like syncTransaction, always resets from the root so the whole tree is covered.
    if (!isRoot())
    {
      getRootAM().resetRSIs(estRowCount, executed, cached, mtFind);
    }
    else
    {
      resetRSIsRecursive(estRowCount, executed, cached, mtFind);
    }
  } 

  /**
    * Synchronizes the local copy of this ApplicationModule with its remote server copy.
    */
  public void sync()
  { 
    synchronized (this.getSyncLock())
    {      

      // Sends pending iterator changes and queued removals and applies the server's piggyback,
      // bringing this module's proxies up to date; syncTransRecursive calls this on lazy modules.
      byte[] pbstream = getPiggyfront(true);
      byte[] piggyback;
      if (!InstrumentedEvent.isActive)
        piggyback = riSync(pbstream);
      else
      {
        int event = 0;
        event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: sync");
        try {
          piggyback = riSync(pbstream);
        } finally {
          InstrumentedEvent.endEvent(event);
        }
      }
      processPiggyback(piggyback);
    }
  }  

  public void setSyncMode(int syncMode)
  {
    // Affects only this module; modules initialized later copy the root's mode.
    mSyncMode=syncMode;
  }
  
  public int getSyncMode()
  {
    return mSyncMode;
  }  

  public String getVersion()
  {
    synchronized (this.getSyncLock())
    {      
      return riGetVersion();
    }
  }

  public Locale getLocale()
  {
    try
    {
      synchronized (this.getSyncLock())
      {    
        byte[] result = null;
        if (!InstrumentedEvent.isActive)
          result = riGetLocale();
        else
        {
          int event = 0;
          event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: getLocale");
          try {
            result = riGetLocale();
          } finally {
            InstrumentedEvent.endEvent(event);
          }
        }
            
        // The reply bytes are read back as a Locale; the checked ClassNotFoundException from
        // Class.forName and any other failure are rethrown unchanged by the catch below.
        return (Locale)(TypeMarshaller.readObject(Class.forName("java.util.Locale"),result));
      }
    }
    catch (Throwable undeclared)
    {
      throw rethrow$(undeclared);
    }
  }

  public void setLocale(Locale locale)
  {
    synchronized (this.getSyncLock())
    {
      // locale must not be null, since its runtime class selects the marshaller.
      byte[] streamedObject = TypeMarshaller.createStream(locale.getClass(), locale);
  
      if (!InstrumentedEvent.isActive)
        riSetLocale(streamedObject);
      else
      {
        int event = 0;
        event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: setLocale");
        try {
          riSetLocale(streamedObject);
        } finally {
          InstrumentedEvent.endEvent(event);
        }
      }
    }
    
    // The cached context is replaced only after the remote call returns, so a call that throws
    // leaves the previous context cached.
    mLocaleContext = new DefLocaleContext(locale);
  } 

  /**
    * Sets the mode for Sessions that are to be passivated.  
    * @see Session
    */
  public void setStoreForPassiveState(byte mode)
  {

    synchronized (this.getSyncLock()) {
      if (!InstrumentedEvent.isActive)
         riSetStoreForPassiveState(mode);
      else
      {
        int event = 0;
        event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: setStoreForPassiveState");
        try {
          riSetStoreForPassiveState(mode);
        } finally {
          InstrumentedEvent.endEvent(event);
        }
      }    
    }
  }  

  public ViewObject findViewObjectUsingEntity(ViewObject[] views, String viewObjectName, String[] entityAttrNames)
  {
    synchronized (this.getSyncLock())
    {
      // Null entries are sent as -1; every other entry must be a ViewUsageImpl for the cast to
      // succeed.
      int[] viewIds = new int[views.length];
      for (int i=0; i<views.length; i++)
        viewIds[i] = (views[i] == null) ? -1 : ((ViewUsageImpl)views[i]).getRemoteId();

      Object[] result;

      if (!InstrumentedEvent.isActive)
        result = riFindViewObjectUsingEntity(viewIds, viewObjectName, entityAttrNames);
      else
      {
        int event = 0;
        event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: findViewObjectUsingEntity");
        try {
          result = riFindViewObjectUsingEntity(viewIds, viewObjectName, entityAttrNames);
        } finally {
          InstrumentedEvent.endEvent(event);
        }
      }

      // The reply has at most two slots: a view object handle at 0 and optional attribute names at
      // 1. A null or empty reply, or a null handle, yields null.
      if (result == null || result.length <= 0)
        return null;
      int handleIndex = 0;
      if (result[handleIndex] != null)
      {
        ViewObject vo = (ViewObject)unMarshal((ObjectHandle)result[handleIndex]);
        handleIndex++;
        Object obj = result[handleIndex];
        // entityAttrNames is an in/out parameter: returned names overwrite the caller's array from
        // index 0, so it must be at least as long as the returned array. Example: {"A","B"}
        // returned into a 3-slot array changes slots 0 and 1 only.
        String[] names = (String[])obj;
        if (names != null)
          for (int i=0; i<names.length; i++)
            entityAttrNames[i] = names[i];
        return vo;
      }
    }
    return null;
  }  



  public int reservePassivationId() {

    // Unlike most calls here, this runs without taking the sync lock.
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

  public int passivateState(int psid, byte[] savepointToken) {
     // null as the current module means every module in SYNC_LAZY mode, this one included, is
     // synced before state is saved.
     syncTransaction(null);
     byte[] nPiggyback = getPiggyfront(true);
     byte[] nData = null;

      try {
         // Length-prefixed token; -1 marks a null token
         ByteArrayOutputStream baos = new ByteArrayOutputStream();
         DataOutputStream os = new DataOutputStream(baos);
         // Encoding example with DataOutputStream's big-endian ints: a 3-byte token becomes 7
         // bytes (length 3, then the token), an empty token is the 4 bytes of length 0, and null
         // is the 4 bytes of -1. If writing fails, the trace is printed and nData stays null.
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

      // This overload does not take the sync lock; passivateState(byte[]) does.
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
    // Same pre-sync and token encoding as the id-taking overload, but under the sync lock and with
    // the server choosing the id.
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




  public byte[] activateState(int sid, boolean fireNotifications) {
      synchronized (getSyncLock()) {
    // The piggyfront is built before the call, so pending iterator changes and queued removals go
    // out with the activation request.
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
        // Every iterator in the tree is reset first (estimated counts, executed flags, caches,
        // activation state and forced server finds), so the piggyback that follows lands on
        // cleared proxies.
        resetRSIs(true, true, true, true);
            // Reply holds the length-prefixed state data followed by the length-prefixed piggyback
            ByteArrayInputStream bais = new ByteArrayInputStream(retData);
            DataInputStream is = new DataInputStream(bais);
            // Example: reply bytes 00 00 00 02, two state bytes, 00 00 00 00 yield a 2-byte state
            // array and an empty piggyback, which processPiggyback ignores.
            byte[] nData = new byte[is.readInt()];
            if (nData.length > 0)
                is.read(nData);

            byte[] nPiggyback = new byte[is.readInt()];
            if (nPiggyback.length > 0)
                is.read(nPiggyback);
            processPiggyback(nPiggyback);
            return nData;
        } catch (IOException ex) {
            // An IOException, as from a reply too short for its length prefixes, is wrapped in
            // JboException, which callers need not declare.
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
    // The local module tree is reset before the server is asked, so proxies are cleared even when
    // the remote reset throws.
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
    // The server's piggyback for the applied change set is processed so the proxies reflect it.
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
    byte[] dataStream = TypeMarshaller.createStream(cd.getClass(), cd);
    // A null tag becomes a single space here and in getStyles, so both address the same entry on
    // the server.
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
      // Any failure while reading the document, class lookup included, is rethrown unchanged.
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
    // The base answer is false: such modules get no remote id, stay out of the object table and
    // marshal to null. A subclass returning true is registered in init and marshals as a handle of
    // type 7.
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
    synchronized(getSyncLock()) {
       // All ids live in the root's table; a child forwards, and the root's own call then runs
       // registerChildObject for the root, which adds the object only if the root owns it.
       if (!isRoot()) {
        getRootAM().registerObject(id, obj);
    } else {
        Object old = mObjects.get(new Integer(id));
    if (old != null) {
      // A second registration under the same id is reported through Diagnostic.ASSERT, and the new
      // object then replaces the old one.
      Diagnostic.ASSERT( false,
               "Double registration of id="+id+", obj="+obj+", oldObj="+old);
    }
     Integer key = new Integer(id);
     mObjects.put(key, obj);
    }
     // Runs on the module the caller used, so each module's lists gain only objects whose owning
     // module is exactly that module.
     registerChildObject(obj);
    }
  }

  /**
   * Sorts an object into this module's view object, view link or iterator list, each at most once;
   * an iterator is owned through its row set's module. Objects of other types are not added to any
   * list.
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

  private void unregisterChildObject(Object obj){
    // Removal does not check ownership, unlike registerChildObject.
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
    // Negative ids, such as the -1 of an unregistered proxy, are ignored.
    if (id >= 0) {
        Object obj = getObject(id);
        unregisterObject(id,obj);
    // Only component objects are removed on the server as well; other proxies are merely dropped
    // from the client tables.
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

  void objectFinalized(int id) {
    // Takes no sync lock: the id is queued on the root under the queue's own monitor and reported
    // by the next outbound piggyfront.
    if (!isRoot()) getRootAM().objectFinalized(id);
    else {
      Integer rsId = new Integer(id);

   synchronized(mObjectsRemoved) {
    mObjectsRemoved.add(rsId);
   }
    }
  }

  Object getObject(int id) {
    synchronized(getSyncLock()) {
    if (!isRoot()) { return getRootAM().getObject(id); }
      return mObjects.get(new Integer(id));
    }
  }


  private ViewObject createRemoteViewObject(int id, String roname, String suffix,
                      String voClassName, String superClassName,
                      String viewUsageClassName, String rowCustClassName,
                      boolean nested) {
    ViewUsageImpl obj = null;
    // -1 is the id for no object, so no proxy is made.
    if (id == -1) return null;
    // An existing proxy for the id is reused, so unmarshalling the same handle twice yields the
    // same instance.
    ViewObject vo = (ViewObject)getObject(id);
    if (vo != null) {
      if (vo instanceof ViewUsageImpl)
      {
        ViewUsageImpl vu = (ViewUsageImpl)vo;
      }
      return vo;
    } else {
      // A custom view usage class named by the server is instantiated reflectively unless custom
      // proxies are switched off process-wide; otherwise the plain ViewUsageImpl is used.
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

      // The custom component class is used whenever a name is given; the ignore switch is not
      // consulted here.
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
      // synchNotice[0] goes to the constructor and an optional second element presets mExecuted.
      // Example: {true, false} creates a row set with notices enabled that is marked not executed.
      obj = new RowSetImpl(this, (ViewUsageImpl)vo, id, roname, synchNotice[0]);
      if (synchNotice.length > 1) obj.mExecuted = synchNotice[1];
    }
    return obj;
  }

  private RowSetIterator createRemoteRowSetIterator(RowSet rs, int id, String roname, int hr, int lr, boolean dynamicNoticesEnabled) {
    RowSetIteratorImpl obj = null;
    if (id == -1) return null;
    RowSetIterator rsi = (RowSetIterator)getObject(id);
    if (rsi != null) {
      return rsi;
    } else {
      // hr and lr come from the handle's intArray[0] and intArray[1] in unMarshal, the last flag
      // from boolArray[0].
      obj = new RowSetIteratorImpl((RowSetImpl)rs, id, roname, hr, lr, dynamicNoticesEnabled);
    }
    return obj;
  }


  private ViewObject createProxyVo(String viewUsageClassName,
                                        int id, String roname, String suffix,
                                        String voClassName, String superClassName,
                                        boolean nested) {
    ViewUsageImpl obj = null;
    try {
      Class voClass = JBOClass.forName(viewUsageClassName);
      // The custom class needs a public constructor whose single parameter type is exactly this
      // module's runtime class, because getConstructor matches parameter types exactly.
      Constructor voClassCon = voClass.getConstructor(new Class[]{getClass()});
      Object[] args = new Object[]{this};
      Object newObj = voClassCon.newInstance(args);
      Diagnostic.ASSERT((newObj instanceof ViewUsageImpl),
                        "Type mismatch: Expected {0}. Found {1}",
                        new Object[]{viewUsageClassName, voClass.getName()});
      obj = (ViewUsageImpl)newObj;
      obj.init(this,id,roname,suffix,voClassName, superClassName, nested);
    }catch(Exception ex){
      // Any failure, a missing constructor or a wrong type included, is only logged, and null is
      // returned.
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
    // Null names are sent as empty strings, so the server always receives non-null strings.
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
    // The returned handle goes through unMarshal, which reuses a cached proxy when the id is
    // already registered.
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


    
    // ApplicationModule: createViewObjectFromQueryClauses(...)
    public ViewObject createViewObjectFromQueryClauses(String selectClause,
                                                       String fromClause,
                                                       String whereClause,
                                                       String orderByClause,
                                                       String groupByClause,
                                                       String havingClause)
    {
      // Every clause is sent as an empty string when null; no piggyfront accompanies view creation
      // calls.
      synchronized (getSyncLock())
      {
        ObjectHandle ohnd = null;
        if (!InstrumentedEvent.isActive) {
          ohnd =  riCreateViewObjectFromQueryClauses(toEmpty(selectClause),
                                                     toEmpty(fromClause),
                                                     toEmpty(whereClause),
                                                     toEmpty(orderByClause),
                                                     toEmpty(groupByClause),
                                                     toEmpty(havingClause),
                                                     false);
        }
        else {
          int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                       "Remote call: createViewObjectFromQueryClauses");
          try {
            ohnd =  riCreateViewObjectFromQueryClauses(toEmpty(selectClause),
                                                       toEmpty(fromClause),
                                                       toEmpty(whereClause),
                                                       toEmpty(orderByClause),
                                                       toEmpty(groupByClause),
                                                       toEmpty(havingClause),
                                                       false);
          }  finally {
            InstrumentedEvent.endEvent(timeEvent);
          }
        }
        return (ViewObject)unMarshal(ohnd);
      }
    }
    
    //ApplicationModule: createViewObjectFromQueryStmt(...)
    public ViewObject createViewObjectFromQueryStmt(String name,
                                                    String query)
    {
      synchronized (getSyncLock())
      {
        ObjectHandle ohnd = null;
        if (!InstrumentedEvent.isActive) {
          // The name and statement are sent as empty strings when null.
          ohnd = riCreateViewObjectFromQueryStmt(toEmpty(name),toEmpty(query),false);
        }
        else {
          int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                       "Remote call: createViewObjectFromQueryStmt");
          try {
            ohnd = riCreateViewObjectFromQueryStmt(toEmpty(name),toEmpty(query),false);
          }  finally {
            InstrumentedEvent.endEvent(timeEvent);
          }
        }
        return (ViewObject)unMarshal(ohnd);
      }
    }
    
    // ApplicationModule: executeCommand(...)
    public int executeCommand(String command)
    {
      synchronized (getSyncLock())
      {
        if (!InstrumentedEvent.isActive) {
          return riExecuteCommand(toEmpty(command));
        }
        else {
          int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                       "Remote call: executeCommand");
          try {
            return riExecuteCommand(toEmpty(command));
          }  finally {
            InstrumentedEvent.endEvent(timeEvent);
          }
        }
      }
    }
    
    // ApplicationModule: dumpQueryResult(...)
    public String dumpQueryResult(String whereClause, String fromClause,
                                  String [] subsFields)
    {
      synchronized (getSyncLock())
      {
        // A null substitution array is replaced by a one-element array holding an empty string.
        if (subsFields == null)
          subsFields = new String[]{""};
        if (!InstrumentedEvent.isActive) {
          return riDumpQueryResult(toEmpty(whereClause),
                                   toEmpty(fromClause),
                                   subsFields);
        }
        else {
          int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                       "Remote call: dumpQueryResult");
          try {
            return riDumpQueryResult(toEmpty(whereClause),
                                     toEmpty(fromClause),
                                     subsFields);
          }  finally {
            InstrumentedEvent.endEvent(timeEvent);
          }
        }
      }
    }

    // Get the estimated number of rows that can be retrieved.
    public long getEstimatedRowCount(int vohash)
    {
      synchronized (getSyncLock())
      {
        if (!InstrumentedEvent.isActive) {
          // Returned as a long, unlike the two int-returning counts below.
          return riGetRowCount(vohash,-1,0);
        }
        else {
          int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                       "Remote call: getEstimatedRowCount");
          try {
            return riGetRowCount(vohash,-1,0);
          }  finally {
            InstrumentedEvent.endEvent(timeEvent);
          }
        }
      }
    }
    
    // Get the number of rows that can be retrieved.
    public int getRowCount(int rowhash)
    {
      synchronized (getSyncLock())
      {
        if (!InstrumentedEvent.isActive) {
          // The long count is narrowed to int, so a count above Integer.MAX_VALUE would wrap to a
          // negative number.
          return (int)riGetRowCount(-1,rowhash,1);
        }
        else {
          int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                       "Remote call: getRowCount");
          try {
            return (int)riGetRowCount(-1,rowhash,1);
          }  finally {
            InstrumentedEvent.endEvent(timeEvent);
          }
        }
      }
    }
    
    // Get the number of rows retrieved from iterator.
    public int getFetchedRowCount(int rowhash)
    {
      synchronized (getSyncLock())
      {
        if (!InstrumentedEvent.isActive) {
          return (int)riGetRowCount(-1,rowhash,2);
        }
        else {
          int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                       "Remote call: getFetchedRowCount");
          try {
            return (int)riGetRowCount(-1,rowhash,2);
          }  finally {
            InstrumentedEvent.endEvent(timeEvent);
          }
        }
      }
    }

    //------------------------------------------------------------------------------------------
    // Returns array of entity assoc definition names for the specified entity usage.
    //------------------------------------------------------------------------------------------
    public String[] getEntityAssociationDefNames(String entityUsageName) {
      synchronized (getSyncLock())
      {
        if (!InstrumentedEvent.isActive) {
          return riGetEntityAssociationDefNames(entityUsageName);
        }
        else {
          int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                       "Remote call: getEntityAssociationDefNames");
          try {
            return riGetEntityAssociationDefNames(entityUsageName);
          }  finally {
            InstrumentedEvent.endEvent(timeEvent);
          }
        }
      }
    }
    
    //------------------------------------------------------------------------------------------
    // Returns array of all entity assoc definition names in the application module.
    //------------------------------------------------------------------------------------------
    public String[] getAllEntityAssociationDefNames() {
      synchronized (getSyncLock())
      {
        if (!InstrumentedEvent.isActive) {
          return riGetAllEntityAssociationDefNames();
        }
        else {
          int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                       "Remote call: getAllEntityAssociationDefNames");
          try {
            return riGetAllEntityAssociationDefNames();
          }  finally {
            InstrumentedEvent.endEvent(timeEvent);
          }
        }
      }
    }
    
    //------------------------------------------------------------------------------------------
    // Returns array of view link definition names for the specified entity usage.
    //------------------------------------------------------------------------------------------
    public String[] getViewLinkDefNames(String entityUsageName) {
      synchronized (getSyncLock())
      {
        if (!InstrumentedEvent.isActive) {
          return riGetViewLinkDefNames(entityUsageName);
        }
        else {
          int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                       "Remote call: getViewLinkDefNames");
          try {
            return riGetViewLinkDefNames(entityUsageName);
          }  finally {
            InstrumentedEvent.endEvent(timeEvent);
          }
        }
      }
    }
    
    //------------------------------------------------------------------------------------------
    // Returns array of all view link definition names in the application module.
    //------------------------------------------------------------------------------------------
    public String[] getAllViewLinkDefNames() {
      synchronized (getSyncLock())
      {
        if (!InstrumentedEvent.isActive) {
          return riGetAllViewLinkDefNames();
        }
        else {
          int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                       "Remote call: getAllViewLinkDefNames");
          try {
            return riGetAllViewLinkDefNames();
          }  finally {
            InstrumentedEvent.endEvent(timeEvent);
          }
        }
      }
    }
    
    //------------------------------------------------------------------------------------------
    // Returns array of view link instance names that are accessible from this application module.
    //------------------------------------------------------------------------------------------
    public String[] getViewLinkNames() {
      synchronized (getSyncLock())
      {
        if (!InstrumentedEvent.isActive) {
          return riGetViewLinkNames();
        }
        else {
          int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                       "Remote call: getViewLinkNames");
          try {
            return riGetViewLinkNames();
          }  finally {
            InstrumentedEvent.endEvent(timeEvent);
          }
        }
      }
    }

    // Get a previously created remote ViewLink instance from this app-module, or create one
    private ViewLink createRemoteViewLink(int linkHash, String linkDefFullName, String linkName,
                                          String srcUsageName, String dstUsageName,
                                          ViewObject srs, ViewObject dst)
    {
      ViewLink viewLink = null;
      // -1 marks a handle with no link behind it.
      if (linkHash == -1)
        return null;

      // If found reuse
      if ((viewLink = (ViewLink)getObject(linkHash)) != null)
        return viewLink;
        
      // Create new ViewLink pointing at a remoted ViewLink instance
      viewLink = new ViewLinkImpl(this,linkHash,linkDefFullName,linkName,srcUsageName,dstUsageName,srs,dst);
      
      return viewLink;
    }

    // Find a view link by either full name or by unqualified name
    public ViewLink findViewLink(String name)
    {
      synchronized (getSyncLock())
      {
        ViewLink viewLink = null;
        
        // If name is fully qualified then delegate the search to resolved application module
        String containerName;
        // A qualified name is handed to the module named by its container part; if that module is
        // not found the search continues here.
        if ( (name != null) && ((containerName = JboNameUtil.getContainerPartOfName(name)) != null) )
        {
          ApplicationModule am = findApplicationModule(containerName);
          if (am != null)
            return am.findViewLink(JboNameUtil.getLastPartOfName(name));
        }

        // First try to resolve against any local view link instances
        if ( (name != null) && (name.indexOf('.') < 0) )
          for(int i=0;i<mViewLinks.size();i++)
          {
            ViewLink vl = (ViewLink)mViewLinks.elementAt(i);
            // There is no break, so when several local links share the name the last one in the
            // list wins; a name containing '.' never enters this scan.
            if ( (vl != null) && (name.compareTo(vl.getName()) == 0) )
              viewLink = vl;
          }

        // Next execute the find on the remote manager
        if (viewLink == null)
        {
          CompoundHandle linkHandle = null;
          if (!InstrumentedEvent.isActive) {
            // The server is asked with the name as given, which may be null.
            linkHandle = riFindViewLink(name,false);
          }
          else {
            int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                         "Remote call: createRemoteViewLink");
            try {
              linkHandle = riFindViewLink(name,false);
            }  finally {
              InstrumentedEvent.endEvent(timeEvent);
            }
          }
          if (linkHandle != null)
            viewLink = (ViewLink)unMarshal(linkHandle);
        }
        
        return viewLink;
      }
    }
    
    // create a link instance based on define name and accessor names
    public ViewLink createViewLink(String linkName, String linkDefName,
                                   ViewObject src, ViewObject dst)
    {
      synchronized (getSyncLock())
      {
        // A null view sends id -1; any other view must be a ViewUsageImpl.
        int srcHash = (src == null) ? -1 : ((ViewUsageImpl)src).getRemoteId();
        int dstHash = (dst == null) ? -1 : ((ViewUsageImpl)dst).getRemoteId();
        CompoundHandle linkHandle = null;
        if (!InstrumentedEvent.isActive) {
          linkHandle = riCreateViewLink(toEmpty(linkName),toEmpty(linkDefName),srcHash,dstHash,false);
        }
        else {
          int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                       "Remote call: createViewLink");
          try {
            linkHandle = riCreateViewLink(toEmpty(linkName),toEmpty(linkDefName),srcHash,dstHash,false);
          }  finally {
            InstrumentedEvent.endEvent(timeEvent);
          }
        }
        return (ViewLink)unMarshal(linkHandle);
      }
    }

    // create a link instance using entity association def fully-qualified name
    public ViewLink createViewLinkFromEntityAssocName(String linkName,
                                                      String entityAssocFullName,
                                                      ViewObject src, ViewObject dst)
    {
      synchronized (getSyncLock())
      {
        int srcHash = (src == null) ? -1 : ((ViewUsageImpl)src).getRemoteId();
        int dstHash = (dst == null) ? -1 : ((ViewUsageImpl)dst).getRemoteId();
        CompoundHandle linkHandle = null;
        if (!InstrumentedEvent.isActive) {
          linkHandle = riCreateViewLinkFromEntityAssocName(toEmpty(linkName), toEmpty(entityAssocFullName), srcHash,dstHash,false);
        }
        else {
          int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                       "Remote call: createViewLinkFromEntityAssocName");
          try {
            linkHandle = riCreateViewLinkFromEntityAssocName(toEmpty(linkName), toEmpty(entityAssocFullName), srcHash,dstHash,false);
          }  finally {
            InstrumentedEvent.endEvent(timeEvent);
          }
        }
        return (ViewLink)unMarshal(linkHandle);
      }
    }

    // create a link instance without definition object, using attribute array
    public ViewLink createViewLinkBetweenViewObjects(String name, 
                                                     String linkName, 
                                                     ViewObject src, 
                                                     AttributeDef[] srcSrcAttributes, 
                                                     ViewObject dst, 
                                                     AttributeDef[] dstDstAttributes, 
                                                     String accessorName)
    {
      synchronized (getSyncLock())
      {
        int srcHash = (src == null) ? -1 : ((ViewUsageImpl)src).getRemoteId();
        int dstHash = (dst == null) ? -1 : ((ViewUsageImpl)dst).getRemoteId();
        CompoundHandle linkHandle = null;
        
        // Attribute definitions are sent as index arrays, so both arrays must be non-null.
        int srcSrcAttrsArray[] = new int[srcSrcAttributes.length];
        int dstDstAttributesArray[] = new int[dstDstAttributes.length];
        for (int i = 0; i < srcSrcAttributes.length; i++)
        {
          srcSrcAttrsArray[i] = srcSrcAttributes[i].getIndex();
        }
        for (int i = 0; i < dstDstAttributes.length; i++)
        {
          dstDstAttributesArray[i] = dstDstAttributes[i].getIndex();
        }

        if (!InstrumentedEvent.isActive) {
          linkHandle = riCreateViewLinkBetweenViewObjects(toEmpty(name), 
                                                          linkName, 
                                                          srcHash, 
                                                          srcSrcAttrsArray, 
                                                          dstHash, 
                                                          dstDstAttributesArray, 
                                                          toEmpty(accessorName), 
                                                          false);
        }
        else {
          int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                       "Remote call: createViewLinkBetweenViewObjects");
          try {
            linkHandle = riCreateViewLinkBetweenViewObjects(toEmpty(name), 
                                                            linkName, 
                                                            srcHash, 
                                                            srcSrcAttrsArray, 
                                                            dstHash, 
                                                            dstDstAttributesArray, 
                                                            toEmpty(accessorName), 
                                                            false);
          }  finally {
            InstrumentedEvent.endEvent(timeEvent);
          }
        }

        // If this link is a view-link instance then add accessor to the source view object
        int callIdx = -1;
        int endIdx = -1;
        // Only the part before the first ':' is used as the accessor name. Example: "Emps:x" adds
        // accessor "Emps" to the source view, and a name without ':' is used whole.
        if ((linkName != null) && ((callIdx = linkName.indexOf(':')) >= 0))
        {
          String linkState = linkName.substring(callIdx + 1);
          linkName = linkName.substring(0, callIdx);
        }
        // src must be non-null whenever linkName is.
        if (linkName  != null)
          ((ViewUsageImpl)src).addViewLinkAccessor(linkName);

        return (ViewLink)unMarshal(linkHandle);
      }
    }

    // Find a view usage by either full name or by unqualified name
    public ViewObject findViewObject(String name)
    {
      synchronized (getSyncLock())
      {
        // If name is fully qualified then delegate the search to resolved application module
        String containerName;
        // As in findViewLink, a qualified name is delegated to its container module when that
        // module is found.
        if ( (name != null) && ((containerName = JboNameUtil.getContainerPartOfName(name)) != null) )
        {
          ApplicationModule am = findApplicationModule(containerName);
          if (am != null)
            return am.findViewObject(JboNameUtil.getLastPartOfName(name));
        }

        // Set when a local view usage is flagged to force a multi-tier find
        boolean runRemoteFind = false;
        
        ViewObject viewUsage = null;
        // First try to resolve against any local view usage instances
        if ( (name != null) && (name.indexOf('.') < 0) )
          for(int i=0;i<mViewObjects.size();i++)
          {
            ViewUsageImpl vu = (ViewUsageImpl)mViewObjects.elementAt(i);
            // The first local usage with the name decides: if it is flagged for a forced server
            // find, the local copy is skipped and the server is asked with that flag; otherwise it
            // is returned with no round trip.
            if ( (vu != null) && (name.compareTo(vu.getName()) == 0) )
            {
              // If this view usage has been flagged to force multi-tier find then set boolean
              if (vu.mForceMTFind)
              {
                runRemoteFind = true;
                break;
              }
              else
              {
                viewUsage = vu;
                break;
              }
            }
          }

        // Next execute the find on the remote manager
        if (viewUsage == null)
        {
          ObjectHandle vuHandle = null;
          if (!InstrumentedEvent.isActive) {
            vuHandle = riFindViewObject(toEmpty(name), runRemoteFind);
          }
          else {
            int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                         "Remote call: findViewObject");
            try {
              vuHandle = riFindViewObject(toEmpty(name), runRemoteFind);
            }  finally {
              InstrumentedEvent.endEvent(timeEvent);
            }
          }
          if (vuHandle != null)
          {
            viewUsage = (ViewObject)unMarshal(vuHandle);
            // A forced find also applies the handle's piggyback and clears the flag, so the next
            // lookup of the name is answered locally.
            if (runRemoteFind)
            {
              // Process the piggyback
              processPiggyback(vuHandle.piggyback);

              ((ViewUsageImpl)viewUsage).mForceMTFind = false;
            }
          }
        }
        
        return viewUsage;
      }
    }
    
    // Find a component usage by either full name or by unqualified name
    public ComponentObject findComponentObject(String name)
    {
      synchronized (getSyncLock())
      {
        ComponentObject compUsage = null;
        
        // If name is fully qualified then delegate the search to resolved application module
        String containerName;
        if ( (name != null) && ((containerName = JboNameUtil.getContainerPartOfName(name)) != null) )
        {
          ApplicationModule am = findApplicationModule(containerName);
          if (am != null)
            return am.findComponentObject(JboNameUtil.getLastPartOfName(name));
        }

        // First try to resolve against any local component usage instances
        if ( (name != null) && (name.indexOf('.') < 0) )
          for(int i=0;i<mComponentObjects.size();i++)
          {
            ComponentUsageImpl cu = (ComponentUsageImpl)mComponentObjects.elementAt(i);
            // As in findViewLink, the last matching local component wins.
            if ( (cu != null) && (name.compareTo(cu.getName()) == 0) )
              compUsage = cu;
          }

        // Next execute the find on the remote manager
        if (compUsage == null)
        {
          ObjectHandle compHandle = null;
          if (!InstrumentedEvent.isActive) {
            compHandle = riFindComponentObject(toEmpty(name),false);
          }
          else {
            int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                         "Remote call: findComponentObject");
            try {
              compHandle = riFindComponentObject(toEmpty(name),false);
            }  finally {
              InstrumentedEvent.endEvent(timeEvent);
            }
          }
          if (compHandle != null)
            compUsage = (ComponentObject)unMarshal(compHandle);
        }
        
        return compUsage;
      }
    }

    // Remove this application module.
    public void remove()
    {
      synchronized (getSyncLock())
      {
        // Idempotent: a second call, or a call on a proxy that init flagged removed, returns at
        // once.
        if (mRemoved)
            return;

        // Order: children remove themselves first, then this module's view usages are cleared and
        // its session entry dropped, and only then is the server instance removed.
        removeChildApplicationModules();
        clearClientSide();
        // Remove from the sessions app-module list
        session.removeAM(getFullName());

        // Call remove on the remote app-module instance
        if (!InstrumentedEvent.isActive) {
          riRemove();
        }
        else {
          int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                       "Remote call: remove");
          try {
            riRemove();
          }  finally {
            InstrumentedEvent.endEvent(timeEvent);
          }
        }

        // Keep track of removed state of the remote instance
        mRemoved = true;
      }
    } // remove()

    // Get the definition name for this application module
    public String getDefName()
    {
      return mDefName;
    }

    // Get the full definition name for this application module
    public String getDefFullName()
    {
      return mDefFullName;
    }

    // Get the name of this application module
    public String getName()
    {
      return mName;
    }

    // Get the fully qualified name for this application module
    public String getFullName()
    {
      return mFullName;
    }

    // Fetch the property map from the remote app-module
    public Hashtable getProperties()
    {
      try {
        synchronized (getSyncLock())
        {
          if (!InstrumentedEvent.isActive) {
            // The fetched table replaces the inherited mProperties cache that refreshProperty
            // later updates.
            mProperties =(Hashtable)TypeMarshaller.readObject(Class.forName("java.util.Hashtable"),riGetProperties());
          }
          else {
            int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                         "Remote call: getProperties");
            try {
              mProperties =(Hashtable)TypeMarshaller.readObject(Class.forName("java.util.Hashtable"),riGetProperties());
            }  finally {
              InstrumentedEvent.endEvent(timeEvent);
            }
          }
          return mProperties;
        }
      } catch (Throwable t) {
        // Rethrow checked exceptions (e.g. from Class.forName) unchecked
        throw rethrow$(t);
      }
    }

    // Set the given application module property
    public void setProperty(String propName, Object propValue)
    {
      synchronized (getSyncLock())
      {
        // The inherited local setter runs first, then the same name and value are sent to the
        // server.
        super.setProperty(propName, propValue);
        if (!InstrumentedEvent.isActive) {
          riSetProperty(propName,propValue);
        }
        else {
          int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                       "Remote call: setProperty");
          try {
            riSetProperty(propName,propValue);
          }  finally {
            InstrumentedEvent.endEvent(timeEvent);
          }
        }
      }
    }

    // Refresh the given property on this application module
    public Object refreshProperty(String propName)
    {
      synchronized (getSyncLock())
      {
        // With no cache loaded the server is not asked and the inherited getProperty answers. Once
        // getProperties has filled the cache, the fresh server value is stored in it and returned.
        if (mProperties != null)
        {
          Object propValue = null;
          if (!InstrumentedEvent.isActive) {
            propValue = riRefreshProperty(propName);
          }
          else {
            int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                         "Remote call: refreshProperty");
            try {
              propValue = riRefreshProperty(propName);
            }  finally {
              InstrumentedEvent.endEvent(timeEvent);
            }
          }
          mProperties.put(propName, propValue);
          return propValue;
        }
        else
          return getProperty(propName);
      }
    }


    // Get XML fragment representing rowset contents.
    public Node writeRowSetXML(int voHash,long options,HashMap map)
    {
      synchronized (getSyncLock())
      {
        String xml = null;
        if (!InstrumentedEvent.isActive) {
          xml = riWriteRowSetXMLWithMap(voHash,options,map);
        }
        else {
          int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                       "Remote call: writeRowSetXML");
          try {
            xml = riWriteRowSetXMLWithMap(voHash,options,map);
          }  finally {
            InstrumentedEvent.endEvent(timeEvent);
          }
        }
        // The server returns XML text, which is parsed into a DOM element.
        return JboXMLUtil.convertStringToElement(xml); 
      }
    }



  /**
  * Serializes the remote row, with its map of external references, to an XML
  * element that can later be read back in with <code>readRowXML()</code>.
  * @see #writeRowXML(int, RowImpl, int, long)
  * @param id the app module identity
  * @param row the provider row
  * @param depth depth of the XML tree to write out
  * @param map map of external references
  */
  public Node writeRowXML(int id, RowImpl row, long depth, HashMap map) {
    synchronized (getSyncLock()) {
      String xml = null;
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: writeRowXML");
        try {
          // The row's handle must be an Integer; it is unboxed into the int the remote call takes.
          xml = riWriteRowXMLWithMap(id, (Integer)row.getHandle(), depth, map);
        } finally {
          InstrumentedEvent.endEvent(e);         
        }       
      } else {
        xml = riWriteRowXMLWithMap(id, (Integer)row.getHandle(), depth, map);
      }      
      return JboXMLUtil.convertStringToElement(xml);
    }     
  }

  public Node writeRowXML(int id, RowImpl row, int mode, long depth) {
    synchronized (getSyncLock()) {
      String xml = null;
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: writeRowXML");
        try {
          xml = riWriteRowXML(id, (Integer)row.getHandle(), mode, depth);
        } finally {
          InstrumentedEvent.endEvent(e);         
        }       
      } else {
          xml = riWriteRowXML(id, (Integer)row.getHandle(), mode, depth);
      }
      
      return JboXMLUtil.convertStringToElement(xml);
    }     
  }

  /**
  * Read in the row XML document returned from <code>writeRowXML()</code>.
  * @see #writeRowXML(int, RowImpl, int, long)
  * @param id the app module identity
  * @param row the provider row
  * @param rowXML the XML element to read.
  * @param mode specify transactional or navigational mode
  */
  public void readRowXML(int id, RowImpl row, Element rowXML, int mode) {
    synchronized (getSyncLock()) {
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: readRowXML");
        try {
          // The element is serialized back to text before it is sent.
          riReadRowXML(id, (Integer)row.getHandle(), JboXMLUtil.streamXMLNodeToString(rowXML), mode);
        } finally {
          InstrumentedEvent.endEvent(e);         
        }        
      } else {
        riReadRowXML(id, (Integer)row.getHandle(), JboXMLUtil.streamXMLNodeToString(rowXML), mode);
      }        
    }      
  }
  
  /**
  * Serializes the remote row set to an XML element that can later be read
  * back in with <code>readRowSetXML()</code>.
  * @see #readRowSetXML(int, Element, int)
  * @param id the app module identity
  * @param mode transactional or navigational mode
  * @param depth depth of the XML tree to write out
  */
  public Node writeRowSetXML(int id, int mode, long depth) {
    synchronized (getSyncLock()) {
      String xml = null;
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: writeRowSetXML");
        try {
          xml = riWriteRowSetXML(id, mode, depth);
        } finally {
          InstrumentedEvent.endEvent(e);         
        }
      } else {
        xml = riWriteRowSetXML(id, mode, depth);
      }
      return JboXMLUtil.convertStringToElement(xml);
    }
  }

  /**
  * Read in the row set XML document returned from <code>writeRowSetXML()</code>.
  * @see #writeRowSetXML(int, int, long)
  * @param id the app module identity
  * @param rowXML the XML element to read.
  * @param mode specify transactional or navigational mode
  */
  public void readRowSetXML(int id, Element rowXML, int mode) {
    synchronized (getSyncLock()) {
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: readRowSetXML");
        try {
          riReadRowSetXML(id, JboXMLUtil.streamXMLNodeToString(rowXML), mode);
        } finally {
          InstrumentedEvent.endEvent(e);         
        }        
      } else {
        riReadRowSetXML(id, JboXMLUtil.streamXMLNodeToString(rowXML), mode);
      }
    }  
  }

  boolean setMasterRowSetIterator(int rowSetAccId, int mstrRowSetIter, boolean bPiggyback) {
    synchronized (getSyncLock()) {
      getPiggyfront(bPiggyback);
      byte[] piggyback = null;
      // bPiggyback both asks the server to fill a piggyback and decides below whether it is
      // applied.
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: setMasterRowSetIterator");
        try {
          piggyback = riSetMasterRowSetIterator(rowSetAccId, mstrRowSetIter, bPiggyback);
        } finally {
          InstrumentedEvent.endEvent(e);         
        }       
      } else {
        piggyback = riSetMasterRowSetIterator(rowSetAccId, mstrRowSetIter, bPiggyback);
      }
      // The piggyback is applied only when requested; the method reports true in every case.
      if (bPiggyback)
        processPiggyback(piggyback);
      return true;
    }
  }

  boolean removeMasterRowSetIterator(int rowSetAccId, int mstrRowSetIter, boolean bPiggyback) {
    synchronized (getSyncLock()) {
      getPiggyfront(bPiggyback);
      byte[] piggyback = null;
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: removeMasterRowSetIterator");
        try {
          piggyback = riRemoveMasterRowSetIterator(rowSetAccId, mstrRowSetIter, bPiggyback);
        } finally {
          InstrumentedEvent.endEvent(e);         
        }          
      } else {
        piggyback = riRemoveMasterRowSetIterator(rowSetAccId, mstrRowSetIter, bPiggyback);
      }
      if (bPiggyback)
        processPiggyback(piggyback);
      return true;
    }
  }

  RowSetIterator[] getMasterRowSetIterators(int rowSetAccId) {
    synchronized (getSyncLock()) {
      CompoundHandle[] iters = null;
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: getMasterRowSetIterators");
        try {
          iters = riGetMasterRowSetIterators(rowSetAccId);
        } finally {
          InstrumentedEvent.endEvent(e);         
        }        
      } else {
        iters = riGetMasterRowSetIterators(rowSetAccId);
      }
      // An empty reply and a first handle whose first object has type -2 both yield an empty
      // array; otherwise each compound handle is unmarshalled in order.
      if (iters.length > 0) {
        if (iters[0].hObjArray[0].typ == -2) {
          // when it's native handle, nothing in the returned handle array
          return new RowSetIterator[0];
        } else {
          RowSetIterator[] rsi = new RowSetIterator[iters.length];
          for (int r = 0; r < iters.length; r++)
            rsi[r] = (RowSetIterator)unMarshal(iters[r]);
          return rsi;
        }
      } else
        return new RowSetIterator[0];
  
    }
  }  
  
  CompoundHandle getDefaultRowSet(ViewUsageImpl vuiImpl) {
    synchronized (getSyncLock()) {
      CompoundHandle ch = null;
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: getDefaultRowSet");
        try {
          ch = riGetDefaultRowSet(vuiImpl.getRemoteId());
        } finally {  
          InstrumentedEvent.endEvent(e);         
        }        
      } else {
        ch = riGetDefaultRowSet(vuiImpl.getRemoteId());
      }         
      // The raw handle is returned; the caller unmarshals it.
      return ch;
    }
  }
  
  CompoundHandle getDefaultRowSetIterator(RowSetImpl rImpl) {
    synchronized (getSyncLock()) {
      CompoundHandle ch = null;
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: getDefaultRowSetIterator");
        try {
          ch = riGetDefaultRowSetIterator(rImpl.getRemoteId());
        } finally {  
          InstrumentedEvent.endEvent(e);         
        }  
      } else {
        ch = riGetDefaultRowSetIterator(rImpl.getRemoteId());
      }        
      return ch;
    }
  }
  
  RowSet createRowSet(ViewUsageImpl vuImpl, String shortRSName, boolean bPiggyback) {
    synchronized (getSyncLock()) {
      // With bPiggyback false, only queued removals go into the piggyfront, and the reply's
      // piggyback is not applied.
      byte[] piggyfront = getPiggyfront(bPiggyback);
      CompoundHandle ch = null;
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: createRowSet");
        try {
          ch = riCreateRowSet(vuImpl.getRemoteId(), shortRSName, bPiggyback, piggyfront);
        } finally {  
          InstrumentedEvent.endEvent(e);         
        }        
      } else {
        ch = riCreateRowSet(vuImpl.getRemoteId(), shortRSName, bPiggyback, piggyfront);
      }        
      if (bPiggyback)
        processPiggyback(ch.piggyback);
      return (RowSet)unMarshal(ch);
    }
  }

  protected RowSet[] getRowSets(int id) {
    synchronized (getSyncLock()) {
      CompoundHandle[] rowSets = null;
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: getRowSets");
        try {
          rowSets = riGetRowSets(id);
        } finally {
          InstrumentedEvent.endEvent(e);         
        }   
      } else {
        rowSets = riGetRowSets(id);
      }
      // Same empty-result rule as getMasterRowSetIterators.
      if (rowSets.length > 0) {
        if (rowSets[0].hObjArray[0].typ == -2)
          // when it's native handle, nothing in the returned handle array
          return new RowSet[0];
        else {
          RowSet[] rs = new RowSet[rowSets.length];
          for (int r = 0; r < rowSets.length; r++)
            rs[r] = (RowSet)unMarshal(rowSets[r]);
          return rs;
        }
      } else
        return new RowSet[0];
    }
  }
  
  protected RowSetIterator[] getRowSetIterators(int id) {
    synchronized (getSyncLock()) {
      CompoundHandle[] rowSetIterators = null;
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: getRowSetIterators");
        try {
          rowSetIterators = riGetRowSetIterators(id);
        } finally {  
          InstrumentedEvent.endEvent(e);         
        }         
      } else {
        rowSetIterators = riGetRowSetIterators(id);
      }
      if (rowSetIterators.length > 0) {
        if (rowSetIterators[0].hObjArray[0].typ == -2) {
          // when it's native handle, nothing in the returned handle array
          return new RowSetIterator[0];
        } else {
          RowSetIterator[] rs = new RowSetIterator[rowSetIterators.length];
          for (int r = 0; r < rowSetIterators.length; r++)
            rs[r] = (RowSetIterator)unMarshal(rowSetIterators[r]);
          return rs;
        }
      } else
        return new RowSetIterator[0];
    }
  }

  RowSet findRowSet(ViewUsageImpl vuImpl, String fullRSName, boolean bPiggyback) {
    synchronized (getSyncLock()) {
      byte[] piggyfront = getPiggyfront(bPiggyback);
      CompoundHandle ch = null;
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: findRowSet");
        try {
          // The full name goes out as an empty string when null, whereas createRowSet passes its
          // short name unchanged.
          ch = riFindRowSet(vuImpl.getRemoteId(), toEmpty(fullRSName), bPiggyback, piggyfront);
        } finally {
          InstrumentedEvent.endEvent(e);         
        }        
      } else {
        ch = riFindRowSet(vuImpl.getRemoteId(), toEmpty(fullRSName), bPiggyback, piggyfront);
      }
      if (bPiggyback)
        processPiggyback(ch.piggyback);
      return (RowSet)unMarshal(ch);
    }
  }
  
  RowSetIterator findRowSetIterator(RowSetImpl rsImpl, String fullRSName, boolean bPiggyback) {
    synchronized (getSyncLock()) {
      byte[] piggyfront = getPiggyfront(bPiggyback);
      CompoundHandle ch = null;
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: findRowSetIterator");
        try {
          ch = riFindRowSetIterator(rsImpl.getRemoteId(), toEmpty(fullRSName), bPiggyback, piggyfront);
        } finally {
          InstrumentedEvent.endEvent(e);         
        }          
      } else {
        ch = riFindRowSetIterator(rsImpl.getRemoteId(), toEmpty(fullRSName), bPiggyback, piggyfront);
      }
      if (bPiggyback)
        processPiggyback(ch.piggyback);
      return (RowSetIterator)unMarshal(ch);
    }
  }

  RowSetIterator createRowSetIterator(RowSetImpl rsImpl, String shortRSName, boolean bPiggyback) {
    synchronized (getSyncLock()) {
      byte[] piggyfront = getPiggyfront(bPiggyback);
      CompoundHandle ch = null;
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: createRowSetIterator");
        try {
          ch = riCreateRowSetIterator(rsImpl.getRemoteId(), shortRSName, bPiggyback, piggyfront);
        } finally {
          InstrumentedEvent.endEvent(e);         
        }        
      } else {
        ch = riCreateRowSetIterator(rsImpl.getRemoteId(), shortRSName, bPiggyback, piggyfront);
      }
      if (bPiggyback)
        processPiggyback(ch.piggyback);
      return (RowSetIterator)unMarshal(ch);
    }
  }

  int setViewRowSetIteratorSize(int rowIterId, int maxFetchSize, boolean bPiggyback) {
    synchronized (getSyncLock()) {
      getPiggyfront(bPiggyback);
      PiggybackInt pb = null;
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: setViewRowSetIteratorSize");
        try {
          pb = riSetViewRowSetIteratorSize(rowIterId, maxFetchSize, bPiggyback);
        } finally {
          InstrumentedEvent.endEvent(e);         
        }
      } else {
        pb = riSetViewRowSetIteratorSize(rowIterId, maxFetchSize, bPiggyback);
      }
      if (bPiggyback)
        processPiggyback(pb.piggyback);
      // Returns the server's int answer; the piggyback is applied only when requested.
      return pb.value;
    }
  }

  int addDynamicAttribute(int accessorId, String attrName, boolean isPersistent) {
    synchronized (getSyncLock()) {
      PiggybackInt rtnAttr = null;
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: addDynamicAttribute");
        try { 
          rtnAttr = riAddDynamicAttribute(accessorId, toEmpty(attrName), isPersistent);
        } finally {   
          InstrumentedEvent.endEvent(e);         
        }     
      } else {
           rtnAttr = riAddDynamicAttribute(accessorId, toEmpty(attrName), isPersistent);
      }
      // The returned int is passed back in every case; the piggyback only for persistent
      // attributes.
      int result = rtnAttr.value;
      if (isPersistent)
        processPiggyback(rtnAttr.piggyback);
      return result;
    }
  }
  
  int syncIterator(int viewRowIteratorId, int updateTarget, int versionNumber, 
                   boolean delta, boolean bPiggyback) {
    synchronized (getSyncLock()) {
      byte[] piggyfront = getPiggyfront(bPiggyback);
      PiggybackInt rtnVal = null;
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: syncIterator");
        try {
          rtnVal = 
             riSyncIterator(viewRowIteratorId, updateTarget, versionNumber, delta, bPiggyback, piggyfront);
        } finally {
         InstrumentedEvent.endEvent(e);         
        }       
      } else {
        rtnVal = riSyncIterator(viewRowIteratorId, updateTarget, versionNumber, delta, bPiggyback, piggyfront);
      }
      if (bPiggyback)
        processPiggyback(rtnVal.piggyback);
      return rtnVal.value;
    }
  }

  int hasMore(int viewRowIteratorId, boolean forward, boolean bPiggyback) {
    synchronized (getSyncLock()) {
      byte[] piggyfront = getPiggyfront(bPiggyback);
      PiggybackInt hasMore = null;
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: hasMore");
        try {
          hasMore = riViewIteratorHasMore(viewRowIteratorId, forward, bPiggyback, piggyfront);
        } finally {
          InstrumentedEvent.endEvent(e);         
        }       
      } else {
        hasMore = riViewIteratorHasMore(viewRowIteratorId, forward, bPiggyback, piggyfront);
      }
      if (bPiggyback)
        processPiggyback(hasMore.piggyback);
      // The server's int is returned as is; callers interpret it.
      return hasMore.value;
    }
  }

  boolean isRangeAt(int viewRowIteratorId, boolean forward, boolean bPiggyback) {
    synchronized (getSyncLock()) {
      byte[] piggyfront = getPiggyfront(bPiggyback);
      PiggybackInt hasMore = null;
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: isRangeAt");
        try {
          hasMore = riViewIteratorRangeAt(viewRowIteratorId, forward, bPiggyback, piggyfront);
        } finally {
          InstrumentedEvent.endEvent(e);         
        }       
      } else {
        hasMore = riViewIteratorRangeAt(viewRowIteratorId, forward, bPiggyback, piggyfront);
      }
      if (bPiggyback)
        processPiggyback(hasMore.piggyback);
      // Only a value of exactly 1 counts as true.
      return (hasMore.value == 1);
    }
  }
  
  int getRowCountInRange(int viewRowIteratorId, boolean bPiggyback) {
    synchronized (getSyncLock()) {
      PiggybackInt rtnVal = null;
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: getRowCountInRange");
        try {
          // No piggyfront is sent here, even when bPiggyback is true.
          rtnVal = riGetRowCountInRange(viewRowIteratorId, bPiggyback);
        } finally {
          InstrumentedEvent.endEvent(e);         
        }       
      } else {
        rtnVal = riGetRowCountInRange(viewRowIteratorId, bPiggyback);
      }
      if (bPiggyback)
        processPiggyback(rtnVal.piggyback);
      return rtnVal.value;
    }
  }

  Key getKey(int viewRowId, RowImpl row, boolean bPiggyback) {
    synchronized (getSyncLock()) {
      Key result = null;
      PiggybackReturn key = null;
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: getKey");
        try {
          // The piggyfront is built inside the argument list, so with instrumentation active it
          // falls inside the timed event.
          key = riGetKeyForRow(viewRowId, (Integer)row.getHandle(), bPiggyback, getPiggyfront(bPiggyback));
        } finally {
          InstrumentedEvent.endEvent(e);         
        }         
      } else {
        key = riGetKeyForRow(viewRowId, (Integer)row.getHandle(), bPiggyback, getPiggyfront(bPiggyback));
      }
      // A key is decoded only from a return stream longer than four bytes whose first entry is
      // non-null; otherwise null is returned.
      if (key.mReturn != null && key.mReturn.length > 4) {
        PiggybackInput pIn = new PiggybackInput(key.mReturn);
        PiggybackKeyEntry keyEntry =
          (PiggybackKeyEntry)pIn.getPiggybackEntries()[0];
        if (keyEntry != null) {
          result = keyEntry.getKey();
        }
      }
      if (bPiggyback) {
        processPiggyback(key.mPiggyback);
      }
      return result;
    }
  }

  boolean isAttributeUpdateable(int accessorIdx, RowImpl row, int attrIdx, 
                                boolean bPiggyback) {
    synchronized (getSyncLock()) {
      byte[] piggyfront = getPiggyfront(bPiggyback);
      PiggybackBoolean key = null;
      if (InstrumentedEvent.isActive) {
        int e = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: isAttributeUpdateable");
        try {
          key = riIsAttributeUpdateable(accessorIdx, (Integer)row.getHandle(), attrIdx, bPiggyback, piggyfront);
        } finally {
          InstrumentedEvent.endEvent(e);         
        }
      } else {
        key = riIsAttributeUpdateable(accessorIdx, (Integer)row.getHandle(), attrIdx, bPiggyback, piggyfront);
      }
      if (bPiggyback) {
        processPiggyback(key.piggyback);
      }
      return key.value;
    }
  }



    /**
     * Requests the row for the given key from the server and processes the
     * returned piggyback. It is synchronized with all other remote calls.
     *
     * @param VOIndex
     *            the index of the view object on the server.
     */
    void getRow(int VOIndex, Key key) {
        synchronized (getSyncLock()) {
            // create piggyback for key
            PiggybackOutput pout = new PiggybackOutput(null, null);

            // The key is the single entry of a piggyback stream, and the call's effects arrive
            // only through the returned piggyback, not a return value.
            pout.addEntry(new PiggybackKeyEntry(key));

            byte[] pin;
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
     * Find by key will first find the iterator associated with this view object
     * and then perform the findByKey and return the actual rows gotten
     */
    oracle.jbo.Row[] findByKey(int VOIndex, Key key, int rangeSize) {
        synchronized (getSyncLock()) {
            // create piggyback for key
            PiggybackOutput pout = new PiggybackOutput(null, null);

            pout.addEntry(new PiggybackKeyEntry(key));

            // Setting mTheRSI lets processPiggyback keep a handle entry for some other iterator in
            // mTheOtherRSI. Example: a find on iterator A whose reply names iterator B returns B's
            // gotten rows; if the reply names only A, an empty array comes back.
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
            Row[] result =
                (mTheOtherRSI != null) ? mTheOtherRSI.getRowsGotten() : new Row[0];
            // Both markers are cleared so later piggybacks do not capture iterators.
            mTheOtherRSI = null;
            mTheRSI = null;
            return result;
        }
    }

    Row[] findByEntity(int VOIndex, int entityCol, int entityDefIndex) {
        synchronized (getSyncLock()) {
            // Same capture scheme as findByKey, without a key stream.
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
            // Always requests and applies piggyback, which is how the new row reaches the client.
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
            // Always true, so the piggyfront includes changed iterators and the reply is always
            // applied.
            boolean piggyback = true;
            byte[] pfr = getPiggyfront(piggyback);
            PiggybackOutput pout = new PiggybackOutput(null, null);
            // The row travels as one row entry inside one view entry, carrying the operation code,
            // the view index and the row's handle.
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

            // An empty where clause from the server is reported as null, and setWhereClause sends
            // null as "", so null and empty round-trip the same way.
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
            // Decoded with this module as marshaller so handles inside values become proxies;
            // every entry must be a PiggybackValueEntry, and values are copied out in stream
            // order.
            PiggybackInput pi = new PiggybackInput(this, pin);
            Object[] entries = pi.getPiggybackEntries();
            Object[] result = new Object[entries.length];
            for (int i = 0; i < entries.length; i++) {
                result[i] = ((PiggybackValueEntry)entries[i]).getValue();
            }
            return result;
        }
    }

    void setWhereClauseParam(int VOIndex, int idx, Object value, boolean piggyback) {
        synchronized (getSyncLock()) {
            byte[] pfr = getPiggyfront(piggyback);

            PiggybackOutput pout = new PiggybackOutput(null, null);

            // The entry index is 0 because the stream holds one value; the real parameter index
            // goes as a separate argument.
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

            // A null array sends an empty stream. Example: {5, null} becomes entry 0 holding 5 and
            // entry 1 holding a NullValue, so positions are kept.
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
            // Same empty-to-null mapping as getWhereClause.
            return isEmpty(result) ? null : result;
        }
    }

    void setOrderByClause(int VOIndex, String orderBy, boolean piggyback) {
        synchronized (getSyncLock()) {
            byte[] pfr = getPiggyfront(piggyback);
            byte[] pin;
            if (!InstrumentedEvent.isActive) {
                // A null order-by is sent as "", which getOrderByClause maps back to null.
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
                    // Read back as a Hashtable; failures are rethrown unchanged by the catch
                    // below.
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

    void executeQuery(int VOIndex, boolean piggyback) {
        synchronized (getSyncLock()) {
            byte[] pfr = getPiggyfront(piggyback);
            byte[] pin;
            if (!InstrumentedEvent.isActive) {
                // With piggyback false the query still runs, but its row updates are not applied
                // here.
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

            // A null criteria sends a stream without entries.
            if (vc != null) {
                PiggybackRowEntry[] prows = new PiggybackRowEntry[vc.size()];
                PiggybackViewEntry pview = null;
                // Each criteria row becomes a row entry carrying its position i; the operation
                // code depends on whether the row uppercases its columns.
                for (int i = 0; i < vc.size(); i++) {
                    ViewCriteriaRow row = (ViewCriteriaRow)vc.elementAt(i);
                    row.isUpperColumns();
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
            // The server answers with ids of affected view usages; only those with a live proxy in
            // the root table have their client cache cleared.
            for (int i = 0; i < arr.length; i++) {
                ViewObject vo = (ViewObject)getObject(arr[i]);
                if (vo != null) {
                    ((ViewUsageImpl)vo).clearClientCache();
                }
            }
            // Each child repeats the same remote call for its own subtree.
            int len = mApplicationModules.size();
            for (int i = 0; i < len; i++) {
                ApplicationModuleImpl am = (ApplicationModuleImpl)mApplicationModules.elementAt(i);
                if (am != null) {
                    am.clearEOCacheRecursive(eoName);
                }
            }
        }
    }

    public void clearEntityCache(String eoName) {
        synchronized (getSyncLock()) {
            // Starting from the root makes sure every module in the tree clears its caches.
            if (!isRoot()) {
                getRootAM().clearEntityCache(eoName);
            } else {
                clearEOCacheRecursive(eoName);
            }
        }
    }


    /**
     * Clears the client-side caches of the view objects whose caches
     * were cleared on the server.
     */
    public void clearVOCaches(String pGroupId, boolean pClearForms)
    {
        synchronized(getSyncLock()) {
            // Not instrumented and not recursive; any proxy found in the root table is cleared,
            // whichever module owns it.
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
            // Streams of four bytes or fewer are ignored entirely, including the exception
            // hand-off at the end.
            if (data != null && data.length > 4)
            {
                Object[] entries = (new PiggybackInput(this, data)).getPiggybackEntries();
                for (int i = 0; i < entries.length; i++) {
                    Object entry = entries[i];
                    // Dispatch is by entry type; PiggybackEntry is tested last, so an entry
                    // matching an earlier test never reaches the component branch. Entries naming
                    // ids with no live proxy are skipped.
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
                            // Example: type -2 resets estimated counts, executed flags and caches
                            // before rollback listeners run; -1 only resets estimated counts
                            // before commit listeners run. An unknown negative type is asserted
                            // and skipped, including the iterator update below.
                            switch (eventEntry.getType()) {
                            case -2:
                                txnEvent = TransactionStateEvent.EVENT_TYPE_ROLLBACK;
                                evf0 = true;
                                evf1 = true;
                                evf2 = true;
                                break;
                            case -1:
                                txnEvent = TransactionStateEvent.EVENT_TYPE_COMMIT;
                                evf0 = true;
                                evf1 = false;
                                evf2 = false;
                                break;
                            default:
                                Diagnostic.ASSERT(false, "Unrecognized XTN piggyback entry: " + eventEntry.getType());
                                continue;
                            }
                            resetRSIs(evf0, evf1, evf2, false);
                            fireTxnEvent(txnEvent);
                        }
                        // Transaction events and ordinary events alike are also passed to their
                        // source iterator when it is still registered.
                        RowSetIteratorImpl rsi = (RowSetIteratorImpl) getObject(eventEntry.getSourceId());
                        if (rsi != null) {
                            rsi.updateEvent(eventEntry);
                        }
                    }
                    else if (entry instanceof PiggybackHandleEntry) {
                        RowSetIteratorImpl rsiImpl = (RowSetIteratorImpl) unMarshal(entry);
                        // Unmarshalling registers or reuses the iterator proxy; it is remembered
                        // only during findByKey or findByEntity, and only when it differs from the
                        // targeted iterator.
                        if (mTheRSI != null && mTheRSI != rsiImpl) {
                            mTheOtherRSI = rsiImpl;
                        }
                    }
                    else if (entry instanceof PiggybackExceptionEntry) {
                        PiggybackExceptionEntry pee = (PiggybackExceptionEntry) entry;
                        // lastException is true only for the final entry of the stream, not simply
                        // for the last exception.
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
                    // A component updated by several entries appears several times in the list and
                    // is refreshed once per appearance.
                    ComponentUsageImpl obj = (ComponentUsageImpl)objects.get(count);
                    obj.refresh();
                }

                // Collected exceptions go to the handler chain last; with no handler anywhere, the
                // root throws the last one.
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
            // Termination depends on each usage's clearClientSide taking it out of mViewObjects;
            // slots whose usage was reclaimed read null and are removed here.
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
        final JboMessage e = entry.getMsgObject();
        // Exceptions are handed to the handler and kept for finishedProcessingPiggyback; warnings
        // only go to the handler.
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
    
    public void handleException(Exception e, boolean lastException)
    {
        try
        {
            // Chain: this module's own handler, else the root's chain; a root without a handler
            // only asserts the type and leaves the throw to finishedProcessingPiggyback. Anything
            // a handler throws is dropped.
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
            // Example: two exceptions in one piggyback and no handler anywhere throw the second;
            // each must be a RuntimeException for the cast, as JboException is.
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

    public void addWarning(JboWarning e)
    {
        // Without a handler the warning goes to this module's handleWarning, which passes it to
        // the root or drops it at a root that has none.
        JboExceptionHandler exceptionHandler = mExceptionHandler;

        if (exceptionHandler == null)
        {
            exceptionHandler = this;
        }

        exceptionHandler.handleWarning(e);
    }

    PiggybackOutput getPiggyForRemovedObjects(PiggybackOutput piggy)
    {
        // Runs on the root only. An id is reported only when its object is gone from the table, so
        // an id registered again since it was queued is skipped; the queue is emptied either way.
        if (!isRoot()) return getRootAM().getPiggyForRemovedObjects(piggy);
        synchronized (mObjectsRemoved) {
            for (int ii=0; ii<mObjectsRemoved.size(); ii++) {
                Integer id = (Integer)mObjectsRemoved.get(ii);
                if (mObjects.get(id) == null) {
                    int typ = id.intValue();
                    // The output is created only when there is something to report, so a null
                    // result tells the caller nothing was added.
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
        // Queued removals always go out; iterator changes only when bModelChange is true, and only
        // this module's iterators are scanned, not those of its children.
        piggy = getPiggyForRemovedObjects(piggy);
        // Objects changed
        if (bModelChange && mRowSetIterators.size() > 0) {
            Enumeration e = mRowSetIterators.elements();
            while (e.hasMoreElements()) {
                RowSetIteratorImpl rsi = (RowSetIteratorImpl)e.nextElement();
                if (rsi != null && rsi.hasChanged()) {
                    if (piggy == null)
                        piggy = new PiggybackOutput(null, null);
                    piggy.addEntry(rsi.getPiggybackViewEntry());
                    // Clearing the flag here means each change is packed into only one outbound
                    // stream.
                    rsi.setChanged(false);
                }
            }
        }
        byte[] b;
        if (piggy != null) {
            b = piggy.getPiggybackStream();
        } else {
            // With nothing to send an empty array is used, never null.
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
                // Unlike disconnect, this leaves the session bookkeeping alone.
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
            // The cache is set before the remote call.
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

    public final boolean isBundledExceptionMode()
    {
        // The server is asked only while the mode is uninitialized; fireTxnEvent restores that
        // state after each commit or rollback when listeners are registered.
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
                // The restraining id comes first here, unlike this method's own parameter order.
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
            // Same empty-result rule as getViewLinks.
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
            // Exposes the outbound stream every transaction call sends, including the queue
            // draining and changed-flag resets that building it causes.
            return getPiggyfront(true);
        }
    }

    protected int getViewObjectId(ViewObject viewusage)
    {
       // Views of other types have no remote id here and report -1.
       if (viewusage instanceof ViewUsageImpl) {
           return ((ViewUsageImpl)viewusage).getRemoteId();
       }
       return -1;
    }

    public String toEmpty(String str)
    {
        // Used on nearly every string sent to the server so that none of them is null.
        if (str == null) return "";
        return str;
    }

    private ApplicationModuleImpl findClientSideChildAM(String amsPath)
    {
        ApplicationModuleImpl root = getRootAM();
        // An empty path or the root's own name resolves to the root. Otherwise the path is taken
        // relative to this module: with full name "A" and path "B" the session is searched for
        // "A.B", and with an empty full name for "B".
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
        Object obj = sO;
        // Handle types by class: 4 iterator, 3 row set, 1 view usage, 7 module, 5 component, 6
        // LOB; rows become RowHandles. unMarshal reads the same numbers back. Any other object is
        // returned unchanged, and a module that does not marshal locally becomes null.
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
                obj = null;
            }
        } else if (sO instanceof RowImpl) {     // RowImpl
            RowImpl row = (RowImpl)sO;
            return new RowHandle(row.getRSIId(), row.getHandleAsInt());
        } else if (sO instanceof ComponentUsageImpl) {     // ComponentUsageImpl
            ComponentUsageImpl comp = (ComponentUsageImpl)sO;
            obj = new ObjectHandle(5, comp.getName(), comp.getFullName(), comp.getRemoteId());
        } else if (sO instanceof LobInterface) {
            obj = new ObjectHandle(6);
        }
        return obj;
    }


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
                    // Each nested entry is copied into an ObjectHandle and the resulting compound
                    // handle is unmarshalled recursively, so handle entries from piggybacks share
                    // the path below.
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
                // A compound handle is dispatched on its first element; the remaining elements
                // describe the objects it depends on.
                oh = (ch = (CompoundHandle) o).hObjArray[0];
            } else if (o instanceof RowHandle) {
                RowHandle rh = (RowHandle) o;
                Row od = null;
                if (!rh.isNull())
                {
                    rh.getType();
                    // The row proxy is built on the unmarshalled iterator and stored in its row
                    // handle map under the row handle, replacing any earlier proxy for that
                    // handle. A null RowHandle yields null.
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
                    // strArray holds definition name, superclass name, view usage class and row
                    // class in that order; boolArray[0] is the nested flag and an optional
                    // boolArray[1] the internal flag.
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
                    // Types 2, 3 and 4 read ch, so they must arrive as a CompoundHandle. A view
                    // link handle is laid out as link, source view, destination view.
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
                    // An iterator handle is laid out as iterator, row set, view object; elements 1
                    // and 2 are rewrapped as a row set compound handle, matching the row set
                    // layout of row set then view. Example: [it, rs, vo] resolves rs with vo
                    // first, then builds the iterator on it.
                    RowSetIterator rsIterator = createRemoteRowSetIterator(rowset, oh.id, oh.name, oh.intArray[0], oh.intArray[1], oh.boolArray[0]);
                    mo = rsIterator;
                } else {
                    // Unknown handle types return the input unchanged.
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
            // Accepts any object whose class implements or extends one of the listed types; null
            // is never custom marshalled.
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
            // The same class name is returned for every object.
            return Class.forName("oracle.jbo.common.remote.Handle").getName();
        }
        catch (ClassNotFoundException e) {
            throw rethrow$(e);
        }
    }

    protected void processJboException(JboException xcp) {
        // Always throws: a DMLException first gets a TransPostEntityRow built from its entity row
        // handle, so callers can reach the failing row through this module.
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
            // The path is a '.'-separated list of attribute indices walked from the row. Example:
            // "3.1" reads attribute 3 as an AttributeList and returns its attribute 1 as the LOB;
            // "2" returns attribute 2 directly. A null intermediate ends the walk with null, and a
            // non-numeric segment throws NumberFormatException.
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
        // Runs without the sync lock; the piggyfront is built first so pending changes go out with
        // the call.
        byte xtraPiggyback[]=getPiggyfront(true);
        RowImpl rowImpl = (RowImpl) row;
        int rsiId = rowImpl.getRSIId();
        int riHandle = ((Integer) rowImpl.getHandle()).intValue();
        // params must be non-null. Only LOB parameters with a cached remote id and a row at the
        // root of their owner chain are replaced by handles; all others are sent as they are.
        for (int i = 0; i < params.length; i++) {
            if (!(params[i] instanceof LobInterface)) continue;
            LobInterface lob = (LobInterface) params[i];
            String remoteIdString = lob.getRemoteIdString();
            if (remoteIdString == null || remoteIdString.length() <= 0) {
                continue;
            }
            DomainOwnerInterface owner = lob.getOwner();
            // Nested LOBs are owned by other LOBs; the walk stops at the first owner that is not a
            // LOB.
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
            // The owner row's iterator id and row handle let the server locate the row the LOB
            // belongs to.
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
            // With bLob the reply is a serialized stream holding the updated LOB and then the
            // actual result; the LOB is merged into the client LOB found by treating methName as
            // an attribute index path. Failures other than JboException are wrapped in one.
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
            // Every element must be a RowSetIteratorImpl; only their remote ids are sent.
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
        // The module itself serves as the transaction, and below as the session.
        return this;
    }

    public Session getSession() {
        return this;
    }

    public Hashtable getEnvironment() {
        return session.getEnvironment();
    }

    public boolean isRoot() {
        return mRootAM == this;
    }

    /**
     * Does nothing in this class.
     */
    public void finishedPiggybacking() {
    }

    RowSetIteratorImpl getTheOtherRowSetIteratorImpl() {
        return mTheOtherRSI;
    }

    // *********************************************************************
    // ObjectMarshaller interface
    // *********************************************************************

    protected ObjectMarshaller getObjectMarshaller() {
        // Marshalling always goes through the root module.
        return mRootAM;
    }

    public Object createRef(String className, byte cId[]) {
        return null;
    }

    private void removeChildApplicationModules() {
        // Each child's remove clears its own subtree first; the list is not emptied, but a removed
        // child ignores later remove calls.
        int n = mApplicationModules.size();
        for (int i = 0; i < n; i++) {
            ApplicationModule child = (ApplicationModule) mApplicationModules.elementAt(i);
            if (child != null) {
                child.remove();
            }
        }
    }

    public int getMaxFetchSize(int handle) {
        // The server's answer replaces the -1 before it is returned.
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
        // Neither optimizer hint method takes the sync lock.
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
        // Stays -1 unless init registered this module because it marshals locally.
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
        // Each listener is kept once; adding it again has no effect.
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
            // The list is dropped when empty so fireTxnEvent can test for null.
            if (mTxnListeners.size() == 0) {
                mTxnListeners = null;
            }
        }
    }

    void fireTxnEvent(int eventType) {
        if (mTxnListeners != null) {
            // Clearing the cached bundled mode makes the next isBundledExceptionMode ask the
            // server again; this happens only when listeners are registered.
            mDefValMode = DEF_MODE_UNINIT;
            TransactionStateListener[] listeners;
            // Take a snapshot of the listeners so they are notified outside the lock.
            synchronized (mTxnListeners) {
                listeners =
                        (TransactionStateListener[]) mTxnListeners.toArray(new TransactionStateListener[mTxnListeners.size()]);
            }
            TransactionStateEvent tse = new TransactionStateEvent(this, eventType);
            // 1 signals a commit, anything else a rollback
            if (eventType == TransactionStateEvent.EVENT_TYPE_COMMIT) {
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
         // Fetched from the server once through getLocale, then cached until setLocale replaces
         // it.
         if (mLocaleContext == null) {
             Locale l = getLocale();
             DefLocaleContext ctx = new DefLocaleContext(l);
             mLocaleContext = ctx;
         }
         return mLocaleContext;
     }

    public static synchronized void setIgnoreCustomProxies(boolean b) {
        // Static and synchronized on the class, so the switch is shared by every module in the
        // process.
        bIgnoreCustomProxies = b;
    }

    public static synchronized boolean isIgnoreCustomProxies() {
        return bIgnoreCustomProxies;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so any Throwable, checked ones
        // included, is thrown as is; the RuntimeException return type lets callers write throw
        // rethrow$(t) so the compiler sees that branch end.
        throw (T) thrown;
    }
}
