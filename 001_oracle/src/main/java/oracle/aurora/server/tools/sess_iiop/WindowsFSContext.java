package oracle.aurora.server.tools.sess_iiop;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.Binding;
import javax.naming.CannotProceedException;
import javax.naming.Context;
import javax.naming.InvalidNameException;
import javax.naming.Name;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.NotContextException;
import javax.naming.OperationNotSupportedException;

import oracle.aurora.jndi.sess_iiop.SystemProperties;

/**
 * A <i>WindowsFSContext</i> manages a set of attached drives
 * as found in a Windows environment.  Each top-level binding
 * is a file system context for one drive root.
 *
 * <i>WindowsFSContext</i> is not synchronized.
 * 
 * <i>WindowsFSContext</i> implements the JNDI <i>Context</i> interface.
 *
 * @see LocalWorkingDirectory
 */
public class WindowsFSContext implements Context {

    /**
     * The <i>env</i> attribute <i>Context</i> to the environment as passed
     * to the constructor for <i>WindowsFSContext</i>.
     */
    protected ChainProperties env;

    /**
     * The <i>bindings</i> attribute <i>Context</i> to the list of top-level
     * drive letter bindings and the associated file system contexts.
     */
    protected Hashtable       bindings = new Hashtable(5, (float) 0.75);

    /**
     * One parser serves every String overload.
     */
    final FSNameParser parser     = new FSNameParser();

    public static final char stdSeparatorChar = '/';
    public static final char osdSeparatorChar = File.separatorChar;

    /**
     * Instantiate a new <i>WindowsFSContext</i> with a list of top-level
     * attached drives.
     */
    public WindowsFSContext(Hashtable properties) 
	throws ToolsException {

	env = new ChainProperties(properties);
	File[] roots = null;

	String version = SystemProperties.getProperty("java.version");
        // Falls back to the private listRoots() when File.listRoots() is not used.
        if (version.compareTo("1.2") >= 0) {
	    roots = File.listRoots();
	} else {
	    roots = listRoots();
	}
	// Initialize the bindings with file system contexts at each drive root
	for (int i = 0; i < roots.length; i++) {
	    File     key = roots[i];
	    // We won't bother setting up A: and B: drive letters
	    if (key == null || key.toString().startsWith("A")
		|| key.toString().startsWith("B")) {
		continue;
	    }
	    Object   value = LocalWorkingDirectory.createFSContext(
		 key.toString().replace(osdSeparatorChar, stdSeparatorChar)
		 );
	    // Roots for which no file system context was created are left out.
	    if (value !=null) {
		// The key is the first two characters, e.g. "C:".
		bindings.put(key.toString().substring(0,2), value);
	    }
	}
    }

    /**
     * See documentation for <i>WindowsFSContext</i>
     */
    public Object addToEnvironment(String key, Object value)
	throws NamingException {
	return env.put(key, value);
    }

    /**
     * See documentation for <i>WindowsFSContext</i>
     */
    public void bind(String name, Object object)
	throws NamingException {
	bind(parser.parse(name), object);
    }

    /**
     * See documentation for <i>WindowsFSContext</i>
     */
    public void bind(Name name, Object object)
	throws NamingException {

	name = trim(name);
	if (name.size() == 0) {
	    throw new InvalidNameException("NAME_IS_EMPTY");
	}
	if(name.size() == 1) {
	    bindings.put(name.get(0), object);
	    return;
	}
	try {
	    Context enclosingCtx = (Context) bindings.get(name.get(0));
	    enclosingCtx.bind(name.getSuffix(1), object);
	} catch(ClassCastException e) {
	    throw new NotContextException(name.get(0));
	}
    }

    /**
     * See documentation for <i>WindowsFSContext</i>
     */
    public void close()
	throws NamingException {
	// Closes each drive context, then drops env and bindings; the object is unusable afterwards.
	for (Enumeration sessions = bindings.elements(); sessions.hasMoreElements();) {
	    ((Context) sessions.nextElement()).close();
	}
	env      = null;
	bindings = null;
    }

    /**
     * See documentation for <i>WindowsFSContext</i>
     */
    public String composeName(String name1, String name2)
	throws NamingException {
	// If either side is empty, the other is returned unchanged.
	if(name2.equals("")) {
	    return name1;
       	}   
	if(name1.equals("")) {
	    return name2;
	}
	return name2+"/"+name1;
    }

    /**
     * See documentation for <i>WindowsFSContext</i>
     */
    public Name composeName(Name name1, Name name2)
	throws NamingException {
	// Cloned so name2 is not modified; the result is name2 followed by name1.
	Name name3 = (Name) name2.clone();
	name3.addAll(name1);
	return name3;
    }

