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
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.Servant;

/**
 * CORBA servant base class for the remote application module.
 * Declares the remote operation signatures for the persistence,
 * metadata, query, connection, ACL and application module handles, plus a
 * helper that loads a class by name.
 */
public abstract class DSSRemoteApplicationModulePOA extends Servant
                                                    implements InvokeHandler, DSSRemoteApplicationModuleOperations {
    /**
     * The abstract methods below restate the operations of DSSRemoteApplicationModuleOperations,
     * and a servant subclass must implement every one. A changed parameter list here becomes a
     * separate overload, and the interface method is still left to implement, so signatures must
     * change together with the interface.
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
    /**
     * The only operation returning PiggybackLong, which comes from oracle.dss.appmodule.common and
     * not from the oracle.jbo remote package. Implementations must build that class, not one of
     * the jbo Piggyback types.
     */
    public abstract PiggybackLong MetadataManager_generateMDObjectID(int _handle) throws RemoteJboException;
    public abstract PiggybackReturn QueryManager_sendQueue(int _handle, byte[] _a0) throws RemoteJboException;
    public abstract PiggybackReturn Connection_executeCommand(int _handle, String _a0, byte[] _a1) throws RemoteJboException;
    public abstract PiggybackReturn Acl_addUsers(int _handle, byte[] _a0) throws RemoteJboException;
    public abstract PiggybackReturn QueryManager_getQueryState(int _handle, int _a0) throws RemoteJboException;
    public abstract PiggybackBoolean PersistenceManager_transferSubcontext2(int _handle, ObjectHandle _a0, byte[] _a1) throws RemoteJboException;
    public abstract PiggybackInt Connection_setDriverSpecificObject(int _handle, byte[] _a0, byte[] _a1) throws RemoteJboException;
    /**
     * From here on the operations use the ri prefix and take positional _aN arguments, where the
     * manager operations above take a _handle. Their int arguments carry no names, so callers rely
     * on position alone.
     */
    public abstract void riReconnect(boolean _a0) throws RemoteJboException;
    public abstract boolean riIsClearCacheOnRollback() throws RemoteJboException;
    public abstract void riRemoveChangeSet(int _a0, byte[] _a1) throws RemoteJboException;
    public abstract byte[] riSetWhereClauseParam(int _a0, int _a1, byte[] _a2, boolean _a3, byte[] _a4) throws RemoteJboException;
    /**
     * Domain values and domain-method calls pass parallel String[] and Object[] arrays. An
     * implementation has to read them index by index, so callers must supply them with matching
     * lengths.
     */
    public abstract Object riGetDomainValue(String _a0, String[] _a1, Object[] _a2) throws RemoteJboException;
    public abstract RemoteApplicationModule riCreateApplicationModule(String _a0, String _a1) throws RemoteJboException;
    public abstract byte[] riGetWhereClauseParams(int _a0) throws RemoteJboException;
    public abstract PiggybackInt riViewIteratorRangeAt(int _a0, boolean _a1, boolean _a2, byte[] _a3) throws RemoteJboException;
    public abstract void riSetStyles(String _a0, byte[] _a1) throws RemoteJboException;
    public abstract byte[] riGetRow(int _a0, byte[] _a1) throws RemoteJboException;
    public abstract byte[] riApplyViewCriteria(int _a0, byte[] _a1, boolean _a2, byte[] _a3) throws RemoteJboException;
    public abstract RemoteApplicationModule riFindApplicationModule(String _a0) throws RemoteJboException;
    public abstract void riReadRowSetXML(int _a0, String _a1, int _a2) throws RemoteJboException;
    /**
     * The first argument is a byte[], followed by three Strings and a boolean. riConnectToDS
     * shares the byte[]-first shape but takes fewer arguments.
     */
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
    /**
     * Takes an untyped Object first and returns an int. riPassivateStateWithId takes an extra
     * leading int, and riReservePassivationId returns an int with no arguments. Keep the three
     * return types as int so their values stay comparable.
     */
    public abstract int riPassivateState(Object _a0, byte[] _a1) throws RemoteJboException;
    public abstract byte[] riExecuteQuery(int _a0, boolean _a1, byte[] _a2) throws RemoteJboException;
    /**
     * Takes a single byte and, unlike its neighbours, has no ri prefix. Implementations must match
     * this exact name and parameter type.
     */
    public abstract void setStoreForPassiveState(byte _a0) throws RemoteJboException;
    public abstract ObjectHandle riGetApplicationModuleInfo() throws RemoteJboException;
    public abstract PiggybackReturn riGetKeyForRow(int _a0, int _a1, boolean _a2, byte[] _a3) throws RemoteJboException;
    public abstract byte[] riPostChanges(boolean _a0, byte[] _a1) throws RemoteJboException;
    public abstract int riExecuteCommand(String _a0) throws RemoteJboException;
    /**
     * Returns a plain long. The in-range count, riGetRowCountInRange, returns a PiggybackInt, so
     * the two counts are not interchangeable types.
     */
    public abstract long riGetRowCount(int _a0, int _a1, int _a2) throws RemoteJboException;
    public abstract ConnectionMetadata riGetConnectionMetadata() throws RemoteJboException;
    public abstract boolean riIsConnected() throws RemoteJboException;
    public abstract Object[] riFindViewObjectUsingEntity(int[] _a0, String _a1, String[] _a2) throws RemoteJboException;
    public abstract byte[] riGetLocale() throws RemoteJboException;
    public abstract byte[] riFindByEntity(int _a0, int _a1, int _a2) throws RemoteJboException;
    /**
     * Takes the same parallel String[] and Object[] pair as riGetDomainValue, here in positions
     * _a5 and _a6. The trailing byte[] follows them.
     */
    public abstract Object riInvokeDomainMethod(int _a0, int _a1, String _a2, boolean _a3, String _a4, String[] _a5, Object[] _a6, byte[] _a7) throws RemoteJboException;
    /**
     * The map parameter is com.sun.java.util.collections.HashMap, imported above, not
     * java.util.HashMap. A java.util map cannot be passed here without converting it first.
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
    /**
     * All six arguments are Strings. Only position tells them apart, so a reordered call still
     * compiles.
     */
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
     * Uses the same collections HashMap type as riWriteRowSetXMLWithMap, and the same conversion
     * rule applies. The row variant takes one more int before the long than the row-set variant.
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
     * The only operation here with no throws clause. An implementation cannot throw
     * RemoteJboException or any other checked exception from it, so failures must be handled
     * inside or raised as unchecked exceptions.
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
    /**
     * Takes three ints before the long. riWriteRowSetXML takes two, so swapping the call sites
     * compiles only by accident of arity and must be checked by position.
     */
    public abstract String riWriteRowXML(int _a0, int _a1, int _a2, long _a3) throws RemoteJboException;
    public abstract String[] riGetAllEntityDefNames() throws RemoteJboException;
    /**
     * Loads the named class and turns the checked ClassNotFoundException into a
     * NoClassDefFoundError, so callers need no try block or throws clause. Only the exception's
     * message is carried into the error. Class.forName also initializes the class, using the
     * loader that defined this class. A null name ends in a NullPointerException, not the error.
     */
    static Class class$ (String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException _e) {
            throw new NoClassDefFoundError(_e.getMessage());
        }
    }
}
