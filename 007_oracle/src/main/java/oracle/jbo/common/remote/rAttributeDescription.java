package oracle.jbo.common.remote;

/**
 * The description of one view attribute as the server sends it to a remote client, which
 * builds its attribute definitions from it.
 */
public class rAttributeDescription implements java.io.Serializable
{
  public String name;
  public String columnName;
  public String columnNameForQuery;
  /** The Java class name. */
  public String type;
  public int sqlType;
  /**
   * kind and updateable are byte codes whose meanings this class does not define.
   */
  public byte kind;
  public boolean isQueriable;
  public boolean isFromReference;
  public byte updateable;
  public boolean primarykey;
  public boolean mandatory;
  public int precision;
  public int scale;
  /** The element class name of a collection type, or null. */
  public String elemClassName;

  /**
   * Leaves every field at its default (null, 0, false), to be filled field by field.
   */
  public rAttributeDescription()
  {
  }

  public rAttributeDescription(String name, String columnName, String columnNameForQuery, String type,
                               int sqlType, byte kind, boolean isQueriable, boolean isFromReference,
                               byte updateable, boolean primarykey, boolean mandatory, int precision,
                               int scale, String elemClassName)
  {
    // Each argument is stored as given, with no checks; nulls stay null.
    this.name = name;
    this.columnName = columnName;
    this.columnNameForQuery = columnNameForQuery;
    this.type = type;
    this.sqlType = sqlType;
    this.kind = kind;
    this.isQueriable = isQueriable;
    this.isFromReference = isFromReference;
    this.updateable = updateable;
    this.primarykey = primarykey;
    this.mandatory = mandatory;
    this.precision = precision;
    this.scale = scale;
    this.elemClassName = elemClassName;
  }
}
