package oracle.dss.appmodule.common.corba;

import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.corba.RemoteJboException;
import oracle.jbo.common.remote.corba._RemoteApplicationModuleStub;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for DSSRemoteApplicationModule. Each operation is sent over IIOP when the target is
 * remote and is called directly on the servant when it is colocated. Both paths keep the same
 * operation names and argument order.
 */
public class _DSSRemoteApplicationModuleStub extends _RemoteApplicationModuleStub implements DSSRemoteApplicationModule,
        DSSRemoteApplicationModuleOperations {
    /**
     * Cached Class objects used to read reply values. Each is filled on first use and left null
     * until then. The check and assignment are unsynchronized, so two threads may both look up the
     * class, which stores the same Class twice.
     */
    static Class class$oracle$jbo$common$remote$PiggybackBoolean;
    static Class class$oracle$jbo$common$remote$PiggybackReturn;

    @Override // DSSRemoteApplicationModuleOperations
    public PiggybackBoolean Acl_addEntries(int handle, byte[] entries, boolean replace) throws RemoteJboException {
        try {
            if (!_is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    // The second argument asks for a reply; without it _invoke would not return
                    // the PiggybackBoolean.
                    _output = _request("Acl_addEntries", true);
                    // Arguments must be written in the order the server side reads them. A Java
                    // int goes out as a 32-bit IDL long.
                    _output.write_long(handle);
                    ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(entries);
                    _output.write_boolean(replace);
                    // _invoke blocks for the reply. A declared user exception arrives as
                    // ApplicationException. A request that must be resent, for example after a
                    // location forward, arrives as RemarshalException.
                    _input = _invoke(_output);
                    PiggybackBoolean _result = (PiggybackBoolean) ((org.omg.CORBA_2_3.portable.InputStream) _input)
                            .read_value(class$oracle$jbo$common$remote$PiggybackBoolean == null
                            ? (class$oracle$jbo$common$remote$PiggybackBoolean = class$("oracle.jbo.common.remote.PiggybackBoolean"))
                            : class$oracle$jbo$common$remote$PiggybackBoolean);
                    return _result;
                } catch (ApplicationException _exception) {
                    InputStream in = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    // RemoteJboEx is the only user exception this operation declares; any other id
                    // is turned into a CORBA UNKNOWN system exception.
                    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // the reply repeats the repository id before the exception value
                        in.read_string();
                        // No class is passed here, so the exception's type is taken from the
                        // value's own type information in the stream.
                        throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                    } else
                        throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                } catch (RemarshalException _exception) {
                    // The request is rebuilt and marshalled again from the original arguments
                    // rather than reusing the old output stream.
                    return Acl_addEntries(handle, entries, replace);
                } finally {
                    // This also runs when _invoke failed before a reply existed. In that case
                    // _input is still null, and _releaseReply then does nothing.
                    _releaseReply(_input);
                }
            } else {
                // Colocated path. A null result means the servant cannot be used in place, and the
                // call is made again. On the retry _is_local is checked afresh, so the call may go
                // remote.
                ServantObject _so = _servant_preinvoke("Acl_addEntries", _opsClass);
                if (_so == null)
                    return Acl_addEntries(handle, entries, replace);
                try {
                    // No marshalling happens here, so the caller's arrays and strings reach the
                    // servant as the same objects.
                    DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
                    return _self.Acl_addEntries(handle, entries, replace);
                } finally {
                    // Must pair with every successful _servant_preinvoke, even when the servant
                    // throws.
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            // Everything thrown on either path, including RemoteJboException and UNKNOWN, passes
            // through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    @Override // DSSRemoteApplicationModuleOperations
    public PiggybackReturn QueryManager_cloneQM(int handle) throws RemoteJboException {
        try {
            if (!_is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = _request("QueryManager_cloneQM", true);
                    // The handle is the only argument; the reply is read as a PiggybackReturn
                    // rather than a PiggybackBoolean.
                    _output.write_long(handle);
                    _input = _invoke(_output);
                    PiggybackReturn _result = (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream) _input)
                            .read_value(class$oracle$jbo$common$remote$PiggybackReturn == null
                            ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn"))
                            : class$oracle$jbo$common$remote$PiggybackReturn);
                    return _result;
                } catch (ApplicationException _exception) {
                    InputStream in = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // the reply repeats the repository id before the exception value
                        in.read_string();
                        throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                    } else
                        throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                } catch (RemarshalException _exception) {
                    return QueryManager_cloneQM(handle);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                ServantObject _so = _servant_preinvoke("QueryManager_cloneQM", _opsClass);
                if (_so == null)
                    return QueryManager_cloneQM(handle);
                try {
                    DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
                    return _self.QueryManager_cloneQM(handle);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override // DSSRemoteApplicationModuleOperations
    public PiggybackReturn Test_setProperty2(int handle, int handle2, String pn) throws RemoteJboException {
        try {
            if (!_is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = _request("Test_setProperty2", true);
                    _output.write_long(handle);
                    // handle goes before handle2; swapping these writes would silently swap them
                    // on the server.
                    _output.write_long(handle2);
                    // The property name is written as a wide-string value box, a value type, not a
                    // plain IDL string.
                    WStringValueHelper.write(_output, pn);
                    _input = _invoke(_output);
                    PiggybackReturn _result = (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream) _input)
                            .read_value(class$oracle$jbo$common$remote$PiggybackReturn == null
                            ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn"))
                            : class$oracle$jbo$common$remote$PiggybackReturn);
                    return _result;
                } catch (ApplicationException _exception) {
                    InputStream in = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // the reply repeats the repository id before the exception value
                        in.read_string();
                        throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                    } else
                        throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                } catch (RemarshalException _exception) {
                    return Test_setProperty2(handle, handle2, pn);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                ServantObject _so = _servant_preinvoke("Test_setProperty2", _opsClass);
                if (_so == null)
                    return Test_setProperty2(handle, handle2, pn);
                try {
                    DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
                    return _self.Test_setProperty2(handle, handle2, pn);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override // DSSRemoteApplicationModuleOperations
    public PiggybackReturn Test_setProperty1(int handle, int newHandle, String pn) throws RemoteJboException {
        try {
            if (!_is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = _request("Test_setProperty1", true);
                    _output.write_long(handle);
                    // Same wire layout as Test_setProperty2: two longs, then the name as a
                    // wide-string value box.
                    _output.write_long(newHandle);
                    WStringValueHelper.write(_output, pn);
                    _input = _invoke(_output);
                    PiggybackReturn _result = (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream) _input)
                            .read_value(class$oracle$jbo$common$remote$PiggybackReturn == null
                            ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn"))
                            : class$oracle$jbo$common$remote$PiggybackReturn);
                    return _result;
                } catch (ApplicationException _exception) {
                    InputStream in = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // the reply repeats the repository id before the exception value
                        in.read_string();
                        throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                    } else
                        throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                } catch (RemarshalException _exception) {
                    return Test_setProperty1(handle, newHandle, pn);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                ServantObject _so = _servant_preinvoke("Test_setProperty1", _opsClass);
                if (_so == null)
                    return Test_setProperty1(handle, newHandle, pn);
                try {
                    DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
                    return _self.Test_setProperty1(handle, newHandle, pn);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override // DSSRemoteApplicationModuleOperations
    public PiggybackReturn MetadataManager_getAttributes(int handle, byte[] names, byte[] options) throws RemoteJboException {
        try {
            if (!_is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = _request("MetadataManager_getAttributes", true);
                    _output.write_long(handle);
                    ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(names);
                    ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(options);
                    _input = _invoke(_output);
                    // Same lazy Class lookup as the other PiggybackReturn readers, sharing one
                    // cached field.
                    PiggybackReturn _result = (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream) _input)
                        .read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                    return _result;
                } catch (ApplicationException _exception) {
                    InputStream in = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // the reply repeats the repository id before the exception value
                        in.read_string();
                        throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                    } else
                        throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                } catch (RemarshalException _exception) {
                    return MetadataManager_getAttributes(handle, names, options);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                ServantObject _so = _servant_preinvoke("MetadataManager_getAttributes", _opsClass);
                if (_so == null)
                    return MetadataManager_getAttributes(handle, names, options);
                try {
                    DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
                    return _self.MetadataManager_getAttributes(handle, names, options);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
