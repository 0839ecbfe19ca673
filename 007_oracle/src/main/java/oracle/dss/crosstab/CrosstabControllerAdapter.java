package oracle.dss.crosstab;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.util.EventListener;

import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.event.Cancelable;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.pivot.CollapseEvent;
import oracle.bali.ewt.pivot.CollapseListener;
import oracle.bali.ewt.pivot.DrillEvent;
import oracle.bali.ewt.pivot.DrillListener;
import oracle.bali.ewt.pivot.PageItem;
import oracle.bali.ewt.pivot.PagingPivotEvent;
import oracle.bali.ewt.pivot.PagingPivotListener;
import oracle.bali.ewt.pivot.PivotEvent;
import oracle.bali.ewt.pivot.PivotHeader;
import oracle.bali.ewt.pivot.PivotHeaderEvent;
import oracle.bali.ewt.pivot.PivotHeaderResListener;
import oracle.bali.ewt.pivot.PivotListener;
import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.selection.CellRange;
import oracle.bali.ewt.selection.OneDSelection;
import oracle.bali.ewt.selection.TwoDSelection;
import oracle.bali.ewt.table.SpreadTable;
import oracle.bali.ewt.table.TableEvent;
import oracle.bali.ewt.util.WindowUtils;
import oracle.dss.crosstab.managers.CrosstabRuleSizing;
import oracle.dss.dataView.BaseTitle;
import oracle.dss.dataView.ColumnComponentHandle;
import oracle.dss.dataView.ColumnRangeComponentHandle;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewPagingComponent;
import oracle.dss.dataView.DataviewUtils;
import oracle.dss.dataView.EdgeComponentHandle;
import oracle.dss.dataView.NonDataComponentHandle;
import oracle.dss.dataView.PageItemComponentHandle;
import oracle.dss.dataView.RowComponentHandle;
import oracle.dss.dataView.RowRangeComponentHandle;
import oracle.dss.dataView.ViewComponent;
import oracle.dss.gridView.GridView;
import oracle.dss.gridView.GridViewControllerAdapter;
import oracle.dss.util.ColumnComponentInfo;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataException;
import oracle.dss.util.EdgeComponentInfo;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.RowComponentInfo;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * CrosstabControllerAdapter is a concrete implementation of the CrosstabController
 * interface and extends the GridViewControllerAdapter class.
 * It provides the implementation for user-actions such as a collapse and a drill.
 * <p>
 * A CrosstabSizingManager can be set on this class to specify which sizing
 * algorithm to use.
 */
public class CrosstabControllerAdapter extends GridViewControllerAdapter implements CrosstabController, CollapseListener, DrillListener, PivotListener, PivotHeaderResListener, PagingPivotListener {
    private static final boolean DEBUG = false;
    /**
     * These names identify the two _getDepth overloads in error-handler log entries.
     */
    private static final String
    m_method__getDepth_DrillEvent = "int _getDepth(DrillEvent e)",
    m_method__getDepth_CollapseEvent = "int _getDepth(CollapseEvent e)";

    /**
     * This is the same manager the super class holds. Preferred sizes stored in it have the zoom
     * removed.
     */
    protected CrosstabSizingManager crosstabSizingManager = null;        // pointer to our sizing manager
    /**
     * This is the crosstab whose events are being dispatched by this class.
     */
    private Crosstab crosstab = null;  // pointer to our object
    private int whichclick = 1;

    /**
     * Construst a CrosstabControllerAdapter object and connect it to the crossabView object that
     * will generate events that will be handled by this class.
     *
     * @param v specify what view object is the container of this adapter.  This value cannot be null.
     */
    public CrosstabControllerAdapter(Crosstab v) {
        super(v);

        // set the internal link at the controller adapter
        crosstab = v;
        // The crosstab field must be set before this point, because setCrosstabSizingManager and
        // the tooltip managers below read it.
        CrosstabPivotTable pt = crosstab.getPivotTable();

        // Add the pivot table listener here
        pt.addDrillListener(this);
        pt.addCollapseListener(this);
        pt.addPivotListener(this);
        pt.addPivotHeaderResListener(this);
        // Note that the selection listener is implemented in the super class -- GridViewControllerAdapter

        // add this as a focus listener so that we can update comapr point
        pt.getCrosstabDatabody().getGrid().addFocusListener(this);

        // Add all of the mouse events to the pt
        pt.getPivotGrid().addMouseMotionListener(this);
        // AWT delivers mouse and key events to the component under the pointer, not to its
        // parents. For that reason the pivot grid, its inner grid, both headers and the corner
        // each register this adapter. cleanUp removes the same set, so the two lists must stay in
        // step.
        pt.getPivotGrid().getGrid().addMouseMotionListener(this);
        pt.getPivotGrid().getColumnHeader().addMouseMotionListener(this);
        pt.getPivotGrid().getRowHeader().addMouseMotionListener(this);
        pt.getPivotGrid().getCornerComponent("UPPER_LEFT_CORNER").addMouseMotionListener(this);

        // Must listen for resizing of non-leaf objects
        crosstab.getCrosstabRowHeader().getGrid().addMouseMotionListener(this);
        crosstab.getCrosstabColumnHeader().getGrid().addMouseMotionListener(this);
        crosstab.getCrosstabRowHeader().getColumnHeader().addMouseMotionListener(this);
        crosstab.getCrosstabColumnHeader().getRowHeader().addMouseMotionListener(this);


        pt.getPivotGrid().addMouseListener(this);
        pt.getPivotGrid().getGrid().addMouseListener(this);
        pt.getPivotGrid().getColumnHeader().addMouseListener(this);
        pt.getPivotGrid().getRowHeader().addMouseListener(this);
        pt.getPivotGrid().getCornerComponent("UPPER_LEFT_CORNER").addMouseListener(this);

        crosstab.getCrosstabRowHeader().getGrid().addMouseListener(this);
        crosstab.getCrosstabColumnHeader().getGrid().addMouseListener(this);
        crosstab.getCrosstabRowHeader().getColumnHeader().addMouseListener(this);
        crosstab.getCrosstabColumnHeader().getRowHeader().addMouseListener(this);

        pt.getPivotGrid().addKeyListener(this);
        pt.getPivotGrid().getGrid().addKeyListener(this);
        pt.getPivotGrid().getColumnHeader().addKeyListener(this);
        pt.getPivotGrid().getRowHeader().addKeyListener(this);
        pt.getPivotGrid().getCornerComponent("UPPER_LEFT_CORNER").addKeyListener(this);


        crosstab.getCrosstabRowHeader().getGrid().addKeyListener(this);
        crosstab.getCrosstabColumnHeader().getGrid().addKeyListener(this);
        crosstab.getCrosstabRowHeader().getColumnHeader().addKeyListener(this);
        crosstab.getCrosstabColumnHeader().getRowHeader().addKeyListener(this);


        // Setup sizing manager.

        setCrosstabSizingManager(new CrosstabRuleSizing(crosstab));

        // Add this controler adapter to the listener list of the paging component.

        crosstab.getPagingControl().getPagingComponent().addPivotListener(this);

        // add tooltip managers to our grids and headers.
        crosstab.getCrosstabDatabody().getGrid().setToolTipManager(
            new CrosstabTips(crosstab, this, GridView.DATA_CELL));
        // The third argument is the component ID the tips report. It matches the ID
        // getComponentFromGrid gives the same area.
        crosstab.getCrosstabRowHeader().getGrid().setToolTipManager(
            new CrosstabTips(crosstab, this, GridView.ROW_HEADER));
        crosstab.getCrosstabColumnHeader().getGrid().setToolTipManager(
            new CrosstabTips(crosstab, this, GridView.COL_HEADER));
        crosstab.getCrosstabDatabody().getRowHeader().setToolTipManager(
            new CrosstabTips(crosstab, this, Crosstab.ROW_HIGHLIGHTER));
        crosstab.getCrosstabDatabody().getColumnHeader().setToolTipManager(
            new CrosstabTips(crosstab, this, Crosstab.COL_HIGHLIGHTER));
        crosstab.getCrosstabRowHeader().getColumnHeader().setToolTipManager(
            new CrosstabTips(crosstab, this, Crosstab.ROW_GRABBER));
        crosstab.getCrosstabColumnHeader().getRowHeader().setToolTipManager(
            new CrosstabTips(crosstab, this, Crosstab.COL_GRABBER));
    }

