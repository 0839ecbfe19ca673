package oracle.dss.dataSource;

import com.sun.java.util.collections.List;

import java.util.BitSet;
import java.util.Vector;

import oracle.dss.dataSource.common.CubeCursor;
import oracle.dss.dataSource.common.DimTree;
import oracle.dss.dataSource.common.InvalidMeasureException;
import oracle.dss.dataSource.common.MapSupport;
import oracle.dss.dataSource.common.Node;
import oracle.dss.dataSource.common.OutputMap;
import oracle.dss.dataSource.common.QueryException;
import oracle.dss.dataSource.common.QueryUtil;
import oracle.dss.dataSource.common.SelectionList;
import oracle.dss.dataSource.common.SourceStepMap;
import oracle.dss.dataSource.stepEvaluator.MeasureValueEvaluator;
import oracle.dss.dataSource.stepEvaluator.StepEvaluator;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDLevel;
import oracle.dss.metadataManager.common.MDMemberMetadata;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.selection.sortStep.ConditionSortStep;
import oracle.dss.selection.sortStep.MemberSortStep;
import oracle.dss.selection.step.AllStep;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.selection.step.Step;
import oracle.dss.util.MetadataMap;
import oracle.express.olapi.data.full.ExpressSpecifiedCursorManager;
import oracle.olapi.data.cursor.Cursor;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.SpecifiedCursorManager;

/**
 * The cube building of a server query: it turns selections into dimension
 * templates, places them on the edges of the cube (edges 0 and 1) or of the
 * page cube (edge 2 and up), and makes the cursors that read the cube.
 */
public class QueryUtilities
{
  /** Cursor result: ok. */
  public static final int CURSOR_OK = 1;
  /** Cursor result: the cube holds no data. */
  public static final int CURSOR_NULL = 2;
  /** Cursor result: the cursor could not be made. */
  public static final int CURSOR_ERROR = 4;

  /** The measures the query selected, as the measure dimension's selected source. */
  public Source m_measSel = null;

  /**
   * Set once by the constructor; every lookup, data provider and error handler of these helpers
   * comes from this query.
   */
  protected QueryServer m_query;

  public QueryUtilities(QueryServer query)
  {
    m_query = query;
  }

  /** What getCursor made: its cursor managers and a result code. */
  public static class CursorReturn
  {
    private SpecifiedCursorManager[] m_managers;
    private int m_error;

    public CursorReturn(SpecifiedCursorManager[] managers, int error)
    {
      m_managers = managers;
      m_error = error;
    }

    public SpecifiedCursorManager[] getManager()
    {
      return m_managers;
    }

    public int getError()
    {
      return m_error;
    }
  }

  public Source getMeasSel()
  {
    return m_measSel;
  }

  // -- measures

  public static boolean isMeasure(QueryServer query, Object dim)
  {
    // Only a String can match, so any other object is never the measure dimension.
    return dim instanceof String && isMeasure(query, (String)dim);
  }

  /** @return true if the name is the measure dimension's unique ID */
  public static boolean isMeasure(QueryServer query, String dim)
  {
    if (dim == null)
      return false;
    try {
      MDDimension measDim = query.getMeasureDim();
      // The match ignores case. A metadata failure counts as "not a measure" rather than an error.
      return measDim != null && dim.equalsIgnoreCase(measDim.getUniqueID());
    }
    catch (MetadataManagerException e) {
      return false;
    }
  }

  /** Every measure must exist in the metadata. */
  public void checkMeasures(String[] measures) throws InvalidStepArgException, MetadataManagerException
  {
    // A null list passes. The first missing measure throws, and later ones go unchecked.
    for (int i = 0; measures != null && i < measures.length; i++)
      if (m_query.getMDObject("Unique ID", measures[i], "Measure") == null)
        throw new InvalidMeasureException("Source for OLAPI ID not found: " + measures[i], measures[i], null);
  }

