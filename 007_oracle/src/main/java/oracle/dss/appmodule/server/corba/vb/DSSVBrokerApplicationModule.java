/*
 * Exposes server-side objects of an application module to CORBA clients: main reads command-line
 * options, creates the root application module, activates a POA tie for this object, binds it in
 * the naming service and then runs the ORB. Every remote operation receives an integer id naming a
 * server object, plus its arguments as serialized byte arrays in which an empty array stands for
 * null. It asks getMarshaller().getObject for the target, calls the matching method and sends the
 * result back serialized in a PiggybackReturn, or as a primitive in PiggybackBoolean, PiggybackInt
 * or PiggybackLong. Component objects travel as ObjectHandles that the marshaller converts both
 * ways, and private helpers walk StateAgent trees to swap references between handles and live
 * objects. Failures are passed to processException, in some operations wrapped first in
 * DSSExceptionCarrier, and the operation then returns null.
 */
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
import oracle.dss.persistence.persistencemanager.common.TransferControl;
import oracle.dss.persistence.security.common.AclObject;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.server.remote.AbstractRemoteApplicationModuleImpl;
import oracle.jbo.server.remote.corba.RemoteApplicationModuleImpl;
import javax.naming.directory.ModificationItem;
import oracle.dss.bicontext.Group;
import oracle.dss.bicontext.Privilege;
import oracle.dss.bicontext.User;
import oracle.dss.persistence.security.common.AclEntry;
import oracle.dss.persistence.security.server.AclImpl;
import oracle.jbo.common.remote.PiggybackInt;
import java.applet.Applet;
import java.util.Locale;
import oracle.dss.appmodule.common.PiggybackLong;
import oracle.dss.connection.common.ConnectionObj;
import oracle.dss.connection.server.ConnectionImpl;
import oracle.dss.metadataManager.common.MDRoot;
import oracle.dss.metadataManager.server.MetadataManagerImpl;
import oracle.dss.metadataUtil.Property;
import oracle.dss.metadataUtil.PropertyBag;
import oracle.dss.connection.common.ConnectionObject;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataUtil.OrderedHashtable;
import oracle.dss.metadataUtil.UserObject;
import oracle.jbo.common.remote.CompoundHandle;
import oracle.dss.metadataManager.common.MDContentBag;
import oracle.dss.bicontext.BISearchControls;
import com.sun.java.util.collections.List;
import oracle.dss.dataSource.QueryManagerServer;
import oracle.dss.dataSource.common.MapSupport;
import oracle.dss.dataSource.common.PropertySupport;
import oracle.dss.dataSource.common.Query;
import oracle.dss.dataSource.common.QueryState;
import oracle.dss.dataSource.common.BaseOperationQueue;
import oracle.dss.metadataManager.common.MetadataManagerObject;
import oracle.dss.util.QDR;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.test.TestImpl;
import oracle.dss.test.common.Profile;
import oracle.dss.test.common.ReferenceObj;
import oracle.dss.util.persistence.AggregateInfo;

/**
 * Each operation name carries a prefix for the kind of server object it reaches:
 * PersistenceManager_, Acl_, Connection_, MetadataManager_, QueryManager_ or Test_. The object
 * found under the id is cast to PersistenceManagerObjectImpl, AclImpl, ConnectionImpl,
 * MetadataManagerImpl, QueryManagerServer or TestImpl to match. An id whose object is of another
 * type cannot pass that step, and the resulting exception ends in the operation's catch and
 * processException.
 */
public class DSSVBrokerApplicationModule extends VBrokerApplicationModule implements DSSRemoteApplicationModuleOperations {

  /**
   * Name the server is bound under in the naming service. Only the -publish option in main sets
   * it; while it is null, main binds under DEF_BI_APPMODULE instead.
   */
  private String m_serverName = null;
  /**
   * Command-line flag whose following argument becomes m_serverName. Both the parser in main and
   * usage read this constant, so the help text always shows the flag the parser accepts.
   */
  private static final String CMDARG_SERVERNAME = "-publish";
  /**
   * Serves three roles: the definition name init registers, the default naming-service name when
   * -publish is absent, and the source of the -preload package. That package is everything before
   * the last dot, which here gives "oracle.dss.appmodule".
   */
  private static final String DEF_BI_APPMODULE = "oracle.dss.appmodule.DSSAppModule";

  // Cached class lookups, filled lazily through class$(String)
  static Class class$oracle$dss$appmodule$common$corba$DSSRemoteApplicationModuleOperations;
  static Class class$oracle$dss$appmodule$common$corba$DSSRemoteApplicationModulePOATie;
  /**
   * Like every Class field here, this starts null and is filled the first time an operation
   * evaluates its conditional, so each class is loaded by name only when first needed. Methods
   * written with class literals such as MDObject.class or MetadataManagerImpl.class bypass these
   * fields. Two threads making the same first use may both call class$; the result is the same,
   * because Class.forName gives back the same Class for the same name and loader.
   */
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
  /**
   * Read only by PersistenceManager_search2 and PersistenceManager_search3, which decode their
   * options as javax.naming.directory.SearchControls. MetadataManager_search decodes this
   * application's BISearchControls through a separate field.
   */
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

  /**
   * Construction registers the remote interface, tie class and definition name through init. No
   * application module exists yet; main supplies one later through setAdaptee.
   */
  public DSSVBrokerApplicationModule() {
    init();
  }

  /**
   * Runs from the constructor, so it happens before main assigns an adaptee. The three settings
   * describe how this server is exposed, not any particular module instance. It is protected, so a
   * subclass that overrides it without calling this version would skip these registrations.
   */
  protected void init() {
    // The remote interface class names the operations clients can call on this server. It is
    // resolved by name on first construction and stays cached in the static field for later
    // instances.
    setRemoteInterfaceClass((class$oracle$dss$appmodule$common$corba$DSSRemoteApplicationModuleOperations == null) ?
                            (class$oracle$dss$appmodule$common$corba$DSSRemoteApplicationModuleOperations = class$(
                            "oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations")):
                            class$oracle$dss$appmodule$common$corba$DSSRemoteApplicationModuleOperations);
    // The POA tie class registered here is the same class that main instantiates directly when it
    // activates the servant.
    setTieClass((class$oracle$dss$appmodule$common$corba$DSSRemoteApplicationModulePOATie == null) ?
                (class$oracle$dss$appmodule$common$corba$DSSRemoteApplicationModulePOATie = class$(
                "oracle.dss.appmodule.common.corba.DSSRemoteApplicationModulePOATie")):
                class$oracle$dss$appmodule$common$corba$DSSRemoteApplicationModulePOATie);
    // Registers DEF_BI_APPMODULE as the application module definition name for this server.
    setApplicationModuleDefName(DEF_BI_APPMODULE);
  }

  /**
   * Casts the adaptee set in main to the module type whose methods this class calls. It is
   * meaningful only after setAdaptee; an adaptee of any other type makes the cast throw
   * ClassCastException.
   */
  public DSSApplicationModuleImpl getDSSAppModule() {
    return (DSSApplicationModuleImpl)this.getAdaptee();
  }

  /**
   * Runs the inherited connection steps first and only then hands the module the ORB. main must
   * therefore set JboVBrokerEnv.theORB before calling this, which it does with ORB.init earlier.
   * If this were called before that, the module would receive whatever the static field then held.
   */
  protected void postConnect() {
    super.postConnect();
    DSSApplicationModuleImpl appModule = getDSSAppModule();
    appModule.setORB(JboVBrokerEnv.theORB);
  }

  /**
   * Prints the accepted options. main calls it for any argument it does not accept and then
   * returns without starting the ORB.
   */
  private void usage() {
    Diagnostic.println("Usage: java " + getClass().getName() +
                       " [-load <projectname>]" + " [-preload]" +
                       " [-config <configfile>]" + " [" + CMDARG_SERVERNAME +
                       " <publishname>]");
  }


  /**
   * The start-up order matters. Options are parsed first; then the ORB is created, the root module
   * is built and given the ORB through postConnect, and packages are loaded. After that the
   * servant is activated and published, and finally the ORB's run loop blocks to serve requests. A
   * failure at any step is printed and main returns; if it happens before rebind, no naming entry
   * is created.
   */
  public static void main(String[] argv) {
    try {
      // -load names a package to load, -preload loads this module's own definitions, -config a
      // properties file for the environment of the application module ("user" names the user
      // the application module works for), -publish the name under which the server is bound
      // in the naming service (the definition name by default).
      DSSVBrokerApplicationModule server = new DSSVBrokerApplicationModule();
      // Environment for the root application module. It holds the platform entry, every entry of
      // each -config file and, when a file names one, a BIUser under "user".
      Hashtable env = new Hashtable();
      // the components give their clients the proxies of this platform
      env.put(oracle.jbo.common.PropertyMetadata.DEPLOY_PLATFORM.pName, "VB");
      // Package names are only collected during parsing and are loaded after the root module
      // exists and has its ORB. -load and -preload may repeat, and each occurrence adds one entry.
      Vector packages = new Vector();
      // An option that takes a value consumes it with ++i, which also skips it in the loop. A
      // value-taking option in last position, such as argv {"-config"}, fails its length check,
      // falls through to the final else and prints usage. Example: {"-load","p1","-publish","Srv"}
      // yields packages ["p1"] and m_serverName "Srv".
      for (int i = 0; i < argv.length; i++) {
        if (argv[i].equals("-load") && i + 1 < argv.length)
          packages.addElement(argv[++i]);
        else if (argv[i].equals("-preload"))
          packages.addElement(DEF_BI_APPMODULE.substring(0, DEF_BI_APPMODULE.lastIndexOf('.')));
        else if (argv[i].equals("-config") && i + 1 < argv.length) {
          // Reads the properties file named by the next argument. A missing or unreadable file
          // throws out of the loop into the catch at the end of main, so the server never starts.
          java.util.Properties props = new java.util.Properties();
          java.io.FileInputStream in = new java.io.FileInputStream(argv[++i]);
          props.load(in);
          in.close();
          // Every property becomes an environment entry. A later -config file overwrites entries
          // with the same keys from an earlier one, and a property whose key equals the platform
          // key replaces the value set above.
          env.putAll(props);
          // the session's user: the entry "user" names it
          if (props.getProperty("user") != null)
            env.put("user", new oracle.dss.security.BIUser(props.getProperty("user")));
        }
        else if (argv[i].equals(CMDARG_SERVERNAME) && i + 1 < argv.length)
          server.m_serverName = argv[++i];
        else if (argv[i].startsWith("-ORB") && i + 1 < argv.length)
          i++;
        else {
          // Reached for any unrecognised argument, and for a value-taking option with nothing
          // after it. Returning here happens before ORB.init, so no ORB, root module or naming
          // binding exists yet.
          server.usage();
          return;
        }
      }
      // The whole argv is handed to the ORB together with the system properties, including the
      // -ORB options the loop skipped. The resulting ORB is kept in the static
      // JboVBrokerEnv.theORB, which postConnect and the resolve calls below read.
      JboVBrokerEnv.theORB = org.omg.CORBA.ORB.init(argv, System.getProperties());
      // The root module is built from the environment assembled above and becomes the adaptee that
      // getDSSAppModule returns.
      server.setAdaptee(server.createRootApplicationModule(env));
      // Must follow setAdaptee, because postConnect reaches the module through getDSSAppModule. It
      // must also follow ORB.init, because it hands that module the ORB.
      server.postConnect();
      // Packages load in command-line order, after the module has its ORB.
      for (int i = 0; i < packages.size(); i++)
        server.loadPackage((String)packages.elementAt(i));
      // The root POA's manager must be activated; otherwise requests for servants registered under
      // it are held rather than dispatched.
      org.omg.PortableServer.POA poa = org.omg.PortableServer.POAHelper.narrow(JboVBrokerEnv.theORB.resolve_initial_references("RootPOA"));
      poa.the_POAManager().activate();
      // The tie forwards incoming CORBA calls to this object, so every operation below runs on
      // this instance. servant_to_reference registers the tie with the POA and yields the
      // reference to publish.
      org.omg.CORBA.Object ref = poa.servant_to_reference(new oracle.dss.appmodule.common.corba.DSSRemoteApplicationModulePOATie(server, poa));
      // The naming service is found through the ORB's initial references, so its location comes
      // from the -ORB options or system properties given to ORB.init.
      org.omg.CosNaming.NamingContextExt naming = org.omg.CosNaming.NamingContextExtHelper.narrow(JboVBrokerEnv.theORB.resolve_initial_references("NameService"));
      // rebind replaces any object already bound under the name, so a restarted server takes over
      // its old entry. The name is m_serverName when -publish was given, otherwise
      // DEF_BI_APPMODULE.
      naming.rebind(naming.to_name(server.m_serverName != null ? server.m_serverName : DEF_BI_APPMODULE), ref);
      DebugDiagnostic.println("BI Application Module is now ready.");
      // Blocks the main thread while the ORB serves requests. main continues only when run returns
      // or throws.
      JboVBrokerEnv.theORB.run();
    } catch (Exception e) {
      // Start-up failures land here, including a bad -config file or an unreachable naming
      // service. They are printed and main returns without rethrowing.
      e.printStackTrace();
    }
  }


  // Replaces object handles in the environment with the objects they refer to.
  private void resolveEnvironment(Hashtable environment) {
    // A null table is accepted and left as null; callers pass one when the client sent an empty
    // byte array.
    if (environment == null)
      return;
    // Values are replaced only under keys already present, so the key set being enumerated does
    // not change during the walk. Values that are not ObjectHandles are left untouched.
    Enumeration e = environment.keys();
    while (e.hasMoreElements()) {
      Object key = e.nextElement();
      Object value = environment.get(key);
      if (value instanceof ObjectHandle) {
        // The unmarshalled object replaces the handle under the same key. For example, an entry
        // "user" holding a handle ends up holding the object that handle refers to, and the caller
        // then passes the same table on.
        value = getMarshaller().unMarshal((ObjectHandle)value);
        environment.put(key, value);
      }
    }
  }

  /**
   * Creates a persistence manager on the server for a client. The environment table is decoded,
   * its handles are resolved, and the application module builds the object. The result is returned
   * as a bare ObjectHandle rather than wrapped in a PiggybackReturn. Every exception, JboException
   * included, goes to processException unwrapped.
   */
  public ObjectHandle riCreatePersistenceManagerObject1(String name,
                                                        String defName,
                                                        boolean useEJB,
                                                        byte[] bEnvironment) throws
      RemoteJboException {
    try {
      Hashtable environment = null;
      // An empty array means no environment, and createPersistenceManagerObject then receives
      // null.
      if (bEnvironment.length !=0)
        environment = (Hashtable)TypeMarshaller.readObject((class$java$util$Hashtable == null)?(class$java$util$Hashtable = class$("java.util.Hashtable")):class$java$util$Hashtable, bEnvironment);
      // Must run before the creation call so that the new object sees live component objects, not
      // handles, in its environment.
      resolveEnvironment(environment);
      PersistenceManagerObject obj = getDSSAppModule().createPersistenceManagerObject(name, defName, environment);
      // The new object is not serialized: the marshaller turns it into a handle, and that handle
      // is the whole reply.
      return (ObjectHandle)getMarshaller().marshal(obj);
    } catch (Exception e) {
      // processException receives the raw exception here, not a DSSExceptionCarrier. The following
      // null is returned only if that call comes back normally.
      processException(e);
      return null;
    }
  }

  /* Methods for PersistenceManagerObjectImpl */
  public PiggybackReturn PersistenceManager_addErrorHandler(int oid,
                                                            byte[] bHandler) throws
      RemoteJboException {
     // Deserializes an ErrorHandler, finds the persistence manager under oid and registers the
     // handler with it. The reply carries no payload, only the piggyback. An empty bHandler
     // registers null. Every trace message in this class names its operation, so server logs show
     // which remote call ran.
     DebugDiagnostic.println(getClass().getName() +
                                                      " addErrorHandler invoked");
    try {

      ErrorHandler handler = null;
      // A zero-length array is the client's encoding of a null argument, so the handler is
      // deserialized only when bytes are present. The same convention holds for every byte[]
      // argument in this class.
      if (bHandler.length != 0)
        handler = (ErrorHandler)TypeMarshaller.readObject((class$oracle$dss$util$ErrorHandler == null)?(class$oracle$dss$util$ErrorHandler = class$("oracle.dss.util.ErrorHandler")):class$oracle$dss$util$ErrorHandler, bHandler);
      // The marshaller maps oid to a server object. If that object is not a
      // PersistenceManagerObjectImpl, the cast throws and the error reaches processException.
      PersistenceManagerObjectImpl obj =
          (PersistenceManagerObjectImpl)getMarshaller().getObject(oid, (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null)?
                                                                  (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl = class$("oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl")):class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl);
      obj.addErrorHandler(handler);
      // The piggyback is attached even when there is no result value, so it accompanies every
      // successful reply.
      return new PiggybackReturn(null, getPiggyback());
    } catch (oracle.jbo.JboException jbe) {
      processException(jbe);
    } catch (Exception e) {
      // Non-JBO failures go to processException as they are here, while many sibling
      // PersistenceManager_ operations wrap them in DSSExceptionCarrier first.
      processException(e);
    }
    // Reached only if processException returns normally; the client then receives a null reply.
    return null;
  }

