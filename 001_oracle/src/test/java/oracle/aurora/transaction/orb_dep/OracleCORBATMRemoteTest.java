package oracle.aurora.transaction.orb_dep;

import static org.junit.Assert.*;

import java.io.File;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLClassLoader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.transaction.Status;
import javax.transaction.UserTransaction;

import oracle.aurora.jndi.orb_dep.Orb;
import oracle.aurora.transaction.OracleTransactionManager;
import oracle.aurora.transaction.xa.OracleJTADataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * The "iiop" flavour across two ORBs on 127.0.0.1: the client begins a transaction and calls an
 * object of the server, which inserts a row in its database within the caller's transaction; the
 * client's commit or rollback reaches it. The server runs in a class loader of its own, so that it
 * has its own transaction manager and database, as a server in another process would.
 */
public class OracleCORBATMRemoteTest
{
  static final String URL = "jdbc:oracle:thin:@127.0.0.1:1521:orcl";

  static OracleTransactionManager before;
  static org.omg.CORBA.ORB orbBefore, client;
  static ClassLoader loader;
  static ObjectImpl rows;

  /**
   * Gives the test a way to set the singleton field inherited from OracleCORBATM.
   */
  static class Manager extends OracleCORBATM
  {
    static void use(OracleTransactionManager tm) { singleton = tm; }
  }

  /**
   * Sets the ORB class and ORBservices for both sides; host and port are set only when port is
   * positive, so orb(0) gives the client an ORB with no fixed listening address.
   */
  static Properties orb(int port)
  {
    Properties p = new Properties();
    p.put("org.omg.CORBA.ORBClass", "com.valrovio.vbroker.orb.ORB");
    p.put("ORBservices", "oracle.aurora.transaction.orb_dep");
    if (port > 0) {
      p.put("com.sun.corba.ee.ORBServerHost", "127.0.0.1");
      p.put("com.sun.corba.ee.ORBServerPort", String.valueOf(port));
    }
    return p;
  }

  /** The server's side, loaded by the server's class loader. */
  public static class Server
  {
    /**
     * Static in the server loader's copy of Server, so stop reaches the ORB that start made.
     */
    static org.omg.CORBA.ORB orb;

    public static void stop()
    {
      orb.shutdown(false);
    }

    /**
     * Called by reflection on the Server class of the server loader, so the ORB, Orb, driver and
     * naming classes it uses are the server's own copies.
     */
    public static String start(int port) throws Exception
    {
      orb = org.omg.CORBA.ORB.init(new String[0], orb(port));
      Orb.setORB(orb);
      Class.forName("oracle.jdbc.driver.OracleDriver");
      Connection c = DriverManager.getConnection(URL, "scott", "tiger");
      // System properties are shared by the whole JVM, so the oracle.jdbc.h2 value set in start is
      // already in place for this first connection.
      c.createStatement().execute("create table remote_rows (n number)");
      c.close();
      Hashtable env = new Hashtable();
      env.put(Context.URL_PKG_PREFIXES, "oracle.aurora.jndi");
      // The result is discarded; the lookup is made only for what it sets up on the server side
      // before any call arrives.
      new InitialContext(env).lookup("local://usertransaction:iiop");
      Rows r = new Rows();
      r.ds = OracleJTADataSource.getOracleJTADataSource(URL + "remote");
      // connect registers the servant with the server ORB, so object_to_string can give an IOR the
      // client can turn back into a stub.
      orb.connect(r);
      return orb.object_to_string(r);
    }
  }

  /** insert(n) adds a row in the caller's transaction and answers the status the server sees. */
  static class Rows extends ObjectImpl implements InvokeHandler
  {
    OracleJTADataSource ds;

    public String[] _ids() { return new String[] {"IDL:test/Rows:1.0"}; }

