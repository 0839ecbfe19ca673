/*
 * Provides the Danish text for each AppModuleBundle error key, stored as key and message pairs.
 * The keys are the base class constants, so for example EXC_XML_PARSE is "1005" here as in
 * AppModuleBundle, and a lookup uses the same key in every language. The da suffix is the language
 * part of the bundle name that Java resource bundle lookup matches against the requested locale.
 */
package oracle.dss.appmodule.common.resource;

import oracle.jbo.common.CheckedListResourceBundle;

/**
 * This class contains the resources used by the Application Module
 * library.
 *
 **/
public class AppModuleBundle_da extends CheckedListResourceBundle
{
  /** Exception key constant.  **/
  public static final String EXC_NAME_CLASH                 = AppModuleBundle.EXC_NAME_CLASH;
 /** Exception key constant.  **/
  public static final String EXC_CARRY_BY_PIGGY             = AppModuleBundle.EXC_CARRY_BY_PIGGY;
 /** Exception key constant.  **/
  public static final String EXC_APPMODULE_CREATE           = AppModuleBundle.EXC_APPMODULE_CREATE;
 /** Exception key constant.  **/
  public static final String EXC_NO_APPMODULE_HOME          = AppModuleBundle.EXC_NO_APPMODULE_HOME;
 /** Exception key constant.  **/
  public static final String EXC_NO_CONFIG                  = AppModuleBundle.EXC_NO_CONFIG;
 /** Exception key constant.  **/
  public static final String EXC_XML_PARSE                  = AppModuleBundle.EXC_XML_PARSE;
 /** Exception key constant.  **/
  public static final String EXC_MANAGERFACTORY_CREATE      = AppModuleBundle.EXC_MANAGERFACTORY_CREATE;
 /** Exception key constant.  **/
  public static final String EXC_ERRHANDLER_CREATE          = AppModuleBundle.EXC_ERRHANDLER_CREATE;
 /** Exception key constant.  **/
  public static final String EXC_APPMODULE_PROXY_CREATE    = AppModuleBundle.EXC_APPMODULE_PROXY_CREATE;
 /** Exception key constant.  **/
  public static final String EXC_APPMODULE_DISCONNECT       = AppModuleBundle.EXC_APPMODULE_DISCONNECT;
 /** Exception key constant.  **/
  public static final String EXC_APPMODULE_CONNECT         = AppModuleBundle.EXC_APPMODULE_CONNECT;

  /**
   * Get lookup table
   * @return lookup table contents
   **/
  public Object[][] getContents()
  {
    // All instances return this one static array, whose rows exist from class initialization
    // onward, so a call never builds the table again.
    return sMessageStrings;
  }

  /**
   * Rows must keep the base keys unchanged and cover each of the eleven once. The placeholders {0}
   * and {1} keep the argument indexes used in AppModuleBundle. With the object type in argument 0
   * and the name in argument 1, EXC_NAME_CLASH therefore reads in the same sense as the English
   * text. The keys are inlined compile-time constants, so this class must be recompiled after a
   * key value in AppModuleBundle changes.
   */
  private static final Object[][] sMessageStrings = 
  {
    { EXC_NAME_CLASH,                    "Navn {1} for objekttype {0} findes allerede"},
    { EXC_CARRY_BY_PIGGY,                "Piggyback bærer undtagelse af type {0} på grund af: {1}."},
    { EXC_APPMODULE_CREATE,              "En fejl opstod under oprettelse af ApplicationModule."},
    { EXC_NO_APPMODULE_HOME,             "ApplicationModuleHome kan ikke findes eller oprettes."},
    { EXC_NO_CONFIG,                     "Ingen konfigurationsfil er angivet, eller angivet konfigurationsfil kan ikke findes."},
    { EXC_XML_PARSE,                     "En fejl opstod under analyse af konfigurationsfilen."},
    { EXC_MANAGERFACTORY_CREATE,         "En fejl opstod under oprettelse af ManagerFactory."},
    { EXC_ERRHANDLER_CREATE,             "En fejl opstod under oprettelse af ErrorHandler."},
    { EXC_APPMODULE_PROXY_CREATE,        "En fejl opstod under oprettelse af DSSApplicationModule-klient-proxy'en."},
    { EXC_APPMODULE_DISCONNECT,          "En fejl opstod under afbrydelse af sessionsforbindelsen."},
    { EXC_APPMODULE_CONNECT,             "En fejl opstod under oprettelse af sessionsforbindelsen."},
  };
}
