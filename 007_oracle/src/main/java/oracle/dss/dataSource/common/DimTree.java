package oracle.dss.dataSource.common;

import java.util.BitSet;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.dss.selection.Selection;
import oracle.dss.util.DataDirector;

/**
 * The layout of a query: the dimensions (nodes) on each edge, column edge
 * first, then row, then page. An edge may be marked null when it yields no
 * data.
 */
public class DimTree implements java.io.Serializable, Cloneable
{
  /**
   * Index 0 is the column edge, 1 row, 2 page. No inner array is null once a constructor has run.
   */
  private Node[][] m_edges;
  /**
   * Kept the same length as m_edges by every constructor, setStateAsString and clearNullEdges.
   */
  private boolean[] m_nullEdges;

  public DimTree()
  {
    m_edges = new Node[0][];
    m_nullEdges = new boolean[0];
  }

  /**
   * @param nodes     the nodes of each edge
   * @param nullEdges per edge, true if it is null (may be null: none is)
   */
  public DimTree(Node[][] nodes, boolean[] nullEdges)
  {
    m_edges = nodes == null ? new Node[0][] : nodes;
    for (int e = 0; e < m_edges.length; e++)
      if (m_edges[e] == null)
        m_edges[e] = new Node[0];
    m_nullEdges = new boolean[m_edges.length];
    if (nullEdges != null)
      System.arraycopy(nullEdges, 0, m_nullEdges, 0, Math.min(nullEdges.length, m_nullEdges.length));
  }

  /**
   * A default layout: the given dimensions and then the measure dimension
   * are dealt out in order, columnCount of them to the column edge, rowCount
   * to the row edge, and the rest to the page edge. A count below 1 counts
   * as 1.
   *
   * @param asymmetric true to mark the row dimensions asymmetric
   */
  public DimTree(String measureDim, Node[] dims, int columnCount, int rowCount, boolean asymmetric)
  {
    Vector all = new Vector();
    for (int i = 0; dims != null && i < dims.length; i++)
      if (dims[i] != null && !all.contains(dims[i]))
        all.addElement(dims[i]);
    if (measureDim != null && !all.contains(new Node(measureDim)))
      all.addElement(new Node(measureDim));
    int cols = Math.max(columnCount, 1);
    int rows = Math.max(rowCount, 1);
    Vector[] edges = {new Vector(), new Vector(), new Vector()};
    for (int i = 0; i < all.size(); i++) {
      // Five dimensions with columnCount 1 and rowCount 2 give one column, two row and two page
      // dimensions.
      int e = i < cols ? 0 : (i < cols + rows ? 1 : 2);
      Node n = (Node)all.elementAt(i);
      if (e == 1 && asymmetric)
        n = new Node(n.getName(), true, n.isDependent());
      edges[e].addElement(n);
    }
    // Trailing empty edges are not built. Two dimensions with counts 1 and 1 give two edges, and
    // no dimensions give one empty edge.
    int count = edges[2].isEmpty() ? (edges[1].isEmpty() ? 1 : 2) : 3;
    m_edges = new Node[count][];
    for (int e = 0; e < count; e++) {
      m_edges[e] = new Node[edges[e].size()];
      edges[e].copyInto(m_edges[e]);
    }
    m_nullEdges = new boolean[count];
  }

  /** @return a deep copy of the nodes of every edge */
  public Node[][] getDimTree() throws CloneNotSupportedException
  {
    Node[][] copy = new Node[m_edges.length][];
    for (int e = 0; e < m_edges.length; e++) {
      copy[e] = new Node[m_edges[e].length];
      for (int i = 0; i < copy[e].length; i++)
        copy[e][i] = (Node)m_edges[e][i].clone();
    }
    return copy;
  }

  /** The number of edges, not counting empty edges at the end. */
  public int getEdgeCount()
  {
    int n = m_edges.length;
    // Edges of 2, 1 and 0 nodes give 2.
    while (n > 0 && m_edges[n - 1].length == 0)
      n--;
    return n;
  }

  /** The number of edges, empty ones included. */
  public int getRawEdgeCount()
  {
    return m_edges.length;
  }

  public int getNodeCount(int edge)
  {
    return (edge < 0 || edge >= m_edges.length) ? 0 : m_edges[edge].length;
  }

  public int getTotalNodes()
  {
    int n = 0;
    for (int e = 0; e < m_edges.length; e++)
      n += m_edges[e].length;
    return n;
  }

  /** @return the nodes of an edge (empty for an edge out of range) */
  public Node[] getNode(int edge)
  {
    // This is the tree's own array; writing into it changes the layout.
    return (edge < 0 || edge >= m_edges.length) ? new Node[0] : m_edges[edge];
  }

