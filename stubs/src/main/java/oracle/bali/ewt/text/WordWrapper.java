// Stand-in for the widget kit class oracle.bali.ewt.text.WordWrapper, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.text;

import java.awt.FontMetrics;
import java.util.ArrayList;

/** Wraps text at spaces and line ends; a word wider than the width is cut. */
public class WordWrapper implements TextWrapper, java.io.Serializable
{
  private static final WordWrapper _INSTANCE = new WordWrapper();

  public static TextWrapper getTextWrapper()
  {
    return _INSTANCE;
  }

  protected WordWrapper() {}

  public int[] getLineBreaks(String text, FontMetrics metrics, int width)
  {
    ArrayList breaks = new ArrayList();
    int lineStart = 0;
    int n = text.length();
    while (lineStart < n)
    {
      int nl = text.indexOf('\n', lineStart);
      int paraEnd = (nl < 0) ? n : nl;
      int end = _fit(text, lineStart, paraEnd, metrics, width);
      int next;
      if (end >= paraEnd)
        next = (nl < 0) ? n : nl + 1;
      else
      {
        next = end;
        while (next < paraEnd && text.charAt(next) == ' ')
          next++;
      }
      if (next >= n)
        break;
      breaks.add(Integer.valueOf(next));
      lineStart = next;
    }
    int[] out = new int[breaks.size()];
    for (int i = 0; i < out.length; i++)
      out[i] = ((Integer)breaks.get(i)).intValue();
    return out;
  }

  /** The end of the longest run from start that fits, ending at a space when possible. */
  private int _fit(String text, int start, int end, FontMetrics metrics, int width)
  {
    if (width <= 0 || metrics == null || metrics.stringWidth(text.substring(start, end)) <= width)
      return end;
    int lastSpace = -1;
    int i = start;
    while (i < end)
    {
      if (text.charAt(i) == ' ')
        lastSpace = i;
      if (metrics.stringWidth(text.substring(start, i + 1)) > width)
        break;
      i++;
    }
    if (lastSpace > start)
      return lastSpace;
    return Math.max(i, start + 1);
  }
}
