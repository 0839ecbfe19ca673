/*
 * Holds a query's data map and metadata maps and reports whether each set or apply call changed
 * them. Lookups by dimension or edge fall back to the whole-query metadata map when no map of
 * their own is held, and applying types to such a dimension or edge copies the whole-query map
 * first, leaving it untouched. clone copies every map, and getXML and setXML save and restore the
 * data, whole-query and dimension maps as comma-separated lists of type names.
 */
package oracle.dss.dataSource.common;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.dss.util.DataMap;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

/**
 * Keeps a query's data map and its metadata maps: one for the whole query
 * (a null dimension), and optionally one per dimension or per edge, which
 * take precedence over the whole-query map.
 */
public class MapSupport implements java.io.Serializable, Cloneable
{
  /**
   * By default the data map has the formatted and unformatted types.
   */
  private DataMap m_dataMap = new DataMap(new String[] {DataMap.DATA_FORMATTED, DataMap.DATA_UNFORMATTED});
  /**
   * The whole-query metadata map starts with seven types: value, the three labels, both indents
   * and drill state.
   */
  private MetadataMap m_metadataMap = new MetadataMap(new String[] {MetadataMap.METADATA_VALUE,
      MetadataMap.METADATA_LONGLABEL, MetadataMap.METADATA_MEDIUMLABEL, MetadataMap.METADATA_SHORTLABEL,
      MetadataMap.METADATA_INDENT, MetadataMap.METADATA_REL_INDENT, MetadataMap.METADATA_DRILLSTATE});
  /**
   * Dimension name to its own MetadataMap; a name absent here uses m_metadataMap.
   */
  private Hashtable m_dimMaps = new Hashtable();
  /**
   * Edge number, boxed as Integer, to its own MetadataMap; an edge absent here also uses
   * m_metadataMap.
   */
  private Hashtable m_edgeMaps = new Hashtable();

  public MapSupport()
  {
  }

  public DataMap getDataMap()
  {
    return m_dataMap;
  }

  /** @return true if the map differs from the one held */
  public boolean setDataMap(DataMap map)
  {
    // Computed before the assignment; two nulls count as unchanged, and otherwise DataMap.equals
    // decides.
    boolean changed = map == null ? m_dataMap != null : !map.equals(m_dataMap);
    m_dataMap = map;
    return changed;
  }

  /**
   * Adds the map's types to the data map.
   * @return true if the data map changed
   */
  public boolean applyDataMap(DataMap map)
  {
    if (map == null)
      return false;
    if (m_dataMap == null) {
      // Cloned, so a later merge into the held map cannot change the caller's map.
      m_dataMap = (DataMap)map.clone();
      return true;
    }
    // Nothing to add when every type of the argument is already held.
    if (m_dataMap.isSuperset(map))
      return false;
    // Merged into the held map itself, so a map obtained earlier from getDataMap sees the new
    // types too.
    m_dataMap.merge(map);
    return true;
  }

  /**
   * @param dimension a dimension, or null for the whole query's map
   */
  public MetadataMap getMetadataMap(String dimension)
  {
    // A null dimension, or one with no map of its own, gives the whole-query map, which may itself
    // be null.
    if (dimension != null) {
      MetadataMap m = (MetadataMap)m_dimMaps.get(dimension);
      if (m != null)
        return m;
    }
    return m_metadataMap;
  }

  public MetadataMap getMetadataMap(int edge)
  {
    // Integer.valueOf matches the boxed keys that setMetadataMap(int, MetadataMap) stores.
    MetadataMap m = (MetadataMap)m_edgeMaps.get(Integer.valueOf(edge));
    return m != null ? m : m_metadataMap;
  }

  /** @return true if the map differs from the one held */
  public boolean setMetadataMap(String dimension, MetadataMap map)
  {
    // For a dimension the old value is its own map only, not the fallback, so setting a dimension
    // that had none to a map equal to the whole-query map still counts as a change.
    MetadataMap old = dimension == null ? m_metadataMap : (MetadataMap)m_dimMaps.get(dimension);
    boolean changed = map == null ? old != null : !map.equals(old);
    // For a null dimension a null map clears the whole-query map; for a named dimension it removes
    // the entry, after which lookups fall back again.
    if (dimension == null)
      m_metadataMap = map;
    else if (map == null)
      m_dimMaps.remove(dimension);
    else
      m_dimMaps.put(dimension, map);
    return changed;
  }

  public void setMetadataMap(int edge, MetadataMap map)
  {
    // Unlike the dimension form, reports no change; a null map removes the edge's own map, so
    // lookups fall back to the whole-query map.
    if (map == null)
      m_edgeMaps.remove(Integer.valueOf(edge));
    else
      m_edgeMaps.put(Integer.valueOf(edge), map);
  }

