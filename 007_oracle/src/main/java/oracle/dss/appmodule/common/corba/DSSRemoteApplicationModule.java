/*
 * Declares the remote operations a client can call on an application module by extending
 * RemoteApplicationModule with one creation call and a flat list of methods whose names join a
 * target prefix to an operation, such as PersistenceManager_lookup or QueryManager_setFetchSize.
 * Apart from riCreatePersistenceManagerObject1, every method takes an int handle as its first
 * argument and passes the rest as Strings, primitives, byte arrays, or ObjectHandle and
 * CompoundHandle references. Each result comes back wrapped in a PiggybackReturn,
 * PiggybackBoolean, PiggybackInt or PiggybackLong, except the creation call, which returns an
 * ObjectHandle. Every method declares RemoteJboException as its failure path.
 */
package oracle.dss.appmodule.common.corba;

import oracle.dss.appmodule.common.PiggybackLong;
import oracle.jbo.common.remote.CompoundHandle;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.corba.RemoteApplicationModule;
import oracle.jbo.common.remote.corba.RemoteJboException;

/**
 * The methods are grouped only by name prefix (PersistenceManager_, Acl_, Connection_,
 * MetadataManager_, QueryManager_, Test_), with no nested interfaces. Related variants get
 * separate names such as search2, search3 or importSubcontext2 rather than Java overloads, so
 * every operation name here is unique and callers pick a variant by name, not by argument types.
 */
public interface DSSRemoteApplicationModule extends RemoteApplicationModule {
    /**
     * Unlike every other method here, this one has no int handle parameter and returns an
     * ObjectHandle instead of a Piggyback wrapper. ObjectHandle is also the type that
     * PersistenceManager_copy, PersistenceManager_move and PersistenceManager_transferSubcontext2
     * accept as their target.
     */
    ObjectHandle riCreatePersistenceManagerObject1(String className, String name,
                                                   boolean flag, byte[] data) throws RemoteJboException;

    /**
     * Registrations pass the registered object as a byte array. The matching removal call,
     * PersistenceManager_removePersistenceManagerListener, takes the same byte[] shape as
     * PersistenceManager_addPersistenceManagerListener.
     */
    PiggybackReturn
    PersistenceManager_addErrorHandler(int handle,
                                   byte[] errorHandler) throws RemoteJboException;

    PiggybackReturn
    PersistenceManager_addPersistenceManagerListener(int handle,
                                                 byte[] listener) throws RemoteJboException;

    /**
     * The target is passed as a byte array here, whereas copy, move and transferSubcontext2 pass
     * theirs as an ObjectHandle. PersistenceManager_dissociate and
     * PersistenceManager_getAssociateObject take the same name and associateName pair without the
     * target.
     */
    PiggybackReturn
    PersistenceManager_associate(int handle, byte[] name, byte[] associateName,
                             byte[] target) throws RemoteJboException;

    /**
     * PersistenceManager_rebind has exactly this parameter list (name, obj, attrs), while
     * PersistenceManager_unbind takes only the name.
     */
    PiggybackReturn
    PersistenceManager_bind(int handle, byte[] name, byte[] obj,
                        byte[] attrs) throws RemoteJboException;

    PiggybackReturn
    PersistenceManager_bindFactory(int handle,
                               byte[] factory) throws RemoteJboException;

    /**
     * Handlers are keyed by a String name. PersistenceManager_unbindHandler removes one by that
     * same String, and PersistenceManager_listHandler takes no argument beyond the handle.
     */
    PiggybackReturn
    PersistenceManager_bindHandler(int handle, String name,
                               byte[] handler) throws RemoteJboException;

    /**
     * Takes nothing but the handle, like dump, getAcl and listHandler.
     */
    PiggybackReturn
    PersistenceManager_close(int handle) throws RemoteJboException;

