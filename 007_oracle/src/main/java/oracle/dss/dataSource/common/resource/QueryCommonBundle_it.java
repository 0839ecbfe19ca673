/*
 * Supplies the Italian texts for the query layer's property names, suppression choices and
 * BIB-numbered error messages. It holds the same English keys as the Hungarian table, so both
 * locales answer the same lookups. ResourceBundle.getBundle chooses this class for the it locale
 * of the QueryCommonBundle family, and the inherited lookup map is built from getContents when it
 * is first needed. Keys are matched character for character, including the trailing ": " on the
 * event, index and dimension keys.
 */
package oracle.dss.dataSource.common.resource;

import java.util.ListResourceBundle;

/**
 * Values with placeholders are MessageFormat patterns, in which a lone apostrophe opens a quoted
 * section, so they double the apostrophe to print one. For example, "Impossibile copiare
 * l''evento: {0}." with argument X gives "Impossibile copiare l'evento: X.", and BIB-9010 doubles
 * it in l''intervallo and l''indice before filling {0}, {1} and {2}. Entries without placeholders,
 * such as BIB-9007 and BIB-9012, keep a single apostrophe, which prints as written only when the
 * text is not passed through MessageFormat. A key absent here falls through to the parent bundle
 * that getBundle links in.
 */
public class QueryCommonBundle_it extends ListResourceBundle {

  /** Query resource array. */
  static final Object[][] resourceArray = {
    {"Query", "Query"},
    {"QueryManager", "QueryManager"},
    {"AutoUpdate", "AutoUpdate"},
    {"Database", "Database"},
    {"queryManager", "queryManager"},
    {"SuppressColumns", "SuppressColumns"},
    {"SuppressRows", "SuppressRows"},
    {"SuppressPages", "SuppressPages"},
    {"Query property description error", "BIB-9001 Errore nella descrizione della propriet\u00e0 della query."},
    {"Query event description error", "BIB-9002  Errore nella descrizione dell'evento della query."},
    {"No Suppression", "Nessuna eliminazione"},
    {"Suppress NA Only", "Elimina solo NA"},
    {"Suppress Zero Only", "Elimina solo zero "},
    {"Suppress NA and Zero", "Elimina NA e zero"},
    {"UndoCount", "UndoCount"},
    {"Invalid edge for suppression", "BIB-9000 Bordo non valido per l'eleminazione."},
    {"No constructor that takes a QueryManagerObject type", "BIB-9004 Nessun constructor utilizza un tipo di QueryManagerObject."},
    {"QueryBuilder customizer not found", "BIB-9003 Funzione di personalizzazione di QueryBuilder non trovata."},
    {"Could not copy event: ", "BIB-9006 Impossibile copiare l''evento: {0}."},
    {"measure argument must not be null in initCubeQuery", "BIB-9007 L'argomento della misura non deve essere nullo in initCubeQuery."},
    {"dimensions and measures arguments must not both be null in initQuery", "BIB-9008 Le dimensioni e gli argomenti delle misure non devono essere nulli in initQuery."},
    {"Could not create cursor", "BIB-9009 Oracle OLAP non \u00e8 stato in grado di creare il cursore."},
    {"Index out of range in metadata cursor for edge, dimension, index: ", "BIB-9010 Indice non compreso nell''intervallo del cursore dei metadati per il bordo, la dimensione e l''indice: {0}, {1} e {2}."},
    {"Dimension out of range in metadata cursor for edge, dimension: ", "BIB-9011 Dimensione non compresa nell''intervallo del cursore dei metadati per il bordo e la dimensione: {0} e {1}."},
    {"Measures", "Misure"},
    {"DefaultColumnCount", "DefaultColumnCount"},
    {"DefaultRowCount", "DefaultRowCount"},
    {"Selection argument must not be null", "BIB-9012 L'argomento della selezione non deve essere nullo."},
    {"Could not create new instance of DataSource or subclass when cloning", "BIB-9013 Impossibile creare una nuova istanza di QueryManager o della classe secondaria durante la copia."},
    {"Dimension argument must not be null in setUniverse", "BIB-9014 L'argomento della dimensione non deve essere nullo in insetUniverse ."},
    {"Invalid dimension in getUniverseSelection", "BIB-9015 Dimensione in getUniverseSelection non valida."},
    {"Could not find property", "BIB-9016 Impossibile trovare la propriet\u00e0."},
    {"Could not copy selection list for undo", "BIB-9032 Impossibile copiare la lista di selezione per l'annullamento."},
    {"Could not redo", "BIB-9017 Impossibile ripetere l'operazione."},
    {"Could not undo", "BIB-9033 Impossibile annullare l'operazione."},
    {"QueryManager has not been set", "BIB-9018 Propriet\u00e0 di QueryManager non impostata."},
    {"QueryManager property description error", "BIB-9019 Errore nella scrittura della propriet\u00e0 di QueryManager."},
    {"No BISession object set", "BIB-9020 Nessun oggetto BISession impostato."},
    {"Middle tier proxy not set", "BIB-9021 Proxy di livello intermedio non impostato; \u00e8 necessario richiamare setSession prima di utilizzare QueryManager."},
    {"Could not construct a new BISession object.", "BIB-9022 Impossibile costruire un nuovo oggetto BISession."},
    {"Could not call setDeploymentOption on new BISession object", "BIB-9023 Impossibile richiamare setDeploymentOption sul nuovo oggetto BISession."},
    {"Could not call connect on new BISession object", "BIB-9024  Impossibile richiamare la connessione sul nuovo oggetto BISession."},
    {"Could not call createComponentObject on BISession object", "BIB-9025 Impossibile richiamare createComponentObject sull'oggetto BISession."},
    {"Could not find getApplicationModule in BISession class", "BIB-9026 Impossibile trovare getApplicationModule nella classe BISession."},
    {"Could not find setDeploymentOption on new BISession object", "BIB-9027 Impossibile richiamare setDeploymentOption sul nuovo oggetto BISession."},
    {"Could not call connect on new BISession object", "BIB-9028 Impossibile richiamare la connessione sul nuovo oggetto BISession."},
    {"Could not find createComponentObject on BISession object", "BIB-9005 Impossibile richiamare createComponentObject sull'oggetto BISession."},
    {"Call to createComponentObject on BISession object failed.", "BIB-9029 Richiamo di createComponentObject sull'oggetto BISession non riuscito."},
    {"Cloning not supported in design time.", "BIB-9030 Copia non supportata durante la progettazione."},
    {"Could not initialize application module, middle tier, or get proxy", "BIB-9031 Impossibile inizializzare il modulo applicativo o il livello intermedio o ottenere il proxy."},

  };

  /** Returns query resource array. */
  protected Object[][] getContents() {
    // Returns the shared table rather than a copy. ListResourceBundle reads it once into a hash
    // map, where a later row overwrites an earlier one with the same key, so the repeated connect
    // key resolves to the BIB-9028 message and not BIB-9024. A null key or value anywhere in the
    // table would make that first read throw NullPointerException. Identifier keys such as
    // UndoCount and DefaultColumnCount map to themselves and come back unchanged.
    return resourceArray;
  }
}
