/*
 * Supplies the messages for the de locale under the same numeric keys as the base bundle.
 * ResourceBundle.getBundle selects it by the _de suffix and falls back to the base bundle for any
 * key missing here.
 */
package oracle.dss.connection.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

/** Language Resources for the MDM Connection Driver Bundle.
 */
public class MDMConnectionDriverBundle_de extends ListResourceBundle {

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
      "Berechtigungspr\u00fcfung von Benutzer des OLAP-Dienstes nicht m\u00f6glich." },
    { EXC_CONNECTION_FAILURE,
      "Herstellen einer Verbindung zum OLAP-Dienst nicht m\u00f6glich." },
    { EXC_OBJECT_CLOSED,
      "Objekt wurde vom OLAP-Dienst geschlossen." },
    { EXC_EXPRESS_SERVER,
      "Der OLAP-Dienst konnte den Vorgang nicht ausf\u00fchren." },
    { EXC_BI_SECURITY,
      "Benutzer-Berechtigungspr\u00fcfung nicht m\u00f6glich, oder es ist ein unbekannter Fehler aufgetreten." },
    { EXC_UNKNOWN,
      "Unbekannter Fehler beim Herstellen einer Verbindung zum OLAP-Dienst." },
    { EXC_NOT_BOUND,
      "ServerUrl enth\u00e4lt ung\u00fcltigen Kontext. F\u00fcr {0} ist nichts gebunden." },
    { EXC_DAD_FAILURE,
      "Die angegebene DAD-Datei kann nicht gefunden werden." }
  };

  /**
   * Returns the static array of pairs that ListResourceBundle uses for its lookups.
   */
  protected Object[][] getContents() {
    return sMessages;
  }

}
