/*
 * Holds the German messages for the persistence metadata driver's error codes, as a
 * ListResourceBundle whose table is the static sMessages array. Callers look up one of the EXC_
 * string constants, and ListResourceBundle answers from a map it fills from getContents on first
 * use. The keys and their order match the other locale bundles in this package, so each code
 * resolves to the same kind of failure in every language.
 */
package oracle.dss.metadataManager.server.drivers.persistence.resource;

import java.util.ListResourceBundle;

/**
 * The _de suffix is what ResourceBundle.getBundle picks for a German locale.
 */
public class PersistenceMetadataDriverBundle_de extends ListResourceBundle
{

  /**
   * These are compile-time constants, so classes that reference them get the value inlined and
   * must be recompiled if a code here changes.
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

  static final Object[][] sMessages = {
    {EXC_NO_USR_OBJ, "Kein UserObject gefunden, oder das UserObject ist leer."},
    {EXC_SETMDOBJ_ERR, "Fehler beim Speichern von MDObject."},
    {EXC_REMOVEMDOBJ_ERR, "Fehler beim Entfernen von MDObject."},
    {EXC_GETMDOBJ_ERR, "Fehler beim Abrufen von MDObject."},
    {EXC_NOT_FOLDER,  "Der Vorgang konnte bei einem Nicht-Ordnerobjekt nicht ausgef\u00fchrt werden."},
    {EXC_COPY_ERR, "Fehler beim Kopieren von MDObject in einen anderen Ordner."},
    {EXC_MOVE_ERR, "Fehler beim Verschieben von MDObject in einen anderen Ordner."},
    {EXC_ADDENTRIES_ERR, "Fehler beim Hinzuf\u00fcgen von ACL-Eintr\u00e4gen."},
    {EXC_REMOVEENTRIES_ERR, "Fehler beim Entfernen von ACL-Eintr\u00e4gen."},
    {EXC_ENTRIES_ERR, "Fehler beim Abrufen von ACL-Eintr\u00e4gen."},
    {EXC_GETUSERS_ERR, "Fehler beim Abrufen aller Benutzer."},
    {EXC_FOLDER_NOT_FOUND_ERR, "Fehler beim Abrufen von Kontext."},
    {EXC_ROOT_NOT_FOLDER_ERR, "Der Name des Stammes wurde nicht an ein Ordnerobjekt gebunden."},
    {EXC_GETPRIV_ERR, "Fehler beim Abrufen der Berechtigungen eines Benutzers."},
    {EXC_GETATTR_ERR, "Fehler beim Abrufen der Attribute eines Objekts."}
  };


  /**
   * Every row must hold a non-null key and message; a null in either slot makes ListResourceBundle
   * throw NullPointerException when it loads the table.
   */
  protected Object[][] getContents()
  {
    return sMessages;
  }
}
