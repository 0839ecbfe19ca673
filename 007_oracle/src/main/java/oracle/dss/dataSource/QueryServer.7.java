package oracle.dss.dataSource;
import com.sun.java.util.collections.Iterator;
import com.sun.java.util.collections.List;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Vector;
import oracle.dss.dataSource.common.CubeCursor;
import oracle.dss.dataSource.common.DataAvailableEvent;
import oracle.dss.dataSource.common.DataChangedEvent;
import oracle.dss.dataSource.common.DimTree;
import oracle.dss.dataSource.common.DrillConstants;
import oracle.dss.dataSource.common.DrillManager;
import oracle.dss.dataSource.common.LayoutManager;
import oracle.dss.dataSource.common.MainManager;
import oracle.dss.dataSource.common.MapSupport;
import oracle.dss.dataSource.common.Node;
import oracle.dss.dataSource.common.OutputMap;
import oracle.dss.dataSource.common.Query;
import oracle.dss.dataSource.common.QueryException;
import oracle.dss.dataSource.common.QueryState;
import oracle.dss.dataSource.common.QueryUtil;
import oracle.dss.dataSource.common.SelectionChangedEvent;
import oracle.dss.dataSource.common.SelectionManager;
import oracle.dss.dataSource.common.ValidationObject;
import oracle.dss.dataSource.common.WritebackWorker;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.selection.step.Step;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.Operation;
import oracle.dss.util.Parameter;
import oracle.olapi.data.cursor.Cursor;
import oracle.olapi.data.cursor.CursorManager;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.SpecifiedCursorManager;

