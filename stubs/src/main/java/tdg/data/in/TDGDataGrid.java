/* Stand-in for the chart engine "tdg" (outside code that cannot be had), written from the graph's calls. */
package tdg.data.in;

/** The data the engine charts: a grid of values with row and column labels. */
public interface TDGDataGrid {
  int getRows();
  int getColumns();
  Object getValue(int row, int column);
  String rowLabel(int row);
  String columnLabel(int column);
}
