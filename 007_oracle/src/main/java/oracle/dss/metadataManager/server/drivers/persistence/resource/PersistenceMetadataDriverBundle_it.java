/*
 * Holds Italian messages for the persistence metadata driver's error codes, keyed by the EXC_
 * string constants. ListResourceBundle calls getContents to obtain the static sMessages table,
 * then builds from it the map that getString and getObject search. Each of the fifteen codes has
 * exactly one row, and the same codes appear in the sibling locale bundles shown. A change to a
 * code or a row therefore has to be repeated in each of those bundles.
 */
package oracle.dss.metadataManager.server.drivers.persistence.resource;

import java.util.ListResourceBundle;

/**
 * The _it suffix is how ResourceBundle.getBundle ties this class to an Italian locale.
 */
public class PersistenceMetadataDriverBundle_it extends ListResourceBundle
{

  /**
   * These are compile-time constants, so other classes inline their values, and a changed code
   * reaches them only after they are recompiled. Two constants with the same value would make the
   * later row in sMessages the only one reachable.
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
   * Each row is a two-element {key, message} array. The message is stored as Object, and getString
   * casts it back to String, so a non-String value would cause a ClassCastException on lookup.
   */
  static final Object[][] sMessages = {
    {EXC_NO_USR_OBJ, "Nessun UserObject trovato oppure UserObject era vuoto."},
    {EXC_SETMDOBJ_ERR, "Si \u00e8 verificato un errore durante il salvataggio di un oggetto MDObject."},
    {EXC_REMOVEMDOBJ_ERR, "Si \u00e8 verificato un errore durante la rimozione di un oggetto MDObject."},
    {EXC_GETMDOBJ_ERR, "Si \u00e8 verificato un errore durante il recupero di un oggetto MDObject."},
    {EXC_NOT_FOLDER,  "Impossibile eseguire l'operazione su un oggetto non appartenente alla cartella."},
    {EXC_COPY_ERR, "Si \u00e8 verificato un errore durante la copia di un oggetto MDObject in un'altra cartella."},
    {EXC_MOVE_ERR, "Si \u00e8 verificato un errore durante lo spostamento di un oggetto MDObject in un'altra cartella."},
    {EXC_ADDENTRIES_ERR, "Si \u00e8 verificato un errore durante l'aggiunta delle voci ACL."},
    {EXC_REMOVEENTRIES_ERR, "Si \u00e8 verificato un errore durante la rimozione delle voci ACL."},
    {EXC_ENTRIES_ERR, "Si \u00e8 verificato un errore durante il recupero delle voci ACL."},
    {EXC_GETUSERS_ERR, "Si \u00e8 verificato un errore durante il recupero di tutti gli utenti."},
    {EXC_FOLDER_NOT_FOUND_ERR, "Si \u00e8 verificato un errore durante il recupero del contesto."},
    {EXC_ROOT_NOT_FOLDER_ERR, "Il nome della radice non \u00e8 stato associato a un oggetto della cartella."},
    {EXC_GETPRIV_ERR, "Si \u00e8 verificato un errore durante il recupero del privilegio di un utente."},
    {EXC_GETATTR_ERR, "Si \u00e8 verificato un errore durante il recupero degli attributi di un oggetto."}
  };


  /**
   * ListResourceBundle calls this lazily, on the first key lookup or key enumeration, and does not
   * call it again for that bundle instance.
   */
  protected Object[][] getContents()
  {
    // Returns the shared static array uncopied.
    return sMessages;
  }
}
