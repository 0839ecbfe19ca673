// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

/**
 * Data that a page reads by key.
 */
public interface DataObject
{
  public Object selectValue(RenderingContext context, Object select);
}
