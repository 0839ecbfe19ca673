// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui;

import java.io.IOException;

/**
 * Writes the HTML of one kind of node.
 */
public interface Renderer
{
  public void render(RenderingContext context, UINode node) throws IOException;
}
