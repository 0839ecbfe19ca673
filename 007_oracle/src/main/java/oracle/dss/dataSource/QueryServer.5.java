package oracle.dss.dataSource;
import com.sun.java.util.collections.Iterator;
import com.sun.java.util.collections.List;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import oracle.dss.dataSource.common.BaseOperationQueue;
import oracle.dss.dataSource.common.CubeCursor;
import oracle.dss.dataSource.common.DataAvailableEvent;
import oracle.dss.dataSource.common.DataChangedEvent;
import oracle.dss.dataSource.common.DimTree;
import oracle.dss.dataSource.common.DimensionalityChangedEvent;
import oracle.dss.dataSource.common.DrillConstants;
import oracle.dss.dataSource.common.DrillManager;
import oracle.dss.dataSource.common.IllegalOperationException;
import oracle.dss.dataSource.common.LayoutManager;
import oracle.dss.dataSource.common.MainManager;
import oracle.dss.dataSource.common.MapSupport;
import oracle.dss.dataSource.common.NoQueryDefinedException;
import oracle.dss.dataSource.common.Node;
import oracle.dss.dataSource.common.Query;
import oracle.dss.dataSource.common.QueryException;
import oracle.dss.dataSource.common.QueryState;
import oracle.dss.dataSource.common.SelectionChangedEvent;
import oracle.dss.dataSource.common.SelectionList;
import oracle.dss.dataSource.common.SelectionManager;
import oracle.dss.dataSource.common.StateChangedEvent;
import oracle.dss.dataSource.common.WritebackWorker;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.util.DataMap;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.Operation;
import oracle.dss.util.Parameter;
import oracle.dss.util.Utility;

/**
 * Query implementation whose public synchronized methods queue a private routine; the underscore
 * methods do the work, fire events and record undo.
 */
public class QueryServer extends Query implements MainManager, DrillManager, LayoutManager, SelectionManager, WritebackWorker, java.io.Serializable, DrillConstants
{
    /**
     * Set by _createCommonQuery from whether measures were supplied.
     */
    private boolean m_bDataWanted = true;
    /**
     * Transient, so it is not serialized with the query.
     */
    protected transient QueryUtilities m_util = null;

    protected DimTree m_dimensions;

    protected String [] m_strMeasures;
    
    protected SelectionList m_selections = new SelectionList();
    private CubeCursor m_cubeCursor = null;

    //Adds measures held in Measures Dimension Selection
    private boolean _touchMeasureSources(String [] measList, DimTree layout, 
                SelectionList sels, boolean persistence	)  
      throws QueryException, MetadataManagerException
    {
        // With no explicit list, measures come from the measure dimension's selection, but only
        // for a measure-dimension-only query.
        if(measList == null)
        {
            if(!_isMeasureDimOnlyQuery()) return false;
            Selection sel = findSelection(getMeasureDimension());
            if(sel == null) return false;
            MeasureStepEvaluator mse = new MeasureStepEvaluator(sel,
                getMetadataManager(), getQueryManager());
            measList = (String[])Utility.copyVectorToArray(mse.getList());
        }
        if (measList == null ) 	return false;

        // Custom measures are updated before any source lookup, and the result is part of the
        // return value.
        boolean bUpdate = updateCustomMeasures( sels,  getMetadataManager() );
	
        for (int i = 0; i < measList.length; i++) 
        {
            if ( measList[i] != null ) 
		          getSourceByID(measList[i]);
        } 

        // For measure-dimension-only queries or persistence, dimensionality is not checked and no
        // DimensionalityChangedEvent fires.
        if (_isMeasureDimOnlyQuery() || persistence )
            return bUpdate;
        else
        {
            boolean changeDimensionality = m_util.changeDimensionality(layout, sels,
                                    measList, getMeasureDimension() );
            if(changeDimensionality)
                _eventHelper(new DimensionalityChangedEvent(this));

            // True if either dimensionality or custom measures changed.
            return changeDimensionality || bUpdate;
        }
    }

