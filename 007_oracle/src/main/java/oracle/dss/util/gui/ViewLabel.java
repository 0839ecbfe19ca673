/*
 * Paints a JLabel normally, then draws underline, double underline and strike-through lines over
 * its text in the foreground color; each setter stores its flag and repaints. The text position is
 * worked out again on every paint from the font metrics, insets and horizontal alignment. The
 * metrics and baseline are kept in protected fields for subclasses.
 */
package oracle.dss.util.gui;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JLabel;

/**
 * A label that can draw its text underlined and struck through, as the
 * samples of a view's text styles are shown.
 */
public class ViewLabel extends JLabel
{
  private boolean m_underline;
  private boolean m_strikeThrough;
  private boolean m_doubleUnderline;
  /** The metrics of the label's font at the last paint. */
  protected FontMetrics m_fm;
  /** The baseline of the text at the last paint. */
  protected int m_baseline;

  public ViewLabel()
  {
    super();
  }

  public ViewLabel(String text, int horizontalAlignment)
  {
    super(text, horizontalAlignment);
  }

  public boolean isUnderline()
  {
    return m_underline;
  }

  public void setUnderline(boolean underline)
  {
    m_underline = underline;
    repaint();
  }

  public boolean isDoubleUnderline()
  {
    return m_doubleUnderline;
  }

  public void setDoubleUnderline(boolean doubleUnderline)
  {
    m_doubleUnderline = doubleUnderline;
    repaint();
  }

  public boolean isStrikeThrough()
  {
    return m_strikeThrough;
  }

  public void setStrikeThrough(boolean strikeThrough)
  {
    m_strikeThrough = strikeThrough;
    repaint();
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    // With no decoration set or no text, the method returns before touching m_fm and m_baseline,
    // so those keep the values of the last decorated paint.
    if (!m_underline && !m_doubleUnderline && !m_strikeThrough)
      return;
    String text = getText();
    if (text == null || text.length() == 0)
      return;
    m_fm = g.getFontMetrics(getFont());
    int width = m_fm.stringWidth(text);
    Insets in = getInsets();
    int inner = getWidth() - in.left - in.right;
    int x = in.left;
    int align = getHorizontalAlignment();
    // LEFT and LEADING keep x at the left inset. For example, an inner width of 100 and a text
    // width of 60 give x = left inset + 20 with CENTER, and + 40 with RIGHT.
    if (align == CENTER)
      x += (inner - width) / 2;
    else if (align == RIGHT || align == TRAILING)
      x += inner - width;
    // Centers the font's line height between the insets and adds the ascent. Example: height 20,
    // no insets, font height 14 and ascent 11 give a baseline of 3 + 11 = 14, with underlines at y
    // 15 and 17.
    m_baseline = in.top + (getHeight() - in.top - in.bottom - m_fm.getHeight()) / 2 + m_fm.getAscent();
    g.setColor(getForeground());
    if (m_underline || m_doubleUnderline)
      g.drawLine(x, m_baseline + 1, x + width, m_baseline + 1);
    if (m_doubleUnderline)
      g.drawLine(x, m_baseline + 3, x + width, m_baseline + 3);
    if (m_strikeThrough)
    {
      // The strike line sits a third of the ascent above the baseline: with ascent 11 and baseline
      // 14, y = 14 - 3 = 11.
      int y = m_baseline - m_fm.getAscent() / 3;
      g.drawLine(x, y, x + width, y);
    }
  }
}
