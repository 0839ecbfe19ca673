/*
 * Starts a server ORB with a transient naming service on a free local port and publishes a
 * dynamic-proxy servant under the name DSSServer. A BISession with the VB deployment option then
 * connects to that name and makes one remote call. The proxy answers riGetApplicationModuleInfo
 * itself. For every other call it records the operation name and arguments in m_op and m_args,
 * which the asserts read after the call returns. At the end the client ORB held in
 * JboVBrokerEnv.theORB is destroyed and cleared, and the initial-port property is removed, so
 * neither carries into later tests in the same JVM.
 */
package oracle.dss.appmodule.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.util.Properties;

import oracle.dss.appmodule.client.corba.DSSApplicationModuleImpl;
import oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations;
import oracle.dss.appmodule.common.corba.DSSRemoteApplicationModulePOATie;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.corba.vb.JboVBrokerEnv;

import org.junit.Test;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * A remote session finds the application module published in the naming service on 127.0.0.1,
 * and its calls go through the client stub and the server skeleton over IIOP. The servant records
 * what reaches it.
 */
public class BISessionRemoteTest
{
  /**
   * Written by the servant's handler on the ORB's dispatch thread and read by the test thread only
   * after the remote call has returned.
   */
  private String m_op;
  private Object[] m_args;

  @Test
  public void remoteSessionCallsPublishedModule() throws Exception
  {
    int port;
    // Port 0 lets the system pick a free port; the socket is closed at once so the ORB can bind
    // that port itself.
    ServerSocket s = new ServerSocket(0);
    port = s.getLocalPort();
    s.close();
    System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    // As a system property the initial port also reaches ORBs created later in this JVM without
    // their own properties, such as the one the session creates.
    System.setProperty("org.omg.CORBA.ORBInitialPort", String.valueOf(port));
    Properties p = new Properties();
    p.put("org.omg.CORBA.ORBInitialPort", String.valueOf(port));
    p.put("com.sun.corba.ee.ORBServerHost", "127.0.0.1");
    p.put("com.sun.corba.ee.ORBServerPort", String.valueOf(port));
    ORB server = ORB.init(new String[0], p);
    // The cast is needed because TransientNameService takes the implementation ORB type; it
    // registers the NameService initial reference resolved below.
    new com.sun.corba.ee.impl.naming.cosnaming.TransientNameService((com.sun.corba.ee.spi.orb.ORB)server);

    DSSRemoteApplicationModuleOperations ops = (DSSRemoteApplicationModuleOperations)Proxy.newProxyInstance(
      getClass().getClassLoader(), new Class[] {DSSRemoteApplicationModuleOperations.class},
      new InvocationHandler() {
        public Object invoke(Object proxy, Method m, Object[] args)
        {
          // The root proxy asks for its names when it is made.
          if (m.getName().equals("riGetApplicationModuleInfo"))
            return new ObjectHandle(0, "BIAM", "BIAM", 1, new String[] {BISession.DEF_BI_APPMODULE, BISession.DEF_BI_APPMODULE});
          m_op = m.getName();
          m_args = args;
          // Casts the first argument to Integer, so this handler only suits operations whose first
          // parameter is an int; with 7 the result's value is true and its piggyback is {9}.
          return new PiggybackBoolean(((Integer)args[0]).intValue() == 7, new byte[] {9});
        }
      });
    POA poa = POAHelper.narrow(server.resolve_initial_references("RootPOA"));
    // The POA manager must be active, or requests to the servant would not be dispatched.
    poa.the_POAManager().activate();
    NamingContextExt naming = NamingContextExtHelper.narrow(server.resolve_initial_references("NameService"));
    // rebind replaces any earlier binding of DSSServer instead of failing on it.
    naming.rebind(naming.to_name("DSSServer"), poa.servant_to_reference(new DSSRemoteApplicationModulePOATie(ops, poa)));

    BISession session = new BISession();
    session.setDeploymentOption("VB");
    session.setHostName("127.0.0.1");
    // The session looks the module up under this published name on the host set above.
    session.setProperty("publish", "DSSServer");
    session.connect();
    DSSApplicationModuleImpl am = (DSSApplicationModuleImpl)session.getApplicationModule();
    assertEquals("BIAM", am.getFullName());
    assertNotNull(am.getSyncLock());
    PiggybackBoolean r = am.getRemoteModule().Acl_checkPrivilege(7, new byte[] {1, 2});

    // The operation name, the byte array and both result fields show the call went through the
    // stub, IIOP, the skeleton and the proxy.
    assertEquals("Acl_checkPrivilege", m_op);
    assertArrayEquals(new byte[] {1, 2}, (byte[])m_args[1]);
    assertTrue(r.value);
    assertArrayEquals(new byte[] {9}, r.piggyback);
    // theORB is set to null after destroy so a later session does not reuse a destroyed ORB.
    JboVBrokerEnv.theORB.destroy();
    JboVBrokerEnv.theORB = null;
    System.clearProperty("org.omg.CORBA.ORBInitialPort");
    server.destroy();
  }
}
