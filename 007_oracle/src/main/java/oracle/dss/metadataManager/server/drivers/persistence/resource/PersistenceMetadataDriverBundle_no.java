package oracle.dss.metadataManager.server.drivers.persistence.resource;

import java.util.ListResourceBundle;

/**
 * Resource bundle for persistence metadata driver exceptions.
 * 
 */
public class PersistenceMetadataDriverBundle_no extends ListResourceBundle {

    /**
     * Message keys, which must keep the same values as in every other locale bundle of this
     * family. A code that does not match is not found in this Norwegian bundle, and the lookup
     * falls back to a parent bundle or throws MissingResourceException.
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
     * Rows of {code, text}. Every key must be a String, and a null key or text makes loading throw
     * NullPointerException. A repeated code keeps only its last row. Accented letters are Unicode
     * escapes, so the source stays ASCII under any encoding.
     */
    static final Object[][] sMessages = {

        /* This section holds all the messages issued by the persistence driver */
    
         { EXC_NO_USR_OBJ , "Ingen UserObject ble funnet eller UserObject var tomt." } , // No UserObject found or UserObject was empty.
         { EXC_SETMDOBJ_ERR, "Det oppstod en feil under lagring av et MD-objekt." } , // An error occured during the saving of a MDObject.
         { EXC_REMOVEMDOBJ_ERR, "Det oppstod en feil under fjerning av et MD-objekt." } , // An error occured during the removal of a MDObject.
         { EXC_GETMDOBJ_ERR, "Det oppstod en feil under henting av et MD-objekt." } , // An error occured during the retrieval of a MDObject.
         { EXC_NOT_FOLDER, "Operasjonen kunne ikke utf\u00f8res p\u00e5 et objekt som ikke er en mappe." } , // The operation could not be performed on an object that is not a folder.
         { EXC_COPY_ERR, "Det oppstod en feil under kopiering av et MD-objekt til en annen mappe." } , // An error occured during the copying of a MDObject to another folder.
         { EXC_MOVE_ERR, "Det oppstod en feil under flytting av et MD-objekt til en annen mappe." } , // An error occured during the moving of a MDObject to another folder.
         { EXC_ADDENTRIES_ERR, "Det oppstod en feil under tilf\u00f8ying av ACL-oppf\u00f8ringer." } , // An error occured during the adding of ACL entries.
         { EXC_REMOVEENTRIES_ERR, "Det oppstod en feil under fjerning av ACL-oppf\u00f8ringer." } , // An error occured during the removal of ACL entries.
         { EXC_ENTRIES_ERR, "Det oppstod en feil under henting av ACL-oppf\u00f8ringer." } , // An error occured during the retrieval of ACL entries.
         { EXC_GETUSERS_ERR, "Det oppstod en feil under henting av alle brukerne." } , // An error occured during the retrieval of all the users.
         { EXC_FOLDER_NOT_FOUND_ERR, "Det oppstod en feil under henting av konteksten." } , // An error occured during the retrieval of the context.
         { EXC_ROOT_NOT_FOLDER_ERR, "Navnet p\u00e5 roten var ikke bundet til et mappeobjekt." } , // The name of the root was not bound to a folder object.
         { EXC_GETPRIV_ERR, "Det oppstod en feil under henting av privilegiet for en bruker." } , // An error occured during the retrieval of the privilege of a user.
         { EXC_GETATTR_ERR, "Det oppstod en feil under henting av attributter for et objekt." } , // An error occured during the retrieval of attributes of an object.

       };

    /**
     * Returns the shared static array. ListResourceBundle copies its rows on first lookup, so
     * changing sMessages later does not affect a loaded bundle.
     */
    protected Object [][] getContents ()
    {
        return sMessages;
    }
}
