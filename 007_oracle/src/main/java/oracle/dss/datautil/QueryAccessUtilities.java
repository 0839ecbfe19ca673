package oracle.dss.datautil;

import java.util.Vector;

import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDLevel;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.AllStep;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.LayoutAccess;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.dimensionList.DimListDataModel;

/**
 * Reads the members of the dimensions of a query access for the builders:
 * the first members of a dimension as DimensionMember (ID, label, hierarchy,
 * level), a member's metadata, the level of a member, and the selection of a
 * dimension. The layout access, where given, is the layout of the query the
 * builder edits.
 */
@SuppressWarnings("unchecked")
public class QueryAccessUtilities
{
  private QueryAccess m_queryAccess = null;
  private LayoutAccess m_layoutAccess = null;
  private ErrorHandler m_errorHandler = null;

  public QueryAccessUtilities(QueryAccess queryAccess, LayoutAccess layoutAccess, ErrorHandler errorHandler)
  {
    m_queryAccess = queryAccess;
    m_layoutAccess = layoutAccess;
    m_errorHandler = errorHandler;
  }

  public QueryAccess getQueryAccess()
  {
    return m_queryAccess;
  }

  public LayoutAccess getRelationalLayoutAccess()
  {
    return m_layoutAccess;
  }

  public void setRelationalLayoutAccess(LayoutAccess layoutAccess)
  {
    m_layoutAccess = layoutAccess;
  }

  /** The first maxValues members of the dimension, labelled with their values. */
  public Vector getValues(String dimension, int maxValues, MetadataManager metadataManager)
  {
    // METADATA_VALUE is used as the label type, so each label equals the member's value.
    return getMembers(dimension, MetadataMap.METADATA_VALUE, maxValues, metadataManager);
  }

  public Vector getValues(String dimension, int maxValues, MetadataManager metadataManager, String labelType)
  {
    return getMembers(dimension, labelType, maxValues, metadataManager);
  }

  /**
   * The metadata of the given type (for example "value", the members' IDs) of the first
   * maxValues members of the dimension, as strings; null where the dimension has no data access.
   */
  public Vector getValues(String dimension, String type, int maxValues, MetadataManager metadataManager)
  {
    // A null result passes through. An error part way through yields the members read so far.
    Vector members = getMembers(dimension, type, maxValues, metadataManager);
    if (members == null)
      return null;
    Vector values = new Vector();
    for (int i = 0; i < members.size(); i++)
      values.addElement(((DimensionMember)members.elementAt(i)).toString());
    return values;
  }

  /**
   * The first maxValues members (all where maxValues is not positive) of the
   * dimension in the query access, as DimensionMember with the label of the
   * given type; null where the dimension has no data access.
   */
  private Vector getMembers(String dimension, String labelType, int maxValues, MetadataManager metadataManager)
  {
    if (m_queryAccess == null || dimension == null)
      return null;
    DataAccess dataAccess = m_queryAccess.getDataAccess(dimension);
    if (dataAccess == null)
      return null;
    Vector values = new Vector();
    try
    {
      // The hierarchy comes from the dimension's current selection and is null where there is
      // none.
      Selection selection = m_queryAccess.getSelection(dimension);
      String hierarchy = selection != null ? selection.getHierarchy() : null;
      int count = dataAccess.getEdgeExtent(DataDirector.COLUMN_EDGE);
      // For example, with 25 members, maxValues 10 gives 10, while maxValues 0, -1 or 40 gives all
      // 25.
      if (maxValues > 0 && maxValues < count)
        count = maxValues;
      for (int i = 0; i < count; i++)
      {
        // Always reads layer 0 of the column edge, where the dimension's members are expected to
        // lie.
        String value = DataUtils._makeString(dataAccess.getMemberMetadata(DataDirector.COLUMN_EDGE, 0, i, MetadataMap.METADATA_VALUE));
        // Where there is no label type or no label metadata, the label falls back to the value.
        Object label = labelType == null ? null : dataAccess.getMemberMetadata(DataDirector.COLUMN_EDGE, 0, i, labelType);
        values.addElement(new DimensionMember(value, label != null ? DataUtils._makeString(label) : value,
          hierarchy, getLevelOfMember(dataAccess, hierarchy, i, metadataManager)));
      }
    }
    catch (Exception e)
    {
      // The members read before the error are still returned rather than null.
      error(e, "getValues");
    }
    return values;
  }

