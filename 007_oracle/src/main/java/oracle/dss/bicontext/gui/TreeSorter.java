package oracle.dss.bicontext.gui;

import java.text.Collator;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.tree.TreeModel;

/**
 * Sorts the children of a <code>DefaultDirTreeNode</code>: first by the
 * order of their object types (types not listed come last), then by name.
 * The result is kept in the node as its index array.
 */
public class TreeSorter
{
  private String[] m_typeOrder;
  private TreeModel m_model;

  public TreeSorter()
  {
    this((String[])null);
  }

  /**
   * @param typeOrder the object types in the order they are shown
   */
  public TreeSorter(String[] typeOrder)
  {
    m_typeOrder = typeOrder;
  }

  public void setModel(TreeModel model)
  {
    m_model = model;
  }

  public TreeModel getModel()
  {
    return m_model;
  }

  /**
   * Sorts the children of the node (a <code>DefaultDirTreeNode</code>).
   *
   * @param node     the node whose children are sorted
   * @param isAscent true for ascending names
   */
  public void sort(Object node, final boolean isAscent)
  {
    if (!(node instanceof DefaultDirTreeNode))
      return;
    final DefaultDirTreeNode parent = (DefaultDirTreeNode)node;
    int count = parent.getChildCount();
    // The children are not moved; the result maps each shown position to a child index.
    Integer[] order = new Integer[count];
    for (int i = 0; i < count; i++)
      order[i] = Integer.valueOf(i);
    final Collator collator = Collator.getInstance();
    // Arrays.sort on objects is stable, so children that compare equal keep their order.
    Arrays.sort(order, new Comparator()
    {
      public int compare(Object o1, Object o2)
      {
        DirTreeNode n1 = (DirTreeNode)parent.getChildAt(((Integer)o1).intValue());
        DirTreeNode n2 = (DirTreeNode)parent.getChildAt(((Integer)o2).intValue());
        // The type rank is not reversed by isAscent; descending order only flips names within a
        // type. With the order {"Folder", "Measure"}, Folder ranks 0, Measure 1, and any other
        // type 2.
        int c = typeRank(n1) - typeRank(n2);
        if (c != 0)
          return c;
        // String.valueOf keeps a null name from throwing; it is compared as "null".
        c = collator.compare(String.valueOf(n1.getName()), String.valueOf(n2.getName()));
        return isAscent ? c : -c;
      }
    });
    int[] indexes = new int[count];
    for (int i = 0; i < count; i++)
      indexes[i] = order[i].intValue();
    parent.setIndexes(indexes);
  }

  private int typeRank(DirTreeNode node)
  {
    // Without a type order all ranks are equal, so children sort by name alone.
    if (m_typeOrder == null)
      return 0;
    String type = node.getObjectType();
    for (int i = 0; i < m_typeOrder.length; i++)
    {
      // Entries of the type order must not be null. A null object type matches none and ranks
      // last.
      if (m_typeOrder[i].equals(type))
        return i;
    }
    return m_typeOrder.length;
  }
}