    /**
     * Part of the Collapse Listener.
     *
     * @param e collapse details.
     */
    public void collapse(CollapseEvent e) {
        // The flag is set before any selection work, and nothing in this class clears it.
        m_bDrill = true;

        // Edge, layer and slice are derived from the header cell. In a column header (orientation
        // HORIZONTAL) the layer is the row and the slice is the column. In a row header the layer is the
        // column, or the outline layer, and the slice is the row. For example, column-header cell
        // row 1, column 4 gives edge 0, layer 1, slice 4.
        int edge = _getEdge(e);
        int layer = _getDepth(e);
        int slice = _getIndex(e);

        OneDSelection selection = null;
        int componentID;
        // In the row header, layers run across columns, so the check uses the column selection
        // inside the row-header selection. In the column header it uses the row selection.
        if (e.getOrientation() == PivotHeader.VERTICAL) {
            selection = crosstab.getPivotTable().getSelection().getRowSelection().getColumnSelection();
            componentID = GridView.ROW_HEADER;
        } else {
            selection = crosstab.getPivotTable().getSelection().getColumnSelection().getRowSelection();
            componentID = GridView.COL_HEADER;
        }

        // In some cases, the active row or column is not selected. So
        // we want to select the active row or column before processing
        // any further.
        if (!selection.contains(layer)) {
            EdgeComponentInfo eci = new EdgeComponentInfo(edge, layer, slice);

            ComponentHandle handle =
                new EdgeComponentHandle(componentID, crosstab.getNameFromID(componentID),
                                        e.getPivotHeader(), eci);

            // If a listener vetoes the selection, neither the selection nor the focus cell
            // changes. The drill steps below still run.
            if (fireComponentSelecting(crosstab, handle)) {
                CrosstabUtils.selectCell(eci, edge, e.getPivotHeader().getGrid(),
                                         crosstab);

                e.getPivotHeader().getGrid().setFocusCell(new Cell(e.getColumn(),
                                                                   e.getRow()));

                setSelectedObject(handle, true);
            }
        } else
            e.getPivotHeader().getGrid().setFocusCell(new Cell(e.getColumn(),
                                                               e.getRow()));

        // With drilling disabled, only the selection and focus changes above take effect.
        if (crosstab.getCrosstabModel().isDrillingEnabled() == false)
            return;

        if (crosstab.isMetadataDrillSupported() == true) {
            try {
                // The "drillState" metadata is read as an Integer and handed unchanged to the
                // re-fired drill event. canDrill is asked with drill type 0, the same type
                // headerCellDrill uses.
                int drillState = ((Integer) (crosstab.getCrosstabModel().getDataAccess().
                                             getMemberMetadata(edge, layer, slice,
                                                               "drillState"))).intValue();

                if (crosstab.getCrosstabModel().getControllerActions().canDrill(crosstab,
                            edge, layer, slice, 0)) {
                    crosstab.getPivotTable().fireDrillEvent(e.getOrientation(), e.getColumn(),
                                                            e.getRow(), new Integer(drillState));
                }
            } catch (DataException exception) {
                // The error is reported rather than rethrown. The selection made above stays in
                // place.
                crosstab.getErrorHandler().error(exception, getClass().getName(),
                                                 "collapse");
            }
        }
    }

    /**
     * Part of the DrillListener.
     *
     * @param e drill event details
     */
    public void headerCellDrillRequest(DrillEvent e) {
        // This method repeats collapse step for step. A change to one usually belongs in the
        // other.
        m_bDrill = true;

        int edge = _getEdge(e);
        int layer = _getDepth(e);
        int slice = _getIndex(e);

        OneDSelection selection = null;
        int componentID;
        if (e.getOrientation() == PivotHeader.VERTICAL) {
            selection = crosstab.getPivotTable().getSelection().getRowSelection().getColumnSelection();
            componentID = GridView.ROW_HEADER;
        } else {
            selection = crosstab.getPivotTable().getSelection().getColumnSelection().getRowSelection();
            componentID = GridView.COL_HEADER;
        }

        // In some cases, the active row or column is not selected. So
        // we want to select the active row or column before processing
        // any further.
        if (!selection.contains(layer)) {
            EdgeComponentInfo eci = new EdgeComponentInfo(edge, layer, slice);

            ComponentHandle handle =
                new EdgeComponentHandle(componentID, crosstab.getNameFromID(componentID),
                                        e.getPivotHeader(), eci);

            if (fireComponentSelecting(crosstab, handle)) {
                CrosstabUtils.selectCell(eci, edge, e.getPivotHeader().getGrid(),
                                         crosstab);
                // Set focus on the header
                e.getPivotHeader().getGrid().setFocusCell(new Cell(e.getColumn(),
                                                                   e.getRow()));

                setSelectedObject(handle, true);
            }
        } else
            e.getPivotHeader().getGrid().setFocusCell(new Cell(e.getColumn(),
                                                               e.getRow()));

        if (crosstab.getCrosstabModel().isDrillingEnabled() == false)
            return;

        if (crosstab.isMetadataDrillSupported() == true) {
            try {
                int drillState = ((Integer) (crosstab.getCrosstabModel().getDataAccess().
                                             getMemberMetadata(edge, layer, slice,
                                                               "drillState"))).intValue();

                if (crosstab.getCrosstabModel().getControllerActions().canDrill(crosstab,
                            edge, layer, slice, 0)) {
                    crosstab.getPivotTable().fireDrillEvent(e.getOrientation(), e.getColumn(),
                                                            e.getRow(), new Integer(drillState));
                }
            } catch (DataException exception) {
                crosstab.getErrorHandler().error(exception, getClass().getName(),
                                                 "headerCellDrillRequest");
            }
        }
    }

    /**
     * Part of the Pivot Listener.  Handle a pivot event.
     *
     * @param e pivot details.
     */
    public void pivot(PivotEvent e) {
        try {
            int sourceIndex = e.getSourceIndex();
            int destinationIndex = e.getDestinationIndex();

            // Both indices at 500 or more on the same edge means the move stays inside the paging
            // area. reorderDimensions reads its own indices from the event, so nothing computed
            // here is passed on.
            if ((_getDestEdge(e) == _getSourceEdge(e)) && (sourceIndex >= 500 && destinationIndex >= 500)) {
                if (sourceIndex < destinationIndex) {
                    destinationIndex += 1;
                }

                reorderDimensions(e);

                return;
            }

            // If the user is attempting to pivot a paging page set, convert to the
            // drop-in location to edge, depth, and slice.
            if (e.getSourceIndex() >= 500) {
                // A paging source index is not a real slice. The row or column being moved is the
                // one the pivot table recorded as its reorder column (row edge) or reorder row
                // (column edge).
                if (_getSourceEdge(e) == DataDirector.ROW_EDGE)
                    sourceIndex = crosstab.getPivotTable().getReorderCol();
                else
                    sourceIndex = crosstab.getPivotTable().getReorderRow();

                // Within one edge, moving forward shifts the target down by one because the source
                // position is vacated first. For example, moving 1 to 3 becomes 1 to 2. An index
                // that ends up equal to the source is a no-op, and the finally block still resets
                // the cursor.
                if (_getSourceEdge(e) == _getDestEdge(e)) {
                    if (sourceIndex < destinationIndex)
                        destinationIndex--;

                    if (sourceIndex == destinationIndex) {
                        return;
                    }
                }
            }

            // The Crosstab model will set up the edges
            int destEdge = _getDestEdge(e);
            int destDepth = destinationIndex;
            int pivotType = 0;

            // Since the pivot listener does not know which drop part the user will hit
            // (next to the previous pivot member, or after the last pivot member) we must
            // determine this itself.
            if (e.getDestinationPivotHeader() == e.getSourcePivotHeader()) {
                // Within the same header, the raw event indices decide the type: moving down drops
                // after the target (3), otherwise before it (2). The converted sourceIndex is not
                // used for this test.
                if (e.getDestinationIndex() > e.getSourceIndex()) {
                    pivotType = 3;
                } else {
                    pivotType = 2;
                }
            } else {
                int layerCount = crosstab.getCrosstabModel().getDataAccess().getLayerCount(destEdge);

                // There is no pivoting in open space if there are no layers.
                if ((destinationIndex == 0) && (layerCount == 0)) {
                    pivotType = 4;
                }
                // When we fire this event and had a row header, if we get back the index of
                // the header row, then we were hovering at the bottom -- on the outside
                else if (destinationIndex >= layerCount) {
                    destDepth--;
                    pivotType = 3;
                }
                // Else normal insert
                else {
                    pivotType = 2;
                }
            }

            setCursor(WindowUtils.getWindow(crosstab),
                      getCursorType(2));

            // If the controller actions refuse the pivot, nothing happens and no error is
            // reported. The finally block always restores the cursor, including after the early
            // returns above.
            if (crosstab.getCrosstabModel().getControllerActions().canPivot(crosstab,
                                                                            _getSourceEdge(e), destEdge,
                                                                            sourceIndex, destDepth,
                                                                            pivotType) == true) {
                crosstab.getCrosstabModel().getControllerActions().pivotGestureHappened(crosstab,
                                                                                        // The source Edge
                                                                                        _getSourceEdge(e),

                                                                                        // The dest Edge
                                                                                        destEdge,

                                                                                        // The source slice Index
                                                                                        sourceIndex,

                                                                                        // The dest slice index
                                                                                        destDepth,

                                                                                        // The pivot type
                                                                                        pivotType);
            }
        }
        // Report pivot errors through the error handler
        catch (DataException e2) {
            crosstab.getErrorHandler().error(e2, getClass().getName(), "pivot");
        } finally {
            // Make sure to clear the wait cursor
            // This will prevent permanent cursor display
            setCursor(WindowUtils.getWindow(crosstab),
                      getCursorType(0));
        }
    }

