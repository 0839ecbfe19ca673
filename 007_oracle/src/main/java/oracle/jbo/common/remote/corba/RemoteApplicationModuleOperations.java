package oracle.jbo.common.remote.corba;

import com.sun.java.util.collections.HashMap;

import oracle.jbo.ConnectionMetadata;
import oracle.jbo.common.remote.CompoundHandle;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.rAttributeDescription;

/**
 * Every operation except riRemove declares RemoteJboException. Per the parameter docs below, int
 * arguments such as viewObjId and entityInstIds are remote handles of server-side objects, not
 * positions.
 */
public interface RemoteApplicationModuleOperations  {

  /**
   * Unlike riWriteRowXMLWithMap, this variant takes a maxDepth, and flags is a long.
   */
  String riWriteRowXML(int rowSetId, int rowIndex, int maxDepth, long flags) throws RemoteJboException;  

  /**
   * Get all entity definition names visible to the ApplicationModule
   * @return Array of entity definition names.
   */
  java.lang.String [] riGetAllEntityDefNames() throws RemoteJboException;

  /**
   * Reinstantiates the application module state passivated under
   * the given state id.
   */
  byte [] riActivateState(int viewId, boolean use, byte [] states) throws RemoteJboException;

  /**
   * Commit the transaction. 
   */
  byte [] riCommit(boolean validate, byte [] states) throws RemoteJboException;

  /**
   * Returns an ObjectHandle, while row set and view link lookups return CompoundHandle.
   */
  ObjectHandle riFindViewObject(java.lang.String viewObjectDefName, boolean includeWhereClause) throws RemoteJboException;
  
  CompoundHandle [] riGetViewLinks(int viewLinkId) throws RemoteJboException;
  
  CompoundHandle [] riGetRowSets(int appModuleId) throws RemoteJboException;

  void riWriteLob(int iterId, int rowSetId, java.lang.String attrName, byte [] data) throws RemoteJboException;
  
  ObjectHandle riGetApplicationModuleInfo() throws RemoteJboException;

  byte [] riGetWhereClauseParams(int rowSetId) throws RemoteJboException;
  
  void riResetState(boolean resetServerStateCount) throws RemoteJboException;
  String riWriteRowSetXML(int rowSetId, int maxDepth, long flags) throws RemoteJboException;
  
  /**
   * Returns the package names.
   * @return Array of package names.
   */
  java.lang.String [] riGetPackageNames() throws RemoteJboException;
  
  /**
   * Removes the passivated state referred to by the given state id.
   */
  void riRemoveState(int viewId) throws RemoteJboException;
  byte [] riPostChanges(boolean validate, byte [] states) throws RemoteJboException;

  /**
   * Returns PiggybackBoolean rather than boolean, unlike riIsConnected and riIsExecuted.
   */
  PiggybackBoolean riIsAttributeUpdateable(int rowSetId, int rowObject, int attrIndex, boolean reset, byte [] states) throws RemoteJboException;

  void riSetQueryOptimizerHint(int rowSetId, java.lang.String queryOptimizerHint) throws RemoteJboException;

  /**
   * Piggyback exceptions.
   */
  void riSetBundledExceptionMode(boolean bundledExMode) throws RemoteJboException;

  int riGetLockingMode() throws RemoteJboException;

  void riTransPostSetAttr(int rowSetId, int rowObject, int attrIndex, java.lang.String flags, byte [] attrValueBytes) throws RemoteJboException;

  boolean riIsConnected() throws RemoteJboException;

  int [] riGetAttrIndicesForEntityAttr(int entityId, java.lang.String entityDefName, java.lang.String attrName) throws RemoteJboException;

  void riTransPostRowOp(int rowIndex, int opType) throws RemoteJboException;

  byte [] riGetProperties() throws RemoteJboException;

  /**
   * Takes several flags together with the trailing states bytes; callers must keep the argument
   * order exactly as declared, since adjacent booleans are easy to swap.
   */
  PiggybackInt riSyncIterator(int iterId, int rangeStart, int rangeSize, boolean setCurrentRowInRange, boolean refresh, byte [] states) throws RemoteJboException;

  byte [] riFindByKey(int rowSetId, byte [] keyBytes, int maxRows) throws RemoteJboException;
  /**
   * Validate the transaction.
   */
  byte [] riValidate(boolean refresh, byte [] states) throws RemoteJboException;

  CompoundHandle riFindViewLink(java.lang.String viewLinkDefFullName, boolean refresh) throws RemoteJboException;
  CompoundHandle [] riGetDetailRowSets(int rowSetId) throws RemoteJboException;

