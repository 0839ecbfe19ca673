/*
 * Declares the remote calls an application module serves on top of the inherited
 * RemoteApplicationModuleOperations, each aimed at one of several component kinds named by the
 * prefix before the underscore: Connection, QueryManager, MetadataManager, PersistenceManager, Acl
 * and Test. Every method except riCreatePersistenceManagerObject1 takes an int hReceiver as its
 * first argument, naming the object the call is for. Most structured arguments travel as byte
 * arrays, so callers and implementations must agree on how those bytes are encoded. Results come
 * back in PiggybackReturn, PiggybackInt, PiggybackBoolean or PiggybackLong wrappers, and every
 * method may throw RemoteJboException.
 */
package oracle.dss.appmodule.common.corba;

import oracle.dss.appmodule.common.PiggybackLong;
import oracle.jbo.common.remote.CompoundHandle;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.corba.RemoteApplicationModuleOperations;
import oracle.jbo.common.remote.corba.RemoteJboException;

/**
 * Related calls are told apart by numeric suffixes such as search2 and search3 rather than by
 * overloading, since CORBA IDL does not allow overloaded operation names. Any implementing class
 * must supply all of these declarations plus the inherited ones, so adding or changing a signature
 * here affects every implementation.
 */
public interface DSSRemoteApplicationModuleOperations extends RemoteApplicationModuleOperations {
    /**
     * Both key and value are passed as bytes. Connection_getDriverSpecificObject takes only the
     * key, and Connection_removeDriverSpecificObjects takes several keys in one byte array, so all
     * three must agree on how a key is encoded.
     */
    public PiggybackInt Connection_setDriverSpecificObject(int hReceiver, byte[] pKey, byte[] pValue) throws RemoteJboException;

    /**
     * Unlike importSubcontext and exportSubcontext, which take the content type as a String, this
     * variant takes it as bytes and also names a target through an ObjectHandle; the outcome comes
     * back as a boolean wrapper.
     */
    public PiggybackBoolean PersistenceManager_transferSubcontext2(int hReceiver, ObjectHandle oh, byte[] contentType) throws RemoteJboException;

    public PiggybackReturn QueryManager_getQueryState(int hReceiver, int QueryID) throws RemoteJboException;

    public PiggybackReturn Acl_addUsers(int hReceiver, byte[] UserList) throws RemoteJboException;

    public PiggybackReturn Connection_executeCommand(int hReceiver, String Cmd, byte[] pOptions) throws RemoteJboException;

    public PiggybackReturn QueryManager_sendQueue(int hReceiver, byte[] Queue) throws RemoteJboException;

    /**
     * The id comes back in a PiggybackLong, which matches the long mdoID that
     * MetadataManager_getMDObjectByID accepts.
     */
    public PiggybackLong MetadataManager_generateMDObjectID(int hReceiver) throws RemoteJboException;

    public PiggybackReturn MetadataManager_refresh(int hReceiver, byte[] MDObjectProps, int type) throws RemoteJboException;

    public PiggybackInt MetadataManager_removeRelatedMDObject(int hReceiver, byte[] SrcMDO, byte[] DestMDO, String Role) throws RemoteJboException;

    public PiggybackReturn Acl_removeUsers(int hReceiver, byte[] UserOHList) throws RemoteJboException;

    public PiggybackBoolean Connection_isAlive(int hReceiver) throws RemoteJboException;

    public PiggybackReturn QueryManager_getPropertySupport(int hReceiver, int QueryID) throws RemoteJboException;

    public PiggybackReturn QueryManager_getCloneList(int hReceiver) throws RemoteJboException;

    /**
     * The property is sent as one byte array, while Connection_getServerProperty looks a property
     * up by a plain String name, so the two calls do not share an argument shape.
     */
    public PiggybackInt Connection_setServerProperty(int hReceiver, byte[] pProp) throws RemoteJboException;

    public PiggybackReturn PersistenceManager_lookupDefinition(int hReceiver, byte[] contentType) throws RemoteJboException;

    /**
     * Returns an int wrapper rather than the PiggybackReturn most QueryManager calls use; the
     * other per-query calls in this group select their query with an int id.
     */
    public PiggybackInt QueryManager_addQuery(int hReceiver, byte[] pQueryConstructorInfo) throws RemoteJboException;

