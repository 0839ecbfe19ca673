/*
 * Adapts an implementation of RemoteApplicationModuleOperations to the CORBA servant type
 * RemoteApplicationModulePOA using the tie approach. The class inherits from that servant type and
 * holds the real implementation as a separate delegate, so the implementation does not have to
 * extend any servant class. Each operation method passes its parameters, in the same order, to the
 * same-named method of _delegate and returns that method's result unchanged. RemoteJboException
 * and unchecked exceptions thrown by the delegate reach the caller without being caught or
 * wrapped. The only state is the delegate and an optional POA, which _default_POA prefers over the
 * inherited default. A delegate must be set before any operation runs, because every operation
 * dereferences it.
 */
package oracle.jbo.common.remote.corba;

import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;

/**
 * The class and its operation methods are not final, so a subclass can override a single operation
 * to intercept it while every other operation still goes straight to the delegate.
 */
public class RemoteApplicationModulePOATie extends RemoteApplicationModulePOA
{
    /**
     * Leaves _poa null, so _default_POA answers with the inherited default. A null delegate is
     * accepted here without complaint and only fails, with a NullPointerException, once the first
     * operation is invoked.
     */
    public RemoteApplicationModulePOATie(RemoteApplicationModuleOperations delegate)
    {
        this._delegate = delegate;
    }
    /**
     * Use this form when the servant must be tied to a specific POA instead of the inherited
     * default. Passing null for poa ends up behaving like the one-argument constructor, because
     * _default_POA tests the field for null.
     */
    public RemoteApplicationModulePOATie(RemoteApplicationModuleOperations delegate, org.omg.PortableServer.POA poa)
    {
        this._delegate = delegate;
        this._poa = poa;
    }
    /**
     * Returns the delegate reference itself rather than a copy, so the caller gets the very object
     * that operations are currently forwarded to, or null if none was ever set.
     */
    public RemoteApplicationModuleOperations _delegate()
    {
        return this._delegate;
    }
    /**
     * Only assigns the field, leaving _poa and any POA registration of this servant untouched. One
     * servant object can therefore be pointed at a different implementation, and operations
     * invoked after the assignment reach the new delegate. No null check is made here.
     */
    public void _delegate(RemoteApplicationModuleOperations delegate)
    {
        this._delegate = delegate;
    }
    /**
     * In the standard Java CORBA mapping, a servant's default POA is the one used when it is
     * activated implicitly. An explicitly supplied POA wins: built with POA p, this returns p;
     * built with the one-argument constructor, it returns whatever the inherited _default_POA
     * returns.
     */
    public org.omg.PortableServer.POA _default_POA()
    {
        // The branch is chosen by a null test alone, so constructing with a null poa and
        // constructing without one give the same result here.
        if (_poa != null)
            return _poa;
        else
            return super._default_POA();
    }
    /**
     * The array from the delegate is returned as the same reference. This method neither copies
     * nor filters it, so an empty or null array leaves this method exactly as the delegate
     * produced it.
     */
    public java.lang.String[] riGetAllEntityDefNames() throws RemoteJboException
    {
        return _delegate.riGetAllEntityDefNames();
    }

    /**
     * Handles, indices and the long options word pass through untouched. Nothing in this class
     * range-checks them, so any check on a bad handle or a negative index happens only inside the
     * delegate.
     */
    public java.lang.String riWriteRowXML(int _handle, int _rowIndex, int _index, long _options) throws RemoteJboException
    {
        return _delegate.riWriteRowXML(_handle, _rowIndex, _index, _options);
    }

    /**
     * The value is an untyped Object handed on as given. Any type checking or conversion of the
     * property value is left to the delegate.
     */
    public void riSetProperty(java.lang.String _name, java.lang.Object _value) throws RemoteJboException
    {
        _delegate.riSetProperty(_name, _value);
    }

    /**
     * The CompoundHandle result is returned without inspection; this class builds no handles of
     * its own and keeps no record of those it forwards.
     */
    public oracle.jbo.common.remote.CompoundHandle riCreateDetailRowSet(int _handle, java.lang.String _sUsageId, java.lang.String _sName, boolean _isDefaultDetailRowSet) throws RemoteJboException
    {
        return _delegate.riCreateDetailRowSet(_handle, _sUsageId, _sName, _isDefaultDetailRowSet);
    }

    public java.lang.String riGetClientProxyClassName() throws RemoteJboException
    {
        return _delegate.riGetClientProxyClassName();
    }

    /**
     * masterKey is passed by reference with no copy made here, so any change the delegate makes to
     * the array's contents is visible to whoever supplied it.
     */
    public oracle.jbo.common.remote.CompoundHandle riFindRowSet(int _handle, java.lang.String _sName, boolean _isMasterRowSet, byte[] masterKey) throws RemoteJboException
    {
        return _delegate.riFindRowSet(_handle, _sName, _isMasterRowSet, masterKey);
    }

    public oracle.jbo.common.remote.CompoundHandle riCreateRowSetIterator(int _handle, java.lang.String _viewObjectName, boolean _isMasterIterator, byte[] masterKey) throws RemoteJboException
    {
        return _delegate.riCreateRowSetIterator(_handle, _viewObjectName, _isMasterIterator, masterKey);
    }

    /**
     * The operation code is an int that this class never interprets. An unknown code is forwarded
     * like any other, and only the delegate can reject it.
     */
    public void riTransPostRowOp(int _opCode, int _rowHandle) throws RemoteJboException
    {
        _delegate.riTransPostRowOp(_opCode, _rowHandle);
    }

