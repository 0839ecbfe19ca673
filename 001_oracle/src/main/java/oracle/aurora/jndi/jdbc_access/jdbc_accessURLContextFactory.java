package oracle.aurora.jndi.jdbc_access;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Hashtable;

import javax.naming.CommunicationException;
import javax.naming.ConfigurationException;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.spi.ObjectFactory;

import oracle.jdbc.driver.OracleDriver;

/**
 * jdbc_accessURLContextFactory - factory to create the object that does all the
 * transfer of namespace operations to external Oracle databases via
 * JDBC-transfered Java-wrapped PL/SQL.
 */

public class jdbc_accessURLContextFactory implements ObjectFactory {
  /**
   * A clone made on each getObjectInstance call, so removing the connection property does not
   * change the caller's table. Concurrent calls on one factory instance overwrite each other's
   * clone.
   */
  private Hashtable env;	// named JNDI environment
  
  // The property that is checked for to be stored/ used as the JDBC
  // connection to be passed in to this URL Context Factory.
  public static final String CONNECTION_PROP    = 
    "oracle.aurora.namespace.jdbc.connection";
  
  // The property that is checked for containing a JDBC url that will be 
  // used to create the JDBC connection to be passed in to this URL Context 
  // Factory.
  public static final String CONNECTION_URL_PROP =
    "oracle.aurora.namespace.jdbc.connection.url";
  
  private boolean toBeClosed = false;
  
  /**
   * Attempt to retrieve a valid jdbc connection using either
   * information supplied by a JNDI consumer
   */
  private Connection getConnection() throws NamingException {
    // A supplied Connection takes precedence. The URL property is read only when no connection
    // object is present.
    Object value = env.get(CONNECTION_PROP);
    if (value != null) {
      Connection connection;
      try {
        connection = (Connection) value;
	// do not keep in environment for things that get
	// referenced later, or environment is returned.
	env.remove(CONNECTION_PROP); 
        return connection;
      } catch (ClassCastException ex) {
        throw new ConfigurationException("JDBC Connection not supplied: "+value);
      }
    } else {
      value = env.get(CONNECTION_URL_PROP);
      if (value != null) {
	toBeClosed = true; // connection is created here
        String url = null;
	String user = (String) env.get("java.naming.security.principal");
	String pwd = (String) env.get("java.naming.security.credentials");
        try {
          url = (String) value;
        } catch (ClassCastException e) {
          throw new ConfigurationException("JDBC Connection URL not supplied: "+value);
        }
	try {
	  // A new driver instance is registered on every URL-based call.
	  DriverManager.registerDriver(new OracleDriver());
	  // Only URLs containing ":@" after their first character get the principal and credentials,
	  // either of which may be null. Other URLs must carry everything themselves.
	  if (url.indexOf(":@") > 0) {
	    return DriverManager.getConnection(url, user, pwd);
	  } else {
	    return DriverManager.getConnection(url);
	  }
        } catch (SQLException e) {
	  NamingException ex = new CommunicationException("JDBC Connection URL not supplied: "+value);
	  ex.setRootCause(e);
	  throw ex;
        }
      } else {
        throw new ConfigurationException("JDBC Connection or URL not supplied");
      }
    }
  }
  public Object getObjectInstance(Object obj,
				  Name name,
				  Context ctx,
				  Hashtable env)
    throws Exception 
  {
    this.env = (Hashtable) env.clone();
    Connection connection = getConnection();
    // Don't close yet

    CallableStatement call = null;

    try {
      call = connection.prepareCall("begin :1 := dbms_namespace.initialContext(); "+
                                    "end;");
      call.registerOutParameter(1, Types.NUMERIC);
      call.execute();
      // The NUMERIC out value is read as a boolean. Nonzero means a context reply is waiting, and
      // zero means the waiting reply is a NamingException.
      if (call.getBoolean(1)) {
        ClientSessionContext c;
	c = (ClientSessionContext) ClientSessionContext.returnedResult(connection);
	c.setConnection(connection);
        c.setEnvironment(env);
            
        return new UrlInitialContext(c);
      } else {
        // Returns NamingException
	throw (NamingException) ClientSessionContext.returnedResult(connection);
      }
    } catch (SQLException e) {
      NamingException ex = new
        CommunicationException("SQLException during send command to server");
      ex.setRootCause(e);
      throw ex;
    } finally {
      // The statement is closed on every path. The connection stays open because the returned
      // context keeps using it.
      ClientSessionContext.close(call);
    }
  }
}
