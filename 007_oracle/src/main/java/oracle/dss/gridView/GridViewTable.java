package oracle.dss.gridView;

import java.awt.Rectangle;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import oracle.bali.ewt.table.TableResizeListener;

/**
 * The table component of a grid view (the crosstab's pivot table, the
 * table's spread table): what the grid view and its controller call on it.
 */
public interface GridViewTable
{
  Rectangle getBounds();
  void setEnabled(boolean enabled);

  /**
   * AutoFitRowRangeCallback.startAutoFit takes this first row on screen. The first column can be
   * set here but not read.
   */
  int getFirstRowOnScreen();
  void setFirstRowOnScreen(int row);
  void setFirstColumnOnScreen(int column);

  boolean isSwapAllowed();
  void setSwapAllowed(boolean swap);

  /**
   * Listeners come in add and remove pairs. Remove each one added so the table stops calling it.
   */
  void addResizeListener(TableResizeListener l);
  void removeResizeListener(TableResizeListener l);
  void addMouseListener(MouseListener l);
  void removeMouseListener(MouseListener l);
  void addMouseMotionListener(MouseMotionListener l);
  void removeMouseMotionListener(MouseMotionListener l);
  void addKeyListener(KeyListener l);
  void removeKeyListener(KeyListener l);
}
