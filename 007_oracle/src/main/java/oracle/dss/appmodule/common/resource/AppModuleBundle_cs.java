/*
 * Holds the Czech messages for the AppModuleBundle error keys as rows of key and text. Every key
 * field reuses the matching AppModuleBundle constant, so a lookup such as EXC_APPMODULE_CREATE
 * uses "1002" here just as in the base table. The cs suffix on the base name follows the
 * per-language naming that Java resource bundle lookup resolves.
 */
package oracle.dss.appmodule.common.resource;

import oracle.jbo.common.CheckedListResourceBundle;

/**
 * This class contains the resources used by the Application Module
 * library.
 *
 **/
public class AppModuleBundle_cs extends CheckedListResourceBundle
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
    // Gives back the single static array rather than building a new one, so each call and each
    // instance sees the same rows.
    return sMessageStrings;
  }

  /**
   * The eleven rows match the base table key for key, which lets a lookup find every key whatever
   * the language. Placeholders are filled by argument index, not by position in the sentence. Thus
   * "Název {1} typu objektu {0}" still puts the name at {1} and the object type at {0}. The
   * trailing comma after the last row adds no empty entry.
   */
  private static final Object[][] sMessageStrings = 
  {
    { EXC_NAME_CLASH,                    "Název {1} typu objektu {0} již existuje"},
    { EXC_CARRY_BY_PIGGY,                "Výjimka typu {0} nesoucí piggyback z důvodu: {1}."},
    { EXC_APPMODULE_CREATE,              "Při vytváření ApplicationModule se vyskytla chyba."},
    { EXC_NO_APPMODULE_HOME,             "ApplicationModuleHome nelze nalézt nebo vytvořit."},
    { EXC_NO_CONFIG,                     "Nebyl specifikován žádný konfigurační soubor nebo specifikovaný konfigurační soubor nelze nalézt."},
    { EXC_XML_PARSE,                     "Při syntaktické analýze konfiguračního souboru se vyskytla chyba."},
    { EXC_MANAGERFACTORY_CREATE,         "Při vytváření ManagerFactory se vyskytla chyba."},
    { EXC_ERRHANDLER_CREATE,             "Při vytváření ErrorHandler se vyskytla chyba."},
    { EXC_APPMODULE_PROXY_CREATE,        "Při vytváření proxy klienta DSSApplicationModule se vyskytla chyba."},
    { EXC_APPMODULE_DISCONNECT,          "Při odpojování relace se vyskytla chyba."},
    { EXC_APPMODULE_CONNECT,             "Při připojování relace se vyskytla chyba."},
  };
}
