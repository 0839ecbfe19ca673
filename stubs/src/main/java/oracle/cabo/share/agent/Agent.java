// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.share.agent;

/**
 * The browser a page is rendered for, from its User-Agent header.
 */
public class Agent
{
  public static final int APPLICATION_UNKNOWN = 0;
  public static final int APPLICATION_NETSCAPE = 1;
  public static final int APPLICATION_IEXPLORER = 2;
  public static final int APPLICATION_MOZILLA = 3;

  public Agent(String userAgent)
  {
    if (userAgent == null)
      _application = APPLICATION_UNKNOWN;
    else if (userAgent.indexOf("MSIE") >= 0 || userAgent.indexOf("Trident") >= 0)
      _application = APPLICATION_IEXPLORER;
    else if (userAgent.indexOf("Gecko") >= 0 || userAgent.indexOf("Mozilla/5") >= 0)
      _application = APPLICATION_MOZILLA;
    else if (userAgent.indexOf("Mozilla/4") >= 0)
      _application = APPLICATION_NETSCAPE;
    else
      _application = APPLICATION_UNKNOWN;
  }

  public int getAgentApplication()
  {
    return _application;
  }

  private final int _application;
}