    /**
     * Both _iteratorHandle and _handle are plain ints, so a swapped order would still compile.
     * This call keeps exactly the order of its own parameter list, which is what callers of the
     * operation rely on.
     */
    public PiggybackInt riSyncIterator(int _iteratorHandle, int _handle, int _direction, boolean _doSync, boolean _isNavigation, byte[] changeSet) throws RemoteJboException
    {
        return _delegate.riSyncIterator(_iteratorHandle, _handle, _direction, _doSync, _isNavigation, changeSet);
    }

    /**
     * The key bytes and the skip count are forwarded together. This method does not decode
     * _datums, so an empty or malformed array is the delegate's concern.
     */
    public byte[] riFindByKey(int _iteratorHandle, byte[] _datums, int _numSkip) throws RemoteJboException
    {
        return _delegate.riFindByKey(_iteratorHandle, _datums, _numSkip);
    }

    public int riGetIterMode(int _handle) throws RemoteJboException
    {
        return _delegate.riGetIterMode(_handle);
    }

    /**
     * Mode settings such as this one are held only by the delegate, since the tie has no field for
     * them. riGetLockingMode therefore reads back whatever the current delegate holds, and after a
     * _delegate swap that may differ from what was set here.
     */
    public void riSetLockingMode(int lockingMode) throws RemoteJboException
    {
        _delegate.riSetLockingMode(lockingMode);
    }

    /**
     * As with the other mode setters, the flag is stored in the delegate, not in this servant, so
     * riIsBundledExceptionMode reports the current delegate's value.
     */
    public void riSetBundledExceptionMode(boolean isBundled) throws RemoteJboException
    {
        _delegate.riSetBundledExceptionMode(isBundled);
    }

    public java.lang.String[] riGetViewLinkNames() throws RemoteJboException
    {
        return _delegate.riGetViewLinkNames();
    }

    public java.lang.String riGetVersion() throws RemoteJboException
    {
        return _delegate.riGetVersion();
    }

    /**
     * The boolean flag and the trailing byte array are positional, and the same shape repeats in
     * riSetOrderByClause, riSetWhereClauseParams, riSetWhereClauseParam and riApplyViewCriteria.
     * Each of those keeps its own parameter order when forwarding.
     */
    public byte[] riSetWhereClause(int _handle, java.lang.String _whereClause, boolean _isRetainApplyViewCriteriaRowsFlag, byte[] _changeset) throws RemoteJboException
    {
        return _delegate.riSetWhereClause(_handle, _whereClause, _isRetainApplyViewCriteriaRowsFlag, _changeset);
    }

    public java.lang.String[] riGetAllViewDefNames() throws RemoteJboException
    {
        return _delegate.riGetAllViewDefNames();
    }

    /**
     * A void operation: nothing is returned, and the only visible effect at this layer is whatever
     * the delegate does or throws.
     */
    public void riResetState(boolean forTransientInstance) throws RemoteJboException
    {
        _delegate.riResetState(forTransientInstance);
    }

    public void riSetPropertyForVO(int _handle, java.lang.String _propertyName, java.lang.Object _propertyValue) throws RemoteJboException
    {
        _delegate.riSetPropertyForVO(_handle, _propertyName, _propertyValue);
    }

    public PiggybackInt riGetCurrentRowIndex(int _handle, boolean _fRowSetInRange) throws RemoteJboException
    {
        return _delegate.riGetCurrentRowIndex(_handle, _fRowSetInRange);
    }

    public java.lang.String[] riGetAllViewLinkDefNames() throws RemoteJboException
    {
        return _delegate.riGetAllViewLinkDefNames();
    }

    /**
     * This operation has no throws clause, unlike most others here. Only unchecked exceptions can
     * leave it, which also means the delegate's riRemove cannot declare RemoteJboException, or
     * this call would not compile.
     */
    public void riRemove()
    {
        _delegate.riRemove();
    }

    public int riGetMaxFetchSize(int _handle) throws RemoteJboException
    {
        return _delegate.riGetMaxFetchSize(_handle);
    }

    /**
     * Forwarded with the same positional shape as riSetWhereClause, the query clause string taking
     * the place of the where clause.
     */
    public byte[] riSetOrderByClause(int _handle, java.lang.String _queryClause, boolean _isRetainApplyViewCriteriaRowsFlag, byte[] _changeset) throws RemoteJboException
    {
        return _delegate.riSetOrderByClause(_handle, _queryClause, _isRetainApplyViewCriteriaRowsFlag, _changeset);
    }

    /**
     * Two int handles and a flag are forwarded in the given order. The detail handle comes first,
     * and swapping the two handles would still compile.
     */
    public byte[] riSetMasterRowSetIterator(int detailRowSetIterHandle, int masterRowSetIterhandle, boolean useReadOnlyRowSetIterator) throws RemoteJboException
    {
        return _delegate.riSetMasterRowSetIterator(detailRowSetIterHandle, masterRowSetIterhandle, useReadOnlyRowSetIterator);
    }

    public byte[] riGetProperties() throws RemoteJboException
    {
        return _delegate.riGetProperties();
    }

    /**
     * The int result comes straight from the delegate. The state Object is handed over by
     * reference, with no serialization or copy performed in this class.
     */
    public int riPassivateStateWithId(int id, java.lang.Object state, byte[] txnId) throws RemoteJboException
    {
        return _delegate.riPassivateStateWithId(id, state, txnId);
    }

