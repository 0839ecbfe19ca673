package oracle.dss.dataSource.common;

/**
 * Base of the data source managers (main, drill, layout and selection).
 */
public interface BaseManager
{
}
