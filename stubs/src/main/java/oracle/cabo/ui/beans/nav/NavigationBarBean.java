// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.beans.nav;

import java.io.IOException;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Moves through records in blocks: "Previous" and "Next" links that send
 * the start record (1-based) of the block as the value of the bar's name,
 * with the records shown between them.
 */
public class NavigationBarBean extends BaseWebBean
{
  public NavigationBarBean()
  {
    super("navigationBar");
  }

  public void setName(String v)
  {
    set("name", v);
  }

  public String getName()
  {
    return (String)get("name");
  }

  public void setBlockSize(int v)
  {
    set("blockSize", Integer.valueOf(v));
  }

  public int getBlockSize()
  {
    return getInt("blockSize");
  }

  public void setValue(int v)
  {
    set("value", Integer.valueOf(v));
  }

  public int getValue()
  {
    return getInt("value");
  }

  public void setMinValue(int v)
  {
    set("minValue", Integer.valueOf(v));
  }

  public int getMinValue()
  {
    return getInt("minValue");
  }

  public void setMaxValue(int v)
  {
    set("maxValue", Integer.valueOf(v));
  }

  public int getMaxValue()
  {
    return getInt("maxValue");
  }

  public void setFormSubmitted(boolean v)
  {
    set("formSubmitted", Boolean.valueOf(v));
  }

  public boolean isFormSubmitted()
  {
    return getBoolean("formSubmitted");
  }

  private String _link(RenderingContext context, int value)
  {
    String base = context.getURLEncoder().getDefaultURL();
    return ((base != null) ? base : "") + "?event=goto&source=" + getName() + "&value=" + value;
  }

  protected void renderSelf(RenderingContext context) throws IOException
  {
    OutputMethod out;
    int min = Math.max(getMinValue(), 1);
    int block = Math.max(getBlockSize(), 1);
    int value = Math.max(getValue(), min);
    int max = getMaxValue();
    int last = (max > 0) ? Math.min(value + block - 1, max) : value + block - 1;
    out = start(context, "span");
    if (value > min)
    {
      out.startElement("a");
      out.writeAttribute("href", _link(context, Math.max(value - block, min)));
      out.writeText("Previous");
      out.endElement("a");
      out.writeText(" ");
    }
    out.writeText(value + "-" + last + ((max > 0) ? " of " + max : ""));
    if (max <= 0 || last < max)
    {
      out.writeText(" ");
      out.startElement("a");
      out.writeAttribute("href", _link(context, last + 1));
      out.writeText("Next");
      out.endElement("a");
    }
    out.endElement("span");
  }
}
