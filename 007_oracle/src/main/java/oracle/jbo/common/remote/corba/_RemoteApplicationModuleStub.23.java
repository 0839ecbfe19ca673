package oracle.jbo.common.remote.corba;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _RemoteApplicationModuleStub extends ObjectImpl implements RemoteApplicationModule, RemoteApplicationModuleOperations {
    /**
     * Caches the byte[] class passed to read_value for array replies; it is filled on first use
     * without synchronization.
     */
    static Class array$B;

    /**
     * Sends a query request with clientState as a value type and returns the byte[] reply;
     * RemoteJboException from the server is rethrown here.
     */
    public byte[] riExecuteQuery(int uniqueId, boolean flag, byte[] clientState) throws RemoteJboException {
        // Each pass picks the remote or collocated path again, so a retry after remarshal or a
        // failed local preinvoke may take the other path.
        while (true) {
            if (!_is_local()) {
                OutputStream _os = null;
                InputStream _is = null;
                try {
                    // The true argument asks for a reply. Arguments must be written in the exact
                    // order and types the server reads them.
                    _os = (OutputStream)_request("riExecuteQuery", true);
                    // A CORBA long is 32 bits, the same width as a Java int.
                    _os.write_long(uniqueId);
                    _os.write_boolean(flag);
                    ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(clientState);
                    _is = (InputStream)_invoke(_os);
                    byte[] _result = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(array$B == null ? (array$B = class$("[B")) : array$B);
                    return _result;
                } catch (ApplicationException _ex) {
                    org.omg.CORBA.portable.InputStream _dis = _ex.getInputStream();
                    String _id = _ex.getId();
                    if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // The exception body starts with its repository id, which must be read
                        // before read_value() can read the RemoteJboException that follows it.
                        _id = _dis.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)_dis).read_value();
                    } else {
                        // Any user exception other than RemoteJboEx is raised as the CORBA system
                        // exception UNKNOWN, naming the unexpected id.
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } catch (RemarshalException _rx) {
                    // retry the request
                } finally {
                    // Runs on every exit, including the remarshal retry, so each attempt's reply
                    // is released before the next request is built.
                    _releaseReply(_is);
                }
                // Reached only after a RemarshalException; every other outcome returns or throws,
                // so the loop sends the whole request again on a fresh stream.
                continue;
            } else {
                ServantObject _so = _servant_preinvoke("riExecuteQuery", _opsClass);
                // A null servant means the collocated call cannot go ahead now, so the loop starts
                // over and checks _is_local() again.
                if (_so == null) {
                    continue;
                }
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
                try {
                    // The collocated path skips marshalling, so the servant gets the same
                    // clientState array the caller passed, not a copy read from a stream.
                    return _self.riExecuteQuery(uniqueId, flag, clientState);
                } finally {
                    // Always paired with the successful _servant_preinvoke above, even when the
                    // servant throws.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Same call pattern; value is marshalled as a CORBA any, so its runtime type goes with it on
     * the wire.
     */
    public int riPassivateState(Object value, byte[] clientState) throws RemoteJboException {
        while (true) {
            if (!_is_local()) {
                OutputStream _os = null;
                InputStream _is = null;
                try {
                    _os = (OutputStream)_request("riPassivateState", true);
                    Util.writeAny(_os, value);
                    ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(clientState);
                    _is = (InputStream)_invoke(_os);
                    // The int result travels as a 32-bit CORBA long.
                    int _result = _is.read_long();
                    return _result;
                } catch (ApplicationException _ex) {
                    org.omg.CORBA.portable.InputStream _dis = _ex.getInputStream();
                    String _id = _ex.getId();
                    if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _id = _dis.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)_dis).read_value();
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } catch (RemarshalException _rx) {
                    // retry the request
                } finally {
                    _releaseReply(_is);
                }
                continue;
            } else {
                ServantObject _so = _servant_preinvoke("riPassivateState", _opsClass);
                if (_so == null) {
                    continue;
                }
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
                try {
                    return _self.riPassivateState(value, clientState);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Same call pattern with no client state sent; the reply is read as a byte[] value type.
     */
    public byte[] riRemoveComponent(int uniqueId, boolean flag) throws RemoteJboException {
        while (true) {
            if (!_is_local()) {
                OutputStream _os = null;
                InputStream _is = null;
                try {
                    _os = (OutputStream)_request("riRemoveComponent", true);
                    _os.write_long(uniqueId);
                    _os.write_boolean(flag);
                    _is = (InputStream)_invoke(_os);
                    byte[] _result = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(array$B == null ? (array$B = class$("[B")) : array$B);
                    return _result;
                } catch (ApplicationException _ex) {
                    org.omg.CORBA.portable.InputStream _dis = _ex.getInputStream();
                    String _id = _ex.getId();
                    if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _id = _dis.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)_dis).read_value();
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } catch (RemarshalException _rx) {
                    // retry the request
                } finally {
                    _releaseReply(_is);
                }
                continue;
            } else {
                ServantObject _so = _servant_preinvoke("riRemoveComponent", _opsClass);
                if (_so == null) {
                    continue;
                }
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
                try {
                    return _self.riRemoveComponent(uniqueId, flag);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Same call pattern; the result travels as a boxed wide-string value type, which, unlike a
     * plain wstring, can carry null.
     */
    public String riGetWhereClause(int uniqueId) throws RemoteJboException {
        while (true) {
            if (!_is_local()) {
                OutputStream _os = null;
                InputStream _is = null;
                try {
                    _os = (OutputStream)_request("riGetWhereClause", true);
                    _os.write_long(uniqueId);
                    _is = (InputStream)_invoke(_os);
                    String _result = WStringValueHelper.read(_is);
                    return _result;
                } catch (ApplicationException _ex) {
                    org.omg.CORBA.portable.InputStream _dis = _ex.getInputStream();
                    String _id = _ex.getId();
                    if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _id = _dis.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)_dis).read_value();
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } catch (RemarshalException _rx) {
                    // retry the request
                } finally {
                    _releaseReply(_is);
                }
                continue;
            } else {
                ServantObject _so = _servant_preinvoke("riGetWhereClause", _opsClass);
                if (_so == null) {
                    continue;
                }
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
                try {
                    return _self.riGetWhereClause(uniqueId);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Same call pattern with no result; name is sent as a boxed wide-string value, so null can be
     * passed.
     */
    public void riTransPostSetAttr(int uniqueId, int accessorId, int attrIdx, String name, byte[] clientState) throws RemoteJboException {
        while (true) {
            if (!_is_local()) {
                OutputStream _os = null;
                InputStream _is = null;
                try {
                    _os = (OutputStream)_request("riTransPostSetAttr", true);
                    _os.write_long(uniqueId);
                    _os.write_long(accessorId);
                    _os.write_long(attrIdx);
                    WStringValueHelper.write(_os, name);
                    ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(clientState);
                    _is = (InputStream)_invoke(_os);
                    // Nothing is read from the reply, but _is is still released in the finally
                    // block.
                    return;
                } catch (ApplicationException _ex) {
                    org.omg.CORBA.portable.InputStream _dis = _ex.getInputStream();
                    String _id = _ex.getId();
                    if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _id = _dis.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)_dis).read_value();
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } catch (RemarshalException _rx) {
                    // retry the request
                } finally {
                    _releaseReply(_is);
                }
                continue;
            } else {
                ServantObject _so = _servant_preinvoke("riTransPostSetAttr", _opsClass);
                if (_so == null) {
                    continue;
                }
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
                try {
                    _self.riTransPostSetAttr(uniqueId, accessorId, attrIdx, name, clientState);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Same call pattern as riRemoveComponent with an added accessorId, written between uniqueId
     * and flag.
     */
    public byte[] riRemoveMasterRowSetIterator(int uniqueId, int accessorId, boolean flag) throws RemoteJboException {
        while (true) {
            if (!_is_local()) {
                OutputStream _os = null;
                InputStream _is = null;
                try {
                    _os = (OutputStream)_request("riRemoveMasterRowSetIterator", true);
                    _os.write_long(uniqueId);
                    _os.write_long(accessorId);
                    _os.write_boolean(flag);
                    _is = (InputStream)_invoke(_os);
                    byte[] _result = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(array$B == null ? (array$B = class$("[B")) : array$B);
                    return _result;
                } catch (ApplicationException _ex) {
                    org.omg.CORBA.portable.InputStream _dis = _ex.getInputStream();
                    String _id = _ex.getId();
                    if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _id = _dis.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)_dis).read_value();
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } catch (RemarshalException _rx) {
                    // retry the request
                } finally {
                    _releaseReply(_is);
                }
                continue;
            } else {
                ServantObject _so = _servant_preinvoke("riRemoveMasterRowSetIterator", _opsClass);
                if (_so == null) {
                    continue;
                }
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
                try {
                    return _self.riRemoveMasterRowSetIterator(uniqueId, accessorId, flag);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

}
