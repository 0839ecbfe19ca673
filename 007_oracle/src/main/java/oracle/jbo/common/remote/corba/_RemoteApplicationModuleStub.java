package oracle.jbo.common.remote.corba;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import javax.rmi.CORBA.Util;
import oracle.jbo.common.remote.CompoundHandle;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.rAttributeDescription;
import com.sun.java.util.collections.HashMap;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackReturn;

/**
 * Client stub for RemoteApplicationModule. Each call goes over the ORB when the target is remote
 * and straight to the servant when it is colocated; both paths share one retry loop.
 */
public class _RemoteApplicationModuleStub extends ObjectImpl implements RemoteApplicationModule, RemoteApplicationModuleOperations
{

    /**
     * Passed to _servant_preinvoke so that a local servant is returned as the operations interface
     * that the cast below expects.
     */
    public static final Class _opsClass = _RemoteApplicationModuleStub.class$oracle$jbo$common$remote$corba$RemoteApplicationModuleOperations == null
            ? (_RemoteApplicationModuleStub.class$oracle$jbo$common$remote$corba$RemoteApplicationModuleOperations = class$("oracle.jbo.common.remote.corba.RemoteApplicationModuleOperations"))
            : _RemoteApplicationModuleStub.class$oracle$jbo$common$remote$corba$RemoteApplicationModuleOperations;

    /**
     * The interface's repository id, returned by _ids() for type checks and narrowing. It must
     * match the id the server registers.
     */
    private static String[] __ids = { "IDL:oracle.jbo.common.remote.corba.RemoteApplicationModule:1.0" };

    // Cached class objects, filled lazily through class$
    static Class class$oracle$jbo$common$remote$corba$RemoteApplicationModuleOperations;
    static Class array$Ljava$lang$String;
    static Class class$oracle$jbo$common$remote$CompoundHandle;
    static Class class$oracle$jbo$common$remote$PiggybackInt;
    static Class array$B;
    static Class array$Loracle$jbo$common$remote$CompoundHandle;
    static Class class$oracle$jbo$common$remote$ObjectHandle;
    static Class array$Loracle$jbo$common$remote$rAttributeDescription;
    static Class array$I;
    static Class class$oracle$jbo$common$remote$PiggybackBoolean;
    static Class array$Ljava$lang$Object;
    static Class class$oracle$jbo$ConnectionMetadata;
    static Class class$oracle$jbo$common$remote$PiggybackReturn;

    public String[] _ids() {
        return __ids;
    }

    public String[] riGetAllEntityDefNames() throws RemoteJboException {
        // Each pass either returns, throws, or restarts after a remarshal or a refused local call.
        // There is no retry limit.
        while (true) {
            if (! _is_local()) {
                InputStream _input = null;
                try {
                    OutputStream _output = _request("riGetAllEntityDefNames", true);
                    _input = _invoke(_output);
                    // The expected class is given so that the String[] value type can be
                    // unmarshalled without type information from the stream.
                    String[] _result = (String[]) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(array$Ljava$lang$String == null ? (array$Ljava$lang$String = class$("[Ljava.lang.String;")) : array$Ljava$lang$String);
                    return _result;
                } catch(RemarshalException _exception) {
                    // request has to be sent again
                    continue;
                } catch (ApplicationException _exception) {
                    InputStream in = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // The ApplicationException stream is positioned before the id, so this
                        // read moves past it.
                        in.read_string();
                        // Skip the repository id first: the exception stream starts with it, and
                        // the value that follows can only be read after it.
                        RemoteJboException _id = (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                        throw _id;
                    }
                    // Only RemoteJboException is declared, so any other user exception id is
                    // turned into an UNKNOWN system exception.
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                } finally {
                    // Runs on every exit, including when _invoke threw and _input is still null.
                    _releaseReply(_input);
                }
            } else {
                ServantObject _so = _servant_preinvoke("riGetAllEntityDefNames", _opsClass);
                // A null from preinvoke means the servant cannot be used locally right now. Loop
                // again so that _is_local() is re-checked and the call may go remote instead.
                if (_so == null)
                   continue;
                // The cast relies on _opsClass having been passed to _servant_preinvoke.
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
                try {
                    return _self.riGetAllEntityDefNames();
                } finally {
                    // Every non-null preinvoke must be paired with a postinvoke, even when the
                    // servant throws.
                    _servant_postinvoke(_so);
                }
            }
        } // end while
    }

