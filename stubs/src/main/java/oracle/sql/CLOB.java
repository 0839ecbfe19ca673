// Stand-in for the database driver's oracle.sql.CLOB (the driver is not available):
// character LOB content; one read from a row selected FOR UPDATE writes changes back to it.
package oracle.sql;

import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.sql.SQLException;

public class CLOB extends Datum implements java.sql.Clob
{
  private final StringBuilder content;
  private LobSink sink;

  public CLOB(String content) { this.content = new StringBuilder(content == null ? "" : content); }

  public CLOB(String content, LobSink sink) { this(content); this.sink = sink; }

  private void changed() throws SQLException { if (sink != null) sink.write(content.toString()); }

  public Object toJdbc() { return content.toString(); }

  public long length() { return content.length(); }

  public String getSubString(long pos, int length)
  {
    int from = (int) pos - 1;
    return content.substring(from, Math.min(content.length(), from + length));
  }

  public Reader getCharacterStream() { return new StringReader(content.toString()); }

  public Reader getCharacterStream(long pos, long length) { return new StringReader(getSubString(pos, (int) length)); }

  public java.io.InputStream getAsciiStream()
  {
    return new java.io.ByteArrayInputStream(content.toString().getBytes(java.nio.charset.StandardCharsets.US_ASCII));
  }

  public long position(String search, long start)
  {
    int i = content.indexOf(search, (int) start - 1);
    return i < 0 ? -1 : i + 1;
  }

  public long position(java.sql.Clob search, long start) throws SQLException
  {
    return position(search.getSubString(1, (int) search.length()), start);
  }

  /** Writes len characters of chars from off at position pos (1-based); returns the count written. */
  public int putChars(long pos, char[] chars, int off, int len) throws SQLException
  {
    int at = (int) pos - 1;
    while (content.length() < at) content.append(' ');
    int end = Math.min(content.length(), at + len);
    content.replace(at, end, new String(chars, off, len));
    changed();
    return len;
  }

  public int setString(long pos, String s) throws SQLException
  {
    return putChars(pos, s.toCharArray(), 0, s.length());
  }

  public int setString(long pos, String s, int off, int len) throws SQLException
  {
    return putChars(pos, s.toCharArray(), off, len);
  }

  /** A writer over the whole content; closing it stores what was written. */
  public Writer getCharacterOutputStream() { return setCharacterStream(1); }

  public Writer setCharacterStream(final long pos)
  {
    return new java.io.StringWriter()
    {
      public void close() throws java.io.IOException
      {
        try { setString(pos, toString()); } catch (SQLException e) { throw new java.io.IOException(e); }
      }
    };
  }

  /**
   * Throws in this stub, while JDBC hands back a stream that writes ASCII characters into the CLOB
   * from pos.
   */
  public java.io.OutputStream setAsciiStream(long pos) { throw new UnsupportedOperationException(); }

  public void truncate(long len) throws SQLException { content.setLength((int) len); changed(); }

  /**
   * Empty here. In JDBC, free releases the Clob, and any later call other than free throws
   * SQLException.
   */
  public void free() {}
}
