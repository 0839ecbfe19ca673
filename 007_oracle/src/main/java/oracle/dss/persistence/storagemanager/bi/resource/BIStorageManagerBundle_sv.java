package oracle.dss.persistence.storagemanager.bi.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Swedish message catalog. Its keys match the other locale bundles so a lookup by constant finds
 * this translation. The static helpers use the catalog passed in, not this instance.
 */
public class BIStorageManagerBundle_sv extends ListResourceBundle {
    // Exception messages.
    public static final String EXC_EMPTY_NAME = "14550"; // exception code #14550
    /**
     * Each value serves as both the lookup key and the visible code in the prefix. It must stay
     * identical in every locale bundle.
     */
    public static final String EXC_NO_PARENTFOLDER = "14551"; // exception code#14551
    public static final String CNSTR_NO_ACTIVE_ADAPTER = "14552"; // exception code #14552
    public static final String CNSTR_NO_FOLDERID = "14553"; // exception code #14553
    public static final String EXC_NO_NEW_FOLDERID = "14554"; // exception code #14554
    public static final String EXC_FOLDER_NOT_FOUND = "14555"; // exception code #14555
    public static final String EXC_NAME_NOT_BOUND_TO_FOLDER = "14556"; // exception code #14556
    public static final String EXC_OBJECT_NOT_STATEAGENT = "14557"; // exception code #14557
    public static final String EXC_USER_VISIBLE_HAS_NO_OBJECT_ID = "14558"; // exception code #14558
    public static final String EXC_NO_OBJECT_TYPE_SPECIFIED = "14559"; // exception code #14559
    public static final String EXC_NO_UPDATEATTRIBUTES = "14560"; // exception code #14560
    public static final String EXC_ERROR_BUILDING_FULL_PATHNAME = "14561"; // exception code #14561

    // Log messages
    public static final String LOG_EMPTY_STATEAGENT = "14562"; // log code #14562
    public static final String LOG_ATTR_IGNORED = "14563"; // log code #14563
    public static final String EXC_OBJECT_NAME_TO_LONG = "14564"; // exception code #14564
    public static final String LOG_ATTR_IGNORED_NO_VALUE = "14565"; // log code #14565
    public static final String LOG_ATTR_IGNORED_WRONG_DATATYPE = "14566"; // log code #14566
    public static final String EXC_NULL_NAME = "14567"; // exception code #14567
    public static final String EXC_OBJECT_ID_NULL = "14568"; // exception code #14568
    public static final String EXC_NOT_FOUND_EXCEPTION = "14569"; // exception code #14569
    public static final String EXC_PATHNAME_NOT_THE_SAME = "14570"; // exception code #14570
    public static final String EXC_NEW_NAME_IS_THE_SAME = "14571"; // exception code #14571
    public static final String LOG_OPERATION_IGNORED = "14572"; // log code #14572
    public static final String LOG_ATTRIBUTE_READONLY_IGNORED = "14573"; // log code #14573
    public static final String EXC_NOT_ALLOWED_ON_ROOT = "14574"; // exception code #14574
    public static final String EXC_DIRECTORY_NOT_FOUND = "14575"; // exception code #14575
    public static final String EXC_ENTRIES_NOT_NULL = "14576"; // exception code #14576
    public static final String LOG_ENTRY_IGNORED = "14577"; // log code #14577
    public static final String LOG_CANNOT_CHANGE_OWN_ENTRY = "14578"; // log code #14578
    public static final String EXC_EMPTY_USER = "14579"; // exception code #14579
    public static final String EXC_EMPTY_PRIVILEGE = "14580"; // exception code #14580
    public static final String EXC_TARGET_EMPTY_NOT_FOLDER = "14581"; // exception code #14581
    public static final String EXC_UNSUPPORTED_COPY_MODE = "14582";// exception code #14582
    public static final String LOG_NO_CHILD_STATEAGENT = "14583"; // log code #14583
    public static final String EXC_CIRCULAR_REFERENCE = "14584"; // exception code #14584
    public static final String EXC_INVALID_ASSOC_ID = "14585"; // exception code #14585
    public static final String EXC_NO_ROOT_FOLDER = "14586"; // exception code #14586
    /**
     * Its {0} lists the disallowed characters and is only substituted by the overload that takes
     * parameters.
     */
    public static final String EXC_INVALID_NAME = "14587"; // exception code #14587


