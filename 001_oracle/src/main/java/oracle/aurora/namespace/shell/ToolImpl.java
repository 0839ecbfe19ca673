package oracle.aurora.namespace.shell;

import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameParser;
import javax.naming.NamingException;

import oracle.aurora.jndi.sess_iiop.ServiceCtx;
import oracle.aurora.jndi.sess_iiop.SessionNameParser;
import oracle.aurora.server.tools.sess_iiop.WorkingDirectory;

/**
 * Base of the tools that bind objects in the session name space. invoke(argv) takes the standard
 * options (-user, -password, -role, -service), logs in to the service, then lets the tool parse
 * the rest and run. A tool's texts are read from the Message bundle of its own package under
 * "<tool class>.usage", ".help", ".description" and ".version"; its error keys from the same
 * bundle.
 */
public abstract class ToolImpl {

    public static final NameParser PARSER = new SessionNameParser();
    public static final String SERVICE_URL = "oracle.aurora.sess_iiop.service.url";

    protected Hashtable environment = new Hashtable(System.getProperties());
    protected WorkingDirectory wd;

    protected abstract void parseArgs(String[] argv) throws ToolsException;

    protected abstract void invoke() throws ToolsException;

    public void invoke(String[] argv) throws NamingException {
	parseArgs(parseStdArgs(argv));
	invoke();
    }

    /**
     * Takes over the environment and working directory of a tool that is already logged in.
     */
    public void initializeFrom(ToolImpl tool) {
	environment = tool.environment;
	wd = tool.wd;
    }

    protected String[] parseStdArgs(String[] argv) throws NamingException {
	Vector left = new Vector();
	for (int a = 0; a < argv.length; a++) {
	    String option = argv[a];
	    if (option.equals("-help") || option.equals("-h"))
		error(msg(getClass().getName() + ".help"));
	    else if (option.equals("-version") || option.equals("-v"))
		error(msg(getClass().getName() + ".version"));
	    else if (option.equals("-describe") || option.equals("-d"))
		error(msg(getClass().getName() + ".description"));
	    else if (option.equals("-user") || option.equals("-u")
		     || option.equals("-password") || option.equals("-p")
		     || option.equals("-role") || option.equals("-service") || option.equals("-s")) {
		if (last(argv, a + 1))
		    error(usage());
		String value = argv[++a];
		if (option.startsWith("-u"))
		    environment.put(Context.SECURITY_PRINCIPAL, value);
		else if (option.startsWith("-p"))
		    environment.put(Context.SECURITY_CREDENTIALS, value);
		else if (option.equals("-role"))
		    environment.put("oracle.aurora.sess_iiop.role", value);
		else
		    environment.put(SERVICE_URL, value);
	    } else
		left.addElement(option);
	}
	String[] rest = new String[left.size()];
	left.copyInto(rest);
	if (wd == null)
	    login();
	return rest;
    }

    private void login() throws NamingException {
	String serviceURL = (String) environment.get(SERVICE_URL);
	if (serviceURL == null || environment.get(Context.SECURITY_PRINCIPAL) == null
	    || environment.get(Context.SECURITY_CREDENTIALS) == null)
	    error(usage());
	if (environment.get(Context.SECURITY_AUTHENTICATION) == null)
	    environment.put(Context.SECURITY_AUTHENTICATION, ServiceCtx.NON_SSL_LOGIN);
	environment.put(Context.URL_PKG_PREFIXES, "oracle.aurora.jndi");
	Context session = ((ServiceCtx) new InitialContext(environment).lookup(serviceURL)).login();
	try {
	    wd = new WorkingDirectory(new java.util.Properties(), session);
	} catch (oracle.aurora.server.tools.sess_iiop.ToolsException e) {
	    error(e.getMessage());
	}
    }

    /**
     * True when argv has no argument at i, as when the value of an option at i - 1 is missing.
     */
    protected boolean last(String[] argv, int i) {
	return i >= argv.length;
    }

    /**
     * The comma separated values of an option; empty values are skipped.
     */
    protected String[] parseCommaDelimited(String val) {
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
	bundleName = bundleName.substring(0, bundleName.lastIndexOf('.') + 1) + "Message";
	try {
	    return ResourceBundle.getBundle(bundleName).getString(key);
	} catch (MissingResourceException e) {
	    throw new ToolsException("Missing message " + key + " in " + bundleName);
	}
    }
}
