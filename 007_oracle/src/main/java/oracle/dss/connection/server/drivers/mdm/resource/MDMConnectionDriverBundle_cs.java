/*
 * Supplies the messages for the cs locale under the same numeric keys as the base bundle.
 * ResourceBundle.getBundle selects it by the _cs suffix and falls back to the base bundle for any
 * key missing here.
 */
package oracle.dss.connection.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

/** Language Resources for the MDM Connection Driver Bundle.
 */
public class MDMConnectionDriverBundle_cs extends ListResourceBundle {

  /**
   * Key values must match the base bundle exactly, or lookups by the base constants miss this
   * entry.
   */
  public static final String EXC_AUTHENTICATION = "16600";
  public static final String EXC_CONNECTION_FAILURE = "16601";
  public static final String EXC_OBJECT_CLOSED = "16602";
  public static final String EXC_EXPRESS_SERVER = "16603";
  public static final String EXC_BI_SECURITY = "16604";
  public static final String EXC_UNKNOWN = "16605";
  /**
   * The entry for this key keeps the {0} placeholder of the base message.
   */
  public static final String EXC_NOT_BOUND = "16606";
  public static final String EXC_DAD_FAILURE = "16607";

  static final Object[][] sMessages = {
    { EXC_AUTHENTICATION,
      "Nebylo mo\u017en\u00e9 ov\u011b\u0159it u\u017eivatele slu\u017eby OLAP." },
    { EXC_CONNECTION_FAILURE,
      "Nelze se p\u0159ipojit ke slu\u017eb\u011b OLAP." },
    { EXC_OBJECT_CLOSED,
      "Objekt byl zav\u0159en slu\u017ebou OLAP." },
    { EXC_EXPRESS_SERVER,
      "Slu\u017eba OLAP nemohla prov\u00e9st operaci." },
    { EXC_BI_SECURITY,
      "Selhalo ov\u011b\u0159en\u00ed u\u017eivatele nebo do\u0161lo k nezn\u00e1m\u00e9 chyb\u011b." },
    { EXC_UNKNOWN,
      "P\u0159i p\u0159ipojov\u00e1n\u00ed k slu\u017eb\u011b OLAP se vyskytla nezn\u00e1m\u00e1 chyba." },
    { EXC_NOT_BOUND,
      "ServerUrl obsahuje nezn\u00e1my kontext; pro {0} nebylo nic sv\u00e1z\u00e1no." },
    { EXC_DAD_FAILURE,
      "Nelze nal\u00e9zt zadan\u00fd soubor DAD." }
  };

  /**
   * Returns the static array of pairs that ListResourceBundle uses for its lookups.
   */
  protected Object[][] getContents() {
    return sMessages;
  }

}
