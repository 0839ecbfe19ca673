package oracle.dss.rules;

import java.util.EventObject;

/**
 * Sent to the <code>RuleBundleListener</code>s of a <code>RuleBundle</code>
 * when its rules change.
 */
public class RuleBundleEvent extends EventObject
{
  /**
   * The codes of this value are the sender's, and this class does not check them.
   */
  private int m_type;

  /**
   * @param bundle the bundle that changed
   * @param type   the kind of change
   */
  public RuleBundleEvent(RuleBundle bundle, int type)
  {
    super(bundle);
    m_type = type;
  }

  /**
   * Returns the bundle that changed.
   */
  public RuleBundle getRuleBundle()
  {
    // Always a RuleBundle, since the only constructor takes one as the source.
    return (RuleBundle)getSource();
  }

  /**
   * Returns the kind of change.
   */
  public int getType()
  {
    return m_type;
  }
}
