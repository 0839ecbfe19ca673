package oracle.dss.datautil.gui;

import java.awt.Component;
import java.awt.event.FocusListener;
import java.awt.event.MouseListener;

/**
 * One side of a Shuttle: a component listing items that can be selected,
 * inserted and removed. It reports its focus and mouse clicks to the
 * listeners registered here, so the shuttle can update its buttons.
 */
public interface ShuttleComponent
{
  public Component getComponent();

  /**
   * Null and an empty array both mean nothing is selected; the shuttle treats them alike.
   */
  public Object[] getSelectedItems();

  public Object[] getAllItems();

  /**
   * The shuttle only calls this with a non-empty array.
   */
  public void insertItems(Object[] items);

  public void removeSelectedItems();

  public void removeAllItems();

  public void clearSelection();

  /**
   * Decides whether the shuttle's remove-all button is enabled.
   */
  public boolean isSelectableItemPresent();

  /**
   * The shuttle registers here and recounts its buttons on focus changes and clicks.
   */
  public void registerFocusListener(FocusListener fl);

  public void unregisterFocusListener(FocusListener fl);

  public void registerMouseListener(MouseListener ml);

  public void unregisterMouseListener(MouseListener ml);
}
