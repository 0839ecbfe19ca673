package oracle.dss.dataSource;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Hashtable;
import java.util.Vector;

import oracle.dss.dataSource.common.BaseOperationQueue;
import oracle.dss.dataSource.common.CubeCursor;
import oracle.dss.dataSource.common.DataAvailableEvent;
import oracle.dss.dataSource.common.DataChangedEvent;
import oracle.dss.dataSource.common.DimTree;
import oracle.dss.dataSource.common.DrillConstants;
import oracle.dss.dataSource.common.DrillManager;
import oracle.dss.dataSource.common.DrillRequestedEvent;
import oracle.dss.dataSource.common.LayoutChangedEvent;
import oracle.dss.dataSource.common.LayoutManager;
import oracle.dss.dataSource.common.MainManager;
import oracle.dss.dataSource.common.Node;
import oracle.dss.dataSource.common.OutputMap;
import oracle.dss.dataSource.common.Query;
import oracle.dss.dataSource.common.QueryState;
import oracle.dss.dataSource.common.QueryUtil;
import oracle.dss.dataSource.common.SelectionChangedEvent;
import oracle.dss.dataSource.common.SelectionList;
import oracle.dss.dataSource.common.SelectionManager;
import oracle.dss.dataSource.common.WritebackWorker;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.OlapQDR;
import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.util.Operation;
import oracle.dss.util.Parameter;
import oracle.express.spl.SPLExecutor;
import oracle.olapi.transaction.Transaction;

