/*
 * Starts a naming service in this JVM on a free port. DSSVBrokerApplicationModule's main then runs
 * in a child java process on the same classpath, pointed at that naming service and a config file.
 * The test polls until the child publishes BITestServer. A BISession then creates components
 * there: a test account checked with deposits and an overdraw, an undefined definition name, and a
 * query manager. The finally block kills the child and destroys both ORBs whether or not an assert
 * failed.
 */
package oracle.dss.appmodule.server.corba.vb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.net.ServerSocket;
import java.util.Properties;

import oracle.dss.appmodule.client.BISession;
import oracle.dss.dataSource.common.QueryManagerObject;
import oracle.dss.test.common.TestException;
import oracle.dss.test.common.TestObject;
import oracle.jbo.NoDefException;
import oracle.jbo.common.remote.corba.vb.JboVBrokerEnv;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;

/**
 * The server started from its main in a process of its own publishes the application module in
 * a naming service on 127.0.0.1; a remote session creates a component there and calls it.
 */
public class DSSVBrokerApplicationModuleTest
{
  @Rule
  public TemporaryFolder m_tmp = new TemporaryFolder();

  /**
   * The 60 s timeout covers the whole run; the poll loop below alone can wait up to 300 × 100 ms =
   * 30 s.
   */
  @Test(timeout = 60000)
  public void remoteSessionCallsServerStartedFromMain() throws Exception
  {
    ServerSocket s = new ServerSocket(0);
    int port = s.getLocalPort();
    s.close();
    System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    System.setProperty("org.omg.CORBA.ORBInitialPort", String.valueOf(port));
    Properties p = new Properties();
    p.put("org.omg.CORBA.ORBInitialPort", String.valueOf(port));
    p.put("com.sun.corba.ee.ORBServerHost", "127.0.0.1");
    p.put("com.sun.corba.ee.ORBServerPort", String.valueOf(port));
    // This ORB only hosts the naming service; the server module lives in the child process.
    ORB names = ORB.init(new String[0], p);
    new com.sun.corba.ee.impl.naming.cosnaming.TransientNameService((com.sun.corba.ee.spi.orb.ORB)names);

    File config = m_tmp.newFile("server.properties");
    java.nio.file.Files.write(config.toPath(), "user=bi\n".getBytes("UTF-8"));
    File log = new File(m_tmp.getRoot(), "server.log");
    // The child's output and errors go to a log file, read back as the failure message if the
    // child dies.
    Process server = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
      "-cp", System.getProperty("java.class.path"),
      "-Dorg.glassfish.gmbal.no.multipleUpperBoundsException=true",
      "-Dcom.sun.corba.ee.ORBServerHost=127.0.0.1",
      DSSVBrokerApplicationModule.class.getName(),
      "-ORBInitialHost", "127.0.0.1", "-ORBInitialPort", String.valueOf(port), "-config", config.getPath(), "-publish", "BITestServer")
      .redirectErrorStream(true).redirectOutput(log).start();
    try
    {
      NamingContextExt naming = NamingContextExtHelper.narrow(names.resolve_initial_references("NameService"));
      // Tries to resolve the name every 100 ms, stopping at the first success, when the child
      // exits or after 300 tries.
      for (int i = 0; i < 300 && server.isAlive(); i++)
      {
        try { naming.resolve_str("BITestServer"); break; }
        catch (org.omg.CosNaming.NamingContextPackage.NotFound e) { Thread.sleep(100); }
      }
      // A dead child fails here with its log; a live child that never published passes this check
      // and fails at the first remote call instead.
      assertTrue(new String(java.nio.file.Files.readAllBytes(log.toPath()), "UTF-8"), server.isAlive());

      BISession session = new BISession();
      session.setDeploymentOption(BISession.VB);
      session.setHostName("127.0.0.1");
      session.setProperty("publish", "BITestServer");
      // Creating the component makes the session connect through the published name.
      TestObject account = (TestObject)session.createComponentObject(null, "oracle.dss.appmodule.Test");
      account.deposit(100);
      account.withdrawl(30);
      // 100 deposited minus 30 withdrawn leaves 70.
      assertEquals(70, account.balance());
      // the server's exception reaches the client as the component threw it
      try
      {
        // Withdrawing 100 from 70 must throw the component's own TestException type on the client.
        account.withdrawl(100);
        fail();
      }
      catch (TestException e)
      {
        assertTrue(e.getMessage(), e.getMessage().contains("70"));
      }
      // The refused withdrawal left the balance unchanged.
      assertEquals(70, account.balance());
      // as does a framework error read after the stub has released its reply
      try
      {
        // An unknown definition name must come back as NoDefException carrying the JBO-25002
        // message.
        session.createComponentObject(null, "oracle.dss.appmodule.NoSuch");
        fail();
      }
      catch (NoDefException e)
      {
        assertTrue(e.getMessage(), e.getMessage().startsWith("JBO-25002"));
      }

      QueryManagerObject qm = (QueryManagerObject)session.createComponentObject(null, "oracle.dss.appmodule.QueryManager");
      // A newly created query manager holds no query IDs.
      assertEquals(0, qm.getQueryIDs().size());
    }
    finally
    {
      // The child is killed and awaited before the ORBs are destroyed; theORB may still be null if
      // the session never connected.
      server.destroyForcibly().waitFor();
      if (JboVBrokerEnv.theORB != null)
        JboVBrokerEnv.theORB.destroy();
      JboVBrokerEnv.theORB = null;
      System.clearProperty("org.omg.CORBA.ORBInitialPort");
      names.destroy();
    }
  }
}
