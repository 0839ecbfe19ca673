/*
 * Supplies Italian texts for failures around folders, objects, privileges, users, transactions and
 * pluggable drivers, plus single words such as the Italian for created, destroyed, reason, source
 * and target. Keys are numeric codes like "14716" or symbolic names like "INVALID_COPY_TYPE". The
 * resource-bundle machinery obtains the key/text table from getContents. The static
 * getResourceString overloads look a key up in whatever ResourceBundle the caller passes and
 * return either the plain text or a "BIB-key text" form, optionally filling MessageFormat
 * placeholders. Nothing changes after class loading, so the methods can be called in any order.
 */
package oracle.dss.persistence.storagemanager.bi.mapping.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Lookups on this bundle are served from the getContents table. A key it lacks makes getString
 * consult a parent bundle when one is set, and otherwise throw MissingResourceException.
 */
public class JdbcAdapterBundle_it extends ListResourceBundle
{
  /**
   * ListResourceBundle derives its key map from this array, so adding a row is enough to make a
   * new key resolvable.
   */
  public Object[][] getContents()
  {
    // Returns the one shared static array, not a fresh copy.
    return sMessageStrings;
  }

  /**
   * Rows are {key, text} pairs. MessageFormat treats a single apostrophe as the start of quoted
   * text, so texts that carry placeholders write it doubled, as "l''attributo {0}" in 14668, and
   * formatting reduces it to one. Texts without placeholders, such as 14670, use a single
   * apostrophe and are returned as written by getString.
   */
  private static final Object[][] sMessageStrings =
  {
    { "14655", "Inizializzazione di JdbcAdapter non riuscita, motivo: {0}."},
    { "14665", "Attributo {0} non specificato."},
    { "14667", "Gli elementi di modifica non possono essere nulli."},
    { "14668", "Valore di modifica non fornito per l''attributo {0}."},
    { "14669", "L''attributo {0} è stato inserito più di una volta."},
    { "14670", "Impossibile modificare l'oggetto; nome già esistente."},
    { "14671", "L''attributo {0} non può essere modificato dall''utente."},
    { "14672", "Valore {0} non valido fornito per l''attributo {1}."},
    { "14673", "Tempo limite superato per la query."},
    { "14674", "L'oggetto non può essere riassociato come una cartella."},
    { "14675", "Operazione non riuscita, motivo: {0}"},
    { "14676", "Operazione {0} riuscita parzialmente, motivo: {1}"},
    { "14677", "{0} dell''associazione o associazioni totali erano {1}. La seguente o le seguenti associazioni non erano {1}. {2}"},
    { "14678", "Argomenti non validi: {0}."},
    { "14679", "Associazione non trovata."},
    { "14686", "L''operazione {0} non può continuare, motivo: {1}."},
    { "14687", "Argomenti per l'operazione non validi."},
    { "14688", "Operazione di copia non consentita; impossibile copiare la cartella radice."},
    { "14689", "Impossibile annullare l'associazione della cartella."},
    { "14690", "Operazione di spostamento non valida; la cartella di destinazione è una cartella secondaria della cartella di origine."},
    { "14691", "Operazione di spostamento non consentita; impossibile spostare la cartella radice."},
    { "14692", "Operazione di copia non valida; la cartella di destinazione è una cartella secondaria della cartella di origine."},
    { "14694", "Operazione {0} non supportata."},
    { "14695", "Privilegi insufficienti per la cartella."},
    { "14696", "Privilegi insufficienti per la cartella di origine."},
    { "14697", "Privilegi insufficienti per la cartella di destinazione."},
    { "14698", "Privilegi insufficienti per una cartella nella gerarchia."},
    { "14699", "Nessun privilegio per l'utente in questa cartella."},
    { "14700", "Nessun privilegio per la cartella di origine."},
    { "14701", "Nessun privilegio per la cartella di destinazione."},
    { "14702", "Nessun privilegio per una cartella nella gerarchia."},
    { "14703", "Privilegio non valido."},
    { "14715", "Cartella radice non trovata."},
    { "14716", "Cartella non trovata"},
    { "14717", "Cartella di origine non trovata."},
    { "14718", "Cartella di destinazione non trovata."},
    { "14719", "Cartella padre non trovata."},
    { "14720", "La destinazione non è una cartella."},
    { "14721", "Cartella già esistente."},
    { "14722", "La cartella include elementi dipendenti"},
    { "14723", "Impossibile eliminare la cartella."},
    { "14724", "Percorso specificato non trovato."},
    { "14725", "Oggetto non trovato."},
    { "14726", "Oggetto già esistente in questa cartella."},
    { "14727", "L'oggetto include elementi dipendenti"},
    { "14728", "Oggetto di origine non trovato."},
    { "14729", "Oggetto di destinazione non trovato."},
    { "14735", "Utente non trovato."},
    { "14736", "Impossibile identificare l'utente."},
    { "14737", "Utente esistente più di una volta."},
    { "14740", "Errore durante la transazione."},
    { "14741", "Errore sul commit."},
    { "14742", "Errore sul rollback."},
    { "14745", "Valore restituito non riconosciuto o non previsto."},
    { "14746", "SQLException sconosciuta o non prevista."},
    { "14747", "NamingException sconosciuta o non prevista."},
    { "14748", "Eccezione Java Runtime sconosciuta o non prevista."},
    { "14749", "Eccezione Java sconosciuta o non prevista."},
    { "FID_NOT_SPECIFIED_IN_BIND", "ID della cartella non specificato nell'operazione di associazione tramite bind."},
    { "RELATION_EXISTS", "Relazione già esistente."},
    { "SEC_PRINCIPAL_NOT_SPECIFIED", "javax.naming.Context.SECURITY_PRINCIPAL non specificato."},
    { "NAMED_OBJ_DONT_EXIST", "Oggetti denominati nella gerarchia specificata non esistenti."},
    { "OBJ_HIER_HAS_NO_OBJ_ID", "La gerarchia oggetti contiene un oggetto denominato senza valori per l'attributo OBJECT_ID."},
    { "ANON_OBJ_CANT_BE_SHARED_BETWEEN_NAMED_AND_ANON", "L'oggetto anonimo non può essere condiviso da un oggetto denominato e un oggetto anonimo."},
    { "INVALID_COPY_TYPE", "Tipo di copia non valido."},
    { "UNKNOWN_SQLEXCEPTION_OCCURRED", "SQLException sconosciuta o non prevista."},
    { "CIRCULAR_REFERENCE", "Riferimento circolare rilevato nella gerarchia oggetti."},
    { "JDBC_FOLDER_DEPTH_EXCEEDED", "La profondità massima di 50 consentita per la cartella è stata superata."},
    { "JDBC_PATH_GREATER_THAN_2000", "Il nome del percorso della cartella ha superato i 2000 caratteri."},
    { "INVALID_FOLDER_PATH", "Percorso della cartella non valido."},
    { "JDBC_UC_DRIVER_IS_NULL", "Il driver della comunità utenti era nullo."},
    { "SECURITY_DRIVER_MGR_NOT_SPECIFIED", "Manager del driver di sicurezza non specificato."},
    { "BIUSER_NOT_SPECIFIED", "BISecurityConstants.BIUSER non specificato."},
    { "ENV_IS_NULL", "Il parametro dell'ambiente era nullo."},
    { "AUTHENTICATION_DRIVER_EXCEPTION", "È stata generata un'eccezione dal driver di autenticazione collegabile."},
    { "CONNECTION_DRIVER_EXCEPTION", "È stata generata un'eccezione dal driver di connessione collegabile."},
    { "USERCOMM_DRIVER_EXCEPTION", "È stata generata un'eccezione dal driver della comunità utenti."},
    { "SECURITY_DRIVER_MGR_NOT_PROPER_TYPE", "Il manager del driver di sicurezza specificato non era del tipo SecurityDriverManager."},
    { "CONNECTION_FAILED", "Impossibile stabilire la connessione."},
    { "ASSN_AND_RELATIONSHIPID_MISMATCH", "Il numero degli identificativi di relazione non corrisponde al numero delle associazioni."},
    { "RELATION_NAME_AND_VALUE_ARE_NULL", "Nome e valore dell'identificativo dell'associazione nullo."},
    { "CREATED", "creato" },
    { "DESTROYED", "distrutto" },
    { "REASON", "motivo" },
    { "SOURCE", "origine" },
    { "TARGET", "destinazione" },
    { "NULL_ATTRIBUTE", "Attributo nullo" },
    { "NO_ASSOCIATION", "Associazione non esistente." },
    { "TARGET_SAME_AS_SOURCE", "L'oggetto di destinazione corrisponde all'oggetto di origine." },
    { "ASSOCIATION_EXISTS", "Associazione con quell'identificativo già esistente." },
    { "RELATIONSHIP_VALUE_NOT_SUPPLIED", "Un valore di associazione non è stato fornito." },
    { "RELATIONSHIP_VALUE_NOT_STRING", "Il valore dell'associazione non era di tipo Java string." }
  };
  