  /**
   * @param action 0 replaces the list, 1 adds those not yet there, any
   *               other value removes the measures
   */
  public String[] mergeMeasures(int action, String[] measures, String[] current)
  {
    // Action 0 hands back the given array as it is, even when it is null.
    if (action == 0)
      return measures;
    Vector v = new Vector();
    for (int i = 0; current != null && i < current.length; i++)
      v.addElement(current[i]);
    // The current order is kept and new measures follow it, each only once. For example, current
    // {A,B} with measures {B,C,C} gives {A,B,C}.
    if (action == 1) {
      for (int i = 0; measures != null && i < measures.length; i++)
        if (!v.contains(measures[i]))
          v.addElement(measures[i]);
    }
    else {
      // Vector.removeElement drops only the first occurrence, so current {A,A} minus {A} gives
      // {A}.
      for (int i = 0; measures != null && i < measures.length; i++)
        v.removeElement(measures[i]);
    }
    // An empty result is null, not an empty array, so callers must read null as "no measures".
    if (v.isEmpty())
      return null;
    String[] out = new String[v.size()];
    v.copyInto(out);
    return out;
  }

  // -- layouts

  /** No dimension of a layout given by names is laid out asymmetrically. */
  public boolean[][] getAsymLayout(String[][] dims)
  {
    return _falseLayout(dims);
  }

  /** No dimension of a layout given by names depends on another. */
  public boolean[][] getDependentDimensionLayout(String[][] dims)
  {
    return _falseLayout(dims);
  }

  private static boolean[][] _falseLayout(String[][] dims)
  {
    if (dims == null)
      return null;
    // The result has the same shape as dims, all false. A null edge gives a zero-length row.
    boolean[][] b = new boolean[dims.length][];
    for (int e = 0; e < dims.length; e++)
      b[e] = new boolean[dims[e] == null ? 0 : dims[e].length];
    return b;
  }

  /**
   * The default layout: the dimensions over the columns, the rows and the
   * pages, the measure dimension last.
   *
   * @param asymmetric passed on to the tree for the row dimensions
   */
  public DimTree buildDefaultDimTree(String[] measures, boolean asymmetric) throws MetadataManagerException
  {
    MDDimension measDim = m_query.getMeasureDim();
    Vector dims = new Vector();
    MDDimension[] all = m_query.getMetadataManagerImpl().getDimensions();
    // The measure dimension is left out of the nodes and passed to the tree on its own.
    for (int i = 0; all != null && i < all.length; i++)
      if (measDim == null || !all[i].getUniqueID().equals(measDim.getUniqueID()))
        dims.addElement(new Node(all[i].getUniqueID()));
    Node[] nodes = new Node[dims.size()];
    dims.copyInto(nodes);
    return new DimTree(measDim == null ? null : measDim.getUniqueID(), nodes, 1, 1, asymmetric);
  }

  public boolean isDimInTree(String dim, DimTree tree)
  {
    return tree != null && dim != null && tree.getNode(dim) != null;
  }

  /**
   * Marks the edge holding the dimension dirty.
   * @return true if the dimension is on a page edge
   */
  public boolean setDirtyEdgeBit(DimTree tree, BitSet edges, Object dim, boolean allEdges)
  {
    if (allEdges) {
      // Marks at least edges 0 to 2, so the first page edge is marked even if the tree has fewer
      // edges. Nothing is marked when tree is null.
      for (int e = 0; tree != null && e < Math.max(tree.getRawEdgeCount(), 3); e++)
        edges.set(e);
    }
    if (tree == null || dim == null)
      return false;
    String name = dim instanceof String ? (String)dim : dim.toString();
    int e = tree.getEdge(new Node(name));
    // If the name as given is not found, it is retried in upper case.
    if (e == -1)
      e = tree.getEdge(new Node(name.toUpperCase()));
    if (e == -1)
      return false;
    edges.set(e);
    // Edges 2 and up are page edges.
    return e >= 2;
  }

  public boolean setDirtyEdgeBit(DimTree tree, BitSet edges, String dim, boolean allEdges)
  {
    return setDirtyEdgeBit(tree, edges, (Object)dim, allEdges);
  }

