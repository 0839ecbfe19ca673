/*
 * Holds the Hungarian versions of the twelve metadata-manager error messages, keyed by the numeric
 * strings declared below. ResourceBundle.getBundle selects this class by its _hu suffix and serves
 * getString calls from the pairs that getContents returns.
 */
package oracle.dss.metadataManager.common.resource;

import java.util.ListResourceBundle;

public class MetadataManagerCommonBundle_hu extends ListResourceBundle
{
    protected Object[][] getContents()
    {
       return sMessageStrings;
    }

    // The names below are used to access the String's in the bundles
    
    public final static String EXC_BIND_CONTEXT = "10300";
    /**
     * These are compile-time constants, so code that names them gets the value copied in when it
     * compiles; changing a value means recompiling every class that uses it.
     */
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
     * Each row pairs a key with its text, and getString hands the text back raw. For "10305" it
     * returns "{0} nevű objektum már létezik." with the {0} slot still present for the caller to
     * fill.
     */
    private final static Object[][] sMessageStrings =
        {
            { EXC_BIND_CONTEXT, "A környezet hozzárendelése nem sikerült." },
            { EXC_INVALID_ATTRS, "A megadott attribútum nem érvényes." }, 
            { EXC_INVALID_NAME, "A(z) {0} név érvénytelen; a név nem lehet üres karakterlánc." },
            { EXC_INVALID_OBJ, "Érvénytelen objektum lett megadva." },
            { EXC_INVALID_SEARCH_CONTROL, "Érvénytelen a megadott keresésvezérlő." },
            { EXC_NAME_ALREADY_BOUND, "{0} nevű objektum már létezik." },
            { EXC_NAME_NOT_FOUND, "A {0} nevű objektum nem található." },
            { EXC_NO_PERMISSION, "A művelet elvégzéséhez a felhasználónak nincs megfelelő jogosultsága." },
            { EXC_NOT_CONTEXT, "Az objektum nem érvényes környezet." },
            { EXC_OP_NO_SUPPORT, "Ez a művelet jelenleg nem támogatott." },
            { EXC_UNKNOWN, "Ismeretlen kivétel történt." },
            { EXC_ATTR_MOD, "Hiba történt az attribútumok hozzáadása, eltávolítása vagy módosítása közben." }
        };
}
