// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.beans.layout;

import java.io.IOException;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.io.OutputMethod;

/**
 * The footer of a page area.
 */
public class ContentFooterBean extends BaseWebBean
{
  public ContentFooterBean()
  {
    super("contentFooter");
  }

  protected void renderSelf(RenderingContext context) throws IOException
  {
    OutputMethod out;
    out = start(context, "div");
    if (getAttributeValue(STYLE_CLASS_ATTR) == null)
      out.writeAttribute("class", "OraContentFooter");
    renderChildren(context);
    out.endElement("div");
  }
}
