/*
 * Maps filtered rows and columns back to data access indexes and keeps the chosen measures.
 */
package oracle.dss.graph;

/**
 * Implemented by DataFilterImpl.
 */
public interface DataFilter {
  int getDataAccessRow(int filteredRow);
  int getDataAccessColumn(int filteredColumn);
  int[] getMeasures();
  void setMeasures(int[] measures, int totalMeasures);
  int getTotalMeasures();
}
