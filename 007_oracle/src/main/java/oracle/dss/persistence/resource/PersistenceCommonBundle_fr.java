/*
 * Supplies French text for a fixed set of persistence error codes through the standard
 * ResourceBundle mechanism. Each public constant is a numeric string key, and the private table
 * pairs every key with its message. getContents hands that table to ListResourceBundle, which
 * builds its lookup from it the first time a key is requested. A caller gets the bundle from
 * ResourceBundle.getBundle with a French locale and reads a message by passing one of these
 * constants to getString.
 */
package oracle.dss.persistence.resource;

import java.util.ListResourceBundle;

public class PersistenceCommonBundle_fr extends ListResourceBundle {

    /**
     * Keys are Strings because ListResourceBundle accepts only String keys, and lookup uses exact
     * string equality. These values must match the ones declared in the other language classes; if
     * one drifts, a lookup on it misses this bundle and falls through to the parent bundle, or
     * ends in MissingResourceException.
     */
    public static final String EXC_INVALID_NAME               = "14050";
    public static final String EXC_NO_CONTEXT                 = "14052";
    public static final String EXC_NO_INITIAL_CONTEXT         = "14053";

    public static final String EXC_BIND_ERR                   = "14060";
    public static final String EXC_BIND_CONTEXT               = "14061";
    public static final String EXC_INVALID_OBJ                = "14062";
    public static final String EXC_LOOKUP_ERR                 = "14065";
    public static final String EXC_BIND_PERSISTABLE_ERR       = "14066";
    public static final String EXC_LOOKUP_PERSISTABLE_ERR     = "14067";

    public static final String EXC_COPY_ERR                   = "14070";
    public static final String EXC_INVALID_COPY_MODE          = "14071";
    public static final String EXC_MOVE_ERR                   = "14072";
    public static final String EXC_NOT_CONTEXT                = "14073";
    public static final String EXC_INVALID_TARGET             = "14074";
    public static final String EXC_INVALID_IDENTIFIER         = "14075";
    public static final String EXC_TARGET_IDENTIFIER_MISMATCH = "14076";

    public static final String EXC_PARTIAL_RESULT        = "14080";
    public static final String EXC_SIZE_LIMIT_EXCEED     = "14081";

    public static final String EXC_NO_SUCH_ELEMENT = "14082";

    public static final String EXC_ATTR_MOD              = "14085";

    public static final String EXC_OP_NO_SUPPORT        = "14098";

    public static final String EXC_UNKNOWN                     = "14099";

    /**
     * Each row is a {key, message} pair, and ListResourceBundle throws NullPointerException on a
     * null key or value. Rows with {0}, {1} and {2} write the apostrophe twice, because
     * java.text.MessageFormat turns a doubled quote into one. For example, "L''objet" prints as
     * "L'objet". A single quote there would start a quoted span and leave the placeholders
     * unreplaced. Rows without placeholders keep a plain apostrophe.
     */
    private static final Object[][] sMessageStrings = {
        {EXC_INVALID_NAME, "Nom non valide ; le nom ne doit pas être une chaîne vide."},
        {EXC_NO_CONTEXT,"Le dossier est peut-être fermé."},
        {EXC_NO_INITIAL_CONTEXT,"Impossible de créer le contexte initial."},
        {EXC_BIND_ERR, "Une erreur est survenue pendant la liaison (bind)."},
        {EXC_BIND_CONTEXT, "Impossible de lier (bind) le contexte"},
        {EXC_INVALID_OBJ,"L'objet persistant (Persistable) doit être lié (bind)."},
        {EXC_LOOKUP_ERR, "Une erreur est survenue pendant la recherche."},
        {EXC_BIND_PERSISTABLE_ERR, "L''objet persistent (Persistable) a généré une exception pendant la liaison (bind) sur la méthode {0} ; classe de composant {1} ; exception {2}."},
        {EXC_LOOKUP_PERSISTABLE_ERR, "L''objet persistent (Persistable) a généré une exception pendant la recherche (lookup) sur la méthode {0} ; classe de composant {1} ; exception {2}."},

        {EXC_COPY_ERR, "Une erreur est survenue pendant la copie."},
        {EXC_INVALID_COPY_MODE, "Mode de copie non valide."},
        {EXC_MOVE_ERR, "Une erreur est survenue pendant le déplacement."},
        {EXC_NOT_CONTEXT, "Le chemin d'accès résolu ne conduit pas à un dossier."},
        {EXC_INVALID_TARGET, "Objets cibles indiqués non valides."},
        {EXC_INVALID_IDENTIFIER, "Identificateurs spécifiés non valides."},
        {EXC_TARGET_IDENTIFIER_MISMATCH,  "Le nombre d'identificateurs ne correspond pas au nombre d'objets cibles."},

        {EXC_PARTIAL_RESULT, "Les résultats de la recherche n'ont pas tous été renvoyés."},

        {EXC_SIZE_LIMIT_EXCEED, "La limite de taille maximale est dépassée."},
        {EXC_NO_SUCH_ELEMENT,"Cet élément n'existe pas."},
        {EXC_ATTR_MOD, "Une erreur est survenue lors de l'ajout, la suppression ou la modification d'attributs."},
        {EXC_OP_NO_SUPPORT, "Cette opération n'est pas prise en charge actuellement."},
        {EXC_UNKNOWN, "Exception d'appellation inconnue."},
    };

    /**
     * Returns the shared static table itself, not a copy. ListResourceBundle calls this once per
     * bundle instance, when it first loads its lookup.
     */
    public Object[][] getContents() {
        return sMessageStrings;
    }
}
