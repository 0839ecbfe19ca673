/*
 * Stand-in for the database's embedded Java server API (session IIOP profile component): only the members the
 * client and in-server classes call, working in this process.
 */
package oracle.aurora.sess_iiop.orb_dep;


/**
 * Reads and writes a ComponentBody in CDR: the session number as a long.
 */
public abstract class ComponentBodyHelper {

    public static ComponentBody read(org.omg.CORBA.portable.InputStream in) {
	return new ComponentBody(in.read_long());
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, ComponentBody value) {
	out.write_long(value.session);
    }
}
