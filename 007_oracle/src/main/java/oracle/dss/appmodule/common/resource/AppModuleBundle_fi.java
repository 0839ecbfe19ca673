package oracle.dss.appmodule.common.resource;

import oracle.jbo.common.CheckedListResourceBundle;

/**
 * Finnish message strings for the application module.
 */
public class AppModuleBundle_fi extends CheckedListResourceBundle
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
    // The same static array is handed out on every call and shared by all instances, so a caller
    // that writes into it changes the messages for every later lookup.
    return sMessageStrings;
  }

  /**
   * One row per key constant above, eleven in all, each pairing the key string with its Finnish
   * pattern. Arguments are chosen by index, not position: the first row names {1} before {0}, yet
   * {0} still receives the first argument and {1} the second.
   */
  private static final Object[][] sMessageStrings =
  {
    {EXC_NAME_CLASH,
     "Nimi {1}, joka liittyy objektin tyyppiin {0}, on jo olemassa"},
    {EXC_CARRY_BY_PIGGY,
     "Piggyback-toiminnon poikkeus, jonka tyyppi on {0}. Syy: {1}."},
    {EXC_APPMODULE_CREATE,
     "ApplicationModule-luontivirhe."},
    {EXC_NO_APPMODULE_HOME,
     "ApplicationModuleHome-objektia ei l\u00f6ydy tai sit\u00e4 ei voi luoda."},
    {EXC_NO_CONFIG,
     "Kokoonpanotiedostoa ei ole m\u00e4\u00e4ritetty tai m\u00e4\u00e4ritetty\u00e4 kokoonpanotiedostoa ei l\u00f6ydy."},
    {EXC_XML_PARSE,
     "Kokoonpanotiedoston j\u00e4sennysvirhe."},
    {EXC_MANAGERFACTORY_CREATE,
     "ManagerFactory-luontivirhe."},
    {EXC_ERRHANDLER_CREATE,
     "ErrorHandler-luontivirhe."},
    {EXC_APPMODULE_PROXY_CREATE,
     "DSSApplicationModule-ohjelmav\u00e4limuistin luontivirhe."},
    {EXC_APPMODULE_DISCONNECT,
     "Istunnon yhteyden katkaisuvirhe."},
    {EXC_APPMODULE_CONNECT,
     "Istunnon yhteyden muodostusvirhe."}
  };
}
