package oracle.dss.appmodule.common.corba;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.corba.RemoteJboException;
import oracle.jbo.common.remote.corba._RemoteApplicationModuleStub;

/**
 * Client stub for DSSRemoteApplicationModuleOperations. Every method follows the same pattern: the
 * call goes through the ORB unless the object is local, in which case the servant is called
 * directly.
 */
public class _DSSRemoteApplicationModuleStub extends _RemoteApplicationModuleStub
    implements DSSRemoteApplicationModule, DSSRemoteApplicationModuleOperations
{
  /**
   * Lazily filled Class cache, used when reading PiggybackInt replies.
   */
  static Class class$oracle$jbo$common$remote$PiggybackInt;
  public PiggybackReturn QueryManager_setDebugMode ( int mode, boolean enabled ) throws RemoteJboException
  {
    // Loops until a result is returned or an exception escapes. A RemarshalException or a null
    // ServantObject sends control back here to try again, with no limit on the number of retries.
    while (true) {
      if(!this._is_local()) {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try {
          _output = this._request("QueryManager_setDebugMode", true);
          // Arguments are written in parameter order, and the server reads them back in that
          // order, so reordering these writes breaks the call. A Java int goes out as an IDL long,
          // which is 32 bits.
          _output.write_long(mode);
          _output.write_boolean(enabled);
          _input = this._invoke(_output);
          // The Class object is fetched only while the static field is null and is reused after
          // that. The cast expects the reply to hold a PiggybackReturn.
          PiggybackReturn _result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$PiggybackReturn==null ?
            (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
          return _result;
        } catch(final org.omg.CORBA.portable.ApplicationException _exception) {
          final org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
          String _exception_id = _exception.getId();
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")){
            // The user exception stream begins with its repository id. This string must be
            // consumed first so that read_value starts at the marshalled RemoteJboException.
            _exception_id = ((org.omg.CORBA_2_3.portable.InputStream)in).read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
          }
          else {
            // Any other user exception id is not declared by this operation, so it surfaces as a
            // CORBA system exception that carries the id.
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
          }
        } catch(final org.omg.CORBA.portable.RemarshalException _exception) {
          // The ORB has asked for the request to be marshalled again, so the loop rebuilds it from
          // the start.
          continue;
        } finally {
          // Runs on every exit path, including when _invoke threw and _input is still null, so the
          // reply stream goes back to the ORB.
          this._releaseReply(_input);
        }
      }
      else {
        final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("QueryManager_setDebugMode", _opsClass);
        // A null ServantObject means the servant cannot be used in process. The retry re-checks
        // _is_local and may then take the remote path.
        if (_so == null)
           continue;
        final DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
        try {
          return _self.QueryManager_setDebugMode ( mode, enabled );      
        } finally {
          // This call pairs with _servant_preinvoke and must run even when the servant throws.
          _servant_postinvoke(_so);
        }
        
      }
    }
  }
  public PiggybackReturn QueryManager_getPersistableComponents ( int offset, int limit ) throws RemoteJboException
  {
    while (true) {
      if(!this._is_local()) {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try {
          _output = this._request("QueryManager_getPersistableComponents", true);
          _output.write_long(offset);
          _output.write_long(limit);
          _input = this._invoke(_output);
          PiggybackReturn _result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$PiggybackReturn==null ?
            (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
          return _result;
        } catch(final org.omg.CORBA.portable.ApplicationException _exception) {
          final org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
          String _exception_id = _exception.getId();
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")){
            _exception_id = ((org.omg.CORBA_2_3.portable.InputStream)in).read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
          }
          else {
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
          }
        } catch(final org.omg.CORBA.portable.RemarshalException _exception) {
          continue;
        } finally {
          this._releaseReply(_input);
        }
      }
      else {
        final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("QueryManager_getPersistableComponents", _opsClass);
        if (_so == null)
           continue;
        final DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
        try {
          return _self.QueryManager_getPersistableComponents ( offset, limit );      
        } finally {
          _servant_postinvoke(_so);
        }
        
      }
    }
  }
  public PiggybackReturn PersistenceManager_getAttributes ( int handle, byte[] key, byte[] data ) throws RemoteJboException
  {
    while (true) {
      if(!this._is_local()) {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try {
          _output = this._request("PersistenceManager_getAttributes", true);
          // The byte arrays are marshalled as values, after the handle and in declaration order.
          _output.write_long(handle);
          ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(key);
          ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(data);
          _input = this._invoke(_output);
          PiggybackReturn _result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$PiggybackReturn==null ?
            (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
          return _result;
        } catch(final org.omg.CORBA.portable.ApplicationException _exception) {
          final org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
          String _exception_id = _exception.getId();
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")){
            _exception_id = ((org.omg.CORBA_2_3.portable.InputStream)in).read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
          }
          else {
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
          }
        } catch(final org.omg.CORBA.portable.RemarshalException _exception) {
          continue;
        } finally {
          this._releaseReply(_input);
        }
      }
      else {
        final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("PersistenceManager_getAttributes", _opsClass);
        if (_so == null)
           continue;
        final DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
        try {
          return _self.PersistenceManager_getAttributes ( handle, key, data );      
        } finally {
          _servant_postinvoke(_so);
        }
        
      }
    }
  }
  /**
   * Lazily filled Class cache, used when reading PiggybackReturn replies.
   */
  static Class class$oracle$jbo$common$remote$PiggybackReturn;
  public PiggybackInt MetadataManager_setServerMDRoot ( int rootId, byte[] mdData ) throws RemoteJboException
  {
    while (true) {
      if(!this._is_local()) {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try {
          _output = this._request("MetadataManager_setServerMDRoot", true);
          _output.write_long(rootId);
          ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(mdData);
          _input = this._invoke(_output);
          // Same lazy Class lookup as the other methods use, but for the PiggybackInt reply type.
          PiggybackInt _result = (PiggybackInt)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$PiggybackInt==null ?
            (class$oracle$jbo$common$remote$PiggybackInt = class$("oracle.jbo.common.remote.PiggybackInt")) : class$oracle$jbo$common$remote$PiggybackInt);
          return _result;
        } catch(final org.omg.CORBA.portable.ApplicationException _exception) {
          final org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
          String _exception_id = _exception.getId();
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")){
            _exception_id = ((org.omg.CORBA_2_3.portable.InputStream)in).read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
          }
          else {
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
          }
        } catch(final org.omg.CORBA.portable.RemarshalException _exception) {
          continue;
        } finally {
          this._releaseReply(_input);
        }
      }
      else {
        final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("MetadataManager_setServerMDRoot", _opsClass);
        if (_so == null)
           continue;
        final DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
        try {
          return _self.MetadataManager_setServerMDRoot ( rootId, mdData );      
        } finally {
          _servant_postinvoke(_so);
        }
        
      }
    }
  }
  public PiggybackReturn PersistenceManager_dump ( int level ) throws RemoteJboException
  {
    while (true) {
      if(!this._is_local()) {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try {
          _output = this._request("PersistenceManager_dump", true);
          _output.write_long(level);
          _input = this._invoke(_output);
          PiggybackReturn _result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$PiggybackReturn==null ?
            (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
          return _result;
        } catch(final org.omg.CORBA.portable.ApplicationException _exception) {
          final org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
          String _exception_id = _exception.getId();
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")){
            _exception_id = ((org.omg.CORBA_2_3.portable.InputStream)in).read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
          }
          else {
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
          }
        } catch(final org.omg.CORBA.portable.RemarshalException _exception) {
          continue;
        } finally {
          this._releaseReply(_input);
        }
      }
      else {
        final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("PersistenceManager_dump", _opsClass);
        if (_so == null)
           continue;
        final DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
        try {
          return _self.PersistenceManager_dump ( level );      
        } finally {
          _servant_postinvoke(_so);
        }
        
      }
    }
  }
}
