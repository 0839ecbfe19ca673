// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.beans.form;

import java.io.IOException;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.io.OutputMethod;

/**
 * A radio button followed by its text.
 */
public class RadioButtonBean extends FormElementBean
{
  public RadioButtonBean(String name, String text)
  {
    super("radioButton", name);
    set("text", text);
  }

  public RadioButtonBean(String name, String text, boolean selected)
  {
    this(name, text);
    setSelected(selected);
  }

  public void setText(String v)
  {
    set("text", v);
  }

  public String getText()
  {
    return (String)get("text");
  }

  public void setValue(String v)
  {
    set("value", v);
  }

  public String getValue()
  {
    return (String)get("value");
  }

  public void setSelected(boolean v)
  {
    set("selected", Boolean.valueOf(v));
  }

  public boolean isSelected()
  {
    return getBoolean("selected");
  }

  protected void renderSelf(RenderingContext context) throws IOException
  {
    OutputMethod out;
    out = context.getOutputMethod();
    out.startElement("input");
    out.writeAttribute("type", "radio");
    writeCommonAttributes(context);
    writeFieldAttributes(context);
    attr(context, "value", "value");
    if (isTrue(context, "selected"))
      out.writeAttribute("checked", "checked");
    out.endElement("input");
    Object text = get(context, "text");
    if (text != null)
    {
      out.startElement("label");
      attr(context, "for", ID_ATTR.getAttributeName());
      out.writeText(text.toString());
      out.endElement("label");
    }
  }
}