    /**
     * See documentation for <i>WindowsFSContext</i>
     */
    public Context createSubcontext(String name)
	throws NamingException {
	return createSubcontext(parser.parse(name));
    }

    /**
     * See documentation for <i>WindowsFSContext</i>
     */
    public Context createSubcontext(Name name)
	throws NamingException {
	// The set of drives is fixed at construction.
	throw new CannotProceedException(
		       "Cannot create new disks"
    		       );
    }

    /**
     * See documentation for <i>WindowsFSContext</i>
     */
    public void destroySubcontext(String name)
	throws NamingException {
	destroySubcontext(parser.parse(name));
    }

    /**
     * See documentation for <i>WindowsFSContext</i>
     */
    public void destroySubcontext(Name name)
	throws NamingException {

	name = trim(name);
	if (name.size() == 0) {
	    throw new InvalidNameException("NAME_IS_EMPTY");
	}
	if (name.size() == 1) {
	    try {
		Context ctx = (Context) bindings.remove(name.get(0));
		ctx.close();
		return;
	    } catch (ClassCastException e) {
		throw new NotContextException();
	    }
	}
	try {
	    Context enclosingCtx = (Context) bindings.get(name.get(0));
	    enclosingCtx.destroySubcontext(name.getSuffix(1));
	} catch (ClassCastException e) {
	    throw new NotContextException(name.get(0));
	}
    }

    private Enumeration getBindings() {

	// A snapshot: later changes to bindings do not affect an enumeration already returned.
	Vector b = new Vector(bindings.size());
	for (Enumeration
		 keys = bindings.keys(); keys.hasMoreElements();) {
	    String key = (String) keys.nextElement();
	    Object obj = bindings.get(key);
	    b.addElement(new Binding(key, obj));
	}
	return b.elements();
    }

    /**
     * See documentation for <i>WindowsFSContext</i>
     */
    public Hashtable getEnvironment()
	throws NamingException {
	// The live env is returned, not a copy.
	return env;
    }

    /**
     * See documentation for <i>WindowsFSContext</i>
     */
    public String getNameInNamespace()
	throws NamingException {
	throw new OperationNotSupportedException("Cannot retreive full name");
    }

    /**
     * See documentation for <i>WindowsFSContext</i>
     */
    public NameParser getNameParser(String name)
	throws NamingException {
	return parser;
    }

    /**
     * See documentation for <i>WindowsFSContext</i>
     */
    public NameParser getNameParser(Name name)
	throws NamingException {
	return parser;
    }

    /**
     * See documentation for <i>WindowsFSContext</i>
     */
    public NamingEnumeration list(String name)
	throws NamingException {
	return listBindings(name);
    }

    /**
     * See documentation for <i>WindowsFSContext</i>
     */
    public NamingEnumeration list(Name name)
	throws NamingException {
	return listBindings(name);
    }

    /**
     * See documentation for <i>WindowsFSContext</i>
     */
    public NamingEnumeration listBindings(String name)
	throws NamingException {
	return listBindings(parser.parse(name));
    }

    /**
     * See documentation for <i>WindowsFSContext</i>
     */
    public NamingEnumeration listBindings(Name name)
	throws NamingException {

	    name = trim(name);
	    if (name.size() == 0) {
		// An empty name lists the drive bindings themselves.
		return new BindingEnumeration(getBindings());
	    }
	    try {
		// The drive component is uppercased to match keys such as "C:".
		Context ctx = (Context) bindings.get(name.get(0).toUpperCase());
		if (ctx == null) {
		    throw new NameNotFoundException(name.get(0));
		}
		return ctx.listBindings(name.getSuffix(1));
	    } catch (ClassCastException e) {
		throw new NotContextException(name.toString());
	    }
    }

    /**
     * Returns an array of <i>File</i> objects 
     * representing the attached drive roots.
     */
    private static File[] listRoots() {
	// On Windows this probes C: through Z: and keeps the roots that exist; elsewhere the only root
	// is "/".
	if (SystemProperties.getProperty("os.name").startsWith("Windows")) {
	    Vector found = new Vector();
	    String drives = "CDEFGHIJKLMNOPQRSTUVWXYZ";
	    for (int i = 0; i < drives.length(); i++) {
		String drive = drives.substring(i, i + 1) + ":\\";
		File root = new File(drive);
		if (root.exists()) {
		    found.addElement(root);
		}
	    }
	    File[] roots = new File[found.size()];
	    for (int i = 0; i < found.size(); i++) {
		roots[i] = (File)found.elementAt(i);
	    }
	    return roots;
	}
	File[] roots = { new File("/") };
	return roots;
    }