    public PiggybackReturn QueryManager_setPrintQueryState(int hReceiver, boolean showInPQS) throws RemoteJboException;

    public PiggybackReturn MetadataManager_setMDObjectInCache(int hReceiver, byte[] pMDObject) throws RemoteJboException;

    public PiggybackInt MetadataManager_removeAllChildren(int hReceiver, byte[] pMDObjectProps) throws RemoteJboException;

    /**
     * Same parameter shape as PersistenceManager_search, with baseName, filter and arguments all
     * as bytes.
     */
    public PiggybackReturn PersistenceManager_search3(int hReceiver, byte[] baseName, byte[] filter, byte[] arguments) throws RemoteJboException;

    /**
     * Differs from search and search3 by taking the filter as a String and adding an options byte
     * array.
     */
    public PiggybackReturn PersistenceManager_search2(int hReceiver, byte[] baseName, String filter, byte[] arguments, byte[] options) throws RemoteJboException;

    /**
     * Test_deposit and Test_withdrawl take amounts as long, and Test_balance reports a
     * PiggybackLong, so all three work on the same 64-bit integer range.
     */
    public PiggybackReturn Test_deposit(int hReceiver, long amount) throws RemoteJboException;

    public PiggybackInt Connection_setApplet(int hReceiver, byte[] pProp) throws RemoteJboException;

    public PiggybackReturn PersistenceManager_setObjectDefName(int hReceiver, String objectName, String defName) throws RemoteJboException;

    /**
     * Batch form of QueryManager_closeQuery: one call carries an int array of query ids instead of
     * a single id.
     */
    public PiggybackReturn QueryManager_closeQueries(int hReceiver, int[] queryIDs) throws RemoteJboException;

    public PiggybackReturn PersistenceManager_modifyAttributes(int hReceiver, byte[] mods, byte[] attrML) throws RemoteJboException;

    public PiggybackReturn QueryManager_getMapSupport(int hReceiver, int QueryID) throws RemoteJboException;

    public PiggybackReturn PersistenceManager_bindHandler(int hReceiver, String handlers, byte[] handler) throws RemoteJboException;

    /**
     * The only method here with no hReceiver and the only one whose result is not a Piggyback
     * wrapper; it returns the ObjectHandle itself. The environment goes as bytes, while key and
     * vendorType go as Strings.
     */
    public ObjectHandle riCreatePersistenceManagerObject1(String key, String vendorType, boolean isDesignTime, byte[] env) throws RemoteJboException;

    public PiggybackInt Connection_removeDriverSpecificObjects(int hReceiver, byte[] pKeys) throws RemoteJboException;

    public PiggybackInt MetadataManager_modifyMDObject(int hReceiver, byte[] MDObjectProps, byte[] ModifiedProps) throws RemoteJboException;

    public PiggybackReturn PersistenceManager_setLocale(int hReceiver, byte[] pLocale) throws RemoteJboException;

    /**
     * Takes a single ObjectHandle, whereas MetadataManager_setConnectionObjects takes a
     * CompoundHandle for a group of connections; MetadataManager_getConnectionObject and
     * MetadataManager_getConnectionObjects are the read side.
     */
    public PiggybackInt MetadataManager_setConnectionObject(int hReceiver, ObjectHandle connection) throws RemoteJboException;

    public PiggybackReturn Connection_disconnect(int hReceiver, byte[] pOptions) throws RemoteJboException;

    public PiggybackReturn QueryManager_setXMLValidated(int hReceiver, int QueryID, boolean b) throws RemoteJboException;

    public PiggybackReturn PersistenceManager_getObjectDefName(int hReceiver, String objectName) throws RemoteJboException;

    /**
     * Takes only a content type, whereas exportSubcontext also takes the contents as bytes. The
     * suffixed importSubcontext2 and exportSubcontext2 replace the contents with a filter byte
     * array.
     */
    public PiggybackBoolean PersistenceManager_importSubcontext(int hReceiver, String contentType) throws RemoteJboException;

    public PiggybackBoolean PersistenceManager_exportSubcontext(int hReceiver, byte[] contents, String contentType) throws RemoteJboException;

