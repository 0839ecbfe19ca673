/*
 * Holds the Hungarian wording of the storage manager's numbered messages in a ListResourceBundle
 * and formats them into strings that start with a product code and key. getContents hands the
 * static key and text table to the bundle machinery, and callers refer to entries through public
 * constants whose values are the same numeric keys. Both getResourceString overloads take the
 * bundle to search as a parameter, look the key up there, and wrap the text using the pattern from
 * getFormatString and the prefix from getProductCode. The only state is the message table, created
 * when the class is loaded.
 */
package oracle.dss.persistence.storagemanager.bi.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Hungarian variant of the bundle, found by ResourceBundle.getBundle through the _hu suffix when
 * the requested locale's language is Hungarian.
 */
public class BIStorageManagerBundle_hu extends ListResourceBundle
{

    /**
     * Hands back the shared static table directly. ListResourceBundle builds its lookup from it,
     * so every row must be a String key and then its text.
     */
    public Object[][] getContents()
    {
        return sMessageStrings;
    }

    /**
     * Rows pair numeric keys 14550 to 14587 with templates, and {0} to {2} mark the slots filled
     * by the args overload. None of these Hungarian templates contains an apostrophe, so no quote
     * doubling is needed. An apostrophe added to a template that has placeholders would have to be
     * written twice, because MessageFormat reads a single quote as the start of quoted text.
     */
    private static final Object sMessageStrings[][] = {
        new Object[] {
            "14550", "A n\u00e9vargumentum null vagy \u00fcres; nincs megadva mappa- vagy objektumn\u00e9v."
        }, new Object[] {
            "14551", "Az \u00faj mapp\u00e1t befogad\u00f3 sz\u00fcl\u0151mappa nem tal\u00e1lhat\u00f3."
        }, new Object[] {
            "14552", "A BIStoragemanagerImpl-hez nincs akt\u00edv csatol\u00f3."
        }, new Object[] {
            "14553", "A BIStoragemanagerImpl-hez nincs mappaazonos\u00edt\u00f3."
        }, new Object[] {
            "14554", "Nincs visszaadott mappaazonos\u00edt\u00f3."
        }, new Object[] {
            "14555", "A mappa nem tal\u00e1lhat\u00f3."
        }, new Object[] {
            "14556", "A n\u00e9v nincs a mapp\u00e1hoz k\u00f6tve."
        }, new Object[] {
            "14557", "Az objektum nem StateAgent volt."
        }, new Object[] {
            "14558", "Az egyik \u00f6sszes\u00edtett StateAgent objektum elnevezett objektum, de nincs objektumazonos\u00edt\u00f3ja."
        }, new Object[] {
            "14559", "A StateAgenthez vagy valamelyik \u00f6sszes\u00edtett StateAgent objektum\u00e1hoz hi\u00e1nyzik az OBJECT_TYPE \u00e9rt\u00e9ke."
        }, new Object[] {
            "14560", "Nincsenek m\u00f3dos\u00edtott StorageManager attrib\u00fatumok."
        }, new Object[] {
            "14561", "Hiba a mappa teljes el\u00e9r\u00e9si \u00fatj\u00e1nak k\u00e9pz\u00e9se k\u00f6zben."
        }, new Object[] {
            "14562", "Nem siker\u00fclt az attrib\u00fatumok egyes\u00edt\u00e9se, mert a StateAgent null \u00e9rt\u00e9k\u0171 volt."
        }, new Object[] {
            "14563", "A(z) {0} kulcs\u00fa attrib\u00fatum figyelmen k\u00edv\u00fcl hagyva, mert az Attrib\u00fatum kulcs \u00e9rv\u00e9nytelen volt."
        }, new Object[] {
            "14564", "T\u00fal hossz\u00fa az objektumn\u00e9v."
        }, new Object[] {
            "14565", "A(z) {0} kulcs\u00fa attrib\u00fatum figyelmen k\u00edv\u00fcl hagyva, mert nincs attrib\u00fatum\u00e9rt\u00e9ke."
        }, new Object[] {
            "14566", "A(z) {0} kulcs\u00fa attrib\u00fatum figyelmen k\u00edv\u00fcl hagyva, mert a megadott attrib\u00fatum\u00e9rt\u00e9knek rossz az adatt\u00edpusa: kapott adatt\u00edpus {1}, m\u00edg a v\u00e1rt adatt\u00edpus {2}."
        }, new Object[] {
            "14567", "A n\u00e9vargumentum null; nincs megadva mappa- vagy objektumn\u00e9v."
        }, new Object[] {
            "14568", "Az objektumazonos\u00edt\u00f3 argumentum null."
        }, new Object[] {
            "14569", "Az objektum nem tal\u00e1lhat\u00f3: lehet, hogy nem hozz\u00e1f\u00e9rhet\u0151, vagy m\u00e1r nem l\u00e9tezik."
        }, new Object[] {
            "14570", "Az el\u0151z\u0151 \u00e9s az \u00faj nevek k\u00f6zbens\u0151 el\u00e9r\u00e9si \u00fatjai nem egyeznek meg."
        }, new Object[] {
            "14571", "Az \u00faj n\u00e9v megegyezik az el\u0151z\u0151vel."
        }, new Object[] {
            "14572", "A {0} kulccsal  t\u00f6rt\u00e9n\u0151 attrib\u00fatum-m\u00f3dos\u00edt\u00f3  m\u0171velet figyelmen k\u00edv\u00fcl hagyva, mert a m\u0171velet nem t\u00e1mogatott."
        }, new Object[] {
            "14573", "A {0} kulcs\u00fa attrib\u00fatum figyelmen k\u00edv\u00fcl hagyva, mert csak olvashat\u00f3 attrib\u00fatum volt."
        }, new Object[] {
            "14574", "A m\u0171velet a gy\u00f6k\u00e9rmapp\u00e1ra nem enged\u00e9lyezett."
        }, new Object[] {
            "14575", "A keres\u00e9si mappa nem tal\u00e1lhat\u00f3."
        }, new Object[] {
            "14576", "Nincs megadva adat, nem lehet null."
        }, new Object[] {
            "14577", "A {0} bejegyz\u00e9s figyelmen k\u00edv\u00fcl hagyva: nem az  AclEntry implement\u00e1ci\u00f3ja, illetve nem ker\u00fclt megad\u00e1sra felhaszn\u00e1l\u00f3 vagy jogosults\u00e1g."
        }, new Object[] {
            "14578", "A {0} bejegyz\u00e9s figyelmen k\u00edv\u00fcl hagyva; a felhaszn\u00e1l\u00f3k nem m\u00f3dos\u00edthatj\u00e1k a saj\u00e1t jogosults\u00e1gaikat."
        }, new Object[] {
            "14579", "A felhaszn\u00e1l\u00f3i argumentum nem lehet null."
        }, new Object[] {
            "14580", "A jogosults\u00e1gi argumentum nem lehet null."
        }, new Object[] {
            "14581", "A c\u00e9l null vagy nem BIStorageManagerImpl."
        }, new Object[] {
            "14582", "Nem t\u00e1mogatott m\u00e1sol\u00e1sim\u00f3d-m\u0171velet"
        }, new Object[] {
            "14583", "Nem ker\u00fclt megad\u00e1sra gyermek-StateAgent; a(z) {0} \u00f6sszes\u00edtett sz\u00e1m figyelmen k\u00edv\u00fcl hagyva."
        }, new Object[] {
            "14584", "K\u00f6rk\u00f6r\u00f6s hivatkoz\u00e1s a StateAgent \u00f6sszes\u00edtett f\u00e1j\u00e1ban."
        }, new Object[] {
            "14585", "\u00c9rv\u00e9nytelen t\u00e1rs\u00edt\u00e1si azonos\u00edt\u00f3"
        }, new Object[] {
            "14586", "Hiba a kapcsolat inicializ\u00e1l\u00e1sa k\u00f6zben; a gy\u00f6k\u00e9rmappa nem volt meghat\u00e1rozhat\u00f3."
        }, new Object[] {
            "14587", "Az objektum neve a k\u00f6vetkez\u0151 karakterek egyik\u00e9t sem tartalmazhatja: {0}"
        }
    };
    /**
     * Symbolic names for the table keys. Their values must match the rows above exactly, since
     * ResourceBundle.getString throws MissingResourceException for a key that is absent.
     */
    public static final String EXC_EMPTY_NAME = "14550";
    public static final String EXC_NO_PARENTFOLDER = "14551";
    public static final String CNSTR_NO_ACTIVE_ADAPTER = "14552";
    public static final String CNSTR_NO_FOLDERID = "14553";
    public static final String EXC_NO_NEW_FOLDERID = "14554";
    public static final String EXC_FOLDER_NOT_FOUND = "14555";
    public static final String EXC_NAME_NOT_BOUND_TO_FOLDER = "14556";
    public static final String EXC_OBJECT_NOT_STATEAGENT = "14557";
    public static final String EXC_USER_VISIBLE_HAS_NO_OBJECT_ID = "14558";
    public static final String EXC_NO_OBJECT_TYPE_SPECIFIED = "14559";
    public static final String EXC_NO_UPDATEATTRIBUTES = "14560";
    public static final String EXC_ERROR_BUILDING_FULL_PATHNAME = "14561";
    public static final String LOG_EMPTY_STATEAGENT = "14562";
    public static final String LOG_ATTR_IGNORED = "14563";
    public static final String EXC_OBJECT_NAME_TO_LONG = "14564";
    public static final String LOG_ATTR_IGNORED_NO_VALUE = "14565";
    public static final String LOG_ATTR_IGNORED_WRONG_DATATYPE = "14566";
    public static final String EXC_NULL_NAME = "14567";
    public static final String EXC_OBJECT_ID_NULL = "14568";
    public static final String EXC_NOT_FOUND_EXCEPTION = "14569";
    public static final String EXC_PATHNAME_NOT_THE_SAME = "14570";
    public static final String EXC_NEW_NAME_IS_THE_SAME = "14571";
    public static final String LOG_OPERATION_IGNORED = "14572";
    public static final String LOG_ATTRIBUTE_READONLY_IGNORED = "14573";
    public static final String EXC_NOT_ALLOWED_ON_ROOT = "14574";
    public static final String EXC_DIRECTORY_NOT_FOUND = "14575";
    public static final String EXC_ENTRIES_NOT_NULL = "14576";
    public static final String LOG_ENTRY_IGNORED = "14577";
    public static final String LOG_CANNOT_CHANGE_OWN_ENTRY = "14578";
    public static final String EXC_EMPTY_USER = "14579";
    public static final String EXC_EMPTY_PRIVILEGE = "14580";
    public static final String EXC_TARGET_EMPTY_NOT_FOLDER = "14581";
    public static final String EXC_UNSUPPORTED_COPY_MODE = "14582";
    public static final String LOG_NO_CHILD_STATEAGENT = "14583";
    public static final String EXC_CIRCULAR_REFERENCE = "14584";
    public static final String EXC_INVALID_ASSOC_ID = "14585";
    public static final String EXC_NO_ROOT_FOLDER = "14586";
    public static final String EXC_INVALID_NAME = "14587";

