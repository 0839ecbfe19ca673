// Stand-in for the BOA-era org.omg.CORBA.portable.Skeleton (not in the served OMG API). A skeleton
// is connected to the glassfish ORB (ORB.connect / BOA.obj_is_ready) and served by it: each request
// is looked up in _methods() and decoded by _execute, whose reply is kept until it is known to be a
// result or a user exception.
package org.omg.CORBA.portable;

import java.util.HashMap;
import java.util.Map;

import com.valrovio.vbroker.orb.GiopInputStream;
import com.valrovio.vbroker.orb.GiopOutputStream;

import org.omg.CORBA.BAD_OPERATION;

public abstract class Skeleton extends com.inprise.vbroker.CORBA.portable.ObjectImpl
    implements InvokeHandler {

    private String _name;
    private Map<String, MethodPointer> _table;

    protected Skeleton() {
    }

    /** A named object: BOA.obj_is_ready also binds it under this name. */
    protected Skeleton(String name) {
        _name = name;
    }

    public String _object_name() {
        return _name;
    }

    public abstract MethodPointer[] _methods();

    /** Decodes a call, runs it and encodes the reply; true when the reply is a user exception. */
    public abstract boolean _execute(MethodPointer method, InputStream input, OutputStream output);

    public OutputStream _invoke(String method, InputStream input, ResponseHandler handler) {
        MethodPointer m;
        synchronized (this) {
            if (_table == null) {
                _table = new HashMap<>();
                for (MethodPointer p : _methods())
                    _table.put(p.method_name, p);
            }
            m = _table.get(method);
        }
        if (m == null)
            throw new BAD_OPERATION(method);
        GiopOutputStream reply = new GiopOutputStream(_orb());
        boolean userException = _execute(m, new GiopInputStream(input), reply);
        OutputStream out = userException ? handler.createExceptionReply() : handler.createReply();
        reply.replay(out);
        return out;
    }
}
