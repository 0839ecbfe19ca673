package oracle.dss.dataView;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.Serializable;

import javax.swing.JPopupMenu;
import javax.swing.event.EventListenerList;

import oracle.bali.ewt.pivot.PageItem;
import oracle.bali.ewt.util.MenuUtils;

/**
 * An abstract base class you can use to create your own controller. This class
 * provides default implementations of methods defined in {@link Controller} and
 * event listener interfaces. Event processor methods are also provided by this class.
 * Subclasses should override only those methods impacted by them.
 */
public abstract class ControllerAdapter implements Controller, Serializable, FocusListener,
  MouseMotionListener, MouseListener, KeyListener {

  /**
   * This section defines constants 
   */

  public static final boolean DEBUG = false;

  /** The most recent mouse event received. */
  protected MouseEvent mouseEvent;

  /** The parent data view.  The data view is associated with this controller. */
  private Dataview view = null;

  /** Event listener list */
  protected EventListenerList listenerList = new EventListenerList();

  /**
   * Manage the selection of components in a view.
   */
  private SelectionManager selectionManager = ManagerAdapter.getInstance();

  /**
   * Manage the handling and creation of popups.
   */
  private PopupManager popupManager = ManagerAdapter.getInstance();

  /** 
   * Manage the handling and creation of rollover text.
   */
  private RolloverTextManager rolloverManager = ManagerAdapter.getInstance();

  // variables used to determine which cursor should be shown as component is
  // being resized.
  //
  protected Cursor m_defaultCursor;

  protected Cursor m_moveCursor;

  protected Cursor m_waitCursor;

  protected Cursor m_nResizeCursor;

  protected Cursor m_sResizeCursor;

  protected Cursor m_eResizeCursor;

  protected Cursor m_wResizeCursor;

  protected Cursor m_neResizeCursor;

  protected Cursor m_swResizeCursor;

  protected Cursor m_nwResizeCursor;

  protected Cursor m_seResizeCursor;

  protected Cursor m_selectCursor;

  protected Cursor m_textCursor;

  protected Cursor m_drillCursor;

  // For drag and drop
  protected Cursor m_noDropCursor;

  protected Cursor m_vertSplitCursor;

  protected Cursor m_horzSplitCursor;

  /**
   * Flag indicating whether wait cursor is set or not
   */
  protected boolean m_isWaitCursor;

  // used in handling the popupMenu.
  /** The x and y position of the view screen. */
  protected int m_viewPositionX = 0;

  protected int m_viewPositionY = 0;

  /** The width and height of the view screen. */
  protected int m_viewSizeWidth = 0;

  protected int m_viewSizeHeight = 0;

  protected boolean m_viewSizeSet = false;

  // lazily loaded listener classes used as keys in the listener list
  static Class controllerListenerClass;
  /**
   * These stay null until first used by an add, remove or dispatch method, and are shared by all
   * instances.
   */
  static Class viewMouseListenerClass;
  static Class viewMouseMotionListenerClass;
  static Class viewKeyListenerClass;
  static Class viewFocusListenerClass;

  /**
   * Constructor. 
   * @param v the data view that associated with this controller.
   */
  public ControllerAdapter(Dataview v) {

    // Every handler dereferences view, so a null Dataview fails here. Events from the title
    // components can arrive as soon as the listeners below are added.
    view = v;

    // all components of the view are interested in mouse and keyboard events
    ( (BaseTitle) v.getDataviewTitle()).addFocusListener(this);
    ( (BaseTitle) v.getDataviewTitle()).addMouseMotionListener(this);
    ( (BaseTitle) v.getDataviewTitle()).addMouseListener(this);
    ( (BaseTitle) v.getDataviewTitle()).addKeyListener(this);
    ( (BaseTitle) v.getDataviewSubtitle()).addFocusListener(this);
    ( (BaseTitle) v.getDataviewSubtitle()).addMouseMotionListener(this);
    ( (BaseTitle) v.getDataviewSubtitle()).addMouseListener(this);
    ( (BaseTitle) v.getDataviewSubtitle()).addKeyListener(this);
    ( (BaseTitle) v.getDataviewFootnote()).addFocusListener(this);
    ( (BaseTitle) v.getDataviewFootnote()).addMouseMotionListener(this);
    ( (BaseTitle) v.getDataviewFootnote()).addMouseListener(this);
    ( (BaseTitle) v.getDataviewFootnote()).addKeyListener(this);

    // initialize the wait and other cursor types
    m_isWaitCursor = false;

    // get the cursors from the system
    m_defaultCursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
    m_moveCursor = Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR);
    m_waitCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
    m_nResizeCursor = Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR);
    m_sResizeCursor = Cursor.getPredefinedCursor(Cursor.S_RESIZE_CURSOR);
    m_eResizeCursor = Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR);
    m_wResizeCursor = Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR);
    m_neResizeCursor = Cursor.getPredefinedCursor(Cursor.NE_RESIZE_CURSOR);
    m_swResizeCursor = Cursor.getPredefinedCursor(Cursor.SW_RESIZE_CURSOR);
    m_nwResizeCursor = Cursor.getPredefinedCursor(Cursor.NW_RESIZE_CURSOR);
    m_seResizeCursor = Cursor.getPredefinedCursor(Cursor.SE_RESIZE_CURSOR);
    m_selectCursor = Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
    m_textCursor = Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR);
    m_drillCursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);

    // no custom cursors for DND in JDK.
    m_noDropCursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
    m_vertSplitCursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
    m_horzSplitCursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
  }

  /**
   * Adds the specified ControllerListener.
   * @param l the ControllerListener to add.
   */
  public void addControllerListener(ControllerListener l) {
    listenerList.add(controllerListenerClass ==
                     null
                     ? controllerListenerClass =
                     loadClass("oracle.dss.dataView.ControllerListener") :
                     controllerListenerClass, l);
  }

  /**
   * Removes the specified ControllerListener.
   * @param l the ControllerListener to remove.
   */
  public void removeControllerListener(ControllerListener l) {
    listenerList.remove(controllerListenerClass ==
                        null
                        ? controllerListenerClass =
                        loadClass("oracle.dss.dataView.ControllerListener") :
                        controllerListenerClass, l);
  }

  /**
   * This method registers the specified ViewMouseListener 
   * @param l The listener to add.
   */
  public void addViewMouseListener(ViewMouseListener l) {
    listenerList.add(viewMouseListenerClass ==
                     null
                     ? viewMouseListenerClass =
                     loadClass("oracle.dss.dataView.ViewMouseListener") :
                     viewMouseListenerClass, l);
  }

  /**
   * This method removes the specified ViewMouseListener. 
   * @param l The listener to remove. 
   */
  public void removeViewMouseListener(ViewMouseListener l) {
    listenerList.remove(viewMouseListenerClass ==
                        null
                        ? viewMouseListenerClass =
                        loadClass("oracle.dss.dataView.ViewMouseListener") :
                        viewMouseListenerClass, l);
  }

  /**
   * This method registers the specified ViewMouseMotionListener. 
   * @param l The listener to add.
   */
  public void addViewMouseMotionListener(ViewMouseMotionListener l) {
    listenerList.add(viewMouseMotionListenerClass == null
                     ? viewMouseMotionListenerClass =
                     loadClass("oracle.dss.dataView.ViewMouseMotionListener") :
                     viewMouseMotionListenerClass, l);
  }

  /**
   * This method removes the specified ViewMouseMotionListener.
   * @param l The listener to remove.
   */
  public void removeViewMouseMotionListener(ViewMouseMotionListener l) {
    listenerList.remove(viewMouseMotionListenerClass == null
                        ? viewMouseMotionListenerClass =
                        loadClass("oracle.dss.dataView.ViewMouseMotionListener") :
                        viewMouseMotionListenerClass, l);
  }

  /**
   * This method registers the specified ViewKeyListener. 
   * @param l The listener to add.
   */
  public void addViewKeyListener(ViewKeyListener l) {
    listenerList.add(viewKeyListenerClass == null
                     ? viewKeyListenerClass =
                     loadClass("oracle.dss.dataView.ViewKeyListener") :
                     viewKeyListenerClass, l);
  }

  /**
   * This method removes the specified ViewKeyListener. 
   * @param l The listener to remove.                       
   */
  public void removeViewKeyListener(ViewKeyListener l) {
    listenerList.remove(viewKeyListenerClass == null
                        ? viewKeyListenerClass =
                        loadClass("oracle.dss.dataView.ViewKeyListener") :
                        viewKeyListenerClass, l);
  }

  /**
   * This method registers the specified ViewFocusListener. 
   * @param l The listener to add.
   */
  public void addViewFocusListener(ViewFocusListener l) {
    listenerList.add(viewFocusListenerClass == null
                     ? viewFocusListenerClass =
                     loadClass("oracle.dss.dataView.ViewFocusListener") :
                     viewFocusListenerClass, l);
  }

  /**
   * This method removes the specified ViewFocusListener.
   * @param l The listener to remove.
   */
  public void removeViewFocusListener(ViewFocusListener l) {
    listenerList.remove(viewFocusListenerClass == null
                        ? viewFocusListenerClass =
                        loadClass("oracle.dss.dataView.ViewFocusListener") :
                        viewFocusListenerClass, l);
  }

  /**
   * Sets a custom popup manager.
   * @param pm The PopupManager to use.
   */
  public void setPopupManager(PopupManager pm) {
    // A null manager is accepted here but fails on the next popup trigger, in processPopup.
    popupManager = pm;
  }

  /**
   * Gets the current popup manager associated with this view.
   * @return The PopupManager associated with this view.
   */
  public PopupManager getPopupManager() {
    return popupManager;
  }

  /**
   * Sets a custom RolloverTextManager.
   * @param rm The RolloverTextManager to use.
   */
  public void setRolloverTextManager(RolloverTextManager rm) {
    // Nothing in this class reads the rollover manager after it is set.
    rolloverManager = rm;
  }

  /**
   * Gets the current RolloverTextManager associated with this view.
   * @return The RolloverTextManager associated with this view.
   */
  public RolloverTextManager getRolloverTextManager() {
    return rolloverManager;
  }

  /**
   * Called when view gets focus. 
   *
   * @param e The FocusEvent 
   */
  public void focusGained(FocusEvent e) {

    ComponentHandle c = getNonDataComponent( (ViewComponent) e.getSource());
    processViewFocusEvent(e, c);
  }

  /**
   * Called when view loses focus.
   * @param e The FocusEvent
   */
  public void focusLost(FocusEvent e) {

    // a permanent focus loss deselects the title components
    ComponentHandle c = getNonDataComponent( (ViewComponent) e.getSource());

    // A temporary loss, such as one caused by window deactivation, keeps the title components
    // selected. The deselection happens before view focus listeners are notified.
    if (! (e.isTemporary())) {
      changeTitleSelectedState(false);
    }
    processViewFocusEvent(e, c);
  }

  /**
   * Calls processViewMouseMotionEvent.
   * @param e The MouseEvent.
   */
  public void mouseDragged(MouseEvent e){
    // The event is saved before dispatch, so getMouseEvent returns the current event while
    // listeners run. Key and focus events do not change it.
    mouseEvent = e;
    processViewMouseMotionEvent(e,
                                getNonDataComponent( (ViewComponent) e.getSource()));
  }

  /**
   * Calls processViewMouseMotionEvent.
   *
   * @param e The MouseEvent.
   */
  public void mouseMoved(MouseEvent e){
    // save the event
    mouseEvent = e;
    processViewMouseMotionEvent(e,
                                getNonDataComponent( (ViewComponent) e.getSource()));
  }

  /**
   * Calls processViewMouseEvent. 
   * @param e The MouseEvent. 
   */
  public void mouseClicked(MouseEvent e){
    // save the event
    mouseEvent = e;

    processViewMouseEvent(e,
                          getNonDataComponent( (ViewComponent) e.getSource()));
  }

  /**
   * Calls processViewMouseEvent.
   * 
   * @param e The MouseEvent.
   */
  public void mousePressed(MouseEvent e){
    // save the event
    mouseEvent = e;

    processViewMouseEvent(e,
                          getNonDataComponent( (ViewComponent) e.getSource()));
  }

  /**
   * Calls processViewMouseEvent.
   * @param e The MouseEvent.
   */
  public void mouseReleased(MouseEvent e){
    // save the event
    mouseEvent = e;
    processViewMouseEvent(e,
                          getNonDataComponent( (ViewComponent) e.getSource()));
  }

  /**
   * Calls processViewMouseEvent.
   * @param e The MouseEvent.
   */
  public void mouseEntered(MouseEvent e){
    // save the event
    mouseEvent = e;

    processViewMouseEvent(e,
                          getNonDataComponent( (ViewComponent) e.getSource()));
  }

  /**
   * Calls processViewMouseEvent.
   * @param e The MouseEvent.
   */
  public void mouseExited(MouseEvent e){
    // save the event
    mouseEvent = e;

    processViewMouseEvent(e,
                          getNonDataComponent( (ViewComponent) e.getSource()));
  }

  /**
   * Process all keyboard events that occur on any visible component. 
   *
   * @param e The KeyEvent.
   */
  public void keyTyped(KeyEvent e) {
    processViewKeyEvent(e, getNonDataComponent( (ViewComponent) e.getSource()));
  }

  /**
   * Process all keyboard events that occur on any visible component.
   *
   * @param e The KeyEvent.
   */
  public void keyPressed(KeyEvent e) {
    processViewKeyEvent(e, getNonDataComponent( (ViewComponent) e.getSource()));
  }

  /**
   * Process all keyboard events that occur on any visible component.
   *
   * @param e The KeyEvent.
   */
  public void keyReleased(KeyEvent e) {
    processViewKeyEvent(e, getNonDataComponent( (ViewComponent) e.getSource()));
  }

  /**
   * This method is called to clean memory by removing all listeners.
   */
  public void cleanUp() {
    ( (Title) view.getDataviewTitle()).removeFocusListener(this);
    ( (Title) view.getDataviewTitle()).removeMouseMotionListener(this);
    ( (Title) view.getDataviewTitle()).removeMouseListener(this);
    ( (Title) view.getDataviewTitle()).removeKeyListener(this);
    ( (Subtitle) view.getDataviewSubtitle()).removeFocusListener(this);
    ( (Subtitle) view.getDataviewSubtitle()).removeMouseMotionListener(this);
    ( (Subtitle) view.getDataviewSubtitle()).removeMouseListener(this);
    ( (Subtitle) view.getDataviewSubtitle()).removeKeyListener(this);
    ( (Footnote) view.getDataviewFootnote()).removeFocusListener(this);
    ( (Footnote) view.getDataviewFootnote()).removeMouseMotionListener(this);
    ( (Footnote) view.getDataviewFootnote()).removeMouseListener(this);
    ( (Footnote) view.getDataviewFootnote()).removeKeyListener(this);
  }

  /**
   * Sets a custom selection manager.
   * @param sm The SelectionManager to use.
   */
  protected void setSelectionManager(SelectionManager sm) {
    // This replaces the shared default from ManagerAdapter for this controller only.
    selectionManager = sm;
  }

  /**
   * Gets the current selection manager associated with this view.
   * @return The SelectionManager associated with this view.
   */
  protected SelectionManager getSelectionManager() {
    return selectionManager;
  }

  /**
   * Process mouse button events on all visible view components and shows
   * the popup menu when the event is a popup trigger.
   *
   * @param me The mouse event.
   * @param id The <code>ComponentHandle</code>.
   */
  protected void processViewMouseEvent(MouseEvent me, ComponentHandle id) {

    // Create our view mouse event with the original event information and the
    // information about the component we were interacting with
    ViewMouseEvent e = new ViewMouseEvent(me, id);

    Object[] listeners = listenerList.getListenerList();

    // getListenerList returns alternating class and listener entries, so the loop steps by two
    // from the last pair. The listener added last is notified first.
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      // Keys are compared by identity. This works because add and dispatch resolve the same Class
      // object for the name.
      if (listeners[i] == (viewMouseListenerClass == null ?
                           viewMouseListenerClass =
                           loadClass(
          "oracle.dss.dataView.ViewMouseListener") :
                           viewMouseListenerClass)) {
        ViewMouseListener l = (ViewMouseListener) listeners[i + 1];

        switch (e.getID()) {
          case MouseEvent.MOUSE_CLICKED:
            l.mouseClicked(e);
            break;
          case MouseEvent.MOUSE_PRESSED:
            l.mousePressed(e);
            break;
          case MouseEvent.MOUSE_RELEASED:
            l.mouseReleased(e);
            break;
          case MouseEvent.MOUSE_ENTERED:
            l.mouseEntered(e);
            break;
          case MouseEvent.MOUSE_EXITED:
            l.mouseExited(e);
            break;
        }

        // Consuming the view event consumes the AWT event it wraps. Later listeners still run, and
        // the popup check below does not look at consumption.
        if (e.isConsumed()) {
          me.consume();
        }
      }
    }

    // The popup is handled only after every view mouse listener has seen the event, and only while
    // the view is enabled. Whether the event is a popup trigger is decided by the platform, so it
    // may come on a press or on a release.
    if (view.isEnabled() && me.isPopupTrigger()) {
      processPopup(me, id);
    }
  }

  /**
   * This method shows the popup menu of the component, notifying the
   * controller listeners before and after.
   */
  protected void processPopup(MouseEvent e, ComponentHandle id) {

    ControllerEvent ce = new ControllerEvent(e.getSource(), id);
    // A listener that consumes the popupTriggering event cancels the popup. In that case
    // firePopupTriggered is not called either.
    if(firePopupTriggering(ce)) {
      return;
    }
    JPopupMenu menu = getPopupManager().getPopupMenu(view, id);

    // A null menu from the popup manager means no menu for this component, but listeners still get
    // popupTriggered.
    if (menu != null) {

      // These are the click coordinates relative to the component that fired the event, which need
      // not be the view itself.
      int tempX = e.getX();
      int tempY = e.getY();

      // The menu is shown first at the source's origin. The size and screen-position arithmetic
      // below then decides where it is moved.
      MenuUtils.showPopupMenu(menu, (Component) e.getSource(), 0, 0);

      // the mouse position gives the left corner of the popup.
      m_viewPositionX = view.getLocationOnScreen().x;
      m_viewPositionY = view.getLocationOnScreen().y;

      // This converts the click from source coordinates to view coordinates. Example: click at
      // (10,20), source on screen at (110,220), view on screen at (100,200) gives (20,40).
      tempX = tempX + ( (Component) e.getSource()).getLocationOnScreen().x -
              m_viewPositionX;
      tempY = tempY + ( (Component) e.getSource()).getLocationOnScreen().y -
              m_viewPositionY;

      // The view size bounds the first pass of adjustments. If the menu overflows the right or
      // bottom edge of the view, it opens to the left of or above the click instead.
      m_viewSizeWidth = view.getSize(null).width;
      m_viewSizeHeight = view.getSize(null).height;

      // if users clicked in the south east quadrant, we readjust the left corner
      // of the popup menu
      if ( (tempX + menu.getSize(null).width) > m_viewSizeWidth) {
        // Example: tempX 20, menu width 150, view width 160. Then 20+150 > 160, so tempX becomes
        // -130, and the next check clamps it to 0.
        tempX = tempX - menu.getSize(null).width;
      }

      if ( (tempY + menu.getSize(null).height) > m_viewSizeHeight) {
        tempY = tempY - menu.getSize(null).height;
      }

      // if the users clicked in small margin area in the north west corner, we
      // move it to the left corner.
      if (tempX < 0) {
        // A menu wider or taller than the view ends up at the view's left or top edge here.
        tempX = 0;
      }
      if (tempY < 0) {
        tempY = 0;
      }

      // The screen checks run after the view checks and can undo them. The left and top checks run
      // last, so a menu larger than the screen keeps its left or top edge visible.
      int screenX = view.getToolkit().getScreenSize().width;
      int screenY = view.getToolkit().getScreenSize().height;

      // adjust if going beyond the screen size horizontally
      if ( (tempX + m_viewPositionX + menu.getSize(null).width) > screenX) {
        // Example: screen width 1280, view at x 1200, menu width 150. The menu then starts at x
        // 1130 on screen, so tempX is -70.
        tempX = screenX - m_viewPositionX - menu.getSize(null).width;
      }

      // adjust the top pos if going beyond the screen size vertically
      if ( (tempY + m_viewPositionY + menu.getSize(null).height) > screenY) {
        tempY = screenY - m_viewPositionY - menu.getSize(null).height;
      }

      // adjust the left pos if going outside of the left side of the screen
      if ( (tempX + m_viewPositionX) < 0) {
        // tempX may be negative here. It is an offset from the view, and the view itself can start
        // left of the screen origin.
        tempX = 0 - m_viewPositionX;
      }

      // adjust the top pos if going outside the top of the screen
      if ( (tempY + m_viewPositionY) < 0) {
        tempY = 0 - m_viewPositionY;
      }

      // establish the leftpos and top pos
      menu.setLocation(m_viewPositionX + tempX, m_viewPositionY + tempY);
    }

    // This is reached whether or not a menu was shown, but not when popupTriggering was consumed.
    firePopupTriggered(ce);
  }

  /**
   * Process mouse move event on all visible view components.
   *
   * @param me The mouse event.
   * @param id The <code>ComponentHandle</code>.
   */
  protected void processViewMouseMotionEvent(MouseEvent me,
                                             ComponentHandle id) {

    // Create our view mouse event with the original event information and the
    // information about the component we were interacting with
    ViewMouseEvent e = new ViewMouseEvent(me, id);

    Object[] listeners = listenerList.getListenerList();

    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] ==
          (viewMouseMotionListenerClass == null ?
           viewMouseMotionListenerClass =
           loadClass(
        "oracle.dss.dataView.ViewMouseMotionListener") :
           viewMouseMotionListenerClass)) {
        ViewMouseMotionListener l =
            (ViewMouseMotionListener) listeners[i + 1];

        switch (e.getID()) {
          case MouseEvent.MOUSE_MOVED:
            l.mouseMoved(e);
            break;
          case MouseEvent.MOUSE_DRAGGED:
            l.mouseDragged(e);
            break;
        }

        if (e.isConsumed()) {
          me.consume();
        }
      }
    }

  }

  /**
   * Process all keyboard events that occur on any visible component.
   *
   * @param me The key event.
   * @param id The <code>ComponentHandle</code>.
   */
  protected void processViewKeyEvent(KeyEvent me, ComponentHandle id) {
    ViewKeyEvent e = new ViewKeyEvent(me, id);

    Object[] listeners = listenerList.getListenerList();

    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] ==
          (viewKeyListenerClass == null ?
           viewKeyListenerClass =
           loadClass("oracle.dss.dataView.ViewKeyListener") :
           viewKeyListenerClass)) {
        ViewKeyListener l = (ViewKeyListener) listeners[i + 1];

        switch (e.getID()) {
          case KeyEvent.KEY_TYPED:
            l.keyTyped(e);
            break;
          case KeyEvent.KEY_PRESSED:
            l.keyPressed(e);
            break;
          case KeyEvent.KEY_RELEASED:
            l.keyReleased(e);
            break;
        }

        // The key code and character are copied back after each listener. A listener can therefore
        // change the key the wrapped AWT event reports, and later listeners see the changed
        // values.
        me.setKeyCode(e.getKeyCode());
        me.setKeyChar(e.getKeyChar());

        // Once any listener consumes the view key event, the wrapped event is consumed too.
        // Remaining listeners are still called.
        if (e.isConsumed()) {
          me.consume();
        }
      }
    }
  }

  /**
   * Process all focus changes that occur on any visible component.
   *
   * @param me The focus event.
   * @param id The <code>ComponentHandle</code>.
   */
  protected void processViewFocusEvent(FocusEvent me, ComponentHandle id) {
    ViewFocusEvent e = new ViewFocusEvent(me,id);

    Object[] listeners = listenerList.getListenerList();

    for (int i = listeners.length - 2;i >= 0;i -= 2) {
      if (listeners[i] == (viewFocusListenerClass == null?
                           viewFocusListenerClass =
                           loadClass("oracle.dss.dataView.ViewFocusListener"):
                           viewFocusListenerClass)) {
        ViewFocusListener l = (ViewFocusListener) listeners[i + 1];

        // Focus events carry no consumption back to the AWT event.
        switch (e.getID()) {
          case FocusEvent.FOCUS_GAINED:
            l.focusGained(e);
            break;
          case FocusEvent.FOCUS_LOST:
            l.focusLost(e);
            break;
        }
      }
    }
  }

  /**
   * <code>source</code> - object whose size is changing
   * <code>id</code> - component being sized
   */
  protected boolean fireComponentSizing(Object source, ComponentHandle id) {
    SizeEvent e = new SizeEvent(source, 0, id);
    Object[] listeners = listenerList.getListenerList();
    // This returns true only if no controller listener consumed the event. All listeners are
    // notified even after one has consumed it.
    boolean bNotConsumed = true;

    // Process the listeners last to first, notifying
    // those that are interested in this event
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] == (controllerListenerClass == null ?
                           controllerListenerClass =
                           loadClass(
          "oracle.dss.dataView.ControllerListener") :
                           controllerListenerClass)) {
        ( (ControllerListener) listeners[i + 1]).componentSizing(e);
        // All listeners share one event object, so a consumption by an earlier listener is still
        // seen here.
        if (e.isConsumed()) {
          bNotConsumed = false;
        }
      }
    }
    return bNotConsumed;
  }

  /**
   * <code>source</code> - object whose size has changed
   * <code>id</code> - component that has been sized
   */
  protected void fireComponentSized(Object source, ComponentHandle id) {
    SizeEvent e = new SizeEvent(source, 1, id);
    Object[] listeners = listenerList.getListenerList();
    // Process the listeners last to first, notifying
    // those that are interested in this event
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] ==
          (controllerListenerClass == null ?
           controllerListenerClass =
           loadClass("oracle.dss.dataView.ControllerListener") :
           controllerListenerClass)) {
        ( (ControllerListener) listeners[i + 1]).componentSized(e);
      }
    }
  }

  /**
   * <code> source</code> - object whose selection state is changing
   * <code>id</code> - component being selected
   */
  protected boolean fireComponentSelecting(Object source, ComponentHandle id) {
    SelectEvent e = new SelectEvent(source, 0,
                                    id);
    Object[] listeners = listenerList.getListenerList();
    // This is the same rule as for sizing. A false result means some listener vetoed the
    // selection.
    boolean bNotConsumed = true;
    // Process the listeners last to first, notifying
    // those that are interested in this event
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] == (controllerListenerClass == null ?
                           controllerListenerClass =
                           loadClass(
          "oracle.dss.dataView.ControllerListener") :
                           controllerListenerClass)) {
        ( (ControllerListener) listeners[i + 1]).componentSelecting(e);
        if (e.isConsumed()) {
          bNotConsumed = false;
        }
      }
    }
    return bNotConsumed;
  }

  /**
   * <code>source</code> - object whose selection state has changed
   * <code>id</code> - id of component that has been selected
   */
  protected void fireComponentSelected(Object source, ComponentHandle id) {
    SelectEvent e = new SelectEvent(source, 1, id);
    Object[] listeners = listenerList.getListenerList();
    // Process the listeners last to first, notifying
    // those that are interested in this event
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] ==
          (controllerListenerClass == null ?
           controllerListenerClass =
           loadClass("oracle.dss.dataView.ControllerListener") :
           controllerListenerClass)) {
        ( (ControllerListener) listeners[i + 1]).componentSelected(e);
      }
    }
  }

  // called before a popup menu is popped up.
  protected boolean firePopupTriggering(ControllerEvent e) {

    Object[] listeners = listenerList.getListenerList();
    // Every controller listener receives popupTriggering. The result is true if any of them
    // consumed it.
    boolean consumed = false;

    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] == (controllerListenerClass == null ?
                           controllerListenerClass =
                           loadClass(
          "oracle.dss.dataView.ControllerListener") :
                           controllerListenerClass)) {

        ( (ControllerListener) listeners[i + 1]).popupTriggering(e);

        if(e.isConsumed()) {
          consumed = true;
        }
      }
    }
    // A true result makes processPopup return before asking the popup manager for a menu.
    return consumed;
  }

  // called after a popup menu has been popped up.
  protected void firePopupTriggered(ControllerEvent e) {
    Object[] listeners = listenerList.getListenerList();
    // Process the listeners last to first, notifying
    // those that are interested in this event
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] == (controllerListenerClass == null ?
                           controllerListenerClass =
                           loadClass(
          "oracle.dss.dataView.ControllerListener") :
                           controllerListenerClass)) {

        ( (ControllerListener) listeners[i + 1]).popupTriggered(e);
      }
    }
  }

  /**
   * This method creates a non-data component handle based on the original component.
   * @return The NonDataComponentHandle.
   */
  protected NonDataComponentHandle getNonDataComponent(ViewComponent c) {

    // A new handle is built for every event. The event source must be a ViewComponent, or the cast
    // in the caller throws ClassCastException.
    return  new NonDataComponentHandle(c.getID(), c.getComponentName(), c);
  }

  /**
   * This method gets the last mouse event.
   * @return The MouseEvent.
   */
  protected MouseEvent getMouseEvent () {
    return mouseEvent;
  }

  /**
   * Gets the current cursor based on the specified cursor type.
   * @param type The cursor type.
   *             See {@link Controller} for possible values.
   * @return The current cursor.
   */
  public Cursor getCursorType(int type) {
    // A type outside 0 to 16 returns the system default cursor, not m_defaultCursor. So a custom
    // default set with type 0 does not apply to unknown types.
    Cursor c = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);

    switch (type) {
      case 0:
        c = m_defaultCursor;
        break;
      case 1:
        c = m_moveCursor;
        break;
      case 2:
        c = m_waitCursor;
        break;
      case 3:
        c = m_nResizeCursor;
        break;
      case 4:
        c = m_sResizeCursor;
        break;
      case 5:
        c = m_eResizeCursor;
        break;
      case 6:
        c = m_wResizeCursor;
        break;
      case 7:
        c = m_neResizeCursor;
        break;
      case 8:
        c = m_swResizeCursor;
        break;
      case 9:
        c = m_nwResizeCursor;
        break;

      case 10:
        c = m_seResizeCursor;
        break;
      case 11:
        c = m_selectCursor;
        break;
      case 12:
        c = m_textCursor;
        break;
      case 13:
        c = m_drillCursor;
        break;
      case 14:
        c = m_noDropCursor;
        break;
      case 15:
        c = m_nResizeCursor;
        break;
      case 16:
        c = m_nResizeCursor;
        break;

    }
    return c;
  }

  /**
   * Sets the current cursor type to the specified cursor.
   * @param c The current cursor.
   * @param type The cursor type.
   *             See {@link Controller} for possible values.
   */
  public void setCursorType(Cursor c, int type) {

    // An unknown type is ignored and no cursor changes.
    switch (type) {
      case 0:
        m_defaultCursor = c;
        break;
      case 1:
        m_moveCursor = c;
        break;
      case 2:
        m_waitCursor = c;
        break;
      case 3:
        m_nResizeCursor = c;
        break;
      case 4:
        m_sResizeCursor = c;
        break;
      case 5:
        m_eResizeCursor = c;
        break;
      case 6:
        m_wResizeCursor = c;
        break;
      case 7:
        m_neResizeCursor = c;
        break;
      case 8:
        m_swResizeCursor = c;
        break;
      case 9:
        m_nwResizeCursor = c;
        break;
      case 10:
        m_seResizeCursor = c;
        break;
      case 11:
        m_selectCursor = c;
        break;
      case 12:
        m_textCursor = c;
        break;
      case 13:
        m_drillCursor = c;
        break;
      case 14:
        m_noDropCursor = c;
        break;
      case 15:
        m_nResizeCursor = c;
        break;
      case 16:
        m_nResizeCursor = c;
        break;
    }
  }

  /**
   * Checks if the wait cursor is forced or not.
   * @return True if the wait cursor is forced.
   */
  public boolean isWaitCursorForced() {
    return m_isWaitCursor;
  }

  /**
   * Forces the wait cursor or returns it to default state.
   * @param yesNo If it's true, the wait cursor is forced.
   */
  public void setWaitCursorForced(boolean yesNo) {
    // This only records the flag. Nothing in this class reads it apart from isWaitCursorForced.
    m_isWaitCursor = yesNo;
  }

  /**
   * Changes the Title/Subtitle/Footnote selected state.
   * @param state The selected state.
   */
  protected void changeTitleSelectedState(boolean state) {
    ( (Title) view.getDataviewTitle()).setSelected(state);
    ( (Subtitle) view.getDataviewSubtitle()).setSelected(state);
    ( (Footnote) view.getDataviewFootnote()).setSelected(state);
  }

  /**
   * This method creates a PageItemComponentHandle component based on the 
   * original page item component id.
   * @return The ComponentHandle.
   */
  protected ComponentHandle createComponentFromPageItem(Object source){

   // The source must be a PageItem of the view's paging control. The handle records the item's
   // index in the paging component.
   PageItem pi = (PageItem)source;
                //get the paging component
                DataviewPagingComponent dpc = view.getPagingControl().getPagingComponent();
   return new PageItemComponentHandle(Dataview.PAGE_ITEM, view.getNameFromID(Dataview.PAGE_ITEM), source,
                   dpc.getIndex(pi));

  }

  /**
   * Loads the class with the given name.
   */
  static Class loadClass(String className) {
    try {
      // Resolves a listener class once and caches it in the static fields. Unsynchronized racing
      // calls resolve the same Class, so a repeated assignment does no harm.
      return Class.forName(className);
    } catch(ClassNotFoundException e) {
      // This is rethrown as an unchecked error, so the listener methods need no throws clause. A
      // missing listener class fails at first use.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
