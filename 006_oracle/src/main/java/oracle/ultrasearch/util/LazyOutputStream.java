package oracle.ultrasearch.util;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * An output stream for a log file that is opened late: everything written
 * is kept in memory until switchToFile() opens the file, writes what was
 * kept and sends all later output straight to the file.
 */
public class LazyOutputStream extends OutputStream
{
  private String m_fileName;
  private ByteArrayOutputStream m_buffer = new ByteArrayOutputStream();
  private OutputStream m_out = null;

  public LazyOutputStream(String fileName)
  {
    m_fileName = fileName;
  }

  /**
   * Opens (truncates) the file and moves the kept output into it. A second
   * call does nothing.
   */
  public synchronized void switchToFile() throws IOException
  {
    if (m_out != null)
      return;
    // If opening fails, m_out stays null and output keeps going to memory.
    OutputStream out = new FileOutputStream(m_fileName);
    // The kept bytes reach the file before any later write, since every write takes the same lock.
    m_buffer.writeTo(out);
    out.flush();
    // Dropping the buffer frees its memory. From here on, m_out is set, so the buffer is never
    // used again.
    m_buffer = null;
    m_out = out;
  }

  public synchronized void write(int b) throws IOException
  {
    if (m_out != null)
      m_out.write(b);
    else
      m_buffer.write(b);
  }

  public synchronized void write(byte[] b, int off, int len) throws IOException
  {
    if (m_out != null)
      m_out.write(b, off, len);
    else
      m_buffer.write(b, off, len);
  }

  public synchronized void flush() throws IOException
  {
    // Before switchToFile, flush and close do nothing and the kept output stays in memory.
    if (m_out != null)
      m_out.flush();
  }

  public synchronized void close() throws IOException
  {
    if (m_out != null)
      m_out.close();
  }
}
