/*
 * Acts as a JNDI object factory that turns a naming Reference into either a user transaction or
 * the transaction manager. getObjectInstance first copies settings from the reference's address
 * entries and the environment into instance fields. When there is no url entry it builds one from
 * host, port and sid, and it rejects URLs with an unrecognised prefix. For either recognised class
 * name it then builds an OracleUserTransaction from those fields, which configures the chosen
 * manager. It returns that object or the transaction manager, depending on the class name. The
 * fields are reused, so each lookup overwrites the settings of the previous one.
 */
package oracle.aurora.transaction;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.directory.Attributes;
import javax.naming.spi.DirObjectFactory;

public class OracleUserTransactionFactory implements DirObjectFactory
{
  /**
   * These three fields are consulted only to build a URL when the reference has no url entry; a
   * port of 0 means none was given.
   */
  private String host                 = null;
  private int port                    = 0;
  private String sid                  = null;

  /**
   * Taken only from the environment, never from the reference.
   */
  private String jdbcAccessURL        = null;
  private String url                  = null;
  private String clientType           = null;
  private String user                 = null;
  private String pwd                  = null;
  private boolean branches            = false;
  private boolean migratable          = false;

  private String UT_CLASS_NAME        = "oracle.aurora.transaction.OracleUserTransaction";
  private String TM_CLASS_NAME        = "oracle.aurora.transaction.OracleTransactionManager";
  static final boolean     JTAdebug     = OracleTransactionManager.getJTAdebug();

  /**
   * Accepts the same two prefixes that OracleTwoPhaseDriver can route.
   */
  private boolean checkURL()
  {
    if (url == null)
      return false;
    if (url.startsWith("jdbc:oracle:thin") ||
       url.startsWith("sess_iiop://"))
      return true;

    return false;
  }

  private String createURL()
  {
    String s = null;

    if (host != null && port != 0)
    {
      if (clientType.equals("iiop"))
        s = "sess_iiop://" + host + ":" + port;
      else
        s = "jdbc:oracle:thin:@" + host + ":" + port;

      if (sid != null)
      {
        s += ":" + sid;
      }

      return s;
    }

    return null;
  }


  /* Builds a user transaction or returns the transaction manager, */
  /* depending on the class name of the reference.                  */

  public Object getObjectInstance (Object obj,
                                   Name name,
                                   Context nameCtx,
                                   Hashtable env)
  throws Exception
  {
    if (JTAdebug)
      System.out.println("OracleUserTransactionFactory.getObjectInstance: begin");

    Reference ref = null;

    try
    {
      // A non-Reference argument raises ClassCastException, which is printed and turned into a
      // null result. Exceptions from setUpLocalValues, such as an improper URL or a non-numeric
      // port, propagate to the caller.
      ref = (Reference) obj;

      /* Get the properties from the ref and env into local variables */
      setUpLocalValues(ref, env);

      if (JTAdebug)
        printValues();

      String         className = null;

      className = ref.getClassName();

      if (className == null)
        return null;

      if (className.equals(UT_CLASS_NAME) || className.equals(TM_CLASS_NAME))
      {
        // Constructing this object runs the manager factory with these settings and passes on the
        // two-phase settings, even when the manager rather than this object is returned.
        OracleUserTransaction ut = new OracleUserTransaction(this.clientType, this.jdbcAccessURL, this.url, this.user, this.pwd, this.branches, this.migratable);

        if (className.equals(UT_CLASS_NAME))
          return ut;
        else /* className.equals(TM_CLASS_NAME) */
          return OracleTransactionManager.getOracleTransactionManager();
      }
      else
      {
        return null;
      }
    }
    catch (ClassCastException e)
    {
      e.printStackTrace(System.out);
      return null;
    }
  }

  /**
   * The directory variant ignores the attributes and delegates.
   */
  public Object getObjectInstance (Object obj,
                                   Name name,
                                   Context nameCtx,
                                   Hashtable env,
                                   Attributes attr)
  throws Exception
  {
    return getObjectInstance (obj, name, nameCtx, env);
  }

  /**
   * A missing address type gives null; content that is not a String raises ClassCastException.
   */
  private String getValue (Reference ref, String key)
  {
    RefAddr refAddr = ref.get(key);
    if (refAddr == null)
      return null;
    return (String)refAddr.getContent();
  }

