/*
 * Serves an application module to CORBA clients. Every ri* operation except riRemove calls an
 * inherited method inside a try block and sends any Exception through processException, which
 * always throws a RemoteJboException, so callers see one checked exception type whatever failed
 * underneath. postConnect creates a marshaller and a piggyback manager, links each to the other,
 * and stores both on the servant; it has to run after the adaptee is set. exportApplicationModule
 * builds another instance of the runtime subclass for a nested module, copies the interface and
 * tie classes into it, connects it the same way, and returns a narrowed object reference. The two
 * Class fields are the only values copied from parent servant to child.
 */
package oracle.jbo.server.remote.corba;

import com.sun.java.util.collections.HashMap;
import java.util.Hashtable;
import oracle.jbo.ConnectionMetadata;
import oracle.jbo.JboException;
import oracle.jbo.common.TypeMarshaller;
import oracle.jbo.common.remote.CompoundHandle;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.rAttributeDescription;
import oracle.jbo.common.remote.corba.RemoteApplicationModule;
import oracle.jbo.common.remote.corba.RemoteApplicationModuleHelper;
import oracle.jbo.common.remote.corba.RemoteApplicationModuleOperations;
import oracle.jbo.common.remote.corba.RemoteApplicationModulePOATie;
import oracle.jbo.common.remote.corba.RemoteJboException;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.remote.AbstractRemoteApplicationModuleImpl;
import oracle.jbo.server.remote.ObjectMarshallerImpl;
import oracle.jbo.server.remote.PiggybackManager;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.Servant;

/**
 * The server side of a remote application module over CORBA. Each ri* operation of the remote
 * interface hands on to the matching operation on the root application module (through the
 * adaptee of AbstractRemoteApplicationModuleImpl); an exception raised there reaches the client
 * as a RemoteJboException carrying the JboException. Nested application modules that the client
 * creates or finds are served by a servant of their own, made with the tie class.
 */
