/*
 * Gathers into one interface what a panel needs from a grid view. It exposes the parts the view
 * draws (the data body, column and row headers, and paging control) and the format and style
 * managers. It adds two style-change notices, the list and counts of UI formats, and settings for
 * auto-fit, gridlines, header visibility and the background image, on top of the generic data view
 * interfaces it extends.
 */
package oracle.dss.gridView;

import java.awt.Color;
import java.awt.Image;
import java.util.Vector;

import oracle.dss.dataView.GridViewAttribute;
import oracle.dss.dataView.Model;
import oracle.dss.dataView.PagingControl;
import oracle.dss.dataView.UIDataview;
import oracle.dss.dataView.managers.ViewFormat;

/**
 * The grid view as its format, rule and option panels see it: a real
 * <code>GridView</code>, or a <code>UIGridViewAdapter</code> that only shows
 * a sample.
 */
public interface UIGridView extends UIDataview, GridViewCommon, GridViewAttribute
{
  Model getModel();

  GridViewDatabody getDatabody();
  GridViewHeader getColumnHeader();
  GridViewHeader getRowHeader();
  PagingControl getPagingControl();

  GridViewFormatManager getGridViewFormatManager();
  GridViewDatabodyStyleManager getGridViewDatabodyStyleManager();
  GridViewHeaderStyleManager getGridViewHeaderStyleManager();
  ViewFormat getViewFormat();

  void metadataStyleChanged();
  void dataStyleChanged();

  Vector getUIFormats();
  void setUIFormats(Vector formats);
  int getUIFormatCount();
  void setUIFormatCount(int count);
  int getToolbarUIFormatCount();
  void setToolbarUIFormatCount(int count);

  int getAutoFitScope();
  void setAutoFitScope(int scope);

  /**
   * Horizontal and vertical gridlines each have their own visibility and color, while the 3D look
   * is a single flag for both.
   */
  boolean isHGridVisible();
  void setHGridVisible(boolean visible);
  boolean isVGridVisible();
  void setVGridVisible(boolean visible);
  Color getHGridColor();
  void setHGridColor(Color color);
  Color getVGridColor();
  void setVGridColor(Color color);
  boolean isGrid3D();
  void setGrid3D(boolean b);

  boolean isColumnHeaderVisible();
  void setColumnHeaderVisible(boolean visible);
  boolean isRowHeaderVisible();
  void setRowHeaderVisible(boolean visible);

  Image getBackgroundImage();
  void setBackgroundImage(Image image);
}
