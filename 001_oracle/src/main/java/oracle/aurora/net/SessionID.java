package oracle.aurora.net;

/**
 * Identifies a database session across the instance. THIS_SESSION is the session this code runs
 * in; its bytes are the process id and start time of the process that holds the session.
 */
public class SessionID
{
  /**
   * If the process start time is unknown, started is 0.
   */
  public static final SessionID THIS_SESSION = new SessionID(
      ProcessHandle.current().pid(),
      ProcessHandle.current().info().startInstant().map(i -> i.toEpochMilli()).orElse(0L));

  private final long process;
  private final long started;

  public SessionID(long process, long started)
  {
    this.process = process;
    this.started = started;
  }

  public byte[] toByteArray()
  {
    // Always 16 bytes: the process id, then the start millis, each big-endian as ByteBuffer writes
    // them.
    return java.nio.ByteBuffer.allocate(16).putLong(process).putLong(started).array();
  }
}
