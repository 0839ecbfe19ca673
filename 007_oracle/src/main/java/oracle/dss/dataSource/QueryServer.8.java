package oracle.dss.dataSource;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.dss.connection.common.ConnectionException;
import oracle.dss.dataSource.common.CloneException;
import oracle.dss.dataSource.common.CubeCursor;
import oracle.dss.dataSource.common.DataChangedEvent;
import oracle.dss.dataSource.common.DimTree;
import oracle.dss.dataSource.common.DrillConstants;
import oracle.dss.dataSource.common.DrillManager;
import oracle.dss.dataSource.common.IllegalArgException;
import oracle.dss.dataSource.common.LayoutManager;
import oracle.dss.dataSource.common.MainManager;
import oracle.dss.dataSource.common.MapSupport;
import oracle.dss.dataSource.common.OutputMap;
import oracle.dss.dataSource.common.Query;
import oracle.dss.dataSource.common.QueryException;
import oracle.dss.dataSource.common.QueryState;
import oracle.dss.dataSource.common.QueryUtil;
import oracle.dss.dataSource.common.SelectionList;
import oracle.dss.dataSource.common.SelectionManager;
import oracle.dss.dataSource.common.SourceStepMap;
import oracle.dss.dataSource.common.StateChangedEvent;
import oracle.dss.dataSource.common.WritebackWorker;
import oracle.dss.metadataManager.common.MMUtilities;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.selection.SortSpec;
import oracle.dss.selection.step.DrillStep;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.Step;
import oracle.dss.util.DataMap;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.Parameter;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.express.olapi.data.full.ExpressSpecifiedCursorManager;
import oracle.express.spl.SPLExecutor;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.SpecifiedCursorManager;
import oracle.olapi.transaction.Transaction;
import oracle.olapi.transaction.TransactionalObjectInvalidException;

import org.omg.CORBA.ORB;

/**
 * This class is used to handle the Selection paradigm. 
 * It provides services for applying Query Operations to a qureyable datasource
 @see QueryClient
 @see QueryManager
 @see QueryResult
 @see QueryEvent
 */

