/*
 * Reads runtime settings from three places: an environment Hashtable passed in by the caller,
 * MOMProperties, and JVM system properties. Most getters look up one key in the environment and
 * fall back to a class default when the table is null or the entry is missing or empty. The local
 * host name and runtime id are computed once, cached in static fields, and compared against the
 * environment by isSameHost and isSameVM. Other helpers probe the hosting JVM, load a properties
 * resource once under JServer, and copy data between the com.sun.java.util.collections classes and
 * their java.util counterparts.
 */
package oracle.jbo.common;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.HashMap;
import com.sun.java.util.collections.Iterator;

import java.applet.Applet;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import oracle.jbo.PersistenceException;
import oracle.jbo.Version;

public class JboEnvUtil
{
    /**
     * Keys read directly from the environment Hashtable by the getters below; other keys come from
     * PropertyMetadata.
     */
    public static String USE_CLIENT_SERVICE      = "UseClientService";
    public static String APPLICATION_NAME        = "ApplicationName";
    public static String JVM_ID                  = "RuntimeId";
    public static String ORACLE_SID              = "Sid";
    public static String IAS_EM_DIAGNOSTIC_DELIM = ",";

    public static int DEFAULT_CONNECTION_MODE  = 2;
    public static int NULL_CONNECTION_MODE  = -1;
    public static boolean DEFAULT_USE_CLIENT_SERVICE  = true;

    public static String DEFAULT_APPLICATION_NAME  = "";
    /**
     * Kept as a String so it goes through getInteger like a port given as a String, which yields
     * -1.
     */
    private static String DEFAULT_CONNECTION_PORT  = "-1";
    public static String DEFAULT_ORACLE_SID  = "ORCL";

    /**
     * Caches for getDefaultHost and getDefaultRuntimeId; each stays null until its first
     * successful computation.
     */
    private static String mDefaultHost = null;
    private static String mDefaultRuntimeId = null;
    public static String SESSION_ID              = "SessionId";
    /**
     * Counter behind getDefaultSessionId; it only grows for the life of the class.
     */
    private static int mSessionId = 0;

    public static String getDeployPlatform(Hashtable env)
    {
        if (env != null)
        {
            return (String) env.get(PropertyMetadata.DEPLOY_PLATFORM.pName);
        }
        else
        {
            return null;
        }
    }

    public static boolean isClient(Hashtable env) 
    {
        // True for any deploy platform other than exactly "LOCAL"; the comparison is
        // case-sensitive.
        return  (! getDeployPlatform(env).equals("LOCAL"));
    }

    public static boolean isApplet()
    {
        if (inJServer()) return false;
        // Starts as true and is cleared only if reading a system property succeeds, so an
        // exception from the read is what marks an applet.
        boolean result = true;
        try
        {
            System.getProperty("jbo.test.property");
            result = false;
        }
        catch (Exception ex)
        {
            // applet cannot get system property
        }
        return result;
    }


    public static String getProperty(String name) 
    {  
        return getProperty(name, null);  
    }

    public static String getProperty(String name, String defValue) 
    {  
        String value = null;

        // MOMProperties is consulted first, and system properties are read only when it yields
        // null.
        value = MOMProperties.getProperty(name, defValue);
        if (value == null)
        {
            try
            {
                // A failed read, such as a security exception, leaves the value null rather than
                // propagating.
                value = System.getProperty(name, defValue);
            }
            catch (Exception ex)
            {
                value = null;  // for safety
            }
            if (value != null)
            {
                if (Diagnostic.isOn())  
                {
                    Diagnostic.println("WARNING: accessed system property for " 
                + name + "= '" + value + "'");
                }
            }
        }

        // The literal string "null" from either source is treated as an absent value.
        if (value != null && value.equals("null"))  
        {
            value = null;
        }
        
        return value; 
    }

