// Stand-in for the widget kit class oracle.bali.ewt.model.NullTwoDModel, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.model;

/** An empty table: no columns, no rows. */
public class NullTwoDModel extends AbstractTwoDModel
{
  private static final NullTwoDModel _INSTANCE = new NullTwoDModel();

  public static TwoDModel getTwoDModel() { return _INSTANCE; }

  protected NullTwoDModel() {}

  public int getColumnCount() { return 0; }
  public int getRowCount() { return 0; }
  public Object getData(int column, int row) { return null; }
}
