/*
 * Supplies Spanish text for the same numeric message codes used by the German and Finnish bundles,
 * through the standard ListResourceBundle lookup. The public constants are the keys, and
 * sMessageStrings maps each of them to its Spanish text. getContents exposes that table to
 * ListResourceBundle, which loads it on first lookup. getResourceString fetches a text by key,
 * substitutes the caller's arguments into it, and then places the product code, the key and the
 * filled text into the fixed pattern from getFormatString.
 */
package oracle.dss.persistence.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;

/**
 * The spanish resource bundle for the Server side classes.  Contains both exception and message strings.
 */
public class PersistenceServerBundle_es extends ListResourceBundle {
  /**
   * Every key is a numeric string that doubles as the visible code in output. This one prints as
   * 14100, and unlisted values such as 14101 have no row here.
   */
  public static final String EXC_INVALID_ATTRS =                "14100";
  public static final String EXC_NO_PERMISSION =                "14102";
  public static final String EXC_NAME_ALREADY_BOUND =           "14110";
  public static final String EXC_NAME_NOT_FOUND =               "14111";
  public static final String EXC_INVALID_SEARCH_FILTER =        "14120";
  public static final String EXC_INVALID_SEARCH_CONTROL =       "14121";
  public static final String EXC_SM_CREATE =                    "14122";
  /**
   * The codes from 14400 to 14432 are consecutive. None of this class's methods look at the name
   * prefixes, so informational and error texts are formatted alike.
   */
  public static final String INF_CLEANUP_USAGE =                "14400";
  public static final String ERR_CLEANUP_FOLDER_NOT_FOUND =     "14401";
  public static final String ERR_CLEANUP_FOLDER_CONTENTS_NOT_FOUND = "14402";
  public static final String INF_CLEANUP_LOADED_SM =            "14403";
  public static final String ERR_EVAL_INVALID_OPTION =          "14404";
  public static final String ERR_EVAL_OPTION_ARGUMENT =         "14405";
  public static final String ERR_EVAL_MISSING_PARAM =           "14406";
  /**
   * The text expects the supplied count as {0} and the expected count as {1}; swapping them swaps
   * the numbers in the sentence.
   */
  public static final String ERR_EVAL_ARGUMENT_MISMATCH =       "14407";
  public static final String INF_EXPORT_USAGE =                 "14408";
  public static final String EXC_EXPORT_CANNOT_OPEN_FILE =      "14409";
  public static final String EXC_EXPORT_ENCODING_NOT_SUPPORTED =  "14410";
  public static final String EXC_EXPORT_FOLDER_NOT_FOUND =        "14411";
  public static final String EXC_EXPORT_NO_ACCESS =               "14412";
  public static final String ERR_EXPORT_FOLDER_CONTENTS_NOT_FOUND = "14413";
  public static final String ERR_EXPORT_PARENT_NO_MATCH =       "14414";
  public static final String ERR_EXPORT_AGGREGATE_EMPTY    =    "14415";
  public static final String ERR_EXPORT_RETRIEVE_ATTRS =        "14416";
  public static final String ERR_EXPORT_ACL =                   "14417";
  public static final String INF_EXPORT_LOADED_SM =             "14418";
  public static final String INF_IMPORT_USAGE =                 "14419";
  public static final String ERR_IMPORT_ROOT_CLOSE =            "14420";
  public static final String ERR_IMPORT_OPEN_FILE =             "14421";
  public static final String EXC_IMPORT_FOLDER_NOT_FOUND  =    "14422";
  public static final String EXC_IMPORT_INIT_PARSER =           "14423";
  public static final String EXC_IMPORT_REMOVE_TEMP_DIR =       "14424";
  /**
   * Its text places the name of the newly created folder at {0}.
   */
  public static final String INF_IMPORT_SUPPORT_OBJECTS =       "14425";
  public static final String EXC_IMPORT_LOST_TEMP_DIR =         "14426";
  public static final String ERR_IMPORT_ADD_PERMISSION =        "14427";
  public static final String ERR_IMPORT_FOLDER_CLOSE =          "14428";
  public static final String ERR_IMPORT_IDREF_NOT_FOUND =       "14429";
  public static final String ERR_IMPORT_DATE_PARSE =            "14430";
  public static final String ERR_INIT_SECURITYDRIVER =          "14431";
  public static final String INF_OPERATION_CANCELLED =          "14432";
  //
  // Returns the string array that contains the strings to be put into the resource bundle.
  //
  public Object[][] getContents() {
    // Hands over the shared static array, not a copy. ListResourceBundle builds its lookup map
    // from it once, at the first query, so each row must be a String key and a non-null value; a
    // null key or value makes that first query throw NullPointerException.
    return sMessageStrings;
  }
  //
  // Returns the formatted resource string.
  //
  public String getResourceString(String aErrorCode, Object[] aMsgArgs) {
    // getString checks this bundle, then its parent chain. An unknown code throws
    // MissingResourceException and a null code throws NullPointerException, so nothing is
    // formatted in either case.
    String nlsErrMsg = getString(aErrorCode);
    // MessageFormat treats the stored text as a pattern and replaces each {n} with aMsgArgs[n]; a
    // placeholder without an argument remains "{n}", and a text without placeholders ignores the
    // arguments. The static format call uses the JVM default locale, not Spanish, so number
    // arguments follow that locale's digit grouping. With {"Ventas"}, EXC_NAME_ALREADY_BOUND
    // yields "El objeto con el nombre Ventas ya existe."
    String msg = MessageFormat.format(nlsErrMsg,aMsgArgs);

    // Because the filled message enters only as argument {2}, its own characters are never parsed
    // again as a pattern. The example then reads "BIB-14110: El objeto con el nombre Ventas ya
    // existe."
    return MessageFormat.format(getFormatString(),getProductCode(),aErrorCode,msg);
  }

