/*
 * Reads and applies the view style and view format of one grid component, picked by its handle.
 * The style pair has the same signatures as GraphAttribute's.
 */
package oracle.dss.dataView;

import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.dataView.managers.ViewStyle;

/**
 * Implemented by Crosstab, Table.
 */
public interface GridViewAttribute {
  ViewStyle getComponentViewStyle(ComponentHandle componentHandle);
  void applyViewStyle(ComponentHandle componentHandle, ViewStyle viewStyle);
  ViewFormat getComponentViewFormat(ComponentHandle componentHandle);
  void applyViewFormat(ComponentHandle componentHandle, ViewFormat viewFormat);
}
