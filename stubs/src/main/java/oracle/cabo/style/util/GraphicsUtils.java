// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.style.util;

import java.awt.GraphicsEnvironment;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Font helpers.
 */
public class GraphicsUtils
{
  /**
   * Whether a font family of this name is installed (case ignored); the
   * environment may be null for the local one.
   */
  public static boolean isFontName(GraphicsEnvironment env, String name)
  {
    if (name == null)
      return false;
    Set<String> names = _names(env);
    return names.contains(name.toLowerCase());
  }

  private static synchronized Set<String> _names(GraphicsEnvironment env)
  {
    if (env == null)
      env = GraphicsEnvironment.getLocalGraphicsEnvironment();
    Set<String> names = new HashSet<String>();
    for (String n : Arrays.asList(env.getAvailableFontFamilyNames()))
      names.add(n.toLowerCase());
    return names;
  }
}
