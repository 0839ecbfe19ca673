/*
 * Binds an existing entry of the namespace under a second name, with both names parsed against the
 * working directory. parseArgs accepts one or two names; invoke looks the source up in its parent
 * context and binds the same object in the parent of the target.
 */
package oracle.aurora.server.tools.sess_iiop;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingException;

/**
 * Hard link files/directories
 */

public class Ln extends ToolImpl {
    
    Name from;
    Name to;
    
    public Ln () {
    }
    
    
    public String description () throws ToolsException {
	return msg("LN_DESCRIPTION", null);
    }
    
    
    public String help () throws ToolsException {
	return msg("LN_HELP", null);
    }
    
    
    protected void invoke () throws ToolsException {
	
	Context fromDir = wd.lookupParent(from); 
	
	// With only one argument, the target is the source's last component, so /a/b/obj is linked as
	// obj.
	if (to == null) to = wd.last(from);
	
	try {
	    Object o = fromDir.lookup(wd.last(from));
	    // A target name that is already bound makes bind throw a NamingException, which is
	    // reported as CANNOT_LINK with both names.
	    wd.lookupParent(to).bind(wd.last(to), o);
	} catch (NamingException e) {
	    fail3 ("CANNOT_LINK", from.toString(), to.toString(), e.getMessage());
	}
    }
    
    
    public static void main (String[] args ) {
	try {
	    new Ln ().invoke(args, System.in, System.out, System.err);
	} catch (ToolsException e) {
	    System.err.println();
	    System.err.println(e.getMessage());
	    System.exit(1);
	}
	System.exit(0);
    }
    
    
    protected void parseArgs (String[] argv) throws ToolsException {
	if (argv.length == 0 || argv.length > 2) 
	    error(usage());
	if (argv.length > 0)
	    from = wd.parse(argv[0]);
	if (argv.length > 1)
	    to = wd.parse(argv[1]);
    }
    
    
    public String usage () throws ToolsException {
	return msg("LN_USAGE", null);
    }
    
    
    public String version() throws ToolsException {
	return msg("LN_VERSION", null);
    }
}