    /**
     * The PiggybackInt result is returned as the delegate built it; this class does not unpack or
     * read it.
     */
    public PiggybackInt riViewIteratorHasMore(int _handle, boolean _direction, boolean _isNavigation, byte[] txnId) throws RemoteJboException
    {
        return _delegate.riViewIteratorHasMore(_handle, _direction, _isNavigation, txnId);
    }

    public byte[] riCreateRow(int _rowSetHandle, boolean _isExistingRow, byte[] _txnId) throws RemoteJboException
    {
        return _delegate.riCreateRow(_rowSetHandle, _isExistingRow, _txnId);
    }

    public PiggybackInt riIsTransactionDirty(boolean isTransient, byte[] changeSet) throws RemoteJboException
    {
        return _delegate.riIsTransactionDirty(isTransient, changeSet);
    }

    /**
     * _handle and _handle2 are both ints and are forwarded in that order. _rowOffset may be
     * negative or zero, and no range check on it is made here.
     */
    public PiggybackInt riScroll(int _handle, int _handle2, int _rowOffset, boolean _rangeMove, byte[] txnId) throws RemoteJboException
    {
        return _delegate.riScroll(_handle, _handle2, _rowOffset, _rangeMove, txnId);
    }

    public oracle.jbo.common.remote.CompoundHandle[] riGetMasterRowSetIterators(int detailRSIHandle) throws RemoteJboException
    {
        return _delegate.riGetMasterRowSetIterators(detailRSIHandle);
    }

    public java.lang.Object riRefreshProperty(java.lang.String _propertyName) throws RemoteJboException
    {
        return _delegate.riRefreshProperty(_propertyName);
    }

    /**
     * The transaction id bytes are passed through and the delegate's byte array result is returned
     * as is.
     */
    public byte[] riSync(byte[] txnId) throws RemoteJboException
    {
        return _delegate.riSync(txnId);
    }

    public java.lang.String riGetQueryOptimizerHint(int _handle) throws RemoteJboException
    {
        return _delegate.riGetQueryOptimizerHint(_handle);
    }

    /**
     * The returned int is whatever the delegate issues. This class keeps no counter of its own, so
     * ids are only as unique as the delegate makes them.
     */
    public int riReservePassivationId() throws RemoteJboException
    {
        return _delegate.riReservePassivationId();
    }

    public java.lang.String riGetOrderByClause(int _handle) throws RemoteJboException
    {
        return _delegate.riGetOrderByClause(_handle);
    }

    /**
     * The change set and transaction id arrays are forwarded by reference in that order, ahead of
     * nothing, with isTransient kept between them as in the signature.
     */
    public byte[] riRowOperation(byte[] changeSet, boolean isTransient, byte[] txnId) throws RemoteJboException
    {
        return _delegate.riRowOperation(changeSet, isTransient, txnId);
    }

    public oracle.jbo.common.remote.ObjectHandle riCreateComponentObject(java.lang.String name, java.lang.String type, boolean isTransient) throws RemoteJboException
    {
        return _delegate.riCreateComponentObject(name, type, isTransient);
    }

    public void riSetAssociationConsistent(int handle, boolean consistent) throws RemoteJboException
    {
        _delegate.riSetAssociationConsistent(handle, consistent);
    }

    /**
     * Returns the delegate's PiggybackInt untouched. Any failure during the delegate's commit
     * surfaces as the exception it throws, with nothing rolled back or retried by this class.
     */
    public PiggybackInt riCommitAndSaveChangeSet(boolean isTransient, byte[] txnId) throws RemoteJboException
    {
        return _delegate.riCommitAndSaveChangeSet(isTransient, txnId);
    }

    public PiggybackInt riAddDynamicAttribute(int _handle, java.lang.String _attrName, boolean _isTransient) throws RemoteJboException
    {
        return _delegate.riAddDynamicAttribute(_handle, _attrName, _isTransient);
    }

    public int riFindViewLinkAccessor(int vlhandle, int entityHandle) throws RemoteJboException
    {
        return _delegate.riFindViewLinkAccessor(vlhandle, entityHandle);
    }

    public oracle.jbo.common.remote.rAttributeDescription[] riGetQueryInfo(int vohandle) throws RemoteJboException
    {
        return _delegate.riGetQueryInfo(vohandle);
    }

    public void riSetQueryOptimizerHint(int _handle, java.lang.String _hint) throws RemoteJboException
    {
        _delegate.riSetQueryOptimizerHint(_handle, _hint);
    }

    public boolean riIsFetchComplete(int _handle) throws RemoteJboException
    {
        return _delegate.riIsFetchComplete(_handle);
    }

    public byte[] riSetWhereClauseParams(int _handle, byte[] _params, boolean _isRetainApplyViewCriteriaRowsFlag, byte[] _changeset) throws RemoteJboException
    {
        return _delegate.riSetWhereClauseParams(_handle, _params, _isRetainApplyViewCriteriaRowsFlag, _changeset);
    }

    public byte[] riGetStyles(java.lang.String stylesName) throws RemoteJboException
    {
        return _delegate.riGetStyles(stylesName);
    }

    public oracle.jbo.common.remote.CompoundHandle riCreateRowSet(int handle, java.lang.String usageId, boolean isTransient, byte[] txnId) throws RemoteJboException
    {
        return _delegate.riCreateRowSet(handle, usageId, isTransient, txnId);
    }

