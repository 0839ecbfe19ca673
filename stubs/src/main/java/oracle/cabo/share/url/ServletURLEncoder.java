// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.share.url;

import javax.servlet.http.HttpServletResponse;

/**
 * The URLEncoder of a servlet page: the servlet owns the whole request, so
 * parameter names are kept as they are; the page URL keeps its session.
 */
public class ServletURLEncoder implements URLEncoder
{
  public ServletURLEncoder(HttpServletResponse response, String defaultURL)
  {
    _response = response;
    _defaultURL = defaultURL;
  }

  public String encodeParameter(String key)
  {
    return key;
  }

  public String getDefaultURL()
  {
    return (_response != null && _defaultURL != null) ? _response.encodeURL(_defaultURL) : _defaultURL;
  }

  private final HttpServletResponse _response;
  private final String _defaultURL;
}
