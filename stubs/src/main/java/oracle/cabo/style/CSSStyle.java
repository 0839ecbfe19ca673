// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.style;

import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.bali.share.collection.ImmutableArray;

/**
 * A style made of CSS properties, written inline as "name:value;...".
 */
public class CSSStyle extends Style
{
  public CSSStyle()
  {
  }

  public void setProperty(String name, String value)
  {
    if (value == null)
      _properties.remove(name);
    else
      _properties.put(name, value);
  }

  public String getProperty(String name)
  {
    return _properties.get(name);
  }

  public Enumeration getPropertyNames()
  {
    return Collections.enumeration(_properties.keySet());
  }

  /**
   * Font size in points as an Integer, font families as an ImmutableArray of
   * names,
   * weight and style as the Style constants; other keys as written.
   */
  public Object getParsedProperty(Object key) throws PropertyParseException
  {
    String value = _properties.get(key.toString());
    if (value == null)
      return null;
    if (key == FONT_SIZE_KEY)
    {
      String v = value.trim().toLowerCase();
      try
      {
        if (v.endsWith("pt"))
          return Integer.valueOf(v.substring(0, v.length() - 2).trim());
        if (v.endsWith("px"))
          return Integer.valueOf(Math.round(Float.parseFloat(v.substring(0, v.length() - 2).trim()) * 3 / 4));
        return Integer.valueOf(v);
      }
      catch (NumberFormatException e)
      {
        throw new PropertyParseException("Bad font-size: " + value);
      }
    }
    if (key == FONT_FAMILIES_KEY)
    {
      String[] names = value.split(",");
      for (int i = 0; i < names.length; i++)
        names[i] = names[i].trim().replace("\"", "").replace("'", "");
      return new ImmutableArray(names);
    }
    if (key == FONT_WEIGHT_KEY)
      return "bold".equalsIgnoreCase(value.trim()) ? BOLD_FONT_WEIGHT : value;
    if (key == FONT_STYLE_KEY)
      return "italic".equalsIgnoreCase(value.trim()) ? ITALIC_FONT_STYLE : value;
    if (key == TEXT_ANTIALIAS_KEY)
      return Boolean.valueOf(value.trim());
    return value;
  }

  public String toInlineString()
  {
    StringBuilder b = new StringBuilder();
    for (Map.Entry<String, String> e : _properties.entrySet())
    {
      b.append(e.getKey()).append(':').append(e.getValue()).append(';');
    }
    return b.toString();
  }

  public String toString()
  {
    return toInlineString();
  }

  private final Map<String, String> _properties = new LinkedHashMap<String, String>();
}
