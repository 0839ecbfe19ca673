/*
 * Wraps an Oracle NUMBER as a domain whose conversions all pass through toBigDecimal.
 * Construction, comparison and equality therefore accept a BigDecimal, an Oracle NUMBER, any
 * java.lang.Number, or numeric text. Equality and hashing ignore scale, so 2.0 equals 2.00.
 */
package oracle.jbo.domain;

import java.math.BigDecimal;

import oracle.jbo.Transaction;

/**
 * The NUMBER domain: an Oracle number held as a BigDecimal.
 */
public class Number extends oracle.sql.NUMBER implements DomainInterface, KeyAttributeInterface, Comparable
{
  public Number()
  {
    super(BigDecimal.ZERO);
  }

  public Number(int value)
  {
    super(value);
  }

  public Number(long value)
  {
    super(value);
  }

  public Number(double value)
  {
    super(value);
  }

  public Number(BigDecimal value)
  {
    super(value);
  }

  /**
   * Of a number, a string holding a number, or an Oracle NUMBER.
   */
  public Number(Object value)
  {
    super(toBigDecimal(value));
  }

  static BigDecimal toBigDecimal(Object value)
  {
    if (value instanceof BigDecimal)
      return (BigDecimal) value;
    if (value instanceof oracle.sql.NUMBER)
      return ((oracle.sql.NUMBER) value).bigDecimalValue();
    // Going through the text keeps the decimal form: a double 0.1 becomes 0.1, not the long binary
    // expansion that the BigDecimal double constructor gives.
    if (value instanceof java.lang.Number)
      return new BigDecimal(value.toString());
    if (value == null)
      throw new DataCreationException(Number.class.getName(), null, null);
    try
    {
      // The text is trimmed first, so " 12.5 " parses. Text such as "abc" fails and is reported as
      // a DataCreationException.
      return new BigDecimal(value.toString().trim());
    }
    catch (NumberFormatException e)
    {
      throw new DataCreationException(Number.class.getName(), value, e);
    }
  }

  public Object getData()
  {
    return bigDecimalValue();
  }

  public void setContext(DomainOwnerInterface owner, Transaction txn, Object options)
  {
  }

  /** The digits of the value as text bytes, for keys. */
  public byte[] getBytes()
  {
    // Scale shows in the bytes: 12.50 gives the bytes of "12.50", so values that are equal under
    // equals can differ here.
    return bigDecimalValue().toString().getBytes();
  }

  public void setBytes(byte[] bytes)
  {
    throw new UnsupportedOperationException("oracle.jbo.domain.Number is immutable");
  }

  public int compareTo(Object o)
  {
    // A null or non-numeric argument makes toBigDecimal throw DataCreationException.
    return bigDecimalValue().compareTo(toBigDecimal(o));
  }

  public boolean equals(Object o)
  {
    // The type check comes first, so strings and null give false instead of a conversion error.
    // compareTo ignores scale.
    return (o instanceof oracle.sql.NUMBER || o instanceof java.lang.Number)
           && bigDecimalValue().compareTo(toBigDecimal(o)) == 0;
  }

  public int hashCode()
  {
    // Stripping trailing zeros makes 2.0 and 2.00 hash alike, which matches equals.
    return bigDecimalValue().stripTrailingZeros().hashCode();
  }

  public String toString()
  {
    return bigDecimalValue().toString();
  }
}