  /**
   * Adds to the layout each dimension of the measures that it lacks, on the
   * last edge.
   * @return true if the layout changed
   */
  public boolean changeDimensionality(DimTree tree, SelectionList sels, String[] measures, String measureDim)
    throws MetadataManagerException
  {
    if (tree == null || measures == null)
      return false;
    boolean changed = false;
    oracle.dss.metadataManager.common.MDMeasure[] meas = new oracle.dss.metadataManager.common.MDMeasure[measures.length];
    for (int i = 0; i < measures.length; i++)
      meas[i] = (oracle.dss.metadataManager.common.MDMeasure)m_query.getMDObject("Unique ID", measures[i], "Measure");
    for (int i = 0; i < meas.length; i++) {
      // A measure the metadata does not know is skipped, not reported.
      if (meas[i] == null)
        continue;
      MDDimension[] dims = meas[i].getDimensions();
      for (int d = 0; dims != null && d < dims.length; d++) {
        String id = dims[d].getUniqueID();
        // The measure dimension itself never becomes a node here.
        if (id.equals(measureDim) || isDimInTree(id, tree))
          continue;
        tree.addNodes(new Node[] {new Node(id)});
        changed = true;
      }
    }
    return changed;
  }

  // -- cube edges

  public int getEdgeSize(QueryCubeTemplate cube, QueryCubeTemplate pageCube)
  {
    int n = cube == null ? 0 : cube.getEdges().size();
    // When the page cube is the cube, its edges are counted only once.
    if (pageCube != null && pageCube != cube)
      n += pageCube.getEdges().size();
    return n;
  }

  /** Edges 0 and 1 are the cube's; edge 2 and up the page cube's (or the cube's when it has them). */
  public EdgeTemplate getEdge(QueryCubeTemplate cube, QueryCubeTemplate pageCube, int edge)
  {
    List edges = cube.getEdges();
    // Without a separate page cube, every edge index goes straight to the cube. With one, edge e
    // >= 2 is page edge e - 2, so edge 3 is page edge 1. An index past the end gives null.
    if (edge < 2 || pageCube == null || pageCube == cube)
      return edge < edges.size() ? (EdgeTemplate)edges.get(edge) : null;
    List pedges = pageCube.getEdges();
    int i = edge - 2;
    return i < pedges.size() ? (EdgeTemplate)pedges.get(i) : null;
  }

  public void addEdge(int position, EdgeTemplate edge, QueryCubeTemplate cube, QueryCubeTemplate pageCube)
  {
    // Uses the same index mapping as getEdge.
    if (position < 2 || pageCube == null || pageCube == cube)
      cube.addEdge(position, edge);
    else
      pageCube.addEdge(position - 2, edge);
  }

  public boolean pivot(QueryCubeTemplate cube, QueryCubeTemplate pageCube, int srcEdge, int srcNode,
                       int dstEdge, int dstNode, boolean after)
  {
    EdgeTemplate se = getEdge(cube, pageCube, srcEdge);
    EdgeTemplate de = getEdge(cube, pageCube, dstEdge);
    // Only the source index is checked. The destination position is clamped below.
    if (se == null || de == null || srcNode < 0 || srcNode >= se.getDimensions().size())
      return false;
    DimensionTemplate dim = (DimensionTemplate)se.getDimensions().get(srcNode);
    se.removeDimension(dim);
    // On the same edge, removing an earlier source moves later positions down by one. For example,
    // on [A,B,C], moving 0 to after 2 gives pos 3 - 1 = 2, which yields [B,C,A].
    int pos = dstNode + (after ? 1 : 0);
    if (se == de && srcNode < dstNode)
      pos--;
    pos = Math.max(0, Math.min(pos, de.getDimensions().size()));
    de.addDimension(pos, dim);
    return true;
  }

  public void swap(QueryCubeTemplate cube, QueryCubeTemplate pageCube, int srcEdge, int srcNode,
                   int dstEdge, int dstNode)
  {
    EdgeTemplate se = getEdge(cube, pageCube, srcEdge);
    EdgeTemplate de = getEdge(cube, pageCube, dstEdge);
    if (se == null || de == null)
      return;
    DimensionTemplate s = (DimensionTemplate)se.getDimensions().get(srcNode);
    DimensionTemplate d = (DimensionTemplate)de.getDimensions().get(dstNode);
    // Swapping a position with itself does nothing.
    if (se == de && srcNode == dstNode)
      return;
    se.removeDimension(s);
    de.removeDimension(d);
    // On one edge, the lower position must be refilled first, or the second insert lands off by
    // one. For example, [A,B,C] with src 0 and dst 2 goes [B] -> [C,B] -> [C,B,A]. With src 2 and
    // dst 0 it reaches the same result via the else branch.
    if (se != de || srcNode < dstNode) {
      se.addDimension(srcNode, d);
      de.addDimension(dstNode, s);
    }
    else {
      de.addDimension(dstNode, s);
      se.addDimension(srcNode, d);
    }
  }

