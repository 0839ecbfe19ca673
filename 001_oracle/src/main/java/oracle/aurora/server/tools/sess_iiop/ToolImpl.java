package oracle.aurora.server.tools.sess_iiop;

import java.io.InputStream;
import java.io.PrintStream;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.NoPermissionException;

import oracle.aurora.jndi.sess_iiop.ServiceCtx;

import org.omg.CORBA.NO_PERMISSION;

/**
 * The class ToolImpl is a base class for tools.  It provides
 * standard functionality, declares abstract methods, and shares
 * resources.
 * @see Tool
 */
public abstract class ToolImpl implements Tool {

    // Standard streams
    protected InputStream  stdIn  = System.in;
    protected PrintStream  stdOut = System.out;
    protected PrintStream  stdErr = System.err;

    // Tool's message file
    private static ResourceBundle bundle;
    private     static final String  messageFile = "oracle.aurora.server.tools.sess_iiop.Message";

    // Common environment
    protected static ChainProperties     environment;

   // Handle to the locally mounted file system
    protected static LocalWorkingDirectory    local_wd;

    static {
        // Static, so every tool in the JVM shares one environment; source() replaces it and
        // parseStdArgs() adds to it.
        environment    = new ChainProperties(System.getProperties());
    }

    // Handle to a mounted Oracle session name space
    protected static WorkingDirectory    wd;

    // Echo all activity on stdout with all output redirects.
    protected static boolean             echo   = false;

    /**
     * Set by initializeSession() and kept for the life of the JVM, as are wd and local_wd.
     */
    protected static InitialContext       _ic   = null;
    public static final String           SERVICE_URL = "oracle.aurora.sess_iiop.service.url";
    public static final String           USER_HOME   = "oracle.aurora.sess_iiop.user.home";

    public static final String      IDL_FILE_NAME = "IDL_FILE_NAME"; 

    /**
     * Returns a description of the tool.  This call is
     * usually relevant only in GUI environments or web
     * interfaces. 
     */
    public abstract String description() throws ToolsException;
   
    /**
     * Enter single error handler
     */
    protected void error(String s)
	throws ToolsException {
	// Help, description and version text also leave through here, as the exception message.
	throw new ToolsException(s);
    }

    /**
     * Throws a ToolsException carrying a message that can be presented to a user.
     * <br><br>
     * The message consists of a message string specified
     * by the <i>key</i> from the tool's message file.
     */
    protected void fail0(String key)
        throws ToolsException {
        String msg = msg(key, null);
        throw new ToolsException(msg);
    }

    /**
     * Throws a ToolsException carrying a message that can be presented to a user.
     * <br><br>
     * The message consists of a message string specified
     * by the <i>key</i> from the tool's message file.
     * into which the <i>arg</i> is inserted.
     */
    protected void fail1(String key, String arg)
        throws ToolsException {
        // A null argument shows as the text "null" in the message rather than reaching
        // MessageFormat as null.
        Object[] args = {(arg == null) ? "null" : arg};
        String msg = msg(key, args);
        throw new ToolsException(msg);
    }
 
    /**
     * Throws a ToolsException carrying a message that can be presented to a user.
     * <br><br>
     * The message consists of a message string specified
     * by the <i>key</i> from the tool's message file.
     * into which the strings <i>arg1</i> and <i>arg2</i> are inserted.
     */
    protected void fail2(String key, String arg1, String arg2)
        throws ToolsException {
        Object[] args = {(arg1 == null) ? "null" : arg1, (arg2 == null) ? "null" : arg2};
        String msg = msg(key, args);
        throw new ToolsException(msg);
    }

    /**
     * Throws a ToolsException carrying a message that can be presented to a user.
     * <br><br>
     * The message consists of a message string specified
     * by the <i>key</i> from the tool's message file.
     * into which the strings <i>arg1</i>, <i>arg2</i>, and <i>arg3</i> are inserted.
     */
    protected void fail3(String key, String arg1, String arg2, String arg3)
        throws ToolsException {
        Object[] args = {(arg1 == null) ? "null" : arg1,
                         (arg2 == null) ? "null" : arg2,
                         (arg3 == null) ? "null" : arg3};
        String msg = msg(key, args);
        throw new ToolsException(msg);
    }

    /**
     * Hook for connection setup; currently does nothing.
     */
    private void getConnection()
	throws ToolsException {
    }

    /**
     * Gets a string from the tool's message file associated with
     * the specified <i>key</i>.
     */
    String get_property(String key)
	throws ToolsException {
	// Loaded once into the static field that msg() also uses.
	if (bundle == null) {
	    try {
		bundle = ResourceBundle.getBundle(messageFile);
	    } catch (Exception e) {
		// Unlike msg(), a missing bundle is an exception here, not a returned text.
		throw new ToolsException("Tools default properties file '" + messageFile + "' is missing.");
	    }
	    
	}
	// An unknown key escapes as the unchecked MissingResourceException, not as ToolsException.
	return bundle.getString(key);
    }

