/*
 * Supplies the Slovak texts for the storage manager's numbered exception and log messages as a
 * ListResourceBundle, and formats a looked-up message with a product prefix. Each public constant
 * is both the lookup key into the static message table and the number printed in the prefix, so a
 * code and its text stay paired through one string. Callers pass any ResourceBundle to the static
 * getResourceString overloads, which read the text by key and wrap it as product code, dash, key,
 * space, text. The overload taking parameters first fills the text's own placeholders.
 * getProductCode and getFormatString supply the fixed parts of that prefix to both.
 */
package oracle.dss.persistence.storagemanager.bi.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * ResourceBundle.getBundle selects this class by its _sk suffix when the requested locale is
 * Slovak, and the inherited lookup builds its key map from getContents.
 */
public class BIStorageManagerBundle_sk extends ListResourceBundle {
    // Exception messages.
    public static final String EXC_EMPTY_NAME = "14550"; // exception code #14550
    /**
     * The codes run consecutively from 14550 to 14587 and do not follow the two headings:
     * exception and log codes interleave further down.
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
    /**
     * Its text has a {0} placeholder for the attribute key, so it must go through the overload
     * that takes parameters; the two-argument overload would print {0} literally.
     */
    public static final String LOG_ATTR_IGNORED = "14563"; // log code #14563
    public static final String EXC_OBJECT_NAME_TO_LONG = "14564"; // exception code #14564
    public static final String LOG_ATTR_IGNORED_NO_VALUE = "14565"; // log code #14565
    /**
     * Needs three parameters in order: the attribute key, the received type and the expected type.
     * With fewer, MessageFormat leaves the missing placeholders as a literal {1} or {2}.
     */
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
    /**
     * The aggregate number fills {0}. MessageFormat formats a Number argument with the default
     * locale's grouping, so 1234 may appear as 1,234.
     */
    public static final String LOG_NO_CHILD_STATEAGENT = "14583"; // log code #14583
    public static final String EXC_CIRCULAR_REFERENCE = "14584"; // exception code #14584
    public static final String EXC_INVALID_ASSOC_ID = "14585"; // exception code #14585
    public static final String EXC_NO_ROOT_FOLDER = "14586"; // exception code #14586
    /**
     * The {0} in its text receives the disallowed characters as a single argument.
     */
    public static final String EXC_INVALID_NAME = "14587"; // exception code #14587


