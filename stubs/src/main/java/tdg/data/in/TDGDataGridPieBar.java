/* Stand-in for the chart engine "tdg" (outside code that cannot be had), written from the graph's calls. */
package tdg.data.in;

/** A data grid that also names the bar of a pie-bar chart. */
public interface TDGDataGridPieBar extends TDGDataGrid {
  String getPieBarLabel();
}