public class QueryServer extends Query implements MainManager,
        DrillManager,LayoutManager,
        SelectionManager,
        WritebackWorker,
        Serializable,
        DrillConstants {


    /** The local query utilities which contain common routines. */
    protected transient QueryUtilities m_util = null;
    /** The current cube cursor */
    private CubeCursor m_cubeCursor = null;


    /**
     * Holds the state the validation routines read. It must be set before they run, as they call
     * getDimTree on it directly.
     */
    private transient QueryState m_validationState = null;

    /* **************************************************************************
     * Routines to set up the axis and page templates
     * *************************************************************************
     */

    /**
     * Creates an object to hold a cube, cube cursor and any other additional
     * objects needed.
     */
    private class CursorBundle {
        public CursorBundle(CubeCursor cursor, Object cube, Object pageCube,
                            int numEdges) {
            _cursor = cursor;
            _cube = cube;
            _pageCube = pageCube;
            _numEdges = numEdges;
        }

        public int getNumEdges() {
            return _numEdges;
        }

        public CubeCursor getCursor() {
            return _cursor;
        }

        public Object getCube() {
            return _cube;
        }

        public Object getPageCube() {
            return _pageCube;
        }

        protected transient CubeCursor _cursor = null;
        protected transient Object _cube = null;
        protected transient Object _pageCube = null;
        protected transient int _numEdges = -1;
    }

    /**
     * Convenience routine to create a cube and CubeCursor for the dimensions
     * of a single edge of the validation state.
     *
     * @param useUniverse Passed on to the cube definition.
     * @return a bundle holding the cube and cursor
     */
    private CursorBundle _getDataForEdge(int edge, MetadataMap map,
            boolean useUniverse)
        throws InvalidStepArgException,SelectionException,QueryException,
               MetadataManagerException {
        MapSupport mapSupp = new MapSupport();
        mapSupp.setMetadataMap(null,map);
        boolean bMeasDone = false;
        QueryCubeTemplate cube = null;
        CubeCursor cursor = null;
        CursorBundle bundle = null;
        OutputMap omap = new OutputMap();
        Node[] dimlist = m_validationState.getDimTree().getNode(edge);
        // All dimensions of the one edge go into a single row, so the new tree has exactly one
        // edge, matching the edge count of 1 given to the bundle.
        String[][] dimensions = new String[1][dimlist.length];
        for (int i = 0; i < dimlist.length; ++i) {
            dimensions[0][i] = dimlist[i].getName();
        }
        DimTree newTree =
            new DimTree(Node.getNodeArray(dimensions,
                                          m_util.getAsymLayout(dimensions),
                                          m_util.
                                              getDependentDimensionLayout(
                    dimensions)), null);
        cube = new QueryCubeTemplate(getDataProvider(), getSuppressionState(), false);
        bMeasDone = defineCube(cube, null, omap, newTree,
                               m_validationState.getSelections(),
                               mapSupp.getMetadataMap(null), useUniverse, true,
                               false);
        cursor = new CubeCursor(isEvaluateCursor(), getCurrentPage(), m_propSupport.getCurrentQDRPage());
        cursor.setStateInfo(null,
                            m_validationState.getSelections(),
                            newTree);
        cursor.setOutputMap(omap);
        if (isPrintQueryState()) {
            getErrorHandler().log(CubeCursor.dumpState("_getDataForEdge", null,
                    null, newTree, null, getMetadataManager()),
                                  getClass().getName(), "_getDataForEdge");
        }
        bundle = new CursorBundle(cursor, cube, null, 1);
        return bundle;
    }

    /**
     * Convenience routine to create a cube, page cube and CubeCursor for the
     * whole validation state.
     *
     * @param useUniverse Passed on to the cube definition.
     * @return a bundle holding the cubes and cursor, or null if the
     *         dimension tree could not be cloned
     */
    private CursorBundle _getDataForQuery(boolean useUniverse)
        throws InvalidStepArgException,SelectionException,
               QueryException,MetadataManagerException {
        boolean bMeasDone = false;
        MapSupport mapSupp = new MapSupport();
        QueryCubeTemplate cube = null;
        QueryCubeTemplate pageCube = null;
        CubeCursor cursor = null;
        CursorBundle bundle = null;
        OutputMap omap = new OutputMap();
        DimTree newTree = null;
        try {
            // Cloned so that clearing null edges leaves the validation state's own tree unchanged.
            newTree = (DimTree) m_validationState.getDimTree().clone();
        } catch (CloneNotSupportedException e) {
            getErrorHandler().error(e, getClass().getName(),
                                    "_getDataForQuery");
            return null;
        }
        newTree.clearNullEdges();
        cube = new QueryCubeTemplate(getDataProvider(), getSuppressionState(), false);
        // The page cube is built without a suppression state.
        pageCube = new QueryCubeTemplate(getDataProvider(), null, true);
        bMeasDone = defineCube(cube, pageCube, omap, newTree,
                               m_validationState.getSelections(),
                               mapSupp.getMetadataMap(null), useUniverse, true,
                               false);
        cursor = new CubeCursor(isEvaluateCursor(), getCurrentPage(), m_propSupport.getCurrentQDRPage());
        cursor.setStateInfo(null,
                            m_validationState.getSelections(),
                            newTree);
        cursor.setOutputMap(omap);
        if (isPrintQueryState()) {
            getErrorHandler().log(CubeCursor.dumpState("_getDataForQuery", null,
                    null, newTree, null, getMetadataManager()),
                                  getClass().getName(), "_getDataForEdge");
        }
        // The edge count is read after null edges are cleared, so it can be lower than the raw
        // edge count.
        bundle = new CursorBundle(cursor, cube, pageCube, newTree.getEdgeCount());
        return bundle;
    }

    /* **************************************************************************
     *
     * End of routines to set up the axis and page templates
     *
     * *************************************************************************
     */
    /* **************************************************************************
     *
     * Start validation routines
     *
     * *************************************************************************
     */


    private Selection _createSelectionForStep(Step step) {
        Selection sel = new Selection(step.getDimension());
        sel.setHierarchy(step.getHierarchy());
        sel.addStep(step);
        return sel;
    }

    private boolean isStep(Object objectToValidate) {
        return objectToValidate instanceof Step;
    }

    private boolean isSelection(Object objectToValidate) {
        return objectToValidate instanceof Selection;
    }

    private boolean isEdge(Object objectToValidate) {
        // An Integer stands for an edge index.
        return objectToValidate instanceof Integer;
    }

    private boolean isQuery(Object objectToValidate) {
        return objectToValidate instanceof Query;
    }

    /**
     * Returns flagType when the object or any of its parts is flagged, and -1 otherwise. A step is
     * recorded directly. For a selection, edge or query the flagged parts are recorded first and
     * then the container itself, so errList can hold both. The evaluate flag is restored here, so
     * callers can return this result as is.
     */
    private int _validateType(int flagType,
                                    boolean bEvaluate,
                                    Object objToValidate,
                                    ValidationObject vo,
                                    List checkList,
                                    List errList)
    throws InvalidStepArgException,MetadataManagerException,QueryException  {
        // a single step is flagged directly; selections, edges and queries
        // are validated component by component
        if (!(isSelection(objToValidate) || isEdge(objToValidate)  ||
              isQuery(objToValidate))) {
            m_propSupport.setEvaluateCursor(bEvaluate);
            return _setupValidationReturn(flagType,objToValidate,checkList,
                                          errList);
        }
        boolean errFound =
                _validateEachComponent(flagType, objToValidate, vo, checkList,
                                       errList);
        m_propSupport.setEvaluateCursor(bEvaluate);
        if (errFound)
            _setupValidationReturn(flagType,objToValidate,checkList,errList);
        return errFound ? flagType : -1;
    }

    private int _validateMembers(Object objToValidate,
            ValidationObject vo,
            List checkList,
            List errList)
    throws InvalidStepArgException, MetadataManagerException {

        if (!vo.membersChecked())
            return -1;
        Selection selection = null;
        int edge = -1;
        boolean bQueryCase = false;
        if (isStep(objToValidate)) {
            selection = _createSelectionForStep((Step) objToValidate);
        }
        if (isSelection(objToValidate)) {
            selection = (Selection) objToValidate;
        }
        if (isEdge(objToValidate)) {
            edge = _getEdge(objToValidate);
        }
        CursorBundle cc = null;
        QueryCubeTemplate cube = null;
        CubeCursor cursor = null;
        Source[] sourceList = null;
        boolean bEvaluate = isEvaluateCursor();
        // Validation always evaluates the cursor. The caller's setting is kept in bEvaluate and
        // restored on each normal return, either here or inside _validateType.
        m_propSupport.setEvaluateCursor(true);
        int err = -1;
        try {
            if (selection != null) {
                // Set before any sources are built, so a failure caught below rolls back the local
                // transaction; _cleanUpCursor clears it on the normal path.
                m_localNeedsRollback = true;
                cc = _getDataForSelection(new Selection[]{selection},
                        m_util.getMetadataMap(selection.getDimension(), 0,
                                              null), false, true)[0];
            } else
            if (edge > -1) {
                m_localNeedsRollback = true;
                // When the edge has no metadata map of its own, the map for null is used instead.
                MetadataMap map = m_mapSupport.getMetadataMap(edge);
                cc = _getDataForEdge(edge,
                                     map == null ?
                                           m_mapSupport.getMetadataMap(null):
                                           map,
                                           true);
            } else {
                bQueryCase = true;
                m_localNeedsRollback = true;
                cc = _getDataForQuery(true);
            }
            // _getDataForQuery returns null when the dimension tree cannot be cloned. That counts
            // as code 4 when errors are checked; otherwise validation passes.
            if (cc == null) {
                if (vo.errorsChecked())
                    return _validateType(4, bEvaluate, objToValidate,
                                         vo, checkList, errList);
                m_propSupport.setEvaluateCursor(bEvaluate);
                return -1;
            }

            cube           = (QueryCubeTemplate) cc.getCube();
            cursor         = cc.getCursor();
            sourceList = null;
            Source[] pageSources = null;
            if (m_separatePage) {
                // With a separate page, a second source slot exists only when there are more than
                // two edges, and slot 1 holds the page cube source. For example, 3 edges gives a
                // length of 2, while 1 or 2 edges gives a length of 1 and the loop body never
                // runs.
                sourceList = new Source[cc.getNumEdges() > 2 ? 2 : 1];
                for (int i = 1; i < sourceList.length; i++) {
                    if (cc.getPageCube() != null) {
                        sourceList[i] = ((QueryCubeTemplate) cc.getPageCube()).getSource();
                        pageSources = _getCubeInputSources((QueryCubeTemplate) cc.
                                getPageCube());
                    }
                }
            } else {
                sourceList = new Source[1];
            }
            sourceList[0] = ( (SourceTemplate) cube).getSource();
            QueryUtilities.CursorReturn cr = m_util.getCursor(sourceList,
                    "_validateMembers",
                    selection,
                    null,
                    null,
                    cursor,
                    pageSources,
                    false);
            SpecifiedCursorManager[] scm = cr.getManager();
            err = cr.getError();
            if (err != 4) {
                // A selection, edge or query arriving here is split into its parts through
                // _validateType, so the count test below only ever sees a single step.
                if (!isStep(objToValidate)) {
                    _cleanUpCursor(scm);
                    return _validateType(1, bEvaluate, objToValidate,
                                         vo, checkList, errList);
                }
                // Only member steps are checked by count; any other step passes once the cursor is
                // built.
                if (selection.getStep(0) instanceof MemberStep) {
                    int count;
                    // The count is zero only when no cursor managers came back and the result is
                    // 2. Otherwise one cursor is created per manager and the column count is read
                    // from them.
                    if ((scm != null) ||
                            (err != 2)) {
                        Cursor[] dimCur = new Cursor[scm.length];
                        for (int i = 0; i < scm.length; i++) {
                            dimCur[i] = ( (CursorManager) scm[i]).
                                    createCursor();
                        }
                        cursor.initialize(dimCur);
                        count = cursor.getColumnCt();
                    } else
                        count = 0;
                    _cleanUpCursor(scm);
                    m_propSupport.setEvaluateCursor(bEvaluate);
                    // A member step passes only when its member count equals the column count the
                    // cursor produced. For example, a step naming 5 members that yields 4 columns
                    // is recorded with code 1.
                    boolean countsEqual =
                            ((MemberStep) selection.getStep(0)).getMemberCount() ==
                            count;
                    if (!countsEqual)
                        return _setupValidationReturn(1,
                                selection.getStep(0),
                                checkList, errList);
                    else return -1;
                }
                _cleanUpCursor(scm);
            }
            _cleanUpCursor(scm);
            return -1;
        } catch (Exception e) {
            deleteCreatedSources();
            _rollbackLocalTransaction();
            return 4;
        }
    }

    private int _validateCursor(Object objToValidate,
                                ValidationObject vo,
                                List checkList,
                                List errList)
        throws InvalidStepArgException,MetadataManagerException,QueryException {
        if ((!vo.errorsChecked()) && (!vo.nullStatusChecked()))
            return -1;
        Selection selection = null;
        int edge = -1;
        if (isStep(objToValidate))
            selection = _createSelectionForStep((Step) objToValidate);
        if (isSelection(objToValidate))
            selection = (Selection) objToValidate;
        if (isEdge(objToValidate))
            edge = _getEdge(objToValidate);
        CursorBundle cc = null;
        QueryCubeTemplate cube = null;
        CubeCursor cursor = null;
        Source[] sourceList = null;
        boolean bEvaluate = isEvaluateCursor();
        m_propSupport.setEvaluateCursor(true);
        int err = -1;
        try {
            if (selection != null) {
                m_localNeedsRollback = true;
                cc = _getDataForSelection(new Selection[]{selection},
                                          m_util.
                                          getMetadataMap(selection.
                        getDimension(), 0, null), false, true)[0];
            } else
            if (edge > -1) {
                m_localNeedsRollback = true;
                MetadataMap map = m_mapSupport.getMetadataMap(edge);
                cc = _getDataForEdge(edge,
                                     map == null ?
                                           m_mapSupport.getMetadataMap(null) :
                                           map,
                                     true);
            } else {
                m_localNeedsRollback = true;
                cc = _getDataForQuery(true);
            }
            if (cc == null) {
                if (vo.errorsChecked())
                    return _validateType(4, bEvaluate, objToValidate,
                                         vo, checkList, errList);
                m_propSupport.setEvaluateCursor(bEvaluate);
                return -1;
            }
            cube    = (QueryCubeTemplate) cc.getCube();
            QueryCubeTemplate pageCube = (QueryCubeTemplate) cc.getPageCube();
            cursor = cc.getCursor();
            sourceList = null;
            Source[] pageSources = null;
            if (m_separatePage) {
                sourceList = new Source[cc.getNumEdges() > 2 ? 2 : 1];
                // The page source is added only when the cube has edges and the edge size is over
                // two; otherwise slot 1 stays null.
                if ( ( (CubeTemplate) cube).getEdges() != null &&
                    m_util.getEdgeSize(cube, pageCube) > 2) {
                    sourceList[1] = ( (SourceTemplate) pageCube).getSource();
                    pageSources = _getCubeInputSources(pageCube);
                }
            } else sourceList = new Source[1];
            sourceList[0] = ( (SourceTemplate) cube).getSource();
            QueryUtilities.CursorReturn cr = m_util.getCursor(sourceList,
                    "_validateCursor",
                    selection,
                    null,
                    null,
                    cursor,
                    pageSources,
                    false);
            err = cr.getError();
            SpecifiedCursorManager[] scm = cr.getManager();
            _cleanUpCursor(scm);
            // Code 2 is the null status and code 4 the error status; any other code passes. For an
            // edge or query with null status, its parts are checked to find which ones are null,
            // while a step or selection is recorded as it is.
            switch (err) {
                case 2:
                    if (vo.nullStatusChecked()) {
                        if (isEdge(objToValidate) || isQuery(objToValidate))
                            return _validateType(2, bEvaluate, objToValidate,
                                                vo, checkList, errList);
                        else {
                            m_propSupport.setEvaluateCursor(bEvaluate);
                            return _setupValidationReturn(err, objToValidate,
                                    checkList, errList);
                        }
                    }
                    break;

                case 4:
                    if (vo.errorsChecked())
                        return _validateType(4, bEvaluate, objToValidate,
                                            vo, checkList, errList);
            }
            m_propSupport.setEvaluateCursor(bEvaluate);
        } catch (Exception e) {
            deleteCreatedSources();
            _rollbackLocalTransaction();
            if (vo.errorsChecked())
                return _validateType(4, bEvaluate, objToValidate,
                                     vo, checkList, errList);
            m_propSupport.setEvaluateCursor(bEvaluate);
        }
        return -1;
    }

    /**
     * Collects the base source of each dimension on each edge, in edge order; a measures dimension
     * contributes m_util.m_measSel instead. Null edges and null dimensions are skipped. A cube
     * with no edges gives null, and edges holding no dimensions give an empty array.
     */
    private Source[] _getCubeInputSources(QueryCubeTemplate cube) throws
            MetadataManagerException {
        if ( ( (CubeTemplate) cube).getEdges() == null) return null;
        Iterator edgeIter = ( (CubeTemplate) cube).getEdges().iterator();
        EdgeTemplate edgeTemp = null;
        QueryDimensionTemplate dimTemp = null;
        Vector edgeSourceList = new Vector();
        while (edgeIter.hasNext()) {
            edgeTemp = (EdgeTemplate) edgeIter.next();
            if (edgeTemp != null && edgeTemp.getDimensions() != null) {
                Iterator dimIter = edgeTemp.getDimensions().iterator();
                dimTemp = null;
                while (dimIter.hasNext()) {
                    dimTemp = (QueryDimensionTemplate)dimIter.next();
                    if (dimTemp != null) {
                        if (isMeasure(dimTemp.
                                      getFinalBase().getListTemplate().getDimension()))
                            edgeSourceList.addElement(m_util.m_measSel);
                        else
                            edgeSourceList.addElement(dimTemp.
                                                      getFinalBase().getBase());
                    }
                }
            }
        }
        Source[] retSources = new Source[edgeSourceList.size()];
        for (int i = 0; i < retSources.length; i++) {
            retSources[i] = (Source) edgeSourceList.elementAt(i);
        }
        return retSources;
    }

    /**
     * Always clears the rollback flag, even when there are no managers to close.
     */
    private void _cleanUpCursor(SpecifiedCursorManager[] scm) {
        m_localNeedsRollback = false;
        if (scm != null) {
            for (int i = 0; i < scm.length; i++) {
                scm[i].close();
                QueryUtil.olapiOutput(this, scm[i] + ".close()"); // debug
            }
        }
    }

    /**
     * Code 1 checks members; any other code checks the cursor.
     */
    private int _validateEither(int errToFlag,
                              Object objToValidate,
                              ValidationObject vo,
                              List checkList,
                              List errList)
        throws InvalidStepArgException,MetadataManagerException,QueryException {
        if (errToFlag == 1)
            return _validateMembers(objToValidate, vo, checkList, errList);
        else
            return _validateCursor(objToValidate, vo, checkList, errList);
    }

    /**
     * Walks one level down: a selection to its steps, an edge to the selection of each of its
     * dimensions, and a query to each edge. Through _validateEither and _validateType this repeats
     * until steps are reached.
     */
    private boolean _validateEachComponent(int errToFlag,
                                          Object objToValidate,
                                          ValidationObject vo,
                                          List checkList,
                                          List errList)
    throws InvalidStepArgException,MetadataManagerException,QueryException {
        boolean errFound = false;
        Step step = null;
        // handle by type - selection, edge or full query
        if (isSelection(objToValidate)) {
            Selection selection = (Selection) objToValidate;
            for (int s = 0; s < selection.getStepCount(); ++s) {
                step = selection.getStep(s);
                if (_validateEither(errToFlag, step, vo, checkList, errList) ==
                    errToFlag)
                    errFound = true;
            }
            return errFound;
        }
        if (isEdge(objToValidate)) {
            int edge = _getEdge(objToValidate);
            Node[] dimlist = m_validationState.getDimTree().getNode(edge);
            Selection sel = null;
            String dimname = null;
            for (int n = 0; n < dimlist.length; n++) {
                dimname = dimlist[n].getName();
                sel = m_validationState.getSelections().find(dimname);
                // A dimension with no selection in the validation state is checked against a
                // default selection, so every dimension on the edge is covered.
                if (sel == null) { // no selection, create default
                    sel = new Selection(dimname);
                    m_util.assignDefault(sel, null);
                }
                if (_validateEither(errToFlag, sel, vo, checkList, errList) ==
                    errToFlag)
                    errFound = true;
            }
            return errFound;
        }
        if (isQuery(objToValidate)) {
            // Every raw edge index from 0 upward is visited, each passed on as an Integer.
            int edgeCount = m_validationState.getDimTree().getRawEdgeCount();
            for (int edge = 0; edge < edgeCount; edge++) {
                if (_validateEither(errToFlag, new Integer(edge),
                                    vo, checkList,
                                    errList) ==
                    errToFlag)
                    errFound = true;
            }
            return errFound;
        }
        return errFound;
    }

    /**
     * checkList and errList grow together, so the code at index i belongs to the object at index
     * i.
     */
    private int _setupValidationReturn(int trueError,Object obj,List checkList,
                                       List errList) {
        checkList.add(obj);
        errList.add(new Integer(trueError));
        return trueError;
    }

    /**
     * Anything that is not an Integer gives -1, which callers read as no edge.
     */
    private int _getEdge(Object objToValidate) {
        if (isEdge(objToValidate)) {
            return ((Integer)objToValidate).intValue();
        }
        return -1;
    }

    /* **************************************************************************
     *
     * End Validation routines
     *
     * *************************************************************************
     */
    /* **************************************************************************
     *
     * MainManager implementation
     *
     * *************************************************************************
     */

    /**
     * Removes measures from the cube.
     *
     * @param measures The measures to exclude.
     */
    public synchronized void removeCubeMeasures(String[] measures) throws
            InvalidStepArgException, SelectionException,
            QueryException, MetadataManagerException {

        // The work is queued as the private routine together with the current query state, which
        // _removeCubeMeasures later stores for undo. The four declared exception types pass
        // through; anything else goes to the error handler and is not rethrown.
        checkForQuery();
        Parameter[] params = {
                             new Parameter(measures, String[].class)};

        String routine = "removeCubeMeasures";
        try {
            queueOperation(getPrivateRoutine(routine), params, true, null,
                    routine, params, _getQueryState());
        } catch (InvalidStepArgException isae) {
            throw isae;
        } catch (SelectionException se) {
            throw se;
        } catch (QueryException dse) {
            throw dse;
        } catch (MetadataManagerException de) {
            throw de;
        } catch (Throwable e) {
            getErrorHandler().error(e, getClass().getName(), routine);
        }
    }



    /**
     * Determine whether a dimension is a measures dimension.
     *
     * @param dimname Dimension to check against.
     * @return True if dimension is measures dimension.
     * @throws MetadataManagerException
     */
    public boolean isMeasure(String dimname) throws MetadataManagerException {
        return QueryUtilities.isMeasure(this, dimname);
    }

    /* **************************************************************************
     *
     * End MainManager implementation
     *
     * *************************************************************************
     */
    /* **************************************************************************
     *
     * Private MainManager implementation
     *
     * *************************************************************************
     */

    public void _removeCubeMeasures(String[] measures, Operation userOp,
                                    QueryState before) throws
            InvalidStepArgException, SelectionException,
            QueryException, MetadataManagerException {
        DimTree oldTree = null;
        try {
            // The tree is copied before the measures change so that the edge differences below
            // compare before and after. If the copy fails, nothing is changed.
            oldTree = (DimTree) getDimensionTree().clone();
        } catch (CloneNotSupportedException e) {
            getErrorHandler().error(e, getClass().getName(),
                                    "_removeCubeMeasures");
            return;
        }
        if (alterMeasures(3,measures)) {
        }
        // With no measures left, no cube is built. Listeners get a data-unavailable event and no
        // DataChangedEvent follows.
        boolean dataRevoked = false;
        if (getMeasures() != null && getMeasures().length > 0) {
            _createCubeAndCursor(false, false,false);
        } else {
            _eventHelper(new DataAvailableEvent(this,false,null));
            dataRevoked = true;
        }
        BitSet edges = getDimensionTree().getEdgeDifferences(oldTree);
        _eventHelper(new SelectionChangedEvent(this, new Selection[]{
                findSelection(getMeasureDimension())}));
        // Undo pairs the state passed in with the state after the change, so it must come after
        // the rebuild.
        addToUndo(userOp, before, _getQueryState());
        if ( m_cubeCursor != null && ( ! dataRevoked )) {
            _eventHelper(new DataChangedEvent(this, true, edges,
                    3,_getDataAccess(m_cubeCursor)));
        }
    }



    /* **************************************************************************
     *
     * General private fields
     *
     * *************************************************************************
     */

    protected transient boolean m_localNeedsRollback = false;

}
