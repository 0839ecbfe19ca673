package oracle.jbo;

/**
 * Receives the exceptions and warnings that a remote call brings back with its result.
 */
public interface JboExceptionHandler
{
  /**
   * Implementations receive exceptions one at a time, along with the flag.
   */
  void handleException(Exception ex, boolean lastEntryInPiggyback);

  void handleWarning(JboWarning warning);

  void finishedProcessingPiggyback(Exception[] exceptions);
}