  // The strings to be put into the resource bundle; the key is on the left
  // and the text is on the right.
  private static final Object[][] sMessageStrings = { 
          { EXC_INVALID_ATTRS, 
            "Se han especificado atributos no válidos." },
          { EXC_NO_PERMISSION, 
            "El usuario no tiene privilegios suficientes para realizar esta operación." },
          { EXC_NAME_ALREADY_BOUND, 
            "El objeto con el nombre {0} ya existe." },
          { EXC_NAME_NOT_FOUND, 
            "No se ha encontrado el objeto con el nombre {0}." },
          { EXC_INVALID_SEARCH_FILTER, 
            "El filtro especificado no era válido." },
          { EXC_INVALID_SEARCH_CONTROL, 
            "Se ha especificado un control de búsqueda no válido." },
          { EXC_SM_CREATE, 
              "No se ha podido crear el StorageManager especificado." },
          { INF_CLEANUP_USAGE,
              "Sintaxis: java oracle.dss.persistence.administration.Cleanup -u nombre de usuario -p contraseña -s nombre de servicio -c StorageManager [-o filtro de propietario] [-a filtro de aplicación] [-d filtro de base de datos] [-f filtro de carpeta]" },
          { ERR_CLEANUP_FOLDER_NOT_FOUND, 
              "No se ha encontrado la carpeta para la limpieza: {0}." },
          { ERR_CLEANUP_FOLDER_CONTENTS_NOT_FOUND,
              "Error al recuperar el contenido de la carpeta para la limpieza." },
          { INF_CLEANUP_LOADED_SM,
              "StorageManager cargado: {0}" },
          { ERR_EVAL_INVALID_OPTION,
              "Opción [{0}] no válida." },
          { ERR_EVAL_OPTION_ARGUMENT,
              "Se esperaba un argumento para la opción [{0}]." },
          { ERR_EVAL_MISSING_PARAM,
              "Falta el parámetro [{0}]" },
          { ERR_EVAL_ARGUMENT_MISMATCH,
              "{0} argumentos proporcionados, donde se esperaban {1} argumentos." },
          { INF_EXPORT_USAGE,
              "Sintaxis: java oracle.dss.persistence.administration.Export -u nombre de usuario -p contraseña -s nombre de servicio -c StorageManager [-o filtro de propietario] [-a filtro de aplicación] [-d filtro de base de datos] [-f filtro de carpeta] ExportFilename" },
          { EXC_EXPORT_CANNOT_OPEN_FILE,
              "No se puede abrir el archivo para la exportación: {0}." },
          { EXC_EXPORT_ENCODING_NOT_SUPPORTED,
              "La codificación {0} no está soportada." },
          { EXC_EXPORT_FOLDER_NOT_FOUND,
              "No se ha encontrado la carpeta para la exportación: {0}." },
          { EXC_EXPORT_NO_ACCESS,
              "No tiene acceso al objeto: {0}." },
          { ERR_EXPORT_FOLDER_CONTENTS_NOT_FOUND,
            "Error al recuperar el contenido de la carpeta para la exportación." },
          { ERR_EXPORT_PARENT_NO_MATCH,
              "Error in StateAggregate. El principal no coincide con el principal real; no se ha exportado el secundario." },
          { ERR_EXPORT_AGGREGATE_EMPTY,
              "El secundario agregado está vacío; no se ha exportado el secundario." },
          { ERR_EXPORT_RETRIEVE_ATTRS,
              "Error al recuperar los atributos de StateAgent; no se ha exportado StateAgent." },
          { ERR_EXPORT_ACL,
              "Error al exportar ACL." },
          { INF_EXPORT_LOADED_SM,
              "StorageManager cargado: {0}" },
          { INF_IMPORT_USAGE,
              "java oracle.dss.persistence.administration.Import -u nombre de usuario -p contraseña -s nombre de servicio -c StorageManager [-f carpeta de destino] ImportFilename" },
          { ERR_IMPORT_ROOT_CLOSE,
              "Error al cerrar la carpeta raíz, la carpeta inicial o ambas." },
          { ERR_IMPORT_OPEN_FILE,
              "No se puede abrir el archivo para la importación: {0}." },
          { EXC_IMPORT_FOLDER_NOT_FOUND,
              "No se ha encontrado la carpeta para la importación: {0}." },
          { EXC_IMPORT_INIT_PARSER,
            "Error al inicializar el analizador XML." },
          { EXC_IMPORT_REMOVE_TEMP_DIR,
              "No se puede eliminar el directorio termporal; privilegios insuficientes." },
          { INF_IMPORT_SUPPORT_OBJECTS,
            "Algunos objetos de soporte que necesitan los objetos importados están almacenados en la carpeta recién creada: {0}." },
          { EXC_IMPORT_LOST_TEMP_DIR,
            "El directorio temporal ya no está disponible" },
          { ERR_IMPORT_ADD_PERMISSION,
            "Error al agregar permisos." },
          { ERR_IMPORT_FOLDER_CLOSE,
              "Error al cerrar la carpeta." },
          { ERR_IMPORT_IDREF_NOT_FOUND,
            "IDREF: {0} no existe." },
          { ERR_IMPORT_DATE_PARSE,
            "Excepción de análisis de fecha." },
          { ERR_INIT_SECURITYDRIVER,
            "Error al inicializar el gestor de controladores de seguridad." },
          { INF_OPERATION_CANCELLED,
            "Operación cancelada por la aplicación" } };
  //
  // Returns the product code.
  //
  static String getProductCode() {
      // This constant prefix is shared by every message of this class and goes into slot {0} of
      // the format string.
      return "BIB";
    }
  //
  // Returns the format string: product code, error code and message.
  //
  static String getFormatString() {
    // The slots are product code, key and filled message, in that order.
    // ERR_EVAL_ARGUMENT_MISMATCH with arguments 2 and 3 gives "BIB-14407: 2 argumentos
    // proporcionados, donde se esperaban 3 argumentos."
    return "{0}-{1}: {2}";
  }

}
