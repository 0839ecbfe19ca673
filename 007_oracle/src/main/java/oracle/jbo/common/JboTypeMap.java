package oracle.jbo.common;

import java.util.Hashtable;
import java.util.Vector;

/**
 * One entry of the type map between database column types, Java types and JDBC type codes.
 * Each entry registers itself when made; a JboTypeMapEntries subclass makes the entries of one
 * database (see OracleTypeMapEntries). Where several entries share a column type, Java type or
 * type code, the first one made is used for lookups by that key.
 */
public class JboTypeMap
{
  /** Kinds of attribute value, for formatting. */
  public static final int CHAR = 1;
  public static final int NUMBER = 2;
  public static final int DATE = 3;
  public static final int OTHER = 0;

  private static final Hashtable sByColumnType = new Hashtable();
  private static final Hashtable sByJavaType = new Hashtable();
  private static final Hashtable sBySQLTypeId = new Hashtable();
  private static final Hashtable sBySQLTypeName = new Hashtable();
  private static final Vector sPopulated = new Vector();

  private final String mColumnType;
  private final String mJavaType;
  private final String mSQLTypeName;
  private final int mSQLTypeId;
  private final String mPrecision;
  private final int mAttrType;

  public JboTypeMap(String columnType, String javaType, String sqlTypeName, int sqlTypeId, String precision)
  {
    this(columnType, javaType, sqlTypeName, sqlTypeId, precision, OTHER);
  }

  public JboTypeMap(String columnType, String javaType, String sqlTypeName, int sqlTypeId,
                    String precision, int attrType)
  {
    mColumnType = columnType;
    mJavaType = javaType;
    mSQLTypeName = sqlTypeName;
    mSQLTypeId = sqlTypeId;
    mPrecision = precision;
    mAttrType = attrType;
    // Each key is registered only when absent, so the first entry made wins. Column and SQL type
    // names are upper-cased, so lookups ignore case. A null column, Java or SQL type name throws
    // NullPointerException here.
    register(sByColumnType, columnType.toUpperCase());
    register(sByJavaType, javaType);
    register(sBySQLTypeId, new Integer(sqlTypeId));
    register(sBySQLTypeName, sqlTypeName.toUpperCase());
  }

  private void register(Hashtable table, Object key)
  {
    // Holding the table's lock makes the check and the put one step, so two entries made at once
    // cannot both register under the same key.
    synchronized (table)
    {
      if (!table.containsKey(key))
        table.put(key, this);
    }
  }

  /**
   * Makes the entries of the named map ("Oracle" for OracleTypeMapEntries, or a full class name)
   * once.
   */
  public static void populateEntries(String mapName)
  {
    if (mapName == null)
      return;
    // The whole step runs under this lock, so concurrent callers wait, and each entries class is
    // instantiated only once per map name.
    synchronized (sPopulated)
    {
      if (sPopulated.contains(mapName))
        return;
      // For example, "Oracle" gives oracle.jbo.common.OracleTypeMapEntries, while a name
      // containing a dot is used as the class name.
      String cls = (mapName.indexOf('.') < 0) ? "oracle.jbo.common." + mapName + "TypeMapEntries" : mapName;
      try
      {
        JBOClass.forName(cls).newInstance();
      }
      catch (Exception e)
      {
        // On failure the name is not recorded, so a later call tries again.
        throw new oracle.jbo.JboException(e);
      }
      // The name is recorded only after the constructor has made its entries.
      sPopulated.addElement(mapName);
    }
  }

  public static JboTypeMap findByColumnType(String columnType)
  {
    if (columnType == null)
      return null;
    // Every lookup first makes sure the Oracle entries exist.
    populateEntries("Oracle");
    return (JboTypeMap) sByColumnType.get(columnType.toUpperCase());
  }

  /** The JDBC type code of a column type; dflt when the type is not mapped. */
  public static int columnTypeToSQLTypeId(String columnType, int dflt)
  {
    JboTypeMap m = findByColumnType(columnType);
    return (m == null) ? dflt : m.mSQLTypeId;
  }

  /** The JDBC type code of a Java type; 0 when the type is not mapped. */
  public static int javaTypeToSQLTypeId(String javaType)
  {
    populateEntries("Oracle");
    JboTypeMap m = (JboTypeMap) sByJavaType.get(javaType);
    return (m == null) ? 0 : m.mSQLTypeId;
  }

  /** The JDBC type name (such as VARCHAR) of a type code; null when not mapped. */
  public static String sqlTypeIdToSQLType(int sqlTypeId)
  {
    populateEntries("Oracle");
    JboTypeMap m = (JboTypeMap) sBySQLTypeId.get(new Integer(sqlTypeId));
    return (m == null) ? null : m.mSQLTypeName;
  }

  /** The type code of a JDBC type name or a column type; 0 when not mapped. */
  public static int sqlTypeToSQLTypeId(String sqlType)
  {
    populateEntries("Oracle");
    JboTypeMap m = (JboTypeMap) sBySQLTypeName.get(sqlType.toUpperCase());
    // This falls back to the column type table, so a column type name also gives its code. A null
    // sqlType throws NullPointerException.
    if (m == null)
      m = (JboTypeMap) sByColumnType.get(sqlType.toUpperCase());
    return (m == null) ? 0 : m.mSQLTypeId;
  }

  private static int attrTypeOf(int sqlTypeId)
  {
    populateEntries("Oracle");
    JboTypeMap m = (JboTypeMap) sBySQLTypeId.get(new Integer(sqlTypeId));
    // Unmapped codes count as OTHER, so isCharType, isNumericType and isDateType all return false
    // for them.
    return (m == null) ? OTHER : m.mAttrType;
  }

  public static boolean isCharType(int sqlTypeId)
  {
    return attrTypeOf(sqlTypeId) == CHAR;
  }

  public static boolean isNumericType(int sqlTypeId)
  {
    return attrTypeOf(sqlTypeId) == NUMBER;
  }

  public static boolean isDateType(int sqlTypeId)
  {
    return attrTypeOf(sqlTypeId) == DATE;
  }

  public String getColumnType()
  {
    return mColumnType;
  }

  /** The Java class name. */
  public String getJavaType()
  {
    return mJavaType;
  }

  public int getSQLTypeId()
  {
    return mSQLTypeId;
  }

  public String getPrecision()
  {
    return mPrecision;
  }

  /** CHAR, NUMBER, DATE or OTHER. */
  public int getAttrType()
  {
    return mAttrType;
  }
}
