package oracle.dss.dataSource.common;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Records, for each dimension of a cube, the sources generated for its
 * multi-steps (by step number) and whether each one is drillable.
 */
public class SourceStepMap implements java.io.Serializable, Cloneable
{
  /** One generated multi-step of a dimension. */
  public static class DimStep implements java.io.Serializable
  {
    public int step;
    public String sourceID;
    public boolean drillable;

    public DimStep(int step, String sourceID, boolean drillable)
    {
      this.step = step;
      this.sourceID = sourceID;
      this.drillable = drillable;
    }
  }

  /**
   * Maps a dimension name to a Vector of DimStep, in the order they were added.
   */
  private Hashtable m_dims = new Hashtable();

  public SourceStepMap()
  {
  }

  public void addDimStep(String dimension, int step, String sourceID, boolean drillable)
  {
    Vector steps = (Vector)m_dims.get(dimension);
    if (steps == null) {
      steps = new Vector();
      m_dims.put(dimension, steps);
    }
    // Steps are appended without a check, so adding the same step number twice records it twice.
    steps.addElement(new DimStep(step, sourceID, drillable));
  }

  public void removeDimension(String dimension)
  {
    // A null dimension is ignored here, because a Hashtable cannot hold or look up a null key.
    if (dimension != null)
      m_dims.remove(dimension);
  }

  /** @return the recorded multi-steps of a dimension (empty if none) */
  public DimStep[] getDimSteps(String dimension)
  {
    // A null or unknown dimension gives an empty array, never null.
    Vector steps = dimension == null ? null : (Vector)m_dims.get(dimension);
    DimStep[] out = new DimStep[steps == null ? 0 : steps.size()];
    if (steps != null)
      steps.copyInto(out);
    return out;
  }

  /** @return true unless the dimension's values come from more than one multi-step */
  public boolean isOneStep(String dimension)
  {
    // A dimension with no recorded steps also counts as one step.
    return getDimSteps(dimension).length <= 1;
  }

  public Object clone()
  {
    SourceStepMap m = new SourceStepMap();
    for (Enumeration e = m_dims.keys(); e.hasMoreElements(); ) {
      Object k = e.nextElement();
      // Vector.clone is shallow: each copy gets new lists, but both maps share the same DimStep
      // objects.
      m.m_dims.put(k, ((Vector)m_dims.get(k)).clone());
    }
    return m;
  }
}
