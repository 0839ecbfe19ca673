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
import oracle.dss.dataSource.common.DataChangedEvent;
import oracle.dss.dataSource.common.DimTree;
import oracle.dss.dataSource.common.DimensionalityChangedEvent;
import oracle.dss.dataSource.common.DrillConstants;
import oracle.dss.dataSource.common.DrillManager;
import oracle.dss.dataSource.common.LayoutManager;
import oracle.dss.dataSource.common.MainManager;
import oracle.dss.dataSource.common.Node;
import oracle.dss.dataSource.common.Query;
import oracle.dss.dataSource.common.QueryException;
import oracle.dss.dataSource.common.QueryState;
import oracle.dss.dataSource.common.SelectionChangedEvent;
import oracle.dss.dataSource.common.SelectionList;
import oracle.dss.dataSource.common.SelectionManager;
import oracle.dss.dataSource.common.WritebackWorker;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MMUtilities;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.metadataManager.common.MetadataManagerServices;
import oracle.dss.metadataUtil.UserObject;
import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.selection.SortSpec;
import oracle.dss.selection.calcStep.CalcValue;
import oracle.dss.selection.calcStep.RankStep;
import oracle.dss.selection.calcStep.RelationshipShareStep;
import oracle.dss.selection.calcStep.TimeCalcStep;
import oracle.dss.selection.step.DrillStep;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.Step;
import oracle.dss.util.Operation;
import oracle.dss.util.Parameter;
import oracle.dss.util.Utility;

/**
 * The server side implementation of the query component.
 */


public class QueryServer extends Query
                         implements MainManager, DrillManager,  LayoutManager, SelectionManager,
                                    WritebackWorker, Serializable, DrillConstants

