/*
 * Changes the owning schema of a named entry in the session namespace. The schema and name come
 * from the constructor, which runs the change at once, or from parseArgs. invoke resolves the
 * entry and calls set_owner on a SessionCtx, or calls set_attributes with the new schema and three
 * empty grantee arrays on any other object.
 */
package oracle.aurora.server.tools.sess_iiop;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingException;

import oracle.aurora.AuroraServices.PublishedObject;
import oracle.aurora.jndi.sess_iiop.SessionCtx;

import org.omg.CORBA.NO_PERMISSION;

public class Chown extends ToolImpl {  
    
    private Name name;
    private String schema;
    
    
    /**
     * empty constructor
     */
    public Chown() {
    }
    
    
    /**
     * normal invocation: all parametes given as Strings
     */
    public Chown(String owner, String n) throws ToolsException {
	schema = owner;
	name = wd.parse(n);
	invoke();
    }
    
    
    public String description() throws ToolsException {
	return msg("CHOWN_DESCRIPTION", null);
    }
    
    
    public String help() throws ToolsException {
	return msg("CHOWN_HELP", null);
    }
    
    
    protected void invoke() throws ToolsException {
	// Lookup failures map to CANNOT_CHOWN and a refused change maps to NO_PERMISSION, both
	// reported with the entry's name.
	try {
	    Context dir = wd.lookupParent(name);
	    Object o = dir.lookup(wd.last(name));
	    if (o instanceof SessionCtx)
		((SessionCtx)o).set_owner(schema);
	    else {
		String[] nullArray = new String[0];
		((PublishedObject)o).set_attributes(schema, nullArray, nullArray, nullArray); 
	    }
	} catch (NamingException e) {
	    fail2("CANNOT_CHOWN", name.toString(), e.getMessage());
	} catch (NO_PERMISSION np) {
	    fail1 ("NO_PERMISSION", name.toString());
	}
    }
    
    
    public static void main(String[] args) {
	try {
	    new Chown ().invoke(args, System.in, System.out, System.err);
	} catch (ToolsException e) {
	    System.err.println();
	    System.err.println(e.getMessage());
	    System.exit(1);
	}
	System.exit(0);
    }
    
    
    protected void parseArgs(String[] argv) throws ToolsException {
	if (argv.length != 2)
	    error(usage());
	
	// The schema is upper-cased here, but the two-argument constructor stores it as given.
	schema = argv[0].toUpperCase();	
	name = wd.parse(argv[1]);
    }
    
    
    public String usage() throws ToolsException {
	return msg("CHOWN_USAGE", null);
    }
    
    
    public String version() throws ToolsException {
	return msg("CHOWN_VERSION", null);
    }
}
