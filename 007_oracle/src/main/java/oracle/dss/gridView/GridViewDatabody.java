package oracle.dss.gridView;

import java.awt.Image;
import java.beans.VetoableChangeListener;

import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.painter.Painter;
import oracle.dss.dataView.ViewComponent;
import oracle.dss.dataView.managers.Styleable;

/**
 * The data body of a grid view.
 */
public interface GridViewDatabody extends Styleable, ViewComponent
{
  /**
   * Cells are addressed column first, then row, in getRawData, isDrillOut and the graphic getters
   * alike.
   */
  GridViewData getGridViewData();
  void clearCache();
  void addVetoableChangeListener(VetoableChangeListener l);
  void removeVetoableChangeListener(VetoableChangeListener l);
  Appearance getDefaultAppearance();

  /**
   * Says whether the point x, y of the given cell is on its drill-out mark.
   */
  boolean isDrillOut(int column, int row, int x, int y);

  /**
   * The graphic and bar ratio are per cell, addressed by column and row.
   */
  Image getGraphicImage(int column, int row);
  float getGraphicBarRatio(int column, int row);

  /**
   * These paint the lines between cells. GridlinePainter is one such painter.
   */
  Painter getHorizontalSeparatorPainter();
  void setHorizontalSeparatorPainter(Painter p);
  Painter getVerticalSeparatorPainter();
  void setVerticalSeparatorPainter(Painter p);
}
