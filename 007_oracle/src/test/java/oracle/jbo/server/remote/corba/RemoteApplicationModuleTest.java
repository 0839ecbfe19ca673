/*
 * Builds a server-side module for the jbotest.TestAM definition, serves it through the root POA as
 * a stringified object reference, and calls it from a client CORBA application module made from
 * that reference. The DEPT table is created first through the same driver, so the module's connect
 * finds it. The test checks the connection, the view object names of the root and of a nested
 * module, and that a failed nested creation on the server arrives at the client as a JboException.
 * The ORB is kept in JboVBrokerEnv.theORB while the test runs and is cleared and destroyed in
 * finally.
 */
package oracle.jbo.server.remote.corba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Properties;

import oracle.jbo.ApplicationModule;
import oracle.jbo.JboException;
import oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl;
import oracle.jbo.common.remote.corba.RemoteApplicationModuleHelper;
import oracle.jbo.common.remote.corba.RemoteApplicationModulePOATie;
import oracle.jbo.common.remote.corba.vb.JboVBrokerEnv;
import oracle.jbo.server.remote.corba.vb.VBrokerApplicationModule;

import org.junit.Test;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * The application module of the jbotest definitions served over the ORB on 127.0.0.1 and called
 * through the client's CORBA application module.
 */
public class RemoteApplicationModuleTest
{
  static final String URL = "jdbc:oracle:thin:@127.0.0.1:1521:orcl";

  @Test
  public void remoteModuleOverOrb() throws Exception
  {
    // A fresh temporary directory per run, set before the driver class is loaded.
    System.setProperty("oracle.jdbc.h2", Files.createTempDirectory("jbo-remote").toString());
    Class.forName("oracle.jdbc.driver.OracleDriver");
    Connection c = DriverManager.getConnection(URL, "scott", "tiger");
    c.createStatement().execute("CREATE TABLE DEPT (DEPTNO NUMBER(2) PRIMARY KEY, DNAME VARCHAR2(14), LOC VARCHAR2(13))");
    c.close();

    System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    Properties p = new Properties();
    p.put("com.sun.corba.ee.ORBServerHost", "127.0.0.1");
    ORB orb = ORB.init(new String[0], p);
    // Stored before the server module is made and set back to null in finally, whether the test
    // passes or fails.
    JboVBrokerEnv.theORB = orb;
    try
    {
      VBrokerApplicationModule server = new VBrokerApplicationModule();
      server.setApplicationModuleDefName("jbotest.TestAM");
      // createRootApplicationModule gets no definition name of its own, so the name set on the
      // line above has to come first.
      server.setAdaptee(server.createRootApplicationModule(new Hashtable()));
      server.postConnect();
      POA poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
      // Until the POA manager is activated, the POA does not dispatch calls that arrive through
      // the reference.
      poa.the_POAManager().activate();
      // The servant is tied to the server module and turned into a string reference, which the
      // client turns back into an object and narrows.
      String ior = orb.object_to_string(poa.servant_to_reference(new RemoteApplicationModulePOATie(server, poa)));

      // the root proxy, set up as a root application module of the client
      CORBAApplicationModuleImpl am =
        new CORBAApplicationModuleImpl(RemoteApplicationModuleHelper.narrow(orb.string_to_object(ior))) {{ init(); }};
      am.connect(URL, "scott", "tiger");
      assertTrue(am.isConnected());
      assertTrue(Arrays.asList(am.getViewObjectNames()).contains("DeptView"));
      // a nested module is served by a servant of its own
      ApplicationModule nested = am.createApplicationModule("Nested", "jbotest.TestAM");
      assertTrue(Arrays.asList(nested.getViewObjectNames()).contains("DeptView"));
      // After one nested creation, the server's root module lists exactly one child module.
      assertEquals(1, server.getAdaptee().getApplicationModuleNames().length);
      try
      {
        am.createApplicationModule("Nested2", "jbotest.NoSuchAM");
        fail("created");
      }
      catch (JboException e)
      {
        // the server's exception reaches the client with its code
        assertEquals("25002", e.getErrorCode());
      }
    }
    finally
    {
      JboVBrokerEnv.theORB = null;
      orb.destroy();
    }
  }
}
