package oracle.dss.crosstab;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JViewport;
import javax.swing.Timer;

import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.pivot.PivotScrollPaneView;

/**
 * <code>HeaderAutoScroller</code> scrolls a <code>Grid</code> in
 * one or both of two directions at once.
 */
class HeaderAutoScroller implements ActionListener {
  /////////////////////////////////////////////////////////////////////////////
  // MEMBERS
  //
  private Timer          _timer     = new Timer(_INITIAL_SCROLLING_DELAY, this);
  private Grid           _scrollee;
  private boolean        _hDecrease, _vDecrease;
  private boolean        _horizontal;
  private boolean        _vertical;
  private boolean        _cancel;
  private boolean        _scheduled;

  // timer frequencies in milliseconds
  private static final int     _INITIAL_SCROLLING_DELAY = 200;
  private static final int     _REPEAT_SCROLLING_DELAY = 100;

  /////////////////////////////////////////////////////////////////////////////
  // PUBLIC

  /**
   * Returns the shared <code>HeaderAutoScroller</code>.
   */
  
  public static HeaderAutoScroller getAutoScroller() {
    if (_sAutoScroller == null)
      _sAutoScroller = new HeaderAutoScroller();

    return _sAutoScroller;
  }

  /**
   * Method automatically invoked by the "ticks" of the <code>Timer</code>.
   */
  
  public void actionPerformed(ActionEvent e) {
    run();
  }
  
  /**
   * Adds the request to scroll in the specified direction(s).
   *
   * @param horizontalDecrease true=left, false=right
   * @param verticalDecrease true=up, false=down
   */
  
  public void schedule(Grid scrollee, boolean needHorizontal,
                   boolean horizontalDecrease, boolean needVertical,
                   boolean verticalDecrease) {
    // Target and directions are overwritten on every call, even while already scheduled. A running
    // scroll therefore changes direction without restarting the timer.
    _scrollee = scrollee;
    _horizontal = needHorizontal;
    _vertical = needVertical;
    _hDecrease = horizontalDecrease;
    _vDecrease = verticalDecrease;

    // if the last call was cancelled, reset state
    _cancel = false;

    // A repeat request keeps the current, possibly faster, delay. Only the first request starts at
    // 200 ms.
    if (_scheduled)
      return;

    _scheduled = true;

    _timer.setDelay(_INITIAL_SCROLLING_DELAY);
    _timer.start();
  }

  /**
   * Cancels the scroll request.
   */
  
  public void cancel() {
    // _cancel makes a tick that is already queued return at once in run. The next schedule clears
    // it.
    _timer.stop();
    _scheduled = false;
    _cancel = true;
  }

  /**
   * Cancels the scroll request, if the specified <code>Grid</code>
   * is the one that has been scheduled.
   *
   * @param possibleTarget the potential target which is being cancelled
   */
  
  public void cancel(Grid possibleTarget) {
    // The grid is matched by identity, not equals.
    if (_scrollee == possibleTarget)
      cancel();
  }

  /**
   * Executes the requested scrolling.
   */
  
  public void run() {
    if (_cancel)
      return;

    // The grid's grandparent must be a PivotScrollPaneView, and its position is the negated scroll
    // offset. Example: view x of -300 with an extent width of 500 puts the left edge at 300 and
    // the right edge at 800.
    int x = ((PivotScrollPaneView) _scrollee.getParent().getParent()).getX();
    int y = ((PivotScrollPaneView) _scrollee.getParent().getParent()).getY();
    Point origin = new Point(x, y);
    boolean scrolledHorizontal = false;
    boolean scrolledVertical = false;

    // Repaints stay frozen across both scroll steps; finally unfreezes them even if a step throws.
    _scrollee.freezeRepaints();
    try {
      if (_horizontal) {
        int columnIndex = -1;

        if (_hDecrease) {
          columnIndex = _scrollee.getColumnAt(-origin.x);

          // Steps one column before the first column at the left edge.
          if (columnIndex != -1)
            columnIndex = _scrollee.getPreviousVisibleColumn(columnIndex);
        } else {
          int pos = -origin.x + ((JViewport)
          	  _scrollee.getParent().getParent().getParent()).getExtentSize().width;
          columnIndex = _scrollee.getColumnAt(pos);

          // On the last column there is nothing further, so it scrolls to that column itself.
          if (columnIndex != -1 && columnIndex != _scrollee.getColumnCount() - 1)
            columnIndex = _scrollee.getNextVisibleColumn(columnIndex);
        }
        
        if (columnIndex != -1) {
          _scrollee.scrollColumnIntoView(columnIndex);
          scrolledHorizontal = true;
        }
      }
      
      if (_vertical) {
        int rowIndex = -1;

        if (_vDecrease) {
          rowIndex = _scrollee.getRowAt(-origin.y);

          if (rowIndex != -1)
            rowIndex = _scrollee.getPreviousVisibleRow(rowIndex);
        } else {
          int pos = -origin.y + ((JViewport)  
              _scrollee.getParent().getParent().getParent()).getExtentSize().height;
          rowIndex = _scrollee.getRowAt(pos);

          if (rowIndex != -1 && rowIndex != _scrollee.getRowCount() - 1)
            rowIndex = _scrollee.getNextVisibleRow(rowIndex);
        }
        
        if (rowIndex != -1) {
          _scrollee.scrollRowIntoView(rowIndex);
          scrolledVertical = true;
        }
      }
    } finally {
      _scrollee.unfreezeRepaints();
    }
    
    if (!scrolledHorizontal && !scrolledVertical) {
      // this will cancel the auto-scrolling in the current direction when
      // the extent is entirely scrolled and will prevent the auto-scroller
      // from continuing to wake up on a timer forever and doing nothing
      _scheduled = false;
      return;
    }
    
    // we've scrolled in at least one direction; pick up speed
    _timer.setDelay(_REPEAT_SCROLLING_DELAY);
    _timer.restart();
  }
  
  /////////////////////////////////////////////////////////////////////////////
  // PRIVATE
  //
  private HeaderAutoScroller() {
  }

  // the shared instance of this class
  private static HeaderAutoScroller _sAutoScroller;
}
