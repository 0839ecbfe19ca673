package oracle.jbo;

/**
 * The definition of one attribute of a row: name, index, Java and SQL type, column, kind and
 * flags.
 */
public interface AttributeDef
{
  /** Attribute kinds. */
  byte ATTR_PERSISTENT = 0;
  /**
   * Persistent, SQL-derived and the others are kinds read by getAttributeKind.
   */
  byte ATTR_SQL_DERIVED = 1;
  byte ATTR_TRANSIENT = 2;
  byte ATTR_ENTITY_DERIVED = 3;
  byte ATTR_ASSOCIATED_ROW = 4;
  byte ATTR_ASSOCIATED_ROWITERATOR = 5;
  byte ATTR_DYNAMIC = 6;

  /** Updateable flags. */
  byte READONLY = 0;
  /**
   * Between read-only and updateable: the value may be set only while the row is new.
   */
  byte UPDATEABLE_WHILE_NEW = 1;
  byte UPDATEABLE = 2;

  String getName();

  String getColumnName();

  String getColumnNameForQuery();

  /**
   * The position of the attribute in its row.
   */
  int getIndex();

  Class getJavaType();

  int getSQLType();

  byte getAttributeKind();

  boolean isQueriable();

  byte getUpdateableFlag();

  boolean isPrimaryKey();

  boolean isMandatory();

  int getPrecision();

  int getScale();

  Class getElemType();

  int getElemSQLType();

  AttributeHints getUIHelper();

  Object getProperty(String name);

  java.util.Hashtable getProperties();
}
