// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.laf;

import oracle.cabo.ui.RendererManager;

/**
 * A look and feel: the renderers it uses.
 */
public class LookAndFeel
{
  public RendererManager getRendererManager()
  {
    return _manager;
  }

  private final RendererManager _manager = new RendererManager();
}
