package oracle.dss.dataView;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Paints the border a ViewStyle describes around a box. Each side is drawn when its
 * style is not 0, with its own width and color, or else the common ones (-1 and
 * null stand for "not set"; then 1 pixel and black).
 */
public class BorderPainter {
  public static void paintBorder(Graphics g, int x, int y, int width, int height,
                                 int lineWidth, Color color,
                                 int top, int bottom, int left, int right,
                                 int topWidth, int bottomWidth, int leftWidth, int rightWidth,
                                 Color topColor, Color bottomColor, Color leftColor, Color rightColor) {
    // Only a negative common width falls back to 1. A width of 0 is kept and draws nothing for
    // sides that have no width of their own.
    int w = lineWidth >= 0 ? lineWidth : 1;
    Color c = color != null ? color : Color.black;
    // The caller's color is restored at the end, so painting a border leaves the Graphics color
    // unchanged.
    Color old = g.getColor();
    if (top != 0) side(g, x, y, width, pick(topWidth, w), true, topColor != null ? topColor : c);
    // The bottom side is drawn inside the box: with y = 10, height = 50 and t = 2 it fills rows 58
    // and 59.
    if (bottom != 0) { int t = pick(bottomWidth, w); side(g, x, y + height - t, width, t, true, bottomColor != null ? bottomColor : c); }
    if (left != 0) side(g, x, y, height, pick(leftWidth, w), false, leftColor != null ? leftColor : c);
    // The right side is likewise kept inside the box's width. The side strips overlap at the
    // corners.
    if (right != 0) { int t = pick(rightWidth, w); side(g, x + width - t, y, height, t, false, rightColor != null ? rightColor : c); }
    g.setColor(old);
  }

  /**
   * Any negative width of a side's own falls back to the common one, not only -1. Because the
   * common width is never negative, the thickness passed on is never negative either.
   */
  private static int pick(int own, int common) {
    return own >= 0 ? own : common;
  }

  private static void side(Graphics g, int x, int y, int length, int thickness, boolean horizontal, Color c) {
    if (thickness <= 0)
      return;
    g.setColor(c);
    if (horizontal)
      g.fillRect(x, y, length, thickness);
    else
      g.fillRect(x, y, thickness, length);
  }
}
