package oracle.dss.dataSource;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import oracle.dss.dataSource.common.CubeCursor;
import oracle.dss.dataSource.common.DataChangedEvent;
import oracle.dss.dataSource.common.DimTree;
import oracle.dss.dataSource.common.DrillConstants;
import oracle.dss.dataSource.common.DrillManager;
import oracle.dss.dataSource.common.IllegalOperationException;
import oracle.dss.dataSource.common.LayoutChangedEvent;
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
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.selection.step.DrillStep;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.util.Operation;
import oracle.dss.util.Parameter;

/**
 * Each public layout or selection call here is synchronized and works in two stages. It validates
 * against a clone of the dimension tree, then queues a private underscore routine that installs
 * the new tree and updates the cubes. A rejected request leaves the query as it was.
 */
public class QueryServer extends Query implements MainManager, DrillManager, LayoutManager, SelectionManager, WritebackWorker, Serializable, DrillConstants
{

    protected transient QueryUtilities m_util = null;
    protected SelectionList m_selections = new SelectionList();
    private CubeCursor m_cubeCursor = null;
    protected transient QueryCubeTemplate m_cube = null;
    protected transient QueryCubeTemplate m_pageCube = null;

    // Cached class objects for the operation parameters, looked up on first use
    static Class class$java$lang$String;
    static Class class$oracle$dss$selection$Selection;
    static Class class$java$lang$Integer;
    static Class class$java$util$BitSet;
    static Class class$oracle$dss$dataSource$common$DimTree;
    static Class class$java$util$Vector;
    static Class class$java$util$Hashtable;
    static Class array$Loracle$dss$selection$Selection;

    protected class TreeLocation {
        public TreeLocation(EdgeTemplate edge, int edgeLoc, QueryDimensionTemplate node, int nodepos) {
            m_edge = edge;
            m_edgeLoc = edgeLoc;
            m_node = node;
            m_nodepos = nodepos;
        }

        public int getEdgeLocation() {
            return m_edgeLoc;
        }

        public int getNodePosition() {
            return m_nodepos;
        }

        public EdgeTemplate getEdge() {
            return m_edge;
        }

        public QueryDimensionTemplate getNode() {
            return m_node;
        }

        protected EdgeTemplate m_edge = null;
        protected QueryDimensionTemplate m_node = null;
        protected int m_nodepos = -1;
        protected int m_edgeLoc = -1;
    }