    /**
     * Fetches the text for key from the passed bundle and places it in the third slot of the
     * pattern without parsing it, so braces such as {0} in the template are printed literally. For
     * key 14555 here the result is BIB-14555 A mappa nem található.
     */
    public static String getResourceString(String key, ResourceBundle resourcebundle)
    {
        return MessageFormat.format(getFormatString(), new Object[] {
            getProductCode(), key, resourcebundle.getString(key)
        });
    }

    /**
     * Fills the template's placeholders from args first, then prefixes the filled text with the
     * product code and key.
     */
    public static String getResourceString(String key, Object args[], ResourceBundle resourcebundle)
    {
        // The template is used as the pattern here, so args[0] replaces {0}. For 14563 with args
        // {"x"} this yields A(z) x kulcsú attribútum figyelmen kívül hagyva, mert az Attribútum
        // kulcs érvénytelen volt. Numeric args are formatted for the default locale, so 1000 may
        // appear with a grouping separator.
        String message = MessageFormat.format(resourcebundle.getString(key), args);
        // The filled message becomes an argument of the outer pattern, so any braces it contains
        // are not parsed a second time.
        return MessageFormat.format(getFormatString(), new Object[] {
            getProductCode(), key, message
        });
    }

    /**
     * Package-private constant shared by both overloads, placed before the hyphen in every
     * formatted message.
     */
    static String getProductCode()
    {
        return "BIB";
    }

    /**
     * Outer pattern: slot 0 takes the product code, slot 1 the key and slot 2 the message,
     * separated by a hyphen and a space.
     */
    static String getFormatString()
    {
        return "{0}-{1} {2}";
    }

    /**
     * Holds no state of its own; ListResourceBundle calls getContents when it needs the entries.
     */
    public BIStorageManagerBundle_hu()
    {
    }

}
