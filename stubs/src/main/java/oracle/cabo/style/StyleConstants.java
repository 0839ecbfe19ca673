// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.style;

/**
 * The names under which a rendering context keeps its styles (in the
 * namespace http://xmlns.oracle.com/uix/style).
 */
public interface StyleConstants
{
  public static final String STYLE_PROVIDER_PROPERTY = "styleProvider";
  public static final String STYLE_MAP_PROPERTY = "styleMap";
}
