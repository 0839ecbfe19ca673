/*
 * Resolves the runtime settings for a session by merging, for every known property, values from
 * the caller's client environment, applet parameters, system properties, a properties file in the
 * working directory and three classpath resources, and falls back to each property's default. The
 * system, file and resource sources are read once under a lock and cached in static fields. Each
 * loadProperties call clones those caches and hands the clones, with the client environment, to
 * loadProperty once per metadata entry. loadProperty strips each recognized key from its sources,
 * so afterwards leftover client keys are copied into the session table and leftover file and
 * resource keys are logged as unused. Each resolved non-empty value goes, by its owner, to the
 * session table, MOMProperties or DiagnosticFactory.
 */
package oracle.jbo.common;

import java.applet.Applet;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import oracle.jbo.PersistenceException;

/**
 *  This class is used to load the various property values from the
 *  various resources: system, applet parameter, etc.
 */
public class PropertyManager {
  
  /**
   * Resource paths start with a slash, so getResourceAsStream resolves them from the classpath
   * root rather than relative to this class's package.
   */
  public static final String     JBOSERVER_PROPERTIES_RESOURCE =
    "/oracle/jbo/server/jboserver.properties";
  public static final String     DIAGNOSTIC_PROPERTIES_RESOURCE =
    "/oracle/jbo/common/Diagnostic.properties";
  /**
   * A relative name, so it is opened against the process working directory; it also serves as the
   * target of the read-permission check and as the label in messages.
   */
  public static final String     BC4J_PROPERTIES_FILE = "BC4J.properties";
  public static final String     BC4J_PROPERTIES_RESOURCE =
    "/oracle/jbo/BC4J.properties";

  /**
   * Static caches filled inside the synchronized block in loadProperties. Each is left null when
   * its source is denied, absent or empty, so later lookups and clones simply skip it.
   */
  private static Properties      mBc4jFileProperties = null;
  private static Properties      mBc4jResourceProperties = null;
  private static Properties      mJboServerResourceProperties = null;
  private static Properties      mDiagnosticResourceProperties = null;
  private static Properties      mSystemProperties = null;
  /**
   * Taken from the client environment on the first successful load only; later calls reuse it even
   * if their client environments carry a different applet or none.
   */
  private static Applet          mTheApplet  = null;

  /**
   * Set only after every source has loaded without throwing, so a failure part-way leaves it false
   * and the next call retries the whole load.
   */
  private static boolean         mIsStaticPropertiesLoaded = false;
  private static final Object    mLock       = new Object();
  
  /**
   *  Prints out info about the system properties.
   */
  public static void main(String[] a) {
    System.out.println(
      "---------------------------------------------------------------");
    System.out.println(" Business Components for Java - System Properties ");
    System.out.println(
      "---------------------------------------------------------------");
    // The printed order is informational text only; the order actually applied is the sequence of
    // checks in loadProperty.
    System.out.println("  Properties loaded from following sources, in order: ");
    System.out.println("  1. Client environment ");
    System.out.println("  2. Applet tags ");
    System.out.println("  3. -D flags (appear in System.properties) ");
    System.out.println("  4. bc4j.properties file (in current directory) ");
    System.out.println("  5. " + BC4J_PROPERTIES_RESOURCE + " resource ");
    System.out.println("  6. /oracle/jbo/commom.jboserver.properties resource ");
    System.out.println("  7. /oracle/jbo/common.Diagnostic.properties resource ");
    System.out.println("  8. System defined default ");
    System.out.println(
      "---------------------------------------------------------------");

    // List the properties.
    PropertyMetadata.listProperties(System.out);

    System.out.println(
      "---------------------------------------------------------------");
  }

  /**
   *  Session properties cannot be set dynamically; always throws.
   */
  public static void setProperty(Object env, PropertyMetadata prop_meta_data,
                                 Object prop_value) {
    // Throws for every argument combination; settings can only come from the sources read by
    // loadProperties.
    throw new RuntimeException("BC4J runtime properties cannot be set dynamically");
  }
  
