package oracle.aurora.transaction.util;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.directory.Attributes;
import javax.naming.spi.DirObjectFactory;

import oracle.aurora.transaction.OracleTransactionManager;
import oracle.aurora.transaction.OracleUserTransaction;

/**
* This class is the ObjectFactory for Binding in the Namespace the
* OracleUserTransaction object
*/

public class BindUserTransactionFactory implements DirObjectFactory
{ 

  /**
   * These fields are kept on the instance between lookups; each lookup sets the ones it uses
   * again.
   */
  private String  host   	   = null;
  private int     port     	   = 0;
  private String  sid    	   = null;
  private String  jdbcAccessURL    = null;
  private String  url    	   = null;
  private String  clientType	   = null;
  private String  user   	   = null;
  private String  pwd    	   = null;
  private boolean branches 	   = false; // default is FALSE
  private boolean migratable 	   = false; // default is FALSE
  private String  UT_CLASS_NAME    = "oracle.aurora.transaction.OracleUserTransaction";
  private String  TM_CLASS_NAME    = "oracle.aurora.transaction.OracleTransactionManager";

  final static boolean JTAdebug = OracleTransactionManager.getJTAdebug ();

  /**
   * Accepts only thin-driver JDBC URLs and sess_iiop URLs; a null url is rejected, though the only
   * caller tests for null first.
   */
  private boolean checkURL ()
  {
    if (url == null)
      {
	return false;
      }
    else if ((!(url.startsWith ("jdbc:oracle:thin"))) &&
	     (!(url.startsWith ("sess_iiop://"))))
      {
	return false;
      }

    // url seems okay .. will allow
    return true;
  }

  private String createURL ()
  {
    String ret = null;

    if (host == null || port == 0)
      return null;

    if (clientType.equals ("iiop")) 
      ret = new StringBuffer ("sess_iiop://").append (host).
	append (":").append (port).
	toString ();
    else
      ret = new StringBuffer ("jdbc:oracle:thin:@").append (host).
	append (":").append (port).
	toString ();
    
    // The sid is appended after a colon; setUpLocalValues always sets it before calling here.
    if (sid != null)
      ret = new StringBuffer (ret).
	append (":").append (sid).
	toString ();

    return ret;
  }
  
  
  /**
  * <P> This method creates instances of OracleUserTransaction and
  * OracleTransactionManager objects.
  * This method is invoked upon doing the JNDI lookup.
  * Any information placed into JNDI is viewable
  * to everyone.
  * </p>
  * @param obj		the reference object
  * @param name 	the name object which the instance is bound as
  * @param nameCtx   	the context in which the name is bound
  * @param env 		hashtable object is supplied during getContext
  *                     (the properties store security infor., JNDI properties, etc)
  * @return Object 	an instance of the OracleUserTransaction or OracleTransactionManager 
  *                     object, or null if the reference names neither class
  * @exception		thrown if the supplied or constructed url is improper
  */
  public Object getObjectInstance (Object obj, Name name, Context nameCtx,
                                   Hashtable env) throws Exception
  {  
    String className = null;

    if (JTAdebug)
      System.out.println ("BindUserTransactionFactory.getObjectInstance: begin");

    try
      {
        // A non-Reference obj, or a non-String reference or environment value, raises
        // ClassCastException, which becomes a null result below. A null env, a bad port or an
        // improper url throws to the caller.
        Reference ref = (Reference)obj;
	setUpLocalValues (ref, env);

	if (JTAdebug)
	  printValues ();
        
        className = ref.getClassName ();

	if (className == null)
	  return null;

	if (className.equals (UT_CLASS_NAME) ||
	    className.equals (TM_CLASS_NAME))
	  {
	    
	    // The user transaction is constructed for either class name, before the transaction
	    // manager is returned for TM_CLASS_NAME.
	    OracleUserTransaction ut = 
	      new OracleUserTransaction (clientType, jdbcAccessURL, 
					 url, user, pwd, 
					 branches, migratable);  
	    
	    if (className.equals (UT_CLASS_NAME))
              return ut;
	    else
	      return (OracleTransactionManager.getOracleTransactionManager ());
	  }
      }
    catch (ClassCastException e)
      {
        e.printStackTrace (System.out);
	return null;
      }
    
    return null;
  }
  