  /** Exchanges the dimensions of two edges. */
  public void rotate(QueryCubeTemplate cube, QueryCubeTemplate pageCube, int source, int target)
  {
    EdgeTemplate se = getEdge(cube, pageCube, source);
    EdgeTemplate de = getEdge(cube, pageCube, target);
    if (se == null || de == null)
      return;
    // Both edges are snapshotted and emptied before either is refilled, so the dimensions keep
    // their order when they move.
    Object[] s = se.getDimensions().toArray();
    Object[] d = de.getDimensions().toArray();
    for (int i = 0; i < s.length; i++)
      se.removeDimension((DimensionTemplate)s[i]);
    for (int i = 0; i < d.length; i++)
      de.removeDimension((DimensionTemplate)d[i]);
    for (int i = 0; i < d.length; i++)
      se.addDimension((DimensionTemplate)d[i]);
    for (int i = 0; i < s.length; i++)
      de.addDimension((DimensionTemplate)s[i]);
  }

  /** @return the edges that hold no members, or null */
  public int[] findBadEdges(QueryCubeTemplate cube, QueryCubeTemplate pageCube, DimTree tree)
  {
    Vector bad = new Vector();
    // Opens a cursor manager for each edge to read its extent, so this costs one cursor per edge.
    for (int e = 0; e < tree.getEdgeCount(); e++) {
      EdgeTemplate et = getEdge(cube, pageCube, e);
      if (et == null)
        continue;
      try {
        Source s = et.getSource();
        SpecifiedCursorManager m = m_query.getDataProvider().createCursorManager(
            m_query.getDataProvider().createCursorManagerSpecification(s));
        Cursor c = m.createCursor();
        long extent = c.getExtent();
        m.close();
        // An edge is bad when it has no members or when its cursor cannot be built at all.
        if (extent == 0)
          bad.addElement(Integer.valueOf(e));
      }
      catch (Exception ex) {
        bad.addElement(Integer.valueOf(e));
      }
    }
    // Returns null, not an empty array, when every edge has members.
    if (bad.isEmpty())
      return null;
    int[] out = new int[bad.size()];
    for (int i = 0; i < out.length; i++)
      out[i] = ((Integer)bad.elementAt(i)).intValue();
    return out;
  }

  /** The tuple multi-steps of the tuple selections whose dimensions are all in the layout. */
  public Vector _getTupleMultiSteps(QueryCubeTemplate cube, QueryCubeTemplate pageCube,
                                    SelectionList sels, DimTree tree)
  {
    Vector out = new Vector();
    for (int i = 0; sels != null && i < sels.size(); i++) {
      Selection sel = (Selection)sels.get(i);
      if (sel == null || !sel.isTupleSelection())
        continue;
      // Each tuple selection is built over the void source, from its first step.
      QueryMultiStepTemplate mst = new QueryMultiStepTemplate(m_query.getDataProvider().getVoidSource(), m_query.getDataProvider());
      buildSteps(mst, null, sel, 0);
      out.addElement(mst);
    }
    return out;
  }

