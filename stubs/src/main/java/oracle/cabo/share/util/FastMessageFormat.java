// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.share.util;

/**
 * Replaces {0}, {1} ... in a pattern by the given values; no other syntax.
 */
public class FastMessageFormat
{
  public FastMessageFormat(String pattern)
  {
    _pattern = pattern;
  }

  public String format(Object[] values)
  {
    StringBuilder b = new StringBuilder();
    int i = 0;
    int n = _pattern.length();
    while (i < n)
    {
      char c = _pattern.charAt(i);
      int close = (c == '{') ? _pattern.indexOf('}', i) : -1;
      if (close > i + 1)
      {
        try
        {
          int index = Integer.parseInt(_pattern.substring(i + 1, close));
          if (values != null && index >= 0 && index < values.length)
            b.append(values[index]);
          i = close + 1;
          continue;
        }
        catch (NumberFormatException e)
        {
          // not a placeholder: written as it is
        }
      }
      b.append(c);
      i++;
    }
    return b.toString();
  }

  private final String _pattern;
}
