/*
 * Supplies Oracle JDBC connections through the ConnectionProvider interface. connect first fills
 * in a missing user name or password from a DAD properties file, which it looks up as a
 * class-loader resource and otherwise on the file system. It writes those values back into the
 * caller's table and passes the table to connectToDatabase. connectToDatabase builds the JDBC URL
 * from a jdbcurl entry, a service string, or host, port and SID entries. Every failure in connect,
 * including a null connection, reaches the caller as BISecurityException, and disconnect closes
 * what connect returned.
 */
package oracle.dss.connection.server.drivers.mdm;

import java.io.FileInputStream;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Hashtable;
import java.util.Properties;

import oracle.dss.security.BISecurityException;
import oracle.dss.security.ConnectionProvider;
import oracle.dss.security.DAD;
import oracle.jdbc.driver.OracleDriver;

public class MDMPluggableConnectionDriverImpl
    implements ConnectionProvider
{
    /**
     * Creates a database connection from the given properties.
     *
     * @param a_properties connection properties such as user name, password,
     *                     host name, port, SID, service or JDBC URL. A missing
     *                     user name or password is read from the DAD file.
     *
     * @return the database connection
     *
     * @exception BISecurityException if the connection cannot be created
     *
     */
    public Object connect(Hashtable a_properties)
        throws BISecurityException
    {
        // All exceptions thrown below, including the explicit "Cannot connect." one, end in the
        // catch at the bottom and are rewrapped there, so callers only ever see
        // BISecurityException with the original as its cause.
        try
        {
                        // If no username/password specified in hashtable, check in dad
                        if(a_properties.get("user_name") == null ||
                           a_properties.get("password") == null)
                        {
                                String strDADFile = null;
                                // The optional "dad" entry chooses both the file name and the
                                // class loader; when it is absent, the default name and the thread
                                // context loader are used.
                                DAD _dad = (DAD) a_properties.get("dad");
                                
                                if(_dad != null && _dad.getFileName()!=null)
                                {
                                        strDADFile = _dad.getFileName();
                                }
                                else
                                {
                                        // Default resource name, used when no DAD is given or the
                                        // DAD has no file name.
                                        strDADFile = "olap.dad";
                                }
                                
                                ClassLoader _DADFileLoader = null;
                                // The loader comes from the object the DAD returns from
                                // getClassLoader; when either step yields null, the thread context
                                // loader is used instead.
                                if(_dad != null && _dad.getClassLoader() != null)
                                    _DADFileLoader = _dad.getClassLoader().getClassLoader();
                                if(_DADFileLoader == null)
                                    _DADFileLoader = Thread.currentThread().getContextClassLoader();
                                
                                // ClassLoader.getResourceAsStream expects names without a leading
                                // slash, so "/conf/olap.dad" becomes "conf/olap.dad".
                                if(strDADFile.startsWith("/"))
                                    strDADFile = strDADFile.substring(1);
                                 
                                InputStream _iStream = _DADFileLoader.getResourceAsStream(strDADFile);
                                
                                // fall back to the file system when the DAD is not a resource
                                if(_iStream == null)
                                {
                                    // FileInputStream throws FileNotFoundException when the file
                                    // is absent, and the outer catch turns it into
                                    // BISecurityException, so a DAD that cannot be found fails the
                                    // whole connect.
                                    _iStream = new FileInputStream(strDADFile);
                                } 
                                
                                if(_iStream != null)
                                {
                                        Properties _props = new Properties(); 
                                        // Properties.load reads key=value lines as ISO 8859-1; the
                                        // keys Username and Password below are case-sensitive.
                                        _props.load(_iStream); // load the dad file
                                        
                                        // Only entries missing from the table are filled, so
                                        // caller values win; for example, a table with user_name
                                        // but no password takes only Password from the DAD. The
                                        // table is changed in place, so the caller sees the filled
                                        // values afterwards.
                                        if(a_properties.get("user_name") == null &&
                                           _props.getProperty("Username") != null)
                                                a_properties.put("user_name", _props.getProperty("Username"));
                                        if(a_properties.get("password") == null &&
                                           _props.getProperty("Password") != null)
                                                a_properties.put("password", _props.getProperty("Password"));
                                        
                                        _iStream.close();
                                }
                                }                               

                        // A DAD that lacks Username or Password is not reported here;
                        // connectToDatabase rejects the still-missing credential.
                        Object con = connectToDatabase(a_properties);

            if (con != null)
            {
                return con;
            }

            else
            {
                throw new Exception("Cannot connect.");
            }
        }

        catch (Exception e)
        {
            // The wrapped exception's localized message becomes the BISecurityException message,
            // and the exception itself is kept as the cause.
            throw new BISecurityException(e.getLocalizedMessage(), e);
        }
    }

    /**
     * Closes the given database connection.
     */
    public void disconnect(Object a_connection)
        throws BISecurityException
    {
        // The argument must be a java.sql.Connection, such as one returned by connect; any other
        // type causes a ClassCastException, which is wrapped just like a failure from close.
        try
        {
            ((Connection) a_connection).close();
        }

        catch (Exception e)
        {
            throw new BISecurityException(e.getLocalizedMessage(), e);
        }
    }

    /**
     * Manual check. It connects through the oci8 driver type with host, port and SID, then prints
     * the class of the returned connection. The host is the system property
     * oracle.dss.connection.hostname (127.0.0.1 when unset).
     */
    public static void main(String[] args)
    {
        MDMPluggableConnectionDriverImpl _driver = new MDMPluggableConnectionDriverImpl();

        try
        {
            Hashtable _table = new Hashtable();

            _table.put("user_name", "xademo");
            _table.put("password", "<password>");
            _table.put("hostname", System.getProperty("oracle.dss.connection.hostname", "127.0.0.1"));
            _table.put("port", "5521");
            _table.put("sid", "bmrel");
            _table.put("jdbctype", "oci8");

            // With no jdbcurl or service entry, connectToDatabase builds a descriptor from
            // hostname, port and sid and prefixes it with jdbc:oracle:oci8:@.
            Object _obj = _driver.connect(_table);

            // Prints the driver's own Connection implementation class.
            System.out.println(_obj.getClass().getName());
        }

        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * Connect to a database.  Try the following:
     * 1. URL
     * 2. service
     * 3. hostname, port, SID, then use jdbc
     */
    private Object connectToDatabase(Hashtable a_properties)
        throws Exception
    {
        Connection l_dbConnect = null;
        OracleDriver m_ora = null;

        String m_user = null;
        String m_password = null;

        try
        {
            m_user = (String) a_properties.get("user_name");
            m_password = (String) a_properties.get("password");

            // Empty strings are rejected as well as nulls, so a DAD with "Password=" fails here
            // with a plain Exception.
            if ((m_user == null) || (m_user.length() == 0) ||
                    (m_password == null) || (m_password.length() == 0))
            {
                throw new Exception(
                    "Schema username or password is null or empty");
            }
            
            // jdbcurl takes precedence; when it is set, the service, hostname, port, sid and
            // jdbctype entries are all ignored.
            if (a_properties.get("jdbcurl") != null)
            {
                String _url = (String) a_properties.get("jdbcurl");

                m_ora = new OracleDriver();
                // Registers a new OracleDriver with DriverManager before getConnection, so a
                // jdbc:oracle URL finds a driver.
                DriverManager.registerDriver(m_ora);
                l_dbConnect = DriverManager.getConnection(_url,
                        m_user, m_password);
            }
            else
            {
                String l_dbConnectString = null;

                // A service string is assigned and tested in one step and is used unchanged as the
                // part after "@".
                if ((l_dbConnectString = (String)a_properties.get("service")) == null)
                {
                    // Host, port and SID are all required; each is inserted through string
                    // concatenation, so any object whose toString gives the right text works.
                    if ((a_properties.get("hostname") == null) ||
                            (a_properties.get("port") == null) ||
                            (a_properties.get("sid") == null))
                    {
                        throw new Exception(
                            "Database connect information not supplied");
                    }
                    else
                    {
                        // Example: hostname db1, port 1521 and sid orcl give
                        // (DESCRIPTION=(ADDRESS=(HOST=db1)(PROTOCOL=tcp)(PORT=1521))(CONNECT_DATA=(SID=orcl))).
                        l_dbConnectString = "(DESCRIPTION=(ADDRESS=(HOST=" +
                        a_properties.get("hostname") + ")" +
                        "(PROTOCOL=tcp)" + "(PORT=" +
                        a_properties.get("port") + "))" +
                        "(CONNECT_DATA=(SID=" +
                        a_properties.get("sid") + ")))";
                    }
                }

                m_ora = new OracleDriver();
                DriverManager.registerDriver(m_ora);

                String _type = (String)a_properties.get("jdbctype");

                // Without jdbctype the thin form jdbc:oracle:thin:@ is used; otherwise the type is
                // placed between the colons, so "oci8" gives jdbc:oracle:oci8:@ followed by the
                // connect string.
                if(_type == null)
                {
                    l_dbConnect = DriverManager.getConnection("jdbc:oracle:thin:@" +
                                l_dbConnectString, m_user, m_password);
                }
                else
                {
                    l_dbConnect = DriverManager.getConnection("jdbc:oracle:" +
                                _type + ":@" +
                                l_dbConnectString, m_user, m_password);
                }
            }

            return l_dbConnect;
        }

        catch (Exception e)
        {
            throw e;
        }
    }
}
