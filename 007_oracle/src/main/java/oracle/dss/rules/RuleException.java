package oracle.dss.rules;

import oracle.dss.util.BIBaseRuntimeException;

/**
 * Thrown when rules cannot be resolved or run.
 */
public class RuleException extends BIBaseRuntimeException
{
  /**
   * @param s             the message
   * @param prevException the exception that caused this one
   */
  public RuleException(String s, Throwable prevException)
  {
    // The message and the causing exception go to the base class as given.
    super(s, prevException);
  }
}
