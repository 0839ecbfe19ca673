package oracle.dss.dataSource.common;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Says where each dimension's metadata (value, labels, ...) sits among
 * the outputs of a cube cursor: for a dimension and a metadata type, the
 * output positions that hold it.
 */
public class OutputMap implements java.io.Serializable, Cloneable
{
  /**
   * Maps a dimension to a table of metadata type to int[] positions.
   */
  private Hashtable m_dims = new Hashtable();

  public OutputMap()
  {
  }

  public void addPosition(String dimension, String type, int position)
  {
    Hashtable types = (Hashtable)m_dims.get(dimension);
    if (types == null) {
      types = new Hashtable();
      m_dims.put(dimension, types);
    }
    int[] old = (int[])types.get(type);
    // Each call grows the array by one and keeps call order: positions 3 then 5 give {3, 5}. The
    // same position added twice is stored twice.
    int[] now = new int[old == null ? 1 : old.length + 1];
    if (old != null)
      System.arraycopy(old, 0, now, 0, old.length);
    now[now.length - 1] = position;
    types.put(type, now);
  }

  /** @return the positions holding the type for the dimension, or null */
  public int[] getPositions(String dimension, String type)
  {
    Hashtable types = dimension == null ? null : (Hashtable)m_dims.get(dimension);
    return (types == null || type == null) ? null : (int[])types.get(type);
  }

  public void removeDimension(String dimension)
  {
    m_dims.remove(dimension);
  }

  public Object clone()
  {
    OutputMap m = new OutputMap();
    for (Enumeration e = m_dims.keys(); e.hasMoreElements(); ) {
      Object k = e.nextElement();
      // Only the inner tables are cloned, so their int[] arrays are shared; addPosition replaces
      // those arrays rather than writing into them.
      m.m_dims.put(k, ((Hashtable)m_dims.get(k)).clone());
    }
    return m;
  }
}
