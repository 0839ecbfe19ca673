package oracle.jbo.server;

/**
 * A fixed-size array of attribute values that tells a slot set to null from a slot never set.
 */
public class SparseArray implements java.io.Serializable
{
  private final Object[] mValues;
  private final boolean[] mPopulated;

  public SparseArray(int size)
  {
    mValues = new Object[size];
    mPopulated = new boolean[size];
  }

  /**
   * Returns null both for a slot set to null and for one never set; isPopulated tells them apart.
   * An index past the size throws ArrayIndexOutOfBoundsException.
   */
  public Object get(int index)
  {
    return mValues[index];
  }

  public void set(int index, Object value)
  {
    mValues[index] = value;
    mPopulated[index] = true;
  }

  public boolean isPopulated(int index)
  {
    return mPopulated[index];
  }

  /**
   * The slot counts as never set again, not as set to null.
   */
  public void clear(int index)
  {
    mValues[index] = null;
    mPopulated[index] = false;
  }

  /**
   * The populated slots, one "index: value" line each, indented by the number of spaces given.
   */
  public String toString(int indent)
  {
    // With indent 2 and slots 0 and 3 set, the result is "\n  0: A\n  3: B"; with none set it is
    // "".
    StringBuffer pad = new StringBuffer();
    for (int i = 0; i < indent; i++)
      pad.append(' ');
    StringBuffer buf = new StringBuffer();
    for (int i = 0; i < mValues.length; i++)
    {
      if (mPopulated[i])
        buf.append('\n').append(pad).append(i).append(": ").append(mValues[i]);
    }
    return buf.toString();
  }

  public int size()
  {
    return mValues.length;
  }
}
