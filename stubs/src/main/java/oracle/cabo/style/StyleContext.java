// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.style;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * What styles are chosen for (the locale), and properties that style users
 * keep between calls.
 */
public class StyleContext
{
  public StyleContext(Locale locale)
  {
    _locale = locale;
  }

  public Locale getLocale()
  {
    return _locale;
  }

  public Object getProperty(String namespace, String key)
  {
    return _properties.get(namespace + "#" + key);
  }

  public void setProperty(String namespace, String key, Object value)
  {
    if (value == null)
      _properties.remove(namespace + "#" + key);
    else
      _properties.put(namespace + "#" + key, value);
  }

  private final Locale _locale;
  private final Map<String, Object> _properties = new HashMap<String, Object>();
}
