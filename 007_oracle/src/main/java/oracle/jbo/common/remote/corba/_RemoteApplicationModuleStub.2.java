package oracle.jbo.common.remote.corba;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;
import oracle.jbo.common.remote.CompoundHandle;
import oracle.jbo.common.remote.PiggybackInt;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side stub for RemoteApplicationModule. Each method either marshals the call through the
 * ORB or, when the target is in the same process, calls the servant directly.
 */
public class _RemoteApplicationModuleStub extends ObjectImpl implements RemoteApplicationModule, RemoteApplicationModuleOperations {
    /**
     * Every method follows one protocol: loop until a call completes, choosing the remote or local
     * path on each pass. Later methods in this class differ only in their arguments and return
     * type.
     */
    public CompoundHandle riFindRowSet(int param0, String param1, boolean param2, byte[] param3) throws RemoteJboException {
        try {
            // The loop exits only by return or throw. A remarshal request or a refused local
            // dispatch starts the whole call over, and _is_local() is checked again each time.
            while (true) {
                if (!_is_local()) {
                    InputStream _is = null;
                    OutputStream _os = null;
                    try {
                        // The second argument asks for a reply, so _invoke blocks until the result
                        // or an exception comes back.
                        _os = _request("riFindRowSet", true);
                        // Arguments must be written in exactly the order and types the server
                        // reads them. write_long is a 32-bit CORBA long, which matches a Java int.
                        _os.write_long(param0);
                        // The string goes out as a boxed wstring value type, not a plain string,
                        // so the server must read it with the matching value helper.
                        WStringValueHelper.write(_os, param1);
                        _os.write_boolean(param2);
                        ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(param3);
                        _is = _invoke(_os);
                        // The Class handed to read_value is looked up once and kept in the static
                        // field. Later calls reuse it without another lookup.
                        return (CompoundHandle)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(class$oracle$jbo$common$remote$CompoundHandle ==
                                                                                                        null?
                                                                                                        (class$oracle$jbo$common$remote$CompoundHandle =
                                                                                                         class$("oracle.jbo.common.remote.CompoundHandle")):
                                                                                                        class$oracle$jbo$common$remote$CompoundHandle);
                    } catch (ApplicationException _e) {
                        // For a user exception, the reply stream is positioned at the exception's
                        // repository id, so it has to be read before the exception value.
                        InputStream in = _e.getInputStream();
                        String _id = _e.getId();
                        // Only RemoteJboException is declared by this operation. Any other user
                        // exception id is reported as CORBA UNKNOWN and carries that id in its
                        // message.
                        if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                            // consume the repository id that precedes the exception value
                            _id = in.read_string();
                            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                        } else
                            throw new UNKNOWN("Unexpected User Exception: " +
                                              _id);
                    } catch (RemarshalException _e) {
                        // The ORB asked for the request to be sent again. The next pass builds a
                        // fresh request from the same arguments.
                        continue;
                    } finally {
                        // This runs on success, on error and on remarshal. _is is still null if
                        // _request or _invoke failed before a reply arrived.
                        _releaseReply(_is);
                    }
                } else {
                    ServantObject so =
                        _servant_preinvoke("riFindRowSet", _opsClass);
                    // A null result means the servant cannot be used in-process right now. The
                    // loop retries and may take the remote path instead.
                    if (so == null)
                        continue;
                    RemoteApplicationModuleOperations _localServant =
                        (RemoteApplicationModuleOperations)so.servant;
                    try {
                        // Arguments and the result pass by reference here, with no marshalling.
                        // The byte array the servant sees is the caller's own array object.
                        return _localServant.riFindRowSet(param0, param1, param2,
                                                          param3);
                    } finally {
                        // Every successful _servant_preinvoke is paired with this call, including
                        // when the servant throws.
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Every Throwable from either path, RemoteJboException included, goes through rethrow$
            // before leaving this method.
            throw rethrow$(undeclared$);
        }
    }
    /**
     * Same arguments and wire layout as riFindRowSet, but it sends a different operation name.
     */
    public CompoundHandle riCreateRowSetIterator(int param0, String param1, boolean param2, byte[] param3) throws RemoteJboException {
        try {
            while (true) {
                if (!_is_local()) {
                    InputStream _is = null;
                    OutputStream _os = null;
                    try {
                        _os = _request("riCreateRowSetIterator", true);
                        _os.write_long(param0);
                        WStringValueHelper.write(_os, param1);
                        _os.write_boolean(param2);
                        ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(param3);
                        _is = _invoke(_os);
                        return (CompoundHandle)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(class$oracle$jbo$common$remote$CompoundHandle ==
                                                                                                        null?
                                                                                                        (class$oracle$jbo$common$remote$CompoundHandle =
                                                                                                         class$("oracle.jbo.common.remote.CompoundHandle")):
                                                                                                        class$oracle$jbo$common$remote$CompoundHandle);
                    } catch (ApplicationException _e) {
                        InputStream in = _e.getInputStream();
                        String _id = _e.getId();
                        if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                            // consume the repository id that precedes the exception value
                            _id = in.read_string();
                            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                        } else
                            throw new UNKNOWN("Unexpected User Exception: " +
                                              _id);
                    } catch (RemarshalException _e) {
                        continue;
                    } finally {
                        _releaseReply(_is);
                    }
                } else {
                    ServantObject so =
                        _servant_preinvoke("riCreateRowSetIterator", _opsClass);
                    if (so == null)
                        continue;
                    RemoteApplicationModuleOperations _localServant =
                        (RemoteApplicationModuleOperations)so.servant;
                    try {
                        return _localServant.riCreateRowSetIterator(param0,
                                                                    param1,
                                                                    param2,
                                                                    param3);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    /**
     * This method has no outer Throwable handler, so exceptions from either path propagate as
     * thrown.
     */
    public void riTransPostRowOp(int param0, int param1) throws RemoteJboException {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("riTransPostRowOp", true);
                    _os.write_long(param0);
                    _os.write_long(param1);
                    _is = _invoke(_os);
                    // The operation returns nothing, so the reply body is not read. The finally
                    // block still releases it.
                    return;
                } catch (ApplicationException _e) {
                    InputStream in = _e.getInputStream();
                    String _id = _e.getId();
                    if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // consume the repository id that precedes the exception value
                        _id = in.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                    } else
                        throw new UNKNOWN("Unexpected User Exception: " +
                                          _id);
                } catch (RemarshalException _e) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject so =
                    _servant_preinvoke("riTransPostRowOp", _opsClass);
                if (so == null)
                    continue;
                RemoteApplicationModuleOperations _localServant =
                    (RemoteApplicationModuleOperations)so.servant;
                try {
                    _localServant.riTransPostRowOp(param0, param1);
                    return;
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }
    /**
     * The three ints and two booleans are written in declaration order, followed by the byte array
     * as a value type.
     */
    public PiggybackInt riSyncIterator(int param0, int param1, int param2,
                                       boolean param3, boolean param4,
                                       byte[] param5) throws RemoteJboException {
        try {
            while (true) {
                if (!_is_local()) {
                    InputStream _is = null;
                    OutputStream _os = null;
                    try {
                        _os = _request("riSyncIterator", true);
                        _os.write_long(param0);
                        _os.write_long(param1);
                        _os.write_long(param2);
                        _os.write_boolean(param3);
                        _os.write_boolean(param4);
                        ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(param5);
                        _is = _invoke(_os);
                        // The reply is decoded as a PiggybackInt value, using the Class cached in
                        // its own static field.
                        return (PiggybackInt)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(class$oracle$jbo$common$remote$PiggybackInt ==
                                                                                                      null?
                                                                                                      (class$oracle$jbo$common$remote$PiggybackInt =
                                                                                                       class$("oracle.jbo.common.remote.PiggybackInt")):
                                                                                                      class$oracle$jbo$common$remote$PiggybackInt);
                    } catch (ApplicationException _e) {
                        InputStream in = _e.getInputStream();
                        String _id = _e.getId();
                        if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                            // consume the repository id that precedes the exception value
                            _id = in.read_string();
                            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                        } else
                            throw new UNKNOWN("Unexpected User Exception: " +
                                              _id);
                    } catch (RemarshalException _e) {
                        continue;
                    } finally {
                        _releaseReply(_is);
                    }
                } else {
                    ServantObject so =
                        _servant_preinvoke("riSyncIterator", _opsClass);
                    if (so == null)
                        continue;
                    RemoteApplicationModuleOperations _localServant =
                        (RemoteApplicationModuleOperations)so.servant;
                    try {
                        return _localServant.riSyncIterator(param0, param1,
                                                            param2, param3,
                                                            param4, param5);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    /**
     * The key bytes go between the two ints. The server has to read long, value, long in that
     * order.
     */
    public byte[] riFindByKey(int param0, byte[] param1, int param2) throws RemoteJboException {
        try {
            while (true) {
                if (!_is_local()) {
                    InputStream _is = null;
                    OutputStream _os = null;
                    try {
                        _os = _request("riFindByKey", true);
                        _os.write_long(param0);
                        ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(param1);
                        _os.write_long(param2);
                        _is = _invoke(_os);
                        // "[B" is the JVM name for byte[]. The result is read as a value of that
                        // class, which is cached in array$B.
                        return (byte[])((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(array$B ==
                                                                                                 null? (array$B =
                                                                                                        class$("[B")):
                                                                                                 array$B);
                    } catch (ApplicationException _e) {
                        InputStream in = _e.getInputStream();
                        String _id = _e.getId();
                        if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                            // consume the repository id that precedes the exception value
                            _id = in.read_string();
                            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                        } else
                            throw new UNKNOWN("Unexpected User Exception: " +
                                              _id);
                    } catch (RemarshalException _e) {
                        continue;
                    } finally {
                        _releaseReply(_is);
                    }
                } else {
                    ServantObject so =
                        _servant_preinvoke("riFindByKey", _opsClass);
                    if (so == null)
                        continue;
                    RemoteApplicationModuleOperations _localServant =
                        (RemoteApplicationModuleOperations)so.servant;
                    try {
                        return _localServant.riFindByKey(param0, param1,
                                                         param2);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    /**
     * The result is a bare 32-bit CORBA long read straight from the reply, with no value wrapper.
     */
    public int riGetIterMode(int param0) throws RemoteJboException {
        try {
            while (true) {
                if (!_is_local()) {
                    InputStream _is = null;
                    OutputStream _os = null;
                    try {
                        _os = _request("riGetIterMode", true);
                        _os.write_long(param0);
                        _is = _invoke(_os);
                        return _is.read_long();
                    } catch (ApplicationException _e) {
                        InputStream in = _e.getInputStream();
                        String _id = _e.getId();
                        if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                            // consume the repository id that precedes the exception value
                            _id = in.read_string();
                            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                        } else
                            throw new UNKNOWN("Unexpected User Exception: " +
                                              _id);
                    } catch (RemarshalException _e) {
                        continue;
                    } finally {
                        _releaseReply(_is);
                    }
                } else {
                    ServantObject so =
                        _servant_preinvoke("riGetIterMode", _opsClass);
                    if (so == null)
                        continue;
                    RemoteApplicationModuleOperations _localServant =
                        (RemoteApplicationModuleOperations)so.servant;
                    try {
                        return _localServant.riGetIterMode(param0);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    /**
     * These fields start out null and are set the first time a reply of that type is decoded. Each
     * is then shared by all calls.
     */
    static Class class$oracle$jbo$common$remote$PiggybackInt;
    static Class class$oracle$jbo$common$remote$CompoundHandle;
    static Class array$B;
}
