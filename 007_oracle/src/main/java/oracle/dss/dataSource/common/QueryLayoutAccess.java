package oracle.dss.dataSource.common;

import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.util.DataSource;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayoutAccess;
import oracle.dss.util.LayerOutOfRangeException;

/**
 * A layout definition handle over a query: it starts from the query's layout
 * and measures, takes the edits of a layout editor (setLayout, setMeasures) and
 * hands them back to the query in Query.applyLayoutAccess.
 */
public class QueryLayoutAccess implements LayoutAccess
{
  private Query m_query;
  private String[][] m_layout;
  private String[] m_measures;
  private boolean m_cube;
  private boolean m_cursorEvaluation = true;
  private boolean m_layoutSet = false;
  private boolean m_measuresSet = false;

  public QueryLayoutAccess(Query query, boolean cube)
  {
    m_query = query;
    m_cube = cube;
    // Starts from the query's layout and measures; isChanged stays false until a setter runs.
    m_layout = query.getLayout();
    m_measures = query.getMeasures();
  }

  public boolean isCube()
  {
    return m_cube;
  }

  public void setCursorEvaluation(boolean value)
  {
    m_cursorEvaluation = value;
  }

  public boolean isCursorEvaluation()
  {
    return m_cursorEvaluation;
  }

  public DataSource getDataSource()
  {
    return m_query;
  }

  public void setMeasures(String[] measures)
  {
    m_measures = measures;
    m_measuresSet = true;
  }

  public void setLayout(String[][] layout)
  {
    m_layout = layout;
    m_layoutSet = true;
  }

  /** The layout: the query's, or the one set since. */
  public String[][] getLayout()
  {
    return m_layout;
  }

  /** True once setLayout or setMeasures was called. */
  public boolean isChanged()
  {
    return m_layoutSet || m_measuresSet;
  }

  /**
   * The measures: their unique IDs for "value" (or null), else their labels of that type
   * ("longName", "shortName", "mediumName").
   */
  public String[] getMeasures(String type)
  {
    if (m_measures == null || type == null || "value".equals(type))
      return m_measures;
    String[] labels = new String[m_measures.length];
    // Builds the label type from the given type, e.g. "shortName" gives "dimShortName".
    String labelType = "dim" + Character.toUpperCase(type.charAt(0)) + type.substring(1);
    for (int i = 0; i < m_measures.length; i++)
    {
      MDObject measure = null;
      try
      {
        // Without a query no lookup is made, so each measure keeps its unique ID as label.
        measure = m_query != null ? m_query.getMDObject("Unique ID", m_measures[i], "Measure") : null;
      }
      catch (Exception e)
      {
        // A failed lookup is reported and that measure falls back to its unique ID.
        m_query.getErrorHandler().error(e, getClass().getName(), "getMeasures");
      }
      labels[i] = measure != null ? measure.toString(labelType) : m_measures[i];
    }
    return labels;
  }

  /** The edge of the measure dimension in the layout, or -1 where it is not in it. */
  public int getMeasureEdge()
  {
    int[] position = findMeasureDimension();
    return position != null ? position[0] : -1;
  }

  /** The layer of the measure dimension on its edge, or -1 where it is not in the layout. */
  public int getMeasureLayer()
  {
    int[] position = findMeasureDimension();
    return position != null ? position[1] : -1;
  }

  /** True for "measure" where the dimension at the edge and layer is the measure dimension. */
  public boolean isSpecialDimension(int edge, int layer, String metadataType) throws EdgeOutOfRangeException, LayerOutOfRangeException
  {
    // Bounds are checked before the measure lookup; a null layout counts as zero edges and a null
    // edge as zero layers.
    if (m_layout == null || edge < 0 || edge >= m_layout.length)
      throw new EdgeOutOfRangeException(edge, m_layout == null ? 0 : m_layout.length);
    if (m_layout[edge] == null || layer < 0 || layer >= m_layout[edge].length)
      throw new LayerOutOfRangeException(layer, m_layout[edge] == null ? 0 : m_layout[edge].length);
    int[] position = findMeasureDimension();
    // Any metadata type other than "measure" gives false, even for an in-range position.
    return "measure".equals(metadataType) && position != null && position[0] == edge && position[1] == layer;
  }

  public void release()
  {
    // After release, measure edge and layer report -1 and getMeasures returns unique IDs.
    m_query = null;
  }

  private int[] findMeasureDimension()
  {
    if (m_layout == null || m_query == null)
      return null;
    String id = null;
    try
    {
      MDDimension measureDim = m_query.getMeasureDim();
      id = measureDim != null ? measureDim.getUniqueID() : null;
    }
    catch (Exception e)
    {
      m_query.getErrorHandler().error(e, getClass().getName(), "findMeasureDimension");
    }
    // Scans edges, then layers, and the first match wins; null edges are skipped, and no measure
    // dimension or no unique ID gives null.
    for (int edge = 0; id != null && edge < m_layout.length; edge++)
      for (int layer = 0; m_layout[edge] != null && layer < m_layout[edge].length; layer++)
        if (id.equals(m_layout[edge][layer]))
          return new int[] {edge, layer};
    return null;
  }
}
