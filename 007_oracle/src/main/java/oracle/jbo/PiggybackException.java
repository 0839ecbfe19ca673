package oracle.jbo;

/**
 * Thrown when the piggyback stream between client and server cannot be read or written.
 */
public class PiggybackException extends JboException
{
  public PiggybackException(String message)
  {
    // Built from plain text, with no error code.
    super(message);
  }
}