  /**
   * Refreshes the metadata attributes of the dimensions of the given
   * dimension (or all when it is a map change) after a metadata map change.
   * @return true if a page dimension was touched
   */
  public boolean updateAttributes(DimTree tree, OutputMap omap, QueryCubeTemplate cube, QueryCubeTemplate pageCube,
                                  Object mapDim, MapSupport maps, boolean useUniverse, boolean immediate)
    throws InvalidStepArgException, SelectionException, MetadataManagerException, QueryException
  {
    boolean hitPage = false;
    for (int e = 0; e < tree.getEdgeCount(); e++) {
      EdgeTemplate et = getEdge(cube, pageCube, e);
      for (int n = 0; et != null && n < tree.getNodeCount(e); n++) {
        String dim = tree.getNode(e)[n].getName();
        // A String mapDim rebuilds only that dimension, matched ignoring case. Any other value
        // rebuilds every dimension.
        if (mapDim instanceof String && !dim.equalsIgnoreCase((String)mapDim))
          continue;
        Selection sel = m_query.findSelection(dim);
        if (sel == null)
          continue;
        // Assumes node n of edge e in the tree sits at position n of that edge's template.
        DimensionTemplate old = (DimensionTemplate)et.getDimensions().get(n);
        et.removeDimension(old);
        // The old output positions are removed before evaluateSelection adds this dimension's
        // positions again.
        omap.removeDimension(sel.getDimension());
        et.addDimension(n, evaluateSelection(sel, omap, getMetadataMap(dim, e, maps.getMetadataMap(e)),
                                             useUniverse, immediate, null));
        if (e >= 2)
          hitPage = true;
      }
    }
    return hitPage;
  }

  // -- selections

  /** The metadata map of a dimension on an edge: the one given, else the dimension's own, else the edge's (or the query's). */
  public MetadataMap getMetadataMap(String dim, int edge, MetadataMap map)
  {
    if (map != null)
      return map;
    MetadataMap m = m_query.getMetadataMap(dim);
    // The dimension's own map is used only if it differs from the query-wide map (the one for a
    // null name). Otherwise the edge's map is used.
    return m != null && m != m_query.getMetadataMap((String)null) ? m : m_query.getMetadataMap(edge);
  }

  /**
   * Gives a selection without steps its default: all the measures of the
   * query for the measure dimension, else all members of the default
   * hierarchy.
   * @return true if it is the measure dimension
   */
  public boolean assignDefault(Selection sel, DimTree tree) throws InvalidStepArgException, MetadataManagerException
  {
    String dim = sel.getDimension();
    // The measure dimension defaults to the query's measures. With none, the member step holds no
    // members.
    if (isMeasure(m_query, dim)) {
      MemberStep ms = new MemberStep(dim);
      String[] meas = m_query.getMeasures();
      for (int i = 0; meas != null && i < meas.length; i++)
        ms.addMember(meas[i]);
      sel.addStep(ms);
      return true;
    }
    MDDimension mdDim = (MDDimension)m_query.getMDObject("Unique ID", dim, "Dimension");
    MDHierarchy hier = mdDim == null ? null : mdDim.getDefaultHierarchy();
    // Without a default hierarchy, neither the selection nor the AllStep gets one.
    if (hier != null)
      sel.setHierarchy(hier.getUniqueID());
    sel.addStep(getFallbackSelection(dim, hier, tree));
    return false;
  }

  /** The step of a dimension that shows no chosen members: all of its hierarchy. */
  public Step getFallbackSelection(String dim, MDHierarchy hier, DimTree tree) throws InvalidStepArgException
  {
    AllStep step = new AllStep(dim);
    if (hier != null)
      step.setHierarchy(hier.getUniqueID());
    return step;
  }

  /** @return true if drills on the selection work on its hierarchy */
  public boolean hierDrillOnSel(Selection sel)
  {
    return m_query.isHierarchicalDrilling() && sel != null && sel.getHierarchy() != null;
  }

  /** The source of a dimension's hierarchy, or of the dimension without one. */
  public Source getHierarchySource(String dim, String hier) throws QueryException
  {
    // An empty or unknown hierarchy ID falls back to the dimension's own source.
    if (hier != null && hier.length() > 0) {
      Source s = m_query.getSourceByID(hier);
      if (s != null)
        return s;
    }
    return m_query.getSourceByID(dim);
  }

  private static MDHierarchy _hierarchy(String dim, String hier, QueryServer query) throws MetadataManagerException
  {
    if (hier != null && hier.length() > 0)
      return (MDHierarchy)query.getMDObject("Unique ID", hier, "Hierarchy");
    MDDimension d = (MDDimension)query.getMDObject("Unique ID", dim, "Dimension");
    return d == null ? null : d.getDefaultHierarchy();
  }

