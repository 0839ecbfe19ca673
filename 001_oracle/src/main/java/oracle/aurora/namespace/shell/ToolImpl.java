package oracle.aurora.namespace.shell;

import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.naming.NameParser;
import javax.naming.NamingException;

import oracle.aurora.jndi.sess_iiop.SessionNameParser;
import oracle.aurora.namespace.SessionInitialContext;
import oracle.aurora.server.tools.sess_iiop.WorkingDirectory;

/**
 * Base of the tools that run in a database session and bind objects in its namespace.
 * invoke(argv) lets the tool parse its arguments and run it, in the root of the session
 * namespace unless the tool was initialized from another one. A tool's texts are read from the
 * Message bundle of its own package under "<tool class>.usage"; its error keys from the same
 * bundle.
 */
public abstract class ToolImpl {

    /**
     * This parser is shared by every tool and thread.
     */
    public static final NameParser PARSER = new SessionNameParser();

    /**
     * Starts as a copy of the system properties. initializeFrom replaces it with another tool's
     * table, which is then shared.
     */
    protected Hashtable environment = new Hashtable(System.getProperties());
    protected WorkingDirectory wd;

    protected abstract void parseArgs(String[] argv) throws ToolsException;

    protected abstract void invoke() throws ToolsException;

    /**
     * Arguments are parsed first, so settings they make are in place when the working directory is
     * made. The tool then runs in that directory.
     */
    public void invoke(String[] argv) throws NamingException {
	parseArgs(argv);
	workingDirectory();
	invoke();
    }

    /**
     * Takes over the environment and working directory of another tool.
     */
    public void initializeFrom(ToolImpl tool) {
	// The same table and directory objects are shared, not copied. A change made through one tool
	// shows in the other.
	environment = tool.environment;
	wd = tool.wd;
    }

    /**
     * The working directory, at the root of the session namespace when none is set yet.
     */
    protected WorkingDirectory workingDirectory() throws NamingException {
	// Made once, on first use. A directory set by initializeFrom is kept.
	if (wd == null) {
	    try {
		wd = new WorkingDirectory(new Properties(), SessionInitialContext
					  .getInitialContextFactory().getInitialContext(environment));
	    } catch (oracle.aurora.server.tools.sess_iiop.ToolsException e) {
		// error always throws, so this method never returns null after a failure.
		error(e.getMessage());
	    }
	}
	return wd;
    }

    /**
     * True when argv has no argument at i, as when the value of an option at i - 1 is missing.
     */
    protected boolean last(String[] argv, int i) {
	// For example, last(argv, argv.length) is true, so an option in the final position has no
	// value.
	return i >= argv.length;
    }

    /**
     * The comma separated values of an option; empty values are skipped.
     */
    protected String[] parseCommaDelimited(String val) {
	// StringTokenizer drops empty tokens, so "a,,b" gives {"a", "b"} and "" gives an empty array.
	StringTokenizer tokens = new StringTokenizer(val, ",");
	String[] values = new String[tokens.countTokens()];
	for (int i = 0; i < values.length; i++)
	    values[i] = tokens.nextToken();
	return values;
    }

    protected void error(String s) throws ToolsException {
	throw new ToolsException(s);
    }

    protected void fail0(String key) throws ToolsException {
	error(msg(key));
    }

    public String usage() throws ToolsException {
	return msg(getClass().getName() + ".usage");
    }

    protected String msg(String key) throws ToolsException {
	String bundleName = getClass().getName();
	// For example, class p.q.ListTool uses bundle p.q.Message. A class in the default package uses
	// "Message", since lastIndexOf gives -1.
	bundleName = bundleName.substring(0, bundleName.lastIndexOf('.') + 1) + "Message";
	try {
	    return ResourceBundle.getBundle(bundleName).getString(key);
	} catch (MissingResourceException e) {
	    // A missing bundle and a missing key both end up here.
	    throw new ToolsException("Missing message " + key + " in " + bundleName);
	}
    }
}
