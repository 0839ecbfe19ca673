/*
 * Keeps a shell-style current directory over a JNDI naming tree. Path strings are parsed with the
 * initial context's name parser and resolved against the current name: a leading empty component
 * starts from the root, and a leading "~" starts from the home path in the LOCAL_HOME environment
 * property. The resolved name is looked up relative to the current context when it lies below it,
 * and from the initial context otherwise. cd replaces the current context wd and its name wd_name
 * together, and only after the lookup succeeds. Each failure becomes a ToolsException whose text
 * is formatted by key from a lazily loaded resource bundle.
 */
package oracle.aurora.server.tools.sess_iiop;

import java.text.MessageFormat;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.naming.Context;
import javax.naming.InvalidNameException;
import javax.naming.Name;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.NoPermissionException;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;

// Notes on object construction
// - Initial context and working directory set based on caller passing
//   Context object to the constructor
// - Implicit and explicit characterizations of user's HOME directory
//

public class WorkingDirectory
{
     private static final String DEFAULT_MSG_FILE = "oracle.aurora.server.tools.sess_iiop.Message";
     private String messageFile = DEFAULT_MSG_FILE;
     /**
      * Loaded on the first call to msg and then reused; it stays null if loading fails, so each
      * later message tries the load again.
      */
     private ResourceBundle bundle;

     public static final String USER_HOME = "LOCAL_HOME";
	
     protected ChainProperties environment;
     /**
      * Absolute names that do not lie below the current directory are looked up from here.
      */
     protected Context ic;		// (sessionCtx)
     /**
      * The context named by wd_name; names below the current directory are looked up relative to
      * it.
      */
     protected Context wd;
     /**
      * Absolute name of wd, starting from the root name that parse("/") produces.
      */
     protected Name wd_name;
     protected NameParser parser;

	
	
    /**
     * Leaves every field null, so a subclass must set ic, wd, wd_name and parser before any lookup
     * or parse.
     */
    protected WorkingDirectory()
    {
    }

	
    public WorkingDirectory(String msgFile, Properties env, Context initialContext)
        throws ToolsException
    {
	messageFile = msgFile;
	ic = initialContext;
        wd = ic;

	// Chained to env, so a later setenv (e.g. LOCAL_HOME) is seen here.
	environment = new ChainProperties(env);

        // Obtain name parser
        try {
            // Every later parse, rootName included, goes through this parser, so it has to be
            // obtained before wd_name is set below.
            parser = ic.getNameParser("");
        } catch (NamingException e) {
            fail1("UNABLE_TO_GET_NAME_PARSER", e.getMessage());
        }
            
        // Initialize working directory
        wd_name = rootName();
    }

    public WorkingDirectory(Properties env, Context initialContext)
        throws ToolsException
    {
        this(DEFAULT_MSG_FILE, env, initialContext);
    }
    

    /**
     * A null directory is replaced by "/", so cd with no argument goes to the root.
     */
    public void cd(String directory) throws ToolsException
    {
        if (directory == null) {
            directory = new String("/");
        }
        cd(parse(directory));
    }
    

