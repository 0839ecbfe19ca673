/*
 * Checks rule resolution and the rule objects it uses. Resolving without a mergeable list must
 * raise a RuleException with a fixed message. A cloned stop-at-first-match bundle must merge only
 * one rule. Discriminator rules must compare by value, and removing a rule by its added instance
 * must empty the bundle. A string discriminator must restore from XML, both alone and inside a
 * rule.
 */
package oracle.dss.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Vector;

import oracle.dss.rules.discriminator.CompositeDiscriminator;
import oracle.dss.rules.discriminator.QDRDiscriminator;
import oracle.dss.rules.discriminator.StringValueDiscriminator;
import oracle.dss.util.QDR;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.XMLObjectReader;
import oracle.dss.util.xml.XMLObjectWriter;

import org.junit.Test;

public class ResolutionServiceTest
{
  @Test
  public void noMergeableIsAnError()
  {
    try
    {
      // Casting null to Vector selects the Vector overload, so the missing mergeable list, not an
      // ambiguous call, is what must throw.
      ResolutionService.resolveRules(new RuleContext(), new Vector(), (Vector)null);
      // Reached only if resolveRules returns normally, which the test treats as a failure.
      fail("RuleException expected");
    }
    catch (RuleException e)
    {
      assertEquals("No mergeable object was provided", e.getMessage());
    }
  }

  /** Counts the rules merged into it. */
  private static class Count implements Mergeable
  {
    /**
     * Every merge call adds one whatever the source, so merges equals the number of rules merged
     * into this object.
     */
    int merges;
    public void merge(Mergeable from) { merges++; }
    /**
     * A clone starts at zero merges, so any merges made on a copy never show up in the original's
     * count.
     */
    public Object clone() { return new Count(); }
  }

  @Test
  public void aCopiedBundleStillStopsAtItsFirstMatch() throws RuleException
  {
    RuleBundle bundle = new RuleBundle();
    bundle.setStopAtFirstMatch(true);
    bundle.addRule(new Rule(new Count()));
    bundle.addRule(new Rule(new Count()));
    // The bundle holds two rules, so a count of 1 shows that the clone kept the
    // stop-at-first-match flag and that resolution stopped after the first match.
    Count resolved = (Count)ResolutionService.resolveRules(new RuleContext(), new Count(), (RuleBundle)bundle.clone());
    assertEquals(1, resolved.merges);
  }

  @Test
  public void rulesWithANotOrWithoutAQdrCompare()
  {
    StringValueDiscriminator east = new StringValueDiscriminator("East", 0);
    assertTrue(new DiscriminatorRule(new CompositeDiscriminator(east, null, CompositeDiscriminator.NOT), null)
      .equals(new DiscriminatorRule(new CompositeDiscriminator(east, null, CompositeDiscriminator.NOT), null)));
    // One side has a QDR and the other null, so equals must treat them as different rather than
    // failing on the null.
    assertFalse(new QDRDiscriminator(new QDR("Measures"), 0).equals(new QDRDiscriminator(null, 0)));
  }

  @Test
  public void aRuleIsRemovedByTheObjectThatWasAdded()
  {
    RuleBundle bundle = new RuleBundle();
    Rule rule = new Rule(new Count());
    bundle.addRule(rule);
    bundle.removeRule(rule);
    assertEquals(0, bundle.getCount());
  }

  /**
   * Writes the node out as XML text and parses it back, so the tests restore from what a real save
   * produces and not from the in-memory node.
   */
  private static ObjectNode reread(ObjectNode node) throws Exception
  {
    XMLObjectWriter out = new XMLObjectWriter();
    out.writeObjectNode(node);
    return new XMLObjectReader(out.toString()).readObjectNode();
  }

  @Test
  public void aStringDiscriminatorIsRestoredFromItsOwnXmlAndFromARules() throws Exception
  {
    StringValueDiscriminator east = new StringValueDiscriminator("East", StringValueDiscriminator.GT);
    StringValueDiscriminator back = new StringValueDiscriminator();
    // A discriminator built with no arguments is filled only from its own saved XML and must then
    // equal the original.
    back.setXML(reread(east.getXML(false, null, true)), null, null, 0);
    assertEquals(east, back);
    DiscriminatorRule rule = new DiscriminatorRule();
    // The rule's XML wraps the discriminator, so restoring the rule must rebuild an equal
    // discriminator inside it.
    rule.setXML(reread(new DiscriminatorRule(east, null).getXML(false, null)), null, null, 0);
    assertEquals(east, rule.getDiscriminator());
  }
}
