package oracle.dss.util;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * Tests UpdatableBagImpl: its main method's printed lines and the count of copies as items are
 * added and removed.
 */
public class UpdatableBagImplTest
{
  @Test
  public void mainPrintsCountAndBothObjects() throws Exception
  {
    PrintStream old = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out, true, "UTF-8"));
    try
    {
      UpdatableBagImpl.main(new String[0]);
    }
    finally
    {
      System.setOut(old);
    }
    // \R splits on any line break, so the platform separator does not matter; main must print
    // exactly three lines.
    String[] lines = out.toString("UTF-8").split("\\R");
    assertEquals(3, lines.length);
    // The count 2 comes first, then the two objects in default Object form.
    assertEquals("2", lines[0]);
    assertEquals(true, lines[1].startsWith("java.lang.Object@"));
    assertEquals(true, lines[2].startsWith("java.lang.Object@"));
  }

  @Test
  public void removeOneOfTakesOneCopyAndExcludeTakesAll()
  {
    UpdatableBag bag = new UpdatableBagImpl();
    bag.add("x");
    bag.add("x");
    // addIfAbsent adds nothing because "x" is already present, so three copies are counted.
    bag.addIfAbsent("x");
    bag.add("x");
    assertEquals(3, bag.size());
    bag.removeOneOf("x");
    assertEquals(2, bag.size());
    // exclude removes every remaining copy, where removeOneOf removed only one.
    bag.exclude("x");
    assertEquals(true, bag.isEmpty());
  }
}
