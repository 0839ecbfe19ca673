package oracle.dss.calculation.client.calcStepView;

/**
 * A class that represents each period in the various aggregation period lists
 * on the TimeCalcStepView pages.
 */
public class TimePeriodMember 
{
  private String m_strTimePeriodId = null;
  private String m_strTimePeriodDesc = null;
  
  // constructors
  /**
   * Builds a new TimePeriodMember value object for wrapping within an aggregation
   * period list.
   * @param strTimePeriodId a string identifying the time period
   * @param strTimePeriodDesc a string indicating the display name of the time period 
   */
  public TimePeriodMember(String strTimePeriodId, String strTimePeriodDesc)
  {
    m_strTimePeriodId = strTimePeriodId;
    // The description must not be null, because the String copy throws on null. The id may be
    // null.
    m_strTimePeriodDesc = new String(strTimePeriodDesc);
  }
  
  // accessors
  /**
   * Returns the value id.
   * @return a string identifying the time period
   */
  public String getTimePeriodId()
  {
    return m_strTimePeriodId;
  }
  
  /**
   * Returns the value name for display in UIs.
   * @return a string indicating the display name of the time period 
   */
  public String toString()
  {
    return m_strTimePeriodDesc;
  }
} // end TimePeriodMember class
