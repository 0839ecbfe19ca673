package oracle.jbo.server.util;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * A table of message texts to their replacements that also finds the entry whose key is
 * contained in a longer text (a driver message with details around it).
 */
public class MatchedHashtable
{
  private final Hashtable mTable;

  public MatchedHashtable(int initialCapacity)
  {
    mTable = new Hashtable(initialCapacity);
  }

  public synchronized void put(String key, String value)
  {
    mTable.put(key, value);
  }

  public synchronized Object get(String key)
  {
    return mTable.get(key);
  }

  public synchronized void clear()
  {
    mTable.clear();
  }

  /**
   * The value of the key equal to the text or, failing that, of the longest key contained in
   * it; null when none is. With appendRest the text after the matched key follows the value.
   */
  public synchronized Object getMatching(String text, boolean appendRest)
  {
    // An exact key is tried first, before scanning every key.
    Object exact = mTable.get(text);
    if (exact != null)
      return exact;
    String best = null;
    for (Enumeration e = mTable.keys(); e.hasMoreElements(); )
    {
      String key = (String) e.nextElement();
      // The longest contained key wins, so a specific message beats a shorter one inside it.
      // Between equal lengths, Hashtable order decides.
      if (text.indexOf(key) >= 0 && (best == null || key.length() > best.length()))
        best = key;
    }
    if (best == null)
      return null;
    String value = (String) mTable.get(best);
    if (!appendRest)
      return value;
    // The rest starts after the first occurrence of the key. With key "ORA-1" mapped to "Dup", the
    // text "x ORA-1 detail" gives "Dup detail".
    return value + text.substring(text.indexOf(best) + best.length());
  }
}