public class QueryServer extends Query implements
		MainManager,
		DrillManager,
				LayoutManager,
				SelectionManager,
				WritebackWorker,
				Serializable,
	 DrillConstants
{
	// Used by QueryServer to help with its calculations.
	protected transient QueryUtilities m_util;

	/**
	 * Cleared after the time-level member query restores the saved transaction.
	 */
	protected transient boolean m_localNeedsRollback = false;

	private transient Hashtable m_hierarchyAlias = new Hashtable();
	private transient Hashtable m_createdAliases = new Hashtable();
	private transient Hashtable m_createdSources = new Hashtable();
	private transient Hashtable m_createdMeasures = new Hashtable();
	
	// Current dimension layout for the query.
	protected DimTree m_dimensions;

	// Current data columns for the query.
	protected String[] m_strMeasures;

	// List of selections for the query.
	protected SelectionList m_selections = new SelectionList();

	/**
	 * Stays null until a cube cursor is built. While it is null, drill and layout fire no
	 * DataChangedEvent.
	 */
	private CubeCursor m_cubeCursor = null;
	
	// Current transaction
	Transaction m_trans = null;
	
	protected transient QueryCubeTemplate m_cube = null;
	protected transient QueryCubeTemplate m_pageCube = null;

	protected transient OutputMap m_outputMap = null;

	// Keeps track of the spl executor for execution of Spl functions.
	protected transient SPLExecutor m_SPLExecutor = null;
	
	// When set, _databaseSet keeps the current query state.
	private boolean m_persistentStateSet = false;
	
	private Hashtable m_hashTableMeasures = new Hashtable();

	// Cache of member sources, keyed by member ID and input source ID.
	private transient Hashtable m_sourceCache = new Hashtable();

	/**
	 *  Queries the first and last members of each level of the given hierarchy.
	 * 
	 */
	private String[][] _doTimeLevelMemberQuery(String hier) throws oracle.dss.metadataManager.common.MetadataManagerException, oracle.dss.dataSource.common.QueryException
	{
		oracle.dss.metadataManager.common.MDHierarchy hierObj = (oracle.dss.metadataManager.common.MDHierarchy) getMDObject("Unique ID", hier, "Hierarchy");
		oracle.dss.metadataManager.common.MDLevel[] levels = null;
		String[][] retList = null;
		
		// Returns null when the hierarchy or its level list cannot be resolved.
		if (hierObj == null) return retList;
		
		levels = hierObj.getLevels();
		if (levels == null) return retList;

		// Work in a subtransaction of the connection's transaction; the saved
		// transaction is restored afterwards.
		Transaction savedTrans = _getQueryManagerServer().getTransactionProvider().getCurrentTransaction();
		Transaction topTrans;
		try
		{
			topTrans = (Transaction) getConnectionImpl().getTransaction();
			_getQueryManagerServer().getTransactionProvider().setCurrentTransaction(topTrans);
			QueryUtil.olapiOutput(this,"setCurrentTransaction("+topTrans+")");
			_getQueryManagerServer().getTransactionProvider().beginSubtransaction();
			QueryUtil.olapiOutput(this,m_trans+" = beginSubtransaction()");
		}
		catch (oracle.dss.connection.common.ConnectionException ce)
		{
			getErrorHandler().error(ce, getClass().getName(), "_doTimeLevelMemberQuery");
			// The failure is passed to the error handler and the caller gets null, the same as
			// when the hierarchy is missing.
			return null;
		}
		
		oracle.olapi.data.source.Source[] levelSources = null;		
		levelSources = new oracle.olapi.data.source.Source[levels.length];		
		for (int i = 0; i < levels.length; i++)
		{
			levelSources[i] = getSourceByID(levels[i].getUniqueID());
		}

		// Database source of the hierarchy fetched
		oracle.olapi.data.source.Source hierSource = (oracle.olapi.data.source.Source) getMetadataManagerImpl().getSourceByID(hierObj.getUniqueID(), getDatabaseString());		
		oracle.dss.metadataManager.common.MDMemberMetadata meta = hierObj.getLevelRelation();
		oracle.olapi.data.source.Source levelRel = (oracle.olapi.data.source.Source) getMetadataManagerImpl().getMemberSourceByID(oracle.dss.metadataManager.common.MMUtilities._extractID(meta.getUniqueID()), hierSource, getDatabaseString());
		oracle.olapi.data.source.Source levelList = getDataProvider().createListSource(levelSources);
		
		oracle.olapi.data.source.Source levelMembers = hierSource.join(levelRel, levelList.value());

		//get the first and last members for this level
		oracle.olapi.data.source.Source firstAndLast = levelMembers.join(levelMembers.position(), getDataProvider().createRangeSource(2, levelMembers.count().minus(1)), 3, true).join(levelList);
		
		try
		{
			// Row 0 holds first members and row 1 holds last members, one column per level. A slot
			// stays null when the cursor has no current value there.
			retList = new String[2][levelSources.length];
		    // Commits pending changes before the cursor manager is built on firstAndLast.
		    m_util.commit(true);
			oracle.olapi.data.source.CursorManagerSpecification spec = getDataProvider().createCursorManagerSpecification(firstAndLast);
			oracle.olapi.data.source.SpecifiedCursorManager cursorManager = getDataProvider().createCursorManager(spec);
			oracle.olapi.data.cursor.Cursor cursor = ((oracle.olapi.data.cursor.CursorManager) cursorManager).createCursor();
			boolean firstPoint = true;			
			int listPos = 0;
			// Values come in pairs per level, first then last. For levels A and B, the values a1,
			// aN, b1, bN give retList[0] = {a1, b1} and retList[1] = {aN, bN}. listPos moves on
			// only after every second value.
			do 				
			{
				oracle.olapi.data.cursor.ValueCursor vc = ((oracle.olapi.data.cursor.CompoundCursor) cursor).getValueCursor();
				if (vc != null && vc.hasCurrentValue())
				{
					retList[firstPoint ? 0: 1][listPos] = (String) vc.getCurrentValue();
				}
				firstPoint = !firstPoint;
				if (firstPoint) listPos++;
			} while (cursor.next());
			cursorManager.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}				
		
		// Puts back the transaction that was current on entry. This runs even when the cursor
		// query above failed, because that exception is caught and printed.
		_getQueryManagerServer().getTransactionProvider().setCurrentTransaction(savedTrans);		
		m_localNeedsRollback = false;
		
		return retList;
	}

	
	/**
	 * Returns the member source for the given member metadata
	 * within the given dimension source.
	 */
	public oracle.olapi.data.source.Source getSourceByName(oracle.dss.metadataManager.common.MDMemberMetadata meta, oracle.olapi.data.source.Source dimension) throws oracle.dss.dataSource.common.QueryException
	{
		return getMemberSourceByID(meta.getUniqueID(), dimension);
	}
	

	/**
	 * Returns the member source for the given ID, cached when MDCACHE is on.
	 */
	public oracle.olapi.data.source.Source getMemberSourceByID(String strID, oracle.olapi.data.source.Source input) throws oracle.dss.dataSource.common.QueryException
	{
		try
		{
			// With MDCACHE off, every call goes to the metadata manager and nothing is stored.
			if (!MDCACHE)
				return (oracle.olapi.data.source.Source) getMetadataManagerImpl().getMemberSourceByID(
							oracle.dss.metadataManager.common.MMUtilities._extractID(strID), input, getDatabaseString());
	
			// The cache key is strID followed directly by the input source's ID, with no
			// separator. A hit is only reused for the same member within the same input source.
			StringBuffer key = new StringBuffer();
			key.append(strID);
			key.append(input.getID());
			oracle.olapi.data.source.Source s = (oracle.olapi.data.source.Source) m_sourceCache.get(key.toString());
			if (s != null) return s;
			
			s = (oracle.olapi.data.source.Source) getMetadataManagerImpl().getMemberSourceByID(
						oracle.dss.metadataManager.common.MMUtilities._extractID(strID), input, getDatabaseString());
			// Null lookups are not cached, so they are retried on every call. Each cached source
			// is also recorded in m_createdSources.
			if (s != null)
			{
				m_sourceCache.put(key.toString(), s);
				m_createdSources.put(key.toString(), s);
			}
			
			return s;
		}
		catch (Exception e)
		{
			// Every failure, including runtime exceptions, surfaces as InvalidMetadataException
			// carrying strID.
			throw new oracle.dss.dataSource.common.InvalidMetadataException(e.getMessage(), strID, e);
		}
	}	

	/**
	 * Drills on a dimension member.
	 */
	public synchronized void drill(String dimension,
								   String value,
								   String hierarchy,
								   int delta,
								   String valueParent,
								   String queryParent)
		throws
			InvalidStepArgException,
			SelectionException,
			oracle.dss.dataSource.common.QueryException,
			MetadataManagerException
	{
		// A levelDepth of -1 and a null parentQDR are passed through to the full drill.
		drill(dimension, value, hierarchy, delta, valueParent, queryParent, -1, null);
	}
	
	/**
	 * Drills on a dimension member, with the QDR of the parent
	 * for asymmetric drilling.
	 */
	public synchronized void drill(String dimension,
								   String value,
								   String hierarchy,
								   int delta,
								   String valueParent,
								   String queryParent,
								   oracle.dss.selection.OlapQDR parentQDR)
		throws
			InvalidStepArgException,
			oracle.dss.selection.SelectionException,
			oracle.dss.dataSource.common.QueryException,
			MetadataManagerException
	{
		drill(dimension, value, hierarchy, delta, valueParent, queryParent, -1, parentQDR);
	}

	/**
	 * Drills on a dimension member down to the given level depth and
	 * queues the operation.
	 */
	public synchronized void drill(String dimension,
								   String value,
								   String hierarchy,
								   int delta,
								   String valueParent,
								   String queryParent,
								   int levelDepth,
								   oracle.dss.selection.OlapQDR parentQDR)
		throws
			InvalidStepArgException,
			oracle.dss.selection.SelectionException,
			oracle.dss.dataSource.common.QueryException,
			MetadataManagerException
	{
		checkForQuery();

		Parameter[] params =
		{
			new Parameter(dimension, String.class),
			new Parameter(value, String.class),
			new Parameter(hierarchy, String.class),
			new Parameter(new Integer(delta), Integer.class),
			new Parameter(valueParent, String.class),
			new Parameter(queryParent, String.class),
			new Parameter(new Integer(levelDepth), Integer.class),
			new Parameter(parentQDR, OlapQDR.class)
		};

		final String routine = "drill";

		try
		{
			// The private routine receives params when it runs. The state captured here becomes
			// the "before" state for undo.
			queueOperation(getPrivateRoutine(routine),
						   params,
						   true,
						   new DrillRequestedEvent(this, dimension, value, hierarchy, delta, valueParent, queryParent, levelDepth, parentQDR),
						   routine,
						   params,
						   _getQueryState());
		}
		catch (InvalidStepArgException isae)
		{
			throw isae;
		}
		catch (SelectionException se)
		{
			throw se;
		}
		catch (oracle.dss.dataSource.common.QueryException dse)
		{
			throw dse;
		}
		catch (MetadataManagerException de)
		{
			throw de;
		}
		catch (Throwable e)
		{
			getErrorHandler().error(e, getClass().getName(), "drill");
		}
	}

	/**
	 * Performs the queued drill and notifies listeners of the changed data.
	 */
	public void _drill(String dimension,
						String value,
						String hierarchy,
						int delta,
						String valueParent,
						String queryParent,
						int levelDepth,
						oracle.dss.selection.OlapQDR parentQDR,
						Operation userOp,
						QueryState before)
		throws
			InvalidStepArgException,
			oracle.dss.selection.SelectionException,
			oracle.dss.dataSource.common.QueryException,
			MetadataManagerException
	{
		Selection sel = findSelection(dimension);
		// Only allow the parentQDR to remain if asym drilling is on for
		// this Query object.
		
		if(!isAsymmetricDrilling())
			parentQDR = null;			
		sel = drillSelection(sel, value, hierarchy, delta, valueParent, queryParent, levelDepth, parentQDR);
		
		// A null selection means the drill changed nothing: no undo entry is recorded and no event
		// is fired.
		if (sel == null)
			return;
			
		addSelection(sel, false, null, true);
		_updateCube(new Selection[] {sel}, null, false, sel.isTupleSelection(), false);
		// Only the edge holding the drilled selection's dimension is marked dirty for the
		// DataChangedEvent.
		BitSet edges = new BitSet(3);
		m_util.setDirtyEdgeBit(getDimensionTree(), edges, sel.getDim(), false);

		// Recorded after the cube update so the "after" state includes the drill.
		addToUndo(userOp, before, _getQueryState());

		// Listeners are told only once a cube cursor exists.
		if (m_cubeCursor != null)
			_eventHelper(
				new DataChangedEvent(
					this,
					true,
					edges,
					1,
					_getDataAccess(m_cubeCursor)));
	}

	/**
	 * Drills on a specific level of the hierarchy and queues the operation.
	 */
	public synchronized void drill(String dimension, String value, String hierarchy, String level, int action, BitSet flags)
		throws
			InvalidStepArgException,
			SelectionException,
			oracle.dss.dataSource.common.QueryException,
			MetadataManagerException
	{
		checkForQuery();

			// private routine parameters
		Parameter[] params =
		{
			new Parameter(dimension, String.class),
			new Parameter(value, String.class),
			new Parameter(hierarchy, String.class),
			new Parameter(level, String.class),
			new Parameter(new Integer(action), Integer.class),
			new Parameter(flags, BitSet.class)
		};

		final String routine = "drill";

		try
		{
			queueOperation(getPrivateRoutine(routine),
						   params,
						   true,
						   new DrillRequestedEvent(this, dimension, value, hierarchy, level, action, flags),
						   routine,
						   params,
						   _getQueryState());
		}
		catch (InvalidStepArgException isae)
		{
			throw isae;
		}
		catch (SelectionException se)
		{
			throw se;
		}
		catch (oracle.dss.dataSource.common.QueryException dse)
		{
			throw dse;
		}
		catch (MetadataManagerException de)
		{
			throw de;
		}
		catch (Throwable e)
		{
			getErrorHandler().error(e, getClass().getName(), routine);
		}
	}

	/**
	 * Performs the queued level drill and notifies listeners of the changed data.
	 */
	public void _drill(String dimension, String value, String hierarchy, String level, int action, BitSet flags, Operation userOp, QueryState before)
		throws
			InvalidStepArgException,
			SelectionException,
			oracle.dss.dataSource.common.QueryException,
			MetadataManagerException
	{
		Selection sel = findSelection(dimension);
		// Same flow as the delta drill, but the change is driven by level, action and flags.
		sel = drillSelection(sel, value, hierarchy, level, action, flags);
		
		if (sel == null)
			return;

		addSelection(sel, false, null, true);
		_updateCube(new Selection[] {sel}, null, false, sel.isTupleSelection(), false);
		BitSet edges = new BitSet(3);
		m_util.setDirtyEdgeBit(getDimensionTree(), edges, sel.getDim(), false);

		addToUndo(userOp, before, _getQueryState());
		
		if (m_cubeCursor != null)
			_eventHelper(
				new DataChangedEvent(
					this,
					true,
					edges,
					1,
					_getDataAccess(m_cubeCursor)));
	}

	/**
	 * Checks the new layout against the selections and queues the layout
	 * change if it is acceptable.
	 * 
	 */
	public synchronized Boolean layout(String[][] dimensions)
		throws
			InvalidStepArgException,
			SelectionException,
			oracle.dss.dataSource.common.QueryException,
			MetadataManagerException,
			MetadataManagerException
	{
		checkForQuery();

		// Build the new DimTree from the layout, its asymmetric layout and its dependent dimensions.
		DimTree newTree =
			new DimTree(
				Node.getNodeArray(dimensions, m_util.getAsymLayout(dimensions), m_util.getDependentDimensionLayout(dimensions)),
				null);

		// Collect the asymmetric selections and, with asymmetric drilling on,
		// the drills that the new layout affects.
		Vector asymSels = new Vector();
		// Stays null when asymmetric drilling is off, so no drill map is collected.
		Hashtable nonAsymDrills = isAsymmetricDrilling() ? new Hashtable() : null;

		boolean bSuccess = newTree.isLayoutAcceptable(m_selections, asymSels, nonAsymDrills);

		// A rejected layout is never queued. The query is refreshed and false is returned.
		if (!bSuccess)
		{
			_refresh(false);
			return new Boolean(false);
		}

		// Only the edges that differ between the current and new trees are reported as changed.
		BitSet edges = getDimensionTree().getEdgeDifferences(newTree);

		Parameter[] params =
		{
			new Parameter(dimensions, String[][].class),
			new Parameter(newTree, DimTree.class),
			new Parameter(edges, BitSet.class),
			new Parameter(asymSels, Vector.class),
			new Parameter(nonAsymDrills, Hashtable.class)
		};

		final String routine = "layout";

		try
		{
			// The private routine receives the full prepared set, but only the raw dimensions
			// array is recorded as the public call's parameters.
			queueOperation(getPrivateRoutine(routine),
						   params,
						   true,
						   new LayoutChangedEvent(this, edges, dimensions),
						   routine,
						   new Parameter[] { new Parameter(dimensions, String[][].class) },
						   _getQueryState());
		}
		catch (InvalidStepArgException isae)
		{
			throw isae;
		}
		catch (SelectionException se)
		{
			throw se;
		}
		catch (oracle.dss.dataSource.common.QueryException dse)
		{
			throw dse;
		}
		catch (MetadataManagerException de)
		{
			throw de;
		}
		catch (Throwable e)
		{
			getErrorHandler().error(e, getClass().getName(), routine);
			// Unexpected errors turn into a false result rather than an exception.
			return new Boolean(false);
		}

		return new Boolean(true);
	}


	/**
	 * Returns the access operation queue, creating it if needed.
	 * 
	 */
	protected BaseOperationQueue _getAccessOperationQueue() throws Throwable
	{
		// Created on first use. Auto-update is turned off, so queued operations do not run
		// automatically.
		if (m_accessOperationQueue == null)
		{
			m_accessOperationQueue = new OperationQueue(true, getQueryManager(), getID());
			m_accessOperationQueue.setAutoUpdate(false);
		}
		
		return m_accessOperationQueue;
	}

	/**
	 * Resets the caches once the database is set and, unless a persistent
	 * state was set, clears the query state.
	 * 
	 */
	public void _databaseSet(boolean available) throws Exception
	{
		if (_getQueryManagerServer().m_database != null)
		{
			try
			{
				// A failure to get the SPL executor is ignored, and m_SPLExecutor keeps its
				// previous value.
				m_SPLExecutor = (SPLExecutor) getMetadataManagerImpl().getSPLExecutor(getDatabaseString());
			}
			catch (MetadataManagerException re)
			{}
			
			if (!isROLAP() && m_SPLExecutor == null)
			{
			}
			// Every source, alias, measure and metadata cache is replaced, because entries built
			// against the previous database must not be reused.
			m_sourceCache = new Hashtable();
			m_hierarchyAlias = new Hashtable();
			m_hashTableMeasures = new Hashtable();	
			m_mdObjectCache = new Hashtable();
			m_createdSources = new Hashtable();
			m_createdMeasures = new Hashtable();
			m_createdAliases = new Hashtable();
			
			// With a persistent state set, the layout, measures, cube and cursor survive the
			// database change.
			if (!m_persistentStateSet)
			{				
				// Listeners hear that data is no longer available, but only when a layout and
				// measures existed. This happens before those fields are cleared.
				if (m_dimensions != null && m_strMeasures != null)
					_eventHelper(new DataAvailableEvent(this, false, null));
		
				m_strMeasures = null;
				m_dimensions = null;
				
				m_cube = null;
				m_pageCube = null;
				m_outputMap = null;
				m_cubeCursor = null;				
			}
		}
	}

	/*
	 * Helper method to do the actual work of changing the layout.
	 * 
	 */
	public void _layout(
		String[][] dimensions,
		DimTree newTree,
		BitSet edges,
		Vector asymSels,
		Hashtable nonAsymDrills,
		Operation userOp,
		QueryState before)
		throws
			InvalidStepArgException,
			SelectionException,
			oracle.dss.dataSource.common.QueryException,
			MetadataManagerException,
			MetadataManagerException
	{
		// The new tree must be in place before drills are stripped and the cube and cursor are
		// rebuilt from it.
		setDimensionTree(newTree);

		// Returns null when no selection changed, in which case no SelectionChangedEvent is sent.
		Selection[] selsChanged = _removeDrillsFromSels(asymSels, nonAsymDrills);
		_createCubeAndCursor(false, false, false);

		// Now do the undo
		addToUndo(userOp, before, _getQueryState());

		if (selsChanged != null)
			_eventHelper(new SelectionChangedEvent(this, selsChanged));

		// now let everyone know what's up
		if (m_cubeCursor != null)
			_eventHelper(
				new DataChangedEvent(
					this,
					true,
					edges,
					2,
					_getDataAccess(m_cubeCursor)));
	}

	/**
	 * Returns a String array representation of
	 * the query's current DimTree.
	 * 
	 */
	public String[][] getLayout()
	{
		// Returns null before any layout exists. It also returns null when copying the tree fails,
		// after reporting the error.
		if (m_dimensions == null)
			return null;

		Node[][] nodes = null;
		try
		{
			nodes = m_dimensions.getDimTree();
		}
		catch (CloneNotSupportedException e)
		{
			getErrorHandler().error(e, getClass().getName(), "getLayout");
		}
		
		return nodes != null ? Node.getStringArray(nodes) : null;
	}

}
