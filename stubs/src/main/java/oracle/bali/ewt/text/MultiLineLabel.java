// Stand-in for the widget kit class oracle.bali.ewt.text.MultiLineLabel, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.text;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import oracle.bali.ewt.LWComponent;

/**
 * A read-only label that wraps its text over several lines. Its preferred
 * size follows the preferred number of rows (or, when none is set, an
 * aspect ratio), within the minimum and maximum rows.
 */
public class MultiLineLabel extends LWComponent
{
  private String _text;
  private TextWrapper _wrapper;
  private int _preferredRows = 0;
  private int _minimumRows = 1;
  private int _maximumRows = Integer.MAX_VALUE;
  private float _aspectRatio = 4f;
  private int _alignment = 0;

  public MultiLineLabel()
  {
    this(WordWrapper.getTextWrapper(), null);
  }

  public MultiLineLabel(String text)
  {
    this(WordWrapper.getTextWrapper(), text);
  }

  public MultiLineLabel(TextWrapper wrapper, String text)
  {
    _wrapper = (wrapper == null) ? WordWrapper.getTextWrapper() : wrapper;
    _text = text;
    setFont(javax.swing.UIManager.getFont("Label.font"));
    setForeground(javax.swing.UIManager.getColor("Label.foreground"));
  }

  public void setText(String text)
  {
    String old = _text;
    _text = text;
    firePropertyChange("text", old, text);
    revalidate();
    repaint();
  }

  public String getText() { return _text; }

  public void setTextWrapper(TextWrapper wrapper)
  {
    _wrapper = (wrapper == null) ? WordWrapper.getTextWrapper() : wrapper;
    revalidate();
    repaint();
  }

  public TextWrapper getTextWrapper() { return _wrapper; }

  public void setPreferredRows(int rows) { _preferredRows = rows; revalidate(); }
  public int getPreferredRows() { return _preferredRows; }
  public void setMinimumRows(int rows) { _minimumRows = rows; revalidate(); }
  public int getMinimumRows() { return _minimumRows; }
  public void setMaximumRows(int rows) { _maximumRows = rows; revalidate(); }
  public int getMaximumRows() { return _maximumRows; }
  public void setPreferredAspectRatio(float ratio) { _aspectRatio = ratio; revalidate(); }
  public float getPreferredAspectRatio() { return _aspectRatio; }

  /** Horizontal alignment: SwingConstants.LEFT (0 too), CENTER or RIGHT. */
  public void setAlignment(int alignment) { _alignment = alignment; repaint(); }
  public int getAlignment() { return _alignment; }

  private WrappedText _wrap(int width)
  {
    FontMetrics fm = getFontMetrics(getFont());
    return new WrappedText(_text == null ? "" : _text, _wrapper, width, fm, getLocale(), false);
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    Insets in = getInsets();
    FontMetrics fm = getFontMetrics(getFont());
    String text = (_text == null) ? "" : _text;
    int lineHeight = fm.getHeight();
    int width;
    if (getWidth() > in.left + in.right)
      width = getWidth() - in.left - in.right;
    else if (_preferredRows > 0)
      width = Math.max(fm.stringWidth(text) / _preferredRows + fm.charWidth('m'), fm.charWidth('m') * 4);
    else
      width = Math.max((int)Math.sqrt(fm.stringWidth(text) * lineHeight * _aspectRatio), fm.charWidth('m') * 4);
    width = Math.min(width, fm.stringWidth(text) + 1);
    int rows = _wrap(width).getLineCount();
    rows = Math.max(_minimumRows, Math.min(_maximumRows, rows));
    return new Dimension(width + in.left + in.right, rows * lineHeight + in.top + in.bottom);
  }

  public Dimension getMinimumSize()
  {
    if (isMinimumSizeSet())
      return super.getMinimumSize();
    Insets in = getInsets();
    FontMetrics fm = getFontMetrics(getFont());
    return new Dimension(fm.charWidth('m') * 4 + in.left + in.right,
                         _minimumRows * fm.getHeight() + in.top + in.bottom);
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    if (_text == null)
      return;
    Insets in = getInsets();
    int width = getWidth() - in.left - in.right;
    g.setFont(getFont());
    g.setColor(isEnabled() ? getForeground() : java.awt.Color.gray);
    FontMetrics fm = g.getFontMetrics();
    WrappedText wt = _wrap(width);
    int y = in.top + fm.getAscent();
    int max = Math.min(wt.getLineCount(), _maximumRows);
    for (int i = 0; i < max; i++)
    {
      String line = wt.getLine(i);
      int x = in.left;
      int lw = fm.stringWidth(line);
      if (_alignment == javax.swing.SwingConstants.CENTER)
        x += (width - lw) / 2;
      else if (_alignment == javax.swing.SwingConstants.RIGHT)
        x += width - lw;
      g.drawString(line, x, y);
      y += fm.getHeight();
    }
  }
}
