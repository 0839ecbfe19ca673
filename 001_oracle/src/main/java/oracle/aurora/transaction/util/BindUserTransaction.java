/*
 * Binds a naming reference for either a user transaction or, with tmOnly set, the transaction
 * manager, through BindReference. Settings come from the constructor or from command-line
 * arguments read by parseArgs. Both fill the object name, the rebind and grant flags, tmOnly, and
 * a vector of string addresses. invoke picks the class name from tmOnly and uses the same factory
 * either way, so both kinds of binding are resolved by one factory class.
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
 * BindUserTransaction is a Java Naming Shell tool that binds an oracle.aurora.transaction.OracleUserTransaction
 * object beneath the working context.
 */
public class BindUserTransaction extends ToolImpl {
	public static final String classFactory = "oracle.aurora.transaction.OracleUserTransactionFactory";
	public static final String factoryLocation = null;
	public static final String UT_CLASS_NAME = "oracle.aurora.transaction.OracleUserTransaction";
	public static final String TM_CLASS_NAME = "oracle.aurora.transaction.OracleTransactionManager";

	/**
	 * These fields are public, so callers can change the address list, the name, the rebind flag
	 * or the grants directly before invoke.
	 */
	public Vector addrs	= new Vector ();
	public Name			objectName;
	public boolean		rebind = false;
	public String[]		grants;
	private boolean		recursiveGrant = false;
	private boolean		tmOnly = false;
	
	static final boolean JTAdebug = OracleTransactionManager.getJTAdebug();

	

	/**
	 * Public no-arg constructor for 'main' instantiation.
	 */
	public BindUserTransaction() { }

	/**
	 * Public constructor for API instantiation.
	 */

	public BindUserTransaction(
				String   objectName,
				boolean  rebind, 
				String   host,  
				int      port,  
				String   sid,
				String   url,
				String   user,
				String   pwd,	
				String[] grants,
				boolean  recursiveGrant,
				boolean  tmOnly
				)
		throws NamingException
	{
		if (this.addrs == null)
		    this.addrs = new Vector();



		this.objectName = PARSER.parse(objectName);
		this.rebind = rebind;
		this.grants = grants;
		this.recursiveGrant = recursiveGrant;
		this.tmOnly = tmOnly;

		// Only non-null strings and a non-zero port become addresses, with the port stored as its
		// decimal string; this constructor has no dblink, driver or dstype arguments.
		if (host != null)
		    addAddress(new StringRefAddr("host", host));
		if (port != 0)
		    addAddress(new StringRefAddr("port", (new Integer(port)).toString()));
		if (sid != null)
		    addAddress(new StringRefAddr("sid", sid));
		if (url != null)
		    addAddress(new StringRefAddr("url", url));
		if (user != null)
		    addAddress(new StringRefAddr("user", user));
		if (pwd != null)
		    addAddress(new StringRefAddr("password", pwd));

	}

