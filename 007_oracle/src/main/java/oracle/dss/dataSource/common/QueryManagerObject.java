package oracle.dss.dataSource.common;

import com.sun.java.util.collections.List;

import java.util.Hashtable;
import java.util.Vector;

import oracle.dss.appmodule.common.CallbackObject;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerObject;
import oracle.dss.util.QDR;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.XMLContext;
import oracle.jbo.ComponentObject;

/**
 QueryManager application module component object.
 */
public interface QueryManagerObject extends ComponentObject 
{
  /**
    Add a query to the execution queue.  A cloned query is
    not put on the queue but a new query state is generated
    in addQueries.
   */
  int addQuery( Query query );

  /**
   * Remove the specified query.
   */
  void removeQuery (int QID );

  /**
   * Set metadata manager object. It might return some clone synchronization info there.
   */
  String setMetadataManager( MetadataManagerObject manager );

  /**
   * Obtain the resulting query state after a queued operation has been perfomed
   */
  QueryState getQueryState (int QID) throws CloneException;
  
  /**
   * Request that a generic queued operation be evaluated
   */
  Object sendQueue (BaseOperationQueue queue) throws Exception;

  /**
   * Modify the suppression state on a given query
   */
  void setSuppressionState (int QID, int [] state);

  /**
   * Request that a query be closed. Any resouces taken by the query on the datBase 
   * server will be released
   */
  void closeQuery (int QID);

  /**
   * Close this QueryManagerObject
   */

  void close();

  /**
   * Set the default layout row and column count for the drill axes
   */

  void setDefaultLayoutCounts(int QID, int xCount, int yCount);

  /**
   * Set Debug mode for a query on the QueryManagerObject
   */
  void setDebugModeQuery(int QID, boolean value);

  /**
   * Set Debug mode for all queries on the QueryManagerObject
   */
  void setDebugMode(boolean value);

  /**
   * Set to print query state for a query on the QueryManagerObject
   */
  void setPrintQueryStateQuery(int QID, boolean value);

  /**
   * Set to print all query state for the QueryManagerObject
   */
  void setPrintQueryState(boolean value);

  /**
   * Set the hierarchical drill flag to true (the default) or false on a query.
   * If the hierarchical drill flag is true, the drill operations
   * will be structured according to the parent-child hierarchy.  If the
   * flag is set to false, drill operations can be performed in any level
   * independent of its parents.
   */
  public abstract void setHierarchicalDrilling(int QID, boolean bHierachicalDrilling);

  /**
   * Set the asymmetric drill flag to true or false on a query.
   */
  public abstract void setAsymmetricDrilling(int QID, boolean bAsymmetricDrilling);

  /**
     @param fetchSize sets the datbase data fetch size of Flashtable. 
     This is expressed in number of rows.
   */
  public abstract void setFetchSize( int QID, int fetchSize );

  /**
   * Set the separate page value on a query.
   */
  void setSeparatePage(int QID, boolean separateAxes);

  /**
   Copy info needed to clone onto this shell query.

   @param inQueryID ID of Query to use as base for the clone.
   @param outQueryID ID of Query to copy the information into.
   @param bNeedSync set to true if this is a pro-active clone needed
   for synchronizing with the client.
   @exception CloneNotSupportedException if the clone operation
   failed
 */
  void copyQueryInto(int inQueryID, int outQueryID, boolean bNeedSync) throws CloneNotSupportedException;

  /**
   * Clone and return a DOPQueryManager object from the Appmodule.
   @exception CloneNotSupportedException if the clone operation
   failed
   */
  QueryManagerObject cloneQM()throws CloneNotSupportedException;

  /**
   * Get the hashtable that maps Hashtables of Clone IDs to sequence numbers
   */
  Hashtable getCloneList();


  /**
   * Returns the query IDs as a com.sun.java.util.collections.List, not a java.util.List, so
   * callers must use that package's collection types to read it. The IDs are the same int QID
   * values taken by the per-query methods of this interface.
   */
  List getQueryIDs();

  /**
   * Return a MapSupport object for the given Query ID
   */
  MapSupport getMapSupport(int QID);

  /**
   * Return a PropertySupport object for the given Query ID
   * @param QID the query ID
   * @return PropertySupport object, or null if property support does not exist for this query
   */
  PropertySupport getPropertySupport(int QID);

  /**
   * Sets page information on the query identified by QID. pageFieldsFixed, dim and defaultMembers
   * always arrive together in one call, so a caller that changes only one of them must still pass
   * values for the other two.
   */
  void setPageInformation(int QID, boolean pageFieldsFixed, int dim, QDR defaultMembers);

  /**
   * Notifies the AppModule of a client call-back contract.
   */
  public abstract void setCallbackObject(CallbackObject cb); 

  /**
   * Assist with asynchronous clone synchronization.
   */
  public abstract void setAlwaysRebuild(int QID, boolean bAlwaysRebuild);

  /**
   * Close multiple queries.
   */
  public abstract void closeQueries( int[] nQueryIDs );

  /**
   * Calls evaluateDBObjectClient on this queries MetadataManager.
   */
   public abstract void evaluateDBObjectClient(int QID, MDObject mdObj);

  // ****** Persistence Support *******

  /**
   * Gather all components to be persisted for a particular query
   * @param QID the query ID
   * @return a vector of all components to be persisted
   */
  public abstract Vector getPersistableComponents(int QID);

  /**
   * Return the XML representation of the component state
   * @param QID the query ID
   * @return the XML formatted component state
   */
  public abstract Object getXML(int QID, XMLContext context); 

  /**
   * Inflate the XML state for a component
   * @param QID the query ID
   * @param xml a string conatining the XML formatted component state
   */
  public abstract void setXML(int QID, XMLContext context, String xml, AggregateInfo[] aggregateInfos);

  /**
   * If this method is remotely invoked with true, members etc. will not
   * verify themselves
   */
  public void setXMLValidated(int QID, boolean bFlag);



}
