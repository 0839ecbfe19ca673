package oracle.dss.appmodule.server.corba.vb;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;

import oracle.dss.appmodule.common.ArrayMarshaller;
import oracle.dss.appmodule.common.DSSExceptionCarrier;
import oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations;
import oracle.dss.appmodule.server.DSSApplicationModuleImpl;
import oracle.dss.bicontext.ObjectFactory;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerListener;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerObject;
import oracle.dss.persistence.persistencemanager.common.StateHandler;
import oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAggregate;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.jbo.ComponentObject;
import oracle.jbo.JboException;
import oracle.jbo.common.DebugDiagnostic;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.TypeMarshaller;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.corba.RemoteJboException;
import oracle.jbo.common.remote.corba.vb.JboVBrokerEnv;
import oracle.jbo.server.remote.corba.vb.VBrokerApplicationModule;

public class DSSVBrokerApplicationModule extends VBrokerApplicationModule implements DSSRemoteApplicationModuleOperations {

  private String m_serverName = null;
  private static final String CMDARG_SERVERNAME = "-publish";
  private static final String DEF_BI_APPMODULE = "oracle.dss.appmodule.DSSAppModule";

  // Cached class lookups, filled lazily through class$(String)
  static Class class$oracle$dss$appmodule$common$corba$DSSRemoteApplicationModuleOperations;
  static Class class$oracle$dss$appmodule$common$corba$DSSRemoteApplicationModulePOATie;
  static Class class$java$util$Hashtable;
  static Class class$oracle$dss$util$ErrorHandler;
  static Class class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl;
  static Class class$oracle$dss$persistence$persistencemanager$common$PersistenceManagerListener;
  static Class class$javax$naming$Name;
  static Class class$javax$naming$directory$Attribute;
  static Class class$java$lang$Object;
  static Class class$javax$naming$directory$Attributes;
  static Class class$oracle$dss$util$persistence$PersistableAttributes;
  static Class class$oracle$dss$bicontext$ObjectFactory;
  static Class class$oracle$dss$persistence$persistencemanager$common$StateHandler;
  static Class class$oracle$jbo$common$remote$ObjectHandle;
  static Class class$oracle$dss$persistence$persistencemanager$common$TransferControl;
  static Class class$java$lang$String;
  static Class class$java$util$Vector;
  static Class class$javax$naming$directory$ModificationItem;
  static Class class$javax$naming$directory$SearchControls;
  static Class class$java$util$Locale;
  static Class class$oracle$dss$persistence$security$server$AclImpl;
  static Class class$oracle$dss$bicontext$Privilege;
  static Class class$oracle$dss$bicontext$User;
  static Class class$oracle$dss$persistence$security$common$AclEntry;
  static Class class$oracle$dss$bicontext$Group;
  static Class class$oracle$dss$connection$common$ConnectionObj;
  static Class class$oracle$dss$metadataUtil$PropertyBag;
  static Class class$oracle$dss$connection$server$ConnectionImpl;
  static Class class$oracle$dss$metadataUtil$Property;
  static Class class$java$applet$Applet;
  static Class class$oracle$dss$metadataManager$common$MDRoot;
  static Class class$oracle$dss$metadataManager$server$MetadataManagerImpl;
  static Class class$oracle$dss$metadataManager$common$MDObject;
  static Class class$oracle$dss$metadataUtil$OrderedHashtable;
  static Class class$oracle$jbo$common$remote$CompoundHandle;
  static Class class$oracle$dss$metadataUtil$UserObject;
  static Class class$oracle$dss$metadataManager$common$MDContentBag;
  static Class class$oracle$dss$bicontext$BISearchControls;
  static Class class$oracle$dss$dataSource$common$Query;
  static Class class$oracle$dss$dataSource$QueryManagerServer;
  static Class class$oracle$dss$dataSource$common$MapSupport;
  static Class class$oracle$dss$dataSource$common$PropertySupport;
  static Class class$com$sun$java$util$collections$List;
  static Class class$oracle$dss$dataSource$common$QueryState;
  static Class class$oracle$dss$util$persistence$XMLContext;
  static Class class$oracle$dss$dataSource$common$BaseOperationQueue;
  static Class class$oracle$dss$util$QDR;
  static Class class$oracle$dss$util$persistence$AggregateInfo;
  static Class class$oracle$dss$test$TestImpl;
  static Class class$oracle$dss$test$common$Profile;
  static Class class$oracle$dss$test$common$ReferenceObj;

