package oracle.dss.security;

import java.util.Hashtable;

/**
 * A pluggable driver that opens and closes the connections of a data source.
 *
 * @see SecurityDriverManager#getPluggableConnDriver
 */
public interface ConnectionProvider
{
  /**
   * Opens a connection with the given settings and returns it.
   */
  public Object connect(Hashtable properties) throws BISecurityException;

  /**
   * Closes a connection that <code>connect</code> opened.
   */
  public void disconnect(Object connection) throws BISecurityException;
}
