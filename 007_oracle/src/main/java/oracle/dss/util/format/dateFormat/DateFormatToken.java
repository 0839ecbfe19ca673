package oracle.dss.util.format.dateFormat;

import java.io.Serializable;

/**
 * A token of a date format string, as the <code>Scanner</code> reads it:
 * its type, its text, its letter case (1 upper, 2 lower, 3 initial capital),
 * whether it may be used to parse, and the TH and SP suffixes it carries.
 *
 * <p>Types 1 to 47 are the format elements in alphabetical order (1 A.D.,
 * 2 A.M., 3 AD, 4 AM, 5 B.C., 6 BC, 7 CC, 8 D, 9 DAY, 10 DD, 11 DDD, 12 DY,
 * 13 E, 14 EE, 15 HH, 16 HH12, 17 HH24, 18 I, 19 IW, 20 IY, 21 IYY, 22 IYYY,
 * 23 J, 24 MI, 25 MM, 26 MON, 27 MONTH, 28 P.M., 29 PM, 30 Q, 31 RM, 32 RR,
 * 33 RRRR, 34 SCC, 35 SS, 36 SSSSS, 37 SY,YYY, 38 SYEAR, 39 SYYYY, 40 W,
 * 41 WW, 42 Y, 43 Y,YYY, 44 YEAR, 45 YY, 46 YYY, 47 YYYY); 48 is an invalid
 * element, 0 the end of the string, 100 FM, 200 FX, 300 SP, 400 TH, 1000 a
 * quoted literal and 2000 punctuation.
 */
public class DateFormatToken implements Serializable
{
  protected int m_type;
  protected String m_value;
  /**
   * 0 for literals, invalid elements and the end token, which have no case.
   */
  protected int m_case;
  protected boolean m_inputAllowed;
  /**
   * Both suffix flags start false; only TimeUnitToken sets them.
   */
  protected boolean m_th;
  protected boolean m_sp;

  public DateFormatToken(int type, String value, int theCase, boolean inputAllowed)
  {
    m_type = type;
    m_value = value;
    m_case = theCase;
    m_inputAllowed = inputAllowed;
  }

  public int getType()
  {
    return m_type;
  }

  public String getValue()
  {
    return m_value;
  }

  /**
   * Returns 1 for upper case, 2 for lower case, 3 for an initial capital.
   */
  public int getCase()
  {
    return m_case;
  }

  /**
   * Returns true if the token may be used when a date is parsed.
   */
  public boolean getInputAllowed()
  {
    return m_inputAllowed;
  }

  public boolean getTH()
  {
    return m_th;
  }

  public boolean getSP()
  {
    return m_sp;
  }
}
