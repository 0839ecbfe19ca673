/*
 * Stand-in for the database's namespace server (the session IIOP service of the embedded Java
 * server), which can't be had: a small server on 127.0.0.1 over the glassfish ORB. It serves the
 * wire form of the AuroraServices interfaces (PublishingContext, PublishedObject, LoginServer,
 * JISLoadJava, Executioner, RepositoryManager's read_text) and CosNaming's NamingContext and
 * BindingIterator.
 */
package oracle.aurora.namespace.server;

import java.io.FileInputStream;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.Binding;
import org.omg.CosNaming.BindingType;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.CosNaming.NamingContextPackage.NotFoundReason;

/**
 * The namespace server: an in-memory tree of contexts and published objects, each with an owner,
 * read, write and execute rights and a creation time; /etc/login checks users against the users
 * file, /etc/loadjava keeps loaded classes per schema, /etc/execute runs a loaded class's static
 * method with its output captured, /etc/deployejb deploys beans, /etc/ifrManager keeps IDL texts
 * by name, and published objects are activated from loaded classes (a deployed home from its
 * bean's classes).
 * <p>
 * Settings (system properties): oracle.aurora.namespace.users names the users file (lines
 * USER=password, user names compared in upper case); com.sun.corba.ee.ORBServerPort the port
 * (2481 by default); the host is 127.0.0.1. The session's user is the last one that logged in;
 * before any login the caller only has PUBLIC's rights.
 */
public class NamespaceServer
{
  static final String PUBLIC = "PUBLIC";
  static final String SYS = "SYS";

  final ORB orb;
  final Properties users = new Properties();
  final Entry root;
  final Schemas schemas = new Schemas();
  /** The IDL texts given to /etc/ifrManager, by name. */
  final Map<String, String> idl = new LinkedHashMap<String, String>();
  String user;

  /** An entry of the namespace. */
  class Entry
  {
    String owner;
    String[] read, write, execute;
    final String created = new Timestamp(System.currentTimeMillis()).toString();
    Map<String, Entry> children;        // a context
    String schema, className, helper;   // a published object
    String[] bean;                      // a deployed bean's home, remote and bean class
    org.omg.CORBA.Object bound;         // a plain object or foreign context bound by reference
    boolean boundContext;
    org.omg.CORBA.Object ref;

    Entry(String owner, String[] rights)
    {
      this.owner = owner;
      read = write = execute = rights;
    }

    org.omg.CORBA.Object ref()
    {
      if (bound != null)
        return bound;
      if (ref == null) {
        org.omg.CORBA.portable.ObjectImpl servant =
          children != null ? new ContextServant(NamespaceServer.this, this)
                           : new PublishedServant(NamespaceServer.this, this);
        orb.connect(servant);
        ref = servant;
      }
      return ref;
    }

    int type()
    {
      return children != null || boundContext ? BindingType._ncontext : BindingType._nobject;
    }
  }

  public NamespaceServer(ORB orb, String usersFile) throws IOException
  {
    this.orb = orb;
    try (FileInputStream in = new FileInputStream(usersFile)) {
      users.load(in);
    }
    root = context(SYS, new String[] {PUBLIC});
    Entry etc = context(SYS, new String[] {PUBLIC});
    etc.write = new String[] {SYS};
    root.children.put("etc", etc);
    etc.children.put("login", builtin("login", "oracle.aurora.AuroraServices.LoginServerHelper"));
    etc.children.put("loadjava", builtin("loadjava", "oracle.aurora.AuroraServices.JISLoadJavaHelper"));
    etc.children.put("execute", builtin("execute", "oracle.aurora.AuroraServices.ExecutionerHelper"));
    etc.children.put("deployejb", builtin("deployejb", "oracle.aurora.AuroraServices.DeployEJBHelper"));
    etc.children.put("ifrManager", builtin("ifrManager", "com.valrovio.vbroker.tools.ir.RepositoryManagerHelper"));
  }

  Entry context(String owner, String[] rights)
  {
    Entry e = new Entry(owner, rights);
    e.children = new LinkedHashMap<String, Entry>();
    return e;
  }

