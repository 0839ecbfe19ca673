// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.beans.nav;

import java.io.IOException;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.io.OutputMethod;

/**
 * A push button; with a destination it goes there.
 */
public class ButtonBean extends BaseWebBean
{
  public ButtonBean()
  {
    super("button");
  }

  public ButtonBean(String text)
  {
    this();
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

  public void setDestination(String v)
  {
    set("destination", v);
  }

  public String getDestination()
  {
    return (String)get("destination");
  }

  protected void renderSelf(RenderingContext context) throws IOException
  {
    OutputMethod out;
    out = start(context, "button");
    out.writeAttribute("type", "button");
    out.writeAttribute("accesskey", getAttributeValue(context, oracle.cabo.ui.NodeUtils.ACCESS_KEY_ATTR));
    Object dest = get(context, "destination");
    if (dest != null && getAttributeValue(ON_CLICK_ATTR) == null)
      out.writeAttribute("onclick", "document.location='" + dest + "'");
    Object text = get(context, "text");
    if (text != null)
      out.writeText(text.toString());
    out.endElement("button");
  }
}