    /**
     * Mixes a byte-array source name, an ObjectHandle target, a byte-array newName and an int
     * flags value. PersistenceManager_move takes the same name and target but has no newName or
     * flags.
     */
    PiggybackReturn
    PersistenceManager_copy(int handle, byte[] name, ObjectHandle target,
                        byte[] newName, int flags) throws RemoteJboException;

    /**
     * PersistenceManager_createSubcontext carries attributes, while
     * PersistenceManager_destroySubcontext below needs only the name.
     */
    PiggybackReturn
    PersistenceManager_createSubcontext(int handle, byte[] name,
                                    byte[] attrs) throws RemoteJboException;

    PiggybackReturn
    PersistenceManager_destroySubcontext(int handle,
                                     byte[] name) throws RemoteJboException;

    PiggybackReturn
    PersistenceManager_dissociate(int handle, byte[] name,
                             byte[] associateName) throws RemoteJboException;

    PiggybackReturn
    PersistenceManager_dump(int handle) throws RemoteJboException;

    /**
     * Returns PiggybackBoolean rather than PiggybackReturn. PersistenceManager_exportSubcontext2
     * takes the same name and file name but in the opposite order (fileName first), so swapping
     * the two methods means reordering the arguments as well.
     */
    PiggybackBoolean
    PersistenceManager_exportSubcontext(int handle, byte[] name,
                               String fileName) throws RemoteJboException;

    PiggybackBoolean
    PersistenceManager_exportSubcontext2(int handle, String fileName, byte[] name) throws RemoteJboException;

    /**
     * The Acl_ methods further down each take an int handle of their own; nothing in this
     * interface hands such an int back directly.
     */
    PiggybackReturn
    PersistenceManager_getAcl(int handle) throws RemoteJboException;

    PiggybackReturn
    PersistenceManager_getAssociateObject(int handle, byte[] name, byte[] associateName) throws RemoteJboException;

    /**
     * The attrIds byte array narrows which attributes are read. PersistenceManager_lookup takes
     * the same name and attrIds pair.
     */
    PiggybackReturn
    PersistenceManager_getAttributes(int handle, byte[] name, byte[] attrIds) throws RemoteJboException;

    /**
     * This and the next three getters take the object name as a String, not the byte array used by
     * lookup and list. The setters PersistenceManager_setObjectDefName and
     * PersistenceManager_setObjectInstanceClassName use String values as well.
     */
    PiggybackReturn
    PersistenceManager_getObject(int handle, String name) throws RemoteJboException;

    PiggybackReturn
    PersistenceManager_getObjectDefName(int handle, String name) throws RemoteJboException;

    PiggybackReturn
    PersistenceManager_getObjectDefinition(int handle, String name) throws RemoteJboException;

    PiggybackReturn
    PersistenceManager_getObjectInstanceClassName(int handle, String name) throws RemoteJboException;

    /**
     * Like the export calls, the import calls return PiggybackBoolean.
     * PersistenceManager_importSubcontext2 adds a byte-array name after the file name.
     */
    PiggybackBoolean
    PersistenceManager_importSubcontext(int handle, String fileName) throws RemoteJboException;

    PiggybackBoolean
    PersistenceManager_importSubcontext2(int handle, String fileName, byte[] name) throws RemoteJboException;

    /**
     * PersistenceManager_listBindings and PersistenceManager_listDependents have this same
     * handle-plus-name shape.
     */
    PiggybackReturn
    PersistenceManager_list(int handle, byte[] name) throws RemoteJboException;

    /**
     * PersistenceManager_listReferringAssociates takes an identical parameter list (name,
     * associateName, attrs), so the two differ only by operation name.
     */
    PiggybackReturn
    PersistenceManager_listAssociates(int handle, byte[] name,
                                            byte[] associateName, byte[] attrs) throws RemoteJboException;

    PiggybackReturn
    PersistenceManager_listBindings(int handle, byte[] name) throws RemoteJboException;

    PiggybackReturn
    PersistenceManager_listDependents(int handle, byte[] name) throws RemoteJboException;

