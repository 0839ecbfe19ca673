package oracle.ultrasearch.xml.portal.data;

/**
 * An error the portal answered with instead of the data asked for.
 */
public class Error
{
  private String m_message;

  /**
   * The message is the trimmed text of <error> and may be empty.
   */
  public Error(String message)
  {
    m_message = message;
  }

  public String getMessage()
  {
    return m_message;
  }
}
