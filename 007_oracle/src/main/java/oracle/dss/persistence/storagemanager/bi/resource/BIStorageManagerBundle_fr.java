/*
 * Supplies French text for the storage manager's numbered messages as a ListResourceBundle, and
 * builds display strings made of a product code, a hyphen, the key, a space and the text. Java's
 * bundle lookup reaches the table through getContents, while the public constants give callers
 * names for the same five-digit keys. The two static getResourceString overloads fetch text from
 * whichever bundle the caller passes and wrap it using getProductCode and getFormatString. The
 * message table is built once when the class loads and is the only state the class holds.
 */
package oracle.dss.persistence.storagemanager.bi.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * French variant of the bundle: ResourceBundle.getBundle picks it by the _fr suffix when the
 * requested locale's language is French.
 */
public class BIStorageManagerBundle_fr extends ListResourceBundle
{

    /**
     * Returns the static array itself, not a copy. ListResourceBundle reads it to build its key
     * lookup, so each inner row must hold a String key followed by its value.
     */
    public Object[][] getContents()
    {
        return sMessageStrings;
    }

    /**
     * Each row pairs a key with a message template. Templates with placeholders such as {0} write
     * apostrophes doubled, because MessageFormat reads a single quote as the start of quoted text.
     * Templates without placeholders keep plain apostrophes, which stay literal only when they are
     * inserted as an argument rather than parsed as a pattern. Keys run consecutively from 14550
     * to 14587 and must match the constants below.
     */
    private static final Object sMessageStrings[][] = {
        new Object[] {
            "14550", "L'argument nom a la valeur NULL ou est vide ; aucun nom de dossier ou d'objet n'a \u00e9t\u00e9 fourni."
        }, new Object[] {
            "14551", "Impossible de trouver le dossier parent dans lequel cr\u00e9er le nouveau dossier."
        }, new Object[] {
            "14552", "BIStoragemanagerImpl n'a pas d'adaptateur actif."
        }, new Object[] {
            "14553", "BIStoragemanagerImpl n'a pas d'identificateur de dossier."
        }, new Object[] {
            "14554", "Aucun identificateur de dossier renvoy\u00e9."
        }, new Object[] {
            "14555", "Dossier introuvable."
        }, new Object[] {
            "14556", "Nom non li\u00e9 au dossier."
        }, new Object[] {
            "14557", "L'objet n'est pas un StateAgent."
        }, new Object[] {
            "14558", "L'un des objets StateAgent de l'agr\u00e9gat porte un nom, mais n'a pas d'identificateur d'objet."
        }, new Object[] {
            "14559", "Le StateAgent ou l'un des objets StateAgent de l'agr\u00e9gat ne correspond pas au type d'objet (OBJECT_TYPE) indiqu\u00e9."
        }, new Object[] {
            "14560", "Aucun attribut StorageManager mis \u00e0 jour."
        }, new Object[] {
            "14561", "Erreur de cr\u00e9ation du nom de chemin d'acc\u00e8s complet du dossier."
        }, new Object[] {
            "14562", "Impossible de fusionner les attributs car le StateAgent a la valeur NULL."
        }, new Object[] {
            "14563", "L''attribut associ\u00e9 \u00e0 la cl\u00e9 {0} a \u00e9t\u00e9 ignor\u00e9 car la cl\u00e9 n''est pas valide."
        }, new Object[] {
            "14564", "Le nom de l'objet est trop long."
        }, new Object[] {
            "14565", "L''attribut associ\u00e9 \u00e0 la cl\u00e9 {0} a \u00e9t\u00e9 ignor\u00e9 car il ne contient pas de valeur d''attribut."
        }, new Object[] {
            "14566", "L''attribut associ\u00e9 \u00e0 la cl\u00e9 {0} a \u00e9t\u00e9 ignor\u00e9 car le type de donn\u00e9es de la valeur d''attribut indiqu\u00e9e est incorrect. Type de donn\u00e9es re\u00e7u : {1} ; type de donn\u00e9es attendu : {2}."
        }, new Object[] {
            "14567", "L'argument nom a la valeur NULL ; aucun nom de dossier ou d'objet n'a \u00e9t\u00e9 fourni."
        }, new Object[] {
            "14568", "L'argument identificateur d'objet a la valeur NULL."
        }, new Object[] {
            "14569", "Objet introuvable : il est peut-\u00eatre inaccessible ou n'existe plus."
        }, new Object[] {
            "14570", "Pas de correspondance entre les pr\u00e9c\u00e9dents noms de chemin d'acc\u00e8s interm\u00e9diaire et les nouveaux."
        }, new Object[] {
            "14571", "Le nouveau nom est identique au pr\u00e9c\u00e9dent."
        }, new Object[] {
            "14572", "La modification de l''attribut avec la cl\u00e9 {0} est ignor\u00e9e car cette op\u00e9ration n''est pas prise en charge."
        }, new Object[] {
            "14573", "L''attribut associ\u00e9 \u00e0 la cl\u00e9 {0} est ignor\u00e9 car il est accessible en lecture seule."
        }, new Object[] {
            "14574", "Op\u00e9ration non autoris\u00e9e sur le dossier racine."
        }, new Object[] {
            "14575", "Impossible de trouver le dossier sur lequel effectuer la recherche."
        }, new Object[] {
            "14576", "Aucune des entr\u00e9es n'a \u00e9t\u00e9 fournie. Elles ne doivent pas avoir la valeur NULL."
        }, new Object[] {
            "14577", "L''entr\u00e9e {0} a \u00e9t\u00e9 ignor\u00e9e : elle n''impl\u00e9mente pas AclEntry, ou aucun utilisateur ni privil\u00e8ge n''a \u00e9t\u00e9 d\u00e9fini."
        }, new Object[] {
            "14578", "L''entr\u00e9e {0} a \u00e9t\u00e9 ignor\u00e9e ; les utilisateurs ne peuvent pas modifier leurs propres privil\u00e8ges."
        }, new Object[] {
            "14579", "L'argument utilisateur ne doit pas avoir la valeur NULL."
        }, new Object[] {
            "14580", "L'argument privil\u00e8ge ne doit pas avoir la valeur NULL."
        }, new Object[] {
            "14581", "La cible a la valeur NULL ou n'est pas un BIStorageManagerImpl."
        }, new Object[] {
            "14582", "Op\u00e9ration de copie non prise en charge."
        }, new Object[] {
            "14583", "Aucun StateAgent enfant n''a \u00e9t\u00e9 d\u00e9fini ; le num\u00e9ro d''agr\u00e9gat {0} est ignor\u00e9."
        }, new Object[] {
            "14584", "R\u00e9f\u00e9rence circulaire dans l'arborescence de l'agr\u00e9gat du StateAgent."
        }, new Object[] {
            "14585", "Identificateur d'association non valide."
        }, new Object[] {
            "14586", "Erreur d'initialisation de la connexion ; impossible d'acc\u00e9der au dossier racine."
        }, new Object[] {
            "14587", "Le nom de l''objet ne doit contenir aucun des caract\u00e8res suivants : {0}"
        }
    };
    /**
     * Named keys into the table above. Each value must equal a key in sMessageStrings, or
     * ResourceBundle.getString throws MissingResourceException when it is looked up.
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
     * Looks up the raw text for key in the bundle it is given, which need not be this one, and
     * inserts it as the third argument of the format string, so quotes and braces in the text come
     * out unchanged. For key 14555 in this bundle the result is BIB-14555 Dossier introuvable.
     */
    public static String getResourceString(String key, ResourceBundle resourcebundle)
    {
        return MessageFormat.format(getFormatString(), new Object[] {
            getProductCode(), key, resourcebundle.getString(key)
        });
    }

    /**
     * Formats in two passes: first the looked-up template is filled with args, then the result is
     * wrapped with the product code and key.
     */
    public static String getResourceString(String key, Object args[], ResourceBundle resourcebundle)
    {
        // This first pass turns doubled apostrophes into single ones. With args {"x"}, the
        // template for 14563 becomes L'attribut associé à la clé x a été ignoré car la clé n'est
        // pas valide.
        String message = MessageFormat.format(resourcebundle.getString(key), args);
        // The filled message goes in as an argument, not as part of the pattern, so braces or
        // quotes left after the first pass are not parsed again.
        return MessageFormat.format(getFormatString(), new Object[] {
            getProductCode(), key, message
        });
    }

    /**
     * Package-private prefix shared by both overloads; changing it changes the start of every
     * formatted message.
     */
    static String getProductCode()
    {
        return "BIB";
    }

    /**
     * Pattern with three slots, product code then key then message, which gives for example
     * BIB-14587 followed by the text.
     */
    static String getFormatString()
    {
        return "{0}-{1} {2}";
    }

    /**
     * Needs no setup, because the contents come from the static table through getContents.
     */
    public BIStorageManagerBundle_fr()
    {
    }

}
