package oracle.jbo.common.remote.corba;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;
import oracle.jbo.common.remote.CompoundHandle;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackInt;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Stub for RemoteApplicationModule. Every method calls the servant directly when it is colocated
 * and marshals the call through the ORB otherwise; both paths surface the same RemoteJboException.
 */
public class _RemoteApplicationModuleStub extends ObjectImpl implements RemoteApplicationModule, RemoteApplicationModuleOperations {
    /**
     * Class objects for the expected reply types. Each is filled on first use and reused by later
     * calls.
     */
    static Class array$Ljava$lang$String;
    static Class class$oracle$jbo$common$remote$CompoundHandle;
    static Class class$oracle$jbo$common$remote$PiggybackInt;
    static Class array$B;
    static Class class$oracle$jbo$common$remote$ObjectHandle;

    public byte[] riGetStyles(String packageName) throws RemoteJboException {
        // _is_local() is true when the servant lives in this process, so the call can skip
        // marshalling entirely.
        if(!this._is_local()) {
            OutputStream istr = null;
            InputStream ostr = null;
            try {
                // The second argument asks for a reply, which is needed because the method returns
                // a value and may throw.
                istr = this._request("riGetStyles", true);
                // Written as a boxed wide-string value rather than with write_wstring, so a null
                // packageName can be sent.
                WStringValueHelper.write(istr, packageName);
                ostr = this._invoke(istr);
                // The cast is needed because read_value returns Object; the class tells the stream
                // which value type to expect.
                byte[] _result = (byte[])((org.omg.CORBA_2_3.portable.InputStream)ostr).read_value(array$B == null ? (array$B = class$("[B")) : array$B);
                return _result;
            } catch(ApplicationException _exception) {
                InputStream in = _exception.getInputStream();
                String _id = _exception.getId();
                // Only RemoteJboEx is a declared user exception here; any other repository id
                // turns into CORBA UNKNOWN carrying that id.
                if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                    // The exception body starts with its repository id string, which must be
                    // consumed before the exception value can be read.
                    _id = in.read_string();
                    throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                } else {
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
            } catch(RemarshalException _exception) {
                // retried below, after the reply is released
            } finally {
                // ostr is still null when _request or _invoke threw, so the reply is released only
                // for calls that got that far.
                this._releaseReply(ostr);
            }
            // Reached only after a RemarshalException, which asks for the request to be sent
            // again. The recursion resends with the same arguments and has no retry limit.
            return this.riGetStyles(packageName);
        } else {
            // Returns null when the servant can no longer be used in-process. The recursive call
            // then checks _is_local() again and may marshal instead.
            ServantObject so = this._servant_preinvoke("riGetStyles", _opsClass);
            if(so == null) return this.riGetStyles(packageName);
            RemoteApplicationModuleOperations servant = (RemoteApplicationModuleOperations)so.servant;
            try {
                return servant.riGetStyles(packageName);
            } finally {
                // Every successful _servant_preinvoke must be paired with this call, even when the
                // servant throws.
                this._servant_postinvoke(so);
            }
        }
    }

    public CompoundHandle riCreateRowSet(int viewIndex, String rowSetName, boolean aggrViewAlias, byte[] rowSetConfig) throws RemoteJboException {
        if(!this._is_local()) {
            OutputStream istr = null;
            InputStream ostr = null;
            try {
                istr = this._request("riCreateRowSet", true);
                // Arguments must be written in the order the server reads them: long, wide string,
                // boolean, then the value. A CORBA long is 32 bits, which matches a Java int.
                istr.write_long(viewIndex);
                WStringValueHelper.write(istr, rowSetName);
                istr.write_boolean(aggrViewAlias);
                ((org.omg.CORBA_2_3.portable.OutputStream)istr).write_value(rowSetConfig);
                ostr = this._invoke(istr);
                CompoundHandle _result = (CompoundHandle)((org.omg.CORBA_2_3.portable.InputStream)ostr).read_value(class$oracle$jbo$common$remote$CompoundHandle == null ? (class$oracle$jbo$common$remote$CompoundHandle = class$("oracle.jbo.common.remote.CompoundHandle")) : class$oracle$jbo$common$remote$CompoundHandle);
                return _result;
            } catch(ApplicationException _exception) {
                InputStream in = _exception.getInputStream();
                String _id = _exception.getId();
                if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                    _id = in.read_string();
                    throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                } else {
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
            } catch(RemarshalException _exception) {
                // retried below, after the reply is released
            } finally {
                this._releaseReply(ostr);
            }
            // Same remarshal retry as in riGetStyles; the arguments are resent unchanged.
            return this.riCreateRowSet(viewIndex, rowSetName, aggrViewAlias, rowSetConfig);
        } else {
            ServantObject so = this._servant_preinvoke("riCreateRowSet", _opsClass);
            if(so == null) return this.riCreateRowSet(viewIndex, rowSetName, aggrViewAlias, rowSetConfig);
            RemoteApplicationModuleOperations servant = (RemoteApplicationModuleOperations)so.servant;
            try {
                return servant.riCreateRowSet(viewIndex, rowSetName, aggrViewAlias, rowSetConfig);
            } finally {
                this._servant_postinvoke(so);
            }
        }
    }