    /**
     * Returns the contents of the resource bundle.
     *
     * @return The contents of the resource bundle.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy, so every instance of this
        // bundle hands out the same rows.
        return sMessageStrings;
    }

    /**
     * Each row pairs one key constant with its Slovak text, and each of the 38 constants appears
     * once. Non-ASCII letters are written as Unicode escapes so the source stays ASCII. Texts with
     * braces act as MessageFormat patterns in the parameter overload. A single quote there would
     * also act as a quoting character, and none of these texts contains one.
     */
    private static final Object[][] sMessageStrings = {
        {EXC_EMPTY_NAME, "Argument n\u00E1zvu bol nezadan\u00FD alebo pr\u00E1zdny; nebol zadan\u00FD \u017Eiadny prie\u010Dinok alebo n\u00E1zov objektu."},
        {EXC_NO_PARENTFOLDER, "Nemo\u017Eno n\u00E1js\u0165 nadraden\u00FD prie\u010Dinok, v ktorom sa m\u00E1 vytvori\u0165 nov\u00FD prie\u010Dinok."},
        {CNSTR_NO_ACTIVE_ADAPTER, "BIStoragemanagerImpl nem\u00E1 akt\u00EDvny adapt\u00E9r."},
        {CNSTR_NO_FOLDERID, "BIStoragemanagerImpl nem\u00E1 identifik\u00E1tor prie\u010Dinka."},
        {EXC_NO_NEW_FOLDERID, "Nevr\u00E1til sa \u017Eiadny identifik\u00E1tor prie\u010Dinka."},
        {EXC_FOLDER_NOT_FOUND, "Prie\u010Dinok sa nena\u0161iel."},
        {EXC_NAME_NOT_BOUND_TO_FOLDER, "N\u00E1zov nie je viazan\u00FD na prie\u010Dinok."},
        {EXC_OBJECT_NOT_STATEAGENT, "Objekt nebol StateAgent."},
        {EXC_USER_VISIBLE_HAS_NO_OBJECT_ID, "Jeden z agregovan\u00FDch objektov StateAgent bol pomenovan\u00FDm objektom, ale nem\u00E1 identifik\u00E1tor objektu."},
        {EXC_NO_OBJECT_TYPE_SPECIFIED, "StateAgent alebo jeden z jeho agregovan\u00FDch objektov StateAgent nem\u00E1 zadan\u00FD OBJECT_TYPE."},
        {EXC_NO_UPDATEATTRIBUTES, "Neboli aktualizovan\u00E9 \u017Eiadne atrib\u00FAty pre StorageManager."},
        {EXC_ERROR_BUILDING_FULL_PATHNAME, "Chyba pri vytv\u00E1ran\u00ED pln\u00E9ho n\u00E1zvu cesty pre prie\u010Dinok."},
        {LOG_EMPTY_STATEAGENT, "Nepodarilo sa zl\u00FA\u010Di\u0165 atrib\u00FAty, preto\u017Ee StateAgent bol nezadan\u00FD."},
        {LOG_ATTR_IGNORED, "Atrib\u00FAt s k\u013E\u00FA\u010Dom {0} ignorovan\u00FD, preto\u017Ee k\u013E\u00FA\u010D atrib\u00FAtu bol neplatn\u00FD."},
        {EXC_OBJECT_NAME_TO_LONG, "N\u00E1zov objektu bol pridlh\u00FD."},
        {LOG_ATTR_IGNORED_NO_VALUE, "Atrib\u00FAt s k\u013E\u00FA\u010Dom {0} ignorovan\u00FD, preto\u017Ee neobsahuje hodnotu atrib\u00FAtu."},
        {LOG_ATTR_IGNORED_WRONG_DATATYPE, "Atrib\u00FAt s k\u013E\u00FA\u010Dom {0} ignorovan\u00FD, preto\u017Ee zadan\u00E1 hodnota atrib\u00FAtu m\u00E1 nespr\u00E1vny d\u00E1tov\u00FD typ: prijat\u00FD d\u00E1tov\u00FD typ {1}, o\u010Dak\u00E1van\u00FD d\u00E1tov\u00FD typ {2}."},
        {EXC_NULL_NAME, "Argument n\u00E1zvu bol nezadan\u00FD; nebol zadan\u00FD \u017Eiadny prie\u010Dinok alebo n\u00E1zov objektu."},
        {EXC_OBJECT_ID_NULL, "Argument identifik\u00E1tora objektu bol nezadan\u00FD."},
        {EXC_NOT_FOUND_EXCEPTION, "Objekt sa nena\u0161iel: mo\u017Eno ch\u00FDba pr\u00EDstup, alebo objekt u\u017E neexistuje."},
        {EXC_PATHNAME_NOT_THE_SAME, "N\u00E1zvy stredn\u00FDch \u010Dast\u00ED cesty predch\u00E1dzaj\u00FAceho n\u00E1zvu a nov\u00E9ho n\u00E1zvu sa nezhoduj\u00FA."},
        {EXC_NEW_NAME_IS_THE_SAME, "Nov\u00FD n\u00E1zov je rovnak\u00FD ako predch\u00E1dzaj\u00FAci n\u00E1zov."},
        {LOG_OPERATION_IGNORED, "Oper\u00E1cia \u00FApravy atrib\u00FAtu s k\u013E\u00FA\u010Dom {0} ignorovan\u00E1, preto\u017Ee oper\u00E1cia nie je podporovan\u00E1."},
        {LOG_ATTRIBUTE_READONLY_IGNORED, "Atrib\u00FAt s k\u013E\u00FA\u010Dom {0} ignorovan\u00FD, preto\u017Ee ide o atrib\u00FAt len na \u010D\u00EDtanie."},        
        {EXC_NOT_ALLOWED_ON_ROOT, "Oper\u00E1cia nie je povolen\u00E1 na hlavnom prie\u010Dinku."},
        {EXC_DIRECTORY_NOT_FOUND, "Prie\u010Dinok, v ktorom sa malo uskuto\u010Dni\u0165 h\u013Eadanie, sa nena\u0161iel."},
        {EXC_ENTRIES_NOT_NULL, "Neboli zadan\u00E9 \u017Eiadne polo\u017Eky, nemalo by by\u0165 pr\u00E1zdne."},
        {LOG_ENTRY_IGNORED, "Polo\u017Eka {0} ignorovan\u00E1: neimplementuje AclEntry, alebo nebol zadan\u00FD \u017Eiadny pou\u017E\u00EDvate\u013E alebo privil\u00E9gium."},
        {LOG_CANNOT_CHANGE_OWN_ENTRY, "Polo\u017Eka {0} ignorovan\u00E1; pou\u017E\u00EDvatelia nem\u00F4\u017Eu meni\u0165 svoje vlastn\u00E9 privil\u00E9gi\u00E1."},
        {EXC_EMPTY_USER, "Argument pou\u017E\u00EDvate\u013Ea nem\u00F4\u017Ee by\u0165 nezadan\u00FD."},
        {EXC_EMPTY_PRIVILEGE, "Argument privil\u00E9gia nem\u00F4\u017Ee by\u0165 nezadan\u00FD."},
        {EXC_TARGET_EMPTY_NOT_FOLDER, "Cie\u013E je nezadan\u00FD alebo nie je BIStorageManagerImpl."},
        {EXC_UNSUPPORTED_COPY_MODE, "Nepodporovan\u00E1 oper\u00E1cia re\u017Eimu kop\u00EDrovania."},
        {LOG_NO_CHILD_STATEAGENT, "Nebol zadan\u00FD \u017Eiadny podraden\u00FD StateAgent; agregovan\u00E9 \u010D\u00EDslo {0} ignorovan\u00E9."},
        {EXC_CIRCULAR_REFERENCE, "Zacyklen\u00FD odkaz v agrega\u010Dnom strome StateAgent."},
        {EXC_INVALID_ASSOC_ID, "Neplatn\u00FD identifik\u00E1tor pri\u010Dlenenia."},
        {EXC_NO_ROOT_FOLDER, "Chyba pri inici\u00E1cii pripojenia; nepodarilo sa vyvola\u0165 hlavn\u00FD prie\u010Dinok."},
        {EXC_INVALID_NAME, "N\u00E1zov objektu nem\u00F4\u017Ee obsahova\u0165 \u017Eiadne z nasleduj\u00FAcich znakov: {0}"}
    };

