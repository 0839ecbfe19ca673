package oracle.dss.dataSource.common;

import com.sun.java.util.collections.List;

import java.util.Enumeration;

import oracle.dss.util.ErrorHandler;

import org.omg.CORBA.ORB;

/**
 Applications may optionally use this class to manage the queries
 needed by one or more components. The QueryManager class allows
 clients to register and un-register queries before
 they are needed and then concurrently evaluate the queries via an
 operation queue.
 */
public interface QueryManager
{
  //
  //  Query Container Management
  //
  /**
    Add a query to the execution queue.  A cloned query is
    not put on the queue but a new query state is generated
    in addQueries.
   */
  int addQuery( Query query );

  /**
   * Remove the specified query.
   */
  void removeQuery (Query query);
  /**
   * Obtain the query with the specified identifier.
   */
  Query getQuery (int QID);
  /**
   * Obtain an Enumeration of the contained queries.
   */
  Enumeration getQueries ();

  /**
   * This method allows users to fine tune the number of fired queries,
   * by creating a query, and firing it before its available for general
   * use. The resulting query does not yet have a drill-capable metadata
   * attached to it. It will be instantiated upon component instantiation.
   */
  Query createQuery();

  /**
   * Close a list of queries.
   */
  void closeQueries(List idList);

  /**
   Obtain the error handler for this manager. 
   */
  ErrorHandler getErrorHandler();

  /**
   Get the name of the query manager.
   */
  String getName ();

  /**
     Cancel all active queries associated with the manager.
   */
  boolean cancel();

  /**
   * @return the org.omg.CORBA.ORB handle
   */
  ORB getORB();

  /*
   * Get database used by the queries.
   */
  public String getDatabaseString();


  /*
   * When metadata manager has parameters to be set, the queries will be
   * informed before they are evaluated.
   */
  abstract String informQueriesOfMetadataManager(boolean paramsSet);

  /**
   * Resolves a resource key to a String. The public and abstract modifiers add nothing here,
   * because every interface method is already both, so an implementing class must still supply
   * this method as public.
   */
  public abstract String getResourceString(String key);
}
