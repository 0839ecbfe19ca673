package oracle.dss.appmodule.common.resource;

import oracle.jbo.common.CheckedListResourceBundle;

/**
 * French message strings for the application module.
 */
public class AppModuleBundle_fr extends CheckedListResourceBundle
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
    // Returns the shared static array itself rather than a copy, so every instance and every
    // caller sees the same rows.
    return sMessageStrings;
  }

  /**
   * Rows are found by the key strings "1000" to "1010", which match those of the other locale
   * classes. In the first row the doubled quote in d''objet stands for one apostrophe under
   * MessageFormat rules, where a lone single quote would open a quoted section and hide the {0}
   * and {1} placeholders after it.
   */
  private static final Object[][] sMessageStrings =
  {
    {EXC_NAME_CLASH,
     "Le nom {1} du type d''objet {0} existe d\u00e9j\u00e0"},
    {EXC_CARRY_BY_PIGGY,
     "Exceptions en cascade entra\u00eenant une exception de type {0}. Raison : {1}."},
    {EXC_APPMODULE_CREATE,
     "Une erreur est survenue lors de la cr\u00e9ation de ApplicationModule."},
    {EXC_NO_APPMODULE_HOME,
     "Impossible de trouver ou de cr\u00e9er ApplicationModuleHome."},
    {EXC_NO_CONFIG,
     "Aucun fichier de configuration n\'est indiqu\u00e9 ou impossible de trouver le fichier de configuration indiqu\u00e9."},
    {EXC_XML_PARSE,
     "Une erreur est survenue lors de l\'analyse du fichier de configuration."},
    {EXC_MANAGERFACTORY_CREATE,
     "Une erreur est survenue lors de la cr\u00e9ation de ManagerFactory."},
    {EXC_ERRHANDLER_CREATE,
     "Une erreur est survenue lors de la cr\u00e9ation de ErrorHandler."},
    {EXC_APPMODULE_PROXY_CREATE,
     "Une erreur est survenue lors de la cr\u00e9ation du proxy du client DSSApplicationModule."},
    {EXC_APPMODULE_DISCONNECT,
     "Une erreur est survenue lors de la d\u00e9connexion de la session."},
    {EXC_APPMODULE_CONNECT,
     "Une erreur est survenue lors de la connexion de la session."}
  };
}