  /**
   * The parent relation of a hierarchy.
   * @param alias true for a source of its own (an alias), safe to join with the hierarchy
   */
  public static Source getParentRelationSource(String dim, String hier, QueryServer query, boolean alias)
    throws MetadataManagerException, QueryException
  {
    MDHierarchy h = _hierarchy(dim, hier, query);
    MDMemberMetadata rel = h == null ? null : h.getParentRelation();
    if (rel == null)
      return null;
    // The relation is taken over the hierarchy's source, not an alias of it.
    Source s = query.getMemberSourceByID(rel.getUniqueID(), query.m_util.getHierarchySource(dim, hier));
    return (alias && s != null) ? s.alias() : s;
  }

  public static Source getLevelRelationSource(String dim, String hier, QueryServer query, boolean alias)
    throws MetadataManagerException, QueryException
  {
    MDHierarchy h = _hierarchy(dim, hier, query);
    MDMemberMetadata rel = h == null ? null : h.getLevelRelation();
    if (rel == null)
      return null;
    Source s = query.getMemberSourceByID(rel.getUniqueID(), query.m_util.getHierarchySource(dim, hier));
    return (alias && s != null) ? s.alias() : s;
  }

  /**
   * Adds the templates of a selection's steps, from step firstStep on, to a
   * multi-step template.
   *
   * @param prior a selection whose steps come first (may be null)
   */
  public void buildSteps(QueryMultiStepTemplate mst, Selection prior, Selection sel, int firstStep)
  {
    // All of prior's steps come first. firstStep applies only to sel.
    Selection[] sels = {prior, sel};
    for (int k = 0; k < sels.length; k++) {
      if (sels[k] == null)
        continue;
      for (int i = (k == 1 ? firstStep : 0); i < sels[k].getStepCount(); i++) {
        Step step = sels[k].getStep(i);
        try {
          // the members of the measure dimension are the measures' sources
          StepEvaluator eval = (step instanceof MemberStep && isMeasure(m_query, step.getDimension()))
            ? new MeasureValueEvaluator(m_query.getDataProvider(), m_query, step, mst)
            : StepSourceUtil.getStepEvaluator(m_query, step, mst);
          // A step with no evaluator is skipped.
          if (eval == null)
            continue;
          mst.addStep((QueryStepTemplate)eval);
        }
        catch (AlreadyUsedException e) {
          m_query.getErrorHandler().error(e, getClass().getName(), "buildSteps");
        }
        catch (SelectionException e) {
          m_query.getErrorHandler().error(e, getClass().getName(), "buildSteps");
        }
      }
    }
  }

  /** The source of a selection's members. */
  public Source getSourceFromSelection(Selection sel)
    throws InvalidStepArgException, SelectionException, MetadataManagerException, QueryException
  {
    Source base = getHierarchySource(sel.getDimension(), sel.getHierarchy());
    QueryMultiStepTemplate mst = new QueryMultiStepTemplate(base, m_query.getDataProvider());
    buildSteps(mst, null, sel, oracle.dss.dataSource.common.StepAnalyzer.getFirstStep(sel));
    return mst.getSource();
  }

  /**
   * The dimension template of a selection: its steps over the dimension's
   * hierarchy (or its universe), with the metadata of the map as
   * attributes, whose output positions go into the output map.
   */
  public QueryDimensionTemplate evaluateSelection(Selection sel, OutputMap omap, MetadataMap map,
                                                  boolean useUniverse, boolean immediate, SourceStepMap ssm)
    throws InvalidStepArgException, SelectionException, MetadataManagerException, QueryException
  {
    DataProvider dp = m_query.getDataProvider();
    String dim = sel.getDimension();
    // When useUniverse is set, base may be the universe rather than the hierarchy.
    Source base = m_query.getDimSourceByName(dim, sel.getHierarchy(), useUniverse);
    QueryMultiStepTemplate mst = new QueryMultiStepTemplate(base, dp);
    buildSteps(mst, null, sel, oracle.dss.dataSource.common.StepAnalyzer.getFirstStep(sel));
    ListTemplate lt = new ListTemplate(dim, m_query, ssm, dp);
    lt.addMultiStep(mst);
    FinalTemplate ft = new FinalTemplate(base, lt, m_query, dp);
    ft.setHierDrill(hierDrillOnSel(sel));
    ft.setDrillStep(sel.getDrillStep());
    ft.setSortSpecification(sel.getSortSpec());
    QueryDimensionTemplate dt = new QueryDimensionTemplate(ft, dp);
    // Side effect: evaluating the measure dimension replaces m_measSel.
    if (isMeasure(m_query, dim))
      m_measSel = ft.getSource();

    // output 0 of a dimension is its value (its members, the first attribute); each other
    // metadata is an attribute after it
    dt.addAttribute(ft.getSource());
    // Numbering starts at 1 because attribute 0 is the value. For example, the map [LONGLABEL,
    // VALUE, SHORTLABEL] gives long label 1, value 0 and short label 2. A type with no source
    // takes no position.
    int pos = 1;
    for (int i = 0; map != null && i < map.size(); i++) {
      String type = map.getTypeAt(i);
      if (MetadataMap.METADATA_VALUE.equals(type)) {
        if (omap != null)
          omap.addPosition(dim, type, 0);
        continue;
      }
      Source attr = _labelSource(dim, sel.getHierarchy(), type);
      if (attr == null)
        continue;
      dt.addAttribute(attr);
      if (omap != null)
        omap.addPosition(dim, type, pos);
      pos++;
    }
    return dt;
  }

