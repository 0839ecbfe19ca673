/*
 * Forwards query management calls to a QueryManagerServer that is created with this object and
 * runs in the same process. The client keeps its own MetadataManager and session. Setting the
 * metadata manager also passes the server that manager's implementation side. Almost every other
 * method is a straight pass-through to the server, so the server holds the query list, error
 * handler and ORB.
 */
package oracle.dss.dataSource.client;

import com.sun.java.util.collections.List;

import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.appmodule.client.BISession;
import oracle.dss.dataSource.QueryManagerServer;
import oracle.dss.dataSource.common.Query;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.util.ErrorHandler;

import org.omg.CORBA.ORB;

/**
 * The query manager client code creates its queries with. It hands each
 * call to a query manager server running in the same process, over the
 * server side of the metadata manager it is given.
 */
public class QueryManager implements oracle.dss.dataSource.common.QueryManager
{
  protected QueryManagerServer m_server = new QueryManagerServer();
  protected MetadataManager m_metadataManager = null;
  /**
   * Marked transient, so the session is left out if this object is serialized.
   */
  protected transient BISession m_session = null;

  public QueryManager()
  {
  }

  public void setSession(BISession session)
  {
    m_session = session;
  }

  public BISession getSession()
  {
    return m_session;
  }

  public void setMetadataManager(MetadataManager mm)
  {
    m_metadataManager = mm;
    // The server gets the implementation side of the manager, and null passes through so the
    // server is cleared too.
    m_server.setMetadataManager(mm == null ? null : mm.getMetadataManagerImpl());
  }

  public MetadataManager getMetadataManager()
  {
    return m_metadataManager;
  }

  /** The server the calls go to. */
  public QueryManagerServer getQueryManagerServer()
  {
    return m_server;
  }

  public boolean isDatabaseAvailable()
  {
    // Reports only whether a metadata manager has been set; no connection is checked here.
    return m_metadataManager != null;
  }

  public int addQuery(Query query)
  {
    return m_server.addQuery(query);
  }

  public void removeQuery(Query query)
  {
    m_server.removeQuery(query);
  }

  public Query getQuery(int id)
  {
    return m_server.getQuery(id);
  }

  public Enumeration getQueries()
  {
    return m_server.getQueries();
  }

  public Query createQuery()
  {
    return m_server.createQuery();
  }

  public void closeQueries(List idList)
  {
    m_server.closeQueries(idList);
  }

  /** Closes every query of the manager. */
  public void close()
  {
    // The queries are copied first so the closes run over a fixed list, whatever closing does to
    // the server's own collection.
    Vector queries = new Vector();
    // A null enumeration is treated as no queries, so close does nothing.
    for (Enumeration e = m_server.getQueries(); e != null && e.hasMoreElements(); )
      queries.addElement(e.nextElement());
    for (int i = 0; i < queries.size(); i++)
      ((Query)queries.elementAt(i)).close();
  }

  public ErrorHandler getErrorHandler()
  {
    return m_server.getErrorHandler();
  }

  public String getName()
  {
    return m_server.getName();
  }

  public boolean cancel()
  {
    return m_server.cancel();
  }

  public ORB getORB()
  {
    return m_server.getORB();
  }

  public String getDatabaseString()
  {
    return m_server.getDatabaseString();
  }

  public String informQueriesOfMetadataManager(boolean paramsSet)
  {
    return m_server.informQueriesOfMetadataManager(paramsSet);
  }

  public String getResourceString(String key)
  {
    return m_server.getResourceString(key);
  }
}
