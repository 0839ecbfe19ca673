package oracle.dss.util;

/**
 * A <code>DataDirector</code> for relational (row set) data; its data is read
 * through a <code>RelationalDataAccess</code>.
 */
public interface RelationalDataDirector extends DataDirector
{
}
