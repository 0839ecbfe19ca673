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

  public void clear(int index)
  {
    mValues[index] = null;
    mPopulated[index] = false;
  }

  public int size()
  {
    return mValues.length;
  }
}