    public void cd(Name name) throws ToolsException
    {
        Name org = name;
        try {
            // An empty name changes nothing, and returning here also keeps transformName from
            // reading component 0 of an empty name.
            if (name.size() == 0)
                return;
            name = transformName(wd_name(), name);
            // The lookup runs before wd_name is assigned, so if it throws, wd and wd_name keep
            // their old values.
            wd = findDirectory(name);
            wd_name = name;
        } catch (NoPermissionException e) {
            fail1("NO_PERMISSION", name.toString());
        } catch (NamingException e) {
            // For a name under the current directory only the part below it is reported, so
            // "/a/b/c" with a current directory of "/a" reports "b/c"; other names are reported whole.
            fail2("NO_SUCH_NAME", (name.startsWith(wd_name) ? name.getSuffix(wd_name.size()) : name).toString(), e.getMessage());
        } catch (ClassCastException e) {
            // findDirectory throws this when the target exists but is not a Context; the message
            // shows the name as the caller gave it, not the resolved one.
            fail1("NOT_A_DIRECTORY", org.toString());
        }
    }
    
    
    protected void error(String message) throws ToolsException
    {
        throw new ToolsException(message);
    }
    
	
    protected void fail0(String key) throws ToolsException
    {
        String message = msg(key, null);
        throw new ToolsException(message);
    }

	
    /**
     * A null info is shown as the text "null"; the method always throws, either with the formatted
     * message or with msg's own ToolsException.
     */
    protected void fail1(String key, String info)
	throws ToolsException
    {
        Object[] args = {info == null ? "null" : info};
        String message = msg(key, args);
        throw new ToolsException(message);
    }
	
	
    protected void fail2(String key, String info, String info2)
	throws ToolsException
    {
        Object[] args = {info == null ? "null" : info,
                         info2 == null ? "null" : info2};
        String message = msg(key, args);
        throw new ToolsException(message);
    }
    
    
    protected void fail3(String key, String info, String info2, String info3)
	throws ToolsException
    {
        Object[] args = {info == null ? "null" : info,
                         info2 == null ? "null" : info2,
                         info3 == null ? "null" : info3};
        String message = msg(key, args);
        throw new ToolsException(message);
    }

	
    /**
     * Resolves an absolute name. If it lies below the current directory, only the part below
     * wd_name is looked up in wd; otherwise the whole name is looked up from ic.
     */
    private Object find(Name absolute)
      throws NamingException, ToolsException
    {
        if (absolute.startsWith(wd_name)) {
            // An exact match with the current name returns wd itself and does no lookup.
            if (absolute.size() == wd_name().size()) {
                return wd();
            } else {
                // With wd_name "/a" and absolute "/a/b/c", this looks up "b/c" in wd.
                return wd.lookup(absolute.getSuffix(wd_name.size()));
            }
        } else {
            return ic.lookup(absolute);
        }
    }
	
	
    /**
     * Uses the same routing as find, but casts the result to Context; a non-directory target
     * surfaces as ClassCastException.
     */
    private Context findDirectory(Name absolute)
      throws ClassCastException, NamingException, ToolsException
    {
        if (absolute.startsWith(wd_name)) {
            if (absolute.size() == wd_name().size()) {
                return wd();
            } else {
                return (Context)wd.lookup(absolute.getSuffix(wd_name.size()));
            }
        } else {
            return (Context)ic.lookup(absolute);
        }
    }
		
    
    public Context ic()
    {
        return ic;
    }
    

    /**
     * Returns the final component as a one-component name, so "a/b/c" gives "c"; lead gives the
     * rest, "a/b".
     */
    public Name last(Name name)
    {
        return (name.getSuffix(name.size() - 1));
    }
    

    public Name lead(Name name)
    {
        return (name.getPrefix(name.size() - 1));
    }
    

    /**
     * Resolves the name against the current directory, then finds it. Permission, naming and cast
     * failures are each reported with the name as given.
     */
    public Object lookup(Name transform) throws ToolsException
    {
        try {
            return find(transformName(wd_name, transform));
        } catch (NoPermissionException e) {
            fail1("NO_PERMISSION", transform.toString());
        } catch (NamingException e) {
            fail2("NO_SUCH_NAME", transform.toString(), e.getMessage());
        } catch (ClassCastException e) {
            fail1("NOT_A_DIRECTORY", transform.toString());
        }
        // Not reached, since every catch branch above throws.
        return null;
    }
	
    
    public Context lookupDirectory(Name transform) throws ToolsException
    {
        try {
            return findDirectory(transformName(wd_name, transform));
        } catch (NamingException e) {
            fail1("NO_SUCH_NAME", transform.toString());
        } catch (ClassCastException e) {
            fail1("NOT_A_DIRECTORY", transform.toString());
        }
        return null;
    }

    
    /**
     * The parent of a one-component name is the current directory itself; longer names look up
     * everything but the last component. The name must not be empty.
     */
    public Context lookupParent(Name transform) throws ToolsException
    {
        if (transform.size() == 1) {
            return wd;
        } else {
            return lookupDirectory(lead(transform));
        }
    }
    
    
    protected String msg(String key) throws ToolsException
    {
        return msg(key, null);
    }
    

