// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.share.util;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

/**
 * Helpers for servlet requests.
 */
public class CaboHttpUtils
{
  /**
   * The locale the browser asks for (Accept-Language), else the server's.
   */
  public static Locale determineLocale(HttpServletRequest request)
  {
    Locale locale = request.getLocale();
    return (locale != null) ? locale : Locale.getDefault();
  }

  /**
   * A parameter value sent in ISO-8859-1 decoded as the given encoding; with
   * no encoding the value is returned unchanged.
   */
  public static String decodeRequestParameter(String value, String encoding, byte[] buffer)
    throws UnsupportedEncodingException
  {
    if (value == null || encoding == null)
      return value;
    return new String(value.getBytes("ISO-8859-1"), encoding);
  }
}
