package oracle.jbo.domain;

/**
 * A null value that keeps the SQL type of the column it stands for (for binding nulls).
 */
public class NullValue implements java.io.Serializable
{
  private final int mSQLTypeId;

  public NullValue()
  {
    // Without a type, the null binds as VARCHAR.
    this(java.sql.Types.VARCHAR);
  }

  public NullValue(int sqlTypeId)
  {
    mSQLTypeId = sqlTypeId;
  }

  public int getSQLTypeId()
  {
    return mSQLTypeId;
  }

  public boolean equals(Object o)
  {
    // The SQL type is ignored, so NullValue(Types.INTEGER) equals NullValue(). hashCode is
    // constant to match.
    return o instanceof NullValue;
  }

  public int hashCode()
  {
    return 0;
  }

  public String toString()
  {
    return "null";
  }
}