    PiggybackReturn
    PersistenceManager_listHandler(int handle) throws RemoteJboException;

    PiggybackReturn
    PersistenceManager_listReferringAssociates(int handle, byte[] name,
                                         byte[] associateName, byte[] attrs) throws RemoteJboException;

    PiggybackReturn
    PersistenceManager_lookup(int handle, byte[] name, byte[] attrIds) throws RemoteJboException;

    PiggybackReturn
    PersistenceManager_lookupDefinition(int handle, byte[] name) throws RemoteJboException;

    PiggybackReturn
    PersistenceManager_modifyAttributes(int handle, byte[] name, byte[] mods) throws RemoteJboException;

    /**
     * The target is an ObjectHandle. PersistenceManager_transferSubcontext2 takes the same two
     * kinds of value but puts the target before the name.
     */
    PiggybackReturn
    PersistenceManager_move(int handle, byte[] name, ObjectHandle target) throws RemoteJboException;

    PiggybackReturn
    PersistenceManager_rebind(int handle, byte[] name, byte[] obj, byte[] attrs) throws RemoteJboException;

    PiggybackReturn
    PersistenceManager_removePersistenceManagerListener(int handle,
                                                  byte[] listener) throws RemoteJboException;

    /**
     * Both the old and the new name travel as byte arrays. PersistenceManager_copy instead pairs
     * newName with a separate target.
     */
    PiggybackReturn
    PersistenceManager_rename(int handle, byte[] oldName, byte[] newName) throws RemoteJboException;

    /**
     * There are three search variants. This one filters by attrs and selects attrIds,
     * PersistenceManager_search2 takes a String filter with filterArgs and controls, and
     * PersistenceManager_search3 takes the filter as a byte array with controls.
     */
    PiggybackReturn
    PersistenceManager_search(int handle, byte[] name, byte[] attrs, byte[] attrIds) throws RemoteJboException;

    PiggybackReturn
    PersistenceManager_search2(int handle, byte[] name, String filter, byte[] filterArgs,
                             byte[] controls) throws RemoteJboException;

    PiggybackReturn
    PersistenceManager_search3(int handle, byte[] name, byte[] filter,
                              byte[] controls) throws RemoteJboException;

    /**
     * Connection_setLocale and MetadataManager_setLocale take the same handle-plus-byte[] locale
     * shape.
     */
    PiggybackReturn
    PersistenceManager_setLocale(int handle, byte[] locale) throws RemoteJboException;

    PiggybackReturn
    PersistenceManager_setObjectDefName(int handle, String name,
                                    String defName) throws RemoteJboException;

    PiggybackReturn
    PersistenceManager_setObjectInstanceClassName(int handle, String name,
                                              String className) throws RemoteJboException;

    /**
     * This is the only PersistenceManager_ transfer call, and it returns PiggybackBoolean.
     */
    PiggybackBoolean
    PersistenceManager_transferSubcontext2(int handle, ObjectHandle target,
                                  byte[] name) throws RemoteJboException;

    PiggybackReturn
    PersistenceManager_unbind(int handle, byte[] name) throws RemoteJboException;

    PiggybackReturn
    PersistenceManager_unbindHandler(int handle,
                                 String name) throws RemoteJboException;

    /**
     * PersistenceManager_getAcl precedes the Acl_ methods in this listing. Group membership calls
     * name the group by String and pass the members as a byte array; Acl_removeMembersFromGroup
     * and Acl_setGroup share this shape.
     */
    PiggybackReturn
    Acl_addMembersToGroup(int handle, String groupName,
                            byte[] members) throws RemoteJboException;

    PiggybackReturn
    Acl_addUsers(int handle, byte[] users) throws RemoteJboException;

    /**
     * The privilege checks return PiggybackBoolean. Acl_checkUserPrivilege adds a byte-array user
     * ahead of the privilege.
     */
    PiggybackBoolean
    Acl_checkPrivilege(int handle, byte[] privilege) throws RemoteJboException;

