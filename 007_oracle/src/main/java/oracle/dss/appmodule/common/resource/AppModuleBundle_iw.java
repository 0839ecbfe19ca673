package oracle.dss.appmodule.common.resource;

import oracle.jbo.common.CheckedListResourceBundle;

/**
 * Hebrew message strings for the application module.
 */
public class AppModuleBundle_iw extends CheckedListResourceBundle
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
    // The static array is returned directly, so all callers and instances share the same rows and
    // any change to one is seen by all.
    return sMessageStrings;
  }

  private static final Object[][] sMessageStrings =
  {
    {EXC_NAME_CLASH,
     "\u05db\u05d1\u05e8 \u05e7\u05d9\u05d9\u05dd \u05d4\u05e9\u05dd {1} \u05e9\u05dc \u05e1\u05d5\u05d2 \u05d4\u05d0\u05d5\u05d1\u05d9\u05d9\u05e7\u05d8 {0}"},
    {EXC_CARRY_BY_PIGGY,
     "Piggyback \u05e0\u05d5\u05e9\u05d0 \u05d7\u05e8\u05d9\u05d2 \u05de\u05e1\u05d5\u05d2 {0} \u05d1\u05e9\u05dc: {1}."},
    {EXC_APPMODULE_CREATE,
     "\u05d0\u05d9\u05e8\u05e2\u05d4 \u05e9\u05d2\u05d9\u05d0\u05d4 \u05d1\u05e2\u05ea \u05d9\u05e6\u05d9\u05e8\u05ea \u05d4-ApplicationModule."},
    {EXC_NO_APPMODULE_HOME,
     "\u05dc\u05d0 \u05e0\u05d9\u05ea\u05df \u05dc\u05de\u05e6\u05d5\u05d0 \u05d0\u05d5 \u05dc\u05d9\u05e6\u05d5\u05e8 \u05d0\u05ea ApplicationModuleHome."},
    {EXC_NO_CONFIG,
     "\u05dc\u05d0 \u05e6\u05d5\u05d9\u05df \u05e7\u05d5\u05d1\u05e5 \u05ea\u05e6\u05d5\u05e8\u05d4, \u05d0\u05d5 \u05e9\u05dc\u05d0 \u05e0\u05d9\u05ea\u05df \u05dc\u05de\u05e6\u05d5\u05d0 \u05d0\u05ea \u05e7\u05d5\u05d1\u05e5 \u05d4\u05ea\u05e6\u05d5\u05e8\u05d4 \u05e9\u05e6\u05d5\u05d9\u05df."},
    {EXC_XML_PARSE,
     "\u05d0\u05d9\u05e8\u05e2\u05d4 \u05e9\u05d2\u05d9\u05d0\u05d4 \u05d1\u05e2\u05ea \u05e0\u05d9\u05ea\u05d5\u05d7 \u05e7\u05d5\u05d1\u05e5 \u05d4\u05ea\u05e6\u05d5\u05e8\u05d4."},
    {EXC_MANAGERFACTORY_CREATE,
     "\u05d0\u05d9\u05e8\u05e2\u05d4 \u05e9\u05d2\u05d9\u05d0\u05d4 \u05d1\u05e2\u05ea \u05d9\u05e6\u05d9\u05e8\u05ea \u05d4-ManagerFactory."},
    {EXC_ERRHANDLER_CREATE,
     "\u05d0\u05d9\u05e8\u05e2\u05d4 \u05e9\u05d2\u05d9\u05d0\u05d4 \u05d1\u05e2\u05ea \u05d9\u05e6\u05d9\u05e8\u05ea \u05d4-ErrorHandler."},
    {EXC_APPMODULE_PROXY_CREATE,
     "\u05d0\u05d9\u05e8\u05e2\u05d4 \u05e9\u05d2\u05d9\u05d0\u05d4 \u05d1\u05e2\u05ea \u05d9\u05e6\u05d9\u05e8\u05ea proxy \u05d4\u05dc\u05e7\u05d5\u05d7 \u05e9\u05dc \u05d4-DSSApplicationModule."},
    {EXC_APPMODULE_DISCONNECT,
     "\u05d0\u05d9\u05e8\u05e2\u05d4 \u05e9\u05d2\u05d9\u05d0\u05d4 \u05d1\u05e2\u05ea \u05e0\u05d9\u05ea\u05d5\u05e7 \u05d4\u05de\u05d5\u05e9\u05d1."},
    {EXC_APPMODULE_CONNECT,
     "\u05d0\u05d9\u05e8\u05e2\u05d4 \u05e9\u05d2\u05d9\u05d0\u05d4 \u05d1\u05e2\u05ea \u05d7\u05d9\u05d1\u05d5\u05e8 \u05d4\u05de\u05d5\u05e9\u05d1."}
  };
}
