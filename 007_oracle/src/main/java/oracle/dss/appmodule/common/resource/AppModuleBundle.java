package oracle.dss.appmodule.common.resource;

import oracle.jbo.common.CheckedListResourceBundle;

/**
 * This class contains the resources used by the Application Module
 * library.
 *
 **/
public class AppModuleBundle extends CheckedListResourceBundle
{
  /**
   * Exception key for clash of name with an object with same type.
   **/
  public static final String EXC_NAME_CLASH                 = "1000";

  /**
   * Exception key for an exception carried piggyback.
   **/
  public static final String EXC_CARRY_BY_PIGGY             = "1001";

  /**
   * Problem creating an Application Module instance.
   **/
  public static final String EXC_APPMODULE_CREATE           = "1002";

  /**
   * Problems finding or creating the ApplicationModuleHome.
   **/
  public static final String EXC_NO_APPMODULE_HOME          = "1003";

  /**
   * No configuration file specified.
   **/
  public static final String EXC_NO_CONFIG                  = "1004";

  /**
   * An exception occurred while parsing the configuration file.
   **/
  public static final String EXC_XML_PARSE                  = "1005";

  /**
   * An exception occurred while creating the ManagerFactory.
   **/
  public static final String EXC_MANAGERFACTORY_CREATE      = "1006";

  /**
   * An exception occurred while creating the ErrorHandler.
   **/
  public static final String EXC_ERRHANDLER_CREATE          = "1007";

  /**
   * An exception occurred while creating the DSSApplicationModule client proxy.
   **/
  public static final String EXC_APPMODULE_PROXY_CREATE    = "1008";

  /**
   * An exception occurred while disconnecting the session.
   **/
  public static final String EXC_APPMODULE_DISCONNECT       = "1009";

  /**
   * An exception occurred while connecting the session.
   **/
  public static final String EXC_APPMODULE_CONNECT         = "1010";

  /**
   * Returns the key/message table for the default locale. Each row pairs one of the key constants
   * above with its message text.
   */
  @Override
  public Object[][] getContents()
  {
    // The shared static table itself is returned, not a copy, so every call sees the same rows.
    return sMessageStrings;
  }

  /**
   * Rows are {key, pattern}. Placeholders are numbered by argument position, not by where they sit
   * in the text. For EXC_NAME_CLASH, {0} is the object type and {1} the name, so arguments
   * ("View", "Sales") read "Name Sales of object type View already exists". The locale tables
   * reuse these keys and must keep each index meaning the same. The comma after the last row is
   * legal Java.
   */
  private static final Object[][] sMessageStrings = 
  {
    { EXC_NAME_CLASH,                    "Name {1} of object type {0} already exists"},
    { EXC_CARRY_BY_PIGGY,                "Piggyback carrying exception of type {0} for reason: {1}."},
    { EXC_APPMODULE_CREATE,              "An error occurred while creating the ApplicationModule."},
    { EXC_NO_APPMODULE_HOME,             "The ApplicationModuleHome cannot be found or created."},
    { EXC_NO_CONFIG,                     "No configuration file specified or specified configuration file cannot be found."},
    { EXC_XML_PARSE,                     "An error occurred while parsing the configuration file."},
    { EXC_MANAGERFACTORY_CREATE,         "An error occurred while creating the ManagerFactory."},
    { EXC_ERRHANDLER_CREATE,             "An error occurred while creating the ErrorHandler."},
    { EXC_APPMODULE_PROXY_CREATE,       "An error occurred while creating the DSSApplicationModule client proxy."},
    { EXC_APPMODULE_DISCONNECT,          "An error occurred while disconnecting the session."},
    { EXC_APPMODULE_CONNECT,            "An error occurred while connecting the session."},
  };

}
