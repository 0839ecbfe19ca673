/*
 * Server-side CORBA skeleton: it takes remote calls by operation name, decodes their arguments,
 * runs them on an abstract implementation and encodes the reply. The static _methods table maps
 * each operation name to a pair of numbers. The first number picks the dispatcher (0 for this
 * class's own switch, 1 for RemoteApplicationModulePOA's) and the second picks the case inside it.
 * The instance _invoke does the lookup. The static _invoke decodes each of its 171 operations in
 * the order the caller wrote the values, calls the matching abstract method, and writes either a
 * normal reply or a RemoteJboException reply. class$ and the cached Class fields resolve value
 * types for read_value once and reuse them.
 */
package oracle.dss.appmodule.common.corba;

import java.util.Dictionary;
import java.util.Hashtable;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.Servant;
import oracle.dss.appmodule.common.PiggybackLong;
import oracle.jbo.common.remote.CompoundHandle;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.corba.RemoteApplicationModulePOA;
import oracle.jbo.common.remote.corba.RemoteJboException;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.WStringValueHelper;
import org.omg.PortableServer.POA;
import com.sun.java.util.collections.HashMap;
import oracle.jbo.ConnectionMetadata;
import oracle.jbo.common.remote.corba.RemoteApplicationModule;
import oracle.jbo.common.remote.rAttributeDescription;

// Declares the repository ids, the method table, and the cached class references used for remote invocation.
public abstract class DSSRemoteApplicationModulePOA extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, DSSRemoteApplicationModuleOperations {

  // Repository ids of the interfaces this servant supports
  private static String[] __ids = {"IDL:oracle.dss.appmodule.common.corba.DSSRemoteApplicationModule:1.0",
          "IDL:oracle.jbo.common.remote.corba.RemoteApplicationModule:1.0"};
  /**
   * Maps each operation name to int[]{dispatcher, case}. It is filled once by the static
   * initializer below and afterwards only read by _invoke(String, ...). Hashtable synchronizes
   * each get, so request threads can look names up concurrently without extra locking.
   */
  private static Dictionary _methods = new Hashtable();
	/**
	 * Cached Class for byte[], filled lazily through class$("[B") the first time any case reads a
	 * byte[] value. Two threads racing on the null check both store the same Class, so the
	 * duplicate assignment is harmless.
	 */
	static java.lang.Class array$B;
	/**
	 * Cached Class for ObjectHandle, filled on first use by whichever of cases 1, 32, 48, 84, 115
	 * or 143 runs first; read_value needs it to know what value type to expect.
	 */
	static java.lang.Class class$oracle$jbo$common$remote$ObjectHandle;
	/**
	 * Cached Class for int[] (JVM name "[I"), used by cases 24 and 62, the two cases that receive
	 * an int array as a value.
	 */
	static java.lang.Class array$I;
	/**
	 * Cached Class for CompoundHandle; only case 142 reads one, so it stays null until that
	 * operation is first called.
	 */
	static java.lang.Class class$oracle$jbo$common$remote$CompoundHandle;
	

