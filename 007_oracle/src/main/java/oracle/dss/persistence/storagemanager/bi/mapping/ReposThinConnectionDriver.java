/*
 * Opens and closes repository connections through the Oracle thin JDBC driver. connect resolves
 * the user and password from the table, or else from the DAD properties file, and requires a
 * BIUser under "user". It then builds or takes the connect string and opens jdbc:oracle:thin:@
 * plus that string. The driver is a local in connect, so disconnect only closes the connection and
 * the driver stays registered with DriverManager.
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
 * ConnectionProvider that opens connections to the repository through
 * the Oracle JDBC thin driver.
 */
public class ReposThinConnectionDriver implements ConnectionProvider {  
  private BIExceptionHelper   m_exceptionHelper = new BIExceptionHelper();

  public Object connect( Hashtable a_properties ) throws BISecurityException
  {

    OracleDriver m_ora = null;
    try {
        String  m_user = (String)a_properties.get("user_name");
        String  m_password = (String)a_properties.get("password");
        // Missing credentials are read from the DAD properties file
        if (m_user == null || m_password == null)
        {
            String _DADFile = null;
            // The DAD's file name is used when present, else repos.dad; the DAD's loader is used
            // when present, else the thread's context class loader.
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
            // A class-path resource comes first, then a file path relative to the working
            // directory; a file that does not exist throws and is reported through the catch.
            InputStream _is = _DADFileLoader.getResourceAsStream(_DADFile);
            if (_is == null)
              _is =  new FileInputStream(_DADFile);  // not a resource, try the file system
            if (_is != null)
            {
              Properties _props = new Properties();
              _props.load(_is);
              // Only missing values are filled, and the Username and Password keys must match in
              // case.
              if (m_user == null && _props.getProperty("Username") != null)
                m_user = _props.getProperty("Username");
              if (m_password == null && _props.getProperty("Password") != null)
                m_password = _props.getProperty("Password");
              _is.close();
            }
        }
      BIUser m_biUser = (BIUser)a_properties.get("user");
      String m_principal = m_biUser.getName();
      // Only null is refused here; an empty user name, password or principal name goes on to the
      // driver.
      if( m_user== null || m_password == null )
      {
        throw m_exceptionHelper.createSecurityException("17254",null);
      }
      if( m_principal== null )
      {
        throw m_exceptionHelper.createSecurityException("17255",null);
      }
      String l_dbConnectString = null;
      // A "service" entry wins; otherwise host, port and sid are spliced into a tcp descriptor,
      // e.g. HOST=dbhost, PORT=1521, SID=orcl.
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
      return DriverManager.getConnection("jdbc:oracle:thin:@"+l_dbConnectString, m_user, m_password); 
    }
    catch( Exception e )
    {
      // Each failure, from the file lookup to the driver, leaves with the original localized
      // message.
      throw new BISecurityException( e.getLocalizedMessage(),null );
      
    } 
  }


  /**
   * Expects the Connection returned by connect; anything else fails the cast and is wrapped.
   */
  public void disconnect( Object a_connection ) throws BISecurityException
  {
    try {
      ((Connection)a_connection).close();
    }
    catch( Exception e )
    {
      throw new BISecurityException( e.getLocalizedMessage(),null );
    }
  }

}