    public PiggybackReturn PersistenceManager_bind(int hReceiver, byte[] baseName, byte[] contents, byte[] attrML) throws RemoteJboException;

    public PiggybackReturn PersistenceManager_setObjectInstanceClassName(int hReceiver, String objectName, String className) throws RemoteJboException;

    /**
     * The boolean enablePrivilege chooses whether the privilege is granted or withdrawn within one
     * call. Acl_getUserPrivilege reads a user's privilege back, and Acl_checkUserPrivilege answers
     * with a PiggybackBoolean.
     */
    public PiggybackReturn Acl_setUserPrivilege(int hReceiver, byte[] user, byte[] privilege, boolean enablePrivilege) throws RemoteJboException;

    public PiggybackReturn PersistenceManager_listAssociates(int hReceiver, byte[] baseName, byte[] filter, byte[] arguments) throws RemoteJboException;

    public PiggybackReturn MetadataManager_detach(int hReceiver, byte[] drivers) throws RemoteJboException;

    public PiggybackReturn PersistenceManager_associate(int hReceiver, byte[] baseName, byte[] associateName, byte[] roleML) throws RemoteJboException;

    public PiggybackReturn Test_init(int hReceiver, String filename, String contentType) throws RemoteJboException;

    public PiggybackInt MetadataManager_setDriverSpecificObject(int hReceiver, byte[] pKey, byte[] pValue) throws RemoteJboException;

    public PiggybackReturn QueryManager_setSeparatePage(int hReceiver, int QueryID, boolean keepComponentsInSeparatePage) throws RemoteJboException;

    public PiggybackReturn MetadataManager_getServerProperty(int hReceiver, String name) throws RemoteJboException;

    /**
     * Names the destination through an ObjectHandle, unlike MetadataManager_move, which passes the
     * source, its old parent and its new parent all as byte arrays and returns an int wrapper.
     */
    public PiggybackReturn PersistenceManager_move(int hReceiver, byte[] pMDObjectProps, ObjectHandle objectHandle) throws RemoteJboException;

    public PiggybackReturn PersistenceManager_listReferringAssociates(int hReceiver, byte[] baseName, byte[] filter, byte[] roleNames) throws RemoteJboException;

    public PiggybackReturn Connection_getRemoteConnection(int hReceiver) throws RemoteJboException;

    public PiggybackReturn PersistenceManager_destroySubcontext(int hReceiver, byte[] baseName) throws RemoteJboException;

    public PiggybackBoolean PersistenceManager_importSubcontext2(int hReceiver, String contentType, byte[] importFilters) throws RemoteJboException;

    public PiggybackBoolean PersistenceManager_exportSubcontext2(int hReceiver, String contentType, byte[] exportFilters) throws RemoteJboException;

    public PiggybackInt Test_setReference(int hReceiver, String referenceName, String referenceType) throws RemoteJboException;

    public PiggybackInt MetadataManager_move(int hReceiver, byte[] sourceProps, byte[] sourceParentProps, byte[] targetParentProps) throws RemoteJboException;

    public PiggybackReturn Acl_getUserPrivilege(int hReceiver, byte[] user) throws RemoteJboException;

    public PiggybackReturn MetadataManager_getMDObjects(int hReceiver, byte[] criteria) throws RemoteJboException;

    public PiggybackInt MetadataManager_setRelatedMDObject(int hReceiver, byte[] SrcMDO, byte[] DestMDO, String Role) throws RemoteJboException;

    public PiggybackReturn Acl_getAllUsers(int hReceiver) throws RemoteJboException;

    public PiggybackReturn Acl_getPrivilege(int hReceiver) throws RemoteJboException;

    public PiggybackReturn PersistenceManager_unbindHandler(int hReceiver, String handlers) throws RemoteJboException;

    /**
     * The suppression state for one query is sent as an int array in a single call.
     */
    public PiggybackReturn QueryManager_setSuppressionState(int hReceiver, int QueryID, int[] suppressedState) throws RemoteJboException;

    public PiggybackReturn PersistenceManager_search(int hReceiver, byte[] baseName, byte[] filter, byte[] arguments) throws RemoteJboException;

