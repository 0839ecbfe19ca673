package oracle.dss.gridView;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import oracle.bali.ewt.event.Cancelable;
import oracle.bali.ewt.table.TableEvent;
import oracle.bali.ewt.table.TableResizeListener;
import oracle.bali.ewt.util.WindowUtils;
import oracle.dss.dataView.BaseTitle;
import oracle.dss.dataView.ColumnComponentHandle;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerAdapter;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.DataviewUtils;
import oracle.dss.dataView.EdgeComponentHandle;
import oracle.dss.dataView.ManagerAdapter;
import oracle.dss.dataView.NonDataComponentHandle;
import oracle.dss.dataView.PageItemComponentHandle;
import oracle.dss.dataView.RowComponentHandle;
import oracle.dss.dataView.ViewKeyListener;
import oracle.dss.dataView.ViewMouseMotionListener;
import oracle.dss.gridView.managers.GridViewSelectionService;
import oracle.dss.util.DataComponentInfo;

/**
 * A helper class that defines base behavior of a <code>Controller</code> for the
 * <code>GridView</code> component.
 *
 * <p>
 * A <code>GridViewControllerAdapter</code> is used to implement
 * interaction requirements within the <code>GridView</code> component. The
 * controller adapter listens for <code>GridView</code>
 * user interface interactions
 * and handles all of its own support functions to implement any special expected
 * functionality. The implemented controller adapter will provide all the
 * functionality of a <code>ControllerAdapter</code>, adding any
 * special behavior expected by the <code>GridView</code>.
 */
