package oracle.jbo.common.remote.corba;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;
import oracle.jbo.common.remote.CompoundHandle;
import oracle.jbo.common.remote.ObjectHandle;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Stub for RemoteApplicationModule. Every method retries in a loop. If the object is collocated it
 * calls the servant directly. Otherwise it marshals a request, sends it and unmarshals the reply
 * or a RemoteJboException.
 */
public class _RemoteApplicationModuleStub extends ObjectImpl implements RemoteApplicationModule, RemoteApplicationModuleOperations {
    /**
     * Each of these fields caches the Class handed to read_value. It is filled on first use and
     * reused after that.
     */
    static Class class$oracle$jbo$common$remote$ObjectHandle;
    static Class class$oracle$jbo$common$remote$CompoundHandle;
    static Class array$Ljava$lang$String;

    public CompoundHandle riGetDefaultRowSetIterator(final int handle) throws RemoteJboException {
        // The loop is left only by a return or a throw. A null servant or a RemarshalException
        // sends control back to re-check _is_local and try again.
        while (true) {
            if (this._is_local()) {
                final ServantObject so = this._servant_preinvoke("riGetDefaultRowSetIterator", _opsClass);
                // A null ServantObject means the servant could not be used in-process for this
                // call. The next pass re-checks _is_local and may take the remote path.
                if (so == null) {
                    continue;
                }
                final RemoteApplicationModuleOperations self = (RemoteApplicationModuleOperations)so.servant;
                try {
                    return self.riGetDefaultRowSetIterator(handle);
                }
                finally {
                    // This runs in finally so every successful preinvoke is paired with a
                    // postinvoke, even when the servant throws.
                    this._servant_postinvoke(so);
                }
            }
            else {
                OutputStream output = null;
                InputStream _in = null;
                try {
                    // The true flag asks for a reply. Exceptions can only come back through the
                    // reply, so the call must wait for it.
                    output = this._request("riGetDefaultRowSetIterator", true);
                    // A CORBA long is 32 bits, the same width as a Java int, so the handle goes
                    // over unchanged.
                    output.write_long(handle);
                    _in = this._invoke(output);
                    // The result comes back as a value type and is read by its class.
                    final CompoundHandle _result = (CompoundHandle)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((class$oracle$jbo$common$remote$CompoundHandle == null) ? (class$oracle$jbo$common$remote$CompoundHandle = class$("oracle.jbo.common.remote.CompoundHandle")) : class$oracle$jbo$common$remote$CompoundHandle);
                    return _result;
                }
                catch (ApplicationException e) {
                    final InputStream _aePrm = e.getInputStream();
                    final String _id = e.getId();
                    // Only this repository id is turned back into RemoteJboException. Any other
                    // user exception surfaces as CORBA UNKNOWN, with the id in the message.
                    if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // skip the repository id that precedes the exception value
                        _aePrm.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)_aePrm).read_value();
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException e2) {
                    // A RemarshalException means the request must be sent again, for example after
                    // a location forward. The loop rebuilds and resends the whole request.
                    continue;
                }
                finally {
                    // This runs even when _invoke threw before _in was set, so _in may still be
                    // null here.
                    this._releaseReply(_in);
                }
            }
        }
    }
    
    public ObjectHandle riCreateViewObjectFromQueryStmt(final String vcDefName, final String statement, final boolean isInsertable) throws RemoteJboException {
        while (true) {
            if (this._is_local()) {
                final ServantObject so = this._servant_preinvoke("riCreateViewObjectFromQueryStmt", _opsClass);
                if (so == null) {
                    continue;
                }
                final RemoteApplicationModuleOperations self = (RemoteApplicationModuleOperations)so.servant;
                try {
                    return self.riCreateViewObjectFromQueryStmt(vcDefName, statement, isInsertable);
                }
                finally {
                    this._servant_postinvoke(so);
                }
            }
            else {
                OutputStream output = null;
                InputStream _in = null;
                try {
                    output = this._request("riCreateViewObjectFromQueryStmt", true);
                    // The server reads arguments in the IDL order, so the writes must keep this
                    // order: vcDefName, statement, then isInsertable. The strings go as boxed
                    // wstring values, which can carry null.
                    WStringValueHelper.write(output, vcDefName);
                    WStringValueHelper.write(output, statement);
                    output.write_boolean(isInsertable);
                    _in = this._invoke(output);
                    final ObjectHandle _result = (ObjectHandle)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((class$oracle$jbo$common$remote$ObjectHandle == null) ? (class$oracle$jbo$common$remote$ObjectHandle = class$("oracle.jbo.common.remote.ObjectHandle")) : class$oracle$jbo$common$remote$ObjectHandle);
                    return _result;
                }
                catch (ApplicationException e) {
                    final InputStream _aePrm = e.getInputStream();
                    final String _id = e.getId();
                    if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // skip the repository id that precedes the exception value
                        _aePrm.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)_aePrm).read_value();
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException e2) {
                    continue;
                }
                finally {
                    this._releaseReply(_in);
                }
            }
        }
    }
    
    public boolean riIsBundledExceptionMode() throws RemoteJboException {
        while (true) {
            if (this._is_local()) {
                final ServantObject so = this._servant_preinvoke("riIsBundledExceptionMode", _opsClass);
                if (so == null) {
                    continue;
                }
                final RemoteApplicationModuleOperations self = (RemoteApplicationModuleOperations)so.servant;
                try {
                    return self.riIsBundledExceptionMode();
                }
                finally {
                    this._servant_postinvoke(so);
                }
            }
            else {
                OutputStream output = null;
                InputStream _in = null;
                try {
                    output = this._request("riIsBundledExceptionMode", true);
                    _in = this._invoke(output);
                    // The result is a plain IDL boolean, not a value type, so it is read directly.
                    final boolean _result = _in.read_boolean();
                    return _result;
                }
                catch (ApplicationException e) {
                    final InputStream _aePrm = e.getInputStream();
                    final String _id = e.getId();
                    if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // skip the repository id that precedes the exception value
                        _aePrm.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)_aePrm).read_value();
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException e2) {
                    continue;
                }
                finally {
                    this._releaseReply(_in);
                }
            }
        }
    }
    
    public String[] riGetEntityDefNames(final String name) throws RemoteJboException {
        while (true) {
            if (this._is_local()) {
                final ServantObject so = this._servant_preinvoke("riGetEntityDefNames", _opsClass);
                if (so == null) {
                    continue;
                }
                final RemoteApplicationModuleOperations self = (RemoteApplicationModuleOperations)so.servant;
                try {
                    return self.riGetEntityDefNames(name);
                }
                finally {
                    this._servant_postinvoke(so);
                }
            }
            else {
                OutputStream output = null;
                InputStream _in = null;
                try {
                    output = this._request("riGetEntityDefNames", true);
                    WStringValueHelper.write(output, name);
                    _in = this._invoke(output);
                    // The String array is unmarshalled as a single value, and the cached array
                    // Class tells read_value what type to build.
                    final String[] _result = (String[])((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((array$Ljava$lang$String == null) ? (array$Ljava$lang$String = class$("[Ljava.lang.String;")) : array$Ljava$lang$String);
                    return _result;
                }
                catch (ApplicationException e) {
                    final InputStream _aePrm = e.getInputStream();
                    final String _id = e.getId();
                    if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // skip the repository id that precedes the exception value
                        _aePrm.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)_aePrm).read_value();
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException e2) {
                    continue;
                }
                finally {
                    this._releaseReply(_in);
                }
            }
        }
    }
    
    public void riWriteLob(final int handle, final int chunkSize, final String LobColname, final byte[] buf) throws RemoteJboException {
        while (true) {
            if (this._is_local()) {
                final ServantObject so = this._servant_preinvoke("riWriteLob", _opsClass);
                if (so == null) {
                    continue;
                }
                final RemoteApplicationModuleOperations self = (RemoteApplicationModuleOperations)so.servant;
                try {
                    // The method returns void, but the call still blocks until the servant
                    // finishes or throws.
                    self.riWriteLob(handle, chunkSize, LobColname, buf);
                    return;
                }
                finally {
                    this._servant_postinvoke(so);
                }
            }
            else {
                OutputStream output = null;
                InputStream _in = null;
                try {
                    output = this._request("riWriteLob", true);
                    // The write order must match the IDL: handle, chunkSize, column name, then the
                    // byte buffer.
                    output.write_long(handle);
                    output.write_long(chunkSize);
                    WStringValueHelper.write(output, LobColname);
                    ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(buf);
                    // The reply has no body, yet it is still awaited so that a RemoteJboException
                    // raised by the server reaches the caller.
                    _in = this._invoke(output);
                    return;
                }
                catch (ApplicationException e) {
                    final InputStream _aePrm = e.getInputStream();
                    final String _id = e.getId();
                    if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // skip the repository id that precedes the exception value
                        _aePrm.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)_aePrm).read_value();
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException e2) {
                    continue;
                }
                finally {
                    this._releaseReply(_in);
                }
            }
        }
    }
    
    public String[] riGetViewObjectNames() throws RemoteJboException {
        while (true) {
            if (this._is_local()) {
                final ServantObject so = this._servant_preinvoke("riGetViewObjectNames", _opsClass);
                if (so == null) {
                    continue;
                }
                final RemoteApplicationModuleOperations self = (RemoteApplicationModuleOperations)so.servant;
                try {
                    return self.riGetViewObjectNames();
                }
                finally {
                    this._servant_postinvoke(so);
                }
            }
            else {
                OutputStream output = null;
                InputStream _in = null;
                try {
                    output = this._request("riGetViewObjectNames", true);
                    _in = this._invoke(output);
                    final String[] _result = (String[])((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((array$Ljava$lang$String == null) ? (array$Ljava$lang$String = class$("[Ljava.lang.String;")) : array$Ljava$lang$String);
                    return _result;
                }
                catch (ApplicationException e) {
                    final InputStream _aePrm = e.getInputStream();
                    final String _id = e.getId();
                    if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // skip the repository id that precedes the exception value
                        _aePrm.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)_aePrm).read_value();
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException e2) {
                    continue;
                }
                finally {
                    this._releaseReply(_in);
                }
            }
        }
    }
}
