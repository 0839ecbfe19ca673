/*
 * Supplies Italian text for application-module pool messages as a two-column table of numeric
 * string keys and message patterns, which getContents exposes to code working through the parent
 * AMPoolMessageBundle type. The codes fall into three ranges: 30000 to 30016 for pool and
 * session-cookie errors, 30100 to 30123 for statistics labels, and 31024 to 31030 for statistics
 * headings. The class holds no other state, so every instance serves the same static table.
 */
package oracle.jbo.common.ampool;

/**
 * Adds no lookup logic of its own. The only behaviour it supplies is a table whose keys sit in the
 * same code ranges listed above, so callers can find each message by its numeric code.
 */
public class AMPoolMessageBundle_it extends AMPoolMessageBundle
{
  /**
   * Each row is a pair of a key string and its text, and accented letters are written as Java
   * Unicode escapes. Placeholders such as {0}, {1} and {2} follow MessageFormat style, so a
   * doubled apostrophe in those patterns stands for one printed apostrophe. For example, 30006
   * fills session, application and pool in that order, and 30116 to 30123 take a minute count as
   * {0}. A new row must keep the two-element shape, or code reading the pairs will not find a key
   * and a value.
   */
  private static final Object[][] sMessageStrings =  { 
   {"30000", "Pool dei moduli applicativi {0} gi\u00e0 creato."}, 
   {"30001", "Cookie {0} non valido."}, 
   {"30002", "Firma pool del cookie non valida."}, 
   {"30003", "Il pool delle applicazioni {0} non \u00e8 riuscito ad estrarre con check-out un''istanza di modulo applicativo."}, 
   {"30004", "Un modulo applicativo non estratto con check-out \u00e8 stato reinserito con check-in nel pool {0}"}, 
   {"30005", "\u00c8 stata specificata un'operazione pool per un'istanza di modulo applicativo non creata dal pool."}, 
   {"30006", "Il cookie per la sessione {0} e l''applicazione {1} non \u00e8 un handle valido per il pool delle applicazioni {2}. Impossibile utilizzare il cookie per accedere all''istanza pool."}, 
   {"30007", "Il thread {0} ha tentato di rilasciare il lock del cookie della sessione non acquisito."}, 
   {"30008", "Si \u00e8 verificato il timeout del thread {0} durante l''attesa di acquisizione del lock del cookie della sessione."}, 
   {"30009", "Un thread ha tentato di impostare un modulo applicativo, che potrebbe essere in uso, come disponibile. La disponibilit\u00e0 di un modulo applicativo non pu\u00f2 essere modificata esternamente al pool una volta che \u00e8 stato reso disponibile."}, 
   {"30010", "Il cookie per la sessione {0} e l''applicazione {1} non pu\u00f2 essere replicato con un''istanza cookie attiva."}, 
   {"30011", "Durante la creazione del cookie \u00e8 stato specificato un ID applicazione, un ID sessione o un riferimento al pool delle applicazioni ({0}, {1}, {2}) per il cookie della sessione non valido. Impossibile creare il cookie."}, 
   {"30012", "\u00c8 stato gi\u00e0 registrato un cookie per la sessione {0} e l''applicazione {1} con il pool delle applicazioni {2}. Rimuovere prima il cookie."}, 
   {"30013", "L''ambiente cookie per la sessione {0} e l''applicazione {1} non pu\u00f2 essere reimpostato dopo che il cookie \u00e8 diventato attivo."}, 
   {"30014", "Il cookie per la sessione {0} e l''applicazione {1} non pu\u00f2 essere rimosso dal pool delle applicazioni durante il periodo di estrazione con check-out di un modulo applicativo."}, 
   {"30015", "Il cookie per la sessione {0} e l''applicazione {1} non pu\u00f2 essere serializzato mentre \u00e8 in uso."}, 
   {"30016", "Si \u00e8 verificato il timeout del thread di richiesta per la sessione {0} e l''applicazione {1} durante l''attesa di un modulo applicativo disponibile nel pool, {2}."},       
   //Statistics
   {"30100", "Numero di creazioni di moduli applicativi"}, 
   {"30101", "Numero di rimozioni di moduli applicativi"}, 
   {"30102", "Numero di attivazioni stato transazionale"}, 
   {"30103", "Numero di passivazioni stato transazionale"}, 
   {"30104", "Numero di estrazioni con check-out dal pool delle applicazioni"}, 
   {"30105", "Numero di reinserimenti con check-in nel pool delle applicazioni"}, 
   {"30106", "Numero di moduli applicativi di riferimento riutilizzati"}, 
   {"30107", "Numero di moduli applicativi di riferimento riciclati"}, 
   {"30108", "Numero di moduli applicativi privi di riferimento riciclati"}, 
   {"30109", "Numero totale di moduli applicativi nel pool"}, 
   {"30110", "Numero massimo di moduli applicativi nel pool"}, 
   {"30111", "Numero medio di moduli applicativi nel pool"}, 
   {"30112", "Numero totale di moduli applicativi disponibili nel pool"}, 
   {"30113", "Numero medio di moduli applicativi disponibili nel pool"}, 
   {"30114", "Numero medio di moduli applicativi non disponibili nel pool"}, 
   {"30115", "Numero totale di moduli applicativi di riferimento nel pool"}, 
   {"30116", "Numero di istanze di riferimento non utilizzate per >{0} min"}, 
   {"30117", "Numero di istanze di riferimento utilizzate nell''ultimo o negli ultimi {0} min"},       
   {"30118", "Numero di istanze non utilizzate per >{0} min"}, 
   {"30119", "Numero di istanze utilizzate nell''ultimo o negli ultimi {0} min"},       
   {"30120", "Numero di sessioni registrate con il pool"}, 
   {"30121", "Numero medio di sessioni con riferimento allo stato transazionale"}, 
   {"30122", "Numero di sessioni inattive per >{0} min"}, 
   {"30123", "Numero di sessioni attive nell''ultimo o negli ultimi {0} min"},              
   //Headings
   {"31024","Statistiche sulla durata del modulo applicativo"},
   {"31025","Statistiche sulla gestione dello stato"},
   {"31026","Statistiche sull'uso del pool delle applicazioni"}, 
   {"31027","Statistiche sul modulo applicativo"}, 
   {"31028","Statistiche sul periodo di vita del modulo applicativo"},
   {"31029","Statistiche sulla sessione"},
   {"31030","Statistiche sul periodo di vita della sessione"}                                                                             
  };
  /**
   * Holds no setup of its own beyond the parent constructor, because all of the data lives in the
   * static table.
   */
  public AMPoolMessageBundle_it() {
    super();
  }

  /**
   * Overrides the parent's content accessor, so this table is what callers receive when they ask
   * this class for its messages.
   */
  public Object[][]
  getContents()
  {
    // Returns the shared static array itself rather than a copy. Any change a caller makes to a
    // row is therefore seen by every instance of this class.
    return( sMessageStrings );
  }
} /* AMPoolMessageBundle_it.java */
