package oracle.dss.dataSource.common;

/**
 * One dimension in a query's layout (a node of a DimTree): its name, and
 * whether it is laid out asymmetrically or depends on the dimension
 * outside it.
 */
public class Node implements java.io.Serializable, Cloneable
{
  private String m_name;
  private boolean m_asymmetric = false;
  private boolean m_dependent = false;

  public Node(String name)
  {
    m_name = name;
  }

  public Node(String name, boolean asymmetric, boolean dependent)
  {
    m_name = name;
    m_asymmetric = asymmetric;
    m_dependent = dependent;
  }

  public String getName()
  {
    return m_name;
  }

  public boolean isAsymmetric()
  {
    return m_asymmetric;
  }

  public boolean isDependent()
  {
    return m_dependent;
  }

  /**
   * Only the name counts, so two nodes for one dimension are equal whatever their asymmetric or
   * dependent flags.
   */
  public boolean equals(Object o)
  {
    if (!(o instanceof Node))
      return false;
    String n = ((Node)o).m_name;
    return m_name == null ? n == null : m_name.equals(n);
  }

  public int hashCode()
  {
    return m_name == null ? 0 : m_name.hashCode();
  }

  /**
   * A shallow copy is enough, since the fields are a String and booleans.
   */
  public Object clone() throws CloneNotSupportedException
  {
    return super.clone();
  }

  public String toString()
  {
    return m_name;
  }

  /**
   * Builds the nodes of a layout given as dimension names per edge.
   *
   * @param dims       dimension names, one array per edge
   * @param asym       per dimension, true if laid out asymmetrically (may be null)
   * @param dependent  per dimension, true if it depends on the one outside it (may be null)
   */
  public static Node[][] getNodeArray(String[][] dims, boolean[][] asym, boolean[][] dependent)
  {
    if (dims == null)
      return null;
    Node[][] nodes = new Node[dims.length][];
    for (int e = 0; e < dims.length; e++) {
      // A null edge becomes an empty one, so edge indexes stay aligned with dims.
      if (dims[e] == null) {
        nodes[e] = new Node[0];
        continue;
      }
      nodes[e] = new Node[dims[e].length];
      for (int i = 0; i < dims[e].length; i++) {
        // Missing or short flag arrays mean false; an asym of length 1 leaves every node on later
        // edges symmetric.
        boolean a = asym != null && e < asym.length && asym[e] != null && i < asym[e].length && asym[e][i];
        boolean d = dependent != null && e < dependent.length && dependent[e] != null && i < dependent[e].length && dependent[e][i];
        nodes[e][i] = new Node(dims[e][i], a, d);
      }
    }
    return nodes;
  }

  public static String[][] getStringArray(Node[][] nodes)
  {
    if (nodes == null)
      return null;
    String[][] dims = new String[nodes.length][];
    for (int e = 0; e < nodes.length; e++) {
      // A null edge gives an empty array, and a null node gives a null name.
      dims[e] = new String[nodes[e] == null ? 0 : nodes[e].length];
      for (int i = 0; i < dims[e].length; i++)
        dims[e][i] = nodes[e][i] == null ? null : nodes[e][i].getName();
    }
    return dims;
  }
}