  /** The metadata of the given type of the member at index of the dimension. */
  public Object getMetadataValue(String dimension, int index, String type)
  {
    if (m_queryAccess == null)
      return null;
    try
    {
      DataAccess dataAccess = m_queryAccess.getDataAccess(dimension);
      return dataAccess == null ? null : dataAccess.getMemberMetadata(DataDirector.COLUMN_EDGE, 0, index, type);
    }
    catch (Exception e)
    {
      error(e, "getMetadataValue");
      return null;
    }
  }

  /**
   * The unique ID of the level of the member at index: the member's level
   * metadata, where it is a level number the level of that depth in the
   * hierarchy.
   */
  public String getLevelOfMember(DataAccess dataAccess, String hierarchy, int index, MetadataManager metadataManager)
  {
    try
    {
      Object level = dataAccess.getMemberMetadata(DataDirector.COLUMN_EDGE, 0, index, MetadataMap.METADATA_LEVEL);
      if (level instanceof Number && hierarchy != null && metadataManager != null)
      {
        MDHierarchy mdHierarchy = metadataManager.getHierarchyByUniqueID(hierarchy);
        MDLevel[] levels = mdHierarchy != null ? mdHierarchy.getLevels() : null;
        int depth = ((Number)level).intValue();
        // For example, level metadata 2 on a hierarchy with levels A, B and C gives C's unique ID.
        // A depth out of range, or no hierarchy or metadata manager, falls through to the level
        // metadata as a string.
        if (levels != null && depth >= 0 && depth < levels.length)
          return levels[depth].getUniqueID();
      }
      return level == null ? null : DataUtils._makeString(level);
    }
    catch (Exception e)
    {
      error(e, "getLevelOfMember");
      return null;
    }
  }

  /** The dimension's selection in the query access, on the given hierarchy where one is given. */
  public Selection getAutoSelection(String dimension, String hierarchy)
  {
    if (m_queryAccess == null || dimension == null)
      return null;
    Selection selection = m_queryAccess.getSelection(dimension);
    if (selection != null && hierarchy != null)
      selection.setHierarchy(hierarchy);
    return selection;
  }

  /**
   * Collapses the dimension's list: its selection becomes one AllStep on the
   * first level of the hierarchy. Returns false where the selection or the
   * hierarchy can't be had.
   */
  public boolean collapseAllList(DimListDataModel model, String dimension, String hierarchy,
                                 boolean bAutoSelection, MetadataManager metadataManager)
  {
    try
    {
      MDHierarchy mdHierarchy = null;
      // metadataManager must not be null. If it is, the NullPointerException is caught and false
      // is returned.
      if (hierarchy != null)
        mdHierarchy = metadataManager.getHierarchyByUniqueID(hierarchy);
      else if (metadataManager.getDimensionByUniqueID(dimension) != null)
        mdHierarchy = metadataManager.getDimensionByUniqueID(dimension).getDefaultHierarchy();
      MDLevel[] levels = mdHierarchy != null ? mdHierarchy.getLevels() : null;
      if (levels == null || levels.length == 0)
        return false;
      Vector vLevels = new Vector();
      // Only the first level that getLevels returns is kept.
      vLevels.addElement(levels[0].getUniqueID());
      // Uses the found hierarchy's ID, so with no hierarchy given, the dimension's default
      // hierarchy is set on the selection.
      return setAllStep(dimension, mdHierarchy.getUniqueID(), vLevels);
    }
    catch (Exception e)
    {
      error(e, "collapseAllList");
      return false;
    }
  }

