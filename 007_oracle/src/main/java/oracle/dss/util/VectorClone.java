package oracle.dss.util;

/**
 * Implemented by objects that can be deep copied when the Vector or Hashtable
 * that holds them is cloned by <code>Utility.cloneVector</code> or
 * <code>Utility.cloneHashtable</code>.
 */
public interface VectorClone
{
  /**
   * Returns a copy of this object.
   */
  public Object clone() throws CloneNotSupportedException;
}