  /**
   * Adds the map's types to the dimension's map (the whole query's for
   * null).
   * @return true if the map changed
   */
  public boolean applyMetadataMap(String dimension, MetadataMap map)
  {
    if (map == null)
      return false;
    // May be the whole-query map when the dimension has none of its own.
    MetadataMap cur = getMetadataMap(dimension);
    if (cur != null && cur.isSuperset(map))
      return false;
    // Copy, then store under the dimension: merging into cur directly would alter the whole-query
    // map whenever cur is the fallback. For MDM!PRODUCT with no own map, the result is a copy of
    // the whole-query map plus the new types, stored for MDM!PRODUCT, while the whole-query map
    // keeps its types. cur is null only when the whole-query map is null and no own map exists.
    MetadataMap merged = cur == null ? new MetadataMap() : (MetadataMap)cur.clone();
    merged.merge(map);
    setMetadataMap(dimension, merged);
    return true;
  }

  public boolean applyMetadataMap(int edge, MetadataMap map)
  {
    if (map == null)
      return false;
    MetadataMap cur = getMetadataMap(edge);
    if (cur != null && cur.isSuperset(map))
      return false;
    // As in the dimension form, a fallback map is copied and then stored under the edge, leaving
    // the whole-query map unchanged.
    MetadataMap merged = cur == null ? new MetadataMap() : (MetadataMap)cur.clone();
    merged.merge(map);
    setMetadataMap(edge, merged);
    return true;
  }

  public Object clone()
  {
    // The new instance's default maps are replaced below and its empty tables filled with copies,
    // so the clone shares no map with this one.
    MapSupport ms = new MapSupport();
    ms.m_dataMap = m_dataMap == null ? null : (DataMap)m_dataMap.clone();
    ms.m_metadataMap = m_metadataMap == null ? null : (MetadataMap)m_metadataMap.clone();
    for (Enumeration e = m_dimMaps.keys(); e.hasMoreElements(); ) {
      Object k = e.nextElement();
      ms.m_dimMaps.put(k, ((MetadataMap)m_dimMaps.get(k)).clone());
    }
    for (Enumeration e = m_edgeMaps.keys(); e.hasMoreElements(); ) {
      Object k = e.nextElement();
      ms.m_edgeMaps.put(k, ((MetadataMap)m_edgeMaps.get(k)).clone());
    }
    return ms;
  }

  /**
   * Joins the type names in map order with commas, giving "a,b" for types a and b, and an empty
   * string for a null or empty map.
   */
  private static String types(oracle.dss.util.AbstractMap map)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; map != null && i < map.size(); i++) {
      if (i > 0)
        sb.append(',');
      sb.append(map.getTypeAt(i));
    }
    return sb.toString();
  }

  private static String[] split(String s)
  {
    // String.split turns an empty string into one empty element, so null and empty both give no
    // types instead.
    return (s == null || s.length() == 0) ? new String[0] : s.split(",");
  }

  public Object getXML(XMLContext retCons)
  {
    ObjectNode node = new ObjectNode("Maps");
    node.addProperty("DataMap", types(m_dataMap));
    node.addProperty("MetadataMap", types(m_metadataMap));
    // One child per dimension, as a dimension name such as MDM!PRODUCT is no XML name
    ContainerNode dims = new ContainerNode("DimMaps");
    for (Enumeration e = m_dimMaps.keys(); e.hasMoreElements(); ) {
      String k = (String)e.nextElement();
      ObjectNode dim = new ObjectNode("DimMap");
      dim.addProperty("Dimension", k);
      dim.addProperty("MetadataMap", types((MetadataMap)m_dimMaps.get(k)));
      dims.addContainedObject(dim);
    }
    node.addContainer(dims);
    return node;
  }

  public void setXML(XMLContext context, Object node)
  {
    if (!(node instanceof ObjectNode))
      return;
    ObjectNode root = (ObjectNode)node;
    // A missing property leaves the held map as it is; an empty one gives a map with no types, not
    // null.
    try { m_dataMap = new DataMap(split(root.getPropertyValueAsString("DataMap"))); } catch (NoSuchPropertyException e) {}
    try { m_metadataMap = new MetadataMap(split(root.getPropertyValueAsString("MetadataMap"))); } catch (NoSuchPropertyException e) {}
    ContainerNode dims = root.getContainer("DimMaps");
    if (dims != null) {
      // The dimension maps are replaced only when a DimMaps container is present; without one they
      // are kept.
      m_dimMaps.clear();
      for (Enumeration e = dims.getContainedObject(); e.hasMoreElements(); ) {
        ObjectNode dim = (ObjectNode)e.nextElement();
        // A DimMap lacking either property is skipped, and the others are still read.
        try { m_dimMaps.put(dim.getPropertyValueAsString("Dimension"), new MetadataMap(split(dim.getPropertyValueAsString("MetadataMap")))); } catch (NoSuchPropertyException ex) {}
      }
    }
  }
}