  /** The source of a dimension's label (or level index) metadata of the given type, or null. */
  private Source _labelSource(String dim, String hier, String type) throws MetadataManagerException, QueryException
  {
    MDDimension d = (MDDimension)m_query.getMDObject("Unique ID", dim, "Dimension");
    if (d == null)
      return null;
    // Indentation is served as the member's level index, not as a label.
    if (MetadataMap.METADATA_INDENT.equals(type))
      return _levelIndexSource(dim, hier);
    MDMemberMetadata meta = null;
    if (MetadataMap.METADATA_LONGLABEL.equals(type))
      meta = d.getMemberLongLabelMetadata();
    else if (MetadataMap.METADATA_SHORTLABEL.equals(type))
      meta = d.getMemberShortLabelMetadata();
    // over the hierarchy itself, not base (an alias), so drilled members (of the hierarchy) match it
    return meta == null ? null : m_query.getSourceByName(meta, getHierarchySource(dim, hier));
  }

  /** For each member of a hierarchy, the index of its level among the hierarchy's levels, or null. */
  private Source _levelIndexSource(String dim, String hier) throws MetadataManagerException, QueryException
  {
    MDHierarchy h = _hierarchy(dim, hier, m_query);
    MDLevel[] levels = h == null ? null : h.getLevels();
    Source rel = getLevelRelationSource(dim, hier, m_query, false);
    if (rel == null || levels == null || levels.length == 0)
      return null;
    Source[] list = new Source[levels.length];
    for (int i = 0; i < list.length; i++)
      list[i] = m_query.getSourceByID(levels[i].getUniqueID());
    // positionOfValues counts from 1, so minus(1) makes the index 0-based. A member at the third
    // level gets 2.
    return m_query.getDataProvider().createListSource(list).positionOfValues(rel).minus(1);
  }

  /** Adds a sort step's template to a multi-step template. */
  public static void evaluateStep(QueryServer query, ConditionSortStep step, QueryMultiStepTemplate mst,
                                  boolean cumulative, boolean replace)
  {
    _addStep(query, step, mst);
  }

  public static void evaluateStep(QueryServer query, MemberSortStep step, QueryMultiStepTemplate mst,
                                  boolean cumulative, boolean replace)
  {
    _addStep(query, step, mst);
  }

  private static void _addStep(QueryServer query, Step step, QueryMultiStepTemplate mst)
  {
    if (step == null || mst == null)
      return;
    try {
      StepEvaluator eval = StepSourceUtil.getStepEvaluator(query, step, mst);
      if (eval != null)
        mst.addStep((QueryStepTemplate)eval);
    }
    catch (Exception e) {
      // Failures are reported to the error handler and never thrown.
      query.getErrorHandler().error(e, QueryUtilities.class.getName(), "evaluateStep");
    }
  }

  // -- cursors

  /** Commits the query's transaction so that cursors see its sources. */
  public void commit(boolean prepare)
  {
    try {
      oracle.olapi.transaction.TransactionProvider tp = m_query.getDataProvider().getTransactionProvider();
      if (tp != null) {
        // With no transaction provider nothing is committed. A failure is only logged.
        tp.commitCurrentTransaction();
      }
    }
    catch (Exception e) {
      QueryUtil.olapiOutput(m_query, "commit failed: " + e);
    }
  }

