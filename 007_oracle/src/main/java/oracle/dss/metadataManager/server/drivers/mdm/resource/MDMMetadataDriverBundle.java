/*
 * Supplies the MDM driver's message texts as a ListResourceBundle. Callers look texts up by the
 * EXC_ code constants, and getContents hands the key/text table to the bundle lookup.
 */
package oracle.dss.metadataManager.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

/**
 * English (base) messages; the translations beside it use the same keys.
 */
public class MDMMetadataDriverBundle extends ListResourceBundle
{
  public static final String EXC_AUTHENTICATION = "10700";
  public static final String EXC_CONNECTION = "10701";
  public static final String EXC_ALREADY_OPEN = "10702";
  public static final String EXC_UNSUPPORTED_DATABASE = "10703";
  public static final String EXC_METADATA_NOT_FOUND = "10704";
  public static final String EXC_OBJECT_CLOSED = "10705";
  /**
   * The {0} in this text is a MessageFormat placeholder, filled with the rejected server type.
   */
  public static final String EXC_INVALID_SERVER_TYPE = "10706";

  /**
   * The keys are the seven EXC_ codes plus the plain keys MEASURE and MEASURES. A key missing from
   * a translation falls back to this base bundle.
   */
  static final Object[][] sMessages =
  {
    { EXC_AUTHENTICATION, "Cannot connect to the analytic workspace in the OLAP service." },
    { EXC_CONNECTION, "An error occurred while connecting to the metadata." },
    { EXC_ALREADY_OPEN, "The analytic workspace is already open." },
    { EXC_UNSUPPORTED_DATABASE, "The database does not support OLAP metadata." },
    { EXC_METADATA_NOT_FOUND, "The requested object is not available." },
    { EXC_OBJECT_CLOSED, "Cannot communicate with the OLAP service." },
    { EXC_INVALID_SERVER_TYPE, "\"{0}\" is an invalid server type." },
    { "MEASURE", "Measure" },
    { "MEASURES", "Measures" }
  };

  protected Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy.
    return sMessages;
  }
}
