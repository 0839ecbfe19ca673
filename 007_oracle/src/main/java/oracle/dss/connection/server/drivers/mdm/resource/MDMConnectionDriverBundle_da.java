/*
 * Supplies the messages for the da locale under the same numeric keys as the base bundle.
 * ResourceBundle.getBundle selects it by the _da suffix and falls back to the base bundle for any
 * key missing here.
 */
package oracle.dss.connection.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

/** Language Resources for the MDM Connection Driver Bundle.
 */
public class MDMConnectionDriverBundle_da extends ListResourceBundle {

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
      "Kunne ikke autentificere bruger af OLAP-servicen." },
    { EXC_CONNECTION_FAILURE,
      "Kan ikke oprette forbindelse til OLAP-servicen." },
    { EXC_OBJECT_CLOSED,
      "Objekt lukket af OLAP-servicen." },
    { EXC_EXPRESS_SERVER,
      "OLAP-servicen kunne ikke udf\u00f8re operationen." },
    { EXC_BI_SECURITY,
      "Brugerautentificering fejlede, eller ukendt fejl opstod." },
    { EXC_UNKNOWN,
      "Ukendt fejl opstod under oprettelse af forbindelse til OLAP-servicen." },
    { EXC_NOT_BOUND,
      "ServerUrl indeholder ugyldig kontekst, intet bundet for {0}." },
    { EXC_DAD_FAILURE,
      "Den angivne DAD-fil kan ikke findes." }
  };

  /**
   * Returns the static array of pairs that ListResourceBundle uses for its lookups.
   */
  protected Object[][] getContents() {
    return sMessages;
  }
  
}