  /**
   * Disconnect from the database.
   */
  void riDisconnect() throws RemoteJboException;
  
  byte[] riGetLocale() throws RemoteJboException;
  CompoundHandle riCreateViewLink(java.lang.String viewLinkDefFullName, java.lang.String viewLinkInstName, int srcRowSetId, int destRowSetId, boolean refresh) throws RemoteJboException;

  PiggybackInt riGetCurrentRowIndex(int iterId, boolean refresh) throws RemoteJboException;
  ObjectHandle riFindLocalApplicationModule(java.lang.String amd, boolean refresh) throws RemoteJboException;
  
  void riSetMaxFetchSize(int rowSetId, int fetchSize) throws RemoteJboException;

  void riSetPropertyForVO(int viewId, java.lang.String propName, java.lang.Object propValue) throws RemoteJboException;

  int riGetIterMode(int iterId) throws RemoteJboException;
  /**
   * This method is used for retrieving application module definition 
   * names given a package pattern.
   * @param packagePattern Package pattern to match.
   * @return An array of names of application modules matching the pattern.
   */
  java.lang.String [] riGetApplicationModuleDefNames(java.lang.String packagePattern) throws RemoteJboException;

  CompoundHandle riGetDefaultRowSetIterator(int rowSetId) throws RemoteJboException;
  /**
   * Results come back as an untyped Object array, so callers must cast each element.
   */
  java.lang.Object [] riFindViewObjectUsingEntity(int [] entityInstIds, java.lang.String viewObjectDefName, java.lang.String [] attrNames) throws RemoteJboException;

  ConnectionMetadata riGetConnectionMetadata() throws RemoteJboException;

  boolean riIsExecuted(int rowSetId) throws RemoteJboException;

  void riDisconnectWithRetainState(boolean retainState) throws RemoteJboException;

  byte [] riApplyViewCriteria(int rowSetId, byte [] vcNameBytes, boolean include, byte [] states) throws RemoteJboException;

  /**
   * Connect to a database with the given url information.
   */
  void riConnectUsingURL(java.lang.String url) throws RemoteJboException;
  void riSetLocale(byte[] localeBytes) throws RemoteJboException;
  /**
   * HashMap here is com.sun.java.util.collections.HashMap, not java.util.HashMap. A java.util map
   * does not fit this parameter.
   */
  String riWriteRowXMLWithMap(int rowSetId, int rowIndex, long flags, HashMap map) throws RemoteJboException;
  String riWriteRowSetXMLWithMap(int rowSetId, long flags, HashMap map) throws RemoteJboException;

  /**
   * Creates an application module instance in the given package. 
   * @param packageName The given java package named used to
   * figure the java class to use for the application module object.
   * @param appModuleName Name of the application module definition.
   * @return The newly created application module instance.
   */
  RemoteApplicationModule riCreateApplicationModule(java.lang.String packageName, java.lang.String appModuleName) throws RemoteJboException;

  /**
   * isProtocol3Compatible also appears on riSetOrderByClause, riSetWhereClause,
   * riSetWhereClauseParams, riSetWhereClauseParam, riCreateRowSet, riRowOperation and
   * riSetAssociationConsistent. Callers should pass the same value to all of them.
   */
  byte [] riExecuteQuery(int rowSetId, boolean isProtocol3Compatible, byte [] states) throws RemoteJboException;  

  /**
   * The int returned here has the same type as the handle argument of riPassivateStateWithId.
   */
  int riReservePassivationId() throws RemoteJboException;
  byte [] riSetOrderByClause(int rowSetId, java.lang.String orderByClause, boolean isProtocol3Compatible, byte [] states) throws RemoteJboException;

  /**
   * Gets all the View Link definition names visible to the Application Module.
   * @return Array of View Link definition names.
   */
  java.lang.String [] riGetAllViewLinkDefNames() throws RemoteJboException;
  byte [] riGetPropertiesForVO(int vo) throws RemoteJboException;
  
  CompoundHandle [] riGetMasterRowSetIterators(int rowSetIterId) throws RemoteJboException;
  /**
   * params and the returned value are typed java.lang.Object, so they must be values the remote
   * transport can marshal. The same holds for riSetProperty, riSetPropertyForVO, riGetDomainValue
   * and riReadLob.
   */
  java.lang.Object riInvokeDomainMethod(int amId, int rowIndex, java.lang.String compName, boolean isColl, java.lang.String jmsg, java.lang.String [] signature, java.lang.Object [] params, byte [] states) throws RemoteJboException;
  java.lang.Object riRefreshProperty(java.lang.String propertyName) throws RemoteJboException;

