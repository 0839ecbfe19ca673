// Stand-in for the widget kit class oracle.bali.ewt.graphics.GraphicsProxy, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.graphics;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.image.ImageObserver;
import java.text.AttributedCharacterIterator;

/** A Graphics that hands every call on to another Graphics; subclasses change some calls. */
public class GraphicsProxy extends Graphics
{
  private Graphics _g;

  public GraphicsProxy(Graphics g)
  {
    _g = g;
  }

  protected Graphics getProxiedGraphics() { return _g; }
  protected Graphics getGraphics() { return _g; }

  public Graphics create() { return new GraphicsProxy(_g.create()); }
  public void translate(int x, int y) { _g.translate(x, y); }
  public Color getColor() { return _g.getColor(); }
  public void setColor(Color c) { _g.setColor(c); }
  public void setPaintMode() { _g.setPaintMode(); }
  public void setXORMode(Color c) { _g.setXORMode(c); }
  public Font getFont() { return _g.getFont(); }
  public void setFont(Font font) { _g.setFont(font); }
  public FontMetrics getFontMetrics(Font f) { return _g.getFontMetrics(f); }
  public Rectangle getClipBounds() { return _g.getClipBounds(); }
  public void clipRect(int x, int y, int w, int h) { _g.clipRect(x, y, w, h); }
  public void setClip(int x, int y, int w, int h) { _g.setClip(x, y, w, h); }
  public Shape getClip() { return _g.getClip(); }
  public void setClip(Shape clip) { _g.setClip(clip); }
  public void copyArea(int x, int y, int w, int h, int dx, int dy) { _g.copyArea(x, y, w, h, dx, dy); }
  public void drawLine(int x1, int y1, int x2, int y2) { _g.drawLine(x1, y1, x2, y2); }
  public void fillRect(int x, int y, int w, int h) { _g.fillRect(x, y, w, h); }
  public void clearRect(int x, int y, int w, int h) { _g.clearRect(x, y, w, h); }
  public void drawRoundRect(int x, int y, int w, int h, int aw, int ah) { _g.drawRoundRect(x, y, w, h, aw, ah); }
  public void fillRoundRect(int x, int y, int w, int h, int aw, int ah) { _g.fillRoundRect(x, y, w, h, aw, ah); }
  public void drawOval(int x, int y, int w, int h) { _g.drawOval(x, y, w, h); }
  public void fillOval(int x, int y, int w, int h) { _g.fillOval(x, y, w, h); }
  public void drawArc(int x, int y, int w, int h, int s, int a) { _g.drawArc(x, y, w, h, s, a); }
  public void fillArc(int x, int y, int w, int h, int s, int a) { _g.fillArc(x, y, w, h, s, a); }
  public void drawPolyline(int[] xs, int[] ys, int n) { _g.drawPolyline(xs, ys, n); }
  public void drawPolygon(int[] xs, int[] ys, int n) { _g.drawPolygon(xs, ys, n); }
  public void fillPolygon(int[] xs, int[] ys, int n) { _g.fillPolygon(xs, ys, n); }
  public void drawString(String s, int x, int y) { _g.drawString(s, x, y); }
  public void drawString(AttributedCharacterIterator it, int x, int y) { _g.drawString(it, x, y); }
  public boolean drawImage(Image img, int x, int y, ImageObserver o) { return _g.drawImage(img, x, y, o); }
  public boolean drawImage(Image img, int x, int y, int w, int h, ImageObserver o) { return _g.drawImage(img, x, y, w, h, o); }
  public boolean drawImage(Image img, int x, int y, Color bg, ImageObserver o) { return _g.drawImage(img, x, y, bg, o); }
  public boolean drawImage(Image img, int x, int y, int w, int h, Color bg, ImageObserver o) { return _g.drawImage(img, x, y, w, h, bg, o); }
  public boolean drawImage(Image img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2, ImageObserver o)
  { return _g.drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, o); }
  public boolean drawImage(Image img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2, Color bg, ImageObserver o)
  { return _g.drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, bg, o); }
  public void dispose() { _g.dispose(); }
}
