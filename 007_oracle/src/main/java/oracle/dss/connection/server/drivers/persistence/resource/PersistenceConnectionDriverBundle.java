/*
 * Supplies the persistence driver's error messages as a list resource bundle. The messages are
 * keyed by the public constants, so code can name a message by constant. getContents hands the
 * static table to the bundle lookup.
 */
package oracle.dss.connection.server.drivers.persistence.resource;

import java.util.ListResourceBundle;

/**
 * English (base) messages; the translations beside it use the same keys.
 */
public class PersistenceConnectionDriverBundle extends ListResourceBundle
{
  public static final String EXC_CONNECT_FAILED = "16700";
  public static final String EXC_OP_NOT_SUPPORTED = "16701";
  public static final String EXC_DISCONNECT_FAILED = "16702";

  static final Object[][] sMessages =
  {
    { EXC_CONNECT_FAILED, "Could not connect to the PersistenceManager." },
    { EXC_OP_NOT_SUPPORTED, "The specified operation is not supported by the persistence driver." },
    { EXC_DISCONNECT_FAILED, "Could not disconnect from the PersistenceManager." }
  };

  protected Object[][] getContents()
  {
    return sMessages;
  }
}
