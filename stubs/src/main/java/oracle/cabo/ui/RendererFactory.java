// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui;

/**
 * Gives the renderer for each local name of one namespace.
 */
public interface RendererFactory
{
  public Renderer getRenderer(String localName);
}