    /**
     * Returns the contents of the resource bundle.
     *
     * @return The contents of the resource bundle.
     */
    public Object[][] getContents() {
        // This returns the shared static array rather than a copy.
        return sMessageStrings;
    }

    /**
     * Every row must be {key, String}. A non-String value breaks getString, and a null key or
     * value fails on loading. Order does not matter for lookup.
     */
    private static final Object[][] sMessageStrings = {
        {EXC_EMPTY_NAME, "Namnargumentet var null eller tomt. Inget mapp- eller objektnamn angavs."},
        {EXC_NO_PARENTFOLDER, "Hittar inte den \u00F6verordnade mappen d\u00E4r den nya mappen ska skapas."},
        {CNSTR_NO_ACTIVE_ADAPTER, "BIStoragemanagerImpl har ingen aktiv adapter."},
        {CNSTR_NO_FOLDERID, "BIStoragemanagerImpl har ingen mappidentifierare."},
        {EXC_NO_NEW_FOLDERID, "Ingen mappidentifierare returnerades."},
        {EXC_FOLDER_NOT_FOUND, "Det gick inte att hitta mappen."},
        {EXC_NAME_NOT_BOUND_TO_FOLDER, "Namnet \u00E4r inte bundet till en mapp."},
        {EXC_OBJECT_NOT_STATEAGENT, "Objektet var inte en StateAgent."},
        {EXC_USER_VISIBLE_HAS_NO_OBJECT_ID, "Ett av den aggregerade StateAgent-objekten var ett namngivet objekt men saknar objektidentifierare."},
        {EXC_NO_OBJECT_TYPE_SPECIFIED, "OBJECT_TYPE har inte angetts f\u00F6r StateAgent eller ett av dess aggregerade StateAgent-objekt."},
        {EXC_NO_UPDATEATTRIBUTES, "Inga StorageManager-attribut har uppdaterats."},
        {EXC_ERROR_BUILDING_FULL_PATHNAME, "Ett fel uppstod n\u00E4r den fullst\u00E4ndiga s\u00F6kv\u00E4gen f\u00F6r en mapp skulle skapas."},
        {LOG_EMPTY_STATEAGENT, "Kunde inte koppla samman attribut eftersom StateAgent var null."},
        {LOG_ATTR_IGNORED, "Attributet med nyckeln {0} ignorerades eftersom attributnyckeln var ogiltig."},
        {EXC_OBJECT_NAME_TO_LONG, "Objektnamnet var f\u00F6r l\u00E5ngt."},
        {LOG_ATTR_IGNORED_NO_VALUE, "Attributet med nyckeln {0} ignorerades eftersom det inte inneh\u00E5ller n\u00E5got attributv\u00E4rde."},
        {LOG_ATTR_IGNORED_WRONG_DATATYPE, "Attributet med nyckeln {0} ignorerades, eftersom det angivna attributv\u00E4rdet har fel datatyp: datatypen {1} mottogs, datatypen {2} f\u00F6rv\u00E4ntades."},
        {EXC_NULL_NAME, "Namnargumentet var null. Inget mapp- eller objektnamn har angetts."},
        {EXC_OBJECT_ID_NULL, "Objektidentifierar-argumentet var null."},
        {EXC_NOT_FOUND_EXCEPTION, "Det gick inte att hitta objektet. Kanske saknas \u00E5tkomst, eller ocks\u00E5 finns objektet inte l\u00E4ngre."},
        {EXC_PATHNAME_NOT_THE_SAME, "Det f\u00F6rra namnets och det nya namnets mellanliggande s\u00F6kv\u00E4gar st\u00E4mmer inte \u00F6verens."},
        {EXC_NEW_NAME_IS_THE_SAME, "Det nya namnet \u00E4r identiskt med det f\u00F6reg\u00E5ende namnet."},
        {LOG_OPERATION_IGNORED, "\u00C5tg\u00E4rden att \u00E4ndra attribut med nyckeln {0} ignorerades eftersom \u00E5tg\u00E4rden inte st\u00F6ds."},
        {LOG_ATTRIBUTE_READONLY_IGNORED, "Atttributet med nyckeln {0} ignorerades eftersom attributet var skrivskyddat."},
        {EXC_NOT_ALLOWED_ON_ROOT, "\u00C5tg\u00E4rden \u00E4r inte till\u00E5ten f\u00F6r rotmappen."},
        {EXC_DIRECTORY_NOT_FOUND, "Det gick inte att hitta mappen f\u00F6r s\u00F6kningen."},
        {EXC_ENTRIES_NOT_NULL, "Inga poster har angetts, f\u00E5r inte vara null."},
        {LOG_ENTRY_IGNORED, "Posten {0} ignorerades: den implementerar inte AclEntry, eller ocks\u00E5 har ingen anv\u00E4ndare eller beh\u00F6righet angetts."},
        {LOG_CANNOT_CHANGE_OWN_ENTRY, "Posten {0} ignorerades. Anv\u00E4ndare kan inte \u00E4ndra sina egna beh\u00F6righeter."},
        {EXC_EMPTY_USER, "Anv\u00E4ndarargumentet f\u00E5r inte vara null."},
        {EXC_EMPTY_PRIVILEGE, "Beh\u00F6righetsargumentet f\u00E5r inte vara null."},
        {EXC_TARGET_EMPTY_NOT_FOLDER, "M\u00E5let \u00E4r null, eller inte en BIStorageManagerImpl."},
        {EXC_UNSUPPORTED_COPY_MODE, "Kopieringsl\u00E4ges\u00E5tg\u00E4rden st\u00F6ds inte."},
        {LOG_NO_CHILD_STATEAGENT, "Ingen underordnad StateAgent har angetts. M\u00E4ngdfunktion nummer {0} ignorerades."},
        {EXC_CIRCULAR_REFERENCE, "Cirkelreferens i tr\u00E4det med StateAgent-aggregat."},
        {EXC_INVALID_ASSOC_ID, "Ogiltig associationsidentifierare."},
        {EXC_NO_ROOT_FOLDER, "Ett fel uppstod vid anslutningsinitieringen. Kunde inte h\u00E4mta rotmappen."},
        {EXC_INVALID_NAME, "Objektnamnet f\u00E5r inte inneh\u00E5lla n\u00E5got av f\u00F6ljande tecken: {0}"}
    };

