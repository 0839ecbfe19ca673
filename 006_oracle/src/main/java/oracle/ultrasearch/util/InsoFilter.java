package oracle.ultrasearch.util;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.CharArrayWriter;

/**
 * Turns binary documents (PDF, word processor, spreadsheet, presentation
 * files...) into text by running the document filter program at
 * filterPath as
 * <pre>
 *   &lt;filterPath&gt; &lt;input file&gt; &lt;output file&gt; html|text
 * </pre>
 * The program writes the document's text to the output file in UTF-8, as
 * HTML or as plain text, and exits with 0; any other exit status is a
 * failure, and what the program printed is kept as the debug information.
 * Filtered files that are returned go to the cache directory, all others to
 * the temporary directory. One program runs at a time per filter.
 */
public class InsoFilter
{
  private String m_filterPath;
  private File m_cacheDir;
  private File m_tmpDir;
  private PrintWriter m_log;
  private String m_debugInfo = "";
  private boolean m_closed = false;

  public InsoFilter(String filterPath, String cacheDir, String tmpDir, PrintWriter log)
  {
    m_filterPath = filterPath;
    m_cacheDir = new File(cacheDir);
    // A null tmpDir falls back to the JVM's temporary directory. cacheDir has no default.
    m_tmpDir = new File((tmpDir != null) ? tmpDir : System.getProperty("java.io.tmpdir"));
    m_log = log;
  }

  /**
   * Filters the file and returns a reader of its text, or null when the
   * filter failed (see getDebugInfo).
   */
  public synchronized Reader filterToReader(String fileName, boolean html)
  {
    File out = null;
    try
    {
      // The text is read fully into memory, so the finally block can delete this file before the
      // reader is returned.
      out = File.createTempFile("filter", html ? ".htm" : ".txt", m_tmpDir);
      if (!run(fileName, out, html))
        return null;
      CharArrayWriter text = new CharArrayWriter();
      Reader r = new InputStreamReader(new FileInputStream(out), "UTF-8");
      try
      {
        char[] buf = new char[4096];
        int n;
        while ((n = r.read(buf)) != -1)
          text.write(buf, 0, n);
      }
      finally
      {
        r.close();
      }
      return new CharArrayReader(text.toCharArray());
    }
    catch (IOException e)
    {
      m_debugInfo = e.toString();
      return null;
    }
    finally
    {
      // Runs on success, failure and exception alike.
      if (out != null)
        out.delete();
    }
  }

  /**
   * Filters the document read from is, as HTML, and returns a reader of its
   * text, or null when the filter failed.
   */
  public synchronized Reader filterToReader(InputStream is)
  {
    File in = null;
    try
    {
      in = File.createTempFile("filterin", null, m_tmpDir);
      OutputStream os = new FileOutputStream(in);
      try
      {
        byte[] buf = new byte[4096];
        int n;
        while ((n = is.read(buf)) != -1)
          os.write(buf, 0, n);
      }
      finally
      {
        os.close();
      }
      // Calls the locked method again on the same lock; the temporary input outlives the run.
      return filterToReader(in.getPath(), true);
    }
    catch (IOException e)
    {
      m_debugInfo = e.toString();
      return null;
    }
    finally
    {
      if (in != null)
        in.delete();
    }
  }

  /**
   * Filters the file into a new file in the cache directory and returns it,
   * or null when the filter failed.
   */
  public synchronized File filterToFile(String fileName, boolean html)
  {
    File out = null;
    try
    {
      // A returned file belongs to the caller. Nothing here deletes it after success.
      out = File.createTempFile("filter", html ? ".htm" : ".txt", m_cacheDir);
      if (run(fileName, out, html))
        return out;
    }
    catch (IOException e)
    {
      m_debugInfo = e.toString();
    }
    // A failed run leaves no file in the cache.
    if (out != null)
      out.delete();
    return null;
  }

  /** What the filter program printed on its last failure, or why it could not run. */
  public synchronized String getDebugInfo()
  {
    return m_debugInfo;
  }

  /** After close, every filter call fails. */
  public synchronized void close()
  {
    m_closed = true;
  }

  private boolean run(String fileName, File out, boolean html) throws IOException
  {
    // Checked inside each call, so a close() from another thread takes effect on the next run.
    if (m_closed)
    {
      m_debugInfo = "filter closed";
      return false;
    }
    ProcessBuilder pb = new ProcessBuilder(new String[] {
      m_filterPath, fileName, out.getPath(), html ? "html" : "text" });
    // Merging stderr into stdout lets one reader drain all output.
    pb.redirectErrorStream(true);
    Process p = pb.start();
    // Closing stdin means a program that reads input sees end of file instead of waiting.
    p.getOutputStream().close();
    ByteArrayOutputStream msg = new ByteArrayOutputStream();
    InputStream pin = p.getInputStream();
    byte[] buf = new byte[4096];
    int n;
    // The output is drained before waitFor. A program blocked on a full pipe would otherwise never
    // exit.
    while ((n = pin.read(buf)) != -1)
      msg.write(buf, 0, n);
    int status;
    try
    {
      status = p.waitFor();
    }
    catch (InterruptedException e)
    {
      // The IOException makes callers delete their files. getDebugInfo keeps only the last
      // failure's text.
      p.destroy();
      throw new IOException("filter interrupted");
    }
    if (status != 0)
    {
      m_debugInfo = "exit status " + status + ": " + msg.toString().trim();
      if (m_log != null)
        m_log.println("InsoFilter: " + fileName + ": " + m_debugInfo);
      return false;
    }
    return true;
  }
}