    PiggybackBoolean
    Acl_checkUserPrivilege(int handle, byte[] user,
                                byte[] privilege) throws RemoteJboException;

    PiggybackReturn
    Acl_getEntry(int handle, byte[] user) throws RemoteJboException;

    /**
     * Looks the user up by a String name, whereas Acl_getEntry and Acl_getUserPrivilege receive
     * the user as a byte array.
     */
    PiggybackReturn
    Acl_getUser(int handle, String userName) throws RemoteJboException;

    PiggybackReturn
    Acl_getUserPrivilege(int handle, byte[] user) throws RemoteJboException;

    PiggybackReturn
    Acl_removeMembersFromGroup(int handle, String groupName,
                                  byte[] members) throws RemoteJboException;

    PiggybackReturn
    Acl_removeUsers(int handle, byte[] users) throws RemoteJboException;

    PiggybackReturn
    Acl_setGroup(int handle, String groupName,
                     byte[] members) throws RemoteJboException;

    PiggybackReturn
    Acl_setUserPrivilege(int handle, byte[] user, byte[] privilege, boolean flag) throws RemoteJboException;

    /**
     * The boolean flag and the PiggybackBoolean result match Acl_removeEntries.
     * MetadataManager_addEntries and MetadataManager_removeEntries have the same shape plus a
     * leading mdObject.
     */
    PiggybackBoolean
    Acl_addEntries(int handle, byte[] entries, boolean flag) throws RemoteJboException;

    PiggybackReturn
    Acl_entries(int handle) throws RemoteJboException;

    PiggybackReturn
    Acl_getAllUsers(int handle) throws RemoteJboException;

    PiggybackReturn
    Acl_getPrivilege(int handle) throws RemoteJboException;

    PiggybackBoolean
    Acl_removeEntries(int handle, byte[] entries, boolean flag) throws RemoteJboException;

    /**
     * Connection_connect passes both properties and args, while Connection_disconnect passes args
     * alone.
     */
    PiggybackReturn
    Connection_connect(int handle, byte[] properties,
                     byte[] args) throws RemoteJboException;

    PiggybackReturn
    Connection_disconnect(int handle, byte[] args) throws RemoteJboException;

    /**
     * The expression text and the command text in Connection_executeCommand are Strings, with the
     * remaining arguments in a byte array.
     */
    PiggybackReturn
    Connection_evaluateExpression(int handle, String expression,
                                byte[] args) throws RemoteJboException;

    PiggybackReturn
    Connection_executeCommand(int handle, String command,
                            byte[] args) throws RemoteJboException;

    /**
     * Connection_free takes only the handle and returns PiggybackInt, whereas MetadataManager_free
     * also takes an args byte array.
     */
    PiggybackInt
    Connection_free(int handle) throws RemoteJboException;

    PiggybackReturn
    Connection_getConnectionObj(int handle) throws RemoteJboException;

    /**
     * Driver-specific objects are keyed by byte arrays. Connection_setDriverSpecificObject takes a
     * key and a value and returns PiggybackInt, while Connection_removeDriverSpecificObjects takes
     * a single keys array.
     */
    PiggybackReturn
    Connection_getDriverSpecificObject(int handle,
                                     byte[] key) throws RemoteJboException;

    PiggybackReturn
    Connection_getLocale(int handle) throws RemoteJboException;

    /**
     * The getter returns PiggybackReturn, whereas Connection_setRemoteConnection takes the
     * connection as an ObjectHandle, not a byte array.
     */
    PiggybackReturn
    Connection_getRemoteConnection(int handle) throws RemoteJboException;

    /**
     * Reads one property by String name. Connection_setServerProperty writes a byte-array
     * properties value and returns PiggybackInt.
     */
    PiggybackReturn 
    Connection_getServerProperty(int handle, String name) throws RemoteJboException;

