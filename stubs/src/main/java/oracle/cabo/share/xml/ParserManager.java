// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.share.xml;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the parser factories of the node types, by namespace.
 */
public class ParserManager
{
  public void registerFactory(String namespace, Object factory)
  {
    _factories.put(namespace, factory);
  }

  public Object getFactory(String namespace)
  {
    return _factories.get(namespace);
  }

  private final Map<String, Object> _factories = new HashMap<String, Object>();
}
