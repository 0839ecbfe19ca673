package oracle.dss.appmodule.common.corba;

import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.corba.RemoteJboException;
import oracle.jbo.common.remote.corba._RemoteApplicationModuleStub;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side stub that forwards remote application module calls over the wire
 * or to a local servant.
 */
public class _DSSRemoteApplicationModuleStub extends _RemoteApplicationModuleStub implements DSSRemoteApplicationModule, DSSRemoteApplicationModuleOperations {
    /**
     * Class objects for the reply value types are cached in these fields and filled on first use,
     * so each lookup by name runs once per type.
     */
    static Class class$oracle$jbo$common$remote$PiggybackInt;
    static Class class$oracle$jbo$common$remote$PiggybackReturn;

    /**
     * Sends the id and both byte arrays as one request, in the order the servant reads them. A
     * remote failure comes back as RemoteJboException, and any other user exception id becomes a
     * CORBA UNKNOWN.
     */
    public PiggybackInt MetadataManager_modifyMDObject(int id, byte[] data, byte[] oldData) throws RemoteJboException {
        // A remote object is reached by marshalling over the ORB, while a colocated one is called
        // directly through its servant.
        if (!_is_local()) {
            OutputStream out = null;
            InputStream $in = null;
            try {
                // Passing true asks for a reply, so _invoke waits for the server's answer.
                out = _request("MetadataManager_modifyMDObject", true);
                // write_long carries a 32-bit IDL long, which matches a Java int.
                out.write_long(id);
                ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(data);
                ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(oldData);
                $in = _invoke(out);
                // Passing the expected class makes the stream unmarshal the reply value as that
                // type.
                PiggybackInt $result = (PiggybackInt) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value((class$oracle$jbo$common$remote$PiggybackInt == null ? (class$oracle$jbo$common$remote$PiggybackInt = class$("oracle.jbo.common.remote.PiggybackInt")) : class$oracle$jbo$common$remote$PiggybackInt));
                return $result;
            } catch (ApplicationException $ex) {
                InputStream in = $ex.getInputStream();
                String _id = $ex.getId();
                // RemoteJboEx is the only user exception this operation declares, and its value is
                // rethrown as the checked exception.
                if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                    // skip the exception's repository id
                    in.read_string();
                    throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                } else throw new UNKNOWN("Unexpected User Exception: " + _id);
            } catch (RemarshalException $rm) {
                // The ORB has asked for the request to be sent again, so the whole call is
                // reissued with the same arguments.
                return MetadataManager_modifyMDObject(id, data, oldData);
            } finally {
                // This runs on every path, including when _invoke failed and $in is still null.
                _releaseReply($in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("MetadataManager_modifyMDObject", _opsClass);
            // A null result means the colocated servant cannot take the call. Calling again
            // re-tests _is_local and may take the remote path.
            if (_so == null) return MetadataManager_modifyMDObject(id, data, oldData);
            DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
            try {
                return _self.MetadataManager_modifyMDObject(id, data, oldData);
            } finally {
                // Every preinvoke that returned a servant is paired with a postinvoke here, even
                // when the servant throws.
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * This follows the same pattern as MetadataManager_modifyMDObject, with one byte array after
     * the id, and the reply is read as PiggybackReturn.
     */
    public PiggybackReturn PersistenceManager_setLocale(int id, byte[] localeStr) throws RemoteJboException {
        if (!_is_local()) {
            OutputStream out = null;
            InputStream $in = null;
            try {
                out = _request("PersistenceManager_setLocale", true);
                out.write_long(id);
                ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(localeStr);
                $in = _invoke(out);
                PiggybackReturn $result = (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn));
                return $result;
            } catch (ApplicationException $ex) {
                InputStream in = $ex.getInputStream();
                String _id = $ex.getId();
                if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                    // skip the exception's repository id
                    in.read_string();
                    throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                } else throw new UNKNOWN("Unexpected User Exception: " + _id);
            } catch (RemarshalException $rm) {
                return PersistenceManager_setLocale(id, localeStr);
            } finally {
                _releaseReply($in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("PersistenceManager_setLocale", _opsClass);
            if (_so == null) return PersistenceManager_setLocale(id, localeStr);
            DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
            try {
                return _self.PersistenceManager_setLocale(id, localeStr);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * This follows the same pattern, with the ObjectHandle marshalled as a value type after the
     * id.
     */
    public PiggybackInt MetadataManager_setConnectionObject(int id, ObjectHandle jdbcConnObject) throws RemoteJboException {
        if (!_is_local()) {
            OutputStream out = null;
            InputStream $in = null;
            try {
                out = _request("MetadataManager_setConnectionObject", true);
                out.write_long(id);
                ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(jdbcConnObject);
                $in = _invoke(out);
                PiggybackInt $result = (PiggybackInt) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value((class$oracle$jbo$common$remote$PiggybackInt == null ? (class$oracle$jbo$common$remote$PiggybackInt = class$("oracle.jbo.common.remote.PiggybackInt")) : class$oracle$jbo$common$remote$PiggybackInt));
                return $result;
            } catch (ApplicationException $ex) {
                InputStream in = $ex.getInputStream();
                String _id = $ex.getId();
                if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                    // skip the exception's repository id
                    in.read_string();
                    throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                } else throw new UNKNOWN("Unexpected User Exception: " + _id);
            } catch (RemarshalException $rm) {
                return MetadataManager_setConnectionObject(id, jdbcConnObject);
            } finally {
                _releaseReply($in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("MetadataManager_setConnectionObject", _opsClass);
            if (_so == null) return MetadataManager_setConnectionObject(id, jdbcConnObject);
            DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
            try {
                return _self.MetadataManager_setConnectionObject(id, jdbcConnObject);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * This follows the same pattern, with one byte array after the id, and the reply is read as
     * PiggybackReturn.
     */
    public PiggybackReturn Connection_disconnect(int id, byte[] remoteWMConn) throws RemoteJboException {
        if (!_is_local()) {
            OutputStream out = null;
            InputStream $in = null;
            try {
                out = _request("Connection_disconnect", true);
                out.write_long(id);
                ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(remoteWMConn);
                $in = _invoke(out);
                PiggybackReturn $result = (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn));
                return $result;
            } catch (ApplicationException $ex) {
                InputStream in = $ex.getInputStream();
                String _id = $ex.getId();
                if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                    // skip the exception's repository id
                    in.read_string();
                    throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                } else throw new UNKNOWN("Unexpected User Exception: " + _id);
            } catch (RemarshalException $rm) {
                return Connection_disconnect(id, remoteWMConn);
            } finally {
                _releaseReply($in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("Connection_disconnect", _opsClass);
            if (_so == null) return Connection_disconnect(id, remoteWMConn);
            DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
            try {
                return _self.Connection_disconnect(id, remoteWMConn);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Two ints and then a boolean are written, and the servant must read them back in that same
     * order.
     */
    public PiggybackReturn QueryManager_setXMLValidated(int variant, int factorIndex, boolean validating) throws RemoteJboException {
        if (!_is_local()) {
            OutputStream out = null;
            InputStream $in = null;
            try {
                out = _request("QueryManager_setXMLValidated", true);
                out.write_long(variant);
                out.write_long(factorIndex);
                // An IDL boolean goes on the wire as a single octet.
                out.write_boolean(validating);
                $in = _invoke(out);
                PiggybackReturn $result = (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn));
                return $result;
            } catch (ApplicationException $ex) {
                InputStream in = $ex.getInputStream();
                String _id = $ex.getId();
                if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                    // skip the exception's repository id
                    in.read_string();
                    throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                } else throw new UNKNOWN("Unexpected User Exception: " + _id);
            } catch (RemarshalException $rm) {
                return QueryManager_setXMLValidated(variant, factorIndex, validating);
            } finally {
                _releaseReply($in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("QueryManager_setXMLValidated", _opsClass);
            if (_so == null) return QueryManager_setXMLValidated(variant, factorIndex, validating);
            DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
            try {
                return _self.QueryManager_setXMLValidated(variant, factorIndex, validating);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
}
