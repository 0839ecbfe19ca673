package oracle.dss.appmodule.common.corba;
import oracle.jbo.common.remote.PiggybackBoolean;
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
 * Client stub for DSSRemoteApplicationModule. Each method calls a servant in the same process
 * directly when one is available. Otherwise it marshals the call over the ORB and maps the
 * server's RemoteJboEx user exception back to RemoteJboException.
 */
public class _DSSRemoteApplicationModuleStub
  extends _RemoteApplicationModuleStub
  implements DSSRemoteApplicationModule, DSSRemoteApplicationModuleOperations
{
  /**
   * These are the Class objects for the three reply types, filled lazily and shared by every
   * instance of this stub.
   */
  static Class class$oracle$jbo$common$remote$PiggybackInt;
  static Class class$oracle$jbo$common$remote$PiggybackBoolean;
  static Class class$oracle$jbo$common$remote$PiggybackReturn;

  /**
   * Sends paramInt as an IDL long and returns the server's PiggybackReturn. A RemoteJboException
   * raised by the server is rethrown here.
   */
  public PiggybackReturn Connection_getRemoteConnection(int paramInt)
    throws RemoteJboException
  {
    // The loop repeats the whole call, local check included, after a RemarshalException and
    // whenever no local servant is handed out. Every other pass ends in a return or a throw.
    while (true)
    {
      if (_is_local())
      {
        ServantObject localServantObject = _servant_preinvoke("Connection_getRemoteConnection", _opsClass);
        if (localServantObject != null)
        {
          DSSRemoteApplicationModuleOperations localDSSRemoteApplicationModuleOperations = (DSSRemoteApplicationModuleOperations)localServantObject.servant;
          try
          {
            PiggybackReturn localPiggybackReturn = localDSSRemoteApplicationModuleOperations.Connection_getRemoteConnection(paramInt);
            return localPiggybackReturn;
          }
          finally
          {
            // This runs even when the servant throws, so each non-null _servant_preinvoke is
            // paired with exactly one postinvoke.
            _servant_postinvoke(localServantObject);
          }
        }
        // This goes back to the _is_local test, so the next attempt may take either the local or
        // the remote path.
        continue;
      }
      OutputStream localOutputStream = null;
      InputStream localInputStream = null;
      ApplicationException localApplicationException;
      try
      {
        // The true flag asks for a reply, which _invoke waits for and returns as the reply stream.
        localOutputStream = _request("Connection_getRemoteConnection", true);
        // Arguments must be written in the order and IDL types the skeleton reads them. Here that
        // is a single 32-bit IDL long.
        localOutputStream.write_long(paramInt);
        localInputStream = _invoke(localOutputStream);
        // The reply is a value type. Its Class object is looked up on first use and kept in the
        // static field for later calls.
        PiggybackReturn localPiggybackReturn2 = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)localInputStream).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
        PiggybackReturn localPiggybackReturn1 = localPiggybackReturn2;
        return localPiggybackReturn1;
      }
      catch (ApplicationException localApplicationException1)
      {
        localApplicationException = localApplicationException1;
        InputStream localExceptionInputStream = localApplicationException.getInputStream();
        String str1 = localApplicationException.getId();
        // Only the RemoteJboException repository ID becomes a Java exception. Any other user
        // exception ID ends as a CORBA UNKNOWN system exception, with that ID in its message.
        if (str1.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
        {
          // The exception stream begins with the repository ID, so it must be read off before the
          // value can be unmarshalled. The string read here is not used afterwards.
          str1 = localExceptionInputStream.read_string();
          RemoteJboException localRemoteJboException = (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)localExceptionInputStream).read_value();
          throw localRemoteJboException;
        }
        throw new UNKNOWN("Unexpected User Exception: " + str1);
      }
      catch (RemarshalException localRemarshalException)
      {
        // the request is sent again
      }
      finally
      {
        // This runs on every exit, including a failure before any reply arrived, when the stream
        // is still null.
        _releaseReply(localInputStream);
      }
    }
  }

  /**
   * Sends paramInt and the byte array and returns the server's PiggybackReturn.
   */
  public PiggybackReturn PersistenceManager_destroySubcontext(int paramInt, byte[] paramArrayOfByte)
    throws RemoteJboException
  {
    while (true)
    {
      if (_is_local())
      {
        ServantObject localServantObject = _servant_preinvoke("PersistenceManager_destroySubcontext", _opsClass);
        if (localServantObject != null)
        {
          DSSRemoteApplicationModuleOperations localDSSRemoteApplicationModuleOperations = (DSSRemoteApplicationModuleOperations)localServantObject.servant;
          try
          {
            PiggybackReturn localPiggybackReturn = localDSSRemoteApplicationModuleOperations.PersistenceManager_destroySubcontext(paramInt, paramArrayOfByte);
            return localPiggybackReturn;
          }
          finally
          {
            _servant_postinvoke(localServantObject);
          }
        }
        continue;
      }
      OutputStream localOutputStream = null;
      InputStream localInputStream = null;
      ApplicationException localApplicationException;
      try
      {
        localOutputStream = _request("PersistenceManager_destroySubcontext", true);
        // The byte array follows the long as a value type, so a null array can also be marshalled.
        localOutputStream.write_long(paramInt);
        ((org.omg.CORBA_2_3.portable.OutputStream)localOutputStream).write_value(paramArrayOfByte);
        localInputStream = _invoke(localOutputStream);
        PiggybackReturn localPiggybackReturn2 = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)localInputStream).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
        PiggybackReturn localPiggybackReturn1 = localPiggybackReturn2;
        return localPiggybackReturn1;
      }
      catch (ApplicationException localApplicationException1)
      {
        localApplicationException = localApplicationException1;
        InputStream localExceptionInputStream = localApplicationException.getInputStream();
        String str1 = localApplicationException.getId();
        if (str1.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
        {
          str1 = localExceptionInputStream.read_string();
          RemoteJboException localRemoteJboException = (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)localExceptionInputStream).read_value();
          throw localRemoteJboException;
        }
        throw new UNKNOWN("Unexpected User Exception: " + str1);
      }
      catch (RemarshalException localRemarshalException)
      {
        // the request is sent again
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
  }

  /**
   * Sends paramInt, the string and the byte array, in that order, and returns the server's
   * PiggybackBoolean.
   */
  public PiggybackBoolean PersistenceManager_importSubcontext2(int paramInt, String paramString, byte[] paramArrayOfByte)
    throws RemoteJboException
  {
    while (true)
    {
      if (_is_local())
      {
        ServantObject localServantObject = _servant_preinvoke("PersistenceManager_importSubcontext2", _opsClass);
        if (localServantObject != null)
        {
          DSSRemoteApplicationModuleOperations localDSSRemoteApplicationModuleOperations = (DSSRemoteApplicationModuleOperations)localServantObject.servant;
          try
          {
            PiggybackBoolean localPiggybackBoolean = localDSSRemoteApplicationModuleOperations.PersistenceManager_importSubcontext2(paramInt, paramString, paramArrayOfByte);
            return localPiggybackBoolean;
          }
          finally
          {
            _servant_postinvoke(localServantObject);
          }
        }
        continue;
      }
      OutputStream localOutputStream = null;
      InputStream localInputStream = null;
      ApplicationException localApplicationException;
      try
      {
        localOutputStream = _request("PersistenceManager_importSubcontext2", true);
        localOutputStream.write_long(paramInt);
        // The String goes as a boxed wide-string value, which can carry null, unlike a plain
        // write_wstring.
        WStringValueHelper.write(localOutputStream, paramString);
        ((org.omg.CORBA_2_3.portable.OutputStream)localOutputStream).write_value(paramArrayOfByte);
        localInputStream = _invoke(localOutputStream);
        PiggybackBoolean localPiggybackBoolean2 = (PiggybackBoolean)((org.omg.CORBA_2_3.portable.InputStream)localInputStream).read_value(class$oracle$jbo$common$remote$PiggybackBoolean == null ? (class$oracle$jbo$common$remote$PiggybackBoolean = class$("oracle.jbo.common.remote.PiggybackBoolean")) : class$oracle$jbo$common$remote$PiggybackBoolean);
        PiggybackBoolean localPiggybackBoolean1 = localPiggybackBoolean2;
        return localPiggybackBoolean1;
      }
      catch (ApplicationException localApplicationException1)
      {
        localApplicationException = localApplicationException1;
        InputStream localExceptionInputStream = localApplicationException.getInputStream();
        String str1 = localApplicationException.getId();
        if (str1.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
        {
          str1 = localExceptionInputStream.read_string();
          RemoteJboException localRemoteJboException = (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)localExceptionInputStream).read_value();
          throw localRemoteJboException;
        }
        throw new UNKNOWN("Unexpected User Exception: " + str1);
      }
      catch (RemarshalException localRemarshalException)
      {
        // the request is sent again
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
  }

  /**
   * Same argument layout as PersistenceManager_importSubcontext2: long, boxed wide string, then
   * byte array value. Returns PiggybackBoolean.
   */
  public PiggybackBoolean PersistenceManager_exportSubcontext2(int paramInt, String paramString, byte[] paramArrayOfByte)
    throws RemoteJboException
  {
    while (true)
    {
      if (_is_local())
      {
        ServantObject localServantObject = _servant_preinvoke("PersistenceManager_exportSubcontext2", _opsClass);
        if (localServantObject != null)
        {
          DSSRemoteApplicationModuleOperations localDSSRemoteApplicationModuleOperations = (DSSRemoteApplicationModuleOperations)localServantObject.servant;
          try
          {
            PiggybackBoolean localPiggybackBoolean = localDSSRemoteApplicationModuleOperations.PersistenceManager_exportSubcontext2(paramInt, paramString, paramArrayOfByte);
            return localPiggybackBoolean;
          }
          finally
          {
            _servant_postinvoke(localServantObject);
          }
        }
        continue;
      }
      OutputStream localOutputStream = null;
      InputStream localInputStream = null;
      ApplicationException localApplicationException;
      try
      {
        localOutputStream = _request("PersistenceManager_exportSubcontext2", true);
        localOutputStream.write_long(paramInt);
        // The string must precede the byte array to match the order the skeleton reads them.
        WStringValueHelper.write(localOutputStream, paramString);
        ((org.omg.CORBA_2_3.portable.OutputStream)localOutputStream).write_value(paramArrayOfByte);
        localInputStream = _invoke(localOutputStream);
        PiggybackBoolean localPiggybackBoolean2 = (PiggybackBoolean)((org.omg.CORBA_2_3.portable.InputStream)localInputStream).read_value(class$oracle$jbo$common$remote$PiggybackBoolean == null ? (class$oracle$jbo$common$remote$PiggybackBoolean = class$("oracle.jbo.common.remote.PiggybackBoolean")) : class$oracle$jbo$common$remote$PiggybackBoolean);
        PiggybackBoolean localPiggybackBoolean1 = localPiggybackBoolean2;
        return localPiggybackBoolean1;
      }
      catch (ApplicationException localApplicationException1)
      {
        localApplicationException = localApplicationException1;
        InputStream localExceptionInputStream = localApplicationException.getInputStream();
        String str1 = localApplicationException.getId();
        if (str1.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
        {
          str1 = localExceptionInputStream.read_string();
          RemoteJboException localRemoteJboException = (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)localExceptionInputStream).read_value();
          throw localRemoteJboException;
        }
        throw new UNKNOWN("Unexpected User Exception: " + str1);
      }
      catch (RemarshalException localRemarshalException)
      {
        // the request is sent again
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
  }

  /**
   * Sends paramInt and two strings and returns the server's PiggybackInt.
   */
  public PiggybackInt Test_setReference(int paramInt, String paramString1, String paramString2)
    throws RemoteJboException
  {
    while (true)
    {
      if (_is_local())
      {
        ServantObject localServantObject = _servant_preinvoke("Test_setReference", _opsClass);
        if (localServantObject != null)
        {
          DSSRemoteApplicationModuleOperations localDSSRemoteApplicationModuleOperations = (DSSRemoteApplicationModuleOperations)localServantObject.servant;
          try
          {
            PiggybackInt localPiggybackInt = localDSSRemoteApplicationModuleOperations.Test_setReference(paramInt, paramString1, paramString2);
            return localPiggybackInt;
          }
          finally
          {
            _servant_postinvoke(localServantObject);
          }
        }
        continue;
      }
      OutputStream localOutputStream = null;
      InputStream localInputStream = null;
      ApplicationException localApplicationException;
      try
      {
        localOutputStream = _request("Test_setReference", true);
        localOutputStream.write_long(paramInt);
        // Both strings are boxed wide-string values, written first paramString1, then
        // paramString2. Swapping them changes which argument the server receives.
        WStringValueHelper.write(localOutputStream, paramString1);
        WStringValueHelper.write(localOutputStream, paramString2);
        localInputStream = _invoke(localOutputStream);
        PiggybackInt localPiggybackInt2 = (PiggybackInt)((org.omg.CORBA_2_3.portable.InputStream)localInputStream).read_value(class$oracle$jbo$common$remote$PiggybackInt == null ? (class$oracle$jbo$common$remote$PiggybackInt = class$("oracle.jbo.common.remote.PiggybackInt")) : class$oracle$jbo$common$remote$PiggybackInt);
        PiggybackInt localPiggybackInt1 = localPiggybackInt2;
        return localPiggybackInt1;
      }
      catch (ApplicationException localApplicationException1)
      {
        localApplicationException = localApplicationException1;
        InputStream localExceptionInputStream = localApplicationException.getInputStream();
        String str1 = localApplicationException.getId();
        if (str1.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
        {
          str1 = localExceptionInputStream.read_string();
          RemoteJboException localRemoteJboException = (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)localExceptionInputStream).read_value();
          throw localRemoteJboException;
        }
        throw new UNKNOWN("Unexpected User Exception: " + str1);
      }
      catch (RemarshalException localRemarshalException)
      {
        // the request is sent again
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
  }
}