    /**
     * The size is passed as given. Zero or negative values are not filtered here, so their
     * meaning, or their rejection, is decided by the delegate.
     */
    public PiggybackInt riSetViewRowSetIteratorSize(int _iterHandle, int _size, boolean _isTransient) throws RemoteJboException
    {
        return _delegate.riSetViewRowSetIteratorSize(_iterHandle, _size, _isTransient);
    }

    /**
     * Six String parameters in a row are forwarded strictly by position. Changing this line must
     * keep instanceId, defId, whereClauses, orderByClause, paramsDef and paramsVal in that order,
     * because a swap would not be caught by the compiler.
     */
    public oracle.jbo.common.remote.ObjectHandle riCreateViewObjectFromQueryClauses(java.lang.String instanceId, java.lang.String defId, java.lang.String whereClauses, java.lang.String orderByClause, java.lang.String paramsDef, java.lang.String paramsVal, boolean isTransient) throws RemoteJboException
    {
        return _delegate.riCreateViewObjectFromQueryClauses(instanceId, defId, whereClauses, orderByClause, paramsDef, paramsVal, isTransient);
    }

    public java.lang.String[] riGetViewDefNames(java.lang.String packageName) throws RemoteJboException
    {
        return _delegate.riGetViewDefNames(packageName);
    }

    public void riSetIterMode(int _handle, int _iterMode) throws RemoteJboException
    {
        _delegate.riSetIterMode(_handle, _iterMode);
    }

    /**
     * Five arguments, two handles, a name and two ints, go through unchanged. The Object result is
     * returned without any cast or check of its runtime type.
     */
    public java.lang.Object riReadLob(int vohandle, int lobbyhandle, java.lang.String attributeName, int rowIndex, int mode) throws RemoteJboException
    {
        return _delegate.riReadLob(vohandle, lobbyhandle, attributeName, rowIndex, mode);
    }

    public oracle.jbo.common.remote.CompoundHandle[] riGetRowSets(int _handle) throws RemoteJboException
    {
        return _delegate.riGetRowSets(_handle);
    }

    /**
     * The int array result is returned by reference. An empty array and a null array are both
     * passed on unchanged.
     */
    public int[] riClearEntityCache(java.lang.String entityName) throws RemoteJboException
    {
        return _delegate.riClearEntityCache(entityName);
    }

    public oracle.jbo.common.remote.CompoundHandle riCreateViewLinkFromEntityAssocName(java.lang.String vlName, java.lang.String entityAssocName, int masterRSIHandle, int detailVOHandle, boolean isTransient) throws RemoteJboException
    {
        return _delegate.riCreateViewLinkFromEntityAssocName(vlName, entityAssocName, masterRSIHandle, detailVOHandle, isTransient);
    }

    public java.lang.String[] riGetApplicationModuleDefNames(java.lang.String packageName) throws RemoteJboException
    {
        return _delegate.riGetApplicationModuleDefNames(packageName);
    }

    public oracle.jbo.common.remote.CompoundHandle riGetDefaultRowSetIterator(int viewObjectHandle) throws RemoteJboException
    {
        return _delegate.riGetDefaultRowSetIterator(viewObjectHandle);
    }

    public oracle.jbo.common.remote.ObjectHandle riCreateViewObjectFromQueryStmt(java.lang.String viewObjectName, java.lang.String queryStmt, boolean isTransient) throws RemoteJboException
    {
        return _delegate.riCreateViewObjectFromQueryStmt(viewObjectName, queryStmt, isTransient);
    }

    public boolean riIsBundledExceptionMode() throws RemoteJboException
    {
        return _delegate.riIsBundledExceptionMode();
    }

    public java.lang.String[] riGetEntityDefNames(java.lang.String packageName) throws RemoteJboException
    {
        return _delegate.riGetEntityDefNames(packageName);
    }

    /**
     * The value bytes are handed over by reference, so the array must not be modified by the
     * caller until the delegate is finished with it if the delegate keeps it.
     */
    public void riWriteLob(int vohandle, int lobbyhandle, java.lang.String attributeName, byte[] lobbyvalue) throws RemoteJboException
    {
        _delegate.riWriteLob(vohandle, lobbyhandle, attributeName, lobbyvalue);
    }

    public java.lang.String[] riGetViewObjectNames() throws RemoteJboException
    {
        return _delegate.riGetViewObjectNames();
    }

    public PiggybackInt riGetRowCountInRange(int _handle, boolean fRowSetInRange) throws RemoteJboException
    {
        return _delegate.riGetRowCountInRange(_handle, fRowSetInRange);
    }

    public java.lang.String riGetQuery(int _handle) throws RemoteJboException
    {
        return _delegate.riGetQuery(_handle);
    }

    public void riSetForwardOnly(int _handle, boolean onlyForward) throws RemoteJboException
    {
        _delegate.riSetForwardOnly(_handle, onlyForward);
    }

    /**
     * The map is a com.sun.java.util.collections.HashMap, not a java.util one. It is passed by
     * reference, so any entries the delegate adds to or removes from that map object are seen by
     * the code that passed it in.
     */
    public java.lang.String riWriteRowXMLWithMap(int _handle, int _rowIndex, long _options, com.sun.java.util.collections.HashMap handle2xmlMap) throws RemoteJboException
    {
        return _delegate.riWriteRowXMLWithMap(_handle, _rowIndex, _options, handle2xmlMap);
    }

