package oracle.dss.util;

/**
 * A <code>DataDirector</code> for multidimensional data; its data is read
 * through a <code>CubeDataAccess</code>.
 */
public interface CubeDataDirector extends DataDirector
{
}