    /**
     * Retrieves the resource string for the given key.
     *
     * @param pKey The string key identifying the message text.
     * @param pCatalog The resource catalog.
     * @return The resource string text.
     */
    public static String getResourceString(String pKey, ResourceBundle pCatalog) {
        // The catalog text goes in as argument {2} rather than as a pattern, so any braces in it
        // are copied literally instead of being filled. getString throws MissingResourceException
        // when the key is absent from the catalog.
        Object[] arguments = {
            getProductCode(),
            pKey,
            pCatalog.getString(pKey) };

        // With key 14555 the result is BIB-14555, then a space, then the catalog's text for that
        // key.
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
        // Here the catalog text is used as the pattern, so {0}, {1} and so on take the matching
        // entries of pLogParameters. A null array or too few entries leaves those placeholders as
        // written.
        String temp = MessageFormat.format(pCatalog.getString(pKey), pLogParameters);
        // The already-filled text is passed as an argument to the outer format, so it is not
        // parsed a second time and braces that come from parameter values survive.
        Object[] arguments = {
            getProductCode(),
            pKey,
            temp };
        
        // For key 14563 with one parameter NAME, the inner step puts NAME into the text and this
        // step prepends BIB-14563 and a space.
        return (MessageFormat.format(getFormatString(), arguments));
    }

    /**
     * Retrieves the product code.
     *
     * @return The product code.
     */
    static String getProductCode() {
        // Constant prefix that both getResourceString overloads place as argument {0}.
        return ("BIB");
    }

    /**
     * Retrieves the format string.
     *
     * @return The format string.
     */
    static String getFormatString() {
        // A dash separates the product code from the key, and one space separates the key from the
        // text. Changing this changes every message that both overloads produce.
        return ("{0}-{1} {2}");
    }
}
// END OF BIStorageManagerBundle_sk class
