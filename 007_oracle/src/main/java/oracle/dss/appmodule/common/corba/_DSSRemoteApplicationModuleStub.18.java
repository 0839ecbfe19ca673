package oracle.dss.appmodule.common.corba;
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
 * Client stub for DSSRemoteApplicationModule. Each method runs one two-way call and chooses per
 * attempt between the ORB request path and a direct call on a servant in the same process.
 */
public class _DSSRemoteApplicationModuleStub extends _RemoteApplicationModuleStub implements DSSRemoteApplicationModule,
        DSSRemoteApplicationModuleOperations {
    /**
     * These hold the reply classes for read_value. They stay null until first used, then keep the
     * loaded Class for later calls.
     */
    static Class class$oracle$jbo$common$remote$PiggybackInt;
    static Class class$oracle$jbo$common$remote$PiggybackReturn;

    public PiggybackReturn Connection_getConnectionObj(int paramInt) throws RemoteJboException
    {
         try {
           // retry until the request is marshalled or a local servant is obtained
           while (true) {
             if (!_is_local())
               {
                 OutputStream localOutputStream = null;
                 InputStream localInputStream = null;
                 try
                   {
                     // True requests a two-way call, so _invoke blocks until a reply or an
                     // exception comes back.
                     localOutputStream = _request("Connection_getConnectionObj", true);
                     // The int goes out as a 32-bit CORBA long. Argument order on the wire must
                     // match the order the server reads them in.
                     localOutputStream.write_long(paramInt);
                     localInputStream = _invoke(localOutputStream);
                     // The reply carries one PiggybackReturn valuetype, decoded against the class
                     // cached in the static field.
                     return (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)localInputStream).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                   }
                 catch (ApplicationException localApplicationException) {
                     InputStream localInputStream2 = localApplicationException.getInputStream();
                     String localString = localApplicationException.getId();
                     if (localString.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                         // The exception body begins with its repository id, so the id must be
                         // read off the stream before read_value can decode the RemoteJboException
                         // itself. The id copy is discarded.
                         localString = localInputStream2.read_string();
                         throw ((RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)localInputStream2).read_value());
                     }
                     // Any user exception other than RemoteJboEx is surfaced as a CORBA UNKNOWN
                     // system exception that carries its id.
                     throw new UNKNOWN("Unexpected User Exception: " + localString);
                 } catch (RemarshalException localRemarshalException) {
                   // The ORB asked for the request to be sent again, so the loop builds a fresh
                   // request from the start. Arguments are re-marshalled each time.
                   continue;
                 }
                 finally {
                   // This runs on every exit, including retries and failures before any reply
                   // arrived, when localInputStream is still null.
                   _releaseReply(localInputStream);
                 }
               }
             else {
               ServantObject localServantObject = _servant_preinvoke("Connection_getConnectionObj", _opsClass);
               // Null means no servant is usable in process this time. The loop then checks
               // _is_local() again and may fall back to the remote path.
               if (localServantObject == null) continue;
               try {
                 // On the in-process path the servant gets the caller's own argument objects, with
                 // no marshalling in between.
                 return ((DSSRemoteApplicationModuleOperations)localServantObject.servant).Connection_getConnectionObj(paramInt);
               }
               finally
               {
                 // Every successful _servant_preinvoke must be matched by this call, even when the
                 // servant throws.
                 _servant_postinvoke(localServantObject);
               }
             }
           }
         }
         catch (Throwable localThrowable)
         {
           // Every failure from either path, including RemoteJboException and UNKNOWN, passes
           // through rethrow$, and its result is what the caller sees.
           throw rethrow$(localThrowable);
         }
    }
    public PiggybackInt MetadataManager_removeMDObject(int paramInt, byte[] paramArrayOfByte) throws RemoteJboException
    {
    try {
      while (true) {
        if (!_is_local())
          {
            OutputStream localOutputStream = null;
            InputStream localInputStream = null;
            try {
                localOutputStream = _request("MetadataManager_removeMDObject", true);
                localOutputStream.write_long(paramInt);
                ((org.omg.CORBA_2_3.portable.OutputStream)localOutputStream).write_value(paramArrayOfByte);
                localInputStream = _invoke(localOutputStream);
                // This reply is a PiggybackInt rather than the PiggybackReturn the other methods
                // read.
                return (PiggybackInt)((org.omg.CORBA_2_3.portable.InputStream)localInputStream).read_value(class$oracle$jbo$common$remote$PiggybackInt == null ? (class$oracle$jbo$common$remote$PiggybackInt = class$("oracle.jbo.common.remote.PiggybackInt")) : class$oracle$jbo$common$remote$PiggybackInt);
              }
            catch (ApplicationException localApplicationException) {
                InputStream localInputStream2 = localApplicationException.getInputStream();
                String localString = localApplicationException.getId();
                if (localString.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                    localString = localInputStream2.read_string();
                    throw ((RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)localInputStream2).read_value());
                }
                throw new UNKNOWN("Unexpected User Exception: " + localString);
            } catch (RemarshalException localRemarshalException) {
              continue;
            }
            finally {
              _releaseReply(localInputStream);
            }
          }
        else {
          ServantObject localServantObject = _servant_preinvoke("MetadataManager_removeMDObject", _opsClass);
          if (localServantObject == null) continue;
          try {
              return ((DSSRemoteApplicationModuleOperations)localServantObject.servant).MetadataManager_removeMDObject(paramInt, paramArrayOfByte);
          }
          finally
          {
            _servant_postinvoke(localServantObject);
          }
        }
      }
    }
    catch (Throwable localThrowable)
    {
      throw rethrow$(localThrowable);
    }
    }
    public PiggybackReturn QueryManager_setPrintQueryStateQuery(int paramInt1, int paramInt2, boolean paramBoolean) throws RemoteJboException
    {
    try {
      while (true) {
        if (!_is_local())
          {
            OutputStream localOutputStream = null;
            InputStream localInputStream = null;
            try
              {
                  localOutputStream = _request("QueryManager_setPrintQueryStateQuery", true);
                  // Both ints go out as 32-bit longs, in parameter order.
                  localOutputStream.write_long(paramInt1);
                  localOutputStream.write_long(paramInt2);
                  // The boolean is marshalled as a single octet after the two longs.
                  localOutputStream.write_boolean(paramBoolean);
                  localInputStream = _invoke(localOutputStream);
                  return (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)localInputStream).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
              }
              catch (ApplicationException localApplicationException) {
                  InputStream localInputStream2 = localApplicationException.getInputStream();
                  String localString = localApplicationException.getId();
                  if (localString.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                      localString = localInputStream2.read_string();
                      throw ((RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)localInputStream2).read_value());
                  }
                  throw new UNKNOWN("Unexpected User Exception: " + localString);
              } catch (RemarshalException localRemarshalException) {
                continue;
              }
              finally {
                _releaseReply(localInputStream);
              }
          }
        else {
          ServantObject localServantObject = _servant_preinvoke("QueryManager_setPrintQueryStateQuery", _opsClass);
          if (localServantObject == null) continue;
          try {
            return ((DSSRemoteApplicationModuleOperations)localServantObject.servant).QueryManager_setPrintQueryStateQuery(paramInt1, paramInt2, paramBoolean);
          }
          finally
          {
            _servant_postinvoke(localServantObject);
          }
        }
      }
    }
    catch (Throwable localThrowable)
    {
      throw rethrow$(localThrowable);
    }
    }
    public PiggybackReturn QueryManager_setFetchSize(int paramInt1, int paramInt2, int paramInt3) throws RemoteJboException
    {
      try {
        while (true) {
          if (!_is_local())
            {
              OutputStream localOutputStream = null;
              InputStream localInputStream = null;
              try
                {
                    localOutputStream = _request("QueryManager_setFetchSize", true);
                    localOutputStream.write_long(paramInt1);
                    localOutputStream.write_long(paramInt2);
                    localOutputStream.write_long(paramInt3);
                    localInputStream = _invoke(localOutputStream);
                    return (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)localInputStream).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                }
                catch (ApplicationException localApplicationException) {
                    InputStream localInputStream2 = localApplicationException.getInputStream();
                    String localString = localApplicationException.getId();
                    if (localString.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        localString = localInputStream2.read_string();
                        throw ((RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)localInputStream2).read_value());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + localString);
                } catch (RemarshalException localRemarshalException) {
                  continue;
                }
                finally {
                  _releaseReply(localInputStream);
                }
            }
          else {
            ServantObject localServantObject = _servant_preinvoke("QueryManager_setFetchSize", _opsClass);
            if (localServantObject == null) continue;
            try {
              return ((DSSRemoteApplicationModuleOperations)localServantObject.servant).QueryManager_setFetchSize(paramInt1, paramInt2, paramInt3);
            }
            finally
            {
              _servant_postinvoke(localServantObject);
            }
          }
        }
      }
      catch (Throwable localThrowable)
      {
        throw rethrow$(localThrowable);
      }
    }
    public PiggybackReturn PersistenceManager_createSubcontext(int paramInt, byte[] paramArrayOfByte1, byte[] paramArrayOfByte2) throws RemoteJboException
    {
      try {
        while (true) {
          if (!_is_local())
            {
              OutputStream localOutputStream = null;
              InputStream localInputStream = null;
              try
                {
                    localOutputStream = _request("PersistenceManager_createSubcontext", true);
                    localOutputStream.write_long(paramInt);
                    ((org.omg.CORBA_2_3.portable.OutputStream)localOutputStream).write_value(paramArrayOfByte1);
                    ((org.omg.CORBA_2_3.portable.OutputStream)localOutputStream).write_value(paramArrayOfByte2);
                    localInputStream = _invoke(localOutputStream);
                    return (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)localInputStream).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                }
                catch (ApplicationException localApplicationException) {
                    InputStream localInputStream2 = localApplicationException.getInputStream();
                    String localString = localApplicationException.getId();
                    if (localString.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        localString = localInputStream2.read_string();
                        throw ((RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)localInputStream2).read_value());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + localString);
                } catch (RemarshalException localRemarshalException) {
                  continue;
                }
                finally {
                  _releaseReply(localInputStream);
                }
            }
          else {
            ServantObject localServantObject = _servant_preinvoke("PersistenceManager_createSubcontext", _opsClass);
            if (localServantObject == null) continue;
            try {
              return ((DSSRemoteApplicationModuleOperations)localServantObject.servant).PersistenceManager_createSubcontext(paramInt, paramArrayOfByte1, paramArrayOfByte2);
            }
            finally
            {
              _servant_postinvoke(localServantObject);
            }
          }
        }
      }
      catch (Throwable localThrowable)
      {
        throw rethrow$(localThrowable);
      }
    }

}
