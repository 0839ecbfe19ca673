package oracle.jbo.common.remote.corba;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for RemoteApplicationModule.
 */
public class _RemoteApplicationModuleStub extends ObjectImpl implements RemoteApplicationModule, RemoteApplicationModuleOperations
{
  /**
   * Class objects for the array types handed to read_value as the expected value type, filled on
   * first use and then reused by every later call.
   */
  static Class array$Ljava$lang$String;
  static Class array$B;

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

}