  /**
   * Read once when the class initializes, so a security manager installed later is not consulted
   * by the checks below.
   */
  private static SecurityManager securityManager = System.getSecurityManager();

  
  /**
   *  Loads the properties in from the indicated resources.
   */
  public static Hashtable loadProperties(Hashtable clientEnv) {
    JboEnvUtil.checkJServerPermissions();
    Hashtable sessionEnv;

    // Create the session environment to contain the property settings
    // for the session.
    sessionEnv = new Hashtable(20);

    // Now load up the static properties, if not already done
    try {
    // Serializes the one-time load so concurrent first callers do not each fill the static caches.
    synchronized (mLock) {
      if (!mIsStaticPropertiesLoaded) {
        if (Diagnostic.isOn())
          Diagnostic.println("Propertymanager: searching for file and system based properties");
        try {
           // A null client environment raises NullPointerException and a non-Applet value raises
           // ClassCastException; both are caught below, leaving no applet.
           mTheApplet = (Applet) clientEnv.get(javax.naming.Context.APPLET);
        } catch (Throwable ate) {
           if (Diagnostic.isOn())
             Diagnostic.println("WARNING: client environment contained a bad applet instance tag");
           mTheApplet = null;
        }

        // Load the System properties,
        // skipped if the security manager denies access
        boolean sysPropertyAllowed = false;
        // A denied check throws SecurityException, which is swallowed so the flag stays false and
        // system properties are silently skipped.
        try {
          if (securityManager != null)
           securityManager.checkPropertiesAccess();
      
          sysPropertyAllowed = true;
        }
        catch (Throwable th) {
        }
        
        mSystemProperties = null;
        if (sysPropertyAllowed) {
          try {
            // Unlike a denied permission, a failure here is fatal: it is wrapped with its error
            // code and rethrown, and the loaded flag stays false.
            mSystemProperties = System.getProperties();
          } catch (Throwable se) {
            PersistenceException pe =
              new PersistenceException(mPropertyErrorGettingProperties,null);
            pe.addToDetails(se);
              if (Diagnostic.isOn()) {
                Diagnostic.println("PropertyManager: Error getting System.getProperties");
                Diagnostic.println("Exception class is "+se.getClass().getName());
                Diagnostic.printStackTrace(pe);
              }
            throw pe;
          }
        }

        mBc4jFileProperties = new Properties();
        boolean bc4jFileAllowed = false;
        // A denied read permission skips the file silently, leaving the cache empty and then null.
        try {
          if (securityManager != null)
            securityManager.checkRead(BC4J_PROPERTIES_FILE);
      
          bc4jFileAllowed = true;
        }
        catch (Throwable fs) {
        }
        
        if (bc4jFileAllowed) {
          // Load the Bc4j.properties file properties - from the current directory
          try {
            // A missing file raises FileNotFoundException, an IOException, and is ignored. Any
            // other exception from opening or parsing is wrapped with the file name and rethrown.
            InputStream is = new FileInputStream("BC4J.properties");
            if (is != null) {
              mBc4jFileProperties.load(is);
              is.close();
            }
            }catch (IOException e) {
              // A missing or unreadable file is ignored.
            } catch (Exception e1) {
              PersistenceException pe =
                new PersistenceException(mPropertyErrorLoadingFile,new Object[]
                                         {BC4J_PROPERTIES_FILE});
              pe.addToDetails(e1);
              if (Diagnostic.isOn()) {
                Diagnostic.println("PropertyManager: Error loading properties from "
                                   + BC4J_PROPERTIES_FILE );
                Diagnostic.println("Exception class is "+e1.getClass().getName());
                Diagnostic.printStackTrace( pe );
              }
              throw pe;
            }
        }
        // Nulling an empty table lets loadProperty skip this source and lets loadProperties skip
        // cloning it.
        if (mBc4jFileProperties.isEmpty()) {
          // Set to null for optimization on property lookup.
          mBc4jFileProperties = null;
        }

        // Load the BC4J.properties resource properties
        mBc4jResourceProperties = new Properties();
        // getResourceAsStream returns null when the resource is not on the classpath, so an absent
        // resource just leaves the table empty; only a read failure is fatal.
        InputStream bc4jIs =
          Class.forName("oracle.jbo.common.PropertyManager").getResourceAsStream(BC4J_PROPERTIES_RESOURCE);
        if (bc4jIs != null) {
          try {
            mBc4jResourceProperties.load(bc4jIs);
            bc4jIs.close();
          } catch (IOException ioe) {
            PersistenceException pe =
              new PersistenceException(mPropertyErrorLoadingFile,new Object[]
                                       {BC4J_PROPERTIES_RESOURCE});
            pe.addToDetails(ioe);
            if (Diagnostic.isOn()) {
              Diagnostic.println("PropertyManager: Error loading properties" +
                                 " from " + BC4J_PROPERTIES_RESOURCE);
              Diagnostic.println("Exception class is "+ioe.getClass().getName());
              Diagnostic.printStackTrace( pe );
            }
            throw pe;
          }
        }
        if (mBc4jResourceProperties.isEmpty())
          // Set to null for optimization on property lookup.
          mBc4jResourceProperties = null;

        // Load the jboServer.properties resource properties
        mJboServerResourceProperties = new Properties();
        // Same pattern as the resource above: absent means empty, and a read error is wrapped with
        // the resource path and rethrown.
        InputStream hardIs =
          Class.forName("oracle.jbo.common.PropertyManager").getResourceAsStream(JBOSERVER_PROPERTIES_RESOURCE);
        if (hardIs != null) {
          try {
            mJboServerResourceProperties.load(hardIs);
            hardIs.close();
          } catch (IOException ioe) {
            PersistenceException pe =
              new PersistenceException(mPropertyErrorLoadingFile,new Object[]
                                       {JBOSERVER_PROPERTIES_RESOURCE});
            pe.addToDetails(ioe);
            if (Diagnostic.isOn()) {
              Diagnostic.println("PropertyManager: Error loading properties" +
                                 " from " + JBOSERVER_PROPERTIES_RESOURCE);
              Diagnostic.println("Exception class is "+ioe.getClass().getName());
              Diagnostic.printStackTrace( pe );
            }
            throw pe;
          }
        }
        if (mJboServerResourceProperties.isEmpty())
          // Set to null for optimization on property lookup.
          mJboServerResourceProperties = null;

        // Load the diagnostic.properties resource properties
        mDiagnosticResourceProperties = new Properties();
        // Same pattern for the last resource, which is also the lowest-priority file-based source
        // in loadProperty.
        InputStream diagIs =
          Class.forName("oracle.jbo.common.PropertyManager").getResourceAsStream(DIAGNOSTIC_PROPERTIES_RESOURCE);
        if (diagIs != null) {
          try {
            mDiagnosticResourceProperties.load(diagIs);
            diagIs.close();
          } catch (IOException ioe) {
            PersistenceException pe =
              new PersistenceException(mPropertyErrorLoadingFile,new Object[]
                                       {DIAGNOSTIC_PROPERTIES_RESOURCE});
            pe.addToDetails(ioe);
            if (Diagnostic.isOn())
            {
              Diagnostic.println("PropertyManager: Error loading properties" +
                                 " from " + DIAGNOSTIC_PROPERTIES_RESOURCE);
              Diagnostic.println("Exception class is "+ioe.getClass().getName());
              Diagnostic.printStackTrace( pe );
            }
            throw pe;
          }
        }
        if (mDiagnosticResourceProperties.isEmpty())
          // Set to null for optimization on property lookup.
          mDiagnosticResourceProperties = null;
          
        // Set last, only after every source loaded, so any earlier throw leaves the caches to be
        // rebuilt on the next call.
        mIsStaticPropertiesLoaded = true;
      } 
      else
        if (Diagnostic.isOn())
          Diagnostic.println("Propertymanager: skipping reload of file and system based properties");
    }  // end synchronized block
    } catch (ClassNotFoundException cnfe) {
      // Rethrows Class.forName's checked ClassNotFoundException unchanged, without wrapping it or
      // declaring it on this method.
      throw sneakyThrow(cnfe);
    }

    if (Diagnostic.isOn()) {
      Diagnostic.println("{{ begin Loading BC4J properties ");
      Diagnostic.println("-----------------------------------------------------------");
    }

    // Each call works on clones because loadProperty removes keys from the tables it is given; the
    // cached tables keep every key for later calls.
    Properties systemProperties = null;
    Properties bc4jFileProperties = null;
    Properties bc4jResourceProperties = null;
    Properties jboServerResourceProperties = null;
    Properties diagnosticResourceProperties = null;

    // Make safe local copies of the item.
    if (mSystemProperties != null)
      systemProperties = (Properties) mSystemProperties.clone();
    if (mBc4jFileProperties != null)
      bc4jFileProperties = (Properties) mBc4jFileProperties.clone();
    if (mBc4jResourceProperties != null)
      bc4jResourceProperties =
        (Properties) mBc4jResourceProperties.clone();
    if (mJboServerResourceProperties != null)
      jboServerResourceProperties =
        (Properties) mJboServerResourceProperties.clone();
    if (mDiagnosticResourceProperties != null)
      diagnosticResourceProperties =
        (Properties) mDiagnosticResourceProperties.clone();

    // Now load the session properties

    Enumeration props = PropertyMetadata.elements();
    // Each loadProperty call also removes its property name from clientEnv, so by the end of this
    // loop only unrecognized client keys remain.
    while (props.hasMoreElements()) {
      PropertyMetadata pmd = (PropertyMetadata) props.nextElement();
      loadProperty(pmd, sessionEnv, clientEnv, mTheApplet,systemProperties, 
                   bc4jFileProperties,bc4jResourceProperties,
                   jboServerResourceProperties,diagnosticResourceProperties);
    }
    
    // Move over all the other items that where specified in the client
    // properties.
    
    Enumeration enum1 = (clientEnv != null) ? clientEnv.keys() : new Hashtable().keys();
    // Keys must be Strings or the cast throws. After the metadata loop, these are client entries
    // that no metadata names.
    while (enum1.hasMoreElements()) {
      // extract the next key and its value from the client properties
      String key = (String) enum1.nextElement();
      Object keyValue = clientEnv.get(key);

      // the applet property is copied without being reported
      if (!key.equals(javax.naming.Context.APPLET) && Diagnostic.isOn())
        Diagnostic.println("Copying unknown Client property (" + key +
                          "='" + keyValue + "') to session");

      // Unrecognized values are stored as the original objects, whereas recognized client values
      // were converted with toString in loadProperty.
      sessionEnv.put(key, keyValue);
    }
 
    // What is left in each clone is every key that no metadata entry removed, such as a misspelled
    // property name.
    reportUnusedProperties(bc4jFileProperties,BC4J_PROPERTIES_FILE +" file");
    reportUnusedProperties(bc4jResourceProperties,BC4J_PROPERTIES_RESOURCE +" resource");
    reportUnusedProperties(jboServerResourceProperties,
                           JBOSERVER_PROPERTIES_RESOURCE +" resource");
    reportUnusedProperties(diagnosticResourceProperties,
                           DIAGNOSTIC_PROPERTIES_RESOURCE +" resource");

    if (Diagnostic.isOn()) {
      Diagnostic.println("}} finished loading BC4J properties ");
      Diagnostic.println("-----------------------------------------------------------");
    }
    // Runs on every call, including calls that skipped the static load.
    Diagnostic.init("Properties (re)loaded");
    return sessionEnv;
  }
 
