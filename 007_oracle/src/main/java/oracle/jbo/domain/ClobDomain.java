package oracle.jbo.domain;

import java.sql.Clob;
import java.sql.SQLException;

import oracle.jbo.Transaction;

/**
 * The CLOB domain: the text of a character large object, written back as the column's value.
 */
public class ClobDomain implements DomainInterface, java.io.Serializable
{
  private final String mContent;

  /** Of a CLOB (as the driver gives a CLOB column) or a string. */
  public ClobDomain(Object value)
  {
    try
    {
      // Positions start at 1, so this reads the whole text.
      if (value instanceof Clob)
        mContent = ((Clob) value).getSubString(1, (int) ((Clob) value).length());
      else if (value != null)
        mContent = value.toString();
      else
        throw new DataCreationException(ClobDomain.class.getName(), null, null);
    }
    catch (SQLException e)
    {
      throw new DataCreationException(ClobDomain.class.getName(), value, e);
    }
  }

  public Object getData()
  {
    return mContent;
  }

  public void setContext(DomainOwnerInterface owner, Transaction txn, Object options)
  {
  }

  public boolean equals(Object o)
  {
    return o instanceof ClobDomain && mContent.equals(((ClobDomain) o).mContent);
  }

  public int hashCode()
  {
    return mContent.hashCode();
  }

  public String toString()
  {
    return mContent;
  }
}
