package oracle.jbo;

import java.util.Hashtable;

/**
 * An object with named properties, read from its definition or set at run time.
 */
public interface Properties
{
  /**
   * Returns a Hashtable, so keys and values cannot be null.
   */
  Hashtable getProperties();
}
