/*
 * Supplies the messages for the fi locale under the same numeric keys as the base bundle.
 * ResourceBundle.getBundle selects it by the _fi suffix and falls back to the base bundle for any
 * key missing here.
 */
package oracle.dss.connection.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

/** Language Resources for the MDM Connection Driver Bundle.
 */
public class MDMConnectionDriverBundle_fi extends ListResourceBundle {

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
      "OLAP-palvelun k\u00e4ytt\u00e4j\u00e4n oikeuksia ei voitu tarkistaa." },
    { EXC_CONNECTION_FAILURE,
      "OLAP-palveluun ei voi muodostaa yhteytt\u00e4." },
    { EXC_OBJECT_CLOSED,
      "OLAP-palvelu on sulkenut objektin." },
    { EXC_EXPRESS_SERVER,
      "OLAP-palvelu ei pystynyt suorittamaan toimintoa." },
    { EXC_BI_SECURITY,
      "K\u00e4ytt\u00e4j\u00e4n oikeuksien tarkistus ep\u00e4onnistui tai tuntematon virhe ilmeni." },
    { EXC_UNKNOWN,
      "Tuntematon virhe muodostettaessa yhteytt\u00e4 OLAP-palveluun." },
    { EXC_NOT_BOUND,
      "ServerUrl sis\u00e4lt\u00e4\u00e4 virheellisen kontekstin. Mit\u00e4\u00e4n ei ole sidottu: {0}." },
    { EXC_DAD_FAILURE,
      "M\u00e4\u00e4ritetty\u00e4 DAD-tiedostoa ei l\u00f6ydy." }
  };

  /**
   * Returns the static array of pairs that ListResourceBundle uses for its lookups.
   */
  protected Object[][] getContents() {
    return sMessages;
  }
  
}