    public oracle.jbo.common.remote.ObjectHandle riFindViewObject(java.lang.String instanceId, boolean isTransient) throws RemoteJboException
    {
        return _delegate.riFindViewObject(instanceId, isTransient);
    }

    /**
     * The three strings are forwarded in the order URL, user name, password. This class neither
     * stores nor alters any of them.
     */
    public void riConnectUsingUserPassword(java.lang.String connectionURL, java.lang.String username, java.lang.String password) throws RemoteJboException
    {
        _delegate.riConnectUsingUserPassword(connectionURL, username, password);
    }

    public java.lang.String[] riGetPackageNames() throws RemoteJboException
    {
        return _delegate.riGetPackageNames();
    }

    public int riGetLockingMode() throws RemoteJboException
    {
        return _delegate.riGetLockingMode();
    }

    public java.lang.String riWriteRowSetXML(int _handle, int _handle2, long _options) throws RemoteJboException
    {
        return _delegate.riWriteRowSetXML(_handle, _handle2, _options);
    }

    public byte[] riApplyChangeSet(int _handle, byte[] _changeset) throws RemoteJboException
    {
        return _delegate.riApplyChangeSet(_handle, _changeset);
    }

    /**
     * The connection properties arrive as raw bytes and are forwarded undecoded; their format is
     * known only to the delegate.
     */
    public void riConnectUsingInfo(java.lang.String connectionURL, byte[] connectionProperties) throws RemoteJboException
    {
        _delegate.riConnectUsingInfo(connectionURL, connectionProperties);
    }

    public java.lang.String[] riGetApplicationModuleNames() throws RemoteJboException
    {
        return _delegate.riGetApplicationModuleNames();
    }

    public oracle.jbo.common.remote.CompoundHandle[] riGetViewLinks(int _handle) throws RemoteJboException
    {
        return _delegate.riGetViewLinks(_handle);
    }

    public void riSetLocale(byte[] _txnId) throws RemoteJboException
    {
        _delegate.riSetLocale(_txnId);
    }

    public byte[] riGetPropertiesForVO(int _handle) throws RemoteJboException
    {
        return _delegate.riGetPropertiesForVO(_handle);
    }

    public void riConnectUsingURL(java.lang.String connectionURL) throws RemoteJboException
    {
        _delegate.riConnectUsingURL(connectionURL);
    }

    public boolean riIsClearCacheOnCommit() throws RemoteJboException
    {
        return _delegate.riIsClearCacheOnCommit();
    }

    public oracle.jbo.common.remote.CompoundHandle riGetDefaultRowSet(int viewObjectHandle) throws RemoteJboException
    {
        return _delegate.riGetDefaultRowSet(viewObjectHandle);
    }

    public void riRemoveState(int id) throws RemoteJboException
    {
        _delegate.riRemoveState(id);
    }

    public void riSetMaxFetchSize(int _handle, int _maxSize) throws RemoteJboException
    {
        _delegate.riSetMaxFetchSize(_handle, _maxSize);
    }

    /**
     * The int array result and the two arguments pass through without change. An empty or null
     * packageName is not special-cased here.
     */
    public int[] riClearVOCaches(java.lang.String packageName, boolean entitiesToo) throws RemoteJboException
    {
        return _delegate.riClearVOCaches(packageName, entitiesToo);
    }

    public oracle.jbo.common.remote.CompoundHandle riCreateViewLink(java.lang.String vlDefName, java.lang.String sourceAttrNames, int masterRSIHandle, int detailVOHandle, boolean isTransient) throws RemoteJboException
    {
        return _delegate.riCreateViewLink(vlDefName, sourceAttrNames, masterRSIHandle, detailVOHandle, isTransient);
    }

    public oracle.jbo.common.remote.ObjectHandle riFindComponentObject(java.lang.String instanceId, boolean isTransient) throws RemoteJboException
    {
        return _delegate.riFindComponentObject(instanceId, isTransient);
    }

    /**
     * The bind variable type array is forwarded by reference, and no check is made that its length
     * matches anything in extraBindVariables.
     */
    public java.lang.String riDumpQueryResult(java.lang.String query, java.lang.String extraBindVariables, java.lang.String[] bindVariableTypes) throws RemoteJboException
    {
        return _delegate.riDumpQueryResult(query, extraBindVariables, bindVariableTypes);
    }

    public java.lang.Object riRefreshPropertyForVO(int _handle, java.lang.String _propertyName) throws RemoteJboException
    {
        return _delegate.riRefreshPropertyForVO(_handle, _propertyName);
    }

    public byte[] riTransPostGetAttr(int _rowHandle, int _attrIndex, int _newIndex, java.lang.String qualifiedviewDefName) throws RemoteJboException
    {
        return _delegate.riTransPostGetAttr(_rowHandle, _attrIndex, _newIndex, qualifiedviewDefName);
    }

    /**
     * Six Strings are forwarded purely by position, ending with the user name and password. As
     * with riConnectToJServerDS, which takes the first four in the same order, a swapped pair
     * would still compile.
     */
    public void riConnectToJServerDSUsingUserPasswd(java.lang.String ds, java.lang.String bcJndiName, java.lang.String nlsLang, java.lang.String jboRegFsLoc, java.lang.String userName, java.lang.String passwd) throws RemoteJboException
    {
        _delegate.riConnectToJServerDSUsingUserPasswd(ds, bcJndiName, nlsLang, jboRegFsLoc, userName, passwd);
    }

