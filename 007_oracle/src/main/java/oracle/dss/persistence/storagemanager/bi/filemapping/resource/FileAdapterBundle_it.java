/*
 * Carries the Italian texts for the file adapter's error messages as a
 * java.util.ListResourceBundle, which ResourceBundle.getBundle loads for an Italian locale by the
 * _it suffix on the class name. Public constants give each message a numeric string key, and a
 * private static array pairs those keys with Italian sentences. ListResourceBundle obtains the
 * array from getContents on first lookup, turns it into a map, and answers getString from there.
 * Missing keys are sought in the parent bundle.
 */
package oracle.dss.persistence.storagemanager.bi.filemapping.resource;

import java.util.ListResourceBundle;

/**
 * This class is the resource bundle for all the FileAdapter messages, Italian edition.
 */
public class FileAdapterBundle_it extends ListResourceBundle
{
  /**
   * Returns the static table unchanged. ListResourceBundle reads it lazily and only once, so the
   * array is not walked again for later lookups.
   */
  public Object[][] getContents()
  {
    return sMessageStrings;
  }

  /**
   * The keys are the strings "14800" up to "14821", twenty-two in all, with the same names and
   * values as in the other language bundles. Code throughout can therefore name one constant and
   * get the text for the active locale. An unknown key ends in MissingResourceException if no
   * bundle in the chain has it.
   */
  public static final String EXC_OP_NOT_SUPPORTED        = "14800";
  public static final String EXC_BIND_ERR                = "14801";
  public static final String EXC_DIR_EXISTS_IN_REBIND    = "14802";
  public static final String EXC_LOOKUP_ERR              = "14803";
  public static final String EXC_UNBIND_DIR              = "14804";
  public static final String EXC_DELETE_FAILED           = "14805";
  public static final String EXC_RENAME_FAILED           = "14806";
  public static final String EXC_CREATE_DIR_FAILED       = "14807";
  public static final String EXC_DELETE_DIR_FAILED       = "14808";
  public static final String EXC_GETOBJ_ERR              = "14809";
  public static final String EXC_GET_ATTRS_ERR           = "14810";
  public static final String EXC_MOD_ATTRS_ERR           = "14811";
  public static final String EXC_COPY_TO_SUBDIR          = "14812";
  public static final String EXC_COPY_MOVE_ERR           = "14813";
  public static final String EXC_CLOSE                   = "14814";
  public static final String EXC_ANONYMOUS_SHARED_BY_NAMED = "14815";
  public static final String EXC_NAMED_REF_NOT_EXISTS    = "14816";
  public static final String EXC_NO_ROOT_PATH            = "14817";
  public static final String EXC_NO_ZIP_FILE             = "14818";
  public static final String EXC_ZIP_IO_ERR              = "14819";
  public static final String EXC_ROOT_PATH_NOT_EXISTS    = "14820";
  public static final String EXC_ROOT_PATH_NOT_DIRECTORY = "14821";

  /**
   * Every row is {key, Italian text}. Messages split with "+" across two source lines are joined
   * at compile time into one constant string. The <code> markers in the unbind message are part of
   * the stored text. The rows here use the same key constants as the block above, so any new
   * message needs both a constant and a row.
   */
  private static final Object[][] sMessageStrings =
  {
    { EXC_OP_NOT_SUPPORTED,        "Questa operazione non \u00e8 attualmente supportata." },
    { EXC_BIND_ERR,                "Si \u00e8 verificato un errore di input/output durante l'associazione tramite bind." },
    { EXC_DIR_EXISTS_IN_REBIND,    "Impossibile associare un file tramite bind a un nome gi\u00e0 associato come una "
    + "directory." },
    { EXC_LOOKUP_ERR,              "Si \u00e8 verificato un errore di input/output durante la ricerca." },
    { EXC_UNBIND_DIR,              "Impossibile eliminare una directory utilizzando il metodo <code>unbind</code>." },
    { EXC_DELETE_FAILED,           "Tentativo di eliminazione del file specificato dal file system non riuscito." },
    { EXC_RENAME_FAILED,           "Tentativo di ridenominazione del file specificato sul file system non riuscito." },
    { EXC_CREATE_DIR_FAILED,       "Tentativo di creazione della directory specificata sul file system non riuscito." },
    { EXC_DELETE_DIR_FAILED,       "Tentativo di eliminazione della directory specificata dal file system non riuscito." },
    { EXC_GETOBJ_ERR,              "Si \u00e8 verificato un errore di input/output durante la procedura getObject." },
    { EXC_GET_ATTRS_ERR,           "Si \u00e8 verificato un errore di input/output durante la procedura getAttribute." },
    { EXC_MOD_ATTRS_ERR,           "Si \u00e8 verificato un errore di input/output durante la procedura modifyAttribute." },
    { EXC_COPY_TO_SUBDIR,          "Impossibile copiare o spostare una directory nei relativi elementi figli." },
    { EXC_COPY_MOVE_ERR,           "Si \u00e8 verificato un errore di input/output durante la copia o lo spostamento." },
    { EXC_CLOSE,                   "Impossibile chiudere il file attivo." },
    { EXC_ANONYMOUS_SHARED_BY_NAMED,           "L'oggetto anonimo non pu\u00f2 essere condiviso da un oggetto "
    + "denominato e un oggetto anonimo." },
    { EXC_NAMED_REF_NOT_EXISTS,    "\u00c8 stato rimosso un oggetto aggregato denominato." },
    { EXC_NO_ROOT_PATH,    "Il percorso radice non \u00e8 stato specificato." },
    { EXC_NO_ZIP_FILE,     "Il file zip o jar non \u00e8 stato specificato." },
    { EXC_ZIP_IO_ERR,      "Si \u00e8 verificato un errore di input/output durante la lettura del file zip o jar." },
    { EXC_ROOT_PATH_NOT_EXISTS,    "Il percorso radice non esiste." },
    { EXC_ROOT_PATH_NOT_DIRECTORY,    "Il percorso radice specificato non \u00e8 una directory." },
  };
}
