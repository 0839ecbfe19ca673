// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui;

import java.io.PrintWriter;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.error.ServletErrorLog;
import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.share.url.ServletURLEncoder;
import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.share.util.CaboHttpUtils;
import oracle.cabo.ui.io.OutputMethod;

/**
 * The RenderingContext of a servlet request: writes to the response.
 */
public class ServletRenderingContext extends RenderingContext
{
  public ServletRenderingContext(HttpServlet servlet, HttpServletRequest request,
                                 HttpServletResponse response, PrintWriter out)
  {
    _request = request;
    _response = response;
    _out = new OutputMethod(out);
    _locale = new LocaleContext(CaboHttpUtils.determineLocale(request));
    _agent = new Agent(request.getHeader("User-Agent"));
    _encoder = new ServletURLEncoder(response, request.getRequestURI());
    setErrorLog(new ServletErrorLog(servlet.getServletContext()));
    String ui = UIConstants.MARLIN_NAMESPACE;
    setProperty(ui, CONTEXT_URI_PROPERTY, request.getContextPath());
    setProperty(ui, CONTEXT_PATH_PROPERTY, servlet.getServletContext().getRealPath("/"));
    setProperty(ui, "ServletRequest", request);
    setProperty(ui, "ServletResponse", response);
  }

  public OutputMethod getOutputMethod()
  {
    return _out;
  }

  public LocaleContext getLocaleContext()
  {
    return _locale;
  }

  public Agent getAgent()
  {
    return _agent;
  }

  public URLEncoder getURLEncoder()
  {
    return _encoder;
  }

  public HttpServletRequest getHttpServletRequest()
  {
    return _request;
  }

  public HttpSession getHttpSession()
  {
    return _request.getSession(true);
  }

  private final HttpServletRequest _request;
  private final HttpServletResponse _response;
  private final OutputMethod _out;
  private final LocaleContext _locale;
  private final Agent _agent;
  private final URLEncoder _encoder;
}
