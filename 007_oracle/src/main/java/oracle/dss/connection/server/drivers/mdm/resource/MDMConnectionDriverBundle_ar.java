/*
 * Supplies the messages for the ar locale under the same keys as the base bundle.
 * ResourceBundle.getBundle selects it by the _ar suffix, and any key missing here is taken from
 * the base bundle.
 */
package oracle.dss.connection.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

/** Language Resources for the MDM Connection Driver Bundle.
 */
public class MDMConnectionDriverBundle_ar extends ListResourceBundle {

  /**
   * These key values must equal the base bundle's; a mismatched key would never be requested and
   * would fall through to the base message.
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
      "\u062a\u0639\u0630\u0631 \u062a\u0635\u062f\u064a\u0642 \u0645\u0633\u062a\u062e\u062f\u0645 \u062e\u062f\u0645\u0629 OLAP." },
    { EXC_CONNECTION_FAILURE,
      "\u0644\u0627 \u064a\u0645\u0643\u0646 \u0627\u0644\u0627\u062a\u0635\u0627\u0644 \u0628\u062e\u062f\u0645\u0629 OLAP." },
    { EXC_OBJECT_CLOSED,
      "\u062a\u0645 \u0625\u063a\u0644\u0627\u0642 \u0627\u0644\u0643\u0627\u0626\u0646 \u0628\u0648\u0627\u0633\u0637\u0629 \u062e\u062f\u0645\u0629 OLAP." },
    { EXC_EXPRESS_SERVER,
      "\u062a\u0639\u0630\u0631 \u062a\u0646\u0641\u064a\u0630 \u062e\u062f\u0645\u0629 OLAP \u0644\u0644\u0639\u0645\u0644\u064a\u0629." },
    { EXC_BI_SECURITY,
      "\u0641\u0634\u0644 \u062a\u0635\u062f\u064a\u0642 \u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645 \u0623\u0648 \u062d\u062f\u062b \u062e\u0637\u0623 \u063a\u064a\u0631 \u0645\u0639\u0631\u0648\u0641." },
    { EXC_UNKNOWN,
      "\u062d\u062f\u062b \u062e\u0637\u0623 \u063a\u064a\u0631 \u0645\u0639\u0631\u0648\u0641 \u0623\u062b\u0646\u0627\u0621 \u0627\u0644\u0627\u062a\u0635\u0627\u0644 \u0628\u062e\u062f\u0645\u0629 OLAP." },
    { EXC_NOT_BOUND,
      "\u064a\u062d\u062a\u0648\u064a ServerUrl \u0639\u0644\u0649 \u0633\u064a\u0627\u0642 \u063a\u064a\u0631 \u0635\u0627\u0644\u062d\u061b \u0644\u0627 \u064a\u0648\u062c\u062f \u0634\u064a\u0621 \u0645\u0631\u062a\u0628\u0637 \u0628\u0640 {0}." },
    { EXC_DAD_FAILURE,
      "\u0644\u0627 \u064a\u0645\u0643\u0646 \u0625\u064a\u062c\u0627\u062f \u0645\u0644\u0641 DAD \u0627\u0644\u0645\u062d\u062f\u062f." }
  };

  /**
   * Returns the shared static array of key-then-message pairs, which ListResourceBundle reads to
   * answer lookups.
   */
  protected Object[][] getContents() {
    return sMessages;
  }

}
