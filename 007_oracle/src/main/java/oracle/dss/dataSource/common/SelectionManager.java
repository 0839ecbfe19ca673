package oracle.dss.dataSource.common;

/**
 * The SelectionManager part of a query's services, as the server query offers them.
 */
public interface SelectionManager extends BaseManager
{
}
