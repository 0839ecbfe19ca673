package oracle.jbo.common.remote.corba;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;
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
 * Client-side stub for the remote application module. Each call either runs over
 * the wire or is dispatched to a local servant; a remarshal request or a missing
 * local servant makes the call start over.
 */
public class _RemoteApplicationModuleStub
        extends ObjectImpl
        implements RemoteApplicationModule, RemoteApplicationModuleOperations {
    /**
     * Asks the server to reserve a passivation id. The loop restarts the call after a remarshal
     * request, or when no local servant is available.
     */
    public int riReservePassivationId() throws RemoteJboException {
        while (true) {
            if (!_is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    int _result;
                    try {
                        // The second argument asks for a reply. Without it _invoke would not
                        // return the result stream this method reads.
                        _output = _request("riReservePassivationId", true);
                        _input = _invoke(_output);
                        // read_long reads a 32-bit value, which matches the Java int return type.
                        _result = _input.read_long();
                        return _result;
                    } finally {
                        // This runs even when _request or _invoke threw, so _input may still be
                        // null here.
                        _releaseReply(_input);
                    }
                } catch (ApplicationException _rte) {
                    InputStream in = _rte.getInputStream();
                    String _exception_id = _rte.getId();
                    // Only this repository id maps to a declared exception. Any other user
                    // exception id ends up as UNKNOWN below.
                    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // The exception body repeats its repository id ahead of the value. Reading
                        // it moves the stream to the value that read_value decodes.
                        _exception_id = in.read_string();
                        throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in)
                                .read_value();
                    }
                    // The caller then sees a CORBA system exception with the id in its message.
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                } catch (RemarshalException _ex) {
                    // retry the request
                }
            } else {
                // A null result means the servant cannot be used locally right now. The loop then
                // checks _is_local again and may go over the wire.
                final ServantObject _servantObject = _servant_preinvoke("riReservePassivationId",
                                                                        _opsClass);
                if (_servantObject == null) {
                    continue;
                }
                final RemoteApplicationModuleOperations _self =
                    (RemoteApplicationModuleOperations) _servantObject.servant;
                try {
                    return _self.riReservePassivationId();
                } finally {
                    // Every successful preinvoke must be paired with this call, even when the
                    // servant throws.
                    _servant_postinvoke(_servantObject);
                }
            }
        }
    }


    /**
     * Same call pattern as riReservePassivationId. The reply is a boxed wide string, so the result
     * may be null.
     */
    public String riGetOrderByClause(int arg0) throws RemoteJboException {
        while (true) {
            if (!_is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    String _result;
                    try {
                        _output = _request("riGetOrderByClause", true);
                        // Arguments must be written in the order the server reads them.
                        _output.write_long(arg0);
                        _input = _invoke(_output);
                        _result = org.omg.CORBA.WStringValueHelper.read(_input);
                        return _result;
                    } finally {
                        _releaseReply(_input);
                    }
                } catch (ApplicationException _rte) {
                    InputStream in = _rte.getInputStream();
                    String _exception_id = _rte.getId();
                    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _exception_id = in.read_string();
                        throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in)
                                .read_value();
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                } catch (RemarshalException _ex) {
                    // retry the request
                }
            } else {
                final ServantObject _servantObject = _servant_preinvoke("riGetOrderByClause", _opsClass);
                if (_servantObject == null) {
                    continue;
                }
                final RemoteApplicationModuleOperations _self =
                    (RemoteApplicationModuleOperations) _servantObject.servant;
                try {
                    return _self.riGetOrderByClause(arg0);
                } finally {
                    _servant_postinvoke(_servantObject);
                }
            }
        }
    }

    /**
     * Both byte arrays travel as CORBA values rather than octet sequences, so either may be null.
     */
    public byte[] riRowOperation(byte[] arg0, boolean arg1,
                                 byte[] arg2) throws RemoteJboException {
        while (true) {
            if (!_is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    byte[] _result;
                    try {
                        _output = _request("riRowOperation", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(arg0);
                        _output.write_boolean(arg1);
                        ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(arg2);
                        _input = _invoke(_output);
                        // The element type is passed so read_value can build a byte array. The
                        // Class is looked up once and then kept in array$B.
                        _result =
(byte[]) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(array$B == null ?
   (array$B = class$("[B")) :
   array$B);
                        return _result;
                    } finally {
                        _releaseReply(_input);
                    }
                } catch (ApplicationException _rte) {
                    InputStream in = _rte.getInputStream();
                    String _exception_id = _rte.getId();
                    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _exception_id = in.read_string();
                        throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in)
                                .read_value();
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                } catch (RemarshalException _ex) {
                    // retry the request
                }
            } else {
                final ServantObject _servantObject = _servant_preinvoke("riRowOperation", _opsClass);
                if (_servantObject == null) {
                    continue;
                }
                final RemoteApplicationModuleOperations _self =
                    (RemoteApplicationModuleOperations) _servantObject.servant;
                try {
                    return _self.riRowOperation(arg0, arg1, arg2);
                } finally {
                    _servant_postinvoke(_servantObject);
                }
            }
        }
    }

    /**
     * The two strings go as boxed wide strings, so null is allowed on the wire.
     */
    public ObjectHandle riCreateComponentObject(String arg0, String arg1,
                                                boolean arg2) throws RemoteJboException {
        while (true) {
            if (!_is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    ObjectHandle _result;
                    try {
                        _output = _request("riCreateComponentObject", true);
                        org.omg.CORBA.WStringValueHelper.write(_output, arg0);
                        org.omg.CORBA.WStringValueHelper.write(_output, arg1);
                        _output.write_boolean(arg2);
                        _input = _invoke(_output);
                        // The ObjectHandle Class is looked up on first use and cached in the
                        // static field.
                        _result =
(ObjectHandle) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(class$oracle$jbo$common$remote$ObjectHandle == null ?
   (class$oracle$jbo$common$remote$ObjectHandle =
                                                                                                           class$("oracle.jbo.common.remote.ObjectHandle")) :
   class$oracle$jbo$common$remote$ObjectHandle);
                        return _result;
                    } finally {
                        _releaseReply(_input);
                    }
                } catch (ApplicationException _rte) {
                    InputStream in = _rte.getInputStream();
                    String _exception_id = _rte.getId();
                    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _exception_id = in.read_string();
                        throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in)
                                .read_value();
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                } catch (RemarshalException _ex) {
                    // retry the request
                }
            } else {
                final ServantObject _servantObject =
                    _servant_preinvoke("riCreateComponentObject", _opsClass);
                if (_servantObject == null) {
                    continue;
                }
                final RemoteApplicationModuleOperations _self =
                    (RemoteApplicationModuleOperations) _servantObject.servant;
                try {
                    return _self.riCreateComponentObject(arg0, arg1, arg2);
                } finally {
                    _servant_postinvoke(_servantObject);
                }
            }
        }
    }

    /**
     * The server sends no result. Returning after the inner finally means the call only completes
     * when no exception was raised.
     */
    public void riSetAssociationConsistent(int arg0,
                                           boolean arg1) throws RemoteJboException {
        while (true) {
            if (!_is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    try {
                        _output = _request("riSetAssociationConsistent", true);
                        _output.write_long(arg0);
                        _output.write_boolean(arg1);
                        // The reply stream is read by no one here. It is fetched only so it can be
                        // released.
                        _input = _invoke(_output);
                    } finally {
                        _releaseReply(_input);
                    }
                    // This is not reached after an ApplicationException or RemarshalException, so
                    // a remarshal still loops.
                    return;
                } catch (ApplicationException _rte) {
                    InputStream in = _rte.getInputStream();
                    String _exception_id = _rte.getId();
                    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _exception_id = in.read_string();
                        throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in)
                                .read_value();
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                } catch (RemarshalException _ex) {
                    // retry the request
                }
            } else {
                final ServantObject _servantObject =
                    _servant_preinvoke("riSetAssociationConsistent", _opsClass);
                if (_servantObject == null) {
                    continue;
                }
                final RemoteApplicationModuleOperations _self =
                    (RemoteApplicationModuleOperations) _servantObject.servant;
                try {
                    _self.riSetAssociationConsistent(arg0, arg1);
                } finally {
                    _servant_postinvoke(_servantObject);
                }
                // The local call reaches here only if the servant returned normally.
                return;
            }
        }
    }

    /**
     * The flag is written before the change-set bytes. The reply is decoded as a PiggybackInt
     * value.
     */
    public PiggybackInt riCommitAndSaveChangeSet(boolean arg0,
                                                 byte[] arg1) throws RemoteJboException {
        while (true) {
            if (!_is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    PiggybackInt _result;
                    try {
                        _output = _request("riCommitAndSaveChangeSet", true);
                        _output.write_boolean(arg0);
                        ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(arg1);
                        _input = _invoke(_output);
                        _result =
(PiggybackInt) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(class$oracle$jbo$common$remote$PiggybackInt == null ?
   (class$oracle$jbo$common$remote$PiggybackInt =
                                                                                                           class$("oracle.jbo.common.remote.PiggybackInt")) :
   class$oracle$jbo$common$remote$PiggybackInt);
                        return _result;
                    } finally {
                        _releaseReply(_input);
                    }
                } catch (ApplicationException _rte) {
                    InputStream in = _rte.getInputStream();
                    String _exception_id = _rte.getId();
                    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _exception_id = in.read_string();
                        throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in)
                                .read_value();
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                } catch (RemarshalException _ex) {
                    // retry the request
                }
            } else {
                final ServantObject _servantObject =
                    _servant_preinvoke("riCommitAndSaveChangeSet", _opsClass);
                if (_servantObject == null) {
                    continue;
                }
                final RemoteApplicationModuleOperations _self =
                    (RemoteApplicationModuleOperations) _servantObject.servant;
                try {
                    return _self.riCommitAndSaveChangeSet(arg0, arg1);
                } finally {
                    _servant_postinvoke(_servantObject);
                }
            }
        }
    }

    /**
     * These Class caches start out null and are filled on the first remote call that needs them.
     * The races are harmless because every writer stores the same Class.
     */
    static Class class$oracle$jbo$common$remote$PiggybackInt;
    static Class array$B;
    static Class class$oracle$jbo$common$remote$ObjectHandle;
}
