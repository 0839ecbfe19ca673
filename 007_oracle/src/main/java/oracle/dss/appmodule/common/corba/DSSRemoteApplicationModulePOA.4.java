package oracle.dss.appmodule.common.corba;

import oracle.dss.appmodule.common.PiggybackLong;
import oracle.jbo.common.remote.CompoundHandle;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.corba.RemoteJboException;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.Servant;

/**
 * Declares the abstract remote operations for the test, ACL, query,
 * metadata, persistence and connection services, which concrete servants implement.
 */
public abstract class DSSRemoteApplicationModulePOA extends Servant implements InvokeHandler, DSSRemoteApplicationModuleOperations
{

  /**
   * Every signature here must match its counterpart in DSSRemoteApplicationModuleOperations
   * exactly, because a declaration that differs in parameter types becomes a separate overload and
   * leaves the interface method unimplemented. Test_balance is the only operation that returns a
   * PiggybackLong, which comes from oracle.dss.appmodule.common rather than the oracle.jbo remote
   * package the other wrappers come from.
   */
  public abstract PiggybackLong Test_balance(int in) throws RemoteJboException;
  /**
   * The ints are named to and from in that order. Reversing them at a call site is not caught,
   * because both are int.
   */
  public abstract PiggybackReturn QueryManager_copyQueryInto(int in, int to, int from, boolean xmlClientSide) throws RemoteJboException;
  public abstract PiggybackBoolean Acl_removeEntries(int in, byte[] privileges, boolean deep) throws RemoteJboException;
  public abstract PiggybackReturn Acl_getEntry(int in, byte[] privilege) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_unbind(int in, byte[] name) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_addPersistenceManagerListener(int in, byte[] listener) throws RemoteJboException;
  public abstract PiggybackReturn Test_setProfile(int in, java.lang.String name, byte[] profileName) throws RemoteJboException;
  public abstract PiggybackReturn MetadataManager_getRelatives(int in, byte[] mdObject) throws RemoteJboException;
  public abstract PiggybackBoolean Acl_checkPrivilege(int in, byte[] privilege) throws RemoteJboException;
  /**
   * The default dimension is passed as an int, and the remaining dimension numbers as byte[].
   */
  public abstract PiggybackReturn QueryManager_setPageInformation(int in, int handle, boolean beforeDefine, int defaultDimensionNumber, byte[] dimensionNumbers) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_close(int in) throws RemoteJboException;
  public abstract PiggybackBoolean Acl_checkUserPrivilege(int in, byte[] user, byte[] privilege) throws RemoteJboException;
  /**
   * Most MetadataManager setters, free and the driver attach/detach calls return PiggybackInt,
   * while the getters return PiggybackReturn.
   */
  public abstract PiggybackInt MetadataManager_free(int in, byte[] handle) throws RemoteJboException;
  public abstract PiggybackReturn MetadataManager_getChildrenTillDepth(int in, byte[] index, int depth) throws RemoteJboException;
  public abstract PiggybackInt MetadataManager_attachDriver(int in, byte[] index) throws RemoteJboException;
  public abstract PiggybackReturn MetadataManager_getChildren(int in, byte[] mdObject) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_listDependents(int in, byte[] dictionaryName) throws RemoteJboException;
  public abstract PiggybackReturn Acl_entries(int in) throws RemoteJboException;
  /**
   * This operation and Test_deposit both take the amount as a long, which matches the long carried
   * back by Test_balance. The name is spelled withdrawl, and implementers must use that exact
   * spelling.
   */
  public abstract PiggybackReturn Test_withdrawl(int in, long amount) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_rebind(int in, byte[] name, byte[] component, byte[] lockID) throws RemoteJboException;
  public abstract PiggybackReturn MetadataManager_getLocale(int in) throws RemoteJboException;
  public abstract PiggybackReturn Connection_getServerProperty(int in, java.lang.String name) throws RemoteJboException;
  public abstract PiggybackReturn MetadataManager_getMDObject(int in, byte[] id) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_getObject(int in, java.lang.String name) throws RemoteJboException;
  public abstract PiggybackReturn Connection_evaluateExpression(int in, java.lang.String expressionClass, byte[] index) throws RemoteJboException;
  public abstract PiggybackInt MetadataManager_detachDriver(int in, byte[] index) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_list(int in, byte[] dictionaryName) throws RemoteJboException;
  public abstract PiggybackReturn Connection_setRemoteConnection(int in, ObjectHandle newCon) throws RemoteJboException;
  /**
   * This plural form takes a CompoundHandle, while setConnectionObject takes a single
   * ObjectHandle. Both return PiggybackInt.
   */
  public abstract PiggybackInt MetadataManager_setConnectionObjects(int in, CompoundHandle connectionObjectArrays) throws RemoteJboException;
  public abstract PiggybackInt MetadataManager_removeDriverSpecificObjects(int in, byte[] index) throws RemoteJboException;
  public abstract PiggybackReturn MetadataManager_getMDObjectUsingFullPath(int in, java.lang.String fullPath) throws RemoteJboException;
  public abstract PiggybackReturn MetadataManager_getAttributes(int in, byte[] fullName, byte[] mdObject) throws RemoteJboException;
  /**
   * Test_setProperty1 and Test_setProperty2 have identical signatures and differ only in name, so
   * the compiler will not catch a call made to the wrong one.
   */
  public abstract PiggybackReturn Test_setProperty1(int in, int dimensions, java.lang.String operation) throws RemoteJboException;
  public abstract PiggybackReturn Test_setProperty2(int in, int dimensions, java.lang.String operation) throws RemoteJboException;
  public abstract PiggybackReturn QueryManager_cloneQM(int in) throws RemoteJboException;
  /**
   * For ACL entries, the boolean is named start when adding and deep when removing
   * (Acl_removeEntries). The two flags are separate parameters and are not interchangeable.
   */
  public abstract PiggybackBoolean Acl_addEntries(int in, byte[] privileges, boolean start) throws RemoteJboException;
  public abstract PiggybackReturn QueryManager_setHierarchicalDrilling(int in, int handle, boolean allDepths) throws RemoteJboException;
  public abstract PiggybackReturn QueryManager_close(int in) throws RemoteJboException;
  public abstract PiggybackReturn MetadataManager_getUserObject(int in, byte[] mdObject, java.lang.String dimensionalityName, java.lang.String objectName, byte[] userId) throws RemoteJboException;
  public abstract PiggybackReturn MetadataManager_getAllUsers(int in, byte[] filterString) throws RemoteJboException;
  /**
   * The parameter name assciateName is kept as it stands, here and in
   * PersistenceManager_dissociate.
   */
  public abstract PiggybackReturn PersistenceManager_getAssociateObject(int in, byte[] assciateName, byte[] lockID) throws RemoteJboException;
  public abstract PiggybackReturn MetadataManager_getServerMDRoot(int in) throws RemoteJboException;
  public abstract PiggybackReturn MetadataManager_getDriverSpecificObject(int in, byte[] index, byte[] id) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_dissociate(int in, byte[] assciateName, byte[] lockID) throws RemoteJboException;
  public abstract PiggybackReturn MetadataManager_setMDObject(int in, byte[] mdObject, byte[] largeObject) throws RemoteJboException;
  public abstract PiggybackInt Test_setReference2(int in, byte[] ref) throws RemoteJboException;
  public abstract PiggybackReturn QueryManager_setXML(int in, int handle, byte[] xml, java.lang.String rootLabel, byte[] headerTags) throws RemoteJboException;
  public abstract PiggybackReturn Connection_getLocale(int in) throws RemoteJboException;
  public abstract PiggybackReturn MetadataManager_getPrivilege(int in, byte[] mdObject) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_listHandler(int in) throws RemoteJboException;
  /**
   * MetadataManager_copy returns PiggybackReturn, but MetadataManager_move takes the same three
   * byte[] arguments and returns PiggybackInt.
   */
  public abstract PiggybackReturn MetadataManager_copy(int in, byte[] from, byte[] to, byte[] mdOBject) throws RemoteJboException;
  public abstract PiggybackReturn MetadataManager_entries(int in, byte[] mdObject) throws RemoteJboException;
  public abstract PiggybackReturn Acl_setGroup(int in, java.lang.String groupClass, byte[] groupID) throws RemoteJboException;
  public abstract PiggybackReturn MetadataManager_setMeasureDimensionLabels(int in, byte[] mdObject) throws RemoteJboException;
  /**
   * Connection_isConnected is the only Connection check that returns PiggybackBoolean.
   */
  public abstract PiggybackBoolean Connection_isConnected(int in) throws RemoteJboException;
  /**
   * The destination is passed as an ObjectHandle, not as raw bytes, alongside the byte[] source
   * and destination paths and an int interMedia.
   */
  public abstract PiggybackReturn PersistenceManager_copy(int in, byte[] srcp, ObjectHandle desCon, byte[] desp, int interMedia) throws RemoteJboException;
  public abstract PiggybackBoolean MetadataManager_isDriverAttached(int in, byte[] index) throws RemoteJboException;
  public abstract PiggybackReturn QueryManager_setDebugModeQuery(int in, int handle, boolean debug) throws RemoteJboException;
  public abstract PiggybackReturn MetadataManager_getConnectionObject(int in, java.lang.String connectionClass) throws RemoteJboException;
  public abstract PiggybackReturn QueryManager_setAsymmetricDrilling(int in, int handle, boolean allDepths) throws RemoteJboException;
  public abstract PiggybackReturn MetadataManager_getMDObjectTable(int in, byte[] mdObject) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_removePersistenceManagerListener(int in, byte[] listener) throws RemoteJboException;
  public abstract PiggybackReturn Acl_getUser(int in, java.lang.String user) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_getObjectDefinition(int in, java.lang.String name) throws RemoteJboException;
  public abstract PiggybackReturn Test_getProfile(int in, java.lang.String name) throws RemoteJboException;
  public abstract PiggybackReturn QueryManager_evaluateDBObjectClient(int in, int queryId, byte[] mdObject) throws RemoteJboException;
  public abstract PiggybackReturn QueryManager_getQueryIDs(int in) throws RemoteJboException;
  public abstract PiggybackReturn QueryManager_closeQuery(int in, int id) throws RemoteJboException;
  public abstract PiggybackReturn Acl_removeMembersFromGroup(int in, java.lang.String groupClass, byte[] groupID) throws RemoteJboException;
  public abstract PiggybackReturn QueryManager_removeQuery(int in, int queryID) throws RemoteJboException;
  public abstract PiggybackReturn MetadataManager_setLocale(int in, byte[] locale) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_dump(int in) throws RemoteJboException;
  public abstract PiggybackInt MetadataManager_setServerMDRoot(int in, byte[] mdObject) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_getAttributes(int in, byte[] directoryName, byte[] key) throws RemoteJboException;
  public abstract PiggybackReturn QueryManager_getPersistableComponents(int in, int handle) throws RemoteJboException;
  public abstract PiggybackReturn QueryManager_setDebugMode(int in, boolean debug) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_getObjectInstanceClassName(int in, java.lang.String path) throws RemoteJboException;
  public abstract PiggybackReturn MetadataManager_attach(int in, byte[] index, byte[] driver) throws RemoteJboException;
  public abstract PiggybackReturn QueryManager_setAlwaysRebuild(int in, int handle, boolean rebuild) throws RemoteJboException;
  /**
   * Compared with Acl_removeEntries, this adds a byte[] serverConnection between privileges and
   * the deep flag.
   */
  public abstract PiggybackBoolean MetadataManager_removeEntries(int in, byte[] privileges, byte[] serverConnection, boolean deep) throws RemoteJboException;
  public abstract PiggybackReturn MetadataManager_getConnectionObjects(int in) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_createSubcontext(int in, byte[] name, byte[] component) throws RemoteJboException;
  public abstract PiggybackReturn QueryManager_setFetchSize(int in, int handle, int size) throws RemoteJboException;
  public abstract PiggybackReturn QueryManager_setPrintQueryStateQuery(int in, int handle, boolean print) throws RemoteJboException;
  public abstract PiggybackInt MetadataManager_removeMDObject(int in, byte[] id) throws RemoteJboException;
  public abstract PiggybackReturn Connection_getConnectionObj(int in) throws RemoteJboException;
  public abstract PiggybackReturn QueryManager_setMetadataManager(int in, ObjectHandle mdManager) throws RemoteJboException;
  /**
   * Same pairing as the setters: getProperty1 and getProperty2 share one signature. Here the int
   * is named dimension, while the setters name it dimensions.
   */
  public abstract PiggybackReturn Test_getProperty1(int in, int dimension) throws RemoteJboException;
  public abstract PiggybackReturn Test_getProperty2(int in, int dimension) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_rename(int in, byte[] oldName, byte[] newName) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_listBindings(int in, byte[] dictionaryName) throws RemoteJboException;
  public abstract PiggybackInt MetadataManager_setServerProperty(int in, byte[] serverProperty) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_lookup(int in, byte[] name, byte[] lockID) throws RemoteJboException;
  public abstract PiggybackReturn Acl_addMembersToGroup(int in, java.lang.String groupClass, byte[] groupID) throws RemoteJboException;
  public abstract PiggybackReturn QueryManager_getXML(int in, int handle, byte[] headerTags) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_getAcl(int in) throws RemoteJboException;
  public abstract PiggybackReturn Connection_getDriverSpecificObject(int in, byte[] id) throws RemoteJboException;
  /**
   * The two axis counts are plain ints in axis1, axis2 order. Since both are int, swapping them
   * still compiles.
   */
  public abstract PiggybackReturn QueryManager_setDefaultLayoutCounts(int in, int handle, int axis1, int axis2) throws RemoteJboException;
  public abstract PiggybackReturn MetadataManager_search(int in, byte[] name, byte[] mdObject, byte[] attributes) throws RemoteJboException;
  /**
   * Connection_setConnectionObj takes byte[], while Connection_setRemoteConnection takes an
   * ObjectHandle. The two setters are not interchangeable.
   */
  public abstract PiggybackInt Connection_setConnectionObj(int in, byte[] newConnection) throws RemoteJboException;
  public abstract PiggybackInt Connection_free(int in) throws RemoteJboException;
  public abstract PiggybackReturn Connection_connect(int in, byte[] properties, byte[] parameters) throws RemoteJboException;
  /**
   * The MetadataManager version of addEntries takes separate names and xmls arrays, where
   * Acl_addEntries takes a single privileges array.
   */
  public abstract PiggybackBoolean MetadataManager_addEntries(int in, byte[] names, byte[] xmls, boolean start) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_bindFactory(int in, byte[] factory) throws RemoteJboException;
  public abstract PiggybackReturn Connection_setLocale(int in, byte[] locale) throws RemoteJboException;
  /**
   * The id is a long here, while getMDObject takes its id as byte[]. The two cannot be merged
   * without changing one caller's argument type.
   */
  public abstract PiggybackReturn MetadataManager_getMDObjectByID(int in, long id) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_addErrorHandler(int in, byte[] errorHandler) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_search(int in, byte[] contexts, byte[] filter, byte[] controls) throws RemoteJboException;
  /**
   * Suppression ids travel as an int[], and this declaration places no bound on the length.
   */
  public abstract PiggybackReturn QueryManager_setSuppressionState(int in, int queryID, int[] suppressionIds) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_unbindHandler(int in, java.lang.String name) throws RemoteJboException;
  public abstract PiggybackReturn Acl_getPrivilege(int in) throws RemoteJboException;
  public abstract PiggybackReturn Acl_getAllUsers(int in) throws RemoteJboException;
  public abstract PiggybackInt MetadataManager_setRelatedMDObject(int in, byte[] srcPath, byte[] dstPath, java.lang.String relationName) throws RemoteJboException;
  public abstract PiggybackReturn MetadataManager_getMDObjects(int in, byte[] path) throws RemoteJboException;
  public abstract PiggybackReturn Acl_getUserPrivilege(int in, byte[] user) throws RemoteJboException;
  public abstract PiggybackInt MetadataManager_move(int in, byte[] from, byte[] to, byte[] mdObject) throws RemoteJboException;
  public abstract PiggybackInt Test_setReference(int in, java.lang.String name, java.lang.String property) throws RemoteJboException;
  /**
   * Same values as exportSubcontext but with String name first. Both return PiggybackBoolean, so a
   * caller checks the wrapped flag in either case.
   */
  public abstract PiggybackBoolean PersistenceManager_exportSubcontext2(int in, java.lang.String name, byte[] exportTo) throws RemoteJboException;
  /**
   * Takes the extra byte[] dest that importSubcontext lacks. Both variants stay declared, so a
   * concrete servant has to implement each one.
   */
  public abstract PiggybackBoolean PersistenceManager_importSubcontext2(int in, java.lang.String importFrom, byte[] dest) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_destroySubcontext(int in, byte[] name) throws RemoteJboException;
  public abstract PiggybackReturn Connection_getRemoteConnection(int in) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_listReferringAssociates(int in, byte[] directoryName, byte[] key, byte[] attributeName) throws RemoteJboException;
  /**
   * Shares the ObjectHandle desCon destination form with PersistenceManager_copy, but takes only
   * one byte[] path.
   */
  public abstract PiggybackReturn PersistenceManager_move(int in, byte[] dst, ObjectHandle desCon) throws RemoteJboException;
  public abstract PiggybackReturn MetadataManager_getServerProperty(int in, java.lang.String name) throws RemoteJboException;
  public abstract PiggybackReturn QueryManager_setSeparatePage(int in, int handle, boolean separate) throws RemoteJboException;
  public abstract PiggybackInt MetadataManager_setDriverSpecificObject(int in, byte[] id, byte[] driverSpecificObject) throws RemoteJboException;
  public abstract PiggybackReturn Test_init(int in, java.lang.String name, java.lang.String property) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_associate(int in, byte[] directoryName, byte[] key, byte[] attributeName) throws RemoteJboException;
  public abstract PiggybackReturn MetadataManager_detach(int in, byte[] index) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_listAssociates(int in, byte[] directoryName, byte[] key, byte[] attributeName) throws RemoteJboException;
  public abstract PiggybackReturn Acl_setUserPrivilege(int in, byte[] user, byte[] privileges, boolean start) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_setObjectInstanceClassName(int in, java.lang.String path, java.lang.String className) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_bind(int in, byte[] name, byte[] component, byte[] lockID) throws RemoteJboException;
  /**
   * The parameter order differs from exportSubcontext2: here byte[] exportTo comes before String
   * name, and there the String comes first. Switching a call between the two means reordering the
   * arguments, not just renaming the method.
   */
  public abstract PiggybackBoolean PersistenceManager_exportSubcontext(int in, byte[] exportTo, java.lang.String name) throws RemoteJboException;
  public abstract PiggybackBoolean PersistenceManager_importSubcontext(int in, java.lang.String importFrom) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_getObjectDefName(int in, java.lang.String path) throws RemoteJboException;
  public abstract PiggybackReturn QueryManager_setXMLValidated(int in, int handle, boolean validated) throws RemoteJboException;
  public abstract PiggybackReturn Connection_disconnect(int in, byte[] parameters) throws RemoteJboException;
  /**
   * Single-handle counterpart of setConnectionObjects.
   */
  public abstract PiggybackInt MetadataManager_setConnectionObject(int in, ObjectHandle objHandle) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_setLocale(int in, byte[] locale) throws RemoteJboException;
  public abstract PiggybackInt MetadataManager_modifyMDObject(int in, byte[] id, byte[] mdObject) throws RemoteJboException;
  public abstract PiggybackInt Connection_removeDriverSpecificObjects(int in, byte[] id) throws RemoteJboException;
  /**
   * Unlike every other operation in this class, this one takes no leading int and returns a bare
   * ObjectHandle instead of a Piggyback wrapper. Code that unwraps all results the same way has to
   * treat it separately.
   */
  public abstract ObjectHandle riCreatePersistenceManagerObject1(java.lang.String rootPath, java.lang.String envInfo, boolean isTransaction, byte[] pmJavaClassName) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_bindHandler(int in, java.lang.String name, byte[] object) throws RemoteJboException;
  public abstract PiggybackReturn QueryManager_getMapSupport(int in, int queryId) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_modifyAttributes(int in, byte[] directoryName, byte[] key) throws RemoteJboException;
  /**
   * Queries are closed as a batch through an int[]. closeQuery takes a single int id for one
   * query.
   */
  public abstract PiggybackReturn QueryManager_closeQueries(int in, int[] queryId) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_setObjectDefName(int in, java.lang.String path, java.lang.String defName) throws RemoteJboException;
  public abstract PiggybackInt Connection_setApplet(int in, byte[] applet) throws RemoteJboException;
  public abstract PiggybackReturn Test_deposit(int in, long amount) throws RemoteJboException;
}
