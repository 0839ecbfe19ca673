/*
 * Rebuilds a JTA data source from a naming reference when a lookup resolves one. getObjectInstance
 * copies the reference's string addresses and the environment's credentials into the factory's
 * fields through setUpLocalValues. It then hands those fields to OracleJTADataSource only when the
 * reference names the JTA data source class; a null or other class name, or an object that is not
 * a Reference, yields null. The fields are shared by all calls on one factory instance and hold
 * the values of the latest reference read.
 */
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
import oracle.aurora.transaction.xa.OracleJTADataSource;

public class BindDataSourceFactory implements DirObjectFactory {

    private String host     = null;
    private int    port     = 0;
    private String sid      = null;
    private String driver   = null;
    private String dblink   = null;
    private String protocol = null;
    private String tnsEntry = null;
    private String url      = null;
    private String user     = null;
    private String pwd      = null;

    static final boolean JTAdebug = OracleTransactionManager.getJTAdebug();
    
    public Object getObjectInstance(Object obj, Name name,
				    Context nameCtx, Hashtable env)
	throws Exception
    {
      if (JTAdebug) System.out.println ("BindDataSourceFactory.getObjectInstance: begin");

      try {
	Reference ref = (Reference) obj;
	setUpLocalValues(ref, env);
	if (JTAdebug) printValues();
	String className = ref.getClassName();

	if (className == null)
	    return null;
	
	// Only JTA data sources are created here
	if (className.equals(BindDataSource.JTADS_CLASS))
	    return OracleJTADataSource.getOracleJTADataSource(
							      host, 
							      port,
							      sid,
							      driver,
							      dblink,
							      protocol, 
							      tnsEntry,
							      url,
							      user,
							      pwd);
	else
	    return null;

      } catch (ClassCastException e) {
	// A ClassCastException, whether from the Reference cast or from a non-String address or
	// environment value, is printed to standard output and turned into a null result.
	e.printStackTrace (System.out);
	  return null;
      }
    }

    public Object getObjectInstance(Object obj, Name name,
				    Context nameCtx, Hashtable env, 
				    Attributes attrs)
	throws Exception
    {
      // The directory attributes are not used, so lookups through either overload behave the same.
      return getObjectInstance(obj, name, nameCtx, env); 
    }

    private String getValue(Reference ref, 
			    String key)
    {
	// Reference.get returns the first address of that type, so with a duplicate key the earlier
	// value wins; a missing key gives null.
	RefAddr refAddr = ref.get(key);

	if (refAddr == null)
	    return null;
	else
	    return (String)refAddr.getContent();
    }

    private void printEnvironment(Hashtable env)
	throws Exception
    {
	String value;
	Object key;
	int i = 0;

	if (env.size() == 0) {
	    System.out.println ("env.size = 0");
	}

	Enumeration keys = env.keys();
	while (keys.hasMoreElements()) {
	    key = keys.nextElement();
	    value = (String) env.get(key);
	    System.out.println("key[" + i + "] = " + key);
	    System.out.println("value[" + i + "] = " + value);
	    i++;
	}
    }

    private void printValues () {
	if (JTAdebug) {
	    if (url != null)
	    	System.out.println ("url = " + url);
	    if (dblink != null)
	    	System.out.println ("dblink = " + dblink);
	    if (host != null)
	    	System.out.println ("host = " + host);
	    if (port != 0)
	    	System.out.println ("port = " + port);
	    if (sid != null)
	    	System.out.println ("sid = " + sid);
	    if (driver != null)
	    	System.out.println ("driver = " + driver);
	    if (protocol != null)
	    	System.out.println ("protocol = " + protocol);
	    if (tnsEntry != null)
	    	System.out.println ("tnsEntry = " + tnsEntry);
	    if (user != null)
	    	System.out.println ("user = " + user);
	}
    }

    private void setUpLocalValues (
				   Reference ref, 
				   Hashtable env) 
    {

      if (JTAdebug) System.out.println ("BindDataSourceFactory.setUpLocalValues: begin");

	url = getValue(ref, "url");
	dblink = getValue(ref, "dblink");

	// When a url is present, the host, port, sid, driver and tnsentry addresses are not read, and
	// those fields keep their previous values; a port string that is not a number raises
	// NumberFormatException, which is not caught here.
	if (url == null) {
	    host = getValue(ref, "host");
	    String pStr = getValue(ref, "port");
	    if (pStr != null) {
	    	port = Integer.parseInt(pStr);
	    }
	    sid = getValue(ref, "sid");
	    driver = getValue(ref, "driver");
	    tnsEntry = getValue(ref, "tnsentry");
	}

	// Credentials from the environment take precedence over the reference
	user = (String)env.get(Context.SECURITY_PRINCIPAL);
	if (user == null) {
	    // The short key u, as written by a -u option, is tried before user; likewise p is tried
	    // before password.
	    user = getValue(ref, "u");
	    if (user == null) 
		user = getValue(ref, "user");
	}
	pwd = (String)env.get(Context.SECURITY_CREDENTIALS);
	if (pwd == null) {
	    pwd = getValue(ref, "p");
	    if (pwd == null) 
		pwd = getValue(ref, "password");
	}

      if (JTAdebug) System.out.println ("BindDataSourceFactory.setUpLocalValues: end");
	
    }

}
