package oracle.dss.rules.discriminator;

import oracle.dss.rules.RuleContext;

/**
 * Decides, from the values of a <code>RuleContext</code>, whether a rule
 * applies.
 */
public interface Discriminator
{
  /**
   * Returns true if the rule applies in the given context.
   */
  public boolean applies(RuleContext context);

  /**
   * Returns a copy of this discriminator.
   */
  public Object clone();
}
