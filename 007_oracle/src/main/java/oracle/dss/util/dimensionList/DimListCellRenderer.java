package oracle.dss.util.dimensionList;

import java.awt.Point;

import javax.swing.ListCellRenderer;

/**
 * Draws the members of a <code>DimensionList</code>, and tells whether a
 * point of a cell hits its drill icon or its prefix icon.
 */
public interface DimListCellRenderer extends ListCellRenderer
{
  /**
   * Lets the list tell a click on an icon from a click on the label.
   */
  public boolean isDrillIconHit(DimListDataItem dataItem, Point point);

  public boolean isPrefixIconHit(DimListDataItem dataItem, Point point);
}
