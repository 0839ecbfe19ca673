/*
 * Checks that calls to the deployment server cross an IIOP connection intact: a return value, and
 * a user exception with its message. It also checks that bind raises OBJECT_NOT_EXIST when the
 * interface id or the name does not match the served object. The two ORBs are built once for the
 * class and shut down after it, and every test goes through the same stub.
 */
package oracle.aurora.AuroraServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.net.ServerSocket;
import java.util.Properties;

import oracle.aurora.AuroraServices.DeployEJBPackage.KeyValuePairsHolder;
import oracle.aurora.AuroraServices.DeployEJBPackage.KeyValueStruct;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.OBJECT_NOT_EXIST;

import com.valrovio.vbroker.orb.ORB;

/**
 * Calls the deployment server over IIOP on 127.0.0.1: a named _tie_DeployEJB is served by one ORB
 * and bound in its naming service; a second ORB binds to it by name and calls it through
 * _st_DeployEJB.
 */
public class DeployEJBRemoteTest {

    private static final String ID = "IDL:oracle.com/AuroraServices/DeployEJB:1.0";

    /** The server side: answers from its arguments, and fails a publish. */
    static class Deployer implements DeployEJBOperations {
        public void translateUsers(schemaIdsHolder owner_ids, String[] user_names) { }
        public void generate(ArgsHolder publish_info, String directory, byte[] jar_file) { }
        public void publish() throws EJBGenerationError {
            throw new EJBGenerationError("nothing generated to publish");
        }
        public short dropEjb(String[] userClasses, String[] itnClasses) {
            // Returns the total length of both arrays, so the caller can see that both arrived:
            // two names plus one gives 3.
            return (short) (userClasses.length + itnClasses.length);
        }
        public String getErrors() { return ""; }
        public void parseDD(KeyValuePairsHolder deploymentProperties, KeyValueStruct[] keyValuePairs,
                            String tempDir, byte[] jarFile, byte[] preJar) { }
        public void generateAndPublish() { }
    }

    private static ORB server;
    private static ORB client;
    private static _st_DeployEJB stub;

    /**
     * Both ORBs get the same initial port, so the client finds the naming service started on the
     * server. Only the server ORB is given a host and port to listen on.
     */
    private static ORB orb(int port, boolean serve) {
        Properties p = new Properties();
        p.put("org.omg.CORBA.ORBClass", "com.valrovio.vbroker.orb.ORB");
        p.put("org.omg.CORBA.ORBInitialPort", String.valueOf(port));
        if (serve) {
            p.put("com.sun.corba.ee.ORBServerHost", "127.0.0.1");
            p.put("com.sun.corba.ee.ORBServerPort", String.valueOf(port));
        }
        return (ORB) org.omg.CORBA.ORB.init(new String[0], p);
    }

    @BeforeClass
    public static void serve() throws Exception {
        int port;
        // A free port is found by opening a socket on port 0 and closing it before the server ORB
        // uses that port.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        server = orb(port, true);
        // The naming service is built on the underlying ORB returned by real(), before any object
        // is made ready.
        new com.sun.corba.ee.impl.naming.cosnaming.TransientNameService((com.sun.corba.ee.spi.orb.ORB) server.real());
        // The tie is made ready under the name tools/deployejb, which is the name the client binds
        // to.
        server.BOA_init().obj_is_ready(new _tie_DeployEJB(new Deployer(), "tools/deployejb"));
        client = orb(port, false);
        stub = new _st_DeployEJB();
        // bind returns a plain object reference. Its delegate is moved onto a typed _st_DeployEJB
        // so calls go through the stub's marshalling.
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) client.bind(ID, "tools/deployejb", "127.0.0.1", null))._get_delegate());
    }

    @AfterClass
    public static void stop() {
        // The null checks cover a setup that failed before both ORBs existed.
        if (client != null)
            client.shutdown(false);
        if (server != null)
            server.shutdown(false);
    }

    @Test
    public void resultComesBack() {
        assertEquals(3, stub.dropEjb(new String[] {"a.A", "a.B"}, new String[] {"a.C"}));
    }

    @Test
    public void userExceptionComesBack() {
        try {
            stub.publish();
            fail("publish must fail");
        } catch (EJBGenerationError e) {
            // The message thrown on the server arrives in the exception's msg field.
            assertEquals("nothing generated to publish", e.msg);
        }
    }

    @Test(expected = OBJECT_NOT_EXIST.class)
    public void bindChecksTheInterface() {
        // The name is served, but the interface id differs, so bind refuses it.
        client.bind("IDL:oracle.com/AuroraServices/LoginServer:1.0", "tools/deployejb", "127.0.0.1", null);
    }

    @Test(expected = OBJECT_NOT_EXIST.class)
    public void bindToAnUnboundName() {
        client.bind(ID, "tools/nothing", "127.0.0.1", null);
    }
}
