package oracle.dss.security;

import oracle.dss.util.BIBaseException;

/******************************************************************************************
 * General class for passing back Business Intelligence Security Exceptions.
 *
 */
public class BISecurityException extends BIBaseException
{
  /**
   * Constructor for the BISecurityException.
   *
   * @param a_msg, String the message retrieved either from a resource bundle or passed via String
   *
   * @param a_excepToBeChained, Exception the exception to pass on and chain here
   *
   */
  public BISecurityException( String a_msg, Throwable a_excepToBeChained )
  {
    // Both the message and the chained Throwable are handed to BIBaseException unchanged.
    super(a_msg,a_excepToBeChained);
  }
}
