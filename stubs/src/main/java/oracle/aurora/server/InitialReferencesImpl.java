/*
 * Stand-in for the database's embedded Java server API (the boot service): only the members the
 * client and in-server classes call, working in this process.
 */
package oracle.aurora.server;


import org.omg.CORBA.InitialReferences;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * The boot service of the server ORB: clients ask it, by name, for the initial references of
 * the session (such as "NameService"); it answers from the ORB's own initial references.
 */
public class InitialReferencesImpl extends org.omg.CORBA.portable.ObjectImpl
    implements InitialReferences, InvokeHandler {

    private static final String[] ids = { "IDL:CORBA/InitialReferences:1.0" };
    private static InitialReferencesImpl bootService;

    private final org.omg.CORBA.ORB orb;

    InitialReferencesImpl(org.omg.CORBA.ORB orb) {
	this.orb = orb;
    }

    /**
     * Makes the boot service of this ORB reachable through the adapter; later calls keep the
     * first one.
     */
    public static synchronized void initBootService(AuroraIiopAdapter adapter, org.omg.CORBA.ORB orb) {
	if (bootService != null)
	    return;
	bootService = new InitialReferencesImpl(orb);
	adapter.obj_is_ready(bootService);
    }

    public String[] _ids() {
	return ids;
    }

    /** The initial reference named id, or null when the ORB has none by that name. */
    public org.omg.CORBA.Object get(String id) {
	try {
	    return orb.resolve_initial_references(id);
	} catch (org.omg.CORBA.ORBPackage.InvalidName e) {
	    return null;
	}
    }

    public String[] list() {
	return orb.list_initial_services();
    }

    public OutputStream _invoke(String method, InputStream in, ResponseHandler handler) {
	if (method.equals("get")) {
	    org.omg.CORBA.Object result = get(in.read_string());
	    OutputStream out = handler.createReply();
	    out.write_Object(result);
	    return out;
	}
	if (method.equals("list")) {
	    String[] result = list();
	    OutputStream out = handler.createReply();
	    org.omg.CORBA.ObjectIdListHelper.write(out, result);
	    return out;
	}
	throw new org.omg.CORBA.BAD_OPERATION(method);
    }
}
