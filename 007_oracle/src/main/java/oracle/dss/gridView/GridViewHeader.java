package oracle.dss.gridView;

import java.beans.VetoableChangeListener;

import oracle.bali.ewt.graphics.Appearance;
import oracle.dss.dataView.ViewComponent;
import oracle.dss.dataView.managers.Styleable;

/**
 * A header of a grid view (the column or the row header).
 */
public interface GridViewHeader extends Styleable, ViewComponent
{
  void clearCache();
  /**
   * Vetoable listeners hear of a property change before it takes effect and may refuse it.
   */
  void addVetoableChangeListener(VetoableChangeListener l);
  void removeVetoableChangeListener(VetoableChangeListener l);
  int getColumnCount();
  int getRowCount();
  Appearance getDefaultAppearance();
}
