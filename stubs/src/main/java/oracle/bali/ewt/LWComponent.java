// Stand-in for the widget kit class oracle.bali.ewt.LWComponent, written over Swing/AWT from what the callers use.
package oracle.bali.ewt;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Hashtable;
import oracle.bali.ewt.painter.ComponentPaintContext;
import oracle.bali.ewt.painter.PaintContext;
import java.awt.Font;
import javax.swing.JComponent;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import oracle.bali.ewt.graphics.Appearance;

/**
 * Base of the kit's lightweight components: a Swing component that keeps
 * children (a layout may be set) and paints its background when opaque.
 */
public class LWComponent extends JComponent
{
  static
  {
    installDefaults();
  }

  /**
   * Puts the kit's default appearances into the UIManager (a fresh copy on
   * each lookup) unless the look already has them.
   */
  public static void installDefaults()
  {
    String[] keys = { "Grid.DefaultAppearance", "Header.DefaultAppearance",
                      "PageItem.DefaultAppearance", "PivotHeader.DefaultAppearance" };
    for (int i = 0; i < keys.length; i++)
    {
      if (UIManager.get(keys[i]) == null)
      {
        final boolean header = i != 0;
        UIManager.put(keys[i], new UIDefaults.ActiveValue()
          {
            public Object createValue(UIDefaults table)
            {
              Font f = UIManager.getFont("Label.font");
              Color fg = UIManager.getColor(header ? "controlText" : "textText");
              Color bg = UIManager.getColor(header ? "control" : "window");
              Appearance a = new Appearance(fg, bg, f);
              a.setSelectForeground(UIManager.getColor("textHighlightText"));
              a.setSelectBackground(UIManager.getColor("textHighlight"));
              return a;
            }
          });
      }
    }
  }

  private int _freezeCount;

  public LWComponent()
  {
  }

  /** Holds back repaints until the matching unfreezeRepaints. */
  public void freezeRepaints()
  {
    _freezeCount++;
  }

  /** Ends a freezeRepaints; the last one repaints the component. */
  public void unfreezeRepaints()
  {
    if (_freezeCount > 0 && --_freezeCount == 0)
    {
      revalidate();
      repaint();
    }
  }

  public boolean isRepaintFrozen()
  {
    return _freezeCount > 0;
  }

  public void repaint(long tm, int x, int y, int width, int height)
  {
    if (_freezeCount == 0)
      super.repaint(tm, x, y, width, height);
  }

  /** 1 when the component reads left to right, 2 when right to left. */
  public int getActualReadingDirection()
  {
    return getComponentOrientation().isLeftToRight() ? 1 : 2;
  }

  /** The area inside the insets. */
  public Rectangle getInnerBounds()
  {
    Insets in = getInsets();
    return new Rectangle(in.left, in.top, getWidth() - in.left - in.right,
                         getHeight() - in.top - in.bottom);
  }

  /** A paint context of this component (its font, colors and orientation). */
  public PaintContext getPaintContext()
  {
    return new ComponentPaintContext(this);
  }

  /** A paint context for printing into the graphics. */
  public PaintContext getPrintPaintContext(Graphics g)
  {
    ComponentPaintContext pc = new ComponentPaintContext(this);
    if (g != null && g.getFont() != null && getFont() == null)
      pc.setPaintFont(g.getFont());
    return pc;
  }

  /** The size of everything the component shows (its preferred size). */
  public Dimension getDocumentSize(PaintContext context, Hashtable state)
  {
    return getPreferredSize();
  }

  /**
   * The part of the document that fits on a page at (x, y) of the given
   * size; kept in the state for printPage.
   */
  public Rectangle getPageBounds(PaintContext context, Hashtable state, int x, int y, int width, int height)
  {
    Dimension doc = getDocumentSize(context, state);
    Rectangle r = new Rectangle(x, y, Math.max(0, Math.min(width, doc.width - x)),
                                Math.max(0, Math.min(height, doc.height - y)));
    if (state != null)
      state.put("pageBounds", r);
    return r;
  }

  /** Prints the page chosen by getPageBounds (the whole component without one). */
  public void printPage(PaintContext context, Hashtable state, Graphics g)
  {
    Rectangle r = (state == null) ? null : (Rectangle)state.get("pageBounds");
    if (r == null)
      r = new Rectangle(0, 0, getWidth(), getHeight());
    Graphics pg = g.create();
    pg.clipRect(0, 0, r.width, r.height);
    pg.translate(-r.x, -r.y);
    Dimension old = getSize();
    Dimension doc = getDocumentSize(context, state);
    if (old.width < doc.width || old.height < doc.height)
    {
      setSize(Math.max(old.width, doc.width), Math.max(old.height, doc.height));
      validate();
    }
    printAll(pg);
    if (!getSize().equals(old))
    {
      setSize(old);
      validate();
    }
    pg.dispose();
  }

  /** Converts a point of the component to the canvas it shows (the same here). */
  public Point convertOuterToCanvas(int x, int y)
  {
    return new Point(x, y);
  }

  protected void paintComponent(java.awt.Graphics g)
  {
    if (isOpaque())
    {
      g.setColor(getBackground());
      g.fillRect(0, 0, getWidth(), getHeight());
    }
  }

  /** Every kit component is accessible (callers name its parts). */
  public javax.accessibility.AccessibleContext getAccessibleContext()
  {
    if (accessibleContext == null)
      accessibleContext = new AccessibleJComponent() {};
    return accessibleContext;
  }
}
