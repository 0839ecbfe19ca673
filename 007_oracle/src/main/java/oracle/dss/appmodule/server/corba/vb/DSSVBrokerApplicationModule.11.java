package oracle.dss.appmodule.server.corba.vb;
import java.util.Locale;

import oracle.dss.appmodule.common.ArrayMarshaller;
import oracle.dss.appmodule.common.DSSExceptionCarrier;
import oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations;
import oracle.dss.bicontext.Privilege;
import oracle.dss.metadataManager.common.MDContentBag;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.server.MetadataManagerImpl;
import oracle.dss.metadataUtil.PropertyBag;
import oracle.jbo.JboException;
import oracle.jbo.common.DebugDiagnostic;
import oracle.jbo.common.TypeMarshaller;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.corba.RemoteJboException;
import oracle.jbo.server.remote.corba.vb.VBrokerApplicationModule;

/**
 * Remote metadata manager operations: each one unmarshals its arguments, calls the
 * server-side metadata manager and returns the marshalled result.
 */
public class DSSVBrokerApplicationModule
  extends VBrokerApplicationModule
  implements DSSRemoteApplicationModuleOperations
{
  public PiggybackReturn MetadataManager_getAttributes(int objId, byte[] arg0Bytes, byte[] arg1Bytes) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " getAttributes invoked");
    Object retObj;
    try
    {
      MDObject arg0 = null;
      if (arg0Bytes.length != 0)
      {
        arg0 = (MDObject)TypeMarshaller.readObject(MDObject.class, arg0Bytes);
      }
      String[] arg1 = null;
      if (arg1Bytes.length != 0)
      {
        Object[] tmpArg1 = ArrayMarshaller.readObject(String.class, arg1Bytes);
        arg1 = new String[tmpArg1.length];
        for (int i = 0; i < tmpArg1.length; i++)
        {
          arg1[i] = (String)tmpArg1[i];
        }
      }
      retObj = ((MetadataManagerImpl)getMarshaller().getObject(objId, MetadataManagerImpl.class)).getAttributes(arg0, arg1);
      if (retObj == null)
      {
        return new PiggybackReturn(null, getPiggyback());
      }
      return new PiggybackReturn(TypeMarshaller.createStream(PropertyBag.class, retObj), getPiggyback());
    }
    catch (JboException jboEx)
    {
      processException(jboEx);
    }
    catch (Exception ex)
    {
      processException(new DSSExceptionCarrier(ex));
    }
    return null;
  }

  public PiggybackReturn MetadataManager_getChildren(int objId, byte[] arg0Bytes) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " getChildren invoked");
    Object retObj;
    try
    {
      MDObject arg0 = null;
      if (arg0Bytes.length != 0)
      {
        arg0 = (MDObject)TypeMarshaller.readObject(MDObject.class, arg0Bytes);
      }
      retObj = ((MetadataManagerImpl)getMarshaller().getObject(objId, MetadataManagerImpl.class)).getChildren(arg0);
      if (retObj == null)
      {
        return new PiggybackReturn(null, getPiggyback());
      }
      return new PiggybackReturn(TypeMarshaller.createStream(MDContentBag.class, retObj), getPiggyback());
    }
    catch (JboException jboEx)
    {
      processException(jboEx);
    }
    catch (Exception ex)
    {
      processException(new DSSExceptionCarrier(ex));
    }
    return null;
  }

  public PiggybackReturn MetadataManager_getDriverSpecificObject(int objId, byte[] arg0Bytes, byte[] arg1Bytes) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " getDriverSpecificObject invoked");
    Object retObj;
    try
    {
      PropertyBag arg0 = null;
      if (arg0Bytes.length != 0)
      {
        arg0 = (PropertyBag)TypeMarshaller.readObject(PropertyBag.class, arg0Bytes);
      }
      Object arg1 = null;
      if (arg1Bytes.length != 0)
      {
        arg1 = (Object)TypeMarshaller.readObject(Object.class, arg1Bytes);
      }
      retObj = ((MetadataManagerImpl)getMarshaller().getObject(objId, MetadataManagerImpl.class)).getDriverSpecificObject(arg0, arg1);
      if (retObj == null)
      {
        return new PiggybackReturn(null, getPiggyback());
      }
      return new PiggybackReturn(TypeMarshaller.createStream(Object.class, retObj), getPiggyback());
    }
    catch (JboException jboEx)
    {
      processException(jboEx);
    }
    catch (Exception ex)
    {
      processException(new DSSExceptionCarrier(ex));
    }
    return null;
  }

  public PiggybackReturn MetadataManager_getLocale(int objId) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " getLocale invoked");
    Object retObj;
    try
    {
      retObj = ((MetadataManagerImpl)getMarshaller().getObject(objId, MetadataManagerImpl.class)).getLocale();
      if (retObj == null)
      {
        return new PiggybackReturn(null, getPiggyback());
      }
      return new PiggybackReturn(TypeMarshaller.createStream(Locale.class, retObj), getPiggyback());
    }
    catch (JboException jboEx)
    {
      processException(jboEx);
    }
    catch (Exception ex)
    {
      processException(ex);
    }
    return null;
  }

  public PiggybackReturn MetadataManager_getMDObject(int objId, byte[] arg0Bytes) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " getMDObject invoked");
    Object retObj;
    try
    {
      PropertyBag arg0 = null;
      if (arg0Bytes.length != 0)
      {
        arg0 = (PropertyBag)TypeMarshaller.readObject(PropertyBag.class, arg0Bytes);
      }
      retObj = ((MetadataManagerImpl)getMarshaller().getObject(objId, MetadataManagerImpl.class)).getMDObject(arg0);
      if (retObj == null)
      {
        return new PiggybackReturn(null, getPiggyback());
      }
      return new PiggybackReturn(TypeMarshaller.createStream(MDObject.class, retObj), getPiggyback());
    }
    catch (JboException jboEx)
    {
      processException(jboEx);
    }
    catch (Exception ex)
    {
      processException(new DSSExceptionCarrier(ex));
    }
    return null;
  }

  public PiggybackReturn MetadataManager_getMDObjectUsingFullPath(int objId, java.lang.String arg0) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " getMDObjectUsingFullPath invoked");
    Object retObj;
    try
    {
      String arg0Str = (String)arg0;
      retObj = ((MetadataManagerImpl)getMarshaller().getObject(objId, MetadataManagerImpl.class)).getMDObjectUsingFullPath(arg0Str);
      if (retObj == null)
      {
        return new PiggybackReturn(null, getPiggyback());
      }
      return new PiggybackReturn(TypeMarshaller.createStream(MDObject.class, retObj), getPiggyback());
    }
    catch (JboException jboEx)
    {
      processException(jboEx);
    }
    catch (Exception ex)
    {
      processException(new DSSExceptionCarrier(ex));
    }
    return null;
  }

  public PiggybackReturn MetadataManager_getPrivilege(int objId, byte[] arg0Bytes) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " getPrivilege invoked");
    Object retObj;
    try
    {
      MDObject arg0 = null;
      if (arg0Bytes.length != 0)
      {
        arg0 = (MDObject)TypeMarshaller.readObject(MDObject.class, arg0Bytes);
      }
      retObj = ((MetadataManagerImpl)getMarshaller().getObject(objId, MetadataManagerImpl.class)).getPrivilege(arg0);
      if (retObj == null)
      {
        return new PiggybackReturn(null, getPiggyback());
      }
      return new PiggybackReturn(TypeMarshaller.createStream(Privilege.class, retObj), getPiggyback());
    }
    catch (JboException jboEx)
    {
      processException(jboEx);
    }
    catch (Exception ex)
    {
      processException(new DSSExceptionCarrier(ex));
    }
    return null;
  }

  public PiggybackReturn MetadataManager_getRelatives(int objId, byte[] arg0Bytes) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " getRelatives invoked");
    Object retObj;
    try
    {
      MDObject arg0 = null;
      if (arg0Bytes.length != 0)
      {
        arg0 = (MDObject)TypeMarshaller.readObject(MDObject.class, arg0Bytes);
      }
      retObj = ((MetadataManagerImpl)getMarshaller().getObject(objId, MetadataManagerImpl.class)).getRelatives(arg0);
      if (retObj == null)
      {
        return new PiggybackReturn(null, getPiggyback());
      }
      return new PiggybackReturn(TypeMarshaller.createStream(MDContentBag.class, retObj), getPiggyback());
    }
    catch (JboException jboEx)
    {
      processException(jboEx);
    }
    catch (Exception ex)
    {
      processException(new DSSExceptionCarrier(ex));
    }
    return null;
  }

  public PiggybackInt MetadataManager_modifyMDObject(int objId, byte[] arg0Bytes, byte[] arg1Bytes) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " modifyMDObject invoked");
    int retInt;
    try
    {
      MDObject arg0 = null;
      if (arg0Bytes.length != 0)
      {
        arg0 = (MDObject)TypeMarshaller.readObject(MDObject.class, arg0Bytes);
      }
      PropertyBag arg1 = null;
      if (arg1Bytes.length != 0)
      {
        arg1 = (PropertyBag)TypeMarshaller.readObject(PropertyBag.class, arg1Bytes);
      }
      retInt = ((MetadataManagerImpl)getMarshaller().getObject(objId, MetadataManagerImpl.class)).modifyMDObject(arg0, arg1);
      return new PiggybackInt(retInt, getPiggyback());
    }
    catch (JboException jboEx)
    {
      processException(jboEx);
    }
    catch (Exception ex)
    {
      processException(new DSSExceptionCarrier(ex));
    }
    return null;
  }

  public PiggybackInt MetadataManager_move(int objId, byte[] arg0Bytes, byte[] arg1Bytes, byte[] arg2Bytes) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " move invoked");
    int retInt;
    try
    {
      MDObject arg0 = null;
      if (arg0Bytes.length != 0)
      {
        arg0 = (MDObject)TypeMarshaller.readObject(MDObject.class, arg0Bytes);
      }
      MDObject arg1 = null;
      if (arg1Bytes.length != 0)
      {
        arg1 = (MDObject)TypeMarshaller.readObject(MDObject.class, arg1Bytes);
      }
      PropertyBag arg2 = null;
      if (arg2Bytes.length != 0)
      {
        arg2 = (PropertyBag)TypeMarshaller.readObject(PropertyBag.class, arg2Bytes);
      }
      retInt = ((MetadataManagerImpl)getMarshaller().getObject(objId, MetadataManagerImpl.class)).move(arg0, arg1, arg2);
      return new PiggybackInt(retInt, getPiggyback());
    }
    catch (JboException jboEx)
    {
      processException(jboEx);
    }
    catch (Exception ex)
    {
      processException(new DSSExceptionCarrier(ex));
    }
    return null;
  }
}