    /**
     * insert answers the javax.transaction status code that the server's manager reports; any
     * other method counts remote_rows on a plain DriverManager connection.
     */
    public OutputStream _invoke(String method, InputStream in, ResponseHandler handler)
    {
      try {
        // the work first: the reply (and the contexts in it) is made by createReply
        int result;
        if (method.equals("insert")) {
          PreparedStatement insert = ds.getConnection("scott", "tiger").prepareStatement("insert into remote_rows values (?)");
          insert.setInt(1, in.read_long());
          insert.execute();
          result = OracleTransactionManager.getOracleTransactionManager().getStatus();
        } else {
          Connection c = DriverManager.getConnection(URL, "scott", "tiger");
          ResultSet rs = c.createStatement().executeQuery("select count(*) from remote_rows");
          rs.next();
          result = rs.getInt(1);
          c.close();
        }
        OutputStream out = handler.createReply();
        out.write_long(result);
        return out;
      } catch (Exception e) {
        // Any failure reaches the client as a CORBA UNKNOWN system exception carrying the
        // exception's text.
        throw new org.omg.CORBA.UNKNOWN(e.toString());
      }
    }
  }

  @BeforeClass
  public static void start() throws Exception
  {
    // Every class path entry becomes a URL of the new loader; because the parent is the platform
    // loader, application classes are not shared, and each class of the test is loaded a second
    // time.
    List<URL> urls = new ArrayList<URL>();
    for (String e : System.getProperty("java.class.path").split(File.pathSeparator))
      urls.add(new File(e).toURI().toURL());
    loader = new URLClassLoader(urls.toArray(new URL[0]), ClassLoader.getPlatformClassLoader());
    System.setProperty("oracle.jdbc.h2", "jdbc:h2:mem:remoterows;DB_CLOSE_DELAY=-1");
    int port;
    // Binds an ephemeral port only to learn a free number, then closes the socket so the server
    // ORB can listen on it.
    try (ServerSocket s = new ServerSocket(0)) {
      port = s.getLocalPort();
    }
    // start runs with the server loader as context class loader, so lookups that go through the
    // context loader resolve to server classes; the caller's loader is restored even if start
    // fails.
    ClassLoader own = Thread.currentThread().getContextClassLoader();
    Thread.currentThread().setContextClassLoader(loader);
    String ior;
    try {
      ior = (String) loader.loadClass(Server.class.getName()).getMethod("start", int.class).invoke(null, port);
    } finally {
      Thread.currentThread().setContextClassLoader(own);
    }
    // Saved before the singleton is cleared, so done can restore it.
    before = OracleTransactionManager.getOracleTransactionManager();
    Manager.use(null);
    // Saved before setORB replaces it with the client ORB.
    orbBefore = Orb.getInitializedORB();
    client = org.omg.CORBA.ORB.init(new String[0], orb(0));
    Orb.setORB(client);
    rows = (ObjectImpl) client.string_to_object(ior);
  }

  @AfterClass
  public static void done() throws Exception
  {
    Manager.use(before);
    Orb.setORB(orbBefore);
    client.shutdown(false);
    // stop must be reached through the server loader's Server class, whose static orb is the one
    // start set; this loader's Server.orb is never set.
    loader.loadClass(Server.class.getName()).getMethod("stop").invoke(null);
  }

  /**
   * Sends one long with a response expected and reads a long reply: the status for insert, the row
   * count for count.
   */
  static int call(String method, int n) throws Exception
  {
    OutputStream out = rows._request(method, true);
    out.write_long(n);
    return rows._invoke(out).read_long();
  }

  @Test
  public void theServerWorksInTheCallersTransaction() throws Exception
  {
    Hashtable env = new Hashtable();
    env.put(Context.URL_PKG_PREFIXES, "oracle.aurora.jndi");
    UserTransaction ut = (UserTransaction) new InitialContext(env).lookup("local://usertransaction:iiop");

    ut.begin();
    // The server sees the client's transaction as active, so the transaction travelled with the
    // call.
    assertEquals(Status.STATUS_ACTIVE, call("insert", 1));
    ut.commit();
    assertEquals(1, call("count", 0));

    ut.begin();
    call("insert", 2);
    ut.rollback();
    // Still 1: the row inserted under the rolled-back transaction is gone.
    assertEquals(1, call("count", 0));
  }
}