    /**
     * Connection_isAlive and Connection_isConnected are separate boolean queries, each returning
     * PiggybackBoolean.
     */
    PiggybackBoolean
    Connection_isAlive(int handle) throws RemoteJboException;

    PiggybackBoolean
    Connection_isConnected(int handle) throws RemoteJboException;

    PiggybackInt
    Connection_removeDriverSpecificObjects(int handle,
                                         byte[] keys) throws RemoteJboException;

    /**
     * Connection_setApplet, Connection_setConnectionObj and Connection_setServerProperty all
     * return PiggybackInt.
     */
    PiggybackInt
    Connection_setApplet(int handle,
                       byte[] applet) throws RemoteJboException;

    PiggybackInt
    Connection_setConnectionObj(int handle,
                              byte[] connectionObj) throws RemoteJboException;

    PiggybackInt
    Connection_setDriverSpecificObject(int handle, byte[] key, byte[] value) throws RemoteJboException;

    PiggybackReturn
    Connection_setLocale(int handle,
                       byte[] locale) throws RemoteJboException;

    PiggybackReturn
    Connection_setRemoteConnection(int handle, ObjectHandle connection) throws RemoteJboException;

    PiggybackInt
    Connection_setServerProperty(int handle,
                               byte[] properties) throws RemoteJboException;

    /**
     * Attachment comes in two forms: this call with driver and args returns PiggybackReturn, while
     * MetadataManager_attachDriver with only a driver returns PiggybackInt. MetadataManager_detach
     * and MetadataManager_detachDriver split the same way, and MetadataManager_isDriverAttached
     * reports the state as PiggybackBoolean.
     */
    PiggybackReturn
    MetadataManager_attach(int handle, byte[] driver,
                         byte[] args) throws RemoteJboException;

    PiggybackInt
    MetadataManager_attachDriver(int handle,
                               byte[] driver) throws RemoteJboException;

    PiggybackReturn
    MetadataManager_detach(int handle, byte[] args) throws RemoteJboException;

    PiggybackInt
    MetadataManager_detachDriver(int handle,
                               byte[] driver) throws RemoteJboException;

    /**
     * Returns PiggybackLong, the one wrapper imported from oracle.dss.appmodule.common rather than
     * oracle.jbo. MetadataManager_getMDObjectByID takes a long id, and Test_balance is the only
     * other method returning PiggybackLong.
     */
    PiggybackLong
    MetadataManager_generateMDObjectID(int handle) throws RemoteJboException;

    /**
     * Adds an int depth to the mdObject argument, whereas MetadataManager_getChildren takes the
     * mdObject alone.
     */
    PiggybackReturn 
    MetadataManager_getChildrenTillDepth(int handle, byte[] mdObject,
                                            int depth) throws RemoteJboException;

    /**
     * Picks one connection by String driverType. MetadataManager_setConnectionObject takes a
     * single ObjectHandle, and MetadataManager_setConnectionObjects is the only method in the
     * interface that takes a CompoundHandle.
     */
    PiggybackReturn
    MetadataManager_getConnectionObject(int handle, String driverType) throws RemoteJboException;

    PiggybackReturn
    MetadataManager_getConnectionObjects(int handle) throws RemoteJboException;

    PiggybackReturn
    MetadataManager_getMDObjectByID(int handle, long id) throws RemoteJboException;

    PiggybackReturn
    MetadataManager_getMDObjectTable(int handle, byte[] args) throws RemoteJboException;

    PiggybackReturn
    MetadataManager_getMDObjects(int handle, byte[] args) throws RemoteJboException;

    PiggybackReturn
    MetadataManager_getServerMDRoot(int handle) throws RemoteJboException;

    PiggybackReturn 
    MetadataManager_getServerProperty(int handle, String name) throws RemoteJboException;

