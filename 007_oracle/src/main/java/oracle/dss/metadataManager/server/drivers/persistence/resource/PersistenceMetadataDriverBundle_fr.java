/*
 * Gives French messages for the persistence metadata driver's error codes. Callers request a
 * message by one of the EXC_ constants, and ListResourceBundle resolves it from the rows that
 * getContents returns. That method passes back the static sMessages table, which is built once
 * when the class initialises. ListResourceBundle copies those rows into its own map the first time
 * a key is asked for. The same codes, 10800 through 10814, appear in each sibling bundle, so these
 * keys must stay in step with them.
 */
package oracle.dss.metadataManager.server.drivers.persistence.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle matches a French locale to this class through its _fr suffix.
 */
public class PersistenceMetadataDriverBundle_fr extends ListResourceBundle
{

  /**
   * Because these are public compile-time constants, code in other classes that refers to them
   * holds the inlined value. Renumbering a code therefore needs a rebuild of those classes as well
   * as of every locale bundle.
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
   * A row left without a message, or with a null key, makes ListResourceBundle throw
   * NullPointerException when the table loads. Apostrophes appear literally because nothing here
   * runs the text through MessageFormat.
   */
  static final Object[][] sMessages = {
    {EXC_NO_USR_OBJ, "Objet UserObject introuvable ou vide."},
    {EXC_SETMDOBJ_ERR, "Une erreur est survenue pendant l'enregistrement d'un objet MDObject."},
    {EXC_REMOVEMDOBJ_ERR, "Une erreur est survenue pendant la suppression d'un MDObject."},
    {EXC_GETMDOBJ_ERR, "Une erreur est survenue pendant l'extraction d'un MDObject."},
    {EXC_NOT_FOLDER,  "Impossible d'ex\u00e9cuter cette op\u00e9ration sur un objet qui n'est pas un dossier."},
    {EXC_COPY_ERR, "Une erreur est survenue pendant la copie d'un MDObject vers un autre dossier."},
    {EXC_MOVE_ERR, "Une erreur est survenue pendant le d\u00e9placement d'un MDObject vers un autre dossier."},
    {EXC_ADDENTRIES_ERR, "Une erreur est survenue pendant l'ajout d'entr\u00e9es ACL."},
    {EXC_REMOVEENTRIES_ERR, "Une erreur est survenue pendant la suppression d'entr\u00e9es ACL."},
    {EXC_ENTRIES_ERR, "Une erreur est survenue pendant l'extraction d'entr\u00e9es ACL."},
    {EXC_GETUSERS_ERR, "Une erreur est survenue pendant l'extraction de tous les utilisateurs."},
    {EXC_FOLDER_NOT_FOUND_ERR, "Une erreur est survenue pendant l'extraction du contexte."},
    {EXC_ROOT_NOT_FOLDER_ERR, "Le nom de la racine n'est pas li\u00e9 \u00e0 un objet Folder."},
    {EXC_GETPRIV_ERR, "Une erreur est survenue pendant l'extraction du privil\u00e8ge d'un utilisateur."},
    {EXC_GETATTR_ERR, "Une erreur est survenue pendant l'extraction des attributs d'un objet."}
  };


  /**
   * Gives back the shared array directly, not a copy.
   */
  protected Object[][] getContents()
  {
    return sMessages;
  }
}