    public List findAllSelections()
    {
        // Hands out a clone, not the field.
        return (SelectionList)m_selections.clone();
    }


    /**
     * Depth-first search for whether checkedMeas is, or through calculated-measure steps depends
     * on, dependencyMeas. alreadyChecked is shared across the whole search, and by callers across
     * several searches, so a measure added there is not revisited from the other entry points.
     */
    private boolean _isMeasureDependent(String dependencyMeas, 
                                            String checkedMeas, 
                                            Vector alreadyChecked)
    {
        // A match ends the search and is recorded as visited.
        if(dependencyMeas.equals(checkedMeas))
        {
            alreadyChecked.addElement(checkedMeas);
            return true;
        }
        // This tests the target measure, which is only added on a match, not the measure now being
        // visited.
        if(alreadyChecked.indexOf(dependencyMeas) > -1) 
            return false;

        alreadyChecked.addElement(checkedMeas);
        MDObject meas = null;
        // Metadata failures while looking up the measure, its step or its dependents are
        // swallowed, so that branch counts as not dependent.
        try { meas = getMDObject("Unique ID", checkedMeas, "Measure"); }
        catch(MetadataManagerException mme){}

        if(meas != null && meas instanceof MDMeasure)
        {
            CalcStep step = null;
            try { step = getCalcStep(meas); } catch(MetadataManagerException mme){}
            if(step != null)
            {
                Vector dependents = null;
                try { dependents = step.getMeasureDependencyIDs(getMeasureDimension()); }
                catch(MetadataManagerException mme){}
                if(dependents != null)
                {
                    Enumeration depMeasures = dependents.elements();
                    while(depMeasures.hasMoreElements())
                    {
                        String depMeas = (String)depMeasures.nextElement();
                        if(depMeas != null)
                        {
                            boolean dependent = _isMeasureDependent(dependencyMeas, depMeas, alreadyChecked);
                            if(dependent) return true;
                        }
                    }
                    // False only after every dependent has been searched.
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * A null object is never depended on. Query measures are checked first, then each selection's
     * measure dependencies, sharing one visited list.
     */
    public Boolean isDependentOn(MDObject object)
    {
        if(object == null) return new Boolean(false);
        String objID = object.getUniqueID();

        String[] measures = getMeasures();
        Vector checkedMeasures = new Vector();

        if(measures != null)
        {
            for(int i = 0; i < measures.length; i++)
            {
                if(_isMeasureDependent(objID, measures[i], checkedMeasures))
                    return new Boolean(true);
            }
        }

        Iterator iter = m_selections.iterator();
        while(iter.hasNext())
        {
            Selection selection = null;
            selection = (Selection) iter.next();
            if(selection != null)
            {
                Vector vMeasures = null;
                try
                {
                    vMeasures = selection.getMeasureDependencyIDs(getMeasureDimension());
                }
                catch(MetadataManagerException mme)
                {
                    // The error is reported and that selection is skipped.
                    getErrorHandler().error(mme, getClass().getName(), "isDependentOn");
                }
                if(vMeasures != null && !vMeasures.isEmpty())
                {
                    for (int nPosition = 0; nPosition < vMeasures.size(); nPosition++)
                    {
                        String strMeasureID = (String) vMeasures.elementAt(nPosition);
                        if (_isMeasureDependent(objID, strMeasureID, checkedMeasures) )
                        return new Boolean(true);
                    }
                }
            }
        }
        return new Boolean(false);
    }

    /**
     * Throws NoQueryDefinedException while no dimension tree is set.
     */
    protected void checkForQuery() throws QueryException
    {
        if(getDimensionTree() == null)
            throw new NoQueryDefinedException(getQueryManager().getResourceString("No query defined"));
    }

    public Selection findSelection(List dimensions)
    {
        return _findSelection(dimensions);
    }
	
    public Selection findSelection(String dimension)
    {
        return _findSelection(dimension);
    }

    /**
     * Accepts a dimension name or a list of them; null is rejected.
     */
    private Selection _findSelection(Object dimensions)
    {
        if (dimensions == null)
            throw new IllegalArgumentException(getQueryManager().getResourceString("Invalid dimension in findSelection"));

        return m_selections.find(dimensions);
    }

    /**
     * Public entry point: fails fast if no query exists, then queues the private routine. Known
     * checked exceptions are rethrown unchanged; anything else goes to the error handler.
     */
    public synchronized void addCubeMeasures(String [] measures) 
        throws InvalidStepArgException, SelectionException, 
        QueryException, MetadataManagerException
    {
        checkForQuery();
        Parameter [] params = {new Parameter(measures, String[].class)};
        String routine = "addCubeMeasures";

        try
        {
            // params is passed both as the routine's arguments and as the record of the user
            // operation; the query state taken here is the undo "before" state.
            queueOperation(this.getPrivateRoutine(routine),
                params, true, null, routine, params, _getQueryState());
        }
        catch(InvalidStepArgException isae) {throw isae;}
        catch(SelectionException se) {throw se;}
        catch(QueryException dse) {throw dse;}
        catch(MetadataManagerException de) {throw de;}
        catch(Throwable e)
        {
            getErrorHandler().error(e, getClass().getName(), routine);
        }
    }

    public void _addCubeMeasures(String [] measures, Operation userOp, QueryState before)
        throws InvalidStepArgException, SelectionException, 
        QueryException, MetadataManagerException
    {
        DimTree oldTree = null;

        // The tree is cloned before measures change so getEdgeDifferences can compare old and new.
        try
        { oldTree = (DimTree)getDimensionTree().clone(); }
        catch(CloneNotSupportedException e)
        {
            getErrorHandler().error(e, getClass().getName(), "_addCubeMeasures");
        }

        // The return value is not used.
        boolean tupleChanged = alterMeasures(1, measures);
        if(tupleChanged){}
        // The cube and cursor are rebuilt only when at least one measure remains.
        if(getMeasures() != null && getMeasures().length > 0)
            _createCubeAndCursor(false, false, false);
        BitSet edges = getDimensionTree().getEdgeDifferences(oldTree);

        _eventHelper(new SelectionChangedEvent(this, new Selection[] 
            { findSelection( getMeasureDimension() ) } ));

        // Undo pairs the state captured before queuing with the state after the change.
        addToUndo(userOp, before, _getQueryState());

        // Data change is reported only when a cursor exists.
        if(m_cubeCursor != null)
            _eventHelper(new DataChangedEvent(this, true, edges,
                                3, _getDataAccess(m_cubeCursor)));
    }

    public synchronized void applyDataMap(DataMap map) 
    {
        // The map is tried on a clone first; if it is rejected, nothing is queued, no event fires
        // and the live map is unchanged.
        MapSupport tempMS = (MapSupport)m_mapSupport.clone();
        if(!tempMS.applyDataMap(map))
        {
            return;
        }

        Parameter [] params = {new Parameter(map, DataMap.class)};
        try
        {
            // Data map changes are queued without an undo record.
            queueOperation("_applyDataMap", params, true, null, null, null, null);
        }
        catch(Throwable e)
        {
            getErrorHandler().error(e, getClass().getName(), "applyDataMap");
        }
    }
	
    public void _applyDataMap(DataMap map)
	{
        _eventHelper(new StateChangedEvent(this, null,
            m_mapSupport.getDataMap(), 4));

        //Update the data access
        BitSet edges = new BitSet(3);
        if(m_cubeCursor != null)
            _eventHelper(new DataChangedEvent(this, true, edges,
                                -1, _getDataAccess(m_cubeCursor)));
	}

    public void applyMetadataMap(String dimension, MetadataMap map) 
        throws QueryException, InvalidStepArgException, 
            MetadataManagerException, SelectionException
    {
        MapSupport tempMS = (MapSupport)m_mapSupport.clone();
        if(!tempMS.applyMetadataMap(dimension, map))
        {
            return;
        }

        Parameter [] params = {new Parameter(dimension, String.class),
                                new Parameter(map, MetadataMap.class)};
        try
        {
            queueOperation("_applyMetadataMap", params, true, null, null, null, null);
        }
        catch(InvalidStepArgException isae) {throw isae;}
        catch(SelectionException se) {throw se;}
        catch(QueryException dse) {throw dse;}
        catch(MetadataManagerException de) {throw de;}
        catch(Throwable e)
        {
            getErrorHandler().error(e, getClass().getName(), "applyMetadataMap");
        }
	}

    public void _applyMetadataMap(String dimension, MetadataMap map) 
        throws QueryException, InvalidStepArgException, 
            MetadataManagerException, SelectionException
    {
        //Apply the map to dmg
        m_mapSupport.applyMetadataMap(dimension, map);

        _eventHelper(new StateChangedEvent(this, dimension,
            m_mapSupport.getMetadataMap(dimension), 3));

        //Update the cube, data.
		BitSet edges = new BitSet(3);
		// A null dimension marks all three edges (0, 1, 2) as dirty; otherwise only the edges
		// holding that dimension.
		if(dimension == null)
        {
			edges.set(1);
			edges.set(0);
			edges.set(2);
		}
        else
        {
			m_util.setDirtyEdgeBit(getDimensionTree(), edges, dimension, false);
		}

        if(getDimensionTree() != null)
            _updateCube(null, dimension == null ? "" : dimension, false, false, false);

        if(m_cubeCursor != null)
            _eventHelper(new DataChangedEvent(this, false, edges,
                                -1, _getDataAccess(m_cubeCursor))); 
	}	

    public synchronized void applyMetadataMap(int edge, MetadataMap map) 
        throws QueryException, InvalidStepArgException, 
            MetadataManagerException, SelectionException
    {
        MapSupport tempMS = (MapSupport)m_mapSupport.clone();
        if(!tempMS.applyMetadataMap(edge, map))
        {
            return;
        }

        Parameter [] params = {new Parameter(new Integer(edge), Integer.class),
                                new Parameter(map, MetadataMap.class)};
        try
        {
            queueOperation("_applyMetadataMap", params, true, null, null, null, null);
        }
        catch(InvalidStepArgException isae) {throw isae;}
        catch(SelectionException se) {throw se;}
        catch(QueryException dse) {throw dse;}
        catch(MetadataManagerException de) {throw de;}
        catch(Throwable e)
        {
            getErrorHandler().error(e, getClass().getName(), "applyMetadataMap");
        }
	}

    public void _applyMetadataMap(int edge, MetadataMap map) 
        throws QueryException, InvalidStepArgException, 
            MetadataManagerException, SelectionException
    {
        //Apply the map to dmg
        m_mapSupport.applyMetadataMap(edge, map);

        _eventHelper(new StateChangedEvent(this, edge,
            m_mapSupport.getMetadataMap(edge), 3));

        //Update the cube, data.
		BitSet edges = new BitSet(3);
		// edge is used as a bit index, so a negative edge makes BitSet.set throw
		// IndexOutOfBoundsException.
		edges.set(edge);

        if(getDimensionTree() != null)
            _updateCube(null, new Integer(edge), false, false, false);

        if(m_cubeCursor != null)
            _eventHelper(new DataChangedEvent(this, false, edges,
                                -1, _getDataAccess(m_cubeCursor))); 
	}	

    public synchronized void initCubeQuery(String [] measures, String [][] dimMatrix)
        throws QueryException, InvalidStepArgException, SelectionException, 
                                IllegalArgumentException, MetadataManagerException
	{
        // Measures are required; dimMatrix may be null, in which case a default layout is built.
        if(measures == null)
            throw new IllegalArgumentException(_getQueryManagerServer().clientgetResourceString("measure argument must not be null in initCubeQuery"));

        Parameter [] params = {new Parameter(measures, String[].class),
                    new Parameter(dimMatrix, String[][].class)};
        String routine = "initCubeQuery";

        try
        {
            queueOperation(getPrivateRoutine(routine), params, true, null, routine, params, _getQueryState());
        }
        catch(InvalidStepArgException isae) {throw isae;}
        catch(SelectionException se) {throw se;}
        catch(QueryException dse) {throw dse;}
        catch(IllegalArgumentException iae) {throw iae;}
        catch(MetadataManagerException de) {throw de;}
        catch(Throwable e)
        {
            getErrorHandler().error(e, getClass().getName(), routine);
        }
    }

    public void _initCubeQuery(String [] measures, String [][] dimMatrix, 
                                                        Operation userOp, QueryState before)
        throws QueryException, InvalidStepArgException, SelectionException, 
                                        IllegalArgumentException, MetadataManagerException
	{
        // With no dimMatrix, a default tree is built with the flag false. If cloning fails, the
        // error is reported and the query is still built with dimMatrix null, unlike _initQuery,
        // which returns.
        if(dimMatrix == null)
        {
            try
            {
                dimMatrix = Node.getStringArray(m_util.buildDefaultDimTree(
                                                            measures, false).getDimTree());
            }
            catch(CloneNotSupportedException e)
            {
                getErrorHandler().error(e, getClass().getName(), "_initCubeQuery");
            }
        }
        _createCommonQuery(dimMatrix, measures, userOp, before);
	}	

    /**
     * Runs the routine at once instead of queuing it, building its own Operation for undo.
     */
    protected void _initCubeQuery(BaseOperationQueue queue, String [] measures, String [][] dimMatrix)
        throws QueryException, InvalidStepArgException, SelectionException, 
                                        IllegalArgumentException, MetadataManagerException
	{
        Parameter [] params = {new Parameter(measures, String[].class),
                    new Parameter(dimMatrix, String[][].class)};
        String routine = "initCubeQuery";
        Operation userOp = new Operation(routine, params, true);
        _initCubeQuery(measures, dimMatrix, userOp, _getQueryState());
	}	

    //TO DO: Need to consolidate dup code in here and methods above
    protected void _initQuery(BaseOperationQueue queue, String [][] dimMatrix)
        throws QueryException, InvalidStepArgException, SelectionException, 
                                IllegalArgumentException, MetadataManagerException
	{
        Parameter [] params = {new Parameter(dimMatrix, String[][].class),
                new Parameter(null, String[].class)};
        String routine = "initQuery";
        Operation userOp = new Operation(routine, params, true);
        _initQuery(dimMatrix, null, userOp, _getQueryState());
	}

    public synchronized void initQuery(String[][] dimMatrix, String[] measures)
        throws QueryException, InvalidStepArgException, SelectionException, 
                                IllegalArgumentException, MetadataManagerException
	{
        // At least one of the two must be non-null; a null dimMatrix yields a default tree built
        // with the flag true.
        if(dimMatrix == null && measures == null)
            throw new IllegalArgumentException(_getQueryManagerServer().clientgetResourceString("dimensions and measures arguments must not both be null in initQuery"));

        Parameter [] params = {new Parameter(dimMatrix, String[][].class),
                    new Parameter(measures, String[].class)};
        String routine = "initQuery";

        try
        {
            queueOperation(getPrivateRoutine(routine), params, true, null, routine, params, _getQueryState());
        }
        catch(InvalidStepArgException isae) {throw isae;}
        catch(SelectionException se) {throw se;}
        catch(QueryException dse) {throw dse;}
        catch(IllegalArgumentException iae) {throw iae;}
        catch(MetadataManagerException de) {throw de;}
        catch(Throwable e)
        {
            getErrorHandler().error(e, getClass().getName(), routine);
        }
    }

    public void _initQuery(String[][] dimMatrix, String[] measures, Operation userOp, QueryState before)
        throws QueryException, InvalidStepArgException, SelectionException, 
                                IllegalArgumentException, MetadataManagerException
	{
        // Here a clone failure abandons the call, so nothing is built and no undo entry is made.
        if(dimMatrix == null)
        {
            try
            {
                dimMatrix = Node.getStringArray(
                            m_util.buildDefaultDimTree(measures, true).getDimTree());
            }
            catch(CloneNotSupportedException e)
            {
                getErrorHandler().error(e, getClass().getName(), "_initQuery");
                return;
            }
        }
        _createCommonQuery(dimMatrix, measures, userOp, before);
   	}

    protected void _createCommonQuery(String [][] dimMatrix, String[] measures, 
                                                Operation userOp, QueryState before)
        throws QueryException, InvalidStepArgException, SelectionException, 
                        IllegalArgumentException, MetadataManagerException
    {
        // The tree is cleared before validation, so it stays null if the layout check below
        // throws.
        setDimensionTree(null);

        // Data is wanted exactly when a measure list is given.
        boolean bDataWanted = (measures != null) ? true : false;
        m_bDataWanted = bDataWanted;

        //Step 1: Build the dimension tree from dimMatrix
		DimTree dimTree = new DimTree(Node.getNodeArray( dimMatrix,  m_util.getAsymLayout(dimMatrix), m_util.getDependentDimensionLayout(dimMatrix) ), null);
        if(dimMatrix != null)
        {
            //Step 1b: Check for legal asymmetric layout by validating selections
            Vector asymSels = new Vector();
            // Drill information is gathered only when asymmetric drilling is on.
            Hashtable nonAsymDrills = isAsymmetricDrilling() ? new Hashtable() : null;
            if(!dimTree.isLayoutAcceptable(m_selections, asymSels, nonAsymDrills))
                throw new IllegalOperationException(
                    getQueryManager().getResourceString("Illegal layout"), userOp);
        }

        if ( bDataWanted )
        {
            // If the measure dimension is on the new layout, measures go through alterMeasures
            // with mode 0; otherwise the list is only stored.
            if ( dimTree.getNode( getMeasureDimension() ) != null )
                alterMeasures(0, measures);
            else
                //Step 2: Register Measures
                setMeasureList( measures );
        }
        else
            setMeasureList( measures );

        String dimname = null;

        // With no dimMatrix, no tree, cube or cursor is built, yet undo is still recorded and
        // DataAvailableEvent still fires with the current cursor, which may be null.
        if(dimMatrix != null)
        {
            //Step 3: Save current dimension tree
            setDimensionTree(dimTree);

            //Step 4: Add new cube and cursor
            _createCubeAndCursor(false, false, false);
        }

        //Step 5: Add to undo
        addToUndo(userOp, before, _getQueryState());

        _eventHelper(new DataAvailableEvent(this, true, _getDataAccess(m_cubeCursor)));
    }

    public void setMeasureList(String[] strMeas) {
        m_strMeasures = strMeas;
    }

    public String[] getMeasures() { 
        return m_strMeasures; 
    }

    public void setDimensionTree(DimTree dim) {
        m_dimensions = dim;
    }

    protected DimTree getDimensionTree()
    {
        return m_dimensions;
    }

    /**
     * True if any edge of the cube, or of the optional page cube, is null. Both templates must be
     * CubeTemplate instances or the casts throw.
     */
    private boolean anyEdgesNull(QueryCubeTemplate cube, QueryCubeTemplate pageCube)
    {
	   //Check for empty edges here
        List edges = ((CubeTemplate)cube).getEdges();
        if(edges != null)
        {
            for(int i = 0; i < edges.size(); i++)
            {
                if(edges.get(i) == null)
                {
                    return true;
                }
            }
        }

        if(pageCube != null)
        {
            edges = ((CubeTemplate)pageCube).getEdges();
            if(edges != null)
            {
                for(int i = 0; i < edges.size(); i++)
                {
                    if(edges.get(i) == null)
                    {
                        return true;
                    }
                }
                return false;
            }
        }
        return false;	
    }
}