    /**
     * Combines a byte-array mdObject, two String selectors (driverType and type) and a trailing
     * args byte array.
     */
    PiggybackReturn
    MetadataManager_getUserObject(int handle, byte[] mdObject, String driverType, String type, byte[] args) throws RemoteJboException;

    PiggybackBoolean 
    MetadataManager_isDriverAttached(int handle, byte[] driver) throws RemoteJboException;

    PiggybackInt 
    MetadataManager_setConnectionObject(int handle, ObjectHandle connection) throws RemoteJboException;

    PiggybackInt 
    MetadataManager_setConnectionObjects(int handle, CompoundHandle connections) throws RemoteJboException;

    PiggybackReturn 
    MetadataManager_setMDObjectInCache(int handle, byte[] mdObject) throws RemoteJboException;

    PiggybackReturn 
    MetadataManager_setMeasureDimensionLabels(int handle, byte[] labels) throws RemoteJboException;

    PiggybackInt 
    MetadataManager_setServerMDRoot(int handle, byte[] root) throws RemoteJboException;

    PiggybackInt 
    MetadataManager_setServerProperty(int handle, byte[] properties) throws RemoteJboException;

    /**
     * The boolean flag and the PiggybackBoolean result mirror MetadataManager_removeEntries and
     * the Acl_ entry calls.
     */
    PiggybackBoolean
    MetadataManager_addEntries(int handle, byte[] mdObject, byte[] entries, boolean flag) throws RemoteJboException;

    /**
     * Source, target and args all travel as byte arrays, unlike PersistenceManager_copy, which
     * uses an ObjectHandle target.
     */
    PiggybackReturn
    MetadataManager_copy(int handle, byte[] source, byte[] target, byte[] args) throws RemoteJboException;

    PiggybackReturn
    MetadataManager_entries(int handle, byte[] mdObject) throws RemoteJboException;

    PiggybackInt
    MetadataManager_free(int handle, byte[] args) throws RemoteJboException;

    PiggybackReturn
    MetadataManager_getAllUsers(int handle, byte[] mdObject) throws RemoteJboException;

    PiggybackReturn
    MetadataManager_getAttributes(int handle, byte[] mdObject, byte[] attrIds) throws RemoteJboException;

    PiggybackReturn
    MetadataManager_getChildren(int handle, byte[] mdObject) throws RemoteJboException;

    PiggybackReturn
    MetadataManager_getDriverSpecificObject(int handle, byte[] mdObject, byte[] key) throws RemoteJboException;

    PiggybackReturn
    MetadataManager_getLocale(int handle) throws RemoteJboException;

    PiggybackReturn
    MetadataManager_getMDObject(int handle, byte[] args) throws RemoteJboException;

    /**
     * Addresses the object by a String path instead of the byte-array args taken by
     * MetadataManager_getMDObject.
     */
    PiggybackReturn
    MetadataManager_getMDObjectUsingFullPath(int handle, String path) throws RemoteJboException;

    PiggybackReturn
    MetadataManager_getPrivilege(int handle, byte[] mdObject) throws RemoteJboException;

    PiggybackReturn
    MetadataManager_getRelatives(int handle, byte[] mdObject) throws RemoteJboException;

    /**
     * Returns PiggybackInt, while the similar PersistenceManager_modifyAttributes returns
     * PiggybackReturn.
     */
    PiggybackInt
    MetadataManager_modifyMDObject(int handle, byte[] mdObject, byte[] mods) throws RemoteJboException;

    /**
     * Takes both the old and the new parent as byte arrays together with the object being moved.
     */
    PiggybackInt 
    MetadataManager_move(int handle, byte[] mdObject, byte[] oldParent, byte[] newParent) throws RemoteJboException;

    /**
     * The int flags value sits after the mdObject, as in PersistenceManager_copy.
     */
    PiggybackReturn 
    MetadataManager_refresh(int handle, byte[] mdObject, int flags) throws RemoteJboException;

    PiggybackInt
    MetadataManager_removeAllChildren(int handle, byte[] mdObject) throws RemoteJboException;