  /**
   * Reconnect to the database.
   */
  void riReconnect(boolean retainState) throws RemoteJboException;
  int riGetMaxFetchSize(int rowSetId) throws RemoteJboException;
  byte [] riSetWhereClause(int rowSetId, java.lang.String whereClause, boolean isProtocol3Compatible, byte [] states) throws RemoteJboException;
  void riSetAssociationConsistent(int rowSetId, boolean isProtocol3Compatible) throws RemoteJboException;

  /**
   * Extra arguments go in extraParams as strings.
   */
  java.lang.String riDumpQueryResult(java.lang.String amRsiName, java.lang.String jdbcUrl, java.lang.String [] extraParams) throws RemoteJboException;

  
  /**
   * Creates a RowSet bound to an instance of a ViewObject represented by the 
   * given ViewObjectInstance handle.
   * @param viewObjId ViewObjectInstance Id
   * @param rowSetName Name of the new RowSet
   * @return Remote Handle for the new RowSet.
   */
   CompoundHandle riCreateRowSet(int viewObjId, java.lang.String rowSetName, boolean isProtocol3Compatible, byte [] states) throws RemoteJboException;
  
  /**
   * Passivates the state on the server side.
   * @param state state to passivate
   * @return Reference key to the state.
   */
   int riPassivateState(java.lang.Object state, byte [] states) throws RemoteJboException;
   
   /**
    * Parameter values travel as bytes, as in riSetWhereClauseParam, which sets one parameter by
    * paramIndex.
    */
   byte[] riSetWhereClauseParams(int rowSetId, byte[] whereClauseParamsBytes, boolean isProtocol3Compatible, byte [] states) throws RemoteJboException;
  
  boolean riIsClearCacheOnRollback() throws RemoteJboException;
  
  PiggybackInt riGetRowCountInRange(int rowSetId, boolean refresh) throws RemoteJboException;

  /**
   * Set the store for the passivated states.
   * @param storeName store
   */
  void setStoreForPassiveState(byte storeName) throws RemoteJboException;
  /**
   * Change set data travels as bytes here; riApplyChangeSet and riRemoveChangeSet refer to a
   * change set by int id.
   */
  PiggybackInt riCommitAndSaveChangeSet(boolean refresh, byte [] changeSetBytes) throws RemoteJboException; 
  PiggybackInt riAddDynamicAttribute(int dynamicPrototypeVoId, java.lang.String attrName, boolean refresh) throws RemoteJboException; 
  
  PiggybackInt riIsTransactionDirty(boolean refresh, byte [] states) throws RemoteJboException; 

  /**
   * Gets all the View Link definition names in the package.
   * @param packageName Java package name.
   * @return Array of View Link definition names in the package.
   */
  java.lang.String [] riGetViewLinkDefNames(java.lang.String packageName) throws RemoteJboException;

  byte [] riRowOperation(byte [] rowBytes, boolean isProtocol3Compatible, byte [] states) throws RemoteJboException;
  
  /**
   * Gets all the entity definition name in a java package.
   * @param packageName Java package name.
   * @return Array of entity definition names in the package.
   */
  java.lang.String [] riGetEntityDefNames(java.lang.String packageName) throws RemoteJboException;

  void riSetClearCacheOnCommit(boolean clearCacheOnCommit) throws RemoteJboException;
  void riLoadPackage(java.lang.String pkgName) throws RemoteJboException;

  void riConnectToDS(byte [] dsBytes, java.lang.String auto, boolean retainState) throws RemoteJboException;

  /**
   * Get all the View Definition names visible to the ApplicationModule.
   * @return Array of View definition names.
   */
  java.lang.String [] riGetAllViewDefNames() throws RemoteJboException;

  int riFindViewLinkAccessor(int viewLinkInstanceId, int destRowSetId) throws RemoteJboException;

  /**
   * This method finds the RowSetIterator referencing the given
   * entities identified by their EntityInstance handles.
   * @param entityInstIds Set of EntityInstance remote handles to match.
   * @param containerId Remote Handle for entity instance container.
   */
  CompoundHandle riFindRSIForEntity(int [] entityInstIds, int containerId) throws RemoteJboException;

  /**
   * Returns the version information about the application module
   * @return String detailing version information about the application module.
   */
  public java.lang.String riGetVersion() throws RemoteJboException;

  void riSetIterMode(int iterId, int mode) throws RemoteJboException;

/**
 * Get the where clause used in the RowSet.
 * @param rowSetId Handle of RowSet.
 * @return String The where clause.
 */
 java.lang.String riGetWhereClause(int rowSetId) throws RemoteJboException;

 /**
  * The only operation that declares no RemoteJboException, so callers get no checked exception
  * from it.
  */
 void riRemove();
  