    public oracle.jbo.common.remote.CompoundHandle riFindRSIForEntity(int[] vhandles2Path, int startIndex) throws RemoteJboException
    {
        return _delegate.riFindRSIForEntity(vhandles2Path, startIndex);
    }

    public java.lang.String[] riGetViewLinkDefNames(java.lang.String packageName) throws RemoteJboException
    {
        return _delegate.riGetViewLinkDefNames(packageName);
    }

    /**
     * Returns a PiggybackBoolean rather than a plain boolean. The attribute bytes and isAttrName
     * flag are forwarded together, uninspected.
     */
    public PiggybackBoolean riIsAttributeUpdateable(int voHandle, int rowIndex, int attrLevelOffset, boolean isAttrName, byte[] attribute) throws RemoteJboException
    {
        return _delegate.riIsAttributeUpdateable(voHandle, rowIndex, attrLevelOffset, isAttrName, attribute);
    }

    public oracle.jbo.common.remote.ObjectHandle riCreateViewObject(java.lang.String instanceId, java.lang.String defId, boolean isTransient) throws RemoteJboException
    {
        return _delegate.riCreateViewObject(instanceId, defId, isTransient);
    }

    public void riDisconnect() throws RemoteJboException
    {
        _delegate.riDisconnect();
    }

    public void riClearVOCache(int viewObjectHandle) throws RemoteJboException
    {
        _delegate.riClearVOCache(viewObjectHandle);
    }

    public java.lang.String[] riGetAllEntityAssociationDefNames() throws RemoteJboException
    {
        return _delegate.riGetAllEntityAssociationDefNames();
    }

    public oracle.jbo.common.remote.ObjectHandle riFindLocalApplicationModule(java.lang.String itemId, boolean isTransient) throws RemoteJboException
    {
        return _delegate.riFindLocalApplicationModule(itemId, isTransient);
    }

    public java.lang.String[] riGetAllApplicationModuleDefNames() throws RemoteJboException
    {
        return _delegate.riGetAllApplicationModuleDefNames();
    }

    public void riReadRowXML(int vhandle, int handle, java.lang.String xmlStr, int options) throws RemoteJboException
    {
        _delegate.riReadRowXML(vhandle, handle, xmlStr, options);
    }

    public void riReconnectWithoutForce() throws RemoteJboException
    {
        _delegate.riReconnectWithoutForce();
    }

    public void riSetClearCacheOnCommit(boolean isEnabled) throws RemoteJboException
    {
        _delegate.riSetClearCacheOnCommit(isEnabled);
    }

    /**
     * Unlike riCommitAndSaveChangeSet, this one returns a byte array. Both results are taken from
     * the delegate as is.
     */
    public byte[] riCommit(boolean isTransient, byte[] txnId) throws RemoteJboException
    {
        return _delegate.riCommit(isTransient, txnId);
    }

    public oracle.jbo.common.remote.CompoundHandle[] riGetRowSetIterators(int _handle) throws RemoteJboException
    {
        return _delegate.riGetRowSetIterators(_handle);
    }

    public byte[] riGetPropertiesForVOAttr(int vohandle, int attrIndex) throws RemoteJboException
    {
        return _delegate.riGetPropertiesForVOAttr(vohandle, attrIndex);
    }

    public oracle.jbo.common.remote.CompoundHandle riFindRowSetIterator(int _handle, java.lang.String _sName, boolean _isMasterRowSetIterator, byte[] masterKey) throws RemoteJboException
    {
        return _delegate.riFindRowSetIterator(_handle, _sName, _isMasterRowSetIterator, masterKey);
    }

    public void riConnectToDS(byte[] applicationParams, java.lang.String locale, boolean supportsSavepoints) throws RemoteJboException
    {
        _delegate.riConnectToDS(applicationParams, locale, supportsSavepoints);
    }

    public void riSetClearCacheOnRollback(boolean isEnabled) throws RemoteJboException
    {
        _delegate.riSetClearCacheOnRollback(isEnabled);
    }

    public boolean riIsExecuted(int _handle) throws RemoteJboException
    {
        return _delegate.riIsExecuted(_handle);
    }

    public byte[] riValidate(boolean isTransient, byte[] txnId) throws RemoteJboException
    {
        return _delegate.riValidate(isTransient, txnId);
    }

    public int[] riGetAttrIndicesForEntityAttr(int handle, java.lang.String entityDefName, java.lang.String attrName) throws RemoteJboException
    {
        return _delegate.riGetAttrIndicesForEntityAttr(handle, entityDefName, attrName);
    }

    public void riConnectToJServerDS(java.lang.String ds, java.lang.String bcJndiName, java.lang.String nlsLang, java.lang.String jboRegFsLoc) throws RemoteJboException
    {
        _delegate.riConnectToJServerDS(ds, bcJndiName, nlsLang, jboRegFsLoc);
    }

    /**
     * The isEntityState flag and change set are forwarded unchanged. This class does not check
     * that id was issued earlier.
     */
    public byte[] riActivateState(int id, boolean isEntityState, byte[] changeSet) throws RemoteJboException
    {
        return _delegate.riActivateState(id, isEntityState, changeSet);
    }

    public oracle.jbo.common.remote.CompoundHandle riFindViewLink(java.lang.String vlDefName, boolean isTransient) throws RemoteJboException
    {
        return _delegate.riFindViewLink(vlDefName, isTransient);
    }