  /**
   * With formatString false the raw text is returned, e.g. "Cartella già esistente." for "14721".
   * With true it is routed through the two-argument overload, giving "BIB-14721 Cartella già
   * esistente.".
   */
  public static String getResourceString(String key, boolean formatString,
                                         ResourceBundle bundle) {
    if (formatString)
      return getResourceString(key, bundle);
    else
      return bundle.getString(key);
  }

  /**
   * The text is placed at {2} without being parsed as a pattern. Placeholders and doubled
   * apostrophes therefore survive unchanged: "14668" yields "BIB-14668 Valore di modifica non
   * fornito per l''attributo {0}.".
   */
  public static String getResourceString(String key, ResourceBundle bundle)
  {
    // The shared layout and product code come from the helpers at the end of the class, keeping
    // both prefixed overloads consistent.
    return MessageFormat.format(getFormatString(), getProductCode(), key,
                                bundle.getString(key));
  }

  /**
   * Works in two passes. Key "14669" with args {"NOME"} first becomes "L'attributo NOME è stato
   * inserito più di una volta." and is then wrapped as "BIB-14669 L'attributo NOME è stato
   * inserito più di una volta.". For "14677" the single args[1] fills both {1} spots. A missing
   * args element leaves its "{n}" in the text.
   */
  public static String getResourceString(String key, Object[] args,
                                         ResourceBundle bundle)
  {
    // This pass both substitutes the arguments and collapses each doubled apostrophe to one.
    String message = MessageFormat.format(bundle.getString(key), args);
    // The finished message is supplied as an argument, so text brought in by the first pass,
    // including braces, is not parsed again.
    return MessageFormat.format(getFormatString(), getProductCode(), key,
                                message);
  }

  /**
   * Constant code that fills {0} of the format string and so begins every prefixed message.
   */
  static String getProductCode()
  {
    return "BIB";
  }

  /**
   * Layout of a prefixed message: code, hyphen, key, a space, then the text. "BIB", "14741" and
   * the text give "BIB-14741 Errore sul commit.".
   */
  static String getFormatString()
  {
    return "{0}-{1} {2}";
  }
}