    /**
     * Part of the Pivot Listener.  Handle a pivot event.
     *
     * @param e pivot details.
     */
    public void swap(PivotEvent e) {
		int sourceIndex = e.getSourceIndex();
		int destinationIndex = e.getDestinationIndex();
        
		// paging area re-orders dimensions:
		// - within paging area
		// - source slice index of paging event returns index in paging area +500
		// - destination slice index of paging event returns index in paging area +500
		if ((_getDestEdge(e) == _getSourceEdge(e)) && (e.getSourceIndex() >= 500 && e.getDestinationIndex() >= 500)) {
			int reorderSourceIndex;
			if (_getDestEdge(e) == DataDirector.ROW_EDGE) {
				reorderSourceIndex = crosstab.getPivotTable().getReorderCol();
			} else {
				reorderSourceIndex = crosstab.getPivotTable().getReorderRow();
			}
			try {
				setCursor(WindowUtils.getWindow(crosstab), getCursorType(2));
				// The event indices without their +500 offset are passed to reorder, as in
				// reorderDimensions, with type 1, the same type swap uses for pivotGestureHappened below.
				crosstab.getCrosstabModel().getDataDirector().reorder(_getSourceEdge(e), sourceIndex - 500, destinationIndex - 500, 1);
			} catch (DataException dex) {
				crosstab.getErrorHandler().error(dex, getClass().getName(), "swap");
			} finally {
				// Make sure to clear the wait cursor
				// This will prevent permanent cursor display
				setCursor(WindowUtils.getWindow(crosstab),
						  getCursorType(0));
			}
			return;
		}
    	
        // If the user is attempting to pivot a paging page set, convert to the
        // drop-in location to edge, depth, and slice.
        if (e.getSourceIndex() >= 500) {
            if (_getSourceEdge(e) == DataDirector.ROW_EDGE)
                sourceIndex = crosstab.getPivotTable().getReorderCol();
            else
                sourceIndex = crosstab.getPivotTable().getReorderRow();

            // A swap exchanges two positions rather than removing one, so unlike pivot the
            // destination is not shifted. Only an identical index is a no-op.
            if (_getSourceEdge(e) == _getDestEdge(e))
                if (sourceIndex == destinationIndex)
                    return;
        }

        try {
            setCursor(WindowUtils.getWindow(crosstab),
                      getCursorType(2));
            if (crosstab.getCrosstabModel().getControllerActions().canPivot(crosstab,
                                                                            _getSourceEdge(e), _getDestEdge(e),
                                                                            sourceIndex,
                                                                            destinationIndex,
                                                                            1) == true) {
                crosstab.getCrosstabModel().getControllerActions().pivotGestureHappened(crosstab,
                                                                                        // The source Edge
                                                                                        _getSourceEdge(e),

                                                                                        // The dest Edge
                                                                                        _getDestEdge(e),

                                                                                        // The source slice Index
                                                                                        sourceIndex,

                                                                                        // The dest slice index
                                                                                        destinationIndex,

                                                                                        // The pivot type (swap)
                                                                                        1);
            }
        }
        // Pop up the error handler if we had an error
        catch (DataException e2) {
            crosstab.getErrorHandler().error(e2, getClass().getName(), "swap");
        } finally {
            // Make sure to clear the wait cursor
            // This will prevent permanent cursor display
            setCursor(WindowUtils.getWindow(crosstab),
                      getCursorType(0));
        }
    }

    /**
     * Part of the PagingPivot Listener.  Handle a pivot event where the source is the pages
     * portion of the dataview paging component
     *
     */
    public void pivot(PagingPivotEvent e) {
        // Translate the pagin event to an internal pivot event
        PivotEvent pe = new PivotEvent(e.getSource(), e.getID(),
                                       e.getDestination(), e.getSourceIndex(),
                                       e.getDestinationIndex());
        // The source and destination are carried over unchanged, so the edge helpers classify them
        // by type, and a paging component becomes edge 2.
        pivot(pe);
    }

    /**
     * Part of the PagingPivot Listener.
     *
     */
    public void swap(PagingPivotEvent e) {
        // Translate the pagin event to an internal pivot event
        PivotEvent pe = new PivotEvent(e.getSource(), e.getID(),
                                       e.getDestination(), e.getSourceIndex(),
                                       e.getDestinationIndex());
        swap(pe);
    }

    /**
     * Handles a drill request event.
     *
     * @param e contains details about the intended drill gesture.
     */
    public void headerCellDrill(DrillEvent e) {
        // If drilling is disabled, then we do nothing
        if (crosstab.getCrosstabModel().isDrillingEnabled() == false)
            return;

        // The wait cursor is set inside the try, so the finally block restores it even when the
        // drill fails.
        try {
            setCursor(WindowUtils.getWindow(crosstab),
                      getCursorType(2));
            crosstab.getCrosstabModel().getControllerActions().drillGestureHappened(crosstab,
                                                                                    // the edge
                                                                                    _getEdge(e),

                                                                                    // the layer
                                                                                    _getDepth(e),

                                                                                    // the slice on the layer
                                                                                    _getIndex(e),

                                                                                    // The drill up/down/out
                                                                                    // Note: There is no way to tell if you are
                                                                                    //       drilling up down or out with the
                                                                                    //       exising drill event.
                                                                                    0);
        }
        // Report drill errors through the error handler
        catch (DataException e2) {
            crosstab.getErrorHandler().error(e2, getClass().getName(),
                                             "headerCellDrill");
        } finally {
            // Make sure to clear the wait cursor
            // This will prevent permanent cursor display
            setCursor(WindowUtils.getWindow(crosstab),
                      getCursorType(0));
        }
    }

    /**
     * Create an event that can be provided to the end-programer to
     * handle when a cell has change focus.  This is used in the infrastructure
     * to specify the compare point.
     *
     */
    public void focusCellChanged(TableEvent e) {
        // row header
        if (e.getSource() == crosstab.getCrosstabRowHeader()) {
            // For the row header the handle takes orientation 1, the column as depth and the row
            // as slice. For the column header it takes orientation 0, the row as depth and the
            // column as slice.
            processViewFocusEvent(new FocusEvent( // The source of the event is the grid
                                      (Component) e.getSource(),

                                      // The event type is FOCUS_GAINED, ie, we are changing focus to a new compare point
                                      FocusEvent.FOCUS_GAINED),

                                  // Now dispatch the handle information
                                  new EdgeComponentHandle(GridView.ROW_HEADER,
                                                          crosstab.getNameFromID(GridView.ROW_HEADER),
                                                          e.getSource(),


                                                          // The orientation of this component
                                                          1,

                                                          // The column (depth) is the same in a row header
                                                          e.getColumn(),
                                                          e.getRow()));
        } else if (e.getSource() == crosstab.getCrosstabColumnHeader()) {
            processViewFocusEvent(new FocusEvent( // The source of the event is the grid
                                      (Component) e.getSource(),

                                      // The event type is FOCUS_GAINED, ie,
                                      // we are changing focus to a new compare
                                      // point
                                      FocusEvent.FOCUS_GAINED),

                                  // Now dispatch the handle information
                                  new EdgeComponentHandle(GridView.COL_HEADER,
                                                          crosstab.getNameFromID(GridView.COL_HEADER),
                                                          e.getSource(),


                                                          // The orientation of this component
                                                          0,

                                                          // The row (depth) in a column header
                                                          e.getRow(),
                                                          e.getColumn()));
        } else {
            // Any other source is treated as the data body. The focus event then names the pivot
            // grid as its source, and the compare point carries no ranges and an unselected state.
            processViewFocusEvent(new FocusEvent( // The source of the event is the grid
                                      crosstab.getPivotTable().getPivotGrid(),

                                      // The event type is FOCUS_GAINED
                                      FocusEvent.FOCUS_GAINED),

                                  // The compare point information
                                  CrosstabUtils.createDataComponent(crosstab,
                                                                    // The component type for the compare point
                                                                    GridView.DATA_CELL,

                                                                    // The name of the compare point component
                                                                    crosstab.getNameFromID(GridView.DATA_CELL),

                                                                    // The source of this data component is an DB cell
                                                                    e.getSource(),

                                                                    // The row of the compare point
                                                                    e.getRow(),

                                                                    // The column of the compare point
                                                                    e.getColumn(),

                                                                    // No ranges
                                                                    null,

                                                                    // The new selected state of the cell
                                                                    false));
        }
    }

