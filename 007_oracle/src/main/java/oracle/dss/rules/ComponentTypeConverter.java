package oracle.dss.rules;

/**
 * Converts the component types of a view between the integer codes that
 * the rules use and the names that are saved in XML.
 */
public interface ComponentTypeConverter
{
  /**
   * Returns the integer code of a component type name.
   */
  public int convertComponentTypeToInteger(String type);

  /**
   * Returns the name of a component type code.
   */
  public String convertComponentTypeToString(int type);
}
