package oracle.dss.dataSource.common;

import oracle.dss.selection.Selection;
import oracle.dss.util.DataMap;
import oracle.dss.util.MetadataMap;

/**
 * Fired after a state of the query changed: the selection of a dimension, the metadata map of
 * a dimension or an edge, the data map, or the whole query state. The type says which (for
 * example 2 query state, 3 metadata map, 4 data map).
 */
public class StateChangedEvent extends QueryEvent
{
  /**
   * Fields left at null or -1 tell which constructor made the event: edge -1 means a dimension
   * event, and type -1 means a selection event.
   */
  protected String m_dimension = null;
  protected int m_edge = -1;
  protected Selection m_selection = null;
  protected Object m_map = null;
  protected int m_type = -1;

  public StateChangedEvent(Object source, String dimension, Selection selection)
  {
    // Passes false, as the other after-the-fact events do; the Changing events pass true.
    super(source, false);
    m_dimension = dimension;
    m_selection = selection;
  }

  public StateChangedEvent(Object source, String dimension, int type)
  {
    super(source, false);
    m_dimension = dimension;
    m_type = type;
  }

  public StateChangedEvent(Object source, String dimension, MetadataMap map, int type)
  {
    this(source, dimension, type);
    m_map = map;
  }

  public StateChangedEvent(Object source, int edge, MetadataMap map, int type)
  {
    // Edge events carry no dimension, so getDimension returns null for them.
    this(source, (String)null, type);
    m_edge = edge;
    m_map = map;
  }

  public StateChangedEvent(Object source, String dimension, DataMap map, int type)
  {
    this(source, dimension, type);
    m_map = map;
  }

  public String getDimension() { return m_dimension; }
  public int getEdge() { return m_edge; }
  public Selection getSelection() { return m_selection; }
  /**
   * m_map holds either kind of map, so the getter for the other kind returns null.
   */
  public MetadataMap getMetadataMap() { return m_map instanceof MetadataMap ? (MetadataMap)m_map : null; }
  public DataMap getDataMap() { return m_map instanceof DataMap ? (DataMap)m_map : null; }
  public int getType() { return m_type; }
}
