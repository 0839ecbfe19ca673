package oracle.dss.util.dimensionList;

import java.awt.Component;
import java.awt.Rectangle;

/**
 * Edits the label of a member of a <code>DimensionList</code> in place.
 */
public interface DimListCellEditor
{
  /**
   * Listeners get a DimListCellEditorEvent whose id is START, ACCEPT or CANCEL, with the edited
   * text and member index.
   */
  public void addEditListener(DimListCellEditorListener listener);

  public void removeEditListener(DimListCellEditorListener listener);

  /**
   * Returns the index of the member being edited.
   */
  public int getIndex();

  public void setIndex(int index);

  /**
   * Returns the edited text.
   */
  public String getText();

  /**
   * Starts editing the text of the member at the index, over the given bounds.
   */
  public void startEdit(Component parent, String text, int index, Rectangle bounds);

  public void acceptEdit();

  public void stopEdit();
}
