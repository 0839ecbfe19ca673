/*
 * Holds the Dutch texts for the file-adapter error codes and exposes them through
 * java.util.ListResourceBundle. Twenty-two string constants name the codes "14800" to "14821", a
 * private static table maps each code to its Dutch sentence, and getContents returns that table so
 * the inherited getString and getObject calls can answer from it. When a caller asks
 * ResourceBundle.getBundle for a Dutch locale, this class is the candidate chosen by its _nl
 * suffix.
 */
package oracle.dss.persistence.storagemanager.bi.filemapping.resource;

import java.util.ListResourceBundle;

/**
 * The class keeps no instance state; every instance reads the one static table, so loading it
 * several times yields the same messages.
 */
public class FileAdapterBundle_nl extends ListResourceBundle{

  /**
   * The constants are the lookup keys themselves. For example, getString(EXC_OP_NOT_SUPPORTED)
   * passes "14800" and gets back the first row's sentence.
   */
  public static final String EXC_OP_NOT_SUPPORTED = "14800";

  public static final String EXC_BIND_ERR = "14801";

  public static final String EXC_DIR_EXISTS_IN_REBIND = "14802";

  public static final String EXC_LOOKUP_ERR =  "14803";

  public static final String EXC_UNBIND_DIR = "14804";

  public static final String EXC_DELETE_FAILED = "14805";

  public static final String EXC_RENAME_FAILED = "14806";

  public static final String EXC_CREATE_DIR_FAILED = "14807";

  public static final String EXC_DELETE_DIR_FAILED = "14808";

  public static final String EXC_GETOBJ_ERR  = "14809";

  public static final String EXC_GET_ATTRS_ERR = "14810";

  public static final String EXC_MOD_ATTRS_ERR = "14811";

  public static final String EXC_COPY_TO_SUBDIR = "14812";

  public static final String EXC_COPY_MOVE_ERR = "14813";

  public static final String EXC_CLOSE = "14814";

  public static final String EXC_ANONYMOUS_SHARED_BY_NAMED = "14815";

  public static final String EXC_NAMED_REF_NOT_EXISTS = "14816";

  public static final String EXC_NO_ROOT_PATH = "14817";

  public static final String EXC_NO_ZIP_FILE = "14818";

  public static final String EXC_ZIP_IO_ERR = "14819";

  public static final String EXC_ROOT_PATH_NOT_EXISTS = "14820";

  public static final String EXC_ROOT_PATH_NOT_DIRECTORY = "14821";

/**
 * ListResourceBundle calls this when it first needs a key and caches the resulting map, so the
 * table is read once per bundle instance.
 */
public Object[][] getContents()
{
    return sMessageStrings;
}



/**
 * The array is filled during class initialization, before any instance can call getContents, even
 * though it is declared below that method. Every row pairs one constant with its message, and all
 * 22 constants appear exactly once, so no code is left without Dutch text and none is shadowed by
 * a duplicate key.
 */
private static final Object[][] sMessageStrings = {


{EXC_OP_NOT_SUPPORTED, "Deze bewerking wordt momenteel niet ondersteund."},

{EXC_BIND_ERR, "Tijdens het binden is er een I/O-fout opgetreden. "},

{EXC_DIR_EXISTS_IN_REBIND, "Kan geen bestand binden waarvan de naam reeds als een directory is gebonden."},

{EXC_LOOKUP_ERR, "Tijdens het zoeken is er een I/O-fout opgetreden."},

{EXC_UNBIND_DIR, "Kan een directory niet verwijderen met behulp van de methode <code>unbind</code>."},

{EXC_DELETE_FAILED, "Het verwijderen van het opgegeven bestand uit het bestandssysteem is mislukt."},

{EXC_RENAME_FAILED, "Het hernoemen van het opgegeven bestand in het bestandssysteem is mislukt."},

{EXC_CREATE_DIR_FAILED, "Het aanmaken van de opgegeven directory in het bestandssysteem is mislukt."},

{EXC_DELETE_DIR_FAILED, "Het verwijderen van de opgegeven directory uit het bestandssysteem is mislukt."},

{EXC_GETOBJ_ERR, "Tijdens getObject is er een I/O-fout opgetreden."},

{EXC_GET_ATTRS_ERR, "Tijdens getAttribute is er een I/O-fout opgetreden."},

{EXC_MOD_ATTRS_ERR, "Tijdens modifyAttribute is er een I/O-fout opgetreden."},

{EXC_COPY_TO_SUBDIR, "Kan een directory niet naar een van de onderliggende directory's kopiëren of verplaatsen."},

{EXC_COPY_MOVE_ERR, "Tijdens het kopiëren of verplaatsen is er een I/O-fout opgetreden."},

{EXC_CLOSE, "Kan het actieve bestand niet sluiten."},

{EXC_ANONYMOUS_SHARED_BY_NAMED, "Een anoniem object kan niet worden gedeeld door een benoemd object en een anoniem object."},

{EXC_NAMED_REF_NOT_EXISTS, "Een benoemd aggregratie-object is verwijderd."},

{EXC_NO_ROOT_PATH, "Het basispad is niet opgegeven."},

{EXC_NO_ZIP_FILE, "Het zip- of jar-bestand is niet opgegeven."},

{EXC_ZIP_IO_ERR, "Tijdens het lezen van het zip- of jar-bestand is er een I/O-fout opgetreden."},

{EXC_ROOT_PATH_NOT_EXISTS, "Het basispad bestaat niet."},

{EXC_ROOT_PATH_NOT_DIRECTORY, "Het opgegeven basispad is geen directory"}


  };
}
