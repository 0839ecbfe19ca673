package oracle.dss.dataSource.common;

import oracle.dss.util.CubeDataAccess;

/**
 * Cube access to the data of a cube cursor.
 */
public class CubeQueryDataAccess extends QueryDataAccess implements CubeDataAccess
{
  public CubeQueryDataAccess(CubeCursor cubeCursor, CubeQueryDataDirector dd)
  {
    // Differs from QueryDataAccess only by the CubeDataAccess type.
    super(cubeCursor, dd);
  }
}
