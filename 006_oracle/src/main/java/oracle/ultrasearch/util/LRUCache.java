package oracle.ultrasearch.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map of at most a fixed number of entries shared between threads: when a
 * put would exceed it, the entry used least recently (read or written) is
 * dropped.
 */
public class LRUCache
{
  private final int m_capacity;
  private final LinkedHashMap m_map;

  public LRUCache(int capacity)
  {
    m_capacity = capacity;
    // Access order (true) moves an entry to the tail on each get. After each put the head is
    // dropped once the size exceeds the capacity, so a capacity of 0 keeps nothing.
    m_map = new LinkedHashMap(16, 0.75f, true)
    {
      protected boolean removeEldestEntry(Map.Entry eldest)
      {
        return size() > m_capacity;
      }
    };
  }

  /** Returns the value kept for key, or null; a hit makes the entry the most recently used. */
  public synchronized Object get(Object key)
  {
    return m_map.get(key);
  }

  public synchronized void put(Object key, Object value)
  {
    m_map.put(key, value);
  }
}
