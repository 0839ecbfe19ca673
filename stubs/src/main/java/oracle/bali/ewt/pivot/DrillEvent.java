// Stand-in for the widget kit class oracle.bali.ewt.pivot.DrillEvent, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.pivot;

/** A drill (expand) or drill request on a header cell. */
public class DrillEvent extends PivotHeaderEvent
{
  public static final int DRILL_REQUEST = 2001;
  public static final int DRILL = 2002;

  private Object _info;

  public DrillEvent(Object source, int id, int orientation, int column, int row)
  {
    this(source, id, orientation, column, row, null);
  }

  public DrillEvent(Object source, int id, int orientation, int column, int row, Object info)
  {
    super(source, id, orientation, column, row);
    _info = info;
  }

  public Object getInfo() { return _info; }
}