  /**
   * Resolves one property by checking sources from highest to lowest priority and keeping the
   * first non-null value. For example, with no client entry and no applet but a system property
   * jbo.x=1, the client check misses and still removes the key, the system check finds "1" with
   * source "System Property", and the file and resource tables still lose jbo.x so it is not
   * reported as unused. The non-empty value is then routed by the metadata's owner.
   */
  public static void loadProperty(PropertyMetadata pmd,Hashtable sessionEnv,
                                   Hashtable clientEnv,Applet theApplet, 
                                   Properties systemProperties,
                                   Properties bc4jFileProperties,
                                   Properties bc4jResourceProperties,
                                   Properties jboServerResourceProperties,
                                   Properties  diagnosticResourceProperties) {
    // Note: Both Applet tags and Client properties are stored in the client
    // environment and there is no way to tell where they came from,
    // for this reason, client environment properties always take
    // priority over other settings.

    // Recognized properties are removed from the client env so that only
    // unrecognized ones are copied over to the session Hashtable.

    String pValue = null;
    String pSource = null;

    // First check client properties
    if ((pValue == null) && (clientEnv != null)) {
      Object obj = clientEnv.get(pmd.pName);

      if (obj != null) {
        pSource = "Client Environment";
        pValue = obj.toString();
      }
      // This removes the key from the caller's own Hashtable, whether or not a value was found
      // there.
      if (clientEnv != null)
        clientEnv.remove( pmd.pName );
    }

    // Next check applet properties
    if ((pValue == null) && (theApplet != null)) {
      try {
        // An exception from getParameter is logged and swallowed, leaving pValue null so the
        // lower-priority sources are still tried.
        pValue = theApplet.getParameter(pmd.pName);
      } catch (Exception e10) {
        if (Diagnostic.isOn())
          Diagnostic.println("WARNING: Applet threw exception '" +
                             e10.getMessage() +
                             "' whilst getting parameter - ignoring");
      }
      if (pValue != null)
        pSource = "Applet PARAM Tag";
    }

    // Next check system properties
    if ((pValue == null) && (systemProperties != null) 
        && (theApplet == null) ) // don't read system properties for applets
    {
      // Skipped whenever an applet is present, even if neither earlier source produced a value.
      pValue = systemProperties.getProperty(pmd.pName);
      if (pValue != null)
        pSource = "System Property";
    }

    // Now check the bc4j.properties file properties
    if ((pValue == null) && (bc4jFileProperties != null)) {
      pValue = bc4jFileProperties.getProperty(pmd.pName);
      if (pValue != null)
        pSource = BC4J_PROPERTIES_FILE +" file";
    }
    // Removal happens even when a higher source already supplied the value, so a shadowed key is
    // not later reported as unused.
    if (bc4jFileProperties != null)
      bc4jFileProperties.remove(pmd.pName);
    
    // Now check the BC4J.properties resource properties
    if ((pValue == null) && (bc4jResourceProperties != null)) {
      pValue = bc4jResourceProperties.getProperty(pmd.pName);
      if (pValue != null)
        pSource = BC4J_PROPERTIES_RESOURCE +" resource";
    }
    if (bc4jResourceProperties != null)
      bc4jResourceProperties.remove(pmd.pName);
    
    // Now check the jboserver.properties resource properties
    if ((pValue == null) && (jboServerResourceProperties != null)) {
      pValue = jboServerResourceProperties.getProperty(pmd.pName);
      if (pValue != null)
        pSource = JBOSERVER_PROPERTIES_RESOURCE +" resource";
    }
    if (jboServerResourceProperties != null)
      jboServerResourceProperties.remove(pmd.pName);
    
    // Now check the diagnostic.properties resource properties
    if ((pValue == null) && (diagnosticResourceProperties != null)) {
      pValue = diagnosticResourceProperties.getProperty(pmd.pName);
      if (pValue != null)
        pSource = DIAGNOSTIC_PROPERTIES_RESOURCE +" resource";
    }
    if (diagnosticResourceProperties != null)
      diagnosticResourceProperties.remove(pmd.pName);
    
    // Finally check the default properties
    if (pValue == null) {
      // The default itself may be null, which the next check replaces.
      pValue = pmd.pDefault;
      if (pValue != null)
        pSource = "System Default";
    }

    // Final check, make sure that pValue is not null
    if (pValue == null) {
      if (Diagnostic.isOn())
        Diagnostic.println("WARNING: Property " + pmd.pName + "set to null");
      pValue = "";        // don't pass nulls around
    }

    // An empty value is never stored. An owner other than the three handled ones throws, which
    // aborts the whole loadProperties call.
    if (!JboEnvUtil.isEmptyString(pValue)) {
      // Now we have found the property, place it in its destination.
      if (pmd.pOwner.equals(Owner.MOM))
        MOMProperties.setProperty(pmd.pName, pValue);
      else {
        if (pmd.pOwner.equals(Owner.SESSION))
          sessionEnv.put(pmd.pName, pValue);
        else {
          if (pmd.pOwner.equals(Owner.DIAGNOSTIC))
            DiagnosticFactory.setProperty(pmd.pName, pValue);
          else
            throw new RuntimeException("Error: bad property metadata: Property '"
                                       + pmd + "' has owner="+pmd.pOwner);
        }
      }

      // Logged only when the debug-output setting exists, is not "silent" in any letter case, and
      // diagnostics are on.
      String outputType = DiagnosticFactory.getProperty("jbo.debugoutput");
      if ((outputType != null) && 
          !outputType.equalsIgnoreCase("silent") && 
          Diagnostic.isOn())
      {
        Diagnostic.println(new StringBuffer(128).append("BC4J Property ").append(pmd).
                           append("='").append(pValue).append("' -->(").
                           append(pmd.pOwner).append(") from ").
                           append(pSource).toString());
      }
    } // end pvalue not empty
    else
    {
      // Nothing is stored for this property; only a diagnostic line is written.
      if (Diagnostic.isOn())
        Diagnostic.println("Skipping empty Property " + pmd.pName + " from " +
                           pSource);
    }
  }
  
