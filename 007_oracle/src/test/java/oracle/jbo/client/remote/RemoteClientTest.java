package oracle.jbo.client.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Hashtable;
import java.util.Properties;

import oracle.jbo.TransactionStateEvent;
import oracle.jbo.TransactionStateListener;
import oracle.jbo.ViewObject;
import oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl;
import oracle.jbo.common.remote.corba.RemoteApplicationModuleHelper;
import oracle.jbo.common.remote.corba.RemoteApplicationModulePOATie;
import oracle.jbo.common.remote.corba.vb.JboVBrokerEnv;
import oracle.jbo.server.remote.corba.vb.VBrokerApplicationModule;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * The client's application module of the jbotest definitions, served over the ORB on 127.0.0.1.
 */
public class RemoteClientTest
{
  static final String URL = "jdbc:oracle:thin:@127.0.0.1:1521:orcl";
  static ORB orb;
  static ApplicationModuleImpl am;

  @BeforeClass
  public static void serve() throws Exception
  {
    System.setProperty("oracle.jdbc.h2", Files.createTempDirectory("jbo-client").toString());
    Class.forName("oracle.jdbc.driver.OracleDriver");
    Connection c = DriverManager.getConnection(URL, "scott", "tiger");
    // The table and its one row (10, ACCOUNTING) must exist before the modules connect, and both
    // tests use it.
    c.createStatement().execute("CREATE TABLE DEPT (DEPTNO NUMBER(2) PRIMARY KEY, DNAME VARCHAR2(14), LOC VARCHAR2(13))");
    c.createStatement().execute("INSERT INTO DEPT VALUES (10, 'ACCOUNTING', 'NEW YORK')");
    c.close();
    System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    Properties p = new Properties();
    p.put("com.sun.corba.ee.ORBServerHost", "127.0.0.1");
    // The ORB is also stored in JboVBrokerEnv.theORB, and stop clears it again.
    JboVBrokerEnv.theORB = orb = ORB.init(new String[0], p);
    // The anonymous subclass's initializer sets the definition name, creates the root module as
    // adaptee and calls postConnect, in that order.
    VBrokerApplicationModule server = new VBrokerApplicationModule() {{
      setApplicationModuleDefName("jbotest.TestAM");
      setAdaptee(createRootApplicationModule(new Hashtable()));
      postConnect();
    }};
    POA poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
    // The POA manager is activated before the reference is handed out, because a manager still
    // holding would hold every incoming request.
    poa.the_POAManager().activate();
    // The tie wraps the server, narrow gives a typed stub, and init() runs in the subclass
    // initializer right after construction.
    am = new CORBAApplicationModuleImpl(
      RemoteApplicationModuleHelper.narrow(poa.servant_to_reference(new RemoteApplicationModulePOATie(server, poa)))) {{ init(); }};
    am.connect(URL, "scott", "tiger");
  }

  @AfterClass
  public static void stop()
  {
    JboVBrokerEnv.theORB = null;
    orb.destroy();
  }

  /** The transaction event of a commit leaves the bundled exception mode as the server has it. */
  @Test
  public void bundledExceptionModeAfterCommit()
  {
    // The mode is switched on before the commit, and the listener makes the commit produce a
    // transaction event.
    am.setBundledExceptionMode(true);
    am.addTransactionStateListener(new TransactionStateListener() {
      public void doneCommit(TransactionStateEvent e) { }
      public void doneRollback(TransactionStateEvent e) { }
    });
    ViewObject vo = am.findViewObject("DeptView");
    vo.executeQuery();
    // Changing the location of DEPTNO 10 gives the commit a change to send.
    vo.first().setAttribute("Loc", "BOSTON");
    am.commit();
    assertTrue(am.isBundledExceptionMode());
  }

  /** Two values of the same statement are equal. */
  @Test
  public void sqlValuesOfSameStatement()
  {
    String q = "SELECT DNAME FROM DEPT WHERE DEPTNO = 10";
    // Two separate SQLValueImpl objects with the same text and module must be equal.
    assertEquals(new SQLValueImpl(q, am), new SQLValueImpl(q, am));
  }
}
