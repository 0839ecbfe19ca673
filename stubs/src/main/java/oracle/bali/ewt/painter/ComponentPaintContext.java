// Stand-in for the widget kit class oracle.bali.ewt.painter.ComponentPaintContext, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.painter;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.image.ImageObserver;
import java.util.HashMap;
import java.util.Locale;

/**
 * A paint context taken from a component: its font, colors, locale and
 * orientation, plus data and state set on the context.
 */
public class ComponentPaintContext implements PaintContext, Cloneable
{
  private Component _component;
  private HashMap _data = new HashMap();
  private Font _font;
  private Color _foreground;
  private Color _background;
  private int _state;
  private float _alignmentX = 0f;
  private float _alignmentY = 0.5f;

  public ComponentPaintContext(Component component)
  {
    _component = component;
  }

  public Component getComponent() { return _component; }

  public void setPaintData(String key, Object data)
  {
    if (data == null)
      _data.remove(key);
    else
      _data.put(key, data);
  }

  public Object getPaintData(String key)
  {
    return _data.get(key == null ? DEFAULT_DATA_KEY : key);
  }

  public void setPaintFont(Font font) { _font = font; }

  public Font getPaintFont()
  {
    if (_font != null)
      return _font;
    Font f = (_component == null) ? null : _component.getFont();
    return (f != null) ? f : new Font("Dialog", Font.PLAIN, 12);
  }

  public FontMetrics getFontMetrics(Font font)
  {
    if (font == null)
      return null;
    if (_component != null)
      return _component.getFontMetrics(font);
    return java.awt.Toolkit.getDefaultToolkit().getFontMetrics(font);
  }

  public void setPaintForeground(Color c) { _foreground = c; }
  public void setPaintBackground(Color c) { _background = c; }

  public Color getPaintForeground()
  {
    if (_foreground != null)
      return _foreground;
    Color c = (_component == null) ? null : _component.getForeground();
    return (c != null) ? c : Color.black;
  }

  public Color getPaintBackground()
  {
    if (_background != null)
      return _background;
    Color c = (_component == null) ? null : _component.getBackground();
    return (c != null) ? c : Color.white;
  }

  public void setPaintState(int state) { _state = state; }
  public int getPaintState() { return _state; }

  public Locale getPaintLocale()
  {
    try
    {
      return (_component == null) ? Locale.getDefault() : _component.getLocale();
    }
    catch (java.awt.IllegalComponentStateException e)
    {
      return Locale.getDefault();
    }
  }

  public int getReadingDirection()
  {
    if (_component != null && !_component.getComponentOrientation().isLeftToRight())
      return 2;
    return 1;
  }

  public void setInteriorAlignment(float x, float y)
  {
    _alignmentX = x;
    _alignmentY = y;
  }

  public float getInteriorAlignmentX() { return _alignmentX; }
  public float getInteriorAlignmentY() { return _alignmentY; }

  public ImageObserver getImageObserver() { return _component; }

  public Object clone()
  {
    try
    {
      ComponentPaintContext copy = (ComponentPaintContext)super.clone();
      copy._data = (HashMap)_data.clone();
      return copy;
    }
    catch (CloneNotSupportedException e)
    {
      throw new InternalError();
    }
  }
}
