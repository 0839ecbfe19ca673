package oracle.dss.persistence.storagemanager.bi.mapping;

import java.util.Enumeration;

/** A simple list-backed key/value map that keeps entries in insertion order. */
public class Map {
  /**
   * Entries occupy table[0..count-1] in insertion order, and lookups scan them linearly.
   */
  private int count = 0;
  private MapEntry[] table = null;
  class MapEntry {

    public Object key;
    public Object value;

    public boolean isEqual(Object a_key) {
      return key.equals(a_key);
    }

    public MapEntry(Object _key, Object _value) {
      key = _key;
      value = _value;
    }

  }

  /**
   * Creates a Map with an initial size of 10. Call put to add to it. The size will automatically
   * grow
   */
  public Map() {
    table = new MapEntry[10];
  }

  /** Creates a Map with an initial size of <code>size</code>  */
  public Map(int size) {
    table = new MapEntry[size];
  }

  /** Returns how many elements are in the Map  */
  public int size() {
    return count;
  }

  /** Checks if the Map is empty */
  public boolean isEmpty() {
    return count == 0;
  }

  /** Returns the value for the specified <code>key</code> */
  public Object get(Object a_key) {
    MapEntry[] tab = table;

    for (int i = 0; i < count; i++) {
      // Returns the first match, so after a duplicate put the earlier value still wins. Null means
      // the key is absent, since put rejects null keys and values.
      if (table[i].isEqual(a_key)) {
        return table[i].value;
      }
    }
    return null;
  }

  /** Adds <code>key-value</code> to the Map */
  public void put(Object key, Object value) {

    // Make sure neither the key nor the value is null
    if (key == null || value == null) {
      throw new NullPointerException();
    }

    MapEntry e = new MapEntry(key, value);
    // Grows by ten slots whenever the table is full, e.g. 10, 20, 30; a Map(0) grows to 10 on its
    // first put.
    if (count == table.length) {
      MapEntry[] b_temp = new MapEntry[count + 10];
      for (int i = 0; i < count; i++) {
        b_temp[i] = table[i];
      }
      table = b_temp;
    }
    table[count++] = e;
  }

  /** Returns all the keys */
  public synchronized Enumeration keys() {
    return new MapEnumerator(table, count, 1);
  }

  /** Returns all the values */
  public synchronized Enumeration elements() {
    return new MapEnumerator(table, count, 2);
  }

  class MapEnumerator implements Enumeration {

    int m_type = 0;
    int m_count;
    int m_pos;
    oracle.dss.persistence.storagemanager.bi.mapping.Map.MapEntry[] m_table = null;

    /**
     * Keeps the array and count as they are now, so entries put later are not returned.
     */
    MapEnumerator(MapEntry[] _table, int _count, int _type) {
      m_table = _table;
      m_count = _count;
      m_type = _type;
      m_pos = 0;
    }

    public boolean hasMoreElements() {
      return m_pos < m_count;
    }

    public Object nextElement() {
      // Type 1 yields keys; any other type yields values.
      return ((m_type == 1) ? m_table[m_pos++].key : m_table[m_pos++].value);
    }

  }

}
