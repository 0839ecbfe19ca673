/*
 * German message bundle: the ResourceBundle lookup picks it for German locales and reads its
 * key/message pairs through getContents. It has the same 25 keys as the French and Japanese
 * bundles. A key missing here falls back to a parent bundle, if one exists.
 */
package oracle.aurora.jndi.sess_iiop;

import java.util.ListResourceBundle;

public class Messages_de extends ListResourceBundle {
    static final Object[][] contents = 
    {
        {"Class_Not_Found___", "Klasse nicht gefunden:"},
        {"CANNOT_FIND_CLASS","Klasse nicht gefunden"},
	{"CANNOT_FIND_NARROW", "Statische Methode narrow nicht gefunden:"},
        {"CANNOT_ACCESS_CLASS","Auf Klasse kann nicht zugegriffen werden"},
        {"ILLEGAL_ACCESS_IN_NARROW", "Unzul\u00e4ssiger Zugriff in narrow:"},
        {"ILLEGAL_ARGUMENT_IN_NARROW", "Unzul\u00e4ssiges Argument in narrow:"},
        {"CANNOT_INSTANTIATE_CLASS","Klasse kann nicht instantiiert werden"},
        {"NO_ORB","Kein ORB-Objekt zur Bearbeitung vorhanden"},
        {"CONTEXT_REQUIRED","Sie m\u00fcssen den Benennungskontext angeben"},
        {"NO_PERMISSION","Keine Berechtigung"},
        {"UNKNOWN_SERVICE", "Unbekannter Dienst: "},
        {"UNKNOWN_HOST", "Unbekannter Host: "},
        {"INVALID_PORT", "Ung\u00fcltige Port-Nummer:"},
        {"NAME_ALREADY_BOUND", "Angegebener Name ist schon gebunden"},
        {"INVALID_NAME", "Ung\u00fcltiger Name"},
        {"ONLY_SERVICES", "Nu Dienstkontexte im URL-Hauptkontext k\u00f6nnen gebunden werden"},
        {"ONLY_SESSIONS", "Nur anf\u00e4ngliche Sitzungskontexte in Diensten k\u00f6nnen erneut gebunden werden"},
        {"CONTEXT_NOT_EMPTY", "Kontext ist nicht leer"},
        {"NULL_INVALID", "Null-Wert f\u00fcr Name ung\u00fcltig"},
        {"NAME_IS_EMPTY", "Name ist leer"},
        {"NO_OBJECT_BOUND", "Nichts gebunden f\u00fcr angegebenen Namen"},
        {"ONE_OR_BOTH_NAMES_EMPTY", "Einer oder beide Namen sind leer"},
        {"UNABLE_TO_ACTIVATE", "Objekt kann nicht aktiviert werden. Fehler in dauerhaftem Speicher"},
        {"UNABLE_TO_CONTINUE", "Mit n\u00e4chstem Kontext kann nicht fortgefahren werden"},
        {"UNKNOWN", "Unbekannte Ursachen"},
     };

    /**
     * Returns the shared static array itself; ListResourceBundle reads it into its lookup table
     * when a message is first requested.
     */
    protected Object[][] getContents(){
        return contents;
    }
}
