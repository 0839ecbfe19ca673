// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.beans.layout;

import java.io.IOException;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.io.OutputMethod;

/**
 * A titled section: a heading over its children.
 */
public class HeaderBean extends BaseWebBean
{
  public HeaderBean(String text)
  {
    super("header");
    set("text", text);
  }

  public void setText(String v)
  {
    set("text", v);
  }

  public String getText()
  {
    return (String)get("text");
  }

  protected void renderSelf(RenderingContext context) throws IOException
  {
    OutputMethod out;
    out = start(context, "div");
    out.startElement("h2");
    out.writeAttribute("class", "OraHeader");
    Object text = get(context, "text");
    if (text != null)
      out.writeText(text.toString());
    out.endElement("h2");
    renderChildren(context);
    out.endElement("div");
  }
}
