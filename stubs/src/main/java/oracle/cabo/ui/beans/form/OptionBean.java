// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.beans.form;

import java.io.IOException;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.io.OutputMethod;

/**
 * An option of a choice or list.
 */
public class OptionBean extends BaseWebBean
{
  public OptionBean(String text, String value)
  {
    super("option");
    set("text", text);
    set("value", value);
  }

  public OptionBean(String text, String value, boolean selected)
  {
    this(text, value);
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
    out = start(context, "option");
    attr(context, "value", "value");
    if (isTrue(context, "selected"))
      out.writeAttribute("selected", "selected");
    Object text = get(context, "text");
    out.writeText(text != null ? text.toString() : "");
    out.endElement("option");
  }
}
