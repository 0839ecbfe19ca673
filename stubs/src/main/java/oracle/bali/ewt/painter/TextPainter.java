// Stand-in for the widget kit class oracle.bali.ewt.painter.TextPainter, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.painter;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * Paints the string found in the paint context under its data key (one
 * line), aligned by the context's interior alignment.
 */
public class TextPainter extends AbstractPainter
{
  private String _dataKey;

  public TextPainter()
  {
    this(PaintContext.DEFAULT_DATA_KEY);
  }

  public TextPainter(String dataKey)
  {
    _dataKey = dataKey;
  }

  public String getDataKey() { return _dataKey; }

  public void setDataKey(String dataKey) { _dataKey = dataKey; }

  /** The string to paint: the data under the key, as a string. */
  protected String getStringData(PaintContext context)
  {
    Object o = context.getPaintData(getDataKey());
    return (o == null) ? null : o.toString();
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    String text = getStringData(context);
    Font font = context.getPaintFont();
    if (text == null || font == null)
      return new Dimension(0, 0);
    FontMetrics fm = context.getFontMetrics(font);
    if (fm == null)
      return new Dimension(0, 0);
    return new Dimension(fm.stringWidth(text), fm.getHeight());
  }

  /** The text as it is painted within the width; the whole text here. */
  protected String getPaintText(PaintContext context, String text, FontMetrics metrics, int width)
  {
    return text;
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    String text = getStringData(context);
    if (text == null)
      return;
    Font font = context.getPaintFont();
    if (font != null)
      g.setFont(font);
    g.setColor(context.getPaintForeground());
    FontMetrics metrics = g.getFontMetrics();
    int textHeight = metrics.getHeight();
    int ty = y + (int)((height - textHeight) * context.getInteriorAlignmentY());
    if (textHeight > height)
      ty = y;
    paintText(context, g, metrics, getPaintText(context, text, metrics, width), x,
              ty + metrics.getAscent(), width, context.getInteriorAlignmentX(), -1);
  }

  /**
   * Draws one line with its baseline at y, placed in the width by alignmentX
   * (mirrored for right to left), underlining the mnemonic character when its
   * index is not -1. Returns the x where the text was drawn.
   */
  protected int paintText(PaintContext context, Graphics g, FontMetrics metrics, String str,
                          int x, int y, int width, float alignmentX, int mnemonicIndex)
  {
    if (str == null)
      return x;
    if (context.getReadingDirection() == 2)
      alignmentX = 1f - alignmentX;
    int textWidth = metrics.stringWidth(str);
    int tx = x + (int)((width - textWidth) * alignmentX);
    if (textWidth > width)
      tx = (alignmentX >= 1f) ? x + width - textWidth : x;
    java.awt.Color fg = context.getPaintForeground();
    if (fg != null)
      g.setColor(fg);
    g.drawString(str, tx, y);
    if (mnemonicIndex >= 0 && mnemonicIndex < str.length())
    {
      int ux = tx + metrics.stringWidth(str.substring(0, mnemonicIndex));
      int uw = metrics.charWidth(str.charAt(mnemonicIndex));
      g.drawLine(ux, y + 1, ux + uw - 1, y + 1);
    }
    return tx;
  }
}
