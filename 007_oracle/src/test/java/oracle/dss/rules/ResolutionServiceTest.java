package oracle.dss.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Vector;

import org.junit.Test;

public class ResolutionServiceTest
{
  @Test
  public void noMergeableIsAnError()
  {
    try
    {
      ResolutionService.resolveRules(new RuleContext(), new Vector(), (Vector)null);
      fail("RuleException expected");
    }
    catch (RuleException e)
    {
      assertEquals("No mergeable object was provided", e.getMessage());
    }
  }
}
