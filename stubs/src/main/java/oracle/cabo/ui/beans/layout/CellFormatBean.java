// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.beans.layout;

import java.io.IOException;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.io.OutputMethod;

/**
 * A cell of a row layout: a TD with its format.
 */
public class CellFormatBean extends BaseWebBean
{
  public CellFormatBean()
  {
    super("cellFormat");
  }

  public CellFormatBean(int columnSpan, int rowSpan)
  {
    this();
    setColumnSpan(columnSpan);
    setRowSpan(rowSpan);
  }

  public void setWrappingDisabled(boolean v)
  {
    set("wrappingDisabled", Boolean.valueOf(v));
  }

  public boolean isWrappingDisabled()
  {
    return getBoolean("wrappingDisabled");
  }

  public void setWidth(String v)
  {
    set("width", v);
  }

  public String getWidth()
  {
    return (String)get("width");
  }

  public void setHeight(String v)
  {
    set("height", v);
  }

  public String getHeight()
  {
    return (String)get("height");
  }

  public void setHeaders(String v)
  {
    set("headers", v);
  }

  public String getHeaders()
  {
    return (String)get("headers");
  }

  public void setHAlign(String v)
  {
    set("hAlign", v);
  }

  public String getHAlign()
  {
    return (String)get("hAlign");
  }

  public void setVAlign(String v)
  {
    set("vAlign", v);
  }

  public String getVAlign()
  {
    return (String)get("vAlign");
  }

  public void setRowSpan(int v)
  {
    set("rowSpan", Integer.valueOf(v));
  }

  public int getRowSpan()
  {
    return getInt("rowSpan");
  }

  public void setColumnSpan(int v)
  {
    set("columnSpan", Integer.valueOf(v));
  }

  public int getColumnSpan()
  {
    return getInt("columnSpan");
  }

  protected void renderSelf(RenderingContext context) throws IOException
  {
    OutputMethod out;
    out = start(context, "td");
    attr(context, "width", "width");
    attr(context, "height", "height");
    attr(context, "headers", "headers");
    attr(context, "align", "hAlign");
    attr(context, "valign", "vAlign");
    if (getRowSpan() > 1)
      out.writeAttribute("rowspan", Integer.valueOf(getRowSpan()));
    if (getColumnSpan() > 1)
      out.writeAttribute("colspan", Integer.valueOf(getColumnSpan()));
    if (isTrue(context, "wrappingDisabled"))
      out.writeAttribute("nowrap", "nowrap");
    renderChildren(context);
    out.endElement("td");
  }
}
