/*
 * Exposes a remote application module over CORBA by tying a POA servant to a separate
 * implementation object. Each business method forwards its arguments, in the same order and
 * without changing them, to the held DSSRemoteApplicationModuleOperations delegate, and returns
 * whatever that delegate returns. In the CORBA tie pattern, the skeleton class this extends
 * receives incoming requests and dispatches them to these methods, so the class adds no behaviour
 * of its own beyond choosing which POA activates it. Its state is two fields: the delegate, which
 * must be set before any request arrives, and an optional POA that replaces the default one.
 * Exceptions raised by the delegate, including RemoteJboException, propagate to the caller
 * unchanged.
 */
package oracle.dss.appmodule.common.corba;

import com.sun.java.util.collections.HashMap;

import oracle.dss.appmodule.common.PiggybackLong;
import oracle.jbo.ConnectionMetadata;
import oracle.jbo.common.remote.CompoundHandle;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.corba.RemoteApplicationModule;
import oracle.jbo.common.remote.corba.RemoteJboException;
import oracle.jbo.common.remote.rAttributeDescription;

import org.omg.PortableServer.POA;

/**
 * Tie servant. It inherits request dispatch from the DSSRemoteApplicationModulePOA skeleton and
 * hands the real work to a composed delegate instead of subclassing an implementation. A single
 * implementation class can therefore be served without extending the skeleton itself.
 */
public class DSSRemoteApplicationModulePOATie extends DSSRemoteApplicationModulePOA 
{
  /**
   * Leaves _poa null, so _default_POA falls back to the inherited servant behaviour. Use this form
   * when the servant should be activated on the ORB's default POA.
   */
  public DSSRemoteApplicationModulePOATie(DSSRemoteApplicationModuleOperations delegate)
  {
    // The reference is stored as given, with no null check. A null delegate is accepted here, and
    // the failure only shows up later, on the first forwarded call.
    this._delegate = delegate;
  }
  
  /**
   * Binds the servant to a specific POA, which _default_POA then reports instead of the inherited
   * default. Passing null for poa behaves exactly like the one-argument constructor.
   */
  public DSSRemoteApplicationModulePOATie(DSSRemoteApplicationModuleOperations delegate, POA poa)
  {
    this._delegate = delegate;
    // Kept only for _default_POA; no other method reads it.
    this._poa = poa;
  }

  /**
   * Returns the current target of every forwarded call, which is the object last set by a
   * constructor or by the setter below.
   */
  public DSSRemoteApplicationModuleOperations _delegate()
  {
    return this._delegate;
  }
  
  /**
   * Replaces the target for later calls. A forwarding method reads _delegate once, at the start of
   * its body, so a call already running keeps using the delegate it read. No other state is
   * touched, so the POA choice stays as it was.
   */
  public void _delegate(DSSRemoteApplicationModuleOperations delegate)
  {
    this._delegate = delegate;
  }

  /**
   * Overrides the servant hook that tells the ORB which POA this servant belongs to. When _poa was
   * supplied it wins; otherwise the decision is left to the superclass.
   */
  public POA _default_POA()
  {
    // A null check is the only way the two constructors are told apart, because the one-argument
    // form never assigns _poa.
    if (_poa != null)
    {
        return _poa;
    }
    else
    {
        // Falls back to the inherited implementation from org.omg.PortableServer.Servant, which
        // resolves the root POA of the servant's ORB.
        return super._default_POA();
    }
  }

  /**
   * Forwarding template shared by every method below: read _delegate, call the method of the same
   * name with the same arguments, and return its result unchanged. A null or empty array from the
   * delegate reaches the caller as is.
   */
  public String[] riGetAllEntityDefNames() throws RemoteJboException
  {
    return _delegate.riGetAllEntityDefNames();
  }

  
  
  /**
   * The fourth argument is a long, unlike the three int arguments before it. The widths of all
   * four must match the operations interface exactly, or the call will not compile against the
   * delegate.
   */
  public String riWriteRowXML(int param1, int param2, int param3,long param4) throws RemoteJboException
  {
    return _delegate.riWriteRowXML(param1,param2,param3,param4);
  }

  
  
  /**
   * A void forward, so nothing is returned. The Object value is passed by reference, and any
   * exception the delegate throws is the only signal the caller gets back.
   */
  public void riSetProperty(String param1, Object param2) throws RemoteJboException
  {
    _delegate.riSetProperty(param1,param2);
  }

  
  
  /**
   * Four arguments of mixed types are passed in declared order. Reordering the two String
   * parameters would still compile and would silently swap them, so keep the order aligned with
   * the operations interface.
   */
  public CompoundHandle riCreateDetailRowSet(int param1, String param2, String param3, boolean param4) throws RemoteJboException
  {
    return _delegate.riCreateDetailRowSet(param1,param2,param3,param4);
  }

  
  
  /**
   * Takes no arguments. The returned String is whatever the delegate returns, null included.
   */
  public String riGetClientProxyClassName() throws RemoteJboException
  {
    return _delegate.riGetClientProxyClassName();
  }

  
  
  /**
   * The byte array is passed as the same reference, and this layer makes no copy. Any change the
   * delegate makes to its contents is visible to the code that supplied it.
   */
  public CompoundHandle riFindRowSet(int param1, String param2, boolean param3, byte[] param4) throws RemoteJboException
  {
    return _delegate.riFindRowSet(param1,param2,param3,param4);
  }

  
  
  /**
   * Has the same signature shape as riFindRowSet above, (int, String, boolean, byte[]) returning
   * CompoundHandle. Both are still routed to their own delegate methods by name, so the two can't
   * be interchanged.
   */
  public CompoundHandle riCreateRowSetIterator(int param1, String param2, boolean param3, byte[] param4) throws RemoteJboException
  {
    return _delegate.riCreateRowSetIterator(param1,param2,param3,param4);
  }

  
  
  /**
   * Void with two int arguments. Whatever range or validity rules apply to them are enforced by
   * the delegate, not here.
   */
  public void riTransPostRowOp(int param1, int param2) throws RemoteJboException
  {
    _delegate.riTransPostRowOp(param1,param2);
  }

  
  
  /**
   * Takes six arguments, including two adjacent booleans. Because they share a type, swapping them
   * would compile, so the order must follow the interface.
   */
  public PiggybackInt riSyncIterator(int param1, int param2, int param3, boolean param4, boolean param5, byte[] param6) throws RemoteJboException
  {
    return _delegate.riSyncIterator(param1,param2,param3,param4,param5,param6);
  }

  
  
  /**
   * Returns a byte array produced by the delegate, as the same reference, without copying or
   * checking it.
   */
  public byte[] riFindByKey(int param1, byte[] param2, int param3) throws RemoteJboException
  {
    return _delegate.riFindByKey(param1,param2,param3);
  }

  
  
  /**
   * The int result is passed back as returned, with no range check or mapping applied in this
   * layer.
   */
  public int riGetIterMode(int param1) throws RemoteJboException
  {
    return _delegate.riGetIterMode(param1);
  }

  
  
  /**
   * Void setter-style forward. Whether the value is stored or validated depends entirely on the
   * delegate.
   */
  public void riSetLockingMode(int param1) throws RemoteJboException
  {
    _delegate.riSetLockingMode(param1);
  }

  
  
  /**
   * A boolean is forwarded with no state cached here. Its paired query, riIsBundledExceptionMode,
   * reads straight from the delegate too, so the two always agree with the delegate's own state.
   */
  public void riSetBundledExceptionMode(boolean param1) throws RemoteJboException
  {
    _delegate.riSetBundledExceptionMode(param1);
  }

  
  
  public String[] riGetViewLinkNames() throws RemoteJboException
  {
    return _delegate.riGetViewLinkNames();
  }

  
  
  /**
   * Returns the delegate's String unmodified. This layer supplies no value or default of its own.
   */
  public String riGetVersion() throws RemoteJboException
  {
    return _delegate.riGetVersion();
  }

  
  
  /**
   * Two array-typed values travel through this call: the byte[] argument and the byte[] result.
   * Both pass by reference, unchanged.
   */
  public byte[] riSetWhereClause(int param1, String param2, boolean param3, byte[] param4) throws RemoteJboException
  {
    return _delegate.riSetWhereClause(param1,param2,param3,param4);
  }

  
  
  public String[] riGetAllViewDefNames() throws RemoteJboException
  {
    return _delegate.riGetAllViewDefNames();
  }

  
  
  /**
   * Void with a single boolean. Like every void forward here, a failure reaches the caller only as
   * an exception.
   */
  public void riResetState(boolean param1) throws RemoteJboException
  {
    _delegate.riResetState(param1);
  }

  
  
  /**
   * Takes three arguments (int, String, Object) in that order. The Object is handed over without
   * any type check in this layer.
   */
  public void riSetPropertyForVO(int param1, String param2, Object param3) throws RemoteJboException
  {
    _delegate.riSetPropertyForVO(param1,param2,param3);
  }

  
  
  /**
   * Returns a PiggybackInt from oracle.jbo.common.remote. The wrapper object is passed back as is,
   * without being unpacked.
   */
  public PiggybackInt riGetCurrentRowIndex(int param1, boolean param2) throws RemoteJboException
  {
    return _delegate.riGetCurrentRowIndex(param1,param2);
  }

  
  
  public String[] riGetAllViewLinkDefNames() throws RemoteJboException
  {
    return _delegate.riGetAllViewLinkDefNames();
  }

  
  
  /**
   * The only forward in this class whose signature declares no checked exception. Only unchecked
   * exceptions can escape it, even if the delegate's version fails.
   */
  public void riRemove()
  {
    _delegate.riRemove();
  }

  
  
  /**
   * Returns a primitive int, so a null result is impossible. Its paired setter is
   * riSetMaxFetchSize.
   */
  public int riGetMaxFetchSize(int param1) throws RemoteJboException
  {
    return _delegate.riGetMaxFetchSize(param1);
  }

  
  
