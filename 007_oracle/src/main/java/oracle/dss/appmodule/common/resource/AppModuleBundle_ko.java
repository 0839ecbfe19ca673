package oracle.dss.appmodule.common.resource;

import oracle.jbo.common.CheckedListResourceBundle;

/**
 * Korean message strings for the application module.
 */
public class AppModuleBundle_ko extends CheckedListResourceBundle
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
    // Returns the one static array shared by all instances; a change to any row would show for
    // every caller.
    return sMessageStrings;
  }

  private static final Object[][] sMessageStrings =
  {
    {EXC_NAME_CLASH,
     "\uac1d\uccb4 \uc720\ud615 {0}\uc758 \uc774\ub984 {1}\uc774(\uac00) \uc874\uc7ac\ud568"},
    {EXC_CARRY_BY_PIGGY,
     "\ud53c\uae30\ubc31\uc774 \ub2e4\uc74c \uc774\uc720\ub85c \uc778\ud574 {0} \uc720\ud615\uc758 \uc608\uc678 \uc0ac\ud56d \uc218\ud589 \uc911: {1}."},
    {EXC_APPMODULE_CREATE,
     "ApplicationModule\uc744 \uc0dd\uc131\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
    {EXC_NO_APPMODULE_HOME,
     "ApplicationModuleHome\uc744 \ucc3e\uac70\ub098 \uc0dd\uc131\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
    {EXC_NO_CONFIG,
     "\uc9c0\uc815\ub41c \uad6c\uc131 \ud30c\uc77c\uc774 \uc5c6\uac70\ub098 \uc9c0\uc815\ub41c \uad6c\uc131 \ud30c\uc77c\uc744 \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
    {EXC_XML_PARSE,
     "\uad6c\uc131 \ud30c\uc77c\uc758 \uad6c\ubb38\uc744 \ubd84\uc11d\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
    {EXC_MANAGERFACTORY_CREATE,
     "ManagerFactory\ub97c \uc0dd\uc131\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
    {EXC_ERRHANDLER_CREATE,
     "ErrorHandler\ub97c \uc0dd\uc131\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
    {EXC_APPMODULE_PROXY_CREATE,
     "DSSApplicationModule \ud074\ub77c\uc774\uc5b8\ud2b8 proxy\ub97c \uc0dd\uc131\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
    {EXC_APPMODULE_DISCONNECT,
     "\uc138\uc158\uc758 \uc811\uc18d\uc744 \ud574\uc81c\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
    {EXC_APPMODULE_CONNECT,
     "\uc138\uc158\uc744 \uc811\uc18d\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."}
  };
}