  byte [] riGetRow(int rowSetId, byte [] rowBytes ) throws RemoteJboException;

  CompoundHandle riCreateRowSetIterator(int viewObjectId, java.lang.String rsiName, boolean bindNew, byte [] states) throws RemoteJboException;
  PiggybackInt riSetViewRowSetIteratorSize(int rowSetIterId, int fetchSize, boolean refresh) throws RemoteJboException;
 
  void riReadRowXML(int rowSetId, int rangeIndex, java.lang.String xmlString, int maxDepth) throws RemoteJboException;
  
  rAttributeDescription [] riGetQueryInfo(int rowSet) throws RemoteJboException;
  PiggybackReturn riGetKeyForRow(int rowSetId, int rowIndex, boolean forceCreate, byte [] states) throws RemoteJboException;
  PiggybackInt riViewIteratorHasMore(int rowSetIterId, boolean checkTotalCount, boolean refresh, byte [] states) throws RemoteJboException;
  /**
   * The trailing byte array is named state here but plays the same positional role as states
   * elsewhere.
   */
  PiggybackInt riScroll(int rowSetId, int range, int rowIndex, boolean resetRangeIndex, byte [] state) throws RemoteJboException;
  /**
   * The handle variant of riPassivateState; the int return has the same type as the reference key
   * riPassivateState returns.
   */
  int riPassivateStateWithId(int handle, java.lang.Object state, byte [] states) throws RemoteJboException;
  byte[] riGetStyles(java.lang.String clientType) throws RemoteJboException;
  byte [] riSetWhereClauseParam(int rowSetId, int paramIndex, byte [] attrValueBytes, boolean isProtocol3Compatible, byte [] states ) throws RemoteJboException;
   
  void riConnectUsingInfo(java.lang.String jndiLookup, byte[] amInfoBinary) throws RemoteJboException;
  
  void riSetProperty(java.lang.String propertyName, java.lang.Object propertyValue) throws RemoteJboException;

