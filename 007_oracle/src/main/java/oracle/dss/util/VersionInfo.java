package oracle.dss.util;

import java.io.InputStream;
import java.util.Properties;

/**
 * VersionInfo allows developers to access component version information.
 * This is implemented via a properties file which exists in the same
 * resource/package with the class that's being checked for version info.
 * The filename is: 'version.txt' and should be in the same dir as the class.
 * When checking for version info, all specified packages/subpackages will be
 * recursively checked for version information until either the info is found or
 * there are no more subpackage recursions left.
 *
 * <P>
 * The way the VersionInfo class knows which component to extract version info
 * for is by either being given a class object, some object who's class is in
 * the component, or the fully qualified package name of the component.
 *
 * <P>
 * The following is a sample of using VersionInfo:
 *
 * <P>
 * <PRE> Properties props = VersionInfo.getProperties(String|Class|Object); </PRE>
 * or
 * <PRE> 
 * String myVal = VersionInfo.getProperty(String|Class|Object, key);
 * if (myVal == null) // could not determine version info
 * { // maybe not found or maybe an exception occured }
 * </PRE>
 *
 */

public class VersionInfo
{
    /**
     * The component build number.
     */
    public static final String BUILD_VERSION= "ComponentBuildVersion"; // $NON-NLS-1$
    
    /**
     * How the component was built.
     */
    public static final String BUILD_MODE= "ComponentBuildMode"; // $NON-NLS-1$
    
    /**
     * The fully qualified package name of the component.
     */
    public static final String PACKAGE_NAME = "RuntimePackageName"; // $NON-NLS-1$
    
    /**
     * This is the full URL to the properties file.
     */
    public static final String SOURCE_URL = "RuntimeURL"; // $NON-NLS-1$
    
    // this is the name of the version info file
    private final static String VERSION_FILENAME= "version.txt"; // $NON-NLS-1$

    /**
     * Returns the installed component properties.
     * This is a properties version of the text in 'version.txt'.
     * @param versionClass the class that's used to find the component
     * @return the component information found
     *
     */
    public static Properties getProperties(Class versionClass)
    {
        // The full class name is used, so the class name itself is the first path segment tried.
        // For oracle.dss.util.VersionInfo, /oracle/dss/util/VersionInfo/version.txt is tried
        // before /oracle/dss/util/version.txt.
        return getProperties(versionClass.getName());
    }

    /**
     * Returns the installed component properties.
     * This is a properties version of the text in 'version.txt'.
     * @param versionObject some object who's class is in the component
     * @return the component information found
     *
     */
    public static Properties getProperties(Object versionObject)
    {
        return getProperties(versionObject.getClass().getName());
    }

    /**
     * Returns the installed component properties.
     * This is a properties version of the text in 'version.txt'.
     * @param versionPackage the fully qualified package name
     * @return the component information found
     *
     */
    public static Properties getProperties(String versionPackage)
    {
        // Dots become slashes to form a resource path, and a fresh Properties receives the file's
        // contents.
        return getProperties(versionPackage.replace('.', '/'), new Properties());
    }

    /**
     * Returns the installed component property.
     * This is a properties version of the text in 'version.txt'.
     * @param versionClass the class that's used to find the component
     * @param key the property to retrieve
     * @return the component information found
     *
     */
    public static String getProperty(Class versionClass, String key)
    {
        String retVal= null;
        Properties _props= getProperties(versionClass);

        if (_props != null)
        {
            // get is used instead of getProperty because SOURCE_URL holds a URL rather than a
            // String, and its text is wanted too.
            retVal= _props.get(key) != null ? _props.get(key).toString() : null;
        }

        return retVal;
    }

    /**
     * Returns the installed component property.
     * This is a properties version of the text in 'version.txt'.
     * @param versionObject some object who's class is in the component
     * @param key the property to retrieve
     * @return the component information found
     *
     */
    public static String getProperty(Object versionObject, String key)
    {
        String retVal= null;
        Properties _props= getProperties(versionObject);

        if (_props != null)
        {
            retVal= _props.get(key) != null ? _props.get(key).toString() : null;
        }

        return retVal;
    }

    /**
     * Returns the installed component property.
     * This is a properties version of the text in 'version.txt'.
     * @param versionPackage the fully qualified package name
     * @param key the property to retrieve
     * @return the component information found
     *
     */
    public static String getProperty(String versionPackage, String key)
    {
        String retVal= null;
        Properties _props= getProperties(versionPackage.replace('.', '/'), new Properties());

        if (_props != null)
        {
            retVal= _props.get(key) != null ? _props.get(key).toString() : null;
        }

        return retVal;
    }

    // a set of subpackages is always recursively looked through to find the
    // component info. will recursively look backwards from the packageName until
    // either the info is found or the packageName is out of subs
    private static Properties getProperties(String packageName, Properties properties)
    {

        try
        {
            // The leading slash resolves the path from the classpath root instead of relative to
            // this class's package.
            String _fullPath= "/" + packageName + "/" + VERSION_FILENAME; // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$
            // load the properties
            InputStream _stream= (versionInfoClass == null ? 
                                  versionInfoClass = loadClass("oracle.dss.util.VersionInfo") : 
                                  versionInfoClass).
                                      getResourceAsStream(_fullPath);
            // did we find a properties file
            if (_stream != null)
            {
                // load the props into properties
                properties.load(_stream);
                // Records the package where the file was actually found, with dots restored; this
                // may be a parent of the one asked for.
                properties.put(PACKAGE_NAME, packageName.replace('/', '.'));
                // get the full URL to the file
                properties.put(SOURCE_URL, (versionInfoClass == null ? 
                                            versionInfoClass = loadClass("oracle.dss.util.VersionInfo") : 
                                            versionInfoClass).getResource(_fullPath));
                // done
                return properties;
            }
            // recursion the subpackage for the version info
            int _lastIndex= packageName.lastIndexOf('/');
            // Stops once no separator is left past index 0, e.g. at oracle, and then returns null.
            if (_lastIndex > 0)
            {
                // Recurses through the public overload, so the parent search starts with a new
                // Properties object.
                return getProperties(packageName.substring(0, _lastIndex));
            }
        }
        catch (Exception _ex)
        {
            // recursion the subpackage for the version info
            int _lastIndex= packageName.lastIndexOf('/');
            if (_lastIndex > 0)
            {
                // Any exception while loading is treated like a missing file, and the parent
                // package is tried instead.
                return getProperties(packageName.substring(0, _lastIndex));
            }
        }

        return null;
    }

    /**
     * Filled lazily on first use by the resource lookups and reused afterwards.
     */
    static Class versionInfoClass;
    
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException cnfe)
        {
            // A missing class becomes an Error, which the catch of Exception in getProperties does
            // not intercept.
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
