/*
 * Carries the Italian versions of the security module's error messages and driver labels as a
 * ListResourceBundle, plus static helpers that render one entry as a coded line. A helper reads
 * the key's text from the passed bundle and applies MessageFormat with any arguments. It then
 * formats the product code, key and text with the pattern from getFormatString.
 */
package oracle.dss.security.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class SecurityBundle_it extends ListResourceBundle {


/**
 * Hands ListResourceBundle the static table itself; lookups then go through getString or getObject
 * by key.
 */
public  Object[][] getContents() { return sMessageStrings; }


  /**
   * Entries with arguments, such as "17113", "17253" and "17314", write apostrophes as '' because
   * the args overload parses them as patterns. "17102" has no marker; through the plain overload
   * its text is not parsed, so its single apostrophe prints as is.
   */
  private static final Object[][] sMessageStrings = {
    {"17100", "Impostazioni di configurazione non specificate."},
    {"17101", "File di configurazione {0} non trovato."},
    {"17102", "L'oggetto BISession non contiene le voci richieste."},
    {"17103", "L'eccezione si \u00e8 verificata durante la lettura del file di configurazione."},
    {"17104", "Nome di classe del driver di autenticazione collegabile non specificato."},
    {"17105", "Nome di classe del driver di connessione collegabile non specificato."},
    {"17106", "Voci richieste mancanti nelle impostazioni di configurazione; specificare 5 voci che corrispondono ai driver."},
    {"17107", "Impostazioni del file di configurazione non valide, motivo: {0}."},
    {"17108", "Primo campo non valido alla riga numero {0}."},
    {"17109", "Secondo campo non valido alla riga numero {0}."},
    {"17110", "Terzo campo non valido alla riga numero {0}."},
    {"17111", "Quarto campo non valido alla riga numero {0}."},
    {"17112", "File di configurazione non inizializzato."},
    {"17113", "Impossibile continuare l''operazione, motivo: {0} "},
    {"17114", "Nome di classe del driver di comunit\u00e0 utente collegabile non specificato."},
    {"17115", "La comunit\u00e0 utente collegabile pu\u00f2 essere specificata solo per questa sessione."},
    {"17116", "Classe del driver di comunit\u00e0 utente collegabile {0} non trovata."},
    {"17148", "Flusso di input non valido."},
    {"17149", "Eccezione SQLException sconosciuta o non prevista."},
    {"17150", "Eccezione Java sconosciuta o non prevista."},
    {"17200", "Classe del driver di autenticazione collegabile {0} non trovata."},
    {"17201", "Impossibile creare istanze nella classe {0}."},
    {"17202", "Autenticazione del livello {0} non riuscita."},
    {"17204", "BISession non contiene BISecurityConstants.BIUSER."},
    {"17250", "Classe del driver di connessione collegabile {0} non trovata."},
    {"17251", "Impossibile creare istanze nella classe del driver {0}."},
    {"17252", "Tipo di connessione {0} non riuscito."},
    {"17253", "Tipo di connessione {0} per l''inizializzazione non riuscito, motivo: {1}"},
    {"17254", "Informazioni utente RDBMS non specificate."},
    {"17255", "Informazioni utente ridotte non specificate."},
    {"17300", "File DAD {0} non trovato."},
    {"17301", "File DAD non inizializzato."},
    {"17302", "Nome del file DAD non specificato."},
    {"17309", "Eccezione Java sconosciuta o non prevista."},
    {"17310", "Il file DAD contiene pi\u00f9 di due campi per voce."},
    {"17311", "Impostazioni del file DAD non valide, motivo: {0}"},
    {"17312", "Il file DAD contiene meno di due campi per voce."},
    {"17313", "Il file DAD contiene campi non validi."},
    {"17314", "Annullamento dell''offuscamento del file DAD non riuscito, motivo: {0}."},
    {"MIDDLE_TIER", "Livello intermedio di BI Beans"},
    {"OLAP_AUTH_DRIVER", "Driver di autenticazione OLAP"},
    {"REPOS_AUTH_DRIVER", "Driver di autenticazione del catalogo BI Beans"},
    {"OLAP_CONN_DRIVER", "Driver di connessione OLAP"},
    {"REPOS_CONN_DRIVER", "Driver di connessione del catalogo BI Beans"},
    {"FEWER_FIELDS", "Non sono specificati tutti i campi."},
    {"NULL_ARGS", "Argomenti nulli."},
  };



  public static String getResourceString(String key, ResourceBundle b)
  {
    // Key "17301" yields "BIB-17301 File DAD non inizializzato."; a missing key makes getString
    // throw MissingResourceException before any formatting.
    return MessageFormat.format(getFormatString(), getProductCode(),
                                key, b.getString(key));
  }


  public static String getResourceString(String key, Object[] args,
                                         ResourceBundle b)
  {
    // Key "17202" with {"OLAP"} gives "Autenticazione del livello OLAP non riuscita."; if args has
    // fewer values than the text has markers, the extra markers stay in the text.
    String msg = MessageFormat.format(b.getString(key), args);
    return MessageFormat.format(getFormatString(), getProductCode(), key, msg);
  }


  static String getProductCode()
  {
    return "BIB";
  }


  /**
   * Both overloads share this pattern, so changing it changes the layout of every message.
   */
  static String getFormatString()
  {
    // "BIB-17000 This is the message string"
    return "{0}-{1} {2}";
  }
}
