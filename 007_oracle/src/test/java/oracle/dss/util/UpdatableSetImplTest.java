package oracle.dss.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.NoSuchElementException;

import org.junit.Test;

/**
 * Tests UpdatableSetImpl: the exact output of its main method, set semantics on equal members, and
 * take on an empty set.
 */
public class UpdatableSetImplTest
{
  @Test
  public void mainPrintsCountAndMembersInOrder() throws Exception
  {
    PrintStream old = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out, true, "UTF-8"));
    try
    {
      UpdatableSetImpl.main(new String[0]);
    }
    finally
    {
      System.setOut(old);
    }
    String nl = System.lineSeparator();
    // The member count comes first, then the members in the order added, each line ending with the
    // platform separator.
    assertEquals("4" + nl + "This" + nl + "is" + nl + "Spinal" + nl + "Tap" + nl, out.toString("UTF-8"));
  }

  @Test
  public void equalMembersAreKeptOnce()
  {
    UpdatableSet set = new UpdatableSetImpl();
    // The two distinct but equal strings are kept once, so membership goes by equality.
    set.include(new String("a"));
    set.include(new String("a"));
    // From "b", "b", "a" only "b" is new, so the size is 2.
    set.includeElements(new java.util.Vector(java.util.Arrays.asList("b", "b", "a")).elements());
    assertEquals(2, set.size());
    // The one copy of "a" goes, so the set no longer includes it.
    set.removeOneOf("a");
    assertFalse(set.includes("a"));
    assertTrue(set.includes("b"));
  }

  @Test(expected = NoSuchElementException.class)
  public void takeFromEmptySetThrows()
  {
    // take on an empty set throws NoSuchElementException.
    new UpdatableSetImpl().take();
  }
}
