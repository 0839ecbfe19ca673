package oracle.dss.appmodule.server.corba.vb;
import oracle.dss.appmodule.common.ArrayMarshaller;
import oracle.dss.appmodule.common.DSSExceptionCarrier;
import oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations;
import oracle.jbo.JboException;
import oracle.jbo.common.DebugDiagnostic;
import oracle.jbo.common.TypeMarshaller;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.corba.RemoteJboException;
import oracle.jbo.server.remote.corba.vb.VBrokerApplicationModule;

/**
 * Handles CORBA requests for the DSS remote application module operations.
 */

public class DSSVBrokerApplicationModule extends VBrokerApplicationModule
       implements DSSRemoteApplicationModuleOperations
{
  public PiggybackReturn PersistenceManager_search(
                    int objId, byte[] arg0, byte[] arg1, byte[] arg2)
                    throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() +
                               " search invoked");

    try
    {
      javax.naming.Name a0 = null;
      if (arg0.length != 0)
        a0 = (javax.naming.Name)
          TypeMarshaller.readObject(class$javax$naming$Name == null ?
            class$javax$naming$Name = class$("javax.naming.Name") :
            class$javax$naming$Name, arg0);
      javax.naming.directory.Attributes a1 = null;
      if (arg1.length != 0)
        a1 = (javax.naming.directory.Attributes)
          TypeMarshaller.readObject(class$javax$naming$directory$Attributes == null ?
            class$javax$naming$directory$Attributes = class$("javax.naming.directory.Attributes") :
            class$javax$naming$directory$Attributes, arg1);
      String[] a2 = null;
      if (arg2.length != 0)
      {
        Object[] objs = (Object[])
          ArrayMarshaller.readObject(class$java$lang$String == null ?
                           class$java$lang$String = class$("java.lang.String") :
                           class$java$lang$String, arg2);
        a2 = new String[objs.length];
        for (int i = 0; i < objs.length; i++)
          a2[i] = (String)objs[i];
      }

      java.util.Vector retVal;
      retVal = ((oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl)
         getMarshaller().getObject(objId,
             class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null ?
              class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl = class$("oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl") :
              class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).search(a0, a1, a2);
      return (retVal == null) ?
       new PiggybackReturn(null, getPiggyback()) :
       new PiggybackReturn(
         TypeMarshaller.createStream(class$java$util$Vector == null ?
           class$java$util$Vector = class$("java.util.Vector") :
           class$java$util$Vector, retVal), getPiggyback());
    }
    catch (JboException jboEx) { processException(jboEx); }
    catch (Exception ex)       { processException(new DSSExceptionCarrier(ex)); }
    return null;
  }

  public PiggybackReturn PersistenceManager_search2(
                    int objId, byte[] arg0, String arg1, byte[] arg2, byte[] arg3)
                    throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() +
                               " search2 invoked");

    try
    {
      javax.naming.Name a0 = null;
      if (arg0.length != 0)
        a0 = (javax.naming.Name)
          TypeMarshaller.readObject(class$javax$naming$Name == null ?
            class$javax$naming$Name = class$("javax.naming.Name") :
            class$javax$naming$Name, arg0);
      String a1                  = arg1;
      Object[] a2                = null;
      if (arg2.length != 0)
      {
        Object[] objs = (Object[])
          ArrayMarshaller.readObject(class$java$lang$Object == null ?
              class$java$lang$Object = class$("java.lang.Object") : class$java$lang$Object, arg2);
       a2 = new Object[objs.length];
       for (int i = 0; i < objs.length; i++)
         a2[i] = objs[i];
      }
      javax.naming.directory.SearchControls a3 = null;
      if (arg3.length != 0)
        a3 = (javax.naming.directory.SearchControls)
          TypeMarshaller.readObject(class$javax$naming$directory$SearchControls == null ?
            class$javax$naming$directory$SearchControls = class$("javax.naming.directory.SearchControls") :
            class$javax$naming$directory$SearchControls, arg3);

      java.util.Vector retVal;
      retVal = ((oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl)
        getMarshaller().getObject(objId,
           class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null ?
            class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl = class$("oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl") :
            class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).search2(a0, a1, a2, a3);
      return (retVal == null) ?
       new PiggybackReturn(null, getPiggyback()) :
       new PiggybackReturn(
         TypeMarshaller.createStream(class$java$util$Vector == null ?
           class$java$util$Vector = class$("java.util.Vector") :
           class$java$util$Vector, retVal), getPiggyback());
    }
    catch (JboException jboEx) { processException(jboEx); }
    catch (Exception ex)       { processException(new DSSExceptionCarrier(ex)); }
    return null;
  }

  public PiggybackReturn PersistenceManager_search3(
                    int objId, byte[] arg0, byte[] arg1, byte[] arg2)
                    throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() +
                               " search3 invoked");

    try
    {
      javax.naming.Name a0 = null;
      if (arg0.length != 0)
        a0 = (javax.naming.Name)
          TypeMarshaller.readObject(class$javax$naming$Name == null ?
             class$javax$naming$Name = class$("javax.naming.Name") :
             class$javax$naming$Name, arg0);
      javax.naming.directory.Attributes a1       = null;
      if (arg1.length != 0)
      a1 = (javax.naming.directory.Attributes)
        TypeMarshaller.readObject( class$javax$naming$directory$Attributes == null ?
              class$javax$naming$directory$Attributes = class$("javax.naming.directory.Attributes") :
              class$javax$naming$directory$Attributes, arg1);
      javax.naming.directory.SearchControls a2 = null;
      if (arg2.length != 0)
        a2 = (javax.naming.directory.SearchControls)
          TypeMarshaller.readObject(class$javax$naming$directory$SearchControls == null ?
            class$javax$naming$directory$SearchControls = class$("javax.naming.directory.SearchControls") :
            class$javax$naming$directory$SearchControls, arg2);

      java.util.Vector retVal;
      retVal = ((oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl)
         getMarshaller().getObject(objId,
             class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null ?
              class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl = class$("oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl") :
              class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).search3(a0, a1, a2);
      return (retVal == null) ?
       new PiggybackReturn(null, getPiggyback()) :
       new PiggybackReturn(
         TypeMarshaller.createStream(class$java$util$Vector == null ?
           class$java$util$Vector = class$("java.util.Vector") :
           class$java$util$Vector, retVal), getPiggyback());
    }
    catch (JboException jboEx) { processException(jboEx); }
    catch (Exception ex)       { processException(new DSSExceptionCarrier(ex)); }
    return null;
  }

  public PiggybackReturn PersistenceManager_setLocale(
                    int objId, byte[] arg0)
                    throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() +
                               " setLocale invoked");

    try
    {
      java.util.Locale a0 = null;
      if (arg0.length != 0)
        a0 = (java.util.Locale)
          TypeMarshaller.readObject(class$java$util$Locale == null ?
             class$java$util$Locale = class$("java.util.Locale") :
             class$java$util$Locale, arg0);


      ((oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl)
         getMarshaller().getObject(objId,
             class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null ?
              class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl = class$("oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl") :
              class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).setLocale(a0);
      return new PiggybackReturn(null, getPiggyback());
    }
    catch (JboException ex) { processException(ex); }
    catch (Exception ex)    { processException(ex); }
    return null;
  }
  public PiggybackReturn PersistenceManager_setObjectDefName(
            int objId, String arg0, String arg1) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() +
                             " setObjectDefName invoked");

    try
    {
      String a0 = arg0;
      String a1 = arg1;

      ((oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl)
         getMarshaller().getObject(objId,
           class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null ?
            class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl = class$("oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl") :
            class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).setObjectDefName(a0, a1);
      return new PiggybackReturn(null, getPiggyback());
    }
    catch (JboException ex) { processException(ex); }
    catch (Exception ex)    { processException(ex); }
    return null;
  }

  public PiggybackReturn PersistenceManager_setObjectInstanceClassName(
                  int objId, String arg0, String arg1)
                    throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() +
                         " setObjectInstanceClassName invoked");

    try
    {
      String a0 = arg0;
      String a1 = arg1;
      ((oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl)
         getMarshaller().getObject(objId,
            class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null ?
              class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl = class$("oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl") :
            class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).setObjectInstanceClassName(a0, a1);
      return new PiggybackReturn(null, getPiggyback());
    }
    catch (JboException ex) { processException(ex); }
    catch (Exception ex)    { processException(ex); }
    return null;
  }
  public PiggybackBoolean PersistenceManager_transferSubcontext2(
                  int objId, ObjectHandle arg0, byte[] arg1)
                    throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() +
                         " transferSubcontext2 invoked");

    try
    {
      oracle.dss.persistence.persistencemanager.common.PersistenceManagerObject a0;
      a0 = (oracle.dss.persistence.persistencemanager.common.PersistenceManagerObject)
           getMarshaller().unMarshal(arg0);

      oracle.dss.persistence.persistencemanager.common.TransferControl a1 = null;
      if (arg1.length != 0)
      {
        a1 = (oracle.dss.persistence.persistencemanager.common.TransferControl)
          TypeMarshaller.readObject(class$oracle$dss$persistence$persistencemanager$common$TransferControl == null ?
               class$oracle$dss$persistence$persistencemanager$common$TransferControl = class$("oracle.dss.persistence.persistencemanager.common.TransferControl") :
               class$oracle$dss$persistence$persistencemanager$common$TransferControl, arg1);
      }

      boolean retVal;
      retVal = ((oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl)
         getMarshaller().getObject(objId,
            class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null ?
               class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl = class$("oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl") :
               class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).transferSubcontext2(a0, a1);
      return new PiggybackBoolean(retVal, getPiggyback());
    }
    catch (JboException jboEx) { processException(jboEx); }
    catch (Exception ex)       { processException(new DSSExceptionCarrier(ex)); }
    return null;
  }
  public PiggybackReturn PersistenceManager_unbind(
                    int objId, byte[] arg0)
                    throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() +
                         " unbind invoked");

    try
    {
      javax.naming.Name a0 = null;
      if (arg0.length != 0)
          a0 = (javax.naming.Name)
             TypeMarshaller.readObject(class$javax$naming$Name == null ?
               class$javax$naming$Name = class$("javax.naming.Name") :
               class$javax$naming$Name, arg0);

      ((oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl)
        getMarshaller().getObject(objId,
          class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null ?
             class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl = class$("oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl") :
             class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).unbind(a0);
      return new PiggybackReturn(null, getPiggyback());
    }
    catch (JboException jboEx) { processException(jboEx); }
    catch (Exception ex)       { processException(new DSSExceptionCarrier(ex)); }
    return null;
  }

  public PiggybackReturn PersistenceManager_unbindHandler(
                int objId, String arg0)
                throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() +
                         " unbindHandler invoked");
    try
    {
      String a0 = arg0;
      ((oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl)
         getMarshaller().getObject(objId,
            class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null ?
              class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl = class$("oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl") :
              class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).unbindHandler(a0);
      return new PiggybackReturn(null, getPiggyback());
    }
    catch (JboException ex) { processException(ex); }
    catch (Exception ex)    { processException(ex); }
    return null;
  }

  public PiggybackReturn Acl_addMembersToGroup(
                int objId, String arg0, byte[] arg1)
                throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() +
                         " addMembersToGroup invoked");
    try
    {
      String a0 = arg0;
      java.util.Vector a1 = null;
      if (arg1.length != 0)
        a1 = (java.util.Vector)
          TypeMarshaller.readObject(class$java$util$Vector == null ?
            class$java$util$Vector = class$("java.util.Vector")     :
            class$java$util$Vector, arg1);

      ((oracle.dss.persistence.security.server.AclImpl)
         getMarshaller().getObject(objId,
            class$oracle$dss$persistence$security$server$AclImpl == null ?
              class$oracle$dss$persistence$security$server$AclImpl = class$("oracle.dss.persistence.security.server.AclImpl") :
              class$oracle$dss$persistence$security$server$AclImpl)).addMembersToGroup(a0, a1);
      return new PiggybackReturn(null, getPiggyback());
    }
    catch (JboException jboEx) { processException(jboEx); }
    catch (Exception ex)       { processException(new DSSExceptionCarrier(ex)); }
    return null;
  }
  public PiggybackReturn Acl_addUsers(int objId, byte[] arg0) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() +
                            " addUsers invoked");
    try
    {
      java.util.Vector a1 = null;
      if (arg0.length != 0)
        a1 = (java.util.Vector)
          TypeMarshaller.readObject(class$java$util$Vector == null ?
            class$java$util$Vector = class$("java.util.Vector")     :
            class$java$util$Vector, arg0);

      ((oracle.dss.persistence.security.server.AclImpl)
         getMarshaller().getObject(objId,
           class$oracle$dss$persistence$security$server$AclImpl == null ?
              class$oracle$dss$persistence$security$server$AclImpl = class$("oracle.dss.persistence.security.server.AclImpl") :
              class$oracle$dss$persistence$security$server$AclImpl)).addUsers(a1);
      return new PiggybackReturn(null, getPiggyback());
    }
    catch (JboException jboEx) { processException(jboEx); }
    catch (Exception ex)       { processException(new DSSExceptionCarrier(ex)); }
    return null;
  }

  static Class class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl;
  static Class class$javax$naming$Name;
  static Class class$java$lang$Object;
  static Class class$javax$naming$directory$Attributes;
  static Class class$oracle$dss$persistence$persistencemanager$common$TransferControl;
  static Class class$java$lang$String;
  static Class class$java$util$Vector;
  static Class class$javax$naming$directory$SearchControls;
  static Class class$java$util$Locale;
  static Class class$oracle$dss$persistence$security$server$AclImpl;
}
