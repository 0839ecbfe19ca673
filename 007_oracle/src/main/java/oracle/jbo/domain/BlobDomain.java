package oracle.jbo.domain;

import java.sql.Blob;
import java.sql.SQLException;
import java.util.Arrays;

import oracle.jbo.Transaction;
import oracle.jbo.common.RepConversion;

/**
 * The BLOB domain: the bytes of a binary large object, written back as the column's value; its
 * text is the bytes in hexadecimal.
 */
public class BlobDomain implements DomainInterface, java.io.Serializable
{
  private final byte[] mBytes;

  /** Of a BLOB (as the driver gives a BLOB column) or bytes. */
  public BlobDomain(Object value)
  {
    try
    {
      // Blob positions start at 1, so this reads the whole object from its first byte.
      if (value instanceof Blob)
        mBytes = ((Blob) value).getBytes(1, (int) ((Blob) value).length());
      else if (value instanceof byte[])
        mBytes = ((byte[]) value).clone();
      else
        throw new DataCreationException(BlobDomain.class.getName(), value, null);
    }
    catch (SQLException e)
    {
      // Driver failures while reading become a DataCreationException carrying the cause.
      throw new DataCreationException(BlobDomain.class.getName(), value, e);
    }
  }

  public Object getData()
  {
    return mBytes.clone();
  }

  public void setContext(DomainOwnerInterface owner, Transaction txn, Object options)
  {
  }

  public boolean equals(Object o)
  {
    return o instanceof BlobDomain && Arrays.equals(mBytes, ((BlobDomain) o).mBytes);
  }

  public int hashCode()
  {
    return Arrays.hashCode(mBytes);
  }

  public String toString()
  {
    return RepConversion.bArray2String(mBytes);
  }
}
