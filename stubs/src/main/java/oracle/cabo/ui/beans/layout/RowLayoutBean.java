// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.beans.layout;

import java.io.IOException;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.io.OutputMethod;

/**
 * A row: each child in its own cell (a CellFormatBean is its own cell).
 * Outside a table layout it is a one-row table.
 */
public class RowLayoutBean extends BaseWebBean
{
  public RowLayoutBean()
  {
    super("rowLayout");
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

  /**
   * Set while a table layout renders its rows, so that a row writes only its
   * TR.
   */
  static final String ROW_IN_TABLE = "rowLayoutInTable";

  public int getIndexedChildCount()
  {
    return _children.size();
  }

  protected void renderSelf(RenderingContext context) throws IOException
  {
    OutputMethod out;
    boolean inTable = Boolean.TRUE.equals(context.getProperty(MARLIN_NAMESPACE, ROW_IN_TABLE));
    context.setProperty(MARLIN_NAMESPACE, ROW_IN_TABLE, null);
    out = context.getOutputMethod();
    if (!inTable)
    {
      out.startElement("table");
      out.writeAttribute("cellspacing", "0");
      out.writeAttribute("cellpadding", "0");
      out.writeAttribute("border", "0");
    }
    out.startElement("tr");
    writeCommonAttributes(context);
    attr(context, "align", "hAlign");
    attr(context, "valign", "vAlign");
    for (UINode child : _children)
    {
      if (child instanceof CellFormatBean)
        child.render(context);
      else
      {
        out.startElement("td");
        renderChild(context, child);
        out.endElement("td");
      }
    }
    out.endElement("tr");
    if (!inTable)
      out.endElement("table");
  }
}
