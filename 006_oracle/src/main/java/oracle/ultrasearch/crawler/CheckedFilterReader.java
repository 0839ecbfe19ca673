package oracle.ultrasearch.crawler;

import java.io.FilterReader;
import java.io.IOException;
import java.io.Reader;
import java.util.zip.Checksum;

/**
 * Creates a filtered reader that delegates to the subordinate reader object
 * to return sequences of charaters. Every character read is added to the
 * specified checksum.
 * 
 */
public class CheckedFilterReader extends FilterReader
{
  /**
   * Every character read through this reader also updates this checksum, whose state is shared
   * with the caller.
   */
  private Checksum m_checksum = null;

  public CheckedFilterReader(Reader reader, Checksum crc)
  {
    super( reader );

    m_checksum = crc;
  }

  public Checksum getChecksum()
  {
    return m_checksum;
  }

  public int read() throws IOException
  {
    // The -1 returned at end of stream is not passed into the checksum.
    int c = super.read();

    if( c != -1 )
      m_checksum.update( c );

    return c;
  }

  public int read( char[] cbuf ) throws IOException
  {
    return this.read( cbuf, 0, cbuf.length );
  }

  public int read( char[] cbuf, int offset, int len ) throws IOException
  {
    int count = super.read( cbuf, offset, len );

    // Update checksum
    if( count > 0 )
    {
      // Only the count characters actually read are added. A count of -1 or 0 leaves the checksum
      // unchanged.
      for( int i = 0; i < count; i++ )
        m_checksum.update( cbuf[ offset + i ] );
    }

    return count;
  }

  public void reset() throws IOException
  {
    // The checksum restarts from empty rather than returning to its value at mark(), so data
    // re-read after reset is counted from scratch.
    super.reset();

    m_checksum.reset();
  }
}
