package oracle.dss.appmodule.common;

/**
 * A component object of the application module that takes its start arguments after the
 * application module has created it by definition name.
 */
public interface Initializable
{
  /**
   * Initializes the component; the application module passes its environment as params[0].
   */
  public void init(Object[] params);
}
