/*
 * Carries the Italian text of the data-source query error messages as a ListResourceBundle. A
 * static table maps each English message key to Italian text that begins with its BIB-95xx code.
 * ListResourceBundle pulls the table through getContents on first use and builds its lookup from
 * it. ResourceBundle.getBundle chooses this class for an Italian locale from the _it suffix, and
 * callers then request a message by its exact English key.
 */
package oracle.dss.dataSource.resource;

import java.util.ListResourceBundle;

/**
 * Instantiated reflectively by ResourceBundle.getBundle, so it stays public with an implicit
 * no-argument constructor.
 */
public class QueryBundle_it extends ListResourceBundle
{
   static final Object[][] resources =
   {
      {"Could not invoke evaluator", "BIB-9505 Impossibile richiamare la funzione di valutazione: {0}."}, 
      {"MetadataManager not set", "BIB-9506 MetadataManager non impostato."},
      {"No dimension source found for ", "BIB-9507 Nessuna origine di dimensione trovata per {0}."},
      {"OLAP service could not read cursor", "BIB-9508 Il servizio OLAP non \u00e8 in grado di leggere il cursore."},
      {"OLAP service did not create cursor","BIB-9509Il servizio OLAP non ha creato il cursore."},
      {"OLAP source definition is not valid", "BIB-9510 La definizione dell\'origine OLAP non \u00e8 valida."},
      {"Illegal pivot operation", "BIB-9511 Operazione di pivot non consentita."},
      {"Illegal swap operation", "BIB-9512 Operazione di swapping non consentita."},
      {"Illegal swapEdges operation", "BIB-9513 Operazione di swapping dei bordi non consentita."},
      {"Invalid dimension in findSelection", "BIB-9514 Dimensione in findSelection non valida."},
      {"No query defined", "BIB-9515 Nessuna query definita."},
      {"Invalid measure specified", "BIB-9516 Misure specificate non valide: {0}."},
      {"Could not undo: can't go back to null query", "BIB-9517 Impossibile annullare l\'operazione: impossibile tornare alla query nulla."},
      {"Could not set state: can't go back to null query", "BIB-9518 Impossibile impostare lo stato: impossibile tornare alla query nulla."},
      {"Could not redo: can't go back to null query", "BIB-9519 Impossibile ripetere l\'operazione: impossibile tornare alla query nulla."},
      {"Invalid saved DataSource state", "BIB-9520 Stato dell\'origine dati salvato non valido."},
      {"Could not initialize OLAPI's CORBA orb transaction service", "BIB-9521 Impossibile inizializzare il servizio di transazione di CORBA nel servizio OLAP."},
      {"Could not commit OLAPI transaction", "BIB-9522 Impossibile eseguire il commit sulla transazione OLAP."},
      {"Could not find property", "BIB-9523 Impossibile trovare la propriet\u00e0."},
      {"No measures found in database", "BIB-9524 Nessuna misura trovata nel database."},
      {"submit failed: ", "BIB-9525 Sottomissione non riuscita: {0}."},
      {"commit failed: ", "BIB-9526 Esecuzione del commit non riuscita: {0}."},
      {"Could not prepare OLAPI transaction", "BIB-9527 Impossibile preparare la transazione OLAP."},
      {"Could not commit OLAPI transaction", "BIB-9528 Impossibile eseguire il commit sulla transazione OLAP."},
      {"The OLAPI transaction is inactive", "BIB-9529 Transazione OLAP non attiva."},
      {"The OLAPI transaction was not prepared", "BIB-9530 Transazione OLAP non preparata."},
      {"Invalid hierarchy specified", "BIB-9531 Gerarchia specificata non valida: {0}."},
      {"Invalid dimension specified", "BIB-9532 Dimensione specificata non valida: {0}."},
      {"Invalid level specified", "BIB-9533 Livello specificato non valido: {0}."},
      {"Invalid member specified", "BIB-9534 Membro specificato non valido: {0}."},
      {"Invalid metadata specified", "BIB-9535 Metadati specificati non validi."},
      {"Illegal layout", "BIB-9536 Layout specificato non consentito."},
      {"MetadataManager could not load persistable object", "BIB-9537 MetadataManager non è riuscito a caricare l'oggetto di persistenza"}
   };

	/**
	 *   Overrides method defined in the ListResourceBundle class.
	 *
	 *   @return  an array of Object[key,value] pairs.
	 */
	protected Object[][] getContents()
	{
	    // Returns the shared static table unchanged. ListResourceBundle calls this once and caches
	    // the result, so later edits to the array do not reach a loaded bundle.
	    return resources;
	}
}
