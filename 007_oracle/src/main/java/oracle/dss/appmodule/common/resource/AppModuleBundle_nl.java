package oracle.dss.appmodule.common.resource;

import oracle.jbo.common.CheckedListResourceBundle;

/**
 * Dutch message strings for the application module.
 */
public class AppModuleBundle_nl extends CheckedListResourceBundle
{

  /**
   * An object of the same type with the same name already exists: {0} {1}
   */
  public static final String EXC_NAME_CLASH = "1000";

  /**
   * Piggyback transfer exception of type: {0} because: {1}.
   */
  public static final String EXC_CARRY_BY_PIGGY = "1001";

  /**
   * Error creating ApplicationModule.
   */
  public static final String EXC_APPMODULE_CREATE = "1002";

  /**
   * ApplicationModuleHome could not be found or created.
   */
  public static final String EXC_NO_APPMODULE_HOME = "1003";

  /**
   * No configuration file specified or specified configuration file not found.
   */
  public static final String EXC_NO_CONFIG = "1004";

  /**
   * Error parsing configuration file.
   */
  public static final String EXC_XML_PARSE = "1005";

  /**
   * Error creating ManagerFactory.
   */
  public static final String EXC_MANAGERFACTORY_CREATE = "1006";

  /**
   * Error creating ErrorHandler.
   */
  public static final String EXC_ERRHANDLER_CREATE = "1007";

  /**
   * Error creating DSSApplicationModule client proxy.
   */
  public static final String EXC_APPMODULE_PROXY_CREATE = "1008";

  /**
   * Error disconnecting from session.
   */
  public static final String EXC_APPMODULE_DISCONNECT = "1009";

  /**
   * Error connecting to session.
   */
  public static final String EXC_APPMODULE_CONNECT = "1010";

  /**
   * Return contents of this bundle, a list of all the message strings.
   * @return Contents of this bundle.
   */
  public Object[][] getContents()
  {
    // The same static array is returned every time and shared across instances.
    return sMessageStrings;
  }

  /**
   * Dutch patterns keyed by the string values of the constants above, one row each, with the key
   * first and the message second. In the first row {1} comes before {0}; each slot is filled by
   * its number, so the first argument still lands in {0}. The remaining rows after the second take
   * no arguments.
   */
  private static final Object[][] sMessageStrings =
  {
    {EXC_NAME_CLASH,
     "Naam {1} van objecttype {0} bestaat reeds."},
    {EXC_CARRY_BY_PIGGY,
     "Piggyback met uitzondering van type {0} vanwege: {1}."},
    {EXC_APPMODULE_CREATE,
     "Fout opgetreden bij aanmaken van de ApplicationModule."},
    {EXC_NO_APPMODULE_HOME,
     "De ApplicationModuleHome kan niet worden gevonden of aangemaakt."},
    {EXC_NO_CONFIG,
     "Er is geen configuratiebestand opgegeven of het opgegeven configuratiebestand kan niet worden gevonden."},
    {EXC_XML_PARSE,
     "Fout opgetreden bij ontleden van het configuratiebestand."},
    {EXC_MANAGERFACTORY_CREATE,
     "Fout opgetreden bij aanmaken van de ManagerFactory."},
    {EXC_ERRHANDLER_CREATE,
     "Fout opgetreden bij aanmaken van de ErrorHandler."},
    {EXC_APPMODULE_PROXY_CREATE,
     "Fout opgetreden bij aanmaken van de clientproxy DSSApplicationModule."},
    {EXC_APPMODULE_DISCONNECT,
     "Fout opgetreden bij verbreken van de verbinding met de sessie."},
    {EXC_APPMODULE_CONNECT,
     "Fout opgetreden bij maken van verbinding met de sessie."}
  };
}