    public PiggybackReturn PersistenceManager_addErrorHandler(int hReceiver, byte[] pErrorHandler) throws RemoteJboException;

    public PiggybackReturn MetadataManager_getMDObjectByID(int hReceiver, long mdoID) throws RemoteJboException;

    public PiggybackReturn Connection_setLocale(int hReceiver, byte[] pLocale) throws RemoteJboException;

    public PiggybackReturn PersistenceManager_bindFactory(int hReceiver, byte[] factory) throws RemoteJboException;

    /**
     * MetadataManager_addEntries and MetadataManager_removeEntries take the same arguments and
     * both return a boolean wrapper; the Acl_addEntries and Acl_removeEntries forms drop the
     * MDOOHList argument and keep the EntryList and ginore flag.
     */
    public PiggybackBoolean MetadataManager_addEntries(int hReceiver, byte[] MDOOHList, byte[] EntryList, boolean ginore) throws RemoteJboException;

    public PiggybackReturn Connection_connect(int hReceiver, byte[] pInfo, byte[] pValidate) throws RemoteJboException;

    public PiggybackInt Connection_free(int hReceiver) throws RemoteJboException;

    public PiggybackInt Connection_setConnectionObj(int hReceiver, byte[] dsDef) throws RemoteJboException;

    public PiggybackReturn MetadataManager_search(int hReceiver, byte[] pMDObjectProps, byte[] pCriteria, byte[] pLabelProps) throws RemoteJboException;

    /**
     * Takes three counts and no query id, unlike the per-query setters in this group, which all
     * take a QueryID first.
     */
    public PiggybackReturn QueryManager_setDefaultLayoutCounts(int hReceiver, int dimensions, int measures, int measurePerPage) throws RemoteJboException;

    /**
     * Read side of Connection_setDriverSpecificObject; MetadataManager_getDriverSpecificObject
     * takes an extra pHandle byte array beside the key.
     */
    public PiggybackReturn Connection_getDriverSpecificObject(int hReceiver, byte[] pKey) throws RemoteJboException;

    public PiggybackReturn PersistenceManager_getAcl(int hReceiver) throws RemoteJboException;

    /**
     * Takes a rootQueryID and options; the matching setter, QueryManager_setXML, takes the XML
     * bytes along with a separate charset name.
     */
    public PiggybackReturn QueryManager_getXML(int hReceiver, int rootQueryID, byte[] options) throws RemoteJboException;

    public PiggybackReturn Acl_addMembersToGroup(int hReceiver, String group, byte[] members) throws RemoteJboException;

    public PiggybackReturn PersistenceManager_lookup(int hReceiver, byte[] baseName, byte[] resultDefinitions) throws RemoteJboException;

    /**
     * Shares its shape with Connection_setServerProperty: one byte array in, an int wrapper out.
     */
    public PiggybackInt MetadataManager_setServerProperty(int hReceiver, byte[] pProp) throws RemoteJboException;

    public PiggybackReturn PersistenceManager_listBindings(int hReceiver, byte[] baseName) throws RemoteJboException;

    public PiggybackReturn PersistenceManager_rename(int hReceiver, byte[] baseName, byte[] newName) throws RemoteJboException;

    /**
     * Test_getProperty1 and Test_getProperty2 have identical signatures, as do Test_setProperty1
     * and Test_setProperty2, so only the name selects which one runs.
     */
    public PiggybackReturn Test_getProperty2(int hReceiver, int PropID) throws RemoteJboException;

    public PiggybackReturn Test_getProperty1(int hReceiver, int PropID) throws RemoteJboException;

    public PiggybackReturn QueryManager_setMetadataManager(int hReceiver, ObjectHandle mdm) throws RemoteJboException;

    public PiggybackReturn Connection_getConnectionObj(int hReceiver) throws RemoteJboException;

    /**
     * Removes one object given its properties; MetadataManager_removeAllChildren takes the same
     * single byte array but is a separate call.
     */
    public PiggybackInt MetadataManager_removeMDObject(int hReceiver, byte[] MDObjectProps) throws RemoteJboException;

    public PiggybackReturn QueryManager_setPrintQueryStateQuery(int hReceiver, int QueryID, boolean showInPQS) throws RemoteJboException;

