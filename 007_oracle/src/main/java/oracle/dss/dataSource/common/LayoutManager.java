package oracle.dss.dataSource.common;

/**
 * The LayoutManager part of a query's services, as the server query offers them.
 */
public interface LayoutManager extends BaseManager
{
}
