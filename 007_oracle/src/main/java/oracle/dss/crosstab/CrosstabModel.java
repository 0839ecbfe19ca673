package oracle.dss.crosstab;

import oracle.dss.gridView.GridViewModel;

/**
 * The model of a crosstab: the data of its body, headers and pivot handles,
 * and the outline and indent settings of its row header.
 */
public interface CrosstabModel extends GridViewModel
{
  CrosstabData getCrosstabDataSource();
  ColHeaderData getColumnDataSource();
  RowHeaderData getRowDataSource();
  ColumnHeaderPivotHandleData getColumnHeaderHandleDataSource();
  RowHeaderPivotHandleData getRowHeaderHandleDataSource();

  /**
   * Each of these replaces the data source of the body, the headers or the pivot handles with a
   * new one.
   */
  void newDataSource();
  void newRowDataSource();
  void newColDataSource();
  void newRowPivotHandleDataSource();
  void newColumnPivotHandleDataSource();

  boolean isColumnHeaderVisible();
  boolean isRowHeaderVisible();

  boolean isOutline();
  void setOutline(boolean b);
  boolean isIndentEnabled();
  void setIndentEnabled(boolean b);
  int getAutoIndent();
  void setAutoIndent(int i);

  oracle.dss.dataView.ControllerActions getControllerActions();

  /**
   * This widens Object's protected clone to public and still declares CloneNotSupportedException.
   */
  Object clone() throws CloneNotSupportedException;
}
