package oracle.dss.dataSource.common;

import oracle.dss.util.CubeDataDirector;

/**
 * The data director of a query whose data is read as a cube.
 */
public class CubeQueryDataDirector extends QueryDataDirector implements CubeDataDirector
{
  public CubeQueryDataDirector(Query query)
  {
    // Differs from QueryDataDirector only by the CubeDataDirector type.
    super(query);
  }
}
