// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.beans.nav;

import java.io.IOException;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.io.OutputMethod;

/**
 * The path to the current page: its links separated by ">".
 */
public class BreadCrumbsBean extends BaseWebBean
{
  public BreadCrumbsBean()
  {
    super("breadCrumbs");
  }

  protected void renderSelf(RenderingContext context) throws IOException
  {
    OutputMethod out;
    out = start(context, "div");
    for (int i = 0; i < _children.size(); i++)
    {
      if (i > 0)
        out.writeText(" > ");
      renderChild(context, _children.get(i));
    }
    out.endElement("div");
  }
}
