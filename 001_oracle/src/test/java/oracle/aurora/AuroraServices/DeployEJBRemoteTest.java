package oracle.aurora.AuroraServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Properties;

import oracle.aurora.AuroraServices.DeployEJBPackage.KeyValuePairsHolder;
import oracle.aurora.AuroraServices.DeployEJBPackage.KeyValueStruct;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.ORB;

/**
 * Calls the deployment server over IIOP on 127.0.0.1: the client stub _st_DeployEJB talks to the
 * skeleton _tie_DeployEJB served by a second ORB.
 */
public class DeployEJBRemoteTest {

    /** The server side: answers from its arguments, and fails a publish. */
    static class Deployer implements DeployEJBOperations {
        public void translateUsers(schemaIdsHolder owner_ids, String[] user_names) { }
        public void generate(ArgsHolder publish_info, String directory, byte[] jar_file) { }
        public void publish() throws EJBGenerationError {
            throw new EJBGenerationError("nothing generated to publish");
        }
        public short dropEjb(String[] userClasses, String[] itnClasses) {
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

    private static ORB orb() {
        Properties p = new Properties();
        p.put("org.omg.CORBA.ORBClass", "com.valrovio.vbroker.orb.ORB");
        p.put("com.sun.corba.ee.ORBServerHost", "127.0.0.1");
        return ORB.init(new String[0], p);
    }

    @BeforeClass
    public static void serve() {
        server = orb();
        _tie_DeployEJB servant = new _tie_DeployEJB(new Deployer());
        ((com.valrovio.vbroker.orb.ORB) server).BOA_init().obj_is_ready(servant);
        client = orb();
        org.omg.CORBA.Object ref = client.string_to_object(server.object_to_string(servant));
        stub = new _st_DeployEJB();
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) ref)._get_delegate());
    }

    @AfterClass
    public static void stop() {
        client.shutdown(false);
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
            assertEquals("nothing generated to publish", e.msg);
        }
    }
}
