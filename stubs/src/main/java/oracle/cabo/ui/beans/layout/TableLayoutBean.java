// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.beans.layout;

import java.io.IOException;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.io.OutputMethod;

/**
 * A layout table: its row layouts are its rows; any other child is a row
 * of one cell.
 */
public class TableLayoutBean extends BaseWebBean
{
  public TableLayoutBean()
  {
    super("tableLayout");
  }

  public void setWidth(String v)
  {
    set("width", v);
  }

  public String getWidth()
  {
    return (String)get("width");
  }

  public void setCellSpacing(int v)
  {
    set("cellSpacing", Integer.valueOf(v));
  }

  public int getCellSpacing()
  {
    return getInt("cellSpacing");
  }

  public void setCellPadding(int v)
  {
    set("cellPadding", Integer.valueOf(v));
  }

  public int getCellPadding()
  {
    return getInt("cellPadding");
  }

  public void setBorderWidth(int v)
  {
    set("borderWidth", Integer.valueOf(v));
  }

  public int getBorderWidth()
  {
    return getInt("borderWidth");
  }

  public void setSummary(String v)
  {
    set("summary", v);
  }

  public String getSummary()
  {
    return (String)get("summary");
  }

  public void setHAlign(String v)
  {
    set("hAlign", v);
  }

  public String getHAlign()
  {
    return (String)get("hAlign");
  }

  public void addRowLayout(RowLayoutBean row)
  {
    addIndexedChild(row);
  }

  protected void renderSelf(RenderingContext context) throws IOException
  {
    OutputMethod out;
    out = start(context, "table");
    attr(context, "width", "width");
    out.writeAttribute("cellspacing", Integer.valueOf(getCellSpacing()));
    out.writeAttribute("cellpadding", Integer.valueOf(getCellPadding()));
    out.writeAttribute("border", Integer.valueOf(getBorderWidth()));
    attr(context, "summary", "summary");
    attr(context, "align", "hAlign");
    for (UINode child : _children)
    {
      if (child instanceof RowLayoutBean)
      {
        context.setProperty(MARLIN_NAMESPACE, RowLayoutBean.ROW_IN_TABLE, Boolean.TRUE);
        child.render(context);
        context.setProperty(MARLIN_NAMESPACE, RowLayoutBean.ROW_IN_TABLE, null);
      }
      else
      {
        out.startElement("tr");
        out.startElement("td");
        renderChild(context, child);
        out.endElement("td");
        out.endElement("tr");
      }
    }
    out.endElement("table");
  }
}
