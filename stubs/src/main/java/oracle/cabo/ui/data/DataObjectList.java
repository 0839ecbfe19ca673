// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.data;

/**
 * A list of data objects (the rows of a table, the nodes of a tree).
 */
public interface DataObjectList
{
  public int getLength();

  public DataObject getItem(int index);
}
