package oracle.dss.dataView;

/**
 * A component whose font settings are kept in a DataviewFont.
 */
public interface DataviewFontAttribute {
  /**
   * The component's font style and color are read and set through the returned object.
   */
  DataviewFont getDataviewFont();
}
