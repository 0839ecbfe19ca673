package oracle.dss.appmodule.common.corba;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.corba.RemoteJboException;
import oracle.jbo.common.remote.corba._RemoteApplicationModuleStub;

import org.omg.CORBA.UNKNOWN;

/*
 * CORBA stub for the DSS remote application module. Each operation either
 * marshals its arguments to the remote object and reads the piggyback result,
 * or, when the servant is local, calls it directly. Remote user exceptions are
 * mapped back to RemoteJboException.
 */
public class _DSSRemoteApplicationModuleStub extends _RemoteApplicationModuleStub
  implements DSSRemoteApplicationModule, DSSRemoteApplicationModuleOperations
{

  /**
   * Class objects for the reply types, cached here after the first lookup by name so later calls
   * skip the lookup.
   */
  static java.lang.Class class$oracle$jbo$common$remote$PiggybackInt;
  static java.lang.Class class$oracle$jbo$common$remote$PiggybackReturn;

  /**
   * Sends schemaNumber and encBuf and returns the server's PiggybackInt. A RemoteJboException
   * raised by the server is rethrown here as the same type.
   */
  public PiggybackInt MetadataManager_detachDriver (int schemaNumber, byte[] encBuf) throws RemoteJboException
  {
    // The loop repeats only after a RemarshalException or when the local servant cannot be
    // obtained. Every other path returns or throws.
    while (true)
    {
      // When the servant lives in this process, the call goes straight to it and skips
      // marshalling.
      if (! _is_local ())
      {
        org.omg.CORBA.portable.OutputStream $out = null;
        org.omg.CORBA.portable.InputStream $in = null;
        try 
        {
          // The true flag asks for a reply. The operation name must match the server's name
          // exactly.
          $out = _request ("MetadataManager_detachDriver", true);
          // Arguments are written in the order the server reads them: schemaNumber as a 32-bit
          // CORBA long, then encBuf as a value type. Reordering them breaks unmarshalling.
          $out.write_long(schemaNumber);
          ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(encBuf);
          
          // Throws ApplicationException for a user exception from the server, and
          // RemarshalException when the request has to be sent again. In both cases $in stays
          // null.
          $in = _invoke ($out);
          
          // The reply is read as a value of the cached PiggybackInt class.
          PiggybackInt e = (oracle.jbo.common.remote.PiggybackInt)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value((class$oracle$jbo$common$remote$PiggybackInt != null)?class$oracle$jbo$common$remote$PiggybackInt:(class$oracle$jbo$common$remote$PiggybackInt=class$("oracle.jbo.common.remote.PiggybackInt")));
          return e;
        }
        catch(org.omg.CORBA.portable.ApplicationException $ex)
        {
          org.omg.CORBA.portable.InputStream in = $ex.getInputStream ();
          String id = $ex.getId ();
          
          // Only RemoteJboEx is mapped back to a checked exception. Any other user exception id
          // surfaces as the unchecked UNKNOWN.
          if (id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
          {
            // skip the repository id that precedes the exception value
            in.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(); 
          }
          else throw new UNKNOWN("Unexpected User Exception: "+$ex.getId());
        }
        catch (org.omg.CORBA.portable.RemarshalException $rm)
        {
          // retry... 
        }
        finally 
        {
          // Runs on every path, including a retry, so each reply stream is released. $in is null
          // when no reply was read.
          _releaseReply ($in);
        }
      }
      else 
      {
        // Returns null when the servant cannot be used locally. The loop then checks _is_local
        // again and may fall back to the remote path.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("MetadataManager_detachDriver", _opsClass);
        if (_so == null) 
          continue;
        DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
        try 
        {
          // The servant receives the caller's objects directly, so encBuf is the caller's own
          // array rather than an unmarshalled copy.
          return (_self.MetadataManager_detachDriver(schemaNumber, encBuf));
        }
        finally 
        {
          // Every non-null preinvoke needs this matching postinvoke, even when the servant throws.
          _servant_postinvoke(_so);
        }
      }
    }
  }
  
  /**
   * Same protocol as MetadataManager_detachDriver, with propName added between schemaNumber and
   * encBuf and a PiggybackReturn reply.
   */
  public PiggybackReturn Connection_evaluateExpression (int schemaNumber, String propName, byte[] encBuf) throws RemoteJboException
  {
    while (true)
    {
      if (! _is_local ())
      {
        org.omg.CORBA.portable.OutputStream $out = null;
        org.omg.CORBA.portable.InputStream $in = null;
        try 
        {
          $out = _request ("Connection_evaluateExpression", true);
          $out.write_long(schemaNumber);
          // propName is sent as a boxed wide string value, so the server must read a WStringValue
          // at this position.
          org.omg.CORBA.WStringValueHelper.write($out, propName);
          ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(encBuf);
          
          $in = _invoke ($out);
          
          PiggybackReturn e = (oracle.jbo.common.remote.PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value((class$oracle$jbo$common$remote$PiggybackReturn != null)?class$oracle$jbo$common$remote$PiggybackReturn:(class$oracle$jbo$common$remote$PiggybackReturn=class$("oracle.jbo.common.remote.PiggybackReturn")));
          return e;
        }
        catch(org.omg.CORBA.portable.ApplicationException $ex)
        {
          org.omg.CORBA.portable.InputStream in = $ex.getInputStream ();
          String id = $ex.getId ();
          
          if (id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
          {
            // skip the repository id that precedes the exception value
            in.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(); 
          }
          else throw new UNKNOWN("Unexpected User Exception: "+$ex.getId());
        }
        catch (org.omg.CORBA.portable.RemarshalException $rm)
        {
          // retry... 
        }
        finally 
        {
          _releaseReply ($in);
        }
      }
      else 
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Connection_evaluateExpression", _opsClass);
        if (_so == null) 
          continue;
        DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
        try 
        {
          return (_self.Connection_evaluateExpression(schemaNumber, propName, encBuf));
        }
        finally 
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  
  /**
   * Same protocol as MetadataManager_detachDriver: schemaNumber, then uid as a boxed wide string,
   * with a PiggybackReturn reply.
   */
  public PiggybackReturn PersistenceManager_getObject (int schemaNumber, String uid) throws RemoteJboException
  {
    while (true)
    {
      if (! _is_local ())
      {
        org.omg.CORBA.portable.OutputStream $out = null;
        org.omg.CORBA.portable.InputStream $in = null;
        try 
        {
          $out = _request ("PersistenceManager_getObject", true);
          $out.write_long(schemaNumber);
          org.omg.CORBA.WStringValueHelper.write($out, uid);
          
          $in = _invoke ($out);
          
          PiggybackReturn e = (oracle.jbo.common.remote.PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value((class$oracle$jbo$common$remote$PiggybackReturn != null)?class$oracle$jbo$common$remote$PiggybackReturn:(class$oracle$jbo$common$remote$PiggybackReturn=class$("oracle.jbo.common.remote.PiggybackReturn")));
          return e;
        }
        catch(org.omg.CORBA.portable.ApplicationException $ex)
        {
          org.omg.CORBA.portable.InputStream in = $ex.getInputStream ();
          String id = $ex.getId ();
          
          if (id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
          {
            // skip the repository id that precedes the exception value
            in.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(); 
          }
          else throw new UNKNOWN("Unexpected User Exception: "+$ex.getId());
        }
        catch (org.omg.CORBA.portable.RemarshalException $rm)
        {
          // retry... 
        }
        finally 
        {
          _releaseReply ($in);
        }
      }
      else 
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("PersistenceManager_getObject", _opsClass);
        if (_so == null) 
          continue;
        DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
        try 
        {
          return (_self.PersistenceManager_getObject(schemaNumber, uid));
        }
        finally 
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  
  /**
   * Same protocol as MetadataManager_detachDriver, sending mdBuf in place of encBuf and reading a
   * PiggybackReturn.
   */
  public PiggybackReturn MetadataManager_getMDObject (int schemaNumber, byte[] mdBuf) throws RemoteJboException
  {
    while (true)
    {
      if (! _is_local ())
      {
        org.omg.CORBA.portable.OutputStream $out = null;
        org.omg.CORBA.portable.InputStream $in = null;
        try 
        {
          $out = _request ("MetadataManager_getMDObject", true);
          $out.write_long(schemaNumber);
          ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(mdBuf);
          
          $in = _invoke ($out);
          
          PiggybackReturn e = (oracle.jbo.common.remote.PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value((class$oracle$jbo$common$remote$PiggybackReturn != null)?class$oracle$jbo$common$remote$PiggybackReturn:(class$oracle$jbo$common$remote$PiggybackReturn=class$("oracle.jbo.common.remote.PiggybackReturn")));
          return e;
        }
        catch(org.omg.CORBA.portable.ApplicationException $ex)
        {
          org.omg.CORBA.portable.InputStream in = $ex.getInputStream ();
          String id = $ex.getId ();
          
          if (id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
          {
            // skip the repository id that precedes the exception value
            in.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(); 
          }
          else throw new UNKNOWN("Unexpected User Exception: "+$ex.getId());
        }
        catch (org.omg.CORBA.portable.RemarshalException $rm)
        {
          // retry... 
        }
        finally 
        {
          _releaseReply ($in);
        }
      }
      else 
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("MetadataManager_getMDObject", _opsClass);
        if (_so == null) 
          continue;
        DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
        try 
        {
          return (_self.MetadataManager_getMDObject(schemaNumber, mdBuf));
        }
        finally 
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  
  /**
   * Same protocol as Connection_evaluateExpression without the byte buffer: schemaNumber, then
   * propName.
   */
  public PiggybackReturn Connection_getServerProperty (int schemaNumber, String propName) throws RemoteJboException
  {
    while (true)
    {
      if (! _is_local ())
      {
        org.omg.CORBA.portable.OutputStream $out = null;
        org.omg.CORBA.portable.InputStream $in = null;
        try 
        {
          $out = _request ("Connection_getServerProperty", true);
          $out.write_long(schemaNumber);
          org.omg.CORBA.WStringValueHelper.write($out, propName);
          
          $in = _invoke ($out);
          
          PiggybackReturn e = (oracle.jbo.common.remote.PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value((class$oracle$jbo$common$remote$PiggybackReturn != null)?class$oracle$jbo$common$remote$PiggybackReturn:(class$oracle$jbo$common$remote$PiggybackReturn=class$("oracle.jbo.common.remote.PiggybackReturn")));
          return e;
        }
        catch(org.omg.CORBA.portable.ApplicationException $ex)
        {
          org.omg.CORBA.portable.InputStream in = $ex.getInputStream ();
          String id = $ex.getId ();
          
          if (id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
          {
            // skip the repository id that precedes the exception value
            in.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(); 
          }
          else throw new UNKNOWN("Unexpected User Exception: "+$ex.getId());
        }
        catch (org.omg.CORBA.portable.RemarshalException $rm)
        {
          // retry... 
        }
        finally 
        {
          _releaseReply ($in);
        }
      }
      else 
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Connection_getServerProperty", _opsClass);
        if (_so == null) 
          continue;
        DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
        try 
        {
          return (_self.Connection_getServerProperty(schemaNumber, propName));
        }
        finally 
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  
}
