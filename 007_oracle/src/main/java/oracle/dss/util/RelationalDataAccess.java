package oracle.dss.util;

/**
 * A <code>DataAccess</code> for relational (row set) data.
 */
public interface RelationalDataAccess extends DataAccess
{
  /** The edge of the table's columns. */
  public static final int EDGE_COLUMN = DataDirector.COLUMN_EDGE;
  /** The edge of the table's rows. */
  public static final int EDGE_ROW = DataDirector.ROW_EDGE;
  /** The page edge, whose current slice picks the table shown. */
  public static final int EDGE_PAGE = DataDirector.PAGE_EDGE;
}
