package oracle.dss.util;

/**
 * A <code>DataAccess</code> for relational (row set) data.
 */
public interface RelationalDataAccess extends DataAccess
{
}