    public static boolean getPropertyAsBoolean(String property, boolean defaultValue)
    {
            boolean result = defaultValue;
        try
        {
            String str = getProperty(property);
            if (str != null)
            {
                // Matching ignores case, so "True" or "FALSE" count, while any other text such as
                // "yes" keeps defaultValue.
                if (str.toUpperCase().equals("TRUE"))
                {
                    result = true;
                }
                else if (str.toUpperCase().equals("FALSE"))
                {
                    result = false;
                }
            }
        }
        catch (Exception ex) {}
        return result;
    }

    public static int getPropertyAsInt(String property, int defaultValue)
    {
        // A missing property returns defaultValue, but a non-numeric value makes Integer.parseInt
        // inside getInteger throw NumberFormatException, which is not caught here.
        Integer str = getInteger(getProperty(property));
        if (str != null)
            return str.intValue();
        return defaultValue;
    }
    
    public static String getDefaultHost()
    {
        if (mDefaultHost == null)
        {
            try
            {
                // The host name is upper-cased before caching; if the lookup fails the cache stays
                // null and the next call tries again.
                mDefaultHost = InetAddress.getLocalHost().getHostName().toUpperCase();
            }
            catch (Exception ex) {}
        }
        return mDefaultHost;
    }

    public static String getHostName(Hashtable env)
    {
        String hostName = null;

        if (env != null)
        {
            hostName = (String) env.get(PropertyMetadata.HOST_NAME.pName);
        }

        return hostName;
    }

    public static String getDefaultRuntimeId()
    {
        if (mDefaultRuntimeId == null)
        {
            // Uses the default string form of the Runtime singleton, and caching keeps the same
            // string for the rest of this JVM's life.
            mDefaultRuntimeId = "" + Runtime.getRuntime();
        }
        return mDefaultRuntimeId;
    }
    
    public static String getRuntimeId(Hashtable env)
    {
        if (env == null)
            return getDefaultRuntimeId();
        String runtimeId = (String)env.get(JVM_ID);
        if (isEmptyString(runtimeId))
        {
            return getDefaultRuntimeId();
        }
        return runtimeId;
    }
    

    public static int getConnectionMode(Hashtable env)
    {
        if  (env == null) return DEFAULT_CONNECTION_MODE;
        Integer connectionMode = getInteger(env.get(PropertyMetadata.CONNECTION_MODE.pName));
        if (connectionMode == null)
            return DEFAULT_CONNECTION_MODE;
        return connectionMode.intValue();
    }

    public static String getDefaultSessionId()
    {
        // Each call returns a new name from the post-incremented counter, for example "Session0"
        // and then "Session1".
        return new String("Session" + mSessionId++);
    }   

    public static String getSessionId(Hashtable env)
    {
        if (env == null)
            return getDefaultSessionId();
        String sessionId = (String)env.get(SESSION_ID);
        if (isEmptyString(sessionId))
        {
            return getDefaultSessionId();
        }
        return sessionId;
    }

    public static boolean getUseClientService(Hashtable env)
    {
        if  (env == null) return DEFAULT_USE_CLIENT_SERVICE;
        String useClientService = (String)env.get(USE_CLIENT_SERVICE);
        if (isEmptyString(useClientService))
        {
            return DEFAULT_USE_CLIENT_SERVICE;
        }

        boolean bval = true;
        // Only these four exact spellings turn the flag off, so "False" or "No" still return true.
        if (useClientService.equals("false") ||
            useClientService.equals("FALSE") ||
            useClientService.equals("no") ||
            useClientService.equals("NO"))
        {
            bval = false;
        }
        return bval;
    }


    public static int getConnectionPort(Hashtable env)
    {
        // With no environment or no port entry the result is -1.
        if  (env == null) return  getInteger(DEFAULT_CONNECTION_PORT);
        Object port = env.get(PropertyMetadata.CONNECTION_PORT.pName);
        if (port == null)
            return getInteger(DEFAULT_CONNECTION_PORT);
        // An Integer is used as is; a String is parsed, and an empty String also gives -1.
        if (port instanceof Integer) return ((Integer)port).intValue();
        if (port instanceof String)
        {
            String portStr = (String)port;
            if (portStr.length() <= 0) portStr = DEFAULT_CONNECTION_PORT;
            return getInteger(portStr);
        }
        // Any other value type is rejected, with its class name and value in the message.
        throw new IllegalArgumentException(
            port.getClass().getName()+":"+port 
        );
    }

