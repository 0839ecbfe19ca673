package oracle.dss.util.gui.layout;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseListener;

import javax.swing.JComponent;
import javax.swing.KeyStroke;

import oracle.bali.ewt.pivot.PageItem;
import oracle.bali.ewt.pivot.PagingComponent;

/**
 * The paging component of a layout panel: it shows the layers of one edge
 * as page items. A right click on an item goes to the mouse listener, and
 * Shift+F10 on an item sends a "SHOW_POPUP" action to the keyboard action
 * listener, so that the pivot menu can be shown.
 */
public class LayoutPagingComponent extends PagingComponent implements LayoutComponent
{
  /**
   * The action command sent to the keyboard action listener.
   */
  public static final String SHOW_POPUP = "SHOW_POPUP";

  private int m_edge;
  private ActionListener m_keyListener;
  private MouseListener m_mouseListener;

  public LayoutPagingComponent(int edge)
  {
    m_edge = edge;
  }

  public int getEdge()
  {
    return m_edge;
  }

  public void setEdge(int edge)
  {
    m_edge = edge;
  }

  /**
   * Returns the names of the items, that is the layer IDs, not the texts shown.
   */
  public String[] getItems()
  {
    int count = getItemCount();
    String[] names = new String[count];
    for (int i = 0; i < count; i++)
      names[i] = getItem(i).getName();
    return names;
  }

  /**
   * Sets the listener that receives the "SHOW_POPUP" action of the items.
   */
  public void setKeyBoardActionListener(ActionListener listener)
  {
    m_keyListener = listener;
  }

  /**
   * Sets the listener of the mouse events on the parts of the items.
   */
  public void setMouseListener(MouseListener listener)
  {
    // The old listener is taken off every item first, else it would go on receiving events.
    // Setting null only removes.
    for (int i = 0; i < getComponentCount(); i++)
      listen(getComponent(i), false);
    m_mouseListener = listener;
    for (int i = 0; i < getComponentCount(); i++)
      listen(getComponent(i), true);
  }

  /**
   * Removes the items and forgets the listeners.
   */
  public void dispose()
  {
    // Listeners are taken off before the items are removed, while they can still be reached.
    for (int i = 0; i < getComponentCount(); i++)
      listen(getComponent(i), false);
    removeAll();
    m_keyListener = null;
    m_mouseListener = null;
  }

  protected void addImpl(Component comp, Object constraints, int index)
  {
    super.addImpl(comp, constraints, index);
    // Only PageItems get the mouse listener and the Shift+F10 binding; the binding works only
    // while the item has the focus.
    if (comp instanceof PageItem)
    {
      final PageItem item = (PageItem)comp;
      listen(item, true);
      item.registerKeyboardAction(new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            // The listener is read when the key is pressed, so one set after the item was added
            // still applies; with none set the key does nothing.
            if (m_keyListener != null)
              m_keyListener.actionPerformed(new ActionEvent(item, ActionEvent.ACTION_PERFORMED, SHOW_POPUP));
          }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_F10, InputEvent.SHIFT_MASK), JComponent.WHEN_FOCUSED);
    }
  }

  private void listen(Component comp, boolean add)
  {
    // Without a mouse listener there is nothing to add or remove.
    if (m_mouseListener == null || !(comp instanceof PageItem))
      return;
    // The listener goes on the item's parts, not the item, and only on the parts it has now.
    Component[] parts = ((PageItem)comp).getComponents();
    for (int i = 0; i < parts.length; i++)
    {
      if (add)
        parts[i].addMouseListener(m_mouseListener);
      else
        parts[i].removeMouseListener(m_mouseListener);
    }
  }
}