  /**
   * Expands the dimension's list: its selection becomes one AllStep over all
   * levels of the hierarchy.
   */
  public boolean expandAllList(DimListDataModel model, String dimension, String hierarchy,
                               boolean bAutoSelection, MetadataManager metadataManager)
  {
    return setAllStep(dimension, hierarchy, null);
  }

  private boolean setAllStep(String dimension, String hierarchy, Vector vLevels)
  {
    Selection selection = getAutoSelection(dimension, hierarchy);
    if (selection == null)
      return false;
    selection.removeAllSteps();
    selection.addStep(new AllStep(dimension, hierarchy, vLevels));
    // The changed selection is set back on the query access, so the list reflects it.
    m_queryAccess.setSelection(selection);
    return true;
  }

  /**
   * The position of the member (by value) in the dimension's list, or -1 where it is not in
   * the list.
   */
  public int getDimMemberPosition(String dimension, String member)
  {
    if (m_queryAccess == null || dimension == null || member == null)
      return -1;
    try
    {
      DataAccess dataAccess = m_queryAccess.getDataAccess(dimension);
      int count = dataAccess != null ? dataAccess.getEdgeExtent(DataDirector.COLUMN_EDGE) : 0;
      // A linear scan by value in which the first match wins where values repeat.
      for (int i = 0; i < count; i++)
      {
        if (member.equals(DataUtils._makeString(dataAccess.getMemberMetadata(DataDirector.COLUMN_EDGE, 0, i, MetadataMap.METADATA_VALUE))))
          return i;
      }
    }
    catch (Exception e)
    {
      error(e, "getDimMemberPosition");
    }
    return -1;
  }

  /** The edge of the dimensions that the builder keeps out of the view: past the page edge. */
  public static final int HIDDEN_EDGE = 3;

  private Vector m_hiddenDimensions = new Vector();

  /**
   * Marks the dimensions (unique IDs) as hidden (on HIDDEN_EDGE) or as shown in the
   * layout again.
   */
  public void maintainHiddenDimensions(String[] dimensions, boolean bHidden)
  {
    for (int i = 0; dimensions != null && i < dimensions.length; i++)
    {
      // Removing before adding keeps each dimension listed at most once. Showing a dimension that
      // is not hidden changes nothing, and a null array is ignored.
      m_hiddenDimensions.removeElement(dimensions[i]);
      if (bHidden)
        m_hiddenDimensions.addElement(dimensions[i]);
    }
  }

  /**
   * The edge of a dimension: HIDDEN_EDGE where it is hidden, else its edge in the layout of the
   * query that the layout access belongs to (the column edge, 0, where there is no such
   * layout); -1 where the dimension is not in that layout.
   */
  public int getDimEdge(String dimension)
  {
    // Checked first, so a hidden dimension reports HIDDEN_EDGE even where the layout still holds
    // it.
    if (m_hiddenDimensions.contains(dimension))
      return HIDDEN_EDGE;
    Object dataSource = m_layoutAccess != null ? m_layoutAccess.getDataSource() : null;
    // Only a Query data source gives a layout. Any other source, or none, is treated as no layout.
    String[][] layout = dataSource instanceof oracle.dss.dataSource.common.Query
      ? ((oracle.dss.dataSource.common.Query)dataSource).getLayout() : null;
    if (layout == null)
      return 0;
    // The edge is the index in the outer array, and the first edge holding the dimension wins. For
    // example, with a layout of {{"A"}, {"B", "C"}}, "C" gives 1.
    for (int edge = 0; edge < layout.length; edge++)
      for (int i = 0; layout[edge] != null && i < layout[edge].length; i++)
        if (layout[edge][i] != null && layout[edge][i].equals(dimension))
          return edge;
    return -1;
  }

  private void error(Exception e, String routine)
  {
    // With no error handler, errors are dropped silently.
    if (m_errorHandler != null)
      m_errorHandler.error(e, getClass().getName(), routine);
  }
}
