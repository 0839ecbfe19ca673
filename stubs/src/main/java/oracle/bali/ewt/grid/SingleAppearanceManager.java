// Stand-in for the widget kit class oracle.bali.ewt.grid.SingleAppearanceManager, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.grid;

import oracle.bali.ewt.graphics.Appearance;

/** Paints every cell with one appearance. */
public class SingleAppearanceManager implements AppearanceManager, java.io.Serializable
{
  private Appearance _appearance;

  public SingleAppearanceManager()
  {
    this(null);
  }

  public SingleAppearanceManager(Appearance appearance)
  {
    _appearance = (appearance == null) ? new Appearance() : appearance;
  }

  public Appearance getAppearance() { return _appearance; }

  public void setAppearance(Appearance appearance) { _appearance = appearance; }

  public Appearance getCellPaintingAppearance(int column, int row) { return _appearance; }
}
