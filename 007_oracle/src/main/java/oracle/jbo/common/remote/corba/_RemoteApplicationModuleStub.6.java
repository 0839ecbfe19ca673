package oracle.jbo.common.remote.corba;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import javax.rmi.CORBA.Util;
import oracle.jbo.common.remote.CompoundHandle;
import oracle.jbo.common.remote.PiggybackInt;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ServantObject;

public class _RemoteApplicationModuleStub extends ObjectImpl implements RemoteApplicationModule,  RemoteApplicationModuleOperations
{
    /**
     * Each Class field starts null and is filled on first use, then reused as the expected type
     * when reading a value from the reply.
     */
    static Class class$oracle$jbo$common$remote$PiggybackInt;
    static Class array$B;
    static Class array$Loracle$jbo$common$remote$CompoundHandle;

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
                    return (oracle.jbo.common.remote.PiggybackInt)_result;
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
                    return (oracle.jbo.common.remote.CompoundHandle[])_result;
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
                    return (byte[])_result;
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
                    return (java.lang.String)_result;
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
}
