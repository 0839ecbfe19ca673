package oracle.dss.persistence.gui;

/**
 * Sorts the children of the nodes of a <code>SortableTreeModel</code> by
 * name; the work is the directory tree's sorter's.
 */
public class TreeSorter extends oracle.dss.bicontext.gui.TreeSorter
{
  public TreeSorter(SortableTreeModel model)
  {
    // The inherited sorter works on the given model.
    setModel(model);
  }
}