  static {
      // Group 0 entries: the second number must equal the case label in the static _invoke below
      // that decodes that operation. Renumbering an entry without moving its case sends requests
      // to the wrong decoder, which then misreads the stream. Indices 0 through 170 are used, one
      // per case; a repeated key would simply replace the earlier Hashtable entry.
      _methods.put ("Connection_setDriverSpecificObject", new int[] {0, 0});
      _methods.put ("PersistenceManager_transferSubcontext2", new int[] {0, 1});
      _methods.put ("QueryManager_getQueryState", new int[] {0, 2});
      _methods.put ("Acl_addUsers", new int[] {0, 3});
      _methods.put ("Connection_executeCommand", new int[] {0, 4});
      _methods.put ("QueryManager_sendQueue", new int[] {0, 5});
      _methods.put ("MetadataManager_generateMDObjectID", new int[] {0, 6});
      _methods.put ("MetadataManager_refresh", new int[] {0, 7});
      _methods.put ("MetadataManager_removeRelatedMDObject", new int[] {0, 8});
      _methods.put ("Acl_removeUsers", new int[] {0, 9});
      _methods.put ("Connection_isAlive", new int[] {0, 10});
      _methods.put ("QueryManager_getPropertySupport", new int[] {0, 11});
      _methods.put ("QueryManager_getCloneList", new int[] {0, 12});
      _methods.put ("Connection_setServerProperty", new int[] {0, 13});
      _methods.put ("PersistenceManager_lookupDefinition", new int[] {0, 14});
      _methods.put ("QueryManager_addQuery", new int[] {0, 15});
      _methods.put ("QueryManager_setPrintQueryState", new int[] {0, 16});
      _methods.put ("MetadataManager_setMDObjectInCache", new int[] {0, 17});
      _methods.put ("MetadataManager_removeAllChildren", new int[] {0, 18});
      _methods.put ("PersistenceManager_search3", new int[] {0, 19});
      _methods.put ("PersistenceManager_search2", new int[] {0, 20});
      // Example: "Test_deposit" maps to {0, 21}; _invoke sees 0, calls the static switch with 21,
      // and case 21 reads an int and a long long.
      _methods.put ("Test_deposit", new int[] {0, 21});
      _methods.put ("Connection_setApplet", new int[] {0, 22});
      _methods.put ("PersistenceManager_setObjectDefName", new int[] {0, 23});
      _methods.put ("QueryManager_closeQueries", new int[] {0, 24});
      _methods.put ("PersistenceManager_modifyAttributes", new int[] {0, 25});
      _methods.put ("QueryManager_getMapSupport", new int[] {0, 26});
      _methods.put ("PersistenceManager_bindHandler", new int[] {0, 27});
      // The group comes from the first number, not the name: this ri-prefixed operation is decoded
      // by case 28 of this class, not by RemoteApplicationModulePOA.
      _methods.put ("riCreatePersistenceManagerObject1", new int[] {0, 28});
      _methods.put ("Connection_removeDriverSpecificObjects", new int[] {0, 29});
      _methods.put ("MetadataManager_modifyMDObject", new int[] {0, 30});
      _methods.put ("PersistenceManager_setLocale", new int[] {0, 31});
      _methods.put ("MetadataManager_setConnectionObject", new int[] {0, 32});
      _methods.put ("Connection_disconnect", new int[] {0, 33});
      _methods.put ("QueryManager_setXMLValidated", new int[] {0, 34});
      _methods.put ("PersistenceManager_getObjectDefName", new int[] {0, 35});
      _methods.put ("PersistenceManager_importSubcontext", new int[] {0, 36});
      _methods.put ("PersistenceManager_exportSubcontext", new int[] {0, 37});
      _methods.put ("PersistenceManager_bind", new int[] {0, 38});
      _methods.put ("PersistenceManager_setObjectInstanceClassName", new int[] {0, 39});
      _methods.put ("Acl_setUserPrivilege", new int[] {0, 40});
      _methods.put ("PersistenceManager_listAssociates", new int[] {0, 41});
      _methods.put ("MetadataManager_detach", new int[] {0, 42});
      _methods.put ("PersistenceManager_associate", new int[] {0, 43});
      _methods.put ("Test_init", new int[] {0, 44});
      _methods.put ("MetadataManager_setDriverSpecificObject", new int[] {0, 45});
      _methods.put ("QueryManager_setSeparatePage", new int[] {0, 46});
      _methods.put ("MetadataManager_getServerProperty", new int[] {0, 47});
      _methods.put ("PersistenceManager_move", new int[] {0, 48});
      _methods.put ("PersistenceManager_listReferringAssociates", new int[] {0, 49});
      _methods.put ("Connection_getRemoteConnection", new int[] {0, 50});
      _methods.put ("PersistenceManager_destroySubcontext", new int[] {0, 51});
      _methods.put ("PersistenceManager_importSubcontext2", new int[] {0, 52});
      _methods.put ("PersistenceManager_exportSubcontext2", new int[] {0, 53});
      _methods.put ("Test_setReference", new int[] {0, 54});
      _methods.put ("MetadataManager_move", new int[] {0, 55});
      _methods.put ("Acl_getUserPrivilege", new int[] {0, 56});
      _methods.put ("MetadataManager_getMDObjects", new int[] {0, 57});
      _methods.put ("MetadataManager_setRelatedMDObject", new int[] {0, 58});
      _methods.put ("Acl_getAllUsers", new int[] {0, 59});
      _methods.put ("Acl_getPrivilege", new int[] {0, 60});
      _methods.put ("PersistenceManager_unbindHandler", new int[] {0, 61});
      _methods.put ("QueryManager_setSuppressionState", new int[] {0, 62});
      _methods.put ("PersistenceManager_search", new int[] {0, 63});
      _methods.put ("PersistenceManager_addErrorHandler", new int[] {0, 64});
      _methods.put ("MetadataManager_getMDObjectByID", new int[] {0, 65});
      _methods.put ("Connection_setLocale", new int[] {0, 66});
      _methods.put ("PersistenceManager_bindFactory", new int[] {0, 67});
      _methods.put ("MetadataManager_addEntries", new int[] {0, 68});
      _methods.put ("Connection_connect", new int[] {0, 69});
      _methods.put ("Connection_free", new int[] {0, 70});
      _methods.put ("Connection_setConnectionObj", new int[] {0, 71});
      _methods.put ("MetadataManager_search", new int[] {0, 72});
      _methods.put ("QueryManager_setDefaultLayoutCounts", new int[] {0, 73});
      _methods.put ("Connection_getDriverSpecificObject", new int[] {0, 74});
      _methods.put ("PersistenceManager_getAcl", new int[] {0, 75});
      _methods.put ("QueryManager_getXML", new int[] {0, 76});
      _methods.put ("Acl_addMembersToGroup", new int[] {0, 77});
      _methods.put ("PersistenceManager_lookup", new int[] {0, 78});
      _methods.put ("MetadataManager_setServerProperty", new int[] {0, 79});
      _methods.put ("PersistenceManager_listBindings", new int[] {0, 80});
      _methods.put ("PersistenceManager_rename", new int[] {0, 81});
      _methods.put ("Test_getProperty2", new int[] {0, 82});
      _methods.put ("Test_getProperty1", new int[] {0, 83});
      _methods.put ("QueryManager_setMetadataManager", new int[] {0, 84});
      _methods.put ("Connection_getConnectionObj", new int[] {0, 85});
      _methods.put ("MetadataManager_removeMDObject", new int[] {0, 86});
      _methods.put ("QueryManager_setPrintQueryStateQuery", new int[] {0, 87});
      _methods.put ("QueryManager_setFetchSize", new int[] {0, 88});
      _methods.put ("PersistenceManager_createSubcontext", new int[] {0, 89});
      _methods.put ("MetadataManager_getConnectionObjects", new int[] {0, 90});
      _methods.put ("MetadataManager_removeEntries", new int[] {0, 91});
      _methods.put ("QueryManager_setAlwaysRebuild", new int[] {0, 92});
      _methods.put ("MetadataManager_attach", new int[] {0, 93});
      _methods.put ("PersistenceManager_getObjectInstanceClassName", new int[] {0, 94});
      _methods.put ("QueryManager_setDebugMode", new int[] {0, 95});
      _methods.put ("QueryManager_getPersistableComponents", new int[] {0, 96});
      _methods.put ("PersistenceManager_getAttributes", new int[] {0, 97});
      _methods.put ("MetadataManager_setServerMDRoot", new int[] {0, 98});
      _methods.put ("PersistenceManager_dump", new int[] {0, 99});
      _methods.put ("MetadataManager_setLocale", new int[] {0, 100});
      _methods.put ("QueryManager_removeQuery", new int[] {0, 101});
      _methods.put ("Acl_removeMembersFromGroup", new int[] {0, 102});
      _methods.put ("QueryManager_closeQuery", new int[] {0, 103});
      _methods.put ("QueryManager_getQueryIDs", new int[] {0, 104});
      _methods.put ("QueryManager_evaluateDBObjectClient", new int[] {0, 105});
      _methods.put ("Test_getProfile", new int[] {0, 106});
      _methods.put ("PersistenceManager_getObjectDefinition", new int[] {0, 107});
      _methods.put ("Acl_getUser", new int[] {0, 108});
      _methods.put ("PersistenceManager_removePersistenceManagerListener", new int[] {0, 109});
      _methods.put ("MetadataManager_getMDObjectTable", new int[] {0, 110});
      _methods.put ("QueryManager_setAsymmetricDrilling", new int[] {0, 111});
      _methods.put ("MetadataManager_getConnectionObject", new int[] {0, 112});
      _methods.put ("QueryManager_setDebugModeQuery", new int[] {0, 113});
      _methods.put ("MetadataManager_isDriverAttached", new int[] {0, 114});
      _methods.put ("PersistenceManager_copy", new int[] {0, 115});
      _methods.put ("Connection_isConnected", new int[] {0, 116});
      _methods.put ("MetadataManager_setMeasureDimensionLabels", new int[] {0, 117});
      _methods.put ("Acl_setGroup", new int[] {0, 118});
      _methods.put ("MetadataManager_entries", new int[] {0, 119});
      _methods.put ("MetadataManager_copy", new int[] {0, 120});
      _methods.put ("PersistenceManager_listHandler", new int[] {0, 121});
      _methods.put ("MetadataManager_getPrivilege", new int[] {0, 122});
      _methods.put ("Connection_getLocale", new int[] {0, 123});
      _methods.put ("QueryManager_setXML", new int[] {0, 124});
      _methods.put ("Test_setReference2", new int[] {0, 125});
      _methods.put ("MetadataManager_setMDObject", new int[] {0, 126});
      _methods.put ("PersistenceManager_dissociate", new int[] {0, 127});
      _methods.put ("MetadataManager_getDriverSpecificObject", new int[] {0, 128});
      _methods.put ("MetadataManager_getServerMDRoot", new int[] {0, 129});
      _methods.put ("PersistenceManager_getAssociateObject", new int[] {0, 130});
      _methods.put ("MetadataManager_getAllUsers", new int[] {0, 131});
      _methods.put ("MetadataManager_getUserObject", new int[] {0, 132});
      _methods.put ("QueryManager_close", new int[] {0, 133});
      _methods.put ("QueryManager_setHierarchicalDrilling", new int[] {0, 134});
      _methods.put ("Acl_addEntries", new int[] {0, 135});
      _methods.put ("QueryManager_cloneQM", new int[] {0, 136});
      _methods.put ("Test_setProperty2", new int[] {0, 137});
      _methods.put ("Test_setProperty1", new int[] {0, 138});
      _methods.put ("MetadataManager_getAttributes", new int[] {0, 139});
      _methods.put ("MetadataManager_getMDObjectUsingFullPath", new int[] {0, 140});
      _methods.put ("MetadataManager_removeDriverSpecificObjects", new int[] {0, 141});
      _methods.put ("MetadataManager_setConnectionObjects", new int[] {0, 142});
      _methods.put ("Connection_setRemoteConnection", new int[] {0, 143});
      _methods.put ("PersistenceManager_list", new int[] {0, 144});
      _methods.put ("MetadataManager_detachDriver", new int[] {0, 145});
      _methods.put ("Connection_evaluateExpression", new int[] {0, 146});
      _methods.put ("PersistenceManager_getObject", new int[] {0, 147});
      _methods.put ("MetadataManager_getMDObject", new int[] {0, 148});
      _methods.put ("Connection_getServerProperty", new int[] {0, 149});
      _methods.put ("MetadataManager_getLocale", new int[] {0, 150});
      _methods.put ("PersistenceManager_rebind", new int[] {0, 151});
      _methods.put ("Test_withdrawl", new int[] {0, 152});
      _methods.put ("Acl_entries", new int[] {0, 153});
      _methods.put ("PersistenceManager_listDependents", new int[] {0, 154});
      _methods.put ("MetadataManager_getChildren", new int[] {0, 155});
      _methods.put ("MetadataManager_attachDriver", new int[] {0, 156});
      _methods.put ("MetadataManager_getChildrenTillDepth", new int[] {0, 157});
      _methods.put ("MetadataManager_free", new int[] {0, 158});
      _methods.put ("Acl_checkUserPrivilege", new int[] {0, 159});
      _methods.put ("PersistenceManager_close", new int[] {0, 160});
      _methods.put ("QueryManager_setPageInformation", new int[] {0, 161});
      _methods.put ("Acl_checkPrivilege", new int[] {0, 162});
      _methods.put ("MetadataManager_getRelatives", new int[] {0, 163});
      _methods.put ("Test_setProfile", new int[] {0, 164});
      _methods.put ("PersistenceManager_addPersistenceManagerListener", new int[] {0, 165});
      _methods.put ("PersistenceManager_unbind", new int[] {0, 166});
      _methods.put ("Acl_getEntry", new int[] {0, 167});
      _methods.put ("Acl_removeEntries", new int[] {0, 168});
      _methods.put ("QueryManager_copyQueryInto", new int[] {0, 169});
      // Last group 0 entry; adding a new operation to this class means a new key here with index
      // 171 and a matching case 171 in the static _invoke.
      _methods.put ("Test_balance", new int[] {0, 170});
      // Group 1 entries: these names are not decoded here. _invoke hands the second number (0
      // through 154) to RemoteApplicationModulePOA._invoke, so these indices must match that
      // class's case labels rather than this file's.
      _methods.put ("riGetAllEntityDefNames", new int[] {1, 0});
      _methods.put ("riWriteRowXML", new int[] {1, 1});
      _methods.put ("riSetProperty", new int[] {1, 2});
      _methods.put ("riCreateDetailRowSet", new int[] {1, 3});
      _methods.put ("riGetClientProxyClassName", new int[] {1, 4});
      _methods.put ("riFindRowSet", new int[] {1, 5});
      _methods.put ("riCreateRowSetIterator", new int[] {1, 6});
      _methods.put ("riTransPostRowOp", new int[] {1, 7});
      _methods.put ("riSyncIterator", new int[] {1, 8});
      _methods.put ("riFindByKey", new int[] {1, 9});
      _methods.put ("riGetIterMode", new int[] {1, 10});
      _methods.put ("riSetLockingMode", new int[] {1, 11});
      _methods.put ("riSetBundledExceptionMode", new int[] {1, 12});
      _methods.put ("riGetViewLinkNames", new int[] {1, 13});
      _methods.put ("riGetVersion", new int[] {1, 14});
      _methods.put ("riSetWhereClause", new int[] {1, 15});
      _methods.put ("riGetAllViewDefNames", new int[] {1, 16});
      _methods.put ("riResetState", new int[] {1, 17});
      _methods.put ("riSetPropertyForVO", new int[] {1, 18});
      _methods.put ("riGetCurrentRowIndex", new int[] {1, 19});
      _methods.put ("riGetAllViewLinkDefNames", new int[] {1, 20});
      _methods.put ("riRemove", new int[] {1, 21});
      _methods.put ("riGetMaxFetchSize", new int[] {1, 22});
      _methods.put ("riSetOrderByClause", new int[] {1, 23});
      _methods.put ("riSetMasterRowSetIterator", new int[] {1, 24});
      _methods.put ("riGetProperties", new int[] {1, 25});
      _methods.put ("riPassivateStateWithId", new int[] {1, 26});
      _methods.put ("riViewIteratorHasMore", new int[] {1, 27});
      _methods.put ("riCreateRow", new int[] {1, 28});
      _methods.put ("riIsTransactionDirty", new int[] {1, 29});
      _methods.put ("riScroll", new int[] {1, 30});
      _methods.put ("riGetMasterRowSetIterators", new int[] {1, 31});
      _methods.put ("riRefreshProperty", new int[] {1, 32});
      _methods.put ("riSync", new int[] {1, 33});
      _methods.put ("riGetQueryOptimizerHint", new int[] {1, 34});
      _methods.put ("riReservePassivationId", new int[] {1, 35});
      _methods.put ("riGetOrderByClause", new int[] {1, 36});
      _methods.put ("riRowOperation", new int[] {1, 37});
      _methods.put ("riCreateComponentObject", new int[] {1, 38});
      _methods.put ("riSetAssociationConsistent", new int[] {1, 39});
      _methods.put ("riCommitAndSaveChangeSet", new int[] {1, 40});
      _methods.put ("riAddDynamicAttribute", new int[] {1, 41});
      _methods.put ("riFindViewLinkAccessor", new int[] {1, 42});
      _methods.put ("riGetQueryInfo", new int[] {1, 43});
      _methods.put ("riSetQueryOptimizerHint", new int[] {1, 44});
      _methods.put ("riIsFetchComplete", new int[] {1, 45});
      _methods.put ("riSetWhereClauseParams", new int[] {1, 46});
      _methods.put ("riGetStyles", new int[] {1, 47});
      _methods.put ("riCreateRowSet", new int[] {1, 48});
      _methods.put ("riSetViewRowSetIteratorSize", new int[] {1, 49});
      _methods.put ("riCreateViewObjectFromQueryClauses", new int[] {1, 50});
      _methods.put ("riGetViewDefNames", new int[] {1, 51});
      _methods.put ("riSetIterMode", new int[] {1, 52});
      _methods.put ("riReadLob", new int[] {1, 53});
      _methods.put ("riGetRowSets", new int[] {1, 54});
      _methods.put ("riClearEntityCache", new int[] {1, 55});
      _methods.put ("riCreateViewLinkFromEntityAssocName", new int[] {1, 56});
      _methods.put ("riGetApplicationModuleDefNames", new int[] {1, 57});
      _methods.put ("riGetDefaultRowSetIterator", new int[] {1, 58});
      _methods.put ("riCreateViewObjectFromQueryStmt", new int[] {1, 59});
      _methods.put ("riIsBundledExceptionMode", new int[] {1, 60});
      _methods.put ("riGetEntityDefNames", new int[] {1, 61});
      _methods.put ("riWriteLob", new int[] {1, 62});
      _methods.put ("riGetViewObjectNames", new int[] {1, 63});
      _methods.put ("riGetRowCountInRange", new int[] {1, 64});
      _methods.put ("riGetQuery", new int[] {1, 65});
      _methods.put ("riSetForwardOnly", new int[] {1, 66});
      _methods.put ("riWriteRowXMLWithMap", new int[] {1, 67});
      _methods.put ("riFindViewObject", new int[] {1, 68});
      _methods.put ("riConnectUsingUserPassword", new int[] {1, 69});
      _methods.put ("riGetPackageNames", new int[] {1, 70});
      _methods.put ("riGetLockingMode", new int[] {1, 71});
      _methods.put ("riWriteRowSetXML", new int[] {1, 72});
      _methods.put ("riApplyChangeSet", new int[] {1, 73});
      _methods.put ("riConnectUsingInfo", new int[] {1, 74});
      _methods.put ("riGetApplicationModuleNames", new int[] {1, 75});
      _methods.put ("riGetViewLinks", new int[] {1, 76});
      _methods.put ("riSetLocale", new int[] {1, 77});
      _methods.put ("riGetPropertiesForVO", new int[] {1, 78});
      _methods.put ("riConnectUsingURL", new int[] {1, 79});
      _methods.put ("riIsClearCacheOnCommit", new int[] {1, 80});
      _methods.put ("riGetDefaultRowSet", new int[] {1, 81});
      _methods.put ("riRemoveState", new int[] {1, 82});
      _methods.put ("riSetMaxFetchSize", new int[] {1, 83});
      _methods.put ("riClearVOCaches", new int[] {1, 84});
      _methods.put ("riCreateViewLink", new int[] {1, 85});
      _methods.put ("riFindComponentObject", new int[] {1, 86});
      _methods.put ("riDumpQueryResult", new int[] {1, 87});
      _methods.put ("riRefreshPropertyForVO", new int[] {1, 88});
      _methods.put ("riTransPostGetAttr", new int[] {1, 89});
      _methods.put ("riConnectToJServerDSUsingUserPasswd", new int[] {1, 90});
      _methods.put ("riFindRSIForEntity", new int[] {1, 91});
      _methods.put ("riGetViewLinkDefNames", new int[] {1, 92});
      _methods.put ("riIsAttributeUpdateable", new int[] {1, 93});
      _methods.put ("riCreateViewObject", new int[] {1, 94});
      _methods.put ("riDisconnect", new int[] {1, 95});
      _methods.put ("riClearVOCache", new int[] {1, 96});
      _methods.put ("riGetAllEntityAssociationDefNames", new int[] {1, 97});
      _methods.put ("riFindLocalApplicationModule", new int[] {1, 98});
      _methods.put ("riGetAllApplicationModuleDefNames", new int[] {1, 99});
      _methods.put ("riReadRowXML", new int[] {1, 100});
      _methods.put ("riReconnectWithoutForce", new int[] {1, 101});
      _methods.put ("riSetClearCacheOnCommit", new int[] {1, 102});
      _methods.put ("riCommit", new int[] {1, 103});
      _methods.put ("riGetRowSetIterators", new int[] {1, 104});
      _methods.put ("riGetPropertiesForVOAttr", new int[] {1, 105});
      _methods.put ("riFindRowSetIterator", new int[] {1, 106});
      _methods.put ("riConnectToDS", new int[] {1, 107});
      _methods.put ("riSetClearCacheOnRollback", new int[] {1, 108});
      _methods.put ("riIsExecuted", new int[] {1, 109});
      _methods.put ("riValidate", new int[] {1, 110});
      _methods.put ("riGetAttrIndicesForEntityAttr", new int[] {1, 111});
      _methods.put ("riConnectToJServerDS", new int[] {1, 112});
      _methods.put ("riActivateState", new int[] {1, 113});
      _methods.put ("riFindViewLink", new int[] {1, 114});
      _methods.put ("riCreateViewLinkBetweenViewObjects", new int[] {1, 115});
      _methods.put ("riDisconnectWithRetainState", new int[] {1, 116});
      _methods.put ("riWriteRowSetXMLWithMap", new int[] {1, 117});
      _methods.put ("riInvokeDomainMethod", new int[] {1, 118});
      _methods.put ("riFindByEntity", new int[] {1, 119});
      _methods.put ("riGetLocale", new int[] {1, 120});
      _methods.put ("riFindViewObjectUsingEntity", new int[] {1, 121});
      _methods.put ("riIsConnected", new int[] {1, 122});
      _methods.put ("riGetConnectionMetadata", new int[] {1, 123});
      _methods.put ("riGetRowCount", new int[] {1, 124});
      _methods.put ("riExecuteCommand", new int[] {1, 125});
      _methods.put ("riPostChanges", new int[] {1, 126});
      _methods.put ("riGetKeyForRow", new int[] {1, 127});
      _methods.put ("riGetApplicationModuleInfo", new int[] {1, 128});
      // Also in group 1 despite lacking the ri prefix; lookup is by exact operation name, so
      // spelling and case must match what the client sends.
      _methods.put ("setStoreForPassiveState", new int[] {1, 129});
      _methods.put ("riExecuteQuery", new int[] {1, 130});
      _methods.put ("riPassivateState", new int[] {1, 131});
      _methods.put ("riRemoveComponent", new int[] {1, 132});
      _methods.put ("riGetWhereClause", new int[] {1, 133});
      _methods.put ("riTransPostSetAttr", new int[] {1, 134});
      _methods.put ("riRemoveMasterRowSetIterator", new int[] {1, 135});
      _methods.put ("riRollback", new int[] {1, 136});
      _methods.put ("riGetEntityAssociationDefNames", new int[] {1, 137});
      _methods.put ("riLoadPackage", new int[] {1, 138});
      _methods.put ("riGetDetailRowSets", new int[] {1, 139});
      _methods.put ("riSetRowValidation", new int[] {1, 140});
      _methods.put ("riConnectToDSUsingUserPasswd", new int[] {1, 141});
      _methods.put ("riReadRowSetXML", new int[] {1, 142});
      _methods.put ("riFindApplicationModule", new int[] {1, 143});
      _methods.put ("riApplyViewCriteria", new int[] {1, 144});
      _methods.put ("riGetRow", new int[] {1, 145});
      _methods.put ("riSetStyles", new int[] {1, 146});
      _methods.put ("riViewIteratorRangeAt", new int[] {1, 147});
      _methods.put ("riGetWhereClauseParams", new int[] {1, 148});
      _methods.put ("riCreateApplicationModule", new int[] {1, 149});
      _methods.put ("riGetDomainValue", new int[] {1, 150});
      _methods.put ("riSetWhereClauseParam", new int[] {1, 151});
      _methods.put ("riRemoveChangeSet", new int[] {1, 152});
      _methods.put ("riIsClearCacheOnRollback", new int[] {1, 153});
      // Last group 1 entry. Example: "riReconnect" yields {1, 154}, so the instance _invoke passes
      // id 154 to RemoteApplicationModulePOA._invoke together with this servant.
      _methods.put ("riReconnect", new int[] {1, 154});
  }

