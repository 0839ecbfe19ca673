/*
 * Holds the German messages for the file-mapping error codes as a ListResourceBundle, which
 * ResourceBundle.getBundle chooses for a German locale. The numbered constants name the keys, the
 * static table pairs each key with its text, and getContents hands that table to the base class,
 * which indexes it for getString. The code set is identical to that of the Czech and Danish
 * bundles.
 */
package oracle.dss.persistence.storagemanager.bi.filemapping.resource;

import java.util.ListResourceBundle;

/**
 * The FileAdapterBundle_de resources for the German locale language, a <code>subclass</code>
 * of the ListResourceBundle
 **/
public class FileAdapterBundle_de extends ListResourceBundle
{
  /**
   * Codes 14800 to 14816 cover bind, lookup, unbind, delete, rename, copy, move and attribute
   * access. ResourceBundle matches the value, not the field name, so changing a number here
   * detaches this entry from the other bundles' entries, which keep the old number.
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
   * The remaining codes, 14817 through 14821, add root path and archive errors. A code missing
   * from this table is looked up in the parent bundle, if there is one.
   */
  public static final String EXC_NO_ROOT_PATH           = "14817";
  public static final String EXC_NO_ZIP_FILE            = "14818";
  public static final String EXC_ZIP_IO_ERR             = "14819";
  public static final String EXC_ROOT_PATH_NOT_EXISTS   = "14820";
  public static final String EXC_ROOT_PATH_NOT_DIRECTORY = "14821";

  /**
   * Each code constant above appears exactly once as a key below, so each has a German sentence.
   * No message holds a placeholder, so each is returned as fixed text.
   */
  private static final Object[][] sMessageStrings = {
    { EXC_OP_NOT_SUPPORTED, "Dieser Vorgang wird derzeit nicht unterst\u00FCtzt."},
    { EXC_BIND_ERR, "E/A-Fehler bei Bind-Vorgang."},
    { EXC_DIR_EXISTS_IN_REBIND, "Binden von Datei nicht m\u00F6glich, deren Name bereits als Verzeichnis gebunden ist."},
    { EXC_LOOKUP_ERR, "E/A-Fehler bei Lookup."},
    { EXC_UNBIND_DIR, "L\u00F6schen von Verzeichnis mit der <code>unbind</code>-Methode nicht m\u00F6glich."},
    { EXC_DELETE_FAILED, "L\u00F6schen der angegebenen Datei aus dem Dateisystem nicht m\u00F6glich."},
    { EXC_RENAME_FAILED, "Umbenennen der angegebenen Datei im Dateisystem nicht m\u00F6glich." },
    { EXC_CREATE_DIR_FAILED, "Erstellen des angegebenen Verzeichnisses im Dateisystem nicht m\u00F6glich."},
    { EXC_DELETE_DIR_FAILED, "L\u00F6schen des angegebenen Verzeichnisses aus dem Dateisystem nicht m\u00F6glich."},
    { EXC_GETOBJ_ERR, "E/A-Fehler bei getObject."},
    { EXC_GET_ATTRS_ERR, "E/A-Fehler bei getAttribute." },
    { EXC_MOD_ATTRS_ERR, "E/A-Fehler bei modifyAttribute." },
    { EXC_COPY_TO_SUBDIR, "Kopieren oder Verschieben eines Verzeichnisses zu den untergeordneten Elementen nicht m\u00F6glich."},
    { EXC_COPY_MOVE_ERR, "E/A-Fehler beim Kopieren oder Verschieben."},
    { EXC_CLOSE, "Schlie\u00DFen der aktiven Datei nicht m\u00F6glich."},
    { EXC_ANONYMOUS_SHARED_BY_NAMED, "Anonymes Objekt kann nicht von einem benannten Objekt und einem anonymen Objekt gemeinsam benutzt werden."},
    { EXC_NAMED_REF_NOT_EXISTS, "Es wurde ein benanntes Aggregatobjekt entfernt."}, 
    { EXC_NO_ROOT_PATH, "Der Stammpfad wurde nicht angegeben." }, 
    { EXC_NO_ZIP_FILE, "Die ZIP- oder JAR-Datei wurde nicht angegeben." }, 
    { EXC_ZIP_IO_ERR, "E/A-Fehler beim Lesen von ZIP- oder JAR-Datei." }, 
    { EXC_ROOT_PATH_NOT_EXISTS, "Der Root-Pfad ist nicht vorhanden." }, 
    { EXC_ROOT_PATH_NOT_DIRECTORY, "Bei dem angegebenen Root-Pfad handelt es sich nicht um ein Verzeichnis" }, 
  };

  /**
   * Returns the contents of this ResourceBundle.
   *
   * @return Object[][] 2-dimensional array of Objects where the
   * first element if a pair is the key and the second is the value
   */
  public Object[][] getContents()
  {
    // Hands back the shared array. Since it is static, every instance of this class answers from
    // the same table.
    return sMessageStrings;
  }
}
