// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The renderer factories of a look and feel, one per namespace.
 */
public class RendererManager
{
  public RendererFactory getFactory(String namespace)
  {
    return _factories.get(namespace);
  }

  public void registerFactory(String namespace, RendererFactory factory)
  {
    _factories.put(namespace, factory);
  }

  public Renderer getRenderer(String namespace, String localName)
  {
    RendererFactory factory = getFactory(namespace);
    return (factory != null) ? factory.getRenderer(localName) : null;
  }

  private final Map<String, RendererFactory> _factories = new HashMap<String, RendererFactory>();
}
