// Stand-in for the widget kit class oracle.bali.ewt.pivot.PivotHeaderEvent, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.pivot;

import java.awt.AWTEvent;
import oracle.bali.ewt.event.Cancelable;

/** An event on a cell of a pivot header, or a resize of its rows or columns. */
public class PivotHeaderEvent extends AWTEvent implements Cancelable
{
  public static final int ROW_RESIZING = 2101;
  public static final int ROW_RESIZED = 2102;
  public static final int COLUMN_RESIZING = 2103;
  public static final int COLUMN_RESIZED = 2104;

  private int _orientation;
  private int _column;
  private int _row;
  private boolean _cancelled;

  public PivotHeaderEvent(Object source, int id, int orientation, int column, int row)
  {
    super(source, id);
    _orientation = orientation;
    _column = column;
    _row = row;
  }

  public int getOrientation() { return _orientation; }
  public int getColumn() { return _column; }
  public int getRow() { return _row; }

  public PivotHeader getPivotHeader()
  {
    return (getSource() instanceof PivotHeader) ? (PivotHeader)getSource() : null;
  }

  public void consume() { super.consume(); }
  public boolean isConsumed() { return super.isConsumed(); }

  public void cancel() { _cancelled = true; }
  public boolean isCancelled() { return _cancelled; }
}