  /**
   * Same parameter shape as riSetWhereClause: int, String, boolean, byte[] in, byte[] out.
   * Changing one signature means changing the operations interface and the skeleton to match.
   */
  public byte[] riSetOrderByClause(int param1, String param2, boolean param3, byte[] param4) throws RemoteJboException
  {
    return _delegate.riSetOrderByClause(param1,param2,param3,param4);
  }

  
  
  /**
   * Forwards three arguments. Its counterpart riRemoveMasterRowSetIterator, further down, has the
   * same signature.
   */
  public byte[] riSetMasterRowSetIterator(int param1, int param2, boolean param3) throws RemoteJboException
  {
    return _delegate.riSetMasterRowSetIterator(param1,param2,param3);
  }

  
  
  /**
   * Takes no arguments and returns a byte array. Any encoding of its contents is defined by the
   * delegate, not here.
   */
  public byte[] riGetProperties() throws RemoteJboException
  {
    return _delegate.riGetProperties();
  }

  
  
  /**
   * The Object and byte[] arguments are passed as the same references. The int result comes
   * straight from the delegate.
   */
  public int riPassivateStateWithId(int param1, Object param2, byte[] param3) throws RemoteJboException
  {
    return _delegate.riPassivateStateWithId(param1,param2,param3);
  }

  
  
  /**
   * Returns a PiggybackInt and takes two booleans followed by a byte array. Argument order is
   * preserved exactly.
   */
  public PiggybackInt riViewIteratorHasMore(int param1, boolean param2, boolean param3, byte[] param4) throws RemoteJboException
  {
    return _delegate.riViewIteratorHasMore(param1,param2,param3,param4);
  }

  
  
  public byte[] riCreateRow(int param1, boolean param2, byte[] param3) throws RemoteJboException
  {
    return _delegate.riCreateRow(param1,param2,param3);
  }

  
  
  /**
   * Takes a boolean and a byte array. The PiggybackInt returned is the delegate's own object.
   */
  public PiggybackInt riIsTransactionDirty(boolean param1, byte[] param2) throws RemoteJboException
  {
    return _delegate.riIsTransactionDirty(param1,param2);
  }

  
  
  public PiggybackInt riScroll(int param1, int param2, int param3, boolean param4, byte[] param5) throws RemoteJboException
  {
    return _delegate.riScroll(param1,param2,param3,param4,param5);
  }

  
  
  /**
   * Returns an array of CompoundHandle as the same array reference. The caller sees any later
   * changes the delegate makes to that array.
   */
  public CompoundHandle[] riGetMasterRowSetIterators(int param1) throws RemoteJboException
  {
    return _delegate.riGetMasterRowSetIterators(param1);
  }

  
  
  /**
   * Returns a plain Object, so callers must cast. No conversion happens on the way through.
   */
  public Object riRefreshProperty(String param1) throws RemoteJboException
  {
    return _delegate.riRefreshProperty(param1);
  }

  
  
  /**
   * A single byte array in and a single byte array out, with no inspection in between.
   */
  public byte[] riSync(byte[] param1) throws RemoteJboException
  {
    return _delegate.riSync(param1);
  }

  
  
  public String riGetQueryOptimizerHint(int param1) throws RemoteJboException
  {
    return _delegate.riGetQueryOptimizerHint(param1);
  }

  
  
  /**
   * Takes no arguments and returns an int chosen by the delegate. No cache or counter exists in
   * this class.
   */
  public int riReservePassivationId() throws RemoteJboException
  {
    return _delegate.riReservePassivationId();
  }

  
  
  public String riGetOrderByClause(int param1) throws RemoteJboException
  {
    return _delegate.riGetOrderByClause(param1);
  }

  
  
  /**
   * Both byte array arguments are forwarded by reference in their original positions. The boolean
   * sits between them, so argument order matters.
   */
  public byte[] riRowOperation(byte[] param1, boolean param2, byte[] param3) throws RemoteJboException
  {
    return _delegate.riRowOperation(param1,param2,param3);
  }

  
  
  /**
   * Returns an ObjectHandle from oracle.jbo.common.remote, exactly as the delegate produced it.
   */
  public ObjectHandle riCreateComponentObject(String param1, String param2, boolean param3) throws RemoteJboException
  {
    return _delegate.riCreateComponentObject(param1,param2,param3);
  }

  
  
  public void riSetAssociationConsistent(int param1, boolean param2) throws RemoteJboException
  {
    _delegate.riSetAssociationConsistent(param1,param2);
  }

  
  
  /**
   * Returns a PiggybackInt. Like the other commit-family calls, any failure arrives as
   * RemoteJboException or an unchecked exception.
   */
  public PiggybackInt riCommitAndSaveChangeSet(boolean param1, byte[] param2) throws RemoteJboException
  {
    return _delegate.riCommitAndSaveChangeSet(param1,param2);
  }

  
  
  public PiggybackInt riAddDynamicAttribute(int param1, String param2, boolean param3) throws RemoteJboException
  {
    return _delegate.riAddDynamicAttribute(param1,param2,param3);
  }

  
  
  public int riFindViewLinkAccessor(int param1, int param2) throws RemoteJboException
  {
    return _delegate.riFindViewLinkAccessor(param1,param2);
  }

  
  
  /**
   * Returns an array of rAttributeDescription. The lower-case type name is used as imported.
   */
  public rAttributeDescription[] riGetQueryInfo(int param1) throws RemoteJboException
  {
    return _delegate.riGetQueryInfo(param1);
  }

  
  
  public void riSetQueryOptimizerHint(int param1, String param2) throws RemoteJboException
  {
    _delegate.riSetQueryOptimizerHint(param1,param2);
  }

  
  
  public boolean riIsFetchComplete(int param1) throws RemoteJboException
  {
    return _delegate.riIsFetchComplete(param1);
  }

  
  
  /**
   * Two byte arrays appear among four arguments. The first is the second argument and the other is
   * the fourth, so keep them in those positions.
   */
  public byte[] riSetWhereClauseParams(int param1, byte[] param2, boolean param3, byte[] param4) throws RemoteJboException
  {
    return _delegate.riSetWhereClauseParams(param1,param2,param3,param4);
  }

  
  
  public byte[] riGetStyles(String param1) throws RemoteJboException
  {
    return _delegate.riGetStyles(param1);
  }

  
  
  public CompoundHandle riCreateRowSet(int param1, String param2, boolean param3, byte[] param4) throws RemoteJboException
  {
    return _delegate.riCreateRowSet(param1,param2,param3,param4);
  }

  
  
  public PiggybackInt riSetViewRowSetIteratorSize(int param1, int param2, boolean param3) throws RemoteJboException
  {
    return _delegate.riSetViewRowSetIteratorSize(param1,param2,param3);
  }

  
  
  /**
   * Takes the most String arguments of any method here: six, followed by a boolean. All are
   * forwarded positionally, so adding or removing one shifts every later argument.
   */
  public ObjectHandle riCreateViewObjectFromQueryClauses(String param1, String param2, String param3, String param4, String param5, String param6, boolean param7) throws RemoteJboException
  {
    return _delegate.riCreateViewObjectFromQueryClauses(param1,param2,param3,param4,param5,param6,param7);
  }

  
  
  public String[] riGetViewDefNames(String param1) throws RemoteJboException
  {
    return _delegate.riGetViewDefNames(param1);
  }

  
  
  public void riSetIterMode(int param1, int param2) throws RemoteJboException
  {
    _delegate.riSetIterMode(param1,param2);
  }

  
  
  /**
   * Five arguments come in and an Object goes out. The String is third, between two ints and two
   * more ints.
   */
  public Object riReadLob(int param1, int param2, String param3, int param4, int param5) throws RemoteJboException
  {
    return _delegate.riReadLob(param1,param2,param3,param4,param5);
  }

  
  
  public CompoundHandle[] riGetRowSets(int param1) throws RemoteJboException
  {
    return _delegate.riGetRowSets(param1);
  }

  
  
  /**
   * Returns an int array as given by the delegate, possibly null or empty.
   */
  public int[] riClearEntityCache(String param1) throws RemoteJboException
  {
    return _delegate.riClearEntityCache(param1);
  }

  
  
  /**
   * The spacing in the call is irregular, but the argument order is still param1 through param5,
   * unchanged.
   */
  public CompoundHandle riCreateViewLinkFromEntityAssocName(String param1, String param2, int param3, int param4, boolean param5) throws RemoteJboException
  {
    return _delegate.riCreateViewLinkFromEntityAssocName(param1,param2,param3, param4, param5);
  }

  
  
  public String[] riGetApplicationModuleDefNames(String param1) throws RemoteJboException
  {
    return _delegate.riGetApplicationModuleDefNames(param1);
  }

  
  
  public CompoundHandle riGetDefaultRowSetIterator(int param1) throws RemoteJboException
  {
    return _delegate.riGetDefaultRowSetIterator(param1);
  }

  
  
  public ObjectHandle riCreateViewObjectFromQueryStmt(String param1, String param2, boolean param3) throws RemoteJboException
  {
    return _delegate.riCreateViewObjectFromQueryStmt(param1,param2,param3);
  }

  
  
  /**
   * Takes no arguments and returns a primitive boolean, so the caller always gets true or false
   * unless an exception is thrown.
   */
  public boolean riIsBundledExceptionMode() throws RemoteJboException
  {
    return _delegate.riIsBundledExceptionMode();
  }

  
  
  public String[] riGetEntityDefNames(String param1) throws RemoteJboException
  {
    return _delegate.riGetEntityDefNames(param1);
  }

  
  
  /**
   * Void with four arguments, the last being a byte array forwarded by reference.
   */
  public void riWriteLob(int param1, int param2, String param3, byte[] param4) throws RemoteJboException
  {
    _delegate.riWriteLob(param1,param2,param3,param4);
  }

  
  
