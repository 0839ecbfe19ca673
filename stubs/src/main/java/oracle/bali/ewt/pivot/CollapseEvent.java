// Stand-in for the widget kit class oracle.bali.ewt.pivot.CollapseEvent, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.pivot;

/** A collapse of a header cell. */
public class CollapseEvent extends PivotHeaderEvent
{
  public static final int COLLAPSE = 2001;

  public CollapseEvent(Object source, int id, int orientation, int column, int row)
  {
    super(source, id, orientation, column, row);
  }
}
