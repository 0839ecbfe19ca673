package oracle.dss.rules;

import java.util.EventListener;

/**
 * Notified when the rules of a <code>RuleBundle</code> change.
 */
public interface RuleBundleListener extends EventListener
{
  /**
   * Called after the bundle's rules changed.
   */
  public void ruleBundleModified(RuleBundleEvent e);
}
