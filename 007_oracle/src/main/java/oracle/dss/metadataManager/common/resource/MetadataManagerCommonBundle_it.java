/*
 * Provides Italian message texts for the metadata manager's error conditions as a
 * ListResourceBundle. A lookup by key, for example getString("10309"), goes through the table that
 * getContents supplies. A key not found here is looked up next in the parent bundles that
 * getBundle chained above this one.
 */
package oracle.dss.metadataManager.common.resource;

import java.util.ListResourceBundle;

public class MetadataManagerCommonBundle_it extends ListResourceBundle
{
    protected Object[][] getContents()
    {
       // ListResourceBundle builds its map from this array and throws NullPointerException if any
       // key or text in it is null.
       return sMessageStrings;
    }

    // The names below are used to access the String's in the bundles
    
    public final static String EXC_BIND_CONTEXT = "10300";
    public final static String EXC_INVALID_ATTRS = "10301";
    public final static String EXC_INVALID_NAME = "10302";
    public final static String EXC_INVALID_OBJ = "10303";
    public final static String EXC_INVALID_SEARCH_CONTROL = "10304";
    public final static String EXC_NAME_ALREADY_BOUND = "10305";
    public final static String EXC_NAME_NOT_FOUND = "10306";
    public final static String EXC_NO_PERMISSION = "10307";
    public final static String EXC_NOT_CONTEXT = "10308";
    public final static String EXC_OP_NO_SUPPORT = "10309";
    public final static String EXC_UNKNOWN = "10310";
    public final static String EXC_ATTR_MOD = "10311";
    
    /**
     * getString casts each value to String, so every second-column entry must be a String. Three
     * texts, for 10302, 10305 and 10306, carry a {0} slot for an object name; the others take no
     * arguments.
     */
    private final static Object[][] sMessageStrings =
        {
            { EXC_BIND_CONTEXT, "Impossibile associare tramite bind un contesto." },
            { EXC_INVALID_ATTRS, "Attributo specificato non valido." }, 
            { EXC_INVALID_NAME, "Nome {0} non valido; il nome non deve essere una stringa vuota." },
            { EXC_INVALID_OBJ, "Oggetto specificato non valido." },
            { EXC_INVALID_SEARCH_CONTROL, "Controllo di ricerca specificato non valido." },
            { EXC_NAME_ALREADY_BOUND, "Oggetto con nome {0} già esistente." },
            { EXC_NAME_NOT_FOUND, "Impossibile trovare oggetto con nome {0}." },
            { EXC_NO_PERMISSION, "L'utente non dispone di privilegi sufficienti per eseguire l'operazione." },
            { EXC_NOT_CONTEXT, "L'oggetto non era un contesto valido." },
            { EXC_OP_NO_SUPPORT, "Questa operazione non è attualmente supportata." },
            { EXC_UNKNOWN, "Si è verificata un'eccezione sconosciuta." },
            { EXC_ATTR_MOD, "Si è verificato un errore durante l'aggiunta, la rimozione o la modifica degli attributi." }
        };
}