  /**
   * Prints each environment entry with its index; values are cast to String, so a value of another
   * type raises ClassCastException.
   */
  private void printEnvironment(Hashtable env) throws Exception
  {
    Object o;
    int    i = 0;
    Enumeration   eKeys = null;
    String value;

    if (env.size() == 0)
    {
      System.out.println("env.size = 0");
    }

    eKeys = env.keys();

    while (eKeys.hasMoreElements())
    {
      o = eKeys.nextElement();
      value = (String)env.get(o);
      System.out.println("key[" + i + "] = " + o);
      System.out.println("value[" + i + "] = " + value);
      i++;
    }
  }

  private void printValues() {
    if (JTAdebug) {
        if (this.host != null)
	    System.out.println("host = " + this.host);
        if (this.port != 0)
	    System.out.println("port = " + this.port);
        if (this.sid != null)
	    System.out.println("sid = " + this.sid);
	if (this.url != null)
	    System.out.println("url = " + this.url);
	if (this.jdbcAccessURL != null)
	    System.out.println("jdbcAccessURL = " + this.jdbcAccessURL);
	if (this.clientType != null)
	    System.out.println("clientType = " + this.clientType);
	if (this.user != null)
	    System.out.println("user = " + this.user);
	if (this.branches)
	    System.out.println("branches is TRUE");
	else 
	    System.out.println("branches is FALSE");
	if (this.migratable)
	    System.out.println("migratable is TRUE");
	else 
	    System.out.println("migratable is FALSE");
    }
  }

  /**
   * Field values persist on this factory between calls, so port, branches and migratable are
   * reset at the start of each call. A non-numeric port throws NumberFormatException.
   */
  private void setUpLocalValues(Reference ref, Hashtable env) throws Exception
  {
    this.port = 0;
    this.branches = false;
    this.migratable = false;

    this.jdbcAccessURL = (String) env.get("oracle.aurora.namespace.jdbc.connection.url");

    // The client type defaults to iiop, and only an expprop entry equal to true, case ignored,
    // switches it to jdbc.
    this.clientType = "iiop";

    String explicit = getValue(ref, "expprop");
    if (explicit != null) {
        if (explicit.equalsIgnoreCase("true"))
            clientType = "jdbc";
    }

    this.url = getValue(ref, "url");
    if (this.url == null)
      {
        this.host = getValue (ref, "host");
        String pStr = getValue (ref, "port");

        if (pStr != null)
          this.port   = Integer.parseInt (pStr);

        this.sid = getValue(ref, "sid");
        if (this.sid == null)
          this.sid = "ORCL";

        this.url = createURL();
      }

    // A URL that is still null, because there was no url entry and no host and port, passes
    // unchecked and reaches the transaction as null.
    if (this.url != null)
      if (!checkURL())
        throw new Exception("improper: " + this.url);

    // The user comes from the reference's u entry, then its user entry, then the environment's
    // security principal; the password follows the same order with p, password and the security
    // credentials.
    this.user = getValue(ref, "u");
    if (this.user == null)
      this.user = getValue(ref, "user");
    if (this.user == null)
      this.user = (String) env.get(Context.SECURITY_PRINCIPAL);

    this.pwd = getValue(ref, "p");
    if (this.pwd == null)
      this.pwd = getValue(ref, "password");
    if (this.pwd == null)
      this.pwd = (String) env.get(Context.SECURITY_CREDENTIALS);

    // The environment's branches setting is consulted only for iiop clients, since jdbc clients
    // always get true.
    String tmp = (String) env.get("oracle.aurora.jta.branches");
    if (clientType.equalsIgnoreCase("jdbc")) {
	    this.branches = true;  /* Local JDBC transaction is always in branches */
    }
    else if (tmp != null) {
	    if (tmp.equalsIgnoreCase("true"))
		    this.branches = true; /* Enabled explicitly through the environment */
    }

    // Only an environment value equal to true, case ignored, sets migratable; any other value
    // leaves the false set at the start of the call.
    tmp = (String) env.get("oracle.aurora.jta.migratable");
    if (tmp != null) {
	    if (tmp.equalsIgnoreCase("true"))
		    this.migratable = true;
    }
  }
}