  /**
   * Deserializes a listener and registers it with the persistence manager under oid; an empty
   * bListener registers null. Unlike addErrorHandler, this operation wraps non-JBO exceptions in
   * DSSExceptionCarrier before processException.
   */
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
      processException(jbe);
    } catch (Exception e) {
      // The carrier wraps the original exception before processException sees it. JboException
      // instances skip the wrapping because the first catch takes them.
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  /**
   * Links the object at a name to alias names and attributes on the persistence manager under oid.
   * The name arrives as one serialized Name, and the aliases and attributes as serialized arrays.
   * Each empty array becomes a null argument, not a zero-length array.
   */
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
        // ArrayMarshaller returns Object[], so each element is cast into a typed Name[] for the
        // call. A non-Name element throws ClassCastException, which the catch below handles.
        // Example: three serialized names give a Name[3] in the same order.
        Object[] objects = ArrayMarshaller.readObject((class$javax$naming$Name == null)?(class$javax$naming$Name = class$("javax.naming.Name")):class$javax$naming$Name, bAliases);
        aliases = new Name[objects.length];
        for (int i = 0; i < objects.length; i++)
          aliases[i] = (Name)objects[i];
      }
      Attribute[] attributes = null;
      if (bAttributes.length != 0) {
        // Same copy as for the aliases, producing an Attribute[] of matching length and order.
        Object[] objects = ArrayMarshaller.readObject((class$javax$naming$directory$Attribute == null)?(class$javax$naming$directory$Attribute = class$("javax.naming.directory.Attribute")):class$javax$naming$directory$Attribute, bAttributes);
        attributes = new Attribute[objects.length];
        for (int i = 0; i < objects.length; i++)
          attributes[i] = (Attribute)objects[i];
      }
      PersistenceManagerObjectImpl obj =
          (PersistenceManagerObjectImpl)getMarshaller().getObject(oid, (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null)?
                                                                  (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl = class$("oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl")):class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl);
      // associate returns nothing, so the reply carries only the piggyback.
      obj.associate(name, aliases, attributes);
      return new PiggybackReturn(null, getPiggyback());
    } catch (oracle.jbo.JboException jbe) {
      processException(jbe);
    } catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }


  /**
   * Prepares a state agent tree received from a client for storage. Each agent is recorded in
   * agents, handle-valued references and reference resolvers are replaced by the component objects
   * they name, and children reached through aggregates are processed the same way. The agents list
   * serves as a visited set, so an agent shared by several aggregates, or reached again through a
   * cycle, is handled once and the recursion ends.
   */
  private void bindHelper(StateAgent agent, Vector agents) throws NamingException {
    // Recording the agent before descending is what stops a cycle from recursing forever: when a
    // child leads back to this agent, contains finds it already listed.
    agents.addElement(agent);
    Object reference = agent.getReference();
    // Only ObjectHandle values are converted; a null reference or one that is already a component
    // object is left as it is.
    if ((reference != null) && (reference instanceof ObjectHandle)) {
      DebugDiagnostic.println("Resolving reference object");
      // The unmarshalled object is cast to ComponentObject because setReference receives one here.
      // A handle to any other kind of object throws ClassCastException out of bind or rebind into
      // their catch.
      reference = (ComponentObject)getMarshaller().unMarshal((ObjectHandle)reference);
      agent.setReference((ComponentObject)reference);
    }
    Object referenceResolver = agent.getReferenceResolver();
    // Resolvers are converted by the same rule as references.
    if ((referenceResolver != null) && (referenceResolver instanceof ObjectHandle)) {
      DebugDiagnostic.println("Resolving reference resolver object");
      referenceResolver = (ComponentObject)getMarshaller().unMarshal((ObjectHandle)referenceResolver);
      agent.setReferenceResolver((ComponentObject)referenceResolver);
    }
    StateAggregate[] aggregates = agent.getAggregates();
    // contains compares with equals, so two distinct agents that compare equal count as one, and
    // only the first is descended into.
    for (int i = 0; i < aggregates.length; i++) {
      StateAgent aggregateAgent = aggregates[i].getChild();
      if (!agents.contains(aggregateAgent))
        bindHelper(aggregateAgent, agents);
    }
  }

  /**
   * Stores an object under a name with attributes through the persistence manager under oid. The
   * resulting PersistableAttributes is returned serialized, or there is no payload when bind
   * returns null. If the object is a StateAgent, the handles in its tree are first turned back
   * into component objects, so the stored state refers to live server objects.
   */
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
      // The initial capacity of 10 only sizes the visited list, which is discarded once the walk
      // finishes.
      if (object instanceof StateAgent) {
        Vector agents = new Vector(10);
        bindHelper((StateAgent)object, agents);
      }
      PersistenceManagerObjectImpl obj =
          (PersistenceManagerObjectImpl)getMarshaller().getObject(oid, (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null)?
                                                                  (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl = class$("oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl")):class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl);
      // bind receives the agent already rewritten in place by bindHelper.
      PersistableAttributes retVal = obj.bind(name, object, attributes);
      // Serialized with PersistableAttributes as the declared type, so the client decodes that
      // type.
      if (retVal != null)
        return new PiggybackReturn(TypeMarshaller.createStream((class$oracle$dss$util$persistence$PersistableAttributes == null)?(class$oracle$dss$util$persistence$PersistableAttributes = class$("oracle.dss.util.persistence.PersistableAttributes")):class$oracle$dss$util$persistence$PersistableAttributes, retVal), getPiggyback());
      else
        return new PiggybackReturn(null, getPiggyback());
    } catch (oracle.jbo.JboException jbe) {
      processException(jbe);
    } catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  /**
   * Registers an ObjectFactory, decoded from bFactory or null when the array is empty, with the
   * persistence manager under oid. No value is returned, and non-JBO exceptions reach
   * processException unwrapped.
   */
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
      processException(jbe);
    } catch (Exception e) {
      processException(e);
    }
    return null;
  }

  /**
   * Binds a StateHandler to a type string on the persistence manager under oid. The type arrives
   * as a plain CORBA string and needs no decoding; the handler is deserialized, or null for an
   * empty array.
   */
  public PiggybackReturn PersistenceManager_bindHandler(int oid,
                                                        String type,
                                                        byte[] bHandler) throws
      RemoteJboException {
    DebugDiagnostic.println(getClass().getName() +
                                                      " bindHandler invoked");
    try {
      String t = type;
      StateHandler handler = null;
      if (bHandler.length != 0)
        handler = (StateHandler)TypeMarshaller.readObject((class$oracle$dss$persistence$persistencemanager$common$StateHandler == null)?(class$oracle$dss$persistence$persistencemanager$common$StateHandler = class$("oracle.dss.persistence.persistencemanager.common.StateHandler")):class$oracle$dss$persistence$persistencemanager$common$StateHandler, bHandler);
      PersistenceManagerObjectImpl obj =
          (PersistenceManagerObjectImpl)getMarshaller().getObject(oid, (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null)?
                                                                  (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl = class$("oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl")):class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl);
      obj.bindHandler(t, handler);
      return new PiggybackReturn(null, getPiggyback());
    } catch (oracle.jbo.JboException jbe) {
      processException(jbe);
    } catch (Exception e) {
      processException(e);
    }
    return null;
  }


    /**
     * Closes the persistence manager under objId. Only the id travels, the reply has no payload,
     * and non-JBO failures are wrapped in DSSExceptionCarrier.
     */
    public PiggybackReturn PersistenceManager_close(int objId) 
                                                             throws RemoteJboException
    {
      DebugDiagnostic.println(this.getClass().getName() + " close invoked");

      try
      {
      ((PersistenceManagerObjectImpl) getMarshaller().getObject(objId, class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null ? class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl = class$("oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl") : class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).close();


      return new PiggybackReturn(null, getPiggyback());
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

    /**
     * Copies the object at a source name in this persistence manager to the manager given by
     * _arg2, under a destination name. _arg4 carries the copy options as an int passed through
     * unchanged.
     */
    public PiggybackReturn PersistenceManager_copy(int objId, byte[] _arg1 , 
                                                   ObjectHandle _arg2 , 
                                                   byte[] _arg3 , int _arg4 ) throws RemoteJboException
    {
      DebugDiagnostic.println(this.getClass().getName() + " copy invoked");

      try
      {
        Name sourceObjectName = null;
        if (_arg1.length != 0)
          sourceObjectName = (Name) TypeMarshaller.readObject(class$javax$naming$Name == null ? class$javax$naming$Name = class$("javax.naming.Name") : class$javax$naming$Name, _arg1);

        // The destination manager arrives as an ObjectHandle, not as bytes, and the marshaller
        // turns it back into the live object. A handle that does not resolve to a
        // PersistenceManagerObject fails at the cast, before copy is attempted.
        PersistenceManagerObject pmObject = (PersistenceManagerObject) getMarshaller().unMarshal(_arg2);


        Name destinationObjectName = null;
        if (_arg3.length != 0)
          destinationObjectName = (Name) TypeMarshaller.readObject(class$javax$naming$Name == null ? class$javax$naming$Name = class$("javax.naming.Name") : class$javax$naming$Name, _arg3);

        // Passed through unchanged; what the option value means is left to
        // PersistenceManagerObjectImpl.
        int copyOptions = _arg4;

      ((PersistenceManagerObjectImpl) getMarshaller().getObject(objId, class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null ? class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl = class$("oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl") : class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).copy(sourceObjectName,pmObject,destinationObjectName,copyOptions);


      return new PiggybackReturn(null, getPiggyback());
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

    /**
     * Creates a subcontext with attributes under the persistence manager for objId. The new
     * context is itself a persistence manager, so it is returned as a marshalled ObjectHandle
     * serialized into the reply, not as the object's own serialized state.
     */
    public PiggybackReturn PersistenceManager_createSubcontext(int objId, byte[] _arg1 , 
                                                               byte[] _arg2 ) throws RemoteJboException
    {
      DebugDiagnostic.println(this.getClass().getName() + " createSubcontext invoked");

      try
      {
        Name _name = null;
        if (_arg1.length != 0)
         _name = (Name) TypeMarshaller.readObject(class$javax$naming$Name == null ? class$javax$naming$Name = class$("javax.naming.Name") : class$javax$naming$Name, _arg1);

        Attributes _attrs = null;
        if (_arg2.length != 0)
          _attrs = (Attributes) TypeMarshaller.readObject(class$javax$naming$directory$Attributes == null ? class$javax$naming$directory$Attributes = class$("javax.naming.directory.Attributes") : class$javax$naming$directory$Attributes , _arg2);


      PersistenceManagerObject retVal = ((PersistenceManagerObjectImpl) getMarshaller().getObject(objId, class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null ? class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl = class$("oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl") : class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).createSubcontext(_name , _attrs);

        ObjectHandle _handle = (ObjectHandle) getMarshaller().marshal(retVal);

      // Serialized with ObjectHandle as the declared type, so the client reads back a handle, not
      // a copy of the context.
      return new PiggybackReturn(TypeMarshaller.createStream(class$oracle$jbo$common$remote$ObjectHandle == null ? class$oracle$jbo$common$remote$ObjectHandle = class$("oracle.jbo.common.remote.ObjectHandle") : class$oracle$jbo$common$remote$ObjectHandle , _handle), getPiggyback());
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

    /**
     * Removes the subcontext at the decoded name from the persistence manager under objId; an
     * empty name array passes null. No value is returned.
     */
    public PiggybackReturn PersistenceManager_destroySubcontext(int objId, byte[] _arg1) 
                                                                  throws RemoteJboException
    {
      DebugDiagnostic.println(this.getClass().getName() + " destroySubcontext invoked");

      try
      {
        Name _name = null;
        if (_arg1.length != 0)
          _name = (Name) TypeMarshaller.readObject(class$javax$naming$Name == null ? class$javax$naming$Name = class$("javax.naming.Name") : class$javax$naming$Name, _arg1);


      ((PersistenceManagerObjectImpl) getMarshaller().getObject(objId, class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null ? class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl = class$("oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl") : class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).destroySubcontext(_name);


      return new PiggybackReturn(null, getPiggyback());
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

    /**
     * Removes associations, given as attributes, from the object at a name. As in associate, the
     * attributes are rebuilt element by element from ArrayMarshaller's Object[] into an
     * Attribute[] before the call.
     */
    public PiggybackReturn PersistenceManager_dissociate(int objId, byte[] _arg1 , 
                                                         byte[] _arg2 ) 
                                               throws RemoteJboException
    {
      DebugDiagnostic.println(this.getClass().getName() + " dissociate invoked");

      try
      {
        Name objectName = null;
        if (_arg1.length != 0)
          objectName = (Name) TypeMarshaller.readObject(class$javax$naming$Name == null ? class$javax$naming$Name = class$("javax.naming.Name") : class$javax$naming$Name, _arg1);

        Attribute[] attributeObjects = null;
        if (_arg2.length != 0)
        {
          // An empty input leaves attributeObjects null rather than a zero-length array; otherwise
          // every element is cast to Attribute in order.
          Object[] cookies = ArrayMarshaller.readObject(class$javax$naming$directory$Attribute == null ? class$javax$naming$directory$Attribute = class$("javax.naming.directory.Attribute") : class$javax$naming$directory$Attribute, _arg2);
          attributeObjects = new Attribute[cookies.length];
          for (int i = 0; i < cookies.length; i++)
            attributeObjects[i] = (Attribute) cookies[i];
        }

        ((PersistenceManagerObjectImpl) getMarshaller().getObject(objId, class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null ? class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl = class$("oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl") : class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).dissociate(objectName,attributeObjects);


        return new PiggybackReturn(null, getPiggyback());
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

    /**
     * Asks the persistence manager under objId to dump itself. Only the id travels, nothing is
     * returned but the piggyback, and non-JBO errors reach processException unwrapped.
     */
    public PiggybackReturn PersistenceManager_dump(int objId) 
                                                throws RemoteJboException
    {
      DebugDiagnostic.println(this.getClass().getName() + " dump invoked");

      try
      {
        ((PersistenceManagerObjectImpl) getMarshaller().getObject(objId, class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null ? class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl = class$("oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl") : class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).dump();


        return new PiggybackReturn(null, getPiggyback());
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

    /**
     * Exports a subcontext, selected by the decoded attributes, to path and returns the manager's
     * boolean result in a PiggybackBoolean. The path is a plain string, so only the attributes
     * need decoding.
     */
    public PiggybackBoolean PersistenceManager_exportSubcontext(int objId, byte[] _arg1 , 
                                                                String _arg2) 
                                                      throws RemoteJboException
    {
      DebugDiagnostic.println(this.getClass().getName() + " exportSubcontext invoked");

      try
      {
        Attributes attributesObject = null;
        if (_arg1.length != 0)
          attributesObject = (Attributes) TypeMarshaller.readObject(class$javax$naming$directory$Attributes == null ? class$javax$naming$directory$Attributes = class$("javax.naming.directory.Attributes") : class$javax$naming$directory$Attributes, _arg1);

        String path = _arg2;

        boolean retVal = ((PersistenceManagerObjectImpl) getMarshaller().getObject(objId, class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null ? class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl = class$("oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl") : class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).exportSubcontext(attributesObject,path);


      return new PiggybackBoolean(retVal, getPiggyback());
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

    /**
     * Variant of exportSubcontext that takes a path and a TransferControl for the transfer options
     * and returns the boolean outcome in a PiggybackBoolean. Unlike the first export variant, it
     * wraps non-JBO failures in DSSExceptionCarrier.
     */
    public PiggybackBoolean PersistenceManager_exportSubcontext2(int objId, String _arg1 , 
                                                                 byte[] _arg2) 
                                                       throws RemoteJboException
    {
      DebugDiagnostic.println(this.getClass().getName() + " exportSubcontext2 invoked");

      try
      {
        String path = _arg1;

        TransferControl transferOptions = null;
        if (_arg2.length != 0)
          transferOptions = (TransferControl) TypeMarshaller.readObject(class$oracle$dss$persistence$persistencemanager$common$TransferControl == null ? class$oracle$dss$persistence$persistencemanager$common$TransferControl = class$("oracle.dss.persistence.persistencemanager.common.TransferControl") : class$oracle$dss$persistence$persistencemanager$common$TransferControl, _arg2);


        boolean retVal = ((PersistenceManagerObjectImpl) getMarshaller().getObject(objId, class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null ? class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl = class$("oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl") : class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).exportSubcontext2(path,transferOptions);


      return new PiggybackBoolean(retVal, getPiggyback());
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

    /**
     * Fetches the access-control list of the persistence manager under objId. The AclObject is
     * returned as a marshalled handle, so it stays on the server and is reached through that
     * handle rather than copied to the client.
     */
    public PiggybackReturn PersistenceManager_getAcl(int objId) throws RemoteJboException
    {
      DebugDiagnostic.println(this.getClass().getName() + " getAcl invoked");

      try
      {
      AclObject retVal = ((PersistenceManagerObjectImpl) getMarshaller().getObject(objId, class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null ? class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl = class$("oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl") : class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).getAcl();

        ObjectHandle _handle = (ObjectHandle) getMarshaller().marshal(retVal);

      return new PiggybackReturn(TypeMarshaller.createStream(class$oracle$jbo$common$remote$ObjectHandle == null ? class$oracle$jbo$common$remote$ObjectHandle = class$("oracle.jbo.common.remote.ObjectHandle") : class$oracle$jbo$common$remote$ObjectHandle , _handle), getPiggyback());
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

    /**
     * Returns the object associated with a name under one attribute. A non-null result is
     * serialized as Object, so it must be serializable by TypeMarshaller; a null result gives a
     * reply with no payload.
     */
    public PiggybackReturn PersistenceManager_getAssociateObject(int objId, byte[] _arg1 , 
                                                                 byte[] _arg2 ) 
                                                       throws RemoteJboException
    {
      DebugDiagnostic.println(this.getClass().getName() + " getAssociateObject invoked");

      try
      {
        Name objectName = null;
        if (_arg1.length != 0)
          objectName = (Name) TypeMarshaller.readObject(class$javax$naming$Name == null ? class$javax$naming$Name = class$("javax.naming.Name") : class$javax$naming$Name, _arg1);

        // Unlike associate and dissociate, this decodes a single Attribute, not an array.
        Attribute attributeObjects = null;
        if (_arg2.length != 0)
          attributeObjects = (Attribute) TypeMarshaller.readObject(class$javax$naming$directory$Attribute == null ? class$javax$naming$directory$Attribute = class$("javax.naming.directory.Attribute") : class$javax$naming$directory$Attribute, _arg2);

        Object retVal = ((PersistenceManagerObjectImpl) getMarshaller().getObject(objId, class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null ? class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl = class$("oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl") : class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).getAssociateObject(objectName,attributeObjects);

    // Null is mapped to an empty payload instead of being serialized.
    if (retVal == null)
    return new PiggybackReturn(null, getPiggyback());

    else
        return new PiggybackReturn(TypeMarshaller.createStream(class$java$lang$Object == null ? class$java$lang$Object = class$("java.lang.Object") : class$java$lang$Object , retVal), getPiggyback());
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

    /**
     * Passes a name and a String[] of attribute ids to getAttributes and returns the Attributes
     * serialized, or nothing when the manager returns null. An empty id array reaches
     * getAttributes as null.
     */
    public PiggybackReturn PersistenceManager_getAttributes(int objId, byte[] _arg1 , 
                                                            byte[] _arg2 ) 
                                                  throws RemoteJboException
    {
      DebugDiagnostic.println(this.getClass().getName() + " getAttributes invoked");

      try
      {
        Name objectName = null;
        if (_arg1.length != 0)
          objectName = (Name) TypeMarshaller.readObject(class$javax$naming$Name == null ? class$javax$naming$Name = class$("javax.naming.Name") : class$javax$naming$Name, _arg1);

        String[] attributeIdObject = null;
        if (_arg2.length != 0)
        {
          // The ids arrive as a serialized array of String and are copied into a String[] of the
          // same length for the call.
          Object[] cookies = ArrayMarshaller.readObject(class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String") : class$java$lang$String, _arg2);
          attributeIdObject = new String[cookies.length];
          for (int i = 0; i < cookies.length; i++)
            attributeIdObject[i] = (String) cookies[i];
        }
        Attributes retVal = ((PersistenceManagerObjectImpl) getMarshaller().getObject(objId, class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null ? class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl = class$("oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl") : class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).getAttributes(objectName,attributeIdObject);
    if (retVal == null)
    return new PiggybackReturn(null, getPiggyback());

    else
        return new PiggybackReturn(TypeMarshaller.createStream(class$javax$naming$directory$Attributes == null ? class$javax$naming$directory$Attributes = class$("javax.naming.directory.Attributes") : class$javax$naming$directory$Attributes , retVal), getPiggyback());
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

	/**
	 * Returns the object at path from the persistence manager under objId, choosing the reply form
	 * by the result's type. Null gives no payload. Another persistence manager gives a marshalled
	 * handle, so it stays on the server. Anything else is serialized as an Object.
	 */
	public PiggybackReturn PersistenceManager_getObject(
		int objId, String inPath) throws RemoteJboException
	{
		DebugDiagnostic.println(
			this.getClass().getName() + " getObject invoked");
		try
		{
			String path = inPath;
			Object _obj0 =
				((PersistenceManagerObjectImpl) getMarshaller().getObject(
					objId,
					class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null
						? class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl =
								class$(
										"oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl")
						: class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).getObject(
					path);
			// Tested first, so a missing object yields an empty payload before either type test
			// runs.
			if (null == _obj0)
			{
				return new PiggybackReturn(null, getPiggyback());
			}
			else if (_obj0 instanceof PersistenceManagerObject)
			{
				// A persistence manager is sent as a marshalled handle, serialized with
				// ObjectHandle as its declared type, instead of by value.
				ObjectHandle _handle =
					(ObjectHandle) getMarshaller().marshal(_obj0);
				return new PiggybackReturn(
					TypeMarshaller.createStream(
						class$oracle$jbo$common$remote$ObjectHandle == null
							? class$oracle$jbo$common$remote$ObjectHandle =
									class$("oracle.jbo.common.remote.ObjectHandle")
							: class$oracle$jbo$common$remote$ObjectHandle,
						_handle),
					getPiggyback());
			}
			else
			{
				// Before a state agent is serialized, lookupHelper turns the live component
				// objects in its tree into handles. This is the reverse of what bind does on the
				// way in.
				if (_obj0 instanceof StateAgent)
				{
					lookupHelper((StateAgent) _obj0);
				}
				return new PiggybackReturn(
					TypeMarshaller.createStream(
						class$java$lang$Object == null
							? class$java$lang$Object = class$("java.lang.Object")
							: class$java$lang$Object,
						_obj0),
					getPiggyback());
			}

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

	/**
	 * Returns the definition name stored for the object at path as a serialized String, or no
	 * payload when there is none. Only the id and the plain path travel in, and non-JBO errors go
	 * to processException unwrapped.
	 */
	public PiggybackReturn PersistenceManager_getObjectDefName(
		int objId, String inPath)
		throws RemoteJboException
	{
		DebugDiagnostic.println(
			this.getClass().getName() + " getObjectDefName invoked");
		try
		{
			String path = inPath;
			String _obj0 =
				((PersistenceManagerObjectImpl) getMarshaller().getObject(
					objId,
					class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null
						? class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl =
								class$(
										"oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl")
						: class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).getObjectDefName(
					path);
			if (null == _obj0)
			{
				return new PiggybackReturn(null, getPiggyback());
			}
			return new PiggybackReturn(
				TypeMarshaller.createStream(
					class$java$lang$String == null
						? class$java$lang$String = class$("java.lang.String")
						: class$java$lang$String,
					_obj0),
				getPiggyback());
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

	/**
	 * Returns the definition object for path, serialized as Object. Unlike getObject, no handle or
	 * state agent handling is applied, so whatever the manager returns must be serializable as it
	 * is.
	 */
	public PiggybackReturn PersistenceManager_getObjectDefinition(
		int objId, String inPath)
		throws RemoteJboException
	{
		DebugDiagnostic.println(
			this.getClass().getName() + " getObjectDefinition invoked");
		try
		{
			String path = inPath;
			Object _obj0 =
				((PersistenceManagerObjectImpl) getMarshaller().getObject(
					objId,
					class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null
						? class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl =
								class$(
										"oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl")
						: class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).getObjectDefinition(
					path);
			if (null == _obj0)
			{
				return new PiggybackReturn(null, getPiggyback());
			}
			return new PiggybackReturn(
				TypeMarshaller.createStream(
					class$java$lang$Object == null
						? class$java$lang$Object = class$("java.lang.Object")
						: class$java$lang$Object,
					_obj0),
				getPiggyback());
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

	/**
	 * Returns the instance class name recorded for the object at path as a serialized String, with
	 * null mapped to an empty payload. It is the read side of setObjectInstanceClassName.
	 */
	public PiggybackReturn PersistenceManager_getObjectInstanceClassName(
		int objId, String inPath)
		throws RemoteJboException
	{
		DebugDiagnostic.println(
			this.getClass().getName()
				+ " getObjectInstanceClassName invoked");
		try
		{
			String path = inPath;
			String _obj0 =
				((PersistenceManagerObjectImpl) getMarshaller().getObject(
					objId,
					class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null
						? class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl =
								class$(
										"oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl")
						: class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).getObjectInstanceClassName(
					path);
			if (null == _obj0)
			{
				return new PiggybackReturn(null, getPiggyback());
			}
			return new PiggybackReturn(
				TypeMarshaller.createStream(
					class$java$lang$String == null
						? class$java$lang$String = class$("java.lang.String")
						: class$java$lang$String,
					_obj0),
				getPiggyback());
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

	/**
	 * Imports from the given path into the persistence manager under objId and returns its boolean
	 * result. Unlike importSubcontext2, no TransferControl is sent.
	 */
	public PiggybackBoolean PersistenceManager_importSubcontext(
		int objId, String inPath)
		throws RemoteJboException
	{
		DebugDiagnostic.println(
			this.getClass().getName() + " importSubcontext invoked");
		try
		{
			String path = inPath;
			boolean _obj0 =
				((PersistenceManagerObjectImpl) getMarshaller().getObject(
					objId,
					class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null
						? class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl =
								class$(
										"oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl")
						: class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl))
					.importSubcontext(
					path);
			return new PiggybackBoolean(_obj0, getPiggyback());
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

	/**
	 * Imports from path under a TransferControl decoded from controlBytes and returns the boolean
	 * outcome. This variant wraps non-JBO exceptions in DSSExceptionCarrier; importSubcontext
	 * passes them unwrapped.
	 */
	public PiggybackBoolean PersistenceManager_importSubcontext2(
		int objId, String inPath, byte[] controlBytes)
		throws RemoteJboException
	{
		DebugDiagnostic.println(
			this.getClass().getName() + " importSubcontext2 invoked");
		try
		{
			String path = inPath;

			// An empty byte array stands for a null argument
			TransferControl control = null;
			if (controlBytes.length != 0)
				control =
					(TransferControl) TypeMarshaller.readObject(
						class$oracle$dss$persistence$persistencemanager$common$TransferControl
							== null
							? class$oracle$dss$persistence$persistencemanager$common$TransferControl =
									class$(
											"oracle.dss.persistence.persistencemanager.common.TransferControl")
							: class$oracle$dss$persistence$persistencemanager$common$TransferControl,
						controlBytes);

			boolean _obj0 =
				((PersistenceManagerObjectImpl) getMarshaller().getObject(
					objId,
					class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null
						? class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl =
								class$(
										"oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl")
						: class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl))
					.importSubcontext2(
					path, control);
			return new PiggybackBoolean(_obj0, getPiggyback());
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

	/**
	 * Lists the context at the decoded name and returns the Vector serialized as a whole, so its
	 * elements must be serializable; a null Vector gives no payload. An empty nameBytes lists with
	 * a null name.
	 */
	public PiggybackReturn PersistenceManager_list(int objId, byte[] nameBytes)
		throws RemoteJboException
	{
		DebugDiagnostic.println(this.getClass().getName() + " list invoked");
		try
		{
			Name name = null;
			if (nameBytes.length != 0)
				name =
					(Name) TypeMarshaller.readObject(
						class$javax$naming$Name == null
							? class$javax$naming$Name = class$("javax.naming.Name")
							: class$javax$naming$Name,
						nameBytes);

			java.util.Vector _obj0 =
				((PersistenceManagerObjectImpl) getMarshaller().getObject(
					objId,
					class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null
						? class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl =
								class$(
										"oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl")
						: class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).list(
					name);
			if (null == _obj0)
			{
				return new PiggybackReturn(null, getPiggyback());
			}
			return new PiggybackReturn(
				TypeMarshaller.createStream(
					class$java$util$Vector == null
						? class$java$util$Vector = class$("java.util.Vector")
						: class$java$util$Vector,
					_obj0),
				getPiggyback());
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

	/**
	 * Passes a name, an array of attribute names and one Attribute to listAssociates and returns
	 * the Vector serialized. Each of the three byte arrays decodes independently, and any empty
	 * one becomes null.
	 */
	public PiggybackReturn PersistenceManager_listAssociates(
		int objId, byte[] nameBytes, byte[] attrNamesBytes, byte[] attrBytes)
		throws RemoteJboException
	{
		DebugDiagnostic.println(
			this.getClass().getName() + " listAssociates invoked");
		try
		{
			Name name = null;
			if (nameBytes.length != 0)
				name =
					(Name) TypeMarshaller.readObject(
						class$javax$naming$Name == null
							? class$javax$naming$Name = class$("javax.naming.Name")
							: class$javax$naming$Name,
						nameBytes);

			// The attribute names arrive as a serialized String array and are copied into a
			// String[]. For example, two names give a String[2] in the order sent.
			String _attrNames[] = null;
			if (attrNamesBytes.length != 0)
			{
				Object _localobjs[] =
					ArrayMarshaller.readObject(
						class$java$lang$String == null
							? class$java$lang$String = class$("java.lang.String")
							: class$java$lang$String,
						attrNamesBytes);
				_attrNames = new String[_localobjs.length];
				for (int t1 = 0; t1 < _localobjs.length; t1++)
				{
					_attrNames[t1] = (String) _localobjs[t1];
				}
			}

			Attribute attr = null;
			if (attrBytes.length != 0)
				attr =
					(Attribute) TypeMarshaller.readObject(
						class$javax$naming$directory$Attribute == null
							? class$javax$naming$directory$Attribute =
									class$(
											"javax.naming.directory.Attribute")
							: class$javax$naming$directory$Attribute,
						attrBytes);

			java.util.Vector _obj0 =
				((PersistenceManagerObjectImpl) getMarshaller().getObject(
					objId,
					class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null
						? class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl =
								class$(
										"oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl")
						: class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).listAssociates(
					name, _attrNames, attr);
			if (null == _obj0)
			{
				return new PiggybackReturn(null, getPiggyback());
			}
			return new PiggybackReturn(
				TypeMarshaller.createStream(
					class$java$util$Vector == null
						? class$java$util$Vector = class$("java.util.Vector")
						: class$java$util$Vector,
					_obj0),
				getPiggyback());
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

	/**
	 * Same shape as list: decodes an optional name, calls listBindings on the persistence manager
	 * under objId and returns the Vector serialized. Null maps to no payload, and non-JBO errors
	 * are wrapped.
	 */
	public PiggybackReturn PersistenceManager_listBindings(
		int objId, byte[] nameBytes)
		throws RemoteJboException
	{
		DebugDiagnostic.println(
			this.getClass().getName() + " listBindings invoked");
		try
		{
			Name name = null;
			if (nameBytes.length != 0)
				name =
					(Name) TypeMarshaller.readObject(
						class$javax$naming$Name == null
							? class$javax$naming$Name = class$("javax.naming.Name")
							: class$javax$naming$Name,
						nameBytes);

			java.util.Vector _obj0 =
				((PersistenceManagerObjectImpl) getMarshaller().getObject(
					objId,
					class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null
						? class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl =
								class$(
										"oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl")
						: class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).listBindings(
					name);
			if (null == _obj0)
			{
				return new PiggybackReturn(null, getPiggyback());
			}
			return new PiggybackReturn(
				TypeMarshaller.createStream(
					class$java$util$Vector == null
						? class$java$util$Vector = class$("java.util.Vector")
						: class$java$util$Vector,
					_obj0),
				getPiggyback());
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

	/**
	 * Returns the Vector from listDependents for the decoded name, serialized, or no payload when
	 * the manager returns null. The name is decoded only when nameBytes is non-empty.
	 */
	public PiggybackReturn PersistenceManager_listDependents(
		int objId, byte[] nameBytes)
		throws RemoteJboException
	{
		DebugDiagnostic.println(
			this.getClass().getName() + " listDependents invoked");
		try
		{
			Name name = null;
			if (nameBytes.length != 0)
				name =
					(Name) TypeMarshaller.readObject(
						class$javax$naming$Name == null
							? class$javax$naming$Name = class$("javax.naming.Name")
							: class$javax$naming$Name,
						nameBytes);

			java.util.Vector _obj0 =
				((PersistenceManagerObjectImpl) getMarshaller().getObject(
					objId,
					class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null
						? class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl =
								class$(
										"oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl")
						: class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).listDependents(
					name);
			if (null == _obj0)
			{
				return new PiggybackReturn(null, getPiggyback());
			}
			return new PiggybackReturn(
				TypeMarshaller.createStream(
					class$java$util$Vector == null
						? class$java$util$Vector = class$("java.util.Vector")
						: class$java$util$Vector,
					_obj0),
				getPiggyback());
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

	/**
	 * Returns the String[] from listHandler. Because the result is an array, it is serialized with
	 * ArrayMarshaller rather than TypeMarshaller, so the client must decode it as an array.
	 */
	public PiggybackReturn PersistenceManager_listHandler(int objId)
		throws RemoteJboException
	{
		DebugDiagnostic.println(
			this.getClass().getName() + " listHandler invoked");
		try
		{
			String _obj0[] =
				((PersistenceManagerObjectImpl) getMarshaller().getObject(
					objId,
					class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null
						? class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl =
								class$(
										"oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl")
						: class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).listHandler();
			// A null array is answered with no payload rather than an empty serialized array.
			if (null == _obj0)
			{
				return new PiggybackReturn(null, getPiggyback());
			}
			return new PiggybackReturn(
				ArrayMarshaller.createStream(
					class$java$lang$String == null
						? class$java$lang$String = class$("java.lang.String")
						: class$java$lang$String,
					_obj0),
				getPiggyback());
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

  /**
   * Passes a decoded Name, an array of attribute names and an Attribute to listReferringAssociates
   * and returns the Vector serialized, or nothing for null. The argument decoding follows
   * listAssociates exactly.
   */
  public PiggybackReturn PersistenceManager_listReferringAssociates
  (
    int objectId, byte[] name, byte[] names, byte[] id
  ) throws RemoteJboException {

    DebugDiagnostic.println(getClass().getName()+" listReferringAssociates invoked");
    try {

      Name nameVal = null;
      if (name.length != 0) {
        nameVal = (Name)
                  TypeMarshaller.readObject((class$javax$naming$Name == null ? 
                                            (class$javax$naming$Name=class$("javax.naming.Name")) : 
                                            class$javax$naming$Name),name);
      }

      String[] nameArray = null;
      if (names.length != 0) {
        Object[] namesResult = ArrayMarshaller.readObject((class$java$lang$String
                               == null ? (class$java$lang$String=class$("java.lang.String")) :
                               class$java$lang$String), names);
        nameArray = new String[namesResult.length];
        for (int i = 0; i < namesResult.length; i++) {
          nameArray[i] = (String)namesResult[i];
        }
      }

      Attribute idVal = null;
      if (id.length != 0) {
        idVal = (Attribute)
                  TypeMarshaller.readObject((class$javax$naming$directory$Attribute == null ? 
                                            (class$javax$naming$directory$Attribute=class$("javax.naming.directory.Attribute")) : 
                                            class$javax$naming$directory$Attribute),id);
      }

      // The class name is built by concatenating two literals, which gives the same fully
      // qualified name used elsewhere in this class.
      Vector result = ((PersistenceManagerObjectImpl)
                       getMarshaller().getObject(objectId, (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl
                       == null ? (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl=
                       class$("oracle.dss.persistence.persistencemanager.server."+
                       "PersistenceManagerObjectImpl")) : 
                       class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)))
                      .listReferringAssociates (nameVal, nameArray, idVal);
      if (result == null) {
        return new PiggybackReturn(null, getPiggyback());
      } else {  
        return new PiggybackReturn(TypeMarshaller.createStream((class$java$util$Vector
               == null ? (class$java$util$Vector=class$("java.util.Vector")) : 
               class$java$util$Vector),result),getPiggyback());
      }
    } catch (JboException jboe) {
      processException(jboe);
    } catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  /**
   * Prepares a state agent tree for sending to a client, the reverse of bindHelper. References and
   * resolvers that are component objects become marshalled handles, and every aggregate child is
   * processed recursively. No visited list is kept here, so the walk follows every path through
   * the aggregates.
   */
  private void lookupHelper(StateAgent agent) throws NamingException {

    Object reference = agent.getReference();
    // Only ComponentObject values are marshalled; other references are left alone and are
    // serialized with the agent.
    if ((reference != null) && (reference instanceof ComponentObject)) {
      DebugDiagnostic.println("Resolving reference object");
      // The handle replaces the component in the agent, so serializing the agent afterwards does
      // not try to copy the server object.
      ObjectHandle componentHandle = (ObjectHandle)getMarshaller().marshal(reference);
      agent.setReference(componentHandle);
    }

    Object referenceResolver = agent.getReferenceResolver();
    if ((referenceResolver != null) && (referenceResolver instanceof ComponentObject)) {
      DebugDiagnostic.println("Resolving reference resolver object");
      ObjectHandle resolverHandle = (ObjectHandle)getMarshaller().marshal(referenceResolver);
      agent.setReferenceResolver(resolverHandle);
    }

    StateAggregate aggregates[] = agent.getAggregates();
    // Each aggregate's child agent is converted in turn, depth first.
    for ( int i = 0 ; i < aggregates.length ; i++ ) {
      DebugDiagnostic.println("aggregate exists");
      StateAgent aggregate = aggregates[i].getChild();
      lookupHelper(aggregate);
    }
  }

  /**
   * Looks up a name with an environment on the persistence manager under objectId. Handles in the
   * environment are resolved first. The result is returned as in getObject: nothing for null, a
   * handle for a persistence manager, and otherwise the serialized object, after any state agent
   * in it has had its components turned into handles.
   */
  public PiggybackReturn PersistenceManager_lookup
  (
    int objectId, byte[] name, byte[] environment
  ) throws RemoteJboException {

    DebugDiagnostic.println(getClass().getName()+" lookup invoked");
    try {

      Name nameVal = null;
      if (name.length != 0) {
        nameVal = (Name)
                  TypeMarshaller.readObject((class$javax$naming$Name == null ? 
                                            (class$javax$naming$Name=class$("javax.naming.Name")) : 
                                            class$javax$naming$Name),name);
      }

      Hashtable env = null;
      if (environment.length != 0) {
        env = (Hashtable)
              TypeMarshaller.readObject((class$java$util$Hashtable == null ? 
                                        (class$java$util$Hashtable=class$("java.util.Hashtable")) : 
                                        class$java$util$Hashtable),environment);
      }

      // Resolving before the lookup lets environment entries that the client sent as handles reach
      // it as live objects.
      resolveEnvironment(env);
      Object result = ((PersistenceManagerObjectImpl)
                       getMarshaller().getObject(objectId, (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl
                       == null ? (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl=
                       class$("oracle.dss.persistence.persistencemanager.server."+
                       "PersistenceManagerObjectImpl")) : 
                       class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)))
                      .lookup (nameVal, env);
      if (result == null) {
        return new PiggybackReturn(null, getPiggyback());
      } else if (result instanceof PersistenceManagerObject) {
        // A result that is itself a persistence manager stays on the server and goes back as a
        // handle, as in getObject.
        ObjectHandle handle = (ObjectHandle)getMarshaller().marshal(result);
        return new PiggybackReturn(TypeMarshaller.createStream((class$oracle$jbo$common$remote$ObjectHandle
			       == null ? (class$oracle$jbo$common$remote$ObjectHandle=
			       class$("oracle.jbo.common.remote.ObjectHandle")) : 
                               class$oracle$jbo$common$remote$ObjectHandle),handle),getPiggyback());
      } else {  
        // State agents carry component references that must be sent as handles
        if (result instanceof StateAgent) {
          lookupHelper((StateAgent)result);
        }
        return new PiggybackReturn(TypeMarshaller.createStream((class$java$lang$Object
               == null ? (class$java$lang$Object=class$("java.lang.Object")) : 
               class$java$lang$Object),result),getPiggyback());
      }
    } catch (JboException jboe) {
      processException(jboe);
    } catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  /**
   * Looks up the definition for a name and returns it serialized as Object, or no payload for
   * null. In contrast to lookup, no handle conversion is applied.
   */
  public PiggybackReturn PersistenceManager_lookupDefinition
  (
    int objectId, byte[] name
  ) throws RemoteJboException {

    DebugDiagnostic.println(getClass().getName()+" lookupDefinition invoked");
    try {

      Name nameVal = null;
      if (name.length != 0) {
        nameVal = (Name)
                  TypeMarshaller.readObject((class$javax$naming$Name == null ? 
                                            (class$javax$naming$Name=class$("javax.naming.Name")) : 
                                            class$javax$naming$Name),name);
      }

      Object result = ((PersistenceManagerObjectImpl)
                       getMarshaller().getObject(objectId, (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl
                       == null ? (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl=
                       class$("oracle.dss.persistence.persistencemanager.server."+
                       "PersistenceManagerObjectImpl")) : 
                       class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)))
                      .lookupDefinition (nameVal);
      if (result == null) {
        return new PiggybackReturn(null, getPiggyback());
      } else {  
        return new PiggybackReturn(TypeMarshaller.createStream((class$java$lang$Object ==
                                null ? (class$java$lang$Object=class$("java.lang.Object")) : 
                                class$java$lang$Object),result),getPiggyback());
      }
    } catch (JboException jboe) {
      processException(jboe);
    } catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  /**
   * Applies an array of javax.naming.directory.ModificationItem, each pairing an operation with an
   * attribute, to the object at a name. The items are rebuilt into a typed array in the order
   * sent, and nothing is returned.
   */
  public PiggybackReturn PersistenceManager_modifyAttributes
  (
    int objectId, byte[] name, byte[] modificationItem
  ) throws RemoteJboException {

    DebugDiagnostic.println(getClass().getName()+" modifyAttributes invoked");
    try {

      Name nameVal = null;
      if (name.length != 0) {
        nameVal = (Name)
                  TypeMarshaller.readObject((class$javax$naming$Name == null ? 
                                            (class$javax$naming$Name=class$("javax.naming.Name")) : 
                                            class$javax$naming$Name),name);
      }

      ModificationItem[] attrs = null;
      if (modificationItem.length != 0) {
        Object[] attributeResult = ArrayMarshaller.readObject((class$javax$naming$directory$ModificationItem
                                    == null ? (class$javax$naming$directory$ModificationItem=
                                    class$("javax.naming.directory.ModificationItem"))
                                    : class$javax$naming$directory$ModificationItem), modificationItem);
        // The typed array has the decoded length, so item i here is item i from the client.
        attrs = new ModificationItem[attributeResult.length];
        for (int i = 0; i < attributeResult.length; i++) {
          attrs[i] = (ModificationItem)attributeResult[i];
        }
      }

      ((PersistenceManagerObjectImpl)
       getMarshaller().getObject(objectId, (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl
       == null ? (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl=
       class$("oracle.dss.persistence.persistencemanager.server."+
       "PersistenceManagerObjectImpl")) : 
       class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)))
      .modifyAttributes (nameVal, attrs);
      return new PiggybackReturn(null, getPiggyback());
    } catch (JboException jboe) {
      processException(jboe);
    } catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  /**
   * Moves the object at a name into another persistence manager, passed as an ObjectHandle and
   * unmarshalled to the live target. Nothing is returned.
   */
  public PiggybackReturn PersistenceManager_move
  (
    int objectId, byte[] name, ObjectHandle targetHandle
  ) throws RemoteJboException {

    DebugDiagnostic.println(getClass().getName()+" move invoked");
    try {

      Name nameVal = null;
      if (name.length != 0) {
        nameVal = (Name)
                  TypeMarshaller.readObject((class$javax$naming$Name == null ? 
                                            (class$javax$naming$Name=class$("javax.naming.Name")) : 
                                            class$javax$naming$Name),name);
      }

      // Unmarshalling happens before the source manager is looked up, so a bad handle fails before
      // move is reached.
      PersistenceManagerObject target = (PersistenceManagerObject)getMarshaller()
                                        .unMarshal(targetHandle);

      ((PersistenceManagerObjectImpl)
       getMarshaller().getObject(objectId, (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl
       == null ? (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl=
       class$("oracle.dss.persistence.persistencemanager.server."+
       "PersistenceManagerObjectImpl")) : 
       class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)))
      .move(nameVal, target);
      return new PiggybackReturn(null, getPiggyback());
    } catch (JboException jboe) {
      processException(jboe);
    } catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  /**
   * Same flow as bind but calls rebind: a decoded name, object and attributes, handle resolution
   * through bindHelper for a StateAgent object, and the PersistableAttributes result serialized,
   * or left out when null.
   */
  public PiggybackReturn PersistenceManager_rebind
  (
    int objectId, byte[] name, byte[] object, byte[] attributes
  ) throws RemoteJboException {

    DebugDiagnostic.println(getClass().getName()+" rebind invoked");
    try {

      Name nameVal = null;
      if (name.length != 0) {
        nameVal = (Name)
                  TypeMarshaller.readObject((class$javax$naming$Name == null ? 
                                            (class$javax$naming$Name=class$("javax.naming.Name")) : 
                                            class$javax$naming$Name),name);
      }

      Object objectVal = null;
      if (object.length != 0) {
        objectVal = TypeMarshaller.readObject((class$java$lang$Object == null ? 
                                              (class$java$lang$Object=class$("java.lang.Object")) : 
                                              class$java$lang$Object),object);
      }

      Attributes attrs = null;
      if (attributes.length != 0) {
        attrs = (Attributes)
                TypeMarshaller.readObject((class$javax$naming$directory$Attributes == null ? 
                                          (class$javax$naming$directory$Attributes=class$("javax.naming.directory.Attributes")) : 
                                          class$javax$naming$directory$Attributes),attributes);
      }

      // The resolution walk runs before the manager is looked up, so a handle that fails to
      // unmarshal aborts the call before rebind is reached.
      if (objectVal instanceof StateAgent) {
        Vector resources = new Vector(10);
        bindHelper((StateAgent)objectVal,resources);
      }

      PersistableAttributes result = ((PersistenceManagerObjectImpl)
                                       getMarshaller().getObject(objectId, (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl
                                       == null ? (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl=
                                       class$("oracle.dss.persistence.persistencemanager.server."+
                                       "PersistenceManagerObjectImpl")) : 
                                       class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)))
                                       .rebind(nameVal, objectVal, attrs);

      if (result == null) {
        return new PiggybackReturn(null, getPiggyback());
      } else {  
        return new PiggybackReturn(TypeMarshaller.createStream((class$oracle$dss$util$persistence$PersistableAttributes
               == null ? (class$oracle$dss$util$persistence$PersistableAttributes=class$("oracle.dss.util.persistence."+
               "PersistableAttributes")) : 
               class$oracle$dss$util$persistence$PersistableAttributes),result),getPiggyback());
      }
    } catch (JboException jboe) {
      processException(jboe);
    } catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  /**
   * Counterpart of addPersistenceManagerListener. It decodes the listener, null when the array is
   * empty, and asks the persistence manager under objectId to remove it. Nothing is returned but
   * the piggyback.
   */
  public PiggybackReturn PersistenceManager_removePersistenceManagerListener
  (
    int objectId, byte[] listener
  ) throws RemoteJboException {

    DebugDiagnostic.println(getClass().getName()+" removePersistenceManagerListener invoked");
    try {

      PersistenceManagerListener listenerVal = null;
      if (listener.length != 0) {
        listenerVal = (PersistenceManagerListener)
                      TypeMarshaller.readObject((class$oracle$dss$persistence$persistencemanager$common$PersistenceManagerListener
                      == null ? (class$oracle$dss$persistence$persistencemanager$common$PersistenceManagerListener=
                      class$("oracle.dss.persistence.persistencemanager.common."+
                      "PersistenceManagerListener")) : 
                      class$oracle$dss$persistence$persistencemanager$common$PersistenceManagerListener), listener);
      }

      ((PersistenceManagerObjectImpl)
       getMarshaller().getObject(objectId, (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl
       == null ? (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl=
       class$("oracle.dss.persistence.persistencemanager.server."+
       "PersistenceManagerObjectImpl")) : 
       class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)))
      .removePersistenceManagerListener(listenerVal);
      return new PiggybackReturn(null, getPiggyback());
    } catch (JboException jboe) {
      processException(jboe);
    } catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  /**
   * Renames the object at one decoded Name to another. Both names follow the
   * empty-array-means-null rule, and the reply has no payload.
   */
  public PiggybackReturn PersistenceManager_rename
  (
    int objectId, byte[] name, byte[] newName
  ) throws RemoteJboException {

    DebugDiagnostic.println(getClass().getName()+" rename invoked");
    try {

      Name nameVal = null;
      if (name.length != 0) {
        nameVal = (Name)
                  TypeMarshaller.readObject((class$javax$naming$Name == null ? 
                                            (class$javax$naming$Name=class$("javax.naming.Name")) : 
                                            class$javax$naming$Name),name);
      }

      Name newNameVal = null;
      if (newName.length != 0) {
        newNameVal = (Name)
                     TypeMarshaller.readObject((class$javax$naming$Name == null ? 
                                               (class$javax$naming$Name=class$("javax.naming.Name")) : 
                                               class$javax$naming$Name),newName);
      }

      ((PersistenceManagerObjectImpl)
       getMarshaller().getObject(objectId, (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl
       == null ? (class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl=
       class$("oracle.dss.persistence.persistencemanager.server."+
       "PersistenceManagerObjectImpl")) : 
       class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)))
      .rename(nameVal, newNameVal);
      return new PiggybackReturn(null, getPiggyback());
    } catch (JboException jboe) {
      processException(jboe);
    } catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  /**
   * Passes a Name, an Attributes set and a String[] to search on the persistence manager under
   * objId. The matches come back as one serialized Vector.
   */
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
        Object[] objs = 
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
      // Null becomes an empty payload. Otherwise the whole Vector is serialized, so every element
      // in it must be serializable.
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

  /**
   * Search variant that takes a Name, a plain string, an Object[] of arguments and SearchControls.
   * The string travels directly; the arguments are decoded as an Object array and copied into a
   * fresh Object[] of the same length; and the controls are decoded as
   * javax.naming.directory.SearchControls.
   */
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
        Object[] objs = 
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

  /**
   * Search variant that takes a Name, an Attributes set and SearchControls, each optional through
   * the empty-array rule. It returns the Vector of results serialized, or no payload for null.
   */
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

  /**
   * Sets the locale of the persistence manager under objId from a serialized Locale, or null when
   * the array is empty. Both exception kinds reach processException unchanged.
   */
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
  /**
   * Records a definition name for an object. Both arguments are plain CORBA strings passed
   * straight through, so nothing is deserialized, and the reply carries only the piggyback.
   */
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

  /**
   * Records an instance class name for an object; it is the write side of
   * getObjectInstanceClassName. Like setObjectDefName, it takes two plain strings and returns no
   * payload.
   */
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
  /**
   * Hands the persistence manager under objId another manager, received as an ObjectHandle and
   * unmarshalled first, together with an optional TransferControl. The boolean from
   * transferSubcontext2 is returned in a PiggybackBoolean.
   */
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
  /**
   * Removes the binding at a decoded name from the persistence manager under objId; an empty arg0
   * passes null.
   */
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

  /**
   * Counterpart of bindHandler: removes the handler bound for a type string. Only a plain string
   * travels, so there is nothing to decode.
   */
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

  /**
   * Passes a plain-string group name and a serialized Vector of members to addMembersToGroup on
   * the access-control list under objId. An empty array passes a null Vector.
   */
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
  /**
   * Decodes a Vector, null when the array is empty, and passes it as the single argument to
   * addUsers on the access-control list under objId. Nothing is returned.
   */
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

  /**
   * Checks a decoded Privilege against the access-control list under id and returns the boolean in
   * a PiggybackBoolean. An empty byte array checks a null privilege.
   */
  public PiggybackBoolean Acl_checkPrivilege(int id,
                                             byte[] bytes) throws
      RemoteJboException {
    DebugDiagnostic.println(getClass().getName() + " checkPrivilege invoked");
    try {
      Privilege type = null;
      if (bytes.length != 0)
        type = (Privilege)TypeMarshaller.readObject(class$oracle$dss$bicontext$Privilege == null ?
            class$oracle$dss$bicontext$Privilege = class$(
                "oracle.dss.bicontext.Privilege") :
            class$oracle$dss$bicontext$Privilege, bytes);


      AclImpl obj = (AclImpl)getMarshaller().getObject(id, class$oracle$dss$persistence$security$server$AclImpl == null ?
          class$oracle$dss$persistence$security$server$AclImpl =
          class$(
              "oracle.dss.persistence.security.server.AclImpl") :
          class$oracle$dss$persistence$security$server$AclImpl);


      boolean rc = obj.checkPrivilege(type);

      return new PiggybackBoolean(rc, getPiggyback());
    }
    catch (JboException ex) {
      processException(ex);
    }
    catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  /**
   * Passes a decoded User and a decoded Privilege to checkUserPrivilege. Each decodes
   * independently, so either may be null when its array is empty. The boolean answer is returned
   * in a PiggybackBoolean.
   */
  public PiggybackBoolean Acl_checkUserPrivilege(int id,
                                                 byte[] bytes,
                                                 byte[] bytes1) throws
      RemoteJboException {
    DebugDiagnostic.println(getClass().getName() + " checkUserPrivilege invoked");
    try {
      User type = null;
      if (bytes.length != 0)
        type = (User)TypeMarshaller.readObject(class$oracle$dss$bicontext$User == null ?
                                               class$oracle$dss$bicontext$User = class$(
                                                   "oracle.dss.bicontext.User") :
                                               class$oracle$dss$bicontext$User, bytes);

      Privilege type1 = null;
      if (bytes1.length != 0)
        type1 = (Privilege)TypeMarshaller.readObject(class$oracle$dss$bicontext$Privilege == null ?
            class$oracle$dss$bicontext$Privilege = class$(
                "oracle.dss.bicontext.Privilege") :
            class$oracle$dss$bicontext$Privilege, bytes1);


      AclImpl obj = (AclImpl)getMarshaller().getObject(id, class$oracle$dss$persistence$security$server$AclImpl == null ?
          class$oracle$dss$persistence$security$server$AclImpl =
          class$(
              "oracle.dss.persistence.security.server.AclImpl") :
          class$oracle$dss$persistence$security$server$AclImpl);


      boolean rc = obj.checkUserPrivilege(type, type1);

      return new PiggybackBoolean(rc, getPiggyback());
    }
    catch (JboException ex) {
      processException(ex);
    }
    catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  /**
   * Returns the AclEntry that getEntry gives for a decoded User, serialized with AclEntry as its
   * type, or no payload when there is none.
   */
  public PiggybackReturn Acl_getEntry(int id,
                                      byte[] bytes) throws RemoteJboException {
    DebugDiagnostic.println(getClass().getName() + " getEntry invoked");
    try {
      User type = null;
      if (bytes.length != 0)
        type = (User)TypeMarshaller.readObject(class$oracle$dss$bicontext$User == null ?
                                               class$oracle$dss$bicontext$User = class$(
                                                   "oracle.dss.bicontext.User") :
                                               class$oracle$dss$bicontext$User, bytes);


      AclImpl obj = (AclImpl)getMarshaller().getObject(id, class$oracle$dss$persistence$security$server$AclImpl == null ?
          class$oracle$dss$persistence$security$server$AclImpl =
          class$(
              "oracle.dss.persistence.security.server.AclImpl") :
          class$oracle$dss$persistence$security$server$AclImpl);


      // A missing entry is reported as an empty payload, not as an error.
      AclEntry rc = obj.getEntry(type);
      if (rc == null)
        return new PiggybackReturn(null, getPiggyback());

      byte[] _rc = TypeMarshaller.createStream(class$oracle$dss$persistence$security$common$AclEntry ==
                                               null ?
                                               class$oracle$dss$persistence$security$common$AclEntry = class$(
                                                   "oracle.dss.persistence.security.common.AclEntry") :
                                               class$oracle$dss$persistence$security$common$AclEntry, rc);
      return new PiggybackReturn(_rc, getPiggyback());
    }
    catch (JboException ex) {
      processException(ex);
    }
    catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  /**
   * Looks up a User by a plain-string key on the access-control list under id and returns it
   * serialized, or no payload when none is found.
   */
  public PiggybackReturn Acl_getUser(int id,
                                     String string) throws RemoteJboException {
    DebugDiagnostic.println(getClass().getName() + " getUser invoked");
    try {
      String type = string;


      AclImpl obj = (AclImpl)getMarshaller().getObject(id, class$oracle$dss$persistence$security$server$AclImpl == null ?
          class$oracle$dss$persistence$security$server$AclImpl =
          class$(
              "oracle.dss.persistence.security.server.AclImpl") :
          class$oracle$dss$persistence$security$server$AclImpl);


      User rc = obj.getUser(type);
      if (rc == null)
        return new PiggybackReturn(null, getPiggyback());

      byte[] _rc = TypeMarshaller.createStream(class$oracle$dss$bicontext$User == null ?
                                               class$oracle$dss$bicontext$User = class$(
                                                   "oracle.dss.bicontext.User") :
                                               class$oracle$dss$bicontext$User, rc);
      return new PiggybackReturn(_rc, getPiggyback());
    }
    catch (JboException ex) {
      processException(ex);
    }
    catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  /**
   * Returns the Privilege that getUserPrivilege reports for a decoded User, serialized, or an
   * empty payload when it returns null.
   */
  public PiggybackReturn Acl_getUserPrivilege(int id,
                                              byte[] bytes) throws
      RemoteJboException {
    DebugDiagnostic.println(getClass().getName() + " getUserPrivilege invoked");
    try {
      User type = null;
      if (bytes.length != 0)
        type = (User)TypeMarshaller.readObject(class$oracle$dss$bicontext$User == null ?
                                               class$oracle$dss$bicontext$User = class$(
                                                   "oracle.dss.bicontext.User") :
                                               class$oracle$dss$bicontext$User, bytes);


      AclImpl obj = (AclImpl)getMarshaller().getObject(id, class$oracle$dss$persistence$security$server$AclImpl == null ?
          class$oracle$dss$persistence$security$server$AclImpl =
          class$(
              "oracle.dss.persistence.security.server.AclImpl") :
          class$oracle$dss$persistence$security$server$AclImpl);


      Privilege rc = obj.getUserPrivilege(type);
      if (rc == null)
        return new PiggybackReturn(null, getPiggyback());

      byte[] _rc = TypeMarshaller.createStream(class$oracle$dss$bicontext$Privilege == null ?
          class$oracle$dss$bicontext$Privilege = class$(
              "oracle.dss.bicontext.Privilege") :
          class$oracle$dss$bicontext$Privilege, rc);
      return new PiggybackReturn(_rc, getPiggyback());
    }
    catch (JboException ex) {
      processException(ex);
    }
    catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  /**
   * Passes a plain-string group name and a String[] of members to removeMembersFromGroup. The
   * array is copied from the decoded Object[] and is null when the bytes are empty.
   */
  public PiggybackReturn Acl_removeMembersFromGroup(int id, String string,
                                                    byte[] bytes) throws RemoteJboException {
    DebugDiagnostic.println(getClass().getName() + " removeMembersFromGroup invoked");
    try {
      String type = string;

      String[] typeA = null;
      if (bytes.length != 0) {
        Object[] _typeA = ArrayMarshaller.readObject(class$java$lang$String == null ?
            (class$java$lang$String = class$(
                "java.lang.String")) :
            class$java$lang$String, bytes);
        typeA = new String[_typeA.length];
        for (int _typei = 0; _typei < _typeA.length; _typei++)
          typeA[_typei] = (String)_typeA[_typei];
      }


      AclImpl obj = (AclImpl)getMarshaller().getObject(id, class$oracle$dss$persistence$security$server$AclImpl == null ?
          class$oracle$dss$persistence$security$server$AclImpl =
          class$(
              "oracle.dss.persistence.security.server.AclImpl") :
          class$oracle$dss$persistence$security$server$AclImpl);


      obj.removeMembersFromGroup(type, typeA);
      return new PiggybackReturn(null, getPiggyback());
    }
    catch (JboException ex) {
      processException(ex);
    }
    catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  /**
   * Passes the names in a serialized String array to removeUsers on the list under id. Its
   * counterpart addUsers takes a Vector, not an array.
   */
  public PiggybackReturn Acl_removeUsers(int id,
                                         byte[] bytes) throws RemoteJboException {
    DebugDiagnostic.println(getClass().getName() + " removeUsers invoked");
    try {
      String[] typeA = null;
      if (bytes.length != 0) {
        Object[] _typeA = ArrayMarshaller.readObject(class$java$lang$String == null ?
            (class$java$lang$String = class$(
                "java.lang.String")) :
            class$java$lang$String, bytes);
        typeA = new String[_typeA.length];
        for (int _typei = 0; _typei < _typeA.length; _typei++)
          typeA[_typei] = (String)_typeA[_typei];
      }


      AclImpl obj = (AclImpl)getMarshaller().getObject(id, class$oracle$dss$persistence$security$server$AclImpl == null ?
          class$oracle$dss$persistence$security$server$AclImpl =
          class$(
              "oracle.dss.persistence.security.server.AclImpl") :
          class$oracle$dss$persistence$security$server$AclImpl);


      obj.removeUsers(typeA);
      return new PiggybackReturn(null, getPiggyback());
    }
    catch (JboException ex) {
      processException(ex);
    }
    catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  /**
   * Passes a plain-string name and a decoded Group to setGroup on the access-control list; nothing
   * is returned.
   */
  public PiggybackReturn Acl_setGroup(int id, String string,
                                      byte[] bytes) throws RemoteJboException {
    DebugDiagnostic.println(getClass().getName() + " setGroup invoked");
    try {
      String type = string;

      Group type1 = null;
      if (bytes.length != 0)
        type1 = (Group)TypeMarshaller.readObject(class$oracle$dss$bicontext$Group == null ?
            class$oracle$dss$bicontext$Group = class$(
                "oracle.dss.bicontext.Group") :
            class$oracle$dss$bicontext$Group, bytes);


      AclImpl obj = (AclImpl)getMarshaller().getObject(id, class$oracle$dss$persistence$security$server$AclImpl == null ?
          class$oracle$dss$persistence$security$server$AclImpl =
          class$(
              "oracle.dss.persistence.security.server.AclImpl") :
          class$oracle$dss$persistence$security$server$AclImpl);


      obj.setGroup(type, type1);
      return new PiggybackReturn(null, getPiggyback());
    }
    catch (JboException ex) {
      processException(ex);
    }
    catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  /**
   * Passes a decoded User, a decoded Privilege and the boolean flag unchanged to setUserPrivilege.
   * What the flag means is defined by AclImpl, not here.
   */
  public PiggybackReturn Acl_setUserPrivilege(int id, byte[] bytes,
                                              byte[] bytes1,
                                              boolean bln) throws
      RemoteJboException {
    DebugDiagnostic.println(getClass().getName() + " setUserPrivilege invoked");
    try {
      User type = null;
      if (bytes.length != 0)
        type = (User)TypeMarshaller.readObject(class$oracle$dss$bicontext$User == null ?
                                               class$oracle$dss$bicontext$User = class$(
                                                   "oracle.dss.bicontext.User") :
                                               class$oracle$dss$bicontext$User, bytes);

      Privilege type1 = null;
      if (bytes1.length != 0)
        type1 = (Privilege)TypeMarshaller.readObject(class$oracle$dss$bicontext$Privilege == null ?
            class$oracle$dss$bicontext$Privilege = class$(
                "oracle.dss.bicontext.Privilege") :
            class$oracle$dss$bicontext$Privilege, bytes1);

      boolean type2 = bln;

      AclImpl obj = (AclImpl)getMarshaller().getObject(id, class$oracle$dss$persistence$security$server$AclImpl == null ?
          class$oracle$dss$persistence$security$server$AclImpl =
          class$(
              "oracle.dss.persistence.security.server.AclImpl") :
          class$oracle$dss$persistence$security$server$AclImpl);


      obj.setUserPrivilege(type, type1, type2);
      return new PiggybackReturn(null, getPiggyback());
    }
    catch (JboException ex) {
      processException(ex);
    }
    catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  /**
   * Passes a serialized Vector of entries and the boolean flag to addEntries and returns its
   * boolean result in a PiggybackBoolean.
   */
  public PiggybackBoolean Acl_addEntries(int id, byte[] bytes,
                                         boolean bln) throws
      RemoteJboException {
    DebugDiagnostic.println(getClass().getName() + " addEntries invoked");
    try {
      Vector type = null;
      if (bytes.length != 0)
        type = (Vector)TypeMarshaller.readObject(class$java$util$Vector == null ?
            class$java$util$Vector = class$(
                "java.util.Vector") :
            class$java$util$Vector, bytes);

      boolean type1 = bln;

      AclImpl obj = (AclImpl)getMarshaller().getObject(id, class$oracle$dss$persistence$security$server$AclImpl == null ?
          class$oracle$dss$persistence$security$server$AclImpl =
          class$(
              "oracle.dss.persistence.security.server.AclImpl") :
          class$oracle$dss$persistence$security$server$AclImpl);


      // The flag passes through unchanged; this layer only carries it.
      boolean rc = obj.addEntries(type, type1);

      return new PiggybackBoolean(rc, getPiggyback());
    }
    catch (JboException ex) {
      processException(ex);
    }
    catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  /**
   * Returns all entries of the access-control list under id as one serialized Vector, or no
   * payload when entries returns null. Only the id is sent.
   */
  public PiggybackReturn Acl_entries(int id) throws RemoteJboException {
    DebugDiagnostic.println(getClass().getName() + " entries invoked");
    try {

      AclImpl obj = (AclImpl)getMarshaller().getObject(id, class$oracle$dss$persistence$security$server$AclImpl == null ?
          class$oracle$dss$persistence$security$server$AclImpl =
          class$(
              "oracle.dss.persistence.security.server.AclImpl") :
          class$oracle$dss$persistence$security$server$AclImpl);


      Vector rc = obj.entries();
      if (rc == null)
        return new PiggybackReturn(null, getPiggyback());

      byte[] _rc = TypeMarshaller.createStream(class$java$util$Vector == null ?
                                               class$java$util$Vector = class$(
                                                   "java.util.Vector") :
                                               class$java$util$Vector, rc);
      return new PiggybackReturn(_rc, getPiggyback());
    }
    catch (JboException ex) {
      processException(ex);
    }
    catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  /**
   * Returns the Vector from getAllUsers serialized, with null mapped to an empty payload. Only the
   * id is sent.
   */
  public PiggybackReturn Acl_getAllUsers(int id) throws RemoteJboException {
    DebugDiagnostic.println(getClass().getName() + " getAllUsers invoked");
    try {

      AclImpl obj = (AclImpl)getMarshaller().getObject(id, class$oracle$dss$persistence$security$server$AclImpl == null ?
          class$oracle$dss$persistence$security$server$AclImpl =
          class$(
              "oracle.dss.persistence.security.server.AclImpl") :
          class$oracle$dss$persistence$security$server$AclImpl);


      Vector rc = obj.getAllUsers();
      if (rc == null)
        return new PiggybackReturn(null, getPiggyback());

      byte[] _rc = TypeMarshaller.createStream(class$java$util$Vector == null ?
                                               class$java$util$Vector = class$(
                                                   "java.util.Vector") :
                                               class$java$util$Vector, rc);
      return new PiggybackReturn(_rc, getPiggyback());
    }
    catch (JboException ex) {
      processException(ex);
    }
    catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  /**
   * Returns the list's Privilege, taken with no user argument, serialized, or no payload for null.
   */
  public PiggybackReturn Acl_getPrivilege(int id) throws RemoteJboException {
    DebugDiagnostic.println(getClass().getName() + " getPrivilege invoked");
    try {

      AclImpl obj = (AclImpl)getMarshaller().getObject(id, class$oracle$dss$persistence$security$server$AclImpl == null ?
          class$oracle$dss$persistence$security$server$AclImpl =
          class$(
              "oracle.dss.persistence.security.server.AclImpl") :
          class$oracle$dss$persistence$security$server$AclImpl);


      Privilege rc = obj.getPrivilege();
      if (rc == null)
        return new PiggybackReturn(null, getPiggyback());

      byte[] _rc = TypeMarshaller.createStream(class$oracle$dss$bicontext$Privilege == null ?
          class$oracle$dss$bicontext$Privilege = class$(
              "oracle.dss.bicontext.Privilege") :
          class$oracle$dss$bicontext$Privilege, rc);
      return new PiggybackReturn(_rc, getPiggyback());
    }
    catch (JboException ex) {
      processException(ex);
    }
    catch (Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  /**
   * Mirror of Acl_addEntries: decodes the Vector, passes the flag unchanged and returns the
   * boolean from removeEntries. The class caches are tested in the opposite order here, non-null
   * first, which yields the same classes.
   */
  public oracle.jbo.common.remote.PiggybackBoolean Acl_removeEntries(int objRef, byte[] param0, boolean param1)
    throws oracle.jbo.common.remote.corba.RemoteJboException {
    DebugDiagnostic.println( this.getClass().getName() + " removeEntries invoked" );
    try {
      java.util.Vector p0 = null;
      /*  p0 is input. */
      if (param0.length != 0) {
        p0 = (java.util.Vector)
          TypeMarshaller.readObject(
            class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$( "java.util.Vector")),
            param0);
      }
      boolean p1 = param1;
      /*  p1 is input. */
      boolean _returnValue = ((oracle.dss.persistence.security.server.AclImpl)
                              getMarshaller().getObject(objRef, class$oracle$dss$persistence$security$server$AclImpl != null ? class$oracle$dss$persistence$security$server$AclImpl :
                                                        (class$oracle$dss$persistence$security$server$AclImpl = class$("oracle.dss.persistence.security.server.AclImpl")))).removeEntries(p0, p1);
      return new PiggybackBoolean(_returnValue, getPiggyback());
    } catch(oracle.jbo.JboException e) {
      processException(e);
    } catch(Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  /**
   * Calls connect on the ConnectionImpl under objRef with a decoded ConnectionObj and PropertyBag
   * and returns the resulting ConnectionObj serialized. Before the call, a "remote" property
   * holding an ObjectHandle is swapped for the live object it names, so connect sees a server
   * component rather than a handle.
   */
  public oracle.jbo.common.remote.PiggybackReturn Connection_connect(int objRef, byte[] param0, byte[] param1)
    throws oracle.jbo.common.remote.corba.RemoteJboException {
    DebugDiagnostic.println( this.getClass().getName() + " connect invoked" );
    try {
      oracle.dss.connection.common.ConnectionObj p0 = null;
      /*  p0 is input. */
      if (param0.length != 0) {
        p0 = (oracle.dss.connection.common.ConnectionObj)
          TypeMarshaller.readObject(
            class$oracle$dss$connection$common$ConnectionObj != null ? class$oracle$dss$connection$common$ConnectionObj : (class$oracle$dss$connection$common$ConnectionObj = class$( "oracle.dss.connection.common.ConnectionObj")),
            param0);
      }
      oracle.dss.metadataUtil.PropertyBag p1 = null;
      /*  p1 is input. */
      if (param1.length != 0) {
        p1 = (oracle.dss.metadataUtil.PropertyBag)
          TypeMarshaller.readObject(
            class$oracle$dss$metadataUtil$PropertyBag != null ? class$oracle$dss$metadataUtil$PropertyBag : (class$oracle$dss$metadataUtil$PropertyBag = class$( "oracle.dss.metadataUtil.PropertyBag")),
            param1);
      }
      // If the remote obj is an OH, then unmarshall it.

      Object remoteConn = p0.getObjPropertyValue("remote");
      // Example: a ConnectionObj whose "remote" property was marshalled as a handle reaches
      // connect holding the component itself. Any other value, or no value, is left as it was
      // sent.
      if (remoteConn != null && remoteConn instanceof oracle.jbo.common.remote.ObjectHandle) {
        Object remoteConnObj = getMarshaller().unMarshal(remoteConn);
        p0.setObjPropertyValue("remote", remoteConnObj);
      }
      
      // The ConnectionObj returned by connect, not p0, is what goes back to the client.
      oracle.dss.connection.common.ConnectionObj _returnValue = ((oracle.dss.connection.server.ConnectionImpl)
                              getMarshaller().getObject(objRef, class$oracle$dss$connection$server$ConnectionImpl != null ? class$oracle$dss$connection$server$ConnectionImpl :
                                                        (class$oracle$dss$connection$server$ConnectionImpl = class$("oracle.dss.connection.server.ConnectionImpl")))).connect(p0, p1);
      if (_returnValue == null) {
        return new PiggybackReturn(null, getPiggyback());
      } else {
        return new PiggybackReturn(TypeMarshaller.createStream(
                                     class$oracle$dss$connection$common$ConnectionObj != null ? class$oracle$dss$connection$common$ConnectionObj : (class$oracle$dss$connection$common$ConnectionObj = class$( "oracle.dss.connection.common.ConnectionObj")),
                                     _returnValue), getPiggyback());
      }
    } catch(oracle.jbo.JboException e) {
      processException(e);
    } catch(Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  /**
   * Passes optional properties to disconnect on the connection under objRef and returns the
   * ConnectionObj it reports, serialized, or no payload for null.
   */
  public oracle.jbo.common.remote.PiggybackReturn Connection_disconnect(int objRef, byte[] param0)
    throws oracle.jbo.common.remote.corba.RemoteJboException {
    DebugDiagnostic.println( this.getClass().getName() + " disconnect invoked" );
    try {
      oracle.dss.metadataUtil.PropertyBag p0 = null;
      /*  p0 is input. */
      if (param0.length != 0) {
        p0 = (oracle.dss.metadataUtil.PropertyBag)
          TypeMarshaller.readObject(
            class$oracle$dss$metadataUtil$PropertyBag != null ? class$oracle$dss$metadataUtil$PropertyBag : (class$oracle$dss$metadataUtil$PropertyBag = class$( "oracle.dss.metadataUtil.PropertyBag")),
            param0);
      }
      oracle.dss.connection.common.ConnectionObj _returnValue = ((oracle.dss.connection.server.ConnectionImpl)
                              getMarshaller().getObject(objRef, class$oracle$dss$connection$server$ConnectionImpl != null ? class$oracle$dss$connection$server$ConnectionImpl :
                                                        (class$oracle$dss$connection$server$ConnectionImpl = class$("oracle.dss.connection.server.ConnectionImpl")))).disconnect(p0);
      if (_returnValue == null) {
        return new PiggybackReturn(null, getPiggyback());
      } else {
        return new PiggybackReturn(TypeMarshaller.createStream(
                                     class$oracle$dss$connection$common$ConnectionObj != null ? class$oracle$dss$connection$common$ConnectionObj : (class$oracle$dss$connection$common$ConnectionObj = class$( "oracle.dss.connection.common.ConnectionObj")),
                                     _returnValue), getPiggyback());
      }
    } catch(oracle.jbo.JboException e) {
      processException(e);
    } catch(Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  /**
   * Evaluates a plain-string expression on the connection with an optional PropertyBag and returns
   * the result serialized as Object. The result must be serializable, and null gives no payload.
   */
  public oracle.jbo.common.remote.PiggybackReturn Connection_evaluateExpression(int objRef, java.lang.String param0, byte[] param1)
    throws oracle.jbo.common.remote.corba.RemoteJboException {
    DebugDiagnostic.println( this.getClass().getName() + " evaluateExpression invoked" );
    try {
      java.lang.String p0 = param0;
      /*  p0 is input. */
      oracle.dss.metadataUtil.PropertyBag p1 = null;
      /*  p1 is input. */
      if (param1.length != 0) {
        p1 = (oracle.dss.metadataUtil.PropertyBag)
          TypeMarshaller.readObject(
            class$oracle$dss$metadataUtil$PropertyBag != null ? class$oracle$dss$metadataUtil$PropertyBag : (class$oracle$dss$metadataUtil$PropertyBag = class$( "oracle.dss.metadataUtil.PropertyBag")),
            param1);
      }
      java.lang.Object _returnValue = ((oracle.dss.connection.server.ConnectionImpl)
                              getMarshaller().getObject(objRef, class$oracle$dss$connection$server$ConnectionImpl != null ? class$oracle$dss$connection$server$ConnectionImpl :
                                                        (class$oracle$dss$connection$server$ConnectionImpl = class$("oracle.dss.connection.server.ConnectionImpl")))).evaluateExpression(p0, p1);
      if (_returnValue == null) {
        return new PiggybackReturn(null, getPiggyback());
      } else {
        return new PiggybackReturn(TypeMarshaller.createStream(
                                     class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$( "java.lang.Object")),
                                     _returnValue), getPiggyback());
      }
    } catch(oracle.jbo.JboException e) {
      processException(e);
    } catch(Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  /**
   * Runs a plain-string command on the connection with optional properties and returns its String
   * result serialized, or no payload when executeCommand returns null.
   */
  public oracle.jbo.common.remote.PiggybackReturn Connection_executeCommand(int objRef, java.lang.String param0, byte[] param1)
    throws oracle.jbo.common.remote.corba.RemoteJboException {
    DebugDiagnostic.println( this.getClass().getName() + " executeCommand invoked" );
    try {
      java.lang.String p0 = param0;
      /*  p0 is input. */
      oracle.dss.metadataUtil.PropertyBag p1 = null;
      /*  p1 is input. */
      if (param1.length != 0) {
        p1 = (oracle.dss.metadataUtil.PropertyBag)
          TypeMarshaller.readObject(
            class$oracle$dss$metadataUtil$PropertyBag != null ? class$oracle$dss$metadataUtil$PropertyBag : (class$oracle$dss$metadataUtil$PropertyBag = class$( "oracle.dss.metadataUtil.PropertyBag")),
            param1);
      }
      java.lang.String _returnValue = ((oracle.dss.connection.server.ConnectionImpl)
                              getMarshaller().getObject(objRef, class$oracle$dss$connection$server$ConnectionImpl != null ? class$oracle$dss$connection$server$ConnectionImpl :
                                                        (class$oracle$dss$connection$server$ConnectionImpl = class$("oracle.dss.connection.server.ConnectionImpl")))).executeCommand(p0, p1);
      if (_returnValue == null) {
        return new PiggybackReturn(null, getPiggyback());
      } else {
        return new PiggybackReturn(TypeMarshaller.createStream(
                                     class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$( "java.lang.String")),
                                     _returnValue), getPiggyback());
      }
    } catch(oracle.jbo.JboException e) {
      processException(e);
    } catch(Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  /**
   * Calls free on the connection under objRef and returns its int in a PiggybackInt; what the
   * number means is left to ConnectionImpl.
   */
  public oracle.jbo.common.remote.PiggybackInt Connection_free(int objRef)
    throws oracle.jbo.common.remote.corba.RemoteJboException {
    DebugDiagnostic.println( this.getClass().getName() + " free invoked" );
    try {
      int _returnValue = ((oracle.dss.connection.server.ConnectionImpl)
                              getMarshaller().getObject(objRef, class$oracle$dss$connection$server$ConnectionImpl != null ? class$oracle$dss$connection$server$ConnectionImpl :
                                                        (class$oracle$dss$connection$server$ConnectionImpl = class$("oracle.dss.connection.server.ConnectionImpl")))).free();
      return new PiggybackInt(_returnValue, getPiggyback());
    } catch(oracle.jbo.JboException e) {
      processException(e);
    } catch(Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  /**
   * Returns the connection's ConnectionObj serialized by value, so the client receives a copy;
   * null gives an empty payload.
   */
  public oracle.jbo.common.remote.PiggybackReturn Connection_getConnectionObj(int objRef)
    throws oracle.jbo.common.remote.corba.RemoteJboException {
    DebugDiagnostic.println( this.getClass().getName() + " getConnectionObj invoked" );
    try {
      oracle.dss.connection.common.ConnectionObj _returnValue = ((oracle.dss.connection.server.ConnectionImpl)
                              getMarshaller().getObject(objRef, class$oracle$dss$connection$server$ConnectionImpl != null ? class$oracle$dss$connection$server$ConnectionImpl :
                                                        (class$oracle$dss$connection$server$ConnectionImpl = class$("oracle.dss.connection.server.ConnectionImpl")))).getConnectionObj();
      if (_returnValue == null) {
        return new PiggybackReturn(null, getPiggyback());
      } else {
        return new PiggybackReturn(TypeMarshaller.createStream(
                                     class$oracle$dss$connection$common$ConnectionObj != null ? class$oracle$dss$connection$common$ConnectionObj : (class$oracle$dss$connection$common$ConnectionObj = class$( "oracle.dss.connection.common.ConnectionObj")),
                                     _returnValue), getPiggyback());
      }
    } catch(oracle.jbo.JboException e) {
      processException(e);
    } catch(Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  /**
   * Passes a PropertyBag to getDriverSpecificObject and returns the result serialized as Object,
   * or no payload for null.
   */
  public oracle.jbo.common.remote.PiggybackReturn Connection_getDriverSpecificObject(int objRef, byte[] param0)
    throws oracle.jbo.common.remote.corba.RemoteJboException {
    DebugDiagnostic.println( this.getClass().getName() + " getDriverSpecificObject invoked" );
    try {
      oracle.dss.metadataUtil.PropertyBag p0 = null;
      /*  p0 is input. */
      if (param0.length != 0) {
        p0 = (oracle.dss.metadataUtil.PropertyBag)
          TypeMarshaller.readObject(
            class$oracle$dss$metadataUtil$PropertyBag != null ? class$oracle$dss$metadataUtil$PropertyBag : (class$oracle$dss$metadataUtil$PropertyBag = class$( "oracle.dss.metadataUtil.PropertyBag")),
            param0);
      }
      java.lang.Object _returnValue = ((oracle.dss.connection.server.ConnectionImpl)
                              getMarshaller().getObject(objRef, class$oracle$dss$connection$server$ConnectionImpl != null ? class$oracle$dss$connection$server$ConnectionImpl :
                                                        (class$oracle$dss$connection$server$ConnectionImpl = class$("oracle.dss.connection.server.ConnectionImpl")))).getDriverSpecificObject(p0);
      if (_returnValue == null) {
        return new PiggybackReturn(null, getPiggyback());
      } else {
        return new PiggybackReturn(TypeMarshaller.createStream(
                                     class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$( "java.lang.Object")),
                                     _returnValue), getPiggyback());
      }
    } catch(oracle.jbo.JboException e) {
      processException(e);
    } catch(Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  /**
   * Returns the connection's Locale serialized, or no payload for null. Both exception kinds go to
   * processException unwrapped.
   */
  public oracle.jbo.common.remote.PiggybackReturn Connection_getLocale(int objRef)
    throws oracle.jbo.common.remote.corba.RemoteJboException {
    DebugDiagnostic.println( this.getClass().getName() + " getLocale invoked" );
    try {
      java.util.Locale _returnValue = ((oracle.dss.connection.server.ConnectionImpl)
                              getMarshaller().getObject(objRef, class$oracle$dss$connection$server$ConnectionImpl != null ? class$oracle$dss$connection$server$ConnectionImpl :
                                                        (class$oracle$dss$connection$server$ConnectionImpl = class$("oracle.dss.connection.server.ConnectionImpl")))).getLocale();
      if (_returnValue == null) {
        return new PiggybackReturn(null, getPiggyback());
      } else {
        return new PiggybackReturn(TypeMarshaller.createStream(
                                     class$java$util$Locale != null ? class$java$util$Locale : (class$java$util$Locale = class$( "java.util.Locale")),
                                     _returnValue), getPiggyback());
      }
    } catch(oracle.jbo.JboException e) {
      processException(e);
    } catch(Exception e) {
      processException(e);
    }
    return null;
  }

  /**
   * Returns the connection's remote component as a marshalled ObjectHandle, serialized. The
   * component stays on the server; this is the reverse of setRemoteConnection.
   */
  public oracle.jbo.common.remote.PiggybackReturn Connection_getRemoteConnection(int objRef)
    throws oracle.jbo.common.remote.corba.RemoteJboException {
    DebugDiagnostic.println( this.getClass().getName() + " getRemoteConnection invoked" );
    try {
      oracle.jbo.ComponentObject _returnValue = ((oracle.dss.connection.server.ConnectionImpl)
                              getMarshaller().getObject(objRef, class$oracle$dss$connection$server$ConnectionImpl != null ? class$oracle$dss$connection$server$ConnectionImpl :
                                                        (class$oracle$dss$connection$server$ConnectionImpl = class$("oracle.dss.connection.server.ConnectionImpl")))).getRemoteConnection();
      // Marshalling produces a handle for the component, and the handle, not the component, is
      // what gets serialized.
      ObjectHandle oh = (ObjectHandle) getMarshaller().marshal(_returnValue);
      return new PiggybackReturn(TypeMarshaller.createStream(
                                   class$oracle$jbo$common$remote$ObjectHandle != null ? class$oracle$jbo$common$remote$ObjectHandle :
                                   (class$oracle$jbo$common$remote$ObjectHandle = class$("oracle.jbo.common.remote.ObjectHandle")), oh), getPiggyback());
    } catch(oracle.jbo.JboException e) {
      processException(e);
    } catch(Exception e) {
      processException(e);
    }
    return null;
  }

  /**
   * Returns the named server Property of the connection, serialized, or nothing when
   * getServerProperty returns null.
   */
  public oracle.jbo.common.remote.PiggybackReturn Connection_getServerProperty(int objRef, java.lang.String param0)
    throws oracle.jbo.common.remote.corba.RemoteJboException {
    DebugDiagnostic.println( this.getClass().getName() + " getServerProperty invoked" );
    try {
      java.lang.String p0 = param0;
      /*  p0 is input. */
      oracle.dss.metadataUtil.Property _returnValue = ((oracle.dss.connection.server.ConnectionImpl)
                              getMarshaller().getObject(objRef, class$oracle$dss$connection$server$ConnectionImpl != null ? class$oracle$dss$connection$server$ConnectionImpl :
                                                        (class$oracle$dss$connection$server$ConnectionImpl = class$("oracle.dss.connection.server.ConnectionImpl")))).getServerProperty(p0);
      if (_returnValue == null) {
        return new PiggybackReturn(null, getPiggyback());
      } else {
        return new PiggybackReturn(TypeMarshaller.createStream(
                                     class$oracle$dss$metadataUtil$Property != null ? class$oracle$dss$metadataUtil$Property : (class$oracle$dss$metadataUtil$Property = class$( "oracle.dss.metadataUtil.Property")),
                                     _returnValue), getPiggyback());
      }
    } catch(oracle.jbo.JboException e) {
      processException(e);
    } catch(Exception e) {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
  }

  /**
   * Returns isAlive of the connection under objRef in a PiggybackBoolean; only the id travels.
   */
  public oracle.jbo.common.remote.PiggybackBoolean Connection_isAlive(int objRef)
    throws oracle.jbo.common.remote.corba.RemoteJboException {
    DebugDiagnostic.println( this.getClass().getName() + " isAlive invoked" );
    try {
      boolean _returnValue = ((oracle.dss.connection.server.ConnectionImpl)
                              getMarshaller().getObject(objRef, class$oracle$dss$connection$server$ConnectionImpl != null ? class$oracle$dss$connection$server$ConnectionImpl :
                                                        (class$oracle$dss$connection$server$ConnectionImpl = class$("oracle.dss.connection.server.ConnectionImpl")))).isAlive();
      return new PiggybackBoolean(_returnValue, getPiggyback());
    } catch(oracle.jbo.JboException e) {
      processException(e);
    } catch(Exception e) {
      processException(e);
    }
    return null;
  }

  /**
   * Operation: isConnected
   * Return   : PiggybackBoolean
   * Arguments: objId - int
   */
  public PiggybackBoolean Connection_isConnected(int objId) throws RemoteJboException
  {
    // Reads isConnected from the connection under objId and returns it in a PiggybackBoolean. Both
    // exception kinds reach processException unwrapped.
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
    // Passes an optional PropertyBag to removeDriverSpecificObjects on the connection and returns
    // its int result in a PiggybackInt.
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
    // Decodes an Applet from the bytes, null when the array is empty, hands it to the connection
    // and returns the int result. The applet is a deserialized copy, not an instance running in
    // the client.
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
    // Replaces the connection's ConnectionObj with a decoded one and returns the int result.
    // Unlike connect, this does not resolve a "remote" handle in it first.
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
    // Passes a value decoded as Object and a PropertyBag to setDriverSpecificObject and returns
    // the connection's int result. Either argument may be null through the empty-array rule.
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
    // Sets the connection's Locale from the decoded bytes and returns a reply with no payload.
    // PersistenceManager_setLocale and MetadataManager_setLocale do the same for their own
    // objects.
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
    // Receives a component as an ObjectHandle, unmarshals it to the live ComponentObject and
    // installs it on the connection. The reply has no payload.
    DebugDiagnostic.println(getClass().getName() +
                            " setRemoteConnection invoked");
    try
    {
      // The handle is resolved before the connection is looked up, so an unresolvable handle fails
      // first.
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
    // Decodes a Property, passes it to the connection's setServerProperty and returns the int in a
    // PiggybackInt.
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
    // Passes a decoded MDRoot and PropertyBag to attach on the metadata manager under objId and
    // returns the MDRoot that attach produces, serialized, or no payload when it returns null.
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
    // Passes a PropertyBag to attachDriver and returns the int result; an empty array passes a
    // null bag.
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
    // Passes optional properties to detach and returns the MDRoot it gives, serialized, or nothing
    // for null.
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
    // Passes a PropertyBag to detachDriver and returns the int result in a PiggybackInt.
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
    // Asks the metadata manager under objId for generateMDObjectID and returns the long in a
    // PiggybackLong, a reply type from this application's common package.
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

  /**
   * Passes a decoded parent MDObject and a depth to getChildrenTillDepth and returns the
   * OrderedHashtable, serialized as a whole. This method and several later metadata methods use
   * class literals such as MDObject.class in place of the cached Class fields; both refer to the
   * same classes.
   */
  public PiggybackReturn MetadataManager_getChildrenTillDepth(int id, byte[] serializedIN,
    int depth) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " getChildrenTillDepth invoked");
    try
    {
      // Deserialize arguments
      MDObject parent = null;
      if (serializedIN.length != 0)
        parent = (MDObject)TypeMarshaller.readObject(MDObject.class, serializedIN);
      
      // The depth is passed through unchecked; how zero or negative values behave is up to
      // MetadataManagerImpl.
      int local_depth = depth;
      
      // Call the real method
      OrderedHashtable ordHash = ((MetadataManagerImpl)getMarshaller().getObject(id, MetadataManagerImpl.class)).getChildrenTillDepth(parent, local_depth);

      // Serialize and return the result
      if (ordHash == null)
        return new PiggybackReturn(null, getPiggyback());
      // The whole table is serialized, so its keys and values must be serializable.
      return new PiggybackReturn(TypeMarshaller.createStream(OrderedHashtable.class, ordHash), getPiggyback());
    }
    catch(JboException _ex)
    {
      processException(_ex);
    }
    catch(Exception e)
    {
      processException(new DSSExceptionCarrier(e));
  }
  return null;
}//Method
/**
 * Looks up a ConnectionObject by a plain-string name and returns it as a marshalled handle
 * serialized into the reply, so the connection stays on the server.
 */
public PiggybackReturn MetadataManager_getConnectionObject(int id, String local_connectionName) 
    throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " getConnectionObject invoked");
    try
    {
      
      // Call the real method
      ConnectionObject connectionObject = ((MetadataManagerImpl)getMarshaller().getObject(id, MetadataManagerImpl.class)).getConnectionObject(local_connectionName);

      // Marshal this ConnectionObject back to the client
      ObjectHandle theConnectionObject = (ObjectHandle)getMarshaller().marshal((Object)connectionObject);
      
      // Serialized with ObjectHandle as the declared type; the client receives a reference, not
      // the connection's state.
      return new PiggybackReturn(TypeMarshaller.createStream(ObjectHandle.class, theConnectionObject), getPiggyback());
    }
    catch(JboException _ex)
    {
      processException(_ex);
    }
    catch(Exception e)
    {
      processException(new DSSExceptionCarrier(e));
  }
  return null;
}//Method  

   /**
    * Returns every connection object of the metadata manager as handles. Each element is
    * marshalled in order into an ObjectHandle[], which a CompoundHandle wraps for serializing.
    * Example: three connections yield a CompoundHandle of three handles in array order, the same
    * shape setConnectionObjects accepts.
    */
   public PiggybackReturn MetadataManager_getConnectionObjects(int id) 
    throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " getConnectionObjects invoked");
    try
    {
      
      // Call the real method
      ConnectionObject[] connectionObjects = ((MetadataManagerImpl)getMarshaller().getObject(id, MetadataManagerImpl.class)).getConnectionObjects();
      // The handle array matches the source length, so position i in the reply corresponds to
      // position i from getConnectionObjects.
      ObjectHandle[] listOfConnObjs = new ObjectHandle[connectionObjects.length];
      for(int i=0; i<connectionObjects.length; i++)
      {
       ObjectHandle newObject = (ObjectHandle)getMarshaller().marshal((Object)connectionObjects[i]);
       listOfConnObjs[i] = newObject;  
      }     
 
      // The CompoundHandle carries the whole array as one value, so a single reply holds all the
      // handles.
      CompoundHandle theConnectionObjects = new CompoundHandle(listOfConnObjs);
      
      return new PiggybackReturn(TypeMarshaller.createStream(CompoundHandle.class, theConnectionObjects), getPiggyback());
    }
    catch(JboException _ex)
    {
      processException(_ex);
    }
    catch(Exception e)
    {
      processException(new DSSExceptionCarrier(e));
  }
  return null;
}//Method  
    
 
   /**
    * Looks up an MDObject by its long id and returns it serialized, or no payload when
    * getMDObjectByID returns null. The id is a primitive, so nothing is decoded.
    */
   public PiggybackReturn MetadataManager_getMDObjectByID(int id, long objectID) 
    throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " getMDObjectByID invoked");
    try
    {
         // Deserialize arguments
         long local_objectID = objectID;
    
         // Call the real method
         MDObject theMDObject = ((MetadataManagerImpl)getMarshaller().getObject(id, MetadataManagerImpl.class)).getMDObjectByID(local_objectID);

        // Serialize and return the result
        if (theMDObject == null)
        return new PiggybackReturn(null, getPiggyback());
        return new PiggybackReturn(TypeMarshaller.createStream(MDObject.class, theMDObject), getPiggyback());
    }
    catch(JboException _ex)
    {
      processException(_ex);
    }
    catch(Exception e)
    {
        processException(new DSSExceptionCarrier(e));
    }
    return null;
}//Method  

  /**
   * Passes an optional OrderedHashtable filter to getMDObjectTable and returns the
   * OrderedHashtable it produces, serialized, or nothing for null.
   */
  public PiggybackReturn MetadataManager_getMDObjectTable(int id, byte[] serializedIN) 
    throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " getMDObjectTable invoked");
    try
    {
      // Deserialize arguments
      OrderedHashtable local_filter = null;
      if (serializedIN.length != 0)
        local_filter = (OrderedHashtable)TypeMarshaller.readObject(OrderedHashtable.class, serializedIN);
      
      // Call the real method
      OrderedHashtable ordHash = ((MetadataManagerImpl)getMarshaller().getObject(id, MetadataManagerImpl.class)).getMDObjectTable(local_filter);

      // Serialize and return the result
      if (ordHash == null)
        return new PiggybackReturn(null, getPiggyback());
      return new PiggybackReturn(TypeMarshaller.createStream(OrderedHashtable.class, ordHash), getPiggyback());
    }
    catch(JboException _ex)
    {
      processException(_ex);
    }
    catch(Exception e)
    {
      processException(new DSSExceptionCarrier(e));
  }
  return null;
}//Method  

   /**
    * Returns the MDObject[] that getMDObjects gives for a PropertyBag filter. Because the result
    * is an array it is serialized with ArrayMarshaller, and null gives no payload.
    */
   public PiggybackReturn MetadataManager_getMDObjects(int id, byte[] serializedIN) 
    throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " getMDObjects invoked");
    try
    {
         // Deserialize arguments
         PropertyBag local_filter = null;
         if (serializedIN.length != 0)
          local_filter = (PropertyBag)TypeMarshaller.readObject(PropertyBag.class, serializedIN);

         // Call the real method
         MDObject[] MDObjects = ((MetadataManagerImpl)getMarshaller().getObject(id, MetadataManagerImpl.class)).getMDObjects(local_filter);

          // Serialize and return the result
          if (MDObjects == null)
            return new PiggybackReturn(null, getPiggyback());
          return new PiggybackReturn(ArrayMarshaller.createStream(MDObject.class, MDObjects), getPiggyback());
    }
    catch(JboException _ex)
    {
      processException(_ex);
    }
    catch(Exception e)
    {
      processException(new DSSExceptionCarrier(e));
  }
  return null;
}//Method  

  /**
   * Returns the MDRoot from getServerMDRoot serialized by value, or no payload for null. Unlike
   * getMDObjects, this passes non-JBO errors to processException unwrapped.
   */
  public PiggybackReturn MetadataManager_getServerMDRoot(int id) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " getServerMDRoot invoked");
    try
    {
      // Call the real method
      MDRoot MDRoot = ((MetadataManagerImpl)getMarshaller().getObject(id, MetadataManagerImpl.class)).getServerMDRoot();
      // Serialize and return the result
      if (MDRoot == null)
        return new PiggybackReturn(null, getPiggyback());
      return new PiggybackReturn(TypeMarshaller.createStream(oracle.dss.metadataManager.common.MDRoot.class, MDRoot), getPiggyback());
    }
    catch(JboException _ex)
    {
      processException(_ex);
    }
    catch(Exception e)
    {
      processException(e);
    }
    return null;
}//Method  

  /**
   * Returns the named server Property from the metadata manager, serialized, or nothing when it is
   * absent; the metadata-side twin of Connection_getServerProperty.
   */
  public PiggybackReturn MetadataManager_getServerProperty(int id, String propName) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " getServerProperty invoked");
    try
    {
      // Deserialize arguments
      String local_propName = propName;
    
      // Call the real method
      Property property = ((MetadataManagerImpl)getMarshaller().getObject(id, MetadataManagerImpl.class)).getServerProperty(local_propName);

      // Serialize and return the result
      if (property == null)
        return new PiggybackReturn(null, getPiggyback());
      return new PiggybackReturn(TypeMarshaller.createStream(Property.class, property), getPiggyback());
    }
    catch(JboException _ex)
   {
     processException(_ex);
   }
   catch(Exception e)
   {
     processException(e);
   }
   return null;
}//method

/**
 * Turns component-object references and resolvers in a state agent tree into handles before the
 * tree is sent to a client, recursing into every aggregate child. The conversion is the same as
 * lookupHelper's, and like it, no visited list is kept.
 */
private void getUserObjectHelper(StateAgent state)
    {
    Object refObj = state.getReference();
    if (refObj != null && refObj instanceof ComponentObject)
    {
       DebugDiagnostic.println("Resolving reference object");
       ObjectHandle refObject = 
             (ObjectHandle)getMarshaller().marshal(refObj);
       state.setReference(refObject);
    }//if
   
    // The same local is reused for the resolver, and again only ComponentObject values are
    // converted.
    refObj = state.getReferenceResolver();
    if (refObj != null && refObj instanceof ComponentObject)
     {
      DebugDiagnostic.println("Resolving reference resolver object");
      
      ObjectHandle refObject = 
             (ObjectHandle)getMarshaller().marshal(refObj);
       state.setReferenceResolver(refObject);      
     }//if

     StateAggregate[] aggregates = state.getAggregates();
     for (int i = 0; i < aggregates.length; i++)
     {
       DebugDiagnostic.println("aggregate exists");
       StateAgent childState = aggregates[i].getChild();  
       getUserObjectHelper(childState);
     }
}//getUserObjectHelper

  /**
   * Passes a decoded parent MDObject, a type, a name and an environment to getUserObject and
   * returns the result serialized, or no payload for null. Handles in the environment are resolved
   * before the call. When the user object wraps a StateAgent, that tree's components are replaced
   * by handles so the object can be serialized for the client.
   */
  public PiggybackReturn MetadataManager_getUserObject(int id, byte[] serializedIN0, String local_objectType, 
   String local_objectName, byte[] serializedIN1) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " getUserObject invoked");
    try
    {
      // Deserialize arguments
      MDObject parent = null;
      if (serializedIN0.length != 0)
        parent = (MDObject)TypeMarshaller.readObject(MDObject.class, serializedIN0);
    
      String objectType = local_objectType;
      String objectName = local_objectName;
       
      Hashtable env = null;
      if (serializedIN1.length != 0)
        env = (Hashtable)TypeMarshaller.readObject(Hashtable.class, serializedIN1);
        
      // Resolution comes before getUserObject, so entries sent as handles reach it as live
      // objects.
      resolveEnvironment(env);
    
      // Call the real method
      UserObject userObject = ((MetadataManagerImpl)getMarshaller().getObject(id, MetadataManagerImpl.class)).getUserObject(parent, objectType, objectName, env);

      // Serialize and return the result
      if (userObject == null)
        return new PiggybackReturn(null, getPiggyback());
      
      // Walk the state agent's hierarchy tree and marshal references and
      // reference resolvers into object handles.
      final UserObject theUserObject = userObject;
      if (theUserObject != null)
      {
      Object object = (theUserObject).getObject();
      // Only a StateAgent payload carries references to convert; any other wrapped object is
      // serialized as it is.
      if (object != null && object instanceof StateAgent)
           {
          StateAgent state = (StateAgent)object;
        getUserObjectHelper(state);
           }
      }//if

      return new PiggybackReturn(TypeMarshaller.createStream(UserObject.class, userObject), getPiggyback());
    }
    catch(JboException _ex)
    {
      processException(_ex);
    }
    catch(Exception e)
    {
      processException(new DSSExceptionCarrier(e));
    }
    return null;
}//method

  /**
   * Passes a PropertyBag filter to isDriverAttached and returns the boolean. Non-JBO errors reach
   * processException unwrapped.
   */
  public PiggybackBoolean MetadataManager_isDriverAttached(int id, byte[] serializedIN) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " isDriverAttached invoked");
    try
    {
      // Deserialize arguments
      PropertyBag local_filter = null;
      if (serializedIN.length != 0)
        local_filter = (PropertyBag)TypeMarshaller.readObject(PropertyBag.class, serializedIN);
    
      // Call the real method
      boolean result = ((MetadataManagerImpl)getMarshaller().getObject(id, MetadataManagerImpl.class)).isDriverAttached(local_filter);

      // Serialize and return the result
      return new PiggybackBoolean(result, getPiggyback());
    }
    catch(JboException _ex)
    {
      processException(_ex);
    }
    catch(Exception e)
    {
      processException(e);
    }
    return null;
}//method

	//---------------------------------------------------------------------------
	// PUBLIC INTERFACE METHODS
	//---------------------------------------------------------------------------

	public PiggybackInt MetadataManager_setConnectionObject(int oid, ObjectHandle cos) throws RemoteJboException
	{
		// Unmarshals a ConnectionObject handle to the live object, passes it to
		// setConnectionObject on the metadata manager and returns the int that call gives.
		DebugDiagnostic.println(this.getClass().getName()+" setConnectionObject invoked");

		try
		{
			ConnectionObject con = (ConnectionObject)getMarshaller().unMarshal(cos);
			int key;
			MetadataManagerImpl mgr = (MetadataManagerImpl)getMarshaller().getObject(oid,MetadataManagerImpl.class);
			key = mgr.setConnectionObject(con);

			return new PiggybackInt(key,getPiggyback());
		}
		catch (JboException jbo)
		{
			processException(jbo);
		}
		catch (Exception ex)
		{
			processException(new DSSExceptionCarrier(ex));
		}
		return null;
	}

	/**
	 * Accepts the CompoundHandle shape that getConnectionObjects produces. Each handle in
	 * hObjArray is unmarshalled in order into a ConnectionObject[] of the same length, which is
	 * passed to the metadata manager, and its int result is returned. A compound holding zero
	 * handles passes a zero-length array, not null.
	 */
	public PiggybackInt MetadataManager_setConnectionObjects(int oid, CompoundHandle coss) throws RemoteJboException
	{
		DebugDiagnostic.println(this.getClass().getName()+" setConnectionObjects invoked");

		try
		{
			ObjectHandle[] coscoss = coss.hObjArray;
			int len = coscoss.length;
			ConnectionObject[] connObjArray = new ConnectionObject[len];

			for (int i=0; i<len; i++)
			{
				// Element i of the array comes from handle i, so the order the client sent is
				// kept.
				ConnectionObject con = (ConnectionObject)getMarshaller().unMarshal(coscoss[i]);
				connObjArray[i] = con;
			}

			int key;
			MetadataManagerImpl mgr = (MetadataManagerImpl)getMarshaller().getObject(oid,MetadataManagerImpl.class);
			key = mgr.setConnectionObjects(connObjArray);

			return new PiggybackInt(key,getPiggyback());
		}
		catch (JboException jbo)
		{
			processException(jbo);
		}
		catch (Exception ex)
		{
			processException(new DSSExceptionCarrier(ex));
		}
		return null;
	}

	/**
	 * Passes a decoded MDObject, null when the array is empty, to setMDObjectInCache on the
	 * metadata manager. Nothing is returned.
	 */
	public PiggybackReturn MetadataManager_setMDObjectInCache(int oid, byte[] mdObjectData) throws RemoteJboException
	{
		DebugDiagnostic.println(this.getClass().getName()+" setMDObjectInCache invoked");

		try
		{
			MDObject mdObject = null;
			if (mdObjectData.length != 0)
			{
				mdObject = (MDObject)TypeMarshaller.readObject(MDObject.class,mdObjectData);
			}

			MetadataManagerImpl mgr = (MetadataManagerImpl)getMarshaller().getObject(oid,MetadataManagerImpl.class);
			mgr.setMDObjectInCache(mdObject);

			return new PiggybackReturn(null,getPiggyback());
		}
		catch (JboException jbo)
		{
			processException(jbo);
		}
		catch (Exception ex)
		{
			processException(new DSSExceptionCarrier(ex));
		}
		return null;
	}

	/**
	 * Decodes a PropertyBag and passes it to setMeasureDimensionLabels; the reply carries only the
	 * piggyback.
	 */
	public PiggybackReturn MetadataManager_setMeasureDimensionLabels(int oid, byte[] infoData) throws RemoteJboException
	{
		DebugDiagnostic.println(this.getClass().getName()+" setMeasureDimensionLabels invoked");

		try
		{
			PropertyBag propertyBag = null;
			if (infoData.length != 0)
			{
				propertyBag = (PropertyBag)TypeMarshaller.readObject(PropertyBag.class,infoData);
			}

			MetadataManagerImpl mgr = (MetadataManagerImpl)getMarshaller().getObject(oid,MetadataManagerImpl.class);
			mgr.setMeasureDimensionLabels(propertyBag);

			return new PiggybackReturn(null,getPiggyback());
		}
		catch (JboException jbo)
		{
			processException(jbo);
		}
		catch (Exception ex)
		{
			processException(new DSSExceptionCarrier(ex));
		}
		return null;
	}

	/**
	 * Passes the decoded MDRoot to setServerMDRoot and returns its int result. Non-JBO errors go
	 * to processException unwrapped.
	 */
	public PiggybackInt MetadataManager_setServerMDRoot(int oid, byte[] mdRootInfo) throws RemoteJboException
	{
		DebugDiagnostic.println(this.getClass().getName()+" setServerMDRoot invoked");

		try
		{
			MDRoot mdRoot = null;
			if (mdRootInfo.length != 0)
			{
				mdRoot = (MDRoot)TypeMarshaller.readObject(MDRoot.class,mdRootInfo);
			}

			int key;
			MetadataManagerImpl mgr = (MetadataManagerImpl)getMarshaller().getObject(oid,MetadataManagerImpl.class);
			key = mgr.setServerMDRoot(mdRoot);

			return new PiggybackInt(key,getPiggyback());
		}
		catch (JboException jbo)
		{
			processException(jbo);
		}
		catch (Exception ex)
		{
			processException(ex);
		}

		return null;
	}

	/**
	 * Decodes a Property, passes it to the metadata manager's setServerProperty and returns the
	 * int result; the metadata counterpart of Connection_setServerProperty.
	 */
	public PiggybackInt MetadataManager_setServerProperty(int oid, byte[] pObjectData) throws RemoteJboException
	{
		DebugDiagnostic.println(this.getClass().getName()+" setServerProperty invoked");

		try
		{
			Property propertyObject = null;
			if (pObjectData.length != 0)
			{
				propertyObject = (Property)TypeMarshaller.readObject(Property.class,pObjectData);
			}

			int key;
			MetadataManagerImpl mgr = (MetadataManagerImpl)getMarshaller().getObject(oid,MetadataManagerImpl.class);
			key = mgr.setServerProperty(propertyObject);

			return new PiggybackInt(key,getPiggyback());
		}
		catch (JboException jbo)
		{
			processException(jbo);
		}
		catch (Exception ex)
		{
			processException(ex);
		}

		return null;
	}

	/**
	 * Passes a target MDObject, a Vector of entries and the overwrite flag, unchanged, to
	 * addEntries and returns its boolean. Same shape as Acl_addEntries, with the target MDObject
	 * as an extra first argument.
	 */
	public PiggybackBoolean MetadataManager_addEntries(int oid, byte[] mdoData, byte[] entriesData, boolean overwrite) throws RemoteJboException
	{
		DebugDiagnostic.println(this.getClass().getName()+" addEntries invoked");

		try
		{
			MDObject mdo = null;
			if (mdoData.length != 0)
			{
				mdo = (MDObject)TypeMarshaller.readObject(MDObject.class,mdoData);
			}

			Vector vVec = null;
			if (entriesData.length != 0)
			{
				vVec = (Vector)TypeMarshaller.readObject(Vector.class,entriesData);
			}

			boolean controlFlag = overwrite;

			boolean result;
			MetadataManagerImpl mgr = (MetadataManagerImpl)getMarshaller().getObject(oid,MetadataManagerImpl.class);
			result = mgr.addEntries(mdo,vVec,controlFlag);

			return new PiggybackBoolean(result,getPiggyback());
		}
		catch (JboException jbo)
		{
			processException(jbo);
		}
		catch (Exception ex)
		{
			processException(new DSSExceptionCarrier(ex));
		}

		return null;
	}

	/**
	 * Passes a source MDObject, a target MDObject and options in a PropertyBag to copy and returns
	 * the resulting MDObject serialized, or nothing when copy returns null. Each of the three
	 * arrays decodes on its own.
	 */
	public PiggybackReturn MetadataManager_copy(int oid, byte[] mdoData, byte[] mdoDataTarget, byte[] infoData) throws RemoteJboException
	{
		DebugDiagnostic.println(this.getClass().getName()+" copy invoked");

		try
		{
			MDObject source = null;
			if (mdoData.length != 0)
			{
				source = (MDObject)TypeMarshaller.readObject(MDObject.class,mdoData);
			}

			MDObject target = null;
			if (mdoDataTarget.length != 0)
			{
				target = (MDObject)TypeMarshaller.readObject(MDObject.class,mdoDataTarget);
			}

			PropertyBag pb = null;
			if (infoData.length != 0)
			{
				pb = (PropertyBag)TypeMarshaller.readObject(PropertyBag.class,infoData);
			}

			MDObject mdoretval;	
			MetadataManagerImpl mgr = (MetadataManagerImpl)getMarshaller().getObject(oid,MetadataManagerImpl.class);
			mdoretval = mgr.copy(source,target,pb);
			if (mdoretval == null)
				return new PiggybackReturn(null,getPiggyback());
			return new PiggybackReturn(TypeMarshaller.createStream(MDObject.class,mdoretval),getPiggyback());
		}
		catch (JboException jbo)
		{
			processException(jbo);
		}
		catch (Exception ex)
		{
			processException(new DSSExceptionCarrier(ex));
		}
		return null;
	}

	/**
	 * Returns the entries of an MDObject as a serialized Vector, with null mapped to no payload.
	 */
	public PiggybackReturn MetadataManager_entries(int oid, byte[] mdoData) throws RemoteJboException
	{
		DebugDiagnostic.println(this.getClass().getName()+" entries invoked");

		try
		{
			MDObject mdObject = null;
			if (mdoData.length != 0)
			{
				mdObject = (MDObject)TypeMarshaller.readObject(MDObject.class,mdoData);
			}

			Vector vRes=null;
			MetadataManagerImpl mgr = (MetadataManagerImpl)getMarshaller().getObject(oid,MetadataManagerImpl.class);
			vRes = mgr.entries(mdObject);
			if (vRes == null)
				return new PiggybackReturn(null,getPiggyback());

			byte vRetval[] = TypeMarshaller.createStream(Vector.class,vRes);
			return new PiggybackReturn(vRetval,getPiggyback());
		}
		catch (JboException jbo)
		{
			processException(jbo);
		}
		catch (Exception ex)
		{
			processException(new DSSExceptionCarrier(ex));
		}

		return null;
	}

	/**
	 * Passes a decoded MDObject to free on the metadata manager and returns the int result; an
	 * empty array frees with null.
	 */
	public PiggybackInt MetadataManager_free(int oid, byte[] mdoData) throws RemoteJboException
	{
		DebugDiagnostic.println(this.getClass().getName()+" free invoked");

		try
		{
			MDObject mdObject = null;
			if (mdoData.length != 0)
			{
				mdObject = (MDObject)TypeMarshaller.readObject(MDObject.class,mdoData);
			}

			int key;
			MetadataManagerImpl mgr = (MetadataManagerImpl)getMarshaller().getObject(oid,MetadataManagerImpl.class);
			key = mgr.free(mdObject);

			return new PiggybackInt(key,getPiggyback());
		}
		catch (JboException jbo)
		{
			processException(jbo);
		}
		catch (Exception ex)
		{
			processException(new DSSExceptionCarrier(ex));
		}
		return null;
	}

	/**
	 * Returns the Vector from getAllUsers for an MDObject, serialized, or no payload for null.
	 * Acl_getAllUsers, by contrast, takes no argument.
	 */
	public PiggybackReturn MetadataManager_getAllUsers(int oid, byte[] infoData) throws RemoteJboException
	{
		DebugDiagnostic.println(this.getClass().getName()+" getAllUsers invoked");

		try
		{
			MDObject mdoValue = null;
			if (infoData.length != 0)
			{
				mdoValue = (MDObject)TypeMarshaller.readObject(MDObject.class,infoData);
			}

			Vector res=null;
			MetadataManagerImpl mgr = (MetadataManagerImpl)getMarshaller().getObject(oid,MetadataManagerImpl.class);
			res = mgr.getAllUsers(mdoValue);
			if (res == null)
				return new PiggybackReturn(null,getPiggyback());

			byte retval[] = TypeMarshaller.createStream(Vector.class,res);
			return new PiggybackReturn(retval,getPiggyback());
		}
		catch (JboException jbo)
		{
			processException(jbo);
		}
		catch (Exception ex)
		{
			processException(new DSSExceptionCarrier(ex));
		}
		return null;
	}

  /**
   * Passes an MDObject and a String[] of attribute names to getAttributes. The result is declared
   * Object but serialized with PropertyBag as its type, so the client decodes a PropertyBag.
   */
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

  /**
   * Returns an MDObject's children serialized as an MDContentBag, or no payload for null.
   * getChildrenTillDepth gives children to a chosen depth as an OrderedHashtable instead.
   */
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

  /**
   * Passes a PropertyBag and an Object to getDriverSpecificObject on the metadata manager and
   * returns what it finds, serialized as Object, or nothing for null.
   */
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
        arg1 = TypeMarshaller.readObject(Object.class, arg1Bytes);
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

  /**
   * Returns the metadata manager's Locale serialized, or nothing for null; only the id is sent.
   */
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

  /**
   * Passes a PropertyBag to getMDObject and returns the MDObject serialized, or no payload when
   * none matches.
   */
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

  /**
   * Finds an MDObject by a full-path string and returns it serialized, or nothing for null. The
   * path is a plain CORBA string.
   */
  public PiggybackReturn MetadataManager_getMDObjectUsingFullPath(int objId, java.lang.String arg0) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " getMDObjectUsingFullPath invoked");
    Object retObj;
    try
    {
      String arg0Str = arg0;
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

  /**
   * Returns the Privilege that getPrivilege reports for an MDObject, serialized, or no payload for
   * null.
   */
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

  /**
   * Returns an MDObject's relatives serialized as an MDContentBag, the same reply type as
   * getChildren.
   */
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

  /**
   * Passes an MDObject and a PropertyBag to modifyMDObject and returns its int. Either argument
   * may be null through the empty-array rule.
   */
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

  /**
   * Passes two MDObjects and a PropertyBag to move and returns the int result. Unlike
   * PersistenceManager_move, the second object travels by value, not as a handle.
   */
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

  /**
   * Passes an MDObject and an int mode to refresh and returns the refreshed MDObject serialized,
   * or nothing for null. This and the following metadata methods cast this to
   * AbstractRemoteApplicationModuleImpl or RemoteApplicationModuleImpl before calling
   * getMarshaller, getPiggyback and processException. The cast does not change dynamic dispatch,
   * so these are the same methods the unqualified calls elsewhere reach.
   */
  public PiggybackReturn MetadataManager_refresh(int _objId, byte[] mdObjectData, int mode) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " refresh invoked");
    try
    {
      MDObject mdObject = null;
      if (mdObjectData.length != 0)
        mdObject = (MDObject)TypeMarshaller.readObject((class$oracle$dss$metadataManager$common$MDObject == null
            ? class$oracle$dss$metadataManager$common$MDObject = class$("oracle.dss.metadataManager.common.MDObject")
                : class$oracle$dss$metadataManager$common$MDObject), mdObjectData);
      // The mode passes through unchanged; MetadataManagerImpl decides what each value means.
      int refreshMode = mode;
      MDObject retVal = (((MetadataManagerImpl)((AbstractRemoteApplicationModuleImpl)this).getMarshaller().getObject(_objId,
          (class$oracle$dss$metadataManager$server$MetadataManagerImpl == null
          ? class$oracle$dss$metadataManager$server$MetadataManagerImpl = class$("oracle.dss.metadataManager.server.MetadataManagerImpl")
              : class$oracle$dss$metadataManager$server$MetadataManagerImpl)))).refresh(mdObject, refreshMode);
      if (retVal == null)
        return new PiggybackReturn((byte[])null, ((AbstractRemoteApplicationModuleImpl)this).getPiggyback());
      else return new PiggybackReturn(
          TypeMarshaller.createStream(class$oracle$dss$metadataManager$common$MDObject == null
          ? class$oracle$dss$metadataManager$common$MDObject = class$("oracle.dss.metadataManager.common.MDObject")
              : class$oracle$dss$metadataManager$common$MDObject, retVal), ((AbstractRemoteApplicationModuleImpl)this).getPiggyback());
    }
    catch (JboException jboEx)
    {
      ((RemoteApplicationModuleImpl)this).processException(jboEx);
    }
    catch (Exception ex)
    {
      ((RemoteApplicationModuleImpl)this).processException(new DSSExceptionCarrier(ex));
    }
    return null;
  }

  /**
   * Passes a decoded MDObject to removeAllChildren and returns its int result in a PiggybackInt.
   */
  public PiggybackInt MetadataManager_removeAllChildren(int _objId, byte[] mdObjectData) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " removeAllChildren invoked");
    try
    {
      MDObject mdObject = null;
      if (mdObjectData.length != 0)
        mdObject = (MDObject)TypeMarshaller.readObject((class$oracle$dss$metadataManager$common$MDObject == null
            ?
                class$oracle$dss$metadataManager$common$MDObject = class$("oracle.dss.metadataManager.common.MDObject")
                    :
                        class$oracle$dss$metadataManager$common$MDObject), mdObjectData);
      int retVal = (((MetadataManagerImpl)((AbstractRemoteApplicationModuleImpl)this).getMarshaller().getObject(_objId,
          class$oracle$dss$metadataManager$server$MetadataManagerImpl == null
          ? class$oracle$dss$metadataManager$server$MetadataManagerImpl = class$("oracle.dss.metadataManager.server.MetadataManagerImpl")
              : class$oracle$dss$metadataManager$server$MetadataManagerImpl))).removeAllChildren(mdObject);
      return new PiggybackInt(retVal, ((AbstractRemoteApplicationModuleImpl)this).getPiggyback());
    }
    catch (JboException jboEx)
    {
      ((RemoteApplicationModuleImpl)this).processException(jboEx);
    }
    catch (Exception ex)
    {
      ((RemoteApplicationModuleImpl)this).processException(new DSSExceptionCarrier(ex));
    }
    return null;
  }

  /**
   * Passes a PropertyBag to removeDriverSpecificObjects on the metadata manager and returns the
   * int result, mirroring the Connection_ operation of the same name.
   */
  public PiggybackInt MetadataManager_removeDriverSpecificObjects(int _objId, byte[] propertyBagData) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " removeDriverSpecificObjects invoked");
    try
    {
      PropertyBag propertyBag = null;
      if (propertyBagData.length != 0)
        propertyBag = (PropertyBag)TypeMarshaller.readObject((class$oracle$dss$metadataUtil$PropertyBag == null
            ? class$oracle$dss$metadataUtil$PropertyBag = class$("oracle.dss.metadataUtil.PropertyBag")
                : class$oracle$dss$metadataUtil$PropertyBag), propertyBagData);
      int retVal = (((MetadataManagerImpl)((AbstractRemoteApplicationModuleImpl)this).getMarshaller().getObject(_objId,
          (class$oracle$dss$metadataManager$server$MetadataManagerImpl == null
          ? class$oracle$dss$metadataManager$server$MetadataManagerImpl = class$("oracle.dss.metadataManager.server.MetadataManagerImpl")
              : class$oracle$dss$metadataManager$server$MetadataManagerImpl)))).removeDriverSpecificObjects(propertyBag);
      return new PiggybackInt(retVal, ((AbstractRemoteApplicationModuleImpl)this).getPiggyback());
    }
    catch (JboException jboEx)
    {
      ((RemoteApplicationModuleImpl)this).processException(jboEx);
    }
    catch (Exception ex)
    {
      ((RemoteApplicationModuleImpl)this).processException(new DSSExceptionCarrier(ex));
    }
    return null;
  }

  /**
   * Passes an MDObject, a Vector of entries and the boolean flag to removeEntries and returns the
   * boolean result; the counterpart of MetadataManager_addEntries.
   */
  public PiggybackBoolean MetadataManager_removeEntries(int _objId, byte[] mdObjectData, byte[] vectorData, boolean flag) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " removeEntries invoked");
    try
    {
      MDObject mdObject = null;
      if (mdObjectData.length != 0)
        mdObject = (MDObject)TypeMarshaller.readObject((class$oracle$dss$metadataManager$common$MDObject == null
            ? class$oracle$dss$metadataManager$common$MDObject = class$("oracle.dss.metadataManager.common.MDObject")
                : class$oracle$dss$metadataManager$common$MDObject), mdObjectData);
      Vector entries = null;
      if (vectorData.length != 0)
        entries = (Vector)TypeMarshaller.readObject((class$java$util$Vector == null
            ? class$java$util$Vector = class$("java.util.Vector")
                : class$java$util$Vector), vectorData);
      boolean recursive = flag;
      boolean retVal = ((MetadataManagerImpl)((AbstractRemoteApplicationModuleImpl)this).getMarshaller().getObject(_objId,
          (class$oracle$dss$metadataManager$server$MetadataManagerImpl == null
          ? class$oracle$dss$metadataManager$server$MetadataManagerImpl = class$("oracle.dss.metadataManager.server.MetadataManagerImpl")
              : class$oracle$dss$metadataManager$server$MetadataManagerImpl))).removeEntries(mdObject, entries, recursive);
      return new PiggybackBoolean(retVal, ((AbstractRemoteApplicationModuleImpl)this).getPiggyback());
    }
    catch (JboException jboEx)
    {
      ((RemoteApplicationModuleImpl)this).processException(jboEx);
    }
    catch (Exception ex)
    {
      ((RemoteApplicationModuleImpl)this).processException(new DSSExceptionCarrier(ex));
    }
    return null;
  }

  /**
   * Passes a decoded MDObject to removeMDObject and returns its int result.
   */
  public PiggybackInt MetadataManager_removeMDObject(int _objId, byte[] mdObjectData) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " removeMDObject invoked");
    try
    {
      MDObject mdObject = null;
      if (mdObjectData.length != 0)
        mdObject = (MDObject)TypeMarshaller.readObject((class$oracle$dss$metadataManager$common$MDObject == null
            ? class$oracle$dss$metadataManager$common$MDObject = class$("oracle.dss.metadataManager.common.MDObject")
                : class$oracle$dss$metadataManager$common$MDObject), mdObjectData);
      int retVal = ((MetadataManagerImpl)((AbstractRemoteApplicationModuleImpl)this).getMarshaller().getObject(_objId,
          (class$oracle$dss$metadataManager$server$MetadataManagerImpl == null
          ? class$oracle$dss$metadataManager$server$MetadataManagerImpl = class$("oracle.dss.metadataManager.server.MetadataManagerImpl")
              : class$oracle$dss$metadataManager$server$MetadataManagerImpl))).removeMDObject(mdObject);
      return new PiggybackInt(retVal, ((AbstractRemoteApplicationModuleImpl)this).getPiggyback());
    }
    catch (JboException jboEx)
    {
      ((RemoteApplicationModuleImpl)this).processException(jboEx);
    }
    catch (Exception ex)
    {
      ((RemoteApplicationModuleImpl)this).processException(new DSSExceptionCarrier(ex));
    }
    return null;
  }

  /**
   * Passes an MDObject, a related MDObject and a plain-string relation name to
   * removeRelatedMDObject and returns the int result. setRelatedMDObject takes the same three
   * kinds of argument.
   */
  public PiggybackInt MetadataManager_removeRelatedMDObject(int _objId, byte[] mdObjectData, byte[]
      relatedData, String relationName) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " removeRelatedMDObject invoked");
    try
    {
      MDObject mdObject = null;
      if (mdObjectData.length != 0)
        mdObject = (MDObject)TypeMarshaller.readObject((class$oracle$dss$metadataManager$common$MDObject == null
            ? class$oracle$dss$metadataManager$common$MDObject = class$("oracle.dss.metadataManager.common.MDObject")
                : class$oracle$dss$metadataManager$common$MDObject), mdObjectData);
      MDObject relatedObject = null;
      if (relatedData.length != 0)
        relatedObject = (MDObject)TypeMarshaller.readObject((class$oracle$dss$metadataManager$common$MDObject == null
            ? class$oracle$dss$metadataManager$common$MDObject = class$("oracle.dss.metadataManager.common.MDObject")
                : class$oracle$dss$metadataManager$common$MDObject), relatedData);
      String relation = relationName;
      int retVal = (((MetadataManagerImpl)((AbstractRemoteApplicationModuleImpl)this).getMarshaller().getObject(_objId,
          class$oracle$dss$metadataManager$server$MetadataManagerImpl == null
          ? class$oracle$dss$metadataManager$server$MetadataManagerImpl = class$("oracle.dss.metadataManager.server.MetadataManagerImpl")
              : class$oracle$dss$metadataManager$server$MetadataManagerImpl))).removeRelatedMDObject(mdObject, relatedObject, relation);
      return new PiggybackInt(retVal, ((AbstractRemoteApplicationModuleImpl)this).getPiggyback());
    }
    catch (JboException jboEx)
    {
      ((RemoteApplicationModuleImpl)this).processException(jboEx);
    }
    catch (Exception ex)
    {
      ((RemoteApplicationModuleImpl)this).processException(new DSSExceptionCarrier(ex));
    }
    return null;
  }

  /**
   * Passes an MDObject, a PropertyBag and BISearchControls, each optional, to search and returns
   * the result Vector serialized, or nothing for null. The controls here are this application's
   * BISearchControls, not the javax SearchControls that the persistence searches decode.
   */
  public PiggybackReturn MetadataManager_search(int _objId, byte[] mdObjectData, byte[] propertyBagData, byte[] searchControlsData) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " search invoked");
    try
    {
      MDObject mdObject = null;
      if (mdObjectData.length != 0)
        mdObject = (MDObject)TypeMarshaller.readObject((class$oracle$dss$metadataManager$common$MDObject == null
            ? class$oracle$dss$metadataManager$common$MDObject = class$("oracle.dss.metadataManager.common.MDObject")
                : class$oracle$dss$metadataManager$common$MDObject), mdObjectData);
      PropertyBag propertyBag = null;
      if (propertyBagData.length != 0)
        propertyBag = (PropertyBag)TypeMarshaller.readObject((class$oracle$dss$metadataUtil$PropertyBag == null
            ? class$oracle$dss$metadataUtil$PropertyBag = class$("oracle.dss.metadataUtil.PropertyBag")
                : class$oracle$dss$metadataUtil$PropertyBag), propertyBagData);
      BISearchControls searchControls = null;
      if (searchControlsData.length != 0)
        searchControls = (BISearchControls)TypeMarshaller.readObject((class$oracle$dss$bicontext$BISearchControls == null
            ? class$oracle$dss$bicontext$BISearchControls = class$("oracle.dss.bicontext.BISearchControls")
                : class$oracle$dss$bicontext$BISearchControls), searchControlsData);
      Vector retVal = (((MetadataManagerImpl)((AbstractRemoteApplicationModuleImpl)this).getMarshaller().getObject(_objId,
          (class$oracle$dss$metadataManager$server$MetadataManagerImpl == null
              ? class$oracle$dss$metadataManager$server$MetadataManagerImpl = class$("oracle.dss.metadataManager.server.MetadataManagerImpl")
                  : class$oracle$dss$metadataManager$server$MetadataManagerImpl)))).search(mdObject, propertyBag, searchControls);
      if (retVal == null)
        return new PiggybackReturn((byte[])null, ((AbstractRemoteApplicationModuleImpl)this).getPiggyback());
      else return new PiggybackReturn(
          TypeMarshaller.createStream(class$java$util$Vector == null
          ? class$java$util$Vector = class$("java.util.Vector")
              : class$java$util$Vector, retVal), ((AbstractRemoteApplicationModuleImpl)this).getPiggyback());
    }
    catch (JboException jboEx)
    {
      ((RemoteApplicationModuleImpl)this).processException(jboEx);
    }
    catch (Exception ex)
    {
      ((RemoteApplicationModuleImpl)this).processException(new DSSExceptionCarrier(ex));
    }
    return null;
  }

  /**
   * Passes an Object value and a PropertyBag to the metadata manager's setDriverSpecificObject and
   * returns its int result.
   */
  public PiggybackInt MetadataManager_setDriverSpecificObject(int _objId, byte[] objectData, byte[]
      propertyBagData) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " setDriverSpecificObject invoked");
    try
    {
      Object key = null;
      if (objectData.length != 0)
        key = TypeMarshaller.readObject((class$java$lang$Object == null
            ? class$java$lang$Object = class$("java.lang.Object")
                : class$java$lang$Object), objectData);
      PropertyBag propertyBag = null;
      if (propertyBagData.length != 0)
        propertyBag = (PropertyBag)TypeMarshaller.readObject((class$oracle$dss$metadataUtil$PropertyBag == null
            ? class$oracle$dss$metadataUtil$PropertyBag = class$("oracle.dss.metadataUtil.PropertyBag")
                : class$oracle$dss$metadataUtil$PropertyBag), propertyBagData);
      int retVal = (((MetadataManagerImpl)((AbstractRemoteApplicationModuleImpl)this).getMarshaller().getObject(_objId,
          class$oracle$dss$metadataManager$server$MetadataManagerImpl == null
          ? class$oracle$dss$metadataManager$server$MetadataManagerImpl = class$("oracle.dss.metadataManager.server.MetadataManagerImpl")
              : class$oracle$dss$metadataManager$server$MetadataManagerImpl))).setDriverSpecificObject(key, propertyBag);
      return new PiggybackInt(retVal, ((AbstractRemoteApplicationModuleImpl)this).getPiggyback());
    }
    catch (JboException jboEx)
    {
      ((RemoteApplicationModuleImpl)this).processException(jboEx);
    }
    catch (Exception ex)
    {
      ((RemoteApplicationModuleImpl)this).processException(new DSSExceptionCarrier(ex));
    }
    return null;
  }

  /**
   * Sets the metadata manager's Locale from the decoded bytes and returns a reply with no payload.
   * Non-JBO errors go to processException unwrapped.
   */
  public PiggybackReturn MetadataManager_setLocale(int _objId, byte[] localeData) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " setLocale invoked");
    try
    {

      Locale locale = null;
      if (localeData.length != 0)
        locale = (Locale)TypeMarshaller.readObject((class$java$util$Locale == null
            ? class$java$util$Locale = class$("java.util.Locale")
                : class$java$util$Locale), localeData);
      ((MetadataManagerImpl)((AbstractRemoteApplicationModuleImpl)this).getMarshaller().getObject(_objId, (class$oracle$dss$metadataManager$server$MetadataManagerImpl ==
          null ? class$oracle$dss$metadataManager$server$MetadataManagerImpl = class$("oracle.dss.metadataManager.server.MetadataManagerImpl") : class$oracle$dss$metadataManager$server$MetadataManagerImpl))).setLocale(locale);
      return new PiggybackReturn((byte[])null, ((AbstractRemoteApplicationModuleImpl)this).getPiggyback());
    }
    catch (JboException jboEx)
    {
      ((RemoteApplicationModuleImpl)this).processException(jboEx);
    }
    catch (Exception ex)
    {
      ((RemoteApplicationModuleImpl)this).processException(ex);
    }
    return null;
  }

  // Records the agent as visited, turns its object handles back into component objects
  // and walks into children that were not visited yet.
  private void setMDObjectHelper(StateAgent agent, Vector agents) throws NamingException
  {
    // Listing the agent before visiting its children is what lets the contains check below stop
    // cycles. The walk is the same as bindHelper's; the Vector that setMDObject passes in is
    // discarded afterwards.
    agents.addElement(agent);

    Object _ref = agent.getReference();
    if (_ref != null && _ref instanceof ObjectHandle)
    {
      DebugDiagnostic.println("Resolving reference object");
      // The handle is unmarshalled to the object it names and cast, so a handle to a non-component
      // throws ClassCastException into setMDObject's catch.
      ComponentObject _obj = (ComponentObject)((AbstractRemoteApplicationModuleImpl)this).
          getMarshaller().unMarshal((ObjectHandle)_ref);
      agent.setReference(_obj);
    }

    Object _resolver = agent.getReferenceResolver();
    if (_resolver != null && _resolver instanceof ObjectHandle)
    {
      DebugDiagnostic.println("Resolving reference resolver object");
      ComponentObject _obj = (ComponentObject)((AbstractRemoteApplicationModuleImpl)this).
          getMarshaller().unMarshal((ObjectHandle)_resolver);
      agent.setReferenceResolver(_obj);
    }

    StateAggregate[] _aggregates = agent.getAggregates();
    for (int i = 0; i < _aggregates.length; ++i)
    {
      StateAgent _child = _aggregates[i].getChild();
      // contains uses equals, so agents that compare equal are descended into only once.
      if (!agents.contains(_child))
        setMDObjectHelper(_child, agents);
    }
  }


  /**
   * Passes an MDObject and a PropertyBag to setMDObject and returns the MDObject it produces,
   * serialized, or nothing for null. If the object holds a "StateAgent" entry, its handles are
   * first turned back into component objects, as bind does on the persistence side.
   */
  public PiggybackReturn MetadataManager_setMDObject(int _objId, byte[] mdObjectData, byte[] propertyBagData) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " setMDObject invoked");
    try
    {
      MDObject mdObject = null;
      if (mdObjectData.length != 0)
        mdObject = (MDObject)TypeMarshaller.readObject((class$oracle$dss$metadataManager$common$MDObject == null
            ? class$oracle$dss$metadataManager$common$MDObject = class$("oracle.dss.metadataManager.common.MDObject")
                : class$oracle$dss$metadataManager$common$MDObject), mdObjectData);
      PropertyBag propertyBag = null;
      if (propertyBagData.length != 0)
        propertyBag = (PropertyBag)TypeMarshaller.readObject((class$oracle$dss$metadataUtil$PropertyBag == null
            ? class$oracle$dss$metadataUtil$PropertyBag = class$("oracle.dss.metadataUtil.PropertyBag")
                : class$oracle$dss$metadataUtil$PropertyBag), propertyBagData);

      // resolve the object handles held by the state agent tree
      StateAgent _agent = (StateAgent) mdObject.getObject("StateAgent");
      // A missing entry leaves the MDObject unchanged. A value under "StateAgent" of another type
      // fails the cast above and ends in processException.
      if (_agent != null)
        setMDObjectHelper(_agent, new Vector(10));

      MDObject retVal = ((MetadataManagerImpl)((AbstractRemoteApplicationModuleImpl)this).getMarshaller().getObject(_objId,
          class$oracle$dss$metadataManager$server$MetadataManagerImpl == null
          ? class$oracle$dss$metadataManager$server$MetadataManagerImpl = class$("oracle.dss.metadataManager.server.MetadataManagerImpl")
              : class$oracle$dss$metadataManager$server$MetadataManagerImpl)).setMDObject(mdObject, propertyBag);
      // The returned MDObject is sent by value, without converting any state agent it holds back
      // into handles.
      if (retVal == null)
        return new PiggybackReturn((byte[])null, ((AbstractRemoteApplicationModuleImpl)this).getPiggyback());
      else return new PiggybackReturn(
          TypeMarshaller.createStream(class$oracle$dss$metadataManager$common$MDObject == null
          ? class$oracle$dss$metadataManager$common$MDObject = class$("oracle.dss.metadataManager.common.MDObject")
              : class$oracle$dss$metadataManager$common$MDObject, retVal), ((AbstractRemoteApplicationModuleImpl)this).getPiggyback());
    }
    catch (JboException jboEx)
    {
      ((RemoteApplicationModuleImpl)this).processException(jboEx);
    }
    catch (Exception ex)
    {
      ((RemoteApplicationModuleImpl)this).processException(new DSSExceptionCarrier(ex));
    }
    return null;
  }

    // Metadata Manager Methods

    public PiggybackInt MetadataManager_setRelatedMDObject(int _delegateMetadataManagerId, byte[] _firsttmp, byte[] _secondtmp, java.lang.String _relationClass) throws RemoteJboException {
        // Passes two MDObjects and a relation class name to setRelatedMDObject and returns the int
        // result. removeRelatedMDObject takes the same three kinds of argument.
        DebugDiagnostic.println(this.getClass().getName() + " setRelatedMDObject invoked");
        try {
            oracle.dss.metadataManager.common.MDObject _first = null;
            if (_firsttmp.length != 0) {
                _first = (oracle.dss.metadataManager.common.MDObject)TypeMarshaller.readObject(MDObject.class,_firsttmp);
            }
            oracle.dss.metadataManager.common.MDObject _second = null;
            if (_secondtmp.length != 0) {
                _second = (oracle.dss.metadataManager.common.MDObject)TypeMarshaller.readObject(MDObject.class,_secondtmp);
            }
            java.lang.String _relClass = _relationClass;
            int _ret = ((oracle.dss.metadataManager.server.MetadataManagerImpl)getMarshaller().getObject(_delegateMetadataManagerId, MetadataManagerImpl.class)).setRelatedMDObject(_first,_second,_relClass);
            return new PiggybackInt(_ret,getPiggyback());

        } catch (JboException jboex) {
            processException(jboex);
        } catch (Exception ex) {
            processException(new DSSExceptionCarrier(ex));
        }
        return null;
    }

    // Query Manager Methods
    public PiggybackInt QueryManager_addQuery(int _delegateQueryManagerServerId, byte[] _querytmp) throws RemoteJboException {
        // Decodes a Query and passes it to addQuery on the QueryManagerServer under the id,
        // returning the int result in a PiggybackInt. Other QueryManager_ operations take int
        // query ids.
        DebugDiagnostic.println(this.getClass().getName() + " addQuery invoked");
        try {
            oracle.dss.dataSource.common.Query _query = null;
            if (_querytmp.length != 0) {
                _query = (oracle.dss.dataSource.common.Query)TypeMarshaller.readObject(Query.class,_querytmp);
            }
            int _ret = ((oracle.dss.dataSource.QueryManagerServer)getMarshaller().getObject(_delegateQueryManagerServerId, QueryManagerServer.class)).addQuery(_query);
            return new PiggybackInt(_ret,getPiggyback());

        } catch (JboException jboex) {
            processException(jboex);
        } catch (Exception ex) {
            processException(ex);
        }
        return null;
    }

    /**
     * Clones the query manager and returns the clone as a marshalled handle, so it stays on the
     * server like the original.
     */
    public PiggybackReturn QueryManager_cloneQM(int _delegateQueryManagerServerId) throws RemoteJboException {
        DebugDiagnostic.println(this.getClass().getName() + " cloneQM invoked");
        try {
            oracle.dss.dataSource.common.QueryManagerObject _ret = ((oracle.dss.dataSource.QueryManagerServer)getMarshaller().getObject(_delegateQueryManagerServerId, QueryManagerServer.class)).cloneQM();
            // The clone is not serialized; only its handle is.
            ObjectHandle _handle = (ObjectHandle)getMarshaller().marshal(_ret);
            return new PiggybackReturn(TypeMarshaller.createStream(ObjectHandle.class,_handle),getPiggyback());

        } catch (JboException jboex) {
            processException(jboex);
        } catch (Exception ex) {
            processException(new DSSExceptionCarrier(ex));
        }
        return null;
    }

    /**
     * Closes the query manager under the id; nothing is returned but the piggyback.
     */
    public PiggybackReturn QueryManager_close(int _delegateQueryManagerServerId) throws RemoteJboException {
        DebugDiagnostic.println(this.getClass().getName() + " close invoked");
        try {
            ((oracle.dss.dataSource.QueryManagerServer)getMarshaller().getObject(_delegateQueryManagerServerId, QueryManagerServer.class)).close();
            return new PiggybackReturn(null,getPiggyback());

        } catch (JboException jboex) {
            processException(jboex);
        } catch (Exception ex) {
            processException(ex);
        }
        return null;
    }

    /**
     * Passes an int array of query ids straight through. CORBA carries primitive arrays natively,
     * so no decoding is needed.
     */
    public PiggybackReturn QueryManager_closeQueries(int _delegateQueryManagerServerId, int[] _queryIds) throws RemoteJboException {
        DebugDiagnostic.println(this.getClass().getName() + " closeQueries invoked");
        try {
            int[] _qId = _queryIds;
            ((oracle.dss.dataSource.QueryManagerServer)getMarshaller().getObject(_delegateQueryManagerServerId, QueryManagerServer.class)).closeQueries(_qId);
            return new PiggybackReturn(null,getPiggyback());

        } catch (JboException jboex) {
            processException(jboex);
        } catch (Exception ex) {
            processException(ex);
        }
        return null;
    }

    /**
     * Closes the single query with the given id on the query manager.
     */
    public PiggybackReturn QueryManager_closeQuery(int _delegateQueryManagerServerId, int _queryId) throws RemoteJboException {
        DebugDiagnostic.println(this.getClass().getName() + " closeQuery invoked");
        try {
            int _qID = _queryId;
            ((oracle.dss.dataSource.QueryManagerServer)getMarshaller().getObject(_delegateQueryManagerServerId, QueryManagerServer.class)).closeQuery(_qID);
            return new PiggybackReturn(null,getPiggyback());

        } catch (JboException jboex) {
            processException(jboex);
        } catch (Exception ex) {
            processException(ex);
        }
        return null;
    }

    /**
     * Passes two query ids and a boolean to copyQueryInto, in that order; non-JBO failures are
     * wrapped in DSSExceptionCarrier.
     */
    public PiggybackReturn QueryManager_copyQueryInto(int _delegateQueryManagerServerId, int _fromQueryId, int _targetQueryId, boolean _add) throws RemoteJboException {
        DebugDiagnostic.println(this.getClass().getName() + " copyQueryInto invoked");
        try {
            int _fromQID = _fromQueryId;
            int _toQID = _targetQueryId;
            boolean _includeQueryIntoDataflow = _add;
            ((oracle.dss.dataSource.QueryManagerServer)getMarshaller().getObject(_delegateQueryManagerServerId, QueryManagerServer.class)).copyQueryInto(_fromQID,_toQID,_includeQueryIntoDataflow);
            return new PiggybackReturn(null,getPiggyback());

        } catch (JboException jboex) {
            processException(jboex);
        } catch (Exception ex) {
            processException(new DSSExceptionCarrier(ex));
        }
        return null;
    }

    /**
     * Passes a query id and a decoded MDObject to evaluateDBObjectClient; no value is returned.
     */
    public PiggybackReturn QueryManager_evaluateDBObjectClient(int _delegateQueryManagerServerId, int _queryId, byte[] _dbobjecttmp) throws RemoteJboException {
        DebugDiagnostic.println(this.getClass().getName() + " evaluateDBObjectClient invoked");
        try {
            int _querID = _queryId;
            oracle.dss.metadataManager.common.MDObject _dbobject = null;
            if (_dbobjecttmp.length != 0) {
                _dbobject = (oracle.dss.metadataManager.common.MDObject)TypeMarshaller.readObject(MDObject.class,_dbobjecttmp);
            }
            ((oracle.dss.dataSource.QueryManagerServer)getMarshaller().getObject(_delegateQueryManagerServerId, QueryManagerServer.class)).evaluateDBObjectClient(_querID,_dbobject);
            return new PiggybackReturn(null,getPiggyback());
        } catch (JboException jboex) {
            processException(jboex);
        } catch (Exception ex) {
            processException(ex);
        }
        return null;
    }

    /**
     * Returns the query manager's clone list as a serialized Hashtable, or nothing for null.
     */
    public PiggybackReturn QueryManager_getCloneList(int _delegateQueryManagerServerId) throws RemoteJboException {
        DebugDiagnostic.println(this.getClass().getName() + " getCloneList invoked");
        try {
            Hashtable _ret = ((oracle.dss.dataSource.QueryManagerServer)getMarshaller().getObject(_delegateQueryManagerServerId, QueryManagerServer.class)).getCloneList();
            if (_ret == null) {
                return new PiggybackReturn(null,getPiggyback());
            } else {
                return new PiggybackReturn(TypeMarshaller.createStream(Hashtable.class,_ret),getPiggyback());
            }

        } catch (JboException jboex) {
            processException(jboex);
        } catch (Exception ex) {
            processException(ex);
        }
        return null;
    }

    /**
     * Returns the MapSupport of the query with the given id, serialized, or no payload for null.
     */
    public PiggybackReturn QueryManager_getMapSupport(int _delegateQueryManagerServerId, int _queryId) throws RemoteJboException {
        DebugDiagnostic.println(this.getClass().getName() + " getMapSupport invoked");
        try {
            int _querID = _queryId;
            oracle.dss.dataSource.common.MapSupport _ret = ((oracle.dss.dataSource.QueryManagerServer)getMarshaller().getObject(_delegateQueryManagerServerId, QueryManagerServer.class)).getMapSupport(_querID);
            if (_ret == null) {
                return new PiggybackReturn(null,getPiggyback());
            } else {
                return new PiggybackReturn(TypeMarshaller.createStream(MapSupport.class,_ret),getPiggyback());
            }

        } catch (JboException jboex) {
            processException(jboex);
        } catch (Exception ex) {
            processException(ex);
        }
        return null;
    }

    /**
     * Returns the persistable components of a query as one serialized Vector, so every element
     * must be serializable.
     */
    public PiggybackReturn QueryManager_getPersistableComponents(int _delegateQueryManagerServerId, int _queryId) throws RemoteJboException {
        DebugDiagnostic.println(this.getClass().getName() + " getPersistableComponents invoked");
        try {
            int _querID = _queryId;
            Vector _ret = ((oracle.dss.dataSource.QueryManagerServer)getMarshaller().getObject(_delegateQueryManagerServerId, QueryManagerServer.class)).getPersistableComponents(_querID);
            if (_ret == null) {
                return new PiggybackReturn(null,getPiggyback());
            } else {
                return new PiggybackReturn(TypeMarshaller.createStream(Vector.class,_ret),getPiggyback());
            }

        } catch (JboException jboex) {
            processException(jboex);
        } catch (Exception ex) {
            processException(ex);
        }
        return null;
    }

    /**
     * Returns the PropertySupport of a query, serialized, or no payload for null.
     */
    public PiggybackReturn QueryManager_getPropertySupport(int _delegateQueryManagerServerId, int _queryId) throws RemoteJboException {
        DebugDiagnostic.println(this.getClass().getName() + " getPropertySupport invoked");
        try {
            int _querID = _queryId;
            oracle.dss.dataSource.common.PropertySupport _ret = ((oracle.dss.dataSource.QueryManagerServer)getMarshaller().getObject(_delegateQueryManagerServerId, QueryManagerServer.class)).getPropertySupport(_querID);
            if (_ret == null) {
                return new PiggybackReturn(null,getPiggyback());
            } else {
                return new PiggybackReturn(TypeMarshaller.createStream(PropertySupport.class,_ret),getPiggyback());
            }

        } catch (JboException jboex) {
            processException(jboex);
        } catch (Exception ex) {
            processException(ex);
        }
        return null;
    }

    /**
     * Returns the query ids as a serialized List from the com.sun.java.util.collections package
     * imported here, not java.util, so the client must decode that List type.
     */
    public PiggybackReturn QueryManager_getQueryIDs(int _delegateQueryManagerServerId) throws RemoteJboException {
        DebugDiagnostic.println(this.getClass().getName() + " getQueryIDs invoked");
        try {
            List _ret = ((oracle.dss.dataSource.QueryManagerServer)getMarshaller().getObject(_delegateQueryManagerServerId, QueryManagerServer.class)).getQueryIDs();
            if (_ret == null) {
                return new PiggybackReturn(null,getPiggyback());
            } else {
                return new PiggybackReturn(TypeMarshaller.createStream(List.class,_ret),getPiggyback());
            }

        } catch (JboException jboex) {
            processException(jboex);
        } catch (Exception ex) {
            processException(ex);
        }
        return null;
    }

    /**
     * Returns a query's QueryState serialized, or nothing for null. Non-JBO errors are wrapped in
     * DSSExceptionCarrier.
     */
    public PiggybackReturn QueryManager_getQueryState(int _delegateQueryManagerServerId, int _queryId) throws RemoteJboException {
        DebugDiagnostic.println(this.getClass().getName() + " getQueryState invoked");
        try {
            int _querID = _queryId;
            QueryState _ret = ((oracle.dss.dataSource.QueryManagerServer)getMarshaller().getObject(_delegateQueryManagerServerId, QueryManagerServer.class)).getQueryState(_querID);
            if (_ret == null) {
                return new PiggybackReturn(null,getPiggyback());
            } else {
                return new PiggybackReturn(TypeMarshaller.createStream(QueryState.class,_ret),getPiggyback());
            }

        } catch (JboException jboex) {
            processException(jboex);
        } catch (Exception ex) {
            processException(new DSSExceptionCarrier(ex));
        }
        return null;
    }

  /**
   * Passes an int and an optional XMLContext to getXML and returns the result serialized as
   * Object, or nothing for null. This and the following operations up to setSuppressionState
   * return null inside each catch, which ends the same way as the trailing return used elsewhere.
   */
  public PiggybackReturn QueryManager_getXML(int _objId,int _arg0,byte[] _arg1) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " getXML invoked");

    try
    {
      int arg0=_arg0;
      XMLContext arg1=null;
      if (_arg1.length != 0)
        arg1=(XMLContext)TypeMarshaller.readObject(class$oracle$dss$util$persistence$XMLContext == null ? (class$oracle$dss$util$persistence$XMLContext = class$("oracle.dss.util.persistence.XMLContext")) : class$oracle$dss$util$persistence$XMLContext,_arg1);
      Object retVal=((QueryManagerServer)getMarshaller().getObject(_objId, class$oracle$dss$dataSource$QueryManagerServer == null ? (class$oracle$dss$dataSource$QueryManagerServer = class$("oracle.dss.dataSource.QueryManagerServer")) : class$oracle$dss$dataSource$QueryManagerServer)).getXML(arg0,arg1);
      if (retVal == null)
        return new PiggybackReturn(null,getPiggyback());
      return new PiggybackReturn(TypeMarshaller.createStream(class$java$lang$Object == null ? (class$java$lang$Object = class$("java.lang.Object")) : class$java$lang$Object, retVal),getPiggyback());
    }
    catch(JboException jboEx)
    {
      processException(jboEx);
      return null;
    }
    catch(Exception ex)
    {
      processException(ex);
      return null;
    }
  }

  /**
   * Removes the query with the given id from the query manager; nothing is returned.
   */
  public PiggybackReturn QueryManager_removeQuery(int _objId,int _arg0) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " removeQuery invoked");

    try
    {
      int arg0=_arg0;
      ((QueryManagerServer)getMarshaller().getObject(_objId, class$oracle$dss$dataSource$QueryManagerServer == null ? (class$oracle$dss$dataSource$QueryManagerServer = class$("oracle.dss.dataSource.QueryManagerServer")) : class$oracle$dss$dataSource$QueryManagerServer)).removeQuery(arg0);
      return new PiggybackReturn(null,getPiggyback());
    }
    catch(JboException jboEx)
    {
      processException(jboEx);
      return null;
    }
    catch(Exception ex)
    {
      processException(ex);
      return null;
    }
  }

  /**
   * Passes a decoded BaseOperationQueue to sendQueue and returns what it produces, serialized as
   * Object, or nothing for null. Non-JBO errors are wrapped.
   */
  public PiggybackReturn QueryManager_sendQueue(int _objId,byte[] _arg0) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " sendQueue invoked");

    try
    {
      BaseOperationQueue arg0=null;
      if (_arg0.length != 0)
        arg0=(BaseOperationQueue)TypeMarshaller.readObject(class$oracle$dss$dataSource$common$BaseOperationQueue == null ? (class$oracle$dss$dataSource$common$BaseOperationQueue = class$("oracle.dss.dataSource.common.BaseOperationQueue")) : class$oracle$dss$dataSource$common$BaseOperationQueue,_arg0);
      Object retVal=((QueryManagerServer)getMarshaller().getObject(_objId, class$oracle$dss$dataSource$QueryManagerServer == null ? (class$oracle$dss$dataSource$QueryManagerServer = class$("oracle.dss.dataSource.QueryManagerServer")) : class$oracle$dss$dataSource$QueryManagerServer)).sendQueue(arg0);
      if (retVal == null)
        return new PiggybackReturn(null,getPiggyback());
      return new PiggybackReturn(TypeMarshaller.createStream(class$java$lang$Object == null ? (class$java$lang$Object = class$("java.lang.Object")) : class$java$lang$Object, retVal),getPiggyback());
    }
    catch(JboException jboEx)
    {
      processException(jboEx);
      return null;
    }
    catch(Exception ex)
    {
      processException(new DSSExceptionCarrier(ex));
      return null;
    }
  }

  /**
   * Passes an int and a boolean to setAlwaysRebuild; two primitives travel and nothing is
   * returned.
   */
  public PiggybackReturn QueryManager_setAlwaysRebuild(int _objId,int _arg0,boolean _arg1) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " setAlwaysRebuild invoked");

    try
    {
      int arg0=_arg0;
      boolean arg1=_arg1;
      ((QueryManagerServer)getMarshaller().getObject(_objId, class$oracle$dss$dataSource$QueryManagerServer == null ? (class$oracle$dss$dataSource$QueryManagerServer = class$("oracle.dss.dataSource.QueryManagerServer")) : class$oracle$dss$dataSource$QueryManagerServer)).setAlwaysRebuild(arg0,arg1);
      return new PiggybackReturn(null,getPiggyback());
    }
    catch(JboException jboEx)
    {
      processException(jboEx);
      return null;
    }
    catch(Exception ex)
    {
      processException(ex);
      return null;
    }
  }

  /**
   * Passes an int and a boolean to setAsymmetricDrilling; no payload is returned.
   */
  public PiggybackReturn QueryManager_setAsymmetricDrilling(int _objId,int _arg0,boolean _arg1) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " setAsymmetricDrilling invoked");

    try
    {
      int arg0=_arg0;
      boolean arg1=_arg1;
      ((QueryManagerServer)getMarshaller().getObject(_objId, class$oracle$dss$dataSource$QueryManagerServer == null ? (class$oracle$dss$dataSource$QueryManagerServer = class$("oracle.dss.dataSource.QueryManagerServer")) : class$oracle$dss$dataSource$QueryManagerServer)).setAsymmetricDrilling(arg0,arg1);
      return new PiggybackReturn(null,getPiggyback());
    }
    catch(JboException jboEx)
    {
      processException(jboEx);
      return null;
    }
    catch(Exception ex)
    {
      processException(ex);
      return null;
    }
  }

  /**
   * Passes one boolean to setDebugMode for the query manager as a whole; setDebugModeQuery also
   * takes an int.
   */
  public PiggybackReturn QueryManager_setDebugMode(int _objId,boolean _arg0) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " setDebugMode invoked");

    try
    {
      boolean arg0=_arg0;
      ((QueryManagerServer)getMarshaller().getObject(_objId, class$oracle$dss$dataSource$QueryManagerServer == null ? (class$oracle$dss$dataSource$QueryManagerServer = class$("oracle.dss.dataSource.QueryManagerServer")) : class$oracle$dss$dataSource$QueryManagerServer)).setDebugMode(arg0);
      return new PiggybackReturn(null,getPiggyback());
    }
    catch(JboException jboEx)
    {
      processException(jboEx);
      return null;
    }
    catch(Exception ex)
    {
      processException(ex);
      return null;
    }
  }

  /**
   * Per-query form of setDebugMode: an int and the boolean.
   */
  public PiggybackReturn QueryManager_setDebugModeQuery(int _objId,int _arg0,boolean _arg1) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " setDebugModeQuery invoked");

    try
    {
      int arg0=_arg0;
      boolean arg1=_arg1;
      ((QueryManagerServer)getMarshaller().getObject(_objId, class$oracle$dss$dataSource$QueryManagerServer == null ? (class$oracle$dss$dataSource$QueryManagerServer = class$("oracle.dss.dataSource.QueryManagerServer")) : class$oracle$dss$dataSource$QueryManagerServer)).setDebugModeQuery(arg0,arg1);
      return new PiggybackReturn(null,getPiggyback());
    }
    catch(JboException jboEx)
    {
      processException(jboEx);
      return null;
    }
    catch(Exception ex)
    {
      processException(ex);
      return null;
    }
  }

  /**
   * Passes three ints unchanged to setDefaultLayoutCounts; their meaning belongs to
   * QueryManagerServer.
   */
  public PiggybackReturn QueryManager_setDefaultLayoutCounts(int _objId,int _arg0,int _arg1,int _arg2) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " setDefaultLayoutCounts invoked");

    try
    {
      int arg0=_arg0;
      int arg1=_arg1;
      int arg2=_arg2;
      ((QueryManagerServer)getMarshaller().getObject(_objId, class$oracle$dss$dataSource$QueryManagerServer == null ? (class$oracle$dss$dataSource$QueryManagerServer = class$("oracle.dss.dataSource.QueryManagerServer")) : class$oracle$dss$dataSource$QueryManagerServer)).setDefaultLayoutCounts(arg0,arg1,arg2);
      return new PiggybackReturn(null,getPiggyback());
    }
    catch(JboException jboEx)
    {
      processException(jboEx);
      return null;
    }
    catch(Exception ex)
    {
      processException(ex);
      return null;
    }
  }

  /**
   * Passes two ints unchanged to setFetchSize; any range rules belong to QueryManagerServer.
   */
  public PiggybackReturn QueryManager_setFetchSize(int _objId,int _arg0,int _arg1) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " setFetchSize invoked");

    try
    {
      int arg0=_arg0;
      int arg1=_arg1;
      ((QueryManagerServer)getMarshaller().getObject(_objId, class$oracle$dss$dataSource$QueryManagerServer == null ? (class$oracle$dss$dataSource$QueryManagerServer = class$("oracle.dss.dataSource.QueryManagerServer")) : class$oracle$dss$dataSource$QueryManagerServer)).setFetchSize(arg0,arg1);
      return new PiggybackReturn(null,getPiggyback());
    }
    catch(JboException jboEx)
    {
      processException(jboEx);
      return null;
    }
    catch(Exception ex)
    {
      processException(ex);
      return null;
    }
  }

  /**
   * Passes an int and a boolean to setHierarchicalDrilling; nothing is returned.
   */
  public PiggybackReturn QueryManager_setHierarchicalDrilling(int _objId,int _arg0,boolean _arg1) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " setHierarchicalDrilling invoked");

    try
    {
      int arg0=_arg0;
      boolean arg1=_arg1;
      ((QueryManagerServer)getMarshaller().getObject(_objId, class$oracle$dss$dataSource$QueryManagerServer == null ? (class$oracle$dss$dataSource$QueryManagerServer = class$("oracle.dss.dataSource.QueryManagerServer")) : class$oracle$dss$dataSource$QueryManagerServer)).setHierarchicalDrilling(arg0,arg1);
      return new PiggybackReturn(null,getPiggyback());
    }
    catch(JboException jboEx)
    {
      processException(jboEx);
      return null;
    }
    catch(Exception ex)
    {
      processException(ex);
      return null;
    }
  }

  /**
   * Hands the query manager a metadata manager that arrives as an ObjectHandle and is unmarshalled
   * to the live object. The String that setMetadataManager returns is sent back serialized, or
   * nothing for null.
   */
  public PiggybackReturn QueryManager_setMetadataManager(int _objId,ObjectHandle _arg0) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " setMetadataManager invoked");

    try
    {
      MetadataManagerObject arg0=(MetadataManagerObject)getMarshaller().unMarshal(_arg0);
      String retVal=((QueryManagerServer)getMarshaller().getObject(_objId, class$oracle$dss$dataSource$QueryManagerServer == null ? (class$oracle$dss$dataSource$QueryManagerServer = class$("oracle.dss.dataSource.QueryManagerServer")) : class$oracle$dss$dataSource$QueryManagerServer)).setMetadataManager(arg0);
      if (retVal == null)
        return new PiggybackReturn(null,getPiggyback());
      return new PiggybackReturn(TypeMarshaller.createStream(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String, retVal),getPiggyback());
    }
    catch(JboException jboEx)
    {
      processException(jboEx);
      return null;
    }
    catch(Exception ex)
    {
      processException(ex);
      return null;
    }
  }

  /**
   * Passes an int, a boolean, an int and a decoded QDR, which is null when its array is empty, to
   * setPageInformation.
   */
  public PiggybackReturn QueryManager_setPageInformation(int _objId,int _arg0,boolean _arg1,int _arg2,byte[] _arg3) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " setPageInformation invoked");

    try
    {
      int arg0=_arg0;
      boolean arg1=_arg1;
      int arg2=_arg2;
      QDR arg3=null;
      if (_arg3.length != 0)
        arg3=(QDR)TypeMarshaller.readObject(class$oracle$dss$util$QDR == null ? (class$oracle$dss$util$QDR = class$("oracle.dss.util.QDR")) : class$oracle$dss$util$QDR,_arg3);
      ((QueryManagerServer)getMarshaller().getObject(_objId, class$oracle$dss$dataSource$QueryManagerServer == null ? (class$oracle$dss$dataSource$QueryManagerServer = class$("oracle.dss.dataSource.QueryManagerServer")) : class$oracle$dss$dataSource$QueryManagerServer)).setPageInformation(arg0,arg1,arg2,arg3);
      return new PiggybackReturn(null,getPiggyback());
    }
    catch(JboException jboEx)
    {
      processException(jboEx);
      return null;
    }
    catch(Exception ex)
    {
      processException(ex);
      return null;
    }
  }

  /**
   * Passes one boolean to setPrintQueryState; setPrintQueryStateQuery also takes an int.
   */
  public PiggybackReturn QueryManager_setPrintQueryState(int _objId,boolean _arg0) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " setPrintQueryState invoked");

    try
    {
      boolean arg0=_arg0;
      ((QueryManagerServer)getMarshaller().getObject(_objId, class$oracle$dss$dataSource$QueryManagerServer == null ? (class$oracle$dss$dataSource$QueryManagerServer = class$("oracle.dss.dataSource.QueryManagerServer")) : class$oracle$dss$dataSource$QueryManagerServer)).setPrintQueryState(arg0);
      return new PiggybackReturn(null,getPiggyback());
    }
    catch(JboException jboEx)
    {
      processException(jboEx);
      return null;
    }
    catch(Exception ex)
    {
      processException(ex);
      return null;
    }
  }

  /**
   * Per-query form of setPrintQueryState: an int and the boolean.
   */
  public PiggybackReturn QueryManager_setPrintQueryStateQuery(int _objId,int _arg0,boolean _arg1) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " setPrintQueryStateQuery invoked");

    try
    {
      int arg0=_arg0;
      boolean arg1=_arg1;
      ((QueryManagerServer)getMarshaller().getObject(_objId, class$oracle$dss$dataSource$QueryManagerServer == null ? (class$oracle$dss$dataSource$QueryManagerServer = class$("oracle.dss.dataSource.QueryManagerServer")) : class$oracle$dss$dataSource$QueryManagerServer)).setPrintQueryStateQuery(arg0,arg1);
      return new PiggybackReturn(null,getPiggyback());
    }
    catch(JboException jboEx)
    {
      processException(jboEx);
      return null;
    }
    catch(Exception ex)
    {
      processException(ex);
      return null;
    }
  }

  /**
   * Passes an int and a boolean to setSeparatePage; nothing is returned.
   */
  public PiggybackReturn QueryManager_setSeparatePage(int _objId,int _arg0,boolean _arg1) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " setSeparatePage invoked");

    try
    {
      int arg0=_arg0;
      boolean arg1=_arg1;
      ((QueryManagerServer)getMarshaller().getObject(_objId, class$oracle$dss$dataSource$QueryManagerServer == null ? (class$oracle$dss$dataSource$QueryManagerServer = class$("oracle.dss.dataSource.QueryManagerServer")) : class$oracle$dss$dataSource$QueryManagerServer)).setSeparatePage(arg0,arg1);
      return new PiggybackReturn(null,getPiggyback());
    }
    catch(JboException jboEx)
    {
      processException(jboEx);
      return null;
    }
    catch(Exception ex)
    {
      processException(ex);
      return null;
    }
  }

  /**
   * Passes an int and an int[] to setSuppressionState. Both are CORBA primitives, so nothing is
   * decoded.
   */
  public PiggybackReturn QueryManager_setSuppressionState(int _objId,int _arg0,int[] _arg1) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " setSuppressionState invoked");

    try
    {
      int arg0=_arg0;
      int[] arg1=_arg1;
      ((QueryManagerServer)getMarshaller().getObject(_objId, class$oracle$dss$dataSource$QueryManagerServer == null ? (class$oracle$dss$dataSource$QueryManagerServer = class$("oracle.dss.dataSource.QueryManagerServer")) : class$oracle$dss$dataSource$QueryManagerServer)).setSuppressionState(arg0,arg1);
      return new PiggybackReturn(null,getPiggyback());
    }
    catch(JboException jboEx)
    {
      processException(jboEx);
      return null;
    }
    catch(Exception ex)
    {
      processException(ex);
      return null;
    }
  }

  /**
   * Passes an int, an optional XMLContext, a plain name string and an array of AggregateInfo to
   * setXML. The array is rebuilt element by element into an AggregateInfo[] and is null when its
   * bytes are empty.
   */
  public PiggybackReturn QueryManager_setXML(int _objId, int inValue,  byte[] inContext,
    String inName, byte[] inInfos) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " setXML invoked");

    try
    {
      int value = inValue;

      XMLContext context = null;
      if(inContext.length != 0)
      {
        context =
          (XMLContext)TypeMarshaller.readObject
          (class$oracle$dss$util$persistence$XMLContext ==
           null ? class$oracle$dss$util$persistence$XMLContext = class$("oracle.dss.util.persistence." + 
           "XMLContext") : class$oracle$dss$util$persistence$XMLContext, inContext);
      }

      String name = inName;

      AggregateInfo[] infos = null;
      if (inInfos.length != 0)
      {
        Object[] objs =
        ArrayMarshaller.readObject(class$oracle$dss$util$persistence$AggregateInfo == null ?
       class$oracle$dss$util$persistence$AggregateInfo =
        class$("oracle.dss.util.persistence.AggregateInfo") :
        class$oracle$dss$util$persistence$AggregateInfo, inInfos);
        infos = new AggregateInfo[objs.length];
        // Example: two encoded AggregateInfo objects become an AggregateInfo[2] in the order sent.
        for (int i=0; i < objs.length; i++)
        {
          infos[i] = (AggregateInfo)objs[i];
        }
      }

      ((QueryManagerServer)getMarshaller().getObject(_objId,
      (class$oracle$dss$dataSource$QueryManagerServer == null ? class$oracle$dss$dataSource$QueryManagerServer = 
       class$("oracle.dss.dataSource.QueryManagerServer")
          : class$oracle$dss$dataSource$QueryManagerServer))).setXML
      (value, context, name, infos);
      return new PiggybackReturn(null, getPiggyback());
    }
    catch(JboException jbo)
    {
      processException(jbo);
    }
    catch (Exception e)
    {
      processException(e);
    }

    return null;
  }

  /**
   * Passes an int and a boolean to setXMLValidated; nothing is returned.
   */
  public PiggybackReturn QueryManager_setXMLValidated(int _objId, int inValue,
   boolean inValidated) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " setXMLValidated invoked");

    try
    {
      int value = inValue;

      boolean validated = inValidated;


      ((QueryManagerServer)getMarshaller().getObject(_objId,
      (class$oracle$dss$dataSource$QueryManagerServer == null ? class$oracle$dss$dataSource$QueryManagerServer = 
       class$("oracle.dss.dataSource.QueryManagerServer")
          : class$oracle$dss$dataSource$QueryManagerServer))).setXMLValidated
      (value, validated);
      return new PiggybackReturn(null, getPiggyback());
    }
    catch(JboException jbo)
    {
      processException(jbo);
    }
    catch (Exception e)
    {
      processException(e);
    }

    return null;
  }

  /**
   * Returns the long from balance of the TestImpl under the id in a PiggybackLong.
   */
  public PiggybackLong Test_balance(int _objId)
    throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " balance invoked");

    try
    {
      long result = ((TestImpl)getMarshaller().getObject(_objId,
      (class$oracle$dss$test$TestImpl == null ? class$oracle$dss$test$TestImpl = class$("oracle.dss.test." + 
      "TestImpl") : class$oracle$dss$test$TestImpl))).balance();
      return new PiggybackLong(result, getPiggyback());
    }
    catch(JboException jbo)
    {
      processException(jbo);
    }
    catch (Exception e)
    {
      processException(e);
    }

    return null;
  }

  /**
   * Passes a long amount to deposit on the TestImpl; no check on the amount is made here.
   */
  public PiggybackReturn Test_deposit(int _objId, long inAmount)
    throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " deposit invoked");

    try
    {
      long amount = inAmount;

      ((TestImpl)getMarshaller().getObject(_objId, (class$oracle$dss$test$TestImpl == 
      null ? class$oracle$dss$test$TestImpl = class$("oracle.dss.test.TestImpl") : 
      class$oracle$dss$test$TestImpl))).deposit
      (amount);
      return new PiggybackReturn(null, getPiggyback());
    }
    catch(JboException jbo)
    {
      processException(jbo);
    }
    catch (Exception e)
    {
      processException(e);
    }

    return null;
  }

  /**
   * Returns the Profile stored under a plain-string key, serialized, or nothing for null.
   */
  public PiggybackReturn Test_getProfile(int _objId, String inKey)
    throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " getProfile invoked");

    try
    {
      String key = inKey;

      Profile result = ((TestImpl)getMarshaller().getObject(_objId,
      (class$oracle$dss$test$TestImpl == null ? class$oracle$dss$test$TestImpl = class$("oracle.dss.test." + 
      "TestImpl") : class$oracle$dss$test$TestImpl))).getProfile
      (key);
      if(result == null)
      {
        return new PiggybackReturn(null, getPiggyback());
      }
      else
      {
        return new PiggybackReturn(TypeMarshaller.createStream(class$oracle$dss$test$common$Profile == 
        null ? class$oracle$dss$test$common$Profile = class$("oracle.dss.test.common.Profile") : 
        class$oracle$dss$test$common$Profile, result), getPiggyback());
      }
    }
    catch(JboException jbo)
    {
      processException(jbo);
    }
    catch (Exception e)
    {
      processException(e);
    }

    return null;
  }

  /**
   * Returns the String from getProperty1 for an int index, serialized, or nothing for null.
   */
  public PiggybackReturn Test_getProperty1(int _objId, int inIndex)
    throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " getProperty1 invoked");

    try
    {
      int index = inIndex;

      String result = ((TestImpl)getMarshaller().getObject(_objId,
      (class$oracle$dss$test$TestImpl == null ? class$oracle$dss$test$TestImpl = class$("oracle.dss.test." + 
      "TestImpl") : class$oracle$dss$test$TestImpl))).getProperty1
      (index);
      if(result == null)
      {
        return new PiggybackReturn(null, getPiggyback());
      }
      else
      {
        return new PiggybackReturn(TypeMarshaller.createStream
        (class$java$lang$String == null ? class$java$lang$String =
        class$("java.lang.String") : class$java$lang$String, result),
        getPiggyback());
      }
    }
    catch(JboException jbo)
    {
      processException(jbo);
    }
    catch (Exception e)
    {
      processException(e);
    }

    return null;
  }

  /**
   * Same as Test_getProperty1, but for getProperty2.
   */
  public PiggybackReturn Test_getProperty2(int _objId, int inIndex)
    throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " getProperty2 invoked");

    try
    {
      int index = inIndex;

      String result = ((TestImpl)getMarshaller().getObject(_objId,
      (class$oracle$dss$test$TestImpl == null ? class$oracle$dss$test$TestImpl = class$("oracle.dss.test." + 
      "TestImpl") : class$oracle$dss$test$TestImpl))).getProperty2
      (index);
      if(result == null)
      {
        return new PiggybackReturn(null, getPiggyback());
      }
      else
      {
        return new PiggybackReturn(TypeMarshaller.createStream
        (class$java$lang$String == null ? class$java$lang$String =
        class$("java.lang.String") : class$java$lang$String, result),
        getPiggyback());
      }
    }
    catch(JboException jbo)
    {
      processException(jbo);
    }
    catch (Exception e)
    {
      processException(e);
    }

    return null;
  }

  /**
   * Passes two plain strings to init on the TestImpl; this is unrelated to this server's own init.
   */
  public PiggybackReturn Test_init(int _objId, String inFirst,
    String inSecond) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " init invoked");

    try
    {
      String first = inFirst;

      String second = inSecond;


      ((TestImpl)getMarshaller().getObject(_objId,
      (class$oracle$dss$test$TestImpl == null ? class$oracle$dss$test$TestImpl = class$("oracle.dss.test." + 
       "TestImpl") : class$oracle$dss$test$TestImpl))).init
      (first, second);
      return new PiggybackReturn(null, getPiggyback());
    }
    catch(JboException jbo)
    {
      processException(jbo);
    }
    catch (Exception e)
    {
      processException(e);
    }

    return null;
  }

  /**
   * Passes a string key and a decoded Profile, null when the array is empty, to setProfile.
   */
  public PiggybackReturn Test_setProfile(int _objId, String inKey,
    byte[] inProfile) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " setProfile invoked");

    try
    {
      String key = inKey;

      Profile profile = null;
      if(inProfile.length != 0)
      {
        profile =
          (Profile)TypeMarshaller.readObject
          (class$oracle$dss$test$common$Profile ==
           null ? class$oracle$dss$test$common$Profile = class$("oracle.dss.test.common." + 
            "Profile") : class$oracle$dss$test$common$Profile, inProfile);
      }


      ((TestImpl)getMarshaller().getObject(_objId,
      (class$oracle$dss$test$TestImpl == null ? class$oracle$dss$test$TestImpl = class$("oracle.dss.test." + 
       "TestImpl") : class$oracle$dss$test$TestImpl))).setProfile
      (key, profile);
      return new PiggybackReturn(null, getPiggyback());
    }
    catch(JboException jbo)
    {
      processException(jbo);
    }
    catch (Exception e)
    {
      processException(e);
    }

    return null;
  }

  /**
   * Passes an int index and a string to setProperty1.
   */
  public PiggybackReturn Test_setProperty1(int _objId, int inIndex,
    String inValue) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " setProperty1 invoked");

    try
    {
      int index = inIndex;

      String value = inValue;


      ((TestImpl)getMarshaller().getObject(_objId,
      (class$oracle$dss$test$TestImpl == null ? class$oracle$dss$test$TestImpl = class$("oracle.dss.test." + 
       "TestImpl") : class$oracle$dss$test$TestImpl))).setProperty1
      (index, value);
      return new PiggybackReturn(null, getPiggyback());
    }
    catch(JboException jbo)
    {
      processException(jbo);
    }
    catch (Exception e)
    {
      processException(e);
    }

    return null;
  }

  /**
   * Passes an int index and a string to setProperty2.
   */
  public PiggybackReturn Test_setProperty2(int _objId, int inIndex,
    String inValue) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " setProperty2 invoked");

    try
    {
      int index = inIndex;

      String value = inValue;


      ((TestImpl)getMarshaller().getObject(_objId,
      (class$oracle$dss$test$TestImpl == null ? class$oracle$dss$test$TestImpl = class$("oracle.dss.test." + 
       "TestImpl") : class$oracle$dss$test$TestImpl))).setProperty2
      (index, value);
      return new PiggybackReturn(null, getPiggyback());
    }
    catch(JboException jbo)
    {
      processException(jbo);
    }
    catch (Exception e)
    {
      processException(e);
    }

    return null;
  }

  /**
   * Passes two strings to setReference and returns its int in a PiggybackInt.
   */
  public PiggybackInt Test_setReference(int _objId, String inFirst,
    String inSecond) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " setReference invoked");

    try
    {
      String first = inFirst;

      String second = inSecond;


      int result = ((TestImpl)getMarshaller().getObject(_objId,
      (class$oracle$dss$test$TestImpl == null ? class$oracle$dss$test$TestImpl = class$("oracle.dss.test." + 
       "TestImpl") : class$oracle$dss$test$TestImpl))).setReference
      (first, second);
      return new PiggybackInt(result, getPiggyback());
    }
    catch(JboException jbo)
    {
      processException(jbo);
    }
    catch (Exception e)
    {
      processException(e);
    }

    return null;
  }

  /**
   * Passes a decoded ReferenceObj to setReference2 and returns its int in a PiggybackInt.
   */
  public PiggybackInt Test_setReference2(int _objId, byte[] inRef)
    throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " setReference2 invoked");

    try
    {
      ReferenceObj ref = null;
      if(inRef.length != 0)
      {
        ref =
          (ReferenceObj)TypeMarshaller.readObject
          (class$oracle$dss$test$common$ReferenceObj ==
           null ? class$oracle$dss$test$common$ReferenceObj = class$("oracle.dss.test.common." + 
            "ReferenceObj") : class$oracle$dss$test$common$ReferenceObj, inRef);
      }


      int result = ((TestImpl)getMarshaller().getObject(_objId,
      (class$oracle$dss$test$TestImpl == null ? class$oracle$dss$test$TestImpl = class$("oracle.dss.test." + 
      "TestImpl") : class$oracle$dss$test$TestImpl))).setReference2
      (ref);
      return new PiggybackInt(result, getPiggyback());
    }
    catch(JboException jbo)
    {
      processException(jbo);
    }
    catch (Exception e)
    {
      processException(e);
    }

    return null;
  }

  /**
   * Passes a long amount to withdrawl. Unlike the other Test_ operations, this one wraps non-JBO
   * errors in DSSExceptionCarrier.
   */
  public PiggybackReturn Test_withdrawl(int _objId, long inAmount)
    throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " withdrawl invoked");

    try
    {
      long amount = inAmount;

      ((TestImpl)getMarshaller().getObject(_objId, (class$oracle$dss$test$TestImpl == 
      null ? class$oracle$dss$test$TestImpl = class$("oracle.dss.test.TestImpl") : 
      class$oracle$dss$test$TestImpl))).withdrawl
      (amount);
      return new PiggybackReturn(null, getPiggyback());
    }
    catch(JboException jbo)
    {
      processException(jbo);
    }
    catch (Exception e)
    {
      processException(new DSSExceptionCarrier(e));
    }

    return null;
  }

  /**
   * Loads a class by its fully qualified name for the cached Class fields. A missing class becomes
   * NoClassDefFoundError, which is an Error, so the catch (Exception) blocks in the operations do
   * not catch it and it leaves the operation.
   */
  static Class class$(String className)
  {
    try
    {
      // Class.forName with one argument uses the loader that defined this class.
      return Class.forName(className);
    }
    catch(ClassNotFoundException e)
    {
      // The ClassNotFoundException message carries over, but the exception itself is not attached
      // as a cause.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
