// Stand-in for the widget kit class oracle.bali.ewt.model.TwoDModelEvent, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.model;

import java.awt.AWTEvent;

/**
 * A change of a TwoDModel. Columns: 2001 inserted, 2002 removed, 2003 changed;
 * rows: 2004 inserted, 2005 removed, 2006 changed; 2007 a block of cells changed.
 */
public class TwoDModelEvent extends AWTEvent
{
  public static final int COLUMNS_INSERTED = 2001;
  public static final int COLUMNS_REMOVED = 2002;
  public static final int COLUMNS_CHANGED = 2003;
  public static final int ROWS_INSERTED = 2004;
  public static final int ROWS_REMOVED = 2005;
  public static final int ROWS_CHANGED = 2006;
  public static final int CELLS_CHANGED = 2007;

  private int _start;
  private int _count;
  private int _rowStart;
  private int _rowCount;

  public TwoDModelEvent(Object source, int id, int start, int count)
  {
    this(source, id, start, count, 0, 0);
  }

  /** For CELLS_CHANGED: the columns and the rows of the block. */
  public TwoDModelEvent(Object source, int id, int start, int count, int rowStart, int rowCount)
  {
    super(source, id);
    _start = start;
    _count = count;
    _rowStart = rowStart;
    _rowCount = rowCount;
  }

  public int getStart() { return _start; }
  public int getCount() { return _count; }
  public int getRowStart() { return _rowStart; }
  public int getRowCount() { return _rowCount; }
}
