// Stand-in for the database driver's oracle.sql.CHAR (the driver is not available):
// character data held as bytes in a character set.
package oracle.sql;

import java.sql.SQLException;

public class CHAR extends Datum
{
  private final CharacterSet charset;

  public CHAR(byte[] bytes, CharacterSet charset)
  {
    super(bytes);
    this.charset = charset;
  }

  public CHAR(String s, CharacterSet charset)
  {
    this(s == null ? null : s.getBytes(CharacterSet.charsetOf(charset)), charset);
  }

  public CharacterSet getCharacterSet() { return charset; }

  public String getString()
  {
    byte[] b = shareBytes();
    return b == null ? null : new String(b, CharacterSet.charsetOf(charset));
  }

  public Object toJdbc() { return getString(); }

  public String stringValue() { return getString(); }
}