    public PiggybackInt riSetViewRowSetIteratorSize(int viewIndex, int size, boolean sendBackBytes) throws RemoteJboException {
        if(!this._is_local()) {
            OutputStream istr = null;
            InputStream ostr = null;
            try {
                istr = this._request("riSetViewRowSetIteratorSize", true);
                istr.write_long(viewIndex);
                istr.write_long(size);
                // sendBackBytes is only passed through here; what the server puts into the
                // PiggybackInt in reply is decided on the server side.
                istr.write_boolean(sendBackBytes);
                ostr = this._invoke(istr);
                PiggybackInt _result = (PiggybackInt)((org.omg.CORBA_2_3.portable.InputStream)ostr).read_value(class$oracle$jbo$common$remote$PiggybackInt == null ? (class$oracle$jbo$common$remote$PiggybackInt = class$("oracle.jbo.common.remote.PiggybackInt")) : class$oracle$jbo$common$remote$PiggybackInt);
                return _result;
            } catch(ApplicationException _exception) {
                InputStream in = _exception.getInputStream();
                String _id = _exception.getId();
                if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                    _id = in.read_string();
                    throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                } else {
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
            } catch(RemarshalException _exception) {
                // retried below, after the reply is released
            } finally {
                this._releaseReply(ostr);
            }
            return this.riSetViewRowSetIteratorSize(viewIndex, size, sendBackBytes);
        } else {
            ServantObject so = this._servant_preinvoke("riSetViewRowSetIteratorSize", _opsClass);
            if(so == null) return this.riSetViewRowSetIteratorSize(viewIndex, size, sendBackBytes);
            RemoteApplicationModuleOperations servant = (RemoteApplicationModuleOperations)so.servant;
            try {
                return servant.riSetViewRowSetIteratorSize(viewIndex, size, sendBackBytes);
            } finally {
                this._servant_postinvoke(so);
            }
        }
    }

    public ObjectHandle riCreateViewObjectFromQueryClauses(String selectClause, String fromClause, String whereClause, String orderByClause, String groupByClause, String havingClause, boolean bForUpdate) throws RemoteJboException {
        if(!this._is_local()) {
            OutputStream istr = null;
            InputStream ostr = null;
            try {
                istr = this._request("riCreateViewObjectFromQueryClauses", true);
                // The six clauses go out in this fixed order, each of which may be null.
                // Reordering them would feed one clause into another on the server.
                WStringValueHelper.write(istr, selectClause);
                WStringValueHelper.write(istr, fromClause);
                WStringValueHelper.write(istr, whereClause);
                WStringValueHelper.write(istr, orderByClause);
                WStringValueHelper.write(istr, groupByClause);
                WStringValueHelper.write(istr, havingClause);
                istr.write_boolean(bForUpdate);
                ostr = this._invoke(istr);
                ObjectHandle _result = (ObjectHandle)((org.omg.CORBA_2_3.portable.InputStream)ostr).read_value(class$oracle$jbo$common$remote$ObjectHandle == null ? (class$oracle$jbo$common$remote$ObjectHandle = class$("oracle.jbo.common.remote.ObjectHandle")) : class$oracle$jbo$common$remote$ObjectHandle);
                return _result;
            } catch(ApplicationException _exception) {
                InputStream in = _exception.getInputStream();
                String _id = _exception.getId();
                if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                    _id = in.read_string();
                    throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                } else {
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
            } catch(RemarshalException _exception) {
                // retried below, after the reply is released
            } finally {
                this._releaseReply(ostr);
            }
            return this.riCreateViewObjectFromQueryClauses(selectClause, fromClause, whereClause, orderByClause, groupByClause, havingClause, bForUpdate);
        } else {
            ServantObject so = this._servant_preinvoke("riCreateViewObjectFromQueryClauses", _opsClass);
            if(so == null) return this.riCreateViewObjectFromQueryClauses(selectClause, fromClause, whereClause, orderByClause, groupByClause, havingClause, bForUpdate);
            RemoteApplicationModuleOperations servant = (RemoteApplicationModuleOperations)so.servant;
            try {
                return servant.riCreateViewObjectFromQueryClauses(selectClause, fromClause, whereClause, orderByClause, groupByClause, havingClause, bForUpdate);
            } finally {
                this._servant_postinvoke(so);
            }
        }
    }

    public String[] riGetViewDefNames(String packageName) throws RemoteJboException {
        if(!this._is_local()) {
            OutputStream istr = null;
            InputStream ostr = null;
            try {
                istr = this._request("riGetViewDefNames", true);
                WStringValueHelper.write(istr, packageName);
                ostr = this._invoke(istr);
                // The reply is read as a String[] value, so a null array and null elements can
                // both come back.
                String[] _result = (String[])((org.omg.CORBA_2_3.portable.InputStream)ostr).read_value(array$Ljava$lang$String == null ? (array$Ljava$lang$String = class$("[Ljava.lang.String;")) : array$Ljava$lang$String);
                return _result;
            } catch(ApplicationException _exception) {
                InputStream in = _exception.getInputStream();
                String _id = _exception.getId();
                if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                    _id = in.read_string();
                    throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                } else {
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
            } catch(RemarshalException _exception) {
                // retried below, after the reply is released
            } finally {
                this._releaseReply(ostr);
            }
            return this.riGetViewDefNames(packageName);
        } else {
            ServantObject so = this._servant_preinvoke("riGetViewDefNames", _opsClass);
            if(so == null) return this.riGetViewDefNames(packageName);
            RemoteApplicationModuleOperations servant = (RemoteApplicationModuleOperations)so.servant;
            try {
                return servant.riGetViewDefNames(packageName);
            } finally {
                this._servant_postinvoke(so);
            }
        }
    }
}