	/**
	 * Constructor whose arguments are ignored.
	*/
	public BindUserTransaction(Vector addrs, String[] grants) {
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
	 * Binds the user transaction (or transaction manager) reference through BindReference.
	*/
	public void invoke()
		throws ToolsException
	{
		if (JTAdebug) {
		    System.out.println ("calling BindReference with the following params..");
			if (tmOnly) {
			    // These printed names match UT_CLASS_NAME and TM_CLASS_NAME, which invoke passes
			    // below.
			    System.out.println ("className = oracle.aurora.transaction.OracleTransactionManager");
			}
			else {
			    System.out.println ("className = oracle.aurora.transaction.OracleUserTransaction");
			}
		    System.out.println ("factory = oracle.aurora.transaction.OracleUserTransactionFactory");
		    System.out.println ("factoryLocaltion = " + factoryLocation);
		    System.out.println ("objectName = " + objectName);
		    System.out.println ("wd.last (objName) = " + wd.last(objectName));
		    System.out.println ("wd.lead (objName) = " + wd.lead (objectName));
		    if (grants != null) {
		        System.out.print ("granting to: ");
			    for (int i=0; i < grants.length ; ++i) {
		            System.out.print (grants[i] + " ");
				}
			 	System.out.println ();
		    }
		    System.out.println ("refAddrs are: ");
		    printRefAddrs ();
          }

		BindReference bindRef=null;

		// tmOnly changes only the class name stored in the reference; the factory, location,
		// addresses and grant settings are identical in both branches.
		if (tmOnly) {
			bindRef = new BindReference(
				    objectName,
					rebind,
				    TM_CLASS_NAME,
				    classFactory,
				    factoryLocation,
				    addrs,
				    false,
				    this.grants,
				    this.recursiveGrant);
		}
		else {
			bindRef = new BindReference(
				    objectName, 
					rebind,
				    UT_CLASS_NAME,
				    classFactory,
				    factoryLocation,
				    addrs,
				    false,
				    this.grants,
				    this.recursiveGrant);
		}
		bindRef.initializeFrom(this);
		bindRef.invoke();
	}

	/**
	 * Public main entrypoint
	 */
	public static void main (String args[]) {
	    // Exit status is 1 after a NamingException and 0 otherwise.
	    try {
	    	(new BindUserTransaction()).invoke(args);
	    } 
	    catch (javax.naming.NamingException e) {
			System.err.println("");
			System.err.println(e.getMessage());
			System.exit(1);
		} 
	    System.exit(0);
	}
	
	/**
	 * Initialize a BindUserTransaction from command line args.
	 */
	protected void parseArgs(String[] argv)
		throws ToolsException
	{
	   String refType;
	   String refContent;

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
	   // Each option branch leaves i on the last token it consumed, and the i++ at the end of the
	   // loop moves past it; parsing stops at the first argument without a leading dash.
	   while ((i < argv.length) && (argv[i].charAt(0) == '-')) {

	       if (argv[i].equals("-rebind")) {
	 	 rebind = true;
		}

	       else if (argv[i].equalsIgnoreCase("-rg") || 
			argv[i].equalsIgnoreCase("-recursiveGrant")) {
		  // Here the recursive grant options are matched case-insensitively, and recursiveGrant is
		  // set before the schema list is checked for.
		  recursiveGrant = true;
		  ++i;
		  if (i == argv.length) {
		    fail0("MISSING_GRANT_SCHEMAS");
		  }
		  this.grants = parseCommaDelimited(argv[i]);
	       }
	       else if (argv[i].equalsIgnoreCase("-g") || 
			argv[i].equalsIgnoreCase("-grant")) {
		  ++i;
		  if (i == argv.length) {
		    fail0("MISSING_GRANT_SCHEMAS");
		  }
		  grants = parseCommaDelimited(argv[i]);

		}

		  else if ( (argv[i].equals("-tmOnly"))||
			(argv[i].equals("-tm"))) {
		  // -tmOnly and -tm take no value, so only this one token is consumed.
		  tmOnly = true ;
		}

		  else if (argv[i].equals("-expprop")) {
		  // Adds the fixed address expprop=true without reading a value.
		  addAddress(new StringRefAddr("expprop", "true"));
		}

	       else {
		  if (last(argv, i)) {
		    error(usage());
		  }

		  // Any other option becomes an address named after the text past the dash, so -sid db1
		  // adds sid=db1; there is no dstype handling here.
		  refType = argv[i].substring(1);
		  ++i;

		  if (last(argv, i)) {
		    throwError(refType);
		  }
		  refContent = argv[i];
			  
		  addAddress(new StringRefAddr(refType, refContent));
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
			// Assumes each element is a StringRefAddr, which every addAddress call in this class
			// supplies.
			sref = (StringRefAddr) addrs.elementAt(i);
			type = sref.getType();
			content = (String) sref.getContent();
			System.out.println("type, content = " + type + ", " + content);
		}
	}

	private void throwError(String refType) throws ToolsException {

		// url and port are tested before the u and p prefixes so that they get their own messages;
		// names such as dblink or tnsEntry match no test and go to error(usage()).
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

		else
			error(usage());
	}

}
