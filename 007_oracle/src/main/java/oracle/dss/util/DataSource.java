package oracle.dss.util;

/**
 * A source of data for the views: it creates the <code>DataDirector</code>
 * that a cross-tab (cube) or a table (relational) view uses.
 */
public interface DataSource
{
  /**
   * Creates a data director for a view that shows multidimensional data.
   */
  public CubeDataDirector createCubeDataDirector();

  /**
   * Creates a data director for a view that shows relational (row set) data.
   */
  public RelationalDataDirector createRelationalDataDirector();
}