    /**
     * Formats the bundle entry for key with MessageFormat.
     */
    String msg(String key, Object[] args) throws ToolsException
    {
        if (bundle == null) {
            try {
                bundle = ResourceBundle.getBundle(messageFile);
            } catch (Exception e) {
                // If the bundle cannot be loaded, this text is returned instead of an exception,
                // and the fail methods throw it as the message.
                return new StringBuffer("Message file '").append(messageFile).
                    append("' is missing.").
                    toString();
            }
        }
        try { 
            return MessageFormat.format(bundle.getString(key), args);
        } catch (Exception e) {
            // A missing key, or a pattern that MessageFormat rejects, ends here.
            throw new ToolsException(new StringBuffer("Message [").append(key).
                                     append("] not found in '").
                                     append(messageFile).append("'.").toString());
        }
    }

    
    /**
     * Applies one path component to name, changing it in place and returning it. Empty and "."
     * leave it unchanged, ".." drops the last component, and anything else is parsed and appended.
     */
    protected Name operate(Name name, String component) throws ToolsException
    {
        if (component.equals("")) {
            return name;
        } else if (component.equals(".")) {
            return name;
        } else if (component.equals("..")) {
            // At least one component is kept, so ".." at a one-component name leaves it unchanged,
            // and a three-component name shrinks to two.
            return (name.getPrefix(Math.max(1, name.size() - 1)));
        } else {
            try {
                name.addAll(parse(component));
            } catch (InvalidNameException e) {
                fail1("INVALID_NAME", component);
            }
        }
        return name;
    }
    

    public Name parse(String nameString) throws ToolsException
    {
        try {
            return parser.parse(nameString);
        } catch (InvalidNameException e) {
            fail1("NO_SUCH_NAME", nameString);
        } catch (NamingException e) {
            fail1("UNABLE_TO_PARSE_NAME", nameString);
        }
        return null;
    }


    public Name rootName() throws ToolsException
    {
        return parse("/");
    }

    
    /**
     * Searches wd with the given filter, either one level deep or, when recurse is set, the whole
     * subtree.
     */
    public NamingEnumeration search(String filter, boolean recurse) 
    throws ToolsException
    {
        int scope = SearchControls.ONELEVEL_SCOPE;
        if (recurse)
            scope = SearchControls.SUBTREE_SCOPE;
        
        String[] attrs = null; // all attributes
        
        // A count limit of 0 means no limit and a time limit of 0 means wait indefinitely; objects
        // are not returned, and links are dereferenced.
        SearchControls ctrls = new SearchControls(scope, 0L,
                                                  0, attrs, false, true);
        Name name = parse("/"); // search from current directory
        try {
            // Needs a DirContext; a plain Context makes the cast fail, which is reported as
            // NOT_A_DIRECTORY.
            return ((DirContext)wd).search(name, filter, ctrls);
        } catch (NamingException e) {
            fail1("ERROR_DURING_SEARCH", e.getMessage());
        } catch (ClassCastException e) {
            fail1("NOT_A_DIRECTORY", wd_name.toString());
        }
        return null;
    }
    
    public NamingEnumeration search(String filter, boolean recurse, Name transform) 
        throws ToolsException
    {
        return null;
    }
			
		
    /**
     * Resolves transform against source component by component. A leading "" or "~" first swaps
     * source for the root or the home name and drops that component. For example, source "/a" with
     * transform "../b" gives "/b".
     */
    public Name transformName(Name source, Name transform) throws ToolsException
    {
        if (transform.get(0).equals("")) {
            // Establish starting point AND get rid of root name component
            source = rootName();
            if (transform.size() == 1)
                return source;
            transform = transform.getSuffix(1);
        } else if (transform.get(0).equals("~")) {
            source = userHome();
            if (transform.size() == 1)
                return source;
            transform = transform.getSuffix(1);
        }
        
        // Cloned because operate appends to its argument in place, and source is often wd_name
        // itself.
        Name dir = (Name) source.clone();
        for (int i = 0; i < transform.size(); i++) {
            String component = transform.get(i);
            dir = operate(dir, component);
        }
        return dir;
    }
    
    
    public Name userHome() throws ToolsException
    {
        // The chained environment means a value set after construction is still seen here; with no
        // value, home is the root.
        String home = environment.getProperty(USER_HOME);
        if (home == null) 
            return rootName();
        else
            return parse(home);
    }
		
    
    public Context wd()
    {
        return wd;
    }
    
    
    public Name wd_name() throws ToolsException
    {
        return wd_name;
    }
    
}
