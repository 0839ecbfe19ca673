package oracle.jbo.client;

import oracle.jdeveloper.cm.CMException;
import oracle.jdeveloper.cm.ConnectionDescriptor;

/**
 * Builds the URLs of a connection descriptor; the implementation is chosen by class name for the
 * IDE release in use (see JboCMUtils).
 */
public interface JboCMUtilsInt
{
  /**
   * Both methods may fail with CMException when the descriptor cannot yield the URL.
   */
  String getJdbcUrl(ConnectionDescriptor cd) throws CMException;

  String getIiopUrl(ConnectionDescriptor cd) throws CMException;
}