    /**
     * We need to dispatch a special aspect of the event when the user starts sizing
     * the column headers, then we want to dispatch a message for it.
     *
     */
    public void headerColumnResizing(PivotHeaderEvent e) {
        // Construct component handle, and send off for sizing permision
        ComponentHandle c = new EdgeComponentHandle(GridView.COL_HEADER,
                                                    crosstab.getNameFromID(GridView.COL_HEADER),
                                                    e.getSource(),
                                                    0,
                                                    e.getRow(),
                                                    e.getColumn());

        // If sizing is allowed, let it go on.
        if (fireSizingEvent(c) == true)
            return;

        // else, veto this resizing of the grid
        ((Cancelable) e).cancel();
    }

    /**
     * Records the new preferred width after a header column was resized.
     *
     */
    public void headerColumnResized(PivotHeaderEvent e) {
        // The sized event is fired before the preferred size is stored. A HORIZONTAL orientation reads the
        // width from the column header; any other orientation reads it from the row header.
        fireSizedEvent();

        CrosstabPivotHeader ph = (e.getOrientation() ==
                                  PivotHeader.HORIZONTAL) ? crosstab.
                getCrosstabColumnHeader() : crosstab.getCrosstabRowHeader();

        // The preferred width is stored without zoom
        crosstabSizingManager.setPreferredRowHeaderColumnWidth(e.getColumn(),
                DataviewUtils
                .scaleDownByZoom(ph.getColumnWidth(e.getColumn()),
                                 crosstab
                                 .getZoomFactor()));

        return;
    }

    /**
     * We need to dispatch a special aspect of the event when the user starts sizing
     * the row header, then we want to dispatch a dropable message for it.
     */
    public void headerRowResizing(PivotHeaderEvent e) {
        // Construct component handle, and send off for sizing permision
        ComponentHandle c = new EdgeComponentHandle(GridView.ROW_HEADER,
                                                    crosstab.getNameFromID(GridView.ROW_HEADER),
                                                    e.getSource(),
                                                    1,
                                                    e.getColumn(),
                                                    e.getRow());

        // If sizing is allowed, let it go on.
        if (fireSizingEvent(c) == true)
            return;

        // else, veto this resizing of the grid
        ((Cancelable) e).cancel();
    }

    /**
     * Records the new preferred height after a header row was resized.
     *
     */
    public void headerRowResized(PivotHeaderEvent e) {
        // The sized event is fired before the preferred size is stored. A HORIZONTAL orientation reads the
        // height from the column header; any other orientation reads it from the row header.
        fireSizedEvent();

        CrosstabPivotHeader ph = (e.getOrientation() ==
                                  PivotHeader.HORIZONTAL) ? crosstab.
                getCrosstabColumnHeader() : crosstab.getCrosstabRowHeader();

        // The preferred height is stored without zoom
        crosstabSizingManager.setPreferredColumnHeaderRowHeight(e.getRow(),
                DataviewUtils
                .scaleDownByZoom(ph.getRowHeight(e.getRow()),
                                 crosstab
                                 .getZoomFactor()));

        return;
    }

