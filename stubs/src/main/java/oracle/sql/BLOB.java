// Stand-in for the database driver's oracle.sql.BLOB (the driver is not available):
// binary LOB content; one read from a row selected FOR UPDATE writes changes back to it.
package oracle.sql;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.sql.SQLException;

public class BLOB extends Datum implements java.sql.Blob
{
  private LobSink sink;

  public BLOB(byte[] content) { super(content == null ? new byte[0] : content); }

  public BLOB(byte[] content, LobSink sink) { this(content); this.sink = sink; }

  public Object toJdbc() { return getBytes(); }

  public long length() { return shareBytes().length; }

  public byte[] getBytes(long pos, int length)
  {
    byte[] b = shareBytes();
    int from = (int) pos - 1;
    return java.util.Arrays.copyOfRange(b, from, Math.min(b.length, from + length));
  }

  public InputStream getBinaryStream() { return new ByteArrayInputStream(shareBytes()); }

  public InputStream getBinaryStream(long pos, long length) { return new ByteArrayInputStream(getBytes(pos, (int) length)); }

  public long position(byte[] pattern, long start)
  {
    byte[] b = shareBytes();
    outer:
    for (int i = (int) start - 1; i + pattern.length <= b.length; i++)
    {
      for (int j = 0; j < pattern.length; j++) if (b[i + j] != pattern[j]) continue outer;
      return i + 1;
    }
    return -1;
  }

  public long position(java.sql.Blob pattern, long start) throws SQLException
  {
    return position(pattern.getBytes(1, (int) pattern.length()), start);
  }

  /** Writes bytes at position pos (1-based); returns the count written. */
  public int putBytes(long pos, byte[] bytes) throws SQLException { return setBytes(pos, bytes, 0, bytes.length); }

  public int setBytes(long pos, byte[] bytes) throws SQLException { return setBytes(pos, bytes, 0, bytes.length); }

  public int setBytes(long pos, byte[] bytes, int off, int len) throws SQLException
  {
    byte[] b = shareBytes();
    int at = (int) pos - 1;
    if (at + len > b.length) b = java.util.Arrays.copyOf(b, at + len);
    System.arraycopy(bytes, off, b, at, len);
    setShareBytes(b);
    if (sink != null) sink.write(b);
    return len;
  }

  public java.io.OutputStream setBinaryStream(final long pos)
  {
    return new java.io.ByteArrayOutputStream()
    {
      public void close() throws java.io.IOException
      {
        try { setBytes(pos, toByteArray()); } catch (SQLException e) { throw new java.io.IOException(e); }
      }
    };
  }

  public void truncate(long len) throws SQLException
  {
    setShareBytes(java.util.Arrays.copyOf(shareBytes(), (int) len));
    if (sink != null) sink.write(shareBytes());
  }

  /**
   * Empty here. In JDBC, free releases the Blob, and calling any other method on it afterwards
   * throws SQLException.
   */
  public void free() {}
}
