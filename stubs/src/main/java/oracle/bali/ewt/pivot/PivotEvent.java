// Stand-in for the widget kit class oracle.bali.ewt.pivot.PivotEvent, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.pivot;

import java.awt.AWTEvent;
import oracle.bali.ewt.event.Cancelable;

/**
 * A pivot (PIVOT: move the source item to the destination position) or a
 * swap (SWAP: exchange the two items) asked for by a drag on a pivot header
 * or a paging component.
 */
public class PivotEvent extends AWTEvent implements Cancelable
{
  public static final int PIVOT = 2001;
  public static final int SWAP = 2002;

  private Object _destination;
  private int _sourceIndex;
  private int _destinationIndex;
  private boolean _cancelled;

  public PivotEvent(Object source, int id, Object destination, int sourceIndex, int destinationIndex)
  {
    super(source, id);
    _destination = destination;
    _sourceIndex = sourceIndex;
    _destinationIndex = destinationIndex;
  }

  public Object getDestination() { return _destination; }
  public int getSourceIndex() { return _sourceIndex; }
  public int getDestinationIndex() { return _destinationIndex; }

  public PivotHeader getSourcePivotHeader()
  {
    return (getSource() instanceof PivotHeader) ? (PivotHeader)getSource() : null;
  }

  public PivotHeader getDestinationPivotHeader()
  {
    return (_destination instanceof PivotHeader) ? (PivotHeader)_destination : null;
  }

  public void consume() { super.consume(); }
  public boolean isConsumed() { return super.isConsumed(); }

  public void cancel() { _cancelled = true; }
  public boolean isCancelled() { return _cancelled; }
}
