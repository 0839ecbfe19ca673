// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.data;

import java.util.HashMap;
import java.util.Map;

import oracle.cabo.ui.RenderingContext;

/**
 * A DataObject holding values by key.
 */
public class DictionaryData implements DataObject
{
  public DictionaryData()
  {
  }

  public DictionaryData(Object key, Object value)
  {
    put(key, value);
  }

  public void put(Object key, Object value)
  {
    if (value == null)
      _values.remove(key);
    else
      _values.put(key, value);
  }

  public Object get(Object key)
  {
    return _values.get(key);
  }

  public Object selectValue(RenderingContext context, Object select)
  {
    return _values.get(select);
  }

  private final Map<Object, Object> _values = new HashMap<Object, Object>();
}
