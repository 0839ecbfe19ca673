/*
 * Builds a naming reference that describes a JDBC data source and binds it under a name through
 * BindReference. Settings come either from the many-argument constructor or from command-line
 * arguments read by parseArgs. Both fill the same instance state: the parsed object name, the
 * rebind and grant settings, a class name and factory pair chosen by the dstype value, and a
 * vector of string reference addresses. invoke hands that state unchanged to a new BindReference
 * and runs it, so every setting must be in place before invoke is called.
 */
package oracle.aurora.transaction.util;

import java.util.Vector;

import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.RefAddr;
import javax.naming.StringRefAddr;

import oracle.aurora.namespace.shell.BindReference;
import oracle.aurora.namespace.shell.ToolImpl;
import oracle.aurora.namespace.shell.ToolsException;
import oracle.aurora.transaction.OracleTransactionManager;

/**
 * BindDataSource is a Java Naming Shell tool that binds an oracle.jdbc.pool.OracleDataSource or 
 * oracle.aurora.transaction.xa.OracleJTADataSource object beneath the working context.
 */
public class BindDataSource extends ToolImpl {
	/**
	 * The factory and class names below are stored as strings in the bound reference; JTADS_CLASS
	 * is also the name BindDataSourceFactory compares against when deciding whether to build an
	 * object.
	 */
	public static final String DS_FACTORY     = "oracle.jdbc.pool.OracleDataSourceFactory";
	public static final String JTA_FACTORY     = "oracle.aurora.transaction.xa.OracleJTADataSourceFactory";
	public static final String DS_CLASS       = "oracle.jdbc.pool.OracleDataSource";
	public static final String POOLDS_CLASS   = "oracle.jdbc.pool.OracleConnectionPoolDataSource";
	public static final String XADS_CLASS     = "oracle.jdbc.xa.OracleXADataSource";
	public static final String JTADS_CLASS     = "oracle.aurora.transaction.xa.OracleJTADataSource";

	/**
	 * Passed to BindReference as the factory location; it is always null here.
	 */
	private static final String factoryLocation = null;

	/**
	 * CLASSNAME and CLASSFACTORY are per instance, so a dstype chosen by one instance does not
	 * affect any other instance.
	 */
	private String      CLASSNAME        = DS_CLASS;
	private String      CLASSFACTORY     = DS_FACTORY;
	/**
	 * Reference addresses in insertion order; each entry becomes one address of the bound
	 * reference, and printRefAddrs expects every entry to be a StringRefAddr.
	 */
	private Vector      addrs            = new Vector ();
	private Name        objectName;
	private boolean     rebind           = false;
	private String[]    grants;
	private boolean     recursiveGrant   = false;
	
	/**
	 * Read once when the class is loaded; when true, invoke prints its arguments before binding.
	 */
	static final boolean JTAdebug = OracleTransactionManager.getJTAdebug();

		/**
	 * Public no-arg constructor for 'main' instantiation.
	 */
	public BindDataSource() { }

