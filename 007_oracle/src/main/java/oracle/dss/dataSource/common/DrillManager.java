package oracle.dss.dataSource.common;

/**
 * The DrillManager part of a query's services, as the server query offers them.
 */
public interface DrillManager extends BaseManager
{
}
