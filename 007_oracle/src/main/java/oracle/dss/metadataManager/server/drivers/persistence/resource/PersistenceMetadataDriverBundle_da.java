/*
 * Supplies Danish text for the persistence metadata driver's error messages, keyed by numeric
 * string codes. A ResourceBundle lookup reaches getContents, which hands back the static sMessages
 * table. Each row of that table pairs one EXC_ constant with its message, and ListResourceBundle
 * builds its key map from those rows the first time a key is requested. The same fifteen codes
 * appear in every sibling locale bundle shown, so a code added or changed here must be matched in
 * each of them.
 */
package oracle.dss.metadataManager.server.drivers.persistence.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle matches the _da suffix against a Danish locale; keys missing here are
 * sought further along its usual candidate chain.
 */
public class PersistenceMetadataDriverBundle_da extends ListResourceBundle
{

  /**
   * Codes run consecutively from 10800 to 10814. If two constants shared a value, the later row in
   * sMessages would replace the earlier one in the lookup map.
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
    {EXC_NO_USR_OBJ, "Intet UserObject fundet, eller UserObject var tomt."},
    {EXC_SETMDOBJ_ERR, "En fejl opstod under lagring af et MDObject."},
    {EXC_REMOVEMDOBJ_ERR, "En fejl opstod under fjernelse af et MDObject."},
    {EXC_GETMDOBJ_ERR, "En fejl opstod under hentning af et MDObject."},
    {EXC_NOT_FOLDER,  "Operationen kunne ikke udf\u00f8res p\u00e5 et ikke-mappe-objekt."},
    {EXC_COPY_ERR, "En fejl opstod under kopiering af et MDObject til en anden mappe."},
    {EXC_MOVE_ERR, "En fejl opstod under flytning af et MDObject til en anden mappe."},
    {EXC_ADDENTRIES_ERR, "En fejl opstod under tilf\u00f8jelse af ACL-poster."},
    {EXC_REMOVEENTRIES_ERR, "En fejl opstod under fjernelse af ACL-poster."},
    {EXC_ENTRIES_ERR, "En fejl opstod under hentning af ACL-poster."},
    {EXC_GETUSERS_ERR, "En fejl opstod under hentning af alle brugerne."},
    {EXC_FOLDER_NOT_FOUND_ERR, "En fejl opstod under hentning af konteksten."},
    {EXC_ROOT_NOT_FOLDER_ERR, "Navnet p\u00e5 roden var ikke knyttet til et mappeobjekt."},
    {EXC_GETPRIV_ERR, "En fejl opstod under hentning af privilegiet for en bruger."},
    {EXC_GETATTR_ERR, "En fejl opstod under hentning af attributter for et objekt."}
  };


  /**
   * Returns the shared static array itself, so any write into it by a caller would be seen by
   * every later call.
   */
  protected Object[][] getContents()
  {
    return sMessages;
  }
}
