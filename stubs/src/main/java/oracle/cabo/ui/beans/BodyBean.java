// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.beans;

import java.io.IOException;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * The body of a page.
 */
public class BodyBean extends BaseWebBean
{
  public BodyBean()
  {
    super("body");
  }

  protected void renderSelf(RenderingContext context) throws IOException
  {
    OutputMethod out;
    out = start(context, "body");
    renderChildren(context);
    out.endElement("body");
  }
}
