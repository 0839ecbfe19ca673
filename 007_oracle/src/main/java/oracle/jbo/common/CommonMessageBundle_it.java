/*
 * Supplies Italian text for the same message keys that CommonMessageBundle_hu fills in Hungarian.
 * A static table pairs each five-digit key with its message, and getContents returns it. Rows
 * describe configuration settings such as connection and application module pool limits, idle
 * timeouts in milliseconds, diagnostic options and JNDI credentials. A smaller group, 02375 to
 * 02378 and 33000 to 33008, are error messages, some taking {0} or {1} arguments. The table is
 * created once at class initialization, and no code here modifies it.
 */
package oracle.jbo.common;

/**
 * The class holds no fields or logic beyond the table and overrides only getContents. Keys, their
 * order and the six rows with empty text all match the Hungarian class row for row. The gaps in
 * numbering match too, so both languages answer for the same set of keys.
 */
public class CommonMessageBundle_it extends CommonMessageBundle
{
  /**
   * Hands back the one shared static array, not a copy, on every call. The final modifier protects
   * only the field reference, not the rows. Any write through the returned array would alter the
   * Italian text for all later callers, so the result must be treated as read-only.
   */
  public Object[][] getContents()
  {
    // sMessageStrings is assigned during static initialization, which finishes before any instance
    // can call this method. The returned reference is therefore always the fully built table, even
    // though the field is declared after this method.
    return sMessageStrings;
  }

