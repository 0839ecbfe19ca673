// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.beans.nav;

import java.io.IOException;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.io.OutputMethod;

/**
 * A link.
 */
public class LinkBean extends BaseWebBean
{
  public LinkBean()
  {
    super("link");
  }

  public LinkBean(String text, String destination)
  {
    this();
    set("text", text);
    set("destination", destination);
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

  public void setTargetFrame(String v)
  {
    set("targetFrame", v);
  }

  public String getTargetFrame()
  {
    return (String)get("targetFrame");
  }

  /**
   * Reads the link text from the current data object under this key.
   */
  public void setTextBinding(String select)
  {
    set("text", new oracle.cabo.ui.data.DataBoundValue(select));
  }

  public void setDestinationBinding(String select)
  {
    set("destination", new oracle.cabo.ui.data.DataBoundValue(select));
  }

  protected void renderSelf(RenderingContext context) throws IOException
  {
    OutputMethod out;
    out = start(context, "a");
    Object dest = get(context, "destination");
    out.writeAttribute("href", (dest != null) ? dest : "#");
    attr(context, "target", "targetFrame");
    Object text = get(context, "text");
    if (text != null)
      out.writeText(text.toString());
    renderChildren(context);
    out.endElement("a");
  }
}