  public DSSVBrokerApplicationModule() {
    init();
  }

  protected void init() {
    setRemoteInterfaceClass((class$oracle$dss$appmodule$common$corba$DSSRemoteApplicationModuleOperations == null) ?
                            (class$oracle$dss$appmodule$common$corba$DSSRemoteApplicationModuleOperations = class$(
                            "oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations")):
                            class$oracle$dss$appmodule$common$corba$DSSRemoteApplicationModuleOperations);
    setTieClass((class$oracle$dss$appmodule$common$corba$DSSRemoteApplicationModulePOATie == null) ?
                (class$oracle$dss$appmodule$common$corba$DSSRemoteApplicationModulePOATie = class$(
                "oracle.dss.appmodule.common.corba.DSSRemoteApplicationModulePOATie")):
                class$oracle$dss$appmodule$common$corba$DSSRemoteApplicationModulePOATie);
    setApplicationModuleDefName(DEF_BI_APPMODULE);
  }

  public DSSApplicationModuleImpl getDSSAppModule() {
    return (DSSApplicationModuleImpl)this.getAdaptee();
  }

  protected void postConnect() {
    super.postConnect();
    DSSApplicationModuleImpl appModule = getDSSAppModule();
    appModule.setORB(JboVBrokerEnv.theORB);
  }

  private void usage() {
    Diagnostic.println("Usage: java " + getClass().getName() +
                       " [-load <projectname>]" + " [-preload]" +
                       " [-config <configfile>]" + " [" + CMDARG_SERVERNAME +
                       " <publishname>]");
  }