  CompoundHandle riCreateDetailRowSet(int rowSetId, java.lang.String rowSetName, java.lang.String linkDefName, boolean refresh) throws RemoteJboException;
  java.lang.String riGetClientProxyClassName() throws RemoteJboException;
  CompoundHandle riFindRowSet(int viewObjectId, java.lang.String rowSetName, boolean refresh, byte [] states) throws RemoteJboException;
  void riSetLockingMode(int lockingMode) throws RemoteJboException;
  java.lang.String [] riGetViewLinkNames() throws RemoteJboException;
  byte [] riSetMasterRowSetIterator(int rowSetId, int masterRsiId, boolean refresh) throws RemoteJboException;
  byte [] riCreateRow(int rowSetId, boolean refresh, byte [] states) throws RemoteJboException;
  byte [] riSync(byte [] states) throws RemoteJboException;
  java.lang.String riGetQueryOptimizerHint(int rowSetId) throws RemoteJboException;
  java.lang.String riGetOrderByClause(int rowSetId) throws RemoteJboException;
  ObjectHandle riCreateComponentObject(java.lang.String compName, java.lang.String compDefName, boolean refresh) throws RemoteJboException;
  boolean riIsFetchComplete(int rowSetId) throws RemoteJboException;
  ObjectHandle riCreateViewObjectFromQueryClauses(java.lang.String voName, java.lang.String entityName, java.lang.String selectClause, java.lang.String fromClause, java.lang.String whereClause, java.lang.String orderByClause, boolean refresh) throws RemoteJboException;
  java.lang.String [] riGetViewDefNames(java.lang.String packageName) throws RemoteJboException;
  /**
   * offset and length are ints, so one call can address at most Integer.MAX_VALUE units of the
   * attribute.
   */
  java.lang.Object riReadLob(int iterId, int rowSetId, java.lang.String attrName, int offset, int length) throws RemoteJboException;
  int [] riClearEntityCache(java.lang.String entityName) throws RemoteJboException;
  CompoundHandle riCreateViewLinkFromEntityAssocName(java.lang.String viewLinkName, java.lang.String entityAssocName, int srcRowSetId, int destRowSetId, boolean refresh) throws RemoteJboException;
  ObjectHandle riCreateViewObjectFromQueryStmt(java.lang.String voName, java.lang.String query, boolean refresh) throws RemoteJboException;
  boolean riIsBundledExceptionMode() throws RemoteJboException;
  java.lang.String [] riGetViewObjectNames() throws RemoteJboException;
  java.lang.String riGetQuery(int rowSetId) throws RemoteJboException;
  void riSetForwardOnly(int rowSetId, boolean forwardOnly) throws RemoteJboException;
  void riConnectUsingUserPassword(java.lang.String url, java.lang.String user, java.lang.String password) throws RemoteJboException;
  byte [] riApplyChangeSet(int changeSetId, byte [] states) throws RemoteJboException;
  java.lang.String [] riGetApplicationModuleNames() throws RemoteJboException;
  boolean riIsClearCacheOnCommit() throws RemoteJboException;
  CompoundHandle riGetDefaultRowSet(int viewObjectId) throws RemoteJboException;
  int [] riClearVOCaches(java.lang.String entityName, boolean includeDetails) throws RemoteJboException;
  ObjectHandle riFindComponentObject(java.lang.String compName, boolean refresh) throws RemoteJboException;
  java.lang.Object riRefreshPropertyForVO(int viewId, java.lang.String propName) throws RemoteJboException;
  byte [] riTransPostGetAttr(int rowSetId, int rowObject, int attrIndex, java.lang.String flags) throws RemoteJboException;
  void riConnectToJServerDSUsingUserPasswd(java.lang.String dsName, java.lang.String url, java.lang.String user, java.lang.String password, java.lang.String options, java.lang.String contextFactory) throws RemoteJboException;
  ObjectHandle riCreateViewObject(java.lang.String voName, java.lang.String voDefName, boolean refresh) throws RemoteJboException;
  void riClearVOCache(int viewId) throws RemoteJboException;
  java.lang.String [] riGetAllEntityAssociationDefNames() throws RemoteJboException;
  java.lang.String [] riGetAllApplicationModuleDefNames() throws RemoteJboException;
  void riReconnectWithoutForce() throws RemoteJboException;
  CompoundHandle [] riGetRowSetIterators(int rowSetId) throws RemoteJboException;
  byte [] riGetPropertiesForVOAttr(int viewId, int attrIndex) throws RemoteJboException;
  CompoundHandle riFindRowSetIterator(int rowSetId, java.lang.String rsiName, boolean refresh, byte [] states) throws RemoteJboException;
  void riSetClearCacheOnRollback(boolean clearCacheOnRollback) throws RemoteJboException;
  void riConnectToJServerDS(java.lang.String dsName, java.lang.String url, java.lang.String options, java.lang.String contextFactory) throws RemoteJboException;
  /**
   * srcAttrIndices and destAttrIndices are separate arrays, one per side of the link.
   */
  CompoundHandle riCreateViewLinkBetweenViewObjects(java.lang.String viewLinkName, java.lang.String accessorName, int masterViewId, int [] srcAttrIndices, int detailViewId, int [] destAttrIndices, java.lang.String assocClause, boolean refresh) throws RemoteJboException;
  byte [] riFindByEntity(int rowSetId, int entityId, int maxRows) throws RemoteJboException;
  /**
   * Returns a long, while riGetRowCountInRange returns a PiggybackInt.
   */
  long riGetRowCount(int rowSetId, int iterId, int mode) throws RemoteJboException;
  int riExecuteCommand(java.lang.String command) throws RemoteJboException;
  byte [] riRemoveComponent(int componentId, boolean refresh) throws RemoteJboException;
  byte [] riRemoveMasterRowSetIterator(int rowSetId, int masterRsiId, boolean refresh) throws RemoteJboException;
  byte [] riRollback(boolean refresh, byte [] states) throws RemoteJboException;
  java.lang.String [] riGetEntityAssociationDefNames(java.lang.String packageName) throws RemoteJboException;
  void riSetRowValidation(int rowSetId, boolean validation) throws RemoteJboException;
  void riConnectToDSUsingUserPasswd(byte [] dsBytes, java.lang.String user, java.lang.String password, java.lang.String auto, boolean retainState) throws RemoteJboException;
  void riReadRowSetXML(int rowSetId, java.lang.String xmlString, int maxDepth) throws RemoteJboException;
  /**
   * Returns a RemoteApplicationModule reference rather than a handle, like
   * riCreateApplicationModule.
   */
  RemoteApplicationModule riFindApplicationModule(java.lang.String amName) throws RemoteJboException;
  void riSetStyles(java.lang.String clientType, byte [] stylesBytes) throws RemoteJboException;
  PiggybackInt riViewIteratorRangeAt(int rowSetIterId, boolean rangeFlag, boolean refresh, byte [] states) throws RemoteJboException;
  java.lang.Object riGetDomainValue(java.lang.String domainClassName, java.lang.String [] signature, java.lang.Object [] params) throws RemoteJboException;
  void riRemoveChangeSet(int changeSetId, byte [] states) throws RemoteJboException;
}
