package oracle.dss.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Tests merging and removal in RangeCollection, comparing each collection's toString with the
 * expected text.
 */
public class RangeCollectionTest
{
  /**
   * Each pair of arguments becomes one Range, included in order; ranges(2, 5, 8, 9) holds (2,5)
   * and (8,9).
   */
  private static RangeCollection ranges(int... bounds)
  {
    RangeCollection rc = new RangeCollection();
    for (int i = 0; i < bounds.length; i += 2)
      rc.include(new Range(bounds[i], bounds[i + 1]));
    return rc;
  }

  @Test
  public void removingARangeThatRunsPastAnotherFromItsBeginDropsIt()
  {
    RangeCollection rc = ranges(2, 5, 8, 9);
    rc.remove(ranges(2, 7));
    // (2,7) covers all of (2,5), which starts at the same point, so only (8,9) is left.
    assertEquals("RangeCollection:[(8,9)]", rc.toString());
  }

  @Test
  public void addingARangeJoinsTheRangesAroundIt()
  {
    RangeCollection rc = ranges(0, 1, 2, 3, 5, 6);
    rc.add(ranges(2, 4));
    // (0,1), (2,3) and (5,6) with (2,4) become one range (0,6), so ranges that touch at
    // neighbouring numbers such as 4 and 5 merge.
    assertEquals("RangeCollection:[(0,6)]", rc.toString());
  }

  @Test
  public void addingAnotherCollectionLeavesItsRangesAlone()
  {
    RangeCollection other = ranges(5, 6);
    RangeCollection rc = new RangeCollection();
    rc.add(other);
    rc.add(ranges(7, 8));
    assertEquals("RangeCollection:[(5,8)]", rc.toString());
    // Adding other to rc and then extending rc to (5,8) leaves other's range unchanged.
    assertEquals("RangeCollection:[(5,6)]", other.toString());
  }
}
