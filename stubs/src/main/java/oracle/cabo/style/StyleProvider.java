// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.style;

/**
 * Gives the style map for a style context (locale, browser).
 */
public interface StyleProvider
{
  public StyleMap getStyleMap(StyleContext context);
}
