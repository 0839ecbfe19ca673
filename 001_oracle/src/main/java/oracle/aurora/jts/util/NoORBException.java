package oracle.aurora.jts.util;

/**
 * No ORB has been set for the transaction service (in this thread, outside the server).
 */
public class NoORBException extends Exception
{
  public NoORBException()
  {
    // Only this fixed message is given; there is no cause.
    super("no ORB set for the transaction service");
  }
}
