package oracle.dss.util.format.dateFormat;

/**
 * Reads the tokens of an Oracle date format string, one at a time. Format
 * elements are matched without regard to case, the longest first; quoted
 * text and runs of punctuation become literals; anything else is an invalid
 * element (type 48). The end of the string gives a token of type 0.
 *
 * @see DateFormatToken
 */
public class Scanner
{
  /** The format elements; the type of each is its index + 1. */
  private static final String[] ELEMENTS =
  {
    "A.D.", "A.M.", "AD", "AM", "B.C.", "BC", "CC", "D", "DAY", "DD", "DDD", "DY",
    "E", "EE", "HH", "HH12", "HH24", "I", "IW", "IY", "IYY", "IYYY", "J", "MI", "MM",
    "MON", "MONTH", "P.M.", "PM", "Q", "RM", "RR", "RRRR", "SCC", "SS", "SSSSS",
    "SY,YYY", "SYEAR", "SYYYY", "W", "WW", "Y", "Y,YYY", "YEAR", "YY", "YYY", "YYYY"
  };

  private static final String[] MODIFIERS = {"FM", "FX", "SP", "TH"};
  private static final int[] MODIFIER_TYPES = {100, 200, 300, 400};

  private String m_format;
  private int m_pos = 0;

  public Scanner(String format)
  {
    // A null format reads as empty, so the first token is the end token.
    m_format = (format == null) ? "" : format;
  }

  /**
   * Returns the next token of the string.
   */
  public DateFormatToken getNextToken()
  {
    int len = m_format.length();
    if (m_pos >= len)
      return new DateFormatToken(0, "", 0, true);

    char c = m_format.charAt(m_pos);
    if (c == '"')
    {
      // An unclosed quote turns the rest of the string into one invalid token and ends the scan.
      int end = m_format.indexOf('"', m_pos + 1);
      if (end == -1)
      {
        String bad = m_format.substring(m_pos);
        m_pos = len;
        return new DateFormatToken(48, bad, 0, false);
      }
      String text = m_format.substring(m_pos + 1, end);
      // The quotes are dropped from the literal; two quotes in a row give an empty literal.
      m_pos = end + 1;
      return new LiteralToken(1000, text);
    }

    // The longest element or modifier that starts here wins.
    String best = null;
    int bestType = 48;
    for (int i = 0; i < ELEMENTS.length; i++)
    {
      // The strict > keeps the first of two equal lengths; e.g. at "DDD" the element DDD beats DD
      // and D.
      if (matches(ELEMENTS[i]) && (best == null || ELEMENTS[i].length() > best.length()))
      {
        best = ELEMENTS[i];
        bestType = i + 1;
      }
    }
    for (int i = 0; i < MODIFIERS.length; i++)
    {
      if (matches(MODIFIERS[i]) && (best == null || MODIFIERS[i].length() > best.length()))
      {
        best = MODIFIERS[i];
        bestType = MODIFIER_TYPES[i];
      }
    }
    if (best != null)
    {
      String text = m_format.substring(m_pos, m_pos + best.length());
      m_pos += best.length();
      int theCase = caseOf(text);
      if (bestType == 100 || bestType == 200)
        return new ModifierToken(bestType, text, theCase);
      if (bestType == 300 || bestType == 400)
        return new DateFormatToken(bestType, text, theCase, false);
      // Safe to index here because element types run only from 1 to 47.
      return new TimeUnitToken(bestType, text, theCase, DateConstants.InputAllowed[bestType]);
    }

    if (!Character.isLetterOrDigit(c))
    {
      int start = m_pos;
      // Punctuation stops at a letter, a digit or a quote, so a quote always starts its own token.
      while (m_pos < len && !Character.isLetterOrDigit(m_format.charAt(m_pos))
             && m_format.charAt(m_pos) != '"')
        m_pos++;
      return new LiteralToken(2000, m_format.substring(start, m_pos));
    }

    // An unknown word is taken whole; e.g. "XYZ" gives one invalid token, not three.
    int start = m_pos;
    while (m_pos < len && Character.isLetterOrDigit(m_format.charAt(m_pos)))
      m_pos++;
    return new DateFormatToken(48, m_format.substring(start, m_pos), 0, false);
  }

  private boolean matches(String element)
  {
    return m_format.regionMatches(true, m_pos, element, 0, element.length());
  }

  /**
   * 2 when the first letter is lower case, 3 when the first is upper case
   * and the next letter lower case, 1 otherwise.
   */
  private static int caseOf(String text)
  {
    // Only letters count, so "A.m." is judged on A and m and gives 3.
    int first = -1;
    int second = -1;
    for (int i = 0; i < text.length(); i++)
    {
      if (Character.isLetter(text.charAt(i)))
      {
        if (first == -1)
          first = i;
        else
        {
          second = i;
          break;
        }
      }
    }
    if (first == -1)
      return 1;
    if (Character.isLowerCase(text.charAt(first)))
      return 2;
    // "Month" gives 3, "month" 2 and "MONTH" 1; a single letter that is upper case gives 1.
    if (second != -1 && Character.isLowerCase(text.charAt(second)))
      return 3;
    return 1;
  }
}
