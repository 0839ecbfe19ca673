/*
 * Turns a JNDI Reference into an OracleJTADataSource. getObjectInstance first has setUpLocalValues
 * copy connection settings from the reference and the naming environment into the instance fields.
 * It then passes them to OracleJTADataSource.getOracleJTADataSource, which returns the data source
 * already registered for that url and user or builds a new one. Because those fields persist
 * between calls on the same factory, concurrent lookups through one factory share them.
 */
package oracle.aurora.transaction.xa;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.directory.Attributes;
import javax.naming.spi.DirObjectFactory;

import oracle.aurora.transaction.OracleTransactionManager;

/**
 * JNDI object factory that builds OracleJTADataSource instances from
 * references and the naming environment.
 */
public class OracleJTADataSourceFactory implements DirObjectFactory {

	// global values (which are set from environment and reference)
	private String host = null;

	private int port = 0;

	private String sid = null;

	private String driver = null;

	private String dblink = null;

	private String protocol = null;

	private String tnsEntry = null;

	private String url = null;

	private String user = null;

	private String pwd = null;

	static final boolean JTAdebug = OracleTransactionManager.getJTAdebug();

	public OracleJTADataSourceFactory() {
	}

	/**
	 * Get the instance of an OracleJTADataSource object
	 */
	public Object getObjectInstance(Object obj, Name name, Context nameCtx,
			Hashtable env) throws Exception {
		Reference ref = null;
		if (JTAdebug)
			System.out.println("OracleJTADataSourceFactory.getObjectInstance: begin");
		try {
			// A non-Reference object throws ClassCastException here, which the catch below turns
			// into a null result.
			ref = (Reference) obj;
			setUpLocalValues(ref, env);
			if (JTAdebug)
				printValues();
			String className = ref.getClassName();
			if (className == null)
				return null;

			// Any other class name gives null, so JNDI can try other factories for the reference.
			if (className.equals("oracle.aurora.transaction.xa.OracleJTADataSource"))
				return (OracleJTADataSource.getOracleJTADataSource(host, port, sid,
						driver, dblink, protocol, tnsEntry, url, user, pwd));
			else
				return null;
		} catch (ClassCastException e) {
			e.printStackTrace(System.out);
			return null;
		}
	}

	/**
	 * The directory attributes are ignored; lookup works the same as without them.
	 */
	public Object getObjectInstance(Object obj, Name name, Context nameCtx,
			Hashtable env, Attributes attr) throws Exception {
		return getObjectInstance(obj, name, nameCtx, env);
	}

	private String getValue(Reference ref, String key) {
		RefAddr refAddr = ref.get(key);
		if (refAddr == null)
			return null;
		// A RefAddr whose content is not a String throws ClassCastException, which
		// getObjectInstance catches and turns into null.
		return ((String) refAddr.getContent());
	}

	/*------------------------------------------------------*\
	|				 P  R  I  N  T     M  E  T  H  O  D  S		  |
	\*------------------------------------------------------*/
	private void printEnvironment(Hashtable env) throws Exception {
		int i = 0;
		if (env.size() == 0)
			System.out.println("env.size = 0");
		Enumeration eKeys = env.keys();
		while (eKeys.hasMoreElements()) {
			Object key = eKeys.nextElement();
			// Values are cast to String, so a non-String environment value throws
			// ClassCastException.
			String value = (String) env.get(key);
			System.out.println("key[" + i + "] = " + key);
			System.out.println("value[" + i + "] = " + value);
			i++;
		}
	}

	private void printValues() {
		if (JTAdebug) {
			if (url != null)
				System.out.println("url = " + url);
			if (dblink != null)
				System.out.println("dblink = " + dblink);
			if (host != null)
				System.out.println("host = " + host);
			if (port != 0)
				System.out.println("port = " + port);
			if (sid != null)
				System.out.println("sid = " + sid);
			if (driver != null)
				System.out.println("driver = " + driver);
			if (protocol != null)
				System.out.println("protocol = " + protocol);
			if (tnsEntry != null)
				System.out.println("tnsEntry = " + tnsEntry);
			if (user != null)
				System.out.println("user = " + user);
		}
	}

	/*------------------------------------------------------*\
	|				 	     S  E  T  U  P  -  M  E  T  H  O  D				|
	\*------------------------------------------------------*/
	private void setUpLocalValues(Reference ref, Hashtable env) {
		if (JTAdebug)
			System.out.
					println("OracleJTADataSourceFactory.setUpLocalValues: begin");
		url = getValue(ref, "url");
		dblink = getValue(ref, "dblink");

		// The address parts are read only without a url, since getOracleJTADataSource builds a url
		// from them only when url is null.
		if (url == null) {
			host = getValue(ref, "host");
			String pStr = getValue(ref, "port");
			if (pStr != null)
				port = Integer.parseInt(pStr);
			sid = getValue(ref, "sid");
			driver = getValue(ref, "driver");
			tnsEntry = getValue(ref, "tnsentry");
		}

		// Environment credentials take priority; otherwise the short reference keys "u" and "p"
		// are tried before "user" and "password".
		user = (String) env.get("java.naming.security.principal");
		if (user == null) {
			user = getValue(ref, "u");
			if (user == null)
				user = getValue(ref, "user");
		}

		pwd = (String) env.get("java.naming.security.credentials");
		if (pwd == null) {
			pwd = getValue(ref, "p");
			if (pwd == null)
				pwd = getValue(ref, "password");
		}

		if (JTAdebug)
			System.out.println("OracleJTADataSourceFactory.setUpLocalValues: end");

	}
}
