// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.beans.form;

import java.io.IOException;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.io.OutputMethod;

/**
 * A list box; the option at the selected index is selected.
 */
public class ListBean extends OptionContainerBean
{
  public ListBean(String name)
  {
    super("list", name);
  }

  public void setSize(int v)
  {
    set("size", Integer.valueOf(v));
  }

  public int getSize()
  {
    return getInt("size");
  }

  public void setMultiple(boolean v)
  {
    set("multiple", Boolean.valueOf(v));
  }

  public boolean isMultiple()
  {
    return getBoolean("multiple");
  }

  public void setSelectedIndex(int v)
  {
    set("selectedIndex", Integer.valueOf(v));
  }

  public int getSelectedIndex()
  {
    return getInt("selectedIndex");
  }

  protected void renderSelf(RenderingContext context) throws IOException
  {
    OutputMethod out;
    out = start(context, "select");
    writeFieldAttributes(context);
    if (getSize() > 0)
      out.writeAttribute("size", Integer.valueOf(getSize()));
    if (isMultiple())
      out.writeAttribute("multiple", "multiple");
    Object index = get("selectedIndex");
    for (int i = 0; i < _children.size(); i++)
    {
      UINode child = _children.get(i);
      if (index != null && i == ((Integer)index).intValue() && child instanceof OptionBean)
        ((OptionBean)child).setSelected(true);
      renderChild(context, child);
    }
    out.endElement("select");
  }
}
