/*
 * Supplies German texts for a message table keyed by five-digit code strings, as a subclass of
 * CommonMessageBundle that overrides getContents. Its only state is one static two-dimensional
 * array, built once when the class is initialized, in which each row pairs a code with its text.
 * getContents hands that array straight back, so every instance and every call see the same rows.
 * Most rows describe configuration settings such as pool sizes, idle times and diagnostics
 * switches, while the last block holds error texts with numbered placeholders. The Spanish class
 * below lists the same codes in the same order.
 */
package oracle.jbo.common;

/**
 * Adds nothing beyond the table and getContents, so all other behaviour comes from
 * CommonMessageBundle. The rows are not in numeric order: code 02400 sits between 02364 and 02365,
 * and 33009, 33010 and 02402 come before 33000. Anything that walks the rows by position therefore
 * gets them in this listed order, not sorted by code, and only a lookup by the code string itself
 * finds a given text regardless of where its row stands.
 */
public class CommonMessageBundle_de extends CommonMessageBundle
{
  /**
   * Returns the table as rows of two elements, with the code string at index 0 and the German text
   * at index 1. Six codes (02333, 02400, 02401, 02402, 33009 and 33010) have a row whose text is
   * empty. Texts with placeholders need arguments in numbered order: 02378 takes two, for {0} and
   * {1}, while 02375, 02376, 02377, 33000, 33001, 33003, 33005, 33006 and 33007 take one, for {0};
   * 33002, 33004 and 33008 take none.
   */
  public Object[][] getContents()
  {
    // Gives back the static field itself, not a copy, so the outer array and every row are the
    // same objects on each call and for every instance; callers must treat the result as
    // read-only, since a value written into a returned row is what all later calls return. The
    // parenthesised lists in texts such as 02301 (1|2|3|4), 02330 (true|false) and 02343
    // (true|false) spell out the values the described setting accepts, and the German texts leave
    // true and false untranslated.
    return sMessageStrings;
  }

