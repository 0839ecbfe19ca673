// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The name of an attribute of a UINode; one shared key per name.
 */
public final class AttributeKey
{
  public static AttributeKey getAttributeKey(String name)
  {
    synchronized (_KEYS)
    {
      AttributeKey key = _KEYS.get(name);
      if (key == null)
      {
        key = new AttributeKey(name);
        _KEYS.put(name, key);
      }
      return key;
    }
  }

  private AttributeKey(String name)
  {
    _name = name;
  }

  public String getAttributeName()
  {
    return _name;
  }

  public String toString()
  {
    return _name;
  }

  private final String _name;
  private static final Map<String, AttributeKey> _KEYS = new HashMap<String, AttributeKey>();
}