    /**
     * Returns help message for the tool.  This method is 
     * usually relevant only in GUI environments or web
     * interfaces. 
     * <p>
     * An example message is depicted below.  The format is not 
     * followed exactly in the actual tools, but it coveys the
     * message nonetheless (tm).
     * <pre>
     * ldcp [-help | -h]				        # Display help
     * ldcp [-echo]                                             # Echo stdout input to cmd shell
     * ldcp [-u username/password] [-user username]		# Login user name
     * ldcp [-p password] [-password password]			# Login password
     * ldcp [-s service name] [-service service name]		# Name of service
     * src  [path-separated-pool-name/user-relative-path	# Source file/dir.
     * dst  local-dos-style-path                                # Local destination
     * dst  mode of attr	                                # Not supported (ignored)
     * dst  replication factor	                        # Not supported (ignored)
     * </pre>
     */
    public abstract String help() throws ToolsException;

    /** 
     * Initialize a LocalWorkingDirectory for the local file system given the 
     * current environment. 
     * Set the global variable "local_wd" to the newly created object.  

     * If any error occurs, throw a ToolsException with a readable error message in it. 
     */
    private void initializeLocal()
	throws ToolsException {

	// Created once per JVM; later calls keep the first instance even if environment has changed.
	if (local_wd != null) {
	    return;
	}

	local_wd = new LocalWorkingDirectory(environment);
    }

    /** 
     * Initialize a WorkingDirectory for the session name space given the 
     * current environment. 
     * Set the global variable "wd" to the newly created object.  

     * If any error occurs, throw a ToolsException with a readable error message in it. 
     */
    private void initializeSession()
	throws ToolsException {

	// Once a session exists, later calls skip login, so new credentials or a new service URL are
	// not used.
	if (wd != null) {
	    return;
	}

	// Call getConnection(). 

	getConnection();

	String serviceURL = environment.getProperty(SERVICE_URL);
	if (serviceURL == null) {
	    error(usage());
	}
        // Lets InitialContext resolve the service URL scheme through URL context factories under
        // oracle.aurora.jndi.
        environment.put(Context.URL_PKG_PREFIXES, "oracle.aurora.jndi");
	try {
	    _ic = new InitialContext(environment);
	    // The looked-up object must be a ServiceCtx; the context returned by login() becomes the
	    // root of wd.
	    Context ic = ((ServiceCtx)_ic.lookup(serviceURL)).login();
	    wd = new WorkingDirectory(environment, ic);
	} catch (CommunicationException e) {
  	    // The more specific NamingException subclasses must be caught before NamingException
  	    // itself. Every fail* call throws, so wd stays null and the next call tries again.
  	    fail1("CANNOT_CONNECT", serviceURL);
        } catch (NoPermissionException e) {
            fail0("INVALID_USERNAME_PASSWORD");
        } catch (NamingException e) {
            // can't distinguish between bad url and bad auth here
            fail2("INVALID_SERVICE_URL", serviceURL, e.getMessage());
        } catch (NO_PERMISSION p) {
            // NO_PERMISSION is an unchecked CORBA exception, so it can come out of lookup() or
            // login() without being wrapped.
            fail0("INVALID_USERNAME_PASSWORD");
        }
    }

    /**
     * Performs the tool's work once all arguments have been parsed.
     */
    protected abstract void invoke()
	throws ToolsException;

    /**
     * Primary worker method of the tool. Parses standard command
     * arguments and then invokes the tool's <i>invoke</i> method.
     * Redirects the I/O streams for testing.
     */
    public void invoke(String[] argv, 
		       InputStream plIn, PrintStream plOut, PrintStream plErr) 
	throws ToolsException {

	// Set before parsing so that invoke() and subclasses write to the caller's streams.
	stdIn  = plIn;
	stdOut = plOut;
	stdErr = plErr;

	// parseStdArgs() also connects, so the session exists before parseArgs() runs. parseArgs()
	// sees only the arguments it did not recognise.
	argv = parseStdArgs(argv);
	parseArgs(argv);
    	invoke();
    }
    
    /** 
     * Returns a message that can be presented to a user. 
     * <br><br>
     * The message consists of a message string specified
     * by the <i>key</i> from the tool's message file.
     */
    protected String msg(String key) 
	throws ToolsException {
	return msg(key, null);
    }

