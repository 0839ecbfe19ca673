/*
 * Checks that the EJB home and object stubs turn an EjbRemoteException reply back into the
 * exception the bean threw. reply() serializes a value into such a reply, and the Home and Bean
 * stubs return those bytes from every call, so each remove() meets an exception raised on the
 * server side. Declared exceptions come back, including subclasses with their own fields. Any
 * other class ends in MARSHAL and is never deserialized.
 */
package javax.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Date;
import java.util.Properties;

import oracle.aurora.ejb.EjbExceptions.EjbRemoteException;
import oracle.aurora.ejb.EjbExceptions.EjbRemoteExceptionHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

import com.valrovio.vbroker.orb.GiopOutputStream;
import com.valrovio.vbroker.orb.ORB;

/** The home and object stubs read back the exception a bean threw from its serialized form. */
public class ExceptionReplyTest {

    /** A value no exception reply carries; it notes when a copy of it is made. */
    static class Note implements Serializable {
        /**
         * Set only by readObject, so it stays false unless some stream actually deserializes a
         * Note; the test's last assertion relies on that.
         */
        static boolean made;

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            made = true;
        }
    }

    /** A bean's own exception with fields besides its message. */
    static class Shortfall extends RemoveException {
        /**
         * These Integer and Date fields make the reply carry classes besides the exception's own,
         * and the stub must still read them back; 43 and the epoch Date(0) are checked after the
         * round trip.
         */
        Integer missing = Integer.valueOf(43);
        Date when = new Date(0);

        Shortfall(String message) {
            super(message);
        }
    }

    private static ORB orb;

    @BeforeClass
    public static void init() {
        Properties p = new Properties();
        // Names the ORB implementation to create, so the cast below holds.
        p.put("org.omg.CORBA.ORBClass", "com.valrovio.vbroker.orb.ORB");
        orb = (ORB) org.omg.CORBA.ORB.init(new String[0], p);
    }

    /** The reply of an EjbRemoteException carrying value serialized. */
    private static byte[] reply(Object value) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(value);
        // Closing flushes the object stream's buffer into bytes; without it, toByteArray could
        // miss the tail of the serialized value.
        out.close();
        GiopOutputStream reply = orb.newGiopOutputStream();
        // The exception carries the serialized bytes and the value's class name, written by the
        // helper in the layout the stubs read.
        EjbRemoteExceptionHelper.write(reply, new EjbRemoteException(bytes.toByteArray(), false,
            value.getClass().getName(), "", ""));
        return reply.toByteArray();
    }

    /**
     * A home stub whose transport is replaced: requests go nowhere, and every call answers with
     * reply, which must be set before the call.
     */
    static class Home extends _st_EJBHome {
        byte[] reply;

        public OutputStream _request(String operation, boolean responseExpected) {
            return orb.newGiopOutputStream();
        }

        public InputStream _invoke(OutputStream output, StringHolder exceptionId) {
            // Naming the EjbRemoteException id marks the reply as that exception, so the stub
            // decodes reply as one.
            exceptionId.value = EjbRemoteExceptionHelper.id();
            return orb.newGiopInputStream(reply);
        }
    }

    /**
     * Does what Home does, but for the object stub, which extends a different stub base.
     */
    static class Bean extends _st_EJBObject {
        byte[] reply;

        public OutputStream _request(String operation, boolean responseExpected) {
            return orb.newGiopOutputStream();
        }

        public InputStream _invoke(OutputStream output, StringHolder exceptionId) {
            exceptionId.value = EjbRemoteExceptionHelper.id();
            return orb.newGiopInputStream(reply);
        }
    }

    @Test
    public void theBeansExceptionIsThrownAndNoOtherClassIsMade() throws Exception {
        Home home = new Home();
        Bean bean = new Bean();
        // Both stubs get the same reply; the home removes by key and the object removes itself.
        home.reply = bean.reply = reply(new RemoveException("in use"));
        try {
            home.remove("key");
            fail("removed");
        } catch (RemoveException e) {
            assertEquals("in use", e.getMessage());
        }
        try {
            bean.remove();
            fail("removed");
        } catch (RemoveException e) {
            assertEquals("in use", e.getMessage());
        }
        // Caught as Shortfall rather than RemoveException, so the subclass itself is rebuilt along
        // with its extra fields.
        home.reply = bean.reply = reply(new Shortfall("short by 43"));
        try {
            bean.remove();
            fail("removed");
        } catch (Shortfall e) {
            assertEquals("short by 43", e.getMessage());
            assertEquals(Integer.valueOf(43), e.missing);
            assertEquals(new Date(0), e.when);
        }
        // Note is Serializable but is not an exception, so neither remove declares it.
        home.reply = bean.reply = reply(new Note());
        try {
            home.remove("key");
            fail("removed");
        } catch (MARSHAL e) {
            // not an exception the call declares
        }
        try {
            bean.remove();
            fail("removed");
        } catch (MARSHAL e) {
            // not an exception the call declares
        }
        // False shows that the stubs refused the class before deserializing it, not after.
        assertFalse(Note.made);
    }
}
