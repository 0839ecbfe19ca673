/*
 * Opens and closes Oracle JDBC connections to the repository from a Hashtable of settings. connect
 * takes the user name and password from the table and fills any that are missing from the DAD
 * properties file. It then checks that both, and the BIUser's name, are non-empty, builds a
 * connect descriptor unless a service is given, registers a new driver and opens the connection.
 * The driver registered by the latest connect stays in m_ora, so disconnect can deregister it.
 * Every failure leaves as a BISecurityException carrying the original message.
 */
package oracle.dss.persistence.storagemanager.bi.mapping;

import java.io.FileInputStream;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Hashtable;
import java.util.Properties;

import oracle.dss.security.BIExceptionHelper;
import oracle.dss.security.BISecurityException;
import oracle.dss.security.BIUser;
import oracle.dss.security.ConnectionProvider;
import oracle.dss.security.DAD;
import oracle.jdbc.driver.OracleDriver;

/**
 * ConnectionProvider that opens Oracle JDBC connections to the repository
 * (OCI driver unless another driver type is given).
 */
public class ReposConnectionDriver implements ConnectionProvider {  
  private BIExceptionHelper m_exceptionHelper = new BIExceptionHelper();
  /**
   * Set by each connect and read by disconnect; a second connect replaces the reference to the
   * first driver.
   */
  private OracleDriver m_ora = null;

  public Object connect( Hashtable a_properties ) throws BISecurityException
  {
    try {
      String  m_user = (String)a_properties.get("user_name");
      String  m_password = (String)a_properties.get("password");
      // Missing credentials are read from the DAD properties file
      if (m_user == null || m_password == null)
      {
        String _DADFile = null;
        DAD _dad = (DAD)a_properties.get("dad");
        if (_dad != null && _dad.getFileName() != null)
          _DADFile = _dad.getFileName();
        else
          _DADFile = "repos.dad";
        ClassLoader _DADFileLoader = null;
        if (_dad != null && _dad.getClassLoader() != null)
          _DADFileLoader = _dad.getClassLoader().getClassLoader();
        if (_DADFileLoader == null)
          _DADFileLoader = Thread.currentThread().getContextClassLoader();
        // Resource names are looked up without a leading "/"
        if (_DADFile.startsWith("/"))
          _DADFile = _DADFile.substring(1);
        // A class-path resource wins; otherwise the same name, e.g. "conf/repos.dad", is opened
        // relative to the working directory, and a file that does not exist ends in the catch
        // below.
        InputStream _is = _DADFileLoader.getResourceAsStream(_DADFile);
        if (_is == null)
          _is =  new FileInputStream(_DADFile);  // not a resource, try the file system
        if (_is != null)
        {
          Properties _props = new Properties();
          _props.load(_is);
          // The file only fills gaps: a user name passed in the table is kept even when the file
          // has Username.
          if (m_user == null && _props.getProperty("Username") != null)
            m_user = _props.getProperty("Username");
          if (m_password == null && _props.getProperty("Password") != null)
            m_password = _props.getProperty("Password");
          _is.close();
        }
      }
      BIUser m_biUser = (BIUser)a_properties.get("user");
      String m_principal = m_biUser.getName();
      // Empty strings are refused here as well as nulls.
      if( m_user== null ||  m_user.length() == 0 || m_password == null ||  m_password.length() == 0)
      {
        throw m_exceptionHelper.createSecurityException("17254",null);
      }
      if( m_principal== null ||  m_principal.length() == 0 )
      {
        throw m_exceptionHelper.createSecurityException("17255",null);
      }
      String l_dbConnectString = null;
      // Example: hostname dbhost, port 1521 and sid orcl give
      // (DESCRIPTION=(ADDRESS=(HOST=dbhost)(PROTOCOL=tcp)(PORT=1521))(CONNECT_DATA=(SID=orcl))); a
      // "service" entry is used verbatim instead.
      if ((l_dbConnectString = (String)a_properties.get("service")) == null)
         l_dbConnectString = 
           "(DESCRIPTION="+
             "(ADDRESS=(HOST="+a_properties.get("hostname")+")"+
               "(PROTOCOL=tcp)"+
               "(PORT="+a_properties.get("port")+"))"+
             "(CONNECT_DATA="+
               "(SID="+a_properties.get("sid")+")))";

      m_ora = new OracleDriver();
      DriverManager.registerDriver( m_ora );
      String _type = (String)a_properties.get("drivertype");
      // drivertype picks the URL subprotocol: none gives jdbc:oracle:oci8:@ plus the descriptor,
      // "thin" gives jdbc:oracle:thin:@ plus the descriptor.
      if (_type == null)
        return DriverManager.getConnection("jdbc:oracle:oci8:@"+l_dbConnectString, m_user, m_password);
      else
        return DriverManager.getConnection("jdbc:oracle:"+_type+":@"+l_dbConnectString, m_user, m_password);
    }
    catch( Exception e )
    {
      throw new BISecurityException( e.getLocalizedMessage(),null );
    }
  }


  public void disconnect( Object a_connection ) throws BISecurityException
  {
    try {
      // The stored driver is deregistered before the close; the argument must be a
      // java.sql.Connection, or the cast fails and is wrapped.
      if( m_ora != null)
      {
        DriverManager.deregisterDriver( m_ora );
      }
      ((Connection)a_connection).close();
    }
    catch( Exception e )
    {
      throw new BISecurityException( e.getLocalizedMessage(),null );
    }
  }

}
