package oracle.dss.dataView;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * Paints one of the six header and footer zones of a printed page (left, center or
 * right; header or footer): its lines of text, after token substitution, in the
 * third of the width that starts at the given x. The margin is the space kept
 * between the zone and the body of the page.
 */
public class HeaderAndFooterPainter {
  private Dataview m_view;
  private int m_position;
  private String[] m_strings;
  private Font m_font;
  private int m_margin;
  private TokenSubstitution m_tokens;

  /**
   * @param view the view printed
   * @param position the zone, ViewPrinter.HEADER_LEFT to FOOTER_RIGHT
   * @param strings the lines of the zone (null for none)
   * @param font the font (null for the view's font)
   * @param margin the space between the zone and the body
   */
  public HeaderAndFooterPainter(Dataview view, int position, String[] strings, Font font, int margin) {
    m_view = view;
    m_position = position;
    m_strings = strings;
    m_font = font;
    m_margin = margin;
  }

  public void setStrings(String[] strings) { m_strings = strings; }
  public String[] getStrings() { return m_strings; }
  public void setFont(Font font) { m_font = font; }
  public Font getFont() { return m_font; }
  public void setMargin(int margin) { m_margin = margin; }
  public int getMargin() { return m_margin; }
  public void setTokenSubstitution(TokenSubstitution tokens) { m_tokens = tokens; }

  /**
   * A callback, when given, replaces the fixed lines for each page. Tokens are substituted only
   * when a TokenSubstitution is set.
   */
  private String[] lines(CustomHeaderAndFooterCallback callback, int pageNumber, int[] hPos) {
    String[] s = callback != null ? callback.getHeaderAndFooterStrings(m_position, pageNumber, hPos) : m_strings;
    // No lines from either source gives an empty array, so the zone takes no height and paints
    // nothing.
    if (s == null)
      return new String[0];
    String[] out = new String[s.length];
    for (int i = 0; i < s.length; i++)
      out[i] = (m_tokens != null && s[i] != null) ? m_tokens.getParsedString(s[i]) : s[i];
    return out;
  }

  private Font font() {
    if (m_font != null)
      return m_font;
    // Without a font of its own, the zone uses the view's font, else plain 10-point Dialog.
    return (m_view != null && m_view.getFont() != null) ? m_view.getFont() : new Font("Dialog", Font.PLAIN, 10);
  }

  /** The height the zone takes: its lines and the margin; 0 when it has no lines. */
  public int calcMaximumHeight(Graphics g, CustomHeaderAndFooterCallback callback, int pageNumber, int[] hPos) {
    String[] lines = lines(callback, pageNumber, hPos);
    if (lines.length == 0)
      return 0;
    // Example: three lines of a 14-pixel-high font with margin 5 take 3 * 14 + 5 = 47.
    return lines.length * g.getFontMetrics(font()).getHeight() + m_margin;
  }

  /**
   * Paints the lines in the box (x, y, width, height): a header from the top of the
   * box, a footer from below the margin; left, centered or right in width / 3.
   */
  public void paint(Graphics g, int x, int y, int width, int height,
                    CustomHeaderAndFooterCallback callback, int pageNumber, int[] hPos) {
    String[] lines = lines(callback, pageNumber, hPos);
    if (lines.length == 0)
      return;
    Font f = font();
    g.setFont(f);
    FontMetrics fm = g.getFontMetrics(f);
    // Depends on every footer position being numbered at or after FOOTER_LEFT and every header
    // position before it.
    boolean footer = m_position >= ViewPrinter.FOOTER_LEFT;
    int zone = width / 3;
    // drawString takes a baseline, hence the ascent. A footer leaves the margin above its lines,
    // facing the body; a header's margin falls below its lines.
    int base = y + (footer ? m_margin : 0) + fm.getAscent();
    for (int i = 0; i < lines.length; i++, base += fm.getHeight()) {
      // The loop update still adds a line height, so a null line leaves a blank line.
      if (lines[i] == null)
        continue;
      int w = fm.stringWidth(lines[i]);
      int at = x;
      // Centered in the zone: a zone 200 wide and text 80 wide start at x + 60. Right-aligned text
      // wider than the zone starts left of x.
      if (m_position == ViewPrinter.HEADER_CENTER || m_position == ViewPrinter.FOOTER_CENTER)
        at = x + (zone - w) / 2;
      else if (m_position == ViewPrinter.HEADER_RIGHT || m_position == ViewPrinter.FOOTER_RIGHT)
        at = x + zone - w;
      g.drawString(lines[i], at, base);
    }
  }
}