    /** 
     * Returns a message that can be presented to a user. 
     * <br><br>
     * The message consists of a message string specified
     * by the <i>key</i> from the tool's message file, 
     * into which the arguments specified by <i>args</i> 
     * are inserted. 
     */
    protected String msg(String key, Object[] args) 
	throws ToolsException {

	String s = null;
	if (bundle == null) {
	    try {
		bundle = ResourceBundle.getBundle(messageFile);
	    } catch (Exception e) {
		// Returned rather than thrown, so fail0..fail3 still throw a ToolsException that carries
		// this text.
		return "Message file '" + messageFile + "' is missing.";
	    }
	}
	try {
	    // Example: the pattern "cannot reach {0}" with args {"x"} gives "cannot reach x". With
	    // null args the placeholders stay as written. Single quotes in a pattern are MessageFormat
	    // quote characters.
	    s = MessageFormat.format(bundle.getString(key), args);
	} catch (Exception e) {
            e.printStackTrace();
	    // A missing key and a malformed pattern are both reported as "not found".
	    throw new ToolsException("Message [" + key + "] not found in '" + messageFile + "'.");
	}
	return s;
    }

    /**
     * <i>parseArgs</i> is the next step in processing command
     * arguments after <i>parseStdArgs</i>.  The method <i>parseStdArgs</i>
     * looks for standard options such as <i>-u username</i>.  The method
     * <i>parseArgs</i> should look for all other options such as 
     * <i>-php</i>.
     */
    protected abstract void parseArgs(String[] argv) 
	throws ToolsException;

    /** 
     * parse Comma-Delimited values. Parse out tokens separated with
     * commas. Usable for parseArgs, for comma delimited values. 
     */
    protected String[] parseCommaDelimited(String val) {
	// Empty tokens are skipped: "a,,b" gives {"a","b"} and "" gives an empty array. A null val
	// throws NullPointerException.
	StringTokenizer tokes = new StringTokenizer(val, ",");
	String[] toks = new String[tokes.countTokens()];
	for (int i = 0; i < toks.length; i++) {
	    toks[i] = tokes.nextToken();
	}
	return toks;
    }

