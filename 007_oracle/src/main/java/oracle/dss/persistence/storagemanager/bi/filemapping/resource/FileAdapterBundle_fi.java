/*
 * Supplies the Finnish texts for the file adapter's error messages as a
 * java.util.ListResourceBundle, which ResourceBundle.getBundle picks for a Finnish locale by the
 * _fi suffix on the class name. Each message is addressed by a numeric string key kept in a public
 * constant. The key-to-text table is a private static array handed out through getContents.
 * ListResourceBundle builds its own lookup map from that array on first use, and getString then
 * resolves a key to its Finnish text.
 */
package oracle.dss.persistence.storagemanager.bi.filemapping.resource;

import java.util.ListResourceBundle;

/**
 * This class is the resource bundle for all the FileAdapter messages, Finnish edition.
 */
public class FileAdapterBundle_fi extends ListResourceBundle
{
  /**
   * Returns the shared static table itself rather than a new array. ListResourceBundle calls this
   * once, at the first key lookup, and copies the pairs into its own map.
   */
  public Object[][] getContents()
  {
    return sMessageStrings;
  }

  /**
   * Keys run as consecutive numeric strings from "14800" to "14821", one per message. A key not
   * listed here is looked up in the parent bundle, if one is set, and otherwise ends in
   * MissingResourceException. The other language bundles repeat the same names and values, so one
   * key selects the matching text in whichever locale's bundle is loaded.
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

  private static final Object[][] sMessageStrings =
  {
    { EXC_OP_NOT_SUPPORTED,        "Toimintoa ei tueta t\u00e4ll\u00e4 hetkell\u00e4." },
    { EXC_BIND_ERR,                "Input/output-virhe sidonnan aikana." },
    { EXC_DIR_EXISTS_IN_REBIND,    "Tiedostoa ei voi sitoa nimell\u00e4, joka on jo sidottu hakemistona." },
    { EXC_LOOKUP_ERR,              "Input/output-virhe valinnan aikana." },
    { EXC_UNBIND_DIR,              "Hakemistoa ei voi poistaa k\u00e4ytt\u00e4m\u00e4ll\u00e4 <code>unbind</code>-metodia." },
    { EXC_DELETE_FAILED,           "Yritys poistaa m\u00e4\u00e4ritetty tiedosto tiedostoj\u00e4rjestelm\u00e4st\u00e4 ep\u00e4onnistui." },
    { EXC_RENAME_FAILED,           "Yritys uudelleennimet\u00e4 m\u00e4\u00e4ritetty tiedostoj\u00e4rjestelm\u00e4n tiedosto ep\u00e4onnistui." },
    { EXC_CREATE_DIR_FAILED,       "Yritys luoda m\u00e4\u00e4ritetty tiedosto tiedostoj\u00e4rjestelm\u00e4\u00e4n ep\u00e4onnistui." },
    { EXC_DELETE_DIR_FAILED,       "Yritys poistaa m\u00e4\u00e4ritetty hakemisto tiedostoj\u00e4rjestelm\u00e4st\u00e4 ep\u00e4onnistui." },
    { EXC_GETOBJ_ERR,              "Input/output getObject-toiminnon aikana." },
    { EXC_GET_ATTRS_ERR,           "Input/output-virhe getAttribute-toiminnon aikana." },
    { EXC_MOD_ATTRS_ERR,           "Input/output-virhe modifyAttribute-toiminnon aikana." },
    { EXC_COPY_TO_SUBDIR,          "Hakemistoa ei voi kopioida eik\u00e4 siirt\u00e4\u00e4 alihakemistoihinsa." },
    { EXC_COPY_MOVE_ERR,           "Input/output-virhe kopioinnin tai siirron aikana." },
    { EXC_CLOSE,                   "Aktiivista tiedostoa ei voi sulkea." },
    { EXC_ANONYMOUS_SHARED_BY_NAMED,           "Nimetty ja nimet\u00f6n objekti eiv\u00e4t voi jakaa nimet\u00f6nt\u00e4 objektia." },
    { EXC_NAMED_REF_NOT_EXISTS,    "Nimetty koosteobjekti on poistettu." },
    { EXC_NO_ROOT_PATH,          "P\u00e4\u00e4hakemiston polkua ei ole m\u00e4\u00e4ritetty." },
    { EXC_NO_ZIP_FILE,          "Zip- tai jar-tiedostoa ei ole m\u00e4\u00e4ritetty." },
    { EXC_ZIP_IO_ERR,              "Input/output-virhe luettaessa zip- tai jar-tiedostoa." },
    { EXC_ROOT_PATH_NOT_EXISTS,    "Juuripolkua ei ole." },
    { EXC_ROOT_PATH_NOT_DIRECTORY, "M\u00e4\u00e4ritetty juuripolku ei ole hakemisto" },
  };
}
