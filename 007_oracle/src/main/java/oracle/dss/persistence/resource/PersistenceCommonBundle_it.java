/*
 * Holds the Italian messages for the persistence error codes as a ListResourceBundle. The public
 * string constants serve as lookup keys, and the private two-column table links each key to its
 * Italian text. getContents passes that table to ListResourceBundle, which indexes it on first use
 * so that getString on a constant returns the message. ResourceBundle.getBundle selects this class
 * for an Italian locale from its _it suffix.
 */
package oracle.dss.persistence.resource;

import java.util.ListResourceBundle;

public class PersistenceCommonBundle_it extends ListResourceBundle {

    /**
     * Keys are kept as String constants, since ListResourceBundle allows only String keys. A
     * caller passes one of these to getString, and a value matching no row here falls back to the
     * parent bundle, or ends in MissingResourceException.
     */
    public static final String EXC_INVALID_NAME               = "14050";
    public static final String EXC_NO_CONTEXT                 = "14052";
    public static final String EXC_NO_INITIAL_CONTEXT         = "14053";

    public static final String EXC_BIND_ERR                   = "14060";
    public static final String EXC_BIND_CONTEXT               = "14061";
    public static final String EXC_INVALID_OBJ                = "14062";
    public static final String EXC_LOOKUP_ERR                 = "14065";
    public static final String EXC_BIND_PERSISTABLE_ERR       = "14066";
    public static final String EXC_LOOKUP_PERSISTABLE_ERR     = "14067";

    public static final String EXC_COPY_ERR                   = "14070";
    public static final String EXC_INVALID_COPY_MODE          = "14071";
    public static final String EXC_MOVE_ERR                   = "14072";
    public static final String EXC_NOT_CONTEXT                = "14073";
    public static final String EXC_INVALID_TARGET             = "14074";
    public static final String EXC_INVALID_IDENTIFIER         = "14075";
    public static final String EXC_TARGET_IDENTIFIER_MISMATCH = "14076";

    public static final String EXC_PARTIAL_RESULT        = "14080";
    public static final String EXC_SIZE_LIMIT_EXCEED     = "14081";

    public static final String EXC_NO_SUCH_ELEMENT = "14082";

    public static final String EXC_ATTR_MOD              = "14085";

    public static final String EXC_OP_NO_SUPPORT        = "14098";

    public static final String EXC_UNKNOWN                     = "14099";

    /**
     * Both placeholder rows double every apostrophe, so after java.text.MessageFormat fills {0},
     * {1} and {2}, "un''eccezione" reads "un'eccezione" and "l''associazione" reads
     * "l'associazione". Rows without placeholders, such as the one for EXC_BIND_ERR, keep a single
     * apostrophe. They would lose it if passed through MessageFormat, so they read correctly only
     * when returned as is. A null key or message in any row makes ListResourceBundle throw
     * NullPointerException at load.
     */
    private static final Object[][] sMessageStrings = {
        {EXC_INVALID_NAME, "Nome non valido; il nome non deve essere una stringa vuota."},
        {EXC_NO_CONTEXT,"La cartella potrebbe essere stata chiusa."},
        {EXC_NO_INITIAL_CONTEXT,"Impossibile creare il contesto iniziale."},
        {EXC_BIND_ERR, "Si è verificato un errore durante l'associazione tramite bind."},
        {EXC_BIND_CONTEXT, "Impossibile associare tramite bind il contesto"},
        {EXC_INVALID_OBJ,"È necessario associare tramite bind l'oggetto di persistenza."},
        {EXC_LOOKUP_ERR, "Si è verificato un errore durante la ricerca."},
        {EXC_BIND_PERSISTABLE_ERR, "È stata restituita un''eccezione dall''oggetto di persistenza durante l''associazione tramite bind sul metodo {0}; classe componente {1}; eccezione {2}."},
        {EXC_LOOKUP_PERSISTABLE_ERR, "È stata restituita un''eccezione dall''oggetto di persistenza durante la ricerca sul metodo {0}; classe componente {1}; eccezione {2}."},

        {EXC_COPY_ERR, "Si è verificato un errore durante l'operazione di copia."},
        {EXC_INVALID_COPY_MODE, "Modalità copia non valida."},
        {EXC_MOVE_ERR, "Si è verificato un errore durante l'operazione di spostamento."},
        {EXC_NOT_CONTEXT, "Il percorso risolto non è una cartella."},
        {EXC_INVALID_TARGET, "Oggetti di destinazione specificati non validi."},
        {EXC_INVALID_IDENTIFIER, "Identificativi specificati non validi."},
        {EXC_TARGET_IDENTIFIER_MISMATCH,  "Il numero di identificativi non corrisponde al numero degli oggetti di destinazione."},

        {EXC_PARTIAL_RESULT, "Non tutti i risultati della ricerca sono stati restituiti."},

        {EXC_SIZE_LIMIT_EXCEED, "Limite massimo della dimensione superato."},
        {EXC_NO_SUCH_ELEMENT,"Nessun elemento di questo tipo esistente."},
        {EXC_ATTR_MOD, "Si è verificato un errore durante l'aggiunta, la rimozione o la modifica degli attributi."},
        {EXC_OP_NO_SUPPORT, "Questa operazione non è attualmente supportata."},
        {EXC_UNKNOWN, "Eccezione di denominazione sconosciuta."},
    };

    /**
     * Gives ListResourceBundle the shared table rather than a copy; the loader reads it once, when
     * the lookup is first needed.
     */
    public Object[][] getContents() {
        return sMessageStrings;
    }
}
