// Stand-in for the widget kit class oracle.bali.ewt.graphics.Appearance, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.graphics;

import java.awt.Color;
import java.awt.Font;
import oracle.bali.ewt.painter.BorderPainter;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.util.ImmInsets;

/**
 * How a cell or item looks: colors (normal and selected), fonts, insets,
 * border painter and the justification of its content. Null values mean
 * "use the component's own".
 */
public class Appearance implements Cloneable, java.io.Serializable
{
  /**
   * Justification values: the content sits at the start (left or top), the
   * center or the end (right or bottom); MIDDLE centers it as well.
   */
  public static final int JUSTIFY_START = 0;
  public static final int JUSTIFY_CENTER = 1;
  public static final int JUSTIFY_END = 2;
  public static final int JUSTIFY_MIDDLE = 3;

  private Color _foreground;
  private Color _background;
  private Color _selectForeground;
  private Color _selectBackground;
  private Font _font;
  private Font _selectFont;
  private ImmInsets _insets = new ImmInsets(1, 2, 1, 2);
  private transient BorderPainter _borderPainter;
  private transient Painter _painter;
  private int _horizontalJustify = JUSTIFY_START;
  private int _verticalJustify = JUSTIFY_CENTER;

  public Appearance()
  {
  }

  public Appearance(Color foreground, Color background, Font font)
  {
    _foreground = foreground;
    _background = background;
    _font = font;
  }

  public Appearance(Appearance other)
  {
    if (other != null)
    {
      _foreground = other._foreground;
      _background = other._background;
      _selectForeground = other._selectForeground;
      _selectBackground = other._selectBackground;
      _font = other._font;
      _selectFont = other._selectFont;
      _insets = other._insets;
      _borderPainter = other._borderPainter;
      _painter = other._painter;
      _horizontalJustify = other._horizontalJustify;
      _verticalJustify = other._verticalJustify;
    }
  }

  public Color getForeground() { return _foreground; }
  public void setForeground(Color c) { _foreground = c; }
  public Color getBackground() { return _background; }
  public void setBackground(Color c) { _background = c; }
  public Color getSelectForeground() { return _selectForeground; }
  public void setSelectForeground(Color c) { _selectForeground = c; }
  public Color getSelectBackground() { return _selectBackground; }
  public void setSelectBackground(Color c) { _selectBackground = c; }
  public Font getFont() { return _font; }
  public void setFont(Font f) { _font = f; }
  public Font getSelectFont() { return (_selectFont != null) ? _selectFont : _font; }
  public void setSelectFont(Font f) { _selectFont = f; }
  public ImmInsets getInsets() { return _insets; }
  public void setInsets(ImmInsets insets) { _insets = (insets == null) ? new ImmInsets(0, 0, 0, 0) : insets; }
  public BorderPainter getBorderPainter() { return _borderPainter; }
  public void setBorderPainter(BorderPainter p) { _borderPainter = p; }
  public Painter getPainter() { return _painter; }
  public void setPainter(Painter p) { _painter = p; }
  public int getHorizontalJustify() { return _horizontalJustify; }
  public void setHorizontalJustify(int j) { _horizontalJustify = j; }
  public int getVerticalJustify() { return _verticalJustify; }
  public void setVerticalJustify(int j) { _verticalJustify = j; }

  /** The justification as an alignment fraction: 0 start, 0.5 center, 1 end. */
  public static float justifyToAlignment(int justify)
  {
    if (justify == JUSTIFY_CENTER || justify == JUSTIFY_MIDDLE)
      return 0.5f;
    return (justify == JUSTIFY_END) ? 1f : 0f;
  }

  public Object clone()
  {
    try { return super.clone(); }
    catch (CloneNotSupportedException e) { throw new InternalError(); }
  }
}
