package oracle.ultrasearch.crawler;

/**
 * The parameters of a data source, as the crawler hands them to a
 * crawler agent's <code>open</code> method.
 */
public interface DataSourceParams
{
  /**
   * Returns the value of the named parameter, or null when it is not set.
   */
  public String getParameter(String name);
}
