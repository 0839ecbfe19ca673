// Stand-in for the OLAP API (oracle.olapi): feeds the current value of one cursor to the
// cursors made with it, as the value of an input of their Source. The value is read when the
// input is made and again on each synchronize().
package oracle.olapi.data.cursor;

public class CursorInput
{
  private final ValueCursor _cursor;
  private Object _value;

  public CursorInput(ValueCursor cursor)
  {
    _cursor = cursor;
    synchronize();
  }

  public void synchronize()
  {
    _value = (_cursor != null && _cursor.hasCurrentValue()) ? _cursor.getCurrentValue() : null;
  }

  /** The value read at the last synchronize(). */
  public Object getValue()
  {
    return _value;
  }
}
