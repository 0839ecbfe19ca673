// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

/**
 * An attribute value that is worked out when the page renders.
 */
public interface BoundValue
{
  public Object getValue(RenderingContext context);
}
