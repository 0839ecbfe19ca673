/*
 * Supplies French texts for the metadata manager client's error messages as a
 * java.util.ListResourceBundle, which looks each message up by a numeric string code. The public
 * constants hold those codes, and the sMessages table pairs each code with its French text.
 * getContents hands that table to the ListResourceBundle machinery, which reads it to build its
 * key lookup.
 */
package oracle.dss.metadataManager.client.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class through its _fr suffix when the requested locale is
 * French, so the class name must keep that suffix.
 */
public class MetadataManagerClientBundle_fr extends ListResourceBundle
{
    //
    // The string keys
    //

    public static final String EXC_SET_CONNECTION_FAILURE  = "10100";

    public static final String EXC_HANDLER_FAILURE         = "10101";

    public static final String EXC_INSTANTIATION           = "10102";

    public static final String EXC_ILLEAGAL_ACCESS         = "10103";

    public static final String EXC_HANDLER_NOT_FOUND       = "10104";

    /**
     * Codes run from 10100 to 10109 in steps of one and match the constants in the other locale
     * bundles of this package, so one code yields the same message in each language.
     */
    public static final String EXC_NO_BISESSION            = "10105";
    
    public static final String EXC_APPMODULE               = "10106";
    
    public static final String EXC_ILLEGAL_PROPERTY        = "10107";

    public static final String EXC_CANNOT_DISCONNECT        = "10108";

    public static final String EXC_CANNOT_FREE_CONNECTION   = "10109";

    //
    // The array of keys and values
    //

    /*package*/ final static Object[][] sMessages = {
            
    /********************************************************************
     * French exception messages
     *******************************************************************/

    
        // Persistence handler cannot set connection information
        { EXC_SET_CONNECTION_FAILURE, "MetadataManager n'a pas pu établir la connexion."},

        // Persistence handler cannot process the user object
        { EXC_HANDLER_FAILURE, "Le gestionnaire n'a pas pu traiter UserObject."},

        // Cannot create an instance of the persistence handler.
        { EXC_INSTANTIATION, "Impossible d'instancier un gestionnaire du service de persistance."},

        // Wrong access to the persistence handler.
        { EXC_ILLEAGAL_ACCESS, "Accès non autorisé au gestionnaire du service de persistance."},

        // Persistence handler not found
        { EXC_HANDLER_NOT_FOUND, "Le gestionnaire du service de persistance est introuvable"},

        { EXC_NO_BISESSION, "BISession non défini."},
        
        { EXC_APPMODULE, "Impossible d'initialiser le module d'application ou la couche intermédiaire, ou proxy introuvable."},
        
        { EXC_ILLEGAL_PROPERTY, "L''utilisateur n''a pas pu définir la propriété indiquée : {0}. "},

        { EXC_CANNOT_DISCONNECT, "MetadataManager n'a pas pu suspendre la connexion."},

        { EXC_CANNOT_FREE_CONNECTION, "MetadataManager n'a pas pu libérer la connexion."},
    };

    /**
     * Returns the shared static table itself, and ListResourceBundle reads each row as a key
     * followed by its message.
     */
    protected Object[][] getContents()
    {
        return sMessages;
    }
}
