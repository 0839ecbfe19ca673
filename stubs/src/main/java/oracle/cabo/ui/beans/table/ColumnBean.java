// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.beans.table;

import java.io.IOException;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.io.OutputMethod;

/**
 * A column of a table: its children are stamped in each row, with that
 * row as the current data object.
 */
public class ColumnBean extends BaseWebBean
{
  public ColumnBean()
  {
    super("column");
  }

  /**
   * The node in this column's header cell.
   */
  public void setColumnHeader(UINode header)
  {
    set("columnHeader", header);
  }

  public UINode getColumnHeader()
  {
    return (UINode)get("columnHeader");
  }

  public void setColumnFormat(DictionaryData format)
  {
    set("columnFormat", format);
  }

  public DictionaryData getColumnFormat()
  {
    return (DictionaryData)get("columnFormat");
  }

  public void setColumnHeaderFormat(DictionaryData format)
  {
    set("columnHeaderFormat", format);
  }

  public DictionaryData getColumnHeaderFormat()
  {
    return (DictionaryData)get("columnHeaderFormat");
  }
}
