package oracle.dss.persistence.gui;

import java.text.Collator;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Vector;

/**
 * Sorts the rows of a <code>SortableTableModel</code> by one column. The
 * rows themselves stay in place: the model's index array (its own, as
 * <code>getIndexes()</code> returns it) is put in the sorted order. In the
 * name column folders come before other objects.
 */
public class TableSorter
{
  private SortableTableModel m_model;

  public TableSorter(SortableTableModel model)
  {
    m_model = model;
  }

  /**
   * Sorts the rows by the given model column.
   *
   * @param column   the model column to sort by
   * @param isAscent true for ascending order
   */
  public void sort(final int column, final boolean isAscent)
  {
    // This is the model's own array, sorted in place: after sorting, indexes[i] is the data row
    // shown at position i.
    int[] indexes = m_model.getIndexes();
    final Vector rows = m_model.getDataVector();
    final Collator collator = Collator.getInstance();
    // Integer objects are sorted because Arrays.sort with a comparator needs objects. That sort is
    // stable, so rows that compare equal keep their data order.
    Integer[] order = new Integer[indexes.length];
    for (int i = 0; i < order.length; i++)
      order[i] = Integer.valueOf(i);
    Arrays.sort(order, new Comparator()
    {
      public int compare(Object o1, Object o2)
      {
        Object v1 = ((Vector)rows.elementAt(((Integer)o1).intValue())).elementAt(column);
        Object v2 = ((Vector)rows.elementAt(((Integer)o2).intValue())).elementAt(column);
        if (v1 instanceof DirListNode && v2 instanceof DirListNode)
        {
          boolean f1 = ((DirListNode)v1).isFolder();
          boolean f2 = ((DirListNode)v2).isFolder();
          // Folders lead in both directions, since this result is not inverted for a descending
          // sort.
          if (f1 != f2)
            return f1 ? -1 : 1;
        }
        // Null values sort as empty strings, under the collator of the default locale.
        int c = collator.compare(v1 == null ? "" : v1.toString(), v2 == null ? "" : v2.toString());
        return isAscent ? c : -c;
      }
    });
    for (int i = 0; i < order.length; i++)
      indexes[i] = order[i].intValue();
  }
}
