/*
 * Supplies German text for the Aurora session shell and its commands as key/value pairs that
 * Java's ResourceBundle lookup can return. Each value is either a help, usage, description or
 * version string for a shell command, or an error or status message. Keys are grouped by command
 * prefix, with error messages keyed by a constant-style name such as CANNOT_MOVE. When the bundle
 * is loaded through ResourceBundle.getBundle for a German locale, a key missing from this table
 * falls back to the parent bundle in the locale chain, if one exists.
 */
package oracle.aurora.server.tools.sess_iiop;

import java.util.ListResourceBundle;

/**
 * A <code>ResourceBundle</code> that contains German messages for
 * Aurora tools.
 */
public class Message_de extends ListResourceBundle {
    
    /**
     * Each row is a two-element pair: a String key, then its String value. ListResourceBundle
     * throws NullPointerException on a null key or value, so every row needs both. Row order does
     * not affect lookup. Values containing numbered placeholders follow java.text.MessageFormat
     * syntax. If such a value is formatted, it needs one argument per index it uses: CANNOT_MOVE
     * uses {0}, {1} and {2}, so three arguments fill it, and an unfilled index stays as literal
     * text. Multi-line help values are built by joining literals, each ending in an explicit
     * newline so the printed layout keeps its columns.
     */
    static final Object[][] contents = {

    { "CD_VERSION" , "1.0" },
    { "CD_USAGE" , "Verwendung: cd [options] [dir]" },
    { "CD_HELP" , 
"Arbeitsverzeichnis wechseln\n"+
"Verwendung: cd [options] [dir]\n"+
"Optionen:\n"+
"    -h, -help              Diese Meldung ausdrucken\n"+
"    -v, -version           Versionsinformationen ausdrucken\n"+
"    -d, -describe          Beschreibung ausdrucken\n"+
"dir (maxCount=1):\n"+
"    dir-name  Arbeitsverzeichnis wechseln" },
    { "CD_DESCRIPTION" , "Arbeitsverzeichnis wechseln" },
    { "CHMOD_VERSION" , "1.0" },
    { "CHMOD_USAGE" , "Verwendung: chmod <+/-rwx> grantee,grantee,... ObjectName" },
    { "CHMOD_HELP" , 
"Lese-, Schreib- oder Ausführenrechte für ein Objekt ändern\n"+
"Verwendung: chmod [options] <+/-rwx> schema,schema,... name\n"+
"Optionen:\n"+
"    +/-rwx schema,schema,... Schemata zu Lese-, Schreib- pder Ausführenrechten hinzufügen oder subtrahieren\n"+
"    -h, -help                Diese Meldung ausdrucken\n"+
"    -version                 Versionsinformationen ausdrucken\n"+
"    -describe                Beschreibung ausdrucken\n" },
    { "CHOWN_DESCRIPTION" , "Eigentümer eines Objekts ändern" },
    { "CHOWN_VERSION" , "1.0" },
    { "CHOWN_USAGE" , "Verwendung: chown [options] schema name" },
    { "CHOWN_HELP" , 
"Eigentümer eines Objekts ändern\n"+
"Verwendung: chown [options] schema name\n"+
"Optionen:\n"+
"    -h, -help                Diese Meldung ausdrucken\n"+
"    -version                 Versionsinformationen ausdrucken\n"+
"    -describe                Beschreibung ausdrucken\n" },
    { "CHOWN_DESCRIPTION" , "Eigentümer eines Objekts ändern" },
    { "JAVA_VERSION" , "1.0" },
    { "JAVA_USAGE" , "Verwendung: java class [-schema schema] [arg1 arg2 ...] [options]" },
    { "JAVA_HELP" , 
"Statische \"main\" Methode für eine Java-Klasse ausführen\n"+
"Verwendung: java class [-schema schema] [arg1 arg2 ...] [options]\n"+
"Optionen:\n"+
"    -schema schema           Schema angeben, in dem die Klasse aufgelöst wird\n"+
"    -h, -help                Diese Meldung ausdrucken\n"+
"    -version                 Versionsinformationen ausdrucken\n"+
"    -describe                Beschreibung ausdrucken\n" },
    { "JAVA_DESCRIPTION" ,
"Statische Methode main  (String[] args) einer Java-Klasse in der Sitzung ausdrucken.\n"+
"Dieser Befehl wird genau wie das \"java\" Programm von jdk verwendet, wobei die\n"+
"statische Methode main einer benannten Klasse in der Sitzung ausgeführt wird. Die optionalen Argumente\n"+
"werden als Zeichenfolgen an die Methode main übergeben." },
    { "LCD_VERSION" , "1.0" },
    { "LCD_USAGE" , "Verwendung: lcd [options] [dir]" },
    { "LCD_HELP" , 
"Arbeitsverzeichnis im lokalen Dateisystem wechseln\n"+
"Verwendung: lcd [options] [dir]\n"+
"Optionen:\n"+
"    -h, -help              Diese Meldung ausdrucken\n"+
"    -v, -version           Versionsinformationen ausdrucken\n"+
"    -d, -describe          Beschreibung ausdrucken\n"+
"dir (maxCount=1):\n"+
"    dir-name  lokales Arbeitsverzeichnis wechseln" },
    { "LCD_DESCRIPTION" , "Arbeitsverzeichnis im lokalen Dateisystem wechseln" },
    { "LN_VERSION" , "1.0" },
    { "LN_USAGE" , "Verwendung: ln from [to]" },
    { "LN_HELP" , 
"Link von einem Speicherort im Namensbereich zu einem anderen\n"+
"Verwendung: ln from [to]\n"+
"Argumente:\n"+
"    from            Link-Name\n"+
"    to              Ziel des optionalen Link-Namens. Wenn weggelassen,\n"+
"                    wird der Link im Arbeitsverzeichnis benannt, wobei\n"+
"                    der letzte Name des From-Namens benutzt wird." },
    { "LN_DESCRIPTION" , "Namen mit einem anderen Speicherort im Namensbereich verknüpfen" },
    { "LS_VERSION" , "1.0" },
    { "LS_USAGE" , "Verwendung: ls [options] [dir]" },
    { "LS_HELP" , 
"Verzeichnis im Sitzungs-Namensbereich auflisten\n"+
"Verwendung: ls [dir]\n"+
"Optionen:\n"+
"    -l                     Detaillierte Informationen ausdrucken\n"+
"    -R                     Gefundene Unterverzeichnisse rekursiv auflisten\n"+
"    -dir                   Wenn ein Argument ein Verzeichnis ist, wird nur der Name (nicht der Inhalt) aufgelistet, wird häufig mit -l benutzt, um den Status eines Verzeichnisses zu ermitteln (siehe -ld)\n"+
"    -ld                    Detaillierte Informationen über Name ausdrucken\n"+
"    -lR                    Detaillierte Informationen über gefundene Unterverzeichnisse rekursiv auflisten\n"+
"    -h, -help              Diese Meldung ausdrucken\n"+
"    -version               Versionsinformationen ausdrucken\n"+
"    -d,-describe           Beschreibung ausdrucken\n" },
    { "LS_DESCRIPTION" , "Verzeichnis im Namensbereich der Sitzung auflisten" },
    { "MKDIR_VERSION" , "1.0" },
    { "MKDIR_USAGE" , "Verwendung: mkdir [options] [dir]" },
    { "MKDIR_HELP" , 
"Verzeichnis im Sitzungs-Namensbereich erstellen\n"+
"Verwendung: mkdir [dir]\n"+
"       Erstellt 'dir' wenn übergeordnetes Verzeichnis vorhanden ist\n"+
"Optionen:\n"+
"    -h, -help                Diese Meldung ausdrucken\n"+
"    -path                    Alle Unterverzeichnisse erstellen\n" },
    { "MKDIR_DESCRIPTION" , "Verzeichnis im Namensbereich der Sitzung erstellen" },
    { "MV_VERSION" , "1.0" },
    { "MV_USAGE" , "Verwendung: mv f1/d1 f2/d2" },
    { "MV_HELP" , 
"Datei oder Verzeichnis in ein anderes Verzeichnis verschieben\n"+
"Verwendung: mv file1/dir1 file2/dir2\n"+
"       file1/dir1 in dir2 verschieben oder file1 in file2 umbenennen" },
    { "MV_DESCRIPTION" , "Objekt in den Namensbereich der Sitzung verschieben" },
    { "PUBLISH_VERSION" , "1.0" },
    { "PUBLISH_USAGE" , "Verwendung: publish name class [helper] [options]" },
    { "PUBLISH_HELP" , 
"Objekt im Sitzungs-Namensbereich veröffentlichen, das optional aus dem Sitzungs-Shell ausgeführt werden kann\n"+
"Verwendung: publish name class [helper] [schema] [options]\n"+
"Optionen:\n"+
"    helper class name        Dies ist der Name der zu benutzenden Java-Hilfsprogrammklasse\n"+
"                             die den Typ des zu veröffentlichen Objekts\n"+
"                             in Java eingrenzt.\n"+
"    -schema schema           Schema angeben, in dem die Klasse aufgelöst wird\n"+
"                             Wenn diese Option angegeben wird, kann keine Hilfsprogramm-Klasse\n"+
"                             angegeben werden.\n"+
"    -republish               Erneut veröffentlichen, wenn Objekt schon vorhanden ist\n"+
"    -g, -grant <schemas>     Lese- und Ausführenrechte für Liste mit Schemata erteilen\n"+
"    -rG, -recursiveGrant <schemas>    Lese- und Ausführenrechte rekursiv der Liste mit Schemata erteilen (für alle Unterverzeichnisse und das erstellte Objekt)\n"+
"    -h, -help                Diese Meldung ausdrucken\n"+
"    -version                 Versionsinformationen ausdrucken\n"+
"    -describe                Beschreibung ausdrucken\n"+
"    -p, -properties < file>   Attribute aus Datei festlegen\n"+
"\n"+
"Optionen aus Befehlszeile: \n"+
"    -user username           Benutzername\n"+
"    -password password       Kennwort\n"+
"    -role role               Rolle\n"+
"    -service serviceURL      sess_iiop des Aurora/ORB-Dienstes\n"+
"    -ssl                     Angabe, ob SSL benutzt wird oder nicht\n"+
"    -iiop                    Reguläres IIOP-Protokoll verwenden\n"+
"    -idl idl_file_name       Dieses Interface in IFR exportieren\n"+
"    -replaceIDL              Dieses Interface ersetzen, wenn es schon vorhanden ist\n"+
"    -credsFile  file         Diese Datei mit ID-Daten für client-seitige SSL-Ber. verwenden\n"+
"    -useServiceName          Angegebenes Argument in URL als Dienstname verwenden anstatt Dienst-ID (sid)" },
    { "PUBLISH_DESCRIPTION" , 
"Objekt im Namensbereich der Sitzung veröffentlichen\n"+
"Beim Veröffentlichen eine Klasse wird ein aktivierbares Objekt erstellt, das mit dem Namen \n"+
"in dem Verzeichnis gebunden ist, in dem das Objekt veröffentlicht wird. Veröffentlichte Objekte können\n"+
"aktiviert werden, indem deren Sitzungs-URL in dem anfänglichen Kontext von JNDI gesucht wird.\n"+
"Ein veröffentlichtes Objekt besteht aus einem Klassennamen und einem optionalen Schemanamen, in\n"+
"dem der Klassenname aufgelöst werden soll. Eine optionale Java CORBA-Hilfsprogrammklasse kann angegeben werden,\n"+
"die die Aktivierung des veröffentlichten Objekts zur Rückgabe des korrekten Java-Typs ermöglicht." },
    { "REPUBLISH_VERSION" , "1.0" },
    { "REPUBLISH_USAGE" , "Verwendung: republish name class [helper] [options]" },
    { "REPUBLISH_HELP" , 
"Bestehendes Objekt in dem Sitzungs-Namensbereich erneut veröffentlichen\n"+
"Verwendung: republish name class [helper] [options]\n"+
"Optionen:\n"+
"    -schema schema           Schema angeben, in dem die Klasse aufgelöst wird\n"+
"    -h, -help                Diese Meldung ausdrucken\n"+
"    -version                 Versionsinformationen ausdrucken\n"+
"    -describe                Beschreibung ausdrucken\n"+
"\n"+
"Optionen aus Befehlszeile:\n"+
"    -p, -properties < file>   Attribute aus der Datei festlegen\n"+
"    -user username           Benutzername\n"+
"    -password password       Kennwort\n"+
"    -role role               Rolle\n"+
"    -service serviceURL      sess_iiop des Aurora/ORB-Dienstes\n"+
"    -ssl                     Angabe, ob SSL benutzt werden soll oder nicht\n"+
"    -iiop                    Reguläres IIOP-Protokoll verwenden\n"+
"    -credsFile  file         Diese Datei mit ID-Daten für client-seitige SSL-Ber. verwenden\n"+
"    -useServiceName          Im URL angegebenes Argument als Dienstname verwenden anstatt Dienst-ID (sid)" },
    { "REPUBLISH_DESCRIPTION" , 
"Bestehendes Objekt im Namensbereich der Sitzung erneut veröffentlichen\n"+
"Beim erneuten Veröffentlichen eines Objektes werden der Klassenname und das optionale Schema des\n"+
"ursprünglich veröffentlichten Objekts ersetzt. Eine optionale Java CORBA-Hifsprogrammklasse kann\n"+
"angegeben werden, die die Aktivierung des veröffentlichten Objekts zur Rückgabe des korrekten\n"+
"Java-Typs ermöglicht. Wenn das Objekt das nächste Mal aktiviert wird, basiert es auf den erneut\n"+
"veröffentlichten Informationen." },
    { "RM_VERSION" , "1.0" },
    { "RM_USAGE" , "Verwendung: rm [-r] name [options]" },
    { "RM_HELP" , 
"Benanntes Verzeichnis oder veröffentlichtes Objekt entfernen\n"+
"Verwendung: rm [-r] name\n"+
"Optionen:\n"+
"    -r, -recurse             Benanntes Verzeichnis rekursiv löschen\n"+
"    -h, -help                Diese Meldung ausdrucken\n"+
"    -version                 Versionsinformationen ausdrucken\n"+
"    -describe                Beschreibung ausdrucken" },
    { "RM_DESCRIPTION" , "Benanntes Verzeichnis oder veröffentlichtes Objekt entfernen" },
    { "SETENV_VERSION" , "1.0" },
    { "SETENV_USAGE" , "Verwendung: setenv [options] [env-var] [characteristic]" },
    { "SETENV_HELP" ,
"zur Festlegung der Eigenschaften für Umgebungsvariablen\n"+
"des aktuellen Shells und seiner untergeordneten Objekte\n"+
"Verwendung: setenv [options] [env-var] [characteristic]\n"+
"       Legt die Umgebungsvariable mit den angegebenen Eigenschaften fest\n"+
"Optionen:\n"+
"    -h, -help                Diese Meldung ausdrucken" },
    { "SETENV_DESCRIPTION" ,
"zur Festlegung der Eigenschaften für Umgebungsvariablen\n"+
"des aktuellen Shells und seiner untergeordneten Objekte" },
    { "SHELL_VERSION" , "1.0" },
    { "SHELL_USAGE" , "Verwendung: sess_sh [-user username -password password] -service serviceURL [options]" },
    { "SHELL_HELP" , 
"Sitzungs-basierter Shell für Aurora/ORB\n"+
"Verwendung: sess_sh [-user username -password password] -service serviceURL [options]\n"+
"Optionen:\n"+
"    -h, -help                Diese Meldung ausdrucken\n"+
"    -version                 Versionsinformationen ausdrucken\n"+
"    -describe                Beschreibung ausdrucken\n"+
"    -batch < file>            Befehle aus der Skript-Datei ausführen\n"+
"    -properties < file>       Attribute aus der Datei festlegen\n"+
"    -u -user username        Benutzername\n"+
"    -p -password password    Kennwort\n"+
"    -role role               Rolle\n"+
"    -service serviceURL      sess_iiop des Aurora/ORB-Dienstes\n"+
"    -ssl                     Angabe, ob SSL benutzt werden soll oder nicht\n"+
"    -iiop                    Reguläres IIOP-Protokoll verwenden\n"+
"    -credsFile  file         Diese Datei mit ID-Daten für client-seitige SSL-Ber. verwenden\n"+
"    -useServiceName          In URL angegebenes Argument als Dienstname verwenden anstatt Dienst-ID (sid)" },
    { "SHELL_COMMAND_HELP" ,
"Befehle haben das Format <command> [arg1, ar2...]\n"+
"Eingebettete Befehle:\n"+
"    exit           Shell beenden\n"+
"    help           Diese Meldung ausdrucken\n"+
"    version        Versionsinformationen ausdrucken\n"+
"    pwd            Arbeitsverzeichnis audrucken\n"+
"    cd             Arbeitverzeichnis wechseln\n"+
"    ls             Verzeichnis auflisten\n"+
"    ln             Link-Name\n"+
"    chmod          Lese-, Schreib- oder Ausführenberechtigung für ein Objekt ändern\n"+
"    chown          Eigentümer eines Objekts ändern\n"+
"    mkdir          Verzeichnis erstellen\n"+
"    mv             Objekt oder Verzeichnis an eine andere Stelle verschieben\n"+
"    rm             Objekt oder Verzeichnis entfernen\n"+
"    lls            Verzeichnis in lokalem Dateisystem auflisten\n"+
"    lpwd           Arbeitsverzeichnis in lokalem Dateisystem ausdrucken\n"+
"    lcd            Arbeitsverzeichnis in lokalem Dateisystem ändern\n"+
"    publish        Objekt veröffentlichen\n"+
"    republish      Objekt erneut veröffentlichen\n"+
"    java           \"main\" Methode für eine Java-Klasse ausführen\n"+
"    setenv         Attribut in der Umgebung festlegen\n"+
"    env            Aktuelle Umgebung ausdrucken\n" },
    { "SHELL_DESCRIPTION" ,
"Ein sitzungs-basierter Shell für Aurora\n"+
"Das Verzeichnis ist der Namensbereich von Aurora/ORB\n"+
"Stellt einen Shell zur Verwaltung dieses Namensbereichs bereit, und\n"+
"veröffentlicht Objekte für Aurora/ORB bzw. veröffentlich sie erneut\n"+
"Veröffentlichte Objekte können von dem sess_iiop URL\n"+
"mit JNDI aktiviert werden." },
    { "CANNOT_CHMOD" , "chmod {0} : {1} nicht möglich" },
    { "CANNOT_CHOWN" , "chown {0} : {1} nicht möglich" },
    { "CANNOT_CONNECT" , "Keine Verbindung mit Dienst: {0}" },
    { "CANNOT_CREATE_DIRECTORY" , "Verzeichnis kann nicht erstellt werden: {0}" },
    { "CANNOT_CREATE_OBJECT" , "Objekt kann nicht erstellt werden: {0}" },
    { "CANNOT_LINK" , "Link von {0} zu {1} : {2} nicht möglich" },
    { "CANNOT_MOVE" , "{0} kann nicht nach {1} : {2} verschoben werden" },
    { "CANNOT_REMOVE" , "{0} : {1} kann nicht entfernt werden" },
    { "CANNOT_REMOVE_CURRENT_DIRECTORY" , "Aktuelles Verzeichnis kann nicht entfernt werden" },
    { "CANNOT_REPUBLISH_OBJECT" , "Ein Objekt kann NICHT erneut veröffentlicht werden: {0}" },
    { "CANNOT_SUPPLY_HELPER_WITH_EXECUTABLE" , "Hilfsprogramm kann nicht mit der ausführbaren Datei bereitgestellt werden" },
    { "CLASS_NOT_FOUND" , "Klasse nicht gefunden: {0}" },
    { "DEPLOYEJB_NOT_FOUND" , "EJB-Entwicklungs-Server kann nicht gefunden werden: {0}" },
    { "DR_MEMORY" , "Direkte Ausgabe. Speicher" },
    { "ERROR_DURING_SEARCH" , "Fehler beim Suchen: {0}" },
    { "EXECUTIONER_ERROR" , "Fehler beim Aufrufen von {0} : {1}" },
    { "EXECUTIONER_NOT_FOUND" , "Entfernter Java-Ausführungs-Server nicht gefunden : {0}" },
    { "INVALID_DIRECTORY" , "{0} ist kein Verzeichnis" },
    { "INVALID_NAME" , "Name kann nicht aufgelöst werden: {0} : {1}" },
    { "INVALID_SERVICE_URL" , "Der Dienst-URL ist ungültig: {0}" },
    { "INVALID_USERNAME_PASSWORD" , "Anmeldung bei Sitzung nicht möglich. Benutzername/Kennwort ungültig." },
    { "LOADJAVA_NOT_FOUND" , "LoadJava-Server kann nicht gefunden werden: {0}" },
    { "LOADFILE_DESCRIPTION" , 
"Lädt Dateien aus dem lokalen Verzeichnis in die Datenbank, wobei die\n"+
"entsprechenden Klassen und Ressourcen aus dem Inhalt der bereitgestellten jar-Dateien erstellt werden" },
    { "MISSING_GRANT_SCHEMAS" , "Schemata zur Erteilung fehlen" },
    { "MISSING_PASSWORD" , "Kennwort nicht angegeben" },
    { "MISSING_ROLE" , "Rolle fehlt" },
    { "MISSING_CREDSFILE" , "Datei mit ID-Daten fehlt" },
    { "MISSING_SCHEMA" , "Schema fehlt" },
    { "MISSING_SERVICE" , "Dienst fehlt" },
    { "MISSING_IDL_FILE_NAME" , "IDL-Dateiname fehlt" },
    { "MISSING_USERNAME" , "Benutzername nicht angegeben" },
    { "MUST_USE_RECURSE" , "Verwenden Sie \"-r\", um das Verzeichnis \"{0}\" zu entfernen" },
    { "NAMING_EXCEPTION" , "{0} : {1}" },
    { "NO_PERMISSION" , "Keine Berechtigung : {0}" },
    { "NO_PERMISSION_TO_CREATE_OBJECT" , "Sie haben keine Berechtigung, das Objekt {0} zu erstellen" },
    { "NO_PERMISSION_TO_CHANGE_RIGHTS" , "Sie haben keine Berechtigung, Rechte zu ändern" },
    { "NO_PERMISSION_TO_CREATE_ROOT_OBJECT" , "Sie haben keine Berechtigung, das Stammverzeichnis \"/\" zu erstellen" },
    { "NO_PERMISSION_TO_REPUBLISH_OBJECT" , "Sie haben keine Berechtigung, das Objekt {0} erneut zu veröffentlichen" },
    { "NO_SUCH_NAME" , "{0}: Keine derartige Datei bzw. kein derartiges Verzeichnis" },
    { "NOT_A_DIRECTORY" , "{0} ist kein Verzeichnis" },
    { "NOT_AN_EXECUTABLE_OBJECT" , "Objekt ist nicht ausführbar: {0}" },
    { "NOT_AN_OBJECT" , "{0} ist kein Objekt" },
    { "NOT_FOUND" , "nicht gefunden: {0}" },
    { "NOT_SESSION_CONTEXT" , "kein Sitzungskontext" },
    { "UNABLE_TO_GET_NAME_PARSER" , "Name-Parser kann nicht abgerufen werden: {0}" },
    { "UNABLE_TO_PARSE_NAME" , "Name kann nicht analysiert werden: {0}" },
    { "WELCOME_MESSAGE" , 
"--Aurora/ORB Session Shell--\n"+
"--Geben Sie \"help\" auf der Befehlszeile für einen Hilfetext ein" },
    { "GRANTEE_EXIST_NOT" , "Berechtigungsempfänger \"{0}\" ist nicht vorhanden" },
    };
    
    /**
     * This is the single hook that ListResourceBundle requires. The base class calls it on the
     * first lookup and copies the pairs into its own table, so later getString or getObject calls
     * read that table instead of the array. The method returns the shared static array itself, not
     * a copy.
     */
    public Object[][] getContents() {
	return contents;
    }
}
