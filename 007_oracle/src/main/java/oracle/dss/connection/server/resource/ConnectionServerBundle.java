/*
 * Supplies the messages for failing to instantiate, access or find a connection driver class. The
 * messages are keyed by the public constants, and getContents returns the static key and text
 * table to the bundle lookup.
 */
package oracle.dss.connection.server.resource;

import java.util.ListResourceBundle;

/**
 * English (base) messages; the translations beside it use the same keys.
 */
public class ConnectionServerBundle extends ListResourceBundle
{
  public static final String EXC_INSTANTIATION = "16400";
  public static final String EXC_ILLEAGAL_ACCESS = "16401";
  public static final String EXC_DRIVER_NOT_FOUND = "16402";

  static final Object[][] sMessages =
  {
    { EXC_INSTANTIATION, "Could not instantiate the connection driver." },
    { EXC_ILLEAGAL_ACCESS, "Illegal access to the connection driver." },
    { EXC_DRIVER_NOT_FOUND, "The connection driver was not found." }
  };

  protected Object[][] getContents()
  {
    return sMessages;
  }
}
