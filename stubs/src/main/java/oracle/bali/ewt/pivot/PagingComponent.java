// Stand-in for the widget kit class oracle.bali.ewt.pivot.PagingComponent, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.pivot;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.SwingUtilities;
import oracle.bali.ewt.LWComponent;

/**
 * A row of page items. Dragging an item onto another fires a swap (when
 * swaps are allowed) or a pivot to the paging pivot listeners.
 */
public class PagingComponent extends LWComponent
{
  private boolean _swapAllowed = true;
  private PageItem _selected;
  private PageItem _dragging;

  private MouseAdapter _drag = new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        _dragging = _itemOf(e.getComponent());
      }

      public void mouseReleased(MouseEvent e)
      {
        PageItem from = _dragging;
        _dragging = null;
        if (from == null)
          return;
        Point p = SwingUtilities.convertPoint(e.getComponent(), e.getPoint(), PagingComponent.this);
        Component target = getComponentAt(p);
        PageItem to = _itemOf(target);
        if (to == null || to == from)
          return;
        firePagingPivotEvent(new PagingPivotEvent(PagingComponent.this,
            _swapAllowed ? PagingPivotEvent.SWAP : PagingPivotEvent.PIVOT, PagingComponent.this,
            getIndex(from), getIndex(to)));
      }
    };

  public PagingComponent()
  {
    setLayout(new FlowLayout(FlowLayout.LEADING, 4, 2));
  }

  private PageItem _itemOf(Component c)
  {
    while (c != null && c != this && !(c instanceof PageItem))
      c = c.getParent();
    return (c instanceof PageItem) ? (PageItem)c : null;
  }

  protected void addImpl(Component comp, Object constraints, int index)
  {
    super.addImpl(comp, constraints, index);
    if (comp instanceof PageItem)
    {
      comp.addMouseListener(_drag);
      PageItem pi = (PageItem)comp;
      if (pi.getComponentCount() > 0)
        pi.getComponent(0).addMouseListener(_drag);
    }
  }

  public int getItemCount()
  {
    int n = 0;
    for (int i = 0; i < getComponentCount(); i++)
      if (getComponent(i) instanceof PageItem)
        n++;
    return n;
  }

  /** The index-th page item, or null. */
  public PageItem getItem(int index)
  {
    int n = 0;
    for (int i = 0; i < getComponentCount(); i++)
      if (getComponent(i) instanceof PageItem && n++ == index)
        return (PageItem)getComponent(i);
    return null;
  }

  /** The index of the page item, or -1. */
  public int getIndex(PageItem item)
  {
    int n = 0;
    for (int i = 0; i < getComponentCount(); i++)
      if (getComponent(i) instanceof PageItem)
      {
        if (getComponent(i) == item)
          return n;
        n++;
      }
    return -1;
  }

  public PageItem getSelectedItem() { return _selected; }

  public void setSelectedItem(PageItem item)
  {
    PageItem old = _selected;
    _selected = item;
    firePropertyChange("selectedItem", old, item);
    repaint();
  }

  /**
   * Makes the item the selected one and offers the change of its value to
   * the vetoable "selectedIndex" listeners.
   */
  void itemSelecting(PageItem item, int oldIndex, int newIndex) throws java.beans.PropertyVetoException
  {
    setSelectedItem(item);
    fireVetoableChange("selectedIndex", Integer.valueOf(oldIndex), Integer.valueOf(newIndex));
  }

  public void setSwapAllowed(boolean allowed) { _swapAllowed = allowed; }
  public boolean isSwapAllowed() { return _swapAllowed; }

  public void addPivotListener(PagingPivotListener l) { listenerList.add(PagingPivotListener.class, l); }
  public void removePivotListener(PagingPivotListener l) { listenerList.remove(PagingPivotListener.class, l); }

  /** Tells the listeners of a pivot (PIVOT) or swap (SWAP) of page items. */
  public void firePagingPivotEvent(PagingPivotEvent e)
  {
    Object[] ls = listenerList.getListenerList();
    for (int i = ls.length - 2; i >= 0 && !e.isCancelled(); i -= 2)
      if (ls[i] == PagingPivotListener.class)
      {
        if (e.getID() == PagingPivotEvent.SWAP)
          ((PagingPivotListener)ls[i + 1]).swap(e);
        else
          ((PagingPivotListener)ls[i + 1]).pivot(e);
      }
  }
}
