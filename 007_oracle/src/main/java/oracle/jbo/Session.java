package oracle.jbo;

import java.util.Hashtable;
import java.util.Locale;

/**
* Session is an interface to the JBO Session context and properties.
 */
public interface Session {
    /** The name to identify the session cookie */
    public static final String JBO_SESSION_COOKIE = "jbo.sessioncookie";

    /** Returns the version.
      * @return the version
      */
    public String getVersion();

    /** Returns the session locale.
      *
      * @return the locale for the session
      */
    public Locale getLocale();
    
    /** Sets the session locale.
      *
      * @param pLocale the locale for the session
      */
    public void setLocale(Locale pLocale);

    /** Returns a list of packages loaded up for the session.
      *
      * @return the list of packages
      */
    public String[] getPackageNames();

    /** Returns a list of application module definitions defined in a package
      *
      * @param pPackageName the fully qualified Java package name
      * @return the list of application module definitons
      */
    public String[] getApplicationModuleDefNames(String pPackageName);

    /** Returns a list of all of the application module definitions defined
      * in all of the packages in the session 
      *
      * @return the list of application module definitions
      */
    public String[] getAllApplicationModuleDefNames();

    /** Returns a list of view definitions defined in a package
      *
      * @param pPackageName the fully qualified Java package name
      * @return the list of view definitons
      */
    public String[] getViewDefNames(String pPackageName);

    /** Returns a list of all of the view definitions defined
      * in all of the packages in the session 
      *
      * @return the list of view definitions
      */
    public String[] getAllViewDefNames();

    /** Returns a list of entity definitions defined in a package
      *
      * @param pPackageName the fully qualified Java package name
      * @return the list of entity definitons
      */
    public String[] getEntityDefNames(String pPackageName);

    /** Returns a list of all of the entity definitions available in the session
      *
      * @return the list of entity definitions
      */
    public String[] getAllEntityDefNames();

    /** Returns a list of entity association definitions defined in a package
      *
      * @param pPackageName the fully qualified Java package name
      * @return the list of entity association definitons
      */
    public String[] getEntityAssociationDefNames(String pPackageName);

    /** Returns a list of all of the entity association definitions in the session
      *
      * @return the list of entity association  definitions
      */
    public String[] getAllEntityAssociationDefNames();

    /** Returns a list of view link definitions defined in a package
      *
      * @param pPackageName the fully qualified Java package name
      * @return the list of view link definitons
      */
    public String[] getViewLinkDefNames(String pPackageName);

    /** Returns a list of all of the view link definitions in the session
      *
      * @return the list of view link  definitions
      */
    public String[] getAllViewLinkDefNames();

    /** Loads the specified package in the session.
      *
      * @param pPackageName the fully qualified Java package name
      */
    public void loadPackage(String pPackageName);

    /** 
     * Returns the environment properties defined for this session
     */
    public Hashtable getEnvironment();
    
    
    /** 
     * Returns the locale context object for the session.
     */
    public LocaleContext getLocaleContext();
}
