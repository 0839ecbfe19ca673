// Stand-in for the widget kit class oracle.bali.ewt.shuttle.ItemPicker, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.shuttle;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;

/**
 * One side of a shuttle: shows items, lets some be selected, gives them up
 * as Transferables and takes in those of the other side. It fires an action
 * when an item is activated (double click) and a property change when the
 * selection changes.
 */
public interface ItemPicker
{
  public void addPropertyChangeListener(PropertyChangeListener listener);
  public void removePropertyChangeListener(PropertyChangeListener listener);
  public void addActionListener(ActionListener listener);
  public void removeActionListener(ActionListener listener);
  public Component getComponent();
  public boolean isSelectableItemPresent();
  public boolean isItemSelected();
  public void deselectAll();
  public boolean addSelectedItems(Transferable[] items);
  public void removeSelectedItems();
  public void removeAllSelectableItems();
  public Transferable[] getSelectedItems();
  public Transferable[] getAllSelectableItems();
  public DataFlavor[] getSelectionDataFlavors();
  public boolean canAcceptFlavors(DataFlavor[] flavors);
}