    public PiggybackReturn QueryManager_setFetchSize(int hReceiver, int QueryID, int fetchSize) throws RemoteJboException;

    public PiggybackReturn PersistenceManager_createSubcontext(int hReceiver, byte[] baseName, byte[] attrML) throws RemoteJboException;

    public PiggybackReturn MetadataManager_getConnectionObjects(int hReceiver) throws RemoteJboException;

    public PiggybackBoolean MetadataManager_removeEntries(int hReceiver, byte[] MDOOHList, byte[] EntryList, boolean ginore) throws RemoteJboException;

    /**
     * Like the other per-query boolean setters, this selects its query by QueryID and carries one
     * flag.
     */
    public PiggybackReturn QueryManager_setAlwaysRebuild(int hReceiver, int QueryID, boolean alwaysRebuild) throws RemoteJboException;

    public PiggybackReturn MetadataManager_attach(int hReceiver, byte[] drivers, byte[] driverType) throws RemoteJboException;

    public PiggybackReturn PersistenceManager_getObjectInstanceClassName(int hReceiver, String objectName) throws RemoteJboException;

    /**
     * This form has no query id. QueryManager_setDebugModeQuery adds a QueryID, and
     * QueryManager_setPrintQueryState and QueryManager_setPrintQueryStateQuery follow the same
     * split.
     */
    public PiggybackReturn QueryManager_setDebugMode(int hReceiver, boolean debugMode) throws RemoteJboException;

    public PiggybackReturn QueryManager_getPersistableComponents(int hReceiver, int QueryID) throws RemoteJboException;

    public PiggybackReturn PersistenceManager_getAttributes(int hReceiver, byte[] name, byte[] resultDefinitions) throws RemoteJboException;

    public PiggybackInt MetadataManager_setServerMDRoot(int hReceiver, byte[] pMDObjectProps) throws RemoteJboException;

    public PiggybackReturn PersistenceManager_dump(int hReceiver) throws RemoteJboException;

    public PiggybackReturn MetadataManager_setLocale(int hReceiver, byte[] pLocale) throws RemoteJboException;

    public PiggybackReturn QueryManager_removeQuery(int hReceiver, int queryID) throws RemoteJboException;

    public PiggybackReturn Acl_removeMembersFromGroup(int hReceiver, String group, byte[] members) throws RemoteJboException;

    public PiggybackReturn QueryManager_closeQuery(int hReceiver, int queryID) throws RemoteJboException;

    public PiggybackReturn QueryManager_getQueryIDs(int hReceiver) throws RemoteJboException;

    public PiggybackReturn QueryManager_evaluateDBObjectClient(int hReceiver, int QueryID, byte[] objects) throws RemoteJboException;

    public PiggybackReturn Test_getProfile(int hReceiver, String profileName) throws RemoteJboException;

    public PiggybackReturn PersistenceManager_getObjectDefinition(int hReceiver, String objectName) throws RemoteJboException;

    public PiggybackReturn Acl_getUser(int hReceiver, String user) throws RemoteJboException;

    public PiggybackReturn PersistenceManager_removePersistenceManagerListener(int hReceiver, byte[] handler) throws RemoteJboException;

    public PiggybackReturn MetadataManager_getMDObjectTable(int hReceiver, byte[] criteria) throws RemoteJboException;

    public PiggybackReturn QueryManager_setAsymmetricDrilling(int hReceiver, int QueryID, boolean asymmetricDrilling) throws RemoteJboException;

    public PiggybackReturn MetadataManager_getConnectionObject(int hReceiver, String dsObjectName) throws RemoteJboException;

    public PiggybackReturn QueryManager_setDebugModeQuery(int hReceiver, int QueryID, boolean debugMode) throws RemoteJboException;

    public PiggybackBoolean MetadataManager_isDriverAttached(int hReceiver, byte[] driver) throws RemoteJboException;

    /**
     * Beyond the source properties and the target ObjectHandle, this takes extra string properties
     * as bytes and an int depth; MetadataManager_getChildrenTillDepth also bounds its walk with an
     * int depth.
     */
    public PiggybackReturn PersistenceManager_copy(int hReceiver, byte[] pMDObjectProps, ObjectHandle objectHandle, byte[] pStringProps1, int depth) throws RemoteJboException;