  public static void main(String[] argv) {
    try {
      DebugDiagnostic.println("BI Application Module is now ready.");
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  // Replaces object handles in the environment with the objects they refer to.
  private void resolveEnvironment(Hashtable environment) {
    if (environment == null)
      return;
    Enumeration e = environment.keys();
    while (e.hasMoreElements()) {
      Object key = e.nextElement();
      Object value = environment.get(key);
      if (value instanceof ObjectHandle) {
        value = getMarshaller().unMarshal((ObjectHandle)value);
        environment.put(key, value);
      }
    }
  }

  public ObjectHandle riCreatePersistenceManagerObject1(String name,
                                                        String defName,
                                                        boolean useEJB,
                                                        byte[] bEnvironment) throws
      RemoteJboException {
    try {
      Hashtable environment = null;
      if (bEnvironment.length !=0)
        environment = (Hashtable)TypeMarshaller.readObject((class$java$util$Hashtable == null)?(class$java$util$Hashtable = class$("java.util.Hashtable")):class$java$util$Hashtable, bEnvironment);
      resolveEnvironment(environment);
      PersistenceManagerObject obj = getDSSAppModule().createPersistenceManagerObject(name, defName, environment);
      return (ObjectHandle)getMarshaller().marshal(obj);
    } catch (Exception e) {
      processException(e);
      return null;
    }
  }

  /* Methods for PersistenceManagerObjectImpl */
  public PiggybackReturn PersistenceManager_addErrorHandler(int oid,
                                                            byte[] bHandler) throws
      RemoteJboException {
     DebugDiagnostic.println(getClass().getName() +
                                                      " addErrorHandler invoked");
    try {

      ErrorHandler handler = null;
      if (bHandler.length != 0)
        handler = (ErrorHandler)TypeMarshaller.readObject((class$oracle$dss$util$ErrorHandler == null)?(class$oracle$dss$util$ErrorHandler = class$("oracle.dss.util.ErrorHandler")):class$oracle$dss$util$ErrorHandler, bHandler);
      PersistenceManagerObjectImpl obj =
          (PersistenceManagerObjectImpl)getMarshaller().getObject(oid, (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null)?
                                                                  (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl = class$("oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl")):class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl);
      obj.addErrorHandler(handler);
      return new PiggybackReturn(null, getPiggyback());
    } catch (oracle.jbo.JboException jbe) {
      processException((JboException)jbe);
    } catch (Exception e) {
      processException(e);
    }
    return null;
  }

  public PiggybackReturn PersistenceManager_addPersistenceManagerListener(int oid,
                                             byte[] bListener) throws
      RemoteJboException {
    DebugDiagnostic.println(getClass().getName() +
                                                      " addPersistenceManagerListener invoked");
    try {
      PersistenceManagerListener listener = null;
      if (bListener.length != 0)
        listener = (PersistenceManagerListener)TypeMarshaller.readObject((class$oracle$dss$persistence$persistencemanager$common$PersistenceManagerListener == null)?(class$oracle$dss$persistence$persistencemanager$common$PersistenceManagerListener = class$("oracle.dss.persistence.persistencemanager.common.PersistenceManagerListener")):class$oracle$dss$persistence$persistencemanager$common$PersistenceManagerListener, bListener);
      PersistenceManagerObjectImpl obj =
          (PersistenceManagerObjectImpl)getMarshaller().getObject(oid, (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null)?
                                                                  (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl = class$("oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl")):class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl);
      obj.addPersistenceManagerListener(listener);
      return new PiggybackReturn(null, getPiggyback());
    } catch (oracle.jbo.JboException jbe) {
      processException((JboException)jbe);
    } catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  public PiggybackReturn PersistenceManager_associate(int oid,
                                                      byte[] bName,
                                                      byte[] bAliases,
                                                      byte[] bAttributes) throws
      RemoteJboException {
    DebugDiagnostic.println(getClass().getName() +
                                                      " associate invoked");
    try {
      Name name = null;
      if (bName.length != 0)
        name = (Name)TypeMarshaller.readObject((class$javax$naming$Name == null)?(class$javax$naming$Name = class$("javax.naming.Name")):class$javax$naming$Name, bName);
      Name[] aliases = null;
      if (bAliases.length != 0) {
        Object[] objects = (Object[])ArrayMarshaller.readObject((class$javax$naming$Name == null)?(class$javax$naming$Name = class$("javax.naming.Name")):class$javax$naming$Name, bAliases);
        aliases = new Name[objects.length];
        for (int i = 0; i < objects.length; i++)
          aliases[i] = (Name)objects[i];
      }
      Attribute[] attributes = null;
      if (bAttributes.length != 0) {
        Object[] objects = (Object[])ArrayMarshaller.readObject((class$javax$naming$directory$Attribute == null)?(class$javax$naming$directory$Attribute = class$("javax.naming.directory.Attribute")):class$javax$naming$directory$Attribute, bAttributes);
        attributes = new Attribute[objects.length];
        for (int i = 0; i < objects.length; i++)
          attributes[i] = (Attribute)objects[i];
      }
      PersistenceManagerObjectImpl obj =
          (PersistenceManagerObjectImpl)getMarshaller().getObject(oid, (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null)?
                                                                  (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl = class$("oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl")):class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl);
      obj.associate(name, aliases, attributes);
      return new PiggybackReturn(null, getPiggyback());
    } catch (oracle.jbo.JboException jbe) {
      processException((JboException)jbe);
    } catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }


  private void bindHelper(StateAgent agent, Vector agents) throws NamingException {
    agents.addElement(agent);
    Object reference = agent.getReference();
    if ((reference != null) && (reference instanceof ObjectHandle)) {
      DebugDiagnostic.println("Resolving reference object");
      reference = (ComponentObject)getMarshaller().unMarshal((ObjectHandle)reference);
      agent.setReference((ComponentObject)reference);
    }
    Object referenceResolver = agent.getReferenceResolver();
    if ((referenceResolver != null) && (referenceResolver instanceof ObjectHandle)) {
      DebugDiagnostic.println("Resolving reference resolver object");
      referenceResolver = (ComponentObject)getMarshaller().unMarshal((ObjectHandle)referenceResolver);
      agent.setReferenceResolver((ComponentObject)referenceResolver);
    }
    StateAggregate[] aggregates = agent.getAggregates();
    for (int i = 0; i < aggregates.length; i++) {
      StateAgent aggregateAgent = aggregates[i].getChild();
      if (!agents.contains(aggregateAgent))
        bindHelper(aggregateAgent, agents);
    }
  }

  public PiggybackReturn PersistenceManager_bind(int oid,
                                                 byte[] bName,
                                                 byte[] bObject,
                                                 byte[] bBindings) throws
      RemoteJboException {
    DebugDiagnostic.println(getClass().getName() +
                                                      " bind invoked");
    try {
      Name name = null;
      if (bName.length != 0)
        name = (Name)TypeMarshaller.readObject((class$javax$naming$Name == null)?(class$javax$naming$Name = class$("javax.naming.Name")):class$javax$naming$Name, bName);
      Object object = null;
      if (bObject.length != 0)
        object = TypeMarshaller.readObject((class$java$lang$Object == null)?(class$java$lang$Object = class$("java.lang.Object")):class$java$lang$Object, bObject);
      Attributes attributes = null;
      if (bBindings.length != 0)
        attributes = (Attributes)TypeMarshaller.readObject((class$javax$naming$directory$Attributes == null)?(class$javax$naming$directory$Attributes = class$("javax.naming.directory.Attributes")):class$javax$naming$directory$Attributes, bBindings);
      if (object instanceof StateAgent) {
        Vector agents = new Vector(10);
        bindHelper((StateAgent)object, agents);
      }
      PersistenceManagerObjectImpl obj =
          (PersistenceManagerObjectImpl)getMarshaller().getObject(oid, (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null)?
                                                                  (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl = class$("oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl")):class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl);
      PersistableAttributes retVal = obj.bind(name, object, attributes);
      if (retVal != null)
        return new PiggybackReturn(TypeMarshaller.createStream((class$oracle$dss$util$persistence$PersistableAttributes == null)?(class$oracle$dss$util$persistence$PersistableAttributes = class$("oracle.dss.util.persistence.PersistableAttributes")):class$oracle$dss$util$persistence$PersistableAttributes, retVal), getPiggyback());
      else
        return new PiggybackReturn(null, getPiggyback());
    } catch (oracle.jbo.JboException jbe) {
      processException((JboException)jbe);
    } catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  public PiggybackReturn PersistenceManager_bindFactory(int oid,
                                                        byte[] bFactory) throws
      RemoteJboException {
    DebugDiagnostic.println(getClass().getName() +
                                                      " bindFactory invoked");
    try {
      ObjectFactory factory = null;
      if (bFactory.length != 0)
        factory = (ObjectFactory)TypeMarshaller.readObject((class$oracle$dss$bicontext$ObjectFactory == null)?(class$oracle$dss$bicontext$ObjectFactory = class$("oracle.dss.bicontext.ObjectFactory")):class$oracle$dss$bicontext$ObjectFactory, bFactory);
      PersistenceManagerObjectImpl obj =
          (PersistenceManagerObjectImpl)getMarshaller().getObject(oid, (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null)?
                                                                  (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl = class$("oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl")):class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl);
      obj.bindFactory(factory);
      return new PiggybackReturn(null, getPiggyback());
    } catch (oracle.jbo.JboException jbe) {
      processException((JboException)jbe);
    } catch (Exception e) {
      processException(e);
    }
    return null;
  }

  public PiggybackReturn PersistenceManager_bindHandler(int oid,
                                                        String type,
                                                        byte[] bHandler) throws
      RemoteJboException {
    DebugDiagnostic.println(getClass().getName() +
                                                      " bindHandler invoked");
    try {
      String t = (String)type;
      StateHandler handler = null;
      if (bHandler.length != 0)
        handler = (StateHandler)TypeMarshaller.readObject((class$oracle$dss$persistence$persistencemanager$common$StateHandler == null)?(class$oracle$dss$persistence$persistencemanager$common$StateHandler = class$("oracle.dss.persistence.persistencemanager.common.StateHandler")):class$oracle$dss$persistence$persistencemanager$common$StateHandler, bHandler);
      PersistenceManagerObjectImpl obj =
          (PersistenceManagerObjectImpl)getMarshaller().getObject(oid, (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null)?
                                                                  (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl = class$("oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl")):class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl);
      obj.bindHandler(t, handler);
      return new PiggybackReturn(null, getPiggyback());
    } catch (oracle.jbo.JboException jbe) {
      processException((JboException)jbe);
    } catch (Exception e) {
      processException(e);
    }
    return null;
  }

}
