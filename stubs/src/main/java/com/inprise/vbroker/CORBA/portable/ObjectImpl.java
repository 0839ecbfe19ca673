// Stand-in for com.inprise.vbroker.CORBA.portable.ObjectImpl, the base of that ORB's client stubs.
// Requests are marshalled by the glassfish ORB; the streams handed to the stubs are the
// com.valrovio.vbroker.orb.Giop* streams over the ORB's own.
package com.inprise.vbroker.CORBA.portable;

import com.valrovio.vbroker.orb.GiopInputStream;
import com.valrovio.vbroker.orb.GiopOutputStream;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

public abstract class ObjectImpl extends org.omg.CORBA_2_3.portable.ObjectImpl
    implements com.inprise.vbroker.CORBA.Object {

    private static OutputStream unwrap(OutputStream out) {
        if (out instanceof GiopOutputStream && ((GiopOutputStream) out).target() != null)
            return ((GiopOutputStream) out).target();
        return out;
    }

    private static InputStream wrap(InputStream in) {
        return in == null || in instanceof GiopInputStream ? in : new GiopInputStream(in);
    }

    /** Per thread: the request answered with a user exception, while its reply is open. */
    private static final ThreadLocal<ObjectImpl> EXCEPTION_REPLY = new ThreadLocal<ObjectImpl>();

    public OutputStream _request(String operation, boolean responseExpected) {
        if (EXCEPTION_REPLY.get() != null)
            EXCEPTION_REPLY.get().release(null);
        return new GiopOutputStream(super._request(operation, responseExpected));
    }

    public InputStream _invoke(OutputStream output) throws ApplicationException, RemarshalException {
        try {
            return wrap(super._invoke(unwrap(output)));
        } catch (ApplicationException e) {
            EXCEPTION_REPLY.set(this);
            throw new ApplicationException(e.getId(), wrap(e.getInputStream()));
        }
    }

    /**
     * Sends the request and returns the reply. When the server answers with a user exception, its
     * repository id is put in exceptionId and the returned stream holds the exception; a caller
     * that passes null declares none, and gets UNKNOWN. A request the ORB must send again (a
     * forwarded location) raises TRANSIENT, on which the stubs send it once more.
     */
    public InputStream _invoke(OutputStream output, StringHolder exceptionId) {
        try {
            return _invoke(output);
        } catch (ApplicationException e) {
            if (exceptionId == null)
                throw new UNKNOWN("unexpected user exception " + e.getId());
            exceptionId.value = e.getId();
            return e.getInputStream();
        } catch (RemarshalException e) {
            throw new TRANSIENT("request has to be sent again");
        }
    }

    /**
     * A null release of an exception reply (stubs whose finally runs before they read the
     * exception) leaves it readable: the request ends with the thread's next one.
     */
    public void _releaseReply(InputStream input) {
        if (input != null || EXCEPTION_REPLY.get() != this)
            release(input);
    }

    private void release(InputStream input) {
        EXCEPTION_REPLY.remove();
        // The glassfish ORB takes back only its own reply stream, not the wrapper; null ends the request.
        super._releaseReply(input instanceof GiopInputStream ? null : input);
    }
}
