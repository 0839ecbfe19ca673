// Stand-in for the widget kit class oracle.bali.ewt.text.WrappedText, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.text;

import java.awt.FontMetrics;
import java.util.Locale;

/** Text split into lines by a wrapper for a width and font. */
public class WrappedText
{
  private String _text;
  private TextWrapper _wrapper;
  private int _width;
  private FontMetrics _metrics;
  private Locale _locale;
  private String[] _lines;

  public WrappedText(String text, TextWrapper wrapper, int width, FontMetrics metrics,
                     Locale locale, boolean keepTrailingSpace)
  {
    _text = (text == null) ? "" : text;
    _wrapper = (wrapper == null) ? WordWrapper.getTextWrapper() : wrapper;
    _width = width;
    _metrics = metrics;
    _locale = locale;
    int[] breaks = _wrapper.getLineBreaks(_text, metrics, width);
    _lines = new String[breaks.length + 1];
    int start = 0;
    for (int i = 0; i <= breaks.length; i++)
    {
      int end = (i < breaks.length) ? breaks[i] : _text.length();
      String line = _text.substring(start, end);
      if (line.endsWith("\n"))
        line = line.substring(0, line.length() - 1);
      if (!keepTrailingSpace)
      {
        int e = line.length();
        while (e > 0 && line.charAt(e - 1) == ' ')
          e--;
        line = line.substring(0, e);
      }
      _lines[i] = line;
      start = end;
    }
  }

  public String getText() { return _text; }
  public int getWrapWidth() { return _width; }
  public FontMetrics getFontMetrics() { return _metrics; }
  public Locale getLocale() { return _locale; }
  public int getLineCount() { return _lines.length; }
  public String getLine(int i) { return _lines[i]; }
}
