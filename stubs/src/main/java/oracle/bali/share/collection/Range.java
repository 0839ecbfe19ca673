// Stand-in for the widget kit class oracle.bali.share.collection.Range, written over Swing/AWT from what the callers use.
package oracle.bali.share.collection;

/** An inclusive range of integers. */
public class Range implements Cloneable, java.io.Serializable
{
  private final int _lower;
  private final int _upper;

  public Range(int lower, int upper)
  {
    _lower = Math.min(lower, upper);
    _upper = Math.max(lower, upper);
  }

  public int getLowerLimit() { return _lower; }
  public int getUpperLimit() { return _upper; }

  public boolean contains(int value)
  {
    return value >= _lower && value <= _upper;
  }

  public Object clone()
  {
    try { return super.clone(); }
    catch (CloneNotSupportedException e) { throw new InternalError(); }
  }

  public boolean equals(Object o)
  {
    return (o instanceof Range) && ((Range)o)._lower == _lower && ((Range)o)._upper == _upper;
  }

  public int hashCode() { return _lower * 31 + _upper; }

  public String toString() { return "[" + _lower + ".." + _upper + "]"; }
}
