package oracle.dss.util;

/**
 * A <code>DataAccess</code> for multidimensional data.
 */
public interface CubeDataAccess extends DataAccess
{
}
