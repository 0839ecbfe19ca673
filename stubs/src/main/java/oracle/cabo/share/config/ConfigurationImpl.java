// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.share.config;

import java.util.HashMap;
import java.util.Map;

/**
 * A Configuration whose settings are put in by the page.
 */
public class ConfigurationImpl extends Configuration
{
  public ConfigurationImpl(String name)
  {
    super(name);
  }

  public void putProperty(String key, Object value)
  {
    _properties.put(key, value);
  }

  public Object getProperty(String key)
  {
    return _properties.get(key);
  }

  private final Map<String, Object> _properties = new HashMap<String, Object>();
}