  public String[] riGetViewObjectNames() throws RemoteJboException
  {
    return _delegate.riGetViewObjectNames();
  }

  
  
  /**
   * Returns PiggybackInt. The boolean argument is the second of two.
   */
  public PiggybackInt riGetRowCountInRange(int param1, boolean param2) throws RemoteJboException
  {
    return _delegate.riGetRowCountInRange(param1,param2);
  }

  
  
  public String riGetQuery(int param1) throws RemoteJboException
  {
    return _delegate.riGetQuery(param1);
  }

  
  
  /**
   * Void, taking int and boolean. No local state records the value.
   */
  public void riSetForwardOnly(int param1, boolean param2) throws RemoteJboException
  {
    _delegate.riSetForwardOnly(param1,param2);
  }

  
  
  /**
   * The HashMap parameter is com.sun.java.util.collections.HashMap, as imported, not
   * java.util.HashMap. Callers and the delegate must both use that type, or the signature won't
   * match.
   */
  public String riWriteRowXMLWithMap(int param1, int param2, long param3, HashMap param4) throws RemoteJboException
  {
    return _delegate.riWriteRowXMLWithMap(param1,param2,param3,param4);
  }

  
  
  public ObjectHandle riFindViewObject(String param1, boolean param2) throws RemoteJboException
  {
    return _delegate.riFindViewObject(param1,param2);
  }

  
  
  /**
   * Three Strings are forwarded positionally. They share a type, so mixing up their order compiles
   * silently, and the interface order must be kept.
   */
  public void riConnectUsingUserPassword(String param1, String param2, String param3) throws RemoteJboException
  {
    _delegate.riConnectUsingUserPassword(param1,param2,param3);
  }

  
  
  public String[] riGetPackageNames() throws RemoteJboException
  {
    return _delegate.riGetPackageNames();
  }

  
  
  /**
   * Returns the delegate's int and pairs with riSetLockingMode above. Neither one stores a value
   * in this class.
   */
  public int riGetLockingMode() throws RemoteJboException
  {
    return _delegate.riGetLockingMode();
  }

  
  
  /**
   * The third argument is a long, like the long parameters in the other row and row-set XML
   * writers.
   */
  public String riWriteRowSetXML(int param1, int param2, long param3) throws RemoteJboException
  {
    return _delegate.riWriteRowSetXML(param1,param2,param3);
  }

  
  
  /**
   * An int and a byte array go in and a byte array comes out, each handed over by reference where
   * it is an array.
   */
  public byte[] riApplyChangeSet(int param1, byte[] param2) throws RemoteJboException
  {
    return _delegate.riApplyChangeSet(param1,param2);
  }

  
  
  /**
   * Void. The byte array is passed as is, together with the leading String.
   */
  public void riConnectUsingInfo(String param1, byte[] param2) throws RemoteJboException
  {
    _delegate.riConnectUsingInfo(param1,param2);
  }

  
  
  public String[] riGetApplicationModuleNames() throws RemoteJboException
  {
    return _delegate.riGetApplicationModuleNames();
  }

  
  
  public CompoundHandle[] riGetViewLinks(int param1) throws RemoteJboException
  {
    return _delegate.riGetViewLinks(param1);
  }

  
  
  /**
   * Void with one byte array. It pairs with riGetLocale, and both go straight to the delegate.
   */
  public void riSetLocale(byte[] param1) throws RemoteJboException
  {
    _delegate.riSetLocale(param1);
  }

  
  
  public byte[] riGetPropertiesForVO(int param1) throws RemoteJboException
  {
    return _delegate.riGetPropertiesForVO(param1);
  }

  
  
  /**
   * Void with a single String. No check on its format is made here.
   */
  public void riConnectUsingURL(String param1) throws RemoteJboException
  {
    _delegate.riConnectUsingURL(param1);
  }

  
  
  public boolean riIsClearCacheOnCommit() throws RemoteJboException
  {
    return _delegate.riIsClearCacheOnCommit();
  }

  
  
  public CompoundHandle riGetDefaultRowSet(int param1) throws RemoteJboException
  {
    return _delegate.riGetDefaultRowSet(param1);
  }

  
  
  /**
   * Void with one int argument, delegated without checks.
   */
  public void riRemoveState(int param1) throws RemoteJboException
  {
    _delegate.riRemoveState(param1);
  }

  
  
  public void riSetMaxFetchSize(int param1, int param2) throws RemoteJboException
  {
    _delegate.riSetMaxFetchSize(param1,param2);
  }

  
  
  /**
   * Returns an int array and takes a String and a boolean, both forwarded in order.
   */
  public int[] riClearVOCaches(String param1, boolean param2) throws RemoteJboException
  {
    return _delegate.riClearVOCaches(param1,param2);
  }

  
  
  /**
   * Same parameter shape as riCreateViewLinkFromEntityAssocName: String, String, int, int, boolean
   * returning CompoundHandle. Keep the two routed to their distinct delegate names.
   */
  public CompoundHandle riCreateViewLink(String param1, String param2, int param3, int param4, boolean param5) throws RemoteJboException
  {
    return _delegate.riCreateViewLink(param1,param2,param3,param4,param5);
  }

  
  
  public ObjectHandle riFindComponentObject(String param1, boolean param2) throws RemoteJboException
  {
    return _delegate.riFindComponentObject(param1,param2);
  }

  
  
  /**
   * The String array argument is passed as the same reference, not copied, along with two Strings
   * ahead of it.
   */
  public String riDumpQueryResult(String param1, String param2, String[] param3) throws RemoteJboException
  {
    return _delegate.riDumpQueryResult(param1,param2,param3);
  }

  
  
  public Object riRefreshPropertyForVO(int param1, String param2) throws RemoteJboException
  {
    return _delegate.riRefreshPropertyForVO(param1,param2);
  }

  
  
  /**
   * Returns a byte array. The String argument comes last, after three ints.
   */
  public byte[] riTransPostGetAttr(int param1, int param2, int param3, String param4) throws RemoteJboException
  {
    return _delegate.riTransPostGetAttr(param1,param2,param3,param4);
  }

  
  
  /**
   * Takes six String arguments. Since every argument has the same type, the only guard against
   * misordering is matching the interface declaration.
   */
  public void riConnectToJServerDSUsingUserPasswd(String param1, String param2, String param3, String param4, String param5, String param6) throws RemoteJboException
  {
    _delegate.riConnectToJServerDSUsingUserPasswd(param1,param2,param3,param4,param5,param6);
  }

  
  
  /**
   * Its first argument is an int array, not an int, which is uncommon among these methods. The
   * array is passed by reference.
   */
  public CompoundHandle riFindRSIForEntity(int[] param1, int param2) throws RemoteJboException
  {
    return _delegate.riFindRSIForEntity(param1,param2);
  }

  
  
  public String[] riGetViewLinkDefNames(String param1) throws RemoteJboException
  {
    return _delegate.riGetViewLinkDefNames(param1);
  }

  
  
  /**
   * Returns PiggybackBoolean rather than PiggybackInt. Five arguments are forwarded in order.
   */
  public PiggybackBoolean riIsAttributeUpdateable(int param1, int param2, int param3, boolean param4, byte[] param5) throws RemoteJboException
  {
    return _delegate.riIsAttributeUpdateable(param1,param2,param3,param4,param5);
  }

  
  
  public ObjectHandle riCreateViewObject(String param1, String param2, boolean param3) throws RemoteJboException
  {
    return _delegate.riCreateViewObject(param1,param2,param3);
  }

  
  
  /**
   * Void and argument-free. Any change in connection state lives in the delegate, not here.
   */
  public void riDisconnect() throws RemoteJboException
  {
    _delegate.riDisconnect();
  }

  
  
  public void riClearVOCache(int param1) throws RemoteJboException
  {
    _delegate.riClearVOCache(param1);
  }

  
  
  public String[] riGetAllEntityAssociationDefNames() throws RemoteJboException
  {
    return _delegate.riGetAllEntityAssociationDefNames();
  }

  
  
  public ObjectHandle riFindLocalApplicationModule(String param1, boolean param2) throws RemoteJboException
  {
    return _delegate.riFindLocalApplicationModule(param1,param2);
  }

  
  
  public String[] riGetAllApplicationModuleDefNames() throws RemoteJboException
  {
    return _delegate.riGetAllApplicationModuleDefNames();
  }

  
  
  /**
   * Void with four arguments, the String in third position.
   */
  public void riReadRowXML(int param1, int param2, String param3, int param4) throws RemoteJboException
  {
    _delegate.riReadRowXML(param1,param2,param3,param4);
  }

  
  
  public void riReconnectWithoutForce() throws RemoteJboException
  {
    _delegate.riReconnectWithoutForce();
  }

  
  
  public void riSetClearCacheOnCommit(boolean param1) throws RemoteJboException
  {
    _delegate.riSetClearCacheOnCommit(param1);
  }

  
  
  /**
   * A boolean and a byte array go in and a byte array comes out. It has the same shape as
   * riValidate, riPostChanges and riRollback.
   */
  public byte[] riCommit(boolean param1, byte[] param2) throws RemoteJboException
  {
    return _delegate.riCommit(param1,param2);
  }

  
  
  public CompoundHandle[] riGetRowSetIterators(int param1) throws RemoteJboException
  {
    return _delegate.riGetRowSetIterators(param1);
  }

  
  
  public byte[] riGetPropertiesForVOAttr(int param1, int param2) throws RemoteJboException
  {
    return _delegate.riGetPropertiesForVOAttr(param1,param2);
  }

  
  
  public CompoundHandle riFindRowSetIterator(int param1, String param2, boolean param3, byte[] param4) throws RemoteJboException
  {
    return _delegate.riFindRowSetIterator(param1,param2,param3,param4);
  }

  
  