    /**
     * Retrieves the resource string for the given key.
     *
     * @param pKey The string key identifying the message text.
     * @param pCatalog The resource catalog.
     * @return The resource string text.
     */
    public static String getResourceString(String pKey, ResourceBundle pCatalog) {
        // getString throws MissingResourceException for a key absent from the catalog chain, and
        // NullPointerException for a null key.
        Object[] arguments = {
            getProductCode(),
            pKey,
            pCatalog.getString(pKey) };

        // The text is inserted as argument {2} without being parsed, so placeholders in it stay
        // literal. For example, "14573" gives "BIB-14573 " followed by text containing "{0}".
        return (MessageFormat.format(getFormatString(), arguments));
    }
    
    /**
     * Retrieves the resource string for the given key, and log parameters.
     *
     * @param pKey The string key identifying the message text.
     * @param pLogParameters The log parameters.
     * @param pCatalog The resource catalog.
     * @return The resource string text.
     */
    public static String getResourceString(String pKey, Object[] pLogParameters, ResourceBundle pCatalog) {
        // The catalog text acts as the pattern here. Missing parameters, or a null parameter
        // array, leave "{n}" unchanged, and an apostrophe would be treated as a quote.
        // LOG_ATTR_IGNORED_WRONG_DATATYPE expects three parameters.
        String temp = MessageFormat.format(pCatalog.getString(pKey), pLogParameters);
        // The formatted text is passed as an argument, so braces inside parameter values are not
        // expanded again.
        Object[] arguments = {
            getProductCode(),
            pKey,
            temp };
        
        return (MessageFormat.format(getFormatString(), arguments));
    }

    /**
     * Retrieves the product code.
     *
     * @return The product code.
     */
    static String getProductCode() {
        // Every message from either overload begins with "BIB-".
        return ("BIB");
    }

    /**
     * Retrieves the format string.
     *
     * @return The format string.
     */
    static String getFormatString() {
        // The key stays a String, so it prints without grouping. For example, "14577" produces
        // "BIB-14577 " and then the text.
        return ("{0}-{1} {2}");
    }
}
// END OF BIStorageManagerBundle_sv class
