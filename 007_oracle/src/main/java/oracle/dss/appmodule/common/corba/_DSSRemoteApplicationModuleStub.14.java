package oracle.dss.appmodule.common.corba;
import oracle.jbo.common.remote.corba._RemoteApplicationModuleStub;

/**
 * Client stub for DSSRemoteApplicationModule. Each operation either marshals its arguments into a
 * request to the remote object or, when the object is in this process, calls the servant directly.
 * Every reply is read back as a piggyback value.
 */
public class _DSSRemoteApplicationModuleStub extends _RemoteApplicationModuleStub
  implements DSSRemoteApplicationModule, DSSRemoteApplicationModuleOperations
{

  // cached value classes used when reading replies
  static Class class$oracle$jbo$common$remote$PiggybackBoolean;
  static Class class$oracle$jbo$common$remote$PiggybackReturn;

  // declare MetadataManager getMDObjectByID
  public oracle.jbo.common.remote.PiggybackReturn 
  MetadataManager_getMDObjectByID(int mdType, long ID) throws oracle.jbo.common.remote.corba.RemoteJboException {   
    // The loop repeats only after a RemarshalException or when no local servant could be obtained.
    // Each pass checks _is_local again, so a retry may take the other path.
    while (true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.OutputStream _out = null;
        org.omg.CORBA.portable.InputStream _in = null;
        try {
          // true asks for a reply. The operation name must match the name the server dispatches
          // on.
          _out = this._request("MetadataManager_getMDObjectByID", true);
          // Argument order and widths must match what the server side reads. mdType goes as a
          // 32-bit IDL long and ID as a 64-bit long long.
          _out.write_long(mdType);
          _out.write_longlong(ID);
          _in = this._invoke(_out);
          // The reply class is looked up on first use and kept in the static field, then reused by
          // every later call.
          return (oracle.jbo.common.remote.PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null?(class$oracle$jbo$common$remote$PiggybackReturn = _DSSRemoteApplicationModuleStub.class$("oracle.jbo.common.remote.PiggybackReturn")):class$oracle$jbo$common$remote$PiggybackReturn));
        } catch(org.omg.CORBA.portable.ApplicationException _ex) {
          org.omg.CORBA.portable.InputStream _exIn = _ex.getInputStream();
          String _id = _ex.getId();
          if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            // The exception body starts with its repository id, so that id has to be read off the
            // stream before read_value can decode the RemoteJboException itself.
            _id = _exIn.read_string();
            throw (oracle.jbo.common.remote.corba.RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
          } else {
            // Any other user exception id is turned into a CORBA UNKNOWN that carries the id in
            // its message.
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          }
        } catch(org.omg.CORBA.portable.RemarshalException _ex) {
          // The ORB asked for the request to be sent again, so the request is rebuilt from the
          // start on the next pass.
          continue;
        } finally {
          // Runs on every exit, including when _invoke threw and _in is still null.
          this._releaseReply(_in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("MetadataManager_getMDObjectByID", _opsClass);
        // Null means the servant cannot be called in-process for this request, so the loop starts
        // over.
        if (_so == null) {
           continue;
        }
        oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations _localServant = (oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations)_so.servant;
        try {
          // The arguments go straight to the servant without being marshalled here. A
          // RemoteJboException it throws reaches the caller unchanged.
          return _localServant.MetadataManager_getMDObjectByID(mdType, ID);
        } finally {
           // Each successful _servant_preinvoke must be paired with this call, even when the
           // servant throws.
           _servant_postinvoke(_so);
        }
      }
    }

  }    

  // declare Connection setLocale
  public oracle.jbo.common.remote.PiggybackReturn 
  Connection_setLocale(int sessionToken, byte[] dataBag) throws oracle.jbo.common.remote.corba.RemoteJboException {
    while (true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.OutputStream _out = null;
        org.omg.CORBA.portable.InputStream _in = null;
        try {
          _out = this._request("Connection_setLocale", true);
          // sessionToken goes first as a 32-bit long and dataBag follows as a value. The server
          // reads them in this order.
          _out.write_long(sessionToken);
          ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(dataBag);
          _in = this._invoke(_out);
          return (oracle.jbo.common.remote.PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null?(class$oracle$jbo$common$remote$PiggybackReturn = _DSSRemoteApplicationModuleStub.class$("oracle.jbo.common.remote.PiggybackReturn")):class$oracle$jbo$common$remote$PiggybackReturn));
        } catch(org.omg.CORBA.portable.ApplicationException _ex) {
          org.omg.CORBA.portable.InputStream _exIn = _ex.getInputStream();
          String _id = _ex.getId();
          if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _id = _exIn.read_string();
            throw (oracle.jbo.common.remote.corba.RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
          } else {
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          }
        } catch(org.omg.CORBA.portable.RemarshalException _ex) {
          continue;
        } finally {
          this._releaseReply(_in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Connection_setLocale", _opsClass);
        if (_so == null) {
           continue;
        }
        oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations _localServant = (oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations)_so.servant;
        try {
          return _localServant.Connection_setLocale(sessionToken, dataBag);
        } finally {
           _servant_postinvoke(_so);
        }
      }
    }

  } 

  // declare PersisitenceManager extension bindFactory
  public oracle.jbo.common.remote.PiggybackReturn 
  PersistenceManager_bindFactory(int persistenceSessionToken, byte[] factoryData) throws oracle.jbo.common.remote.corba.RemoteJboException {
    while (true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.OutputStream _out = null;
        org.omg.CORBA.portable.InputStream _in = null;
        try {
          _out = this._request("PersistenceManager_bindFactory", true);
          // persistenceSessionToken comes before factoryData, matching the server's read order.
          _out.write_long(persistenceSessionToken);
          ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(factoryData);
          _in = this._invoke(_out);
          return (oracle.jbo.common.remote.PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null?(class$oracle$jbo$common$remote$PiggybackReturn = _DSSRemoteApplicationModuleStub.class$("oracle.jbo.common.remote.PiggybackReturn")):class$oracle$jbo$common$remote$PiggybackReturn));
        } catch(org.omg.CORBA.portable.ApplicationException _ex) {
          org.omg.CORBA.portable.InputStream _exIn = _ex.getInputStream();
          String _id = _ex.getId();
          if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _id = _exIn.read_string();
            throw (oracle.jbo.common.remote.corba.RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
          } else {
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          }
        } catch(org.omg.CORBA.portable.RemarshalException _ex) {
          continue;
        } finally {
          this._releaseReply(_in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("PersistenceManager_bindFactory", _opsClass);
        if (_so == null) {
           continue;
        }
        oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations _localServant = (oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations)_so.servant;
        try {
          return _localServant.PersistenceManager_bindFactory(persistenceSessionToken,factoryData);
        } finally {
           _servant_postinvoke(_so);
        }
      }
    }

  } 

  // declare addEntries
  public oracle.jbo.common.remote.PiggybackBoolean 
  MetadataManager_addEntries(int pmdSessionToken, byte[] pmdBytes, byte[] umdBytes, boolean isOverwrite) throws oracle.jbo.common.remote.corba.RemoteJboException {
    while (true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.OutputStream _out = null;
        org.omg.CORBA.portable.InputStream _in = null;
        try {
          _out = this._request("MetadataManager_addEntries", true);
          // The order is the token, then pmdBytes, then umdBytes, then isOverwrite as a boolean.
          // Swapping the two arrays would not fail on the wire but would hand each one to the
          // other parameter.
          _out.write_long(pmdSessionToken);
          ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(pmdBytes);
          ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(umdBytes);
          _out.write_boolean(isOverwrite);
          _in = this._invoke(_out);
          // Unlike the other operations, this one reads a PiggybackBoolean, which has its own
          // cached class field.
          return (oracle.jbo.common.remote.PiggybackBoolean)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((class$oracle$jbo$common$remote$PiggybackBoolean == null?(class$oracle$jbo$common$remote$PiggybackBoolean = _DSSRemoteApplicationModuleStub.class$("oracle.jbo.common.remote.PiggybackBoolean")):class$oracle$jbo$common$remote$PiggybackBoolean));
        } catch(org.omg.CORBA.portable.ApplicationException _ex) {
          org.omg.CORBA.portable.InputStream _exIn = _ex.getInputStream();
          String _id = _ex.getId();
          if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _id = _exIn.read_string();
            throw (oracle.jbo.common.remote.corba.RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
          } else {
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          }
        } catch(org.omg.CORBA.portable.RemarshalException _ex) {
          continue;
        } finally {
          this._releaseReply(_in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("MetadataManager_addEntries", _opsClass);
        if (_so == null) {
           continue;
        }
        oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations _localServant = (oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations)_so.servant;
        try {
          return _localServant.MetadataManager_addEntries(pmdSessionToken, pmdBytes, umdBytes, isOverwrite);
        } finally {
           _servant_postinvoke(_so);
        }
      }
    }

  } 

  // declare Connection extension connect
  public oracle.jbo.common.remote.PiggybackReturn 
  Connection_connect(int connectionToken, byte[] pmdBytes, byte[] umdBytes) throws oracle.jbo.common.remote.corba.RemoteJboException {
    while (true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.OutputStream _out = null;
        org.omg.CORBA.portable.InputStream _in = null;
        try {
          _out = this._request("Connection_connect", true);
          // connectionToken is followed by pmdBytes and then umdBytes. Both arrays have the same
          // type, so a swapped order would pass unnoticed.
          _out.write_long(connectionToken);
          ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(pmdBytes);
          ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(umdBytes);
          _in = this._invoke(_out);
          return (oracle.jbo.common.remote.PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null?(class$oracle$jbo$common$remote$PiggybackReturn = _DSSRemoteApplicationModuleStub.class$("oracle.jbo.common.remote.PiggybackReturn")):class$oracle$jbo$common$remote$PiggybackReturn));
        } catch(org.omg.CORBA.portable.ApplicationException _ex) {
          org.omg.CORBA.portable.InputStream _exIn = _ex.getInputStream();
          String _id = _ex.getId();
          if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _id = _exIn.read_string();
            throw (oracle.jbo.common.remote.corba.RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
          } else {
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          }
        } catch(org.omg.CORBA.portable.RemarshalException _ex) {
          continue;
        } finally {
          this._releaseReply(_in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Connection_connect", _opsClass);
        if (_so == null) {
           continue;
        }
        oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations _localServant = (oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations)_so.servant;
        try {
          return _localServant.Connection_connect(connectionToken, pmdBytes, umdBytes);
        } finally {
           _servant_postinvoke(_so);
        }
      }
    }

  } 

}