  /**
   * Void. A byte array, a String and a boolean are forwarded in that order.
   */
  public void riConnectToDS(byte[] param1, String param2, boolean param3) throws RemoteJboException
  {
    _delegate.riConnectToDS(param1,param2,param3);
  }

  
  
  public void riSetClearCacheOnRollback(boolean param1) throws RemoteJboException
  {
    _delegate.riSetClearCacheOnRollback(param1);
  }

  
  
  public boolean riIsExecuted(int param1) throws RemoteJboException
  {
    return _delegate.riIsExecuted(param1);
  }

  
  
  public byte[] riValidate(boolean param1, byte[] param2) throws RemoteJboException
  {
    return _delegate.riValidate(param1,param2);
  }

  
  
  /**
   * The two String arguments follow the int. The returned int array is passed back as is.
   */
  public int[] riGetAttrIndicesForEntityAttr(int param1, String param2, String param3) throws RemoteJboException
  {
    return _delegate.riGetAttrIndicesForEntityAttr(param1,param2,param3);
  }

  
  
  public void riConnectToJServerDS(String param1, String param2, String param3, String param4) throws RemoteJboException
  {
    _delegate.riConnectToJServerDS(param1,param2,param3,param4);
  }

  
  
  /**
   * Returns a byte array. The boolean sits between the int and the byte array argument.
   */
  public byte[] riActivateState(int param1, boolean param2, byte[] param3) throws RemoteJboException
  {
    return _delegate.riActivateState(param1,param2,param3);
  }

  
  
  public CompoundHandle riFindViewLink(String param1, boolean param2) throws RemoteJboException
  {
    return _delegate.riFindViewLink(param1,param2);
  }

  
  
  /**
   * Takes the most parameters of the row-set family: eight, including two int arrays in the fourth
   * and sixth positions. Each is forwarded in its own position.
   */
  public CompoundHandle riCreateViewLinkBetweenViewObjects(String param1, String param2, int param3, int[] param4, int param5, int[] param6, String param7, boolean param8) throws RemoteJboException
  {
    return _delegate.riCreateViewLinkBetweenViewObjects(param1,param2,param3,param4,param5,param6,param7,param8);
  }

  
  
  public void riDisconnectWithRetainState(boolean param1) throws RemoteJboException
  {
    _delegate.riDisconnectWithRetainState(param1);
  }

  
  
  public String riWriteRowSetXMLWithMap(int param1, long param2, HashMap param3) throws RemoteJboException
  {
    return _delegate.riWriteRowSetXMLWithMap(param1,param2,param3);
  }

  
  
  /**
   * Takes eight arguments, including a String array and an Object array, both passed by reference.
   * An Object result is returned without conversion.
   */
  public Object riInvokeDomainMethod(int param1, int param2, String param3, boolean param4, String param5, String[] param6, Object[] param7, byte[] param8) throws RemoteJboException
  {
    return _delegate.riInvokeDomainMethod(param1,param2,param3,param4,param5,param6,param7,param8);
  }

  
  
  public byte[] riFindByEntity(int param1, int param2, int param3) throws RemoteJboException
  {
    return _delegate.riFindByEntity(param1,param2,param3);
  }

  
  
  public byte[] riGetLocale() throws RemoteJboException
  {
    return _delegate.riGetLocale();
  }

  
  
  /**
   * Returns an Object array. Its first argument is an int array, as with riFindRSIForEntity.
   */
  public Object[] riFindViewObjectUsingEntity(int[] param1, String param2, String[] param3) throws RemoteJboException
  {
    return _delegate.riFindViewObjectUsingEntity(param1,param2,param3);
  }

  
  
  public boolean riIsConnected() throws RemoteJboException
  {
    return _delegate.riIsConnected();
  }

  
  
  /**
   * Returns a ConnectionMetadata from oracle.jbo as produced by the delegate.
   */
  public ConnectionMetadata riGetConnectionMetadata() throws RemoteJboException
  {
    return _delegate.riGetConnectionMetadata();
  }

  
  
  /**
   * Returns a primitive long, widened nowhere. The three int arguments are forwarded in order.
   */
  public long riGetRowCount(int param1, int param2, int param3) throws RemoteJboException
  {
    return _delegate.riGetRowCount(param1,param2,param3);
  }

  
  
  public int riExecuteCommand(String param1) throws RemoteJboException
  {
    return _delegate.riExecuteCommand(param1);
  }

  
  
  public byte[] riPostChanges(boolean param1, byte[] param2) throws RemoteJboException
  {
    return _delegate.riPostChanges(param1,param2);
  }

  
  
  /**
   * Returns a PiggybackReturn, the third piggyback wrapper type used here alongside PiggybackInt
   * and PiggybackBoolean.
   */
  public PiggybackReturn riGetKeyForRow(int param1, int param2, boolean param3, byte[] param4) throws RemoteJboException
  {
    return _delegate.riGetKeyForRow(param1,param2,param3,param4);
  }

  
  
  public ObjectHandle riGetApplicationModuleInfo() throws RemoteJboException
  {
    return _delegate.riGetApplicationModuleInfo();
  }

  
  
  /**
   * Takes a primitive byte, not a byte array, and it is the only method with that parameter type.
   * Unlike the rest of its group, its name has no ri prefix.
   */
  public void setStoreForPassiveState(byte param1) throws RemoteJboException
  {
    _delegate.setStoreForPassiveState(param1);
  }

  
  
  public byte[] riExecuteQuery(int param1, boolean param2, byte[] param3) throws RemoteJboException
  {
    return _delegate.riExecuteQuery(param1,param2,param3);
  }

  
  
  /**
   * An Object and a byte array are forwarded. The int result is returned directly.
   */
  public int riPassivateState(Object param1, byte[] param2) throws RemoteJboException
  {
    return _delegate.riPassivateState(param1,param2);
  }

  
  
  public byte[] riRemoveComponent(int param1, boolean param2) throws RemoteJboException
  {
    return _delegate.riRemoveComponent(param1,param2);
  }

  
  
  public String riGetWhereClause(int param1) throws RemoteJboException
  {
    return _delegate.riGetWhereClause(param1);
  }

  
  
  /**
   * Void with five arguments. The String is fourth and the byte array fifth.
   */
  public void riTransPostSetAttr(int param1, int param2, int param3, String param4, byte[] param5) throws RemoteJboException
  {
    _delegate.riTransPostSetAttr(param1,param2,param3,param4,param5);
  }

  
  
  public byte[] riRemoveMasterRowSetIterator(int param1, int param2, boolean param3) throws RemoteJboException
  {
    return _delegate.riRemoveMasterRowSetIterator(param1,param2,param3);
  }

  
  
  public byte[] riRollback(boolean param1, byte[] param2) throws RemoteJboException
  {
    return _delegate.riRollback(param1,param2);
  }

  
  
  public String[] riGetEntityAssociationDefNames(String param1) throws RemoteJboException
  {
    return _delegate.riGetEntityAssociationDefNames(param1);
  }

  
  
  public void riLoadPackage(String param1) throws RemoteJboException
  {
    _delegate.riLoadPackage(param1);
  }

  
  
  public CompoundHandle[] riGetDetailRowSets(int param1) throws RemoteJboException
  {
    return _delegate.riGetDetailRowSets(param1);
  }

  
  
  public void riSetRowValidation(int param1, boolean param2) throws RemoteJboException
  {
    _delegate.riSetRowValidation(param1,param2);
  }

  
  
  /**
   * Void. A byte array, three Strings and a boolean are forwarded in order.
   */
  public void riConnectToDSUsingUserPasswd(byte[] param1, String param2, String param3, String param4, boolean param5) throws RemoteJboException
  {
    _delegate.riConnectToDSUsingUserPasswd(param1,param2,param3,param4,param5);
  }

  
  
  public void riReadRowSetXML(int param1, String param2, int param3) throws RemoteJboException
  {
    _delegate.riReadRowSetXML(param1,param2,param3);
  }

  
  
  /**
   * Returns a RemoteApplicationModule as given by the delegate, possibly null.
   */
  public RemoteApplicationModule riFindApplicationModule(String param1) throws RemoteJboException
  {
    return _delegate.riFindApplicationModule(param1);
  }

  
  
  public byte[] riApplyViewCriteria(int param1, byte[] param2, boolean param3, byte[] param4) throws RemoteJboException
  {
    return _delegate.riApplyViewCriteria(param1,param2,param3,param4);
  }

  
  
  public byte[] riGetRow(int param1, byte[] param2) throws RemoteJboException
  {
    return _delegate.riGetRow(param1,param2);
  }

  
  
  public void riSetStyles(String param1, byte[] param2) throws RemoteJboException
  {
    _delegate.riSetStyles(param1,param2);
  }

  
  
  public PiggybackInt riViewIteratorRangeAt(int param1, boolean param2, boolean param3, byte[] param4) throws RemoteJboException
  {
    return _delegate.riViewIteratorRangeAt(param1,param2,param3,param4);
  }

  
  
  public byte[] riGetWhereClauseParams(int param1) throws RemoteJboException
  {
    return _delegate.riGetWhereClauseParams(param1);
  }

  
  
  /**
   * Also returns a RemoteApplicationModule, taking two Strings.
   */
  public RemoteApplicationModule riCreateApplicationModule(String param1, String param2) throws RemoteJboException
  {
    return _delegate.riCreateApplicationModule(param1,param2);
  }

  
  
  /**
   * The String array and Object array are passed by reference. The Object result is returned
   * unmodified.
   */
  public Object riGetDomainValue(String param1, String[] param2, Object[] param3) throws RemoteJboException
  {
    return _delegate.riGetDomainValue(param1,param2,param3);
  }

  
  
