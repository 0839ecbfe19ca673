// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * A RendererFactory whose renderers are registered by class name and made
 * on first use.
 */
public class RendererFactoryImpl implements RendererFactory
{
  public void registerRenderer(String localName, String className)
  {
    _classNames.put(localName, className);
    _renderers.remove(localName);
  }

  public void registerRenderer(String localName, Renderer renderer)
  {
    _renderers.put(localName, renderer);
  }

  public synchronized Renderer getRenderer(String localName)
  {
    Renderer renderer = _renderers.get(localName);
    if (renderer == null)
    {
      String className = _classNames.get(localName);
      if (className == null)
        return null;
      try
      {
        renderer = (Renderer)Class.forName(className).getDeclaredConstructor().newInstance();
      }
      catch (Exception e)
      {
        throw new IllegalStateException("Cannot create renderer " + className, e);
      }
      _renderers.put(localName, renderer);
    }
    return renderer;
  }

  private final Map<String, String> _classNames = new HashMap<String, String>();
  private final Map<String, Renderer> _renderers = new HashMap<String, Renderer>();
}