    //Vetoes selection changes that may not take place
    public void vetoableChange(PropertyChangeEvent e) throws PropertyVetoException {
        if (e.getSource() instanceof DataviewPagingComponent) {

            // If we aren't in the middle of a selection, then just return
            if (inSetSelectedObject == false)
                return;

            if (e.getPropertyName() == "selectedIndex") {

                DataviewPagingComponent dpc = (DataviewPagingComponent) e.getSource();
                PageItem pi = dpc.getSelectedItem();
                int index = dpc.getIndex(pi);
                // An index of -1 means the selected item was not found in the component. That
                // change is let through without a veto.
                PageItemComponentHandle pic = new PageItemComponentHandle(Dataview.PAGE_ITEM, "PageItem", dpc, index);
                if (index == -1)
                    return;
                // The order matters because of short-circuiting. Listeners are asked only after
                // the selection manager allows the change, and the selected object is recorded
                // only after listeners agree. Recording uses false here, unlike the grid branches
                // below.
                if ((
					gridViewSelectionManager.canSelectComponents(crosstab)
					&& gridViewSelectionManager.canSelectComponent(crosstab,pic)
					&& fireComponentSelecting(crosstab, pic) &&
                     setSelectedObject(pic, false))
                   ) return;
                // Throwing the veto makes the paging component keep its previous selected index.
                throw new PropertyVetoException("Crosstab", e);
            }
            return;
        }

        if (e.getPropertyName().equals("selection")) {
            //This is to prevent from selecting cells from different component.
            if (selectingCells == true)
                return;

            // The source must be a SpreadTable and the new value a TwoDSelection. Other property
            // values would fail these casts.
            SpreadTable source = (SpreadTable) e.getSource();
            TwoDSelection sel = (TwoDSelection) e.getNewValue();
            // An empty selection, such as a clear, is never vetoed.
            if (sel.isEmpty() == true)
                return;

            // In the column header, an empty row selection means a single header cell, which
            // becomes an edge handle with the row as depth and the column as slice. Otherwise
            // whole rows of the header were selected, which becomes a handle with ID COL_GRABBER.
            if (source == crosstab.getCrosstabColumnHeader()) {
                OneDSelection rs = sel.getRowSelection();

                // See if it is an EdgeComponentHandle or a TableLayoutComponent
                if (rs.isEmpty() == true) {
                    // EdgeComponentHandle
                    Cell cell = sel.getSingleCell();
                    ComponentHandle c = new EdgeComponentHandle(GridView.COL_HEADER,
                            crosstab.getNameFromID(GridView.COL_HEADER),
                                                                crosstab.
                                                                getCrosstabColumnHeader(),
                                                                0,
                                                                cell.row, cell.column);
					if (	
						gridViewSelectionManager.canSelectComponent(crosstab,c)
						&& fireComponentSelecting(crosstab, c) &&
                        setSelectedObject(c, true)) {
                        return;
                    }
                } else {
                    // TableLayoutComponent
                    ComponentHandle c = new RowComponentHandle(Crosstab.COL_GRABBER,
                            crosstab.getNameFromID(Crosstab.COL_GRABBER),
                            crosstab.getCrosstabColumnHeader(),
                            rs.getSingleItem());

                    // If one of the cells cannot be selected, then the complete
                    // selection cannot take place
					if (
						gridViewSelectionManager.canSelectComponents(crosstab)
						&& gridViewSelectionManager.canSelectComponent(crosstab,c)
						&& fireComponentSelecting(crosstab, c) &&
                        setSelectedObject(c, true)) {
                        return;
                    }
                }

                // Reached only when a check or listener refused the change. The header's selection
                // stays as it was.
                throw new PropertyVetoException("Crosstab", e);
            } else if (source == crosstab.getCrosstabRowHeader()) {
                // In the row header, an empty column selection means a single header cell, which
                // becomes an edge handle with the column as depth and the row as slice. Otherwise
                // whole columns of the header were selected, which becomes a handle with ID ROW_GRABBER.
                OneDSelection cs = sel.getColumnSelection();

                // See if it is an EdgeComponentHandle or a TableLayoutComponent
                if (cs.isEmpty() == true) {
                    // EdgeComponentHandle
                    Cell cell = sel.getSingleCell();
                    ComponentHandle c = new EdgeComponentHandle(GridView.ROW_HEADER,
                            crosstab.getNameFromID(GridView.ROW_HEADER),
                                                                crosstab.
                                                                getCrosstabRowHeader(),
                                                                1,
                                                                cell.column,
                                                                cell.row);

					if (gridViewSelectionManager.canSelectComponent(crosstab,c)
						&& fireComponentSelecting(crosstab, c) &&
                        setSelectedObject(c, true)) {
                        return;
                    }
                } else {
                    // TableLayoutComponent
                    ComponentHandle c = new ColumnComponentHandle(Crosstab.ROW_GRABBER,
                            crosstab.getNameFromID(Crosstab.ROW_GRABBER),
                            crosstab.getCrosstabRowHeader(),
                            cs.getSingleItem());
                    // If one of the cells cannot be selected, then the complete
                    // selection cannot take place
					if (
						gridViewSelectionManager.canSelectComponents(crosstab)
						&& gridViewSelectionManager.canSelectComponent(crosstab,c)
						&& fireComponentSelecting(crosstab, c) &&
                        setSelectedObject(c, true)) {
                        return;
                    }
                }

                // Reached only when a check or listener refused the change. The header's selection
                // stays as it was.
                throw new PropertyVetoException("Crosstab", e);
            } else if (source == crosstab.getCrosstabDatabody()) {
                OneDSelection cs = sel.getColumnSelection();

                OneDSelection rs = sel.getRowSelection();

            	// User has selected a range of columns
            	if (!cs.isEmpty()) {
            		// The result may be a ColumnRangeComponentHandle or a single
            		// ColumnComponentHandle, and each kind is checked differently below. Any other
            		// handle type falls through to the veto.
            		ComponentHandle c = CrosstabUtils.createColumnRangeComponent(crosstab,
						GridView.DATA_COLUMN,
						crosstab.getNameFromID(GridView.DATA_COLUMN),
						crosstab.getCrosstabDatabody(),
						cs.getSingleItem(),
						cs.getRanges(),
						true);

                    // If one of the cells cannot be selected, then the complete
                    // selection cannot take place
					if (
						gridViewSelectionManager.canSelectComponents(crosstab)
						&& gridViewSelectionManager.canSelectComponent(crosstab,c)
						) {
						if (c instanceof ColumnRangeComponentHandle) {
							boolean fireSelect = true;
							ColumnRangeComponentHandle crcid = (ColumnRangeComponentHandle) c;
							ColumnComponentInfo cci[] = crcid.getLocationList();
							// Every column in the range is mapped from table to data coordinates
							// and checked. A single refused column vetoes the whole selection, and
							// in that case listeners are never told.
							for (int i = 0; i < cci.length; i++) {
								if (gridViewSelectionManager.canSelectColumn(crosstab.getCrosstabModel()
									.getDataFromTableCol(cci[i].getColumn())
									) == false) {
									fireSelect = false;
									break;
								}
							}
							if (fireSelect && fireComponentSelecting(crosstab, c)
								&& setSelectedObject(c, true)) {
                                return;
                            }
						} else if (c instanceof ColumnComponentHandle) {
							if ( gridViewSelectionManager.canSelectColumn(crosstab.getCrosstabModel()
								.getDataFromTableCol(((ColumnComponentHandle)c).getColumn())
								)) {
								if (fireComponentSelecting(crosstab, c)
									&& setSelectedObject(c, true)) {
									return;
								}
                            }
						}
					}

                    throw new PropertyVetoException("Crosstab", e);
                }
                else if (!rs.isEmpty()) {
            		ComponentHandle c = CrosstabUtils.createRowRangeComponent(crosstab,
						GridView.DATA_ROW,
						crosstab.getNameFromID(GridView.DATA_ROW),
						crosstab.getCrosstabDatabody(),
						rs.getSingleItem(),
						rs.getRanges(),
                        true);

                    // If one of the cells cannot be selected, then the complete
                    // selection cannot take place
					if (
						gridViewSelectionManager.canSelectComponents(crosstab)
						&& gridViewSelectionManager.canSelectComponent(crosstab,c)
						) {
						if (c instanceof RowRangeComponentHandle) {
							boolean fireSelect = true;
							RowRangeComponentHandle rrcid = (RowRangeComponentHandle) c;
							RowComponentInfo rci[] = rrcid.getLocationList();
							// Every row in the range is mapped from table to data coordinates and
							// checked. A single refused row vetoes the whole selection, and in
							// that case listeners are never told.
							for (int i = 0; i < rci.length; i++) {
								if (gridViewSelectionManager.canSelectRow(crosstab.getCrosstabModel()
									.getDataFromTableRow(rci[i].getRow())
									) == false) {
									fireSelect = false;
									break;
								}
							}
							if (fireSelect && fireComponentSelecting(crosstab, c)
								&& setSelectedObject(c, true)) {
                                return;
                            }
						} else if (c instanceof RowComponentHandle) {
							if ( gridViewSelectionManager.canSelectRow(crosstab.getCrosstabModel()
								.getDataFromTableRow(((RowComponentHandle)c).getRow())
								)) {
								if (fireComponentSelecting(crosstab, c)
									&& setSelectedObject(c, true)) {
									return;
								}
                            }
						}
					}

                    throw new PropertyVetoException("Crosstab", e);
            	} else {
	                ComponentHandle c =
	                    CrosstabUtils.createDataComponent(crosstab,
	                                                      GridView.DATA_CELL,
	                                                      crosstab.getNameFromID(GridView.DATA_CELL),
	                                                      crosstab.getCrosstabDatabody(),
	                                                      sel.getSingleCell().row,
	                                                      sel.getSingleCell().column,
	                                                      sel.getCellRanges(), true);

                    // If one of the cells cannot be selected, then the complete
                    // selection cannot take place
					boolean canSelect = true;
					if (gridViewSelectionManager.canSelectComponents(crosstab)
						&& gridViewSelectionManager.canSelectComponent(crosstab,c)
						) {
						if (c instanceof DataComponentHandle) {
							canSelect = gridViewSelectionManager.canSelectCell(
								crosstab.getCrosstabModel().getDataFromTableRow(((DataComponentHandle)c).getRow()),
	                            crosstab.getCrosstabModel().getDataFromTableCol(((DataComponentHandle)c).getColumn()));
						} else {
	                        // For a handle that is not a DataComponentHandle, only one cell is
	                        // checked: the upper limit of the last range in the selection. The
	                        // other cells in the ranges are not checked.
	                        CellRange ranges[] = sel.getCellRanges();
	                        CellRange lastRange = ranges[ranges.length - 1];
	                        Cell cell = lastRange.getUpperLimit();
	                        canSelect = gridViewSelectionManager.canSelectCell(
								crosstab.getCrosstabModel().getDataFromTableRow(cell.row),
	                            crosstab.getCrosstabModel().getDataFromTableCol(cell.column));
						}
						if (canSelect && fireComponentSelecting(crosstab, c)) {
							// Once the checks and listeners approve, this branch never vetoes.
							// During a click-drag the change is accepted without recording a
							// selected object. If setSelectedObject returns false, the change is
							// still accepted.
							if (clickDragSelection == false &&
	                            setSelectedObject(c, true)) {
							    return;
							}
							return;
						}
	            	}

	                throw new PropertyVetoException("Crosstab", e);
            	}
            }
        }
    }

    //Override this method from super to be more explicit how column resizing should be handle.
    public void columnResized(TableEvent e) {
        // The super class handles the event first. The data body column width is then stored with
        // the zoom removed, so it holds across zoom changes.
        super.columnResized(e);

        CrosstabDatabody db = crosstab.getCrosstabDatabody();

        crosstabSizingManager.setPreferredColumnWidth(e.getColumn(),
                DataviewUtils
                .scaleDownByZoom(db.getColumnWidth(e.getColumn()),
                                 crosstab
                                 .getZoomFactor()));

        return;
    }

    //Override this method from super to be more explicit how row resizing should be handle.
    public void rowResized(TableEvent e) {
        // The super class handles the event first. The data body row height is then stored with
        // the zoom removed, so it holds across zoom changes.
        super.rowResized(e);

        CrosstabDatabody db = crosstab.getCrosstabDatabody();

        crosstabSizingManager.setPreferredRowHeight(e.getRow(),
                DataviewUtils
                .scaleDownByZoom(db.getRowHeight(e.getRow()),
                                 crosstab
                                 .getZoomFactor()));

        return;
    }

