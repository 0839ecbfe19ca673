package oracle.dss.metadataManager.server.drivers.persistence.resource;

import java.util.ListResourceBundle;

/**
 * Resource bundle for persistence metadata driver exceptions.
 * 
 */
public class PersistenceMetadataDriverBundle_nl extends ListResourceBundle {

    /**
     * Message keys, identical in value to those in every other locale bundle of this family. If a
     * code differs here, a lookup in a Dutch locale finds nothing under it and falls back to a
     * parent bundle or throws MissingResourceException.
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
     * Rows of {code, text}. Keys must be Strings, and a null key or text makes loading throw
     * NullPointerException. A duplicated code keeps its last row. The one accented letter is a
     * Unicode escape, which keeps the file ASCII.
     */
    static final Object[][] sMessages = {

        /* This section holds all the messages issued by the persistence driver */
    
         { EXC_NO_USR_OBJ , "Geen gebruikersobject gevonden of gebruikersobject was leeg." } , // No UserObject found or UserObject was empty.
         { EXC_SETMDOBJ_ERR, "Fout opgetreden bij opslaan van een MDObject." } , // An error occured during the saving of a MDObject.
         { EXC_REMOVEMDOBJ_ERR, "Fout opgetreden bij verwijderen van een MDObject." } , // An error occured during the removal of a MDObject.
         { EXC_GETMDOBJ_ERR, "Fout opgetreden bij ophalen van een MDObject." } , // An error occured during the retrieval of a MDObject.
         { EXC_NOT_FOLDER, "De bewerking kon niet worden uitgevoerd op een object dat geen map is." } , // The operation could not be performed on an object that is not a folder.
         { EXC_COPY_ERR, "Fout opgetreden bij kopi\u00ebren van een MDObject naar een andere map." } , // An error occured during the copying of a MDObject to another folder.
         { EXC_MOVE_ERR, "Fout opgetreden bij verplaatsen van een MDObject naar een andere map." } , // An error occured during the moving of a MDObject to another folder.
         { EXC_ADDENTRIES_ERR, "Fout opgetreden bij toevoegen van ingangen aan toegangslijst." } , // An error occured during the adding of ACL entries.
         { EXC_REMOVEENTRIES_ERR, "Fout opgetreden bij verwijderen van ingangen uit toegangslijst." } , // An error occured during the removal of ACL entries.
         { EXC_ENTRIES_ERR, "Fout opgetreden bij ophalen van ingangen uit toegangslijst." } , // An error occured during the retrieval of ACL entries.
         { EXC_GETUSERS_ERR, "Fout opgetreden bij ophalen van alle gebruikers." } , // An error occured during the retrieval of all the users.
         { EXC_FOLDER_NOT_FOUND_ERR, "Fout opgetreden bij ophalen van de context." } , // An error occured during the retrieval of the context.
         { EXC_ROOT_NOT_FOLDER_ERR, "De naam van de basismap is niet gebonden aan een mapobject." } , // The name of the root was not bound to a folder object.
         { EXC_GETPRIV_ERR, "Fout opgetreden bij ophalen van het privilege van een gebruiker." } , // An error occured during the retrieval of the privilege of a user.
         { EXC_GETATTR_ERR, "Fout opgetreden bij ophalen van attributen van een object." } , // An error occured during the retrieval of attributes of an object.

       };

    /**
     * Returns the static table, not a copy. ListResourceBundle loads it into its own map on first
     * lookup, so later edits are not seen.
     */
    protected Object [][] getContents ()
    {
        return sMessages;
    }
}