	/**
	 * Public constructor for API instantiation.
	 */
	public BindDataSource(
				String   objectName,
				boolean  rebind, 
				String   host,
				int      port,
				String   sid,
				String   dblink,
				String   url,
				String   driver,
				String   protocol,
				String   tnsEntry,
				String   user,
				String   pwd,	
				String   dstype,
				String[] grants,
				boolean  recursiveGrant
				)
		throws NamingException
	{
		if (this.addrs == null)
		    this.addrs = new Vector();

		// A name that PARSER cannot parse makes the constructor throw NamingException, leaving the
		// remaining fields at their defaults.
		this.objectName = PARSER.parse(objectName);
		this.rebind = rebind;
		this.grants = grants;
		this.recursiveGrant = recursiveGrant;
		// dstype is matched case-insensitively: pool or pooled selects the connection pool class,
		// xa the XA class, and jta both the JTA class and the JTA factory; any other value, or
		// null, keeps the plain data source class and factory.
		if (dstype != null) {
			if (dstype.equalsIgnoreCase("pooled") ||
			    dstype.equalsIgnoreCase("pool") ) {
				// This assigns the instance field through this.
				this.CLASSNAME = POOLDS_CLASS;
			}
			if (dstype.equalsIgnoreCase("xa")) {
				this.CLASSNAME = XADS_CLASS;
			}
			if (dstype.equalsIgnoreCase("jta")) {
				this.CLASSNAME = JTADS_CLASS;
				this.CLASSFACTORY = JTA_FACTORY;
			}
		}
		// Each non-null argument becomes one string address keyed by the name the factory looks
		// up; port 0 means absent, and any other port is stored in decimal, so 5000 becomes the
		// address port=5000.
		if (host != null)
		    addAddress(new StringRefAddr("host", host));
		if (port != 0)
		    addAddress(new StringRefAddr("port", (new Integer(port)).toString()));
		if (sid != null)
		    addAddress(new StringRefAddr("sid", sid));
		if (driver != null)
 		    addAddress(new StringRefAddr("driver", driver));
		if (dblink != null)
 		    addAddress(new StringRefAddr("dblink", dblink));
		if (url != null)
		    addAddress(new StringRefAddr("url", url));
		if (protocol != null)
		    addAddress(new StringRefAddr("protocol", protocol));
		if (tnsEntry != null)
 		    addAddress(new StringRefAddr("tnsEntry", tnsEntry));
		if (user != null)
		    addAddress(new StringRefAddr("user", user)); 
		if (pwd != null)
		    addAddress(new StringRefAddr("password", pwd));
	}

	/**
	 * Constructor whose arguments are ignored.
	 */
	public BindDataSource(Vector addrs, String[] grants) {
	}

	/**
	 * Method to add Reference address to 'addrs'
	 */
	public void addAddress(RefAddr addr) {
		if (addrs == null)
		    addrs = new Vector();
		this.addrs.addElement(addr);
	}
	
	/**
	 * Binds the data source reference through BindReference.
	*/
	public void invoke()
		throws ToolsException
	{
		if (JTAdebug) {
		    System.out.println ("calling BindReference with the following params..");
		    System.out.println ("className = " + CLASSNAME);
		    System.out.println ("factory = " + CLASSFACTORY);
		    System.out.println ("factoryLocaltion = " + factoryLocation);
		    System.out.println ("objectName = " + objectName);
		    System.out.println ("wd.last (objName) = " + wd.last(objectName));
		    System.out.println ("wd.lead (objName) = " + wd.lead(objectName));
		    String[] strs = grants;
		    if (strs != null) {
		        System.out.print ("granting to: ");
		        for (int i=0; i < strs.length ; ++i) {
		            System.out.print (strs[i] + " ");
		        }
		        System.out.println ();
		    }
		    System.out.println ("refAddrs are: ");
		    printRefAddrs ();
		}

		// The class and factory chosen by dstype reach the bound reference only through these
		// arguments; the false argument is fixed by this tool.
		BindReference bindRef = new BindReference(
			    objectName,
			    this.rebind,
			    CLASSNAME,
			    CLASSFACTORY,
			    this.factoryLocation,
			    addrs,
			    false,
			    this.grants,
			    this.recursiveGrant); 
		bindRef.initializeFrom(this); 
		bindRef.invoke();
	}

	/**
	 * Public main entrypoint
	*/
	public static void main (String args[]) {
	    // Exits with status 1 after printing the message of a NamingException, and with 0
	    // otherwise.
	    try {
	 	(new BindDataSource()).invoke(args);
	    } 
	    catch (javax.naming.NamingException e) {
		System.err.println("");
		System.err.println(e.getMessage());
		System.exit(1);
	    } 
	    System.exit(0);
	}
	
