package oracle.dss.appmodule.server.corba.vb;

import java.applet.Applet;
import java.util.Locale;
import oracle.dss.appmodule.common.DSSExceptionCarrier;
import oracle.dss.appmodule.common.PiggybackLong;
import oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations;
import oracle.dss.connection.common.ConnectionObj;
import oracle.dss.connection.server.ConnectionImpl;
import oracle.dss.metadataManager.common.MDRoot;
import oracle.dss.metadataManager.server.MetadataManagerImpl;
import oracle.dss.metadataUtil.Property;
import oracle.dss.metadataUtil.PropertyBag;
import oracle.jbo.ComponentObject;
import oracle.jbo.JboException;
import oracle.jbo.common.DebugDiagnostic;
import oracle.jbo.common.TypeMarshaller;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.corba.RemoteJboException;
import oracle.jbo.server.remote.corba.vb.VBrokerApplicationModule;

// Remote operations that forward connection calls and metadata manager calls to
// the server-side objects, unmarshalling arguments and wrapping results.
public class DSSVBrokerApplicationModule
    extends VBrokerApplicationModule
    implements DSSRemoteApplicationModuleOperations
{
  static Class class$java$lang$Object;
  static Class class$java$util$Locale;
  static Class class$oracle$dss$connection$common$ConnectionObj;
  static Class class$oracle$dss$metadataUtil$PropertyBag;
  static Class class$oracle$dss$connection$server$ConnectionImpl;
  static Class class$oracle$dss$metadataUtil$Property;
  static Class class$java$applet$Applet;
  static Class class$oracle$dss$metadataManager$common$MDRoot;
  static Class class$oracle$dss$metadataManager$server$MetadataManagerImpl;

  /**
   * Operation: isConnected
   * Return   : PiggybackBoolean
   * Arguments: objId - int
   */
  public PiggybackBoolean Connection_isConnected(int objId) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() +
                            " isConnected invoked");
    try
    {
      ConnectionImpl impl = (ConnectionImpl)getMarshaller().
                            getObject(objId, (class$oracle$dss$connection$server$ConnectionImpl != null ? class$oracle$dss$connection$server$ConnectionImpl : (class$oracle$dss$connection$server$ConnectionImpl = class$("oracle.dss.connection.server.ConnectionImpl"))));
      boolean retVal = impl.isConnected();

      return new PiggybackBoolean(retVal, getPiggyback());
    }
    catch(JboException jboEx)
    {
      processException(jboEx);
    }
    catch(Exception ex)
    {
      processException(ex);
    }
    return null;
  }

  /**
   * Operation: removeDriverSpecificObjects
   * Return   : PiggybackInt
   * Arguments: objId - int
   *            arg0  - PropertyBag
   */
  public PiggybackInt Connection_removeDriverSpecificObjects(int objId, byte[] arg0Bytes) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() +
                            " removeDriverSpecificObjects invoked");
    try
    {
      PropertyBag bag = null;

      if (arg0Bytes.length != 0)
      {
        bag = (PropertyBag)TypeMarshaller.readObject((class$oracle$dss$metadataUtil$PropertyBag != null ? class$oracle$dss$metadataUtil$PropertyBag : (class$oracle$dss$metadataUtil$PropertyBag = class$("oracle.dss.metadataUtil.PropertyBag"))), arg0Bytes);
      }

      ConnectionImpl impl = (ConnectionImpl)getMarshaller().
                            getObject(objId, (class$oracle$dss$connection$server$ConnectionImpl != null ? class$oracle$dss$connection$server$ConnectionImpl : (class$oracle$dss$connection$server$ConnectionImpl = class$("oracle.dss.connection.server.ConnectionImpl"))));
      int retVal = impl.removeDriverSpecificObjects(bag);

      return new PiggybackInt(retVal, getPiggyback());
    }
    catch(JboException jboEx)
    {
      processException(jboEx);
    }
    catch(Exception ex)
    {
      processException(new DSSExceptionCarrier(ex));
    }
    return null;
  }

  /**
   * Operation: setApplet
   * Return   : PiggybackInt
   * Arguments: objId - int
   *            arg0  - Applet
   */
  public PiggybackInt Connection_setApplet(int objId, byte[] arg0Bytes) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() +
                            " setApplet invoked");
    try
    {
      Applet applet = null;

      if (arg0Bytes.length != 0)
      {
        applet = (Applet)TypeMarshaller.readObject((class$java$applet$Applet != null ? class$java$applet$Applet : (class$java$applet$Applet = class$("java.applet.Applet"))), arg0Bytes);
      }

      ConnectionImpl impl = (ConnectionImpl)getMarshaller().
                            getObject(objId, (class$oracle$dss$connection$server$ConnectionImpl != null ? class$oracle$dss$connection$server$ConnectionImpl : (class$oracle$dss$connection$server$ConnectionImpl = class$("oracle.dss.connection.server.ConnectionImpl"))));
      int retVal = impl.setApplet(applet);

      return new PiggybackInt(retVal, getPiggyback());
    }
    catch(JboException jboEx)
    {
      processException(jboEx);
    }
    catch(Exception ex)
    {
      processException(ex);
    }
    return null;
  }

  /**
   * Operation: setConnectionObj
   * Return   : PiggybackInt
   * Arguments: objId - int
   *            arg0  - ConnectionObj
   */
  public PiggybackInt Connection_setConnectionObj(int objId, byte[] arg0Bytes) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() +
                            " setConnectionObj invoked");
    try
    {
      ConnectionObj obj = null;

      if (arg0Bytes.length != 0)
      {
        obj = (ConnectionObj)TypeMarshaller.readObject((class$oracle$dss$connection$common$ConnectionObj != null ? class$oracle$dss$connection$common$ConnectionObj : (class$oracle$dss$connection$common$ConnectionObj = class$("oracle.dss.connection.common.ConnectionObj"))), arg0Bytes);
      }

      ConnectionImpl impl = (ConnectionImpl)getMarshaller().
                            getObject(objId, (class$oracle$dss$connection$server$ConnectionImpl != null ? class$oracle$dss$connection$server$ConnectionImpl : (class$oracle$dss$connection$server$ConnectionImpl = class$("oracle.dss.connection.server.ConnectionImpl"))));
      int retVal = impl.setConnectionObj(obj);

      return new PiggybackInt(retVal, getPiggyback());
    }
    catch(JboException jboEx)
    {
      processException(jboEx);
    }
    catch(Exception ex)
    {
      processException(new DSSExceptionCarrier(ex));
    }
    return null;
  }

  /**
   * Operation: setDriverSpecificObject
   * Return   : PiggybackInt
   * Arguments: objId - int
   *            arg0  - Object
   *            arg1  - PropertyBag
   */
  public PiggybackInt Connection_setDriverSpecificObject(int objId, byte[] arg0Bytes, byte[] arg1Bytes) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() +
                            " setDriverSpecificObject invoked");
    try
    {
      Object val = null;

      if (arg0Bytes.length != 0)
      {
        val = TypeMarshaller.readObject((class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object"))), arg0Bytes);
      }

      PropertyBag bag = null;

      if (arg1Bytes.length != 0)
      {
        bag = (PropertyBag)TypeMarshaller.readObject((class$oracle$dss$metadataUtil$PropertyBag != null ? class$oracle$dss$metadataUtil$PropertyBag : (class$oracle$dss$metadataUtil$PropertyBag = class$("oracle.dss.metadataUtil.PropertyBag"))), arg1Bytes);
      }

      ConnectionImpl impl = (ConnectionImpl)getMarshaller().
                            getObject(objId, (class$oracle$dss$connection$server$ConnectionImpl != null ? class$oracle$dss$connection$server$ConnectionImpl : (class$oracle$dss$connection$server$ConnectionImpl = class$("oracle.dss.connection.server.ConnectionImpl"))));
      int retVal = impl.setDriverSpecificObject(val, bag);

      return new PiggybackInt(retVal, getPiggyback());
    }
    catch(JboException jboEx)
    {
      processException(jboEx);
    }
    catch(Exception ex)
    {
      processException(new DSSExceptionCarrier(ex));
    }
    return null;
  }

  /**
   * Operation: setLocale
   * Return   : PiggybackReturn
   * Arguments: objId - int
   *            arg0  - Locale
   */
  public PiggybackReturn Connection_setLocale(int objId, byte[] arg0Bytes) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() +
                            " setLocale invoked");
    try
    {
      Locale locale = null;

      if (arg0Bytes.length != 0)
      {
        locale = (Locale)TypeMarshaller.readObject((class$java$util$Locale != null ? class$java$util$Locale : (class$java$util$Locale = class$("java.util.Locale"))), arg0Bytes);
      }

      ConnectionImpl impl = (ConnectionImpl)getMarshaller().
                            getObject(objId, (class$oracle$dss$connection$server$ConnectionImpl != null ? class$oracle$dss$connection$server$ConnectionImpl : (class$oracle$dss$connection$server$ConnectionImpl = class$("oracle.dss.connection.server.ConnectionImpl"))));
      impl.setLocale(locale);

      return new PiggybackReturn(null, getPiggyback());
    }
    catch(JboException jboEx)
    {
      processException(jboEx);
    }
    catch(Exception ex)
    {
      processException(ex);
    }
    return null;
  }

  /**
   * Operation: setRemoteConnection
   * Return   : PiggybackReturn
   * Arguments: objId - int
   *            arg0  - ComponentObject
   */
  public PiggybackReturn Connection_setRemoteConnection(int objId, ObjectHandle arg0) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() +
                            " setRemoteConnection invoked");
    try
    {
      ComponentObject compObj = (ComponentObject)getMarshaller().unMarshal(arg0);
      ConnectionImpl impl = (ConnectionImpl)getMarshaller().
                            getObject(objId, (class$oracle$dss$connection$server$ConnectionImpl != null ? class$oracle$dss$connection$server$ConnectionImpl : (class$oracle$dss$connection$server$ConnectionImpl = class$("oracle.dss.connection.server.ConnectionImpl"))));

      impl.setRemoteConnection(compObj);

      return new PiggybackReturn(null, getPiggyback());
    }
    catch(JboException jboEx)
    {
      processException(jboEx);
    }
    catch(Exception ex)
    {
      processException(ex);
    }
    return null;
  }

  /**
   * Operation: setServerProperty
   * Return   : PiggybackInt
   * Arguments: objId - int
   *            arg0  - Property
   */
  public PiggybackInt Connection_setServerProperty(int objId, byte[] arg0Bytes) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() +
                            " setServerProperty invoked");
    try
    {
      Property prop = null;

      if (arg0Bytes.length != 0)
      {
        prop = (Property)TypeMarshaller.readObject((class$oracle$dss$metadataUtil$Property != null ? class$oracle$dss$metadataUtil$Property : (class$oracle$dss$metadataUtil$Property = class$("oracle.dss.metadataUtil.Property"))), arg0Bytes);
      }

      ConnectionImpl impl = (ConnectionImpl)getMarshaller().
                            getObject(objId, (class$oracle$dss$connection$server$ConnectionImpl != null ? class$oracle$dss$connection$server$ConnectionImpl : (class$oracle$dss$connection$server$ConnectionImpl = class$("oracle.dss.connection.server.ConnectionImpl"))));
      int retVal = impl.setServerProperty(prop);

      return new PiggybackInt(retVal, getPiggyback());
    }
    catch(JboException jboEx)
    {
      processException(jboEx);
    }
    catch(Exception ex)
    {
      processException(new DSSExceptionCarrier(ex));
    }
    return null;
  }

  /**
   * Operation: attach
   * Return   : PiggybackReturn
   * Arguments: objId - int
   *            arg0  - MDRoot
   *            arg1  - PropertyBag
   */
  public PiggybackReturn MetadataManager_attach(int objId, byte[] arg0Bytes, byte[] arg1Bytes) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() +
                            " attach invoked");
    try
    {
      MDRoot root = null;

      if (arg0Bytes.length != 0)
      {
        root = (MDRoot)TypeMarshaller.readObject((class$oracle$dss$metadataManager$common$MDRoot != null ? class$oracle$dss$metadataManager$common$MDRoot : (class$oracle$dss$metadataManager$common$MDRoot = class$("oracle.dss.metadataManager.common.MDRoot"))), arg0Bytes);
      }

      PropertyBag bag = null;

      if (arg1Bytes.length != 0)
      {
        bag = (PropertyBag)TypeMarshaller.readObject((class$oracle$dss$metadataUtil$PropertyBag != null ? class$oracle$dss$metadataUtil$PropertyBag : (class$oracle$dss$metadataUtil$PropertyBag = class$("oracle.dss.metadataUtil.PropertyBag"))), arg1Bytes);
      }

      MetadataManagerImpl impl = (MetadataManagerImpl)getMarshaller().
                                 getObject(objId, (class$oracle$dss$metadataManager$server$MetadataManagerImpl != null ? class$oracle$dss$metadataManager$server$MetadataManagerImpl : (class$oracle$dss$metadataManager$server$MetadataManagerImpl = class$("oracle.dss.metadataManager.server.MetadataManagerImpl"))));
      MDRoot retVal = impl.attach(root, bag);

      if (retVal == null)
      {
        return new PiggybackReturn(null, getPiggyback());
      }

      return new PiggybackReturn(TypeMarshaller.createStream((class$oracle$dss$metadataManager$common$MDRoot != null ? class$oracle$dss$metadataManager$common$MDRoot : (class$oracle$dss$metadataManager$common$MDRoot = class$("oracle.dss.metadataManager.common.MDRoot"))), retVal), getPiggyback());
    }
    catch(JboException jboEx)
    {
      processException(jboEx);
    }
    catch(Exception ex)
    {
      processException(new DSSExceptionCarrier(ex));
    }
    return null;
  }

  /**
   * Operation: attachDriver
   * Return   : PiggybackInt
   * Arguments: objId - int
   *            arg0  - PropertyBag
   */
  public PiggybackInt MetadataManager_attachDriver(int objId, byte[] arg0Bytes) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() +
                            " attachDriver invoked");
    try
    {
      PropertyBag bag = null;

      if (arg0Bytes.length != 0)
      {
        bag = (PropertyBag)TypeMarshaller.readObject((class$oracle$dss$metadataUtil$PropertyBag != null ? class$oracle$dss$metadataUtil$PropertyBag : (class$oracle$dss$metadataUtil$PropertyBag = class$("oracle.dss.metadataUtil.PropertyBag"))), arg0Bytes);
      }

      MetadataManagerImpl impl = (MetadataManagerImpl)getMarshaller().
                                 getObject(objId, (class$oracle$dss$metadataManager$server$MetadataManagerImpl != null ? class$oracle$dss$metadataManager$server$MetadataManagerImpl : (class$oracle$dss$metadataManager$server$MetadataManagerImpl = class$("oracle.dss.metadataManager.server.MetadataManagerImpl"))));
      int retVal = impl.attachDriver(bag);

      return new PiggybackInt(retVal, getPiggyback());
    }
    catch(JboException jboEx)
    {
      processException(jboEx);
    }
    catch(Exception ex)
    {
      processException(new DSSExceptionCarrier(ex));
    }
    return null;
  }

  /**
   * Operation: detach
   * Return   : PiggybackReturn
   * Arguments: objId - int
   *            arg0  - PropertyBag
   */
  public PiggybackReturn MetadataManager_detach(int objId, byte[] arg0Bytes) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() +
                            " detach invoked");
    try
    {
      PropertyBag bag = null;

      if (arg0Bytes.length != 0)
      {
        bag = (PropertyBag)TypeMarshaller.readObject((class$oracle$dss$metadataUtil$PropertyBag != null ? class$oracle$dss$metadataUtil$PropertyBag : (class$oracle$dss$metadataUtil$PropertyBag = class$("oracle.dss.metadataUtil.PropertyBag"))), arg0Bytes);
      }

      MetadataManagerImpl impl = (MetadataManagerImpl)getMarshaller().
                                 getObject(objId, (class$oracle$dss$metadataManager$server$MetadataManagerImpl != null ? class$oracle$dss$metadataManager$server$MetadataManagerImpl : (class$oracle$dss$metadataManager$server$MetadataManagerImpl = class$("oracle.dss.metadataManager.server.MetadataManagerImpl"))));
      MDRoot retVal = impl.detach(bag);

      if (retVal == null)
      {
        return new PiggybackReturn(null, getPiggyback());
      }

      return new PiggybackReturn(TypeMarshaller.createStream((class$oracle$dss$metadataManager$common$MDRoot != null ? class$oracle$dss$metadataManager$common$MDRoot : (class$oracle$dss$metadataManager$common$MDRoot = class$("oracle.dss.metadataManager.common.MDRoot"))), retVal), getPiggyback());
    }
    catch(JboException jboEx)
    {
      processException(jboEx);
    }
    catch(Exception ex)
    {
      processException(new DSSExceptionCarrier(ex));
    }
    return null;
  }

  /**
   * Operation: detachDriver
   * Return   : PiggybackInt
   * Arguments: objId - int
   *            arg0  - PropertyBag
   */
  public PiggybackInt MetadataManager_detachDriver(int objId, byte[] arg0Bytes) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() +
                            " detachDriver invoked");
    try
    {
      PropertyBag bag = null;

      if (arg0Bytes.length != 0)
      {
        bag = (PropertyBag)TypeMarshaller.readObject((class$oracle$dss$metadataUtil$PropertyBag != null ? class$oracle$dss$metadataUtil$PropertyBag : (class$oracle$dss$metadataUtil$PropertyBag = class$("oracle.dss.metadataUtil.PropertyBag"))), arg0Bytes);
      }

      MetadataManagerImpl impl = (MetadataManagerImpl)getMarshaller().
                                 getObject(objId, (class$oracle$dss$metadataManager$server$MetadataManagerImpl != null ? class$oracle$dss$metadataManager$server$MetadataManagerImpl : (class$oracle$dss$metadataManager$server$MetadataManagerImpl = class$("oracle.dss.metadataManager.server.MetadataManagerImpl"))));
      int retVal = impl.detachDriver(bag);

      return new PiggybackInt(retVal, getPiggyback());
    }
    catch(JboException jboEx)
    {
      processException(jboEx);
    }
    catch(Exception ex)
    {
      processException(new DSSExceptionCarrier(ex));
    }
    return null;
  }

  /**
   * Operation: generateMDObjectID
   * Return   : PiggybackLong
   * Arguments: objId - int
   */
  public PiggybackLong MetadataManager_generateMDObjectID(int objId) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() +
                            " generateMDObjectID invoked");
    try
    {
      MetadataManagerImpl impl = (MetadataManagerImpl)getMarshaller().
                                 getObject(objId, (class$oracle$dss$metadataManager$server$MetadataManagerImpl != null ? class$oracle$dss$metadataManager$server$MetadataManagerImpl : (class$oracle$dss$metadataManager$server$MetadataManagerImpl = class$("oracle.dss.metadataManager.server.MetadataManagerImpl"))));
      long retVal = impl.generateMDObjectID();

      return new PiggybackLong(retVal, getPiggyback());
    }
    catch(JboException jboEx)
    {
      processException(jboEx);
    }
    catch(Exception ex)
    {
      processException(ex);
    }
    return null;
  }
}