{
  ////////////////////////////////////////////////////////////
  // PRIVATE VARIABLES
  ////////////////////////////////////////////////////////////

  /**
   * @associates QueryUtilities
   */
  protected transient QueryUtilities          m_util = null;

  /**
   * @supplierCardinality 1
   */
  protected SelectionList                     m_selections = new SelectionList();
  /**
   * @supplierCardinality 0..1
   * @associates QueryCubeTemplate
   */
  private   CubeCursor                           m_cubeCursor = null;
  protected transient QueryCubeTemplate       m_cube = null;
  private Hashtable m_hashTableMeasures = new Hashtable();
  private transient Hashtable m_sourceCache = new Hashtable();
  // Classes corresponding to built-in types; referred to in various spots
  static Class class$java$lang$String;
  static Class class$oracle$dss$selection$Selection;
  static Class class$java$util$BitSet;
  static Class array$$Ljava$lang$String;
  static Class class$oracle$dss$dataSource$common$DimTree;
  static Class class$java$util$Vector;
  static Class class$java$util$Hashtable;
  static Class array$Loracle$dss$selection$Selection;


    /**
     * Removes a selection.
     * @param   selection   Selection to remove
     * @see oracle.dss.selection.Selection
     */
    public synchronized void removeSelection(Selection selection)
      throws InvalidStepArgException,
             oracle.dss.selection.SelectionException,
             QueryException,
             MetadataManagerException
    {
      // A null selection is rejected before anything is queued, so the queue never sees a null
      // entry from this path.
      if (selection == null)
        throw new IllegalArgumentException(_getQueryManagerServer().clientgetResourceString("Selection argument must not be null"));

      // The queued routine takes an array, so the single selection is wrapped in a one-element
      // Selection[]. Each Parameter carries its declared type, and the static Class field is
      // looked up by name once and reused after that.
      Parameter[] params = new Parameter[] {
        new Parameter(new Selection[] {selection}, array$Loracle$dss$selection$Selection==null ? array$Loracle$dss$selection$Selection = class$("[Loracle.dss.selection.Selection;") : array$Loracle$dss$selection$Selection)
      };

      String routine = "removeSelection";
      SelectionChangedEvent event = new SelectionChangedEvent(this, new Selection[] {selection}, true);

      try {
        // The last Parameter list holds the single selection as the caller passed it, under the
        // public routine name. The first list is what "_removeSelections" itself receives.
        queueOperation("_removeSelections", params, true, event, routine,
          new Parameter[] { new Parameter(selection, class$oracle$dss$selection$Selection==null ? class$oracle$dss$selection$Selection = class$("oracle.dss.selection.Selection") : class$oracle$dss$selection$Selection) },
          _getQueryState());
      }
      catch (InvalidStepArgException isae) {
        // The four declared exception types are rethrown unchanged. Any other Throwable goes to
        // the error handler, and the method then returns normally.
        throw isae;
      }
      catch (oracle.dss.selection.SelectionException se) {
        throw se;
      }
      catch (QueryException dse) {
        throw dse;
      }
      catch (MetadataManagerException de) {
        throw de;
      }
      catch (Throwable e) {
        getErrorHandler().error(
          e, getClass().getName(), routine);
      }
    } // END public void removeSelection(Selection selection)

    /**
     * Apply a list of selections, then refresh the data.
     * @param   sels   Selection list to apply
     * @see oracle.dss.selection.Selection
     */
    public synchronized void applySelections(Selection[] sels)
      throws InvalidStepArgException,
             oracle.dss.selection.SelectionException,
             QueryException,
             MetadataManagerException
    {
      // No null check here. A null array is queued as is, and _applySelections then replaces the
      // selection list with an empty one.
      Parameter[] params = new Parameter[] {
        new Parameter(sels, array$Loracle$dss$selection$Selection==null ? array$Loracle$dss$selection$Selection = class$("[Loracle.dss.selection.Selection;") : array$Loracle$dss$selection$Selection)
      };

      String routine = "applySelections";

      try {
        // The same params serve as the arguments to the private routine and as the record of the
        // user call.
        queueOperation(getPrivateRoutine(routine), params, true,
          new SelectionChangedEvent(this, sels), routine, params, _getQueryState());
      }
      catch (InvalidStepArgException isae) {
        throw isae;
      }
      catch (oracle.dss.selection.SelectionException se) {
        throw se;
      }
      catch (QueryException dse) {
        throw dse;
      }
      catch (MetadataManagerException de) {
        throw de;
      }
      catch (Throwable e) {
        getErrorHandler().error(
          e, getClass().getName(), routine);
      }
    }

    ////////////////////////////////////////////////////////////
    // Operations, called locally or through a proxy
    ////////////////////////////////////////////////////////////

    /**
     * Physically do a layout. API defined on
     * <code>oracle.dss.dataSource.common.LayoutManager</code>.
     *
     * Throws both
     * <code>InvalidStepArgException</code> and
     * <code>SelectionException</code>.
     *
     * @param queue   The queue that is queuing this operation
     * @param dimensions  An Object that represents dimension layout caracteristics (see {@link LayoutManager#layout layout})
     * @return a Boolean indicating success or failure, in carrying out this
     *         operation
     */
    protected Boolean _layout(
      BaseOperationQueue queue, String[][] dimensions)
      throws InvalidStepArgException,
             oracle.dss.selection.SelectionException,
             QueryException,
             MetadataManagerException
    {
      DimTree newTree = new DimTree(
       Node.getNodeArray(dimensions,
            m_util.getAsymLayout(dimensions),
            m_util.getDependentDimensionLayout(dimensions)), null);

      Vector asymSels = new Vector();
      // Drills are collected only when asymmetric drilling is on; otherwise null is passed through
      // the whole layout.
      Hashtable nonAsymDrills = isAsymmetricDrilling() ? new Hashtable() : null;

      // Can we do layout without errors?
      boolean bSuccess = newTree.isLayoutAcceptable(m_selections, asymSels,
                                                    nonAsymDrills);
      // An unacceptable layout changes nothing and reports false. No undo entry or event is
      // produced.
      if (!bSuccess)
        return new Boolean(false);

      // The edge differences are taken from the current tree, before the layout call receives the
      // new one.
      BitSet edges = getDimensionTree().getEdgeDifferences(newTree);
      Parameter[] params = new Parameter[] {
        new Parameter(dimensions, array$$Ljava$lang$String==null ? array$$Ljava$lang$String = class$("[[Ljava.lang.String;") : array$$Ljava$lang$String),
        new Parameter(newTree, class$oracle$dss$dataSource$common$DimTree==null ? class$oracle$dss$dataSource$common$DimTree = class$("oracle.dss.dataSource.common.DimTree") : class$oracle$dss$dataSource$common$DimTree),
        new Parameter(edges, class$java$util$BitSet==null ? class$java$util$BitSet = class$("java.util.BitSet") : class$java$util$BitSet),
        new Parameter(asymSels, class$java$util$Vector==null ? class$java$util$Vector = class$("java.util.Vector") : class$java$util$Vector),
        new Parameter(nonAsymDrills, class$java$util$Hashtable==null ? class$java$util$Hashtable = class$("java.util.Hashtable") : class$java$util$Hashtable)
      };

      String routine = "layout";

      Operation userOp = new Operation(routine, params, true);
      // asymSels and nonAsymDrills go in empty to isLayoutAcceptable, and whatever it put in them
      // is forwarded here.
      _layout(dimensions, newTree, edges, asymSels, nonAsymDrills, userOp, _getQueryState());
      return new Boolean(true);
    }


    /**
     * Physically do a remove on all of the given selections.
     *
     * Throws both
     * <code>InvalidStepArgException</code> and
     * <code>SelectionException</code>.
     *
     * @param queue   The queue that is queuing this operation
     * @param selections   Selections to remove
     */
    protected void _removeSelections(
      BaseOperationQueue queue, Selection[] selections)
      throws InvalidStepArgException,
             oracle.dss.selection.SelectionException,
             QueryException,
             MetadataManagerException
    {
      Parameter[] params = new Parameter[] {
        new Parameter(selections, array$Loracle$dss$selection$Selection==null ? array$Loracle$dss$selection$Selection = class$("[Loracle.dss.selection.Selection;") : array$Loracle$dss$selection$Selection)
      };

      String routine = "removeSelections";

      Operation userOp = new Operation(routine, params, true);
      _removeSelections(selections, userOp, _getQueryState());
    }

    /**
     * Physically do a remove on all of the given selections.
     *
     * Throws both
     * <code>InvalidStepArgException</code> and
     * <code>SelectionException</code>.
     *
     * @param sels   Selections to remove
     * @param userOp  Operation to add to undo stack
     * @param before  State of server before this operation (necessary
     *                for undo)
     */
    public void _removeSelections(
      Selection[] sels, Operation userOp, QueryState before)
      throws InvalidStepArgException,
             oracle.dss.selection.SelectionException,
             QueryException,
             MetadataManagerException
    {
      // One bit per edge. The 3 matches the edge count given to DataChangedEvent below.
      BitSet edges = new BitSet(3);

      Selection selection = null;
      if (sels==null)
        return;

      boolean removed = false;
      boolean hitPage = false;
      boolean tupleChanged = false;
      // Null entries and selections not currently in the list are skipped and leave no trace in
      // edges.
      for (int sel = 0; sel < sels.length; ++sel) {
        if (sels[sel] != null) {
          if (m_selections.remove(sels[sel])) {
            if (sels[sel].isTupleSelection())
              tupleChanged = true;

            removed = true;
            // The returned flag marks a selection whose dimension sits on the page edge. One such
            // hit is enough to pass hitPage to _updateCube.
            boolean thisWasOnPage = m_util.setDirtyEdgeBit(getDimensionTree(), edges, sels[sel].getDim(), false);
            if (thisWasOnPage)
              hitPage = true;
          }
        }
      }

      // The cube update, the undo entry and the event happen only when at least one selection was
      // actually removed.
      if (removed && getDimensionTree() != null && sels != null) {
        // don't clear any drills here; that is up to the user.
        _updateCube(null, null, hitPage, tupleChanged,false);

        addToUndo(userOp, before, _getQueryState());
        if (m_cubeCursor != null)
          _eventHelper(new DataChangedEvent(this, true, edges, 3,
            _getDataAccess(m_cubeCursor)));
      }
    }
    /**
     * Physically do an apply of all of the given selections.
     *
     * Throws both
     * <code>InvalidStepArgException</code> and
     * <code>SelectionException</code>.
     *
     * @param queue   The queue that is queuing this operation
     * @param selections   Selections to apply
     */
    protected void _applySelections(
      BaseOperationQueue queue, Selection[] selections)
      throws InvalidStepArgException,
             oracle.dss.selection.SelectionException,
             QueryException,
             MetadataManagerException
    {
      Parameter[] params = new Parameter[] {
        new Parameter(selections, array$Loracle$dss$selection$Selection==null ? array$Loracle$dss$selection$Selection = class$("[Loracle.dss.selection.Selection;") : array$Loracle$dss$selection$Selection)
      };

      String routine = "applySelections";

      Operation userOp = new Operation(routine, params, true);
      _applySelections(selections, userOp, _getQueryState());
    }

    /**
     * Physically do an apply of all of the given selections.
     *
     * Throws both
     * <code>InvalidStepArgException</code> and
     * <code>SelectionException</code>.
     *
     * @param sels   Selections to apply
     * @param userOp  Operation to add to undo stack
     * @param before  State of server before this operation (necessary for
     *                undo)
     */
    public void _applySelections(Selection[] sels, Operation userOp, QueryState before)
      throws InvalidStepArgException,
             oracle.dss.selection.SelectionException,
             QueryException,
             MetadataManagerException
    {
      // Three edges, as in _removeSelections.
      BitSet edges = new BitSet(3);
      Selection selection = null;

      boolean changeDimensionality = false;

      Selection[] selections = null;

      if (sels != null) {
        selections = new Selection[sels.length];
        // The result is null when the argument was null. In that case the cube is not updated and
        // no undo entry or event is made.
        for (int sel = 0; sel < sels.length; ++sel) {
          // _updateCube gets the cloned selections stored locally, not the originals.
          try {
            // The stored copy is a clone, so later changes to the caller's selection do not reach
            // m_selections.
            selection = (Selection)sels[sel].clone();

            // A pending drill-step clear is carried out on the copy. The copy is then flagged so
            // its drill step is cleared on the next apply.
            if(selection.clearDrillStep()){
                selection.setDrillStep(null);
            }
            selection.setClearDrillStep(true);
            selections[sel] = selection;  // Add in the list

          }
          catch(CloneNotSupportedException e) {
            getErrorHandler().error(
                e, getClass().getName(), "_applySelections");
          }

          // Once any selection changes dimensionality, the flag stays true. Every later selection
          // in the array is then passed to setDirtyEdgeBit with true.
          if (addSelection(selection, false, null, true))  // Changes?
            changeDimensionality = true;

          // The edge bit uses the dimension of the caller's selection, which the clone shares.
          m_util.setDirtyEdgeBit(getDimensionTree(), edges, sels[sel].getDim(), changeDimensionality);
        }
      }
      else
        m_selections = new SelectionList();

      if (getDimensionTree() != null && selections != null) {
        // The incremental cube update is used only when dimensionality is unchanged. Otherwise the
        // cube and cursor are rebuilt.
        if (!changeDimensionality) {
          boolean tupleChanged = false;

          for (int i = 0; i < selections.length; ++i) {
            if (selections[i].isTupleSelection())
              tupleChanged = true;
          }

          _updateCube(selections, null, false, tupleChanged, false);
        }
        else {
          _createCubeAndCursor(false, false, false);
        }
        addToUndo(userOp, before, _getQueryState());
        if (m_cubeCursor != null)
          _eventHelper(new DataChangedEvent(this, true, edges, 3,
            _getDataAccess(m_cubeCursor)));
      }
    }

    /**
     * Only a single dimension name is handled. List or Vector arguments return without change, as
     * does a missing tree or a name already in the tree.
     */
    private void _addDimensionToTree(Object dims)
    {
      // Adds a single dimension to the dimension tree if it is not there yet.
      if (dims instanceof List || dims instanceof Vector) // Multiple dimensions are not added
        return;

      String dimName = (String)dims;
      DimTree dimensions = getDimensionTree();
      if (m_util.isDimInTree(dimName, dimensions))
        return;
      else if (dimensions == null)
        return;

      dimensions.addNodes(new Node[] {new Node(dimName)});
      setDimensionTree(dimensions);
    } // END private void _addDimensionToTree(Object dims)

    /**
     *  called after newSelection is added to the list
     */
    private void updateCustomMeasures( Selection selection) throws
        MetadataManagerException
    {
       // A null selection is a no-op. Otherwise every step, every sort step and the drill step
       // feed their measure dependencies into _cleanCustomMeasures.
       if( selection != null)
       {
          for( int nIndex = 0; nIndex < selection.getStepCount(); nIndex++)
          {
             Step step = selection.getStep( nIndex);
             // remove all the elements ID contain in the list which is use as a driver type
             // to calculate the custom measure.
             Vector vMeasures = step.getMeasureDependencyIDs( getMeasureDimension());

			 _cleanCustomMeasures(vMeasures);
          }
		  	  		  
		  SortSpec spec = selection.getSortSpec();
		  if(spec != null){
			  Vector vMeasures = null;
			  for( int i=0; i<spec.getMemberSortStepCount();i++){						  
				  vMeasures = spec.getMemberSortStepAt(i).getMeasureDependencyIDs(getMeasureDimension());
				  _cleanCustomMeasures(vMeasures);
			  }
			  for( int i=0; i<spec.getConditionSortStepCount();i++){						  
				  vMeasures = spec.getConditionSortStepAt(i).getMeasureDependencyIDs(getMeasureDimension());
				  _cleanCustomMeasures(vMeasures);
			  }
			  // get the dependencies measures for heirarchical sort step
			  if(spec.getHierarchicalSortStep() != null) {
				  vMeasures = spec.getHierarchicalSortStep().getMeasureDependencyIDs(getMeasureDimension());
				  _cleanCustomMeasures(vMeasures);
			  }
		  }

         // check if it is a drill step, if so call the drill function to get the measure ID
         DrillStep ds = selection.getDrillStep();
         if( ds != null ) {
            Vector vMeasures = ds.getMeasureDependencyIDs( getMeasureDimension());
			_cleanCustomMeasures(vMeasures);
         }
       }
     }

	/**
	 * A null or empty vector is a no-op. Only IDs whose driver type is "PERSISTENCE" are dropped
	 * from m_hashTableMeasures; other IDs stay.
	 */
	private void _cleanCustomMeasures(Vector vMeasures)
	{
		if( vMeasures != null && vMeasures.isEmpty() == false )
         {
            for( int nPosition = 0; nPosition < vMeasures.size(); nPosition++)
            {
               String strMeasureID = (String) vMeasures.elementAt( nPosition);
               // check to see if it the ID is a measure and it is a persistence driver
               String driverType = MMUtilities._getDriverType( strMeasureID);
               if( driverType != null && driverType.equals("PERSISTENCE") )
               {
                  m_hashTableMeasures.remove( strMeasureID);
               }
            }
         }		
	}

    /**
     * Adds a selection and updates dimensionality in that it considers
     * the master measure list, the custom measures and the measure dimension.
     * <P>
     * Used when a selection (or selections) are applied.
     *
     * @param selection The selection to be added
     * @param byPassMeasEval if true, use byPassList instead of evaluating the measure steps
     * @param byPassList The list to use for the measure list
     * @param updateDimensionality if true, also recompute the measure/dimension lists
     * @return <code>true</code> if there was a dimensionality change; <code>false</code> otherwise
     *
     */
    private synchronized boolean addSelection(Selection selection, boolean byPassMeasEval, String[] byPassList,
      boolean updateDimensionality)
      throws QueryException,
             MetadataManagerException
    {
      boolean changeDimensionality = false;

      // Removing first means the list keeps a single entry for an equal selection, and that entry
      // is the new one.
      m_selections.remove(selection); // if already there

      m_selections.add(selection);// overwrite if necessary

      boolean tupleSel = selection.isTupleSelection();
      if (getDimensionTree()!= null && !tupleSel)
        getDimensionTree().getNode(selection.getDimension());

      // With updateDimensionality false the selection is only stored, and the result is always
      // false.
      if( updateDimensionality == false)
         return changeDimensionality;

      if (!tupleSel &&
          QueryUtilities.isMeasure(
            this, selection.getDim())) { // See if a measure change
        String[] measList = null;

        // byPassList is taken as given, even if null. The evaluator runs only once measures are
        // set, because evaluation relies on selections, and its list may be null.
        if (byPassMeasEval)
          measList = byPassList;
        else if( this.getMeasures() != null){ // don't try to
            // do measure evaluation initially; it uses selections.
            // Note that it could return null, in the case of functions
            // like datediff
            MeasureStepEvaluator mse = new MeasureStepEvaluator(selection, getMetadataManager(),
                                                                getQueryManager());
            measList = (String[])Utility.copyVectorToArray(mse.getList());
        }

        // Need to "touch" and recompute
        if( this.getMeasures() != null || measList != null)
        {
            changeDimensionality = m_util.changeDimensionality(getDimensionTree(), m_selections, measList,
                        getMeasureDimension());
            updateCustomMeasures(selection);
        }

        // A change in dimensionality fires the event. Without a change, only asymmetric measure
        // drills are marked dirty.
        if (changeDimensionality) {
          _eventHelper(new DimensionalityChangedEvent(this));
        }

        if (!changeDimensionality)
           _setMeasureDrillsDirty();
        // The measure list is set even when measList is null.
        setMeasureList(measList);
      }
      else {
        // Not a measure, add to tree (if necessary)
        _addDimensionToTree(selection.getDim());
      }

      return changeDimensionality;
    }

  /**
   * Sets any asymmetric measures drills on the server cube when a current
   * calculation may have changed, since they were last computed.
   */
  private void _setMeasureDrillsDirty()
    throws MetadataManagerException
  {
    // Nothing to mark before a cube exists or when it has no edges. Null edges, dimensions and
    // templates are skipped.
    if (m_cube == null)
      return;

    List edges = ((CubeTemplate)m_cube).getEdges();
    if (edges == null)
      return;

    Iterator edgeIter = edges.iterator();
    while (edgeIter.hasNext()) {
      EdgeTemplate et = (EdgeTemplate)edgeIter.next();
      if (et == null)
        continue;
      List dimensions = et.getDimensions();

      if (dimensions == null)
        continue;
      Iterator dimIter = dimensions.iterator();

      while (dimIter.hasNext()) {
        QueryDimensionTemplate dt = (QueryDimensionTemplate)dimIter.next();
        if (dt != null) {
          FinalTemplate ft = dt.getFinalBase();
          if(ft==null) continue;
          ListTemplate lt = ft.getListTemplate();
          if(lt==null) continue;
          String dim = lt.getDimension();
          // Only non-measure dimensions whose selection has an asymmetric drill that depends on a
          // measure are affected.
          if (dim != null && !isMeasure(dim)) {
            Selection sel = _findSelection(dim);
            if (sel != null && sel.hasAsymmetricDrill()) {
              Vector drillDepends = sel.getDependentDrillDimensions();

              if (drillDepends !=null) {
                Enumeration drillDims = drillDepends.elements();

                while (drillDims.hasMoreElements())
                  if (isMeasure((String)drillDims.nextElement())) {
                    // The list template is reset to its own value to mark it dirty. One measure
                    // dependency is enough, hence the break.
                    ft.setListTemplate(ft.getListTemplate());
                    break;
                  }
              }
            }
          }
        }
      }
    }
  } // END private void _setMeasureDrillsDirty()


  /**
   * Check to see if a query has a single tuple on the measure dimension.
   *
   * @return boolean Whether or not we have a measure-only query
   */
  private boolean _isMeasureDimOnlyQuery()
    throws MetadataManagerException
  {
    DimTree tree = getDimensionTree();

    if (tree == null)
      return false;

    // Tree is just the measure dimension
    if (tree.getTotalNodes() == 1 && this.getMeasures() == null &&
        tree.getNode(getMeasureDimension()) != null)
      return true;

    return false;
  } // END private boolean _isMeasureDimOnlyQuery()


  private String getStringValue(CalcValue calcValue) {
    if(calcValue == null) return null;
    // A value is returned only when the CalcValue's type is exactly String. Any other type gives
    // null.
    if( calcValue.getType() == (class$java$lang$String==null ? class$java$lang$String = class$("java.lang.String") : class$java$lang$String)){
      return (String) calcValue.getValue();
    }
    return null;
  }

 /**
  * Drops persisted custom measures whose time, share or rank step is on strDimension but uses a
  * hierarchy other than strHierarchy. Returns true if any were dropped.
  */
 protected boolean updateCustomMeasures( String strDimension, String strHierarchy)
 {
   boolean bMeasureUpdated = false;
   // m_sourceCache is transient, so it is null after deserialization, and this method then returns
   // false without checking any measure.
   if(m_sourceCache != null)
   {
       //go through each element and perform on them
       String strMeasureID = null;
       Enumeration enumeration = m_hashTableMeasures.keys();
       // Removing during this loop is tolerated because a Hashtable key Enumeration is not
       // fail-fast.
       while( enumeration.hasMoreElements())
       {
           strMeasureID = (String) enumeration.nextElement();
           try{
             MDMeasure mdMeasure  = (MDMeasure) getMDObject( "Unique ID", strMeasureID, "Measure");
             if (mdMeasure != null) {
               UserObject userObject = mdMeasure.getUserObject("Persistence Object","PERSISTENCE");
               if(userObject != null){
                 Step step = (Step)userObject.getObject();
   			  if(step != null)
   			  {
                     String strDimensionStep = null;
                     String strHierarchyStep = null;
                     if (step instanceof TimeCalcStep)
                     {
                         strDimensionStep = this.getStringValue(((TimeCalcStep)step).getTimeDimension());
                     }
                     else if (step instanceof RelationshipShareStep)
                     {
                         strDimensionStep = this.getStringValue(((RelationshipShareStep)step).getShareDimension());
                     }
                     else if (step instanceof RankStep)
                     {
                         strDimensionStep = this.getStringValue(((RankStep)step).getRankDimension());
                     }

                     // The hierarchy is read only when the step's dimension matches. Steps of
                     // other types, or on other dimensions, leave it null and are kept.
                     if( strDimensionStep != null && strDimensionStep.equals( strDimension) ) {
                         if (step instanceof TimeCalcStep)
                         {
                             strHierarchyStep = this.getStringValue(((TimeCalcStep)step).getTimeHierarchy());
                         }
                         else if (step instanceof RelationshipShareStep)
                         {
                             strHierarchyStep = this.getStringValue(((RelationshipShareStep)step).getShareHierarchy());
                         }
                         else if (step instanceof RankStep)
                         {
                            strHierarchyStep = this.getStringValue(((RankStep)step).getRankHierarchy());
                        }
                     }

                     // A step with no hierarchy value is kept. For example, with strHierarchy
                     // "H1", a matching step on "H2" is removed and a step on "H1" stays.
                     if( strHierarchyStep != null && !strHierarchyStep.equals(strHierarchy) )
   				  {
                         //remove the measure from the list.
                         m_hashTableMeasures.remove( strMeasureID);
                         bMeasureUpdated = true;
                     }
                 }
               }
             }
           }
           catch(MetadataManagerException exc) {
           }
         }
      return bMeasureUpdated;
    }
    return bMeasureUpdated;
 }

 protected boolean isTimeDimension( Vector vTimeDimensions, String strDimension)
 {
   // A null list or null dimension gives false. Otherwise the match is exact, by equals.
   if( vTimeDimensions != null && strDimension != null )
   {
       String strTimeDimension = null;
       Enumeration enumeration = vTimeDimensions.elements();
       while( enumeration.hasMoreElements())
       {
           strTimeDimension = (String) enumeration.nextElement();
           if( strTimeDimension.equals( strDimension ) )
               return true;
      }
    }
    return false;
 }

 protected Vector getTimeDimensions( MetadataManagerServices metadataManager)
   throws MetadataManagerException
 {
   if( metadataManager == null)
      return null;

   Vector vTimeIDs = null;
   MDDimension[] mdDimensions = metadataManager.getDimensions();
   if( mdDimensions == null)
      return null;

   for ( int nIndex = 0; nIndex < mdDimensions.length; nIndex++)
   {
     if( mdDimensions[ nIndex].isTimeDimension())
     {
       // The result is null, not an empty Vector, when there is no manager, no dimensions, or no
       // time dimension.
       if( vTimeIDs == null )
         vTimeIDs = new Vector();
       vTimeIDs.addElement( mdDimensions[nIndex].getUniqueID());
       }
    }  
  return vTimeIDs;
 }

 public boolean updateCustomMeasures(SelectionList selectionList,
                                      MetadataManagerServices
                                      metadataManager) {
   // Returns false when either argument is null. Otherwise it returns true if any selection's
   // dimension and hierarchy caused a measure to be dropped.
   if( selectionList == null || metadataManager == null)
      return false;


   boolean bUpdated = false;
   // go through all the selections and update the custom measures for their dimension and hierarchy
   Selection selection;


   for( Iterator iterator = selectionList.iterator();
       iterator.hasNext();){
     selection = (Selection)iterator.next();

     if( selection != null)
     {
       if( updateCustomMeasures( selection.getDimension(), selection.getHierarchy()) == true)
            bUpdated = true;
     }
   }
   return bUpdated;
 }

} // end class QueryServer
