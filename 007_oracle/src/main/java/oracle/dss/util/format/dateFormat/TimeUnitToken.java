package oracle.dss.util.format.dateFormat;

/**
 * A format element that stands for a part of the date (a year, a month,
 * an hour ...), which may carry the TH and SP suffixes.
 */
public class TimeUnitToken extends DateFormatToken
{
  public TimeUnitToken(int type, String value, int theCase, boolean inputAllowed)
  {
    super(type, value, theCase, inputAllowed);
  }

  public void setCase(int theCase)
  {
    m_case = theCase;
  }

  /**
   * Marks the token as followed by TH; returns false if it already was.
   */
  public boolean setTH()
  {
    // The false return lets the caller reject a doubled suffix, such as TH given twice.
    if (m_th)
      return false;
    m_th = true;
    return true;
  }

  /**
   * Marks the token as followed by SP; returns false if it already was.
   */
  public boolean setSP()
  {
    if (m_sp)
      return false;
    m_sp = true;
    return true;
  }
}
