/*
 * Provides the Norwegian wording for the file-adapter error codes as a
 * java.util.ListResourceBundle subclass. Each public constant is a numeric code string from
 * "14800" to "14821". The private static table sMessageStrings pairs those codes with Norwegian
 * sentences, and getContents passes the table to the inherited ResourceBundle lookup.
 * ResourceBundle.getBundle selects this class by its _no suffix when the requested locale's
 * language is "no".
 */
package oracle.dss.persistence.storagemanager.bi.filemapping.resource;

import java.util.ListResourceBundle;

/**
 * A code missing from this table is resolved through the parent bundle chain. Only if no bundle in
 * the chain has it does getString throw MissingResourceException.
 */
public class FileAdapterBundle_no extends ListResourceBundle{

  /**
   * Keys are strings, not numbers, so callers must pass the constant or the exact text "14800"; an
   * int or a padded value would not match any row.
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
 * Hands back the static table itself on each call; no copy is made here.
 */
public Object[][] getContents()
{
    return sMessageStrings;
}



/**
 * Rows keep the order of the constants, but lookup does not depend on that order, because
 * ListResourceBundle loads the pairs into a map keyed by code. Text inside the messages is
 * returned unchanged, including the <code> markup in the row for "14804".
 */
private static final Object[][] sMessageStrings = {


{EXC_OP_NOT_SUPPORTED, "Denne operasjonen støttes for tiden ikke."},

{EXC_BIND_ERR, "Det oppstod en inndata-/utdatafeil under binding."},

{EXC_DIR_EXISTS_IN_REBIND, "Kan ikke binde en fil med et navn som allerede er bundet som en katalog."},

{EXC_LOOKUP_ERR, "Det oppstod en inndata-/utdatafeil under oppslag."},

{EXC_UNBIND_DIR, "Kan ikke slette en katalog ved hjelp av <code>avbindingsmetoden</code>."},

{EXC_DELETE_FAILED, "Mislykket forsøk på å slette den angitte filen fra filsystemet."},

{EXC_RENAME_FAILED, "Mislykket forsøk på å omdøpe den angitte filen på filsystemet."},

{EXC_CREATE_DIR_FAILED, "Mislykket forsøk på å opprette den angitte katalogen på filsystemet."},

{EXC_DELETE_DIR_FAILED, "Mislykket forsøk på å slette den angitte katalogen fra filsystemet."},

{EXC_GETOBJ_ERR, "Det oppstod en inndata-/utdatafeil under getObject."},

{EXC_GET_ATTRS_ERR, "Det oppstod en inndata-/utdatafeil under getAttribute."},

{EXC_MOD_ATTRS_ERR, "Det oppstod en inndata-/utdatafeil under modifyAttribute."},

{EXC_COPY_TO_SUBDIR, "Kan ikke kopiere eller flytte en katalog til dens underordnede kataloger."},

{EXC_COPY_MOVE_ERR, "Det oppstod en inndata-/utdatafeil under kopiering eller flytting."},

{EXC_CLOSE, "Kunne ikke lukke den aktive filen."},

{EXC_ANONYMOUS_SHARED_BY_NAMED, "Et anonymt objekt kan ikke deles av et navngitt objekt og et anonymt objekt."},

{EXC_NAMED_REF_NOT_EXISTS, "Et navngitt mengdeobjekt er fjernet."},

{EXC_NO_ROOT_PATH, "Rotbanen var ikke angitt."},

{EXC_NO_ZIP_FILE, "Zip- eller Jar-filen var ikke angitt."},

{EXC_ZIP_IO_ERR, "Det oppstod en inndata-/utdatafeil ved lesing av Zip- eller Jar-filen."},

{EXC_ROOT_PATH_NOT_EXISTS, "Rotbanen finnes ikke."},

{EXC_ROOT_PATH_NOT_DIRECTORY, "Den angitte rotbanen er ikke en katalog"}


  };
}
