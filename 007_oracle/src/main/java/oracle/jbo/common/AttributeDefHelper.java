/*
 * Base for attribute definitions that keep each property in a private field and return it through
 * the AttributeDef getters; subclasses supply getUIHelper. The full constructor copies every
 * argument as given, and package-private setters let code in oracle.jbo.common change values
 * later. The Java class is resolved from javaTypeName on the first getJavaType call and then
 * cached. The element class is looked up again on each getElemType call, and getElemSQLType maps
 * it to a SQL type id through JboTypeMap.
 */
package oracle.jbo.common;

import oracle.jbo.AttributeDef;
import oracle.jbo.AttributeHints;
import oracle.jbo.AttributeList;
import oracle.jbo.JboException;

public abstract class AttributeDefHelper extends PropertiesHelper implements AttributeDef
{
  protected AttributeDefHelper()
  {
    // This form starts with Object as the Java type, so getJavaType returns it without reading
    // javaTypeName, which stays null. Kind 4 and updateable flag 2 are fixed defaults here, and
    // the SQL type is VARCHAR.
    type = Object.class;
    kind = 4;
    updateable = 2;
    primarykey = false;
    sqlType = java.sql.Types.VARCHAR;
  }

  protected AttributeDefHelper(String name, String columnName, String columnNameForQuery,
                               int index, String javaTypeName, int sqlType, byte kind,
                               boolean isQueriable, boolean isFromReference, byte updateable,
                               boolean primarykey, boolean mandatory, int precision, int scale,
                               String elemClassName) throws ClassNotFoundException
  {
    // type is not set here and stays null, so the class named by javaTypeName is found on the
    // first getJavaType call.
    this.name = name;
    this.columnName = columnName;
    this.columnNameForQuery = columnNameForQuery;
    this.index = index;
    this.javaTypeName = javaTypeName;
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

  public String getName()
  {
    return name;
  }

  public String getColumnName()
  {
    return columnName;
  }

  public String getColumnNameForQuery()
  {
    return columnNameForQuery;
  }

  public int getIndex()
  {
    return index;
  }

  public Class getJavaType()
  {
    if(type == null)
    {
      // Resolved once and cached; setObjectClass can replace the cached class at any time.
      type = JBOClass.findDataClass(javaTypeName);
    }
    return type;
  }

  public String getJavaTypeName()
  {
    return javaTypeName;
  }

  /**
   * returns a standard java.sql.Types type as one of the defined values
   **/
  public int getSQLType()
  {
    return sqlType;
  }

  /**
   * returns a high level attribute kind
   **/
  public byte getAttributeKind()
  {
    return kind;
  }

  public boolean isQueriable()
  {
    return isQueriable;
  }

  public boolean isFromReference()
  {
    return isFromReference;
  }

  public byte getUpdateableFlag()
  {
    return updateable;
  }
  public boolean isPrimaryKey()
  {
    return primarykey;
  }

  public boolean isMandatory()
  {
    return mandatory;
  }

  public int getPrecision()
  {
    return precision;
  }

  public int getScale()
  {
    return scale;
  }

  public Class getElemType()
  {
    // A null or empty elemClassName means there is no element type, and getElemSQLType then
    // returns 0.
    if((elemClassName != null) && (elemClassName.length() > 0))
    {
      try
      {
        return JBOClass.forName(elemClassName);
      }
      catch(ClassNotFoundException e)
      {
        // The checked ClassNotFoundException is wrapped in JboException because this getter
        // declares no checked exceptions.
        throw new JboException(e);
      }
    }
    else
      return null;
  }

  public int getElemSQLType()
  {
    int stype = 0;
    Class elemClass = getElemType();
    if(elemClass != null)
    {
      // getElemType is not cached, so each call here looks the class up by name again.
      stype = JboTypeMap.javaTypeToSQLTypeId(elemClass.getName());
      Class c2 = AttributeList.class;
      // An element class with no direct mapping (id 0) that implements AttributeList is mapped to
      // the STRUCT id. Any other unmapped class leaves 0, and a mapped class keeps its own id.
      if((stype == 0) && c2.isAssignableFrom(elemClass))
        stype = JboTypeMap.columnTypeToSQLTypeId("STRUCT", 0);
    }
    return stype;
  }
 
  void setName(String name)
  {
    this.name = name;
  }
 
  void setColumnName(String columnName)
  {
    this.columnName = columnName;
  }
 
  void setColumnNameForQuery(String sql)
  {
    this.columnNameForQuery = sql;
  }

  void setIndex(int index)
  {
    this.index = index;
  }
  void setObjectClass(Class type)
  {
    this.type = type;
  }
  /**
   * Despite its name, this sets the SQL type code; the Java class is set by setObjectClass.
   */
  void setType(int type)
  {
    this.sqlType = type;
  }
  void setAttributeKind(byte kind)
  {
    this.kind = kind;
  }
  void setUpdateable(byte updateable)
  {
    this.updateable = updateable;
  }
  void setPrimaryKey(boolean primarykey)
  {
    this.primarykey = primarykey;
  }
  void setMandatory(boolean mandatory)
  {
    this.mandatory = mandatory;
  }
  void setPrecision(int precision)
  {
    this.precision = precision;
  }
  void setScale(int scale)
  {
    this.scale = scale;
  }
  
  public abstract AttributeHints getUIHelper();


  private String name;
  private String columnName;
  private String columnNameForQuery;
  private int index;
  /**
   * Null means the class has not yet been resolved from javaTypeName.
   */
  private Class type = null;
  private int sqlType;
  private byte kind;
  private boolean isQueriable = false;
  private boolean isFromReference = false;
  private byte updateable;
  private boolean primarykey;
  private boolean mandatory;
  private int precision;
  private int scale;
  private String elemClassName;
  private String javaTypeName;

}
