package oracle.dss.thin.beans;

import javax.servlet.http.HttpServletResponse;

/**
 * Gives the thin beans the parameters of the current request.
 */
public interface QueryParameterProvider
{
  /**
   * The value of a parameter, or null when the request does not have it.
   */
  public String getQueryParameter(String name);

  /**
   * This gives all values of a parameter that appears more than once in the request.
   */
  public String[] getQueryParameterValues(String name);

  public HttpServletResponse getHttpServletResponse();

  /**
   * An attribute that the application keeps for the requests (for a servlet, in its session);
   * null when there is none.
   */
  public Object getAttributeValue(String name);
}