	/**
	 * Initialize a BindDataSource from command line args.
	*/
	protected void parseArgs(String[] argv)
		throws ToolsException
	{
	   String refType;
	   String refContent;

	   // The first argument must be the object name, so an empty list or a first argument starting
	   // with a dash is reported through error(usage()).
	   if (argv.length == 0)
	      error(usage());

    	   if (last(argv, 0))
	      error(usage());

		if (argv[0].startsWith("-"))
		    error(usage());	        
	    try {
		objectName = PARSER.parse(argv[0]);
		}
	    catch (NamingException e) {
		throw new ToolsException("Unable to parse name: " + argv[0]);
		}

	   int i = 1;
	   // Options are consumed while arguments start with a dash, and the first one that does not
	   // ends the loop; each branch leaves i on the last token it used, and the i++ at the bottom
	   // steps past it.
	   while ((i < argv.length) && (argv[i].charAt(0) == '-')) {
	       if (argv[i].equals("-rebind")) {
	 	 rebind = true;
	       }
	       else if (argv[i].equals("-rg")
			|| argv[i].equals("-rG")
			|| argv[i].equals("-recursiveGrant")) {
		  // The recursive grant options are matched case-sensitively, unlike -g and -grant; a
		  // later grant option replaces the earlier list, but recursiveGrant stays true once set.
		  ++i;
		  if (i == argv.length) {
		    fail0("MISSING_GRANT_SCHEMAS");
		  }
		  recursiveGrant = true;
		  this.grants = parseCommaDelimited(argv[i]);

	       }
	       else if (argv[i].equalsIgnoreCase("-g")
			|| argv[i].equalsIgnoreCase("-grant")) {
		  ++i;
		  if (i == argv.length) {
		    fail0("MISSING_GRANT_SCHEMAS");
		  }
		  grants = parseCommaDelimited(argv[i]);
       }
	       else {
		  if (last(argv, i)) {
		    error(usage());
		  }

		  // Any other option is a name and value pair: -host dbhost yields refType host and the
		  // address host=dbhost, while -dstype picks the classes instead of becoming an address.
		  refType = argv[i].substring(1);
		  ++i;

		  if (last(argv, i)) {
		    throwError(refType);
		  }
		  refContent = argv[i];
					  
			if (refType.equalsIgnoreCase("dstype")) {
				if (refContent.equalsIgnoreCase("pool") ||
				    refContent.equalsIgnoreCase("pooled") )
							CLASSNAME = POOLDS_CLASS;
				else if (refContent.equalsIgnoreCase("xa"))
							CLASSNAME = XADS_CLASS;
				else if (refContent.equalsIgnoreCase("jta")) {
							CLASSNAME = JTADS_CLASS;
							CLASSFACTORY = JTA_FACTORY;
				}
			}
			else {
		  			addAddress(new StringRefAddr(refType, refContent));
			}

		}
		i++;
			}
		}


    /**
     * Print out the contents of the Vector addrs
    */
	public void printRefAddrs () {
	    String type;
	    StringRefAddr sref;
	    String content;

	    System.out.println("addrs.size () = " + addrs.size());
		for (int i=0; i < addrs.size(); ++i) {
			// Assumes every element is a StringRefAddr, as the constructor and parseArgs add.
			sref = (StringRefAddr) addrs.elementAt(i);
			type = sref.getType();
			content = (String) sref.getContent();
			System.out.println("type, content = " + type + ", " + content);
		}
	}

	private void throwError(String refType) throws ToolsException {

		// Order matters: url is tested before the u prefix and port before the p prefix, so -url
		// reports MISSING_URL and -port MISSING_PORT, while -user or -pwd fall to the prefix
		// tests; names that match no test go to error(usage()).
		if (refType.equals("url")) {
			fail0("MISSING_URL");
		}
		else if (refType.startsWith("u")) {
			fail0("MISSING_USERNAME");
		}
		else if (refType.equals("port")) {
			fail0("MISSING_PORT");
		}
		else if (refType.startsWith("p")) {
			fail0("MISSING_PASSWORD");
		}
		else if (refType.startsWith("h")) {
			fail0("MISSING_HOST");
		}
		else if (refType.startsWith("s")) {
			fail0("MISSING_SID");
		}
		else if (refType.startsWith("db")) {
			fail0("MISSING_DBLINK");
		}
		else if (refType.startsWith("dr")) {
			fail0("MISSING_DRIVER");
		}
		else if (refType.startsWith("ds")) {
			fail0("MISSING_DSTYPE");
		}
		else
			error(usage());
	}

}