  /**
   * Five arguments, including two byte arrays in the third and fifth positions, which must not be
   * swapped.
   */
  public byte[] riSetWhereClauseParam(int param1, int param2, byte[] param3, boolean param4, byte[] param5) throws RemoteJboException
  {
    return _delegate.riSetWhereClauseParam(param1,param2,param3,param4,param5);
  }

  
  
  public void riRemoveChangeSet(int param1, byte[] param2) throws RemoteJboException
  {
    _delegate.riRemoveChangeSet(param1,param2);
  }

  
  
  public boolean riIsClearCacheOnRollback() throws RemoteJboException
  {
    return _delegate.riIsClearCacheOnRollback();
  }

  
  
  /**
   * Void with one boolean. The last of the ri-prefixed forwards before the underscore-named group
   * begins.
   */
  public void riReconnect(boolean param1) throws RemoteJboException
  {
    _delegate.riReconnect(param1);
  }
  
  
  /**
   * First of a group whose names use a Type_method form. Most take an int as the first argument.
   * Each still forwards by name to the identically named delegate method.
   */
  public PiggybackInt Connection_setDriverSpecificObject(int param1,byte[] param2,byte[] param3) throws RemoteJboException
  {
    return _delegate.Connection_setDriverSpecificObject(param1,param2,param3);
  }
  
  
  /**
   * Returns PiggybackBoolean. The ObjectHandle argument is forwarded by reference.
   */
  public PiggybackBoolean PersistenceManager_transferSubcontext2(int param1,ObjectHandle param2,byte[] param3) throws RemoteJboException
  {
    return _delegate.PersistenceManager_transferSubcontext2(param1,param2,param3);
  }
  
  
  public PiggybackReturn QueryManager_getQueryState(int param1,int param2) throws RemoteJboException
  {
    return _delegate.QueryManager_getQueryState(param1,param2);
  }
  
  
  public PiggybackReturn Acl_addUsers(int param1,byte[] param2) throws RemoteJboException
  {
    return _delegate.Acl_addUsers(param1,param2);
  }
  
  
  public PiggybackReturn Connection_executeCommand(int param1,String param2,byte[] param3) throws RemoteJboException
  {
    return _delegate.Connection_executeCommand(param1,param2,param3);
  }
  
  
  public PiggybackReturn QueryManager_sendQueue(int param1,byte[] param2) throws RemoteJboException
  {
    return _delegate.QueryManager_sendQueue(param1,param2);
  }
  
  
  /**
   * Returns PiggybackLong, imported from oracle.dss.appmodule.common rather than from the
   * oracle.jbo remote package that supplies the other piggyback types.
   */
  public PiggybackLong MetadataManager_generateMDObjectID(int param1) throws RemoteJboException
  {
    return _delegate.MetadataManager_generateMDObjectID(param1);
  }
  
  
  public PiggybackReturn MetadataManager_refresh(int param1,byte[] param2,int param3) throws RemoteJboException
  {
    return _delegate.MetadataManager_refresh(param1,param2,param3);
  }
  
  
  /**
   * Four arguments, the String coming after two byte arrays.
   */
  public PiggybackInt MetadataManager_removeRelatedMDObject(int param1,byte[] param2,byte[] param3,String param4) throws RemoteJboException
  {
    return _delegate.MetadataManager_removeRelatedMDObject(param1,param2,param3,param4);
  }
  
  
  public PiggybackReturn Acl_removeUsers(int param1,byte[] param2) throws RemoteJboException
  {
    return _delegate.Acl_removeUsers(param1,param2);
  }
  
  
  public PiggybackBoolean Connection_isAlive(int param1) throws RemoteJboException
  {
    return _delegate.Connection_isAlive(param1);
  }
  
  
  public PiggybackReturn QueryManager_getPropertySupport(int param1,int param2) throws RemoteJboException
  {
    return _delegate.QueryManager_getPropertySupport(param1,param2);
  }
  
  
  public PiggybackReturn QueryManager_getCloneList(int param1) throws RemoteJboException
  {
    return _delegate.QueryManager_getCloneList(param1);
  }
  
  
  public PiggybackInt Connection_setServerProperty(int param1,byte[] param2) throws RemoteJboException
  {
    return _delegate.Connection_setServerProperty(param1,param2);
  }
  
  
  public PiggybackReturn PersistenceManager_lookupDefinition(int param1,byte[] param2) throws RemoteJboException
  {
    return _delegate.PersistenceManager_lookupDefinition(param1,param2);
  }
  
  
  public PiggybackInt QueryManager_addQuery(int param1,byte[] param2) throws RemoteJboException
  {
    return _delegate.QueryManager_addQuery(param1,param2);
  }
  
  
  public PiggybackReturn QueryManager_setPrintQueryState(int param1,boolean param2) throws RemoteJboException
  {
    return _delegate.QueryManager_setPrintQueryState(param1,param2);
  }
  
  
  public PiggybackReturn MetadataManager_setMDObjectInCache(int param1,byte[] param2) throws RemoteJboException
  {
    return _delegate.MetadataManager_setMDObjectInCache(param1,param2);
  }
  
  
  public PiggybackInt MetadataManager_removeAllChildren(int param1,byte[] param2) throws RemoteJboException
  {
    return _delegate.MetadataManager_removeAllChildren(param1,param2);
  }
  
  
  /**
   * Four arguments with three byte arrays. Their relative order is the only thing that tells them
   * apart, so it must match the interface.
   */
  public PiggybackReturn PersistenceManager_search3(int param1,byte[] param2,byte[] param3,byte[] param4) throws RemoteJboException
  {
    return _delegate.PersistenceManager_search3(param1,param2,param3,param4);
  }
  
  
  /**
   * Five arguments. The String in third position is placed between byte arrays.
   */
  public PiggybackReturn PersistenceManager_search2(int param1,byte[] param2,String param3,byte[] param4,byte[] param5) throws RemoteJboException
  {
    return _delegate.PersistenceManager_search2(param1,param2,param3,param4,param5);
  }
  
  
  /**
   * The second argument is a long.
   */
  public PiggybackReturn Test_deposit(int param1,long param2) throws RemoteJboException
  {
    return _delegate.Test_deposit(param1,param2);
  }
  
  
  public PiggybackInt Connection_setApplet(int param1,byte[] param2) throws RemoteJboException
  {
    return _delegate.Connection_setApplet(param1,param2);
  }
  
  
  public PiggybackReturn PersistenceManager_setObjectDefName(int param1,String param2,String param3) throws RemoteJboException
  {
    return _delegate.PersistenceManager_setObjectDefName(param1,param2,param3);
  }
  
  
  /**
   * Its second argument is an int array, forwarded by reference.
   */
  public PiggybackReturn QueryManager_closeQueries(int param1,int[] param2) throws RemoteJboException
  {
    return _delegate.QueryManager_closeQueries(param1,param2);
  }
  
  
  public PiggybackReturn PersistenceManager_modifyAttributes(int param1,byte[] param2,byte[] param3) throws RemoteJboException
  {
    return _delegate.PersistenceManager_modifyAttributes(param1,param2,param3);
  }
  
  
  public PiggybackReturn QueryManager_getMapSupport(int param1,int param2) throws RemoteJboException
  {
    return _delegate.QueryManager_getMapSupport(param1,param2);
  }
  
  
  public PiggybackReturn PersistenceManager_bindHandler(int param1,String param2,byte[] param3) throws RemoteJboException
  {
    return _delegate.PersistenceManager_bindHandler(param1,param2,param3);
  }
  
  
  /**
   * Unlike its neighbours, it returns ObjectHandle and takes a String first instead of an int.
   */
  public ObjectHandle riCreatePersistenceManagerObject1(String param1,String param2,boolean param3,byte[] param4) throws RemoteJboException
  {
    return _delegate.riCreatePersistenceManagerObject1(param1,param2,param3,param4);
  }
  
  
  public PiggybackInt Connection_removeDriverSpecificObjects(int param1,byte[] param2) throws RemoteJboException
  {
    return _delegate.Connection_removeDriverSpecificObjects(param1,param2);
  }
  
  
  public PiggybackInt MetadataManager_modifyMDObject(int param1,byte[] param2,byte[] param3) throws RemoteJboException
  {
    return _delegate.MetadataManager_modifyMDObject(param1,param2,param3);
  }
  
  
  public PiggybackReturn PersistenceManager_setLocale(int param1,byte[] param2) throws RemoteJboException
  {
    return _delegate.PersistenceManager_setLocale(param1,param2);
  }
  
  
  /**
   * The ObjectHandle argument is passed through unchanged.
   */
  public PiggybackInt MetadataManager_setConnectionObject(int param1,ObjectHandle param2) throws RemoteJboException
  {
    return _delegate.MetadataManager_setConnectionObject(param1,param2);
  }
  
  
  public PiggybackReturn Connection_disconnect(int param1,byte[] param2) throws RemoteJboException
  {
    return _delegate.Connection_disconnect(param1,param2);
  }
  
  
  public PiggybackReturn QueryManager_setXMLValidated(int param1,int param2,boolean param3) throws RemoteJboException
  {
    return _delegate.QueryManager_setXMLValidated(param1,param2,param3);
  }
  
  
  public PiggybackReturn PersistenceManager_getObjectDefName(int param1,String param2) throws RemoteJboException
  {
    return _delegate.PersistenceManager_getObjectDefName(param1,param2);
  }
  
  
  public PiggybackBoolean PersistenceManager_importSubcontext(int param1,String param2) throws RemoteJboException
  {
    return _delegate.PersistenceManager_importSubcontext(param1,param2);
  }
  
  
  public PiggybackBoolean PersistenceManager_exportSubcontext(int param1,byte[] param2,String param3) throws RemoteJboException
  {
    return _delegate.PersistenceManager_exportSubcontext(param1,param2,param3);
  }
  
  
  public PiggybackReturn PersistenceManager_bind(int param1,byte[] param2,byte[] param3,byte[] param4) throws RemoteJboException
  {
    return _delegate.PersistenceManager_bind(param1,param2,param3,param4);
  }
  
  
  public PiggybackReturn PersistenceManager_setObjectInstanceClassName(int param1,String param2,String param3) throws RemoteJboException
  {
    return _delegate.PersistenceManager_setObjectInstanceClassName(param1,param2,param3);
  }
  
  
  /**
   * Four arguments, ending in a boolean after two byte arrays.
   */
  public PiggybackReturn Acl_setUserPrivilege(int param1,byte[] param2,byte[] param3,boolean param4) throws RemoteJboException
  {
    return _delegate.Acl_setUserPrivilege(param1,param2,param3,param4);
  }
  
  
  public PiggybackReturn PersistenceManager_listAssociates(int param1,byte[] param2,byte[] param3,byte[] param4) throws RemoteJboException
  {
    return _delegate.PersistenceManager_listAssociates(param1,param2,param3,param4);
  }
  
  
  public PiggybackReturn MetadataManager_detach(int param1,byte[] param2) throws RemoteJboException
  {
    return _delegate.MetadataManager_detach(param1,param2);
  }
  
  
  public PiggybackReturn PersistenceManager_associate(int param1,byte[] param2,byte[] param3,byte[] param4) throws RemoteJboException
  {
    return _delegate.PersistenceManager_associate(param1,param2,param3,param4);
  }
  
  
  public PiggybackReturn Test_init(int param1,String param2,String param3) throws RemoteJboException
  {
    return _delegate.Test_init(param1,param2,param3);
  }
  
  
  /**
   * Forwards three arguments and returns a PiggybackInt. Same shape as
   * Connection_setDriverSpecificObject.
   */
  public PiggybackInt MetadataManager_setDriverSpecificObject(int param1,byte[] param2,byte[] param3) throws RemoteJboException
  {
     return _delegate.MetadataManager_setDriverSpecificObject(param1,param2,param3);
  }
  
  
  public PiggybackReturn QueryManager_setSeparatePage(int param1,int param2,boolean param3) throws RemoteJboException
  {
    return _delegate.QueryManager_setSeparatePage(param1,param2,param3);
  }
  
  
  public PiggybackReturn MetadataManager_getServerProperty(int param1,String param2) throws RemoteJboException
  {
    return _delegate.MetadataManager_getServerProperty(param1,param2);
  }
  
  
  /**
   * The third argument is an ObjectHandle, not a byte array.
   */
  public PiggybackReturn PersistenceManager_move(int param1,byte[] param2,ObjectHandle param3) throws RemoteJboException
  {
    return _delegate.PersistenceManager_move(param1,param2,param3);
  }
  
  
  public PiggybackReturn PersistenceManager_listReferringAssociates(int param1,byte[] param2,byte[] param3,byte[] param4) throws RemoteJboException
  {
    return _delegate.PersistenceManager_listReferringAssociates(param1,param2,param3,param4);
  }
  
  
  public PiggybackReturn Connection_getRemoteConnection(int param1) throws RemoteJboException
  {
    return _delegate.Connection_getRemoteConnection(param1);
  }
  
  
  public PiggybackReturn PersistenceManager_destroySubcontext(int param1,byte[] param2) throws RemoteJboException
  {
    return _delegate.PersistenceManager_destroySubcontext(param1,param2);
  }
  
  
  public PiggybackBoolean PersistenceManager_importSubcontext2(int param1,String param2,byte[] param3) throws RemoteJboException
  {
    return _delegate.PersistenceManager_importSubcontext2(param1,param2,param3);
  }
  
  
  public PiggybackBoolean PersistenceManager_exportSubcontext2(int param1,String param2,byte[] param3) throws RemoteJboException
  {
    return _delegate.PersistenceManager_exportSubcontext2(param1,param2,param3);
  }
  
  
  public PiggybackInt Test_setReference(int param1,String param2,String param3) throws RemoteJboException
  {
    return _delegate.Test_setReference(param1,param2,param3);
  }
  
  
  /**
   * Takes three byte arrays after the int and returns a PiggybackInt.
   */
  public PiggybackInt MetadataManager_move(int param1,byte[] param2,byte[] param3,byte[] param4) throws RemoteJboException
  {
    return _delegate.MetadataManager_move(param1,param2,param3,param4);
  }
  
  
  public PiggybackReturn Acl_getUserPrivilege(int param1,byte[] param2) throws RemoteJboException
  {
    return _delegate.Acl_getUserPrivilege(param1,param2);
  }
  
  
  public PiggybackReturn MetadataManager_getMDObjects(int param1,byte[] param2) throws RemoteJboException
  {
    return _delegate.MetadataManager_getMDObjects(param1,param2);
  }
  
  
  public PiggybackInt MetadataManager_setRelatedMDObject(int param1,byte[] param2,byte[] param3,String param4) throws RemoteJboException
  {
    return _delegate.MetadataManager_setRelatedMDObject(param1,param2,param3,param4);
  }
  
  
  public PiggybackReturn Acl_getAllUsers(int param1) throws RemoteJboException
  {
    return _delegate.Acl_getAllUsers(param1);
  }
  
  
  public PiggybackReturn Acl_getPrivilege(int param1) throws RemoteJboException
  {
    return _delegate.Acl_getPrivilege(param1);
  }
  
  
  public PiggybackReturn PersistenceManager_unbindHandler(int param1,String param2) throws RemoteJboException
  {
    return _delegate.PersistenceManager_unbindHandler(param1,param2);
  }
  
  
  /**
   * The third argument is an int array.
   */
  public PiggybackReturn QueryManager_setSuppressionState(int param1,int param2,int[] param3) throws RemoteJboException
  {
    return _delegate.QueryManager_setSuppressionState(param1,param2,param3);
  }
  
  
  public PiggybackReturn PersistenceManager_search(int param1,byte[] param2,byte[] param3,byte[] param4) throws RemoteJboException
  {
     return _delegate.PersistenceManager_search(param1,param2,param3,param4);
  }
  
  
  public PiggybackReturn PersistenceManager_addErrorHandler(int param1,byte[] param2) throws RemoteJboException
  {
    return _delegate.PersistenceManager_addErrorHandler(param1,param2);
  }
  
  
  /**
   * The second argument is a long.
   */
  public PiggybackReturn MetadataManager_getMDObjectByID(int param1,long param2) throws RemoteJboException
  {
    return _delegate.MetadataManager_getMDObjectByID(param1,param2);
  }
  
  
  public PiggybackReturn Connection_setLocale(int param1,byte[] param2) throws RemoteJboException
  {
    return _delegate.Connection_setLocale(param1,param2);
  }
  
  
  public PiggybackReturn PersistenceManager_bindFactory(int param1,byte[] param2) throws RemoteJboException
  {
    return _delegate.PersistenceManager_bindFactory(param1,param2);
  }
  
  
  public PiggybackBoolean MetadataManager_addEntries(int param1,byte[] param2,byte[] param3,boolean param4) throws RemoteJboException
  {
    return _delegate.MetadataManager_addEntries(param1,param2,param3,param4);
  }
  
  
  public PiggybackReturn Connection_connect(int param1,byte[] param2,byte[] param3) throws RemoteJboException
  {
    return _delegate.Connection_connect(param1,param2,param3);
  }
  
  
  public PiggybackInt Connection_free(int param1) throws RemoteJboException
  {
    return _delegate.Connection_free(param1);
  }
  
  
  public PiggybackInt Connection_setConnectionObj(int param1,byte[] param2) throws RemoteJboException
  {
    return _delegate.Connection_setConnectionObj(param1,param2);
  }
  
  
  public PiggybackReturn MetadataManager_search(int param1,byte[] param2,byte[] param3,byte[] param4) throws RemoteJboException
  {
     return _delegate.MetadataManager_search(param1,param2,param3,param4);
  }
  
  
  /**
   * Takes four int arguments. They share a type, so their order is checked only by matching the
   * interface.
   */
  public PiggybackReturn QueryManager_setDefaultLayoutCounts(int param1,int param2,int param3,int param4) throws RemoteJboException
  {
    return _delegate.QueryManager_setDefaultLayoutCounts(param1,param2,param3,param4);
  }
  
  
  public PiggybackReturn Connection_getDriverSpecificObject(int param1,byte[] param2) throws RemoteJboException
  {
    return _delegate.Connection_getDriverSpecificObject(param1,param2);
  }
  
  
  public PiggybackReturn PersistenceManager_getAcl(int param1) throws RemoteJboException
  {
     return _delegate.PersistenceManager_getAcl(param1);
  }
  
  
  /**
   * The byte array follows two ints.
   */
  public PiggybackReturn QueryManager_getXML(int param1,int param2,byte[] param3) throws RemoteJboException
  {
     return _delegate.QueryManager_getXML(param1,param2,param3);
  }
  
  
  public PiggybackReturn Acl_addMembersToGroup(int param1,String param2,byte[] param3) throws RemoteJboException
  {
     return _delegate.Acl_addMembersToGroup(param1,param2,param3);
  }
  
  
  public PiggybackReturn PersistenceManager_lookup(int param1,byte[] param2,byte[] param3) throws RemoteJboException
  {
     return _delegate.PersistenceManager_lookup(param1,param2,param3);
  }
  
  
  public PiggybackInt MetadataManager_setServerProperty(int param1,byte[] param2) throws RemoteJboException
  {
     return _delegate.MetadataManager_setServerProperty(param1,param2);
  }
  
  
  public PiggybackReturn PersistenceManager_listBindings(int param1,byte[] param2) throws RemoteJboException
  {
     return _delegate.PersistenceManager_listBindings(param1,param2);
  }
  
  
  public PiggybackReturn PersistenceManager_rename(int param1,byte[] param2,byte[] param3) throws RemoteJboException
  {
     return _delegate.PersistenceManager_rename(param1,param2,param3);
  }
  
  
  /**
   * Shares its parameters, (int, int) returning PiggybackReturn, with Test_getProperty1 below.
   * Only the name decides the delegate target.
   */
  public PiggybackReturn Test_getProperty2(int param1,int param2) throws RemoteJboException
  {
     return _delegate.Test_getProperty2(param1,param2);
  }
  
  
  public PiggybackReturn Test_getProperty1(int param1,int param2) throws RemoteJboException
  {
     return _delegate.Test_getProperty1(param1,param2);
  }
  
  
  public PiggybackReturn QueryManager_setMetadataManager(int param1,ObjectHandle param2) throws RemoteJboException
  {
     return _delegate.QueryManager_setMetadataManager(param1,param2);
  }
  
  
  public PiggybackReturn Connection_getConnectionObj(int param1) throws RemoteJboException
  {
     return _delegate.Connection_getConnectionObj(param1);
  }
  
  
  public PiggybackInt MetadataManager_removeMDObject(int param1,byte[] param2) throws RemoteJboException
  {
    return _delegate.MetadataManager_removeMDObject(param1,param2);
  }
  
  
  public PiggybackReturn QueryManager_setPrintQueryStateQuery(int param1,int param2,boolean param3) throws RemoteJboException
  {
     return _delegate.QueryManager_setPrintQueryStateQuery(param1,param2,param3);
  }
  
  
  /**
   * Three int arguments.
   */
  public PiggybackReturn QueryManager_setFetchSize(int param1,int param2,int param3) throws RemoteJboException
  {
     return _delegate.QueryManager_setFetchSize(param1,param2,param3);
  }
  
  
  public PiggybackReturn PersistenceManager_createSubcontext(int param1,byte[] param2,byte[] param3) throws RemoteJboException
  {
     return _delegate.PersistenceManager_createSubcontext(param1,param2,param3);
  }
  
  
  public PiggybackReturn MetadataManager_getConnectionObjects(int param1) throws RemoteJboException
  {
     return _delegate.MetadataManager_getConnectionObjects(param1);
  }
  
  
  /**
   * Returns PiggybackBoolean, with a boolean after two byte arrays.
   */
  public PiggybackBoolean MetadataManager_removeEntries(int param1,byte[] param2,byte[] param3,boolean param4) throws RemoteJboException
  {
     return _delegate.MetadataManager_removeEntries(param1,param2,param3,param4);
  }
  
  
  public PiggybackReturn QueryManager_setAlwaysRebuild(int param1,int param2,boolean param3) throws RemoteJboException
  {
     return _delegate.QueryManager_setAlwaysRebuild(param1,param2,param3);
  }
  
  
  public PiggybackReturn MetadataManager_attach(int param1,byte[] param2,byte[] param3) throws RemoteJboException
  {
     return _delegate.MetadataManager_attach(param1,param2,param3);
  }
  
  
  public PiggybackReturn PersistenceManager_getObjectInstanceClassName(int param1,String param2) throws RemoteJboException
  {
     return _delegate.PersistenceManager_getObjectInstanceClassName(param1,param2);
  }
  
  
  public PiggybackReturn QueryManager_setDebugMode(int param1,boolean param2) throws RemoteJboException
  {
     return _delegate.QueryManager_setDebugMode(param1,param2);
  }
  
  
  public PiggybackReturn QueryManager_getPersistableComponents(int param1,int param2) throws RemoteJboException
  {
     return _delegate.QueryManager_getPersistableComponents(param1,param2);
  }
  
  
  public PiggybackReturn PersistenceManager_getAttributes(int param1,byte[] param2,byte[] param3) throws RemoteJboException
  {
     return _delegate.PersistenceManager_getAttributes(param1,param2,param3);
  }
  
  
  public PiggybackInt MetadataManager_setServerMDRoot(int param1,byte[] param2) throws RemoteJboException
  {
     return _delegate.MetadataManager_setServerMDRoot(param1,param2);
  }
  
  
  public PiggybackReturn PersistenceManager_dump(int param1) throws RemoteJboException
  {
     return _delegate.PersistenceManager_dump(param1);
  }
  
  
  public PiggybackReturn MetadataManager_setLocale(int param1,byte[] param2) throws RemoteJboException
  {
     return _delegate.MetadataManager_setLocale(param1,param2);
  }
  
  
  public PiggybackReturn QueryManager_removeQuery(int param1,int param2) throws RemoteJboException
  {
     return _delegate.QueryManager_removeQuery(param1,param2);
  }
  
  
  public PiggybackReturn Acl_removeMembersFromGroup(int param1,String param2,byte[] param3) throws RemoteJboException
  {
     return _delegate.Acl_removeMembersFromGroup(param1,param2,param3);
  }
  
  
  public PiggybackReturn QueryManager_closeQuery(int param1,int param2) throws RemoteJboException
  {
     return _delegate.QueryManager_closeQuery(param1,param2);
  }
  
  
  public PiggybackReturn QueryManager_getQueryIDs(int param1) throws RemoteJboException
  {
     return _delegate.QueryManager_getQueryIDs(param1);
  }
  
  
  public PiggybackReturn QueryManager_evaluateDBObjectClient(int param1,int param2,byte[] param3) throws RemoteJboException
  {
     return _delegate.QueryManager_evaluateDBObjectClient(param1,param2,param3);
  }
  
  
  public PiggybackReturn Test_getProfile(int param1,String param2) throws RemoteJboException
  {
     return _delegate.Test_getProfile(param1,param2);
  }
  
  
  public PiggybackReturn PersistenceManager_getObjectDefinition(int param1,String param2) throws RemoteJboException
  {
     return _delegate.PersistenceManager_getObjectDefinition(param1,param2);
  }
  
  
  public PiggybackReturn Acl_getUser(int param1,String param2) throws RemoteJboException
  {
     return _delegate.Acl_getUser(param1,param2);
  }
  
  
  public PiggybackReturn PersistenceManager_removePersistenceManagerListener(int param1,byte[] param2) throws RemoteJboException
  {
     return _delegate.PersistenceManager_removePersistenceManagerListener(param1,param2);
  }
  
  
  public PiggybackReturn MetadataManager_getMDObjectTable(int param1,byte[] param2) throws RemoteJboException
  {
     return _delegate.MetadataManager_getMDObjectTable(param1,param2);
  }
  
  
  public PiggybackReturn QueryManager_setAsymmetricDrilling(int param1,int param2,boolean param3) throws RemoteJboException
  {
     return _delegate.QueryManager_setAsymmetricDrilling(param1,param2,param3);
  }
  
  
  public PiggybackReturn MetadataManager_getConnectionObject(int param1,String param2) throws RemoteJboException
  {
     return _delegate.MetadataManager_getConnectionObject(param1,param2);
  }
  
  
  public PiggybackReturn QueryManager_setDebugModeQuery(int param1,int param2,boolean param3) throws RemoteJboException
  {
     return _delegate.QueryManager_setDebugModeQuery(param1,param2,param3);
  }
  
  
  public PiggybackBoolean MetadataManager_isDriverAttached(int param1,byte[] param2) throws RemoteJboException
  {
     return _delegate.MetadataManager_isDriverAttached(param1,param2);
  }
  
  
  /**
   * Five arguments. An ObjectHandle comes third and an int last.
   */
  public PiggybackReturn PersistenceManager_copy(int param1,byte[] param2,ObjectHandle param3,byte[] param4,int param5) throws RemoteJboException
  {
     return _delegate.PersistenceManager_copy(param1,param2,param3,param4,param5);
  }
  
  
  public PiggybackBoolean Connection_isConnected(int param1) throws RemoteJboException
  {
     return _delegate.Connection_isConnected(param1);
  }
  
  
  public PiggybackReturn MetadataManager_setMeasureDimensionLabels(int param1,byte[] param2) throws RemoteJboException
  {
     return _delegate.MetadataManager_setMeasureDimensionLabels(param1,param2);
  }
  
  
  public PiggybackReturn Acl_setGroup(int param1,String param2,byte[] param3) throws RemoteJboException
  {
     return _delegate.Acl_setGroup(param1,param2,param3);
  }
  
  
  public PiggybackReturn MetadataManager_entries(int param1,byte[] param2) throws RemoteJboException
  {
     return _delegate.MetadataManager_entries(param1,param2);
  }
  
  
  public PiggybackReturn MetadataManager_copy(int param1,byte[] param2,byte[] param3,byte[] param4) throws RemoteJboException
  {
     return _delegate.MetadataManager_copy(param1,param2,param3,param4);
  }
  
  
  public PiggybackReturn PersistenceManager_listHandler(int param1) throws RemoteJboException
  {
     return _delegate.PersistenceManager_listHandler(param1);
  }
  
  
  public PiggybackReturn MetadataManager_getPrivilege(int param1,byte[] param2) throws RemoteJboException
  {
     return _delegate.MetadataManager_getPrivilege(param1,param2);
  }
  
  
  public PiggybackReturn Connection_getLocale(int param1) throws RemoteJboException
  {
     return _delegate.Connection_getLocale(param1);
  }
  
  
  /**
   * Five arguments. The String sits between two byte arrays.
   */
  public PiggybackReturn QueryManager_setXML(int param1,int param2,byte[] param3,String param4,byte[] param5) throws RemoteJboException
  {
     return _delegate.QueryManager_setXML(param1,param2,param3,param4,param5);
  }
  
  
  public PiggybackInt Test_setReference2(int param1,byte[] param2) throws RemoteJboException
  {
     return _delegate.Test_setReference2(param1,param2);
  }
  
  
  public PiggybackReturn MetadataManager_setMDObject(int param1,byte[] param2,byte[] param3) throws RemoteJboException
  {
     return _delegate.MetadataManager_setMDObject(param1,param2,param3);
  }
  
  
  public PiggybackReturn PersistenceManager_dissociate(int param1,byte[] param2,byte[] param3) throws RemoteJboException
  {
     return _delegate.PersistenceManager_dissociate(param1,param2,param3);
  }
  
  
  public PiggybackReturn MetadataManager_getDriverSpecificObject(int param1,byte[] param2,byte[] param3) throws RemoteJboException
  {
     return _delegate.MetadataManager_getDriverSpecificObject(param1,param2,param3);
  }
  
  
  public PiggybackReturn MetadataManager_getServerMDRoot(int param1) throws RemoteJboException
  {
     return _delegate.MetadataManager_getServerMDRoot(param1);
  }
  
  
  public PiggybackReturn PersistenceManager_getAssociateObject(int param1,byte[] param2,byte[] param3) throws RemoteJboException
  {
     return _delegate.PersistenceManager_getAssociateObject(param1,param2,param3);
  }
  
  
  public PiggybackReturn MetadataManager_getAllUsers(int param1,byte[] param2) throws RemoteJboException
  {
     return _delegate.MetadataManager_getAllUsers(param1,param2);
  }
  
  
  public PiggybackReturn MetadataManager_getUserObject(int param1,byte[] param2,String param3,String param4,byte[] param5) throws RemoteJboException
  {
     return _delegate.MetadataManager_getUserObject(param1,param2,param3,param4,param5);
  }
  
  
  public PiggybackReturn QueryManager_close(int param1) throws RemoteJboException
  {
     return _delegate.QueryManager_close(param1);
  }
  
  
  public PiggybackReturn QueryManager_setHierarchicalDrilling(int param1,int param2,boolean param3) throws RemoteJboException
  {
     return _delegate.QueryManager_setHierarchicalDrilling(param1,param2,param3);
  }
  
  
  public PiggybackBoolean Acl_addEntries(int param1,byte[] param2,boolean param3) throws RemoteJboException
  {
     return _delegate.Acl_addEntries(param1,param2,param3);
  }
  
  
  public PiggybackReturn QueryManager_cloneQM(int param1) throws RemoteJboException
  {
     return _delegate.QueryManager_cloneQM(param1);
  }
  
  
  public PiggybackReturn Test_setProperty2(int param1,int param2,String param3) throws RemoteJboException
  {
     return _delegate.Test_setProperty2(param1,param2,param3);
  }
  
  
  public PiggybackReturn Test_setProperty1(int param1,int param2,String param3) throws RemoteJboException
  {
     return _delegate.Test_setProperty1(param1,param2,param3);
  }
  
  
  public PiggybackReturn MetadataManager_getAttributes(int param1,byte[] param2,byte[] param3) throws RemoteJboException
  {
     return _delegate.MetadataManager_getAttributes(param1,param2,param3);
  }
  
  
  public PiggybackReturn MetadataManager_getMDObjectUsingFullPath(int param1,String param2) throws RemoteJboException
  {
    return _delegate.MetadataManager_getMDObjectUsingFullPath(param1,param2);
  }
  
  
  public PiggybackInt MetadataManager_removeDriverSpecificObjects(int param1,byte[] param2) throws RemoteJboException
  {
     return _delegate.MetadataManager_removeDriverSpecificObjects(param1,param2);
  }
  
  
  /**
   * Its second argument is a CompoundHandle, the only such parameter in this group.
   */
  public PiggybackInt MetadataManager_setConnectionObjects(int param1,CompoundHandle param2) throws RemoteJboException
  {
     return _delegate.MetadataManager_setConnectionObjects(param1,param2);
  }
  
  
  /**
   * Forwards an ObjectHandle argument.
   */
  public PiggybackReturn Connection_setRemoteConnection(int param1,ObjectHandle param2) throws RemoteJboException
  {
     return _delegate.Connection_setRemoteConnection(param1,param2);
  }
  
  
  public PiggybackReturn PersistenceManager_list(int param1,byte[] param2) throws RemoteJboException
  {
     return _delegate.PersistenceManager_list(param1,param2);
  }
  
  
  public PiggybackInt MetadataManager_detachDriver(int param1,byte[] param2) throws RemoteJboException
  {
     return _delegate.MetadataManager_detachDriver(param1,param2);
  }
  
  
  public PiggybackReturn Connection_evaluateExpression(int param1,String param2,byte[] param3) throws RemoteJboException
  {
     return _delegate.Connection_evaluateExpression(param1,param2,param3);
  }
  
  
  public PiggybackReturn PersistenceManager_getObject(int param1,String param2) throws RemoteJboException
  {
     return _delegate.PersistenceManager_getObject(param1,param2);
  }
  
  
  public PiggybackReturn MetadataManager_getMDObject(int param1,byte[] param2) throws RemoteJboException
  {
     return _delegate.MetadataManager_getMDObject(param1,param2);
  }
  
  
  public PiggybackReturn Connection_getServerProperty(int param1,String param2) throws RemoteJboException
  {
     return _delegate.Connection_getServerProperty(param1,param2);
  }
  
  
  public PiggybackReturn MetadataManager_getLocale(int param1) throws RemoteJboException
  {
     return _delegate.MetadataManager_getLocale(param1);
  }
  
  
  public PiggybackReturn PersistenceManager_rebind(int param1,byte[] param2,byte[] param3,byte[] param4) throws RemoteJboException
  {
     return _delegate.PersistenceManager_rebind(param1,param2,param3,param4);
  }
  
  
  /**
   * The second argument is a long. The name is used as it stands.
   */
  public PiggybackReturn Test_withdrawl(int param1,long param2) throws RemoteJboException
  {
     return _delegate.Test_withdrawl(param1,param2);
  }
  
  
  public PiggybackReturn Acl_entries(int param1) throws RemoteJboException
  {
     return _delegate.Acl_entries(param1);
  }
  
  
  public PiggybackReturn PersistenceManager_listDependents(int param1,byte[] param2) throws RemoteJboException
  {
     return _delegate.PersistenceManager_listDependents(param1,param2);
  }
  
  
  public PiggybackReturn MetadataManager_getChildren(int param1,byte[] param2) throws RemoteJboException
  {
     return _delegate.MetadataManager_getChildren(param1,param2);
  }
  
  
  public PiggybackInt MetadataManager_attachDriver(int param1,byte[] param2) throws RemoteJboException
  {
     return _delegate.MetadataManager_attachDriver(param1,param2);
  }
  
  
  /**
   * The trailing int follows a byte array.
   */
  public PiggybackReturn MetadataManager_getChildrenTillDepth(int param1,byte[] param2,int param3) throws RemoteJboException
  {
     return _delegate.MetadataManager_getChildrenTillDepth(param1,param2,param3);
  }
  
  
  public PiggybackInt MetadataManager_free(int param1,byte[] param2) throws RemoteJboException
  {
     return _delegate.MetadataManager_free(param1,param2);
  }
  
  
  public PiggybackBoolean Acl_checkUserPrivilege(int param1,byte[] param2,byte[] param3) throws RemoteJboException
  {
     return _delegate.Acl_checkUserPrivilege(param1,param2,param3);
  }
  
  
  public PiggybackReturn PersistenceManager_close(int param1) throws RemoteJboException
  {
     return _delegate.PersistenceManager_close(param1);
  }
  
  
  /**
   * Five arguments: two ints around a boolean, then an int and a byte array.
   */
  public PiggybackReturn QueryManager_setPageInformation(int param1,int param2,boolean param3,int param4,byte[] param5) throws RemoteJboException
  {
     return _delegate.QueryManager_setPageInformation(param1,param2,param3,param4,param5);
  }
  
  
  public PiggybackBoolean Acl_checkPrivilege(int param1,byte[] param2) throws RemoteJboException
  {
     return _delegate.Acl_checkPrivilege(param1,param2);
  }
  
  
  public PiggybackReturn MetadataManager_getRelatives(int param1,byte[] param2) throws RemoteJboException
  {
     return _delegate.MetadataManager_getRelatives(param1,param2);
  }
  
  
  public PiggybackReturn Test_setProfile(int param1,String param2,byte[] param3) throws RemoteJboException
  {
     return _delegate.Test_setProfile(param1,param2,param3);
  }
  
  
  public PiggybackReturn PersistenceManager_addPersistenceManagerListener(int param1,byte[] param2) throws RemoteJboException
  {
     return _delegate.PersistenceManager_addPersistenceManagerListener(param1,param2);
  }
  
  
  public PiggybackReturn PersistenceManager_unbind(int param1,byte[] param2) throws RemoteJboException
  {
     return _delegate.PersistenceManager_unbind(param1,param2);
  }
  
  
  public PiggybackReturn Acl_getEntry(int param1,byte[] param2)  throws RemoteJboException
  {
     return _delegate.Acl_getEntry(param1,param2);
  }
  
  
  public PiggybackBoolean  Acl_removeEntries(int param1,byte[] param2,boolean param3) throws RemoteJboException
  {
     return _delegate.Acl_removeEntries(param1,param2,param3);
  }
  
  
  /**
   * Four arguments: three ints and a boolean.
   */
  public PiggybackReturn QueryManager_copyQueryInto(int param1,int param2,int param3,boolean param4) throws RemoteJboException
  {
     return _delegate.QueryManager_copyQueryInto(param1,param2,param3,param4);
  }
  
  
  /**
   * Returns PiggybackLong, like MetadataManager_generateMDObjectID. It is the last forwarding
   * method.
   */
  public PiggybackLong Test_balance(int param1) throws RemoteJboException
  {
     return _delegate.Test_balance(param1);
  }
   
  /**
   * The target of every forwarding method. It is assigned by both constructors and the setter, and
   * it must be non-null before any request is dispatched.
   */
  private DSSRemoteApplicationModuleOperations _delegate;

  /**
   * Optional POA returned by _default_POA. It is null when the one-argument constructor was used,
   * and nothing reassigns it after construction.
   */
  private POA _poa;
}
