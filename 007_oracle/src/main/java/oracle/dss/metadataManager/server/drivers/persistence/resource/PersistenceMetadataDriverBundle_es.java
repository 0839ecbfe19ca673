/*
 * Maps fifteen numeric error codes to Spanish messages for the persistence metadata driver. The
 * EXC_ constants double as the keys callers pass to getString, and sMessages holds one {key,
 * message} row per code. ListResourceBundle reads that table through getContents lazily, the first
 * time a key is looked up or the keys are enumerated, and serves later lookups from its own map.
 */
package oracle.dss.metadataManager.server.drivers.persistence.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle chooses this class for a Spanish locale by its _es suffix.
 */
public class PersistenceMetadataDriverBundle_es extends ListResourceBundle
{

  /**
   * Each value from 10800 to 10814 is used exactly once. A code with no row in sMessages, here or
   * further along the bundle chain, makes getString throw MissingResourceException.
   */
  public static final String EXC_NO_USR_OBJ = "10800";
  public static final String EXC_SETMDOBJ_ERR = "10801";
  public static final String EXC_REMOVEMDOBJ_ERR = "10802";
  public static final String EXC_GETMDOBJ_ERR = "10803";
  public static final String EXC_NOT_FOLDER = "10804";
  public static final String EXC_COPY_ERR = "10805";
  public static final String EXC_MOVE_ERR = "10806";
  public static final String EXC_ADDENTRIES_ERR = "10807";
  public static final String EXC_REMOVEENTRIES_ERR = "10808";
  public static final String EXC_ENTRIES_ERR = "10809";
  public static final String EXC_GETUSERS_ERR = "10810";
  public static final String EXC_FOLDER_NOT_FOUND_ERR = "10811";
  public static final String EXC_ROOT_NOT_FOLDER_ERR = "10812";
  public static final String EXC_GETPRIV_ERR = "10813";
  public static final String EXC_GETATTR_ERR = "10814";

  /**
   * Row order does not affect lookups, because rows are matched by key; it only mirrors the order
   * of the constants above.
   */
  static final Object[][] sMessages = {
    {EXC_NO_USR_OBJ, "No se ha encontrado UserObject o estaba vac\u00edo."},
    {EXC_SETMDOBJ_ERR, "Se ha producido un error al guardar un MDObject."},
    {EXC_REMOVEMDOBJ_ERR, "Se ha producido un error al eliminar un MDObject."},
    {EXC_GETMDOBJ_ERR, "Se ha producido un error al recuperar un MDObject."},
    {EXC_NOT_FOLDER,  "No se ha podido realizar la operaci\u00f3n en un objeto que no es una carpeta."},
    {EXC_COPY_ERR, "Se ha producido un error al copiar un MDObject en otra carpeta."},
    {EXC_MOVE_ERR, "Se ha producido un error al mover un MDObject a otra carpeta."},
    {EXC_ADDENTRIES_ERR, "Se ha producido un error al agregar entradas de ACL."},
    {EXC_REMOVEENTRIES_ERR, "Se ha producido un error al eliminar entradas de ACL."},
    {EXC_ENTRIES_ERR, "Se ha producido un error al recuperar entradas de ACL."},
    {EXC_GETUSERS_ERR, "Se ha producido un error al recuperar todos los usuarios."},
    {EXC_FOLDER_NOT_FOUND_ERR, "Se ha producido un error al recuperar el contexto."},
    {EXC_ROOT_NOT_FOLDER_ERR, "El nombre de la ra\u00edz no estaba enlazado a un objeto de carpeta."},
    {EXC_GETPRIV_ERR, "Se ha producido un error al recuperar el privilegio de un usuario."},
    {EXC_GETATTR_ERR, "Se ha producido un error al recuperar los atributos de un objeto."}
  };


  /**
   * Hands out the static array without copying it.
   */
  protected Object[][] getContents()
  {
    return sMessages;
  }
}
