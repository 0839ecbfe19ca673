package oracle.aurora.jndi.sess_iiop;

import javax.naming.NamingException;

/**
 * The server could not activate a published object; the message is the server's reason and
 * the root cause the server's exception.
 */
public class ActivationException extends NamingException
{
  /**
   * The root cause is not set here; callers add it with setRootCause.
   */
  public ActivationException(String explanation)
  {
    super(explanation);
  }
}
