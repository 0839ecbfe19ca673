package oracle.jbo.common.remote.corba;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;
import oracle.jbo.common.remote.CompoundHandle;

/** CORBA client stub for RemoteApplicationModule */
public class _RemoteApplicationModuleStub
        extends     ObjectImpl
        implements  oracle.jbo.common.remote.corba.RemoteApplicationModule,
                    oracle.jbo.common.remote.corba.RemoteApplicationModuleOperations
{
    /**
     * Class objects for the values read back from replies. Each one is resolved through class$ on
     * first use and reused by later calls.
     */
    static java.lang.Class class$oracle$jbo$common$remote$CompoundHandle;
    static java.lang.Class array$B;
    static java.lang.Class array$Loracle$jbo$common$remote$CompoundHandle;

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
}