    public PiggybackBoolean Connection_isConnected(int hReceiver) throws RemoteJboException;

    public PiggybackReturn MetadataManager_setMeasureDimensionLabels(int hReceiver, byte[] pLabelProps) throws RemoteJboException;

    public PiggybackReturn Acl_setGroup(int hReceiver, String group, byte[] members) throws RemoteJboException;

    public PiggybackReturn MetadataManager_entries(int hReceiver, byte[] pMDObjectProps) throws RemoteJboException;

    public PiggybackReturn MetadataManager_copy(int hReceiver, byte[] sourceProps, byte[] sourceParentProps, byte[] targetParentProps) throws RemoteJboException;

    public PiggybackReturn PersistenceManager_listHandler(int hReceiver) throws RemoteJboException;

    public PiggybackReturn MetadataManager_getPrivilege(int hReceiver, byte[] oh) throws RemoteJboException;

    public PiggybackReturn Connection_getLocale(int hReceiver) throws RemoteJboException;

    /**
     * The XML is sent as raw bytes, with its character set named separately in xmlCharset, so the
     * receiver gets both the bytes and the charset name.
     */
    public PiggybackReturn QueryManager_setXML(int hReceiver, int QueryID, byte[] DBMXML, String xmlCharset, byte[] options) throws RemoteJboException;

    /**
     * Unlike Test_setReference, which takes a name and a type as Strings, this passes its
     * references in one byte array.
     */
    public PiggybackInt Test_setReference2(int hReceiver, byte[] references) throws RemoteJboException;

    public PiggybackReturn MetadataManager_setMDObject(int hReceiver, byte[] MDObjectProps, byte[] ModifiedProps) throws RemoteJboException;

    public PiggybackReturn PersistenceManager_dissociate(int hReceiver, byte[] baseName, byte[] associate) throws RemoteJboException;

    public PiggybackReturn MetadataManager_getDriverSpecificObject(int hReceiver, byte[] pKey, byte[] pHandle) throws RemoteJboException;

    public PiggybackReturn MetadataManager_getServerMDRoot(int hReceiver) throws RemoteJboException;

    public PiggybackReturn PersistenceManager_getAssociateObject(int hReceiver, byte[] baseName, byte[] name) throws RemoteJboException;

    /**
     * Takes a UserList byte array, while Acl_getAllUsers takes no argument beyond the receiver.
     */
    public PiggybackReturn MetadataManager_getAllUsers(int hReceiver, byte[] UserList) throws RemoteJboException;

    public PiggybackReturn MetadataManager_getUserObject(int hReceiver, byte[] mdoh, String group, String userName, byte[] options) throws RemoteJboException;

    public PiggybackReturn QueryManager_close(int hReceiver) throws RemoteJboException;

    public PiggybackReturn QueryManager_setHierarchicalDrilling(int hReceiver, int QueryID, boolean hierarchicalDrilling) throws RemoteJboException;

    /**
     * Same EntryList and ginore flag as the MetadataManager entry calls, without an MDOOHList; the
     * result is a boolean wrapper.
     */
    public PiggybackBoolean Acl_addEntries(int hReceiver, byte[] EntryList, boolean ginore) throws RemoteJboException;

    public PiggybackReturn QueryManager_cloneQM(int hReceiver) throws RemoteJboException;

    public PiggybackReturn Test_setProperty2(int hReceiver, int PropID, String profileName) throws RemoteJboException;

    public PiggybackReturn Test_setProperty1(int hReceiver, int PropID, String profileName) throws RemoteJboException;

    public PiggybackReturn MetadataManager_getAttributes(int hReceiver, byte[] pMDObjectProps, byte[] pResultProps) throws RemoteJboException;

    public PiggybackReturn MetadataManager_getMDObjectUsingFullPath(int hReceiver, String path) throws RemoteJboException;

    public PiggybackInt MetadataManager_removeDriverSpecificObjects(int hReceiver, byte[] pKeys) throws RemoteJboException;

    /**
     * Takes a CompoundHandle, the only use of that type here, as the plural counterpart of
     * MetadataManager_setConnectionObject.
     */
    public PiggybackInt MetadataManager_setConnectionObjects(int hReceiver, CompoundHandle connections) throws RemoteJboException;

