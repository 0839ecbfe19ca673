// Stand-in for the database driver's oracle.sql.RAW (the driver is not available): binary data.
package oracle.sql;

public class RAW extends Datum
{
  public RAW(byte[] bytes) { super(bytes); }

  public Object toJdbc() { return getBytes(); }
}
