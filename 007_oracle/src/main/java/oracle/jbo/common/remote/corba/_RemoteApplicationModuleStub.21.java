package oracle.jbo.common.remote.corba;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

/**
 * Client stub for RemoteApplicationModule. Each method either marshals the call over the ORB or
 * calls a colocated servant directly, looping until one path completes.
 */
public class _RemoteApplicationModuleStub extends ObjectImpl implements RemoteApplicationModule, RemoteApplicationModuleOperations {
    // Cached class literals, filled on first use through class$
    static Class array$B;
    static Class array$Ljava$lang$Object;
    static Class class$oracle$jbo$ConnectionMetadata;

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
                    _os = (org.omg.CORBA.portable.OutputStream) _request(opName, true);
                    // The three ints go out as 32-bit IDL longs in this exact order. The server
                    // side must read them in the same order.
                    _os.write_long(param1);
                    _os.write_long(param2);
                    _os.write_long(param3);
                    _is = _invoke((org.omg.CORBA.portable.OutputStream) _os);                    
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
                    _os = (org.omg.CORBA.portable.OutputStream) _request(opName, true);
                    _is = _invoke((org.omg.CORBA.portable.OutputStream) _os);                    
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
                    _os = (org.omg.CORBA.portable.OutputStream) _request(opName, true);
                    ((org.omg.CORBA_2_3.portable.OutputStream) _os).write_value(param1);
                    // The String is sent as a boxed wide-string value. It travels between the two
                    // valuetype arrays, and that order must match the receiver.
                    org.omg.CORBA.WStringValueHelper.write((org.omg.CORBA.portable.OutputStream) _os, param2);
                    ((org.omg.CORBA_2_3.portable.OutputStream) _os).write_value(param3);
                    _is = _invoke((org.omg.CORBA.portable.OutputStream) _os);                    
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
                    _os = (org.omg.CORBA.portable.OutputStream) _request(opName, true);
                    _is = _invoke((org.omg.CORBA.portable.OutputStream) _os);                    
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
                    _os = (org.omg.CORBA.portable.OutputStream) _request(opName, true);
                    _is = _invoke((org.omg.CORBA.portable.OutputStream) _os);                    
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

}