    /**
     * This is the longest argument list among the view-link operations. Two int arrays describe
     * paths and are forwarded by reference, and the eight parameters must stay in this exact
     * order.
     */
    public oracle.jbo.common.remote.CompoundHandle riCreateViewLinkBetweenViewObjects(java.lang.String vlDefName, java.lang.String sourceAttrNames, int sourceRSIHandle, int[] vhandles2Path, int targetRSIHandle, int[] vhandlesForTarget2Path, java.lang.String rsiToTargetLinkIntanceIdName, boolean isTransient) throws RemoteJboException
    {
        return _delegate.riCreateViewLinkBetweenViewObjects(vlDefName, sourceAttrNames, sourceRSIHandle, vhandles2Path, targetRSIHandle, vhandlesForTarget2Path, rsiToTargetLinkIntanceIdName, isTransient);
    }

    public void riDisconnectWithRetainState(boolean retainState) throws RemoteJboException
    {
        _delegate.riDisconnectWithRetainState(retainState);
    }

    public java.lang.String riWriteRowSetXMLWithMap(int _handle, long _options, com.sun.java.util.collections.HashMap handle2xmlMap) throws RemoteJboException
    {
        return _delegate.riWriteRowSetXMLWithMap(_handle, _options, handle2xmlMap);
    }

    /**
     * All eight arguments, including the parallel-looking methodArgs and argvals arrays, are
     * forwarded by reference and position. No length or type check between them is made here, and
     * the Object result is returned uncast.
     */
    public java.lang.Object riInvokeDomainMethod(int owningEntityOrViewDefHandle, int entityHandle, java.lang.String domainInstanceId, boolean isTransient, java.lang.String methodName, java.lang.String[] methodArgs, java.lang.Object[] argvals, byte[] definitionName) throws RemoteJboException
    {
        return _delegate.riInvokeDomainMethod(owningEntityOrViewDefHandle, entityHandle, domainInstanceId, isTransient, methodName, methodArgs, argvals, definitionName);
    }

    public byte[] riFindByEntity(int voHandle, int entityHandle, int startIndex) throws RemoteJboException
    {
        return _delegate.riFindByEntity(voHandle, entityHandle, startIndex);
    }

    public byte[] riGetLocale() throws RemoteJboException
    {
        return _delegate.riGetLocale();
    }

    public java.lang.Object[] riFindViewObjectUsingEntity(int[] pathToRootEntity, java.lang.String voName, java.lang.String[] findByKeyCriteria) throws RemoteJboException
    {
        return _delegate.riFindViewObjectUsingEntity(pathToRootEntity, voName, findByKeyCriteria);
    }

    public boolean riIsConnected() throws RemoteJboException
    {
        return _delegate.riIsConnected();
    }

    public oracle.jbo.ConnectionMetadata riGetConnectionMetadata() throws RemoteJboException
    {
        return _delegate.riGetConnectionMetadata();
    }

    /**
     * The only operation here that returns a long. Its value is forwarded without narrowing, so
     * large counts survive this layer intact.
     */
    public long riGetRowCount(int vohandle, int handle, int rowCountOption) throws RemoteJboException
    {
        return _delegate.riGetRowCount(vohandle, handle, rowCountOption);
    }

    public int riExecuteCommand(java.lang.String statementBfrWhrCl) throws RemoteJboException
    {
        return _delegate.riExecuteCommand(statementBfrWhrCl);
    }

    public byte[] riPostChanges(boolean isTransient, byte[] txnId) throws RemoteJboException
    {
        return _delegate.riPostChanges(isTransient, txnId);
    }

    public PiggybackReturn riGetKeyForRow(int itrHandle, int rowHandle, boolean fRowSetInRange, byte[] txnId) throws RemoteJboException
    {
        return _delegate.riGetKeyForRow(itrHandle, rowHandle, fRowSetInRange, txnId);
    }

    public oracle.jbo.common.remote.ObjectHandle riGetApplicationModuleInfo() throws RemoteJboException
    {
        return _delegate.riGetApplicationModuleInfo();
    }

    /**
     * Its name lacks the ri prefix, yet it forwards in the same way. The byte option reaches the
     * delegate without widening or validation.
     */
    public void setStoreForPassiveState(byte persistenceOption) throws RemoteJboException
    {
        _delegate.setStoreForPassiveState(persistenceOption);
    }

    public byte[] riExecuteQuery(int _handle, boolean fRowSetInRange, byte[] txnId) throws RemoteJboException
    {
        return _delegate.riExecuteQuery(_handle, fRowSetInRange, txnId);
    }

    public int riPassivateState(java.lang.Object state, byte[] txnId) throws RemoteJboException
    {
        return _delegate.riPassivateState(state, txnId);
    }

    public byte[] riRemoveComponent(int entityAttrHandle, boolean clearDCProxiesForType) throws RemoteJboException
    {
        return _delegate.riRemoveComponent(entityAttrHandle, clearDCProxiesForType);
    }

    public java.lang.String riGetWhereClause(int _handle) throws RemoteJboException
    {
        return _delegate.riGetWhereClause(_handle);
    }

    public void riTransPostSetAttr(int _rowHandle, int _attrIndex, int _newIndex, java.lang.String qualifiedDefName, byte[] buffer) throws RemoteJboException
    {
        _delegate.riTransPostSetAttr(_rowHandle, _attrIndex, _newIndex, qualifiedDefName, buffer);
    }

