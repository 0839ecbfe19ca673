package oracle.dss.appmodule.common.corba;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.corba.RemoteJboException;
import oracle.jbo.common.remote.corba._RemoteApplicationModuleStub;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * This class is the generated stub on the client
 * that forwards calls to the server.
 */
public class _DSSRemoteApplicationModuleStub extends _RemoteApplicationModuleStub implements DSSRemoteApplicationModule, DSSRemoteApplicationModuleOperations
{

    /**
     * Class objects for the two reply value types, looked up by name on first use and then cached
     * here for later reads.
     */
    static Class class$oracle$jbo$common$remote$PiggybackInt;
    static Class class$oracle$jbo$common$remote$PiggybackReturn;

    /**
     * Sends the id and both byte arrays to the server and returns the PiggybackInt it replies
     * with. When the object is collocated, the local servant is called directly with no
     * marshaling.
     */
    public PiggybackInt MetadataManager_setDriverSpecificObject(int id, byte[] first, byte[] second) throws RemoteJboException {
        // When the target lives in this JVM, call the servant directly and skip marshaling.
        if (_is_local()) {
            ServantObject _so = _servant_preinvoke("MetadataManager_setDriverSpecificObject", _opsClass);
            if (_so == null) {
                // no local servant: check locality again and retry
                return MetadataManager_setDriverSpecificObject(id, first, second);
            }
            DSSRemoteApplicationModuleOperations servant = (DSSRemoteApplicationModuleOperations)_so.servant;
            // The finally block must always pair the _servant_postinvoke with the successful
            // _servant_preinvoke above, even when the servant throws.
            try {
                return servant.MetadataManager_setDriverSpecificObject(id, first, second);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        PiggybackInt result;
        OutputStream _output = null;
        InputStream _input = null;
        try {
            // True requests a reply. The server must read the arguments in exactly the order they
            // are written below.
            _output = _request("MetadataManager_setDriverSpecificObject", true);
            // The Java int goes out as a 32-bit IDL long.
            _output.write_long(id);
            ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(first);
            ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(second);
            // Sends the request and blocks until the reply stream arrives. Application and
            // remarshal outcomes come back as the exceptions handled below.
            _input = _invoke(_output);
            // The reply is read as a valuetype of the cached class, so the server must write a
            // PiggybackInt value.
            result = (PiggybackInt)((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(class$oracle$jbo$common$remote$PiggybackInt == null ? (class$oracle$jbo$common$remote$PiggybackInt = class$("oracle.jbo.common.remote.PiggybackInt")) : class$oracle$jbo$common$remote$PiggybackInt);
            return result;
        } catch(ApplicationException ex) {
            InputStream in = ex.getInputStream();
            String _id = ex.getId();
            // Only the RemoteJboEx repository id maps to a checked exception. Any other user
            // exception becomes a CORBA UNKNOWN system exception.
            if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
            {
                // skip the repository id that precedes the exception value
                in.read_string();
                throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
            } else {
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            }
        } catch(RemarshalException _exception) {
            // The ORB asked for the request to be sent again. The whole call is repeated,
            // including the locality check, with no limit on retries in this method.
            return MetadataManager_setDriverSpecificObject(id, first, second);
        } finally {
            // _input is still null if _request or _invoke threw. Otherwise this releases the reply
            // stream on every exit path.
            _releaseReply(_input);
        }
    }

    /**
     * Passes id, value and the separate flag to the server. The local, error and retry handling is
     * the same as in MetadataManager_setDriverSpecificObject.
     */
    public PiggybackReturn QueryManager_setSeparatePage(int id, int value, boolean separate) throws RemoteJboException {
        if (_is_local()) {
            ServantObject _so = _servant_preinvoke("QueryManager_setSeparatePage", _opsClass);
            if (_so == null) {
                // no local servant: check locality again and retry
                return QueryManager_setSeparatePage(id, value, separate);
            }
            DSSRemoteApplicationModuleOperations servant = (DSSRemoteApplicationModuleOperations)_so.servant;
            try {
                return servant.QueryManager_setSeparatePage(id, value, separate);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        PiggybackReturn result;
        OutputStream _output = null;
        InputStream _input = null;
        try {
            _output = _request("QueryManager_setSeparatePage", true);
            // These are written as two longs followed by one boolean. This order must match the
            // server's reads.
            _output.write_long(id);
            _output.write_long(value);
            _output.write_boolean(separate);
            _input = _invoke(_output);
            result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
            return result;
        } catch(ApplicationException ex) {
            InputStream in = ex.getInputStream();
            String _id = ex.getId();
            if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
            {
                // skip the repository id that precedes the exception value
                in.read_string();
                throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
            } else {
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            }
        } catch(RemarshalException _exception) {
            return QueryManager_setSeparatePage(id, value, separate);
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Asks the server for a property by name and returns its answer wrapped in a PiggybackReturn.
     */
    public PiggybackReturn MetadataManager_getServerProperty(int id, String name) throws RemoteJboException {
        if (_is_local()) {
            ServantObject _so = _servant_preinvoke("MetadataManager_getServerProperty", _opsClass);
            if (_so == null) {
                // no local servant: check locality again and retry
                return MetadataManager_getServerProperty(id, name);
            }
            DSSRemoteApplicationModuleOperations servant = (DSSRemoteApplicationModuleOperations)_so.servant;
            try {
                return servant.MetadataManager_getServerProperty(id, name);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        PiggybackReturn result;
        OutputStream _output = null;
        InputStream _input = null;
        try {
            _output = _request("MetadataManager_getServerProperty", true);
            _output.write_long(id);
            // The name is sent as a boxed wide-string value rather than a plain IDL string, so the
            // server must read it as the same valuetype.
            WStringValueHelper.write(_output, name);
            _input = _invoke(_output);
            result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
            return result;
        } catch(ApplicationException ex) {
            InputStream in = ex.getInputStream();
            String _id = ex.getId();
            if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
            {
                // skip the repository id that precedes the exception value
                in.read_string();
                throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
            } else {
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            }
        } catch(RemarshalException _exception) {
            return MetadataManager_getServerProperty(id, name);
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Sends the id, a byte array and an ObjectHandle to the server's move operation.
     */
    public PiggybackReturn PersistenceManager_move(int id, byte[] data, ObjectHandle handle) throws RemoteJboException {
        if (_is_local()) {
            ServantObject _so = _servant_preinvoke("PersistenceManager_move", _opsClass);
            if (_so == null) {
                // no local servant: check locality again and retry
                return PersistenceManager_move(id, data, handle);
            }
            DSSRemoteApplicationModuleOperations servant = (DSSRemoteApplicationModuleOperations)_so.servant;
            try {
                return servant.PersistenceManager_move(id, data, handle);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        PiggybackReturn result;
        OutputStream _output = null;
        InputStream _input = null;
        try {
            _output = _request("PersistenceManager_move", true);
            _output.write_long(id);
            ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(data);
            ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(handle);
            _input = _invoke(_output);
            result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
            return result;
        } catch(ApplicationException ex) {
            InputStream in = ex.getInputStream();
            String _id = ex.getId();
            if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
            {
                // skip the repository id that precedes the exception value
                in.read_string();
                throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
            } else {
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            }
        } catch(RemarshalException _exception) {
            return PersistenceManager_move(id, data, handle);
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Sends the id and three byte arrays. The server must read them back in the same order.
     */
    public PiggybackReturn PersistenceManager_listReferringAssociates(int id, byte[] first, byte[] second, byte[] third) throws RemoteJboException {
        if (_is_local()) {
            ServantObject _so = _servant_preinvoke("PersistenceManager_listReferringAssociates", _opsClass);
            if (_so == null) {
                // no local servant: check locality again and retry
                return PersistenceManager_listReferringAssociates(id, first, second, third);
            }
            DSSRemoteApplicationModuleOperations servant = (DSSRemoteApplicationModuleOperations)_so.servant;
            try {
                return servant.PersistenceManager_listReferringAssociates(id, first, second, third);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        PiggybackReturn result;
        OutputStream _output = null;
        InputStream _input = null;
        try {
            _output = _request("PersistenceManager_listReferringAssociates", true);
            _output.write_long(id);
            ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(first);
            ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(second);
            ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(third);
            _input = _invoke(_output);
            result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
            return result;
        } catch(ApplicationException ex) {
            InputStream in = ex.getInputStream();
            String _id = ex.getId();
            if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
            {
                // skip the repository id that precedes the exception value
                in.read_string();
                throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
            } else {
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            }
        } catch(RemarshalException _exception) {
            return PersistenceManager_listReferringAssociates(id, first, second, third);
        } finally {
            _releaseReply(_input);
        }
    }

}
