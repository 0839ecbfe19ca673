package oracle.jbo.domain;

import oracle.jbo.Transaction;
import oracle.jbo.common.RepConversion;

/**
 * The RAW domain: binary data of a RAW column; its text is the data in hexadecimal, as the
 * database writes it.
 */
public class Raw extends oracle.sql.RAW implements DomainInterface
{
  /** Of bytes, an Oracle value, or a string of hexadecimal digits. */
  public Raw(Object value)
  {
    super(toBytes(value));
  }

  static byte[] toBytes(Object value)
  {
    // The array is handed on as given, not copied here.
    if (value instanceof byte[])
      return (byte[]) value;
    // Any Oracle value contributes its raw bytes, whatever its type.
    if (value instanceof oracle.sql.Datum)
      return ((oracle.sql.Datum) value).getBytes();
    if (value == null)
      throw new DataCreationException(Raw.class.getName(), null, null);
    // Two hex digits per byte, after trimming; "0A1F" gives two bytes.
    return RepConversion.convertHexStringToByte(value.toString().trim());
  }

  public Object getData()
  {
    return getBytes();
  }

  public void setContext(DomainOwnerInterface owner, Transaction txn, Object options)
  {
  }

  public String toString()
  {
    return RepConversion.bArray2String(shareBytes());
  }
}