  // START COMMON MESSAGE STRINGS
  private static final Object sMessageStrings[][] =
  {
    {"02300", "Einsatzplattform"},
    {"02301", "Verbindungsmodus f\u00fcr Valrovio ORB (1|2|3|4)"},
    {"02302", "Name des Host-Rechners"},
    {"02303", "Verbindungs-Port"},
    {"02304", "Anwendungspfad"},    
    {"02305", "Persistente Collection f\u00fcr Zeilen\u00fcberlauf (Spill-Over) der View verwenden?"},
    {"02306", "Maximale Anzahl der Zeilen in einem Knoten f\u00fcr eine persistente Collection"},
    {"02307", "Maximale Anzahl der aktiven (im Speicher befindlichen) Knoten in einer persistenten Collection"},
    {"02308", "Manager f\u00fcr persistente Collection"},
    {"02309", "Factory-Klasse f\u00fcr String-Manager"},    
    {"02320", "Name des dynamisch zu ladenden Package (kein Standard)"},
    {"02321", "MetaObjectManager-Kontext-Factory-Klasse"},
    {"02322", "Klassenname des anf\u00e4nglichen Kontext-Factory f\u00fcr den BC4J-Server"},
    {"02323", "Anf\u00e4nglicher XML-Kontext f\u00fcr MetaObjectManager"},
    {"02330", "Verz\u00f6gerter Ladevorgang von Meta-Objekten (true|false)"},
    {"02331", "SQLBuilder-Implementierung"},
    {"02332", "TypeMap-Implementierung"},
    {"02333", ""},
    {"02340", "Die Standard-BC4J-Session-Sprache - Bestandteil der Locale"},
    {"02341", "Das Standard-BC4J-Session-Land - Bestandteil der Locale"},
    {"02342", "Steuerung des Abrufverhaltens von View-Objekten (\" + PropertyConstants.ENV_FETCH_AS_NEEDED + \"|\" + PropertyConstants.ENV_FETCH_ALL + \")"},
    {"02343", "Freigegebene Daten-Handles f\u00fcr allgemeine Metadaten verwenden (true|false)"},
    {"02344", "Name des freigegebenen Daten-Handles f\u00fcr allgemeine Metadaten"},    
    {"02345", "Liste f\u00fcr globale Ersetzung"},
    {"02346", "Zu verwendendes Projekt f\u00fcr globale Ersetzung"},   
    {"02347", "Maximale Anzahl der von der Session verwendeten Cursor"},    
    {"02348", "Bestimmt, ob beim Check-In in den Anwendungsmodul-Pool ein Failover auftreten soll"},  
    {"02349", "Maximale Gr\u00f6\u00dfe eines JDBC-Connection Pools"},    
    {"02350", "Anf\u00e4ngliche Gr\u00f6\u00dfe eines JDBC-Connection Pools"}, 
    {"02351", "Sind die Zuordnungen f\u00fcr die Entit\u00e4ts-Zeilenmengen konsistent gehalten?"},
    {"02352", "Die  zu verwendende Implementierung eines Connection Pool-Managers"},
    {"02353", "\u00dcberwachen aller JDBC-Aktivit\u00e4ten mit Zeilen, f\u00fcr die von '\" + PropertyConstants.JDBC_MARKER + \"' ein Flag gesetzt wurde."},
    {"02354", "Spaltenl\u00e4nge f\u00fcr alle CHAR- oder VARCHAR2-Spalten von JDBC definieren"},
    {"02355", "Deklarieren Sie ein Verzeichnis, in dem tempor\u00e4re Dateien erstellt werden k\u00f6nnen."},
    {"02356", "Deklariert den JDBC-Connect String f\u00fcr die Verwendung zum Speichern von AM-Status, VO-Plattenauslagerung (Spill-to-Disk) usw."},
    {"02357", "Der Typ der zu verwendenden Diagnoseimplementierung"},
    {"02358", "Pr\u00e4fix, das DebugDiagnostic-Zeilen vorangestellt wird"},
    {"02359", "Timing-Informationen zwischen Debug-Aufrufen anzeigen"},
    {"02360", "Den Namen der Funktion in der Diagnose anzeigen (teuer)"},
    {"02361", "Tats\u00e4chliche Trace-Ebene der Diagnosemeldung anzeigen (selten verwendet)"},
    {"02362", "Z\u00e4hler erh\u00f6hen und am Anfang jeder Diagnosezeile anzeigen"},    
    {"02363", "Nur Diagnosemeldungen mit einer Trace-Ebene anzeigen, die kleiner oder gleich dieser Schwelle ist"},
    {"02364", "Zugrunde liegenden JDBC-Treiber in den VERBOSE-Modus umschalten"},
    {"02400", ""},
    
    {"02365", "Freigabe-Modus f\u00fcr Anwendungsmodul-Pooling"},
    {"02366", "JNDI: Identit\u00e4t von Principal (Benutzer) f\u00fcr das Berechtigungsschema"},   
    {"02367", "JNDI: Principal-ID-Daten f\u00fcr das Berechtigungsschema"},
    {"02368", "Schwelle f\u00fcr die Gr\u00f6\u00dfe des Anwendungsmodul-Pools, bei dem die referenzierten Anwendungsmodule wiederverwendet werden sollen"},    
    {"02369", "Zeit, nach der die Bean-Transaktion f\u00fcr die Anwendungsmodul-Session verf\u00e4llt."},
    {"02370", "Name der Session-Klasse der Middle-Tier, die die oracle.jbo.Session-Schnittstelle implementiert"},
    {"02371", "DatabaseTransactionFactory-Klasse f\u00fcr die Verwendung zum Erstellen von DatabaseTransaction"},    
    {"02372", "Zeit, die eine Anforderung auf eine Freigabe der JDBC-Verbindung f\u00fcr den Connection Pool warten soll"},
    {"02373", "Der Speicher-, Datenbank- oder Dateityp, der f\u00fcr die Deaktivierung des Anwendungsmoduls verwendet werden soll."},    
    {"02374", "Schemaname, in dem BC4J-Runtime-Librarys eingesetzt werden"}, 
    {"02375", "Verbindung {0} in XSQLConfig.xml nicht gefunden."},
    {"02376", "View-Objekt {0} nicht gefunden."},
    {"02377", "Sie m\u00fcssen das {0}-Attribut angeben."},
    {"02378", "Sie m\u00fcssen das {0}- oder {1}-Attribut angeben."}, 
    {"02379", "Maximales Alter des Browser-Cookies f\u00fcr im Pool befindliche Anwendungsmodul-Sessions"},
    {"02380", "Benutzerdefinierte Implementierungsklasse f\u00fcr ApplicationPool"},
    {"02381", "Transaktionstyp f\u00fcr EJB-Container"},    
    {"02382", "Bestimmt, ob der Anwendungs-Pool die Anwendungsmodul-Verbindung beim Check-In freigeben soll."},
    {"02383", "Sind die View-Links konsistent gehalten?"},
    {"02385", "Bestimmt den Validierungsmodus f\u00fcr den XML-Parser."},
    {"02386", "Bestimmt, ob der Nicht-Transaktionsstatus des Anwendungsmoduls bei einem nicht verwalteten Check-In zur\u00fcckgesetzt werden soll."},
    {"02387", "Gibt eine benutzerdefinierte Implementierung f\u00fcr die Verbindungsstrategie an."},
    {"02388", "Gibt eine benutzerdefinierte Implementierung f\u00fcr das Session-Cookie-Factory an"},
    {"02389", "Die maximale Anzahl der Anwendungsmodul-Instanzen in einem Pool"},
    {"02390", "Die anf\u00e4ngliche Anzahl der Anwendungsmodul-Instanzen in einem Pool"},
    {"02391", "Die Dauer (in ms), die der Monitor f\u00fcr den Anwendungs-Pool zwischen den Pool-\u00dcberpr\u00fcfungen inaktiv sein muss"},
    {"02392", "Die minimale Anzahl der verf\u00fcgbaren Anwendungsmodule, die von einem Anwendungs-Pool referenziert werden m\u00fcssen"},
    {"02393", "Die maximale Anzahl der verf\u00fcgbaren Anwendungsmodule, die von einem Anwendungs-Pool referenziert werden m\u00fcssen"},
    {"02394", "Die maximale Dauer (in ms), die ein Anwendungsmodul inaktiv sein kann, bevor es aus dem Pool entfernt wird"},
    {"02395", "Die Dauer (in ms), die der Monitor f\u00fcr den Connection Pool zwischen den Pool-\u00dcberpr\u00fcfungen inaktiv sein muss"},
    {"02396", "Die minimale Anzahl der verf\u00fcgbaren Verbindungen, die von einem Connection Pool referenziert werden m\u00fcssen"},
    {"02397", "Die maximale Anzahl der verf\u00fcgbaren Verbindungen, die von einem Connection Pool referenziert werden m\u00fcssen"},
    {"02398", "Die maximale Dauer (in ms), die eine Verbindung inaktiv sein kann, bevor sie aus dem Pool entfernt wird"},    
    {"02399", "ViewCritieraAdapter ClassName"},  
    {"02401", ""},
    {"33009", ""},
    {"33010", ""},
    {"02402", ""},
    {"33000", "Konfigurationsdatei {0} nicht gefunden."},
    {"33001", "Konfigurationsdatei {0} im Klassenpfad nicht gefunden."},
    {"33002", "Verbindungsname nicht in der Umgebung vorhanden."},
    {"33003", "Verbindungsname {0} nicht definiert."},
    {"33004", "Fehler beim Parsen der Konfigurationsdatei."},
    {"33005", "Konfiguration {0} nicht gefunden."},
    {"33006", "Datenquelle {0} wird nicht unterst\u00fctzt."},
    {"33007", "Lookup von Datenquelle {0} nicht m\u00f6glich."},
    {"33008", "Fehler beim Ermitteln von Anwendungskontext."}

  };
  // END COMMON MESSAGE STRINGS
}// of class
