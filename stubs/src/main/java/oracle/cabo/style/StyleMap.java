// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.style;

/**
 * The styles of a style sheet, by name.
 */
public interface StyleMap
{
  public Style getStyleByName(StyleContext context, String name);
}
