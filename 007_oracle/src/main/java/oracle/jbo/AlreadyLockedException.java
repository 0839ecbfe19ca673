package oracle.jbo;

import java.sql.SQLException;

/**
 * Thrown when a row cannot be locked because another user holds the lock.
 */
public class AlreadyLockedException extends JboException
{
  public AlreadyLockedException(SQLException ex)
  {
    super(CSMessageBundle.class, "26030", null);
    // With a null cause the exception has no details.
    if (ex != null)
    {
      addToDetails(ex);
    }
  }
}