    public String riWriteRowXML(int rowSetId, int rowIndex, int tagsToInclude, long keys) throws RemoteJboException {
        while (true) {
            if (! _is_local()) {
                InputStream _input = null;
                try {
                    OutputStream _output = _request("riWriteRowXML", true);
                    // IDL long is 32 bits, matching Java int; the 64-bit keys uses longlong. The
                    // write order must match the order in which the server reads the arguments.
                    _output.write_long(rowSetId);
                    _output.write_long(rowIndex);
                    _output.write_long(tagsToInclude);
                    _output.write_longlong(keys);
                    _input = _invoke(_output);
                    // The result comes back as a boxed wide-string value type, so a null string
                    // can be returned.
                    String _result = WStringValueHelper.read(_input);
                    return _result;
                } catch(RemarshalException _exception) {
                    // The ORB asked for the request to be sent again; the loop builds a fresh
                    // request.
                    continue;
                } catch (ApplicationException _exception) {
                    InputStream in = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        in.read_string();
                        RemoteJboException _id = (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                        throw _id;
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                ServantObject _so = _servant_preinvoke("riWriteRowXML", _opsClass);
                if (_so == null)
                   continue;
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
                try {
                    return _self.riWriteRowXML(rowSetId, rowIndex, tagsToInclude, keys);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } // end while
    }

    public void riSetProperty(String name, Object value) throws RemoteJboException {
        while (true) {
            if (! _is_local()) {
                InputStream _input = null;
                try {
                    OutputStream _output = _request("riSetProperty", true);
                    // The name is sent as a boxed value, so null can be passed.
                    WStringValueHelper.write(_output, name);
                    // The value is written as a CORBA any, which carries its own type so the
                    // server can rebuild an arbitrary object.
                    Util.writeAny(_output, value);
                    _input = _invoke(_output);
                    return ;
                } catch(RemarshalException _exception) {
                    continue;
                } catch (ApplicationException _exception) {
                    InputStream in = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        in.read_string();
                        RemoteJboException _id = (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                        throw _id;
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                ServantObject _so = _servant_preinvoke("riSetProperty", _opsClass);
                if (_so == null)
                   continue;
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
                try {
                    _self.riSetProperty(name, value);
                    return ;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } // end while
    }

    public CompoundHandle riCreateDetailRowSet(int detailRowSetDesc, String masterAttrDefName, String detailAttrDefName, boolean create) throws RemoteJboException {
        while (true) {
            if (! _is_local()) {
                InputStream _input = null;
                try {
                    OutputStream _output = _request("riCreateDetailRowSet", true);
                    _output.write_long(detailRowSetDesc);
                    // Both attribute names are written as boxed strings, master first, then
                    // detail; the server reads them in this order.
                    WStringValueHelper.write(_output, masterAttrDefName);
                    WStringValueHelper.write(_output, detailAttrDefName);
                    _output.write_boolean(create);
                    _input = _invoke(_output);
                    // CompoundHandle is read as a value type; its Class is cached on first use
                    // through class$.
                    CompoundHandle _result = (CompoundHandle) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(class$oracle$jbo$common$remote$CompoundHandle == null ? (class$oracle$jbo$common$remote$CompoundHandle = class$("oracle.jbo.common.remote.CompoundHandle")) : class$oracle$jbo$common$remote$CompoundHandle);
                    return _result;
                } catch(RemarshalException _exception) {
                    continue;
                } catch (ApplicationException _exception) {
                    InputStream in = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        in.read_string();
                        RemoteJboException _id = (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                        throw _id;
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                ServantObject _so = _servant_preinvoke("riCreateDetailRowSet", _opsClass);
                if (_so == null)
                   continue;
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
                try {
                    return _self.riCreateDetailRowSet(detailRowSetDesc, masterAttrDefName, detailAttrDefName, create);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } // end while
    }

    public String riGetClientProxyClassName() throws RemoteJboException {
        while (true) {
            if (! _is_local()) {
                InputStream _input = null;
                try {
                    OutputStream _output = _request("riGetClientProxyClassName", true);
                    _input = _invoke(_output);
                    String _result = WStringValueHelper.read(_input);
                    return _result;
                } catch(RemarshalException _exception) {
                    continue;
                } catch (ApplicationException _exception) {
                    InputStream in = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        in.read_string();
                        RemoteJboException _id = (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                        throw _id;
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                ServantObject _so = _servant_preinvoke("riGetClientProxyClassName", _opsClass);
                if (_so == null)
                   continue;
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
                try {
                    return _self.riGetClientProxyClassName();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } // end while
    }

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
   * Each call goes over the wire through _request and _invoke unless _is_local() reports a
   * colocated servant, in which case the servant is called directly. The loop retries when the ORB
   * asks for remarshalling or when no local servant can be obtained.
   */
  public void riSetLockingMode(int riLockingMode) throws RemoteJboException
  {
    // retried until the call is neither remarshalled nor without a local servant
    while (true)
    {
      if (!this._is_local())
      {
        OutputStream _os = null;
        InputStream _is = null;
        try
        {
          // The true flag asks for a reply. Arguments must then be written in the same order the
          // server reads them.
          _os = this._request("riSetLockingMode", true);
          // An IDL long is 32 bits, matching a Java int exactly.
          _os.write_long(riLockingMode);
          _is = this._invoke(_os);
          return;
        } catch(ApplicationException _ex) {
          String _id = _ex.getId();
          InputStream _as_is = _ex.getInputStream ();
          // Only the RemoteJboEx repository id maps to RemoteJboException; any other user
          // exception id reaches the caller as UNKNOWN carrying that id.
          if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")){
            // The user exception stream starts with the repository id string. It must be read off
            // before read_value so the value is read from the right position.
            _id = _as_is.read_string ();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream) _as_is).read_value ();
          } else 
            throw new UNKNOWN ("Unexpected User Exception: "+_id); 
        } catch(RemarshalException _rm) {
          // A RemarshalException means the request must be sent again, so the loop builds a fresh
          // request. The finally block still releases the current reply first.
          continue;
        } finally {
          // Runs on every path, including when _invoke threw before _is was assigned, so
          // _releaseReply may receive null here.
          this._releaseReply(_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("riSetLockingMode", _opsClass);
        // No servant was handed out for local dispatch, so the loop starts over and checks
        // _is_local() again. This may then take the remote path.
        if( _so == null )
           continue;
        // The servant obtained for _opsClass is expected to implement the operations interface;
        // otherwise this cast throws ClassCastException.
        RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
        try {
          _self.riSetLockingMode(riLockingMode);
          return;
        }
        finally {
          // Paired with _servant_preinvoke and done in finally, so the servant is released even
          // when the call on it throws.
          _servant_postinvoke(_so);
        }
      }
    }
  }

  public void riSetBundledExceptionMode(boolean riBundledExceptionMode) throws RemoteJboException
  {
    while (true)
    {
      if (!this._is_local())
      {
        OutputStream _os = null;
        InputStream _is = null;
        try
        {
          _os = this._request("riSetBundledExceptionMode", true);
          _os.write_boolean(riBundledExceptionMode);
          _is = this._invoke(_os);
          return;
        } catch(ApplicationException _ex) {
          String _id = _ex.getId();
          InputStream _as_is = _ex.getInputStream ();
          if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")){
            _id = _as_is.read_string ();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream) _as_is).read_value ();
          } else 
            throw new UNKNOWN ("Unexpected User Exception: "+_id); 
        } catch(RemarshalException _rm) {
          continue;
        } finally {
          this._releaseReply(_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("riSetBundledExceptionMode", _opsClass);
        if( _so == null )
           continue;
        RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
        try {
          _self.riSetBundledExceptionMode(riBundledExceptionMode);
          return;
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  public String[] riGetViewLinkNames() throws RemoteJboException
  {
    while (true)
    {
      if (!this._is_local())
      {
        OutputStream _os = null;
        InputStream _is = null;
        try
        {
          _os = this._request("riGetViewLinkNames", true);
          // The reply holds only the String array, read back as a value of the cached String[]
          // class.
          _is = this._invoke(_os);
          // return value
          String[] _result_var = (String[]) ((org.omg.CORBA_2_3.portable.InputStream) _is).read_value  (array$Ljava$lang$String == null ? (array$Ljava$lang$String = class$ ( "[Ljava.lang.String;")) : array$Ljava$lang$String);
          return _result_var;
        } catch(ApplicationException _ex) {
          String _id = _ex.getId();
          InputStream _as_is = _ex.getInputStream ();
          if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")){
            _id = _as_is.read_string ();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream) _as_is).read_value ();
          } else 
            throw new UNKNOWN ("Unexpected User Exception: "+_id); 
        } catch(RemarshalException _rm) {
          continue;
        } finally {
          this._releaseReply(_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("riGetViewLinkNames", _opsClass);
        if( _so == null )
           continue;
        RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
        try {
          return _self.riGetViewLinkNames();
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  public String riGetVersion() throws RemoteJboException
  {
    while (true)
    {
      if (!this._is_local())
      {
        OutputStream _os = null;
        InputStream _is = null;
        try
        {
          _os = this._request("riGetVersion", true);
          // The version comes back as a boxed wide string, mirroring how string arguments are
          // written in the other calls.
          _is = this._invoke(_os);
          // return value
          String _result_var = WStringValueHelper.read(_is);
          return _result_var;
        } catch(ApplicationException _ex) {
          String _id = _ex.getId();
          InputStream _as_is = _ex.getInputStream ();
          if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")){
            _id = _as_is.read_string ();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream) _as_is).read_value ();
          } else 
            throw new UNKNOWN ("Unexpected User Exception: "+_id); 
        } catch(RemarshalException _rm) {
          continue;
        } finally {
          this._releaseReply(_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("riGetVersion", _opsClass);
        if( _so == null )
           continue;
        RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
        try {
          return _self.riGetVersion();
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  public byte[] riSetWhereClause(int riQueryIndex, String riWhereClause, boolean riIsStrict, byte[] riState) throws RemoteJboException
  {
    while (true)
    {
      if (!this._is_local())
      {
        OutputStream _os = null;
        InputStream _is = null;
        try
        {
          // Wire order is query index, where clause, strict flag, then the state bytes as a value.
          // The reply is a byte array read as a value of the cached byte[] class.
          _os = this._request("riSetWhereClause", true);
          _os.write_long(riQueryIndex);
          WStringValueHelper.write(_os, riWhereClause);
          _os.write_boolean(riIsStrict);
          ((org.omg.CORBA_2_3.portable.OutputStream) _os).write_value (riState);
          _is = this._invoke(_os);
          // return value
          byte[] _result_var = (byte[]) ((org.omg.CORBA_2_3.portable.InputStream) _is).read_value  (array$B == null ? (array$B = class$ ( "[B")) : array$B);
          return _result_var;
        } catch(ApplicationException _ex) {
          String _id = _ex.getId();
          InputStream _as_is = _ex.getInputStream ();
          if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")){
            _id = _as_is.read_string ();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream) _as_is).read_value ();
          } else 
            throw new UNKNOWN ("Unexpected User Exception: "+_id); 
        } catch(RemarshalException _rm) {
          continue;
        } finally {
          this._releaseReply(_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("riSetWhereClause", _opsClass);
        if( _so == null )
           continue;
        RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
        try {
          return _self.riSetWhereClause(riQueryIndex, riWhereClause, riIsStrict, riState);
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  public String[] riGetAllViewDefNames() throws RemoteJboException
  {
    while (true)
    {
      if (!this._is_local())
      {
        OutputStream _os = null;
        InputStream _is = null;
        try
        {
          _os = this._request("riGetAllViewDefNames", true);
          _is = this._invoke(_os);
          // return value
          String[] _result_var = (String[]) ((org.omg.CORBA_2_3.portable.InputStream) _is).read_value  (array$Ljava$lang$String == null ? (array$Ljava$lang$String = class$ ( "[Ljava.lang.String;")) : array$Ljava$lang$String);
          return _result_var;
        } catch(ApplicationException _ex) {
          String _id = _ex.getId();
          InputStream _as_is = _ex.getInputStream ();
          if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")){
            _id = _as_is.read_string ();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream) _as_is).read_value ();
          } else 
            throw new UNKNOWN ("Unexpected User Exception: "+_id); 
        } catch(RemarshalException _rm) {
          continue;
        } finally {
          this._releaseReply(_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("riGetAllViewDefNames", _opsClass);
        if( _so == null )
           continue;
        RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
        try {
          return _self.riGetAllViewDefNames();
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  public void riResetState(boolean riIncludeDeepHierarchy) throws RemoteJboException
  {
    while (true)
    {
      if (!this._is_local())
      {
        OutputStream _os = null;
        InputStream _is = null;
        try
        {
          _os = this._request("riResetState", true);
          _os.write_boolean(riIncludeDeepHierarchy);
          _is = this._invoke(_os);
          return;
        } catch(ApplicationException _ex) {
          String _id = _ex.getId();
          InputStream _as_is = _ex.getInputStream ();
          if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")){
            _id = _as_is.read_string ();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream) _as_is).read_value ();
          } else 
            throw new UNKNOWN ("Unexpected User Exception: "+_id); 
        } catch(RemarshalException _rm) {
          continue;
        } finally {
          this._releaseReply(_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("riResetState", _opsClass);
        if( _so == null )
           continue;
        RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
        try {
          _self.riResetState(riIncludeDeepHierarchy);
          return;
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  public void riSetPropertyForVO(int riViewIndex, String riKey, Object riValue) throws RemoteJboException
  {
    while (true)
    {
      if (!this._is_local())
      {
        OutputStream _os = null;
        InputStream _is = null;
        try
        {
          _os = this._request("riSetPropertyForVO", true);
          // The view index goes first, then the key as a boxed wide string. The value is written
          // last through Util.writeAny, so the server receives it as a CORBA any holding its
          // runtime type.
          _os.write_long(riViewIndex);
          WStringValueHelper.write(_os, riKey);
          Util.writeAny(_os, riValue);
          _is = this._invoke(_os);
          return;
        } catch(ApplicationException _ex) {
          String _id = _ex.getId();
          InputStream _as_is = _ex.getInputStream ();
          if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")){
            _id = _as_is.read_string ();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream) _as_is).read_value ();
          } else 
            throw new UNKNOWN ("Unexpected User Exception: "+_id); 
        } catch(RemarshalException _rm) {
          continue;
        } finally {
          this._releaseReply(_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("riSetPropertyForVO", _opsClass);
        if( _so == null )
           continue;
        RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
        try {
          _self.riSetPropertyForVO(riViewIndex, riKey, riValue);
          return;
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }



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


  public byte[] riGetProperties() throws RemoteJboException {
    // This loop ends only by returning or throwing. A RemarshalException, or a null servant on the
    // local path, starts the whole call again from the top.
    while(true) {
      if(!this._is_local()) {
        OutputStream _output = null;
        InputStream _input = null;
        try {
          // The second argument asks for a reply, which _invoke then waits for.
          _output = this._request("riGetProperties", true);
          _input = this._invoke(_output);
          byte[] _result = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (array$B = class$("[B")) : array$B);
          return _result;
        } catch(ApplicationException _exception) {
          InputStream in = _exception.getInputStream();
        String _exception_id = _exception.getId();
        if(_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
          // The user-exception body begins with its repository id, so that string has to be read
          // off the stream before read_value can decode the RemoteJboException that follows it.
          _exception_id = in.read_string();
          throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
        } else {
          // Any user exception other than RemoteJboEx reaches the caller as CORBA UNKNOWN carrying
          // the received id.
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        } catch(RemarshalException _exception) {
            continue ;
        } finally {
            // This runs on every exit, including when _request or _invoke threw before _input was
            // set, so it may be passed null.
            this._releaseReply(_input);
        }
      } else {
        // When the target is in the same process, the servant is called directly with the caller's
        // arguments and nothing is marshalled.
        ServantObject _so = this._servant_preinvoke("riGetProperties", _opsClass);
        // A null ServantObject sends control back to the loop, which checks _is_local again and
        // may take the remote path.
        if(_so == null) continue;
        RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
        try {
          byte[] r = _self.riGetProperties();
          return r;
        } finally {
          // Every successful _servant_preinvoke is paired with this call, even when the servant
          // throws.
          this._servant_postinvoke(_so);
        }
      }
    }
  }

  public int riPassivateStateWithId(int p0, Object p1, byte[] p2) throws RemoteJboException {
    while(true) {
      if(!this._is_local()) {
        OutputStream _output = null;
        InputStream _input = null;
        try {
          _output = this._request("riPassivateStateWithId", true);
          // The server reads the arguments in exactly this order, so the writes must stay as int,
          // any, byte array. An IDL long is 32 bits and carries the whole Java int.
          _output.write_long(p0);
          // The Object argument is sent as a CORBA any, so its runtime type travels with it.
          Util.writeAny(_output, p1);
          ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(p2);
          _input = this._invoke(_output);
          int _result = _input.read_long();
          return _result;
        } catch(ApplicationException _exception) {
          InputStream in = _exception.getInputStream();
        String _exception_id = _exception.getId();
        if(_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
          _exception_id = in.read_string();
          throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
        } else {
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        } catch(RemarshalException _exception) {
            continue ;
        } finally {
            this._releaseReply(_input);
        }
      } else {
        ServantObject _so = this._servant_preinvoke("riPassivateStateWithId", _opsClass);
        if(_so == null) continue;
        RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
        try {
          int r = _self.riPassivateStateWithId(p0, p1, p2);
          return r;
        } finally {
          this._servant_postinvoke(_so);
        }
      }
    }
  }

  public PiggybackInt riViewIteratorHasMore(int p0, boolean p1, boolean p2, byte[] p3) throws RemoteJboException {
    while(true) {
      if(!this._is_local()) {
        OutputStream _output = null;
        InputStream _input = null;
        try {
          _output = this._request("riViewIteratorHasMore", true);
          // The int comes first, then the two booleans, then the byte array, matching the order
          // the operation declares them.
          _output.write_long(p0);
          _output.write_boolean(p1);;
          _output.write_boolean(p2);;
          ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(p3);
          _input = this._invoke(_output);
          // The result is read as a valuetype of the expected class and cast without any further
          // check.
          PiggybackInt _result = (PiggybackInt)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$PiggybackInt == null ? (class$oracle$jbo$common$remote$PiggybackInt = class$("oracle.jbo.common.remote.PiggybackInt")) : class$oracle$jbo$common$remote$PiggybackInt);
          return _result;
        } catch(ApplicationException _exception) {
          InputStream in = _exception.getInputStream();
        String _exception_id = _exception.getId();
        if(_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
          _exception_id = in.read_string();
          throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
        } else {
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        } catch(RemarshalException _exception) {
            continue ;
        } finally {
            this._releaseReply(_input);
        }
      } else {
        ServantObject _so = this._servant_preinvoke("riViewIteratorHasMore", _opsClass);
        if(_so == null) continue;
        RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
        try {
          PiggybackInt r = _self.riViewIteratorHasMore(p0, p1, p2, p3);
          return r;
        } finally {
          this._servant_postinvoke(_so);
        }
      }
    }
  }

  public byte[] riCreateRow(int p0, boolean p1, byte[] p2) throws RemoteJboException {
    while(true) {
      if(!this._is_local()) {
        OutputStream _output = null;
        InputStream _input = null;
        try {
          _output = this._request("riCreateRow", true);
          _output.write_long(p0);
          _output.write_boolean(p1);;
          ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(p2);
          _input = this._invoke(_output);
          byte[] _result = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (array$B = class$("[B")) : array$B);
          return _result;
        } catch(ApplicationException _exception) {
          InputStream in = _exception.getInputStream();
        String _exception_id = _exception.getId();
        if(_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
          _exception_id = in.read_string();
          throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
        } else {
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        } catch(RemarshalException _exception) {
            continue ;
        } finally {
            this._releaseReply(_input);
        }
      } else {
        ServantObject _so = this._servant_preinvoke("riCreateRow", _opsClass);
        if(_so == null) continue;
        RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
        try {
          byte[] r = _self.riCreateRow(p0, p1, p2);
          return r;
        } finally {
          this._servant_postinvoke(_so);
        }
      }
    }
  }

  public PiggybackInt riIsTransactionDirty(boolean p0, byte[] p1) throws RemoteJboException {
    while(true) {
      if(!this._is_local()) {
        OutputStream _output = null;
        InputStream _input = null;
        try {
          _output = this._request("riIsTransactionDirty", true);
          _output.write_boolean(p0);;
          ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(p1);
          _input = this._invoke(_output);
          PiggybackInt _result = (PiggybackInt)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$PiggybackInt == null ? (class$oracle$jbo$common$remote$PiggybackInt = class$("oracle.jbo.common.remote.PiggybackInt")) : class$oracle$jbo$common$remote$PiggybackInt);
          return _result;
        } catch(ApplicationException _exception) {
          InputStream in = _exception.getInputStream();
        String _exception_id = _exception.getId();
        if(_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
          _exception_id = in.read_string();
          throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
        } else {
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        } catch(RemarshalException _exception) {
            continue ;
        } finally {
            this._releaseReply(_input);
        }
      } else {
        ServantObject _so = this._servant_preinvoke("riIsTransactionDirty", _opsClass);
        if(_so == null) continue;
        RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
        try {
          PiggybackInt r = _self.riIsTransactionDirty(p0, p1);
          return r;
        } finally {
          this._servant_postinvoke(_so);
        }
      }
    }
  }



    // Steps -
    // 1. check if the object is local
    // 2. if not local marshal the request and invoke it on the remote object
    // 3. if local invoke the preinvoke method; if preinvoke was successfull we will get
    //    a servant object which will be used to get the operations
    // 4. invoke the operations on the servant object

    public oracle.jbo.common.remote.PiggybackInt riScroll(int firstRowIndex, int numRows, int rangeSize, boolean refreshCountNeeded, byte[] frameworkPiggyback) throws oracle.jbo.common.remote.corba.RemoteJboException
    {
        // The loop repeats only after a RemarshalException or a null servant; every other path
        // returns or throws.
        do
        {
            // This is checked again on each pass, so a retry can move between the local and remote
            // paths.
            if(! _is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = null;
                    _out = _request("riScroll", true);
                    // The write order must match the order in which the server side reads the
                    // arguments; each int goes out as a 32-bit CORBA long.
                    _out.write_long(firstRowIndex);
                    _out.write_long(numRows);
                    _out.write_long(rangeSize);
                    _out.write_boolean(refreshCountNeeded);
                    ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(frameworkPiggyback);
                    _in = _invoke(_out);
                    // The expected class tells the stream what type to build from the incoming
                    // value.
                    oracle.jbo.common.remote.PiggybackInt _result = (PiggybackInt)((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(class$oracle$jbo$common$remote$PiggybackInt != null ? class$oracle$jbo$common$remote$PiggybackInt : (class$oracle$jbo$common$remote$PiggybackInt = class$("oracle.jbo.common.remote.PiggybackInt")));
                    return _result;
                } catch(org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    // Only this repository id maps to RemoteJboException; any other user exception
                    // becomes a CORBA UNKNOWN that carries the id.
                    if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // This reads the repository id at the head of the exception body, so the
                        // following read_value starts at the exception's state.
                        _id = _ex.getInputStream().read_string();
                        throw (oracle.jbo.common.remote.corba.RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream()).read_value();
                    } else {
                        throw new UNKNOWN((new StringBuffer("Unexpected User Exception: ")).append(_id).toString());
                    }
                } catch(org.omg.CORBA.portable.RemarshalException _rm) {
                    // retry the request
                } finally {
                    // This runs on every remote path, including when the request failed before a
                    // reply arrived and _in is still null.
                    _releaseReply(_in);
                }
            } else {
                // A null result means no local servant could be used for this call, so the loop
                // starts again.
                ServantObject _so = _servant_preinvoke("riScroll", _opsClass);
                if(_so == null) {
                    continue;
                }
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
                try {
                    return _self.riScroll(firstRowIndex, numRows, rangeSize, refreshCountNeeded, frameworkPiggyback);
                } finally {
                    // Every non-null preinvoke is paired with a postinvoke, even when the servant
                    // throws.
                    _servant_postinvoke(_so);
                }
            }
        } while(true);
    }



    public oracle.jbo.common.remote.CompoundHandle[] riGetMasterRowSetIterators(int reservedForFutureUse) throws oracle.jbo.common.remote.corba.RemoteJboException
    {
        do
        {
            if(! _is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = null;
                    _out = _request("riGetMasterRowSetIterators", true);
                    _out.write_long(reservedForFutureUse);
                    _in = _invoke(_out);
                    // "[Loracle.jbo.common.remote.CompoundHandle;" is the binary class name of
                    // CompoundHandle[], so the reply is read as a whole array value.
                    oracle.jbo.common.remote.CompoundHandle[] _result = (CompoundHandle[])((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(array$Loracle$jbo$common$remote$CompoundHandle != null ? array$Loracle$jbo$common$remote$CompoundHandle : (array$Loracle$jbo$common$remote$CompoundHandle = class$("[Loracle.jbo.common.remote.CompoundHandle;")));
                    return _result;
                } catch(org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _id = _ex.getInputStream().read_string();
                        throw (oracle.jbo.common.remote.corba.RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream()).read_value();
                    } else {
                        throw new UNKNOWN((new StringBuffer("Unexpected User Exception: ")).append(_id).toString());
                    }
                } catch(org.omg.CORBA.portable.RemarshalException _rm) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("riGetMasterRowSetIterators", _opsClass);
                if(_so == null) {
                    continue;
                }
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
                try {
                    return _self.riGetMasterRowSetIterators(reservedForFutureUse);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } while(true);
    }



    public java.lang.Object riRefreshProperty(String propertyName) throws oracle.jbo.common.remote.corba.RemoteJboException
    {
        do
        {
            if(! _is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = null;
                    _out = _request("riRefreshProperty", true);
                    // The String is written as a boxed wide-string value, which, unlike a plain
                    // wstring, can carry null.
                    org.omg.CORBA.WStringValueHelper.write(_out, propertyName);
                    _in = _invoke(_out);
                    // The result is read as a CORBA any, so its concrete type is set by the sender
                    // and not by this stub.
                    java.lang.Object _result = Util.readAny(_in);
                    return _result;
                } catch(org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _id = _ex.getInputStream().read_string();
                        throw (oracle.jbo.common.remote.corba.RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream()).read_value();
                    } else {
                        throw new UNKNOWN((new StringBuffer("Unexpected User Exception: ")).append(_id).toString());
                    }
                } catch(org.omg.CORBA.portable.RemarshalException _rm) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("riRefreshProperty", _opsClass);
                if(_so == null) {
                    continue;
                }
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
                try {
                    return _self.riRefreshProperty(propertyName);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } while(true);
    }



    public byte[] riSync(byte[] frameworkPiggyback) throws oracle.jbo.common.remote.corba.RemoteJboException
    {
        do
        {
            if(! _is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = null;
                    _out = _request("riSync", true);
                    ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(frameworkPiggyback);
                    _in = _invoke(_out);
                    // "[B" is the binary class name of byte[].
                    byte _result[] = (byte[])((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(array$B != null ? array$B : (array$B = class$("[B")));
                    return _result;
                } catch(org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _id = _ex.getInputStream().read_string();
                        throw (oracle.jbo.common.remote.corba.RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream()).read_value();
                    } else {
                        throw new UNKNOWN((new StringBuffer("Unexpected User Exception: ")).append(_id).toString());
                    }
                } catch(org.omg.CORBA.portable.RemarshalException _rm) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("riSync", _opsClass);
                if(_so == null) {
                    continue;
                }
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
                try {
                    return _self.riSync(frameworkPiggyback);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } while(true);
    }



    public java.lang.String riGetQueryOptimizerHint(int queryMode) throws oracle.jbo.common.remote.corba.RemoteJboException
    {
        do
        {
            if(! _is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = null;
                    _out = _request("riGetQueryOptimizerHint", true);
                    _out.write_long(queryMode);
                    _in = _invoke(_out);
                    // The reply is read with the same boxed-wstring helper the server uses to
                    // write it, so a null String comes back as null.
                    java.lang.String _result = org.omg.CORBA.WStringValueHelper.read(_in);
                    return _result;
                } catch(org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _id = _ex.getInputStream().read_string();
                        throw (oracle.jbo.common.remote.corba.RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream()).read_value();
                    } else {
                        throw new UNKNOWN((new StringBuffer("Unexpected User Exception: ")).append(_id).toString());
                    }
                } catch(org.omg.CORBA.portable.RemarshalException _rm) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("riGetQueryOptimizerHint", _opsClass);
                if(_so == null) {
                    continue;
                }
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
                try {
                    return _self.riGetQueryOptimizerHint(queryMode);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } while(true);
    }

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
     * Sends id, name and flag in that order and reads back a PiggybackInt value. The server reads
     * the arguments in the same order, so the write order must not change.
     */
    public PiggybackInt riAddDynamicAttribute(int id, String name, boolean flag)
        throws RemoteJboException
    {
        // Retried on remarshal or when no local servant is available
        while(true)
        {
            // The loop repeats after a RemarshalException or a null servant, and _is_local() is
            // checked again on each pass.
            if(!_is_local())
            {
                OutputStream output = null;
                InputStream input = null;
                try
                {
                    output = _request("riAddDynamicAttribute", true);
                    // write_long puts a 32-bit CORBA long on the stream, which matches a Java int.
                    output.write_long(id);
                    // Written as a boxed wide-string value type, so a null name can be sent.
                    WStringValueHelper.write(output, name);
                    output.write_boolean(flag);
                    input = _invoke(output);
                    // Reading through the CORBA 2.3 stream with an expected class lets the value
                    // type be unmarshalled into PiggybackInt.
                    PiggybackInt __result = (PiggybackInt)((org.omg.CORBA_2_3.portable.InputStream)input).read_value(class$oracle$jbo$common$remote$PiggybackInt == null ? (class$oracle$jbo$common$remote$PiggybackInt = class$("oracle.jbo.common.remote.PiggybackInt")) : class$oracle$jbo$common$remote$PiggybackInt);
                    return __result;
                }
                catch(ApplicationException _ex)
                {
                    // The exception stream starts with the repository id string. That string has
                    // to be read before the RemoteJboException value itself can be read.
                    InputStream __is = _ex.getInputStream();
                    String _id = _ex.getId();
                    if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
                    {
                        _id = __is.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)__is).read_value();
                    }
                    // Any user exception other than RemoteJboEx is turned into the system
                    // exception UNKNOWN, with its id in the message.
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch(RemarshalException _rm) { }
                finally
                {
                    // This runs on every path. input is still null if the failure came before
                    // _invoke returned.
                    _releaseReply(input);
                }
            }
            else
            {
                // A null result means the servant cannot be used right now. The loop then starts
                // over instead of calling anything.
                ServantObject _so = _servant_preinvoke("riAddDynamicAttribute", _opsClass);
                if(_so == null)
                    continue;
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
                PiggybackInt __result;
                try
                {
                    __result = _self.riAddDynamicAttribute(id, name, flag);
                }
                finally
                {
                    // Every successful preinvoke is paired with a postinvoke, even when the
                    // servant throws.
                    _servant_postinvoke(_so);
                }
                return __result;
            }
        }
    }

    /**
     * Sends two longs in the order id, linkId and reads back one long.
     */
    public int riFindViewLinkAccessor(int id, int linkId)
        throws RemoteJboException
    {
        while(true)
        {
            if(!_is_local())
            {
                OutputStream output = null;
                InputStream input = null;
                try
                {
                    output = _request("riFindViewLinkAccessor", true);
                    output.write_long(id);
                    output.write_long(linkId);
                    input = _invoke(output);
                    // The int result is read straight from the reply, with no value-type wrapping.
                    int __result = input.read_long();
                    return __result;
                }
                catch(ApplicationException _ex)
                {
                    InputStream __is = _ex.getInputStream();
                    String _id = _ex.getId();
                    if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
                    {
                        _id = __is.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)__is).read_value();
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch(RemarshalException _rm) { }
                finally
                {
                    _releaseReply(input);
                }
            }
            else
            {
                ServantObject _so = _servant_preinvoke("riFindViewLinkAccessor", _opsClass);
                if(_so == null)
                    continue;
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
                int __result;
                try
                {
                    __result = _self.riFindViewLinkAccessor(id, linkId);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
                return __result;
            }
        }
    }

    /**
     * Returns the array sent back by the server as a value type.
     */
    public rAttributeDescription[] riGetQueryInfo(int id)
        throws RemoteJboException
    {
        while(true)
        {
            if(!_is_local())
            {
                OutputStream output = null;
                InputStream input = null;
                try
                {
                    output = _request("riGetQueryInfo", true);
                    output.write_long(id);
                    input = _invoke(output);
                    // The array class is given by its JVM descriptor name, so the whole array is
                    // read as a single value.
                    rAttributeDescription __result[] = (rAttributeDescription[])((org.omg.CORBA_2_3.portable.InputStream)input).read_value(array$Loracle$jbo$common$remote$rAttributeDescription == null ? (array$Loracle$jbo$common$remote$rAttributeDescription = class$("[Loracle.jbo.common.remote.rAttributeDescription;")) : array$Loracle$jbo$common$remote$rAttributeDescription);
                    return __result;
                }
                catch(ApplicationException _ex)
                {
                    InputStream __is = _ex.getInputStream();
                    String _id = _ex.getId();
                    if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
                    {
                        _id = __is.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)__is).read_value();
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch(RemarshalException _rm) { }
                finally
                {
                    _releaseReply(input);
                }
            }
            else
            {
                ServantObject _so = _servant_preinvoke("riGetQueryInfo", _opsClass);
                if(_so == null)
                    continue;
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
                rAttributeDescription __result[];
                try
                {
                    __result = _self.riGetQueryInfo(id);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
                return __result;
            }
        }
    }

    public void riSetQueryOptimizerHint(int id, String hint)
        throws RemoteJboException
    {
        while(true)
        {
            if(!_is_local())
            {
                OutputStream output = null;
                InputStream input = null;
                try
                {
                    output = _request("riSetQueryOptimizerHint", true);
                    output.write_long(id);
                    WStringValueHelper.write(output, hint);
                    input = _invoke(output);
                    // There is no result to read. The reply is still released in the finally
                    // block.
                    return;
                }
                catch(ApplicationException _ex)
                {
                    InputStream __is = _ex.getInputStream();
                    String _id = _ex.getId();
                    if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
                    {
                        _id = __is.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)__is).read_value();
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch(RemarshalException _rm) { }
                finally
                {
                    _releaseReply(input);
                }
            }
            else
            {
                ServantObject _so = _servant_preinvoke("riSetQueryOptimizerHint", _opsClass);
                if(_so == null)
                    continue;
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
                try
                {
                    _self.riSetQueryOptimizerHint(id, hint);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
    }

    public boolean riIsFetchComplete(int id)
        throws RemoteJboException
    {
        while(true)
        {
            if(!_is_local())
            {
                OutputStream output = null;
                InputStream input = null;
                try
                {
                    output = _request("riIsFetchComplete", true);
                    output.write_long(id);
                    input = _invoke(output);
                    // The boolean is read straight from the reply.
                    boolean __result = input.read_boolean();
                    return __result;
                }
                catch(ApplicationException _ex)
                {
                    InputStream __is = _ex.getInputStream();
                    String _id = _ex.getId();
                    if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
                    {
                        _id = __is.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)__is).read_value();
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch(RemarshalException _rm) { }
                finally
                {
                    _releaseReply(input);
                }
            }
            else
            {
                ServantObject _so = _servant_preinvoke("riIsFetchComplete", _opsClass);
                if(_so == null)
                    continue;
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
                boolean __result;
                try
                {
                    __result = _self.riIsFetchComplete(id);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
                return __result;
            }
        }
    }

    /**
     * Both byte arrays are sent as value types, so either may be null. The reply is read as a
     * byte-array value.
     */
    public byte[] riSetWhereClauseParams(int id, byte params[], boolean flag, byte extra[])
        throws RemoteJboException
    {
        while(true)
        {
            if(!_is_local())
            {
                OutputStream output = null;
                InputStream input = null;
                try
                {
                    output = _request("riSetWhereClauseParams", true);
                    output.write_long(id);
                    ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(params);
                    output.write_boolean(flag);
                    ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(extra);
                    input = _invoke(output);
                    // "[B" is the JVM descriptor name for byte[].
                    byte __result[] = (byte[])((org.omg.CORBA_2_3.portable.InputStream)input).read_value(array$B == null ? (array$B = class$("[B")) : array$B);
                    return __result;
                }
                catch(ApplicationException _ex)
                {
                    InputStream __is = _ex.getInputStream();
                    String _id = _ex.getId();
                    if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
                    {
                        _id = __is.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)__is).read_value();
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch(RemarshalException _rm) { }
                finally
                {
                    _releaseReply(input);
                }
            }
            else
            {
                ServantObject _so = _servant_preinvoke("riSetWhereClauseParams", _opsClass);
                if(_so == null)
                    continue;
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
                byte __result[];
                try
                {
                    __result = _self.riSetWhereClauseParams(id, params, flag, extra);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
                return __result;
            }
        }
    }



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

  public void riSetIterMode(int mode, int mira) throws RemoteJboException
  {
    // The loop ends only by return or throw. It repeats when the request bounces
    // (RemarshalException) or when no local servant is handed out, and _is_local() is checked
    // again on each pass.
    while(true) { // ************** BEGIN CBD **************
        // Check whether the object (`this') is a local object instead of a
        // stub.  This will only happen when the remote object is located
        // in the same VM.
        if (! this._is_local()) {
            // These start as null so the finally block sees a null reply stream when _request or
            // _invoke fails before a reply exists.
            OutputStream _ostream = null;
            InputStream _istream = null;
            try {
                // Create the request stream for the call
                _ostream = this._request("riSetIterMode", true);
            
                // Setup the output stream with the argument values
                _ostream.write_long(mode);
                // Arguments must be written in the order the server reads them. Each Java int goes
                // out as a 32-bit CORBA long.
                _ostream.write_long(mira);
            
                // Invoke the call
                _istream = _invoke(_ostream);
                
                // This operation returns nothing, so the reply has no body to read. The finally
                // block still releases the reply.
                return;
            } catch(ApplicationException _ex) {
                InputStream _xistream = _ex.getInputStream();
                String _id = _ex.getId();
                
                // A user exception reply starts with its repository ID string. Only this ID is
                // turned back into a RemoteJboException.
                if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                	// This read consumes the leading ID string so the next read starts at the
                	// exception value. Both reads must stay in this order.
                	_id = _xistream.read_string();
                    // read_value for valuetypes is only on the CORBA 2.3 InputStream, so the cast
                    // is needed.
                    throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) _xistream).read_value();
                }
                // Any other user exception ID ends up as a CORBA UNKNOWN system exception that
                // carries the ID in its message.
                throw new UNKNOWN(("Unexpected User Exception: "+(_id)));
            } catch(RemarshalException _ex) {

                // The request bounced, try again
                continue;
            } finally {
                
                // Release the reply stream
                this._releaseReply(_istream);
            }
        } else { // ************** END CBD ****************
            // ********** BEGIN COLLOCATED SECTION ***************
            // `this' is a collocated object
            
            // Invoke on local servant
            ServantObject _so = this._servant_preinvoke("riSetIterMode",_opsClass);
            
            // A null ServantObject means the local servant cannot be used right now. The loop
            // tries again and may take the remote path instead.
            if (_so == null) continue;

            // This cast relies on the servant implementing the operations class passed to
            // _servant_preinvoke.
            RemoteApplicationModuleOperations _localServant = (RemoteApplicationModuleOperations) _so.servant;
            try {
                _localServant.riSetIterMode(mode,mira);
                
            }
            finally {
                // Every successful _servant_preinvoke must be matched here, even when the servant
                // throws.
                this._servant_postinvoke(_so);
            }
            return;
        } // *********** END COLLOCATED SECTION ****************
    }
    
  }

  /**
   * Reads from the object named by locator, passing off and len through unchanged. The result type
   * is whatever the server sends back.
   */
  public Object riReadLob(int mira, int fda_ea, String locator, int off, int len) throws RemoteJboException
  {
    while(true) { // ************** BEGIN CBD **************
        // Check whether the object (`this') is a local object instead of a
        // stub.  This will only happen when the remote object is located
        // in the same VM.
        if (! this._is_local()) {
            OutputStream _ostream = null;
            InputStream _istream = null;
            try {
                // Create the request stream for the call
                _ostream = this._request("riReadLob", true);
            
                // Setup the output stream with the argument values
                _ostream.write_long(mira);
                _ostream.write_long(fda_ea);
                // Strings are written as wstring value boxes, so a null locator can be sent. The
                // server must read it with the same helper.
                WStringValueHelper.write(_ostream, locator);
                _ostream.write_long(off);
                // Order on the wire: mira, fda_ea, locator, off, len.
                _ostream.write_long(len);
            
                // Invoke the call
                _istream = _invoke(_ostream);
            
                // Read the return value from the stream
                Object _ret = Util.readAny(_istream);
                // The result was read with Util.readAny, so the caller gets a plain Object and
                // must check its type.
                return _ret;
            } catch(ApplicationException _ex) {
                InputStream _xistream = _ex.getInputStream();
                String _id = _ex.getId();
                
                if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                	_id = _xistream.read_string();
                    throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) _xistream).read_value();
                }
                throw new UNKNOWN(("Unexpected User Exception: "+(_id)));
            } catch(RemarshalException _ex) {

                // The request bounced, try again
                continue;
            } finally {
                
                // Release the reply stream
                this._releaseReply(_istream);
            }
        } else { // ************** END CBD ****************
            // ********** BEGIN COLLOCATED SECTION ***************
            // `this' is a collocated object
            
            // Invoke on local servant
            ServantObject _so = this._servant_preinvoke("riReadLob",_opsClass);
            
            // If this happens, the loop retries the call from the top.
            if (_so == null) continue;

            RemoteApplicationModuleOperations _localServant = (RemoteApplicationModuleOperations) _so.servant;
            try {
                // On the local path no stream is used. The servant receives the same argument
                // references the caller passed.
                Object _struct = _localServant.riReadLob(mira,fda_ea,locator,off,len);
                return _struct;
            }
            finally {
                this._servant_postinvoke(_so);
            }
        } // *********** END COLLOCATED SECTION ****************
    }
    
  }

  /**
   * Returns the handles the server produces for the given mode. Remotely the array comes back as a
   * value read with the CompoundHandle[] class.
   */
  public CompoundHandle[] riGetRowSets(int mode) throws RemoteJboException
  {
    while(true) { // ************** BEGIN CBD **************
        // Check whether the object (`this') is a local object instead of a
        // stub.  This will only happen when the remote object is located
        // in the same VM.
        if (! this._is_local()) {
            OutputStream _ostream = null;
            InputStream _istream = null;
            try {
                // Create the request stream for the call
                _ostream = this._request("riGetRowSets", true);
            
                // Setup the output stream with the argument values
                _ostream.write_long(mode);
            
                // Invoke the call
                _istream = _invoke(_ostream);
            
                // Read the return value from the stream
                CompoundHandle[] _ret = (CompoundHandle[]) ((org.omg.CORBA_2_3.portable.InputStream) _istream).read_value( (array$Loracle$jbo$common$remote$CompoundHandle == null) ? (array$Loracle$jbo$common$remote$CompoundHandle = class$("[Loracle.jbo.common.remote.CompoundHandle;")) : array$Loracle$jbo$common$remote$CompoundHandle);
                // The class object used for read_value is cached in a static field after its first
                // lookup.
                return _ret;
            } catch(ApplicationException _ex) {
                InputStream _xistream = _ex.getInputStream();
                String _id = _ex.getId();
                
                if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                	_id = _xistream.read_string();
                    throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) _xistream).read_value();
                }
                throw new UNKNOWN(("Unexpected User Exception: "+(_id)));
            } catch(RemarshalException _ex) {

                // The request bounced, try again
                continue;
            } finally {
                
                // Release the reply stream
                this._releaseReply(_istream);
            }
        } else { // ************** END CBD ****************
            // ********** BEGIN COLLOCATED SECTION ***************
            // `this' is a collocated object
            
            // Invoke on local servant
            ServantObject _so = this._servant_preinvoke("riGetRowSets",_opsClass);
            
            if (_so == null) continue;

            RemoteApplicationModuleOperations _localServant = (RemoteApplicationModuleOperations) _so.servant;
            try {
                CompoundHandle[] _struct = _localServant.riGetRowSets(mode);
                return _struct;
            }
            finally {
                this._servant_postinvoke(_so);
            }
        } // *********** END COLLOCATED SECTION ****************
    }
    
  }

  /**
   * Clears the entity cache for name and returns the int array the server sends back.
   */
  public int[] riClearEntityCache(String name) throws RemoteJboException
  {
    while(true) { // ************** BEGIN CBD **************
        // Check whether the object (`this') is a local object instead of a
        // stub.  This will only happen when the remote object is located
        // in the same VM.
        if (! this._is_local()) {
            OutputStream _ostream = null;
            InputStream _istream = null;
            try {
                // Create the request stream for the call
                _ostream = this._request("riClearEntityCache", true);
            
                // Setup the output stream with the argument values
                WStringValueHelper.write(_ostream, name);
            
                // Invoke the call
                _istream = _invoke(_ostream);
            
                // Read the return value from the stream
                int[] _ret = (int[]) ((org.omg.CORBA_2_3.portable.InputStream) _istream).read_value( (array$I == null) ? (array$I = class$("[I")) : array$I);
                return _ret;
            } catch(ApplicationException _ex) {
                InputStream _xistream = _ex.getInputStream();
                String _id = _ex.getId();
                
                if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                	_id = _xistream.read_string();
                    throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) _xistream).read_value();
                }
                throw new UNKNOWN(("Unexpected User Exception: "+(_id)));
            } catch(RemarshalException _ex) {

                // The request bounced, try again
                continue;
            } finally {
                
                // Release the reply stream
                this._releaseReply(_istream);
            }
        } else { // ************** END CBD ****************
            // ********** BEGIN COLLOCATED SECTION ***************
            // `this' is a collocated object
            
            // Invoke on local servant
            ServantObject _so = this._servant_preinvoke("riClearEntityCache",_opsClass);
            
            if (_so == null) continue;

            RemoteApplicationModuleOperations _localServant = (RemoteApplicationModuleOperations) _so.servant;
            try {
                int[] _struct = _localServant.riClearEntityCache(name);
                return _struct;
            }
            finally {
                this._servant_postinvoke(_so);
            }
        } // *********** END COLLOCATED SECTION ****************
    }
    
  }

  /**
   * Wire order: assocName, viewLinkName, fda_ea, collectionModel, master. The server must read
   * them in this sequence.
   */
  public CompoundHandle riCreateViewLinkFromEntityAssocName(String assocName, String viewLinkName, int fda_ea, int collectionModel, boolean master) throws RemoteJboException
  {
    while(true) { // ************** BEGIN CBD **************
        // Check whether the object (`this') is a local object instead of a
        // stub.  This will only happen when the remote object is located
        // in the same VM.
        if (! this._is_local()) {
            OutputStream _ostream = null;
            InputStream _istream = null;
            try {
                // Create the request stream for the call
                _ostream = this._request("riCreateViewLinkFromEntityAssocName", true);
            
                // Setup the output stream with the argument values
                WStringValueHelper.write(_ostream, assocName);
                WStringValueHelper.write(_ostream, viewLinkName);
                _ostream.write_long(fda_ea);
                _ostream.write_long(collectionModel);
                // The boolean is written last. Moving it changes what the server reads for the
                // other arguments.
                _ostream.write_boolean(master);
            
                // Invoke the call
                _istream = _invoke(_ostream);
            
                // Read the return value from the stream
                CompoundHandle _ret = ((CompoundHandle)((org.omg.CORBA_2_3.portable.InputStream) _istream).read_value( (class$oracle$jbo$common$remote$CompoundHandle == null) ? (class$oracle$jbo$common$remote$CompoundHandle = class$("oracle.jbo.common.remote.CompoundHandle")) : class$oracle$jbo$common$remote$CompoundHandle));
                // The single CompoundHandle is read as a value, so it may be null if the server
                // sends null.
                return _ret;
            } catch(ApplicationException _ex) {
                InputStream _xistream = _ex.getInputStream();
                String _id = _ex.getId();
                
                if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                	_id = _xistream.read_string();
                    throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) _xistream).read_value();
                }
                throw new UNKNOWN(("Unexpected User Exception: "+(_id)));
            } catch(RemarshalException _ex) {

                // The request bounced, try again
                continue;
            } finally {
                
                // Release the reply stream
                this._releaseReply(_istream);
            }
        } else { // ************** END CBD ****************
            // ********** BEGIN COLLOCATED SECTION ***************
            // `this' is a collocated object
            
            // Invoke on local servant
            ServantObject _so = this._servant_preinvoke("riCreateViewLinkFromEntityAssocName",_opsClass);
            
            if (_so == null) continue;

            RemoteApplicationModuleOperations _localServant = (RemoteApplicationModuleOperations) _so.servant;
            try {
                CompoundHandle _struct = _localServant.riCreateViewLinkFromEntityAssocName(assocName,viewLinkName,fda_ea,collectionModel,master);
                return _struct;
            }
            finally {
                this._servant_postinvoke(_so);
            }
        } // *********** END COLLOCATED SECTION ****************
    }
    
  }

  /**
   * Returns the names the server provides for name, read as a String[] value.
   */
  public String[] riGetApplicationModuleDefNames(String name) throws RemoteJboException
  {
    while(true) { // ************** BEGIN CBD **************
        // Check whether the object (`this') is a local object instead of a
        // stub.  This will only happen when the remote object is located
        // in the same VM.
        if (! this._is_local()) {
            OutputStream _ostream = null;
            InputStream _istream = null;
            try {
                // Create the request stream for the call
                _ostream = this._request("riGetApplicationModuleDefNames", true);
            
                // Setup the output stream with the argument values
                WStringValueHelper.write(_ostream, name);
            
                // Invoke the call
                _istream = _invoke(_ostream);
            
                // Read the return value from the stream
                String[] _ret = (String[]) ((org.omg.CORBA_2_3.portable.InputStream) _istream).read_value( (array$Ljava$lang$String == null) ? (array$Ljava$lang$String = class$("[Ljava.lang.String;")) : array$Ljava$lang$String);
                return _ret;
            } catch(ApplicationException _ex) {
                InputStream _xistream = _ex.getInputStream();
                String _id = _ex.getId();
                
                if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                	_id = _xistream.read_string();
                    throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) _xistream).read_value();
                }
                throw new UNKNOWN(("Unexpected User Exception: "+(_id)));
            } catch(RemarshalException _ex) {

                // The request bounced, try again
                continue;
            } finally {
                
                // Release the reply stream
                this._releaseReply(_istream);
            }
        } else { // ************** END CBD ****************
            // ********** BEGIN COLLOCATED SECTION ***************
            // `this' is a collocated object
            
            // Invoke on local servant
            ServantObject _so = this._servant_preinvoke("riGetApplicationModuleDefNames",_opsClass);
            
            if (_so == null) continue;

            RemoteApplicationModuleOperations _localServant = (RemoteApplicationModuleOperations) _so.servant;
            try {
                String[] _struct = _localServant.riGetApplicationModuleDefNames(name);
                return _struct;
            }
            finally {
                this._servant_postinvoke(_so);
            }
        } // *********** END COLLOCATED SECTION ****************
    }
    
  }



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


  public PiggybackInt riGetRowCountInRange(int handle, boolean flag)
    throws RemoteJboException
  {
    // The loop retries after a RemarshalException, or when the servant stops being local between
    // the _is_local check and preinvoke. The next pass re-checks locality, so a retry may switch
    // between the remote and local paths.
    while (true)
    {
      if (!this._is_local())
      {
        OutputStream output = null;
        InputStream input = null;
        try
        {
          // Arguments must be written in the order the server reads them: the handle as a 32-bit
          // CORBA long, then the flag.
          output = this._request("riGetRowCountInRange", true);
          output.write_long(handle);
          output.write_boolean(flag);
          input = this._invoke(output);
          // Reads the PiggybackInt as a valuetype of the expected class.
          PiggybackInt result = (PiggybackInt)((org.omg.CORBA_2_3.portable.InputStream)input).read_value(class$oracle$jbo$common$remote$PiggybackInt == null ? (class$oracle$jbo$common$remote$PiggybackInt = class$("oracle.jbo.common.remote.PiggybackInt")) : class$oracle$jbo$common$remote$PiggybackInt);
          return result;
        }
        catch (ApplicationException exception)
        {
          // Only the RemoteJboEx repository id is mapped back to its Java exception. Any other
          // user exception id becomes a CORBA UNKNOWN carrying that id.
          InputStream exceptionInput = exception.getInputStream();
          String exceptionId = exception.getId();
          if (exceptionId.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
          {
            // skip the repository id before the value
            exceptionInput.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)exceptionInput).read_value();
          }
          throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
        }
        catch (RemarshalException remarshal)
        {
          // Retry from the top of the loop. The finally block still releases the reply first.
          continue;
        }
        finally
        {
          // input is still null if _request or _invoke threw, so this runs on every exit path,
          // including retries and exceptions.
          this._releaseReply(input);
        }
      }
      else
      {
        // A null return means the servant cannot be used locally right now. The loop then tries
        // again.
        ServantObject servantObject = this._servant_preinvoke("riGetRowCountInRange", _opsClass);
        if (servantObject == null) continue;
        RemoteApplicationModuleOperations self = (RemoteApplicationModuleOperations)servantObject.servant;
        try
        {
          return self.riGetRowCountInRange(handle, flag);
        }
        finally
        {
          // Paired with _servant_preinvoke. It runs even when the servant call throws.
          this._servant_postinvoke(servantObject);
        }
      }
    }
  }

  public String riGetQuery(int handle)
    throws RemoteJboException
  {
    while (true)
    {
      if (!this._is_local())
      {
        OutputStream output = null;
        InputStream input = null;
        try
        {
          output = this._request("riGetQuery", true);
          output.write_long(handle);
          input = this._invoke(output);
          // The query comes back as a boxed wide string value, so a null string can be returned.
          String result = WStringValueHelper.read(input);
          return result;
        }
        catch (ApplicationException exception)
        {
          InputStream exceptionInput = exception.getInputStream();
          String exceptionId = exception.getId();
          if (exceptionId.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
          {
            // The repository id precedes the exception value and must be consumed before
            // read_value.
            exceptionInput.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)exceptionInput).read_value();
          }
          throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
        }
        catch (RemarshalException remarshal)
        {
          continue;
        }
        finally
        {
          this._releaseReply(input);
        }
      }
      else
      {
        ServantObject servantObject = this._servant_preinvoke("riGetQuery", _opsClass);
        if (servantObject == null) continue;
        RemoteApplicationModuleOperations self = (RemoteApplicationModuleOperations)servantObject.servant;
        try
        {
          return self.riGetQuery(handle);
        }
        finally
        {
          this._servant_postinvoke(servantObject);
        }
      }
    }
  }

  public void riSetForwardOnly(int handle, boolean forwardOnly)
    throws RemoteJboException
  {
    while (true)
    {
      if (!this._is_local())
      {
        OutputStream output = null;
        InputStream input = null;
        try
        {
          output = this._request("riSetForwardOnly", true);
          output.write_long(handle);
          output.write_boolean(forwardOnly);
          // The method returns void, so the reply holds no result. It is still released in
          // finally.
          input = this._invoke(output);
          return;
        }
        catch (ApplicationException exception)
        {
          InputStream exceptionInput = exception.getInputStream();
          String exceptionId = exception.getId();
          if (exceptionId.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
          {
            exceptionInput.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)exceptionInput).read_value();
          }
          throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
        }
        catch (RemarshalException remarshal)
        {
          continue;
        }
        finally
        {
          this._releaseReply(input);
        }
      }
      else
      {
        ServantObject servantObject = this._servant_preinvoke("riSetForwardOnly", _opsClass);
        if (servantObject == null) continue;
        RemoteApplicationModuleOperations self = (RemoteApplicationModuleOperations)servantObject.servant;
        try
        {
          self.riSetForwardOnly(handle, forwardOnly);
        }
        finally
        {
          this._servant_postinvoke(servantObject);
        }
        // Returns only after postinvoke has run. An exception from the servant propagates
        // unchanged.
        return;
      }
    }
  }

  public String riWriteRowXMLWithMap(int handle, int depth, long options, HashMap map)
    throws RemoteJboException
  {
    while (true)
    {
      if (!this._is_local())
      {
        OutputStream output = null;
        InputStream input = null;
        try
        {
          output = this._request("riWriteRowXMLWithMap", true);
          output.write_long(handle);
          output.write_long(depth);
          // options is a 64-bit value and is written as a CORBA long long. The map follows as a
          // valuetype, after the fixed-size arguments.
          output.write_longlong(options);
          ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(map);
          input = this._invoke(output);
          String result = WStringValueHelper.read(input);
          return result;
        }
        catch (ApplicationException exception)
        {
          InputStream exceptionInput = exception.getInputStream();
          String exceptionId = exception.getId();
          if (exceptionId.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
          {
            exceptionInput.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)exceptionInput).read_value();
          }
          throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
        }
        catch (RemarshalException remarshal)
        {
          continue;
        }
        finally
        {
          this._releaseReply(input);
        }
      }
      else
      {
        ServantObject servantObject = this._servant_preinvoke("riWriteRowXMLWithMap", _opsClass);
        if (servantObject == null) continue;
        RemoteApplicationModuleOperations self = (RemoteApplicationModuleOperations)servantObject.servant;
        try
        {
          return self.riWriteRowXMLWithMap(handle, depth, options, map);
        }
        finally
        {
          this._servant_postinvoke(servantObject);
        }
      }
    }
  }

  public ObjectHandle riFindViewObject(String name, boolean flag)
    throws RemoteJboException
  {
    while (true)
    {
      if (!this._is_local())
      {
        OutputStream output = null;
        InputStream input = null;
        try
        {
          output = this._request("riFindViewObject", true);
          // name is sent as a boxed wide string value, so null can be passed.
          WStringValueHelper.write(output, name);
          output.write_boolean(flag);
          input = this._invoke(output);
          // The returned handle is read as a valuetype of ObjectHandle.
          ObjectHandle result = (ObjectHandle)((org.omg.CORBA_2_3.portable.InputStream)input).read_value(class$oracle$jbo$common$remote$ObjectHandle == null ? (class$oracle$jbo$common$remote$ObjectHandle = class$("oracle.jbo.common.remote.ObjectHandle")) : class$oracle$jbo$common$remote$ObjectHandle);
          return result;
        }
        catch (ApplicationException exception)
        {
          InputStream exceptionInput = exception.getInputStream();
          String exceptionId = exception.getId();
          if (exceptionId.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
          {
            exceptionInput.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)exceptionInput).read_value();
          }
          throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
        }
        catch (RemarshalException remarshal)
        {
          continue;
        }
        finally
        {
          this._releaseReply(input);
        }
      }
      else
      {
        ServantObject servantObject = this._servant_preinvoke("riFindViewObject", _opsClass);
        if (servantObject == null) continue;
        RemoteApplicationModuleOperations self = (RemoteApplicationModuleOperations)servantObject.servant;
        try
        {
          return self.riFindViewObject(name, flag);
        }
        finally
        {
          this._servant_postinvoke(servantObject);
        }
      }
    }
  }

  public void riConnectUsingUserPassword(String url, String user, String password)
    throws RemoteJboException
  {
    while (true)
    {
      if (!this._is_local())
      {
        OutputStream output = null;
        InputStream input = null;
        try
        {
          // All three strings, including the password, are marshalled into the request in this
          // order: url, user, password.
          output = this._request("riConnectUsingUserPassword", true);
          WStringValueHelper.write(output, url);
          WStringValueHelper.write(output, user);
          WStringValueHelper.write(output, password);
          input = this._invoke(output);
          return;
        }
        catch (ApplicationException exception)
        {
          InputStream exceptionInput = exception.getInputStream();
          String exceptionId = exception.getId();
          if (exceptionId.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
          {
            exceptionInput.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)exceptionInput).read_value();
          }
          throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
        }
        catch (RemarshalException remarshal)
        {
          continue;
        }
        finally
        {
          this._releaseReply(input);
        }
      }
      else
      {
        // In the co-located case the credentials go straight to the servant, with no marshalling.
        ServantObject servantObject = this._servant_preinvoke("riConnectUsingUserPassword", _opsClass);
        if (servantObject == null) continue;
        RemoteApplicationModuleOperations self = (RemoteApplicationModuleOperations)servantObject.servant;
        try
        {
          self.riConnectUsingUserPassword(url, user, password);
        }
        finally
        {
          this._servant_postinvoke(servantObject);
        }
        return;
      }
    }
  }


  public String[] riGetPackageNames() throws RemoteJboException {

    // The loop only repeats when a RemarshalException is caught, which is swallowed so the request
    // is rebuilt and sent again, or when the in-process servant cannot be obtained. Every other
    // path returns or throws.
    while (true) {
      // Same dispatch in every method. Remote targets take the marshalled path, and co-located
      // ones take the direct call below.
      if (!_is_local()) {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try {
          // The true flag means a reply is expected, so _invoke blocks until the server answers or
          // raises an exception.
          _output = _request("riGetPackageNames", true);
          _input = _invoke(_output);
          // The return value travels as a valuetype, so the reader needs the expected array class
          // to rebuild it.
          String[] _result = (String[])
              ((org.omg.CORBA_2_3.portable.InputStream)_input).read_value((array$Ljava$lang$String != null)? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
          return _result;
        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
          org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
          String _exception_id = _exception.getId();
          // Only the RemoteJboEx repository id is turned back into a RemoteJboException. Any other
          // user exception id becomes a CORBA UNKNOWN system exception.
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            // This reads the repository id that comes first in the exception body, so the stream
            // is positioned at the value. The id string itself is not used.
            _exception_id = in.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
          } else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
        } finally {
          // This runs on every exit, including before a remarshal retry. _input is still null if
          // the failure came before _invoke.
          _releaseReply(_input);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riGetPackageNames", _opsClass);
        // A null ServantObject means the local servant is unavailable for this call, so the loop
        // tries again and may take the remote path.
        if (_so == null) continue;
        RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
        try {
          return _self.riGetPackageNames();        
        } finally {
          // Pairs with _servant_preinvoke and always runs, even when the servant throws.
          _servant_postinvoke(_so);
        }
      }
    }
  }

  public int riGetLockingMode() throws RemoteJboException {

    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try {
          _output = _request("riGetLockingMode", true);
          _input = _invoke(_output);
          // An IDL long is 32 bits and maps to Java int.
          int _result = _input.read_long();
          return _result;
        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
          org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
          String _exception_id = _exception.getId();
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _exception_id = in.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
          } else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
        } finally {
          _releaseReply(_input);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riGetLockingMode", _opsClass);
        if (_so == null) continue;
        RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
        try {
          return _self.riGetLockingMode();        
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  public String riWriteRowSetXML(int accessorHandle, int attribIndex, long entityToken) throws RemoteJboException {

    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try {
          _output = _request("riWriteRowSetXML", true);
          // The server reads arguments in this exact order and these exact widths: two 32-bit
          // longs, then a 64-bit longlong for entityToken. Reordering them or changing a width
          // breaks the call.
          _output.write_long(accessorHandle);
          _output.write_long(attribIndex);
          _output.write_longlong(entityToken);
          _input = _invoke(_output);
          // The result is a boxed wide string value, so it can be null, unlike a plain IDL
          // wstring.
          String _result = org.omg.CORBA.WStringValueHelper.read(_input);
          return _result;
        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
          org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
          String _exception_id = _exception.getId();
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _exception_id = in.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
          } else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
        } finally {
          _releaseReply(_input);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riWriteRowSetXML", _opsClass);
        if (_so == null) continue;
        RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
        try {
          return _self.riWriteRowSetXML(accessorHandle, attribIndex, entityToken);        
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  public byte[] riApplyChangeSet(int accessorHandle, byte[] changeSet) throws RemoteJboException {

    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try {
          _output = _request("riApplyChangeSet", true);
          // The handle comes first, then changeSet is written as a valuetype byte array, which can
          // be null.
          _output.write_long(accessorHandle);
          ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(changeSet);
          _input = _invoke(_output);
          byte[] _result = (byte[])
              ((org.omg.CORBA_2_3.portable.InputStream)_input).read_value((array$B != null)? array$B : (array$B = class$("[B")));
          return _result;
        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
          org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
          String _exception_id = _exception.getId();
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _exception_id = in.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
          } else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
        } finally {
          _releaseReply(_input);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riApplyChangeSet", _opsClass);
        if (_so == null) continue;
        RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
        try {
          return _self.riApplyChangeSet(accessorHandle, changeSet);        
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  public void riConnectUsingInfo(String contextJSON, byte[] info) throws RemoteJboException {

    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try {
          _output = _request("riConnectUsingInfo", true);
          // A boxed wide string value is used so that contextJSON can be null.
          org.omg.CORBA.WStringValueHelper.write(_output,contextJSON);
          ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(info);
          _input = _invoke(_output);
          // A void operation has no reply body, so a normal return from _invoke means success.
          return;
        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
          org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
          String _exception_id = _exception.getId();
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _exception_id = in.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
          } else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
        } finally {
          _releaseReply(_input);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riConnectUsingInfo", _opsClass);
        if (_so == null) continue;
        RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
        try {
          _self.riConnectUsingInfo(contextJSON, info);
          return;        
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  public String[] riGetApplicationModuleNames() throws RemoteJboException {

    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try {
          _output = _request("riGetApplicationModuleNames", true);
          _input = _invoke(_output);
          String[] _result = (String[])
              ((org.omg.CORBA_2_3.portable.InputStream)_input).read_value((array$Ljava$lang$String != null)? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
          return _result;
        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
          org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
          String _exception_id = _exception.getId();
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _exception_id = in.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
          } else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
        } finally {
          _releaseReply(_input);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riGetApplicationModuleNames", _opsClass);
        if (_so == null) continue;
        RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
        try {
          return _self.riGetApplicationModuleNames();        
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }


 
    public CompoundHandle[] riGetViewLinks(int p1) throws RemoteJboException
    {
     while (true) {  // retried on remarshal or when no local servant is available
      if ( !_is_local()) 
      {
       org.omg.CORBA.portable.OutputStream _output = null;
       org.omg.CORBA.portable.InputStream _input = null;
       try 
       {
        // The true flag means a reply is expected, so _invoke waits for it.
        _output = _request("riGetViewLinks", true);
        // Arguments are written in declaration order, and the server reads them in the same order.
        // write_long carries a 32-bit int.
        _output.write_long( p1);
        _input = _invoke( _output);
        // The array comes back as a value type. The class passed in names the type to read, and it
        // is resolved once and cached in the static field.
        CompoundHandle[] _result = (CompoundHandle[]) ((org.omg.CORBA_2_3.portable.InputStream)_input).read_value( array$Loracle$jbo$common$remote$CompoundHandle == null ? (array$Loracle$jbo$common$remote$CompoundHandle = class$("[Loracle.jbo.common.remote.CompoundHandle;")) : array$Loracle$jbo$common$remote$CompoundHandle);
        return _result;
       } catch (org.omg.CORBA.portable.ApplicationException _exception) 
       {
        org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
        String _exception_id = _exception.getId();
        { 
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            // The reply still begins with the repository id, even though getId already returned
            // it. Reading it here moves the stream to the exception value, so read_value must come
            // after this line.
            _exception_id = in.read_string();
            throw (RemoteJboException)( (org.omg.CORBA_2_3.portable.InputStream) in ).read_value();
          } else { 
            // Any other user exception id reaches the caller as CORBA UNKNOWN. A new exception
            // type the server can raise needs its own branch above.
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _exception_id);
          } 
        } 
       } catch (org.omg.CORBA.portable.RemarshalException _exception) 
       {
        // The ORB asks for the whole request to be rebuilt. The loop starts over, and _is_local is
        // checked again.
        continue;
       } 
       finally 
       {
        // _input is still null if _request or _invoke failed. This also runs when a reply was read
        // successfully or an exception was thrown from it.
        _releaseReply( _input);
       } 
      } 
      else 
      {
       // A null result means the local servant cannot take this call. The loop then retries, and
       // may go remote if _is_local has changed.
       org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riGetViewLinks", _opsClass);
       if (_so == null) 
        continue;
       RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
       try 
       {
        return _self.riGetViewLinks( p1);
       } 
       finally 
       {
        // Every successful _servant_preinvoke is paired with this call, including when the servant
        // throws.
        _servant_postinvoke( _so);
       } 
      } 
     } 
    } 
 
    public void riSetLocale(byte[] p1) throws RemoteJboException
    {
     while (true) {  // retried on remarshal or when no local servant is available
      if ( !_is_local()) 
      {
       org.omg.CORBA.portable.OutputStream _output = null;
       org.omg.CORBA.portable.InputStream _input = null;
       try 
       {
        _output = _request("riSetLocale", true);
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value( p1);
        _input = _invoke( _output);
        // No reply value is read. The finally block still releases the reply stream.
        return;
       } catch (org.omg.CORBA.portable.ApplicationException _exception) 
       {
        org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
        String _exception_id = _exception.getId();
        { 
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _exception_id = in.read_string();
            throw (RemoteJboException)( (org.omg.CORBA_2_3.portable.InputStream) in ).read_value();
          } else { 
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _exception_id);
          } 
        } 
       } catch (org.omg.CORBA.portable.RemarshalException _exception) 
       {
        continue;
       } 
       finally 
       {
        _releaseReply( _input);
       } 
      } 
      else 
      {
       org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riSetLocale", _opsClass);
       if (_so == null) 
        continue;
       RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
       try 
       {
        _self.riSetLocale( p1);
        return;
       } 
       finally 
       {
        _servant_postinvoke( _so);
       } 
      } 
     } 
    } 
 
    public byte[] riGetPropertiesForVO(int p1) throws RemoteJboException
    {
     while (true) {  // retried on remarshal or when no local servant is available
      if ( !_is_local()) 
      {
       org.omg.CORBA.portable.OutputStream _output = null;
       org.omg.CORBA.portable.InputStream _input = null;
       try 
       {
        _output = _request("riGetPropertiesForVO", true);
        _output.write_long( p1);
        _input = _invoke( _output);
        // The byte array arrives as a value type, matching how riSetLocale sends one.
        byte[] _result = (byte[]) ((org.omg.CORBA_2_3.portable.InputStream)_input).read_value( array$B == null ? (array$B = class$("[B")) : array$B);
        return _result;
       } catch (org.omg.CORBA.portable.ApplicationException _exception) 
       {
        org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
        String _exception_id = _exception.getId();
        { 
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _exception_id = in.read_string();
            throw (RemoteJboException)( (org.omg.CORBA_2_3.portable.InputStream) in ).read_value();
          } else { 
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _exception_id);
          } 
        } 
       } catch (org.omg.CORBA.portable.RemarshalException _exception) 
       {
        continue;
       } 
       finally 
       {
        _releaseReply( _input);
       } 
      } 
      else 
      {
       org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riGetPropertiesForVO", _opsClass);
       if (_so == null) 
        continue;
       RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
       try 
       {
        return _self.riGetPropertiesForVO( p1);
       } 
       finally 
       {
        _servant_postinvoke( _so);
       } 
      } 
     } 
    } 
 
    public void riConnectUsingURL(String p1) throws RemoteJboException
    {
     while (true) {  // retried on remarshal or when no local servant is available
      if ( !_is_local()) 
      {
       org.omg.CORBA.portable.OutputStream _output = null;
       org.omg.CORBA.portable.InputStream _input = null;
       try 
       {
        _output = _request("riConnectUsingURL", true);
        // The URL is written as a boxed wide-string value, so the reader must use
        // WStringValueHelper and not read_wstring.
        org.omg.CORBA.WStringValueHelper.write(_output, p1);
        _input = _invoke( _output);
        return;
       } catch (org.omg.CORBA.portable.ApplicationException _exception) 
       {
        org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
        String _exception_id = _exception.getId();
        { 
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _exception_id = in.read_string();
            throw (RemoteJboException)( (org.omg.CORBA_2_3.portable.InputStream) in ).read_value();
          } else { 
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _exception_id);
          } 
        } 
       } catch (org.omg.CORBA.portable.RemarshalException _exception) 
       {
        continue;
       } 
       finally 
       {
        _releaseReply( _input);
       } 
      } 
      else 
      {
       org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riConnectUsingURL", _opsClass);
       if (_so == null) 
        continue;
       RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
       try 
       {
        _self.riConnectUsingURL( p1);
        return;
       } 
       finally 
       {
        _servant_postinvoke( _so);
       } 
      } 
     } 
    } 
 
    public boolean riIsClearCacheOnCommit() throws RemoteJboException
    {
     while (true) {  // retried on remarshal or when no local servant is available
      if ( !_is_local()) 
      {
       org.omg.CORBA.portable.OutputStream _output = null;
       org.omg.CORBA.portable.InputStream _input = null;
       try 
       {
        // This call has no arguments, so the request body is empty apart from the header.
        _output = _request("riIsClearCacheOnCommit", true);
        _input = _invoke( _output);
        // The only reply content is a single boolean.
        boolean _result = _input.read_boolean();
        return _result;
       } catch (org.omg.CORBA.portable.ApplicationException _exception) 
       {
        org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
        String _exception_id = _exception.getId();
        { 
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _exception_id = in.read_string();
            throw (RemoteJboException)( (org.omg.CORBA_2_3.portable.InputStream) in ).read_value();
          } else { 
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _exception_id);
          } 
        } 
       } catch (org.omg.CORBA.portable.RemarshalException _exception) 
       {
        continue;
       } 
       finally 
       {
        _releaseReply( _input);
       } 
      } 
      else 
      {
       org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riIsClearCacheOnCommit", _opsClass);
       if (_so == null) 
        continue;
       RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
       try 
       {
        return _self.riIsClearCacheOnCommit();
       } 
       finally 
       {
        _servant_postinvoke( _so);
       } 
      } 
     } 
    } 
 
    public CompoundHandle riGetDefaultRowSet(int p1) throws RemoteJboException
    {
     while (true) {  // retried on remarshal or when no local servant is available
      if ( !_is_local()) 
      {
       org.omg.CORBA.portable.OutputStream _output = null;
       org.omg.CORBA.portable.InputStream _input = null;
       try 
       {
        _output = _request("riGetDefaultRowSet", true);
        _output.write_long( p1);
        _input = _invoke( _output);
        // A single CompoundHandle value. The class is resolved once and reused.
        CompoundHandle _result = (CompoundHandle) ((org.omg.CORBA_2_3.portable.InputStream)_input).read_value( class$oracle$jbo$common$remote$CompoundHandle == null ? (class$oracle$jbo$common$remote$CompoundHandle = class$("oracle.jbo.common.remote.CompoundHandle")) : class$oracle$jbo$common$remote$CompoundHandle);
        return _result;
       } catch (org.omg.CORBA.portable.ApplicationException _exception) 
       {
        org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
        String _exception_id = _exception.getId();
        { 
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _exception_id = in.read_string();
            throw (RemoteJboException)( (org.omg.CORBA_2_3.portable.InputStream) in ).read_value();
          } else { 
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _exception_id);
          } 
        } 
       } catch (org.omg.CORBA.portable.RemarshalException _exception) 
       {
        continue;
       } 
       finally 
       {
        _releaseReply( _input);
       } 
      } 
      else 
      {
       org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riGetDefaultRowSet", _opsClass);
       if (_so == null) 
        continue;
       RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
       try 
       {
        return _self.riGetDefaultRowSet( p1);
       } 
       finally 
       {
        _servant_postinvoke( _so);
       } 
      } 
     } 
    } 
 
    public void riRemoveState(int p1) throws RemoteJboException
    {
     while (true) {  // retried on remarshal or when no local servant is available
      if ( !_is_local()) 
      {
       org.omg.CORBA.portable.OutputStream _output = null;
       org.omg.CORBA.portable.InputStream _input = null;
       try 
       {
        _output = _request("riRemoveState", true);
        _output.write_long( p1);
        _input = _invoke( _output);
        return;
       } catch (org.omg.CORBA.portable.ApplicationException _exception) 
       {
        org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
        String _exception_id = _exception.getId();
        { 
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _exception_id = in.read_string();
            throw (RemoteJboException)( (org.omg.CORBA_2_3.portable.InputStream) in ).read_value();
          } else { 
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _exception_id);
          } 
        } 
       } catch (org.omg.CORBA.portable.RemarshalException _exception) 
       {
        continue;
       } 
       finally 
       {
        _releaseReply( _input);
       } 
      } 
      else 
      {
       org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riRemoveState", _opsClass);
       if (_so == null) 
        continue;
       RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
       try 
       {
        _self.riRemoveState( p1);
        return;
       } 
       finally 
       {
        _servant_postinvoke( _so);
       } 
      } 
     } 
    } 



    /**
     * Sends both sizes to the application module, either through the ORB or straight to a servant
     * in this process. Failures surface as RemoteJboException or a CORBA system exception.
     */
    public void riSetMaxFetchSize(
        int fetchSize,
        int _maxRows
        )
        throws oracle.jbo.common.remote.corba.RemoteJboException
    {
        final String opName = "riSetMaxFetchSize";
        // The loop repeats only when the ORB asks for a remarshal or no local servant is handed
        // out. Every other path returns or throws.
        while (true) //Used for rebinding/reinvoke
        {
            // A servant in this same ORB is called directly, without marshaling.
            if (!_is_local()) // remote case
            {
                org.omg.CORBA.portable.OutputStream _out = null;
                // _in stays null if _invoke throws, so _releaseReply can receive null from the
                // finally block.
                org.omg.CORBA.portable.InputStream _in = null;
                // The request is two-way (true), so the call waits for a reply. Arguments must be
                // written in the exact order the server reads them.
                try {
                    // request header
                    _out = _request(opName, true);
                    // request arguments
                    _out.write_long(fetchSize);
                    _out.write_long(_maxRows);
                    // invoke method
                    _in = _invoke(_out);
                    // The finally block still runs after this return, so the reply is released.
                    return;  // no return value
                } catch (org.omg.CORBA.portable.ApplicationException _ae) {
                    org.omg.CORBA.portable.InputStream in = _ae.getInputStream();
                    String _id = _ae.getId();
                    // RemoteJboEx is the only user exception this operation declares. Any other
                    // repository id is turned into the UNKNOWN system exception.
                    if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
                    {
                        // The exception stream starts with its repository id. Reading it first
                        // leaves the stream at the exception value. The id itself is not used
                        // again.
                        _id = in.read_string();
                        throw (oracle.jbo.common.remote.corba.RemoteJboException)(
                            (org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                    }
                    else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // A remarshal means the request has to be sent again, for example after a
                    // location forward. The loop also re-checks whether the object is now local.
                    continue; // retry
                } finally {
                    // Runs on return, throw and continue alike, so every reply is released before
                    // the next attempt.
                    _releaseReply(_in);
                } // end try
            }
            else // local case
            {
                org.omg.CORBA.portable.ServantObject so =
                    _servant_preinvoke(opName, _opsClass);
                // Null means the servant cannot be used locally right now. Going round the loop
                // again may take the remote path instead.
                if (so == null) continue; // retry
                oracle.jbo.common.remote.corba.RemoteApplicationModuleOperations servant =
                    (oracle.jbo.common.remote.corba.RemoteApplicationModuleOperations)so.servant;
                // The postinvoke sits in finally so that every successful preinvoke is paired with
                // it, even when the servant throws.
                try {
                    servant.riSetMaxFetchSize(fetchSize, _maxRows);
                } finally {
                    _servant_postinvoke(so);
                } // end try
                return;
            } // end if local
        }// end while
    }




    /**
     * Passes voName and deep to the application module and returns the int array it sends back.
     */
    public int[] riClearVOCaches(
        String voName,
        boolean deep
    )
        throws oracle.jbo.common.remote.corba.RemoteJboException
    {
        final String opName = "riClearVOCaches";
        while (true) //Used for rebinding/reinvoke
        {
            if (!_is_local()) // remote case
            {
                org.omg.CORBA.portable.OutputStream _out = null;
                org.omg.CORBA.portable.InputStream _in = null;
                // voName is written as a boxed wide-string value, so a null name can be sent as
                // well as text.
                try {
                    // request header
                    _out = _request(opName, true);
                    // request arguments
                    WStringValueHelper.write(_out, voName);
                    _out.write_boolean(deep);
                    // invoke method
                    _in = _invoke(_out);
                    // return result
                    return (int[])
                        ((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(
                        array$I == null 
                            ? array$I = class$("[I")
                            : array$I );
                } catch (org.omg.CORBA.portable.ApplicationException _ae) {
                    org.omg.CORBA.portable.InputStream in = _ae.getInputStream();
                    String _id = _ae.getId();
                    if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
                    {
                        _id = in.read_string();
                        throw (oracle.jbo.common.remote.corba.RemoteJboException)(
                            (org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                    }
                    else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    continue; // retry
                } finally {
                    _releaseReply(_in);
                } // end try
            }
            else // local case
            {
                org.omg.CORBA.portable.ServantObject so =
                    _servant_preinvoke(opName, _opsClass);
                if (so == null) continue; // retry
                oracle.jbo.common.remote.corba.RemoteApplicationModuleOperations servant =
                    (oracle.jbo.common.remote.corba.RemoteApplicationModuleOperations)so.servant;
                int[] _result;
                try {
                    _result =
                         servant.riClearVOCaches(
                            voName,
                            deep
							);
                } finally {
                    _servant_postinvoke(so);
                } // end try
                return _result;
            } // end if local
        }// end while
    } // riClearVOCaches



    /**
     * Asks the application module for a view link between the two binding indexes and returns the
     * CompoundHandle it gives back.
     */
    public oracle.jbo.common.remote.CompoundHandle
    riCreateViewLink(
        String viewName,
        String linkName,
        int sourceBindingIdx,
        int destBindingIdx,
        boolean markDirty )
        throws oracle.jbo.common.remote.corba.RemoteJboException
    {
        final String opName = "riCreateViewLink";
        while (true) //Used for rebinding/reinvoke
        {
            if (!_is_local()) // remote case
            {
                org.omg.CORBA.portable.OutputStream _out = null;
                org.omg.CORBA.portable.InputStream _in = null;
                // Both names go as boxed wide-string values, then the two indexes as 32-bit CORBA
                // longs, then the flag. The server reads them in this order.
                try {
                    // request header
                    _out = _request(opName, true);
                    // request arguments
                    WStringValueHelper.write(_out, viewName);
                    WStringValueHelper.write(_out, linkName);
                    _out.write_long(sourceBindingIdx);
                    _out.write_long(destBindingIdx);
                    _out.write_boolean(markDirty);
                    // invoke method
                    _in = _invoke(_out);
                    // return result
                    return (oracle.jbo.common.remote.CompoundHandle)
                        ((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(
                        class$oracle$jbo$common$remote$CompoundHandle == null 
                            ? class$oracle$jbo$common$remote$CompoundHandle = class$("oracle.jbo.common.remote.CompoundHandle")
                            : class$oracle$jbo$common$remote$CompoundHandle );
                } catch (org.omg.CORBA.portable.ApplicationException _ae) {
                    org.omg.CORBA.portable.InputStream in = _ae.getInputStream();
                    String _id = _ae.getId();
                    if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
                    {
                        _id = in.read_string();
                        throw (oracle.jbo.common.remote.corba.RemoteJboException)(
                            (org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                    }
                    else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    continue; // retry
                } finally {
                    _releaseReply(_in);
                } // end try
            }
            else // local case
            {
                org.omg.CORBA.portable.ServantObject so =
                    _servant_preinvoke(opName, _opsClass);
                if (so == null) continue; // retry
                oracle.jbo.common.remote.corba.RemoteApplicationModuleOperations servant =
                    (oracle.jbo.common.remote.corba.RemoteApplicationModuleOperations)so.servant;
                oracle.jbo.common.remote.CompoundHandle _result;
                try {
                    _result =
                         servant.riCreateViewLink(
                            viewName,
                            linkName,
                            sourceBindingIdx,
                            destBindingIdx,
                            markDirty
							);
                } finally {
                    _servant_postinvoke(so);
                } // end try
                return _result;
            } // end if local
        }// end while
    } // riCreateViewLink



    /**
     * Looks up a component object by name. createIfMissing is passed through unchanged, and the
     * result is an ObjectHandle value.
     */
    public oracle.jbo.common.remote.ObjectHandle
    riFindComponentObject(
        java.lang.String name,
        boolean createIfMissing)
    
        throws oracle.jbo.common.remote.corba.RemoteJboException
    {
        final String opName = "riFindComponentObject";
        while (true) //Used for rebinding/reinvoke
        {
            if (!_is_local()) // remote case
            {
                org.omg.CORBA.portable.OutputStream _out = null;
                org.omg.CORBA.portable.InputStream _in = null;
                // The handle class is cached in a static field on first use and given to
                // read_value as the expected type.
                try {
                    // request header
                    _out = _request(opName, true);
                    // request arguments
                    WStringValueHelper.write(_out, name);
                    _out.write_boolean(createIfMissing);
                    // invoke method
                    _in = _invoke(_out);
                    // return result
                    return (oracle.jbo.common.remote.ObjectHandle)
                        ((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(
                            class$oracle$jbo$common$remote$ObjectHandle == null 
                                ? class$oracle$jbo$common$remote$ObjectHandle = class$("oracle.jbo.common.remote.ObjectHandle")
                                : class$oracle$jbo$common$remote$ObjectHandle);
                } catch (org.omg.CORBA.portable.ApplicationException _ae) {
                    org.omg.CORBA.portable.InputStream in = _ae.getInputStream();
                    String _id = _ae.getId();
                    if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
                    {
                        _id = in.read_string();
                        throw (oracle.jbo.common.remote.corba.RemoteJboException)(
                            (org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                    }
                    else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    continue; // retry
                } finally {
                    _releaseReply(_in);
                } // end try
            }
            else // local case
            {
                org.omg.CORBA.portable.ServantObject so =
                    _servant_preinvoke(opName, _opsClass);
                if (so == null) continue; // retry
                oracle.jbo.common.remote.corba.RemoteApplicationModuleOperations servant =
                    (oracle.jbo.common.remote.corba.RemoteApplicationModuleOperations)so.servant;
                oracle.jbo.common.remote.ObjectHandle _result;
                try {
                    _result =
                         servant.riFindComponentObject(
                             name,
                              createIfMissing
                              );
                } finally {
                    _servant_postinvoke(so);
                } // end try
                return _result;
            } // end if local
        }// end while
    } // riFindComponentObject



    /**
     * Sends the rowset name, key and parameter array, and returns the string the server produces.
     */
    public String riDumpQueryResult(
            java.lang.String rowsetName,
            java.lang.String uniqueKey,
            java.lang.String[] params)
    throws oracle.jbo.common.remote.corba.RemoteJboException
    {
        final String opName = "riDumpQueryResult";
        while (true) //Used for rebinding/reinvoke
        {
            if (!_is_local()) // remote case
            {
                org.omg.CORBA.portable.OutputStream _out = null;
                org.omg.CORBA.portable.InputStream _in = null;
                // The String[] goes as a single value, after the two strings. The result is read
                // back as a boxed wide string, so null can come back.
                try {
                    // request header
                    _out = _request(opName, true);
                    // request arguments
                    WStringValueHelper.write(_out, rowsetName);
                    WStringValueHelper.write(_out, uniqueKey);
                    ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(params);
                    // invoke method
                    _in = _invoke(_out);
                    // return result
                    return WStringValueHelper.read(_in);
                } catch (org.omg.CORBA.portable.ApplicationException _ae) {
                    org.omg.CORBA.portable.InputStream in = _ae.getInputStream();
                    String _id = _ae.getId();
                    if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
                    {
                        _id = in.read_string();
                        throw (oracle.jbo.common.remote.corba.RemoteJboException)(
                            (org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                    }
                    else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    continue; // retry
                } finally {
                    _releaseReply(_in);
                } // end try
            }
            else // local case
            {
                org.omg.CORBA.portable.ServantObject so =
                    _servant_preinvoke(opName, _opsClass);
                if (so == null) continue; // retry
                oracle.jbo.common.remote.corba.RemoteApplicationModuleOperations servant =
                    (oracle.jbo.common.remote.corba.RemoteApplicationModuleOperations)so.servant;
                String _result;
                try {
                    _result =
                         servant.riDumpQueryResult(
                              rowsetName,
                              uniqueKey,
                              params
                              );
                } finally {
                    _servant_postinvoke(so);
                } // end try
                return _result;
            } // end if local
        }// end while
    } // riDumpQueryResult


    /**
     * Sends the row number and property name and returns whatever object the server sends back.
     */
    public Object riRefreshPropertyForVO(
            int currentRow,
            java.lang.String propertyName)

    throws oracle.jbo.common.remote.corba.RemoteJboException
    {
        final String opName = "riRefreshPropertyForVO";
        while (true) //Used for rebinding/reinvoke
        {
            if (!_is_local()) // remote case
            {
                org.omg.CORBA.portable.OutputStream _out = null;
                org.omg.CORBA.portable.InputStream _in = null;
                // The result is read as a CORBA any via Util.readAny, so its Java type depends on
                // what the server marshaled.
                try {
                    // request header
                    _out = _request(opName, true);
                    // request arguments
                    _out.write_long(currentRow);
                    WStringValueHelper.write(_out, propertyName);
                    // invoke method
                    _in = _invoke(_out);
                    // return result
                    return Util.readAny(_in);
                } catch (org.omg.CORBA.portable.ApplicationException _ae) {
                    org.omg.CORBA.portable.InputStream in = _ae.getInputStream();
                    String _id = _ae.getId();
                    if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
                    {
                        _id = in.read_string();
                        throw (oracle.jbo.common.remote.corba.RemoteJboException)(
                            (org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                    }
                    else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    continue; // retry
                } finally {
                    _releaseReply(_in);
                } // end try
            }
            else // local case
            {
                org.omg.CORBA.portable.ServantObject so =
                    _servant_preinvoke(opName, _opsClass);
                if (so == null) continue; // retry
                oracle.jbo.common.remote.corba.RemoteApplicationModuleOperations servant =
                    (oracle.jbo.common.remote.corba.RemoteApplicationModuleOperations)so.servant;
                Object _result;
                try {
                    _result =
                         servant.riRefreshPropertyForVO(
                              currentRow,
                              propertyName);
                } finally {
                    _servant_postinvoke(so);
                } // end try
                return _result;
            } // end if local
        }// end while
    } // riRefreshPropertyForVO

  //See Remote Interface
  public byte[] riTransPostGetAttr(int paramInt1, int paramInt2, int paramInt3, String paramString)  throws  RemoteJboException  {
    // begin of generated code
    for (;;) {
      // The enclosing loop exits only by return or throw. A RemarshalException or a null servant
      // from preinvoke sends control round again to retry the call.
      if (!this._is_local()) {
        org.omg.CORBA.portable.OutputStream _os = null;
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          // The true flag asks for a reply. The operation name must match the one the server side
          // dispatches on.
          _os = this._request("riTransPostGetAttr", true);
          // Arguments go out in declaration order and the receiver reads them in that same order,
          // so reordering any write breaks the call. Each int is sent as a 32-bit IDL long.
          _os.write_long(paramInt1);
          _os.write_long(paramInt2);
          _os.write_long(paramInt3);
          // The string is written as a boxed wstring value rather than a plain string.
          WStringValueHelper.write(_os, paramString);
          _is = ((org.omg.CORBA.portable.ObjectImpl)this)._invoke(_os);
          // The expected class is looked up once and kept in a static field, so later calls reuse
          // it.
          return (byte[]) ((org.omg.CORBA_2_3.portable.InputStream)_is).read_value((array$B == null) ? (array$B = class$("[B")) : array$B);
        } catch(ApplicationException _ec) {
          org.omg.CORBA.portable.InputStream _in = _ec.getInputStream();
          // RemoteJboEx is the only user exception recognised here. Any other id becomes a CORBA
          // UNKNOWN system exception.
          String _id = _ec.getId();
          if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            // The exception stream still begins with the repository id, so it must be consumed
            // before the value. Skipping it would make read_value start at the wrong position.
            _id = _in.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value();
          }
          else
            throw new UNKNOWN("Unexpected User Exception: " + _id);
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          /* continue */
        } finally {
          // _is is still null when _invoke throws, as it does for ApplicationException and
          // RemarshalException.
          this._releaseReply(_is);
        }
      } else {
        // A null result means the collocated servant cannot take the call now, so the loop tries
        // again.
        ServantObject _so = this._servant_preinvoke("riTransPostGetAttr", _opsClass);
        if (_so == null) {
          continue;
        }
        RemoteApplicationModuleOperations impl = (RemoteApplicationModuleOperations) _so.servant;
        try {
          return impl.riTransPostGetAttr(paramInt1, paramInt2, paramInt3, paramString);
        } finally {
          // This runs even when the servant throws, so every successful preinvoke is paired with a
          // postinvoke.
          this._servant_postinvoke(_so);
        }
      }
    }
    // end of generated code
  }

  //See Remote Interface
  public void riConnectToJServerDSUsingUserPasswd(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6)  throws  RemoteJboException  {
    // begin of generated code
    for (;;) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.OutputStream _os = null;
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          _os = this._request("riConnectToJServerDSUsingUserPasswd", true);
          WStringValueHelper.write(_os, paramString1);
          WStringValueHelper.write(_os, paramString2);
          WStringValueHelper.write(_os, paramString3);
          WStringValueHelper.write(_os, paramString4);
          WStringValueHelper.write(_os, paramString5);
          WStringValueHelper.write(_os, paramString6);
          // No value comes back, but _is is kept so the finally block can release the reply.
          _is = ((org.omg.CORBA.portable.ObjectImpl)this)._invoke(_os);
          return;
        } catch(ApplicationException _ec) {
          org.omg.CORBA.portable.InputStream _in = _ec.getInputStream();
          String _id = _ec.getId();
          if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _id = _in.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value();
          }
          else
            throw new UNKNOWN("Unexpected User Exception: " + _id);
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          /* continue */
        } finally {
          this._releaseReply(_is);
        }
      } else {
        ServantObject _so = this._servant_preinvoke("riConnectToJServerDSUsingUserPasswd", _opsClass);
        if (_so == null) {
          continue;
        }
        RemoteApplicationModuleOperations impl = (RemoteApplicationModuleOperations) _so.servant;
        try {
          impl.riConnectToJServerDSUsingUserPasswd(paramString1, paramString2, paramString3, paramString4, paramString5, paramString6);
        } finally {
          this._servant_postinvoke(_so);
        }
        // This return comes only after postinvoke has run.
        return;
      }
    }
    // end of generated code
  }

  //See Remote Interface
  public CompoundHandle riFindRSIForEntity(int[] paramArrayOfInt, int paramInt)  throws  RemoteJboException  {
    // begin of generated code
    for (;;) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.OutputStream _os = null;
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          // The int array is written as a value through the CORBA 2.3 stream, not element by
          // element.
          _os = this._request("riFindRSIForEntity", true);
          ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(paramArrayOfInt);
          _os.write_long(paramInt);
          _is = ((org.omg.CORBA.portable.ObjectImpl)this)._invoke(_os);
          return (CompoundHandle) ((org.omg.CORBA_2_3.portable.InputStream)_is).read_value((class$oracle$jbo$common$remote$CompoundHandle == null) ? (class$oracle$jbo$common$remote$CompoundHandle = class$("oracle.jbo.common.remote.CompoundHandle")) : class$oracle$jbo$common$remote$CompoundHandle);
        } catch(ApplicationException _ec) {
          org.omg.CORBA.portable.InputStream _in = _ec.getInputStream();
          String _id = _ec.getId();
          if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _id = _in.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value();
          }
          else
            throw new UNKNOWN("Unexpected User Exception: " + _id);
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          /* continue */
        } finally {
          this._releaseReply(_is);
        }
      } else {
        ServantObject _so = this._servant_preinvoke("riFindRSIForEntity", _opsClass);
        if (_so == null) {
          continue;
        }
        RemoteApplicationModuleOperations impl = (RemoteApplicationModuleOperations) _so.servant;
        try {
          return impl.riFindRSIForEntity(paramArrayOfInt, paramInt);
        } finally {
          this._servant_postinvoke(_so);
        }
      }
    }
    // end of generated code
  }

  //See Remote Interface
  public String[] riGetViewLinkDefNames(String paramString)  throws  RemoteJboException  {
    // begin of generated code
    for (;;) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.OutputStream _os = null;
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          _os = this._request("riGetViewLinkDefNames", true);
          WStringValueHelper.write(_os, paramString);
          _is = ((org.omg.CORBA.portable.ObjectImpl)this)._invoke(_os);
          return (String[]) ((org.omg.CORBA_2_3.portable.InputStream)_is).read_value((array$Ljava$lang$String == null) ? (array$Ljava$lang$String = class$("[Ljava.lang.String;")) : array$Ljava$lang$String);
        } catch(ApplicationException _ec) {
          org.omg.CORBA.portable.InputStream _in = _ec.getInputStream();
          String _id = _ec.getId();
          if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _id = _in.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value();
          }
          else
            throw new UNKNOWN("Unexpected User Exception: " + _id);
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          /* continue */
        } finally {
          this._releaseReply(_is);
        }
      } else {
        ServantObject _so = this._servant_preinvoke("riGetViewLinkDefNames", _opsClass);
        if (_so == null) {
          continue;
        }
        RemoteApplicationModuleOperations impl = (RemoteApplicationModuleOperations) _so.servant;
        try {
          return impl.riGetViewLinkDefNames(paramString);
        } finally {
          this._servant_postinvoke(_so);
        }
      }
    }
    // end of generated code
  }

  //See Remote Interface
  public PiggybackBoolean riIsAttributeUpdateable(int paramInt1, int paramInt2, int paramInt3, boolean paramBoolean, byte[] paramArrayOfbyte)  throws  RemoteJboException  {
    // begin of generated code
    for (;;) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.OutputStream _os = null;
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          _os = this._request("riIsAttributeUpdateable", true);
          _os.write_long(paramInt1);
          _os.write_long(paramInt2);
          _os.write_long(paramInt3);
          // The boolean is written between the third int and the byte array, matching the
          // parameter order the receiver expects.
          _os.write_boolean(paramBoolean);
          ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(paramArrayOfbyte);
          _is = ((org.omg.CORBA.portable.ObjectImpl)this)._invoke(_os);
          return (PiggybackBoolean) ((org.omg.CORBA_2_3.portable.InputStream)_is).read_value((class$oracle$jbo$common$remote$PiggybackBoolean == null) ? (class$oracle$jbo$common$remote$PiggybackBoolean = class$("oracle.jbo.common.remote.PiggybackBoolean")) : class$oracle$jbo$common$remote$PiggybackBoolean);
        } catch(ApplicationException _ec) {
          org.omg.CORBA.portable.InputStream _in = _ec.getInputStream();
          String _id = _ec.getId();
          if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _id = _in.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value();
          }
          else
            throw new UNKNOWN("Unexpected User Exception: " + _id);
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          /* continue */
        } finally {
          this._releaseReply(_is);
        }
      } else {
        ServantObject _so = this._servant_preinvoke("riIsAttributeUpdateable", _opsClass);
        if (_so == null) {
          continue;
        }
        RemoteApplicationModuleOperations impl = (RemoteApplicationModuleOperations) _so.servant;
        try {
          return impl.riIsAttributeUpdateable(paramInt1, paramInt2, paramInt3, paramBoolean, paramArrayOfbyte);
        } finally {
          this._servant_postinvoke(_so);
        }
      }
    }
    // end of generated code
  }



    // Corba Methods
    public  oracle.jbo.common.remote.ObjectHandle riCreateViewObject(String defName, String alias, boolean createBC) throws RemoteJboException

    {
	// Each pass makes one attempt, remote or local. A RemarshalException from the ORB, or a
	// servant that cannot be used locally, sends control back here so the whole call starts again
	// with freshly written arguments.
	while (true) {
	    // A remote target gets the call marshalled through the ORB. A target in this address space
	    // is called directly on the servant below.
	    if (!this._is_local()) {
		org.omg.CORBA.portable.OutputStream _output = null;
		org.omg.CORBA.portable.InputStream _input = null;
		try {
		    // The true flag asks for a reply, so _invoke blocks until the server answers or
		    // raises.
		    _output = this._request("riCreateViewObject", true);
		    // Arguments must be written in the exact order and types the server reads them.
		    // Reordering these writes breaks the operation without any compile error. Strings go
		    // as boxed wide-string values, so a null name can be passed.
		    org.omg.CORBA.WStringValueHelper.write(_output, defName);
		    org.omg.CORBA.WStringValueHelper.write(_output,alias);
		    _output.write_boolean(createBC);
		    _input = this._invoke(_output);
		    // The reply holds one value of the expected class, and the cast relies on the server
		    // sending an ObjectHandle.
		    oracle.jbo.common.remote.ObjectHandle _result = (oracle.jbo.common.remote.ObjectHandle)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(((class$oracle$jbo$common$remote$ObjectHandle==null)?class$oracle$jbo$common$remote$ObjectHandle=class$("oracle.jbo.common.remote.ObjectHandle"):class$oracle$jbo$common$remote$ObjectHandle));
		    return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
		    org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
		    String _exception_id = _exception.getId();

		    // Only the repository id of RemoteJboException is decoded. Any other user exception id
		    // is reported as CORBA UNKNOWN, carrying the id in its message.
		    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
			        // The exception body starts with its repository id string. That string must be
			        // read off the stream first, so read_value starts at the exception value
			        // itself.
			        _exception_id = in.read_string();
			        throw (oracle.jbo.common.remote.corba.RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
			    } else {
			        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
			    }
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
		    // The ORB asks for the request to be rebuilt, for example after a location forward.
		    // The finally still releases the reply before the retry.
		    continue;
		} finally {
		    // This runs on every exit, including when _request or _invoke threw and _input is
		    // still null.
		    this._releaseReply(_input);
		}
	    } else {
		// A null result means the servant cannot be called in-process right now. The loop then
		// retries, and the call may go remote.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riCreateViewObject",_opsClass);
		if(_so==null) continue;
		RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
		try {
		    return _self.riCreateViewObject(defName, alias, createBC);
		} finally {
		    // Each successful preinvoke must be paired with this postinvoke, even when the servant
		    // throws.
		    _servant_postinvoke(_so);
		}
	    }
	}
    }

    public  void riDisconnect() throws RemoteJboException

    {
	while (true) {
	    if (!this._is_local()) {
		org.omg.CORBA.portable.OutputStream _output = null;
		org.omg.CORBA.portable.InputStream _input = null;
		try {
		    _output = this._request("riDisconnect", true);
		    _input = this._invoke(_output);
		    return;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
		    org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
		    String _exception_id = _exception.getId();

		    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
			        _exception_id = in.read_string();
			        throw (oracle.jbo.common.remote.corba.RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
			    } else {
			        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
			    }
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
		    continue;
		} finally {
		    this._releaseReply(_input);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riDisconnect",_opsClass);
		if(_so==null) continue;
		RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
		try {
		    _self.riDisconnect();
		} finally {
		    _servant_postinvoke(_so);
		}
	    }
	    // Without this return, a completed local call would fall to the end of the loop body and
	    // be repeated forever.
	    return;
	}
    }

    public  void riClearVOCache(int cacheFlags) throws RemoteJboException

    {
	while (true) {
	    if (!this._is_local()) {
		org.omg.CORBA.portable.OutputStream _output = null;
		org.omg.CORBA.portable.InputStream _input = null;
		try {
		    _output = this._request("riClearVOCache", true);
		    // write_long sends a 32-bit CORBA long, which matches Java int, so the flag bits pass
		    // unchanged.
		    _output.write_long(cacheFlags);
		    _input = this._invoke(_output);
		    return;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
		    org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
		    String _exception_id = _exception.getId();

		    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
			        _exception_id = in.read_string();
			        throw (oracle.jbo.common.remote.corba.RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
			    } else {
			        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
			    }
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
		    continue;
		} finally {
		    this._releaseReply(_input);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riClearVOCache",_opsClass);
		if(_so==null) continue;
		RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
		try {
		    _self.riClearVOCache(cacheFlags);
		} finally {
		    _servant_postinvoke(_so);
		}
	    }
	    return;
	}
    }

    public  String[] riGetAllEntityAssociationDefNames() throws RemoteJboException

    {
	while (true) {
	    if (!this._is_local()) {
		org.omg.CORBA.portable.OutputStream _output = null;
		org.omg.CORBA.portable.InputStream _input = null;
		try {
		    _output = this._request("riGetAllEntityAssociationDefNames", true);
		    _input = this._invoke(_output);
		    // An empty array and a null reply both pass through the cast as they are, and callers
		    // must handle both.
		    String[] _result = (String[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(((array$Ljava$lang$String==null)?array$Ljava$lang$String=class$("[Ljava.lang.String;"):array$Ljava$lang$String));
		    return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
		    org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
		    String _exception_id = _exception.getId();

		    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
			        _exception_id = in.read_string();
			        throw (oracle.jbo.common.remote.corba.RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
			    } else {
			        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
			    }
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
		    continue;
		} finally {
		    this._releaseReply(_input);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riGetAllEntityAssociationDefNames",_opsClass);
		if(_so==null) continue;
		RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
		try {
		    return _self.riGetAllEntityAssociationDefNames();
		} finally {
		    _servant_postinvoke(_so);
		}
	    }
	}
    }

    public  oracle.jbo.common.remote.ObjectHandle riFindLocalApplicationModule(String amDefName, boolean rootOnly) throws RemoteJboException

    {
	while (true) {
	    if (!this._is_local()) {
		org.omg.CORBA.portable.OutputStream _output = null;
		org.omg.CORBA.portable.InputStream _input = null;
		try {
		    _output = this._request("riFindLocalApplicationModule", true);
		    org.omg.CORBA.WStringValueHelper.write(_output, amDefName);
		    _output.write_boolean(rootOnly);
		    _input = this._invoke(_output);
		    oracle.jbo.common.remote.ObjectHandle _result = (oracle.jbo.common.remote.ObjectHandle)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(((class$oracle$jbo$common$remote$ObjectHandle==null)?class$oracle$jbo$common$remote$ObjectHandle=class$("oracle.jbo.common.remote.ObjectHandle"):class$oracle$jbo$common$remote$ObjectHandle));
		    return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
		    org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
		    String _exception_id = _exception.getId();

		    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
			        _exception_id = in.read_string();
			        throw (oracle.jbo.common.remote.corba.RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
			    } else {
			        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
			    }
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
		    continue;
		} finally {
		    this._releaseReply(_input);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riFindLocalApplicationModule",_opsClass);
		if(_so==null) continue;
		RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
		try {
		    return _self.riFindLocalApplicationModule(amDefName, rootOnly);
		} finally {
		    _servant_postinvoke(_so);
		}
	    }
	}
    }

    public  String[] riGetAllApplicationModuleDefNames() throws RemoteJboException

    {
	while (true) {
	    if (!this._is_local()) {
		org.omg.CORBA.portable.OutputStream _output = null;
		org.omg.CORBA.portable.InputStream _input = null;
		try {
		    _output = this._request("riGetAllApplicationModuleDefNames", true);
		    _input = this._invoke(_output);
		    String[] _result = (String[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(((array$Ljava$lang$String==null)?array$Ljava$lang$String=class$("[Ljava.lang.String;"):array$Ljava$lang$String));
		    return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
		    org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
		    String _exception_id = _exception.getId();

		    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
			        _exception_id = in.read_string();
			        throw (oracle.jbo.common.remote.corba.RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
			    } else {
			        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
			    }
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
		    continue;
		} finally {
		    this._releaseReply(_input);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riGetAllApplicationModuleDefNames",_opsClass);
		if(_so==null) continue;
		RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
		try {
		    return _self.riGetAllApplicationModuleDefNames();
		} finally {
		    _servant_postinvoke(_so);
		}
	    }
	}
    }

    /**
     * Argument order on the wire is startRow, endRow, vodefName, readFlags, and the server must
     * read them in that order. Nothing is returned, and any row data has to reach the caller some
     * other way.
     */
    public  void riReadRowXML(int startRow, int endRow, String vodefName, int readFlags) throws RemoteJboException

    {
	while (true) {
	    if (!this._is_local()) {
		org.omg.CORBA.portable.OutputStream _output = null;
		org.omg.CORBA.portable.InputStream _input = null;
		try {
		    _output = this._request("riReadRowXML", true);
		    _output.write_long(startRow);
		    _output.write_long(endRow);
		    org.omg.CORBA.WStringValueHelper.write(_output, vodefName);
		    _output.write_long(readFlags);
		    _input = this._invoke(_output);
		    return;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
		    org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
		    String _exception_id = _exception.getId();

		    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
			        _exception_id = in.read_string();
			        throw (oracle.jbo.common.remote.corba.RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
			    } else {
			        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
			    }
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
		    continue;
		} finally {
		    this._releaseReply(_input);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riReadRowXML",_opsClass);
		if(_so==null) continue;
		RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
		try {
		    _self.riReadRowXML(startRow, endRow, vodefName, readFlags);
		} finally {
		    _servant_postinvoke(_so);
		}
	    }
	    // This exits the loop after a local call completes. It is the same rule as in
	    // riDisconnect.
	    return;
	}
    }


    /**
     * Remote calls go through request and reply streams, local calls go straight to the servant.
     * The loop repeats until one of them completes or throws.
     */
    public void riReconnectWithoutForce() throws RemoteJboException
    {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.OutputStream _output = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    // True asks for a reply, so _invoke waits for the server's answer or exception
                    // even though the operation returns nothing.
                    _output = this._request ("riReconnectWithoutForce",true);
                    _input = this._invoke(_output);
                    return ;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // The reply stream repeats the repository id ahead of the exception value,
                        // so it has to be read off before read_value. The reassigned id is not
                        // used afterwards.
                        _exception_id = in.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                    } else {
                        // RemoteJboEx is the only user exception handled here. Any other
                        // repository id becomes a CORBA UNKNOWN system exception that carries that
                        // id in its message.
                        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+_exception_id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception) {
                }
                finally {
                    // Runs on every exit from the try: the normal return, a thrown exception and a
                    // remarshal. _input is still null if _invoke did not hand back a reply.
                    this._releaseReply (_input);
                }
                // Reached only after a RemarshalException, which the empty handler swallows. The
                // loop then sends the request again and re-checks _is_local, so a remarshal is
                // never reported to the caller.
                continue;
            }
            else {
                // A null ServantObject means the servant cannot be called in-process at this
                // moment. Continue goes back to the _is_local check rather than failing the call.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("riReconnectWithoutForce",_opsClass);
                if (_so == null)
                    continue;
                oracle.jbo.common.remote.corba.RemoteApplicationModuleOperations _self = (oracle.jbo.common.remote.corba.RemoteApplicationModuleOperations)_so.servant;
                try {
                    // In-process call. Exceptions from the servant reach the caller directly,
                    // without the marshalling and id matching of the remote branch.
                    _self.riReconnectWithoutForce();
                }
                finally {
                    // Every non-null result of _servant_preinvoke must be paired with this
                    // postinvoke, even when the servant throws.
                    _servant_postinvoke(_so);
                }
            }
            // Only the local branch gets here. The remote branch always returns, throws or
            // continues before this point.
            return;
        }  // end of while(true)
    }
    // riSetClearCacheOnCommit
    public void riSetClearCacheOnCommit(boolean param0) throws RemoteJboException
    {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.OutputStream _output = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    _output = this._request ("riSetClearCacheOnCommit",true);
                    // Arguments must be written in the same order and with the same types that the
                    // receiving side reads them.
                    _output.write_boolean(param0);
                    _input = this._invoke(_output);
                    return ;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _exception_id = in.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                    } else {
                        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+_exception_id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception) {
                }
                finally {
                    this._releaseReply (_input);
                }
                continue;
            }
            else {
                // Same servant lookup as in the other operations. The flag passed in is forwarded
                // unchanged to the local servant.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("riSetClearCacheOnCommit",_opsClass);
                if (_so == null)
                    continue;
                oracle.jbo.common.remote.corba.RemoteApplicationModuleOperations _self = (oracle.jbo.common.remote.corba.RemoteApplicationModuleOperations)_so.servant;
                try {
                    _self.riSetClearCacheOnCommit(param0);
                }
                finally {
                    _servant_postinvoke(_so);
                }
            }
            return;
        }  // end of while(true)
    }
    // riCommit
    public byte[] riCommit(boolean param0, byte[] param1) throws RemoteJboException
    {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.OutputStream _output = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    _output = this._request ("riCommit",true);
                    // The flag goes first, then param1 as a value type through the CORBA_2_3
                    // stream. The server must read them in this order.
                    _output.write_boolean(param0);
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(param1);
                    _input = this._invoke(_output);
                    // The result is read as a byte[] value. array$B is filled on the first call
                    // and shared with riGetPropertiesForVOAttr.
                    return (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B==null? (array$B=class$("[B")):array$B);
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _exception_id = in.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                    } else {
                        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+_exception_id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception) {
                }
                finally {
                    // No statement follows this block, so a swallowed RemarshalException falls to
                    // the end of the loop body and the request is built and sent again from
                    // scratch.
                    this._releaseReply (_input);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("riCommit",_opsClass);
                if (_so == null)
                    continue;
                oracle.jbo.common.remote.corba.RemoteApplicationModuleOperations _self = (oracle.jbo.common.remote.corba.RemoteApplicationModuleOperations)_so.servant;
                try {
                    return _self.riCommit(param0,param1);
                }
                finally {
                    _servant_postinvoke(_so);
                }
            }
        }  // end of while(true)
    }
    // riGetRowSetIterators
    public CompoundHandle[] riGetRowSetIterators(int param0) throws RemoteJboException
    {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.OutputStream _output = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    _output = this._request ("riGetRowSetIterators",true);
                    // The int is written as an IDL long, which is 32 bits, so the full Java int
                    // range is carried.
                    _output.write_long(param0);
                    _input = this._invoke(_output);
                    // The reply holds a whole array of CompoundHandle values rather than a single
                    // handle.
                    return (CompoundHandle[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$Loracle$jbo$common$remote$CompoundHandle==null? (array$Loracle$jbo$common$remote$CompoundHandle=class$("[Loracle.jbo.common.remote.CompoundHandle;")):array$Loracle$jbo$common$remote$CompoundHandle);
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _exception_id = in.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                    } else {
                        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+_exception_id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception) {
                }
                finally {
                    this._releaseReply (_input);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("riGetRowSetIterators",_opsClass);
                if (_so == null)
                    continue;
                oracle.jbo.common.remote.corba.RemoteApplicationModuleOperations _self = (oracle.jbo.common.remote.corba.RemoteApplicationModuleOperations)_so.servant;
                try {
                    return _self.riGetRowSetIterators(param0);
                }
                finally {
                    _servant_postinvoke(_so);
                }
            }
        }  // end of while(true)
    }
    // riGetPropertiesForVOAttr
    public byte[] riGetPropertiesForVOAttr(int param0, int param1) throws RemoteJboException
    {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.OutputStream _output = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    _output = this._request ("riGetPropertiesForVOAttr",true);
                    // Both ints travel as IDL longs, param0 before param1. Swapping them would
                    // silently exchange the two values on the server.
                    _output.write_long(param0);
                    _output.write_long(param1);
                    _input = this._invoke(_output);
                    return (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B==null? (array$B=class$("[B")):array$B);
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _exception_id = in.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                    } else {
                        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+_exception_id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception) {
                }
                finally {
                    this._releaseReply (_input);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("riGetPropertiesForVOAttr",_opsClass);
                if (_so == null)
                    continue;
                oracle.jbo.common.remote.corba.RemoteApplicationModuleOperations _self = (oracle.jbo.common.remote.corba.RemoteApplicationModuleOperations)_so.servant;
                try {
                    return _self.riGetPropertiesForVOAttr(param0,param1);
                }
                finally {
                    _servant_postinvoke(_so);
                }
            }
        }  // end of while(true)
    }
    // riFindRowSetIterator
    public CompoundHandle riFindRowSetIterator(int param0, String param1, boolean param2, byte[] param3) throws RemoteJboException
    {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.OutputStream _output = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    _output = this._request ("riFindRowSetIterator",true);
                    _output.write_long(param0);
                    // param1 is written as a boxed wide string value, not as a plain IDL string,
                    // so the reader must expect a value type here.
                    org.omg.CORBA.WStringValueHelper.write(_output,param1);
                    _output.write_boolean(param2);
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(param3);
                    _input = this._invoke(_output);
                    // A single CompoundHandle is read back. Its Class object is cached separately
                    // from the array type used by riGetRowSetIterators.
                    return (CompoundHandle)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$CompoundHandle==null? (class$oracle$jbo$common$remote$CompoundHandle=class$("oracle.jbo.common.remote.CompoundHandle")):class$oracle$jbo$common$remote$CompoundHandle);
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _exception_id = in.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                    } else {
                        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+_exception_id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception) {
                }
                finally {
                    this._releaseReply (_input);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("riFindRowSetIterator",_opsClass);
                if (_so == null)
                    continue;
                oracle.jbo.common.remote.corba.RemoteApplicationModuleOperations _self = (oracle.jbo.common.remote.corba.RemoteApplicationModuleOperations)_so.servant;
                try {
                    return _self.riFindRowSetIterator(param0,param1,param2,param3);
                }
                finally {
                    _servant_postinvoke(_so);
                }
            }
        }  // end of while(true)
    }
    // riConnectToDS
    public void riConnectToDS(byte[] param0, String param1, boolean param2) throws RemoteJboException
    {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.OutputStream _output = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    _output = this._request ("riConnectToDS",true);
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(param0);
                    // The byte array has already been written as a value type. The wide string
                    // value and then the flag follow, in that order.
                    org.omg.CORBA.WStringValueHelper.write(_output,param1);
                    _output.write_boolean(param2);
                    _input = this._invoke(_output);
                    return ;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _exception_id = in.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                    } else {
                        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+_exception_id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception) {
                }
                finally {
                    this._releaseReply (_input);
                }
                // Only a remarshal reaches this point, since the try either returns or throws. The
                // request is sent again.
                continue;
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("riConnectToDS",_opsClass);
                if (_so == null)
                    continue;
                oracle.jbo.common.remote.corba.RemoteApplicationModuleOperations _self = (oracle.jbo.common.remote.corba.RemoteApplicationModuleOperations)_so.servant;
                try {
                    _self.riConnectToDS(param0,param1,param2);
                }
                finally {
                    _servant_postinvoke(_so);
                }
            }
            return;
        }  // end of while(true)
    }


 /**
  * Sets whether the module should clear its cache on a rollback.
  * @param value true or false indicating the desired clear cache state
  */
    public void riSetClearCacheOnRollback(
               boolean value)
                throws RemoteJboException{
        // Loops only to retry. A RemarshalException from the ORB falls through to the next pass,
        // which rechecks whether the servant is local and builds a fresh request. Every successful
        // path returns and every failure throws.
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.OutputStream _output = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    // The second argument true asks for a reply, so _invoke waits for the server's
                    // answer or exception before returning.
                    _output = _request("riSetClearCacheOnRollback", true);
                    _output.write_boolean( value);
                    _input = _invoke(_output);
                    return;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exx) {
                    InputStream _in = _exx.getInputStream();
                    String _exception_id = _exx.getId();
                    // Only the RemoteJboException repository id is turned back into a checked
                    // exception. Any other user exception id becomes a CORBA UNKNOWN system
                    // exception that names the id.
                    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // skip the repository id written ahead of the exception value
                        _in.read_string();
                        throw( (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)_in).read_value());
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _rx) {
                }
                finally {
                    // Runs on every exit, including a remarshal retry, so the reply from a failed
                    // attempt is released before the next request. _input is still null here when
                    // _invoke itself threw.
                    _releaseReply(_input);
                }
            }
            else {
                // _opsClass is passed as the expected servant type, and the cast below relies on
                // the servant matching it.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riSetClearCacheOnRollback", _opsClass);
                if (_so == null) {
                    // A null ServantObject means the local servant cannot take this call. The loop
                    // goes round again and rechecks _is_local() instead of failing.
                    continue;
                }
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
                try {
                    _self.riSetClearCacheOnRollback( value);
                    return;
                }
                finally {
                    // Always paired with the _servant_preinvoke above, whether the servant returns
                    // or throws. Exceptions thrown by the servant reach the caller as they are,
                    // without marshalling.
                    _servant_postinvoke(_so);
                }
            }
        }
    }
    
 /**
  * Checks if the driving table with the given index is executed.
  */
    public boolean riIsExecuted(
               int activeDriverTableIdx)
                throws RemoteJboException{
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.OutputStream _output = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    _output = _request("riIsExecuted", true);
                    // A Java int is written as a CORBA long, which is 32 bits on the wire, so the
                    // full int range passes unchanged.
                    _output.write_long( activeDriverTableIdx);
                    _input = _invoke(_output);
                    // The result must be read inside the try, because the finally block releases
                    // the reply stream.
                    boolean _result = _input.read_boolean();
                    return _result;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exx) {
                    InputStream _in = _exx.getInputStream();
                    String _exception_id = _exx.getId();
                    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // skip the repository id written ahead of the exception value
                        _in.read_string();
                        throw( (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)_in).read_value());
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _rx) {
                }
                finally {
                    _releaseReply(_input);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riIsExecuted", _opsClass);
                if (_so == null) {
                    continue;
                }
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
                try {
                    // On the local path the servant is called directly, with no marshalling of
                    // arguments or result.
                    return  _self.riIsExecuted( activeDriverTableIdx);
                }
                finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
    
 /**
  * Validates the application module and returns the server's reply data.
  */
    public byte[] riValidate(
               boolean validateEntire, 
               byte[] hintXML)
                throws RemoteJboException{
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.OutputStream _output = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    _output = _request("riValidate", true);
                    _output.write_boolean( validateEntire);
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value( hintXML);
                    _input = _invoke(_output);
                    // The byte[] Class is looked up on first use and kept in array$B for later
                    // calls.
                    byte[] _result = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value( array$B == null ? (array$B = oracle.jbo.common.remote.corba._RemoteApplicationModuleStub.class$("[B")) :  array$B);
                    return _result;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exx) {
                    InputStream _in = _exx.getInputStream();
                    String _exception_id = _exx.getId();
                    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // skip the repository id written ahead of the exception value
                        _in.read_string();
                        throw( (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)_in).read_value());
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _rx) {
                }
                finally {
                    _releaseReply(_input);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riValidate", _opsClass);
                if (_so == null) {
                    continue;
                }
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
                try {
                    return  _self.riValidate( validateEntire, hintXML);
                }
                finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
    
 /**
  * Finds the attribute indices for the given entity attribute.
  */
    public int[] riGetAttrIndicesForEntityAttr(
               int entityIndex, 
               java.lang.String entityName, 
               java.lang.String attrName)
            throws oracle.jbo.common.remote.corba.RemoteJboException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.OutputStream _output = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    _output = _request("riGetAttrIndicesForEntityAttr", true);
                    _output.write_long( entityIndex);
                    // Strings are written as boxed wide-string value types, which can carry null
                    // as well as text.
                    WStringValueHelper.write( _output, entityName);
                    WStringValueHelper.write( _output, attrName);
                    _input = _invoke(_output);
                    int[] _result = (int[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value( array$I == null ? (array$I = oracle.jbo.common.remote.corba._RemoteApplicationModuleStub.class$("[I")) :  array$I);
                    return _result;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exx) {
                    InputStream _in = _exx.getInputStream();
                    String _exception_id = _exx.getId();
                    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // skip the repository id written ahead of the exception value
                        _in.read_string();
                        throw( (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)_in).read_value());
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _rx) {
                }
                finally {
                    _releaseReply(_input);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riGetAttrIndicesForEntityAttr", _opsClass);
                if (_so == null) {
                    continue;
                }
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
                try {
                    return  _self.riGetAttrIndicesForEntityAttr( entityIndex, entityName, attrName);
                }
                finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
    
 /**
  * Connects to the named server data source.
  */
    public void riConnectToJServerDS(
               java.lang.String jservDataSourceName, 
               java.lang.String username, 
               java.lang.String password, 
               java.lang.String sessiondef)
                throws oracle.jbo.common.remote.corba.RemoteJboException{
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.OutputStream _output = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    _output = _request("riConnectToJServerDS", true);
                    // The four strings are written in the operation's parameter order, since the
                    // server unmarshals them positionally.
                    WStringValueHelper.write( _output, jservDataSourceName);
                    WStringValueHelper.write( _output, username);
                    WStringValueHelper.write( _output, password);
                    WStringValueHelper.write( _output, sessiondef);
                    _input = _invoke(_output);
                    return;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exx) {
                    InputStream _in = _exx.getInputStream();
                    String _exception_id = _exx.getId();
                    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // skip the repository id written ahead of the exception value
                        _in.read_string();
                        throw( (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)_in).read_value());
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _rx) {
                }
                finally {
                    _releaseReply(_input);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riConnectToJServerDS", _opsClass);
                if (_so == null) {
                    continue;
                }
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
                try {
                    _self.riConnectToJServerDS( jservDataSourceName, username, password, sessiondef);
                    return;
                }
                finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
    
 /**
  * Sends saved state to the server for activation and returns the
  * server's reply data.
  */
    public byte[] riActivateState(
               int saReasonCode, 
               boolean saTransient, 
               byte[] saState)
                throws RemoteJboException{
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.OutputStream _output = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    _output = _request("riActivateState", true);
                    // saReasonCode, saTransient and saState are written in declaration order, and
                    // the server reads them back in the same order.
                    _output.write_long( saReasonCode);
                    _output.write_boolean( saTransient);
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value( saState);
                    _input = _invoke(_output);
                    byte[] _result = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value( array$B == null ? (array$B = oracle.jbo.common.remote.corba._RemoteApplicationModuleStub.class$("[B")) :  array$B);
                    return _result;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exx) {
                    InputStream _in = _exx.getInputStream();
                    String _exception_id = _exx.getId();
                    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // skip the repository id written ahead of the exception value
                        _in.read_string();
                        throw( (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)_in).read_value());
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _rx) {
                }
                finally {
                    _releaseReply(_input);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riActivateState", _opsClass);
                if (_so == null) {
                    continue;
                }
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
                try {
                    return  _self.riActivateState( saReasonCode, saTransient, saState);
                }
                finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }


  /**
   * Stub for the "riFindViewLink" operation.
   */
  public CompoundHandle riFindViewLink(String viewLinkName, boolean isDefinitionName) throws RemoteJboException
  {
    // Both paths can loop. A RemarshalException resends the remote request, and a null servant
    // from _servant_preinvoke makes the loop check _is_local() again.
    while (true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          // The second argument asks for a reply, so _invoke waits for a result or an exception.
          _output = this._request("riFindViewLink", true);
          // The arguments must be written in the same order and with the same types that the
          // server side reads them. Reordering these writes corrupts the request.
          WStringValueHelper.write(_output, viewLinkName);
          _output.write_boolean(isDefinitionName);
          _input = this._invoke(_output);
          CompoundHandle _result = (CompoundHandle)((org.omg.CORBA_2_3.portable.InputStream) _input).read_value((class$oracle$jbo$common$remote$CompoundHandle == null ? (class$oracle$jbo$common$remote$CompoundHandle = class$("oracle.jbo.common.remote.CompoundHandle")) : class$oracle$jbo$common$remote$CompoundHandle));
          return _result;
        } catch(ApplicationException _exception) {
          InputStream in = _exception.getInputStream();
          String _exception_id = _exception.getId();
          // RemoteJboEx is the only user exception unmarshalled into a Java exception; any other
          // repository id becomes a CORBA UNKNOWN.
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            // A user exception body starts with its repository id string. Reading it first leaves
            // the stream at the exception value, so this read cannot be dropped.
            _exception_id = in.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
          } else {
            throw new UNKNOWN("Unexpected User Exception: " + _exception_id);} 
        } catch (RemarshalException _exception) {
          // retry the request
          continue;
        } finally {
          // This runs on success, on a thrown exception and before a retry. _input is still null
          // if the failure came before a reply arrived.
          this._releaseReply(_input);
        }
      }
      else
      {
        // local invocation
        ServantObject _so = _servant_preinvoke("riFindViewLink", _opsClass);
        // A null servant means the call cannot be made in-process. Looping lets _is_local() decide
        // again and may send the call remotely.
        if (_so == null)
        {
          continue;
        }
        try {
          // The colocated call goes straight to the servant's operations interface, so the
          // arguments are passed without marshalling.
          RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
          return _self.riFindViewLink(viewLinkName, isDefinitionName);
        } finally {
          // Every successful _servant_preinvoke is paired with this call, even when the servant
          // throws.
          _servant_postinvoke(_so);
        }
      }
    }
  }


  /**
   * Stub for the "riCreateViewLinkBetweenViewObjects" operation.
   */
  public CompoundHandle riCreateViewLinkBetweenViewObjects(String viewLinkName, String viewLinkDefinitionName, int sourceViewObjectOwnerIndex, int[] sourceAttributeIndexes, int destinationViewObjectOwnerIndex, int[] destinationAttributeIndexes, String sourceAccessorNameHint, boolean isOuterJoin) throws RemoteJboException
  {
    while (true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          _output = this._request("riCreateViewLinkBetweenViewObjects", true);
          WStringValueHelper.write(_output, viewLinkName);
          WStringValueHelper.write(_output, viewLinkDefinitionName);
          // Java int goes out as a CORBA long, which is 32 bits. The full range, for example -1 or
          // 2147483647, crosses unchanged.
          _output.write_long(sourceViewObjectOwnerIndex);
          ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(sourceAttributeIndexes);
          // The destination owner index follows the source attribute array. The server expects
          // that interleaved order, not all indexes first.
          _output.write_long(destinationViewObjectOwnerIndex);
          ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(destinationAttributeIndexes);
          WStringValueHelper.write(_output, sourceAccessorNameHint);
          // The outer-join flag is the last field. Appending new parameters after it needs the
          // same change on the reading side.
          _output.write_boolean(isOuterJoin);
          _input = this._invoke(_output);
          CompoundHandle _result = (CompoundHandle)((org.omg.CORBA_2_3.portable.InputStream) _input).read_value((class$oracle$jbo$common$remote$CompoundHandle == null ? (class$oracle$jbo$common$remote$CompoundHandle = class$("oracle.jbo.common.remote.CompoundHandle")) : class$oracle$jbo$common$remote$CompoundHandle));
          return _result;
        } catch(ApplicationException _exception) {
          InputStream in = _exception.getInputStream();
          String _exception_id = _exception.getId();
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _exception_id = in.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
          } else {
            throw new UNKNOWN("Unexpected User Exception: " + _exception_id);} 
        } catch (RemarshalException _exception) {
          // retry the request
          continue;
        } finally {
          this._releaseReply(_input);
        }
      }
      else
      {
        // local invocation
        ServantObject _so = _servant_preinvoke("riCreateViewLinkBetweenViewObjects", _opsClass);
        if (_so == null)
        {
          continue;
        }
        try {
          RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
          return _self.riCreateViewLinkBetweenViewObjects(viewLinkName, viewLinkDefinitionName, sourceViewObjectOwnerIndex, sourceAttributeIndexes, destinationViewObjectOwnerIndex, destinationAttributeIndexes, sourceAccessorNameHint, isOuterJoin);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }


  /**
   * Stub for the "riDisconnectWithRetainState" operation.
   */
  public void riDisconnectWithRetainState(boolean doRetainApplicationModule) throws RemoteJboException
  {
    while (true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          _output = this._request("riDisconnectWithRetainState", true);
          _output.write_boolean(doRetainApplicationModule);
          _input = this._invoke(_output);
          // This void operation returns as soon as the reply arrives, without reading from _input.
          // The finally block still releases the reply.
          return;
        } catch(ApplicationException _exception) {
          InputStream in = _exception.getInputStream();
          String _exception_id = _exception.getId();
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            // The repository id must be consumed before read_value, just as in riFindViewLink.
            _exception_id = in.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
          } else {
            throw new UNKNOWN("Unexpected User Exception: " + _exception_id);} 
        } catch (RemarshalException _exception) {
          // retry the request
          continue;
        } finally {
          this._releaseReply(_input);
        }
      }
      else
      {
        // local invocation
        ServantObject _so = _servant_preinvoke("riDisconnectWithRetainState", _opsClass);
        if (_so == null)
        {
          continue;
        }
        try {
          RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
          _self.riDisconnectWithRetainState(doRetainApplicationModule);
            return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }


  /**
   * Stub for the "riWriteRowSetXMLWithMap" operation.
   */
  public String riWriteRowSetXMLWithMap(int viewObjectRowSetStackIndex, long startRow, HashMap xmlRepresentationOptions) throws RemoteJboException
  {
    while (true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          _output = this._request("riWriteRowSetXMLWithMap", true);
          _output.write_long(viewObjectRowSetStackIndex);
          // startRow is a Java long, so it goes out as a 64-bit longlong. A 32-bit write_long
          // would truncate values above 2147483647.
          _output.write_longlong(startRow);
          ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(xmlRepresentationOptions);
          _input = this._invoke(_output);
          // The result is read as a boxed wide string, matching how the server writes it.
          String _result = WStringValueHelper.read(_input);
          return _result;
        } catch(ApplicationException _exception) {
          InputStream in = _exception.getInputStream();
          String _exception_id = _exception.getId();
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _exception_id = in.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
          } else {
            throw new UNKNOWN("Unexpected User Exception: " + _exception_id);} 
        } catch (RemarshalException _exception) {
          // retry the request
          continue;
        } finally {
          this._releaseReply(_input);
        }
      }
      else
      {
        // local invocation
        ServantObject _so = _servant_preinvoke("riWriteRowSetXMLWithMap", _opsClass);
        if (_so == null)
        {
          continue;
        }
        try {
          RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
          return _self.riWriteRowSetXMLWithMap(viewObjectRowSetStackIndex, startRow, xmlRepresentationOptions);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }


  /**
   * Stub for the "riInvokeDomainMethod" operation.
   */
  public Object riInvokeDomainMethod(int nameSpaceId, int methodIndex, String name, boolean isTTS, String returnType, String[] argumentTypes, Object[] arguments, byte[] thisObject) throws RemoteJboException
  {
    while (true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          _output = this._request("riInvokeDomainMethod", true);
          _output.write_long(nameSpaceId);
          _output.write_long(methodIndex);
          WStringValueHelper.write(_output, name);
          _output.write_boolean(isTTS);
          // argumentTypes, arguments and thisObject follow as value types, in that order. The
          // server reads them positionally.
          WStringValueHelper.write(_output, returnType);
          ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(argumentTypes);
          ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(arguments);
          ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(thisObject);
          _input = this._invoke(_output);
          // The result comes back as a CORBA any, so the caller gets a plain Object and must cast
          // it according to returnType.
          Object _result = Util.readAny(_input);
          return _result;
        } catch(ApplicationException _exception) {
          InputStream in = _exception.getInputStream();
          String _exception_id = _exception.getId();
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _exception_id = in.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
          } else {
            throw new UNKNOWN("Unexpected User Exception: " + _exception_id);} 
        } catch (RemarshalException _exception) {
          // retry the request
          continue;
        } finally {
          this._releaseReply(_input);
        }
      }
      else
      {
        // local invocation
        ServantObject _so = _servant_preinvoke("riInvokeDomainMethod", _opsClass);
        // A null servant here also falls back to re-checking locality rather than failing.
        if (_so == null)
        {
          continue;
        }
        try {
          RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
          return _self.riInvokeDomainMethod(nameSpaceId, methodIndex, name, isTTS, returnType, argumentTypes, arguments, thisObject);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }




public byte[] riFindByEntity(int param1,int param2,int param3) throws RemoteJboException
    {
        // The loop exists only for retries: a RemarshalException or a null servant from preinvoke
        // sends control back here to choose the path again.
        while(true) {
            if(!_is_local()) {
                final String opName = "riFindByEntity";
                org.omg.CORBA.portable.OutputStream _os = null;
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    // true marks a two-way request, so _invoke waits for the reply stream.
                    _os = _request(opName, true);
                    // The three ints go out as 32-bit IDL longs in this exact order. The server
                    // side must read them in the same order.
                    _os.write_long(param1);
                    _os.write_long(param2);
                    _os.write_long(param3);
                    _is = _invoke(_os);                    
                    // The byte array is read as a valuetype against the "[B" class, which is
                    // looked up once and then cached in array$B.
                    return (byte[]) ((org.omg.CORBA_2_3.portable.InputStream) _is).read_value(array$B != null? array$B : (array$B = class$("[B")));
                }
                catch(org.omg.CORBA.portable.ApplicationException ex) {
                    org.omg.CORBA.portable.InputStream in = ex.getInputStream();
                    String _id = ex.getId();
                    if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // The exception body begins with the repository id again. It must be read
                        // off before read_value, or the valuetype would be decoded from the wrong
                        // position.
                        _id = in.read_string();
                        throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                    }
                    // Any user exception id other than RemoteJboEx becomes a CORBA UNKNOWN
                    // carrying that id.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch(org.omg.CORBA.portable.RemarshalException ex) {
                    // The ORB asked for the request to be sent again. This restarts the whole
                    // call, including the locality check.
                    continue;
                }
                finally {
                    // This runs on every exit, including the return and a throw. _is is still null
                    // if _invoke itself threw.
                    _releaseReply(_is);
                }
            }

            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riFindByEntity", _opsClass);
            // A null result means no colocated servant is available, so the loop re-checks
            // _is_local and may take the remote path instead.
            if(_so == null) {
                continue;
            }
            RemoteApplicationModuleOperations __servant = (RemoteApplicationModuleOperations) _so.servant;
            try {
                // On this path nothing is marshalled. The servant gets the caller's own arguments,
                // including array references.
                return __servant.riFindByEntity(param1,param2,param3);
            }
            finally {
                // Pairs with _servant_preinvoke and must run even when the servant throws.
                _servant_postinvoke(_so);
            }
        }
    }

public byte[] riGetLocale() throws RemoteJboException
    {
        while(true) {
            if(!_is_local()) {
                final String opName = "riGetLocale";
                org.omg.CORBA.portable.OutputStream _os = null;
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    _os = _request(opName, true);
                    _is = _invoke(_os);                    
                    return (byte[]) ((org.omg.CORBA_2_3.portable.InputStream) _is).read_value(array$B != null? array$B : (array$B = class$("[B")));
                }
                catch(org.omg.CORBA.portable.ApplicationException ex) {
                    org.omg.CORBA.portable.InputStream in = ex.getInputStream();
                    String _id = ex.getId();
                    if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _id = in.read_string();
                        throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch(org.omg.CORBA.portable.RemarshalException ex) {
                    continue;
                }
                finally {
                    _releaseReply(_is);
                }
            }

            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riGetLocale", _opsClass);
            if(_so == null) {
                continue;
            }
            RemoteApplicationModuleOperations __servant = (RemoteApplicationModuleOperations) _so.servant;
            try {
                return __servant.riGetLocale();
            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

public Object[] riFindViewObjectUsingEntity(int[] param1,String param2,String[] param3) throws RemoteJboException
    {
        while(true) {
            if(!_is_local()) {
                final String opName = "riFindViewObjectUsingEntity";
                org.omg.CORBA.portable.OutputStream _os = null;
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    _os = _request(opName, true);
                    ((org.omg.CORBA_2_3.portable.OutputStream) _os).write_value(param1);
                    // The String is sent as a boxed wide-string value. It travels between the two
                    // valuetype arrays, and that order must match the receiver.
                    org.omg.CORBA.WStringValueHelper.write(_os, param2);
                    ((org.omg.CORBA_2_3.portable.OutputStream) _os).write_value(param3);
                    _is = _invoke(_os);                    
                    // The result is an Object[] valuetype. Its elements come back as whatever
                    // value types the server wrote.
                    return (Object[]) ((org.omg.CORBA_2_3.portable.InputStream) _is).read_value(array$Ljava$lang$Object != null? array$Ljava$lang$Object : (array$Ljava$lang$Object = class$("[Ljava.lang.Object;")));
                }
                catch(org.omg.CORBA.portable.ApplicationException ex) {
                    org.omg.CORBA.portable.InputStream in = ex.getInputStream();
                    String _id = ex.getId();
                    if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _id = in.read_string();
                        throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch(org.omg.CORBA.portable.RemarshalException ex) {
                    continue;
                }
                finally {
                    _releaseReply(_is);
                }
            }

            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riFindViewObjectUsingEntity", _opsClass);
            if(_so == null) {
                continue;
            }
            RemoteApplicationModuleOperations __servant = (RemoteApplicationModuleOperations) _so.servant;
            try {
                return __servant.riFindViewObjectUsingEntity(param1,param2,param3);
            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

public boolean riIsConnected() throws RemoteJboException
    {
        while(true) {
            if(!_is_local()) {
                final String opName = "riIsConnected";
                org.omg.CORBA.portable.OutputStream _os = null;
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    _os = _request(opName, true);
                    _is = _invoke(_os);                    
                    // A plain boolean comes back as an IDL primitive, so no valuetype read or
                    // CORBA_2_3 cast is needed.
                    return _is.read_boolean();
                }
                catch(org.omg.CORBA.portable.ApplicationException ex) {
                    org.omg.CORBA.portable.InputStream in = ex.getInputStream();
                    String _id = ex.getId();
                    if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _id = in.read_string();
                        throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch(org.omg.CORBA.portable.RemarshalException ex) {
                    continue;
                }
                finally {
                    _releaseReply(_is);
                }
            }

            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riIsConnected", _opsClass);
            if(_so == null) {
                continue;
            }
            RemoteApplicationModuleOperations __servant = (RemoteApplicationModuleOperations) _so.servant;
            try {
                return __servant.riIsConnected();
            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

public oracle.jbo.ConnectionMetadata riGetConnectionMetadata() throws RemoteJboException
    {
        while(true) {
            if(!_is_local()) {
                final String opName = "riGetConnectionMetadata";
                org.omg.CORBA.portable.OutputStream _os = null;
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    _os = _request(opName, true);
                    _is = _invoke(_os);                    
                    // The metadata object comes back as a valuetype and is decoded against the
                    // cached oracle.jbo.ConnectionMetadata class.
                    return (oracle.jbo.ConnectionMetadata) ((org.omg.CORBA_2_3.portable.InputStream) _is).read_value(class$oracle$jbo$ConnectionMetadata != null? class$oracle$jbo$ConnectionMetadata : (class$oracle$jbo$ConnectionMetadata = class$("oracle.jbo.ConnectionMetadata")));
                }
                catch(org.omg.CORBA.portable.ApplicationException ex) {
                    org.omg.CORBA.portable.InputStream in = ex.getInputStream();
                    String _id = ex.getId();
                    if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _id = in.read_string();
                        throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch(org.omg.CORBA.portable.RemarshalException ex) {
                    continue;
                }
                finally {
                    _releaseReply(_is);
                }
            }

            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riGetConnectionMetadata", _opsClass);
            if(_so == null) {
                continue;
            }
            RemoteApplicationModuleOperations __servant = (RemoteApplicationModuleOperations) _so.servant;
            try {
                return __servant.riGetConnectionMetadata();
            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }



  /**
   * Handles go out as 32-bit CORBA longs, while the row count comes back as a 64-bit long long.
   */
  public long riGetRowCount(int rowSetHandle, int iteratorHandle, int mode) throws RemoteJboException {
    try {
      // The loop re-runs the call after a RemarshalException, or when no local servant is handed
      // out. The locality check is repeated each time, so a retry can switch paths.
      while (true) {
        if (!this._is_local()) {
          OutputStream var_out = null;
          InputStream var_in = null;
          try {
            var_out = this._request("riGetRowCount", true);
            // Arguments must be written in the IDL parameter order, because the server reads them
            // back in that order.
            var_out.write_long(rowSetHandle);
            var_out.write_long(iteratorHandle);
            var_out.write_long(mode);
            var_in = this._invoke(var_out);
            long var_result = var_in.read_longlong();
            return var_result;
          } catch (ApplicationException var_ex) {
            InputStream var_in_cast = var_ex.getInputStream();
            String _id = var_ex.getId();
            if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
              // The repository id comes first in the exception body and must be consumed before
              // read_value can decode the exception value.
              _id = var_in_cast.read_string();
              throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)var_in_cast).read_value();
            } else
              throw new UNKNOWN("Unexpected User Exception: " +
                                _id);
          } catch (RemarshalException var_ex) {
            // retry the request
          } finally {
            // Runs on every exit, including a retry, so each reply stream is released before the
            // next request. var_in is still null if the call failed before a reply came back.
            this._releaseReply(var_in);
          }
        } else {
          ServantObject _so =
            this._servant_preinvoke("riGetRowCount", this._opsClass);
          // A null servant means the local call cannot go ahead right now, so the loop tries
          // again.
          if (_so == null)
            continue;
          RemoteApplicationModuleOperations var_local =
            (RemoteApplicationModuleOperations)_so.servant;
          try {
            long var_result =
              var_local.riGetRowCount(rowSetHandle, iteratorHandle, mode);
            return var_result;
          } finally {
            // Pairs with _servant_preinvoke and runs even if the servant throws.
            this._servant_postinvoke(_so);
          }
        }
      }
    } catch (Throwable thrown) {
      // Anything thrown, whether a remote exception, an UNKNOWN or a servant error, is passed to
      // rethrow$, and whatever it returns is thrown.
      throw rethrow$(thrown);
    }
  }

  public int riExecuteCommand(String command) throws RemoteJboException {
    try {
      while (true) {
        if (!this._is_local()) {
          OutputStream var_out = null;
          InputStream var_in = null;
          try {
            var_out = this._request("riExecuteCommand", true);
            // The command is sent as a boxed wide-string value, not a plain wstring. As a value
            // box it can also carry a null string.
            WStringValueHelper.write(var_out,
                                     command);
            var_in = this._invoke(var_out);
            int var_result = var_in.read_long();
            return var_result;
          } catch (ApplicationException var_ex) {
            InputStream var_in_cast = var_ex.getInputStream();
            String _id = var_ex.getId();
            if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
              _id = var_in_cast.read_string();
              throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)var_in_cast).read_value();
            } else
              throw new UNKNOWN("Unexpected User Exception: " +
                                _id);
          } catch (RemarshalException var_ex) {
            // retry the request
          } finally {
            this._releaseReply(var_in);
          }
        } else {
          ServantObject _so =
            this._servant_preinvoke("riExecuteCommand", this._opsClass);
          if (_so == null)
            continue;
          RemoteApplicationModuleOperations var_local =
            (RemoteApplicationModuleOperations)_so.servant;
          try {
            int var_result = var_local.riExecuteCommand(command);
            return var_result;
          } finally {
            this._servant_postinvoke(_so);
          }
        }
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  public byte[] riPostChanges(boolean flag,
                              byte[] changes) throws RemoteJboException {
    try {
      while (true) {
        if (!this._is_local()) {
          OutputStream var_out = null;
          InputStream var_in = null;
          try {
            var_out = this._request("riPostChanges", true);
            // The boolean must be written before the byte array, in IDL order.
            var_out.write_boolean(flag);
            ((org.omg.CORBA_2_3.portable.OutputStream)var_out).write_value(changes);
            var_in = this._invoke(var_out);
            // The reply is a valuetype and is read with the byte[] class as the expected type.
            byte[] var_result =
              (byte[])((org.omg.CORBA_2_3.portable.InputStream)var_in).read_value((array$B ==
                                                                                   null ?
                                                                                   (array$B =
                                                                                    class$("[B")) :
                                                                                   array$B));

            return var_result;
          } catch (ApplicationException var_ex) {
            InputStream var_in_cast = var_ex.getInputStream();
            String _id = var_ex.getId();
            if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
              _id = var_in_cast.read_string();
              throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)var_in_cast).read_value();
            } else
              throw new UNKNOWN("Unexpected User Exception: " +
                                _id);
          } catch (RemarshalException var_ex) {
            // retry the request
          } finally {
            this._releaseReply(var_in);
          }
        } else {
          ServantObject _so =
            this._servant_preinvoke("riPostChanges", this._opsClass);
          if (_so == null)
            continue;
          RemoteApplicationModuleOperations var_local =
            (RemoteApplicationModuleOperations)_so.servant;
          try {
            byte[] var_result = var_local.riPostChanges(flag, changes);
            return var_result;
          } finally {
            this._servant_postinvoke(_so);
          }
        }
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  public PiggybackReturn riGetKeyForRow(int rowSetHandle, int rowIndex, boolean flag,
                                        byte[] changes) throws RemoteJboException {
    try {
      while (true) {
        if (!this._is_local()) {
          OutputStream var_out = null;
          InputStream var_in = null;
          try {
            var_out = this._request("riGetKeyForRow", true);
            var_out.write_long(rowSetHandle);
            var_out.write_long(rowIndex);
            var_out.write_boolean(flag);
            ((org.omg.CORBA_2_3.portable.OutputStream)var_out).write_value(changes);
            var_in = this._invoke(var_out);
            // The PiggybackReturn class is passed so the value reader can build the expected type.
            PiggybackReturn var_result =
              (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)var_in).read_value((class$oracle$jbo$common$remote$PiggybackReturn ==
                                                                                            null ?
                                                                                            (class$oracle$jbo$common$remote$PiggybackReturn =
                                                                                             class$("oracle.jbo.common.remote.PiggybackReturn")) :
                                                                                            class$oracle$jbo$common$remote$PiggybackReturn));

            return var_result;
          } catch (ApplicationException var_ex) {
            InputStream var_in_cast = var_ex.getInputStream();
            String _id = var_ex.getId();
            if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
              _id = var_in_cast.read_string();
              throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)var_in_cast).read_value();
            } else
              throw new UNKNOWN("Unexpected User Exception: " +
                                _id);
          } catch (RemarshalException var_ex) {
            // retry the request
          } finally {
            this._releaseReply(var_in);
          }
        } else {
          ServantObject _so =
            this._servant_preinvoke("riGetKeyForRow", this._opsClass);
          if (_so == null)
            continue;
          RemoteApplicationModuleOperations var_local =
            (RemoteApplicationModuleOperations)_so.servant;
          try {
            PiggybackReturn var_result =
              var_local.riGetKeyForRow(rowSetHandle, rowIndex, flag, changes);
            return var_result;
          } finally {
            this._servant_postinvoke(_so);
          }
        }
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  public ObjectHandle riGetApplicationModuleInfo() throws RemoteJboException {
    try {
      while (true) {
        if (!this._is_local()) {
          OutputStream var_out = null;
          InputStream var_in = null;
          try {
            var_out = this._request("riGetApplicationModuleInfo", true);
            // There are no arguments, so the request is sent as soon as it is opened.
            var_in = this._invoke(var_out);
            ObjectHandle var_result =
              (ObjectHandle)((org.omg.CORBA_2_3.portable.InputStream)var_in).read_value((class$oracle$jbo$common$remote$ObjectHandle ==
                                                                                         null ?
                                                                                         (class$oracle$jbo$common$remote$ObjectHandle =
                                                                                          class$("oracle.jbo.common.remote.ObjectHandle")) :
                                                                                         class$oracle$jbo$common$remote$ObjectHandle));
            return var_result;
          } catch (ApplicationException var_ex) {
            InputStream var_in_cast = var_ex.getInputStream();
            String _id = var_ex.getId();
            if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
              _id = var_in_cast.read_string();
              throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)var_in_cast).read_value();
            } else
              throw new UNKNOWN("Unexpected User Exception: " +
                                _id);
          } catch (RemarshalException var_ex) {
            // retry the request
          } finally {
            this._releaseReply(var_in);
          }
        } else {
          ServantObject _so =
            this._servant_preinvoke("riGetApplicationModuleInfo",
                                    this._opsClass);
          if (_so == null)
            continue;
          RemoteApplicationModuleOperations var_local =
            (RemoteApplicationModuleOperations)_so.servant;
          try {
            ObjectHandle var_result =
              var_local.riGetApplicationModuleInfo();
            return var_result;
          } finally {
            this._servant_postinvoke(_so);
          }
        }
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Unlike the other calls, this one has no outer catch of Throwable. Only the exceptions raised
   * inside the loop reach the caller.
   */
  public void setStoreForPassiveState(byte iRemoteStore) throws RemoteJboException {
    while (true) {
      if (!this._is_local()) {
        OutputStream var_out = null;
        InputStream var_in = null;
        try {
          var_out =
              this._request("setStoreForPassiveState", true);
          // The single byte is sent as one CORBA octet.
          var_out.write_octet(iRemoteStore);
          // The reply carries no result. var_in is kept only so the finally block can release it.
          var_in = this._invoke(var_out);
          return;
        } catch (ApplicationException var_ex) {
          InputStream var_in_cast = var_ex.getInputStream();
          String _id = var_ex.getId();
          // A RemoteJboEx reply is decoded and thrown to the caller. Any other user exception id
          // becomes a CORBA UNKNOWN.
          if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _id = var_in_cast.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)var_in_cast).read_value();
          } else
            throw new UNKNOWN("Unexpected User Exception: " +
                              _id);
        } catch (RemarshalException var_ex) {
          // retry the request
        } finally {
          this._releaseReply(var_in);
        }
      } else {
        ServantObject _so =
          this._servant_preinvoke("setStoreForPassiveState",
                                  this._opsClass);
        if (_so == null)
          continue;
        RemoteApplicationModuleOperations var_local =
          (RemoteApplicationModuleOperations)_so.servant;
        try {
          var_local.setStoreForPassiveState(iRemoteStore);
          return;
        } finally {
          this._servant_postinvoke(_so);
        }
      }
    }
  }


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
                    _os = _request("riExecuteQuery", true);
                    // A CORBA long is 32 bits, the same width as a Java int.
                    _os.write_long(uniqueId);
                    _os.write_boolean(flag);
                    ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(clientState);
                    _is = _invoke(_os);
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
                    _os = _request("riPassivateState", true);
                    Util.writeAny(_os, value);
                    ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(clientState);
                    _is = _invoke(_os);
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
                    _os = _request("riRemoveComponent", true);
                    _os.write_long(uniqueId);
                    _os.write_boolean(flag);
                    _is = _invoke(_os);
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
                    _os = _request("riGetWhereClause", true);
                    _os.write_long(uniqueId);
                    _is = _invoke(_os);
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
                    _os = _request("riTransPostSetAttr", true);
                    _os.write_long(uniqueId);
                    _os.write_long(accessorId);
                    _os.write_long(attrIdx);
                    WStringValueHelper.write(_os, name);
                    ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(clientState);
                    _is = _invoke(_os);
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
                    _os = _request("riRemoveMasterRowSetIterator", true);
                    _os.write_long(uniqueId);
                    _os.write_long(accessorId);
                    _os.write_boolean(flag);
                    _is = _invoke(_os);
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



	public byte[] riRollback(boolean a_boolean, byte[] a_bytes)
		throws RemoteJboException
	{
		// The loop exits only by return or throw. A RemarshalException on the remote path and a
		// null servant on the local path both come back here, and each pass checks _is_local
		// again.
		while (true) {
		if (!_is_local()) {

			OutputStream _os = null;
			InputStream _is = null;

			try {
				// The second argument asks for a reply, so _invoke waits for the server's answer
				// or exception.
				_os = _request("riRollback", true);
				// Arguments are positional on the wire. They must be written in exactly the order
				// the server reads them, or the request is misread.
				_os.write_boolean( a_boolean );
				((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value( a_bytes );
				_is = _invoke(_os);
				byte[] _result;
				// The array class is stored on first use and reused afterwards. It tells
				// read_value which value type to expect in the reply.
				_result = (byte[]) ((org.omg.CORBA_2_3.portable.InputStream)_is).read_value( array$B == null ? (array$B = class$("[B")) : array$B );
				return _result;
			}
			catch (ApplicationException _ax) {
				InputStream _isx = _ax.getInputStream();
				String _idx = _ax.getId();
				// Only the RemoteJboEx repository id is turned back into a Java exception. Any
				// other user exception reaches the caller as CORBA UNKNOWN carrying that id.
				if ( _idx.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
					// The exception body starts with its repository id again. It is read and
					// discarded so the stream is positioned at the exception value; without this
					// read, read_value would start at the wrong place.
					_idx = _isx.read_string();
					throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)_isx).read_value();
				}
				else throw new UNKNOWN("Unexpected User Exception: " + _idx);
			}
			catch (RemarshalException _rx) {
				// Fall through, then call again
			}
			finally {
				// This runs after success, after an exception and after a remarshal, so each pass
				// releases its reply before it retries or returns. _is is still null if the
				// failure came before _invoke returned.
				_releaseReply(_is);
			}

		}
		else {
			ServantObject _so = _servant_preinvoke("riRollback", _opsClass);
			// A null result means the servant cannot be called locally this time. The loop repeats
			// the whole decision, so the next pass may take the remote path.
			if (_so == null) continue;  // No local servant, try again
			RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
			try {
				// The servant gets the caller's own array reference, not a marshalled copy. On
				// this path, changes made by either side are shared.
				return _self.riRollback(a_boolean, a_bytes);
			} finally {
				// Every non-null preinvoke is paired with this postinvoke, even when the servant
				// throws.
				_servant_postinvoke(_so);
			}
		}
		}
	}

    public java.lang.String[] riGetEntityAssociationDefNames(java.lang.String a_string)
                      throws RemoteJboException
    {
        while (true) {
        if (!_is_local()) {

            OutputStream _os = null;
            InputStream _is = null;

            try {
                _os = _request("riGetEntityAssociationDefNames", true);
                // Strings are sent as boxed wide-string values, so a null string can be carried.
                // The server must read them with the same helper and in the same position.
                WStringValueHelper.write(_os, a_string);
                _is = _invoke(_os);
                java.lang.String[] _result;
                _result = (java.lang.String[]) ((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(
                                array$Ljava$lang$String == null ?
                                 (array$Ljava$lang$String = class$("[Ljava.lang.String;")):
                                 array$Ljava$lang$String);
                return _result;
            }
            catch (ApplicationException _ax) {
                InputStream _isx = _ax.getInputStream();
                String _idx = _ax.getId();
                if ( _idx.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                    _idx = _isx.read_string();
                    throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)_isx).read_value();
                }
                else throw new UNKNOWN("Unexpected User Exception: " + _idx);
            }
            catch (RemarshalException _rx) {
                // Fall through, then call again
            }
            finally {
                _releaseReply(_is);
            }

        }
        else {
            ServantObject _so = _servant_preinvoke("riGetEntityAssociationDefNames", _opsClass);
            if (_so == null) continue;  // No local servant, try again
            RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
            try {
                return _self.riGetEntityAssociationDefNames(a_string);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        }
    }	

	public void riLoadPackage(String packageName)
		throws RemoteJboException
	{
		while (true) {
		if (!_is_local()) {

			OutputStream _os = null;
			InputStream _is = null;

			try {
				_os = _request("riLoadPackage", true);
				WStringValueHelper.write( _os, packageName );
				_is = _invoke(_os);
				// No result is read. The reply still has to be released, which the finally block
				// does.
				return;
			}
			catch (ApplicationException _ax) {
				InputStream _isx = _ax.getInputStream();
				String _idx = _ax.getId();
				if ( _idx.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
					_idx = _isx.read_string();
					throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)_isx).read_value();
				}
				else throw new UNKNOWN("Unexpected User Exception: " + _idx);
			}
			catch (RemarshalException _rx) {
				// Fall through, then call again
			}
			finally {
				_releaseReply(_is);
			}

		}
		else {
			ServantObject _so = _servant_preinvoke("riLoadPackage", _opsClass);
			if (_so == null) {
				continue;  // No local servant, try again
			}
			RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
			try {
				_self.riLoadPackage(packageName);
				return;
			} finally {
				_servant_postinvoke(_so);
			}
		}
		}
	}

    public CompoundHandle[] riGetDetailRowSets(int a_int)
                      throws RemoteJboException
    {
        while (true) {
        if (!_is_local()) {

            OutputStream _os = null;
            InputStream _is = null;

            try {
                _os = _request("riGetDetailRowSets", true);
                // A CORBA long is 32 bits, so every Java int value fits without loss.
                _os.write_long( a_int );
                _is = _invoke(_os);
                CompoundHandle[] _result;
                _result = (CompoundHandle[]) ((org.omg.CORBA_2_3.portable.InputStream)_is).read_value( array$Loracle$jbo$common$remote$CompoundHandle == null ? (array$Loracle$jbo$common$remote$CompoundHandle = class$("[Loracle.jbo.common.remote.CompoundHandle;")) : array$Loracle$jbo$common$remote$CompoundHandle );
                return _result;
            }
            catch (ApplicationException _ax) {
                InputStream _isx = _ax.getInputStream();
                String _idx = _ax.getId();
                if ( _idx.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                    _idx = _isx.read_string();
                    throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)_isx).read_value();
                }
                else throw new UNKNOWN("Unexpected User Exception: " + _idx);
            }
            catch (RemarshalException _rx) {
                // Fall through, then call again
            }
            finally {
                _releaseReply(_is);
            }

        }
        else {
            ServantObject _so = _servant_preinvoke("riGetDetailRowSets", _opsClass);
            if (_so == null) continue;  // No local servant, try again
            RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
            try {
                return _self.riGetDetailRowSets(a_int);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        }
    }

    public void riSetRowValidation(int a_int, boolean a_boolean)
                  throws RemoteJboException
    {
        while (true) {
        if (!_is_local()) {

            OutputStream _os = null;
            InputStream _is = null;

            try {
                _os = _request("riSetRowValidation", true);
                _os.write_long( a_int );
                _os.write_boolean( a_boolean );
                _is = _invoke(_os);
                return;
            }
            catch (ApplicationException _ax) {
                InputStream _isx = _ax.getInputStream();
                String _idx = _ax.getId();
                if ( _idx.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                    _idx = _isx.read_string();
                    throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)_isx).read_value();
                }
                else throw new UNKNOWN("Unexpected User Exception: " + _idx);
            }
            catch (RemarshalException _rx) {
                // Fall through, then call again
            }
            finally {
                _releaseReply(_is);
            }

        }
        else {
            ServantObject _so = _servant_preinvoke("riSetRowValidation", _opsClass);
            if (_so == null) {
                continue;  // No local servant, try again
            }
            RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
            try {
                _self.riSetRowValidation(a_int, a_boolean);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
        }
    }

	/**
	 * Wire order is the byte array, the three strings, then the flag. The server must read them in
	 * that order.
	 */
	public void riConnectToDSUsingUserPasswd(byte[] a_bytes, String a_string, String a_string2, String a_string3, boolean a_boolean)
		throws RemoteJboException
	{
		while (true) {
		if (!_is_local()) {

			OutputStream _os = null;
			InputStream _is = null;

			try {
				_os = _request("riConnectToDSUsingUserPasswd", true);
				((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value( a_bytes );
				WStringValueHelper.write( _os, a_string );
				WStringValueHelper.write( _os, a_string2 );
				WStringValueHelper.write( _os, a_string3 );
				_os.write_boolean( a_boolean );
				_is = _invoke(_os);
				return;
			}
			catch (ApplicationException _ax) {
				InputStream _isx = _ax.getInputStream();
				String _idx = _ax.getId();
				if ( _idx.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
					_idx = _isx.read_string();
					throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)_isx).read_value();
				}
				else throw new UNKNOWN("Unexpected User Exception: " + _idx);
			}
			catch (RemarshalException _rx) {
				// Fall through, then call again
			}
			finally {
				_releaseReply(_is);
			}

		}
		else {
			ServantObject _so = _servant_preinvoke("riConnectToDSUsingUserPasswd", _opsClass);
			if (_so == null) {
				continue;  // No local servant, try again
			}
			RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
			try {
				_self.riConnectToDSUsingUserPasswd(a_bytes, a_string, a_string2, a_string3, a_boolean);
				return;
			} finally {
				_servant_postinvoke(_so);
			}
		}
		}
	}
	/**
	 * Wire order is int, string, int, and both ints are sent as CORBA long.
	 */
	public void riReadRowSetXML(int a_int, String a_string, int a_int2)
		throws RemoteJboException
	{
		while (true) {
		if (!_is_local()) {

			OutputStream _os = null;
			InputStream _is = null;

			try {
				_os = _request("riReadRowSetXML", true);
				_os.write_long( a_int );
				WStringValueHelper.write( _os, a_string );
				_os.write_long( a_int2 );
				_is = _invoke(_os);
				return;
			}
			catch (ApplicationException _ax) {
				InputStream _isx = _ax.getInputStream();
				String _idx = _ax.getId();
				if ( _idx.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
					_idx = _isx.read_string();
					throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)_isx).read_value();
				}
				else throw new UNKNOWN("Unexpected User Exception: " + _idx);
			}
			catch (RemarshalException _rx) {
				// Fall through, then call again
			}
			finally {
				_releaseReply(_is);
			}

		}
		else {
			ServantObject _so = _servant_preinvoke("riReadRowSetXML", _opsClass);
			if (_so == null) {
				continue;  // No local servant, try again
			}
			RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
			try {
				_self.riReadRowSetXML(a_int, a_string, a_int2);
				return;
			} finally {
				_servant_postinvoke(_so);
			}
		}
		}
	}


    public RemoteApplicationModule riFindApplicationModule(String name) throws
            RemoteJboException {
        // The loop is the retry path. A RemarshalException on the remote side, or a null
        // ServantObject on the local side, falls through to the top, where _is_local is checked
        // again.
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                // Arguments are written in the order the server reads them. Changing the order or
                // the encoding (here a boxed wide string) breaks the call. The true flag asks for
                // a response.
                _output = this._request("riFindApplicationModule", true);WStringValueHelper
                    .write(_output, name);
                _input = this._invoke(_output);RemoteApplicationModule _result ;
                _result = RemoteApplicationModuleHelper.read(_input);
                return _result;
                } catch (ApplicationException _exception) {
                    InputStream in = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.
                        equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // The repository id comes first in the exception stream and must be read
                        // off before read_value, so that the stream is positioned at the exception
                        // value.
                        _exception_id = in.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();

                    } else {
                        // A user exception id this interface does not declare is raised as the
                        // CORBA system exception UNKNOWN.
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "
                                          + _exception_id);

                    }
                } catch (RemarshalException _exception) {
                } finally {
                    // The reply is released on every exit, including a remarshal retry. _input is
                    // still null if the failure came before _invoke returned.
                    this._releaseReply(_input);
                }
            } else {
                ServantObject _so =
                    _servant_preinvoke("riFindApplicationModule", _opsClass);
                // A null ServantObject means local dispatch is not possible right now. The loop
                // retries, and may take the remote path instead.
                if (_so == null) {
                    continue;

                }
                RemoteApplicationModuleOperations _self =
                  (RemoteApplicationModuleOperations)_so.servant;
                try {
                    return _self.riFindApplicationModule(name);
                } finally {
                    // Paired with _servant_preinvoke in finally, so the servant is released even
                    // when the operation throws.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public byte[] riApplyViewCriteria(int viewId, byte[] projection,
                                      boolean filter, byte[] criteria) throws
            RemoteJboException {
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                // Wire order is viewId, projection, filter, criteria. The int goes out as a CORBA
                // long (32 bits), and the byte arrays go out as value types.
                _output = this._request("riApplyViewCriteria", true);_output.write_long(viewId);
                ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(projection);
		_output.write_boolean(filter);
                ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(criteria);
                _input = this._invoke(_output);byte[] _result ;
                // The byte[] Class ("[B") is looked up once and kept in array$B. read_value uses
                // it as the expected type of the returned value.
                _result = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (array$B = _RemoteApplicationModuleStub.class$("[B")) : array$B);
                return _result;
                } catch (ApplicationException _exception) {
                    InputStream in = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.
                        equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _exception_id = in.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();

                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "
                                          + _exception_id);

                    }
                } catch (RemarshalException _exception) {
                } finally {
                    this._releaseReply(_input);
                }
            } else {
                ServantObject _so =
                    _servant_preinvoke("riApplyViewCriteria", _opsClass);
                if (_so == null) {
                    continue;

                }
                RemoteApplicationModuleOperations _self =
                  (RemoteApplicationModuleOperations)_so.servant;
                try {
                    // The servant gets the caller's own array references. The remote path instead
                    // marshals them into the request stream.
                    return _self.riApplyViewCriteria(viewId, projection,
                                                     filter, criteria);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public byte[] riGetRow(int viewId, byte[] key) throws RemoteJboException {
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                // Wire order is viewId, then key.
                _output = this._request("riGetRow", true);_output.write_long(viewId);
                ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(key);
                _input = this._invoke(_output);byte[] _result ;
                _result = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (array$B = _RemoteApplicationModuleStub.class$("[B")) : array$B);
                return _result;
                } catch (ApplicationException _exception) {
                    InputStream in = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.
                        equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _exception_id = in.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();

                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "
                                          + _exception_id);

                    }
                } catch (RemarshalException _exception) {
                } finally {
                    this._releaseReply(_input);
                }
            } else {
                ServantObject _so =
                    _servant_preinvoke("riGetRow", _opsClass);
                if (_so == null) {
                    continue;

                }
                RemoteApplicationModuleOperations _self =
                  (RemoteApplicationModuleOperations)_so.servant;
                try {
                    return _self.riGetRow(viewId, key);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public void riSetStyles(String name, byte[] styles) throws RemoteJboException {
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("riSetStyles", true); WStringValueHelper.write(
                    _output, name);
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(styles);
                    // This operation has no result, so it returns as soon as _invoke comes back.
                    // The finally block still releases the reply.
                    _input = this._invoke(_output);
		    return;
                } catch (ApplicationException _exception) {
                    InputStream in = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.
                        equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _exception_id = in.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();

                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "
                                          + _exception_id);

                    }
                } catch (RemarshalException _exception) {
                } finally {
                    this._releaseReply(_input);
                }
            } else {
                ServantObject _so =
                    _servant_preinvoke("riSetStyles", _opsClass);
                if (_so == null) {
                    continue;

                }
                RemoteApplicationModuleOperations _self =
                  (RemoteApplicationModuleOperations)_so.servant;
                try {
                     _self.riSetStyles(name, styles);return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public PiggybackInt riViewIteratorRangeAt(int viewId, boolean params,
                                              boolean doForward,
                                              byte[] keyData) throws
            RemoteJboException {
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                // Wire order is viewId, params, doForward, keyData. params and doForward are both
                // booleans, so swapping them still goes through but reverses their meaning on the
                // server.
                _output = this._request("riViewIteratorRangeAt", true);_output.write_long(viewId);
                _output.write_boolean(params);
                _output.write_boolean(doForward);
                ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(keyData);
                _input = this._invoke(_output);PiggybackInt _result ;
                // The PiggybackInt Class is looked up on first use and kept in a static field, as
                // with array$B.
                _result = (PiggybackInt)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$PiggybackInt == null ? (class$oracle$jbo$common$remote$PiggybackInt = _RemoteApplicationModuleStub.class$("oracle.jbo.common.remote.PiggybackInt")) : class$oracle$jbo$common$remote$PiggybackInt);
                return _result;
                } catch (ApplicationException _exception) {
                    InputStream in = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.
                        equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _exception_id = in.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();

                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "
                                          + _exception_id);

                    }
                } catch (RemarshalException _exception) {
                } finally {
                    this._releaseReply(_input);
                }
            } else {
                ServantObject _so =
                    _servant_preinvoke("riViewIteratorRangeAt", _opsClass);
                if (_so == null) {
                    continue;

                }
                RemoteApplicationModuleOperations _self =
                  (RemoteApplicationModuleOperations)_so.servant;
                try {
                    return _self.riViewIteratorRangeAt(viewId, params,
                                                       doForward, keyData);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public byte[] riGetWhereClauseParams(int viewId) throws RemoteJboException {
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                _output = this._request("riGetWhereClauseParams", true); _output.write_long(
                    viewId);
                _input = this._invoke(_output);byte[] _result ;
                _result = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (array$B = _RemoteApplicationModuleStub.class$("[B")) : array$B);
                return _result;
                } catch (ApplicationException _exception) {
                    InputStream in = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.
                        equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _exception_id = in.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();

                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "
                                          + _exception_id);

                    }
                } catch (RemarshalException _exception) {
                } finally {
                    this._releaseReply(_input);
                }
            } else {
                ServantObject _so =
                    _servant_preinvoke("riGetWhereClauseParams", _opsClass);
                if (_so == null) {
                    continue;

                }
                RemoteApplicationModuleOperations _self =
                  (RemoteApplicationModuleOperations)_so.servant;
                try {
                    return _self.riGetWhereClauseParams(viewId);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }


  /**
   * Invokes riCreateApplicationModule on the remote object, or on the local servant when colocated.
   * @throws RemoteJboException
   */
  public RemoteApplicationModule riCreateApplicationModule(String stringProperty, String fileSystem) throws RemoteJboException
  {
    // Each pass either completes the call or restarts it from the top. A RemarshalException or a
    // null servant from _servant_preinvoke sends control back here, and _is_local() is checked
    // again, so the next attempt can take the other path.
    while(true) {
	    if (!_is_local()) {
	      org.omg.CORBA.portable.OutputStream output = null;
	      org.omg.CORBA.portable.InputStream input = null;
	      try {
	        output = _request("riCreateApplicationModule",true);
	        // The servant reads arguments in declaration order, so these writes must keep that
	        // order. They are written as boxed wide strings, so a null string is encoded as a null
	        // value rather than failing.
	        WStringValueHelper.write(output,stringProperty);
	        WStringValueHelper.write(output,fileSystem);
	        input = _invoke(output);
	        oracle.jbo.common.remote.corba.RemoteApplicationModule _result = RemoteApplicationModuleHelper.read(input);
	        return _result;
	      }
	      catch(org.omg.CORBA.portable.ApplicationException _exception) {
	        org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
	        String _exception_id = _exception.getId();
	        // Only the RemoteJboEx repository id is turned back into a RemoteJboException. Any
	        // other user exception surfaces as CORBA UNKNOWN carrying its id.
	        if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
	          // skip the repository id that precedes the exception value
	          in.read_string();
	          // read_value exists only on the CORBA 2.3 stream, so the cast is required to
	          // unmarshal the exception as a value type.
	          throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
	        }
	        else
	          throw new org.omg.CORBA.UNKNOWN(
	            "Unexpected User Exception: " + _exception_id);
	      }
	      catch(org.omg.CORBA.portable.RemarshalException _exception) {
	        // The ORB asks for the request to be sent again. The output stream is discarded and a
	        // fresh one is built by _request on the next pass, so arguments are re-marshaled in
	        // full.
	        continue;
	      }
	      finally {
	        // This runs on success, on a thrown exception and on remarshal. If _invoke threw
	        // before a reply existed, input is still null and null is passed.
	        _releaseReply(input);
	      }
	    }
	    else {
	      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riCreateApplicationModule",_opsClass);
	      // A null ServantObject means the colocated servant cannot be used for this call, so the
	      // loop retries instead of dereferencing it.
	      if (_so == null)
	          continue;
	      RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
	      try {
	          return _self.riCreateApplicationModule(stringProperty, fileSystem);
	      }
	      finally {
	        // Every successful _servant_preinvoke must be paired with _servant_postinvoke, even
	        // when the servant throws. That is why this sits in finally.
	        _servant_postinvoke(_so);
	      }
	    }
	  } //end while
  }


  /**
   * Invokes riGetDomainValue on the remote object, or on the local servant when colocated.
   * @return  Object
   * @throws  RemoteJboException
   */
  public Object riGetDomainValue(String stringProperty, String[] stringArray, Object[] objectArray) throws RemoteJboException
  {
    while(true) {
	    if (!_is_local()) {
	      org.omg.CORBA.portable.OutputStream output = null;
	      org.omg.CORBA.portable.InputStream input = null;
	      try {
	        output = _request("riGetDomainValue", true);
	        WStringValueHelper.write(output,stringProperty);
	        ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(
	            (java.io.Serializable) stringArray);
	        ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(
	            (java.io.Serializable) objectArray);
	        input = _invoke(output);
	        // The result comes back as an any and is unwrapped into a Java object, so the caller
	        // receives whatever type the servant returned.
	        Object _result = javax.rmi.CORBA.Util.readAny(input);
	        return _result;
	      }
	      catch(org.omg.CORBA.portable.ApplicationException _exception) {
	        org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
	        String _exception_id = _exception.getId();
	        if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
	          // skip the repository id that precedes the exception value
	          in.read_string();
	          throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
	        }
	        else
	          throw new org.omg.CORBA.UNKNOWN(
	            "Unexpected User Exception: " + _exception_id);
	      }
	      catch(org.omg.CORBA.portable.RemarshalException _exception) {
	        continue;
	      }
	      finally {
	        _releaseReply(input);
	      }
	    }
	    else {
	      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riGetDomainValue",_opsClass);
	      if (_so == null)
	          continue;
	      RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
	      try {
	          return _self.riGetDomainValue(stringProperty, stringArray, objectArray);
	      }
	      finally {
	        _servant_postinvoke(_so);
	      }
	    }
	  } //end while
  }

  /**
   * Invokes riSetWhereClauseParam on the remote object, or on the local servant when colocated.
   * @return byte[]
   * @throws RemoteJboException
   */
  public byte[] riSetWhereClauseParam(int intProperty, int intProperty2, byte[] byteArray, boolean booleanProperty, byte[] byteArray2) throws RemoteJboException
  {
    while(true) {
	    if (!_is_local()) {
	      org.omg.CORBA.portable.OutputStream output = null;
	      org.omg.CORBA.portable.InputStream input = null;
	      try {
	        output = _request("riSetWhereClauseParam", true);
	        // An IDL long is 32 bits, matching Java int, so no value is narrowed or widened.
	        output.write_long(intProperty);
	        output.write_long(intProperty2);
	        ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(
	            (java.io.Serializable) byteArray);
	        output.write_boolean(booleanProperty);
	        ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(
	            (java.io.Serializable) byteArray2);
	        input = _invoke(output);
	        // The expected class tells the stream to unmarshal the value as byte[]. It is looked
	        // up once and cached in array$B. Concurrent first calls may each resolve it, but they
	        // store the same Class.
	        byte[] _result = (byte[])((org.omg.CORBA_2_3.portable.InputStream)input).read_value
	          (array$B != null ? array$B: 
	            (array$B = class$("[B")));
	        return _result;
	      }
	      catch(org.omg.CORBA.portable.ApplicationException _exception) {
	        org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
	        String _exception_id = _exception.getId();
	        if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
	          // skip the repository id that precedes the exception value
	          in.read_string();
	          throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
	        }
	        else
	          throw new org.omg.CORBA.UNKNOWN(
	            "Unexpected User Exception: " + _exception_id);
	      }
	      catch(org.omg.CORBA.portable.RemarshalException _exception) {
	        continue;
	      }
	      finally {
	        _releaseReply(input);
	      }
	    }
	    else {
	      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riSetWhereClauseParam",_opsClass);
	      if (_so == null)
	          continue;
	      RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
	      try {
	          return _self.riSetWhereClauseParam(intProperty, intProperty2, byteArray, booleanProperty, byteArray2);
	      }
	      finally {
	        _servant_postinvoke(_so);
	      }
	    }
	  } //end while
  }

  /**
   * Invokes riRemoveChangeSet on the remote object, or on the local servant when colocated.
   * @throws RemoteJboException
   */
  public void riRemoveChangeSet(int intProperty, byte[] byteArray) throws RemoteJboException
  {
    while(true) {
	    if (!_is_local()) {
	      org.omg.CORBA.portable.OutputStream output = null;
	      org.omg.CORBA.portable.InputStream input = null;
	      try {
	        output = _request("riRemoveChangeSet", true);
	        output.write_long(intProperty);
	        ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(
	            (java.io.Serializable) byteArray);
	        input = _invoke(output);
	        // The operation has no result, so the reply body is not read. The finally block still
	        // releases it.
	        return;
	      }
	      catch(org.omg.CORBA.portable.ApplicationException _exception) {
	        org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
	        String _exception_id = _exception.getId();
	        if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
	          // skip the repository id that precedes the exception value
	          in.read_string();
	          throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
	        }
	        else
	          throw new org.omg.CORBA.UNKNOWN(
	            "Unexpected User Exception: " + _exception_id);
	      }
	      catch(org.omg.CORBA.portable.RemarshalException _exception) {
	        continue;
	      }
	      finally {
	        _releaseReply(input);
	      }
	    }
	    else {
	      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riRemoveChangeSet",_opsClass);
	      if (_so == null)
	          continue;
	      RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
	      try {
	          _self.riRemoveChangeSet(intProperty, byteArray);
	      }
	      finally {
	        _servant_postinvoke(_so);
	      }
	      // Return only after _servant_postinvoke has run, so the loop is left with the servant
	      // released.
	      return;
	    }
	  } //end while
  }

  /**
   * Invokes riIsClearCacheOnRollback on the remote object, or on the local servant when colocated.
   * @return boolean
   * @throws RemoteJboException
   */
  public boolean riIsClearCacheOnRollback() throws RemoteJboException
  {
    while(true) {
	    if (!_is_local()) {
	      org.omg.CORBA.portable.OutputStream output = null;
	      org.omg.CORBA.portable.InputStream input = null;
	      try {
	        output = _request("riIsClearCacheOnRollback", true);
	        input = _invoke(output);
	        // The boolean is read straight from the reply stream with no value header, unlike the
	        // byte[] result above.
	        boolean _result = input.read_boolean();
	        return _result;
	      }
	      catch(org.omg.CORBA.portable.ApplicationException _exception) {
	        org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
	        String _exception_id = _exception.getId();
	        if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
	          // skip the repository id that precedes the exception value
	          in.read_string();
	          throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
	        }
	        else
	          throw new org.omg.CORBA.UNKNOWN(
	            "Unexpected User Exception: " + _exception_id);
	      }
	      catch(org.omg.CORBA.portable.RemarshalException _exception) {
	        continue;
	      }
	      finally {
	        _releaseReply(input);
	      }
	    }
	    else {
	      org.omg.CORBA.portable.ServantObject _so = 
	        _servant_preinvoke("riIsClearCacheOnRollback",_opsClass);
	      if (_so == null)
	          continue;
	      RemoteApplicationModuleOperations _self = 
	        (RemoteApplicationModuleOperations) _so.servant;
	      try {
	          return _self.riIsClearCacheOnRollback();
	      }
	      finally {
	        _servant_postinvoke(_so);
	      }
	    }
	  } //end while
  }

  /**
   * Invokes riReconnect on the remote object, or on the local servant when colocated.
   * @throws RemoteJboException
   */
  public void riReconnect(boolean booleanProperty) throws RemoteJboException
  {
    while(true) {
	    if (!_is_local()) {
	      org.omg.CORBA.portable.OutputStream output = null;
	      org.omg.CORBA.portable.InputStream input = null;
	      try {
	        output = _request("riReconnect", true);
	        output.write_boolean(booleanProperty);
	        input = _invoke(output);
	        return;
	      }
	      catch(org.omg.CORBA.portable.ApplicationException _exception) {
	        org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
	        String _exception_id = _exception.getId();
	        if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
	          // skip the repository id that precedes the exception value
	          in.read_string();
	          throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
	        }
	        else
	          throw new org.omg.CORBA.UNKNOWN(
	            "Unexpected User Exception: " + _exception_id);
	      }
	      catch(org.omg.CORBA.portable.RemarshalException _exception) {
	        continue;
	      }
	      finally {
	        _releaseReply(input);
	      }
	    }
	    else {
	      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riReconnect",_opsClass);
	      if (_so == null)
	          continue;
	      RemoteApplicationModuleOperations _self = 
	        (RemoteApplicationModuleOperations) _so.servant;
	      try {
	          _self.riReconnect(booleanProperty);
	      }
	      finally {
	        _servant_postinvoke(_so);
	      }
	      return;
	    }
	  } //end while
  }

  /**
   * Loads a class by its JVM name. A missing class is reported as NoClassDefFoundError with the
   * original message, so callers need no checked-exception handling.
   */
  static java.lang.Class class$(java.lang.String className) {
    try {
        return java.lang.Class.forName(className);
    } catch (java.lang.ClassNotFoundException e) {
        throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }

  // Rethrows any throwable without wrapping it, bypassing checked-exception declarations.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