  /** Required by the DirObjectFactory interface; the attributes are
   * ignored and the call is delegated to the ObjectFactory variant. */
  public Object getObjectInstance(Object obj, Name name, Context nameCtx,
                                  Hashtable env, Attributes attr)
    throws Exception
  {
    return getObjectInstance(obj, name, nameCtx, env);
  }

  /**
   * Null when the key is absent; ClassCastException when the address content is not a String.
   */
  private String getValue (Reference ref, String key)
  {
    RefAddr refAddr = ref.get (key);
    if (refAddr == null)
      return null;
    return (String)refAddr.getContent ();
  }

  /**
   * Every environment value must be a String or the cast throws ClassCastException.
   */
  private void printEnvironment (Hashtable env) throws Exception
  {
    if (env.size () == 0)
      System.out.println ("env.size = 0");

    int i = 0;
    Object key;
    String value;
    for (Enumeration eKeys = env.keys (); eKeys.hasMoreElements (); )
      {
        key = eKeys.nextElement ();
        value = (String)env.get (key);
        System.out.println ("key[" + i + "] = " + key);
        System.out.println ("value[" + i + "] = " + value);
        i++;
      }
  }

  private void printValues ()
  {
    if (JTAdebug)
      {
	if (host != null)
	  System.out.println ("host = " + host);
	if (port != 0)
	  System.out.println ("port = " + port);
	
	if (sid != null)
	  System.out.println ("sid = " + sid);
	
	if (url != null)
	  System.out.println ("url = " + url);
        
	if (jdbcAccessURL != null)
	  System.out.println ("jdbcAccessURL = " + jdbcAccessURL);
	
	if (clientType != null)
	  System.out.println ("clientType = " + clientType);
	
	if (user != null)
	  System.out.println ("user = " + user);
	
	if (branches)
	  System.out.println ("branches is TRUE");
	else
	  System.out.println ("branches is FALSE");
	
	if (migratable)
	  System.out.println ("migratable is TRUE");
	else
	  System.out.println ("migratable is FALSE");
      }
    
    return;
  }

  /**
   * clientType must be settled first, because createURL and the branches rule both read it.
   */
  private void setUpLocalValues (Reference ref, Hashtable env) throws Exception
  {
    jdbcAccessURL = (String) env.get ("oracle.aurora.namespace.jdbc.connection.url");

    /* default is explicit prop with iiop */
    clientType = "iiop";

    String explicit = getValue (ref, "expprop");
    
    /* check for explicit prop with JDBC */
    if ((explicit != null) && (explicit.equalsIgnoreCase ("true")))
      clientType = "jdbc";
    
    // A supplied url takes precedence; host, port and sid are read only when it is absent.
    url = getValue (ref, "url");
    
    /* If URL is not supplied -- construct using host, port# and sid */
    if (url == null)
      {
	host = getValue (ref, "host");
	port = 0;
	String pStr = getValue (ref, "port");
	// A non-numeric port throws NumberFormatException to the caller.
	if (pStr != null)
	  port = Integer.parseInt (pStr);
	
	sid = getValue (ref, "sid");
	// ORCL is the default sid only when the URL is built here.
	if (sid == null)
	  sid = "ORCL";
	url  = createURL ();
      }
    
    // A null url, left by a missing host or port, passes on without error.
    if ((url != null) && (!checkURL ()))
      throw new Exception ("improper: " + url);
    
    // Environment credentials override the reference; the short keys u and p are tried before user
    // and password.
    user = (String) env.get (Context.SECURITY_PRINCIPAL);
    if (user == null)
      {
	user = getValue (ref, "u");
	if (user == null)
	  user = getValue (ref, "user");
      }
    
    pwd = (String) env.get (Context.SECURITY_CREDENTIALS);
    if (pwd == null)
      {
	pwd = getValue (ref, "p");
	if (pwd == null)
	  pwd = getValue (ref, "password");
      }

    /* now set branches's value */
    /* 
     * branches is false by default; 
     * it is true for jdbc and can be set to true thru env
     */
    branches = false;
    String tmp = ((String) env.get ("oracle.aurora.jta.branches"));
    // The jdbc client type forces branches on, whatever the environment says.
    if (clientType.equalsIgnoreCase ("jdbc"))	   
      branches = true;
    else if ((tmp != null) && (tmp.equalsIgnoreCase ("true")))
      branches = true;
    
    migratable = false;
    tmp = ((String) env.get ("oracle.aurora.jta.migratable"));
    if ((tmp != null) && (tmp.equalsIgnoreCase ("true")))
      migratable = true;

    return;
  }
}
