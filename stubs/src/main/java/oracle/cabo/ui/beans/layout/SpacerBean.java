// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.beans.layout;

import java.io.IOException;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Empty space of a size in pixels (the width may be any CSS width).
 */
public class SpacerBean extends BaseWebBean
{
  public SpacerBean()
  {
    this(0, 0);
  }

  public SpacerBean(int width, int height)
  {
    super("spacer");
    set("width", width + "px");
    setHeight(height);
  }

  public void setHeight(int v)
  {
    set("height", Integer.valueOf(v));
  }

  public int getHeight()
  {
    return getInt("height");
  }

  public void setWidth(String width)
  {
    set("width", width.matches("[0-9]+") ? width + "px" : width);
  }

  protected void renderSelf(RenderingContext context) throws IOException
  {
    OutputMethod out;
    out = context.getOutputMethod();
    out.startElement("span");
    out.writeAttribute("style", "display:inline-block;width:" + get(context, "width") + ";height:" + getHeight() + "px");
    out.endElement("span");
  }
}