  private Entry builtin(String name, String helper)
  {
    Entry e = new Entry(SYS, new String[] {PUBLIC});
    e.write = new String[] {SYS};
    e.schema = SYS;
    e.className = name;
    e.helper = helper;
    return e;
  }

  /** The session's user, PUBLIC before a login. */
  synchronized String user()
  {
    return user == null ? PUBLIC : user;
  }

  synchronized boolean authenticate(String name, String password, String role)
  {
    String expected = users.getProperty(name.toUpperCase());
    if (expected == null || !expected.equals(password))
      return false;
    user = name.toUpperCase();
    return true;
  }

  boolean allowed(Entry e, String[] rights)
  {
    String u = user();
    if (u.equals(SYS) || u.equals(e.owner))
      return true;
    List<String> list = Arrays.asList(rights);
    return list.contains(u) || list.contains(PUBLIC);
  }

  void check(Entry e, String[] rights)
  {
    if (!allowed(e, rights))
      throw new org.omg.CORBA.NO_PERMISSION("no permission for " + user());
  }

  /** The entry at path from ctx; an entry bound by reference ends the walk. */
  Entry walk(Entry ctx, NameComponent[] path, int length) throws NotFound
  {
    Entry e = ctx;
    for (int i = 0; i < length; i++) {
      if (e.children == null)
        throw new NotFound(NotFoundReason.not_context, rest(path, i));
      check(e, e.read);
      Entry next = e.children.get(path[i].id);
      if (next == null)
        throw new NotFound(NotFoundReason.missing_node, rest(path, i));
      e = next;
    }
    return e;
  }

  private static NameComponent[] rest(NameComponent[] path, int from)
  {
    return Arrays.copyOfRange(path, from, path.length);
  }

  Binding[] bindings(Entry ctx)
  {
    List<Binding> list = new ArrayList<Binding>();
    for (Map.Entry<String, Entry> child : ctx.children.entrySet())
      list.add(new Binding(new NameComponent[] {new NameComponent(child.getKey(), "")},
                           BindingType.from_int(child.getValue().type())));
    return list.toArray(new Binding[0]);
  }

  /**
   * Starts the server: java -Doracle.aurora.namespace.users=FILE
   * [-Dcom.sun.corba.ee.ORBServerPort=2481] oracle.aurora.namespace.server.NamespaceServer
   */
  public static void main(String[] args) throws Exception
  {
    String usersFile = System.getProperty("oracle.aurora.namespace.users");
    if (usersFile == null)
      throw new IllegalArgumentException("set -Doracle.aurora.namespace.users=<users file>");
    int port = Integer.parseInt(System.getProperty("com.sun.corba.ee.ORBServerPort", "2481"));
    ORB orb = start(usersFile, port);
    System.out.println("namespace server listening on 127.0.0.1:" + port);
    orb.run();
  }

  /** Starts the ORB and registers the namespace's root as its "NameService". */
  public static ORB start(String usersFile, int port) throws Exception
  {
    System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    // As the client's ORB: objects read from the wire are narrowed by the generated helpers.
    if (System.getProperty("com.sun.corba.ee.ORBUseDynamicStub") == null)
      System.setProperty("com.sun.corba.ee.ORBUseDynamicStub", "false");
    Properties props = new Properties();
    props.put("org.omg.CORBA.ORBClass", "com.sun.corba.ee.impl.orb.ORBImpl");
    props.put("org.omg.CORBA.ORBSingletonClass", "com.sun.corba.ee.impl.orb.ORBSingleton");
    props.put("com.sun.corba.ee.ORBServerHost", "127.0.0.1");
    props.put("com.sun.corba.ee.ORBServerPort", String.valueOf(port));
    ORB orb = ORB.init(new String[0], props);
    NamespaceServer server = new NamespaceServer(orb, usersFile);
    ((com.sun.corba.ee.spi.orb.ORB) orb).register_initial_reference("NameService", server.root.ref());
    return orb;
  }
}