    public PiggybackReturn Connection_setRemoteConnection(int hReceiver, ObjectHandle remoteConnection) throws RemoteJboException;

    public PiggybackReturn PersistenceManager_list(int hReceiver, byte[] baseName) throws RemoteJboException;

    public PiggybackInt MetadataManager_detachDriver(int hReceiver, byte[] pDrivers) throws RemoteJboException;

    /**
     * The expression is a String and its arguments go as bytes.
     */
    public PiggybackReturn Connection_evaluateExpression(int hReceiver, String pExpr, byte[] pExprArgs) throws RemoteJboException;

    public PiggybackReturn PersistenceManager_getObject(int hReceiver, String objectName) throws RemoteJboException;

    public PiggybackReturn MetadataManager_getMDObject(int hReceiver, byte[] MDObjectProps) throws RemoteJboException;

    public PiggybackReturn Connection_getServerProperty(int hReceiver, String pProp) throws RemoteJboException;

    public PiggybackReturn MetadataManager_getLocale(int hReceiver) throws RemoteJboException;

    public PiggybackReturn PersistenceManager_rebind(int hReceiver, byte[] baseName, byte[] contents, byte[] attrML) throws RemoteJboException;

    public PiggybackReturn Test_withdrawl(int hReceiver, long amount) throws RemoteJboException;

    public PiggybackReturn Acl_entries(int hReceiver) throws RemoteJboException;

    public PiggybackReturn PersistenceManager_listDependents(int hReceiver, byte[] baseName) throws RemoteJboException;

    public PiggybackReturn MetadataManager_getChildren(int hReceiver, byte[] pMDObjectProps) throws RemoteJboException;

    public PiggybackInt MetadataManager_attachDriver(int hReceiver, byte[] driver) throws RemoteJboException;

    public PiggybackReturn MetadataManager_getChildrenTillDepth(int hReceiver, byte[] parent, int depth) throws RemoteJboException;

    /**
     * Takes an options byte array, whereas Connection_free takes none; both return an int wrapper.
     */
    public PiggybackInt MetadataManager_free(int hReceiver, byte[] pOptions) throws RemoteJboException;

    public PiggybackBoolean Acl_checkUserPrivilege(int hReceiver, byte[] user, byte[] privilege) throws RemoteJboException;

    public PiggybackReturn PersistenceManager_close(int hReceiver) throws RemoteJboException;

    /**
     * The query id comes third here, after pageDimID and the isDimension flag, not first as in the
     * other QueryManager calls, so callers must keep the argument order straight.
     */
    public PiggybackReturn QueryManager_setPageInformation(int hReceiver, int pageDimID, boolean isDimension, int queryID, byte[] pageData) throws RemoteJboException;

    public PiggybackBoolean Acl_checkPrivilege(int hReceiver, byte[] privilege) throws RemoteJboException;

    public PiggybackReturn MetadataManager_getRelatives(int hReceiver, byte[] criteria) throws RemoteJboException;

    public PiggybackReturn Test_setProfile(int hReceiver, String profileName, byte[] profile) throws RemoteJboException;

    public PiggybackReturn PersistenceManager_addPersistenceManagerListener(int hReceiver, byte[] pListener) throws RemoteJboException;

    public PiggybackReturn PersistenceManager_unbind(int hReceiver, byte[] baseName) throws RemoteJboException;

    public PiggybackReturn Acl_getEntry(int hReceiver, byte[] entry) throws RemoteJboException;

    public PiggybackBoolean Acl_removeEntries(int hReceiver, byte[] EntryList, boolean ginore) throws RemoteJboException;

    /**
     * Takes two query ids and a cloneList flag; QueryManager_getCloneList reads a clone list from
     * the receiver without a query id.
     */
    public PiggybackReturn QueryManager_copyQueryInto(int hReceiver, int fromQueryID, int toQueryID, boolean cloneList) throws RemoteJboException;

    /**
     * Test_balance, together with MetadataManager_generateMDObjectID, are the two methods that
     * return a PiggybackLong.
     */
    public PiggybackLong Test_balance(int hReceiver) throws RemoteJboException;
}
