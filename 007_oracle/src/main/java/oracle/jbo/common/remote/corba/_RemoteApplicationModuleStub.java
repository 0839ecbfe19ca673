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
}
