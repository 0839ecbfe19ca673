package oracle.jbo.common.remote.corba;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for the remote application module. Each method loops until it either returns through
 * the ORB or calls a collocated servant directly, and each loop pass re-checks which of the two
 * paths applies.
 */
public class _RemoteApplicationModuleStub
        extends ObjectImpl
        implements RemoteApplicationModule, RemoteApplicationModuleOperations {
    // Cached value classes for reading values off the wire
    static java.lang.Class array$Ljava$lang$String;
    static java.lang.Class class$oracle$jbo$common$remote$PiggybackInt;
    static java.lang.Class array$B;

    public oracle.jbo.common.remote.PiggybackInt riGetCurrentRowIndex(int param1, boolean param2) throws RemoteJboException {
        // Only a RemarshalException or a null servant from preinvoke lets the loop go round again.
        // Every other outcome returns or throws.
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("riGetCurrentRowIndex", true);
                    // An IDL long is 32 bits, so the Java int passes through unchanged, negative
                    // values included.
                    _out.write_long(param1);
                    _out.write_boolean(param2);
                    _in = _invoke(_out);
                    // The reply is read as a value of the expected class. The class is looked up
                    // once and cached in the static field for later calls.
                    oracle.jbo.common.remote.PiggybackInt _result = (oracle.jbo.common.remote.PiggybackInt) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(class$oracle$jbo$common$remote$PiggybackInt == null ? (class$oracle$jbo$common$remote$PiggybackInt = class$("oracle.jbo.common.remote.PiggybackInt")) : class$oracle$jbo$common$remote$PiggybackInt);
                    return _result;
                } catch (ApplicationException _exception) {
                    InputStream in = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // The exception stream starts with the repository id, so the string must
                        // be read first to put the stream at the exception value. Without it,
                        // read_value would start at the wrong place. The id itself is not used
                        // after this.
                        _exception_id = in.read_string();
                        throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                    } else
                        throw new UNKNOWN("Unexpected User Exception: " +
                                _exception_id);
                } catch (RemarshalException _exception) {
                    // retry the request
                } finally {
                    // The finally block runs on the retry path too. It can run with _in still null
                    // when _invoke did not complete.
                    _releaseReply(_in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("riGetCurrentRowIndex", _opsClass);
                // A null servant means this call cannot go to the servant directly. Going round
                // again re-checks _is_local, and the request may then go out through the ORB.
                if (_so == null)
                    continue;
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
                try {
                    // On the local path, exceptions from the servant, including
                    // RemoteJboException, reach the caller directly and are never marshalled.
                    return _self.riGetCurrentRowIndex(param1, param2);
                } finally {
                    // Postinvoke runs even when the servant throws, so every preinvoke is matched
                    // by exactly one postinvoke.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public java.lang.String[] riGetAllViewLinkDefNames() throws RemoteJboException {
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("riGetAllViewLinkDefNames", true);
                    _in = _invoke(_out);
                    java.lang.String[] _result = (java.lang.String[]) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(array$Ljava$lang$String == null ? (array$Ljava$lang$String = class$("[Ljava.lang.String;")) : array$Ljava$lang$String);
                    return _result;
                } catch (ApplicationException _exception) {
                    InputStream in = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _exception_id = in.read_string();
                        throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                    } else
                        throw new UNKNOWN("Unexpected User Exception: " +
                                _exception_id);
                } catch (RemarshalException _exception) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("riGetAllViewLinkDefNames", _opsClass);
                if (_so == null)
                    continue;
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
                try {
                    return _self.riGetAllViewLinkDefNames();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public void riRemove() {
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    // The true flag asks for a reply. The call therefore waits for the server,
                    // even though nothing is read from the reply.
                    _out = _request("riRemove", true);
                    _in = _invoke(_out);
                    return;
                } catch (ApplicationException _exception) {
                    // This operation declares no user exception, so any application exception,
                    // whatever its id, is reported as UNKNOWN.
                    _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    throw new UNKNOWN("Unexpected User Exception: " +
                            _exception_id);
                } catch (RemarshalException _exception) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("riRemove", _opsClass);
                if (_so == null)
                    continue;
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
                try {
                    _self.riRemove();
                } finally {
                    _servant_postinvoke(_so);
                }
                // The return sits after the finally block so postinvoke completes before the call
                // returns. The ORB path returns from inside its try instead.
                return;
            }
        }
    }

    public int riGetMaxFetchSize(int param1) throws RemoteJboException {
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("riGetMaxFetchSize", true);
                    _out.write_long(param1);
                    _in = _invoke(_out);
                    // The size arrives as a raw 32-bit value, not a value type, so no class lookup
                    // is needed here.
                    int _result = _in.read_long();
                    return _result;
                } catch (ApplicationException _exception) {
                    InputStream in = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _exception_id = in.read_string();
                        throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                    } else
                        throw new UNKNOWN("Unexpected User Exception: " +
                                _exception_id);
                } catch (RemarshalException _exception) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("riGetMaxFetchSize", _opsClass);
                if (_so == null)
                    continue;
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
                try {
                    return _self.riGetMaxFetchSize(param1);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public byte[] riSetOrderByClause(int param1, java.lang.String param2, boolean param3,
                                     byte[] param4) throws RemoteJboException {
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("riSetOrderByClause", true);
                    _out.write_long(param1);
                    // The string is sent as a boxed wide-string value, not a plain string, so a
                    // null param2 can be sent.
                    org.omg.CORBA.WStringValueHelper.write(_out, param2);
                    _out.write_boolean(param3);
                    ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(param4);
                    _in = _invoke(_out);
                    byte[] _result = (byte[]) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(array$B == null ? (array$B = class$("[B")) : array$B);
                    return _result;
                } catch (ApplicationException _exception) {
                    InputStream in = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _exception_id = in.read_string();
                        throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                    } else
                        throw new UNKNOWN("Unexpected User Exception: " +
                                _exception_id);
                } catch (RemarshalException _exception) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("riSetOrderByClause", _opsClass);
                if (_so == null)
                    continue;
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
                try {
                    return _self.riSetOrderByClause(param1, param2, param3,
                                                    param4);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public byte[] riSetMasterRowSetIterator(int param1, int param2, boolean param3) throws RemoteJboException {
        while (true) {
            if (!_is_local()) {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request("riSetMasterRowSetIterator",
                                    true);
                    _out.write_long(param1);
                    _out.write_long(param2);
                    _out.write_boolean(param3);
                    _in = _invoke(_out);
                    byte[] _result = (byte[]) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(array$B == null ? (array$B = class$("[B")) : array$B);
                    return _result;
                } catch (ApplicationException _exception) {
                    InputStream in = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _exception_id = in.read_string();
                        throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                    } else
                        throw new UNKNOWN("Unexpected User Exception: " +
                                _exception_id);
                } catch (RemarshalException _exception) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("riSetMasterRowSetIterator",
                                                       _opsClass);
                if (_so == null)
                    continue;
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
                try {
                    return _self.riSetMasterRowSetIterator(param1, param2,
                                                           param3);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
}