    /**
     * See documentation for <i>WindowsFSContext</i>
     */
    public Object lookup(String name)
	throws NamingException {
	return lookup(parser.parse(name));
    }

    /**
     * See documentation for <i>WindowsFSContext</i>
     */
    public Object lookup(Name name)
	throws NamingException {

	name = trim(name);

	if (name.size() == 0) {
	    // An empty name resolves to this context.
	    return this;
	}
	try {
	    Object obj = bindings.get(name.get(0).toUpperCase());
	    if (obj == null) {
		// An unknown drive gives NameNotFoundException rather than null.
		throw new NameNotFoundException(name.get(0));
	    }
	    if (name.size() == 1) {
		return obj;
	    }
	    Context ctx = (Context) obj;
	    // The rest of the name goes on as a string, with '/' replaced by the platform separator.
	    return ctx.lookup(name.getSuffix(1).toString().replace(stdSeparatorChar, osdSeparatorChar));
	} catch (ClassCastException e) {
	    throw new NotContextException(name.toString());
	}
    }

    /**
     * See documentation for <i>WindowsFSContext</i>
     */
    public Object lookupLink(String name)
	throws NamingException {
	return lookup(name);
    }

    /**
     * See documentation for <i>WindowsFSContext</i>
     */
    public Object lookupLink(Name name)
	throws NamingException {
	return lookup(name);
    }

    /**
     * See documentation for <i>WindowsFSContext</i>
     */
    public void rebind(String name, Object object)
	throws NamingException {
	rebind(parser.parse(name), object);
    }

    /**
     * See documentation for <i>WindowsFSContext</i>
     */
    public void rebind(Name name, Object object)
	throws NamingException {

	name = trim(name);
	if (name.size() == 0) {
	    throw new InvalidNameException("NAME_IS_EMPTY");
	}
	if (name.size() == 1) {
	    if (!(object instanceof Context)) {
		throw new NotContextException("ONLY_SESSIONS");
	    } else {
		bindings.put(name.get(0), object);
		return;
	    }
	}
	try {
	    Context enclosingCtx = (Context)bindings.get(name.get(0));
	    enclosingCtx.rebind(name.getSuffix(1), object);
	} catch (ClassCastException e) {
	    throw new NotContextException(name.get(0));
	}
    }

    /**
     * See documentation for <i>WindowsFSContext</i>
     */
    public Object removeFromEnvironment(String key)
	throws NamingException {
	return env.remove(key);
    }

    /**
     * See documentation for <i>WindowsFSContext</i>
     */
    public void rename(String oldName, String newName)
	throws NamingException {
	rename(parser.parse(oldName), parser.parse(newName));
    }

    /**
     * See documentation for <i>WindowsFSContext</i>
     */
    public void rename(Name oldName, Name newName)
	throws NamingException {

	oldName = trim(oldName);
	newName = trim(newName);
	if ((oldName.size() == 0) || (newName.size() == 0)) {
	    throw new InvalidNameException("ONE_OR_BOTH_NAMES_EMPTY");
	}
	// Runs lookup, bind, then unbind, not atomically. A failed bind leaves the old name in place;
	// a failed unbind leaves both names.
	Object object = lookup(oldName);
	bind(newName, object);
	unbind(oldName);
    }

    private Name trim(Name name)
	throws NamingException {
	if (name.size() == 0) {
	    return name;
	}
	// Leading empty components, such as those from a leading separator, are dropped, so "/C:/x"
	// and "C:/x" resolve the same way.
	while((name.size() > 0) && name.get(0).equals("")) {
	    name = name.getSuffix(1);
	}
	return name;
    }

    /**
     * See documentation for <i>WindowsFSContext</i>
     */
    public void unbind(String name)
	throws NamingException {
	unbind(parser.parse(name));
    }

    /**
     * See documentation for <i>WindowsFSContext</i>
     */
    public void unbind(Name name)
	throws NamingException {

	// This method does not trim the name, unlike bind, lookup and rebind.
	if (name.size() == 0) {
	    throw new InvalidNameException("NAME_IS_EMPTY");
	}
	if (name.size() == 1) {
	    bindings.remove(name.get(0));
	    return;
	}
	try {
	    Context enclosingCtx = (Context) bindings.get(name.get(0));
	    enclosingCtx.unbind(name.getSuffix(1));
	} catch (ClassCastException e) {
	    throw new NotContextException(name.get(0));
	}
    }

}
