// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.beans.form;

import java.io.IOException;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.io.OutputMethod;

/**
 * A text field; with more than one row a text area.
 */
public class TextInputBean extends FormElementBean
{
  public TextInputBean(String name, String text)
  {
    super("textInput", name);
    set("text", text);
  }

  public TextInputBean(String name, String text, int columns, int rows)
  {
    this(name, text);
    setColumns(columns);
    setRows(rows);
  }

  public void setText(String v)
  {
    set("text", v);
  }

  public String getText()
  {
    return (String)get("text");
  }

  public void setColumns(int v)
  {
    set("columns", Integer.valueOf(v));
  }

  public int getColumns()
  {
    return getInt("columns");
  }

  public void setRows(int v)
  {
    set("rows", Integer.valueOf(v));
  }

  public int getRows()
  {
    return getInt("rows");
  }

  protected void renderSelf(RenderingContext context) throws IOException
  {
    OutputMethod out;
    out = context.getOutputMethod();
    if (getRows() > 1)
    {
      out.startElement("textarea");
      writeCommonAttributes(context);
      writeFieldAttributes(context);
      out.writeAttribute("rows", Integer.valueOf(getRows()));
      if (getColumns() > 0)
        out.writeAttribute("cols", Integer.valueOf(getColumns()));
      Object text = get(context, "text");
      out.writeText((text != null) ? text.toString() : "");
      out.endElement("textarea");
      return;
    }
    out.startElement("input");
    out.writeAttribute("type", "text");
    writeCommonAttributes(context);
    writeFieldAttributes(context);
    attr(context, "value", "text");
    if (getColumns() > 0)
      out.writeAttribute("size", Integer.valueOf(getColumns()));
    out.endElement("input");
  }
}