    /** 
     * <i>parseStdArgs</i> should be invoked by the main routine of 
     * the tool before any other processing of arguments are done. 
     * 
     * It does several things: 
     * <ul>
     *   <li>Checks for standard arguments used by all tools.</li>
     *   <li>Saves the options (name/value pair) in a static structure that is accessible directly from within the tool.</li>
     *   <li>Establishes a connection to the Oracle session name space and builds other environment based objects, if needed.</li>
     *   <li>Returns the remaining arguments so that they can be process and parsed through tool-specific methods.</li>
     * </ul>
     */
    protected String[] parseStdArgs(String[] argv) 
	throws ToolsException {
	// Unrecognised arguments keep their original order.
	Vector argsLeft = new Vector();

	boolean gotCredsFile = false;
        boolean gotSSL = false;

	// Begin/End of preprocess loop
	for (int a = 0; a < argv.length; a++) {
	    {
		// These options end the run by throwing, with the text as the message.
		if ((argv[a].equals("-help")) || (argv[a].equals("-h"))) {
		    error(help());
		} else if ((argv[a].equals("-describe")) || (argv[a].equals("-d"))) {
		    error(description());
		} else if ((argv[a].equals("-version")) || (argv[a].equals("-v") && !(this instanceof Loadjava))) {
		    error(version());
		} else if (argv[a].equals("-echo")) {
		    echo = true;
		} else if ((argv[a].equals("-user")) || (argv[a].equals("-u"))) {
		    // Options that take a value consume the next argument; a == argv.length means the
		    // option came last.
		    a++;
		    if (a == argv.length) {
			fail0("MISSING_USERNAME");
		    }
	        // "name/pw" splits at the first '/' into principal "name" and credentials "pw".
	        // Without a '/' only the principal is set. A later -p or -u overwrites, so argument
	        // order decides.
	        if (argv[a].indexOf("/")<0) {		
		    environment.put(Context.SECURITY_PRINCIPAL, argv[a]);
	        }
		else {
		    String uName = argv[a].substring(0,argv[a].indexOf("/"));
		    String pwd = argv[a].substring(argv[a].indexOf("/")+1);
		    environment.put(Context.SECURITY_PRINCIPAL, uName);
		    environment.put(Context.SECURITY_CREDENTIALS, pwd);
		}
		} else if ((argv[a].equals("-password")) || (argv[a].equals("-p"))) {
		    a++;
		    if (a == argv.length) {
			fail0("MISSING_PASSWORD");
		    }
		    environment.put(Context.SECURITY_CREDENTIALS, argv[a]);
		} else if (argv[a].equals("-role")) {
		    a++;
		    if (a == argv.length) {
			fail0("MISSING_ROLE");
		    }
		    environment.put("oracle.aurora.sess_iiop.role", argv[a]);
		} else if ((argv[a].equals("-service")) || (argv[a].equals("-s") && !(this instanceof Loadjava))) {
		    a++;
		    if (a == argv.length) {
			fail0("MISSING_SERVICE");
		    }
		    environment.put(SERVICE_URL, argv[a]);
		} else if (argv[a].equals("-ssl")) {
                    gotSSL = true;
                    environment.put("SSL", "true");
		} else if (argv[a].equals("-iiop")) {
		    environment.put("TRANSPORT_TYPE", ServiceCtx.IIOP);
		} else if (argv[a].equals("-useServiceName")) {
		    environment.put("USE_SERVICE_NAME", "true");
		} else if (argv[a].equals("-credsFile")) {
                    gotCredsFile = true;
		    a++;
		    if (a == argv.length) {
			fail0("MISSING_CREDSFILE");
		    }
		    // The creds file value is stored as the principal, replacing any -u value, and it
		    // satisfies the principal check below.
		    environment.put(Context.SECURITY_PRINCIPAL, argv[a]);

		} else {
		    argsLeft.addElement(argv[a]);
		}
	    }
	}
        
        // Checked after the loop, so -ssl may come before or after -credsFile.
        if (gotCredsFile) {
          if (!gotSSL) {
              // Printed to System.out, not to stdOut.
              System.out.println("-credsFile can only be used when -ssl is used");
              error(usage());
          }
	}

	// Check to ensure that user, password, and service are set
	if (environment.getProperty(Context.SECURITY_PRINCIPAL) == null)
	    error(usage());
	if (environment.getProperty(Context.SECURITY_CREDENTIALS) == null)
	    error(usage());
	if (environment.getProperty(SERVICE_URL) == null)
	    error(usage());
        // Only chosen when not already set. No SSL gives "Login"; SSL with -credsFile gives
        // "SslClientAuth"; SSL alone gives "SecureLogin". "SSL" may also come from source(), but
        // gotCredsFile only from the command line.
        if (environment.getProperty(Context.SECURITY_AUTHENTICATION) == null) {
            if (environment.getProperty("SSL") == null)
                environment.put(Context.SECURITY_AUTHENTICATION, "Login");
            else
              if (gotCredsFile) {
                  environment.put(Context.SECURITY_AUTHENTICATION, "SslClientAuth");
              }
              else {
                  environment.put(Context.SECURITY_AUTHENTICATION, "SecureLogin");
              }
        }


	// Session first: a connection failure throws before the local file system is set up.
	initializeSession();
	initializeLocal();

	argv = new String[argsLeft.size()];

	argsLeft.copyInto(argv);
	return argv;
    }

    /**
     * Returns the Oracle session password as stored in <i>environment</i>
     */
    protected String password()  {
	return environment.getProperty(Context.SECURITY_CREDENTIALS);
    }

    /**
     * Returns the Oracle session service name as stored in <i>environment</i>.
     * This method sould be called only after options have been parsed and the 
     * session name space has been initialized.
     */
    protected Name service() 
	throws ToolsException {
	// Requires a successful initializeSession(); while wd is null this throws
	// NullPointerException.
	return wd.last(wd.parse(environment.getProperty(SERVICE_URL)));
    }

    /**
     * <i>source</i> specifies a set of properties files for 
     * reading.  All values in the set are then available to
     * the tool at runtime.
     */
    protected void source(String name) 
	throws ToolsException {

	Enumeration keys       = null;
	// Local variable; it shadows the static message bundle.
	ResourceBundle bundle  = null;
	try {
	    bundle = ResourceBundle.getBundle(name);
	} catch (Exception e) {
	    throw new ToolsException("Properties file '" + name + "' is missing.");
	}
	keys   = bundle.getKeys();
	// Starts a fresh environment and discards anything set earlier. Call it before parseStdArgs()
	// for its values to be used.
	environment    = new ChainProperties(System.getProperties());
	while (keys.hasMoreElements()) {
	    String key = (String) keys.nextElement();
	    String val = bundle.getString(key);
	    environment.put(key, val);
	}
    }

    /**
     * Returns a usage message intended for diagnosing command
     * line issues.
     */
    public abstract String usage() 
	throws ToolsException;

    /**
     * Returns the Oracle session user name as stored in <i>environment</i>
     */
    protected String username()  {
	return environment.getProperty(Context.SECURITY_PRINCIPAL);
    }

    /**
     * Returns the version of the tool.  This method is 
     * usually relevant only in GUI environments or web
     * interfaces. 
     */
    public abstract String version() 
	throws ToolsException;
 
}
