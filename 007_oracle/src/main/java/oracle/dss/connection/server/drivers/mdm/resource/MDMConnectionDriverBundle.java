/*
 * Holds the default messages for the connection driver's eight error codes, keyed by the numeric
 * strings in the EXC_ constants. ResourceBundle.getBundle returns it when no locale-specific class
 * matches, and it also serves as the parent that supplies any key a localized bundle lacks.
 */
package oracle.dss.connection.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

/** Language Resources for the MDM Connection Driver Bundle.
 */
public class MDMConnectionDriverBundle extends ListResourceBundle {

  /**
   * Keys are matched as exact strings, so every localized bundle must repeat these same values for
   * its entries to be found.
   */
  public static final String EXC_AUTHENTICATION = "16600";
  public static final String EXC_CONNECTION_FAILURE = "16601";
  public static final String EXC_OBJECT_CLOSED = "16602";
  public static final String EXC_EXPRESS_SERVER = "16603";
  public static final String EXC_BI_SECURITY = "16604";
  public static final String EXC_UNKNOWN = "16605";
  /**
   * The message for this key holds a {0} placeholder.
   */
  public static final String EXC_NOT_BOUND = "16606";
  public static final String EXC_DAD_FAILURE = "16607";

  /**
   * Each row is a key-then-message pair.
   */
  static final Object[][] sMessages = {
    { EXC_AUTHENTICATION,
      "Could not authenticate user of the OLAP service." },
    { EXC_CONNECTION_FAILURE,
      "Cannot connect to the OLAP service." },
    { EXC_OBJECT_CLOSED,
      "Object closed by the OLAP service." },
    { EXC_EXPRESS_SERVER,
      "The OLAP service could not perform the operation." },
    { EXC_BI_SECURITY,
      "User authentication failed or an unknown error occurred." },
    { EXC_UNKNOWN,
      "Unknown error occurred while connecting to the OLAP service." },
    { EXC_NOT_BOUND,
      "ServerUrl contains invalid context; nothing bound for {0}." },
    { EXC_DAD_FAILURE,
      "The specified DAD file cannot be found." }
  };

  /**
   * ListResourceBundle calls this method to build its lookup table; it returns the shared static
   * array itself.
   */
  protected Object[][] getContents() {
    return sMessages;
  }
  
}