  /**
   * Used for all four file and resource tables despite the parameter name. At this point each key
   * left in the table was never claimed by any metadata entry.
   */
  private static void reportUnusedProperties(Properties bc4jFileProperties,String source)
  {
    if ((bc4jFileProperties == null) || (bc4jFileProperties.isEmpty()))
      return;
      
    for (Enumeration e=bc4jFileProperties.keys(); e.hasMoreElements(); ) {
      String name = e.nextElement().toString();
      String pvalue = bc4jFileProperties.getProperty(name);
      if (Diagnostic.isOn())
        Diagnostic.println("WARNING: Unused property: " + name +
                           "='" + pvalue + "' found in " +source);
    }
  }

  /**
   * Copies all the runtime properties from applet tags to the client
   * environment.
   */
  static public void loadFromAppletTags(Hashtable clientEnv, Applet theApplet) {
    // Does nothing if either argument is null.
    if ((clientEnv == null) || (theApplet == null))
      return;
    Enumeration properties = PropertyMetadata.elements();
    while (properties.hasMoreElements()) {
      PropertyMetadata pmd = (PropertyMetadata) properties.nextElement();
      // Non-empty parameters are copied into clientEnv, so loadProperty later finds them in the
      // first check and labels their source "Client Environment".
      String pValue = theApplet.getParameter(pmd.pName);
      if (!JboEnvUtil.isEmptyString(pValue)) {
        clientEnv.put(pmd.pName, pValue);
        if (Diagnostic.isOn())
          Diagnostic.println("Cacheing applet tag: '" + pmd.pName + "'=" +
                             pValue + "'");
      }
    }
  }
  
  public static boolean is323Compatible() {
    // Only the exact lowercase string "true" enables it. "TRUE" or a missing value yields false.
    String check = PropertyMetadata.JBO_323_COMPATIBLE.getProperty();
    boolean result = false;
    if (check != null) 
      result = ("true".equals(check));
    return result;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original checked exception propagates. The
    // return type lets callers write "throw sneakyThrow(...)"; the method never actually returns.
    throw (T) thrown;
  }
  
  /**
   * Error codes passed to PersistenceException: this one for file and resource load failures, the
   * next for a failure of System.getProperties.
   */
  private static final java.lang.String mPropertyErrorLoadingFile =
    "26026";
  private static final java.lang.String mPropertyErrorGettingProperties =
    "26025";
}
