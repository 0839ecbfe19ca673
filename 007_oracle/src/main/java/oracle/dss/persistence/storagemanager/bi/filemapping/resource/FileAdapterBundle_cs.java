/*
 * Supplies Czech text for the file-mapping error codes through Java's ResourceBundle lookup.
 * ResourceBundle.getBundle picks this class for a Czech locale and reads getContents once to fill
 * its key map. getString on one of the code constants then returns the matching sentence. The
 * public constants serve both as the table's keys and as the names callers use, so a code and its
 * message stay tied together.
 */
package oracle.dss.persistence.storagemanager.bi.filemapping.resource;

import java.util.ListResourceBundle;

/**
 * The FileAdapterBundle_cs resources for the Czech locale language, a <code>subclass</code>
 * of the ListResourceBundle
 **/
public class FileAdapterBundle_cs extends ListResourceBundle
{
  /**
   * Keys are decimal strings, not numbers, so a lookup must pass the exact text, such as "14805".
   * Codes 14800 through 14816 run without gaps, in the order of the table rows. A new code needs a
   * constant here and a row below; otherwise getString on it falls through to any parent bundle
   * and then throws MissingResourceException.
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
   * Codes 14817 to 14821 continue the same numbering for root path and zip or jar archive errors.
   * Reusing a number already taken above would make two constants resolve to one message.
   */
  public static final String EXC_NO_ROOT_PATH           = "14817";
  public static final String EXC_NO_ZIP_FILE            = "14818";
  public static final String EXC_ZIP_IO_ERR             = "14819";
  public static final String EXC_ROOT_PATH_NOT_EXISTS   = "14820";
  public static final String EXC_ROOT_PATH_NOT_DIRECTORY = "14821";

  private static final Object[][] sMessageStrings = {
    { EXC_OP_NOT_SUPPORTED, "Operace nen\u00ED v sou\u010Dasnosti podporov\u00E1na."},
    { EXC_BIND_ERR, "V pr\u016Fb\u011Bhu v\u00E1z\u00E1n\u00ED do\u0161lo k chyb\u011B vstupu nebo v\u00FDstupu."},
    { EXC_DIR_EXISTS_IN_REBIND, "Nelze v\u00E1zat soubor s n\u00E1zvem, kter\u00FD je ji\u017E v\u00E1zan\u00FD jako adres\u00E1\u0159."},
    { EXC_LOOKUP_ERR, "V pr\u016Fb\u011Bhu vyhled\u00E1v\u00E1n\u00ED do\u0161lo k chyb\u011B vstupu nebo v\u00FDstupu."},
    { EXC_UNBIND_DIR, "Nelze odstranit adres\u00E1\u0159 pomoc\u00ED metody <code>unbind</code>."},
    { EXC_DELETE_FAILED, "Pokus o odstran\u011bn\u00ED specifikovan\u00E9ho souboru ze syst\u00E9mu soubor\u016F selhal."},
    { EXC_RENAME_FAILED, "Pokus o p\u0159ejmenov\u00E1n\u00ED specifikovan\u00E9ho souboru v syst\u00E9mu soubor\u016F selhal." },
    { EXC_CREATE_DIR_FAILED, "Pokus o vytvo\u0159en\u00ED specifikovan\u00E9ho adres\u00E1\u0159e v syst\u00E9mu soubor\u016F selhal."},
    { EXC_DELETE_DIR_FAILED, "Pokus o odstran\u011bn\u00ED specifikovan\u00E9ho adres\u00E1\u0159e ze syst\u00E9mu soubor\u016F selhal."},
    { EXC_GETOBJ_ERR, "V pr\u016Fb\u011Bhu operace getObject do\u0161lo k chyb\u011B vstupu nebo v\u00FDstupu."},
    { EXC_GET_ATTRS_ERR, "V pr\u016Fb\u011Bhu operace getAttribute do\u0161lo k chyb\u011B vstupu nebo v\u00FDstupu." },
    { EXC_MOD_ATTRS_ERR, "V pr\u016Fb\u011Bhu operace modifyAttribute do\u0161lo k chyb\u011B vstupu nebo v\u00FDstupu."},
    { EXC_COPY_TO_SUBDIR, "Nelze kop\u00EDrovat nebo p\u0159esunovat adres\u00E1\u0159 do jeho pod\u0159\u00EDzen\u00E9ho adres\u00E1\u0159e."},
    { EXC_COPY_MOVE_ERR, "V pr\u016Fb\u011Bhu kop\u00EDrov\u00E1n\u00ED nebo p\u0159esouv\u00E1n\u00ED do\u0161lo k chyb\u011B vstupu nebo v\u00FDstupu."},
    { EXC_CLOSE, "Nelze zav\u0159\u00EDt aktivn\u00ED soubor."},
    { EXC_ANONYMOUS_SHARED_BY_NAMED, "Anonymn\u00ED objekt nem\u016F\u017Ee b\u00FDt sd\u00EDlen pojmenovan\u00FDm objektem a anonymn\u00EDm objektem."},
    { EXC_NAMED_REF_NOT_EXISTS, "Pojmenovan\u00FD objekt agregace byl odstran\u011Bn."}, 
    { EXC_NO_ROOT_PATH, "Ko\u0159enov\u00E1 cesta nebyla specifikov\u00E1na." }, 
    { EXC_NO_ZIP_FILE, "Soubor typu zip nebo soubor typu jar nebyl specifikov\u00E1n." }, 
    { EXC_ZIP_IO_ERR, "V pr\u016Fb\u011Bhu \u010Dten\u00ED souboru typu zip nebo jar do\u0161lo k chyb\u011B vstupu nebo v\u00FDstupu." }, 
    { EXC_ROOT_PATH_NOT_EXISTS, "Cesta ke ko\u0159enov\u00E9mu adres\u00E1\u0159i neexistuje." }, 
    { EXC_ROOT_PATH_NOT_DIRECTORY, "Zadan\u00E1 ko\u0159enov\u00E1 cesta nen\u00ED adres\u00E1\u0159" }, 
};
  /**
   * Returns the contents of this ResourceBundle.
   *
   * @return Object[][] 2-dimensional array of Objects where the
   * first element if a pair is the key and the second is the value
   */
  public Object[][] getContents()
  {
    // Returns the static table itself, not a copy. ListResourceBundle reads it only when it first
    // builds its lookup map; after that, lookups go to the map and not to this array.
    return sMessageStrings;
  }
}