  /** @return a copy of the node at an edge and position */
  public Node getNode(int edge, int index) throws CloneNotSupportedException
  {
    // Unlike the other getNode forms, an edge or index out of range throws here.
    return (Node)m_edges[edge][index].clone();
  }

  /** @return the position of a node in the given edge, or -1 */
  public int getNode(int edge, Node node)
  {
    Node[] nodes = getNode(edge);
    for (int i = 0; i < nodes.length; i++)
      if (nodes[i].equals(node))
        return i;
    return -1;
  }

  /** @return the position of a node within its edge, or -1 */
  public int getNode(Node node)
  {
    int e = getEdge(node);
    return e == -1 ? -1 : getNode(e, node);
  }

  /** @return the node of the named dimension, or null */
  public Node getNode(String name)
  {
    Node key = new Node(name);
    for (int e = 0; e < m_edges.length; e++)
      for (int i = 0; i < m_edges[e].length; i++)
        if (m_edges[e][i].equals(key))
          return m_edges[e][i];
    return null;
  }

  /** @return the edge holding the node, or -1 */
  public int getEdge(Node node)
  {
    for (int e = 0; e < m_edges.length; e++)
      if (getNode(e, node) != -1)
        return e;
    return -1;
  }

  /** Adds the nodes at the end of the last edge. */
  public void addNodes(Node[] nodes)
  {
    // An empty tree first gets one edge, so the nodes land on the column edge.
    if (m_edges.length == 0) {
      m_edges = new Node[][] {new Node[0]};
      m_nullEdges = new boolean[1];
    }
    int last = m_edges.length - 1;
    Node[] old = m_edges[last];
    Node[] now = new Node[old.length + nodes.length];
    System.arraycopy(old, 0, now, 0, old.length);
    System.arraycopy(nodes, 0, now, old.length, nodes.length);
    m_edges[last] = now;
  }

  private void remove(Node node)
  {
    // Only the first match is removed.
    int e = getEdge(node);
    if (e == -1)
      return;
    int i = getNode(e, node);
    Node[] old = m_edges[e];
    Node[] now = new Node[old.length - 1];
    System.arraycopy(old, 0, now, 0, i);
    System.arraycopy(old, i + 1, now, i, old.length - i - 1);
    m_edges[e] = now;
  }

  private void insert(int edge, int index, Node node)
  {
    Node[] old = m_edges[edge];
    Node[] now = new Node[old.length + 1];
    System.arraycopy(old, 0, now, 0, index);
    now[index] = node;
    System.arraycopy(old, index, now, index + 1, old.length - index);
    m_edges[edge] = now;
  }

  /**
   * Moves a node before or after another.
   * @param validate when true, a move that would empty the column edge is refused
   * @return false if either node is missing or the move is refused
   */
  public boolean move(Node source, Node target, boolean after, boolean validate) throws CloneNotSupportedException
  {
    if (source == null || target == null || source.equals(target))
      return false;
    if (getEdge(source) == -1 || getEdge(target) == -1)
      return false;
    // The deep copy lets a refused move restore the layout unchanged.
    Node[][] saved = getDimTree();
    // The tree's own node is moved, not the caller's argument.
    Node moved = getNode(source.getName());
    remove(moved);
    // The target is looked up again after removal, since removal can shift its index on the same
    // edge.
    int e = getEdge(target);
    int i = getNode(e, target);
    insert(e, after ? i + 1 : i, moved);
    // Only the column edge is guarded; other edges may be left empty.
    if (validate && getNodeCount(DataDirector.COLUMN_EDGE) == 0) {
      m_edges = saved;
      return false;
    }
    return true;
  }

  /** Exchanges the places of two nodes. */
  public boolean swap(Node source, Node target, boolean validate) throws CloneNotSupportedException
  {
    int se = getEdge(source), te = getEdge(target);
    if (se == -1 || te == -1)
      return false;
    int si = getNode(se, source), ti = getNode(te, target);
    Node s = m_edges[se][si];
    m_edges[se][si] = m_edges[te][ti];
    m_edges[te][ti] = s;
    return true;
  }

  /** Exchanges the nodes of two edges. */
  public boolean swapEdge(int source, int target, boolean validate)
  {
    if (source < 0 || target < 0 || source >= m_edges.length || target >= m_edges.length)
      return false;
    Node[] s = m_edges[source];
    m_edges[source] = m_edges[target];
    m_edges[target] = s;
    // The exchange is undone before refusing.
    if (validate && getNodeCount(DataDirector.COLUMN_EDGE) == 0) {
      m_edges[target] = m_edges[source];
      m_edges[source] = s;
      return false;
    }
    return true;
  }

  public boolean isEdgeNull(int edge)
  {
    return edge >= 0 && edge < m_nullEdges.length && m_nullEdges[edge];
  }