    public static String getApplicationName(Hashtable env)
    {
        if  (env == null)  return DEFAULT_APPLICATION_NAME;
        String name = (String)env.get(APPLICATION_NAME);
        if (isEmptyString(name))
        {
            return DEFAULT_APPLICATION_NAME;
        }
        return name;
    }

    public static boolean isSameHost(Hashtable env)
    {
        // Compares the environment's host name with the cached, upper-cased local host name using
        // a case-sensitive equals.
        return  getHostName(env).equals(getDefaultHost());
    }

    public static boolean isSameVM(Hashtable env)
    {
        // Requires both the same host and the same runtime id, where an environment without its
        // own id falls back to this JVM's id.
        return  isSameHost(env) && (getRuntimeId(env).equals(getDefaultRuntimeId()));
    }

    public static Applet getApplet(Hashtable env)
    {
        Object obj = env.get("java.naming.applet");
        // Returns the applet stored under the JNDI "java.naming.applet" key, or null if the entry
        // is absent or of another type.
        if (obj != null && obj instanceof Applet)
        {
            return (Applet) obj;
        }
        return null;
    }

    public static String getApplicationPath(Hashtable env)
    {
        String appPath = (String) env.get(PropertyMetadata.APPLICATION_PATH.pName);
        if (isEmptyString(appPath))
        {
            // An absent or empty path is replaced by the default recorded in PropertyMetadata.
            return PropertyMetadata.APPLICATION_PATH.pDefault;
        }
        return appPath;
    }

    public static String getOracleSid(Hashtable env)
    {
        String oracleSid = (String) env.get(ORACLE_SID);
        if (isEmptyString(oracleSid))
        {
            return DEFAULT_ORACLE_SID;
        }
        return oracleSid;
    }

    public static boolean inJServer() 
    { 
        try
        {
            // The JServer is detected by the presence of the oracle.jserver.version system
            // property; any error while reading it counts as not in the JServer.
            return (System.getProperty("oracle.jserver.version") != null);
        }
        catch (Throwable e) 
        {
            return false;
        }
    }

    public static boolean inOC4J()
    {
        try
        {
            // Boolean.getBoolean is true only when the system property exists and equals "true"
            // ignoring case.
            return Boolean.getBoolean("jbo.server.in_oc4j");
        }
        catch (Throwable e)
        {
            return false;
        }
    }

    public static boolean isEmptyString(String str)
    {
        return (str == null || str.equals(""));
    }

    public static Integer getInteger(Object obj)
    {
        Integer result = null;
        // Integers pass through and Strings are parsed, which throws NumberFormatException on
        // non-numeric text; null and every other type give null.
        if (obj instanceof Integer)
        {
            result = (Integer) obj;
        }
        else if (obj instanceof String)
        {
            result = new Integer(Integer.parseInt((String) obj));
        }
        return result;
    }

    public static boolean inJava12()
    {
        try
        {
            String version = System.getProperty("java.version");
            if (version != null)
            {
                // Matches version strings that begin with "1.2" or "1.3", for example "1.3.1" but
                // not "1.4.0".
                return (version.startsWith("1.2") || version.startsWith("1.3"));
            }
        }
        catch (Throwable e)
        {
            return false;
        }
        return false;
    }

    private static boolean permissionsChecked = false;

