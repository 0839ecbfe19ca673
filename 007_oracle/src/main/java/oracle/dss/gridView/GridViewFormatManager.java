package oracle.dss.gridView;

import oracle.dss.dataView.DataviewCommon;
import oracle.dss.dataView.FormatManager;
import oracle.dss.dataView.UIBundle;
import oracle.dss.dataView.managers.ViewFormat;

/**
 * Formats data values and header members, from format rules.
 */
public interface GridViewFormatManager extends UIBundle, FormatManager
{
  /**
   * These are notifications that value formats, metadata formats or the data source changed.
   */
  void valueFormatChanged();
  void metadataFormatChanged();
  void dataSourceChanged();

  /**
   * Returns the format of the data cell at the given row and column.
   */
  ViewFormat getDataCellViewFormat(GridViewCommon view, int row, int column);

  /**
   * This takes column before row, unlike getDataCellViewFormat above. It returns an Object rather
   * than a String.
   */
  Object formatDataValue(DataviewCommon view, Object value,
                         int column, int row, int cellPageHPos[], ViewFormat format);

  /**
   * Header members are addressed by edge, layer and index.
   */
  String formatMetadataValue(GridViewCommon view, Object metaData, int edge, int layer,
                             int index, ViewFormat format);

  Object clone() throws CloneNotSupportedException;
}
