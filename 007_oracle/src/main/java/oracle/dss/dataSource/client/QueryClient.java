package oracle.dss.dataSource.client;

import oracle.dss.dataSource.QueryManagerServer;
import oracle.dss.dataSource.QueryServer;

/**
 * The query that client code holds. In this deployment its server part
 * runs in the client's own process, so it is the server query itself.
 */
public class QueryClient extends QueryServer
{
  public QueryClient()
  {
    super();
  }

  /**
   * Both constructors only hand on to the server query.
   */
  public QueryClient(QueryManagerServer qm) throws Exception
  {
    super(qm);
  }
}
