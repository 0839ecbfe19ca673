/*
 * Holds the Spanish messages for the AppModuleBundle error keys, stored as key and text rows. The
 * key fields reuse the base constants, so EXC_APPMODULE_CONNECT is "1010" both here and in
 * AppModuleBundle, and callers look up the same key whatever language is active. The es suffix is
 * the language part of the bundle name that Java resource bundle lookup matches.
 */
package oracle.dss.appmodule.common.resource;

import oracle.jbo.common.CheckedListResourceBundle;

/**
 * This class contains the resources used by the Application Module
 * library.
 *
 **/
public class AppModuleBundle_es extends CheckedListResourceBundle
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
    // Hands out the single static table on every call, so all instances share rows that are built
    // once at class initialization.
    return sMessageStrings;
  }

  /**
   * The table covers each of the eleven base keys exactly once, keeping the same key strings as
   * AppModuleBundle. Placeholders are filled by argument index. Given an object type as argument 0
   * and a name as argument 1, "El nombre {1} del tipo de objeto {0}" places them as the English
   * text does. The keys are compile-time constants, so a key changed in AppModuleBundle needs this
   * class recompiled to match.
   */
  private static final Object[][] sMessageStrings = 
  {
    { EXC_NAME_CLASH,                    "El nombre {1} del tipo de objeto {0} ya existe"},
    { EXC_CARRY_BY_PIGGY,                "Excepción piggyback del tipo {0} por el motivo: {1}."},
    { EXC_APPMODULE_CREATE,              "Se ha producido un error al crear ApplicationModule."},
    { EXC_NO_APPMODULE_HOME,             "No se ha encontrado ApplicationModuleHome o no se ha creado."},
    { EXC_NO_CONFIG,                     "No se ha especificado ningún archivo de configuración o no se ha encontrado el archivo de configuración especificado."},
    { EXC_XML_PARSE,                     "Se ha producido un error al analizar el archivo de configuración."},
    { EXC_MANAGERFACTORY_CREATE,         "Se ha producido un error al crear ManagerFactory."},
    { EXC_ERRHANDLER_CREATE,             "Se ha producido un error al crear ErrorHandler."},
    { EXC_APPMODULE_PROXY_CREATE,        "Se ha producido un error al crear el proxy del cliente de DSSApplicationModule."},
    { EXC_APPMODULE_DISCONNECT,          "Se ha producido un error al desconectar la sesión."},
    { EXC_APPMODULE_CONNECT,             "Se ha producido un error al conectar la sesión."},
  };
}
