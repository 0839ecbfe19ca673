// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.beans.table;

import java.io.IOException;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.io.OutputMethod;

/**
 * The selection column of a table: one radio button per row, the one at
 * the selected index checked.
 */
public class SingleSelectionBean extends BaseWebBean
{
  public SingleSelectionBean(int selectedIndex, String text)
  {
    super("singleSelection");
    set("selectedIndex", Integer.valueOf(selectedIndex));
    set("text", text);
  }

  public void setText(String v)
  {
    set("text", v);
  }

  public String getText()
  {
    return (String)get("text");
  }

  public int getSelectedIndex()
  {
    return ((Integer)get("selectedIndex")).intValue();
  }
}
