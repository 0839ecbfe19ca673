package oracle.dss.bicontext.gui;

/**
 * A model whose children (of a tree node, or rows of a table) can be shown
 * sorted; the sort order is kept as an array of indexes.
 */
public interface SortableModel
{
  /**
   * Sorts the children of the given node (or by the given column).
   *
   * @param node     the node, or column, to sort by
   * @param isAscent true for ascending order
   */
  public void sort(Object node, boolean isAscent);

  /**
   * Returns the sorted order: entry i is the index of the i-th shown child;
   * null when the children are not sorted.
   */
  public int[] getIndexes(Object node);
}
