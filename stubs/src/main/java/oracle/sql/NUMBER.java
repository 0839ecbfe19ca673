// Stand-in for the database driver's oracle.sql.NUMBER (the driver is not available):
// an exact decimal number; its bytes are the decimal's text.
package oracle.sql;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;

public class NUMBER extends Datum
{
  private final BigDecimal value;

  public NUMBER(BigDecimal value)
  {
    super(value.toString().getBytes(StandardCharsets.US_ASCII));
    this.value = value;
  }

  public NUMBER(int value) { this(BigDecimal.valueOf(value)); }

  public NUMBER(long value) { this(BigDecimal.valueOf(value)); }

  public NUMBER(double value) { this(BigDecimal.valueOf(value)); }

  public Object toJdbc() { return value; }

  public BigDecimal bigDecimalValue() { return value; }

  public int intValue() { return value.intValue(); }

  public long longValue() { return value.longValue(); }

  public double doubleValue() { return value.doubleValue(); }

  public String stringValue() { return value.toString(); }
}
