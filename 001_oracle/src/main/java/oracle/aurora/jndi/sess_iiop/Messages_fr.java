/*
 * French message bundle: the ResourceBundle lookup picks it for French locales and reads its
 * key/message pairs through getContents. It has the same 25 keys as the German and Japanese
 * bundles, so the same message codes resolve in each language.
 */
package oracle.aurora.jndi.sess_iiop;

import java.util.ListResourceBundle;

public class Messages_fr extends ListResourceBundle {
    static final Object[][] contents =
    {
        {"Class_Not_Found___", "Classe introuvable : "},

        {"CANNOT_FIND_CLASS","Classe introuvable "},

        {"CANNOT_FIND_NARROW", "M\u00e9thode statique narrow introuvable : "},

        {"CANNOT_ACCESS_CLASS","Acc\u00e8s impossible \u00e0 la classe "},

        {"ILLEGAL_ACCESS_IN_NARROW", "Acc\u00e8s interdit \u00e0 la m\u00e9thode narrow : "},

        {"ILLEGAL_ARGUMENT_IN_NARROW", "Argument interdit dans la m\u00e9thode narrow : "},

        {"CANNOT_INSTANTIATE_CLASS","Instanciation impossible de la classe "},

        {"NO_ORB","Aucun objet ORB disponible \u00e0 utiliser"},

        {"CONTEXT_REQUIRED","Vous devez indiquez un contexte de r\u00e9solution de noms"},

        {"NO_PERMISSION","Aucune autorisation"},

        {"UNKNOWN_SERVICE", "Service inconnu : "},

        {"UNKNOWN_HOST", "H\u00f4te inconnu : "},

        {"INVALID_PORT", "Num\u00e9ro de port non valide"},

        {"NAME_ALREADY_BOUND", "Nom indiqu\u00e9 d\u00e9j\u00e0 li\u00e9"},

        {"INVALID_NAME", "Nom non valide"},

        {"ONLY_SERVICES", "Ne peut lier que les contextes de service dans le contexte URL racine"},

        {"ONLY_SESSIONS", "Ne peut lier de nouveau que les contextes de session initiaux dans les services"},

        {"CONTEXT_NOT_EMPTY", "Contexte non vide"},

        {"NULL_INVALID", "Valeur null non valide pour un nom"},

        {"NAME_IS_EMPTY", "Nom vide"},

        {"NO_OBJECT_BOUND", "Aucun lien pour le nom indiqu\u00e9"},

        {"ONE_OR_BOTH_NAMES_EMPTY", "Nom(s) vide(s)"},

        {"UNABLE_TO_ACTIVATE", "Activation impossible de l'objet. Echec du stockage persistent"},

        {"UNABLE_TO_CONTINUE", "Passage impossible au contexte suivant"},

        {"UNKNOWN", "Motifs inconnus"},


     };


    /**
     * Returns the shared static array itself rather than a copy; ListResourceBundle builds its
     * lookup table from it when a message is first requested.
     */
    protected Object[][] getContents(){
        return contents;
    }


}
