package oracle.jbo;

import java.util.HashSet;
import java.util.Set;

/**
 * A named handle under which common metadata is shared between sessions of one server
 * process.
 */
public class SharedHandle
{
  /**
   * Static, and names are never removed, so each name succeeds once per class loader.
   */
  private static final Set sNames = new HashSet();

  /**
   * Creates the handle of the name; returns the name, or null when that name is taken.
   */
  public String create(String name)
  {
    synchronized (sNames)
    {
      return sNames.add(name) ? name : null;
    }
  }
}