    public void mouseClicked(MouseEvent e) {
        // The event is stored before any other work so getMouseEvent returns it during the
        // handling below.
        mouseEvent = e;
        // Get the component information
        ComponentHandle c = getComponentFromGrid(e.getSource(), e.getX(),
                                                 e.getY(), false);

        // View is not enabled, just pass the event along
        if (crosstab.isEnabled() == false) {
            // While the view is disabled, autofit is skipped and the click is only passed on.
            processViewMouseEvent(e, c);
            return;
        }

        // handle double click on the column highlighter: autofit.
        if (c.getID() == Crosstab.COL_HIGHLIGHTER && inResize == true &&
            e.getClickCount() == AUTOFIT_CLICKS) {
            // Autofit runs only on exactly AUTOFIT_CLICKS clicks made while a resize is active.
            // The column passed is the highlighter item less one: item 3 fits column 2.
            ColumnComponentHandle cci = (ColumnComponentHandle) c;

            // set width for correct column
            crosstab.autoFitColumnWidth(cci.getColumn() - 1);
            // The flag is cleared so the next click is not taken as another autofit.
            inResize = false;

            // prevent the mouse click from being passed to the viewer.
            e.consume();
        }

        // handle double click on the row highlighter: autofit.
        if (c.getID() == Crosstab.ROW_HIGHLIGHTER && inResize == true &&
            e.getClickCount() == AUTOFIT_CLICKS) {
            // Autofit runs only on exactly AUTOFIT_CLICKS clicks made while a resize is active.
            // The row passed is the highlighter item less one: item 3 fits row 2.
            RowComponentHandle rci = (RowComponentHandle) c;

            // set height for correct row
            crosstab.autoFitRowHeight(rci.getRow() - 1);
            inResize = false;

            // prevent the mouse click from being passed to the viewer.
            e.consume();
        }

        processViewMouseEvent(e, c);

    }

    /**
     * A press on the corner component selects all cells; the event is then
     * passed to the super class.
     */
    public void mousePressed(MouseEvent e) {
        // Initializae the mouse event data
        mouseEvent = e;

        // Get the component information
        ComponentHandle c = getComponentFromGrid(e.getSource(), e.getX(),
                                                 e.getY(), false);

        // DATABODY_HIGHLIGHTER is the upper-left corner. Focus moves to the pivot table even when
        // select-all is not enabled.
        if (crosstab.isEnabled() && c.getID() == GridView.DATABODY_HIGHLIGHTER) {
            crosstab.getPivotTable().requestFocus();
            if (crosstab.getCrosstabDatabody().isColumnHeaderVisible() &&
                crosstab.getCrosstabDatabody().isRowHeaderVisible() &&
                crosstab.getCrosstabDatabody().isSelectAllEnabled())
                try {
                    // The selection change goes through vetoableChange. A veto is ignored and
                    // leaves the selection as it was.
                    crosstab.getCrosstabDatabody().getGrid().selectAll();
                } catch (PropertyVetoException pve) {
                }

            // The event is consumed but still handed to the super class below.
            e.consume();
        }

        // Just use the super's method b/c it contains the same logic.
        super.mousePressed(e);
    }

    /**
     * Set a CrosstabSizingManager to manage resizing operations, such as using
     * the grabber to resize a cell.
     *
     * @param m - the new manager
     */
    public void setCrosstabSizingManager(CrosstabSizingManager m) {
        // The super class and this field must hold the same manager. Equal sizing is turned off
        // before doSizing so the new manager's sizes are applied per row and column.
        setGridViewSizingManager(m);
        crosstabSizingManager = m;

        // turn equals size to false;
        // supports pivot better
        crosstab.getPivotTable().setEqualSizedColumns(false);
        crosstab.getPivotTable().setEqualSizedRows(false);

        crosstab.doSizing();
    }

    /**
     * Get the sizing manager that implements the CrosstabSizingManager class
     *
     * @return a CrosstabSizingManager implementer
     */
    public CrosstabSizingManager getCrosstabSizingManager() {
        return crosstabSizingManager;
    }

    /**
         * The overriding method from super is to clean up the listeners
         */
    public void cleanUp() {
        // Removes the listeners the constructor added to the pivot table, its grids and its
        // headers. Keep this list in step with the constructor.
        super.cleanUp();

        CrosstabPivotTable pt = crosstab.getPivotTable();

        // Remove the pivot table listener here
        pt.removeDrillListener(this);
        pt.removeCollapseListener(this);
        pt.removePivotListener(this);
        pt.removePivotHeaderResListener(this);
        // Note that the selection listener is implemented in the super class -- GridViewControllerAdapter

        pt.getCrosstabDatabody().getGrid().removeFocusListener(this);

        // Remove all of the mouse events from the pt
        pt.getPivotGrid().removeMouseMotionListener(this);
        pt.getPivotGrid().getGrid().removeMouseMotionListener(this);
        pt.getPivotGrid().getColumnHeader().removeMouseMotionListener(this);
        pt.getPivotGrid().getRowHeader().removeMouseMotionListener(this);
        pt.getPivotGrid().getCornerComponent("UPPER_LEFT_CORNER").removeMouseMotionListener(this);

        crosstab.getCrosstabRowHeader().getGrid().removeMouseMotionListener(this);
        crosstab.getCrosstabColumnHeader().getGrid().removeMouseMotionListener(this);
        crosstab.getCrosstabRowHeader().getColumnHeader().removeMouseMotionListener(this);
        crosstab.getCrosstabColumnHeader().getRowHeader().removeMouseMotionListener(this);


        pt.getPivotGrid().removeMouseListener(this);
        pt.getPivotGrid().getGrid().removeMouseListener(this);
        pt.getPivotGrid().getColumnHeader().removeMouseListener(this);
        pt.getPivotGrid().getRowHeader().removeMouseListener(this);
        pt.getPivotGrid().getCornerComponent("UPPER_LEFT_CORNER").removeMouseListener(this);

        crosstab.getCrosstabRowHeader().getGrid().removeMouseListener(this);
        crosstab.getCrosstabColumnHeader().getGrid().removeMouseListener(this);
        crosstab.getCrosstabRowHeader().getColumnHeader().removeMouseListener(this);
        crosstab.getCrosstabColumnHeader().getRowHeader().removeMouseListener(this);

        pt.getPivotGrid().removeKeyListener(this);
        pt.getPivotGrid().getGrid().removeKeyListener(this);
        pt.getPivotGrid().getColumnHeader().removeKeyListener(this);
        pt.getPivotGrid().getRowHeader().removeKeyListener(this);
        pt.getPivotGrid().getCornerComponent("UPPER_LEFT_CORNER").removeKeyListener(this);


        crosstab.getCrosstabRowHeader().getGrid().removeKeyListener(this);
        crosstab.getCrosstabColumnHeader().getGrid().removeKeyListener(this);
        crosstab.getCrosstabRowHeader().getColumnHeader().removeKeyListener(this);
        crosstab.getCrosstabColumnHeader().getRowHeader().removeKeyListener(this);

        crosstab.getPagingControl().getPagingComponent().removePivotListener(this);
    }

    /**
     * The overriding method from super.
     * @param v - a new CrosstabView sharing the same CrosstabModel
     * @return a new CrosstabControllerAdapter for the view, with this adapter's listeners.
     */
    public Object cloneForNewView(Crosstab v) {
        // The new adapter registers its own component listeners through the constructor. The Swing
        // listener list is laid out as pairs of class and listener, hence the step of 2, and the
        // same listener objects end up registered on both adapters.
        CrosstabControllerAdapter cca = new CrosstabControllerAdapter(v);
        // Represent the listener list that we will work with
        Object[] o = listenerList.getListenerList();
        int l;
        for (l = 0; l < o.length; l += 2)
            cca.listenerList.add((Class<EventListener>)o[l], (EventListener)o[l + 1]);

        return cca;
    }

    /**
     * Remembers the component being sized and fires the sizing event.
     *
     * @return true if the sizing may take place
     */
    protected boolean fireSizingEvent(ComponentHandle comp) {
        // The component is recorded before listeners are asked, so it is set even when sizing is
        // vetoed.
        sizingComponent = comp;
        if (fireComponentSizing(crosstab, comp) == true)
            return true;
        return false;
    }

    /**
     * Fires the sized event.
     *
     */
    protected void fireSizedEvent() {
        super.fireSizedEvent();
    }

    /**
     * Returns the last mouse event.
     *
     */
    protected MouseEvent getMouseEvent() {
        return super.getMouseEvent();
    }