    PiggybackInt
    MetadataManager_removeDriverSpecificObjects(int handle, byte[] keys) throws RemoteJboException;

    PiggybackBoolean 
    MetadataManager_removeEntries(int handle, byte[] mdObject, byte[] entries, boolean flag) throws RemoteJboException;

    PiggybackInt
    MetadataManager_removeMDObject(int handle, byte[] mdObject) throws RemoteJboException;

    /**
     * The relation is named by a String. MetadataManager_setRelatedMDObject takes the same
     * mdObject, related and relation arguments and also returns PiggybackInt.
     */
    PiggybackInt 
    MetadataManager_removeRelatedMDObject(int handle, byte[] mdObject, byte[] related, String relation) throws RemoteJboException;

    PiggybackReturn
    MetadataManager_search(int handle, byte[] mdObject, byte[] attrs, byte[] controls) throws RemoteJboException;

    PiggybackInt 
    MetadataManager_setDriverSpecificObject(int handle, byte[] key, byte[] value) throws RemoteJboException;

    PiggybackReturn
    MetadataManager_setLocale(int handle, byte[] locale) throws RemoteJboException;

    PiggybackReturn
    MetadataManager_setMDObject(int handle, byte[] mdObject, byte[] attrs) throws RemoteJboException;

    PiggybackInt 
    MetadataManager_setRelatedMDObject(int handle, byte[] mdObject, byte[] related, String relation) throws RemoteJboException;

    /**
     * Returns PiggybackInt. Most later QueryManager_ methods take an int queryId right after the
     * handle, so two ints precede any other argument.
     */
    PiggybackInt 
    QueryManager_addQuery(int handle, byte[] query) throws RemoteJboException;

    PiggybackReturn
    QueryManager_cloneQM(int handle) throws RemoteJboException;

    PiggybackReturn
    QueryManager_close(int handle) throws RemoteJboException;

    /**
     * Accepts an int array of ids, while QueryManager_closeQuery below takes a single int.
     */
    PiggybackReturn
    QueryManager_closeQueries(int handle, int[] queryIds) throws RemoteJboException;

    PiggybackReturn
    QueryManager_closeQuery(int handle, int queryId) throws RemoteJboException;

    /**
     * Takes the source and target ids as two ints plus a boolean flag, all after the handle.
     */
    PiggybackReturn
    QueryManager_copyQueryInto(int handle, int sourceId, int targetId, boolean flag) throws RemoteJboException;

    PiggybackReturn
    QueryManager_evaluateDBObjectClient(int handle, int queryId, byte[] args) throws RemoteJboException;

    PiggybackReturn
    QueryManager_getCloneList(int handle) throws RemoteJboException;

    PiggybackReturn 
    QueryManager_getMapSupport(int handle, int queryId) throws RemoteJboException;

    PiggybackReturn
    QueryManager_getPersistableComponents(int handle, int queryId) throws RemoteJboException;

    PiggybackReturn
    QueryManager_getPropertySupport(int handle, int queryId) throws RemoteJboException;

    PiggybackReturn
    QueryManager_getQueryIDs(int handle) throws RemoteJboException;

    PiggybackReturn
    QueryManager_getQueryState(int handle, int queryId) throws RemoteJboException;

    PiggybackReturn
    QueryManager_getXML(int handle, int queryId, byte[] args) throws RemoteJboException;

    PiggybackReturn
    QueryManager_removeQuery(int handle, int queryId) throws RemoteJboException;

    PiggybackReturn
    QueryManager_sendQueue(int handle, byte[] queue) throws RemoteJboException;

    /**
     * The per-query boolean setters share this shape (handle, queryId, value).
     * QueryManager_setDebugMode and QueryManager_setPrintQueryState omit the queryId, and their
     * ...Query variants add it back.
     */
    PiggybackReturn 
    QueryManager_setAlwaysRebuild(int handle, int queryId, boolean value) throws RemoteJboException;

