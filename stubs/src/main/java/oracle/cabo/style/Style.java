// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.style;

import java.util.Enumeration;

/**
 * A named style of a style sheet: CSS properties, and some of them parsed
 * (font families as an array of names, font size in points as an Integer,
 * weight and style as the shared constants below).
 */
public abstract class Style
{
  public static final Object FONT_FAMILIES_KEY = "font-family";
  public static final Object FONT_SIZE_KEY = "font-size";
  public static final Object FONT_WEIGHT_KEY = "font-weight";
  public static final Object FONT_STYLE_KEY = "font-style";
  public static final Object TEXT_ANTIALIAS_KEY = "text-antialias";

  public static final Object BOLD_FONT_WEIGHT = "bold";
  public static final Object ITALIC_FONT_STYLE = "italic";

  public abstract String getProperty(String name);

  public abstract Enumeration getPropertyNames();

  public abstract Object getParsedProperty(Object key) throws PropertyParseException;
}
