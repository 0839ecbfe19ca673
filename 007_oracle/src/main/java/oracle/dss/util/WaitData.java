package oracle.dss.util;

/**
 * Returned by a <code>DataAccess</code> in place of a value that is not
 * fetched yet. It carries the message that a view shows in the cell.
 */
public class WaitData implements java.io.Serializable
{
  private String m_cellMessage;

  /**
   * @param cellMessage the text to show while the data is fetched
   */
  public WaitData(String cellMessage)
  {
    m_cellMessage = cellMessage;
  }

  /**
   * Returns the text to show while the data is fetched.
   */
  public String getCellMessage()
  {
    return m_cellMessage;
  }

  /**
   * Returns the cell message, so a view that prints the value as text shows the wait text.
   */
  public String toString()
  {
    return m_cellMessage;
  }
}
