package oracle.dss.thin.servlet;

import java.io.UnsupportedEncodingException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.cabo.share.url.ServletURLEncoder;
import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.share.util.CaboHttpUtils;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.ErrorHandlerCallback;

/**
 * An implementation of QueryParameterProvider for extracting parameter
 * data from a servlet request.
 */
public class ServletQueryParameterProvider implements QueryParameterProvider,
                                                      ErrorHandlerCallback
{

  /**
   * Create a new query parameter provider for the request
   */
  public ServletQueryParameterProvider(HttpServletRequest request, HttpServletResponse response)
  {
    m_request = request;
    m_response = response;
    m_characterEncoding = null;
    // No character encoding is set here, so parameter values come back exactly as the request
    // supplies them.
    m_urlEncoder = new ServletURLEncoder(response, request.getRequestURI());
  }

   /**
   * Create a new query parameter provider for the request and URLEncoder
   */
  public ServletQueryParameterProvider(HttpServletRequest request, HttpServletResponse response,
                                URLEncoder encoder, String characterEncoding)
  {
    m_request = request;
    m_response = response;
    m_characterEncoding = characterEncoding;
    m_urlEncoder = encoder;
  }
  /**
   * Get an application-specific attribute of this query parameter provider
   * For servlet, attributes are associated with the current session
   * 
   * @param name the name of the attribute
   */
  public Object getAttributeValue(String name)
  {
    // Passing false never creates a session, so with no session every attribute reads as null.
    HttpSession session = m_request.getSession(false);
    if (session != null)
    {
      return session.getValue(name);
    }
    else
      return null;
  }


  /**
   * Get the HttpServletRequest object for this provider
   */
  public HttpServletRequest getHttpServletRequest()
  {
    return m_request;
  }

   /**
   * Get the HttpServletResponse object for this provider
   */
  public HttpServletResponse getHttpServletResponse()
  {
    return m_response;
  }



  /**
   * Get the URLEncoder object for this provider
   */
  public URLEncoder getURLEncoder()
  {
    return m_urlEncoder;
  }

  /**
   * Get the character encoding to be used when decoding the query parameter
   */
  public String getCharacterEncoding()
  {
    return m_characterEncoding;
  }


  /**
   * Get the value of a query parameter
   *
   * @param name the name of the query parameter
   */
  public String getQueryParameter(String name)
  {
    // The name goes through the encoder first, so it matches parameter names written into URLs by
    // the same encoder.
    if (m_urlEncoder == null)
      return getApplicationQueryParameter(name);
    else
      return getApplicationQueryParameter(m_urlEncoder.encodeParameter(name));
  }

  /**
   * Get the values of a query parameter
   *
   * @param name the name of the query parameter
   */
  public String[] getQueryParameterValues(String name)
  {
    if (m_urlEncoder == null)
      return getApplicationQueryParameterValues(name);
    else
      return getApplicationQueryParameterValues(m_urlEncoder.encodeParameter(name));
  }



  /**
   * Get the value of an application specific query parameter
   *
   * @param name the name of the query parameter
   */
  public String getApplicationQueryParameter(String name)
  {
    String param = null;
    param = m_request.getParameter(name);
    // Decoding happens only when an encoding was given; a missing parameter stays null.
    if ((param != null) && (m_characterEncoding != null) )
    {
      try
      {
        param = CaboHttpUtils.decodeRequestParameter(param,
                                                    m_characterEncoding, null);
      }
      catch (UnsupportedEncodingException e)
      {
        // On an unsupported encoding the undecoded value is returned, and the error is reported
        // only if a handler is registered.
        if (m_eh != null)
        {
           m_eh.error(e, this.getClass().getName(), "getApplicationQueryParameter()");
        }
      }
    }
    return param;
  }

  /**
   * Get the values of an application specific query parameter
   *
   * @param name the name of the query parameter
   */
  public String[] getApplicationQueryParameterValues(String name)
  {
    String[] params = null;
    params = m_request.getParameterValues(name);
    if ((params != null) && (m_characterEncoding != null))
    {
      // Each element is decoded in place in the array from the request; one that fails keeps its
      // raw value while the rest are still decoded.
      for (int i = 0; i < params.length; i++)
      {
        try
        {
          params[i] = CaboHttpUtils.decodeRequestParameter(params[i],
                                          m_characterEncoding, null);
        }
        catch (UnsupportedEncodingException e)
        {
          if (m_eh != null)
          {
            m_eh.error(e, this.getClass().getName(), "getApplicationQueryParameter()");
          }
        }
      }
    return params;
    }

    else
      return params;
  }
  // Error Handler
  public void addErrorHandler(ErrorHandler eh)
  {
    // Only one handler is held; adding another replaces the previous one.
    m_eh = eh;
  }
  public void removeErrorHandler()
  {
    m_eh = null;
  }
  protected ErrorHandler          m_eh = null;
  protected HttpServletRequest    m_request = null;
  protected HttpServletResponse   m_response = null;
  protected URLEncoder            m_urlEncoder = null;
  protected String                m_characterEncoding = null;

}
