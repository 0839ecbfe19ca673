// Stand-in for the widget kit class oracle.bali.ewt.painter.PaintContext, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.painter;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.image.ImageObserver;
import java.util.Locale;

/** What a painter reads while painting: font, colors, data, state and alignment. */
public interface PaintContext
{
  /** Key of the data a painter shows by default. */
  public static final String DEFAULT_DATA_KEY = "Data";

  public static final int STATE_DISABLED = 1;
  public static final int STATE_SELECTED = 2;
  public static final int STATE_FOCUSED = 4;
  public static final int STATE_ARMED = 8;

  public Object getPaintData(String key);

  public Font getPaintFont();

  public FontMetrics getFontMetrics(Font font);

  public Color getPaintForeground();

  public Color getPaintBackground();

  public int getPaintState();

  public Locale getPaintLocale();

  /** 1 for left to right, 2 for right to left. */
  public int getReadingDirection();

  public float getInteriorAlignmentX();

  public float getInteriorAlignmentY();

  public ImageObserver getImageObserver();
}
