package oracle.dss.util.gui.layout;

import javax.swing.JComponent;

import oracle.bali.ewt.pivot.PivotEvent;
import oracle.bali.ewt.pivot.PivotListener;

/**
 * The owner of the row and column headers of a layout cross-tab
 * (<code>RowHeader</code>, <code>ColumnHeader</code>). The headers report
 * pivots and swaps of their layers, which this component passes to its
 * <code>PivotListener</code>s, and their selection and double clicks, which
 * the concrete cross-tab handles.
 */
public abstract class Crosstab extends JComponent
{
  public void addPivotListener(PivotListener l)
  {
    // Uses JComponent's EventListenerList, so a listener added twice is called twice.
    listenerList.add(PivotListener.class, l);
  }

  public void removePivotListener(PivotListener l)
  {
    listenerList.remove(PivotListener.class, l);
  }

  /**
   * Tells the listeners that a layer was moved from the source header to the
   * destination; negative indexes are ignored.
   */
  public void firePivotEvent(Object source, int sourceIndex, Object destination, int destinationIndex)
  {
    // PivotEvent takes the destination before the two indexes, unlike this method's order.
    fire(new PivotEvent(source, PivotEvent.PIVOT, destination, sourceIndex, destinationIndex), true);
  }

  /**
   * Tells the listeners that two layers were exchanged; negative indexes are ignored.
   */
  public void fireSwapEvent(Object source, int sourceIndex, Object destination, int destinationIndex)
  {
    fire(new PivotEvent(source, PivotEvent.SWAP, destination, sourceIndex, destinationIndex), false);
  }

  private void fire(PivotEvent e, boolean pivot)
  {
    // With either index negative no listener hears of the change at all.
    if (e.getSourceIndex() < 0 || e.getDestinationIndex() < 0)
      return;
    Object[] listeners = listenerList.getListenerList();
    // The list holds class and listener pairs, so the loop steps by 2; walking from the end calls
    // the last added listener first.
    for (int i = listeners.length - 2; i >= 0; i -= 2)
    {
      if (listeners[i] == PivotListener.class)
      {
        // Every listener receives the same event object.
        if (pivot)
          ((PivotListener)listeners[i + 1]).pivot(e);
        else
          ((PivotListener)listeners[i + 1]).swap(e);
      }
    }
  }

  /**
   * Called when an item of a header is double clicked, to show the data of that item.
   */
  public abstract void axisItemToDataPoint(AbstractCrosstabHeader header, int index);

  /**
   * Called when the selection of the row header changed.
   */
  public abstract void rowSelectionChanged();

  /**
   * Called when the selection of the column header changed.
   */
  public abstract void columnSelectionChanged();
}
