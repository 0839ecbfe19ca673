/*
 * Holds the French texts for the file adapter's error messages as a java.util.ListResourceBundle,
 * which ResourceBundle.getBundle selects for a French locale through the _fr suffix. Public string
 * constants name the message keys, and a private static array pairs each key with its French
 * sentence. ListResourceBundle pulls that array through getContents the first time any key is
 * asked for and answers every later getString or getObject call from the map it builds. Callers
 * use the constants so the key strings stay identical across the language bundles.
 */
package oracle.dss.persistence.storagemanager.bi.filemapping.resource;

import java.util.ListResourceBundle;

/**
 * This class is the resource bundle for all the FileAdapter messages, French edition.
 */
public class FileAdapterBundle_fr extends ListResourceBundle
{
  /**
   * Gives ListResourceBundle the table it loads into its lookup map. The static array is returned
   * as is, and the framework reads it only once per bundle instance.
   */
  public Object[][] getContents()
  {
    return sMessageStrings;
  }

  /**
   * Twenty-two keys, "14800" through "14821", each a decimal string rather than a number because
   * ResourceBundle keys must be Strings. A lookup for a key outside this set falls through to the
   * parent bundle, or raises MissingResourceException when no bundle holds it.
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
   * Rows are {key, message} pairs in the order the constants are declared. The order does not
   * matter for lookup, because the framework hashes by key. A "+" joining two literals is a
   * constant expression, so the stored message is a single string built at compile time. Texts
   * containing <code> tags keep them as plain characters; the bundle does no HTML handling, and
   * rendering them is up to whoever shows the message.
   */
  private static final Object[][] sMessageStrings =
    {
    { EXC_OP_NOT_SUPPORTED,        "Cette op\u00e9ration n'est pas prise en charge actuellement." },
    { EXC_BIND_ERR,                "Une erreur d'entr\u00e9e/sortie est survenue lors de la liaison (bind)." },
    { EXC_DIR_EXISTS_IN_REBIND,    "Impossible de lier (bind) un dossier \u00e0 un nom d\u00e9j\u00e0 li\u00e9 \u00e0 un r\u00e9pertoire." },
    { EXC_LOOKUP_ERR,              "Une erreur d'entr\u00e9e/sortie est survenue lors de la recherche." },
    { EXC_UNBIND_DIR,              "Impossible de supprimer un r\u00e9pertoire \u00e0 l'aide de la m\u00e9thode <code>unbind</code>." },
    { EXC_DELETE_FAILED,           "Echec de la tentative de suppression du fichier indiqu\u00e9 du syst\u00e8me de fichiers." },
    { EXC_RENAME_FAILED,           "La tentative de changement de nom du fichier indiqu\u00e9 dans le syst\u00e8me " + "de fichiers a \u00e9chou\u00e9." },
    { EXC_CREATE_DIR_FAILED,       "Echec de la tentative de cr\u00e9ation du r\u00e9pertoire indiqu\u00e9 dans le syst\u00e8me de fichiers." },
    { EXC_DELETE_DIR_FAILED,       "Echec de la tentative de suppression du r\u00e9pertoire indiqu\u00e9 du syst\u00e8me de fichiers." },
    { EXC_GETOBJ_ERR,              "Une erreur d'entr\u00e9e/sortie est survenue lors de l'op\u00e9ration getObject." },
    { EXC_GET_ATTRS_ERR,           "Une erreur d'entr\u00e9e/sortie est survenue lors de l'op\u00e9ration getAttribute." },
    { EXC_MOD_ATTRS_ERR,           "Une erreur d'entr\u00e9e/sortie est survenue lors de l'op\u00e9ration modifyAttribute." },
    { EXC_COPY_TO_SUBDIR,          "Impossible de copier ou de d\u00e9placer un r\u00e9pertoire vers ses enfants." },
    { EXC_COPY_MOVE_ERR,           "Une erreur d'entr\u00e9e/sortie est survenue lors de la copie ou du d\u00e9placement." },
    { EXC_CLOSE,                   "Impossible de fermer le fichier actif." },
    { EXC_ANONYMOUS_SHARED_BY_NAMED,           "Un objet anonyme ne peut pas \u00eatre partag\u00e9 par un objet nomm\u00e9 et un objet anonyme." },
    { EXC_NAMED_REF_NOT_EXISTS,    "Un objet d'agr\u00e9gat nomm\u00e9 a \u00e9t\u00e9 d\u00e9plac\u00e9." },
    { EXC_NO_ROOT_PATH,          "Le chemin d'acc\u00e8s racine n'a pas \u00e9t\u00e9 indiqu\u00e9." },
    { EXC_NO_ZIP_FILE,          "Le fichier zip ou jar n'a pas \u00e9t\u00e9 indiqu\u00e9." },
    { EXC_ZIP_IO_ERR,              "Une erreur d'entr\u00e9e/sortie est survenue lors de la lecture du fichier zip ou jar."},
    { EXC_ROOT_PATH_NOT_EXISTS,    "Le chemin d'acc\u00e8s racine n'existe pas."},
    { EXC_ROOT_PATH_NOT_DIRECTORY, "Le chemin d'acc\u00e8s racine d\u00e9fini n'est pas un r\u00e9pertoire."},
  };
}