  /**
   * Returns this servant's object reference typed as DSSRemoteApplicationModule. It relies on the
   * POA machinery of Servant to supply the reference and on the Helper's narrow to cast it.
   */
  public DSSRemoteApplicationModule _this()
  {
    // narrow turns the untyped CORBA object from _this_object() into the typed interface; a
    // reference of another type would make narrow fail rather than return it.
    return DSSRemoteApplicationModuleHelper.narrow(super._this_object());
  }

  /**
   * ORB-taking variant: the servant is tied to the given ORB before its reference is produced,
   * then narrowed the same way.
   */
  public DSSRemoteApplicationModule _this(org.omg.CORBA.ORB orb) {
    return DSSRemoteApplicationModuleHelper.narrow(super._this_object(orb));
  }

  /**
   * Reports the repository ids this servant implements. The POA and object id arguments are
   * ignored, so every object served by this class reports the same two interfaces.
   */
  public java.lang.String[] _all_interfaces(POA poa, byte[] objectId)
  {
    // Hands back the shared static array itself, with the most derived interface first and the
    // inherited RemoteApplicationModule id second.
    return __ids;
  }

  /**
   * Entry point the ORB calls for every request. It maps the operation name through _methods and
   * forwards to one of two static decoders, passing this servant as the object to run the
   * operation on.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
    // A name absent from the table gives null here; the cast is to int[] because every value put
    // in the static block is a two-element int array.
    int[] method = (int[])_methods.get(opName);
    // Unknown operation names become the standard CORBA BAD_OPERATION system exception, which the
    // ORB reports to the caller.
    if (method == null)
      throw new BAD_OPERATION();
    // method[0] picks the decoder: 0 for this class's static _invoke, 1 for the inherited
    // interface's decoder.
    switch (method[0]) {
    case 0:
      // Example: "Acl_addUsers" gives {0, 3}, so this calls the static switch with id 3 and this
      // servant as _self.
      return _invoke(this, method[1], _input, handler);
    case 1:
      // Group 1 operations are decoded by RemoteApplicationModulePOA._invoke, which receives this
      // servant so that decoder can run the operation on it.
      return RemoteApplicationModulePOA._invoke(this, method[1], _input, handler);
    }
    // Only reached if a table entry carried a first number other than 0 or 1; every entry built
    // above uses one of those two.
    throw new BAD_OPERATION();
  }

  /**
   * Decodes one group 0 request. The switch selects the case named by _method_id. Each case reads
   * its arguments from _input in wire order, calls the matching method on _self, and writes the
   * result or a RemoteJboException through _handler. It is static and takes the operations
   * interface, so any implementation of DSSRemoteApplicationModuleOperations can be driven through
   * it, not just this servant.
   */
  public static org.omg.CORBA.portable.OutputStream _invoke(DSSRemoteApplicationModuleOperations _self, int _method_id, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _handler)
  {
    // Each case sets _output to either the normal or the exception reply stream before returning
    // it; the null start value is never returned by a matched case.
    org.omg.CORBA.portable.OutputStream _output = null;
    // Case labels here are the second numbers from the group 0 table entries; reordering cases
    // without updating the table breaks dispatch.
    switch (_method_id) {
    // Key Connection_setDriverSpecificObject, {0, 0}. Wire order: int, byte[], byte[]. The stream
    // carries no field names, so values must be read in exactly the order the client wrote them; a
    // missing or extra read misinterprets every later byte.
    case 0:
      try {
        // read_long reads a 4-byte IDL long into a Java int. Almost every case starts this way and
        // hands that int to the operation as its first argument.
        int txState = _input.read_long();
        // read_value(Class) exists only on the CORBA_2_3 stream type, hence the cast; a stream of
        // another type would fail here with ClassCastException. The ternary fills array$B on first
        // use and reuses it afterwards. read_value can yield null for a null value, and that null
        // is passed on unchecked.
        byte[] bArrayOut1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayOut2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        // Runs the subclass implementation. A RemoteJboException skips the normal reply and goes
        // to the catch below; any other exception, including a marshalling error from the reads
        // above, leaves this method to the ORB.
        PiggybackInt _result = _self.Connection_setDriverSpecificObject(txState, bArrayOut1, bArrayOut2);

        // createReply comes after the call, so a failing call never leaves a half-written normal
        // reply; the PiggybackInt result is then encoded as a value type.
        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        // Builds the exception reply instead; only RemoteJboException is turned into a reply here.
        _output = _handler.createExceptionReply();
        // The repository id goes first so the receiving side can identify the exception before
        // reading its body, which follows as a value. Every case in this switch writes this same
        // id.
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      // Each case returns its own stream; without the return, control would fall into the next
      // case and read another operation's arguments from an already consumed stream.
      return _output;
    // Key PersistenceManager_transferSubcontext2, {0, 1}. Wire order: int, ObjectHandle value,
    // byte[]. The ObjectHandle Class is cached in its own static field in the same way as array$B.
    // Replies with a PiggybackBoolean.
    case 1:
      try {
        int txState = _input.read_long();
        // Same lazy pattern as array$B: class$ resolves ObjectHandle by name the first time and
        // the static field serves later calls from any case.
        ObjectHandle oh = (ObjectHandle)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$ObjectHandle == null ? (DSSRemoteApplicationModulePOA.class$oracle$jbo$common$remote$ObjectHandle = class$("oracle.jbo.common.remote.ObjectHandle")) : class$oracle$jbo$common$remote$ObjectHandle);

        byte[] bArrayInout = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackBoolean _result = _self.PersistenceManager_transferSubcontext2(txState, oh, bArrayInout);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key QueryManager_getQueryState, {0, 2}. Two plain IDL longs and no value types, so this case
    // never touches the cached Class fields; the second long is passed as the operation's second
    // parameter.
    case 2:
      try {
        int txState = _input.read_long();
        int qh = _input.read_long();

        PiggybackReturn _result = _self.QueryManager_getQueryState(txState, qh);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Acl_addUsers, {0, 3}. Wire order: int, byte[]. Worked dispatch: opName "Acl_addUsers"
    // gives method = {0, 3}, method[0] is 0 so the instance _invoke calls this switch with id 3,
    // and this case decodes two values and replies with a PiggybackReturn.
    case 3:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.Acl_addUsers(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Connection_executeCommand, {0, 4}. Wire order: int, wide string, byte[]. The string is
    // read as a boxed wstring value through WStringValueHelper, which, unlike a plain wstring, can
    // carry null.
    case 4:
      try {
        int txState = _input.read_long();
        String stmt = WStringValueHelper.read(_input);
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.Connection_executeCommand(txState, stmt, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key QueryManager_sendQueue, {0, 5}. Wire order: int, byte[]; the array is handed over as
    // decoded and the PiggybackReturn is written back as a value.
    case 5:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.QueryManager_sendQueue(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_generateMDObjectID, {0, 6}. Only the leading int is read. The reply
    // carries a PiggybackLong; case 170 is the only other case in this switch that returns that
    // type.
    case 6:
      try {
        int txState = _input.read_long();

        PiggybackLong _result = _self.MetadataManager_generateMDObjectID(txState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_refresh, {0, 7}. Wire order: int, byte[], int. The second IDL long comes
    // after the byte array, so it can only be read once the array value has been consumed.
    case 7:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        int driverId = _input.read_long();

        PiggybackReturn _result = _self.MetadataManager_refresh(txState, bArrayIn, driverId);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_removeRelatedMDObject, {0, 8}. Wire order: int, byte[], byte[], wide
    // string; the string is the last item and is read after both arrays. The reply is a
    // PiggybackInt.
    case 8:
      try {
        int txState = _input.read_long();
        byte[] bArrayOut1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayOut2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        String stmt = WStringValueHelper.read(_input);

        PiggybackInt _result = _self.MetadataManager_removeRelatedMDObject(txState, bArrayOut1, bArrayOut2, stmt);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Acl_removeUsers, {0, 9}. The same int-then-byte[] layout as Acl_addUsers in case 3, with
    // a PiggybackReturn reply.
    case 9:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.Acl_removeUsers(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Connection_isAlive, {0, 10}. Reads only the leading int and answers with a
    // PiggybackBoolean; an empty argument list beyond that int means no Class caches are touched.
    case 10:
      try {
        int txState = _input.read_long();

        PiggybackBoolean _result = _self.Connection_isAlive(txState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key QueryManager_getPropertySupport, {0, 11}. Two IDL longs; the second reaches the
    // operation as its second parameter, the same layout as cases 2 and 26.
    case 11:
      try {
        int txState = _input.read_long();
        int qh = _input.read_long();

        PiggybackReturn _result = _self.QueryManager_getPropertySupport(txState, qh);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key QueryManager_getCloneList, {0, 12}. Nothing is read beyond the leading int.
    case 12:
      try {
        int txState = _input.read_long();

        PiggybackReturn _result = _self.QueryManager_getCloneList(txState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Connection_setServerProperty, {0, 13}. int then byte[]; the reply is a PiggybackInt
    // rather than a PiggybackReturn, so the client must expect that value type.
    case 13:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackInt _result = _self.Connection_setServerProperty(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key PersistenceManager_lookupDefinition, {0, 14}. int then one byte[] value, passed through
    // unchanged to the implementation.
    case 14:
      try {
        int txState = _input.read_long();
        byte[] bArrayOut = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_lookupDefinition(txState, bArrayOut);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key QueryManager_addQuery, {0, 15}. int then byte[]; the reply is a PiggybackInt.
    case 15:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackInt _result = _self.QueryManager_addQuery(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key QueryManager_setPrintQueryState, {0, 16}. read_boolean consumes one octet after the
    // leading int. There is no handle int here, unlike case 87, whose operation takes a handle
    // before its flag.
    case 16:
      try {
        int txState = _input.read_long();
        boolean bIgnoreVOState = _input.read_boolean();

        PiggybackReturn _result = _self.QueryManager_setPrintQueryState(txState, bIgnoreVOState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_setMDObjectInCache, {0, 17}. int then byte[], with a PiggybackReturn
    // reply.
    case 17:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.MetadataManager_setMDObjectInCache(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_removeAllChildren, {0, 18}. int then byte[]; the reply is a
    // PiggybackInt.
    case 18:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackInt _result = _self.MetadataManager_removeAllChildren(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key PersistenceManager_search3, {0, 19}. Three byte[] values follow the int, each read with
    // its own read_value call and passed in that same order.
    case 19:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayOut = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_search3(txState, bArrayIn1, bArrayIn2, bArrayOut);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key PersistenceManager_search2, {0, 20}. Wire order: int, byte[], wide string, byte[],
    // byte[]. The string sits between arrays, so it is read with WStringValueHelper at exactly
    // that point.
    case 20:
      try {
        int txState = _input.read_long();
        byte[] bArrayOut1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        String stmt = WStringValueHelper.read(_input);
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayOut2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_search2(txState, bArrayOut1, stmt, bArrayIn, bArrayOut2);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Test_deposit, {0, 21}. read_longlong reads an 8-byte IDL long long into a Java long, so
    // values beyond the int range pass intact.
    case 21:
      try {
        int txState = _input.read_long();
        long nAmount = _input.read_longlong();

        PiggybackReturn _result = _self.Test_deposit(txState, nAmount);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Connection_setApplet, {0, 22}. int then byte[]; the reply is a PiggybackInt.
    case 22:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackInt _result = _self.Connection_setApplet(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key PersistenceManager_setObjectDefName, {0, 23}. int then two wide strings, passed in read
    // order as the operation's two String parameters.
    case 23:
      try {
        int txState = _input.read_long();
        String stmt = WStringValueHelper.read(_input);
        String stmt1 = WStringValueHelper.read(_input);

        PiggybackReturn _result = _self.PersistenceManager_setObjectDefName(txState, stmt, stmt1);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    case 24:
      try {
        int txState = _input.read_long();
        int[] iArrayIn = (int[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$I == null ? (DSSRemoteApplicationModulePOA.array$I = class$("[I")) : array$I);

        PiggybackReturn _result = _self.QueryManager_closeQueries(txState, iArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key PersistenceManager_modifyAttributes, {0, 25}. int, byte[], byte[], with both arrays
    // handed over in read order.
    case 25:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_modifyAttributes(txState, bArrayIn1, bArrayIn2);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key QueryManager_getMapSupport, {0, 26}. Two IDL longs, the same decoding as cases 2 and 11.
    case 26:
      try {
        int txState = _input.read_long();
        int qh = _input.read_long();

        PiggybackReturn _result = _self.QueryManager_getMapSupport(txState, qh);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key PersistenceManager_bindHandler, {0, 27}. int, wide string, byte[]; compare case 61,
    // whose unbind operation takes only the string.
    case 27:
      try {
        int txState = _input.read_long();
        String stmt = WStringValueHelper.read(_input);
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_bindHandler(txState, stmt, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key riCreatePersistenceManagerObject1, {0, 28}. This is the one case here with no leading
    // int: the wire order is wide string, wide string, boolean, byte[]. Its result is a bare
    // ObjectHandle rather than a Piggyback wrapper, written with write_value like the others.
    case 28:
      try {
        String cmpId = WStringValueHelper.read(_input);
        String resourceBundle = WStringValueHelper.read(_input);
        boolean needPM = _input.read_boolean();
        byte[] bArray = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        // The implementation's ObjectHandle is encoded directly as the reply value.
        ObjectHandle oh = _self.riCreatePersistenceManagerObject1(cmpId, resourceBundle, needPM, bArray);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(oh);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Connection_removeDriverSpecificObjects, {0, 29}. int then byte[]; the reply is a
    // PiggybackInt.
    case 29:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackInt _result = _self.Connection_removeDriverSpecificObjects(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_modifyMDObject, {0, 30}. int, byte[], byte[]; the reply is a
    // PiggybackInt.
    case 30:
      try {
        int txState = _input.read_long();
        byte[] bArray1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArray2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackInt _result = _self.MetadataManager_modifyMDObject(txState, bArray1, bArray2);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key PersistenceManager_setLocale, {0, 31}. int then byte[]; cases 66 and 100 decode the same
    // layout for the Connection and MetadataManager variants.
    case 31:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_setLocale(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_setConnectionObject, {0, 32}. int then an ObjectHandle value, resolved
    // through the cached ObjectHandle Class; the reply is a PiggybackInt.
    case 32:
      try {
        int txState = _input.read_long();
        ObjectHandle connectionObject = (ObjectHandle)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$ObjectHandle == null ? (DSSRemoteApplicationModulePOA.class$oracle$jbo$common$remote$ObjectHandle = class$("oracle.jbo.common.remote.ObjectHandle")) : class$oracle$jbo$common$remote$ObjectHandle);

        PiggybackInt _result = _self.MetadataManager_setConnectionObject(txState, connectionObject);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Connection_disconnect, {0, 33}. int then byte[]; compare case 69, whose connect
    // operation takes two arrays.
    case 33:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.Connection_disconnect(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key QueryManager_setXMLValidated, {0, 34}. Wire order: int, int, boolean. This
    // int/handle/flag shape is shared with cases 46, 87, 92, 111, 113 and 134.
    case 34:
      try {
        int txState = _input.read_long();
        int qh = _input.read_long();
        boolean isXMLValidated = _input.read_boolean();

        PiggybackReturn _result = _self.QueryManager_setXMLValidated(txState, qh, isXMLValidated);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key PersistenceManager_getObjectDefName, {0, 35}. int then one wide string.
    case 35:
      try {
        int txState = _input.read_long();
        String cmpId = WStringValueHelper.read(_input);

        PiggybackReturn _result = _self.PersistenceManager_getObjectDefName(txState, cmpId);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key PersistenceManager_importSubcontext, {0, 36}. int then wide string; the reply is a
    // PiggybackBoolean.
    case 36:
      try {
        int txState = _input.read_long();
        String cmpId = WStringValueHelper.read(_input);

        PiggybackBoolean _result = _self.PersistenceManager_importSubcontext(txState, cmpId);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key PersistenceManager_exportSubcontext, {0, 37}. Here the byte[] comes before the string
    // (int, byte[], wide string), the reverse of case 53's string-then-array layout, so the two
    // must not share a decoder.
    case 37:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        String stmt = WStringValueHelper.read(_input);

        PiggybackBoolean _result = _self.PersistenceManager_exportSubcontext(txState, bArrayIn, stmt);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key PersistenceManager_bind, {0, 38}. The int is followed by three byte[] values; case 151
    // decodes rebind the same way.
    case 38:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn3 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_bind(txState, bArrayIn1, bArrayIn2, bArrayIn3);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key PersistenceManager_setObjectInstanceClassName, {0, 39}. int then two wide strings.
    case 39:
      try {
        int txState = _input.read_long();
        String stmt1 = WStringValueHelper.read(_input);
        String stmt2 = WStringValueHelper.read(_input);

        PiggybackReturn _result = _self.PersistenceManager_setObjectInstanceClassName(txState, stmt1, stmt2);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Acl_setUserPrivilege, {0, 40}. int, byte[], byte[], boolean; the flag is the last item
    // in the request and is read only after both arrays.
    case 40:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        boolean bIsGroup = _input.read_boolean();

        PiggybackReturn _result = _self.Acl_setUserPrivilege(txState, bArrayIn1, bArrayIn2, bIsGroup);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key PersistenceManager_listAssociates, {0, 41}. int and three byte[] values.
    case 41:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayOut = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_listAssociates(txState, bArrayIn1, bArrayIn2, bArrayOut);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_detach, {0, 42}. int then byte[]; case 93's attach takes two arrays.
    case 42:
      try {
        int txState = _input.read_long();
        byte[] mdObjStringPath = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.MetadataManager_detach(txState, mdObjStringPath);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key PersistenceManager_associate, {0, 43}. The same int-plus-three-arrays layout as cases
    // 38, 41 and 63.
    case 43:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn3 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_associate(txState, bArrayIn1, bArrayIn2, bArrayIn3);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Test_init, {0, 44}. int then two wide strings, passed as the operation's two String
    // parameters.
    case 44:
      try {
        int txState = _input.read_long();
        String databaseAdaptor = WStringValueHelper.read(_input);
        String serverDataSet = WStringValueHelper.read(_input);

        PiggybackReturn _result = _self.Test_init(txState, databaseAdaptor, serverDataSet);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_setDriverSpecificObject, {0, 45}. int, byte[], byte[], with a
    // PiggybackInt reply, matching case 0 for the Connection variant.
    case 45:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackInt _result = _self.MetadataManager_setDriverSpecificObject(txState, bArrayIn1, bArrayIn2);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key QueryManager_setSeparatePage, {0, 46}. int, handle int, boolean.
    case 46:
      try {
        int txState = _input.read_long();
        int qh = _input.read_long();
        boolean bIsSeparatePage = _input.read_boolean();

        PiggybackReturn _result = _self.QueryManager_setSeparatePage(txState, qh, bIsSeparatePage);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_getServerProperty, {0, 47}. int then wide string; case 149 decodes the
    // same layout for Connection_getServerProperty.
    case 47:
      try {
        int txState = _input.read_long();
        String stmt = WStringValueHelper.read(_input);

        PiggybackReturn _result = _self.MetadataManager_getServerProperty(txState, stmt);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key PersistenceManager_move, {0, 48}. int, byte[], then an ObjectHandle value read last.
    case 48:
      try {
        int txState = _input.read_long();
        byte[] bArrayOut = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        ObjectHandle target = (ObjectHandle)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$ObjectHandle == null ? (DSSRemoteApplicationModulePOA.class$oracle$jbo$common$remote$ObjectHandle = class$("oracle.jbo.common.remote.ObjectHandle")) : class$oracle$jbo$common$remote$ObjectHandle);

        PiggybackReturn _result = _self.PersistenceManager_move(txState, bArrayOut, target);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key PersistenceManager_listReferringAssociates, {0, 49}. int and three byte[] values.
    case 49:
      try {
        int txState = _input.read_long();
        byte[] bArrayOut1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayOut2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayOut3 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_listReferringAssociates(txState, bArrayOut1, bArrayOut2, bArrayOut3);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Connection_getRemoteConnection, {0, 50}. Only the leading int is read; case 143 is the
    // matching setter.
    case 50:
      try {
        int txState = _input.read_long();

        PiggybackReturn _result = _self.Connection_getRemoteConnection(txState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key PersistenceManager_destroySubcontext, {0, 51}. int then byte[]; case 89 creates with two
    // arrays.
    case 51:
      try {
        int txState = _input.read_long();
        byte[] bArrayOut = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_destroySubcontext(txState, bArrayOut);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key PersistenceManager_importSubcontext2, {0, 52}. int, wide string, byte[]; the reply is a
    // PiggybackBoolean.
    case 52:
      try {
        int txState = _input.read_long();
        String str = WStringValueHelper.read(_input);
        byte[] bArrayOut = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackBoolean _result = _self.PersistenceManager_importSubcontext2(txState, str, bArrayOut);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key PersistenceManager_exportSubcontext2, {0, 53}. int, wide string, byte[]; the reply is a
    // PiggybackBoolean.
    case 53:
      try {
        int txState = _input.read_long();
        String str = WStringValueHelper.read(_input);
        byte[] bArrayOut = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackBoolean _result = _self.PersistenceManager_exportSubcontext2(txState, str, bArrayOut);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Test_setReference, {0, 54}. int then two wide strings; the reply is a PiggybackInt.
    case 54:
      try {
        int txState = _input.read_long();
        String name = WStringValueHelper.read(_input);
        String aliasName = WStringValueHelper.read(_input);

        PiggybackInt _result = _self.Test_setReference(txState, name, aliasName);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_move, {0, 55}. int and three byte[] values; the reply is a PiggybackInt,
    // while MetadataManager_copy in case 120 returns a PiggybackReturn.
    case 55:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn3 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackInt _result = _self.MetadataManager_move(txState, bArrayIn1, bArrayIn2, bArrayIn3);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Acl_getUserPrivilege, {0, 56}. int then byte[].
    case 56:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.Acl_getUserPrivilege(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_getMDObjects, {0, 57}. int then byte[].
    case 57:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.MetadataManager_getMDObjects(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_setRelatedMDObject, {0, 58}. int, byte[], byte[], wide string, the same
    // layout as case 8; the reply is a PiggybackInt.
    case 58:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArray = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        String stmt = WStringValueHelper.read(_input);

        PiggybackInt _result = _self.MetadataManager_setRelatedMDObject(txState, bArrayIn, bArray, stmt);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Acl_getAllUsers, {0, 59}. Only the leading int is read.
    case 59:
      try {
        int txState = _input.read_long();

        PiggybackReturn _result = _self.Acl_getAllUsers(txState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Acl_getPrivilege, {0, 60}. Only the leading int is read.
    case 60:
      try {
        int txState = _input.read_long();

        PiggybackReturn _result = _self.Acl_getPrivilege(txState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key PersistenceManager_unbindHandler, {0, 61}. int then wide string.
    case 61:
      try {
        int txState = _input.read_long();
        String stmt = WStringValueHelper.read(_input);

        PiggybackReturn _result = _self.PersistenceManager_unbindHandler(txState, stmt);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    case 62:
      try {
        int txState = _input.read_long();
        int indexParent = _input.read_long();
        int[] iArrayParent = (int[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$I == null ? (DSSRemoteApplicationModulePOA.array$I = class$("[I")) : array$I);

        PiggybackReturn _result = _self.QueryManager_setSuppressionState(txState, indexParent, iArrayParent);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key PersistenceManager_search, {0, 63}. int and three byte[] values.
    case 63:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn3 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_search(txState, bArrayIn1, bArrayIn2, bArrayIn3);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key PersistenceManager_addErrorHandler, {0, 64}. int then byte[].
    case 64:
      try {
        int txState = _input.read_long();
        byte[] bArrayOut = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_addErrorHandler(txState, bArrayOut);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_getMDObjectByID, {0, 65}. int then an 8-byte IDL long long, received as
    // a Java long.
    case 65:
      try {
        int txState = _input.read_long();
        long mdObjLongPath = _input.read_longlong();

        PiggybackReturn _result = _self.MetadataManager_getMDObjectByID(txState, mdObjLongPath);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Connection_setLocale, {0, 66}. int then byte[].
    case 66:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.Connection_setLocale(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key PersistenceManager_bindFactory, {0, 67}. int then byte[].
    case 67:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_bindFactory(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_addEntries, {0, 68}. int, byte[], byte[], boolean; the reply is a
    // PiggybackBoolean.
    case 68:
      try {
        int txState = _input.read_long();
        byte[] bArray1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        boolean bVerboseHuh = _input.read_boolean();

        PiggybackBoolean _result = _self.MetadataManager_addEntries(txState, bArray1, bArrayIn2, bVerboseHuh);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Connection_connect, {0, 69}. int then two byte[] values, passed in read order.
    case 69:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] properties = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.Connection_connect(txState, bArrayIn, properties);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Connection_free, {0, 70}. Only the leading int is read; the reply is a PiggybackInt.
    case 70:
      try {
        int txState = _input.read_long();

        PiggybackInt _result = _self.Connection_free(txState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Connection_setConnectionObj, {0, 71}. int then byte[]; the reply is a PiggybackInt, and
    // case 85 is the getter.
    case 71:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackInt _result = _self.Connection_setConnectionObj(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_search, {0, 72}. int and three byte[] values.
    case 72:
      try {
        int txState = _input.read_long();
        byte[] bArrayOut = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayFilter = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.MetadataManager_search(txState, bArrayOut, bArrayIn, bArrayFilter);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key QueryManager_setDefaultLayoutCounts, {0, 73}. Four IDL longs in a row, handed over in
    // read order; reordering any of these reads would silently swap the values.
    case 73:
      try {
        int txState = _input.read_long();
        int nFetchSize = _input.read_long();
        int queryType = _input.read_long();
        int nDrillMode = _input.read_long();

        PiggybackReturn _result = _self.QueryManager_setDefaultLayoutCounts(txState, nFetchSize, queryType, nDrillMode);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Connection_getDriverSpecificObject, {0, 74}. int then byte[].
    case 74:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.Connection_getDriverSpecificObject(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key PersistenceManager_getAcl, {0, 75}. Only the leading int is read.
    case 75:
      try {
        int txState = _input.read_long();

        PiggybackReturn _result = _self.PersistenceManager_getAcl(txState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key QueryManager_getXML, {0, 76}. int, int, byte[]; case 124 sets XML with a longer layout.
    case 76:
      try {
        int txState = _input.read_long();
        int qh = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.QueryManager_getXML(txState, qh, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Acl_addMembersToGroup, {0, 77}. int, wide string, byte[]; case 102 decodes the same
    // layout for removal.
    case 77:
      try {
        int txState = _input.read_long();
        String toSuid = WStringValueHelper.read(_input);
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.Acl_addMembersToGroup(txState, toSuid, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key PersistenceManager_lookup, {0, 78}. int then two byte[] values.
    case 78:
      try {
        int txState = _input.read_long();
        byte[] bArrayOut = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_lookup(txState, bArrayOut, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_setServerProperty, {0, 79}. int then byte[]; the reply is a
    // PiggybackInt.
    case 79:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackInt _result = _self.MetadataManager_setServerProperty(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key PersistenceManager_listBindings, {0, 80}. int then byte[].
    case 80:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_listBindings(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key PersistenceManager_rename, {0, 81}. int then two byte[] values, passed in read order.
    case 81:
      try {
        int txState = _input.read_long();
        byte[] bArrayOut = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_rename(txState, bArrayOut, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Test_getProperty2, {0, 82}. Two IDL longs.
    case 82:
      try {
        int txState = _input.read_long();
        int prop = _input.read_long();

        PiggybackReturn _result = _self.Test_getProperty2(txState, prop);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Test_getProperty1, {0, 83}. The decoding is the same as case 82; only the called method
    // differs.
    case 83:
      try {
        int txState = _input.read_long();
        int prop = _input.read_long();

        PiggybackReturn _result = _self.Test_getProperty1(txState, prop);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key QueryManager_setMetadataManager, {0, 84}. int then an ObjectHandle value.
    case 84:
      try {
        int txState = _input.read_long();
        ObjectHandle mdmh = (ObjectHandle)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$ObjectHandle == null ? (DSSRemoteApplicationModulePOA.class$oracle$jbo$common$remote$ObjectHandle = class$("oracle.jbo.common.remote.ObjectHandle")) : class$oracle$jbo$common$remote$ObjectHandle);

        PiggybackReturn _result = _self.QueryManager_setMetadataManager(txState, mdmh);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Connection_getConnectionObj, {0, 85}. Only the leading int is read.
    case 85:
      try {
        int txState = _input.read_long();

        PiggybackReturn _result = _self.Connection_getConnectionObj(txState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_removeMDObject, {0, 86}. int then byte[]; the reply is a PiggybackInt.
    case 86:
      try {
        int txState = _input.read_long();
        byte[] bArrayOut = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackInt _result = _self.MetadataManager_removeMDObject(txState, bArrayOut);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key QueryManager_setPrintQueryStateQuery, {0, 87}. int, handle int, boolean; case 16 is the
    // form without the handle.
    case 87:
      try {
        int txState = _input.read_long();
        int qh = _input.read_long();
        boolean bIgnoreQueryState = _input.read_boolean();

        PiggybackReturn _result = _self.QueryManager_setPrintQueryStateQuery(txState, qh, bIgnoreQueryState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key QueryManager_setFetchSize, {0, 88}. Three IDL longs.
    case 88:
      try {
        int txState = _input.read_long();
        int qh = _input.read_long();
        int fetchSize = _input.read_long();

        PiggybackReturn _result = _self.QueryManager_setFetchSize(txState, qh, fetchSize);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key PersistenceManager_createSubcontext, {0, 89}. int then two byte[] values.
    case 89:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_createSubcontext(txState, bArrayIn1, bArrayIn2);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_getConnectionObjects, {0, 90}. Only the leading int is read.
    case 90:
      try {
        int txState = _input.read_long();

        PiggybackReturn _result = _self.MetadataManager_getConnectionObjects(txState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_removeEntries, {0, 91}. int, byte[], byte[], boolean, the same layout as
    // case 68; the reply is a PiggybackBoolean.
    case 91:
      try {
        int txState = _input.read_long();
        byte[] bArrayOut = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayOut2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        boolean bVerboseHuh = _input.read_boolean();

        PiggybackBoolean _result = _self.MetadataManager_removeEntries(txState, bArrayOut, bArrayOut2, bVerboseHuh);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key QueryManager_setAlwaysRebuild, {0, 92}. int, handle int, boolean.
    case 92:
      try {
        int txState = _input.read_long();
        int qh = _input.read_long();
        boolean bIsAlwaysEvaluated = _input.read_boolean();

        PiggybackReturn _result = _self.QueryManager_setAlwaysRebuild(txState, qh, bIsAlwaysEvaluated);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_attach, {0, 93}. int then two byte[] values.
    case 93:
      try {
        int txState = _input.read_long();
        byte[] bArrayOut1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayOut2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.MetadataManager_attach(txState, bArrayOut1, bArrayOut2);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key PersistenceManager_getObjectInstanceClassName, {0, 94}. int then wide string.
    case 94:
      try {
        int txState = _input.read_long();
        String stmt = WStringValueHelper.read(_input);

        PiggybackReturn _result = _self.PersistenceManager_getObjectInstanceClassName(txState, stmt);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key QueryManager_setDebugMode, {0, 95}. int then boolean, with no handle; case 113 is the
    // per-handle form.
    case 95:
      try {
        int txState = _input.read_long();
        boolean bDebugMode = _input.read_boolean();

        PiggybackReturn _result = _self.QueryManager_setDebugMode(txState, bDebugMode);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key QueryManager_getPersistableComponents, {0, 96}. Two IDL longs.
    case 96:
      try {
        int txState = _input.read_long();
        int qh = _input.read_long();

        PiggybackReturn _result = _self.QueryManager_getPersistableComponents(txState, qh);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key PersistenceManager_getAttributes, {0, 97}. int then two byte[] values.
    case 97:
      try {
        int txState = _input.read_long();
        byte[] bArrayOut = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_getAttributes(txState, bArrayOut, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_setServerMDRoot, {0, 98}. int then byte[]; the reply is a PiggybackInt,
    // and case 129 is the getter.
    case 98:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackInt _result = _self.MetadataManager_setServerMDRoot(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key PersistenceManager_dump, {0, 99}. Only the leading int is read.
    case 99:
      try {
        int txState = _input.read_long();

        PiggybackReturn _result = _self.PersistenceManager_dump(txState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_setLocale, {0, 100}. int then byte[]; case 150 is the getter.
    case 100:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.MetadataManager_setLocale(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key QueryManager_removeQuery, {0, 101}. Two IDL longs.
    case 101:
      try {
        int txState = _input.read_long();
        int qh = _input.read_long();

        PiggybackReturn _result = _self.QueryManager_removeQuery(txState, qh);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Acl_removeMembersFromGroup, {0, 102}. int, wide string, byte[].
    case 102:
      try {
        int txState = _input.read_long();
        String fromSuid = WStringValueHelper.read(_input);
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.Acl_removeMembersFromGroup(txState, fromSuid, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key QueryManager_closeQuery, {0, 103}. Two IDL longs; case 24 closes several queries at once
    // from an int[].
    case 103:
      try {
        int txState = _input.read_long();
        int qh = _input.read_long();

        PiggybackReturn _result = _self.QueryManager_closeQuery(txState, qh);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key QueryManager_getQueryIDs, {0, 104}. Only the leading int is read.
    case 104:
      try {
        int txState = _input.read_long();

        PiggybackReturn _result = _self.QueryManager_getQueryIDs(txState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key QueryManager_evaluateDBObjectClient, {0, 105}. int, int, byte[].
    case 105:
      try {
        int txState = _input.read_long();
        int qh = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.QueryManager_evaluateDBObjectClient(txState, qh, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Test_getProfile, {0, 106}. int then wide string.
    case 106:
      try {
        int txState = _input.read_long();
        String alias = WStringValueHelper.read(_input);

        PiggybackReturn _result = _self.Test_getProfile(txState, alias);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key PersistenceManager_getObjectDefinition, {0, 107}. int then wide string.
    case 107:
      try {
        int txState = _input.read_long();
        String stmt = WStringValueHelper.read(_input);

        PiggybackReturn _result = _self.PersistenceManager_getObjectDefinition(txState, stmt);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Acl_getUser, {0, 108}. int then wide string.
    case 108:
      try {
        int txState = _input.read_long();
        String rName = WStringValueHelper.read(_input);

        PiggybackReturn _result = _self.Acl_getUser(txState, rName);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key PersistenceManager_removePersistenceManagerListener, {0, 109}. int then byte[]; case 165
    // is the matching add.
    case 109:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_removePersistenceManagerListener(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_getMDObjectTable, {0, 110}. int then byte[].
    case 110:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.MetadataManager_getMDObjectTable(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key QueryManager_setAsymmetricDrilling, {0, 111}. int, handle int, boolean.
    case 111:
      try {
        int txState = _input.read_long();
        int qh = _input.read_long();
        boolean bIsAsymmetric = _input.read_boolean();

        PiggybackReturn _result = _self.QueryManager_setAsymmetricDrilling(txState, qh, bIsAsymmetric);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_getConnectionObject, {0, 112}. int then wide string.
    case 112:
      try {
        int txState = _input.read_long();
        String name = WStringValueHelper.read(_input);

        PiggybackReturn _result = _self.MetadataManager_getConnectionObject(txState, name);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key QueryManager_setDebugModeQuery, {0, 113}. int, handle int, boolean.
    case 113:
      try {
        int txState = _input.read_long();
        int qh = _input.read_long();
        boolean bDebugMode = _input.read_boolean();

        PiggybackReturn _result = _self.QueryManager_setDebugModeQuery(txState, qh, bDebugMode);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_isDriverAttached, {0, 114}. int then byte[]; the reply is a
    // PiggybackBoolean.
    case 114:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackBoolean _result = _self.MetadataManager_isDriverAttached(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key PersistenceManager_copy, {0, 115}. This is the longest mixed layout: int, byte[],
    // ObjectHandle, byte[], int. The trailing IDL long is read last, after both value types.
    case 115:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        ObjectHandle source = (ObjectHandle)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$ObjectHandle == null ? (DSSRemoteApplicationModulePOA.class$oracle$jbo$common$remote$ObjectHandle = class$("oracle.jbo.common.remote.ObjectHandle")) : class$oracle$jbo$common$remote$ObjectHandle);

        byte[] bArray2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        int nBindOptions = _input.read_long();

        PiggybackReturn _result = _self.PersistenceManager_copy(txState, bArrayIn, source, bArray2, nBindOptions);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Connection_isConnected, {0, 116}. Only the leading int is read; the reply is a
    // PiggybackBoolean, as in case 10.
    case 116:
      try {
        int txState = _input.read_long();

        PiggybackBoolean _result = _self.Connection_isConnected(txState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_setMeasureDimensionLabels, {0, 117}. int then byte[].
    case 117:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.MetadataManager_setMeasureDimensionLabels(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Acl_setGroup, {0, 118}. int, wide string, byte[].
    case 118:
      try {
        int txState = _input.read_long();
        String suid = WStringValueHelper.read(_input);
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.Acl_setGroup(txState, suid, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_entries, {0, 119}. int then byte[].
    case 119:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.MetadataManager_entries(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_copy, {0, 120}. int and three byte[] values; the reply is a
    // PiggybackReturn.
    case 120:
      try {
        int txState = _input.read_long();
        byte[] bArrayOut1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayOut2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayOut3 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.MetadataManager_copy(txState, bArrayOut1, bArrayOut2, bArrayOut3);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key PersistenceManager_listHandler, {0, 121}. Only the leading int is read.
    case 121:
      try {
        int txState = _input.read_long();

        PiggybackReturn _result = _self.PersistenceManager_listHandler(txState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_getPrivilege, {0, 122}. int then byte[].
    case 122:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.MetadataManager_getPrivilege(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Connection_getLocale, {0, 123}. Only the leading int is read.
    case 123:
      try {
        int txState = _input.read_long();

        PiggybackReturn _result = _self.Connection_getLocale(txState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key QueryManager_setXML, {0, 124}. Wire order: int, int, byte[], wide string, byte[]. The
    // string must be read between the two arrays.
    case 124:
      try {
        int txState = _input.read_long();
        int qh = _input.read_long();
        byte[] dynamicXML = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        String xmlString = WStringValueHelper.read(_input);
        byte[] xslt = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.QueryManager_setXML(txState, qh, dynamicXML, xmlString, xslt);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Test_setReference2, {0, 125}. int then byte[]; the reply is a PiggybackInt, like case
    // 54.
    case 125:
      try {
        int txState = _input.read_long();
        byte[] ohString = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackInt _result = _self.Test_setReference2(txState, ohString);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_setMDObject, {0, 126}. int then two byte[] values.
    case 126:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.MetadataManager_setMDObject(txState, bArrayIn1, bArrayIn2);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key PersistenceManager_dissociate, {0, 127}. int then two byte[] values.
    case 127:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] roles = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_dissociate(txState, bArrayIn1, roles);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_getDriverSpecificObject, {0, 128}. int then two byte[] values; the
    // Connection variant in case 74 takes one.
    case 128:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.MetadataManager_getDriverSpecificObject(txState, bArrayIn1, bArrayIn2);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_getServerMDRoot, {0, 129}. Only the leading int is read.
    case 129:
      try {
        int txState = _input.read_long();

        PiggybackReturn _result = _self.MetadataManager_getServerMDRoot(txState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key PersistenceManager_getAssociateObject, {0, 130}. int then two byte[] values.
    case 130:
      try {
        int txState = _input.read_long();
        byte[] bArrayOut1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayOut2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_getAssociateObject(txState, bArrayOut1, bArrayOut2);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_getAllUsers, {0, 131}. int then byte[]; Acl_getAllUsers in case 59 takes
    // no array.
    case 131:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.MetadataManager_getAllUsers(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_getUserObject, {0, 132}. Wire order: int, byte[], wide string, wide
    // string, byte[]; five values, all passed in read order.
    case 132:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        String name = WStringValueHelper.read(_input);
        String value = WStringValueHelper.read(_input);
        byte[] bArrayIn2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.MetadataManager_getUserObject(txState, bArrayIn1, name, value, bArrayIn2);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key QueryManager_close, {0, 133}. Only the leading int is read.
    case 133:
      try {
        int txState = _input.read_long();

        PiggybackReturn _result = _self.QueryManager_close(txState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key QueryManager_setHierarchicalDrilling, {0, 134}. int, handle int, boolean.
    case 134:
      try {
        int txState = _input.read_long();
        int qh = _input.read_long();
        boolean bIsHierarchical = _input.read_boolean();

        PiggybackReturn _result = _self.QueryManager_setHierarchicalDrilling(txState, qh, bIsHierarchical);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Acl_addEntries, {0, 135}. int, byte[], boolean; the reply is a PiggybackBoolean, and
    // case 168 decodes the same layout.
    case 135:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        boolean bVerboseHuh = _input.read_boolean();

        PiggybackBoolean _result = _self.Acl_addEntries(txState, bArrayIn, bVerboseHuh);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key QueryManager_cloneQM, {0, 136}. Only the leading int is read.
    case 136:
      try {
        int txState = _input.read_long();

        PiggybackReturn _result = _self.QueryManager_cloneQM(txState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Test_setProperty2, {0, 137}. int, int, wide string.
    case 137:
      try {
        int txState = _input.read_long();
        int prop = _input.read_long();
        String value = WStringValueHelper.read(_input);

        PiggybackReturn _result = _self.Test_setProperty2(txState, prop, value);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Test_setProperty1, {0, 138}. The decoding is the same as case 137.
    case 138:
      try {
        int txState = _input.read_long();
        int prop = _input.read_long();
        String value = WStringValueHelper.read(_input);

        PiggybackReturn _result = _self.Test_setProperty1(txState, prop, value);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_getAttributes, {0, 139}. int then two byte[] values.
    case 139:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayOut = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.MetadataManager_getAttributes(txState, bArrayIn1, bArrayOut);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_getMDObjectUsingFullPath, {0, 140}. int then wide string.
    case 140:
      try {
        int txState = _input.read_long();
        String path = WStringValueHelper.read(_input);

        PiggybackReturn _result = _self.MetadataManager_getMDObjectUsingFullPath(txState, path);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_removeDriverSpecificObjects, {0, 141}. int then byte[]; the reply is a
    // PiggybackInt.
    case 141:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackInt _result = _self.MetadataManager_removeDriverSpecificObjects(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_setConnectionObjects, {0, 142}. int then a CompoundHandle value; this is
    // the one use of the CompoundHandle Class cache.
    case 142:
      try {
        int txState = _input.read_long();
        CompoundHandle ch = (CompoundHandle)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$CompoundHandle == null ? (DSSRemoteApplicationModulePOA.class$oracle$jbo$common$remote$CompoundHandle = class$("oracle.jbo.common.remote.CompoundHandle")) : class$oracle$jbo$common$remote$CompoundHandle);

        PiggybackInt _result = _self.MetadataManager_setConnectionObjects(txState, ch);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Connection_setRemoteConnection, {0, 143}. int then an ObjectHandle value; case 50 is the
    // getter.
    case 143:
      try {
        int txState = _input.read_long();
        ObjectHandle remotecon = (ObjectHandle)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$ObjectHandle == null ? (DSSRemoteApplicationModulePOA.class$oracle$jbo$common$remote$ObjectHandle = class$("oracle.jbo.common.remote.ObjectHandle")) : class$oracle$jbo$common$remote$ObjectHandle);

        PiggybackReturn _result = _self.Connection_setRemoteConnection(txState, remotecon);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key PersistenceManager_list, {0, 144}. int then byte[].
    case 144:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_list(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_detachDriver, {0, 145}. int then byte[]; the reply is a PiggybackInt,
    // and case 156 is attachDriver.
    case 145:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackInt _result = _self.MetadataManager_detachDriver(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Connection_evaluateExpression, {0, 146}. int, wide string, byte[].
    case 146:
      try {
        int txState = _input.read_long();
        String expr = WStringValueHelper.read(_input);
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.Connection_evaluateExpression(txState, expr, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key PersistenceManager_getObject, {0, 147}. int then wide string.
    case 147:
      try {
        int txState = _input.read_long();
        String stmt = WStringValueHelper.read(_input);

        PiggybackReturn _result = _self.PersistenceManager_getObject(txState, stmt);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_getMDObject, {0, 148}. int then byte[].
    case 148:
      try {
        int txState = _input.read_long();
        byte[] bArrayOut = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.MetadataManager_getMDObject(txState, bArrayOut);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Connection_getServerProperty, {0, 149}. int then wide string.
    case 149:
      try {
        int txState = _input.read_long();
        String stmt = WStringValueHelper.read(_input);

        PiggybackReturn _result = _self.Connection_getServerProperty(txState, stmt);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_getLocale, {0, 150}. Only the leading int is read.
    case 150:
      try {
        int txState = _input.read_long();

        PiggybackReturn _result = _self.MetadataManager_getLocale(txState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key PersistenceManager_rebind, {0, 151}. int and three byte[] values, like bind in case 38.
    case 151:
      try {
        int txState = _input.read_long();
        byte[] bArray1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArray2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_rebind(txState, bArray1, bArrayIn, bArray2);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Test_withdrawl, {0, 152}. int then an 8-byte long long, like case 21.
    case 152:
      try {
        int txState = _input.read_long();
        long nAmount = _input.read_longlong();

        PiggybackReturn _result = _self.Test_withdrawl(txState, nAmount);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Acl_entries, {0, 153}. Only the leading int is read.
    case 153:
      try {
        int txState = _input.read_long();

        PiggybackReturn _result = _self.Acl_entries(txState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key PersistenceManager_listDependents, {0, 154}. int then byte[].
    case 154:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_listDependents(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_getChildren, {0, 155}. int then byte[]; case 157 adds a depth.
    case 155:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.MetadataManager_getChildren(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_attachDriver, {0, 156}. int then byte[]; the reply is a PiggybackInt.
    case 156:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackInt _result = _self.MetadataManager_attachDriver(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_getChildrenTillDepth, {0, 157}. int, byte[], int; the depth long follows
    // the array.
    case 157:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        int depth = _input.read_long();

        PiggybackReturn _result = _self.MetadataManager_getChildrenTillDepth(txState, bArrayIn, depth);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_free, {0, 158}. int then byte[]; the reply is a PiggybackInt.
    case 158:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackInt _result = _self.MetadataManager_free(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Acl_checkUserPrivilege, {0, 159}. int and two byte[] values; the reply is a
    // PiggybackBoolean.
    case 159:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn1 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        byte[] bArrayIn2 = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackBoolean _result = _self.Acl_checkUserPrivilege(txState, bArrayIn1, bArrayIn2);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key PersistenceManager_close, {0, 160}. Only the leading int is read.
    case 160:
      try {
        int txState = _input.read_long();

        PiggybackReturn _result = _self.PersistenceManager_close(txState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key QueryManager_setPageInformation, {0, 161}. Wire order: int, int, boolean, int, byte[].
    // The boolean comes before the third int, so these reads cannot be regrouped by type.
    case 161:
      try {
        int txState = _input.read_long();
        int qh = _input.read_long();
        boolean bRetainCurrentRowInPage = _input.read_boolean();
        int pageSize = _input.read_long();
        byte[] currentRowId = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.QueryManager_setPageInformation(txState, qh, bRetainCurrentRowInPage, pageSize, currentRowId);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Acl_checkPrivilege, {0, 162}. int then byte[]; the reply is a PiggybackBoolean.
    case 162:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackBoolean _result = _self.Acl_checkPrivilege(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key MetadataManager_getRelatives, {0, 163}. int then byte[].
    case 163:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.MetadataManager_getRelatives(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Test_setProfile, {0, 164}. int, wide string, byte[]; case 106 reads a profile given only
    // the string.
    case 164:
      try {
        int txState = _input.read_long();
        String key = WStringValueHelper.read(_input);
        byte[] value = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.Test_setProfile(txState, key, value);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key PersistenceManager_addPersistenceManagerListener, {0, 165}. int then byte[].
    case 165:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_addPersistenceManagerListener(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key PersistenceManager_unbind, {0, 166}. int then byte[].
    case 166:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.PersistenceManager_unbind(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Acl_getEntry, {0, 167}. int then byte[].
    case 167:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        PiggybackReturn _result = _self.Acl_getEntry(txState, bArrayIn);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Acl_removeEntries, {0, 168}. int, byte[], boolean; the reply is a PiggybackBoolean.
    case 168:
      try {
        int txState = _input.read_long();
        byte[] bArrayIn = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (DSSRemoteApplicationModulePOA.array$B = class$("[B")) : array$B);

        boolean bVerboseHuh = _input.read_boolean();

        PiggybackBoolean _result = _self.Acl_removeEntries(txState, bArrayIn, bVerboseHuh);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key QueryManager_copyQueryInto, {0, 169}. Wire order: int, int, int, boolean. The second and
    // third longs are read as toQH then fromQH; swapping these reads would hand the operation its
    // two handles reversed.
    case 169:
      try {
        int intTxState = _input.read_long();
        int toQH = _input.read_long();
        int fromQH = _input.read_long();
        boolean newClone = _input.read_boolean();

        PiggybackReturn _result = _self.QueryManager_copyQueryInto(intTxState, toQH, fromQH, newClone);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    // Key Test_balance, {0, 170}, the highest group 0 index. Only the leading int is read and the
    // reply is a PiggybackLong.
    case 170:
      try {
        int txState = _input.read_long();

        PiggybackLong _result = _self.Test_balance(txState);

        _output = _handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_result);
      }
      catch (RemoteJboException _exception) {
        _output = _handler.createExceptionReply();
        _output.write_string("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
      }
      return _output;
    }
    // Reached for an id with no case, such as 171 or a negative number. The instance _invoke only
    // passes ids taken from the table, but a direct caller of this static method could pass any
    // id.
    throw new BAD_OPERATION();
  }

  /**
   * Serves case 170; the int parameter receives the request's leading IDL long.
   */
  public abstract PiggybackLong Test_balance(int in) throws RemoteJboException;
  /**
   * Case 169 passes intTxState, toQH, fromQH and newClone positionally into in, to, from and
   * xmlClientSide.
   */
  public abstract PiggybackReturn QueryManager_copyQueryInto(int in, int to, int from, boolean xmlClientSide) throws RemoteJboException;
  /**
   * Case 168 supplies the byte[] and the trailing boolean; a RemoteJboException thrown here
   * becomes the RemoteJboEx exception reply.
   */
  public abstract PiggybackBoolean Acl_removeEntries(int in, byte[] privileges, boolean deep) throws RemoteJboException;
  public abstract PiggybackReturn Acl_getEntry(int in, byte[] privilege) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_unbind(int in, byte[] name) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_addPersistenceManagerListener(int in, byte[] listener) throws RemoteJboException;
  /**
   * Case 164 passes the wide string as name and the byte[] as profileName.
   */
  public abstract PiggybackReturn Test_setProfile(int in, java.lang.String name, byte[] profileName) throws RemoteJboException;
  public abstract PiggybackReturn MetadataManager_getRelatives(int in, byte[] mdObject) throws RemoteJboException;
  public abstract PiggybackBoolean Acl_checkPrivilege(int in, byte[] privilege) throws RemoteJboException;
  /**
   * Case 161 maps qh, bRetainCurrentRowInPage, pageSize and currentRowId onto handle,
   * beforeDefine, defaultDimensionNumber and dimensionNumbers by position alone.
   */
  public abstract PiggybackReturn QueryManager_setPageInformation(int in, int handle, boolean beforeDefine, int defaultDimensionNumber, byte[] dimensionNumbers) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_close(int in) throws RemoteJboException;
  public abstract PiggybackBoolean Acl_checkUserPrivilege(int in, byte[] user, byte[] privilege) throws RemoteJboException;
  public abstract PiggybackInt MetadataManager_free(int in, byte[] handle) throws RemoteJboException;
  /**
   * Case 157 reads depth after the byte[] and passes it as the last argument.
   */
  public abstract PiggybackReturn MetadataManager_getChildrenTillDepth(int in, byte[] index, int depth) throws RemoteJboException;
  public abstract PiggybackInt MetadataManager_attachDriver(int in, byte[] index) throws RemoteJboException;
  public abstract PiggybackReturn MetadataManager_getChildren(int in, byte[] mdObject) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_listDependents(int in, byte[] dictionaryName) throws RemoteJboException;
  public abstract PiggybackReturn Acl_entries(int in) throws RemoteJboException;
  public abstract PiggybackReturn Test_withdrawl(int in, long amount) throws RemoteJboException;
  /**
   * Case 151 passes its three arrays in read order as name, component and lockID.
   */
  public abstract PiggybackReturn PersistenceManager_rebind(int in, byte[] name, byte[] component, byte[] lockID) throws RemoteJboException;
  public abstract PiggybackReturn MetadataManager_getLocale(int in) throws RemoteJboException;
  public abstract PiggybackReturn Connection_getServerProperty(int in, java.lang.String name) throws RemoteJboException;
  public abstract PiggybackReturn MetadataManager_getMDObject(int in, byte[] id) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_getObject(int in, java.lang.String name) throws RemoteJboException;
  /**
   * Case 146 passes the wide string it reads as expressionClass and the following byte[] as index.
   */
  public abstract PiggybackReturn Connection_evaluateExpression(int in, java.lang.String expressionClass, byte[] index) throws RemoteJboException;
  public abstract PiggybackInt MetadataManager_detachDriver(int in, byte[] index) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_list(int in, byte[] dictionaryName) throws RemoteJboException;
  public abstract PiggybackReturn Connection_setRemoteConnection(int in, ObjectHandle newCon) throws RemoteJboException;
  /**
   * Case 142 supplies the CompoundHandle value decoded through the CompoundHandle Class cache.
   */
  public abstract PiggybackInt MetadataManager_setConnectionObjects(int in, CompoundHandle connectionObjectArrays) throws RemoteJboException;
  public abstract PiggybackInt MetadataManager_removeDriverSpecificObjects(int in, byte[] index) throws RemoteJboException;
  public abstract PiggybackReturn MetadataManager_getMDObjectUsingFullPath(int in, java.lang.String fullPath) throws RemoteJboException;
  public abstract PiggybackReturn MetadataManager_getAttributes(int in, byte[] fullName, byte[] mdObject) throws RemoteJboException;
  public abstract PiggybackReturn Test_setProperty1(int in, int dimensions, java.lang.String operation) throws RemoteJboException;
  public abstract PiggybackReturn Test_setProperty2(int in, int dimensions, java.lang.String operation) throws RemoteJboException;
  public abstract PiggybackReturn QueryManager_cloneQM(int in) throws RemoteJboException;
  public abstract PiggybackBoolean Acl_addEntries(int in, byte[] privileges, boolean start) throws RemoteJboException;
  public abstract PiggybackReturn QueryManager_setHierarchicalDrilling(int in, int handle, boolean allDepths) throws RemoteJboException;
  public abstract PiggybackReturn QueryManager_close(int in) throws RemoteJboException;
  /**
   * Case 132 maps bArrayIn1, name, value and bArrayIn2 onto mdObject, dimensionalityName,
   * objectName and userId.
   */
  public abstract PiggybackReturn MetadataManager_getUserObject(int in, byte[] mdObject, java.lang.String dimensionalityName, java.lang.String objectName, byte[] userId) throws RemoteJboException;
  public abstract PiggybackReturn MetadataManager_getAllUsers(int in, byte[] filterString) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_getAssociateObject(int in, byte[] assciateName, byte[] lockID) throws RemoteJboException;
  public abstract PiggybackReturn MetadataManager_getServerMDRoot(int in) throws RemoteJboException;
  public abstract PiggybackReturn MetadataManager_getDriverSpecificObject(int in, byte[] index, byte[] id) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_dissociate(int in, byte[] assciateName, byte[] lockID) throws RemoteJboException;
  public abstract PiggybackReturn MetadataManager_setMDObject(int in, byte[] mdObject, byte[] largeObject) throws RemoteJboException;
  public abstract PiggybackInt Test_setReference2(int in, byte[] ref) throws RemoteJboException;
  /**
   * Case 124 maps dynamicXML, xmlString and xslt onto xml, rootLabel and headerTags, in that
   * order.
   */
  public abstract PiggybackReturn QueryManager_setXML(int in, int handle, byte[] xml, java.lang.String rootLabel, byte[] headerTags) throws RemoteJboException;
  public abstract PiggybackReturn Connection_getLocale(int in) throws RemoteJboException;
  public abstract PiggybackReturn MetadataManager_getPrivilege(int in, byte[] mdObject) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_listHandler(int in) throws RemoteJboException;
  public abstract PiggybackReturn MetadataManager_copy(int in, byte[] from, byte[] to, byte[] mdOBject) throws RemoteJboException;
  public abstract PiggybackReturn MetadataManager_entries(int in, byte[] mdObject) throws RemoteJboException;
  public abstract PiggybackReturn Acl_setGroup(int in, java.lang.String groupClass, byte[] groupID) throws RemoteJboException;
  public abstract PiggybackReturn MetadataManager_setMeasureDimensionLabels(int in, byte[] mdObject) throws RemoteJboException;
  public abstract PiggybackBoolean Connection_isConnected(int in) throws RemoteJboException;
  /**
   * Case 115 passes the decoded ObjectHandle as desCon and the trailing IDL long as interMedia.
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
  public abstract PiggybackBoolean MetadataManager_removeEntries(int in, byte[] privileges, byte[] serverConnection, boolean deep) throws RemoteJboException;
  public abstract PiggybackReturn MetadataManager_getConnectionObjects(int in) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_createSubcontext(int in, byte[] name, byte[] component) throws RemoteJboException;
  public abstract PiggybackReturn QueryManager_setFetchSize(int in, int handle, int size) throws RemoteJboException;
  public abstract PiggybackReturn QueryManager_setPrintQueryStateQuery(int in, int handle, boolean print) throws RemoteJboException;
  public abstract PiggybackInt MetadataManager_removeMDObject(int in, byte[] id) throws RemoteJboException;
  public abstract PiggybackReturn Connection_getConnectionObj(int in) throws RemoteJboException;
  public abstract PiggybackReturn QueryManager_setMetadataManager(int in, ObjectHandle mdManager) throws RemoteJboException;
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
   * Case 73 passes its second, third and fourth longs (nFetchSize, queryType, nDrillMode) as
   * handle, axis1 and axis2.
   */
  public abstract PiggybackReturn QueryManager_setDefaultLayoutCounts(int in, int handle, int axis1, int axis2) throws RemoteJboException;
  public abstract PiggybackReturn MetadataManager_search(int in, byte[] name, byte[] mdObject, byte[] attributes) throws RemoteJboException;
  public abstract PiggybackInt Connection_setConnectionObj(int in, byte[] newConnection) throws RemoteJboException;
  public abstract PiggybackInt Connection_free(int in) throws RemoteJboException;
  public abstract PiggybackReturn Connection_connect(int in, byte[] properties, byte[] parameters) throws RemoteJboException;
  public abstract PiggybackBoolean MetadataManager_addEntries(int in, byte[] names, byte[] xmls, boolean start) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_bindFactory(int in, byte[] factory) throws RemoteJboException;
  public abstract PiggybackReturn Connection_setLocale(int in, byte[] locale) throws RemoteJboException;
  /**
   * Receives the 64-bit value case 65 reads with read_longlong.
   */
  public abstract PiggybackReturn MetadataManager_getMDObjectByID(int in, long id) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_addErrorHandler(int in, byte[] errorHandler) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_search(int in, byte[] contexts, byte[] filter, byte[] controls) throws RemoteJboException;
  /**
   * Case 62 hands over indexParent as queryID and the decoded int[] as suppressionIds.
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
  public abstract PiggybackBoolean PersistenceManager_exportSubcontext2(int in, java.lang.String name, byte[] exportTo) throws RemoteJboException;
  public abstract PiggybackBoolean PersistenceManager_importSubcontext2(int in, java.lang.String importFrom, byte[] dest) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_destroySubcontext(int in, byte[] name) throws RemoteJboException;
  public abstract PiggybackReturn Connection_getRemoteConnection(int in) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_listReferringAssociates(int in, byte[] directoryName, byte[] key, byte[] attributeName) throws RemoteJboException;
  /**
   * Case 48 passes the byte[] as dst and the ObjectHandle read after it as desCon.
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
  public abstract PiggybackBoolean PersistenceManager_exportSubcontext(int in, byte[] exportTo, java.lang.String name) throws RemoteJboException;
  public abstract PiggybackBoolean PersistenceManager_importSubcontext(int in, java.lang.String importFrom) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_getObjectDefName(int in, java.lang.String path) throws RemoteJboException;
  public abstract PiggybackReturn QueryManager_setXMLValidated(int in, int handle, boolean validated) throws RemoteJboException;
  public abstract PiggybackReturn Connection_disconnect(int in, byte[] parameters) throws RemoteJboException;
  public abstract PiggybackInt MetadataManager_setConnectionObject(int in, ObjectHandle objHandle) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_setLocale(int in, byte[] locale) throws RemoteJboException;
  public abstract PiggybackInt MetadataManager_modifyMDObject(int in, byte[] id, byte[] mdObject) throws RemoteJboException;
  public abstract PiggybackInt Connection_removeDriverSpecificObjects(int in, byte[] id) throws RemoteJboException;
  /**
   * The only group 0 operation without a leading int. Case 28 passes cmpId, resourceBundle, needPM
   * and bArray as rootPath, envInfo, isTransaction and pmJavaClassName, and the returned
   * ObjectHandle goes straight into the reply.
   */
  public abstract ObjectHandle riCreatePersistenceManagerObject1(java.lang.String rootPath, java.lang.String envInfo, boolean isTransaction, byte[] pmJavaClassName) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_bindHandler(int in, java.lang.String name, byte[] object) throws RemoteJboException;
  public abstract PiggybackReturn QueryManager_getMapSupport(int in, int queryId) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_modifyAttributes(int in, byte[] directoryName, byte[] key) throws RemoteJboException;
  public abstract PiggybackReturn QueryManager_closeQueries(int in, int[] queryId) throws RemoteJboException;
  public abstract PiggybackReturn PersistenceManager_setObjectDefName(int in, java.lang.String path, java.lang.String defName) throws RemoteJboException;
  public abstract PiggybackInt Connection_setApplet(int in, byte[] applet) throws RemoteJboException;
  /**
   * Case 21 passes the 8-byte value from read_longlong as amount.
   */
  public abstract PiggybackReturn Test_deposit(int in, long amount) throws RemoteJboException;

    /**
     * Case 20 passes bArrayOut1, stmt, bArrayIn and bArrayOut2 as _a0 through _a3; the wide string
     * is the second argument after the int.
     */
    public abstract PiggybackReturn PersistenceManager_search2(int _dupHandle, byte[] _a0, String _a1, byte[] _a2, byte[] _a3) throws RemoteJboException;
    public abstract PiggybackReturn PersistenceManager_search3(int _handle, byte[] _a0, byte[] _a1, byte[] _a2) throws RemoteJboException;
    public abstract PiggybackInt MetadataManager_removeAllChildren(int _handle, byte[] _a0) throws RemoteJboException;
    public abstract PiggybackReturn MetadataManager_setMDObjectInCache(int _handle, byte[] _a0) throws RemoteJboException;
    public abstract PiggybackReturn QueryManager_setPrintQueryState(int _handle, boolean _a0) throws RemoteJboException;
    public abstract PiggybackInt QueryManager_addQuery(int _handle, byte[] _a0) throws RemoteJboException;
    public abstract PiggybackReturn PersistenceManager_lookupDefinition(int _handle, byte[] _a0) throws RemoteJboException;
    public abstract PiggybackInt Connection_setServerProperty(int _handle, byte[] _a0) throws RemoteJboException;
    public abstract PiggybackReturn QueryManager_getCloneList(int _handle) throws RemoteJboException;
    public abstract PiggybackReturn QueryManager_getPropertySupport(int _handle, int _a2) throws RemoteJboException;
    public abstract PiggybackBoolean Connection_isAlive(int _handle) throws RemoteJboException;
    public abstract PiggybackReturn Acl_removeUsers(int _handle, byte[] _a0) throws RemoteJboException;
    public abstract PiggybackInt MetadataManager_removeRelatedMDObject(int _handle, byte[] _a0, byte[] _a1, String _a2) throws RemoteJboException;
    public abstract PiggybackReturn MetadataManager_refresh(int _handle, byte[] _a0, int _a1) throws RemoteJboException;
    public abstract PiggybackLong MetadataManager_generateMDObjectID(int _handle) throws RemoteJboException;
    public abstract PiggybackReturn QueryManager_sendQueue(int _handle, byte[] _a0) throws RemoteJboException;
    public abstract PiggybackReturn Connection_executeCommand(int _handle, String _a0, byte[] _a1) throws RemoteJboException;
    public abstract PiggybackReturn Acl_addUsers(int _handle, byte[] _a0) throws RemoteJboException;
    public abstract PiggybackReturn QueryManager_getQueryState(int _handle, int _a0) throws RemoteJboException;
    /**
     * Case 1 passes the ObjectHandle as _a0 and the byte[] read after it as _a1.
     */
    public abstract PiggybackBoolean PersistenceManager_transferSubcontext2(int _handle, ObjectHandle _a0, byte[] _a1) throws RemoteJboException;
    /**
     * Case 0 passes its two arrays in read order.
     */
    public abstract PiggybackInt Connection_setDriverSpecificObject(int _handle, byte[] _a0, byte[] _a1) throws RemoteJboException;
    /**
     * From here on the declarations correspond to group 1 table entries, which _invoke dispatches
     * to RemoteApplicationModulePOA._invoke with this servant. They are abstract here, so a
     * concrete subclass must implement them; riReconnect is entry {1, 154}.
     */
    public abstract void riReconnect(boolean _a0) throws RemoteJboException;
    public abstract boolean riIsClearCacheOnRollback() throws RemoteJboException;
    public abstract void riRemoveChangeSet(int _a0, byte[] _a1) throws RemoteJboException;
    public abstract byte[] riSetWhereClauseParam(int _a0, int _a1, byte[] _a2, boolean _a3, byte[] _a4) throws RemoteJboException;
    public abstract Object riGetDomainValue(String _a0, String[] _a1, Object[] _a2) throws RemoteJboException;
    public abstract RemoteApplicationModule riCreateApplicationModule(String _a0, String _a1) throws RemoteJboException;
    public abstract byte[] riGetWhereClauseParams(int _a0) throws RemoteJboException;
    public abstract PiggybackInt riViewIteratorRangeAt(int _a0, boolean _a1, boolean _a2, byte[] _a3) throws RemoteJboException;
    public abstract void riSetStyles(String _a0, byte[] _a1) throws RemoteJboException;
    public abstract byte[] riGetRow(int _a0, byte[] _a1) throws RemoteJboException;
    public abstract byte[] riApplyViewCriteria(int _a0, byte[] _a1, boolean _a2, byte[] _a3) throws RemoteJboException;
    public abstract RemoteApplicationModule riFindApplicationModule(String _a0) throws RemoteJboException;
    public abstract void riReadRowSetXML(int _a0, String _a1, int _a2) throws RemoteJboException;
    public abstract void riConnectToDSUsingUserPasswd(byte[] _a0, String _a1, String _a2, String _a3, boolean _a4) throws RemoteJboException;
    public abstract void riSetRowValidation(int _a0, boolean _a1) throws RemoteJboException;
    public abstract CompoundHandle[] riGetDetailRowSets(int _a0) throws RemoteJboException;
    public abstract void riLoadPackage(String _a0) throws RemoteJboException;
    public abstract String[] riGetEntityAssociationDefNames(String _a0) throws RemoteJboException;
    public abstract byte[] riRollback(boolean _a0, byte[] _a1) throws RemoteJboException;
    public abstract byte[] riRemoveMasterRowSetIterator(int _a0, int _a1, boolean _a2) throws RemoteJboException;
    public abstract void riTransPostSetAttr(int _a0, int _a1, int _a2, String _a3, byte[] _a4) throws RemoteJboException;
    public abstract String riGetWhereClause(int _a0) throws RemoteJboException;
    public abstract byte[] riRemoveComponent(int _a0, boolean _a1) throws RemoteJboException;
    public abstract int riPassivateState(Object _a0, byte[] _a1) throws RemoteJboException;
    public abstract byte[] riExecuteQuery(int _a0, boolean _a1, byte[] _a2) throws RemoteJboException;
    /**
     * Takes a single byte. Its table entry {1, 129} sits in group 1 even though its name lacks the
     * ri prefix.
     */
    public abstract void setStoreForPassiveState(byte _a0) throws RemoteJboException;
    public abstract ObjectHandle riGetApplicationModuleInfo() throws RemoteJboException;
    public abstract PiggybackReturn riGetKeyForRow(int _a0, int _a1, boolean _a2, byte[] _a3) throws RemoteJboException;
    public abstract byte[] riPostChanges(boolean _a0, byte[] _a1) throws RemoteJboException;
    public abstract int riExecuteCommand(String _a0) throws RemoteJboException;
    public abstract long riGetRowCount(int _a0, int _a1, int _a2) throws RemoteJboException;
    public abstract ConnectionMetadata riGetConnectionMetadata() throws RemoteJboException;
    public abstract boolean riIsConnected() throws RemoteJboException;
    public abstract Object[] riFindViewObjectUsingEntity(int[] _a0, String _a1, String[] _a2) throws RemoteJboException;
    public abstract byte[] riGetLocale() throws RemoteJboException;
    public abstract byte[] riFindByEntity(int _a0, int _a1, int _a2) throws RemoteJboException;
    public abstract Object riInvokeDomainMethod(int _a0, int _a1, String _a2, boolean _a3, String _a4, String[] _a5, Object[] _a6, byte[] _a7) throws RemoteJboException;
    /**
     * HashMap here is the imported com.sun.java.util.collections type, not java.util.HashMap, so
     * implementations must accept that class.
     */
    public abstract String riWriteRowSetXMLWithMap(int _a0, long _a1, HashMap _a2) throws RemoteJboException;
    public abstract void riDisconnectWithRetainState(boolean _a0) throws RemoteJboException;
    public abstract CompoundHandle riCreateViewLinkBetweenViewObjects(String _a0, String _a1, int _a2, int[] _a3, int _a4, int[] _a5, String _a6, boolean _a7) throws RemoteJboException;
    public abstract CompoundHandle riFindViewLink(String _a0, boolean _a1) throws RemoteJboException;
    public abstract byte[] riActivateState(int _a0, boolean _a1, byte[] _a2) throws RemoteJboException;
    public abstract void riConnectToJServerDS(String _a0, String _a1, String _a2, String _a3) throws RemoteJboException;
    public abstract int[] riGetAttrIndicesForEntityAttr(int _a0, String _a1, String _a2) throws RemoteJboException;
    public abstract byte[] riValidate(boolean _a0, byte[] _a1) throws RemoteJboException;
    public abstract boolean riIsExecuted(int _a0) throws RemoteJboException;
    public abstract void riSetClearCacheOnRollback(boolean _a0) throws RemoteJboException;
    public abstract void riConnectToDS(byte[] _a0, String _a1, boolean _a2) throws RemoteJboException;
    public abstract CompoundHandle riFindRowSetIterator(int _a0, String _a1, boolean _a2, byte[] _a3) throws RemoteJboException;
    public abstract byte[] riGetPropertiesForVOAttr(int _a0, int _a1) throws RemoteJboException;
    public abstract CompoundHandle[] riGetRowSetIterators(int _a0) throws RemoteJboException;
    public abstract byte[] riCommit(boolean _a0, byte[] _a1) throws RemoteJboException;
    public abstract void riSetClearCacheOnCommit(boolean _a0) throws RemoteJboException;
    public abstract void riReconnectWithoutForce() throws RemoteJboException;
    public abstract void riReadRowXML(int _a0, int _a1, String _a2, int _a3) throws RemoteJboException;
    public abstract String[] riGetAllApplicationModuleDefNames() throws RemoteJboException;
    public abstract ObjectHandle riFindLocalApplicationModule(String _a0, boolean _a1) throws RemoteJboException;
    public abstract String[] riGetAllEntityAssociationDefNames() throws RemoteJboException;
    public abstract void riClearVOCache(int _a0) throws RemoteJboException;
    public abstract void riDisconnect() throws RemoteJboException;
    public abstract ObjectHandle riCreateViewObject(String _a0, String _a1, boolean _a2) throws RemoteJboException;
    public abstract PiggybackBoolean riIsAttributeUpdateable(int _a0, int _a1, int _a2, boolean _a3, byte[] _a4) throws RemoteJboException;
    public abstract String[] riGetViewLinkDefNames(String _a0) throws RemoteJboException;
    public abstract CompoundHandle riFindRSIForEntity(int[] _a0, int _a1) throws RemoteJboException;
    public abstract void riConnectToJServerDSUsingUserPasswd(String _a0, String _a1, String _a2, String _a3, String _a4, String _a5) throws RemoteJboException;
    public abstract byte[] riTransPostGetAttr(int _a0, int _a1, int _a2, String _a3) throws RemoteJboException;
    public abstract Object riRefreshPropertyForVO(int _a0, String _a1) throws RemoteJboException;
    public abstract String riDumpQueryResult(String _a0, String _a1, String[] _a2) throws RemoteJboException;
    public abstract ObjectHandle riFindComponentObject(String _a0, boolean _a1) throws RemoteJboException;
    public abstract CompoundHandle riCreateViewLink(String _a0, String _a1, int _a2, int _a3, boolean _a4) throws RemoteJboException;
    public abstract int[] riClearVOCaches(String _a0, boolean _a1) throws RemoteJboException;
    public abstract void riSetMaxFetchSize(int _a0, int _a1) throws RemoteJboException;
    public abstract void riRemoveState(int _a0) throws RemoteJboException;
    public abstract CompoundHandle riGetDefaultRowSet(int _a0) throws RemoteJboException;
    public abstract boolean riIsClearCacheOnCommit() throws RemoteJboException;
    public abstract void riConnectUsingURL(String _a0) throws RemoteJboException;
    public abstract byte[] riGetPropertiesForVO(int _a0) throws RemoteJboException;
    public abstract void riSetLocale(byte[] _a0) throws RemoteJboException;
    public abstract CompoundHandle[] riGetViewLinks(int _a0) throws RemoteJboException;
    public abstract String[] riGetApplicationModuleNames() throws RemoteJboException;
    public abstract void riConnectUsingInfo(String _a0, byte[] _a1) throws RemoteJboException;
    public abstract byte[] riApplyChangeSet(int _a0, byte[] _a1) throws RemoteJboException;
    public abstract String riWriteRowSetXML(int _a0, int _a1, long _a2) throws RemoteJboException;
    public abstract int riGetLockingMode() throws RemoteJboException;
    public abstract String[] riGetPackageNames() throws RemoteJboException;
    public abstract void riConnectUsingUserPassword(String _a0, String _a1, String _a2) throws RemoteJboException;
    public abstract ObjectHandle riFindViewObject(String _a0, boolean _a1) throws RemoteJboException;
    /**
     * Uses the same com.sun.java.util.collections HashMap as riWriteRowSetXMLWithMap.
     */
    public abstract String riWriteRowXMLWithMap(int _a0, int _a1, long _a2, HashMap _a3) throws RemoteJboException;
    public abstract void riSetForwardOnly(int _a0, boolean _a1) throws RemoteJboException;
    public abstract String riGetQuery(int _a0) throws RemoteJboException;
    public abstract PiggybackInt riGetRowCountInRange(int _a0, boolean _a1) throws RemoteJboException;
    public abstract String[] riGetViewObjectNames() throws RemoteJboException;
    public abstract void riWriteLob(int _a0, int _a1, String _a2, byte[] _a3) throws RemoteJboException;
    public abstract String[] riGetEntityDefNames(String _a0) throws RemoteJboException;
    public abstract boolean riIsBundledExceptionMode() throws RemoteJboException;
    public abstract ObjectHandle riCreateViewObjectFromQueryStmt(String _a0, String _a1, boolean _a2) throws RemoteJboException;
    public abstract CompoundHandle riGetDefaultRowSetIterator(int _a0) throws RemoteJboException;
    public abstract String[] riGetApplicationModuleDefNames(String _a0) throws RemoteJboException;
    public abstract CompoundHandle riCreateViewLinkFromEntityAssocName(String _a0, String _a1, int _a2, int _a3, boolean _a4) throws RemoteJboException;
    public abstract int[] riClearEntityCache(String _a0) throws RemoteJboException;
    public abstract CompoundHandle[] riGetRowSets(int _a0) throws RemoteJboException;
    public abstract Object riReadLob(int _a0, int _a1, String _a2, int _a3, int _a4) throws RemoteJboException;
    public abstract void riSetIterMode(int _a0, int _a1) throws RemoteJboException;
    public abstract String[] riGetViewDefNames(String _a0) throws RemoteJboException;
    public abstract ObjectHandle riCreateViewObjectFromQueryClauses(String _a0, String _a1, String _a2, String _a3, String _a4, String _a5, boolean _a6) throws RemoteJboException;
    public abstract PiggybackInt riSetViewRowSetIteratorSize(int _a0, int _a1, boolean _a2) throws RemoteJboException;
    public abstract CompoundHandle riCreateRowSet(int _a0, String _a1, boolean _a2, byte[] _a3) throws RemoteJboException;
    public abstract byte[] riGetStyles(String _a0) throws RemoteJboException;
    public abstract byte[] riSetWhereClauseParams(int _a0, byte[] _a1, boolean _a2, byte[] _a3) throws RemoteJboException;
    public abstract boolean riIsFetchComplete(int _a0) throws RemoteJboException;
    public abstract void riSetQueryOptimizerHint(int _a0, String _a1) throws RemoteJboException;
    public abstract rAttributeDescription[] riGetQueryInfo(int _a0) throws RemoteJboException;
    public abstract int riFindViewLinkAccessor(int _a0, int _a1) throws RemoteJboException;
    public abstract PiggybackInt riAddDynamicAttribute(int _a0, String _a1, boolean _a2) throws RemoteJboException;
    public abstract PiggybackInt riCommitAndSaveChangeSet(boolean _a0, byte[] _a1) throws RemoteJboException;
    public abstract void riSetAssociationConsistent(int _a0, boolean _a1) throws RemoteJboException;
    public abstract ObjectHandle riCreateComponentObject(String _a0, String _a1, boolean _a2) throws RemoteJboException;
    public abstract byte[] riRowOperation(byte[] _a0, boolean _a1, byte[] _a2) throws RemoteJboException;
    public abstract String riGetOrderByClause(int _a0) throws RemoteJboException;
    public abstract int riReservePassivationId() throws RemoteJboException;
    public abstract String riGetQueryOptimizerHint(int _a0) throws RemoteJboException;
    public abstract byte[] riSync(byte[] _a0) throws RemoteJboException;
    public abstract Object riRefreshProperty(String _a0) throws RemoteJboException;
    public abstract CompoundHandle[] riGetMasterRowSetIterators(int _a0) throws RemoteJboException;
    public abstract PiggybackInt riScroll(int _a0, int _a1, int _a2, boolean _a3, byte[] _a4) throws RemoteJboException;
    public abstract PiggybackInt riIsTransactionDirty(boolean _a0, byte[] _a1) throws RemoteJboException;
    public abstract byte[] riCreateRow(int _a0, boolean _a1, byte[] _a2) throws RemoteJboException;
    public abstract PiggybackInt riViewIteratorHasMore(int _a0, boolean _a1, boolean _a2, byte[] _a3) throws RemoteJboException;
    public abstract int riPassivateStateWithId(int _a0, Object _a1, byte[] _a2) throws RemoteJboException;
    public abstract byte[] riGetProperties() throws RemoteJboException;
    public abstract byte[] riSetMasterRowSetIterator(int _a0, int _a1, boolean _a2) throws RemoteJboException;
    public abstract byte[] riSetOrderByClause(int _a0, String _a1, boolean _a2, byte[] _a3) throws RemoteJboException;
    public abstract int riGetMaxFetchSize(int _a0) throws RemoteJboException;
    /**
     * Declares no checked exception, so an implementation of riRemove cannot throw
     * RemoteJboException.
     */
    public abstract void riRemove();
    public abstract String[] riGetAllViewLinkDefNames() throws RemoteJboException;
    public abstract PiggybackInt riGetCurrentRowIndex(int _a0, boolean _a1) throws RemoteJboException;
    public abstract void riSetPropertyForVO(int _a0, String _a1, Object _a2) throws RemoteJboException;
    public abstract void riResetState(boolean _a0) throws RemoteJboException;
    public abstract String[] riGetAllViewDefNames() throws RemoteJboException;
    public abstract byte[] riSetWhereClause(int _a0, String _a1, boolean _a2, byte[] _a3) throws RemoteJboException;
    public abstract String riGetVersion() throws RemoteJboException;
    public abstract String[] riGetViewLinkNames() throws RemoteJboException;
    public abstract void riSetBundledExceptionMode(boolean _a0) throws RemoteJboException;
    public abstract void riSetLockingMode(int _a0) throws RemoteJboException;
    public abstract int riGetIterMode(int _a0) throws RemoteJboException;
    public abstract byte[] riFindByKey(int _a0, byte[] _a1, int _a2) throws RemoteJboException;
    public abstract PiggybackInt riSyncIterator(int _a0, int _a1, int _a2, boolean _a3, boolean _a4, byte[] _a5) throws RemoteJboException;
    public abstract void riTransPostRowOp(int _a0, int _a1) throws RemoteJboException;
    public abstract CompoundHandle riCreateRowSetIterator(int _a0, String _a1, boolean _a2, byte[] _a3) throws RemoteJboException;
    public abstract CompoundHandle riFindRowSet(int _a0, String _a1, boolean _a2, byte[] _a3) throws RemoteJboException;
    public abstract String riGetClientProxyClassName() throws RemoteJboException;
    public abstract CompoundHandle riCreateDetailRowSet(int _a0, String _a1, String _a2, boolean _a3) throws RemoteJboException;
    public abstract void riSetProperty(String _a0, Object _a1) throws RemoteJboException;
    public abstract String riWriteRowXML(int _a0, int _a1, int _a2, long _a3) throws RemoteJboException;
    public abstract String[] riGetAllEntityDefNames() throws RemoteJboException;
    /**
     * Resolves a class by its JVM name for the lazy Class caches, for example "[B" for byte[] and
     * "[I" for int[].
     */
    static Class class$ (String className) {
        try {
            // Class.forName loads the class through the caller's class loader; each cache calls
            // this at most once per thread race.
            return Class.forName(className);
        } catch (ClassNotFoundException _e) {
            // A missing class is rethrown as NoClassDefFoundError. It is an Error, not a
            // RemoteJboException, so the per-case catch blocks let it reach the ORB.
            throw new NoClassDefFoundError(_e.getMessage());
        }
    }
}
