package oracle.jbo.common.ampool;

import oracle.jbo.ApplicationModule;

/**
 * A reference through which a session uses an application module of a pool.
 */
public interface ApplicationModuleRef
{
  /** Checks an application module out of the pool (the session's own one when it has one). */
  ApplicationModule useApplicationModule();

  /**
   * Checks the application module back in.
   * @param checkIn whether the module goes back to the pool (else it stays reserved)
   * @param manageState whether its state is kept for the session
   */
  void releaseApplicationModule(boolean checkIn, boolean manageState);
}
