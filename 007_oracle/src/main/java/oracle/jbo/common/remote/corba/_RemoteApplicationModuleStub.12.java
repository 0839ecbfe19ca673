package oracle.jbo.common.remote.corba;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;
import com.sun.java.util.collections.HashMap;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackInt;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for the remote application module. Each call is marshalled to the server unless the
 * target is co-located, in which case it is made directly on the servant. Every method loops until
 * it either returns or throws.
 */
public class _RemoteApplicationModuleStub extends ObjectImpl
  implements RemoteApplicationModule, RemoteApplicationModuleOperations
{
  /**
   * Class objects cached on first use, so the name lookup runs once per field rather than on every
   * reply.
   */
  static Class class$oracle$jbo$common$remote$PiggybackInt;
  static Class class$oracle$jbo$common$remote$ObjectHandle;

  public PiggybackInt riGetRowCountInRange(int handle, boolean flag)
    throws RemoteJboException
  {
    // The loop retries after a RemarshalException, or when the servant stops being local between
    // the _is_local check and preinvoke. The next pass re-checks locality, so a retry may switch
    // between the remote and local paths.
    while (true)
    {
      if (!this._is_local())
      {
        OutputStream output = null;
        InputStream input = null;
        try
        {
          // Arguments must be written in the order the server reads them: the handle as a 32-bit
          // CORBA long, then the flag.
          output = this._request("riGetRowCountInRange", true);
          output.write_long(handle);
          output.write_boolean(flag);
          input = this._invoke(output);
          // Reads the PiggybackInt as a valuetype of the expected class.
          PiggybackInt result = (PiggybackInt)((org.omg.CORBA_2_3.portable.InputStream)input).read_value(class$oracle$jbo$common$remote$PiggybackInt == null ? (class$oracle$jbo$common$remote$PiggybackInt = class$("oracle.jbo.common.remote.PiggybackInt")) : class$oracle$jbo$common$remote$PiggybackInt);
          return result;
        }
        catch (ApplicationException exception)
        {
          // Only the RemoteJboEx repository id is mapped back to its Java exception. Any other
          // user exception id becomes a CORBA UNKNOWN carrying that id.
          InputStream exceptionInput = exception.getInputStream();
          String exceptionId = exception.getId();
          if (exceptionId.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
          {
            // skip the repository id before the value
            exceptionInput.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)exceptionInput).read_value();
          }
          throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
        }
        catch (RemarshalException remarshal)
        {
          // Retry from the top of the loop. The finally block still releases the reply first.
          continue;
        }
        finally
        {
          // input is still null if _request or _invoke threw, so this runs on every exit path,
          // including retries and exceptions.
          this._releaseReply(input);
        }
      }
      else
      {
        // A null return means the servant cannot be used locally right now. The loop then tries
        // again.
        ServantObject servantObject = this._servant_preinvoke("riGetRowCountInRange", _opsClass);
        if (servantObject == null) continue;
        RemoteApplicationModuleOperations self = (RemoteApplicationModuleOperations)servantObject.servant;
        try
        {
          return self.riGetRowCountInRange(handle, flag);
        }
        finally
        {
          // Paired with _servant_preinvoke. It runs even when the servant call throws.
          this._servant_postinvoke(servantObject);
        }
      }
    }
  }

  public String riGetQuery(int handle)
    throws RemoteJboException
  {
    while (true)
    {
      if (!this._is_local())
      {
        OutputStream output = null;
        InputStream input = null;
        try
        {
          output = this._request("riGetQuery", true);
          output.write_long(handle);
          input = this._invoke(output);
          // The query comes back as a boxed wide string value, so a null string can be returned.
          String result = WStringValueHelper.read(input);
          return result;
        }
        catch (ApplicationException exception)
        {
          InputStream exceptionInput = exception.getInputStream();
          String exceptionId = exception.getId();
          if (exceptionId.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
          {
            // The repository id precedes the exception value and must be consumed before
            // read_value.
            exceptionInput.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)exceptionInput).read_value();
          }
          throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
        }
        catch (RemarshalException remarshal)
        {
          continue;
        }
        finally
        {
          this._releaseReply(input);
        }
      }
      else
      {
        ServantObject servantObject = this._servant_preinvoke("riGetQuery", _opsClass);
        if (servantObject == null) continue;
        RemoteApplicationModuleOperations self = (RemoteApplicationModuleOperations)servantObject.servant;
        try
        {
          return self.riGetQuery(handle);
        }
        finally
        {
          this._servant_postinvoke(servantObject);
        }
      }
    }
  }

  public void riSetForwardOnly(int handle, boolean forwardOnly)
    throws RemoteJboException
  {
    while (true)
    {
      if (!this._is_local())
      {
        OutputStream output = null;
        InputStream input = null;
        try
        {
          output = this._request("riSetForwardOnly", true);
          output.write_long(handle);
          output.write_boolean(forwardOnly);
          // The method returns void, so the reply holds no result. It is still released in
          // finally.
          input = this._invoke(output);
          return;
        }
        catch (ApplicationException exception)
        {
          InputStream exceptionInput = exception.getInputStream();
          String exceptionId = exception.getId();
          if (exceptionId.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
          {
            exceptionInput.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)exceptionInput).read_value();
          }
          throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
        }
        catch (RemarshalException remarshal)
        {
          continue;
        }
        finally
        {
          this._releaseReply(input);
        }
      }
      else
      {
        ServantObject servantObject = this._servant_preinvoke("riSetForwardOnly", _opsClass);
        if (servantObject == null) continue;
        RemoteApplicationModuleOperations self = (RemoteApplicationModuleOperations)servantObject.servant;
        try
        {
          self.riSetForwardOnly(handle, forwardOnly);
        }
        finally
        {
          this._servant_postinvoke(servantObject);
        }
        // Returns only after postinvoke has run. An exception from the servant propagates
        // unchanged.
        return;
      }
    }
  }

  public String riWriteRowXMLWithMap(int handle, int depth, long options, HashMap map)
    throws RemoteJboException
  {
    while (true)
    {
      if (!this._is_local())
      {
        OutputStream output = null;
        InputStream input = null;
        try
        {
          output = this._request("riWriteRowXMLWithMap", true);
          output.write_long(handle);
          output.write_long(depth);
          // options is a 64-bit value and is written as a CORBA long long. The map follows as a
          // valuetype, after the fixed-size arguments.
          output.write_longlong(options);
          ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(map);
          input = this._invoke(output);
          String result = WStringValueHelper.read(input);
          return result;
        }
        catch (ApplicationException exception)
        {
          InputStream exceptionInput = exception.getInputStream();
          String exceptionId = exception.getId();
          if (exceptionId.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
          {
            exceptionInput.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)exceptionInput).read_value();
          }
          throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
        }
        catch (RemarshalException remarshal)
        {
          continue;
        }
        finally
        {
          this._releaseReply(input);
        }
      }
      else
      {
        ServantObject servantObject = this._servant_preinvoke("riWriteRowXMLWithMap", _opsClass);
        if (servantObject == null) continue;
        RemoteApplicationModuleOperations self = (RemoteApplicationModuleOperations)servantObject.servant;
        try
        {
          return self.riWriteRowXMLWithMap(handle, depth, options, map);
        }
        finally
        {
          this._servant_postinvoke(servantObject);
        }
      }
    }
  }

  public ObjectHandle riFindViewObject(String name, boolean flag)
    throws RemoteJboException
  {
    while (true)
    {
      if (!this._is_local())
      {
        OutputStream output = null;
        InputStream input = null;
        try
        {
          output = this._request("riFindViewObject", true);
          // name is sent as a boxed wide string value, so null can be passed.
          WStringValueHelper.write(output, name);
          output.write_boolean(flag);
          input = this._invoke(output);
          // The returned handle is read as a valuetype of ObjectHandle.
          ObjectHandle result = (ObjectHandle)((org.omg.CORBA_2_3.portable.InputStream)input).read_value(class$oracle$jbo$common$remote$ObjectHandle == null ? (class$oracle$jbo$common$remote$ObjectHandle = class$("oracle.jbo.common.remote.ObjectHandle")) : class$oracle$jbo$common$remote$ObjectHandle);
          return result;
        }
        catch (ApplicationException exception)
        {
          InputStream exceptionInput = exception.getInputStream();
          String exceptionId = exception.getId();
          if (exceptionId.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
          {
            exceptionInput.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)exceptionInput).read_value();
          }
          throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
        }
        catch (RemarshalException remarshal)
        {
          continue;
        }
        finally
        {
          this._releaseReply(input);
        }
      }
      else
      {
        ServantObject servantObject = this._servant_preinvoke("riFindViewObject", _opsClass);
        if (servantObject == null) continue;
        RemoteApplicationModuleOperations self = (RemoteApplicationModuleOperations)servantObject.servant;
        try
        {
          return self.riFindViewObject(name, flag);
        }
        finally
        {
          this._servant_postinvoke(servantObject);
        }
      }
    }
  }

  public void riConnectUsingUserPassword(String url, String user, String password)
    throws RemoteJboException
  {
    while (true)
    {
      if (!this._is_local())
      {
        OutputStream output = null;
        InputStream input = null;
        try
        {
          // All three strings, including the password, are marshalled into the request in this
          // order: url, user, password.
          output = this._request("riConnectUsingUserPassword", true);
          WStringValueHelper.write(output, url);
          WStringValueHelper.write(output, user);
          WStringValueHelper.write(output, password);
          input = this._invoke(output);
          return;
        }
        catch (ApplicationException exception)
        {
          InputStream exceptionInput = exception.getInputStream();
          String exceptionId = exception.getId();
          if (exceptionId.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
          {
            exceptionInput.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)exceptionInput).read_value();
          }
          throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
        }
        catch (RemarshalException remarshal)
        {
          continue;
        }
        finally
        {
          this._releaseReply(input);
        }
      }
      else
      {
        // In the co-located case the credentials go straight to the servant, with no marshalling.
        ServantObject servantObject = this._servant_preinvoke("riConnectUsingUserPassword", _opsClass);
        if (servantObject == null) continue;
        RemoteApplicationModuleOperations self = (RemoteApplicationModuleOperations)servantObject.servant;
        try
        {
          self.riConnectUsingUserPassword(url, user, password);
        }
        finally
        {
          this._servant_postinvoke(servantObject);
        }
        return;
      }
    }
  }
}