  private ExpressSpecifiedCursorManager _manager(Source s)
  {
    DataProvider dp = m_query.getDataProvider();
    // The cast assumes the data provider makes Express cursor managers.
    return (ExpressSpecifiedCursorManager)dp.createCursorManager(dp.createCursorManagerSpecification(s));
  }

  /**
   * Makes the cursor managers of the sources (the page sources' first when
   * there are any) and, when a cube cursor is given, sets it up on them.
   */
  public CursorReturn getCursor(Source[] sources, String caller, Selection sel, Object a, Object b,
                                CubeCursor cursor, Source[] pageSources, boolean keep)
  {
    try {
      Vector v = new Vector();
      // Null sources are skipped, so manager indexes can differ from source indexes. For example,
      // {s0,null,s2} gives managers for s0 and s2 at 0 and 1.
      for (int i = 0; sources != null && i < sources.length; i++)
        if (sources[i] != null)
          v.addElement(_manager(sources[i]));
      ExpressSpecifiedCursorManager[] managers = new ExpressSpecifiedCursorManager[v.size()];
      v.copyInto(managers);
      int err = CURSOR_OK;
      if (cursor != null && managers.length > 0) {
        _initCursor(cursor, managers);
        Cursor[] c = cursor.getCursor();
        // CURSOR_NULL means the first cursor is missing or empty. Without a cube cursor the result
        // stays CURSOR_OK, even with no managers.
        if (c == null || c.length == 0 || c[0] == null || c[0].getExtent() == 0)
          err = CURSOR_NULL;
      }
      return new CursorReturn(managers, err);
    }
    catch (Exception e) {
      // Any failure is logged and gives CURSOR_ERROR with null managers.
      QueryUtil.olapiOutput(m_query, caller + ": " + e);
      return new CursorReturn(null, CURSOR_ERROR);
    }
  }

  private void _initCursor(CubeCursor cursor, ExpressSpecifiedCursorManager[] managers) throws QueryException
  {
    DataProvider dp = m_query.getDataProvider();
    oracle.olapi.transaction.TransactionProvider tp = dp.getTransactionProvider();
    cursor.setQuery(m_query);
    cursor.setCursorManagers(managers, tp.getCurrentTransaction(), tp);
    cursor.setAnyCursor(true);
    Cursor[] c = cursor.getRemoteCursor(m_query, null, null, managers, false);
    // initialize runs only when a remote cursor was got.
    if (c != null)
      cursor.initialize(c);
  }

  /**
   * Makes the cursor managers of each cube and sets its cube cursor up on
   * them; the managers of the previous set-up are closed.
   */
  public ExpressSpecifiedCursorManager[] setUpCursors(SourceTemplate[] cubes, CubeCursor[] cursors, Source[] pageSources,
                                                      ExpressSpecifiedCursorManager[] oldManagers, boolean pageTouched,
                                                      boolean checkingEdges, boolean partial, boolean wasNull)
    throws QueryException
  {
    // When cursors are not evaluated, the old managers are left open and null is returned.
    if (!m_query.isEvaluateCursor())
      return null;
    // The previous managers are closed before new ones are made.
    for (int i = 0; oldManagers != null && i < oldManagers.length; i++)
      if (oldManagers[i] != null)
        oldManagers[i].close();
    // Parallel to cubes: a null cube leaves a null manager, and cursor i pairs with cube i.
    ExpressSpecifiedCursorManager[] managers = new ExpressSpecifiedCursorManager[cubes.length];
    for (int i = 0; i < cubes.length; i++)
      if (cubes[i] != null)
        managers[i] = _manager(cubes[i].getSource());
    // one cube cursor for more cubes (the main cube and its page cube) reads them all
    for (int i = 0; cursors != null && i < cursors.length; i++)
      if (cursors[i] != null && managers[i] != null)
        _initCursor(cursors[i], cursors.length < cubes.length && managers[cubes.length - 1] != null
                                ? managers : new ExpressSpecifiedCursorManager[] {managers[i]});
    return managers;
  }
}
