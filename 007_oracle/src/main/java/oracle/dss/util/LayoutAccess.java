/*
 * Declares how a layout is defined and read: measures and a two-dimensional string layout are set,
 * the edge and layer holding measures are queried, and release ends the object's lifecycle.
 */
package oracle.dss.util;

public interface LayoutAccess
{
  public void setCursorEvaluation(boolean value);

  public DataSource getDataSource();

  // Definition methods.
  public void setMeasures(String[] measures);
  public void setLayout(String[][] layout);
  public String[] getMeasures(String stringValue);
  public int getMeasureEdge();
  public int getMeasureLayer();
  public boolean isSpecialDimension(int edge, int layer, String metadataType) throws EdgeOutOfRangeException, LayerOutOfRangeException;


  // Lifecycle method
  public void release();
}