    /**
     * Construct a component from the position on the grid.  This is done in several
     * places and is set at the same quality level.  It is here that we will make
     * changes to the algorithm if we need to.
     * @param source the source -- used in getting the row and column from the source
     * @param x the 'outer' x of where you clicked
     * @param y the 'outer' y of where you clicked
     * @param useSelState for pivotyview use true, for force false, meaning a selection event will be sent with this component
     * @return a ComponentHandle based on the cliecked position
     */
    protected ComponentHandle getComponentFromGrid(Object source, int x, int y,
                                                   boolean useSelState) {
        boolean DBHighlight = false;
        // A value of -1 marks "not on a cell" for that axis.
        int row = -1, column = -1;
        // Check if it's PageItem
        if (source instanceof PageItem) {
            return createComponentFromPageItem(source);
        }

        if ((source instanceof Grid) ||
            (source instanceof CrosstabDatabody)) {
            CrosstabDatabody pg = null;
            Grid g;
            if (source instanceof Grid) {
                g = (Grid) source;
            } else {
                pg = (CrosstabDatabody) source;
                g = pg.getGrid();
            }
            // Event coordinates are in outer space and must be converted to canvas coordinates
            // before hit-testing. A position outside the cells gives -1 for that axis.
            Point p = g.convertOuterToCanvas(x, y);
            column = g.getColumnAt(p.x);
            row = g.getRowAt(p.y);
            // the table that holds the grid (the grid itself may sit in the table's viewport)
            Component owner = SwingUtilities.getAncestorOfClass(SpreadTable.class, g);

            // Check if it's EdgeComponentHandle
			if (owner instanceof RowPivotHeader) {
                // In the row header the handle takes the column as depth and the row as slice, and
                // in the column header the reverse. A position outside every row (row header) or
                // column (column header) yields the header's non-data component.
                return row == -1 ? getNonDataComponent((ViewComponent) owner) :
					new EdgeComponentHandle(GridView.ROW_HEADER,
											crosstab.getNameFromID(GridView.ROW_HEADER),
											owner, 1, column, row);
			} else if (owner instanceof ColPivotHeader) {
				return column == -1 ? getNonDataComponent((ViewComponent) owner) :
					new EdgeComponentHandle(GridView.COL_HEADER,
											crosstab.getNameFromID(GridView.COL_HEADER),
											owner,
					0,
					row,
					column);
			}

            // A click inside a fully selected row or column returns the crosstab's current
            // selected object instead of a handle for the single cell. A right-click or drag on it
            // then acts on the whole selection.
            if (row != -1 && column != -1) {
                // if we are on selected cell then return corresponding object handle
                if (crosstab.getPivotTable().getSelection().getGridSelection().getRowSelection().
                    contains(row)) {
                    return crosstab.getSelectedObject();
                }

                if (crosstab.getPivotTable().getSelection().getGridSelection().getColumnSelection().
                    contains(column)) {
                    return crosstab.getSelectedObject();
                }

                // Lets create the current compare point based on the client settings
                return CrosstabUtils.createDataComponent(crosstab,
                                                      GridView.DATA_CELL,
                                                      crosstab.getNameFromID(GridView.DATA_CELL),
                                                      new Cell(column, row),
                                                      row, column,
                                                      crosstab.getPivotTable().getSelection().
                                                      getGridSelection().
                                                      getCellRanges(),
                                                      useSelState);
            } else {
                return getNonDataComponent((ViewComponent) owner);
            }
        }
        else if (source instanceof Header) {
            return _createComponentFromHighlighter((Header) source, x, y);
        } else if (source == crosstab.getPivotTable().getPivotGrid().getCornerComponent(
                        "UPPER_LEFT_CORNER")) {
            return new NonDataComponentHandle(GridView.DATABODY_HIGHLIGHTER,
                                              crosstab.getNameFromID(GridView.DATABODY_HIGHLIGHTER), crosstab);
        } else if (source instanceof ViewComponent) {
            return getNonDataComponent((ViewComponent) source);
        } else if (source instanceof JTextPane) {
            JTextPane textPane = (JTextPane) source;
            if (textPane.getParent() instanceof BaseTitle) {
                return getNonDataComponent((ViewComponent) textPane.getParent());
            } else {
                return (new NonDataComponentHandle(Crosstab.CROSSTAB,
                                                   "Crosstab", source));
            }
        } else {
            return (new NonDataComponentHandle(Crosstab.CROSSTAB,
                                               "Crosstab", source));
        }
    }

    /**
     * Construct a component from the current position on the grid.  This is done in several
     * places and is set at the same quality level.  It is here that we will make
     * changes to the algorithm if we need to.
     * @param source the source -- used in getting the row and column
     * @param useSelState for pivotyview use true, for force false, meaning a selection event will be sent with this component
     * @return a ComponentHandle based on the cliecked position
     */
    protected ComponentHandle getComponentFromGrid(Object source,
                                                   boolean useSelState) {
        // This overload locates the cell by the grid's focus cell instead of a mouse position. It
        // accepts only a Grid, not a CrosstabDatabody, and it skips the selected-row and
        // selected-column shortcut.
        int row = -1, column = -1;
        // Check if it's PageItem
        if (source instanceof PageItem) {
            return createComponentFromPageItem(source);
        } else if (source instanceof Grid) {
            Grid g = (Grid) source;

            Cell cell = g.getFocusCell();
            // the table that holds the grid (the grid itself may sit in the table's viewport)
            Component owner = SwingUtilities.getAncestorOfClass(SpreadTable.class, g);

            // With no focus cell, both indices stay -1 and the handle falls back to the grid's
            // non-data component.
            if (cell != null) {
                column = g.getFocusCell().column;
                row = g.getFocusCell().row;
            }

            // Check if it's EdgeComponentHandle
            if (owner instanceof RowPivotHeader) {
                return row == -1 ? getNonDataComponent((ViewComponent) owner)
					: new EdgeComponentHandle(GridView.ROW_HEADER,
											  crosstab.getNameFromID(GridView.ROW_HEADER),
											  owner, 1, column, row);
            } else if (owner instanceof ColPivotHeader) {
                return column == -1 ? getNonDataComponent((ViewComponent) owner)
					: new EdgeComponentHandle(GridView.COL_HEADER,
											  crosstab.getNameFromID(GridView.COL_HEADER),
											  owner, 0, row, column);
            }

            if (row != -1 && column != -1) {
                // Lets create the current compare point based on the client settings
                return CrosstabUtils.createDataComponent(crosstab,
                                                      GridView.DATA_CELL,
                                                      crosstab.getNameFromID(GridView.DATA_CELL),
                                                      new Cell(column, row),
                                                      row, column,
                                                      crosstab.getPivotTable().getSelection().
                                                      getGridSelection().
                                                      getCellRanges(),
                                                      useSelState);
            } else {
                return getNonDataComponent((ViewComponent) owner);
            }
        }
        else if (source instanceof Header) {
            // No mouse position is available, so the header is hit-tested with -1, -1.
            return _createComponentFromHighlighter((Header) source, -1, -1);
        } else if (source == crosstab.getPivotTable().getPivotGrid().getCornerComponent(
                        "UPPER_LEFT_CORNER")) {
            return new NonDataComponentHandle(GridView.DATABODY_HIGHLIGHTER,
                                              crosstab.getNameFromID(GridView.DATABODY_HIGHLIGHTER), crosstab);
        } else if (source instanceof ViewComponent) {
            return getNonDataComponent((ViewComponent) source);
        } else if (source instanceof JTextPane) {
            JTextPane textPane = (JTextPane) source;
            if (textPane.getParent() instanceof BaseTitle) {
                return getNonDataComponent((ViewComponent) textPane.getParent());
            } else {
                return (new NonDataComponentHandle(Crosstab.CROSSTAB,
                                                   "Crosstab", source));
            }
        } else {
            return (new NonDataComponentHandle(Crosstab.CROSSTAB,
                                               "Crosstab", source));
        }
    }

    protected void unselectGridView() {
        // The previous value is restored rather than set to false, so a nested call leaves the
        // caller's state intact. While the flag is set, vetoableChange lets selection changes
        // through without checks.
        boolean oldSelecting = selectingCells;
        // Make this true so that we do not recursivly go into a selection
        // gestured handler.
        setSelectingCells(true);
        CrosstabUtils.unselectPivotTable(crosstab);
        setSelectingCells(oldSelecting);
    }

