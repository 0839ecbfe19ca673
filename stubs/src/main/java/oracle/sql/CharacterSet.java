// Stand-in for the database driver's oracle.sql.CharacterSet (the driver is not available):
// a database character set id paired with the Java charset that encodes it.
package oracle.sql;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class CharacterSet
{
  public static final int US7ASCII_CHARSET = 1;
  public static final int WE8ISO8859P1_CHARSET = 31;
  public static final int UTF8_CHARSET = 871;
  public static final int AL32UTF8_CHARSET = 873;

  private final int id;
  private final Charset charset;

  private CharacterSet(int id, Charset charset) { this.id = id; this.charset = charset; }

  public static CharacterSet make(int id)
  {
    switch (id)
    {
      case US7ASCII_CHARSET: return new CharacterSet(id, StandardCharsets.US_ASCII);
      case WE8ISO8859P1_CHARSET: return new CharacterSet(id, StandardCharsets.ISO_8859_1);
      default: return new CharacterSet(id, StandardCharsets.UTF_8);
    }
  }

  public int getOracleId() { return id; }

  /** s in this character set; characters it cannot hold become its replacement character. */
  public byte[] convertWithReplacement(String s) { return s.getBytes(charset); }

  static Charset charsetOf(CharacterSet cs) { return cs == null ? StandardCharsets.UTF_8 : cs.charset; }
}