public abstract class GridViewControllerAdapter extends ControllerAdapter implements GridViewController, TableResizeListener,
                                                                                     VetoableChangeListener, Cloneable
{  
  private final static boolean DEBUG = false;

  protected int AUTOFIT_CLICKS = 2;  // how many clicks for autofit action

  /**
   * Registers this adapter on the databody, both headers, the table and the paging control.
   * cleanUp must undo the same registrations, or the grid keeps references to a discarded
   * controller.
   */
  public GridViewControllerAdapter(GridView view) {
    super(view);

    gridView = view;
    GridViewTable gvt = gridView.getGridViewTable();
    gridView.getDatabody().addVetoableChangeListener(this);
    gridView.getRowHeader().addVetoableChangeListener(this);
    gridView.getColumnHeader().addVetoableChangeListener(this);
    gvt.addResizeListener(this);
    gvt.addMouseMotionListener(this);
    gvt.addMouseListener(this); // keep track of mousePressed and such
    gvt.addKeyListener(this);
    gridView.getPagingControl().addMouseListener(this);
    gridView.getPagingControl().addMouseMotionListener(this);
    gridView.getPagingControl().addFocusListener(this);
    gridView.getPagingControl().addKeyListener(this);
    gridView.getPagingControl().getPagingComponent().addVetoableChangeListener(this);

    // just use a generic selection manager. may be changed later.
    setGridViewSelectionManager(new GridViewSelectionService());
    setRolloverTextManager(ManagerAdapter.getInstance());
  }

  // ---------------------------------------------------------------------------
  // ----------------------------------------------------- Public Methods -----
  // ---------------------------------------------------------------------------

  /**
   * This method is used internally by DataView to enable or disable a waiting
   * cursor and to set the default cursor.
   * @param yesNo <code>true</code> to enabled the waiting cursor, <code>false</code>
   * to shut it off.
   */
  public void setWaitCursorForced(boolean yesNo) {
    // The cursor is applied recursively to the whole window, not only the grid. A wait cursor
    // therefore also covers toolbars and other components in that window.
    super.setWaitCursorForced(yesNo);
    if (yesNo) {
      setCursor(WindowUtils.getWindow(gridView), getCursorType(2));
    }
    else {
      setCursor(WindowUtils.getWindow(gridView), getCursorType(0));
    }
  }

  // ---------------------------------------------------------------------------
  // ----------------------------------------------------- Focus cell -----
  // ---------------------------------------------------------------------------

  public void focusCellChanging(TableEvent e) {
  }
  public abstract void focusCellChanged(TableEvent e);

  // ---------------------------------------------------------------------------
  // -------------------------------------------------- VetoableChangeListener -----
  // ---------------------------------------------------------------------------

  /** Process all GridViewComponent events created by DataView and any non-GridViewComponent events.
   * @see oracle.dss.gridView.GridViewController
   * @see oracle.dss.gridView.GridViewComponent
   * @param e a <code>PropertyChangeEvent</code> describing the event source
   * and the property that has changed
   */
  public abstract void vetoableChange(PropertyChangeEvent e) throws PropertyVetoException;

  public void columnResizing(TableEvent e) {
    resizing = true;
    // The resizing flag is raised before listeners are asked. If they allow the resize, it stays
    // raised until columnResized or mouseReleased clears it.
    ComponentHandle c = new ColumnComponentHandle(GridView.DATA_COLUMN,
						  gridView.getNameFromID(GridView.DATA_COLUMN),
						  e.getSource(),
						  e.getColumn());
    // the veto or cancel mechanisms of the Java event model doesn't work for
    // us, because we'll be handling the actual processing of the event.  so, we have
    // to use our own veto mechanism.
    if (fireSizingEvent(c))
      return;
    ((Cancelable)e).cancel(); // was vetoed
    resizing = false;
  }

  public void columnResized(TableEvent e)
  {
    resizing = false;
    // Fires only if sizingComponent was set while sizing; see fireSizedEvent.
    fireSizedEvent();
  }

  public void rowResizing(TableEvent e) {
    resizing = true;
    ComponentHandle c = new RowComponentHandle(GridView.DATA_ROW,
					       gridView.getNameFromID(GridView.DATA_ROW),
					       e.getSource(),
					       e.getRow());
    // Same veto handling as columnResizing, but with a row handle and the row index.
    if (fireSizingEvent(c))
      return;
    ((Cancelable)e).cancel(); // was vetoed
    resizing = false;
  }

  public void rowResized(TableEvent e)
  {
    resizing = false;
    fireSizedEvent();
  }

  // -----------------------------------------------------------------------
  // ------------------------------------------ MouseMotionListener -----
  // -----------------------------------------------------------------------

  public void mouseDragged(MouseEvent e)
  {
    // The event is stored even when no one listens, so later code reading the last mouse event
    // sees the drag. The hit test is skipped when the listener count is zero.
    mouseEvent = e;
    if (viewMouseMotionListenerCount == 0)
      return;
    ComponentHandle c = getComponentFromGrid(e.getSource(),
					     e.getX(),
					     e.getY(),
					     false);
    processViewMouseMotionEvent(e, c);
  }

  public void mouseMoved(MouseEvent e)
  {
    mouseEvent = e;
    if (viewMouseMotionListenerCount == 0)
      return;
    ComponentHandle c = getComponentFromGrid(e.getSource(),
					     e.getX(),
					     e.getY(),
					     false);
    processViewMouseMotionEvent(e, c);
  }

  public void mouseEntered(MouseEvent e)
  {
    // Enter and exit always reach view mouse listeners. Unlike motion events, they are not gated
    // by a listener count.
    mouseEvent = e;
    ComponentHandle c = getComponentFromGrid(e.getSource(),
					     e.getX(),
					     e.getY(),
					     false);
    processViewMouseEvent(e, c);
  }

  public void mouseExited(MouseEvent e)
  {
    mouseEvent = e;
    ComponentHandle c = getComponentFromGrid(e.getSource(),
					     e.getX(),
					     e.getY(),
					     false);
    processViewMouseEvent(e, c);
  }

  public void keyTyped(KeyEvent e)
  {
    // not much support for this yet
    if (viewKeyListenerCount == 0)
      return;
    // Key events carry no coordinates, so the handle is resolved from the source component alone.
    ComponentHandle c = getComponentFromGrid(e.getSource(),
					     false);
    processViewKeyEvent(e, c);
  }

  // ---------------------------------------------------------------------------
  // --------------------------------------------------- GridViewController -----
  // ---------------------------------------------------------------------------

  
  /**
   * Returns the gridViewComponent that is currently selected, or null if one
   * is not currently selected.
   */
  public ComponentHandle getSelectedObject()
  {
    return selectedObject;
  }

  public void setGridViewSelectionManager(GridViewSelectionManager m)
  {
    setSelectionManager(m);
    gridViewSelectionManager = m;
  }
  public GridViewSelectionManager getGridViewSelectionManager() {return gridViewSelectionManager;}
  public GridViewSizingManager getGridViewSizingManager() {return gridViewSizingManager;}
  protected void setGridViewSizingManager(GridViewSizingManager sm) {gridViewSizingManager = sm;}

  /** 
   * Fires a componentSized event
   * @param id the gridViewComponent being sized
   */
  public void fireComponentSized(Object source, ComponentHandle id) {

    super.fireComponentSized(source, id);
  }  

  // =======================================================================
  // ======================================================== MouseListener =====
  // =======================================================================

  public void mousePressed(MouseEvent e)
  {
    // Listeners get the press first, even when the grid is disabled, so a context menu can still
    // be offered.
    mouseEvent = e;  // save for usage with doPopup()
    ComponentHandle c = getComponentFromGrid(e.getSource(),
					     e.getX(),
					     e.getY(),
					     false);
    processViewMouseEvent(e, c);
    
    // never select if GridView is disabled
    if (!gridView.isEnabled()) return;

    // Reset on every press. Only a press on one of the IDs below arms selection on release.
    clickDragSelection = false;

    // we don't veto data component selection because that detracts
    // from the interaction capability of the grid
    if (!isSpecialSelectedObject(c) && fireComponentSelecting(gridView, c))
    {
      // We must do this, because the actual act of calling fireComponentSelecting allows editing
      // to begin if the table is in editing mode.
      // Must do a requestFocus() in order to stopCellEditing() so that
      // any running cell editor is closed out properly.
      // Otherwise, the editor gets lost, because the subsequent processing
      // of setSelectedObject->setFocusCellOnly(link) and table.setSelection(link)
      // removes editor references from FixedTable.
      ((Component)e.getSource()).requestFocus();
    }

    // Assumes getComponentFromGrid never returns null; a null handle would throw here. This ID
    // list must match the one in mouseReleased.
    if ((c.getID() == GridView.DATA_CELL) ||
	(c.getID() == GridView.DATA_CELL_RANGE) ||
	(c.getID() == GridView.DATA_COLUMN) ||
	(c.getID() == GridView.DATA_COLUMN_RANGE) ||
	(c.getID() == GridView.DATA_ROW) ||
	(c.getID() == GridView.DATA_ROW_RANGE))
      clickDragSelection = true;
  }

  public void mouseReleased(MouseEvent e)
  {
    // used to tell tooltip manager to ignore the first onenter
    // event we get. this avoids quick flash of the tooltip.
    inResize = resizing;

    resizing = false;

    mouseEvent = e;  // for doPopup()
    ComponentHandle c = getComponentFromGrid(e.getSource(),
					     e.getX(),
					     e.getY(),
					     false);
    // A disabled grid still forwards the release but never changes the selection.
    if (!gridView.isEnabled())
    {
      // send on the mouse event so folks can get the context menu
      processViewMouseEvent(e, c);
      return;
    }

    // The handle is fetched again with cell info, and the selection is made as not special.
    if (c.getID() == GridView.DATABODY_HIGHLIGHTER)
    {
      // corner only selects the entire gridView, not row for badly formatted
      // gv_hierarchical
      c = getComponentFromGrid(e.getSource(),
                                              e.getX(),
                                              e.getY(),
                                              true);  // in case its hidden row
      setSelectedObject(c, false);
    }

    // Selection needs both a qualifying press (clickDragSelection) and a qualifying release. A
    // drill during the gesture (m_bDrill) suppresses it.
    if (clickDragSelection && !m_bDrill &&
	((c.getID() == GridView.DATA_CELL) ||
	 (c.getID() == GridView.DATA_CELL_RANGE) ||
	 (c.getID() == GridView.DATA_COLUMN) ||
	 (c.getID() == GridView.DATA_COLUMN_RANGE) ||
	 (c.getID() == GridView.DATA_ROW) ||
	 (c.getID() == GridView.DATA_ROW_RANGE)))
    {
      // reget component as it might have been clicked in the D/D handles
      // of the column header and not actually hit the database.
      c = getComponentFromGrid(e.getSource(),
                                               e.getX(),
                                               e.getY(),
                                               true);  // in case its hidden row
      setSelectedObject(c, true);
    }

    // Both gesture flags are cleared on every enabled release, so they never leak into the next
    // click.
    clickDragSelection = false;
    m_bDrill = false;
    // Listeners receive the handle that was possibly fetched again, not the first hit.
    processViewMouseEvent(e, c);
  }

  public void keyPressed(KeyEvent e)
  {
    // not much support for this yet
    if (viewKeyListenerCount == 0)
      return;
    ComponentHandle c = getComponentFromGrid(e.getSource(),
					     false);
    processViewKeyEvent(e, c);
  }

  public void keyReleased(KeyEvent e)
  {
    // not much support for this yet
    if (viewKeyListenerCount == 0)
      return;
    ComponentHandle c = getComponentFromGrid(e.getSource(),
					     false);
    processViewKeyEvent(e, c);
  }

  /**
   * Sets state as to whether we are currently in the middle of selecting cells
   * in a separate thread. Allows the controller to be able to process the
   * resulting selected cells as an entire set instead of trying to process
   * them individually.
   */
  public void setSelectingCells(boolean selecting)
  {
    selectingCells = selecting;
  }

  // ---------------------------------------------------------------------------
  // -------------------------------------------- GridViewController.Internal -----
  // ---------------------------------------------------------------------------

  /**
   * Make the specified object as the currently selected object inside the
   * gridView. If another object was previously selected, it will be
   * unselected.
   * @param c the object to make selected. Passing <code>null</code> unselects
   * the gridView.
   * @return always <code>true</code>
   */
  public boolean setSelectedObject(ComponentHandle c, boolean special)
  {
    // Lets other code tell that a selection change is in progress. The flag is cleared only after
    // fireComponentSelected returns normally.
    inSetSelectedObject = true;

    // this must be done before fireComponentSelected is called so that the gridView
    // is OK with it.
    selectedObject = c;

    // A null handle is not a NonDataComponentHandle, so passing null also clears the paging
    // component's selected item before the grid is unselected.
    if (c instanceof PageItemComponentHandle)
    {
      // the page item gets selected in the paging control instead of the grid
      unselectGridView();
      PageItemComponentHandle pic = (PageItemComponentHandle)c;
      DataviewUtils.selectPageItem(gridView, pic.getPageItem());
    }
    else if (!(c instanceof NonDataComponentHandle))
    {
      // we're clicking somewhere else on the screen, so we don't want that
      // pageitem to be selected.
      gridView.getPagingControl().getPagingComponent().setSelectedItem(null);
    }
    
    //if we get in here with c being null, means we want to unselect what we have.
    if (c == null) {
    	unselectGridView();
    }
    
    // All titles are cleared first, then a selected BaseTitle is marked again. At most the current
    // title stays selected.
    changeTitleSelectedState(false);
    if (selectedObject != null){
      if (selectedObject.getComponent() instanceof BaseTitle){
	unselectGridView();
	((BaseTitle)selectedObject.getComponent()).setSelected(true);
      }
    }

    fireComponentSelected(gridView, c);
    inSetSelectedObject = false;

    return true;
  }

 /**
   * Add a new <code>ViewMouseMotionListener</code> to the list of listeners for this controller.
   *
   * @param 		l a <code>ViewMouseMotionListener</code> object
   * @see   		#removeViewMouseMotionListener
   */
  public void addViewMouseMotionListener(ViewMouseMotionListener l)
  {
    super.addViewMouseMotionListener(l);
    // The count is read back from listenerList rather than incremented, so it always matches the
    // registered listeners. The listener class is resolved once and cached in a static field
    // shared by all instances.
    viewMouseMotionListenerCount =
      listenerList.getListenerCount((viewMouseMotionListenerClass == null) ?
				  (viewMouseMotionListenerClass = classForName("oracle.dss.dataView.ViewMouseMotionListener")) :
				  viewMouseMotionListenerClass);
  }

  /**
   * Remove an existing <code>ViewMouseMotionListener</code> from the list of listeners for this controller.
   *
   * @param 		l a <code>ViewMouseMotionListener</code> object
   * @see		#addViewMouseMotionListener
   */
  public void removeViewMouseMotionListener(ViewMouseMotionListener l)
  {
    super.removeViewMouseMotionListener(l);
    // Recomputed after removal. When it reaches zero, mouseDragged and mouseMoved stop doing hit
    // tests.
    viewMouseMotionListenerCount =
      listenerList.getListenerCount((viewMouseMotionListenerClass == null) ?
				  (viewMouseMotionListenerClass = classForName("oracle.dss.dataView.ViewMouseMotionListener")) :
				  viewMouseMotionListenerClass);
  }

  /**
   * Add a new <code>ViewKeyListener</code> to the list of listeners for this controller.
   *
   * @param 		l a <code>ViewKeyListener</code> object
   * @see   		#removeViewKeyListener
   */
  public void addViewKeyListener(ViewKeyListener l)
  {
    super.addViewKeyListener(l);
    // Same counting scheme as for motion listeners. Key handlers return early while this is zero.
    viewKeyListenerCount =
      listenerList.getListenerCount((viewKeyListenerClass == null) ?
				  (viewKeyListenerClass = classForName("oracle.dss.dataView.ViewKeyListener")) :
				  viewKeyListenerClass);
  }

  /**
   * Remove an existing <code>ViewKeyListener</code> from the list of listeners for this controller.
   *
   * @param 		l a <code>ViewKeyListener</code> object
   * @see		#addViewKeyListener
   */
  public void removeViewKeyListener(ViewKeyListener l)
  {
    super.removeViewKeyListener(l);
    viewKeyListenerCount =
      listenerList.getListenerCount((viewKeyListenerClass == null) ?
				  (viewKeyListenerClass = classForName("oracle.dss.dataView.ViewKeyListener")) :
				  viewKeyListenerClass);
  }

  /**
    * Removes any listeners being managed by this controller
    */
  public void cleanUp() {
    super.cleanUp();

    // The databody, header, table and paging control registrations are removed here.
    GridViewTable gvt = gridView.getGridViewTable();
    gridView.getDatabody().removeVetoableChangeListener(this);
    gridView.getRowHeader().removeVetoableChangeListener(this);
    gridView.getColumnHeader().removeVetoableChangeListener(this);
    gvt.removeResizeListener(this);
    gvt.removeMouseMotionListener(this);
    gvt.removeMouseListener(this); // keep track of mousePressed and such
    gvt.removeKeyListener(this);
    gridView.getPagingControl().removeMouseListener(this);
    gridView.getPagingControl().removeMouseMotionListener(this);
    gridView.getPagingControl().removeFocusListener(this);
    gridView.getPagingControl().removeKeyListener(this);
    gridView.getPagingControl().getPagingComponent().removeVetoableChangeListener(this);
  }

  // ---------------------------------------------------------------------------
  // -------------------------------------- Overriding from ControllerAdapter ----
  // ---------------------------------------------------------------------------
	
  /**
   * This event gets called whenever the gridView gains focus.
   * On a permanent focus change the component under focus becomes the
   * selected object, unless it is a data cell.
   */
  public void focusGained(FocusEvent e)
  {
    ComponentHandle c = getComponentFromGrid(e.getSource(),
					     false);
    // A disabled grid forwards the focus event without changing the selection.
    if (!gridView.isEnabled())
    {
      processViewFocusEvent(e, c);
      return;
    }

    // Temporary focus changes leave the selection alone.
    if (!e.isTemporary())
    {
      // For these IDs the handle is fetched again with cell info before any selection is made.
      if (c.getID() == GridView.DATA_CELL ||
	  c.getID() == GridView.DATA_CELL_RANGE ||
	  c.getID() == GridView.COL_HEADER ||
	  c.getID() == GridView.COL_HEADER_RANGE ||
	  c.getID() == GridView.ROW_HEADER ||
	  c.getID() == GridView.ROW_HEADER_RANGE ||
	  c.getID() == GridView.DATA_COLUMN ||
	  c.getID() == GridView.DATA_COLUMN_RANGE ||
	  c.getID() == GridView.DATA_ROW ||
	  c.getID() == GridView.DATA_ROW_RANGE)
	c = getComponentFromGrid(e.getSource(),
				 true);  // in case its hidden row

      // Handles with ID DATA_CELL are never made the selected object on focus; the rest are
      // selected with their computed special flag.
      if (c.getID() != GridView.DATA_CELL)
	setSelectedObject(c, isSpecialSelectedObject(c));
    }

    processViewFocusEvent(e, c);
  }

  public void focusLost(FocusEvent e)
  {
    ComponentHandle c = getComponentFromGrid(e.getSource(),
					     false);
    if (!gridView.isEnabled())
    {
      processViewFocusEvent(e, c);
      return;
    }

    // Title selection is cleared only on permanent focus loss.
    if (!e.isTemporary())
      changeTitleSelectedState(false);

    processViewFocusEvent(e, c);
  }

  protected void fireSelectedEvent()
  {
    // Both manager checks must pass. The manager is set in the constructor, so it is non-null
    // unless a caller later sets null.
    if (gridViewSelectionManager.canSelectComponents(gridView) &&
	gridViewSelectionManager.canSelectComponent(gridView, selectedObject))
    {
      fireComponentSelected(gridView, selectedObject);
    }
  }

  /**
   * This method is fired when the user manually resizes an edge, row, or column.
   * It should fire a componentSizing event and return true if resizing is allowed.
   * @param c the handle of the component being resized
   */
  protected abstract boolean fireSizingEvent(ComponentHandle c);
	
  /**
   * This method is fired when the user is done manually resizing an 
   * edge, row, or column. It simply fires the componentSized event.
   */
  protected void fireSizedEvent() {
    // sizingComponent is cleared after firing, so a second resized event does not fire
    // componentSized again.
    if (sizingComponent != null) {
      fireComponentSized(gridView, sizingComponent);
    }
    sizingComponent = null;
  }

  protected MouseEvent getMouseEvent()
  {
    return super.getMouseEvent();
  }
  
  protected abstract ComponentHandle getComponentFromGrid(Object source,
							  int x, int y, boolean cellInfo);

  protected abstract ComponentHandle getComponentFromGrid(Object source,
							  boolean cellInfo);

  protected boolean isSpecialSelectedObject(ComponentHandle c)
  {
    // Null is never special. Special means a data handle with ID DATA_CELL, an edge handle with ID
    // COL_HEADER or ROW_HEADER, or any row or column handle.
    if (c == null)
      return false;
    if (c instanceof DataComponentHandle)
    {
      switch(c.getID())
      {
      case GridView.DATA_CELL:
	return true;
      };
    }
    else if (c instanceof EdgeComponentHandle)
    {
      switch(c.getID())
      {
      case GridView.COL_HEADER:
      case GridView.ROW_HEADER:
	return true;
      };
    }
    else if (c instanceof RowComponentHandle ||
	     c instanceof ColumnComponentHandle)
      return true;

    return false;
  }

  protected void setCursor(Component component, Cursor c) {
    // Depth-first over the whole tree. Each child's own cursor is replaced by c, not restored
    // later.
    component.setCursor(c);
    if (component instanceof Container) {
      Container cont = (Container)component;
      int count = cont.getComponentCount();
      for (int i=0;i<count;i++)
	setCursor(cont.getComponent(i), c);
    }
    return;
  }

  protected abstract void unselectGridView();

  // resolves a listener interface by name for the listener counts
  static Class classForName(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException ex)
    {
      // A missing listener interface is treated as a broken install and turned into an unchecked
      // error.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  // must be done this kind of complex way because we're using
  // event listeners instead of using events. such is life.
  protected boolean resizing = false;
  /**
   * Copy of resizing taken at mouse release; see mouseReleased.
   */
  protected boolean inResize = false;

  private DataComponentInfo wasCell = null;

  protected boolean inSetSelectedObject = false;

  /** The <code>gridViewComponent</code> that is currently selected. */
  protected transient ComponentHandle selectedObject = null;
	
  /** indicates if component has been selected via a mouse-drag event */
  protected boolean clickDragSelection = false;  

  /** indicates that cells are currently being selected as a set */
  protected boolean selectingCells = false;  

  protected GridViewSelectionManager gridViewSelectionManager = null;
  protected GridViewSizingManager gridViewSizingManager = null;

  private GridView gridView = null;

  /** The component currently being sized. */
  protected transient ComponentHandle sizingComponent = null;

  /**
   * Kept in step with listenerList by the add and remove methods below; checked on every key and
   * motion event.
   */
  protected int viewKeyListenerCount = 0;   // number of registered listeners
  protected int viewMouseMotionListenerCount = 0;

  protected boolean m_bDrill = false; // drilling done?

  /**
   * Static, lazily filled caches shared across all controller instances.
   */
  static Class viewMouseMotionListenerClass;
  static Class viewKeyListenerClass;
	
    
}
