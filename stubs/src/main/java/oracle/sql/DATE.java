// Stand-in for the database driver's oracle.sql.DATE (the driver is not available):
// a date and time to the second; its bytes are the time in milliseconds.
package oracle.sql;

import java.math.BigInteger;
import java.sql.Timestamp;

public class DATE extends Datum
{
  private final Timestamp value;

  /**
   * Fractions of a second are kept here, while the driver's DATE drops them.
   */
  public DATE(Timestamp value)
  {
    super(BigInteger.valueOf(value.getTime()).toByteArray());
    this.value = value;
  }

  public DATE(java.sql.Date value) { this(new Timestamp(value.getTime())); }

  public Object toJdbc() { return value; }

  public Timestamp timestampValue() { return value; }

  public java.sql.Date dateValue() { return new java.sql.Date(value.getTime()); }
}
