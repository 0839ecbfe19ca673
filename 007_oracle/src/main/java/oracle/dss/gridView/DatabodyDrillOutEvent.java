package oracle.dss.gridView;

import oracle.dss.dataView.DataviewEvent;

/**
 * Event thrown during drilling out of a databody cell.
 */

public class DatabodyDrillOutEvent extends DataviewEvent
{

  /**
   * This constructor is used to create a DatabodyDrillOutEvent object.
   * @param source GridView originating the Event
   * @param col column from which the drill occurred
   * @param row row from which the drill occurred
   */
  public DatabodyDrillOutEvent(Object source, int col, int row)
  {
    super(source);
    _column = col;
    _row = row;
  }

  /**
   * Get column from which the drill occurred
   * @return column number.
   */
  public int getColumn()
  {
    return _column;
  }

  /**
   * Get row from which the drill occurred
   * @return row number.
   */
  public int getRow()
  {
    return _row;
  }

  /**
   * The only constructor always overwrites both -1 defaults. Indexes passed in are not checked.
   */
  private int _column = -1;
  private int _row = -1;
}