    // MainManager interface
    /**
     * Flags can be 0 or 1. 0 places source dimension before target dimension. 1
     * places source node after target node.
     *
     * @param source source node
     * @param target target node
     * @param flags can be 0 or 1
     *
     * @exception InvalidStepArgException
     * @exception QueryException
     * @exception SelectionException
     * @exception MetadataManagerException
     */
    public synchronized void pivot(String source, String target, int flags)
            throws InvalidStepArgException, QueryException, SelectionException, MetadataManagerException {
        checkForQuery();

        DimTree newTree = null;
        try {
            newTree = (DimTree) getDimensionTree().clone();
        } catch(CloneNotSupportedException e) {
            getErrorHandler().error(e, getClass().getName(), "pivot");
            return;
        }
        // Names are upper-cased only to build the Nodes for the move. The parameters, the
        // exception and the event keep the caller's original strings.
        String tempSource = (source == null) ? null : source.toUpperCase();
        String tempTarget = (target == null) ? null : target.toUpperCase();
        // A null source or target becomes a null Node and is passed to move unchanged.
        Node sourceNode = (source == null) ? null : new Node(tempSource);
        Node targetNode = (target == null) ? null : new Node(tempTarget);

        boolean bSuccess = false;

        try {
            // Only flags == 1 places the source after the target. Every other value, including 0,
            // is treated as before.
            bSuccess = newTree.move(sourceNode, targetNode, (flags == 1), true);
        } catch(CloneNotSupportedException e) {
            getErrorHandler().error(e, getClass().getName(), "pivot");
            return;
        }

        Vector asymSels = new Vector();
        // Drill targets on dimensions are collected only when asymmetric drilling is on. Otherwise
        // this stays null, and _removeDrillsFromSels skips that pass.
        Hashtable nonAsymDrills = (isAsymmetricDrilling() ? new Hashtable() : null);

        // asymSels and nonAsymDrills start empty and are only consumed later by
        // _removeDrillsFromSels. This check therefore has to be what fills them. It runs only when
        // the move itself succeeded.
        if(bSuccess) {
            bSuccess = newTree.isLayoutAcceptable(m_selections, asymSels, nonAsymDrills);
        }
        String routine = "pivot";
        // On failure only the caller's three arguments are reported, and nothing has been queued.
        if (!bSuccess) {
            Parameter params[] = new Parameter[3];
            params[0] = new Parameter(source, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
            params[1] = new Parameter(target, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
            params[2] = new Parameter(new Integer(flags), (class$java$lang$Integer == null ? (class$java$lang$Integer = class$("java.lang.Integer")) : class$java$lang$Integer));
            throw new IllegalOperationException(getQueryManager().getResourceString("Illegal pivot operation"), new Operation(routine, params, true));
        }
        // Edge differences are taken while the current tree is still installed. The resulting bits
        // are reused by both the layout event and the later DataChangedEvent.
        BitSet edges = getDimensionTree().getEdgeDifferences(newTree);

        // The order and types of these seven entries must match the first seven parameters of
        // _pivot, because the queued call is made with them positionally.
        Parameter params[] = new Parameter[7];
        params[0] = new Parameter(source, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
        params[1] = new Parameter(target, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
        params[2] = new Parameter(new Integer(flags), (class$java$lang$Integer == null ? (class$java$lang$Integer = class$("java.lang.Integer")) : class$java$lang$Integer));
        params[3] = new Parameter(newTree, (class$oracle$dss$dataSource$common$DimTree == null ? (class$oracle$dss$dataSource$common$DimTree = class$("oracle.dss.dataSource.common.DimTree")) : class$oracle$dss$dataSource$common$DimTree));
        params[4] = new Parameter(edges, (class$java$util$BitSet == null ? (class$java$util$BitSet = class$("java.util.BitSet")) : class$java$util$BitSet));

        params[5] = new Parameter(asymSels, (class$java$util$Vector == null ? (class$java$util$Vector = class$("java.util.Vector")) : class$java$util$Vector));
        params[6] = new Parameter(nonAsymDrills, (class$java$util$Hashtable == null ? (class$java$util$Hashtable = class$("java.util.Hashtable")) : class$java$util$Hashtable));

        try {
            // The internal parameters go to the private routine. The trailing array holds only the
            // caller's source, target and flags, which is what the user-level operation records.
            // The query state is captured here, before anything has changed.
            queueOperation(getPrivateRoutine(routine), params, true, new LayoutChangedEvent(this, edges, source, target, Node.getStringArray(newTree.getDimTree()), flags), routine, new Parameter[] {new Parameter(source, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)), new Parameter(target, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)), new Parameter(new Integer(flags), (class$java$lang$Integer == null ? (class$java$lang$Integer = class$("java.lang.Integer")) : class$java$lang$Integer))}, _getQueryState());
        }
        catch(InvalidStepArgException isae) {
            throw isae;
        }
        catch(SelectionException se) {
            throw se;
        }
        catch(QueryException dse) {
            throw dse;
        }
        catch(MetadataManagerException de) {
            throw de;
        }
        catch(Throwable e) {
            getErrorHandler().error(e, getClass().getName(), routine);
        }
    }

    public void _pivot(String source, String target, int flags, DimTree newTree, BitSet edges, Vector asymSels, Hashtable nonAsymDrills, Operation userOp, QueryState before)
            throws InvalidStepArgException, QueryException, SelectionException, MetadataManagerException {
        DimTree oldTree = getDimensionTree();
        // Locations are resolved against the old tree before setDimensionTree. The edge and node
        // positions must describe the layout that m_cube and m_pageCube still have when
        // m_util.pivot runs.
        TreeLocation[] tl = getTreeLocation(source, target, oldTree);

        // Compute the selections that have been modified during this operation.
        setDimensionTree(newTree);
        Selection[] selsChanged = _removeDrillsFromSels(asymSels, nonAsymDrills);
        // Undo is recorded here, before the cube pivot. If m_util.pivot returns false, the method
        // returns with the new tree and cleared drills in place and undo recorded, but without a
        // cube update or any event.
        addToUndo(userOp, before, _getQueryState());

        if (!m_util.pivot(m_cube, m_pageCube, tl[0].getEdgeLocation(), tl[0].getNodePosition(), tl[1].getEdgeLocation(), tl[1].getNodePosition(), (flags == 1)))
            return;
        // Edge indices 2 and above count as page edges, so the page cube must be refreshed as
        // well.
        boolean hitPage = (tl[0].getEdgeLocation() >= 2 || tl[1].getEdgeLocation() >= 2);
        if (selsChanged != null) {
            // Listeners are told about the changed selections before the cube is rebuilt from
            // them.
            _eventHelper(new SelectionChangedEvent(this, selsChanged));
            boolean tupleChanged = false;

            for (int i = 0; i < selsChanged.length; i++) {
                if (selsChanged[i].isTupleSelection()) {
                    tupleChanged = true;
                }
            }
            _updateCube(selsChanged, null, hitPage, true, false);
        }
        else {
            _updateCube(null, null, hitPage, false, false);
        }
        _eventHelper(new DataChangedEvent(this, true, edges, 2, _getDataAccess(m_cubeCursor)));
    }

    public synchronized void swap(String source, String target)
            throws InvalidStepArgException, QueryException, SelectionException, MetadataManagerException {
        checkForQuery();

        DimTree newTree = null;
        try {
            newTree = (DimTree) getDimensionTree().clone();
        } catch(CloneNotSupportedException e) {
            getErrorHandler().error(e, getClass().getName(), "swap");
            return;
        }
        String tempSource = (source == null) ? null : source.toUpperCase();
        String tempTarget = (target == null) ? null : target.toUpperCase();

        boolean bSuccess = false;

        try {
            bSuccess = newTree.swap(new Node(tempSource), new Node(tempTarget), true);
        } catch(CloneNotSupportedException e) {
            getErrorHandler().error(e, getClass().getName(), "swap");
            return;
        }

        Vector asymSels = new Vector();
        Hashtable nonAsymDrills = (isAsymmetricDrilling() ? new Hashtable() : null);

        if(bSuccess) {
            bSuccess = newTree.isLayoutAcceptable(m_selections, asymSels, nonAsymDrills);
        }

        String routine = "swap";
        if (!bSuccess) {
            Parameter params[] = new Parameter[2];
            params[0] = new Parameter(source, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
            params[1] = new Parameter(target, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
            throw new IllegalOperationException(getQueryManager().getResourceString("Illegal swap operation"), new Operation(routine, params, true));
        }
        BitSet edges = getDimensionTree().getEdgeDifferences(newTree);


        Parameter params[] = new Parameter[6];
        params[0] = new Parameter(source, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
        params[1] = new Parameter(target, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));

        params[2] = new Parameter(newTree, (class$oracle$dss$dataSource$common$DimTree == null ? (class$oracle$dss$dataSource$common$DimTree = class$("oracle.dss.dataSource.common.DimTree")) : class$oracle$dss$dataSource$common$DimTree));
        params[3] = new Parameter(edges, (class$java$util$BitSet == null ? (class$java$util$BitSet = class$("java.util.BitSet")) : class$java$util$BitSet));

        params[4] = new Parameter(asymSels, (class$java$util$Vector == null ? (class$java$util$Vector = class$("java.util.Vector")) : class$java$util$Vector));
        params[5] = new Parameter(nonAsymDrills, (class$java$util$Hashtable == null ? (class$java$util$Hashtable = class$("java.util.Hashtable")) : class$java$util$Hashtable));

        try {
            queueOperation(getPrivateRoutine(routine), params, true, new LayoutChangedEvent(this, edges, source, target, Node.getStringArray(newTree.getDimTree())), routine, new Parameter[] {new Parameter(source, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)), new Parameter(target, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String))}, _getQueryState());
        }
        catch(InvalidStepArgException isae) {
            throw isae;
        }
        catch(SelectionException se) {
            throw se;
        }
        catch(QueryException dse) {
            throw dse;
        }
        catch(MetadataManagerException de) {
            throw de;
        }
        catch(Throwable e) {
            getErrorHandler().error(e, getClass().getName(), routine);
        }
    }

    public void _swap(String source, String target, DimTree newTree, BitSet edges, Vector asymSels, Hashtable nonAsymDrills, Operation userOp, QueryState before)
            throws InvalidStepArgException, QueryException, SelectionException, MetadataManagerException {
        DimTree oldTree = getDimensionTree();
        TreeLocation[] tl = getTreeLocation(source, target, oldTree);
        // The tree locations above were taken from the old tree, so the new tree must only be
        // installed after them.
        setDimensionTree(newTree);
        // Compute the selections that have been modified during this operation.
        Selection[] selsChanged = _removeDrillsFromSels(asymSels, nonAsymDrills);
        m_util.swap(m_cube, m_pageCube, tl[0].getEdgeLocation(), tl[0].getNodePosition(), tl[1].getEdgeLocation(), tl[1].getNodePosition());
        boolean hitPage = (tl[0].getEdgeLocation() >= 2 || tl[1].getEdgeLocation() >= 2);
        if (selsChanged != null) {
            boolean tupleChanged = false;

            for (int i = 0; i < selsChanged.length; i++) {
                if (selsChanged[i].isTupleSelection()) {
                    tupleChanged = true;
                }
            }
            _eventHelper(new SelectionChangedEvent(this, selsChanged));
            _updateCube(selsChanged, null, hitPage, true, false);
        }
        else {
            _updateCube(null, null, hitPage, false, false);
        }
        // Unlike _pivot, undo is recorded after the cube has been swapped and updated.
        addToUndo(userOp, before, _getQueryState());
        // The data event is fired only when a cursor exists to supply data access.
        if (m_cubeCursor != null) {
            _eventHelper(new DataChangedEvent(this, true, edges, 2, _getDataAccess(m_cubeCursor)));
        }
    }

    /**
     * Clears the drills that the new layout no longer allows. It returns the affected selections,
     * or null when there are none, never an empty array. Callers use null to choose the update
     * path without selections.
     */
    private Selection[] _removeDrillsFromSels(Vector asymSels, Hashtable nonAsymDrills) {
        Selection sel = null;
        Vector selsRemoved = new Vector();

        Enumeration iter = asymSels.elements();

        while (iter.hasMoreElements()) {
            sel = (Selection) iter.nextElement();
            // Null entries, and selections without an asymmetric drill, are left alone.
            if (sel != null && sel.hasAsymmetricDrill()) {
                sel.clearAsymmetricDrills(null);

                // A selection listed more than once in asymSels is returned only once.
                if (!selsRemoved.contains(sel)) {
                    selsRemoved.addElement(sel);
                }
            }
        }

        DrillStep ds = null;

        if (nonAsymDrills != null) {
            Enumeration dims = nonAsymDrills.keys();
            String dim = null;
            Selection sel2 = null;
            while (dims.hasMoreElements()) {
                dim = (String) dims.nextElement();
                // Dimensions with no current selection, or with a selection that has no drill
                // step, are skipped.
                sel2 = _findSelection(dim);
                if (sel2 != null) {
                    ds = sel2.getDrillStep();
                    if (ds != null) {
                        // Each value in nonAsymDrills is a Vector of drill-down targets for its
                        // dimension key.
                        ds.removeDrillDownTargets((Vector) nonAsymDrills.get(dim));
                        selsRemoved.addElement(sel2);
                    }
                }
            }
        }
        if (selsRemoved.size() > 0) {
            Selection[] sels = new Selection[selsRemoved.size()];
            for (int i = 0; i < selsRemoved.size(); i++) {
                sels[i] = (Selection) selsRemoved.elementAt(i);
            }
            return sels;
        }
        return null;
    }

    /**
     * Lets a source or target name either an edge by number or a node inside an edge. For example,
     * "2" resolves to edge 2 without a tree lookup.
     */
    private int _testEdgeString(DimTree tree, Node edge) {
        try {
            // a numeric name is taken as the edge number itself
            return new Integer(edge.getName()).intValue();
        }
        catch(NumberFormatException nfe) {
            // otherwise look up the edge that holds the named node
            return tree.getEdge(edge);
        }
    }

    /**
     * Returns two locations, source first and target second. When an edge or node index is -1,
     * that location keeps the indices but has a null edge and a null dimension.
     */
    private TreeLocation[] getTreeLocation(String source, String target, DimTree tree) {
        Node src = new Node(source);
        Node dst = new Node(target);

        int sourceEdge = _testEdgeString(tree, src);
        int destEdge = _testEdgeString(tree, dst);
        int sourceNode = tree.getNode(src);
        int destNode = tree.getNode(dst);
        EdgeTemplate se = null;
        QueryDimensionTemplate sourceDim = null;
        int offset = 0;

        if (sourceEdge > -1 && sourceNode > -1) {
            // m_util.getEdge picks the edge from m_cube or m_pageCube by its index.
            se = m_util.getEdge(m_cube, m_pageCube, sourceEdge);
            sourceDim = (QueryDimensionTemplate) se.getDimensions().get(sourceNode);
        }
        EdgeTemplate te = null;
        QueryDimensionTemplate targetDim = null;

        offset = 0;

        if (destEdge > -1 && destNode > -1) {
            te = m_util.getEdge(m_cube, m_pageCube, destEdge);
            targetDim = (QueryDimensionTemplate) te.getDimensions().get(destNode);
        }
        TreeLocation[] retList = new TreeLocation[2];

        retList[0] = new TreeLocation(se, sourceEdge, sourceDim, sourceNode);
        retList[1] = new TreeLocation(te, destEdge, targetDim, destNode);
        return retList;
    }

    /**
     * This method allows two edges to be swapped.
     *
     * @param source one edge to swap
     * @param target other edge to swap
     *
     * @exception InvalidStepArgException
     * @exception QueryException
     * @exception SelectionException
     * @exception MetadataManagerException
     */
    public synchronized void swapEdges(int source, int target)
            throws InvalidStepArgException, QueryException, SelectionException, MetadataManagerException {
        checkForQuery();

        DimTree newTree = null;
        try {
            newTree = (DimTree) getDimensionTree().clone();
        } catch(CloneNotSupportedException e) {
            getErrorHandler().error(e, getClass().getName(), "swapEdges");
        }

        // Whole edges are exchanged without an isLayoutAcceptable check. No drills are collected
        // or cleared, which is why _swapEdges takes no selection lists.
        boolean bSuccess = newTree.swapEdge(source, target, true);
        
        String routine = "swapEdges";
        if (!bSuccess) {
            Parameter params[] = new Parameter[2];
            params[0] = new Parameter(new Integer(source), (class$java$lang$Integer == null ? (class$java$lang$Integer = class$("java.lang.Integer")) : class$java$lang$Integer));
            params[1] = new Parameter(new Integer(target), (class$java$lang$Integer == null ? (class$java$lang$Integer = class$("java.lang.Integer")) : class$java$lang$Integer));
            throw new IllegalOperationException(getQueryManager().getResourceString("Illegal swapEdges operation"), new Operation(routine, params, true));
        }
        // Only the two swapped edges are marked. For example, swapEdges(0, 2) sets bits 0 and 2.
        // BitSet grows if an index is above 2.
        BitSet edges = new BitSet(3);

        edges.set(source);
        edges.set(target);

        // The order and types of these four entries must match the first four parameters of
        // _swapEdges.
        Parameter params[] = new Parameter[4];
        params[0] = new Parameter(new Integer(source), (class$java$lang$Integer == null ? (class$java$lang$Integer = class$("java.lang.Integer")) : class$java$lang$Integer));
        params[1] = new Parameter(new Integer(target), (class$java$lang$Integer == null ? (class$java$lang$Integer = class$("java.lang.Integer")) : class$java$lang$Integer));

        params[2] = new Parameter(newTree, (class$oracle$dss$dataSource$common$DimTree == null ? (class$oracle$dss$dataSource$common$DimTree = class$("oracle.dss.dataSource.common.DimTree")) : class$oracle$dss$dataSource$common$DimTree));
        params[3] = new Parameter(edges, (class$java$util$BitSet == null ? (class$java$util$BitSet = class$("java.util.BitSet")) : class$java$util$BitSet));

        try {
            queueOperation(getPrivateRoutine(routine), params, true, new LayoutChangedEvent(this, source, target, Node.getStringArray(newTree.getDimTree())), routine, new Parameter[] {new Parameter(new Integer(source), (class$java$lang$Integer == null ? (class$java$lang$Integer = class$("java.lang.Integer")) : class$java$lang$Integer)), new Parameter(new Integer(target), (class$java$lang$Integer == null ? (class$java$lang$Integer = class$("java.lang.Integer")) : class$java$lang$Integer))}, _getQueryState());
        }
        catch(InvalidStepArgException isae) {
            throw isae;
        }
        catch(SelectionException se) {
            throw se;
        }
        catch(QueryException dse) {
            throw dse;
        }
        catch(MetadataManagerException de) {
            throw de;
        }
        catch(Throwable e) {
            getErrorHandler().error(e, getClass().getName(), routine);
        }
    }

    public void _swapEdges(int source, int target, DimTree newTree, BitSet edges, Operation userOp, QueryState before)
            throws InvalidStepArgException, QueryException, SelectionException, MetadataManagerException {
        setDimensionTree(newTree);
        m_util.rotate(m_cube, m_pageCube, source, target);

        // The page cube is refreshed when either edge index is 2 or more.
        boolean hitPage = (source >= 2 || target >= 2);
        _updateCube(null, null, hitPage, true, false);
        addToUndo(userOp, before, _getQueryState());

        if (m_cubeCursor != null) {
            _eventHelper(new DataChangedEvent(this, true, edges, 2, _getDataAccess(m_cubeCursor)));
        }
    }

    /**
     * <p>Applies a selection.</p>
     *
     * @exception InvalidStepArgException
     * @exception QueryException
     * @exception SelectionException
     * @exception MetadataManagerException
     */
    public synchronized void applySelection(Selection selection)
            throws InvalidStepArgException, SelectionException, QueryException, MetadataManagerException {

        // A null selection is rejected at once instead of being queued.
        if (selection == null) {
            throw new IllegalArgumentException(_getQueryManagerServer().clientgetResourceString("Selection argument must not be null"));
        }

        Parameter[] params = new Parameter[1];
        Selection[] selections = new Selection[1];
        selections[0] = selection;
        // The queued routine takes an array of selections, so the single selection is wrapped. The
        // user-level parameter keeps it as a plain Selection.
        params[0] = new Parameter(selections, (array$Loracle$dss$selection$Selection == null ? (array$Loracle$dss$selection$Selection = class$("[Loracle.dss.selection.Selection;")) : array$Loracle$dss$selection$Selection));

        String routine = "applySelection";
        SelectionChangedEvent event = new SelectionChangedEvent(this, new Selection[] {selection});
        try {
            // The private routine name is given directly here rather than derived through
            // getPrivateRoutine.
            queueOperation("_applySelections", params, true, event, routine, new Parameter[] {new Parameter(selection, (class$oracle$dss$selection$Selection == null ? (class$oracle$dss$selection$Selection = class$("oracle.dss.selection.Selection")) : class$oracle$dss$selection$Selection))}, _getQueryState());
        }
        catch(InvalidStepArgException isae) {
            throw isae;
        }
        catch(SelectionException se) {
            throw se;
        }
        catch(QueryException dse) {
            throw dse;
        }
        catch(MetadataManagerException de) {
            throw de;
        }
        catch(Throwable e) {
            getErrorHandler().error(e, getClass().getName(), routine);
        }
    }

}
