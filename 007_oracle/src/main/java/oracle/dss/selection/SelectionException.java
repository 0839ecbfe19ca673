package oracle.dss.selection;

import oracle.dss.util.BIBaseException;

/**
 * Thrown when a selection or one of its steps cannot be built, changed or
 * evaluated.
 */
public class SelectionException extends BIBaseException
{
  /**
   * @param s the message
   */
  public SelectionException(String s)
  {
    // No cause is passed on to the base class with the message.
    super(s, null);
  }

  /**
   * @param s             the message
   * @param prevException the exception that caused this one
   */
  public SelectionException(String s, Throwable prevException)
  {
    super(s, prevException);
  }
}
