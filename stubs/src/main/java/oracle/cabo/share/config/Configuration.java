// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.share.config;

import java.util.HashMap;
import java.util.Map;

/**
 * Named settings of the pages (directories, style sheet); registered by name.
 */
public abstract class Configuration
{
  public static final String IMAGES_DIRECTORY = "imagesDirectory";
  public static final String JSLIBS_DIRECTORY = "jslibsDirectory";
  public static final String STYLE_SHEET_NAME = "styleSheetName";

  public static Configuration getConfiguration(String name)
  {
    synchronized (_REGISTRY)
    {
      return _REGISTRY.get(name);
    }
  }

  protected Configuration(String name)
  {
    _name = name;
  }

  public String getName()
  {
    return _name;
  }

  public abstract Object getProperty(String key);

  /**
   * The URI of a directory setting: relative values are taken under the
   * context URI. It ends with a slash, so file names can be appended.
   */
  public String getURI(String key, String contextURI)
  {
    return _dir(key, contextURI, "/");
  }

  /**
   * The file path of a directory setting under the context's path.
   */
  public String getPath(String key, String contextPath)
  {
    return _dir(key, contextPath, java.io.File.separator);
  }

  private String _dir(String key, String base, String sep)
  {
    Object value = getProperty(key);
    if (value == null)
      value = _DEFAULTS.get(key);
    if (value == null)
      return null;
    String dir = value.toString().replace("/", sep);
    if (!dir.endsWith(sep))
      dir = dir + sep;
    if (dir.startsWith(sep) || base == null)
      return dir;
    return base.endsWith(sep) ? base + dir : base + sep + dir;
  }

  public void register()
  {
    synchronized (_REGISTRY)
    {
      _REGISTRY.put(_name, this);
    }
  }

  private final String _name;
  private static final Map<String, String> _DEFAULTS = new HashMap<String, String>();
  static
  {
    _DEFAULTS.put(IMAGES_DIRECTORY, "cabo/images/");
    _DEFAULTS.put(JSLIBS_DIRECTORY, "cabo/jsLibs/");
  }
  private static final Map<String, Configuration> _REGISTRY = new HashMap<String, Configuration>();
}
