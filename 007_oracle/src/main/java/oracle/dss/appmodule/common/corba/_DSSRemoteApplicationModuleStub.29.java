package oracle.dss.appmodule.common.corba;

import oracle.jbo.common.remote.corba._RemoteApplicationModuleStub;

// Remote call methods for the metadata manager, connection and persistence manager operations,
// which send each request to the server or, when the object is local, call the servant directly.
public class _DSSRemoteApplicationModuleStub extends _RemoteApplicationModuleStub implements DSSRemoteApplicationModule, DSSRemoteApplicationModuleOperations
{
  /**
   * Sends id and fullPath as MetadataManager_getMDObjectUsingFullPath and returns the
   * PiggybackReturn from the server, or from the local servant when the object is in-process.
   */
  public oracle.jbo.common.remote.PiggybackReturn MetadataManager_getMDObjectUsingFullPath(int id, String fullPath)
    throws oracle.jbo.common.remote.corba.RemoteJboException
  {
    // Loops until a reply or an exception comes back. A RemarshalException, or a null servant from
    // _servant_preinvoke, restarts the whole call, so the request stream is built afresh on each
    // pass.
    while (true)
    {
      if (!(this)._is_local())
      {
        org.omg.CORBA.portable.OutputStream _od = null;
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          // Arguments must be written in the order the server reads them, id first and then
          // fullPath. The true flag asks for a reply.
          _od = this._request("MetadataManager_getMDObjectUsingFullPath",true);
          ( _od).write_long(id);
          // fullPath goes out as a boxed wide string value rather than a plain string.
          org.omg.CORBA.WStringValueHelper.write(_od,fullPath);
          _in = this._invoke(_od);
          // The reply is decoded as a PiggybackReturn value, using the cached Class field as the
          // expected type.
          return  (oracle.jbo.common.remote.PiggybackReturn)(( org.omg.CORBA_2_3.portable.InputStream) _in).read_value( class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$( "oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn );
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
          org.omg.CORBA.portable.InputStream _exIn = _ex.getInputStream();
          String _id = _ex.getId();
          if (_id.equals( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
          {
            // The exception body starts with its repository id. That id has to be read off before
            // read_value, or the value would be decoded from the wrong position.
            _id = _exIn.read_string();
            throw ( oracle.jbo.common.remote.corba.RemoteJboException)(( org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
          }
          // Any user exception other than RemoteJboEx is not declared by this method, so it
          // surfaces as CORBA UNKNOWN with its id in the message.
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rm)
        {
        }
        finally
        {
          // Runs on every exit, including a remarshal retry and a failure before _invoke, when _in
          // is still null.
          this._releaseReply(_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("MetadataManager_getMDObjectUsingFullPath",_opsClass);
        // A null servant means the direct call cannot go ahead on this pass, so the loop checks
        // again whether the target is local.
        if (_so == null)
          continue;
        DSSRemoteApplicationModuleOperations _self = ( DSSRemoteApplicationModuleOperations) _so.servant;
        try
        {
          return _self.MetadataManager_getMDObjectUsingFullPath( id, fullPath);
        }
        finally
        {
          // Pairs with _servant_preinvoke and is reached only once a servant was obtained.
          this._servant_postinvoke(_so);
        }
      }
    }
  }


  /**
   * Same call pattern as MetadataManager_getMDObjectUsingFullPath, but data is written as a value
   * and the reply is a PiggybackInt.
   */
  public oracle.jbo.common.remote.PiggybackInt MetadataManager_removeDriverSpecificObjects(int id, byte[] data)
    throws oracle.jbo.common.remote.corba.RemoteJboException
  {
    while (true)
    {
      if (!(this)._is_local())
      {
        org.omg.CORBA.portable.OutputStream _od = null;
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          // Write order must match the server, id and then data.
          _od = this._request("MetadataManager_removeDriverSpecificObjects",true);
          ( _od).write_long(id);
           (( org.omg.CORBA_2_3.portable.OutputStream) _od).write_value(data);
          _in = this._invoke(_od);
          return  (oracle.jbo.common.remote.PiggybackInt)(( org.omg.CORBA_2_3.portable.InputStream) _in).read_value( class$oracle$jbo$common$remote$PiggybackInt == null ? (class$oracle$jbo$common$remote$PiggybackInt = class$( "oracle.jbo.common.remote.PiggybackInt")) : class$oracle$jbo$common$remote$PiggybackInt );
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
          org.omg.CORBA.portable.InputStream _exIn = _ex.getInputStream();
          String _id = _ex.getId();
          if (_id.equals( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
          {
            // Consumes the repository id that precedes the exception value.
            _id = _exIn.read_string();
            throw ( oracle.jbo.common.remote.corba.RemoteJboException)(( org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rm)
        {
        }
        finally
        {
          this._releaseReply(_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("MetadataManager_removeDriverSpecificObjects",_opsClass);
        if (_so == null)
          continue;
        DSSRemoteApplicationModuleOperations _self = ( DSSRemoteApplicationModuleOperations) _so.servant;
        try
        {
          return _self.MetadataManager_removeDriverSpecificObjects( id, data);
        }
        finally
        {
          this._servant_postinvoke(_so);
        }
      }
    }
  }


  /**
   * Same call pattern, with handle sent as a value and a PiggybackInt reply.
   */
  public oracle.jbo.common.remote.PiggybackInt MetadataManager_setConnectionObjects(int id, oracle.jbo.common.remote.CompoundHandle handle)
    throws oracle.jbo.common.remote.corba.RemoteJboException
  {
    while (true)
    {
      if (!(this)._is_local())
      {
        org.omg.CORBA.portable.OutputStream _od = null;
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          // Write order must match the server, id and then handle.
          _od = this._request("MetadataManager_setConnectionObjects",true);
          ( _od).write_long(id);
           (( org.omg.CORBA_2_3.portable.OutputStream) _od).write_value(handle);
          _in = this._invoke(_od);
          return  (oracle.jbo.common.remote.PiggybackInt)(( org.omg.CORBA_2_3.portable.InputStream) _in).read_value( class$oracle$jbo$common$remote$PiggybackInt == null ? (class$oracle$jbo$common$remote$PiggybackInt = class$( "oracle.jbo.common.remote.PiggybackInt")) : class$oracle$jbo$common$remote$PiggybackInt );
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
          org.omg.CORBA.portable.InputStream _exIn = _ex.getInputStream();
          String _id = _ex.getId();
          if (_id.equals( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
          {
            // Consumes the repository id that precedes the exception value.
            _id = _exIn.read_string();
            throw ( oracle.jbo.common.remote.corba.RemoteJboException)(( org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rm)
        {
        }
        finally
        {
          this._releaseReply(_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("MetadataManager_setConnectionObjects",_opsClass);
        if (_so == null)
          continue;
        DSSRemoteApplicationModuleOperations _self = ( DSSRemoteApplicationModuleOperations) _so.servant;
        try
        {
          return _self.MetadataManager_setConnectionObjects( id, handle);
        }
        finally
        {
          this._servant_postinvoke(_so);
        }
      }
    }
  }


  /**
   * Same call pattern, with the ObjectHandle sent as a value and a PiggybackReturn reply.
   */
  public oracle.jbo.common.remote.PiggybackReturn Connection_setRemoteConnection(int id, oracle.jbo.common.remote.ObjectHandle handle)
    throws oracle.jbo.common.remote.corba.RemoteJboException
  {
    while (true)
    {
      if (!(this)._is_local())
      {
        org.omg.CORBA.portable.OutputStream _od = null;
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          // Write order must match the server, id and then handle.
          _od = this._request("Connection_setRemoteConnection",true);
          ( _od).write_long(id);
           (( org.omg.CORBA_2_3.portable.OutputStream) _od).write_value(handle);
          _in = this._invoke(_od);
          return  (oracle.jbo.common.remote.PiggybackReturn)(( org.omg.CORBA_2_3.portable.InputStream) _in).read_value( class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$( "oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn );
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
          org.omg.CORBA.portable.InputStream _exIn = _ex.getInputStream();
          String _id = _ex.getId();
          if (_id.equals( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
          {
            // Consumes the repository id that precedes the exception value.
            _id = _exIn.read_string();
            throw ( oracle.jbo.common.remote.corba.RemoteJboException)(( org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rm)
        {
        }
        finally
        {
          this._releaseReply(_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("Connection_setRemoteConnection",_opsClass);
        if (_so == null)
          continue;
        DSSRemoteApplicationModuleOperations _self = ( DSSRemoteApplicationModuleOperations) _so.servant;
        try
        {
          return _self.Connection_setRemoteConnection( id, handle);
        }
        finally
        {
          this._servant_postinvoke(_so);
        }
      }
    }
  }


  /**
   * Same call pattern, with data sent as a value and a PiggybackReturn reply.
   */
  public oracle.jbo.common.remote.PiggybackReturn PersistenceManager_list(int id, byte[] data)
    throws oracle.jbo.common.remote.corba.RemoteJboException
  {
    while (true)
    {
      if (!(this)._is_local())
      {
        org.omg.CORBA.portable.OutputStream _od = null;
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          // Write order must match the server, id and then data.
          _od = this._request("PersistenceManager_list",true);
          ( _od).write_long(id);
           (( org.omg.CORBA_2_3.portable.OutputStream) _od).write_value(data);
          _in = this._invoke(_od);
          return  (oracle.jbo.common.remote.PiggybackReturn)(( org.omg.CORBA_2_3.portable.InputStream) _in).read_value( class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$( "oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn );
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
          org.omg.CORBA.portable.InputStream _exIn = _ex.getInputStream();
          String _id = _ex.getId();
          if (_id.equals( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
          {
            // Consumes the repository id that precedes the exception value.
            _id = _exIn.read_string();
            throw ( oracle.jbo.common.remote.corba.RemoteJboException)(( org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rm)
        {
        }
        finally
        {
          this._releaseReply(_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("PersistenceManager_list",_opsClass);
        if (_so == null)
          continue;
        DSSRemoteApplicationModuleOperations _self = ( DSSRemoteApplicationModuleOperations) _so.servant;
        try
        {
          return _self.PersistenceManager_list( id, data);
        }
        finally
        {
          this._servant_postinvoke(_so);
        }
      }
    }
  }


  /**
   * These are Class objects handed to read_value as the expected reply type. Each is null until
   * the first reply of that type, then set once and reused.
   */
  static java.lang.Class class$oracle$jbo$common$remote$PiggybackInt;
  static java.lang.Class class$oracle$jbo$common$remote$PiggybackReturn;

}