  private static final Object[][] sMessageStrings =
  {
      { "02300", "Piattaforma di distribuzione" },
      { "02301", "Modalità di connessione usata per Valrovio ORB (1|2|3|4)" },
      { "02302", "Nome della macchina host" },
      { "02303", "Porta di connessione" },
      { "02304", "Percorso applicazione" },
      {
          "02305",
          "Utilizzare la collection persistente per memorizzare le righe di visualizzazione in eccesso?"
      },
      { "02306", "Numero massimo di righe in un nodo collection persistente" },
      {
          "02307",
          "Numero massimo di nodi attivi (in memoria) in una collection persistente"
      }, { "02308", "Persistent Collection Manager" },
      { "02309", "Classe factory string manager" },
      {
          "02320",
          "Nome del package da caricare in modo dinamico (nessun valore predefinito)"
      }, { "02321", "Classe factory contesto MetaObjectManager" },
      {
          "02322",
          "Nome classe di factory del contesto iniziale del server BC4J"
      }, { "02323", "Contesto iniziale MetaObjectManager XML" },
      { "02330", "Caricamento ritardato dei metaoggetti (True|False)" },
      { "02331", "Implementazione SQLBuilder" },
      { "02332", "Implementazione TypeMap" }, { "02333", "" },
      { "02340", "La lingua della sessione BC4J predefinita - parte delle impostazioni nazionali" },
      { "02341", "La nazione della sessione BC4J predefinita - parte delle impostazioni nazionali" },
      { "02342", "Controllo del funzionamento dell'operazione di FETCH sugli oggetti di visualizzazione (\" + PropertyConstants.ENV_FETCH_AS_NEEDED + \"|\" + PropertyConstants.ENV_FETCH_ALL + \")" },
      { "02343", "Utilizzare gli handle dei dati condivisi per i metadati comuni (True|False)" },
      { "02344", "Nome dell'handle dei dati condivisi per i metadati comuni" },
      { "02345", "Lista di sostituzione globale" },
      { "02346", "Progetto da utilizzare per la sostituzione globale" },
      { "02347", "Numero massimo di cursori utilizzati dalla sessione" },
      {
          "02348",
          "Determina se il failover si verifica durante il reinserimento con check-in nel pool dei moduli applicativi"
      }, { "02349", "Dimensione massima di un connection pool JDBC" },
      { "02350", "Dimensione iniziale di un connection pool JDBC" },
      { "02351", "Le associazioni rowset dell'entità sono rimaste coerenti?" },
      { "02352", "Tipo di implementazione di connection pool manager da usare" },
      {
          "02353",
          "Trace di tutte le attività JDBC con righe contrassegnate da '\" + PropertyConstants.JDBC_MARKER + \"'"
      },
      {
          "02354",
          "Definire la lunghezza della colonna per tutte le colonne JDBC CHAR o VARCHAR2"
      }, { "02355", "Dichiarare una directory in cui creare file temporanei." },
      {
          "02356",
          "Dichiara la stringa jdbc-connect da utilizzare per memorizzare stato AM, per la memorizzazione su disco VO, ecc."
      }, { "02357", "Tipo di implementazione di diagnostica da utilizzare" },
      { "02358", "Prefisso anteposto alle righe DebugDiagnostic" },
      {
          "02359",
          "Mostra le informazioni di tempificazione tra le chiamate di debug"
      },
      {
          "02360",
          "Mostra il nome della funzione nella diagnostica (costoso)"
      },
      { "02361",
          "Mostra il livello di trace effettivo del messaggio di diagnostica (poco utilizzato)" },
      { "02362",
          "Incrementa un contatore e lo visualizza all'inizio di ciascuna riga di diagnostica" },
      {
          "02363",
          "Mostra solo i messaggi di diagnostica con un livello di trace minore o uguale a questa soglia"
      }, { "02364", "Cambia il driver JDBC di base in modalità descrittiva" },
      { "02400", "" },
      { "02365", "Modalità di rilascio per il pooling dei moduli applicativi" },
      {
          "02366",
          "JNDI: identità del principal (ad es. l'utente) per lo schema di autenticazione"
      },
      { "02367",
          "JNDI: credenziali del principal per lo schema di autenticazione" },
      {
          "02368",
          "Valore soglia della dimensione del pool dei moduli applicativi oltre il quale i moduli applicativi di riferimento devono essere riciclati"
      },
      {
          "02369",
          "Tempo dopo il quale la transazione bean della sessione del modulo applicativo scade"
      },
      {
          "02370",
          "Nome della classe Session al livello intermedio che implementa l'interfaccia oracle.jbo.Session"
      },
      {
          "02371",
          "Classe DatabaseTransactionFactory da utilizzare per la creazione di DatabaseTransaction"
      },
      {
          "02372",
          "Tempo di attesa di una richiesta per il rilascio di una connessione JDBC al connection pool"
      },
      {
          "02373",
          "Tipo di memorizzazione, database o file, per la passivazione del modulo applicativo"
      },
      {
          "02374",
          "Nome dello schema in cui vengono distribuite le librerie runtime BC4J"
      },
      { "02375",
          "Connessione {0} non trovata in XSQLConfig.xml" },
      { "02376", "Oggetto di visualizzazione {0} non trovato" },
      { "02377", "Fornire l''attributo {0}" },
      { "02378", "Fornire l''attributo {0} o {1}" },
      {
          "02379",
          "Periodo di vita massimo del cookie del browser per le sessioni di un modulo applicativo incluso in un pool"
      },
      { "02380", "Classe di implementazione ApplicationPool personalizzata" },
      { "02381", "Tipo di transazione contenitore EJB" },
      {
          "02382",
          "Determina se il pool delle applicazioni deve rilasciare la connessione del modulo applicativo durante il reinserimento con check-in"
      },
      { "02383", "I collegamenti di visualizzazione sono rimasti coerenti?" },
      { "02385", "Determina la modalità di convalida del parser XML" },
      {
          "02386",
          "Determina se lo stato del modulo applicativo non transazionale deve essere reimpostato durante un reinserimento con check-in non gestito"
      },
      { "02387",
          "Specifica un'implementazione della strategia di connessione personalizzata" },
      { "02388",
          "Specifica un'implementazione factory cookie della sessione personalizzata" },
      { "02389",
          "Numero massimo di istanze di modulo applicativo in un pool" },
      { "02390", "Numero iniziale di istanze di modulo applicativo in un pool" },
      {
          "02391",
          "Tempo di inattività (ms) del monitor del pool delle applicazioni tra le operazioni di reinserimento con check-in ed estrazione con check-out del pool"
      },
      {
          "02392",
          "Numero minimo di moduli applicativi disponibili cui deve fare riferimento un pool delle applicazioni"
      },
      {
          "02393",
          "Numero massimo di moduli applicativi disponibili cui deve fare riferimento un pool delle applicazioni"
      },
      {
          "02394",
          "Tempo massimo (ms) durante il quale un modulo applicativo può rimanere inattivo prima di essere rimosso dal pool"
      },
      {
          "02395",
          "Tempo di inattività (ms) del monitor del pool delle connessioni tra le operazioni di reinserimento con check-in ed estrazione con check-out del pool"
      },
      {
          "02396",
          "Numero minimo di connessioni disponibili cui deve fare riferimento un connection pool"
      },
      {
          "02397",
          "Numero massimo di connessioni disponibili cui deve fare riferimento un connection pool"
      },
      {
          "02398",
          "Tempo massimo (ms) durante il quale una connessione può rimanere inattiva prima di essere rimossa dal pool"
      }, { "02399", "Nome classe ViewCritieraAdapter" }, { "02401", "" },
      { "33009", "" }, { "33010", "" },
      { "02402", "" },
      { "33000", "Impossibile trovare il file di configurazione {0}" },
      {
          "33001",
          "Impossibile trovare il file di configurazione {0} nel classpath"
      },
      { "33002", "Nome di connessione mancante dall'ambiente" },
      { "33003", "Nome di connessione {0} non definito" },
      { "33004", "Errore di analisi del file di configurazione" },
      { "33005", "Configurazione {0} non trovata" },
      { "33006", "Origine dati {0} non supportata" },
      { "33007", "Impossibile ricercare l''origine dati {0}" },
      { "33008", "Errore di ricerca del contesto applicativo" }
  };
}
