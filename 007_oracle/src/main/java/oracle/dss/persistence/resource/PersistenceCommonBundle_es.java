/*
 * Holds the Spanish wording of the persistence error messages in a ListResourceBundle that
 * ResourceBundle.getBundle picks by the _es suffix for a Spanish locale. The key constants are
 * shared by name and value with the other language bundles, and getContents exposes the table that
 * the base class turns into its lookup map.
 */
package oracle.dss.persistence.resource;

import java.util.ListResourceBundle;

public class PersistenceCommonBundle_es extends ListResourceBundle {
  /**
   * A key missing from this table is sought in the parent bundle chain, and getString throws
   * MissingResourceException if no bundle holds it, so every constant here needs its row below.
   */
  public static final String EXC_INVALID_NAME = "14050";
  public static final String EXC_NO_CONTEXT = "14052";
  public static final String EXC_NO_INITIAL_CONTEXT = "14053";
  public static final String EXC_BIND_ERR = "14060";
  public static final String EXC_BIND_CONTEXT = "14061";
  public static final String EXC_INVALID_OBJ = "14062";
  public static final String EXC_LOOKUP_ERR = "14065";
  public static final String EXC_BIND_PERSISTABLE_ERR = "14066";
  public static final String EXC_LOOKUP_PERSISTABLE_ERR = "14067";
  public static final String EXC_COPY_ERR = "14070";
  public static final String EXC_INVALID_COPY_MODE = "14071";
  public static final String EXC_MOVE_ERR = "14072";
  public static final String EXC_NOT_CONTEXT = "14073";
  public static final String EXC_INVALID_TARGET = "14074";
  public static final String EXC_INVALID_IDENTIFIER = "14075";
  public static final String EXC_TARGET_IDENTIFIER_MISMATCH = "14076";
  public static final String EXC_PARTIAL_RESULT = "14080";
  public static final String EXC_SIZE_LIMIT_EXCEED = "14081";
  public static final String EXC_NO_SUCH_ELEMENT = "14082";
  public static final String EXC_ATTR_MOD = "14085";
  public static final String EXC_OP_NO_SUPPORT = "14098";
  public static final String EXC_UNKNOWN = "14099";

  /**
   * Overrides the method in ListResourceBundle
   */
  public Object[][] getContents() {
    // No copy is made: each call yields the same static table, which ListResourceBundle loads into
    // its map the first time a key is requested.
    return sMessageStrings;
  }

  /**
   * Each row is a key and its text, and row order does not matter because lookup goes by key. The
   * rows for 14066 and 14067 use numbered slots {0}, {1} and {2} for method, component class and
   * exception, in the same order as the other languages.
   */
  private static final Object[][] sMessageStrings = {
    {EXC_INVALID_NAME, "El nombre no era válido. El nombre no debe ser una cadena vacía."},
    {EXC_NO_CONTEXT, "Puede que la carpeta esté cerrada."},
    {EXC_NO_INITIAL_CONTEXT, "No se puede crear el contexto inicial."},
    {EXC_BIND_ERR, "Se ha producido un error durante el enlace."},
    {EXC_BIND_CONTEXT, "No se puede enlazar el contexto"},
    {EXC_INVALID_OBJ, "Se debe enlazar el objeto persistente."},
    {EXC_LOOKUP_ERR, "Se ha producido un error durante la consulta."},
    {EXC_BIND_PERSISTABLE_ERR, "El objeto persistente ha devuelto una excepción durante el enlace en el método {0}; clase de componente {1}; excepción {2}."},
    {EXC_LOOKUP_PERSISTABLE_ERR, "El objeto persistente ha devuelto una excepción durante la consulta en el método {0}; clase de componente {1}; excepción {2}."},
    {EXC_COPY_ERR, "Se ha producido un error durante la operación de copia."},
    {EXC_INVALID_COPY_MODE, "Modo de copia no válido."},
    {EXC_MOVE_ERR, "Se ha producido un error durante la operación de movimiento."},
    {EXC_NOT_CONTEXT, "La ruta de acceso resuelta no es una carpeta."},
    {EXC_INVALID_TARGET, "Se han especificado objetos de destino no válidos."},
    {EXC_INVALID_IDENTIFIER, "Se han especificado identificadores no válidos."},
    {EXC_TARGET_IDENTIFIER_MISMATCH, "El número de identificadores no coincide con el número de objetos de destino."},
    {EXC_PARTIAL_RESULT, "No se han devuelto todos los resultados de la búsqueda."},
    {EXC_SIZE_LIMIT_EXCEED, "Se ha excedido el límite de tamaño máximo."},
    {EXC_NO_SUCH_ELEMENT, "No existe ese elemento."},
    {EXC_ATTR_MOD, "Se ha producido un error al agregar, eliminar o modificar atributos."},
    {EXC_OP_NO_SUPPORT, "Esta operación no está soportada actualmente."},
    {EXC_UNKNOWN, "Excepción de nomenclatura desconocida."}
  };
}
