/*
 * Changes the read, write and execute grantee lists of a named entry in the session namespace.
 * Grantees to add and remove for each right come either from a constructor, which runs the change
 * at once, or from parseArgs, which reads a mode string and a comma list. invoke then looks the
 * entry up, and setRights merges the requests with the entry's current lists and writes them back,
 * with one overload for SessionCtx contexts and one for published objects.
 */
package oracle.aurora.server.tools.sess_iiop;

import java.util.BitSet;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingException;

import oracle.aurora.AuroraServices.MinorCodes;
import oracle.aurora.AuroraServices.PublishedObject;
import oracle.aurora.AuroraServices.ctxAttribs;
import oracle.aurora.AuroraServices.objAttribsHolder;
import oracle.aurora.jndi.sess_iiop.SessionCtx;

import org.omg.CORBA.NO_PERMISSION;
import org.omg.CORBA.PERSIST_STORE;

public class Chmod extends ToolImpl {  
    
    private Name name;
    private String[] read_add = new String[0];
    private String[] write_add = new String[0];
    private String[] execute_add = new String[0];
    private String[] read_remove = new String[0];
    private String[] write_remove = new String[0];
    private String[] execute_remove = new String[0];
    
    /**
     * empty constructor
     */
    public Chmod() {
    }
    
    
    /**
     * normal invocation: all parametes given as Strings
     */

    public Chmod(String n, String r_add, String r_remove, String w_add, String w_remove, String e_add, String e_remove) throws ToolsException {
	name = wd.parse(n);
	
	// A null argument counts as an empty list, so that right is not merged in setRights.
	read_add = parseCommaDelimited((r_add != null ? r_add : ""));
	read_remove = parseCommaDelimited((r_remove != null ? r_remove : ""));
	write_add = parseCommaDelimited((w_add != null ? w_add : ""));
	write_remove = parseCommaDelimited((w_remove != null ? w_remove : ""));
	execute_add =  parseCommaDelimited((e_add != null ? e_add : ""));
	execute_remove = parseCommaDelimited((e_remove != null ? e_remove : ""));
	invoke();
    }


    /**
     * alternative invocation: separate grantees added and removed for each right.
     */

    public Chmod(String n, String[] r_add, String[] r_remove, String[] w_add, String[] w_remove, String[] e_add, String[] e_remove) throws ToolsException {
	name = wd.parse(n);
	String[] nullArray = new String[0];
	read_add = (r_add != null ? r_add : nullArray);
	read_remove = (r_remove != null ? r_remove : nullArray);
	write_add = (w_add != null ? w_add : nullArray);
	write_remove = (w_remove != null ? w_remove : nullArray);
	execute_add = (e_add != null ? e_add : nullArray);
	execute_remove = (e_remove != null ? e_remove : nullArray);
	invoke();
    }
    
    
    public String description() throws ToolsException {
	return msg("CHMOD_DESCRIPTION", null);
    }
    
    
    public String help() throws ToolsException {
	return msg("CHMOD_HELP", null);
    }
    
    
    protected void invoke() throws ToolsException {
	try {
	    // The parent context is resolved first and the last component is looked up in it; anything
	    // that is not a SessionCtx is cast to PublishedObject.
	    Context dir = wd.lookupParent(name);
	    Object o = dir.lookup(wd.last(name));
		if (o instanceof SessionCtx) 
			setRights((SessionCtx)o);
		else
			setRights((PublishedObject)o);	
	} catch (NamingException e) {
	    fail2("CANNOT_CHMOD", name.toString(), e.getMessage());
	}
    }
    
    
    public static void main(String[] args) {
	try {
	    new Chmod ().invoke(args, System.in, System.out, System.err);
	} catch (ToolsException e) {
	    System.err.println();
	    System.err.println(e.getMessage());
	    System.exit(1);
	}
	System.exit(0);
    }


