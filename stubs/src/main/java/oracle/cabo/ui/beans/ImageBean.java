// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.beans;

import java.io.IOException;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * An image; with a destination it is a link.
 */
public class ImageBean extends BaseWebBean
{
  public ImageBean()
  {
    super("image");
  }

  public ImageBean(String source)
  {
    this();
    set("source", source);
  }

  public ImageBean(String source, String shortDesc)
  {
    this(source);
    setShortDesc(shortDesc);
  }

  public void setSource(String v)
  {
    set("source", v);
  }

  public String getSource()
  {
    return (String)get("source");
  }

  public void setDestination(String v)
  {
    set("destination", v);
  }

  public String getDestination()
  {
    return (String)get("destination");
  }

  public void setWidth(int v)
  {
    set("width", Integer.valueOf(v));
  }

  public int getWidth()
  {
    return getInt("width");
  }

  public void setHeight(int v)
  {
    set("height", Integer.valueOf(v));
  }

  public int getHeight()
  {
    return getInt("height");
  }

  /**
   * Reads the image source from the current data object under this key.
   */
  public void setSourceBinding(String select)
  {
    set("source", new oracle.cabo.ui.data.DataBoundValue(select));
  }

  protected void renderSelf(RenderingContext context) throws IOException
  {
    OutputMethod out;
    Object dest = get(context, "destination");
    out = context.getOutputMethod();
    if (dest != null)
    {
      out.startElement("a");
      out.writeAttribute("href", dest);
    }
    out.startElement("img");
    writeCommonAttributes(context);
    attr(context, "src", "source");
    out.writeAttribute("alt", get(context, SHORT_DESC_ATTR.getAttributeName()));
    attr(context, "width", "width");
    attr(context, "height", "height");
    out.endElement("img");
    if (dest != null)
      out.endElement("a");
  }
}
