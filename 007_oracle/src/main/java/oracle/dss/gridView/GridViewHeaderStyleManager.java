package oracle.dss.gridView;

import oracle.dss.dataView.Manager;
import oracle.dss.dataView.UIBundle;
import oracle.dss.dataView.managers.ViewStyle;

/**
 * Gives the styles of header members (metadata), from style rules.
 */
public interface GridViewHeaderStyleManager extends UIBundle, Manager
{
  /**
   * Members are addressed by edge, layer and index, as in
   * GridViewFormatManager.formatMetadataValue.
   */
  void metadataStyleChanged();
  void dataSourceChanged();

  /**
   * Returns the style of the header member at the given edge, layer and index.
   */
  ViewStyle getMetadataStyle(GridViewCommon view, Object metaData, ViewStyle initStyle,
                             int edge, int layer, int index);

  Object clone() throws CloneNotSupportedException;
}
