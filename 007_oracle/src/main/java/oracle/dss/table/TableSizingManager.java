package oracle.dss.table;

import oracle.dss.gridView.GridViewSizingManager;
import oracle.dss.util.xml.ObjectNode;

/**
 * The sizing manager of a table: besides the data body, it sizes the one
 * column of the row header and the one row of the column header.
 */
public interface TableSizingManager extends GridViewSizingManager
{
  int getRowHeaderColumnWidth();
  int getColumnHeaderRowHeight();
  void setCalculatedRowHeaderColumnWidth(int width);
  void setCalculatedColumnHeaderRowHeight(int height);
  /**
   * A preferred size of -1 means none, and the calculated size is used, as TableDefaultValues
   * notes.
   */
  void setPreferredRowHeaderColumnWidth(int width);
  void setPreferredColumnHeaderRowHeight(int height);
  int getCalculatedRowHeaderColumnWidth();
  int getCalculatedColumnHeaderRowHeight();
  int getPreferredRowHeaderColumnWidth();
  int getPreferredColumnHeaderRowHeight();

  /**
   * Returns the sizes as XML.
   */
  ObjectNode getXML(boolean allProperties);

  /**
   * Takes the sizes from XML.
   */
  void setXML(ObjectNode node);
}
