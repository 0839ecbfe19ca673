package oracle.jbo.server;

import java.sql.ResultSet;

/**
 * Renders the result of a query as text (see DBTransactionImpl.dumpQueryResult); the
 * implementation is chosen by class name.
 */
public abstract class QueryDump
{
  /**
   * Prepares for the query; a non-null result is returned instead of running it.
   */
  public String initialize(String query, String[] params)
  {
    // By default nothing is returned here, so the query is run and its result dumped.
    return null;
  }

  public abstract String dumpQueryResult(ResultSet rs, String[] params) throws Exception;
}