    /**
     * Grantee names are compared case-insensitively by keying a Hashtable on the upper-cased name,
     * and the returned array holds those upper-cased keys in the table's enumeration order.
     * Removing a grantee found in neither base nor add goes to fail1 with GRANTEE_EXIST_NOT.
     * Example: base {scott}, add {Bob}, remove {SCOTT} gives {BOB}.
     */
    private String[] merge(String[] base, String[] add, String[] remove) throws ToolsException {
		Hashtable set = new Hashtable();
		int i;
		for (i = 0; i < base.length; i++)
			set.put(base[i].toUpperCase(), base[i]);
		for (i = 0; i < add.length; i++)
			set.put(add[i].toUpperCase(), add[i]);
		for (i = 0; i < remove.length; i++) {
			if (set.containsKey(remove[i].toUpperCase()))
				set.remove(remove[i].toUpperCase());
			else 
				fail1 ("GRANTEE_EXIST_NOT", remove[i]);
		}
		Enumeration e = set.keys();
		String[] rslt = new String[set.size()];
		for (i = 0; i < rslt.length; i++)
			rslt[i] = (String)e.nextElement();
		return rslt;
    }

    
    protected void parseArgs(String[] argv) throws ToolsException {
	// argv holds the mode string, the comma-separated grantees and then the entry name, which is
	// parsed with local_wd.
	if (argv.length != 3)
	    error(usage());
	String[] grantee = parseCommaDelimited(argv[1]);
	
	name = local_wd.parse(argv[2]);
	
	// Bits 3, 2 and 1 stand for read, write and execute. rwxbits points at the set the next
	// letters go to, starting with the add set until a '-' switches it. Example: "r-w" with
	// grantees "a,b" sets read_add and write_remove to {a,b}.
	BitSet addbits = new BitSet(3);
	BitSet rmvbits = new BitSet(3);
	BitSet rwxbits = addbits;
	
	for (int i = 0; i < argv[0].length(); i++)
	    switch (argv[0].charAt(i)) {
	    case 'r':
		rwxbits.set(3);
		break;
	    case 'w':
		rwxbits.set(2);
		break;
	    case 'x':
	    case 'e':
		rwxbits.set(1);
		break;
	    case '+':
		rwxbits = addbits;
		break;
	    case '-':
		rwxbits = rmvbits;
		break;
	    // Any other character in the mode string goes to error with the usage text.
	    default:
		error(usage());
	    }
	
	if (addbits.get(3)) read_add = grantee;
	if (addbits.get(2)) write_add = grantee;
	if (addbits.get(1)) execute_add = grantee;
	if (rmvbits.get(3)) read_remove = grantee;
	if (rmvbits.get(2)) write_remove = grantee;
	if (rmvbits.get(1)) execute_remove = grantee;
    }
    
    private void setRights (PublishedObject o) throws ToolsException {

	objAttribsHolder attribs = new objAttribsHolder();
	o.get_attributes(attribs);

	String[] read = new String[0];
	String[] write = new String[0];
	String[] execute = new String[0];

	// A right is merged only when it has something to add or remove; otherwise an empty array is
	// sent for it, and the owner argument is passed as null.
	if (read_add.length > 0 || read_remove.length > 0)
	    read = merge(attribs.value.read, read_add, read_remove);
	if (write_add.length > 0 || write_remove.length > 0)
	    write = merge(attribs.value.write, write_add, write_remove);
	if (execute_add.length > 0 || execute_remove.length > 0)
	    execute = merge(attribs.value.execute, execute_add, execute_remove);
	try {
		// NO_PERMISSION ends in fail0, while a PERSIST_STORE failure only prints its minor-code
		// message to standard output and returns normally.
		o.set_attributes(null, read, write, execute);
	} catch (NO_PERMISSION np) {
		fail0 ("NO_PERMISSION_TO_CHANGE_RIGHTS");
    } catch (PERSIST_STORE ps) {
		System.out.println(MinorCodes.getMessage(ps.minor));
	}
    }

    /**
     * Follows the same steps as the PublishedObject overload, except that the current lists come
     * straight from the context's attributes.
     */
    private void setRights (SessionCtx ctx) throws ToolsException {

	ctxAttribs attribs = ctx.get_attributes();

	String[] read = new String[0];
	String[] write = new String[0];
	String[] execute = new String[0];

	if (read_add.length > 0 || read_remove.length > 0)
	    read = merge(attribs.read, read_add, read_remove);
	if (write_add.length > 0 || write_remove.length > 0)
	    write = merge(attribs.write, write_add, write_remove);
	if (execute_add.length > 0 || execute_remove.length > 0)
	    execute = merge(attribs.execute, execute_add, execute_remove);
	try {
		ctx.set_attributes(null, read, write, execute);
	} catch (NO_PERMISSION np) {
		fail0 ("NO_PERMISSION_TO_CHANGE_RIGHTS");
    } catch (PERSIST_STORE ps) {
		System.out.println(MinorCodes.getMessage(ps.minor));
	}
    }

    
    public String usage() throws ToolsException {
	return msg("CHMOD_USAGE", null);
    }
    
    
    public String version() throws ToolsException {
	return msg("CHMOD_VERSION", null);
    }
}