public abstract class RemoteApplicationModuleImpl extends AbstractRemoteApplicationModuleImpl
       implements RemoteApplicationModuleOperations
{
  /**
   * Parameter type used for the first argument when exportApplicationModule looks up the tie
   * constructor. Class.getConstructor matches declared parameter types exactly and does not
   * consider supertypes. With the defaults, the lookup is for
   * RemoteApplicationModulePOATie(RemoteApplicationModuleOperations, POA).
   */
  private Class mRemoteInterfaceClass = RemoteApplicationModuleOperations.class;
  /**
   * Class instantiated as the servant for each exported nested module. It needs a public
   * constructor taking the remote interface type and a POA, and it must be a Servant for the cast
   * to succeed. Otherwise the export fails with a reflection exception such as
   * NoSuchMethodException, or with a ClassCastException, and the calling ri* method turns that
   * into a RemoteJboException.
   */
  private Class mTieClass = RemoteApplicationModulePOATie.class;

  public void setRemoteInterfaceClass(Class remoteInterfaceClass)
  {
    // Only exportApplicationModule reads this field. A change therefore affects nested modules
    // exported afterwards, not this servant and not servants already activated.
    mRemoteInterfaceClass = remoteInterfaceClass;
  }

  public void setTieClass(Class tieClass)
  {
    // Change this together with setRemoteInterfaceClass whenever the pair differs from the
    // defaults, because both values feed a single getConstructor lookup and must agree with the
    // tie constructor's signature.
    mTieClass = tieClass;
  }

  /**
   * The ORB through which nested application modules are served.
   */
  protected abstract org.omg.CORBA.ORB getORB();

  /**
   * Called once the root application module is set: makes the object marshaller and the
   * piggyback manager that the remote operations use.
   */
  protected void postConnect()
  {
    // The marshaller comes first because the piggyback manager is created from it. The marshaller
    // is then handed the manager back, so each refers to the other before either is stored.
    ObjectMarshallerImpl marshaller = createObjectMarshaller();
    PiggybackManager piggyback = createPiggybackManager(marshaller);
    marshaller.setPiggybackManager(piggyback);
    // exportApplicationModule calls postConnect on every nested servant right after setAdaptee.
    // Each child therefore gets a marshaller and piggyback manager of its own instead of sharing
    // the parent's.
    setMarshaller(marshaller);
    setPiggybackManager(piggyback);
  }

  public void processException(Exception ex) throws RemoteJboException
  {
    // A JboException is passed on as it is; any other exception is first wrapped in a new
    // JboException. The conditional expression has static type JboException, so this call binds to
    // the overload below instead of recursing into this method.
    processException(ex instanceof JboException ? (JboException)ex : new JboException(ex));
  }

  public void processException(JboException ex) throws RemoteJboException
  {
    // Every path ends in this throw, which is why the returning ri* methods can put a dummy return
    // after their catch block. The JboException is carried inside the RemoteJboException
    // unchanged. This method is public and overridable, and an override that returned normally
    // would let those dummy values reach the client.
    throw new RemoteJboException(ex);
  }

  /**
   * Serves a nested application module by a new servant of this class, activated on the root POA.
   */
  protected RemoteApplicationModule exportApplicationModule(ApplicationModuleImpl am) throws Exception
  {
    // No module gives no servant. riCreateApplicationModule and riFindApplicationModule pass this
    // null straight back to the caller as their result.
    if (am == null)
      return null;
    // Creates an instance of the runtime class, which must be a concrete subclass since this class
    // is abstract. The nested servant therefore carries the same overrides, including getORB. The
    // subclass needs a no-argument constructor that reflection can call.
    RemoteApplicationModuleImpl server = getClass().getDeclaredConstructor().newInstance();
    // The child takes the parent's interface and tie classes, so every servant in the tree is
    // built with the same tie type. Private fields of another instance of this class can be
    // written directly.
    server.mRemoteInterfaceClass = mRemoteInterfaceClass;
    server.mTieClass = mTieClass;
    // The adaptee is set before postConnect, the order postConnect relies on. The child's adaptee
    // is the nested module passed in, not the parent's.
    server.setAdaptee(am);
    server.postConnect();
    // If the ORB has no initial reference named RootPOA, resolve_initial_references throws, and
    // that checked exception reaches the client through the calling ri* method's catch.
    POA poa = POAHelper.narrow(getORB().resolve_initial_references("RootPOA"));
    // Follows the IDL-to-Java tie pattern: the tie gets the new servant as the delegate that
    // implements the operations, plus the POA. The Object array must line up with the Class array
    // used for the lookup.
    Servant tie = (Servant)mTieClass.getConstructor(new Class[] { mRemoteInterfaceClass, POA.class })
      .newInstance(new Object[] { server, poa });
    // The root POA has implicit activation among its policies, so servant_to_reference both
    // activates the tie and yields its object reference. The reference is then narrowed to the
    // typed RemoteApplicationModule the client receives.
    return RemoteApplicationModuleHelper.narrow(poa.servant_to_reference(tie));
  }

  public void riConnectToJServerDSUsingUserPasswd(String dsName, String url, String user, String password, String options, String contextFactory) throws RemoteJboException {
    try {
      // Picks the four-argument connectToDataSource only when both url and options are null.
      // Supplying either one selects the six-argument form, so a null url with an options string
      // still takes the longer call. The arguments are also reordered: contextFactory goes first
      // and dsName moves after the credentials.
      if (url == null && options == null)
        connectToDataSource(contextFactory, user, password, dsName);
      else
        connectToDataSource(contextFactory, user, password, dsName, options, url);
    } catch (Exception e) { processException(e); }
  }

  public String riWriteRowXML(int rowSetId, int rowIndex, int maxDepth, long flags) throws RemoteJboException {
    // Shared by the returning ri* methods: the inherited call's value is returned from inside the
    // try. On failure processException throws, so the trailing return null (or 0 or false) exists
    // only to satisfy the compiler and is not reached while processException keeps throwing.
    try { return writeRowXML(rowSetId, rowIndex, maxDepth, flags); } catch (Exception e) { processException(e); } return null;
  }

  public String[] riGetAllEntityDefNames() throws RemoteJboException {
    try { return getAllEntityDefNames(); } catch (Exception e) { processException(e); } return null;
  }

  /**
   * The states bytes are handed to the inherited method untouched; this class neither reads nor
   * decodes them. The same holds for every ri* method that takes a states argument.
   */
  public byte[] riActivateState(int viewId, boolean use, byte[] states) throws RemoteJboException {
    try { return activateState(viewId, use, states); } catch (Exception e) { processException(e); } return null;
  }

  public byte[] riCommit(boolean validate, byte[] states) throws RemoteJboException {
    try { return commit(validate, states); } catch (Exception e) { processException(e); } return null;
  }

  public ObjectHandle riFindViewObject(String viewObjectDefName, boolean includeWhereClause) throws RemoteJboException {
    try { return findViewObject(viewObjectDefName, includeWhereClause); } catch (Exception e) { processException(e); } return null;
  }

  public CompoundHandle[] riGetViewLinks(int viewLinkId) throws RemoteJboException {
    try { return getViewLinks(viewLinkId); } catch (Exception e) { processException(e); } return null;
  }

  public CompoundHandle[] riGetRowSets(int appModuleId) throws RemoteJboException {
    try { return getRowSets(appModuleId); } catch (Exception e) { processException(e); } return null;
  }

  public void riWriteLob(int iterId, int rowSetId, String attrName, byte[] data) throws RemoteJboException {
    // Void operations use the same try/catch and need no trailing return, because control cannot
    // fall out of the catch while processException throws.
    try { writeLob(iterId, rowSetId, attrName, data); } catch (Exception e) { processException(e); }
  }

  public ObjectHandle riGetApplicationModuleInfo() throws RemoteJboException {
    try { return getApplicationModuleInfo(); } catch (Exception e) { processException(e); } return null;
  }

  public byte[] riGetWhereClauseParams(int rowSetId) throws RemoteJboException {
    try { return getWhereClauseParams(rowSetId); } catch (Exception e) { processException(e); } return null;
  }

  public void riResetState(boolean resetServerStateCount) throws RemoteJboException {
    try { resetState(resetServerStateCount); } catch (Exception e) { processException(e); }
  }

  public String riWriteRowSetXML(int rowSetId, int maxDepth, long flags) throws RemoteJboException {
    try { return writeRowSetXML(rowSetId, maxDepth, flags); } catch (Exception e) { processException(e); } return null;
  }

  public String[] riGetPackageNames() throws RemoteJboException {
    try { return getPackageNames(); } catch (Exception e) { processException(e); } return null;
  }

  public void riRemoveState(int viewId) throws RemoteJboException {
    try { removeState(viewId); } catch (Exception e) { processException(e); }
  }

  public byte[] riPostChanges(boolean validate, byte[] states) throws RemoteJboException {
    try { return postChanges(validate, states); } catch (Exception e) { processException(e); } return null;
  }

  public PiggybackBoolean riIsAttributeUpdateable(int rowSetId, int rowObject, int attrIndex, boolean reset, byte[] states) throws RemoteJboException {
    try { return isAttributeUpdateable(rowSetId, rowObject, attrIndex, reset, states); } catch (Exception e) { processException(e); } return null;
  }

  public void riSetQueryOptimizerHint(int rowSetId, String queryOptimizerHint) throws RemoteJboException {
    try { setQueryOptimizerHint(rowSetId, queryOptimizerHint); } catch (Exception e) { processException(e); }
  }

  public void riSetBundledExceptionMode(boolean bundledExMode) throws RemoteJboException {
    try { setBundledExceptionMode(bundledExMode); } catch (Exception e) { processException(e); }
  }

  public int riGetLockingMode() throws RemoteJboException {
    // For primitive results the fallback is 0 or false. A client never receives those from a
    // failed call, which arrives as the RemoteJboException instead.
    try { return getLockingMode(); } catch (Exception e) { processException(e); } return 0;
  }

  public void riTransPostSetAttr(int rowSetId, int rowObject, int attrIndex, String flags, byte[] attrValueBytes) throws RemoteJboException {
    try { transPostSetAttr(rowSetId, rowObject, attrIndex, flags, attrValueBytes); } catch (Exception e) { processException(e); }
  }

  public boolean riIsConnected() throws RemoteJboException {
    try { return isConnected(); } catch (Exception e) { processException(e); } return false;
  }

  public int[] riGetAttrIndicesForEntityAttr(int entityId, String entityDefName, String attrName) throws RemoteJboException {
    try { return getAttrIndicesForEntityAttr(entityId, entityDefName, attrName); } catch (Exception e) { processException(e); } return null;
  }

  public void riTransPostRowOp(int rowIndex, int opType) throws RemoteJboException {
    try { transPostRowOp(rowIndex, opType); } catch (Exception e) { processException(e); }
  }

  public byte[] riGetProperties() throws RemoteJboException {
    try { return getProperties(); } catch (Exception e) { processException(e); } return null;
  }

  public PiggybackInt riSyncIterator(int iterId, int rangeStart, int rangeSize, boolean setCurrentRowInRange, boolean refresh, byte[] states) throws RemoteJboException {
    // The Piggyback* object built by the inherited method is returned as the reply without change;
    // null here is only the unreached fallback.
    try { return syncIterator(iterId, rangeStart, rangeSize, setCurrentRowInRange, refresh, states); } catch (Exception e) { processException(e); } return null;
  }

  public byte[] riFindByKey(int rowSetId, byte[] keyBytes, int maxRows) throws RemoteJboException {
    try { return findByKey(rowSetId, keyBytes, maxRows); } catch (Exception e) { processException(e); } return null;
  }

  public byte[] riValidate(boolean refresh, byte[] states) throws RemoteJboException {
    try { return validate(refresh, states); } catch (Exception e) { processException(e); } return null;
  }

  public CompoundHandle riFindViewLink(String viewLinkDefFullName, boolean refresh) throws RemoteJboException {
    try { return findViewLink(viewLinkDefFullName, refresh); } catch (Exception e) { processException(e); } return null;
  }

  public CompoundHandle[] riGetDetailRowSets(int rowSetId) throws RemoteJboException {
    try { return getDetailRowSets(rowSetId); } catch (Exception e) { processException(e); } return null;
  }

  public void riDisconnect() throws RemoteJboException {
    try { disconnect(); } catch (Exception e) { processException(e); }
  }

  public byte[] riGetLocale() throws RemoteJboException {
    try { return getLocale(); } catch (Exception e) { processException(e); } return null;
  }

  public CompoundHandle riCreateViewLink(String viewLinkDefFullName, String viewLinkInstName, int srcRowSetId, int destRowSetId, boolean refresh) throws RemoteJboException {
    try { return createViewLink(viewLinkDefFullName, viewLinkInstName, srcRowSetId, destRowSetId, refresh); } catch (Exception e) { processException(e); } return null;
  }

  public PiggybackInt riGetCurrentRowIndex(int iterId, boolean refresh) throws RemoteJboException {
    try { return getCurrentRowIndex(iterId, refresh); } catch (Exception e) { processException(e); } return null;
  }

  public ObjectHandle riFindLocalApplicationModule(String amd, boolean refresh) throws RemoteJboException {
    // Unlike riFindApplicationModule, this returns the ObjectHandle from the inherited
    // findApplicationModule(String, boolean) and exports no servant. The client gets a handle
    // rather than a separate object reference.
    try { return findApplicationModule(amd, refresh); } catch (Exception e) { processException(e); } return null;
  }

  public void riSetMaxFetchSize(int rowSetId, int fetchSize) throws RemoteJboException {
    try { setMaxFetchSize(rowSetId, fetchSize); } catch (Exception e) { processException(e); }
  }

  public void riSetPropertyForVO(int viewId, String propName, Object propValue) throws RemoteJboException {
    try { setPropertyForVO(viewId, propName, propValue); } catch (Exception e) { processException(e); }
  }

  public int riGetIterMode(int iterId) throws RemoteJboException {
    try { return getIterMode(iterId); } catch (Exception e) { processException(e); } return 0;
  }

  public String[] riGetApplicationModuleDefNames(String packagePattern) throws RemoteJboException {
    try { return getApplicationModuleDefNames(packagePattern); } catch (Exception e) { processException(e); } return null;
  }

  public CompoundHandle riGetDefaultRowSetIterator(int rowSetId) throws RemoteJboException {
    try { return getDefaultRowSetIterator(rowSetId); } catch (Exception e) { processException(e); } return null;
  }

  public Object[] riFindViewObjectUsingEntity(int[] entityInstIds, String viewObjectDefName, String[] attrNames) throws RemoteJboException {
    try { return findViewObjectUsingEntity(entityInstIds, viewObjectDefName, attrNames); } catch (Exception e) { processException(e); } return null;
  }

  public ConnectionMetadata riGetConnectionMetadata() throws RemoteJboException {
    try { return getConnectionMetadata(); } catch (Exception e) { processException(e); } return null;
  }

  public boolean riIsExecuted(int rowSetId) throws RemoteJboException {
    try { return isExecuted(rowSetId); } catch (Exception e) { processException(e); } return false;
  }

  public void riDisconnectWithRetainState(boolean retainState) throws RemoteJboException {
    try { disconnectWithRetainState(retainState); } catch (Exception e) { processException(e); }
  }

  public byte[] riApplyViewCriteria(int rowSetId, byte[] vcNameBytes, boolean include, byte[] states) throws RemoteJboException {
    try { return applyViewCriteria(rowSetId, vcNameBytes, include, states); } catch (Exception e) { processException(e); } return null;
  }

  public void riConnectUsingURL(String url) throws RemoteJboException {
    try { connectUsingURL(url); } catch (Exception e) { processException(e); }
  }

  public void riSetLocale(byte[] localeBytes) throws RemoteJboException {
    try { setLocale(localeBytes); } catch (Exception e) { processException(e); }
  }

  public String riWriteRowXMLWithMap(int rowSetId, int rowIndex, long flags, HashMap map) throws RemoteJboException {
    // Calls the writeRowXML overload that takes flags and a map and no maxDepth, whereas
    // riWriteRowXML passes a depth. The old-collections HashMap is forwarded as received.
    try { return writeRowXML(rowSetId, rowIndex, flags, map); } catch (Exception e) { processException(e); } return null;
  }

  public String riWriteRowSetXMLWithMap(int rowSetId, long flags, HashMap map) throws RemoteJboException {
    // Same mapping for a whole row set: the writeRowSetXML overload with flags and a map in place
    // of maxDepth.
    try { return writeRowSetXML(rowSetId, flags, map); } catch (Exception e) { processException(e); } return null;
  }

  public RemoteApplicationModule riCreateApplicationModule(String packageName, String appModuleName) throws RemoteJboException {
    // The new module is exported at once, so the client receives a live reference to its own
    // servant. A failure in creation or in the reflective export goes through the same catch.
    try { return exportApplicationModule(createApplicationModule(packageName, appModuleName)); } catch (Exception e) { processException(e); } return null;
  }

  public byte[] riExecuteQuery(int rowSetId, boolean isProtocol3Compatible, byte[] states) throws RemoteJboException {
    try { return executeQuery(rowSetId, isProtocol3Compatible, states); } catch (Exception e) { processException(e); } return null;
  }

  public int riReservePassivationId() throws RemoteJboException {
    try { return reservePassivationId(); } catch (Exception e) { processException(e); } return 0;
  }

  public byte[] riSetOrderByClause(int rowSetId, String orderByClause, boolean isProtocol3Compatible, byte[] states) throws RemoteJboException {
    try { return setOrderByClause(rowSetId, orderByClause, isProtocol3Compatible, states); } catch (Exception e) { processException(e); } return null;
  }

  public String[] riGetAllViewLinkDefNames() throws RemoteJboException {
    try { return getAllViewLinkDefNames(); } catch (Exception e) { processException(e); } return null;
  }

  public byte[] riGetPropertiesForVO(int vo) throws RemoteJboException {
    try { return getPropertiesForVO(vo); } catch (Exception e) { processException(e); } return null;
  }

  public CompoundHandle[] riGetMasterRowSetIterators(int rowSetIterId) throws RemoteJboException {
    try { return getMasterRowSetIterators(rowSetIterId); } catch (Exception e) { processException(e); } return null;
  }

  public Object riInvokeDomainMethod(int amId, int rowIndex, String compName, boolean isColl, String jmsg, String[] signature, Object[] params, byte[] states) throws RemoteJboException {
    try { return invokeDomainMethod(amId, rowIndex, compName, isColl, jmsg, signature, params, states); } catch (Exception e) { processException(e); } return null;
  }

  public Object riRefreshProperty(String propertyName) throws RemoteJboException {
    try { return refreshProperty(propertyName); } catch (Exception e) { processException(e); } return null;
  }

  public void riReconnect(boolean retainState) throws RemoteJboException {
    try { reconnect(retainState); } catch (Exception e) { processException(e); }
  }

  public int riGetMaxFetchSize(int rowSetId) throws RemoteJboException {
    try { return getMaxFetchSize(rowSetId); } catch (Exception e) { processException(e); } return 0;
  }

  public byte[] riSetWhereClause(int rowSetId, String whereClause, boolean isProtocol3Compatible, byte[] states) throws RemoteJboException {
    try { return setWhereClause(rowSetId, whereClause, isProtocol3Compatible, states); } catch (Exception e) { processException(e); } return null;
  }

  public void riSetAssociationConsistent(int rowSetId, boolean isProtocol3Compatible) throws RemoteJboException {
    try { setAssociationConsistent(rowSetId, isProtocol3Compatible); } catch (Exception e) { processException(e); }
  }

  public String riDumpQueryResult(String amRsiName, String jdbcUrl, String[] extraParams) throws RemoteJboException {
    try { return dumpQueryResult(amRsiName, jdbcUrl, extraParams); } catch (Exception e) { processException(e); } return null;
  }

  public CompoundHandle riCreateRowSet(int viewObjId, String rowSetName, boolean isProtocol3Compatible, byte[] states) throws RemoteJboException {
    try { return createRowSet(viewObjId, rowSetName, isProtocol3Compatible, states); } catch (Exception e) { processException(e); } return null;
  }

  public int riPassivateState(Object state, byte[] states) throws RemoteJboException {
    // passivateState here takes no handle. riPassivateStateWithId calls the overload that puts a
    // handle in front of the same two arguments.
    try { return passivateState(state, states); } catch (Exception e) { processException(e); } return 0;
  }

  public byte[] riSetWhereClauseParams(int rowSetId, byte[] whereClauseParamsBytes, boolean isProtocol3Compatible, byte[] states) throws RemoteJboException {
    try { return setWhereClauseParams(rowSetId, whereClauseParamsBytes, isProtocol3Compatible, states); } catch (Exception e) { processException(e); } return null;
  }

  public boolean riIsClearCacheOnRollback() throws RemoteJboException {
    try { return isClearCacheOnRollback(); } catch (Exception e) { processException(e); } return false;
  }

  public PiggybackInt riGetRowCountInRange(int rowSetId, boolean refresh) throws RemoteJboException {
    try { return getRowCountInRange(rowSetId, refresh); } catch (Exception e) { processException(e); } return null;
  }

  public PiggybackInt riCommitAndSaveChangeSet(boolean refresh, byte[] changeSetBytes) throws RemoteJboException {
    try { return commitAndSaveChangeSet(refresh, changeSetBytes); } catch (Exception e) { processException(e); } return null;
  }

  public PiggybackInt riAddDynamicAttribute(int dynamicPrototypeVoId, String attrName, boolean refresh) throws RemoteJboException {
    try { return addDynamicAttribute(dynamicPrototypeVoId, attrName, refresh); } catch (Exception e) { processException(e); } return null;
  }

  public PiggybackInt riIsTransactionDirty(boolean refresh, byte[] states) throws RemoteJboException {
    try { return isTransactionDirty(refresh, states); } catch (Exception e) { processException(e); } return null;
  }

  public String[] riGetViewLinkDefNames(String packageName) throws RemoteJboException {
    try { return getViewLinkDefNames(packageName); } catch (Exception e) { processException(e); } return null;
  }

  public byte[] riRowOperation(byte[] rowBytes, boolean isProtocol3Compatible, byte[] states) throws RemoteJboException {
    try { return rowOperation(rowBytes, isProtocol3Compatible, states); } catch (Exception e) { processException(e); } return null;
  }

  public String[] riGetEntityDefNames(String packageName) throws RemoteJboException {
    try { return getEntityDefNames(packageName); } catch (Exception e) { processException(e); } return null;
  }

  public void riSetClearCacheOnCommit(boolean clearCacheOnCommit) throws RemoteJboException {
    try { setClearCacheOnCommit(clearCacheOnCommit); } catch (Exception e) { processException(e); }
  }

  public void riLoadPackage(String pkgName) throws RemoteJboException {
    try { loadPackage(pkgName); } catch (Exception e) { processException(e); }
  }

  public void riConnectToDS(byte[] dsBytes, String auto, boolean retainState) throws RemoteJboException {
    // dsBytes is decoded by TypeMarshaller as a Hashtable and cast before the connect. A decoding
    // or cast failure lands in the same catch and reaches the client as a RemoteJboException, just
    // like a connection failure.
    try { connectToDataSource((Hashtable)TypeMarshaller.readObject(Hashtable.class, dsBytes), auto, retainState); } catch (Exception e) { processException(e); }
  }

  public String[] riGetAllViewDefNames() throws RemoteJboException {
    try { return getAllViewDefNames(); } catch (Exception e) { processException(e); } return null;
  }

  public int riFindViewLinkAccessor(int viewLinkInstanceId, int destRowSetId) throws RemoteJboException {
    try { return findViewLinkAccessor(viewLinkInstanceId, destRowSetId); } catch (Exception e) { processException(e); } return 0;
  }

  public CompoundHandle riFindRSIForEntity(int[] entityInstIds, int containerId) throws RemoteJboException {
    try { return findRSIForEntity(entityInstIds, containerId); } catch (Exception e) { processException(e); } return null;
  }

  public String riGetVersion() throws RemoteJboException {
    try { return getVersion(); } catch (Exception e) { processException(e); } return null;
  }

  public void riSetIterMode(int iterId, int mode) throws RemoteJboException {
    try { setIterMode(iterId, mode); } catch (Exception e) { processException(e); }
  }

  public String riGetWhereClause(int rowSetId) throws RemoteJboException {
    try { return getWhereClause(rowSetId); } catch (Exception e) { processException(e); } return null;
  }

  /**
   * The only operation with neither try/catch nor a throws clause: a runtime exception from
   * remove() propagates without passing through processException.
   */
  public void riRemove() { remove(); }

  public byte[] riGetRow(int rowSetId, byte[] rowBytes) throws RemoteJboException {
    try { return getRow(rowSetId, rowBytes); } catch (Exception e) { processException(e); } return null;
  }

  public CompoundHandle riCreateRowSetIterator(int viewObjectId, String rsiName, boolean bindNew, byte[] states) throws RemoteJboException {
    try { return createRowSetIterator(viewObjectId, rsiName, bindNew, states); } catch (Exception e) { processException(e); } return null;
  }

  public PiggybackInt riSetViewRowSetIteratorSize(int rowSetIterId, int fetchSize, boolean refresh) throws RemoteJboException {
    try { return setViewRowSetIteratorSize(rowSetIterId, fetchSize, refresh); } catch (Exception e) { processException(e); } return null;
  }

  public void riReadRowXML(int rowSetId, int rangeIndex, String xmlString, int maxDepth) throws RemoteJboException {
    try { readRowXML(rowSetId, rangeIndex, xmlString, maxDepth); } catch (Exception e) { processException(e); }
  }

  public rAttributeDescription[] riGetQueryInfo(int rowSet) throws RemoteJboException {
    try { return getQueryInfo(rowSet); } catch (Exception e) { processException(e); } return null;
  }

  public PiggybackReturn riGetKeyForRow(int rowSetId, int rowIndex, boolean forceCreate, byte[] states) throws RemoteJboException {
    try { return getKeyForRow(rowSetId, rowIndex, forceCreate, states); } catch (Exception e) { processException(e); } return null;
  }

  public PiggybackInt riViewIteratorHasMore(int rowSetIterId, boolean checkTotalCount, boolean refresh, byte[] states) throws RemoteJboException {
    try { return viewIteratorHasMore(rowSetIterId, checkTotalCount, refresh, states); } catch (Exception e) { processException(e); } return null;
  }

  public PiggybackInt riScroll(int rowSetId, int range, int rowIndex, boolean resetRangeIndex, byte[] state) throws RemoteJboException {
    try { return scroll(rowSetId, range, rowIndex, resetRangeIndex, state); } catch (Exception e) { processException(e); } return null;
  }

  public int riPassivateStateWithId(int handle, Object state, byte[] states) throws RemoteJboException {
    try { return passivateState(handle, state, states); } catch (Exception e) { processException(e); } return 0;
  }

  public byte[] riGetStyles(String clientType) throws RemoteJboException {
    try { return getStyles(clientType); } catch (Exception e) { processException(e); } return null;
  }

  public byte[] riSetWhereClauseParam(int rowSetId, int paramIndex, byte[] attrValueBytes, boolean isProtocol3Compatible, byte[] states) throws RemoteJboException {
    try { return setWhereClauseParam(rowSetId, paramIndex, attrValueBytes, isProtocol3Compatible, states); } catch (Exception e) { processException(e); } return null;
  }

  public void riConnectUsingInfo(String jndiLookup, byte[] amInfoBinary) throws RemoteJboException {
    try { connectUsingInfo(jndiLookup, amInfoBinary); } catch (Exception e) { processException(e); }
  }

  public void riSetProperty(String propertyName, Object propertyValue) throws RemoteJboException {
    try { setProperty(propertyName, propertyValue); } catch (Exception e) { processException(e); }
  }

  public CompoundHandle riCreateDetailRowSet(int rowSetId, String rowSetName, String linkDefName, boolean refresh) throws RemoteJboException {
    try { return createDetailRowSet(rowSetId, rowSetName, linkDefName, refresh); } catch (Exception e) { processException(e); } return null;
  }

  public String riGetClientProxyClassName() throws RemoteJboException {
    try { return getClientProxyClassName(); } catch (Exception e) { processException(e); } return null;
  }

  public CompoundHandle riFindRowSet(int viewObjectId, String rowSetName, boolean refresh, byte[] states) throws RemoteJboException {
    try { return findRowSet(viewObjectId, rowSetName, refresh, states); } catch (Exception e) { processException(e); } return null;
  }

  public void riSetLockingMode(int lockingMode) throws RemoteJboException {
    try { setLockingMode(lockingMode); } catch (Exception e) { processException(e); }
  }

  public String[] riGetViewLinkNames() throws RemoteJboException {
    try { return getViewLinkNames(); } catch (Exception e) { processException(e); } return null;
  }

  public byte[] riSetMasterRowSetIterator(int rowSetId, int masterRsiId, boolean refresh) throws RemoteJboException {
    try { return setMasterRowSetIterator(rowSetId, masterRsiId, refresh); } catch (Exception e) { processException(e); } return null;
  }

  public byte[] riCreateRow(int rowSetId, boolean refresh, byte[] states) throws RemoteJboException {
    try { return createRow(rowSetId, refresh, states); } catch (Exception e) { processException(e); } return null;
  }

  public byte[] riSync(byte[] states) throws RemoteJboException {
    try { return sync(states); } catch (Exception e) { processException(e); } return null;
  }

  public String riGetQueryOptimizerHint(int rowSetId) throws RemoteJboException {
    try { return getQueryOptimizerHint(rowSetId); } catch (Exception e) { processException(e); } return null;
  }

  public String riGetOrderByClause(int rowSetId) throws RemoteJboException {
    try { return getOrderByClause(rowSetId); } catch (Exception e) { processException(e); } return null;
  }

  public ObjectHandle riCreateComponentObject(String compName, String compDefName, boolean refresh) throws RemoteJboException {
    try { return createComponentObject(compName, compDefName, refresh); } catch (Exception e) { processException(e); } return null;
  }

  public boolean riIsFetchComplete(int rowSetId) throws RemoteJboException {
    try { return isFetchComplete(rowSetId); } catch (Exception e) { processException(e); } return false;
  }

  public ObjectHandle riCreateViewObjectFromQueryClauses(String voName, String entityName, String selectClause, String fromClause, String whereClause, String orderByClause, boolean refresh) throws RemoteJboException {
    try { return createViewObjectFromQueryClauses(voName, entityName, selectClause, fromClause, whereClause, orderByClause, refresh); } catch (Exception e) { processException(e); } return null;
  }

  public String[] riGetViewDefNames(String packageName) throws RemoteJboException {
    try { return getViewDefNames(packageName); } catch (Exception e) { processException(e); } return null;
  }

  public Object riReadLob(int iterId, int rowSetId, String attrName, int offset, int length) throws RemoteJboException {
    try { return readLob(iterId, rowSetId, attrName, offset, length); } catch (Exception e) { processException(e); } return null;
  }

  public int[] riClearEntityCache(String entityName) throws RemoteJboException {
    try { return clearEntityCache(entityName); } catch (Exception e) { processException(e); } return null;
  }

  public CompoundHandle riCreateViewLinkFromEntityAssocName(String viewLinkName, String entityAssocName, int srcRowSetId, int destRowSetId, boolean refresh) throws RemoteJboException {
    try { return createViewLinkFromEntityAssocName(viewLinkName, entityAssocName, srcRowSetId, destRowSetId, refresh); } catch (Exception e) { processException(e); } return null;
  }

  public ObjectHandle riCreateViewObjectFromQueryStmt(String voName, String query, boolean refresh) throws RemoteJboException {
    try { return createViewObjectFromQueryStmt(voName, query, refresh); } catch (Exception e) { processException(e); } return null;
  }

  public boolean riIsBundledExceptionMode() throws RemoteJboException {
    try { return isBundledExceptionMode(); } catch (Exception e) { processException(e); } return false;
  }

  public String[] riGetViewObjectNames() throws RemoteJboException {
    try { return getViewObjectNames(); } catch (Exception e) { processException(e); } return null;
  }

  public String riGetQuery(int rowSetId) throws RemoteJboException {
    try { return getQuery(rowSetId); } catch (Exception e) { processException(e); } return null;
  }

  public void riSetForwardOnly(int rowSetId, boolean forwardOnly) throws RemoteJboException {
    try { setForwardOnly(rowSetId, forwardOnly); } catch (Exception e) { processException(e); }
  }

  public void riConnectUsingUserPassword(String url, String user, String password) throws RemoteJboException {
    try { connectUsingUserPassword(url, user, password); } catch (Exception e) { processException(e); }
  }

  public byte[] riApplyChangeSet(int changeSetId, byte[] states) throws RemoteJboException {
    try { return applyChangeSet(changeSetId, states); } catch (Exception e) { processException(e); } return null;
  }

  public String[] riGetApplicationModuleNames() throws RemoteJboException {
    try { return getApplicationModuleNames(); } catch (Exception e) { processException(e); } return null;
  }

  public boolean riIsClearCacheOnCommit() throws RemoteJboException {
    try { return isClearCacheOnCommit(); } catch (Exception e) { processException(e); } return false;
  }

  public CompoundHandle riGetDefaultRowSet(int viewObjectId) throws RemoteJboException {
    try { return getDefaultRowSet(viewObjectId); } catch (Exception e) { processException(e); } return null;
  }

  public int[] riClearVOCaches(String entityName, boolean includeDetails) throws RemoteJboException {
    try { return clearVOCaches(entityName, includeDetails); } catch (Exception e) { processException(e); } return null;
  }

  public ObjectHandle riFindComponentObject(String compName, boolean refresh) throws RemoteJboException {
    try { return findComponentObject(compName, refresh); } catch (Exception e) { processException(e); } return null;
  }

  public Object riRefreshPropertyForVO(int viewId, String propName) throws RemoteJboException {
    try { return refreshPropertyForVO(viewId, propName); } catch (Exception e) { processException(e); } return null;
  }

  public byte[] riTransPostGetAttr(int rowSetId, int rowObject, int attrIndex, String flags) throws RemoteJboException {
    try { return transPostGetAttr(rowSetId, rowObject, attrIndex, flags); } catch (Exception e) { processException(e); } return null;
  }

  public ObjectHandle riCreateViewObject(String voName, String voDefName, boolean refresh) throws RemoteJboException {
    try { return createViewObject(voName, voDefName, refresh); } catch (Exception e) { processException(e); } return null;
  }

  public void riClearVOCache(int viewId) throws RemoteJboException {
    try { clearVOCache(viewId); } catch (Exception e) { processException(e); }
  }

  public String[] riGetAllEntityAssociationDefNames() throws RemoteJboException {
    try { return getAllEntityAssociationDefNames(); } catch (Exception e) { processException(e); } return null;
  }

  public String[] riGetAllApplicationModuleDefNames() throws RemoteJboException {
    try { return getAllApplicationModuleDefNames(); } catch (Exception e) { processException(e); } return null;
  }

  public void riReconnectWithoutForce() throws RemoteJboException {
    try { reconnectWithoutForce(); } catch (Exception e) { processException(e); }
  }

  public CompoundHandle[] riGetRowSetIterators(int rowSetId) throws RemoteJboException {
    try { return getRowSetIterators(rowSetId); } catch (Exception e) { processException(e); } return null;
  }

  public byte[] riGetPropertiesForVOAttr(int viewId, int attrIndex) throws RemoteJboException {
    try { return getPropertiesForVOAttr(viewId, attrIndex); } catch (Exception e) { processException(e); } return null;
  }

  public CompoundHandle riFindRowSetIterator(int rowSetId, String rsiName, boolean refresh, byte[] states) throws RemoteJboException {
    try { return findRowSetIterator(rowSetId, rsiName, refresh, states); } catch (Exception e) { processException(e); } return null;
  }

  public void riSetClearCacheOnRollback(boolean clearCacheOnRollback) throws RemoteJboException {
    try { setClearCacheOnRollback(clearCacheOnRollback); } catch (Exception e) { processException(e); }
  }

  public void riConnectToJServerDS(String dsName, String url, String options, String contextFactory) throws RemoteJboException {
    // Supplies null user and password and reuses the longer method's branch. For example,
    // riConnectToJServerDS("ds", null, null, cf) becomes riConnectToJServerDSUsingUserPasswd("ds",
    // null, null, null, null, cf), which calls connectToDataSource(cf, null, null, "ds").
    try { riConnectToJServerDSUsingUserPasswd(dsName, url, null, null, options, contextFactory); } catch (Exception e) { processException(e); }
  }

  public CompoundHandle riCreateViewLinkBetweenViewObjects(String viewLinkName, String accessorName, int masterViewId, int[] srcAttrIndices, int detailViewId, int[] destAttrIndices, String assocClause, boolean refresh) throws RemoteJboException {
    try { return createViewLinkBetweenViewObjects(viewLinkName, accessorName, masterViewId, srcAttrIndices, detailViewId, destAttrIndices, assocClause, refresh); } catch (Exception e) { processException(e); } return null;
  }

  public byte[] riFindByEntity(int rowSetId, int entityId, int maxRows) throws RemoteJboException {
    try { return findByEntity(rowSetId, entityId, maxRows); } catch (Exception e) { processException(e); } return null;
  }

  public long riGetRowCount(int rowSetId, int iterId, int mode) throws RemoteJboException {
    // Row counts come back as a long; 0 is the unreached fallback after processException.
    try { return getRowCount(rowSetId, iterId, mode); } catch (Exception e) { processException(e); } return 0;
  }

  public int riExecuteCommand(String command) throws RemoteJboException {
    try { return executeCommand(command); } catch (Exception e) { processException(e); } return 0;
  }

  public byte[] riRemoveComponent(int componentId, boolean refresh) throws RemoteJboException {
    try { return removeComponent(componentId, refresh); } catch (Exception e) { processException(e); } return null;
  }

  public byte[] riRemoveMasterRowSetIterator(int rowSetId, int masterRsiId, boolean refresh) throws RemoteJboException {
    try { return removeMasterRowSetIterator(rowSetId, masterRsiId, refresh); } catch (Exception e) { processException(e); } return null;
  }

  public byte[] riRollback(boolean refresh, byte[] states) throws RemoteJboException {
    try { return rollback(refresh, states); } catch (Exception e) { processException(e); } return null;
  }

  public String[] riGetEntityAssociationDefNames(String packageName) throws RemoteJboException {
    try { return getEntityAssociationDefNames(packageName); } catch (Exception e) { processException(e); } return null;
  }

  public void riSetRowValidation(int rowSetId, boolean validation) throws RemoteJboException {
    try { setRowValidation(rowSetId, validation); } catch (Exception e) { processException(e); }
  }

  public void riConnectToDSUsingUserPasswd(byte[] dsBytes, String user, String password, String auto, boolean retainState) throws RemoteJboException {
    // Same Hashtable decoding as riConnectToDS, but the user and password go to the
    // connectToDataSource overload that takes credentials.
    try { connectToDataSource((Hashtable)TypeMarshaller.readObject(Hashtable.class, dsBytes), user, password, auto, retainState); } catch (Exception e) { processException(e); }
  }

  public void riReadRowSetXML(int rowSetId, String xmlString, int maxDepth) throws RemoteJboException {
    try { readRowSetXML(rowSetId, xmlString, maxDepth); } catch (Exception e) { processException(e); }
  }

  public RemoteApplicationModule riFindApplicationModule(String amName) throws RemoteJboException {
    // Finds the nested module on the adaptee and casts it to ApplicationModuleImpl before export.
    // A module of another type fails the cast, and that ClassCastException reaches the client as a
    // RemoteJboException like any other error.
    try { return exportApplicationModule((ApplicationModuleImpl)getAdaptee().findApplicationModule(amName)); } catch (Exception e) { processException(e); } return null;
  }

  public void riSetStyles(String clientType, byte[] stylesBytes) throws RemoteJboException {
    try { setStyles(clientType, stylesBytes); } catch (Exception e) { processException(e); }
  }

  public PiggybackInt riViewIteratorRangeAt(int rowSetIterId, boolean rangeFlag, boolean refresh, byte[] states) throws RemoteJboException {
    try { return viewIteratorRangeAt(rowSetIterId, rangeFlag, refresh, states); } catch (Exception e) { processException(e); } return null;
  }

  public Object riGetDomainValue(String domainClassName, String[] signature, Object[] params) throws RemoteJboException {
    try { return getDomainValue(domainClassName, signature, params); } catch (Exception e) { processException(e); } return null;
  }

  public void riRemoveChangeSet(int changeSetId, byte[] states) throws RemoteJboException {
    // As with every void ri* method except riRemove, a failure in removeChangeSet is wrapped and
    // rethrown, and nothing is returned on success.
    try { removeChangeSet(changeSetId, states); } catch (Exception e) { processException(e); }
  }
}