public class QueryServer extends Query 
  implements MainManager, DrillManager, LayoutManager, SelectionManager, 
	     WritebackWorker, Serializable, DrillConstants 
{
  protected transient boolean m_needsRollback = false;
  protected transient boolean m_localNeedsRollback = false;
  protected transient QueryUtilities m_util = null;
  private transient Hashtable m_hierarchyAlias = new Hashtable();
  private transient Hashtable m_createdAliases = new Hashtable();
  private transient Hashtable m_createdSources = new Hashtable();
  private transient Hashtable m_createdMeasures = new Hashtable();
  protected DimTree m_dimensions;
  protected String[] m_strMeasures;
  protected SelectionList m_selections = new SelectionList();
  private CubeCursor m_cubeCursor = null;
  private transient SourceStepMap m_ssm = null;
  Transaction m_trans = null;
  protected transient QueryCubeTemplate m_cube = null;
  protected transient QueryCubeTemplate m_pageCube = null;
  protected transient OutputMap m_outputMap = null;
  protected StateAgent m_stateAgent = null;
  protected Vector m_openCursorManagers = new Vector();
  protected transient SPLExecutor m_SPLExecutor = null;
  private transient ExpressSpecifiedCursorManager[] m_oldManagers = null;
  private transient PersistableAttributes m_attrs = null;
  private transient QueryState m_beforeState = null;
  private transient QueryState m_validationState = null;
  private Hashtable m_hashTableMeasures = new Hashtable();
  protected transient Source m_sourceMeasureDimension = null;
  private transient Hashtable m_aggregatedMeasures = new Hashtable();
  private transient QueryState m_baseState = null;
  private transient Hashtable m_sourceCache = new Hashtable();

  // Define a class to hold information about Transactions set for cursors
  protected class ManagerTransaction
  {
    public ManagerTransaction(SpecifiedCursorManager manager,
                              Transaction transaction)
    {
      _manager = manager;
      _transaction = transaction;
    }

    public SpecifiedCursorManager getCursor()
    { return _manager; }

    public void close()
    {
      // Nothing happens unless both the manager and its transaction are set.
      if ( (_transaction != null) && (_manager != null) )
      {
        try
        {
          Transaction topTrans = (Transaction) getConnectionImpl().getTransaction();
          // The manager is closed under the transaction it was registered with. Afterwards the
          // connection's top transaction is made current again, not whichever transaction was
          // current before this call.
          _forceCurrentTransaction (_transaction);
          _manager.close();
          QueryUtil.olapiOutput(QueryServer.this, _manager + ".close()");
          _forceCurrentTransaction (topTrans);
        }
        catch (ConnectionException e)
        {
          getErrorHandler().error(e, getClass().getName(), "setEvaluateCursor");
        }
      }
    }

    private transient SpecifiedCursorManager _manager = null;
    private transient Transaction _transaction = null;
  }

  /**
   * Set the DataMap that will be used by this object.
   * All Metadata Manager MDOs that are part of the reverse map for this
   * object's current DataMap instance become invalid with the 
   * setting of a new map.
   * @param map the DataMap to use
   * @see oracle.dss.util.DataMap
   */
  public synchronized void setDataMap(DataMap map)
  {
    // The map is first tried on a clone, so a rejected map leaves m_mapSupport untouched and
    // queues nothing.
    MapSupport tempMS = (MapSupport)m_mapSupport.clone();
    if (!tempMS.setDataMap (map))
      return;

    Parameter[] params = 
    {
      new Parameter(map, DataMap.class)
    };

    try
    {
      // Every failure is reported to the error handler and not thrown to the caller.
      queueOperation("_setDataMap", params, true, null, null, null, null);
    }
    catch (Throwable e)
    {
      getErrorHandler().error(e, getClass().getName(), "setDataMap");
    }
  }

  /**
   * Set the DataMap that will be used by this object.
   * All Metadata Manager MDOs that are part of the reverse map for this
   * object's current DataMap instance become invalid with the 
   * setting of a new map.
   * @param map the DataMap to use
   * @see oracle.dss.util.DataMap
   * @exclude
   */
  public void _setDataMap (DataMap map)
  {
    m_mapSupport.setDataMap (map);
    _eventHelper (new StateChangedEvent (this, null,
					 m_mapSupport.getDataMap(),
					 4));
    // No edge bits are set, so the event marks no particular edge as dirty. It is fired only once
    // a cursor exists.
    BitSet edges = new BitSet(3);
    if (m_cubeCursor != null)
      _eventHelper(new DataChangedEvent(this, true, edges, -1, _getDataAccess (m_cubeCursor)));
  }

  /**
   * Set the MetadataMap that will be used by this object for a particular dimension.
   * This method provides the functionality to allow a client application to replace 
   * a Metadata Manager MDO with a Metadata Mananager MDO that has the same identity
   * but different times. This is not allowed directly through a DataMap connection, or
   * the MDOs would no longer be valid and the DataMap instance would have no correspongence
   * to MDO identity.
   * Set the MetadataMap for the specified dimension to map. If MetadataMap is null, uses the
   * default map.
   * @param dimension or null for all dimensions
   * @param map MetadataMap for the given dimension
   * @see oracle.dss.util.MetadataMap
   */
  public synchronized void setMetadataMap(String dimension, MetadataMap map)
    throws QueryException,
    InvalidStepArgException,
    MetadataManagerException,
    SelectionException
  {
    // Do this here to make sure it works before calling in here
    MapSupport tempMS = (MapSupport)m_mapSupport.clone();
    // Trial run on a clone, as in setDataMap. A rejected map returns quietly without queueing.
    if (!tempMS.setMetadataMap(dimension, map))
      return;

    Parameter[] params = 
    {
      new Parameter(dimension, String.class),
      new Parameter(map, MetadataMap.class)
    };
    	
    try
    {
      queueOperation("_setMetadataMap", params, true, null, null, null, null);
    }
    catch (InvalidStepArgException isae)
    {
      // The declared checked exceptions are rethrown. Any other Throwable is reported and the
      // method returns normally.
      throw isae;
    }
    catch (SelectionException se)
    {
      throw se;
    }
    catch (QueryException dse)
    {
      throw dse;
    }
    catch (MetadataManagerException de)
    {
      throw de;
    }
    catch (Throwable e)
    {
      getErrorHandler().error(e, getClass().getName(), "setMetadataMap");
    }
  }

  /**
   * Set the MetadataMap that will be used by this object for a particular dimension.
   * This method provides the functionality to allow a client application to replace 
   * a Metadata Manager MDO with a Metadata Mananager MDO that has the same identity
   * but different times. This is not allowed directly through a DataMap connection, or
   * the MDOs would no longer be valid and the DataMap instance would have no correspongence
   * to MDO identity.
   * Set the MetadataMap for the specified dimension to map. If MetadataMap is null, uses the
   * default map.
   * @param dimension or null for all dimensions
   * @param map MetadataMap for the given dimension
   * @see oracle.dss.util.MetadataMap
   * @exclude
   */
  public void _setMetadataMap(String dimension, MetadataMap map)
    throws QueryException,
    InvalidStepArgException,
    MetadataManagerException,
    SelectionException
  {
    m_mapSupport.setMetadataMap(dimension,map);
    _eventHelper (new StateChangedEvent (this, dimension, 
					 m_mapSupport.getMetadataMap (dimension),
					 3));
    BitSet edges = new BitSet(3);
    // A null dimension means every dimension changed, so all three edges (0, 1 and 2) are dirty.
    // Otherwise only the edges holding that dimension are marked.
    if (dimension == null)
    {
      edges.set(1);
      edges.set(0);
      edges.set(2);
    }
    else
      m_util.setDirtyEdgeBit(getDimensionTree(), edges, dimension, false);
    if (getDimensionTree() != null)
      _updateCube(null, dimension == null ? "" : dimension, false, false, false);
    if (m_cubeCursor != null)
      _eventHelper(new DataChangedEvent(this, false, edges, -1, _getDataAccess (m_cubeCursor)));
  }

  /**
   * Re-executes the query with the selections and aggregation levels used to build
   * the current cube.
   */
  public synchronized void refresh(boolean rebuild)
    throws QueryException,
    InvalidStepArgException,
    SelectionException,
    MetadataManagerException
  {
    String routine = "refresh";
    Parameter[] params =
    {
      new Parameter(new Boolean(rebuild), Boolean.class)
    };
    try
    {
      // The work is queued under the name returned by getPrivateRoutine. Exception handling
      // matches setMetadataMap.
      queueOperation(getPrivateRoutine(routine), params, true, null, null, null, null);
    }
    catch (InvalidStepArgException isae)
    {
      throw isae;
    }
    catch (SelectionException se)
    {
      throw se;
    }
    catch (QueryException dse)
    {
      throw dse;
    }
    catch (MetadataManagerException de)
    {
      throw de;
    }
    catch (Throwable e)
    {
      getErrorHandler().error(e, getClass().getName(), "refresh");
    }
  }

  /**
   * @exclude
   */
  public void _refresh(boolean rebuild)
    throws QueryException,
    InvalidStepArgException,
    SelectionException,
    MetadataManagerException
  {
    // A refresh treats all three edges as changed.
    BitSet edges = new BitSet(3);
    edges.set(1);
    edges.set(0);
    edges.set(2);

    if (rebuild)
    {
      // Need to rebuild sources here.  The MDOs in the DataMap
      // refer to MDOs that are valid for the current transaction,
      // and on refresh, we need new MDOs that are known in this
      // new transaction.
      if (m_hashTableMeasures != null)
	    {
        m_sourceCache.clear();
        m_hashTableMeasures.clear();
      }
      m_sourceMeasureDimension = null;
      // Need to make sure we rebuild dimodels
      setAlwaysRebuild(true);
    }

    // Rebuild the cube then tell it to build a view
    if (getDimensionTree() != null)
    {
      _updateCube(null,null,true,false,false);
    }
    if (m_cubeCursor != null)
    {
      _eventHelper(new DataChangedEvent(this, true, edges, -1, _getDataAccess (m_cubeCursor)));
    }
  }

  /**
   * Returns the name of the database that this object uses
   * @return String representing database name or null if database was 
   * not specified
   */
  public String getDatabaseName() 
  {
    return _getQueryManagerServer().getMetadataManager().getName();
  }
  
  /**
   * Returns an instance of the "ORB" object used by this client
   * @return ORB instance
   * @see org.omg.CORBA.ORB
   */
  public ORB getORB()
  {
    try
    {
	    // Returns null when the connection fails, after reporting the error.
	    return getConnectionImpl().getORB();
    } 
    catch (ConnectionException ce)
    {
      getErrorHandler().error(ce, getClass().getName(), "getORB");
    }
    return null;
  }

  /**
   * Returns the state that reflects current Query information 
   * such as measures, selections, and map.
   *
   * @return QueryState current state for this Query instance 
   * @exception CloneException if an error occurs while 
   * consructing QueryState. This error will be useful only in 
   * a distributed environment, when original QueryState could not be copied
   * to a client end. 
   * @see QueryState
   */
  public synchronized QueryState getQueryState() throws CloneException
  {
    return _getQueryState();
  }

  /**
   * Set the state of the Query to be that passed in as an argument.
   *
   * @param state representing a single consistent set of measures, 
   * selections, and map. The MetadataMap objects in the DataMap in state 
   * must be from the same Metadata Manager as the default object. If they 
   * are not, then the call will be ignored, an ErrorEvent wil be raised 
   * with the error code set to IllegalArgException.INVALID_ARG, 
   * and the state of the object will remain unchanged.
   * Throws IllegalArgException if state is null.
   * @exception InvalidStepArgException if the number of selection steps is not
   * equal to the number of dimensions in the Query
   * @exception SelectionException if an invalid property of the Section step is used
   * @exception QueryException if the data provider is not found
   * @exception MetadataManagerException if an error occurs in retrieving MDO
   * @exception IllegalArgException if the QueryState instance is null or is for a query
   * of type other than the one that instance invoked this method; if in a distributed 
   * environment, metadata name is null, no transaction or security instance for this 
   * client
   * @see QueryState
   * @see setDataMap
   */
  public synchronized void setQueryState(QueryState state) 
    throws QueryException,
    InvalidStepArgException,
    SelectionException, 
    MetadataManagerException
  {
    checkForQuery();
    Parameter[] params = 
    {
      new Parameter(state, QueryState.class)
    };

    // A null state fails at once with IllegalArgException, before anything is queued.
    // checkForQuery() runs before this check.
    if (state == null) 
      throw new IllegalArgException(getQueryManager().getResourceString("Invalid saved Query state"), 
				    1, null);
    try
    {
      // The StateChangedEvent is handed to the queue with the operation and not fired here.
      queueOperation("_setQueryState", params, true,
		     new StateChangedEvent(this, null, 2),
                     null, null, null);
    }
    catch (InvalidStepArgException isae)
    {
      throw isae;
    }
    catch (SelectionException se)
    {
      throw se;
    }
    catch (QueryException dse)
    {
      throw dse;
    }
    catch (MetadataManagerException de)
    {
      throw de;
    }
    catch (Throwable e)
    {
      getErrorHandler().error(e, getClass().getName(), "setQueryState");
    }
  }

  protected void restoreState(QueryState state)
  {
    // A null state falls back to the state saved before the transaction. If that is also null, the
    // query is reset to empty selections, no measures and no dimension tree.
    if (state == null && m_beforeState != null)
      state = m_beforeState;

    if (state != null)
    {
      resetSelections(state.getSelections());
      setMeasureList(state.getMeasures());
      setDimensionTree(state.getDimTree());
    }
    else
    {
      resetSelections(new SelectionList());
      setMeasureList(null);
      setDimensionTree(null);
    }
  }

  /**
   * Set the state of the Query to be that passed in as an argument.
   *
   * @exclude
   * @param state representing a single consistent set of measures, 
   * selections, and map. The MetadataMap objects in the DataMap in state 
   * must be from the same Metadata Manager as the default object. If they 
   * are not, then the call will be ignored, an ErrorEvent wil be raised 
   * with the error code set to IllegalArgException.INVALID_ARG, 
   * and the state of the object will remain unchanged.
   * Throws IllegalArgException if state is null.
   * @exception InvalidStepArgException if the number of selection steps is not
   * equal to the number of dimensions in the Query
   * @exception SelectionException if an invalid property of the Section step is used
   * @exception QueryException if the data provider is not found
   * @exception MetadataManagerException if an error occurs in retrieving MDO
   * @exception QueryException if the QueryState instance is null or is for a query
   * of type other than the one that instance invoked this method; if in a distributed 
   * environment, metadata name is null, no transaction or security instance for this 
   * client
   * @see QueryState
   * @see setDataMap
   */
  public void _setQueryState(QueryState state) 
    throws QueryException,
    InvalidStepArgException,
    SelectionException, 
    MetadataManagerException
  {
    restoreState(state);
    // The cube and cursor must be rebuilt before the event, because the event carries data access
    // for the new m_cubeCursor.
    _createCubeAndCursor(false, false, false);  // Update the cube and the pagecube
    // note that this is in fact a specific subcase of the more than one edge changed case
    _eventHelper(new DataChangedEvent(this, -1, _getDataAccess(m_cubeCursor)));
  }

  /**
   * Called by local agent when ending use of this object
   * @exclude
   */
  public void _close()
  {
    // The superclass closes first, then this class releases its cursor managers and caches.
    super._close();
    
    // Close all the open cursor managers
    for (Enumeration cursors = m_openCursorManagers.elements(); 
            cursors.hasMoreElements();)
    {
      ManagerTransaction manager = 
        (ManagerTransaction) cursors.nextElement();
      if (manager != null)
      {
        try
        {
          manager.close();
        }
        catch (TransactionalObjectInvalidException toie) {}
        catch (Exception e)
        {
          getErrorHandler().error(e, getClass().getName(), "_close()");
        }
      }
    }
    // The vector is emptied only after every manager has been tried.
    m_openCursorManagers.removeAllElements();

    if (m_oldManagers != null)
    {
      for (int i=0; i < m_oldManagers.length; i++)
      {
        try
        {
          // Only the invalid-object exception is ignored for these managers.
          m_oldManagers[i].close();
        }
        catch (TransactionalObjectInvalidException toie) {}
      }
      m_oldManagers = null;
    }
				
    m_strMeasures = null;
    m_dimensions = null;
    if (m_cube != null)
    {
      m_cube = null;
    }
    if (m_pageCube != null)
    {
      m_pageCube = null;
    }
    m_outputMap = null;
    m_cubeCursor = null;
    m_util = null;
    m_ssm = null;
    if (m_hierarchyAlias != null)
    {
      m_hierarchyAlias.clear();
      m_hierarchyAlias = null;
    }
    if (m_createdAliases != null)
    {
      m_createdAliases.clear();
      m_createdAliases = null;
    }
    if (m_createdSources != null)
    {
      m_createdSources.clear();
      m_createdSources = null;
    }
    if (m_selections != null)
    {
      m_selections.clear();
      m_selections = null;
    }
    m_stateAgent = null;
    m_SPLExecutor = null;
    m_attrs = null;
    // After _close() these tables are null. Methods that use them later, such as
    // deleteCreatedSources, check the tracking tables for null first.
    if (m_hashTableMeasures != null)
    {
      m_hashTableMeasures.clear();
      m_hashTableMeasures = null;
    }
    if (m_createdMeasures != null)
    {
      m_createdMeasures.clear();
      m_createdMeasures = null;
    }
    if (m_sourceCache != null)
    {
      m_sourceCache.clear();
      m_sourceCache = null;
    }
    m_beforeState = null;
    m_validationState = null;
    m_sourceMeasureDimension = null;
    m_baseState = null;

    // Need to rollback in case there was a transaction created
    // It is not an issue if it is already committed or rolled back
    if (m_trans != null)
    {
      try
      {
        m_trans.rollback();
      }
      catch (Exception e) {}

      try
      {
        // Reset the current transaction to the connection one.
        Transaction topTrans = (Transaction) getConnectionImpl().getTransaction();
        _getQueryManagerServer().getTransactionProvider().setCurrentTransaction(topTrans);
      }
      catch (Exception e)
      {
        getErrorHandler().error(e, getClass().getName(), "_close");
      }
    }

    // Clean up olapi variables for next use of this object
    m_trans = null;
  }

  /**
   * Specifies the initial default number of rows and columns in layout.
   * @param numRow number of rows to initially set the default layout to
   * @param numCol number of columns to initially set the default layout to
   */
  public void setDefaultLayoutCounts(int numCol, int numRow)
  {
    // The arguments come in column, row order, even though the javadoc lists rows first.
    m_propSupport.setDefaultColumnCount(numCol);
    m_propSupport.setDefaultRowCount(numRow);
  }

  /**
   * Returns the data provider used by this object.  This can be used by
   * clients to get at internals of OLAPi such as Drillers.
   * <b>Do not call _close() on the returned DataProvider!</b>
   * @return DataProvider
   */
  public DataProvider getDataProvider()
  {
    try
    {
      // Returns null when the connection fails, after reporting the error.
      return (DataProvider) getConnectionImpl().getDataProvider();
    }
    catch (ConnectionException ce)
    {
      getErrorHandler().error(ce, getClass().getName(), "getDataProvider");
    }
    return null;
  }	

  /**
   * Clears the records of any non-persistent items that may have been created
   * by the query during query execution.
   */
  protected void cleanUpCreatedSources()
  {
    // Need to clean up any non-persistent items that may have been created
    // doing query processing (aggregated, calculated, custom)
    if (m_createdMeasures != null)
      m_createdMeasures.clear();
    if (m_createdSources != null)
      m_createdSources.clear();
    if (m_createdAliases != null)
      m_createdAliases.clear();
  }

  /**
   * Destroys any non-persistent items that may have been created
   * by the query.
   */
  protected void deleteCreatedSources()
  {
    // This method needs to clean out all the non-persistent measures,
    // aggregations, and calculations
    if (m_createdMeasures != null)
    {
      // Each tracking table's keys are removed from the matching cache: created measures from
      // m_hashTableMeasures, aliases from m_hierarchyAlias, sources from m_sourceCache.
      // m_hashTableMeasures is reached only while m_createdMeasures is non-null, and _close()
      // nulls both together.
      for (Enumeration measures = m_createdMeasures.keys(); measures.hasMoreElements();)
      {
        Object measure = measures.nextElement();
        m_hashTableMeasures.remove(measure);
      }
      m_createdMeasures.clear();
    }
    if (m_createdAliases != null)
    {
      for (Enumeration aliases = m_createdAliases.keys(); aliases.hasMoreElements();)
      {
        Object dimension = aliases.nextElement();
        m_hierarchyAlias.remove(dimension);
      }
      m_createdAliases.clear();
    }
    if (m_createdSources != null)
    {
      for (Enumeration sources = m_createdSources.keys(); sources.hasMoreElements();)
      {
        Object source = (Object)sources.nextElement();
        m_sourceCache.remove(source);
      }
      m_createdSources.clear();
    }
    // The measure dimension source is dropped as well, so it is not reused with deleted measures.
    m_sourceMeasureDimension = null;
  }

  /**
   * Rollback any changes to the object that affect the Query state.
   */
  protected void _rollbackTransaction()
  {
    try
    {
      // A status of 0 means the current transaction is still active
      if ((_getQueryManagerServer().getTransactionProvider() != null) &&
	        (m_needsRollback) &&
	        (_getQueryManagerServer().getTransactionProvider().getCurrentTransaction().getStatus() ==
	        0))  
      {
	      _getQueryManagerServer().getTransactionProvider().rollbackCurrentTransaction();
	      QueryUtil.olapiOutput(this,"rollbackCurrentTransaction()");

	      // Reset to state for earlier transaction
	      // Do this before resetting needsRollback
	      restoreState(null);

        // Need to reset the cube too since it was created with objects
        // that may now be stale.
        if (getMeasures() == null)
        {
	        m_cube = null;
	        m_pageCube = null;
	      }
      }
      m_needsRollback = false;
    }
    catch (Exception e)
    {
      getErrorHandler().error(e, getClass().getName(), "_rollbackTransaction");
    }
  }

  /**
   * Rollback any changes to the object that affect the Query state.
   */
  protected void _rollbackLocalTransaction()
  {
    try
    {
      // Same guard as _rollbackTransaction but on the local flag. No query state is restored here.
      if ((_getQueryManagerServer().getTransactionProvider() != null) &&
	        (m_localNeedsRollback) &&
	        (_getQueryManagerServer().getTransactionProvider().getCurrentTransaction().getStatus() ==
	        0))  
      {
	      _getQueryManagerServer().getTransactionProvider().rollbackCurrentTransaction();
	      QueryUtil.olapiOutput(this,"rollbackCurrentTransaction()");
      }
      m_localNeedsRollback = false;
    }
    catch (Exception e)
    {
      getErrorHandler().error(e, getClass().getName(), "_rollbackLocalTransaction");
    }
  }

  /**
   * @exclude
   */
  protected Transaction _forceCurrentTransaction (Transaction trans)
  {
    Transaction retTrans;
    try
    {
      // Returns the transaction that was current before the switch so the caller can restore it.
      // Returns null when the switch fails, after the error is reported.
      if (trans != null)
      {
        // Transaction passed in. Set it to the current one.
        retTrans = _getQueryManagerServer().getTransactionProvider().getCurrentTransaction();
        _getQueryManagerServer().getTransactionProvider().setCurrentTransaction (trans);
        QueryUtil.olapiOutput(this,"setCurrentTransaction(" + trans+")");
      }
      else
      {
        if (m_trans == null)
        {
          // First time since creation or close. Set the sub-transaction to the base one.
          if ( (getMetadataManager() != null) && (getConnectionImpl() != null) )
          {
            Transaction topTrans = (Transaction) getConnectionImpl().getTransaction();
            _getQueryManagerServer().getTransactionProvider().setCurrentTransaction(topTrans);
            QueryUtil.olapiOutput(this,"setCurrentTransaction(" + topTrans+")");
          }
          // The subtransaction is created lazily, the first time since construction or _close()
          // that no transaction is passed in. The connection's top transaction is made current
          // first so that the subtransaction begins under it, though that step only runs when both
          // a metadata manager and a connection are present.
          m_trans = _getQueryManagerServer().getTransactionProvider().beginSubtransaction();
          QueryUtil.olapiOutput(this,m_trans + " = beginSubtransaction()");
        }
  
        retTrans = null;
        retTrans = _getQueryManagerServer().getTransactionProvider().getCurrentTransaction();
        _getQueryManagerServer().getTransactionProvider().setCurrentTransaction(m_trans);
        QueryUtil.olapiOutput(this,"setCurrentTransaction(" + m_trans+")");
      }
      return retTrans;
    }
    catch (Exception ce) 
    {
      getErrorHandler().error(ce, getClass().getName(), "_forceCurrentTransaction");
      return null;
    }
  }

  /**
   * Updates all the custom measures in the Selection based on current status of 
   * the persistent aggregation, calculation or custom measure dependency list.
   * @param selection query selection
   * @param nOption one of the following:<br>
   * 1 - replaces aggregated dependency with a runtime measure.<br>
   * 2 - replaces persistent aggregated dependency with an aggregated measure.<br>
   * 0 - reset the custom measures in the selection to the original ones.<br>
   * @return newly updated Selection
   * @see oracle.dss.selection.Selection
   * @see oracle.dss.selection.step.DrillStep
   * @see oracle.dss.selection.step.Step
   * @exception MetadataManagerException if an error occurs
   */
  private Selection updateCustomMeasures(Selection selection, int nOption) 
    throws MetadataManagerException
  {
    Selection selectionNew = selection;
    if (selection != null)
    {
      try
      {
        // Only option 2 works on a clone, so the caller's selection stays unchanged. Options 0 and
        // 1 change the steps of the passed selection in place.
        if (nOption == 2)
          selectionNew = (Selection) selection.clone();
      }
      catch (CloneNotSupportedException e)
      {
        // If cloning fails, the selection is returned untouched and no measures are updated.
        return selectionNew;
      }

      // Get all steps
      Vector steps = new Vector();
      for (int nIndex=0; nIndex < selectionNew.getStepCount(); nIndex++)
        steps.addElement(selectionNew.getStep(nIndex));
      SortSpec spec = selectionNew.getSortSpec();
      if (spec != null)
      {
        for (int i=0; i < spec.getMemberSortStepCount(); i++)
          steps.addElement(spec.getMemberSortStepAt(i));
        for (int i=0; i < spec.getConditionSortStepCount(); i++)
          steps.addElement(spec.getConditionSortStepAt(i));
        if (spec.getHierarchicalSortStep() != null)
          steps.addElement(spec.getHierarchicalSortStep());
      }
      DrillStep ds = selectionNew.getDrillStep();
      if (ds != null)
        steps.addElement(ds);

      // Iterate over all steps
      for (int nIndex=0; nIndex < steps.size(); nIndex++)
      {
        Step step = (Step)steps.elementAt(nIndex);
        Vector vMeasures = step.getMeasureDependencyIDs(getMeasureDimension());
        if (vMeasures == null || vMeasures.isEmpty())
          continue;

        // Iterate over all the measures of the step and change its definition
        for (int nPosition=0; nPosition < vMeasures.size(); nPosition++)
        {
          String strMeasureID = (String)vMeasures.elementAt(nPosition);
          switch (nOption)
          {
            case 0:
              // Remove the measure if it was custom measure
              m_hashTableMeasures.remove(strMeasureID);
              break;
            case 1:
              String driverType = MMUtilities._getDriverType(strMeasureID);
              if (driverType != null && driverType.equals("AGG"))
              {
                // m_aggregatedMeasures is keyed by the original measure ID under both options 1
                // and 2. It maps "AGG" IDs to runtime measures and "PERSISTENCE" IDs to aggregated
                // measures.
                String strMeasureRuntime =
                    (String)m_aggregatedMeasures.get(strMeasureID);
                vMeasures.setElementAt(strMeasureRuntime, nPosition);
              }
              break;
            case 2:
              driverType = MMUtilities._getDriverType(strMeasureID);
              if (driverType != null && driverType.equals("PERSISTENCE"))
              {
                String strMeasureAggregate =
                    (String)m_aggregatedMeasures.get(strMeasureID);
                vMeasures.setElementAt(strMeasureAggregate, nPosition);
              }
              break;
          }
        }
        // Any option other than 0 writes the list back, including unknown values, which leave the
        // list unchanged.
        if (nOption != 0)
          step.setMeasureDependencyIDs(getMeasureDimension(), vMeasures);
      }
    }
    return selectionNew;
  }
}
