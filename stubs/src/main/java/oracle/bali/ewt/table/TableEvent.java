// Stand-in for the widget kit class oracle.bali.ewt.table.TableEvent, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.table;

import java.awt.AWTEvent;
import oracle.bali.ewt.event.Cancelable;
import oracle.bali.ewt.selection.Cell;

/** An event on a cell, row or column of a grid or spread table. */
public class TableEvent extends AWTEvent implements Cancelable
{
  public static final int ROW_RESIZING = 2001;
  public static final int ROW_RESIZED = 2002;
  public static final int COLUMN_RESIZING = 2003;
  public static final int COLUMN_RESIZED = 2004;
  public static final int FOCUS_CELL_CHANGING = 2005;
  public static final int FOCUS_CELL_CHANGED = 2006;
  public static final int CELL_EDITING = 2007;
  public static final int CELL_EDITED = 2008;

  private int _column;
  private int _row;
  private Object _data;
  private boolean _cancelled;

  public TableEvent(Object source, int id, int column, int row)
  {
    this(source, id, column, row, null);
  }

  public TableEvent(Object source, int id, int column, int row, Object data)
  {
    super(source, id);
    _column = column;
    _row = row;
    _data = data;
  }

  public int getColumn() { return _column; }
  public int getRow() { return _row; }
  public Cell getCell() { return new Cell(_column, _row); }
  public Object getData() { return _data; }

  public void consume() { super.consume(); }
  public boolean isConsumed() { return super.isConsumed(); }

  public void cancel() { _cancelled = true; }
  public boolean isCancelled() { return _cancelled; }
}
