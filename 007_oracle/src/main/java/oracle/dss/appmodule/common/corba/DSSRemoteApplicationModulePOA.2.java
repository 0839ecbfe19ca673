package oracle.dss.appmodule.common.corba;

import java.util.Dictionary;
import java.util.Hashtable;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.Servant;

/**
 * Server-side skeleton for the DSSRemoteApplicationModule interface. The ORB passes each incoming
 * request to InvokeHandler._invoke together with its operation name, and that name is the key
 * looked up in the table below. The class is abstract, so it is never instantiated directly. A
 * concrete subclass is the object that gets activated on a POA.
 */
public abstract class DSSRemoteApplicationModulePOA extends Servant
        implements InvokeHandler,
                   DSSRemoteApplicationModuleOperations {
  // Maps remote operation names to their dispatch indices.
  private static Dictionary _methods = new Hashtable();
  static {
      // The table is static, so one copy serves every instance of every subclass. It is filled
      // only here, during class initialization, and the JVM finishes that before any other thread
      // can use the class. Later lookups from ORB request threads therefore see the complete map,
      // as long as nothing writes to it after this block. Each value is a two-element pair. The
      // first element is 0 or 1 and picks one of two groups. The second element counts from 0
      // within that group. Keys are case-sensitive and must match, character for character, the
      // operation names the client sends. Hashtable.get returns null for any name that is not
      // present. Hashtable.put silently replaces the value for an existing key, so a repeated name
      // would overwrite its earlier pair without any error. Null keys and null values throw
      // NullPointerException. The int[] values are shared arrays handed out on every lookup.
      // Writing into one would change the pair for every later request with that name.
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
      // PersistenceManager_search3, PersistenceManager_search2 and PersistenceManager_search (at
      // {0, 63}) are three separate keys with separate indices. The numeric suffix is simply part
      // of the name, because the table has no notion of overloading. The same holds for the other
      // numbered names here, such as the Test_getProperty, Test_setProperty and
      // importSubcontext/exportSubcontext pairs.
      _methods.put ("PersistenceManager_search3", new int[] {0, 19});
      _methods.put ("PersistenceManager_search2", new int[] {0, 20});
      _methods.put ("Test_deposit", new int[] {0, 21});
      _methods.put ("Connection_setApplet", new int[] {0, 22});
      _methods.put ("PersistenceManager_setObjectDefName", new int[] {0, 23});
      _methods.put ("QueryManager_closeQueries", new int[] {0, 24});
      _methods.put ("PersistenceManager_modifyAttributes", new int[] {0, 25});
      _methods.put ("QueryManager_getMapSupport", new int[] {0, 26});
      _methods.put ("PersistenceManager_bindHandler", new int[] {0, 27});
      // This name starts with "ri" but belongs to group 0. The group comes only from the first
      // element of the pair and never from a name prefix.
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
      // This is the last entry of group 0, at index 170, so group 0 holds 171 names with indices 0
      // to 170 and no gaps. Every index in the group is used exactly once, so each name here maps
      // to its own pair. Reusing an index that is already taken would give two names the same
      // pair.
      _methods.put ("Test_balance", new int[] {0, 170});
      // Group 1 starts counting again at 0. The second element alone therefore does not identify
      // an operation: {0, 0} belongs to Connection_setDriverSpecificObject and {1, 0} belongs to
      // riGetAllEntityDefNames.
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
      // This name lacks the "ri" prefix shared by its neighbours but still belongs to group 1,
      // because the first element of its pair is 1.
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
      // This is the last entry of group 1, at index 154, so group 1 holds 155 names with indices 0
      // to 154 and no gaps. Together with group 0 the table holds 326 keys. A Hashtable created
      // with its default capacity grows several times while this block runs. All of that growth
      // happens during class initialization, before the first request can arrive.
      _methods.put ("riReconnect", new int[] {1, 154});
  }

};
