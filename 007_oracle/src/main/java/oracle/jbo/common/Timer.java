package oracle.jbo.common;

/**
 * Measures the time since it was made.
 */
public class Timer
{
  /**
   * Wall-clock time, so a change of the system clock skews the elapsed time.
   */
  private long mStart = System.currentTimeMillis();

  /**
   * Milliseconds since the timer was made.
   */
  public long getElapsedTime()
  {
    return System.currentTimeMillis() - mStart;
  }
}
