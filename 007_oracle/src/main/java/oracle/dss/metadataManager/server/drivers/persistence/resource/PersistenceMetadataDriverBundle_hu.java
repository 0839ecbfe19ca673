/*
 * Supplies the Hungarian text for the persistence metadata driver's error codes. The EXC_ string
 * constants are the bundle keys, and sMessages pairs each of the fifteen with its message. A
 * ResourceBundle lookup by one of those keys reaches getContents, which returns that static table.
 * ListResourceBundle fills its lookup map from the table on the first request and answers later
 * requests from the map. The codes match those of the other locale bundles in this package one for
 * one.
 */
package oracle.dss.metadataManager.server.drivers.persistence.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for a Hungarian locale by its _hu suffix.
 */
public class PersistenceMetadataDriverBundle_hu extends ListResourceBundle
{

  /**
   * The keys are the strings "10800" through "10814". A lookup with any other string misses this
   * bundle; if nothing further along the chain has that key either, getString throws
   * MissingResourceException.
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
    {EXC_NO_USR_OBJ, "Nem tal\u00e1lhat\u00f3, vagy \u00fcres a UserObject."},
    {EXC_SETMDOBJ_ERR, "Hiba t\u00f6rt\u00e9nt az egyik MDObject ment\u00e9se k\u00f6zben."},
    {EXC_REMOVEMDOBJ_ERR, "Hiba t\u00f6rt\u00e9nt az egyik MDObject elt\u00e1vol\u00edt\u00e1sa k\u00f6zben."},
    {EXC_GETMDOBJ_ERR, "Hiba t\u00f6rt\u00e9nt az egyik MDObject bet\u00f6lt\u00e9se k\u00f6zben."},
    {EXC_NOT_FOLDER,  "A m\u0171velet nem hajthat\u00f3 v\u00e9gre nem mappa t\u00edpus\u00fa objektumon."},
    {EXC_COPY_ERR, "Hiba t\u00f6rt\u00e9nt az egyik MDObject m\u00e1sik mapp\u00e1ba m\u00e1sol\u00e1sa k\u00f6zben."},
    {EXC_MOVE_ERR, "Hiba t\u00f6rt\u00e9nt az egyik MDObject m\u00e1sik mapp\u00e1ba t\u00f6rt\u00e9n\u0151 \u00e1thelyez\u00e9se k\u00f6zben."},
    {EXC_ADDENTRIES_ERR, "Hiba t\u00f6rt\u00e9nt az ACL-bejegyz\u00e9sek hozz\u00e1ad\u00e1sa k\u00f6zben."},
    {EXC_REMOVEENTRIES_ERR, "Hiba t\u00f6rt\u00e9nt az ACL-bejegyz\u00e9sek elt\u00e1vol\u00edt\u00e1sa k\u00f6zben."},
    {EXC_ENTRIES_ERR, "Hiba t\u00f6rt\u00e9nt az ACL-bejegyz\u00e9sek bet\u00f6lt\u00e9se k\u00f6zben."},
    {EXC_GETUSERS_ERR, "Hiba t\u00f6rt\u00e9nt a felhaszn\u00e1l\u00f3k bet\u00f6lt\u00e9se k\u00f6zben."},
    {EXC_FOLDER_NOT_FOUND_ERR, "Hiba t\u00f6rt\u00e9nt a k\u00f6rnyezet bet\u00f6lt\u00e9se k\u00f6zben."},
    {EXC_ROOT_NOT_FOLDER_ERR, "A gy\u00f6k\u00e9rn\u00e9v nincs mappaobjektumhoz rendelve."},
    {EXC_GETPRIV_ERR, "Hiba t\u00f6rt\u00e9nt a felhaszn\u00e1l\u00f3 jogosults\u00e1g\u00e1nak bet\u00f6lt\u00e9se k\u00f6zben."},
    {EXC_GETATTR_ERR, "Hiba t\u00f6rt\u00e9nt az objektum attrib\u00fatumainak bet\u00f6lt\u00e9se k\u00f6zben."}
  };


  /**
   * A key that appeared twice in this array would keep only its last row, because
   * ListResourceBundle puts the rows into a map in array order.
   */
  protected Object[][] getContents()
  {
    // The same static array is returned each time.
    return sMessages;
  }
}
