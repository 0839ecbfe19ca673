/*
 * Checks that clone keeps track of which attributes were set: after only the object name is set,
 * the copy reports the name as used and the description as unused.
 */
package oracle.dss.util.persistence;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PersistableAttributesTest
{
  @Test
  public void cloneKeepsTheUsedFlags()
  {
    PersistableAttributes attrs = new PersistableAttributes();
    attrs.setObjectName("Sales");
    PersistableAttributes copy = (PersistableAttributes)attrs.clone();
    assertTrue(copy.isObjectNameUsed());
    assertFalse(copy.isDescriptionUsed());
  }
}