    PiggybackReturn 
    QueryManager_setAsymmetricDrilling(int handle, int queryId, boolean value) throws RemoteJboException;

    PiggybackReturn 
    QueryManager_setDebugMode(int handle, boolean value) throws RemoteJboException;

    PiggybackReturn 
    QueryManager_setDebugModeQuery(int handle, int queryId, boolean value) throws RemoteJboException;

    /**
     * Row and column counts are separate ints following the queryId.
     */
    PiggybackReturn 
    QueryManager_setDefaultLayoutCounts(int handle, int queryId, int rows, int columns) throws RemoteJboException;

    PiggybackReturn 
    QueryManager_setFetchSize(int handle, int queryId, int fetchSize) throws RemoteJboException;

    PiggybackReturn 
    QueryManager_setHierarchicalDrilling(int handle, int queryId, boolean value) throws RemoteJboException;

    /**
     * Takes the metadata manager as an ObjectHandle, like Connection_setRemoteConnection.
     */
    PiggybackReturn
    QueryManager_setMetadataManager(int handle, ObjectHandle metadataManager) throws RemoteJboException;

    /**
     * Combines a boolean, an int count and an args byte array after the queryId.
     */
    PiggybackReturn 
    QueryManager_setPageInformation(int handle, int queryId, boolean value, int count, byte[] args) throws RemoteJboException;

    PiggybackReturn 
    QueryManager_setPrintQueryState(int handle, boolean value) throws RemoteJboException;

    PiggybackReturn 
    QueryManager_setPrintQueryStateQuery(int handle, int queryId, boolean value) throws RemoteJboException;

    PiggybackReturn 
    QueryManager_setSeparatePage(int handle, int queryId, boolean value) throws RemoteJboException;

    /**
     * The states travel as an int array.
     */
    PiggybackReturn 
    QueryManager_setSuppressionState(int handle, int queryId, int[] states) throws RemoteJboException;

    /**
     * The XML text is a String placed between two byte arrays, args and options.
     */
    PiggybackReturn
    QueryManager_setXML(int handle, int queryId, byte[] args, String xml, byte[] options) throws RemoteJboException;

    PiggybackReturn 
    QueryManager_setXMLValidated(int handle, int queryId, boolean value) throws RemoteJboException;

    /**
     * The Test_ methods use the same int handle convention. Test_balance returns PiggybackLong,
     * and Test_deposit and Test_withdrawl each take a long amount.
     */
    PiggybackLong Test_balance(int handle) throws RemoteJboException;
    PiggybackReturn Test_deposit(int handle, long amount) throws RemoteJboException;
    PiggybackReturn Test_getProfile(int handle, String name) throws RemoteJboException;
    /**
     * Test_getProperty1 and Test_getProperty2 read by int index; Test_setProperty1 and
     * Test_setProperty2 take that index plus a String value.
     */
    PiggybackReturn Test_getProperty1(int handle, int index) throws RemoteJboException;
    PiggybackReturn Test_getProperty2(int handle, int index) throws RemoteJboException;
    PiggybackReturn Test_init(int handle, String name, String value) throws RemoteJboException;
    PiggybackReturn Test_setProfile(int handle, String name, byte[] profile) throws RemoteJboException;
    PiggybackReturn Test_setProperty1(int handle, int index, String value) throws RemoteJboException;
    PiggybackReturn Test_setProperty2(int handle, int index, String value) throws RemoteJboException;
    /**
     * Both reference setters return PiggybackInt. This one takes name and value Strings, while
     * Test_setReference2 takes a single byte array.
     */
    PiggybackInt Test_setReference(int handle, String name, String value) throws RemoteJboException;
    PiggybackInt Test_setReference2(int handle, byte[] reference) throws RemoteJboException;
    PiggybackReturn Test_withdrawl(int handle, long amount) throws RemoteJboException;

}
