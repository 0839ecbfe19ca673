// Stand-in for the BOA-era org.omg.CORBA.BOA (not in the served OMG API): the object adapter that
// makes servants reachable, over the glassfish ORB's connect/disconnect.
package org.omg.CORBA;

import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.Skeleton;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;

public class BOA {

    private final ORB _orb;

    public BOA(ORB orb) {
        _orb = orb;
    }

    public ORB orb() {
        return _orb;
    }

    /**
     * Makes a servant reachable through the ORB. A named skeleton is also bound under its name in
     * the ORB's naming service, where ORB.bind finds it. Objects that are not servants (they are
     * used in this process only) need nothing.
     */
    public void obj_is_ready(org.omg.CORBA.Object obj) {
        if (!(obj instanceof InvokeHandler))
            return;
        _orb.connect(obj);
        if (obj instanceof Skeleton && ((Skeleton) obj)._object_name() != null) {
            try {
                NamingContextExt names = NamingContextExtHelper.narrow(_orb.resolve_initial_references("NameService"));
                NameComponent[] path = names.to_name(((Skeleton) obj)._object_name());
                for (int i = 1; i < path.length; i++) {
                    NameComponent[] ctx = java.util.Arrays.copyOf(path, i);
                    try {
                        names.bind_new_context(ctx);
                    } catch (org.omg.CosNaming.NamingContextPackage.AlreadyBound e) {
                        // the context is there already
                    }
                }
                names.rebind(path, obj);
            } catch (org.omg.CORBA.UserException e) {
                OBJ_ADAPTER ex = new OBJ_ADAPTER("cannot bind " + ((Skeleton) obj)._object_name() + ": " + e);
                ex.initCause(e);
                throw ex;
            }
        }
    }

    /** The servant is no longer reachable. */
    public void deactivate_obj(org.omg.CORBA.Object obj) {
        if (obj instanceof InvokeHandler)
            _orb.disconnect(obj);
    }
}
