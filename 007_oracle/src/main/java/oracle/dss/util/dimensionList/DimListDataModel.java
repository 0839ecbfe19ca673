package oracle.dss.util.dimensionList;

import javax.swing.ComboBoxModel;

/**
 * The model of a <code>DimensionList</code>: the members of a dimension
 * (<code>DimListDataItem</code>s), which can be drilled, expanded, collapsed,
 * searched and rearranged.
 */
public interface DimListDataModel extends ComboBoxModel
{
  /**
   * As a ComboBoxModel this model also answers getSize and getElementAt; both pairs must agree.
   */
  public int size();

  public Object elementAt(int index);

  public void setElementAt(Object item, int index);

  public void addElement(Object item);

  public void insertElementAt(Object item, int index);

  public void removeElementAt(int index);

  public void removeAllElements();

  /**
   * Moves an element from one position to another.
   */
  public void moveElement(int indexFrom, int indexTo);

  /**
   * Returns true if the members have levels (are shown as a hierarchy).
   */
  public boolean isHierarchical();

  /**
   * Drills the member at the index; returns true if the list changed.
   */
  public boolean drill(int index, int drillType);

  /**
   * Unlike drill, this returns a boolean whose meaning is not stated on the interface.
   */
  public boolean collapseAll();

  public boolean expandAll();

  /**
   * Returns the index of the first member from <code>startPos</code> that
   * matches the text by the given criteria flags, or -1.
   */
  public int find(String search, int flags, int startPos);

  /**
   * These two take a long index, while the other methods take an int.
   */
  public boolean isDragable(long index);

  public boolean isDropTarget(long index, Object item);

  /**
   * Reads the members again from their source.
   */
  public void refresh();
}
