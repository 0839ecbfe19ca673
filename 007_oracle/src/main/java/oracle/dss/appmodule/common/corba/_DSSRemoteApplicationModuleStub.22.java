package oracle.dss.appmodule.common.corba;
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
 * CORBA stub for the DSS remote application module.
 * Each remote call returns its result wrapped in a PiggybackReturn.
 */
public class _DSSRemoteApplicationModuleStub extends _RemoteApplicationModuleStub implements DSSRemoteApplicationModule, DSSRemoteApplicationModuleOperations {
    /**
     * Lazily filled Class handle for PiggybackReturn, shared by every method of this stub.
     */
    static Class class$oracle$jbo$common$remote$PiggybackReturn;

    /**
     * Sends id, type and data to the server and returns its PiggybackReturn. A server-side
     * RemoteJboEx surfaces as RemoteJboException.
     */
    public PiggybackReturn QueryManager_evaluateDBObjectClient(int id, int type, byte[] data) throws RemoteJboException {
        // The loop exits only by returning or throwing. RemarshalException and a null
        // ServantObject both send the call round again.
        while (true) {
            try {
                // A remote target is marshalled over the wire. A colocated one is called directly
                // on its servant further down, with the same arguments and no marshalling.
                if (!((ObjectImpl)this)._is_local()) {
                    OutputStream out = null;
                    InputStream in = null;
                    try {
                        // The operation name must match the server's operation exactly. The true
                        // flag asks for a reply, which the result read depends on.
                        out = ((ObjectImpl)this)._request("QueryManager_evaluateDBObjectClient", true);
                        // Arguments are written in the order the server reads them: id and type as
                        // 32-bit CORBA longs, then the byte array as a value. Reordering them
                        // corrupts the request.
                        out.write_long(id);
                        out.write_long(type);
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(data);
                        in = ((ObjectImpl)this)._invoke(out);
                        // The reply is read as a value of type PiggybackReturn. The Class handle
                        // is resolved by name on first use and cached in the static field; an
                        // unsynchronized race only resolves it twice.
                        PiggybackReturn result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                        PiggybackReturn pr = result;
                        return pr;
                    }
                    catch (ApplicationException ae) {
                        InputStream in2 = ae.getInputStream();
                        String _id = ae.getId();
                        // Only the RemoteJboEx repository id maps to a typed exception. Any other
                        // user exception id becomes CORBA UNKNOWN, carrying that id in its
                        // message.
                        if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                            // The exception body starts with the repository id string, so this
                            // read only advances the stream past it; skipping it would make
                            // read_value decode the id bytes as the exception.
                            _id = in2.read_string();
                            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in2).read_value();
                        }
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                    catch (RemarshalException e) {
                        // the ORB asks for the request to be sent again
                        continue;
                    }
                    finally {
                        ((ObjectImpl)this)._releaseReply(in);
                    }
                }
                ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("QueryManager_evaluateDBObjectClient", _opsClass);
                // A null ServantObject means the colocated call cannot go ahead, so the loop
                // starts over and the _is_local test decides the path again.
                if (_so == null) continue;
                DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
                try {
                    // The servant receives the caller's own array reference rather than a
                    // marshalled copy, so changes made on either side can be seen by the other.
                    PiggybackReturn pr = _self.QueryManager_evaluateDBObjectClient(id, type, data);
                    return pr;
                }
                finally {
                    ((ObjectImpl)this)._servant_postinvoke(_so);
                }
            }
            catch (Throwable thrown) {
                // Every throwable from either path passes through rethrow$, including the
                // RemoteJboException and UNKNOWN raised above.
                throw rethrow$(thrown);
            }
        }
    }

    /**
     * Same call pattern as QueryManager_evaluateDBObjectClient, with id and name as the arguments.
     */
    public PiggybackReturn Test_getProfile(int id, String name) throws RemoteJboException {
        while (true) {
            try {
                if (!((ObjectImpl)this)._is_local()) {
                    OutputStream out = null;
                    InputStream in = null;
                    try {
                        out = ((ObjectImpl)this)._request("Test_getProfile", true);
                        out.write_long(id);
                        // The name goes out as a boxed wide-string value, not a plain string, and
                        // it must follow id.
                        WStringValueHelper.write(out, name);
                        in = ((ObjectImpl)this)._invoke(out);
                        PiggybackReturn result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                        PiggybackReturn pr = result;
                        return pr;
                    }
                    catch (ApplicationException ae) {
                        InputStream in2 = ae.getInputStream();
                        String _id = ae.getId();
                        if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                            // As above, this read skips the repository id before the exception
                            // value.
                            _id = in2.read_string();
                            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in2).read_value();
                        }
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                    catch (RemarshalException e) {
                        continue;
                    }
                    finally {
                        ((ObjectImpl)this)._releaseReply(in);
                    }
                }
                ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("Test_getProfile", _opsClass);
                // A null servant means the call goes round the loop again.
                if (_so == null) continue;
                DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
                try {
                    PiggybackReturn pr = _self.Test_getProfile(id, name);
                    return pr;
                }
                finally {
                    ((ObjectImpl)this)._servant_postinvoke(_so);
                }
            }
            catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
    }

    /**
     * Same call pattern, fetching an object definition by id and name.
     */
    public PiggybackReturn PersistenceManager_getObjectDefinition(int id, String name) throws RemoteJboException {
        while (true) {
            try {
                if (!((ObjectImpl)this)._is_local()) {
                    OutputStream out = null;
                    InputStream in = null;
                    try {
                        out = ((ObjectImpl)this)._request("PersistenceManager_getObjectDefinition", true);
                        out.write_long(id);
                        WStringValueHelper.write(out, name);
                        in = ((ObjectImpl)this)._invoke(out);
                        PiggybackReturn result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                        PiggybackReturn pr = result;
                        return pr;
                    }
                    catch (ApplicationException ae) {
                        InputStream in2 = ae.getInputStream();
                        String _id = ae.getId();
                        if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                            // Skips the repository id so that read_value starts at the exception
                            // body.
                            _id = in2.read_string();
                            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in2).read_value();
                        }
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                    catch (RemarshalException e) {
                        continue;
                    }
                    finally {
                        ((ObjectImpl)this)._releaseReply(in);
                    }
                }
                ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("PersistenceManager_getObjectDefinition", _opsClass);
                if (_so == null) continue;
                DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
                try {
                    PiggybackReturn pr = _self.PersistenceManager_getObjectDefinition(id, name);
                    return pr;
                }
                finally {
                    ((ObjectImpl)this)._servant_postinvoke(_so);
                }
            }
            catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
    }

    /**
     * Same call pattern, looking up a user by id and name.
     */
    public PiggybackReturn Acl_getUser(int id, String name) throws RemoteJboException {
        while (true) {
            try {
                if (!((ObjectImpl)this)._is_local()) {
                    OutputStream out = null;
                    InputStream in = null;
                    try {
                        out = ((ObjectImpl)this)._request("Acl_getUser", true);
                        out.write_long(id);
                        WStringValueHelper.write(out, name);
                        in = ((ObjectImpl)this)._invoke(out);
                        PiggybackReturn result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                        PiggybackReturn pr = result;
                        return pr;
                    }
                    catch (ApplicationException ae) {
                        InputStream in2 = ae.getInputStream();
                        String _id = ae.getId();
                        if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                            // Skips the repository id before reading the exception body.
                            _id = in2.read_string();
                            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in2).read_value();
                        }
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                    catch (RemarshalException e) {
                        continue;
                    }
                    finally {
                        ((ObjectImpl)this)._releaseReply(in);
                    }
                }
                ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("Acl_getUser", _opsClass);
                if (_so == null) continue;
                DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
                try {
                    PiggybackReturn pr = _self.Acl_getUser(id, name);
                    return pr;
                }
                finally {
                    ((ObjectImpl)this)._servant_postinvoke(_so);
                }
            }
            catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
    }

    /**
     * Same call pattern; the listener travels as a byte-array value after id.
     */
    public PiggybackReturn PersistenceManager_removePersistenceManagerListener(int id, byte[] listener) throws RemoteJboException {
        while (true) {
            try {
                if (!((ObjectImpl)this)._is_local()) {
                    OutputStream out = null;
                    InputStream in = null;
                    try {
                        out = ((ObjectImpl)this)._request("PersistenceManager_removePersistenceManagerListener", true);
                        out.write_long(id);
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(listener);
                        in = ((ObjectImpl)this)._invoke(out);
                        PiggybackReturn result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                        PiggybackReturn pr = result;
                        return pr;
                    }
                    catch (ApplicationException ae) {
                        InputStream in2 = ae.getInputStream();
                        String _id = ae.getId();
                        if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                            // Skips the repository id before reading the exception body.
                            _id = in2.read_string();
                            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in2).read_value();
                        }
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                    catch (RemarshalException e) {
                        continue;
                    }
                    finally {
                        ((ObjectImpl)this)._releaseReply(in);
                    }
                }
                ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("PersistenceManager_removePersistenceManagerListener", _opsClass);
                // A null servant means the call goes round the loop again.
                if (_so == null) continue;
                DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
                try {
                    PiggybackReturn pr = _self.PersistenceManager_removePersistenceManagerListener(id, listener);
                    return pr;
                }
                finally {
                    ((ObjectImpl)this)._servant_postinvoke(_so);
                }
            }
            catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
    }
}