    public static void checkJServerPermissions()
    {
        // The flag is set before any work, so the check runs at most once, even if the first run
        // throws.
        if (permissionsChecked) return;
        permissionsChecked = true;
        if (inJServer())
        {
            Properties newProps = new Properties();
            final InputStream stream;
            try
            {
                // A ClassNotFoundException is rethrown unchanged through sneakyThrow, so it
                // escapes as a checked exception that the method does not declare.
                stream = Class.forName("oracle.jbo.common.PropertyManager").getResourceAsStream("/oracle/jbo/BC4J.properties");
            }
            catch (ClassNotFoundException ex)
            {
                // propagate unchecked, the method declares no exceptions
                throw sneakyThrow(ex);
            }
            
            if (stream != null)
            {
                try
                {
                    newProps.load(stream);
                    stream.close();
                }
                catch (IOException e)
                {
                    // A read failure is reported as a PersistenceException naming the resource,
                    // with the IOException attached as a detail.
                    PersistenceException ex = new PersistenceException("26026",
                                                        new Object[] {"/oracle/jbo/BC4J.properties"});
                    ex.addToDetails(e);
                    if (Diagnostic.isOn())
                    {
                        Diagnostic.println("PropertyManager: Error loading properties from "+"/oracle/jbo/BC4J.properties");
                        Diagnostic.println("Exception class is "+e.getClass().getName());
                        Diagnostic.printStackTrace(ex);
                    }
                    throw ex;
                }
            }
            
        }
    }

    public static Vector convertArrayListToVector(ArrayList al)
    {
        // Null input gives null; otherwise elements are copied in index order.
        if (al == null) return null;
        Vector result = new Vector(al.size());
        for (int i = 0; i < al.size(); i++)
        {
            result.addElement(al.get(i));
        }
        return result;
    }
    
    public static ArrayList convertVectorToArrayList(Vector v)
    {
        if (v == null) return null;
        ArrayList result = new ArrayList(v.size());
        for (int i = 0; i < v.size(); i++)
        {
            result.add(v.elementAt(i));
        }
        return result;
    }

    public static Hashtable convertHashMapToHashTable(HashMap map)
    {
        if (map == null)
            return null;
        int size = map.size();

        if (size == 0)
        {
            // An empty map still gets an initial capacity of 1.
            size = 1;
        }
            
        Hashtable result = new Hashtable(size);
        Iterator iter = map.keySet().iterator();
        while (iter.hasNext())
        {
            Object key = iter.next();
            // Hashtable refuses null keys and values, so a HashMap entry holding null makes put
            // throw NullPointerException.
            result.put(key, map.get(key));
        }
        return result;
    }
    public static HashMap convertHashTableToHashMap(Hashtable table)
    {
        if (table == null)
            return null;
        HashMap result = new HashMap(table.size());
        Enumeration en = table.keys();
        while (en.hasMoreElements())
        {
            Object key = en.nextElement();
            result.put(key, table.get(key));
        }
        return result;
    }
    
    public static void setSizeInArrayList(ArrayList al, int newsize)
    {
        // Growing pads the list with nulls; for example, size 3 to 5 adds two nulls, and size 3 to
        // 1 removes indices 2 and then 1.
        if (newsize > al.size())
        {
            for (int i = al.size(); i < newsize; i++)
                al.add(null);
        }
        else
        {
            // Removal runs from the end so that remaining indices do not shift during the loop.
            for (int i = al.size()-1; i >= newsize; i--)
                al.remove(i);
        }
    }

    public static boolean isUsing32IDE()  
    {  
        return Version.isUsing32IDE();
    } 
    public static boolean useDefaultContext(Hashtable ctx)
    {
        boolean result = false;
        // Accepts a Boolean or a String such as "TRUE" (parsed ignoring case); an absent key or
        // any other type gives false.
        Object obj = ctx.get("jbo.jndi.use_default_context");
        if (obj instanceof Boolean)
            result = ((Boolean) obj).booleanValue();
        else if (obj instanceof String)
        {
            result = Boolean.valueOf((String) obj).booleanValue();
        }
        return result;
    }

    /**
     * T is inferred as RuntimeException at the call site, so the unchecked cast lets a checked
     * exception pass the compiler; the return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
