package oracle.dss.dataView;

import java.awt.Font;
import java.util.Hashtable;

/**
 * Caches Font objects so that they can be shared.
 */
public class FontList extends Hashtable {
  public FontList() {
  }
  /**
   * Style 1, name "Dialog" and size 12 build the string "1Dialog12". The first Font made for that
   * key is returned on every later call.
   */
  public Font getFont(String name, int style, int size) {
    // the cache key is the hash code of style, name and size
    StringBuffer sb = new StringBuffer();
    sb.append(String.valueOf(style));
    sb.append(name);
    sb.append(String.valueOf(size));
    String n = sb.toString();
    Integer hashCode = new Integer(n.hashCode());
    Font f = (Font)this.get(hashCode);
    if (f == null) {
      f = new Font(name, style, size);
      this.put(hashCode, f);
    }
    return f;
  }
}
