/*
 * Writes an EJB handle with HandleHelper to a GIOP stream and reads it back. HandleHelper returns
 * an object of the written class with its field intact. HomeHandleHelper rejects the same bytes
 * with MARSHAL.
 */
package javax.ejb;

import static org.junit.Assert.assertEquals;

import java.util.Properties;

import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.MARSHAL;

import com.valrovio.vbroker.orb.GiopOutputStream;
import com.valrovio.vbroker.orb.ORB;

/** Handles travel as estructs: their serialized form, read back only as the class named. */
public class HandleHelperTest {

    /** A handle that names its bean. */
    static class NamedHandle implements Handle {
        final String bean;

        NamedHandle(String bean) {
            this.bean = bean;
        }

        public EJBObject getEJBObject() {
            return null;
        }
    }

    private static ORB orb;

    @BeforeClass
    public static void init() {
        Properties p = new Properties();
        p.put("org.omg.CORBA.ORBClass", "com.valrovio.vbroker.orb.ORB");
        // The ORBClass property makes ORB.init return the class the cast expects. One ORB serves
        // every test in the class.
        orb = (ORB) org.omg.CORBA.ORB.init(new String[0], p);
    }

    private byte[] written(Handle h) {
        GiopOutputStream out = orb.newGiopOutputStream();
        HandleHelper.write(out, h);
        return out.toByteArray();
    }

    @Test
    public void handleComesBack() {
        // The cast to NamedHandle passes only if the read rebuilt the class that was written.
        Handle h = HandleHelper.read(orb.newGiopInputStream(written(new NamedHandle("CartHome"))));
        assertEquals("CartHome", ((NamedHandle) h).bean);
    }

    @Test(expected = MARSHAL.class)
    public void aHandleIsNoHomeHandle() {
        HomeHandleHelper.read(orb.newGiopInputStream(written(new NamedHandle("CartHome"))));
    }
}
