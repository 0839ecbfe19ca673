package oracle.dss.dataSource.common;

/**
 * The DrillConstants part of a query's services, as the server query offers them.
 */
public interface DrillConstants
{
}
