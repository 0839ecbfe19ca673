package oracle.dss.appmodule.common.resource;

import oracle.jbo.common.CheckedListResourceBundle;

/**
 * Hungarian message strings for the application module.
 */
public class AppModuleBundle_hu extends CheckedListResourceBundle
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
    // Each call returns this one static array; nothing is copied, so entries must not be changed
    // in place.
    return sMessageStrings;
  }

  /**
   * Eleven rows, one for each key constant, in the same order as the constants. A lookup matches
   * the key strings, not the field names, so "1000" here has to stay "1000" in every locale class.
   * The Hungarian name-clash text puts {1} before {0}; the index, not the order in the sentence,
   * decides which argument fills each slot.
   */
  private static final Object[][] sMessageStrings =
  {
    {EXC_NAME_CLASH,
     "A(z) {1} n\u00e9v m\u00e1r l\u00e9tezik a(z){0} objektumt\u00edpusban."},
    {EXC_CARRY_BY_PIGGY,
     "{0} t\u00edpus\u00fa Piggyback-\u00e1tviteli kiv\u00e9tel a k\u00f6vetkez\u0151k miatt: {1}."},
    {EXC_APPMODULE_CREATE,
     "Hiba t\u00f6rt\u00e9nt az ApplicationModule l\u00e9trehoz\u00e1sa k\u00f6zben."},
    {EXC_NO_APPMODULE_HOME,
     "Az ApplicationModuleHome nem tal\u00e1lhat\u00f3, illetve nem hozhat\u00f3 l\u00e9tre."},
    {EXC_NO_CONFIG,
     "Nincs megadva konfigur\u00e1ci\u00f3s f\u00e1jl, vagy a megadott konfigur\u00e1ci\u00f3s f\u00e1jl nem tal\u00e1lhat\u00f3."},
    {EXC_XML_PARSE,
     "Hiba t\u00f6rt\u00e9nt a konfigur\u00e1ci\u00f3s f\u00e1jl elemz\u00e9se k\u00f6zben."},
    {EXC_MANAGERFACTORY_CREATE,
     "Hiba t\u00f6rt\u00e9nt az ManagerFactory l\u00e9trehoz\u00e1sa k\u00f6zben."},
    {EXC_ERRHANDLER_CREATE,
     "Hiba t\u00f6rt\u00e9nt az ErrorHandler l\u00e9trehoz\u00e1sa k\u00f6zben."},
    {EXC_APPMODULE_PROXY_CREATE,
     "Hiba t\u00f6rt\u00e9nt a DSSApplicationModul \u00fcgyf\u00e9lproxy l\u00e9trehoz\u00e1sa k\u00f6zben."},
    {EXC_APPMODULE_DISCONNECT,
     "Hiba t\u00f6rt\u00e9nt a munkamenet lev\u00e1laszt\u00e1sa k\u00f6zben."},
    {EXC_APPMODULE_CONNECT,
     "Hiba t\u00f6rt\u00e9nt a munkamenet csatlakoztat\u00e1sa k\u00f6zben."}
  };
}
