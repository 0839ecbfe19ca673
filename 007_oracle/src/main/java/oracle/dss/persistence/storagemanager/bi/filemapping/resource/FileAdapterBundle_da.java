/*
 * Gives the Danish messages for the same storage error codes, served through ListResourceBundle.
 * getBundle with a Danish locale loads this class, its getContents table becomes the lookup map,
 * and getString with a code constant returns the sentence. Its codes and row order match the Czech
 * and German bundles, so a key added to one belongs in each to keep the locales in step.
 */
package oracle.dss.persistence.storagemanager.bi.filemapping.resource;

import java.util.ListResourceBundle;

/**
 * The FileAdapterBundle_da resources for the Danish locale language, a <code>subclass</code>
 * of the ListResourceBundle
 **/
public class FileAdapterBundle_da extends ListResourceBundle
{
  /**
   * Each constant is the key string for one message. Keeping them public lets the code that raises
   * an error name its message without repeating the number; for example, EXC_DELETE_FAILED
   * resolves to the row for "14805".
   */
  public static final String EXC_OP_NOT_SUPPORTED = "14800";
  public static final String EXC_BIND_ERR         = "14801";
  public static final String EXC_DIR_EXISTS_IN_REBIND = "14802";
  public static final String EXC_LOOKUP_ERR       = "14803";
  public static final String EXC_UNBIND_DIR       = "14804";
  public static final String EXC_DELETE_FAILED    = "14805";
  public static final String EXC_RENAME_FAILED    = "14806";
  public static final String EXC_CREATE_DIR_FAILED = "14807";
  public static final String EXC_DELETE_DIR_FAILED = "14808";
  public static final String EXC_GETOBJ_ERR       = "14809";
  public static final String EXC_GET_ATTRS_ERR    = "14810";
  public static final String EXC_MOD_ATTRS_ERR    = "14811";
  public static final String EXC_COPY_TO_SUBDIR   = "14812";
  public static final String EXC_COPY_MOVE_ERR    = "14813";
  public static final String EXC_CLOSE	          = "14814";
  public static final String EXC_ANONYMOUS_SHARED_BY_NAMED = "14815";
  public static final String EXC_NAMED_REF_NOT_EXISTS = "14816";

  /**
   * The five codes after 14816 cover a root path that was not given or does not exist, a missing
   * zip or jar file, and a read error on that archive.
   */
  public static final String EXC_NO_ROOT_PATH           = "14817";
  public static final String EXC_NO_ZIP_FILE            = "14818";
  public static final String EXC_ZIP_IO_ERR             = "14819";
  public static final String EXC_ROOT_PATH_NOT_EXISTS   = "14820";
  public static final String EXC_ROOT_PATH_NOT_DIRECTORY = "14821";

  /**
   * Rows may appear in any order, since lookup goes through a map built from them. Every key must
   * be a String, because ListResourceBundle casts the first element of each pair. The trailing
   * comma after the last row is legal Java and adds no empty entry.
   */
  private static final Object[][] sMessageStrings = {
    { EXC_OP_NOT_SUPPORTED, "Denne operation underst\u00F8ttes ikke p.t."},
    { EXC_BIND_ERR, "En input/outputfejl opstod under tilknytning."},
    { EXC_DIR_EXISTS_IN_REBIND, "Kan ikke tilknytte en fil med et navn, der allerede er bundet som et katalog."},
    { EXC_LOOKUP_ERR, "En input/outputfejl opstod under opslag."},
    { EXC_UNBIND_DIR, "Kan ikke slette et katalog ved hj\u00E6lp af <code>unbind</code>-metoden."},
    { EXC_DELETE_FAILED, "Et fors\u00F8g p\u00E5 at slette den angivne fil fra filsystemet fejlede."},
    { EXC_RENAME_FAILED, "Et fors\u00F8g p\u00E5 at omd\u00F8be den angivne fil i filsystemet fejlede." },
    { EXC_CREATE_DIR_FAILED, "Et fors\u00F8g p\u00E5 at oprette det angivne katalog i filsystemet fejlede."},
    { EXC_DELETE_DIR_FAILED, "Et fors\u00F8g p\u00E5 at slette det angivne katalog fra filsystemet fejlede."},
    { EXC_GETOBJ_ERR, "En input/outputfejl opstod under getObject."},
    { EXC_GET_ATTRS_ERR, "En input/outputfejl opstod under getAttribute." },
    { EXC_MOD_ATTRS_ERR, "En input/outputfejl opstod under modifyAttribute."},
    { EXC_COPY_TO_SUBDIR, "Kan ikke kopiere eller flytte et katalog til dets underordnede."},
    { EXC_COPY_MOVE_ERR, "En input/outputfejl opstod under kopiering eller flytning."},
    { EXC_CLOSE, "Kan ikke lukke den aktive fil."},
    { EXC_ANONYMOUS_SHARED_BY_NAMED, "Anonymt objekt kan ikke deles af et navngivet objekt og et anonymt objekt."},
    { EXC_NAMED_REF_NOT_EXISTS, "Et navngivet aggregatobjekt er blevet flyttet."}, 
    { EXC_NO_ROOT_PATH, "Rodstien var ikke angivet." }, 
    { EXC_NO_ZIP_FILE, "Zip- eller jar-filen var ikke angivet." }, 
    { EXC_ZIP_IO_ERR, "En input/outputfejl opstod under l\u00E6sning af zip- eller jar-filen." }, 
    { EXC_ROOT_PATH_NOT_EXISTS, "Rodstien findes ikke." }, 
    { EXC_ROOT_PATH_NOT_DIRECTORY, "Den angivne rodsti er ikke et katalog" }, 
  };
  /**
   * Returns the contents of this ResourceBundle.
   *
   * @return Object[][] 2-dimensional array of Objects where the
   * first element if a pair is the key and the second is the value
   */
  public Object[][] getContents()
  {
    // ListResourceBundle calls this method, not the program. Callers go through getString or
    // getObject, which search this bundle and then its parent chain.
    return sMessageStrings;
  }
}
