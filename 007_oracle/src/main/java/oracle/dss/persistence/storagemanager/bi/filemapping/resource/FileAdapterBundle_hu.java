/*
 * Provides the Hungarian wording of the file adapter's error messages as a
 * java.util.ListResourceBundle, which ResourceBundle.getBundle chooses for a Hungarian locale via
 * the _hu suffix. A set of public constants fixes the numeric string keys, and a private static
 * two-column array maps each key to its Hungarian text. On the first lookup, ListResourceBundle
 * calls getContents, builds a hash map from the rows, and then serves getString calls from it.
 * Keys absent here go on to the parent bundle in the chain.
 */
package oracle.dss.persistence.storagemanager.bi.filemapping.resource;

import java.util.ListResourceBundle;

/**
 * This class is the resource bundle for all the FileAdapter messages, Hungarian edition.
 */
public class FileAdapterBundle_hu extends ListResourceBundle
{
  /**
   * Called by ListResourceBundle the first time a key is looked up, not on every lookup. It
   * returns the class-wide array directly, so all instances of this bundle share one table.
   */
  public Object[][] getContents()
  {
    return sMessageStrings;
  }

  /**
   * Each constant is a compile-time String constant, so code that refers to it gets the literal
   * inlined. The values "14800" to "14821" must stay in step with the same constants in the other
   * language bundles. Otherwise one key would bring up unrelated texts in different locales.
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
  /**
   * The last key, "14821", ends the block of twenty-two, which matches the twenty-two rows below,
   * one row per constant.
   */
  public static final String EXC_ROOT_PATH_NOT_DIRECTORY = "14821";

  private static final Object[][] sMessageStrings =
  {
    { EXC_OP_NOT_SUPPORTED,        "Ez a m\u0171velet jelenleg nem t\u00e1mogatott." },
    { EXC_BIND_ERR,                "Kimeneti/bemeneti hiba t\u00f6rt\u00e9nt a hozz\u00e1rendel\u00e9s k\u00f6zben." },
    { EXC_DIR_EXISTS_IN_REBIND,    "Nem lehet olyan nevet rendelni a f\u00e1jlhoz, amely m\u00e1r k\u00f6nyvt\u00e1rn\u00e9vk\u00e9nt szerepel." },
    { EXC_LOOKUP_ERR,              "Kimeneti/bemeneti hiba t\u00f6rt\u00e9nt a keres\u00e9s k\u00f6zben." },
    { EXC_UNBIND_DIR,              "Nem lehet k\u00f6nyvt\u00e1rat t\u00f6r\u00f6lni az <code>unbind</code> met\u00f3dussal." },
    { EXC_DELETE_FAILED,           "Sikertelen k\u00eds\u00e9rlet a megadott f\u00e1jl f\u00e1jlrendszerb\u0151l val\u00f3 t\u00f6rl\u00e9s\u00e9re" },
    { EXC_RENAME_FAILED,           "Sikertelen k\u00eds\u00e9rlet a megadott f\u00e1jl f\u00e1jlrendszeren bel\u00fcli \u00e1tnevez\u00e9s\u00e9re" },
    { EXC_CREATE_DIR_FAILED,       "Sikertelen k\u00eds\u00e9rlet a megadott k\u00f6nyvt\u00e1r  f\u00e1jlrendszerben val\u00f3 l\u00e9trehoz\u00e1s\u00e1ra" },
    { EXC_DELETE_DIR_FAILED,       "Sikertelen k\u00eds\u00e9rlet a megadott k\u00f6nyvt\u00e1r f\u00e1jlrendszerb\u0151l val\u00f3 t\u00f6rl\u00e9s\u00e9re" },
    { EXC_GETOBJ_ERR,              "Kimeneti/bemeneti hiba t\u00f6rt\u00e9nt a getObject m\u0171velet k\u00f6zben." },
    { EXC_GET_ATTRS_ERR,           "Kimeneti/bemeneti hiba t\u00f6rt\u00e9nt a getAttribute m\u0171velet k\u00f6zben." },
    { EXC_MOD_ATTRS_ERR,           "Kimeneti/bemeneti hiba t\u00f6rt\u00e9nt a modifyAttribute m\u0171velet k\u00f6zben." },
    { EXC_COPY_TO_SUBDIR,          "K\u00f6nyvt\u00e1rat gyermek\u00e9be m\u00e1solni vagy \u00e1thelyezni nem lehet." },
    { EXC_COPY_MOVE_ERR,           "Kimeneti/bemeneti hiba t\u00f6rt\u00e9nt a m\u00e1sol\u00e1s vagy \u00e1thelyez\u00e9s k\u00f6zben." },
    { EXC_CLOSE,                   "Az akt\u00edv f\u00e1jlt nem lehet bez\u00e1rni." },
    { EXC_ANONYMOUS_SHARED_BY_NAMED,           "A n\u00e9vtelen objektumot nem haszn\u00e1lhatja k\u00f6z\u00f6sen egy elnevezett \u00e9s egy n\u00e9vtelen objektum." },
    { EXC_NAMED_REF_NOT_EXISTS,    "\u00c1thelyez\u00e9sre ker\u00fclt egy elnevezett \u00f6sszes\u00edtett objektum." },
    { EXC_NO_ROOT_PATH,          "A gy\u00f6k\u00e9r el\u00e9r\u00e9si \u00fatvonala nincs megadva." },
    { EXC_NO_ZIP_FILE,          "Nincs megadva a zip- vagy jar- f\u00e1jl." },
    { EXC_ZIP_IO_ERR,              "Kimeneti/bemeneti hiba t\u00f6rt\u00e9nt a zip- vagy jar-f\u00e1jl olvas\u00e1sa k\u00f6zben."},
    { EXC_ROOT_PATH_NOT_EXISTS,    "A gy\u00f6k\u00e9rk\u00f6nyvt\u00e1r el\u00e9r\u00e9si \u00fatvonala nem l\u00e9tezik."},
    { EXC_ROOT_PATH_NOT_DIRECTORY, "A gy\u00f6k\u00e9rk\u00f6nyvt\u00e1r megadott el\u00e9r\u00e9si \u00fatvonala nem k\u00f6nyvt\u00e1r."},
  };
}
