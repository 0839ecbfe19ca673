// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.share.url;

/**
 * Gives the names the page's parameters take in the request, and the URLs
 * of the page.
 */
public interface URLEncoder
{
  public String encodeParameter(String key);

  public String getDefaultURL();
}
