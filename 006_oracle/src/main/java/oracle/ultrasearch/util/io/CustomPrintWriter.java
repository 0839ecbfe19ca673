/*
 * Prefixes each output line with a time stamp when the mode is PRINT_TIME. Every write path calls
 * stamp() under the writer's lock. m_lineStart records whether the last character written ended a
 * line, so the stamp goes out just before the first character of the next line.
 */
package oracle.ultrasearch.util.io;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A PrintWriter with print modes. In mode PRINT_TIME (700) every line starts
 * with the time it was begun, as "HH:mm:ss:SSS "; the default mode prints
 * lines as they are.
 */
public class CustomPrintWriter extends PrintWriter
{
  public static final int PRINT_TIME = 700;

  private int m_mode = 0;
  private boolean m_lineStart = true;
  private SimpleDateFormat m_timeFormat = new SimpleDateFormat("HH:mm:ss:SSS ");

  public CustomPrintWriter(Writer out, boolean autoFlush)
  {
    super(out, autoFlush);
  }

  public CustomPrintWriter(OutputStream out, boolean autoFlush)
  {
    super(out, autoFlush);
  }

  public void setMode(int mode)
  {
    m_mode = mode;
  }

  public void write(int c)
  {
    synchronized (lock)
    {
      stamp();
      super.write(c);
      m_lineStart = (c == '\n');
    }
  }

  public void write(char[] buf, int off, int len)
  {
    // Sending char arrays through the String variant keeps the line splitting and stamping in one
    // place.
    write(new String(buf, off, len), 0, len);
  }

  public void write(String s, int off, int len)
  {
    synchronized (lock)
    {
      int end = off + len;
      while (off < end)
      {
        stamp();
        int nl = s.indexOf('\n', off);
        // Writes up to and including the next newline in the range; for example "ab\ncd" goes out
        // as "ab\n", then "cd", with a stamp before each.
        int stop = (nl == -1 || nl >= end) ? end : nl + 1;
        super.write(s, off, stop - off);
        m_lineStart = (s.charAt(stop - 1) == '\n');
        off = stop;
      }
    }
  }

  public void println()
  {
    synchronized (lock)
    {
      stamp();
      super.println();
      m_lineStart = true;
    }
  }

  private void stamp()
  {
    if (m_lineStart && m_mode == PRINT_TIME)
    {
      m_lineStart = false;
      // The pattern "HH:mm:ss:SSS " always formats to exactly 13 characters: three two-digit
      // fields, three milliseconds digits, three colons and the blank.
      super.write(m_timeFormat.format(new Date()), 0, 13);
    }
  }
}
