/*
 * Maps each AppModuleBundle error key to German text, one key and message pair per row. The key
 * fields copy the base constants, so a key such as EXC_MANAGERFACTORY_CREATE is "1006" here and in
 * the base table. The de suffix marks this as the German variant under the naming that Java
 * resource bundle lookup uses for locale-specific bundles.
 */
package oracle.dss.appmodule.common.resource;

import oracle.jbo.common.CheckedListResourceBundle;

/**
 * This class contains the resources used by the Application Module
 * library.
 *
 **/
public class AppModuleBundle_de extends CheckedListResourceBundle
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
    // Always the same static table, shared by every instance and created once when the class
    // initializes.
    return sMessageStrings;
  }

  /**
   * All eleven base keys appear once each, so any key the base table answers is answered here too.
   * The placeholders are filled by argument index, so the German text can order its words freely
   * as long as {0} stays the object type and {1} the name or reason. The key fields are
   * compile-time constants, so changing a value in AppModuleBundle without recompiling this class
   * leaves the old key here.
   */
  private static final Object[][] sMessageStrings = 
  {
    { EXC_NAME_CLASH,                    "Name {1} des Objekttyps {0} ist bereits vorhanden."},
    { EXC_CARRY_BY_PIGGY,                "Huckepack-Prinzip mit Exception vom Typ {0}. Grund: {1}."},
    { EXC_APPMODULE_CREATE,              "Fehler beim Erstellen von ApplicationModule."},
    { EXC_NO_APPMODULE_HOME,             "Ermitteln oder Erstellen von ApplicationModuleHome nicht möglich."},
    { EXC_NO_CONFIG,                     "Keine Konfigurationsdatei angegeben, oder die angegebene Konfigurationsdatei wurde nicht gefunden."},
    { EXC_XML_PARSE,                     "Fehler beim Parsen der Konfigurationsdatei."},
    { EXC_MANAGERFACTORY_CREATE,         "Fehler beim Erstellen von ManagerFactory."},
    { EXC_ERRHANDLER_CREATE,             "Fehler beim Erstellen von ErrorHandler."},
    { EXC_APPMODULE_PROXY_CREATE,        "Fehler beim Erstellen von DSSApplicationModule-Client-Proxy."},
    { EXC_APPMODULE_DISCONNECT,          "Fehler beim Trennen der Session."},
    { EXC_APPMODULE_CONNECT,             "Fehler beim Herstellen einer Verbindung zur Session."},
  };
}