  public void setEdgeNull(int edge, boolean isNull)
  {
    if (edge >= 0 && edge < m_nullEdges.length)
      m_nullEdges[edge] = isNull;
  }

  public boolean areAnyEdgesNull()
  {
    for (int e = 0; e < m_nullEdges.length; e++)
      if (m_nullEdges[e])
        return true;
    return false;
  }

  public void clearNullEdges()
  {
    m_nullEdges = new boolean[m_edges.length];
  }

  /** @return the edges whose nodes differ between this tree and the other */
  public BitSet getEdgeDifferences(DimTree other)
  {
    // An edge missing from one tree compares as empty, so edges [A] [] and [A] show no difference.
    int n = Math.max(m_edges.length, other == null ? 0 : other.m_edges.length);
    BitSet edges = new BitSet(n);
    for (int e = 0; e < n; e++) {
      Node[] a = getNode(e);
      Node[] b = other == null ? new Node[0] : other.getNode(e);
      if (!java.util.Arrays.equals(a, b))
        edges.set(e);
    }
    return edges;
  }

  /** @return the dimensions outside the given one on its edge */
  public String[] getOuterDimensions(String dimension)
  {
    Node n = new Node(dimension);
    int e = getEdge(n);
    if (e == -1)
      return null;
    int i = getNode(e, n);
    // For C on an edge A,B,C the result is A,B. The first dimension gives an empty array.
    String[] outer = new String[i];
    for (int k = 0; k < i; k++)
      outer[k] = m_edges[e][k].getName();
    return outer;
  }

  /**
   * A layout is acceptable when no dimension appears twice and every node
   * of an asymmetric edge has a selection. The asymmetric selections of
   * the layout's dimensions are added to asymSels.
   *
   * @param asymSels      receives the asymmetric selections (may be null)
   * @param nonAsymDrills drills to drop, by dimension (may be null)
   */
  public boolean isLayoutAcceptable(SelectionList sels, Vector asymSels, Hashtable nonAsymDrills)
  {
    Vector seen = new Vector();
    for (int e = 0; e < m_edges.length; e++)
      for (int i = 0; i < m_edges[e].length; i++) {
        Node n = m_edges[e][i];
        // A dimension on two edges, or twice on one, makes the layout unacceptable.
        if (seen.contains(n))
          return false;
        seen.addElement(n);
        Selection sel = sels == null ? null : sels.find(n.getName());
        if (sel == null) {
          if (n.isAsymmetric())
            return false;
          continue;
        }
        // asymSels may already be partly filled when false is returned.
        if (sel.isAsymmetric() && asymSels != null)
          asymSels.addElement(sel);
      }
    return true;
  }

  /** The layout as one string: edges split by ';', dimensions by ','. */
  public String getStateAsString() throws CloneNotSupportedException
  {
    return _state();
  }

  private String _state()
  {
    StringBuffer sb = new StringBuffer();
    for (int e = 0; e < m_edges.length; e++) {
      if (e > 0)
        sb.append(';');
      for (int i = 0; i < m_edges[e].length; i++) {
        if (i > 0)
          sb.append(',');
        sb.append(m_edges[e][i].getName());
      }
    }
    return sb.toString();
  }

  public void setStateAsString(String state)
  {
    if (state == null) {
      m_edges = new Node[0][];
    }
    else {
      // The -1 limit keeps empty edges, so "A;;" gives three edges, the last two empty.
      String[] edges = state.split(";", -1);
      m_edges = new Node[edges.length][];
      for (int e = 0; e < edges.length; e++) {
        StringTokenizer st = new StringTokenizer(edges[e], ",");
        m_edges[e] = new Node[st.countTokens()];
        for (int i = 0; st.hasMoreTokens(); i++)
          m_edges[e][i] = new Node(st.nextToken());
      }
    }
    // Null-edge flags do not survive the string; all are reset to false.
    m_nullEdges = new boolean[m_edges.length];
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof DimTree))
      return false;
    DimTree t = (DimTree)o;
    // Null-edge flags are not compared.
    if (t.m_edges.length != m_edges.length)
      return false;
    for (int e = 0; e < m_edges.length; e++)
      if (!java.util.Arrays.equals(m_edges[e], t.m_edges[e]))
        return false;
    return true;
  }

  public int hashCode()
  {
    return _state().hashCode();
  }

  public Object clone() throws CloneNotSupportedException
  {
    DimTree t = (DimTree)super.clone();
    t.m_edges = getDimTree();
    // The flags are copied so the clone's null edges change on their own.
    t.m_nullEdges = m_nullEdges.clone();
    return t;
  }

  public String toString()
  {
    return _state();
  }
}
