package oracle.dss.rules;

import oracle.dss.util.BIBaseException;

/**
 * Thrown when rules cannot be resolved or run.
 */
public class RuleException extends BIBaseException
{
  /**
   * @param s             the message
   * @param prevException the exception that caused this one
   */
  public RuleException(String s, Throwable prevException)
  {
    super(s, prevException);
  }
}
