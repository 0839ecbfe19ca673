package oracle.ultrasearch.xml.portal;

import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.net.URL;
import java.net.URLEncoder;

import oracle.ultrasearch.xml.portal.data.Action;
import oracle.ultrasearch.xml.sax.mapper.SaxMapper;

import org.xml.sax.InputSource;

/**
 * The calls the crawler makes to a portal. A node's XML answer is read by the
 * crawler itself and only mapped here; the content area's metadata is asked
 * for at
 * <pre>
 *   &lt;url base&gt;?p_action=metadata&amp;p_siteid=&lt;content area id&gt;&amp;p_result_lang=&lt;lang&gt;[&amp;p_error_lang=&lt;lang&gt;]
 * </pre>
 * (with "&amp;" in place of "?" when the base already has a query).
 */
public class PortalApi
{
  protected PrintWriter m_debug = null;
  protected String m_urlBase = null;
  protected String m_errorLanguage = null;
  protected String m_contentAreaID = null;

  public void setDebugPrintWriter(PrintWriter debug)
  {
    m_debug = debug;
  }

  public void setUrlBase(String urlBase)
  {
    m_urlBase = urlBase;
  }

  public void setPortalErrorLanguage(String lang)
  {
    m_errorLanguage = lang;
  }

  public void setContentAreaID(String contentAreaID)
  {
    m_contentAreaID = contentAreaID;
  }

  /** Maps a node's XML answer. */
  public Action getNodeMetaData(SaxMapper mapper, Reader xml) throws Exception
  {
    // The caller owns the reader and closes it.
    return (Action) mapper.map(xml);
  }

  /** Asks the portal for the metadata of the content area, in language lang. */
  public Action getContentAreaMetaData(SaxMapper mapper, String lang) throws Exception
  {
    // setUrlBase must have been called first.
    StringBuffer sb = new StringBuffer(m_urlBase);
    sb.append(m_urlBase.indexOf('?') == -1 ? '?' : '&');
    // Values are UTF-8 URL-encoded, so "a b" is sent as "a+b".
    sb.append("p_action=metadata&p_siteid=").append(URLEncoder.encode(String.valueOf(m_contentAreaID), "UTF-8"));
    // Without lang, p_result_lang is left out.
    if (lang != null)
      sb.append("&p_result_lang=").append(URLEncoder.encode(lang, "UTF-8"));
    if (m_errorLanguage != null)
      sb.append("&p_error_lang=").append(URLEncoder.encode(m_errorLanguage, "UTF-8"));

    if (m_debug != null)
      m_debug.println("PortalApi: " + sb);
    // The stream is closed in finally even when mapping fails.
    InputStream in = new URL(sb.toString()).openStream();
    try
    {
      return (Action) mapper.map(new InputSource(in));
    }
    finally
    {
      in.close();
    }
  }
}
