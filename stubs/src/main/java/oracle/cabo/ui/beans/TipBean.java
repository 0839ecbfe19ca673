// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.beans;

import java.io.IOException;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * A tip shown under a field.
 */
public class TipBean extends BaseWebBean
{
  public TipBean(String text)
  {
    super("tip");
    set("text", text);
  }

  protected void renderSelf(RenderingContext context) throws IOException
  {
    OutputMethod out;
    out = start(context, "div");
    if (getAttributeValue(STYLE_CLASS_ATTR) == null)
      out.writeAttribute("class", "OraTipText");
    out.writeText(String.valueOf(get(context, "text")));
    renderChildren(context);
    out.endElement("div");
  }
}
