/* Stand-in for the chart engine "tdg" (outside code that cannot be had), written from the graph's calls. */
package tdg;

/** Whether the grid has enough rows and columns for the chart type, and how many. */
public class TDGNotEnoughData {
  public boolean bEnoughRowsOfData, bEnoughColsOfData;
  public int nNumActualRowsOfData, nNumNeededRowsOfData, nNumActualColsOfData, nNumNeededColsOfData;
}
