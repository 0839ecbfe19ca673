/*
 * Holds the Italian texts for the metadata manager client's error messages, keyed by the same
 * numeric string codes as the other locale bundles here. Constants name the codes, and the
 * two-column sMessages table pairs each code with its text. getContents passes that table to
 * ListResourceBundle for lookup.
 */
package oracle.dss.metadataManager.client.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class through its _it suffix for an Italian locale.
 */
public class MetadataManagerClientBundle_it extends ListResourceBundle
{
    //
    // The string keys
    //

    public static final String EXC_SET_CONNECTION_FAILURE  = "10100";

    public static final String EXC_HANDLER_FAILURE         = "10101";

    public static final String EXC_INSTANTIATION           = "10102";

    public static final String EXC_ILLEAGAL_ACCESS         = "10103";

    public static final String EXC_HANDLER_NOT_FOUND       = "10104";

    public static final String EXC_NO_BISESSION            = "10105";
    
    public static final String EXC_APPMODULE               = "10106";
    
    /**
     * This text holds the placeholder {0} and doubled apostrophes; when it is formatted with
     * java.text.MessageFormat, {0} takes the first argument and each '' prints as one apostrophe,
     * as in "L'utente".
     */
    public static final String EXC_ILLEGAL_PROPERTY        = "10107";

    public static final String EXC_CANNOT_DISCONNECT        = "10108";

    public static final String EXC_CANNOT_FREE_CONNECTION   = "10109";

    //
    // The array of keys and values
    //

    /*package*/ final static Object[][] sMessages = {
            
    /********************************************************************
     * Italian exception messages
     *******************************************************************/

    
        // Persistence handler cannot set connection information
        { EXC_SET_CONNECTION_FAILURE, "MetadataManager non è riuscito a impostare la connessione."},


        // Persistence handler cannot process the user object
        { EXC_HANDLER_FAILURE, "L'handler non è riuscito a gestire UserObject."},


        // Cannot create an instance of the persistence handler.
        { EXC_INSTANTIATION, "Impossibile creare istanze sull'handler di persistenza."},


        // Wrong access to the persistence handler.
        { EXC_ILLEAGAL_ACCESS, "Accesso all'handler di persistenza non consentito."},
 

        // Persistence handler not found
        { EXC_HANDLER_NOT_FOUND, "Handler di persistenza non trovato."},


        { EXC_NO_BISESSION, "BISession non specificata."},
        
        { EXC_APPMODULE, "Impossibile inizializzare il modulo applicativo o il livello intermedio o ottenere il proxy."},
        
        { EXC_ILLEGAL_PROPERTY, "L''utente non è riuscitio a impostare la proprietà specificata: {0}."},

        { EXC_CANNOT_DISCONNECT, "MetadataManager non è riuscito a disconnettere la connessione."},

        { EXC_CANNOT_FREE_CONNECTION, "MetadataManager non è riuscito a liberare la connessione."},
    };

    /**
     * A lookup by a code such as "10102" returns the text in the row whose first element equals
     * that string; for a code found in no row, and in no parent bundle, ResourceBundle.getString
     * throws MissingResourceException.
     */
    protected Object[][] getContents()
    {
        return sMessages;
    }
}
