package oracle.dss.util.format.dateFormat;

/**
 * Text of a date format string that is copied as it is: a quoted literal
 * (type 1000) or punctuation (type 2000).
 */
public class LiteralToken extends DateFormatToken
{
  public LiteralToken(int type, String value)
  {
    // Literals have no letter case and are always allowed when parsing.
    super(type, value, 0, true);
  }
}