    private void reorderDimensions(PivotEvent e) {

        // Paging-area indices carry a +500 offset, so it is removed here first: an event index of
        // 502 becomes position 2. Only edges 0 and 1 are reordered below; for any other
        // destination edge this method does nothing.
        int sourceIndex = e.getSourceIndex() - 500;
        int destinationIndex = e.getDestinationIndex() - 500;
        int fromIndex, pivotType = 0;

        if (_getDestEdge(e) == DataDirector.ROW_EDGE) {
            try {
                fromIndex = crosstab.getPivotTable().getReorderCol();

                // A drop at or past the edge extent means "after the last position", so the index
                // is pulled back by one and type 3 is used. For example, with an extent of 4,
                // index 4 becomes "after 3". Any index inside the extent is a plain insert before
                // it, type 2.
                if (destinationIndex >= crosstab.getCrosstabModel().getDataAccess().
                    getEdgeExtent(DataDirector.ROW_EDGE)) {
                    destinationIndex--;
                    pivotType = 3;
                } else {
                    pivotType = 2;
                }

                setCursor(WindowUtils.getWindow(crosstab),
                          getCursorType(2));

                crosstab.getCrosstabModel().getDataDirector().reorder(
                    DataDirector.ROW_EDGE, sourceIndex, destinationIndex,
                    pivotType);

            } catch (DataException dex) {
                crosstab.getErrorHandler().error(dex, getClass().getName(),
                                                 "reorderDimensions");
            } finally {
                // Make sure to clear the wait cursor
                // This will prevent permanent cursor display
                setCursor(WindowUtils.getWindow(crosstab),
                          getCursorType(0));
            }
        }

        if (_getDestEdge(e) == DataDirector.COLUMN_EDGE) {
            try {
                fromIndex = crosstab.getPivotTable().getReorderRow();

                if (destinationIndex >= crosstab.getCrosstabModel().getDataAccess().
                    getEdgeExtent(DataDirector.COLUMN_EDGE)) {
                    destinationIndex--;
                    pivotType = 3;
                } else {
                    pivotType = 2;
                }

                setCursor(WindowUtils.getWindow(crosstab),
                          getCursorType(2));

                crosstab.getCrosstabModel().getDataDirector().
                        reorder(DataDirector.COLUMN_EDGE, sourceIndex,
                                destinationIndex, pivotType);

            } catch (DataException dex) {
                crosstab.getErrorHandler().error(dex, getClass().getName(),
                                                 "reorderDimensions");
            } finally {
                // Make sure to clear the wait cursor
                // This will prevent permanent cursor display
                setCursor(WindowUtils.getWindow(crosstab),
                          getCursorType(0));
            }
        }
    }


    /**
     * Creates the component for a click on a highlighter or grabber header.
     * Headers whose class name does not contain "Grid" are grabbers.
     *
     */
    ComponentHandle _createComponentFromHighlighter(Header src, int x, int y) {
        // The header kind is decided by class name alone: any header whose class name lacks "Grid"
        // is treated as a grabber. A column-oriented grabber gets ROW_GRABBER with the name
        // "RowGrabber", and a row-oriented one gets COL_GRABBER with "ColumnGrabber".
        boolean grabber = (src.getClass().getName().indexOf("Grid") ==
                           -1) ? true : false;
        if (src.getOrientation() == Header.HORIZONTAL) {
            int column = src.getItemAt(x, y);
            return new ColumnComponentHandle(grabber ?
                                             Crosstab.ROW_GRABBER :
                                             Crosstab.COL_HIGHLIGHTER,
                                             grabber ? "RowGrabber" :
                                             "ColumnHighlighter", src, column);
        } else { // it is most likely a Row
            int row = src.getItemAt(x, y);
            return new RowComponentHandle(grabber ?
                                          Crosstab.COL_GRABBER :
                                          Crosstab.ROW_HIGHLIGHTER,
                                          grabber ? "ColumnGrabber" :
                                          "RowHighlighter", src, row);
        }

    }

    /**
     * Utility Methods.
     *
     * These methods are all for derriviing information about what the values
     * of the pivot parameters are.  The pivot gets the information it needs from
     * the grid itself, and there is a lot of redunant information in the grid.
     * These methods look at that redunant information and make sure that we
     * produce the correct numbers.
     *
     */
    private int _getEdge(DrillEvent e) {
        // Any orientation other than HORIZONTAL is treated as the row edge.
        return (e.getOrientation() == PivotHeader.HORIZONTAL) ? DataDirector.COLUMN_EDGE : 
                DataDirector.ROW_EDGE;
    }

    private int _getEdge(CollapseEvent e) {
        return (e.getOrientation() == PivotHeader.HORIZONTAL) ? DataDirector.COLUMN_EDGE : 
                DataDirector.ROW_EDGE;
    }

    /**
     * Type checks come before the orientation fallback, so a paging component always counts as
     * edge 2. Otherwise edge 0 is the column header and edge 1 the row header.
     */
    private int _getSourceEdge(PivotEvent e) {
        //  You can pivot from the Pages Area
        if (e.getSource() instanceof DataviewPagingComponent) {
            return DataDirector.PAGE_EDGE;
        }

        //  You can pivot from the Column Header 
        if (e.getSource() instanceof ColPivotHeader) {
            return DataDirector.COLUMN_EDGE;
        }
        
        //  You can pivot from the Row Header 
        if (e.getSource() instanceof RowPivotHeader) {
            return DataDirector.ROW_EDGE;
        }
        
        return (e.getSourcePivotHeader().getOrientation() == PivotHeader.HORIZONTAL) ? DataDirector.COLUMN_EDGE :
                DataDirector.ROW_EDGE;
    }

    /**
     * Type checks come before the orientation fallback, so a paging component always counts as
     * edge 2. Otherwise edge 0 is the column header and edge 1 the row header.
     */
    private int _getDestEdge(PivotEvent e) {
        //  You can pivot the dimension to the Pages Area
        if (e.getDestination() instanceof DataviewPagingComponent) {
            return DataDirector.PAGE_EDGE;
        }
 
        //  You can pivot the dimension to the Column Header
        if (e.getDestination() instanceof ColPivotHeader) {
            return DataDirector.COLUMN_EDGE;
        }
        
        //  You can pivot the dimension to the Row Header
        if (e.getDestination() instanceof RowPivotHeader) {
            return DataDirector.ROW_EDGE;
        }
        
        return (e.getDestinationPivotHeader().getOrientation() == PivotHeader.HORIZONTAL)
               ? DataDirector.COLUMN_EDGE : DataDirector.ROW_EDGE;
    }

    private int _getDepth(DrillEvent e) {
        // Column header cells use the row as the layer, so the outline lookup below only applies
        // to the row header.
        if (e.getOrientation() == PivotHeader.HORIZONTAL)
            return e.getRow();

        // if the crosstab is not an outline, then we can use the column value
        // from the grid, which is the same as the drill event
        if (crosstab.isOutline() == false) {
            return e.getColumn();
        }

        // use the outline api to get the layer
        else {
            int layer = e.getColumn();

            try {
                // In an outline the row header shows every layer in one column, so the layer comes
                // from the data access for the row's slice. If the edge or slice is out of range,
                // the failure is only logged and the grid column is used instead.
                layer = crosstab.getModel().getDataAccess().getSliceOutlineLayer(DataDirector.ROW_EDGE, e.getRow());
            } catch (EdgeOutOfRangeException eoore) {
                crosstab.getErrorHandler().log("edge out of range", getClass().getName(),
                                               m_method__getDepth_DrillEvent);
            } catch (SliceOutOfRangeException soore) {
                crosstab.getErrorHandler().log("slice out of range", getClass().getName(),
                                               m_method__getDepth_DrillEvent);
            }

            return layer;
        }
    }

    private int _getDepth(CollapseEvent e) {
        // row for a col collapse event
        if (e.getOrientation() == PivotHeader.HORIZONTAL)
            return e.getRow();

        // Not an outline.  THis is the easy case.  THe layer is the columns
        if (crosstab.isOutline() == false) {
            return e.getColumn();
        }

        // use the outline api to get the depth for the outline
        else {
            int layer = e.getColumn();

            try {
                // In an outline the row header shows every layer in one column, so the layer comes
                // from the data access for the row's slice. If the edge or slice is out of range,
                // the failure is only logged and the grid column is used instead.
                layer = crosstab.getModel().getDataAccess().getSliceOutlineLayer(DataDirector.ROW_EDGE, e.getRow());
            } catch (EdgeOutOfRangeException eoore) {
                crosstab.getErrorHandler().log("edge out of range", getClass().getName(),
                                               m_method__getDepth_CollapseEvent);
            } catch (SliceOutOfRangeException soore) {
                crosstab.getErrorHandler().log("slice out of range", getClass().getName(),
                                               m_method__getDepth_CollapseEvent);
            }

            return layer;
        }

    }

    /**
     * For a column-header event the slice is the grid column, and for a row-header event it is the
     * grid row. This mirrors _getDepth, which takes the other coordinate.
     */
    private int _getIndex(DrillEvent e) {
        // If we are drilling at the column, the the column is not the
        // same as the index.  In all reality, the column and the slice
        // on the edge are the same thing.  But we want to be able to let the two
        // machines (grid/pt) think the thing different things (column/rows)
        if (e.getOrientation() == PivotHeader.HORIZONTAL)
            return e.getColumn();
        else
            return e.getRow();
    }

    private int _getIndex(CollapseEvent e) {
        if (e.getOrientation() == PivotHeader.HORIZONTAL)
            return e.getColumn();
        else
            return e.getRow();
    }
}