    public byte[] riRemoveMasterRowSetIterator(int detailRowSetIterHandle, int masterRowSetIterhandle, boolean useReadOnlyRowSetIterator) throws RemoteJboException
    {
        return _delegate.riRemoveMasterRowSetIterator(detailRowSetIterHandle, masterRowSetIterhandle, useReadOnlyRowSetIterator);
    }

    public byte[] riRollback(boolean isTransient, byte[] txnId) throws RemoteJboException
    {
        return _delegate.riRollback(isTransient, txnId);
    }

    public java.lang.String[] riGetEntityAssociationDefNames(java.lang.String packageName) throws RemoteJboException
    {
        return _delegate.riGetEntityAssociationDefNames(packageName);
    }

    public void riLoadPackage(java.lang.String name) throws RemoteJboException
    {
        _delegate.riLoadPackage(name);
    }

    public oracle.jbo.common.remote.CompoundHandle[] riGetDetailRowSets(int _handle) throws RemoteJboException
    {
        return _delegate.riGetDetailRowSets(_handle);
    }

    public void riSetRowValidation(int rsiHandle, boolean doValidation) throws RemoteJboException
    {
        _delegate.riSetRowValidation(rsiHandle, doValidation);
    }

    public void riConnectToDSUsingUserPasswd(byte[] applicationParams, java.lang.String locale, java.lang.String username, java.lang.String password, boolean supportsSavepoints) throws RemoteJboException
    {
        _delegate.riConnectToDSUsingUserPasswd(applicationParams, locale, username, password, supportsSavepoints);
    }

    public void riReadRowSetXML(int _handle, java.lang.String xmlStr, int options) throws RemoteJboException
    {
        _delegate.riReadRowSetXML(_handle, xmlStr, options);
    }

    /**
     * The returned RemoteApplicationModule reference is passed back exactly as the delegate
     * produced it, whether that is a new object, an existing one, or null.
     */
    public RemoteApplicationModule riFindApplicationModule(java.lang.String jndi) throws RemoteJboException
    {
        return _delegate.riFindApplicationModule(jndi);
    }

    public byte[] riApplyViewCriteria(int _handle, byte[] _vcdef, boolean _isRetainApplyViewCriteriaRowsFlag, byte[] _changeset) throws RemoteJboException
    {
        return _delegate.riApplyViewCriteria(_handle, _vcdef, _isRetainApplyViewCriteriaRowsFlag, _changeset);
    }

    public byte[] riGetRow(int _rsiHandle, byte[] txnId) throws RemoteJboException
    {
        return _delegate.riGetRow(_rsiHandle, txnId);
    }

    public void riSetStyles(java.lang.String stylesName, byte[] styles) throws RemoteJboException
    {
        _delegate.riSetStyles(stylesName, styles);
    }

    public PiggybackInt riViewIteratorRangeAt(int viewIteratorHandle, boolean isfetchRange, boolean isUpdate, byte[] txnId) throws RemoteJboException
    {
        return _delegate.riViewIteratorRangeAt(viewIteratorHandle, isfetchRange, isUpdate, txnId);
    }

    public byte[] riGetWhereClauseParams(int _handle) throws RemoteJboException
    {
        return _delegate.riGetWhereClauseParams(_handle);
    }

    /**
     * Returns the delegate's RemoteApplicationModule without wrapping it in another tie; any
     * servant set-up for it is done by the delegate, not here.
     */
    public RemoteApplicationModule riCreateApplicationModule(java.lang.String instanceId, java.lang.String defId) throws RemoteJboException
    {
        return _delegate.riCreateApplicationModule(instanceId, defId);
    }

    public java.lang.Object riGetDomainValue(java.lang.String domainKey, java.lang.String[] attrNames, java.lang.Object[] value) throws RemoteJboException
    {
        return _delegate.riGetDomainValue(domainKey, attrNames, value);
    }

    /**
     * Same shape as riSetWhereClause, with an int index and the bind value bytes inserted before
     * the flag. The index is not range-checked here.
     */
    public byte[] riSetWhereClauseParam(int _handle, int _index, byte[] _bindVarRemote, boolean _isRetainApplyViewCriteriaRowsFlag, byte[] _changeset) throws RemoteJboException
    {
        return _delegate.riSetWhereClauseParam(_handle, _index, _bindVarRemote, _isRetainApplyViewCriteriaRowsFlag, _changeset);
    }

    public void riRemoveChangeSet(int id, byte[] txnId) throws RemoteJboException
    {
        _delegate.riRemoveChangeSet(id, txnId);
    }

    public boolean riIsClearCacheOnRollback() throws RemoteJboException
    {
        return _delegate.riIsClearCacheOnRollback();
    }

    /**
     * The force flag is passed through. riReconnectWithoutForce is a separate operation, and this
     * class does not route one to the other.
     */
    public void riReconnect(boolean force) throws RemoteJboException
    {
        _delegate.riReconnect(force);
    }

    /**
     * This is the target of every forwarded operation. Either constructor or the setter may assign
     * it. It is never checked for null in this class, so it must be non-null before the first
     * operation runs.
     */
    private RemoteApplicationModuleOperations _delegate;
    /**
     * Null means defer to the inherited _default_POA. Only the two-argument constructor assigns
     * it, and no method changes it afterwards.
     */
    private org.omg.PortableServer.POA _poa;
}
