package oracle.dss.gridView;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.bali.ewt.painter.AbstractPainter;
import oracle.bali.ewt.painter.PaintContext;

/**
 * Paints the grid line of a data cell: along its bottom edge (horizontal)
 * or its right edge (vertical), flat in one color or raised (3D) with a
 * light line beside the dark one.
 */
public class GridlinePainter extends AbstractPainter
{
  /**
   * @param horizontal true for the line under a cell, false for the line to its right
   * @param threeD     true for a raised line
   */
  public GridlinePainter(boolean horizontal, boolean threeD)
  {
    m_horizontal = horizontal;
    m_3D = threeD;
  }

  public boolean is3D()
  {
    return m_3D;
  }

  /**
   * Sets the color of the line; null paints in the context's foreground.
   */
  public void setColor(Color color)
  {
    m_color = color;
  }

  public Color getColor()
  {
    return m_color;
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    // A 3D line needs two pixels: the dark line on the edge and the white line one pixel inside
    // it. Only the thickness across the line is given; the length is 0.
    int thickness = m_3D ? 2 : 1;
    return m_horizontal ? new Dimension(0, thickness) : new Dimension(thickness, 0);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    // The color falls back from the set color to the context foreground, then to light gray.
    Color color = (m_color != null) ? m_color : context.getPaintForeground();
    if (color == null)
      color = Color.lightGray;
    // In 3D the dark side uses color.darker(), so the given color itself is never drawn.
    g.setColor(m_3D ? color.darker() : color);
    // The line sits on the last pixel inside the bounds. For example, y = 10 and height = 20 draws
    // at y = 29.
    if (m_horizontal)
      g.drawLine(x, y + height - 1, x + width - 1, y + height - 1);
    else
      g.drawLine(x + width - 1, y, x + width - 1, y + height - 1);
    if (m_3D)
    {
      // the light side, inside the cell
      g.setColor(Color.white);
      if (m_horizontal)
        g.drawLine(x, y + height - 2, x + width - 1, y + height - 2);
      else
        g.drawLine(x + width - 2, y, x + width - 2, y + height - 1);
    }
  }

  private boolean m_horizontal;
  private boolean m_3D;
  /**
   * The default color comes from GridViewDefaultValues. Call setColor(null) to follow the context
   * foreground instead.
   */
  private Color m_color = new Color(GridViewDefaultValues.getGridColor());
}
