package oracle.jbo.mom;

/**
 * Tag and attribute names shared by all definition files.
 */
public class Tags
{
  /**
   * Attribute and element names exactly as spelled in the definition files.
   */
  public static final String NAME = "Name";
  public static final String EXTENDS = "Extends";
  public static final String PROPERTIES = "Properties";
  public static final String PROPERTY = "Property";
  public static final String VALUE = "Value";
}
