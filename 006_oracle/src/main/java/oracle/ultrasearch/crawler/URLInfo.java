/*
 * Holds the data gathered for one fetched document: headers, metadata, external attribute text,
 * and the content, either as an in-memory char array or as a file on disk. The constructor
 * normalizes the language and reports when both content forms are given. Callers set the queue id,
 * depth, sync flag and attribute text directly. writeCacheFile then moves or writes the content to
 * a cache file and appends the attribute text. After it succeeds it drops the in-memory data and
 * records the cache path, so getInMemoryDocSize falls to zero. dumpContents and toString render
 * the state for diagnostics.
 */
package oracle.ultrasearch.crawler;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.net.URL;

/**
 * The URL Information object encapsulates all data from a visited document.
 */
public class URLInfo {

  /*
   * data variables
   */
  public int m_contentLength;
  public String m_contentType;
  public String m_date;
  public String m_lastModified;
  public boolean m_ignoreDoc;
  public boolean m_needUpdate;
  public long m_checksum;
  public URL m_urlLink;
  /**
   * Content held in memory; the constructor expects either this or m_contentFilePath, not both,
   * and a successful writeCacheFile sets it to null.
   */
  public char[] m_content;
  /**
   * Path of a file that already holds the content; writeCacheFile renames that file to the cache
   * location and then clears this path.
   */
  public String m_contentFilePath;
  public int m_statusCode;
  public String m_title;
  public String m_author;
  public String m_description;
  public String m_language = null; // first 2 letters, lower case
  public int m_dataSourceID = 0;
  public int m_urlQueueId;
  public boolean m_syncMode;      // if lastmod. date/checksum was set.
  public String m_urlName;
  public String m_urlColumnOverride;
  public int m_urlDepth;
  /**
   * Set only by a successful writeCacheFile, to the path of the file the content was written or
   * moved to.
   */
  public String m_cacheFilePath;

  public int m_urlProtocol = 0;
  /**
   * Appended after the content by writeCacheFile and counted in getInMemoryDocSize; the
   * constructor does not set it.
   */
  public String m_attrsec;      // document external attributes
  public boolean m_softDelete;          // soft delete existing data
  /**
   * Recorded just before the content file is moved, so a later writeCacheFile call that finds the
   * content file gone can resize the output to it; 0 until then.
   */
  private long m_originalOnDiskSize = 0; // size of the content file on disk

  /**
   * Copies the arguments into the public fields and starts m_urlQueueId at 0, while m_syncMode,
   * m_urlDepth, m_urlColumnOverride, m_cacheFilePath and m_attrsec keep their defaults until
   * callers set them.
   */
  public URLInfo(int content_length,
                 String content_type,
                 String date,
                 String last_modified,
                 long checksum,
                 char[] content,
                 String title,
                 String author,
                 String description,
                 String language,
                 URL url_link,
                 String url_name,
                 int status_code,
                 int data_source_id,
                 boolean ignore_doc,
                 boolean needupdate,
                 int urlFormat,
                 String content_file_path,
                 boolean soft_delete)
  {
    this.m_contentLength = content_length;
    this.m_contentType = content_type;
    this.m_date = date;
    this.m_lastModified = last_modified;
    this.m_checksum = checksum;
    this.m_content = content;
    this.m_title = title;
    this.m_author = author;
    this.m_description = description;

    // Let's translate "en_US" to "en"
    if (( language != null ) && ( !language.equals(" ")))
    {
      // Keeps only the first two characters, lower-cased, so "en_US" becomes "en". A shorter
      // value is kept whole, and only a single space, not an empty string, is treated as no
      // language.
      this.m_language = language.substring(0, Math.min(2, language.length())).toLowerCase();
    }
    else
    {
      this.m_language = null;
    }

    this.m_urlLink = url_link;
    this.m_urlName = url_name;
    this.m_statusCode = status_code;
    this.m_dataSourceID = data_source_id;
    this.m_ignoreDoc = ignore_doc;
    this.m_needUpdate = needupdate;
    this.m_urlQueueId = 0;
    this.m_urlProtocol = urlFormat;
    this.m_contentFilePath = content_file_path;
    this.m_softDelete = soft_delete;

    // Having both a content file and a char array is reported on standard error with a stack
    // trace, but construction continues with both set.
    if (m_contentFilePath != null && m_content != null)
    {
      Throwable e = new Exception();
      System.err.println("inconsistent data (cach file vs char array)");
      e.printStackTrace();
    }
  }

  /**
   * Prints the content between banner lines, taken from the content file (read char by char in the
   * platform default charset), else the char array, else a placeholder. A path whose file is
   * missing prints nothing between the banners, and a read failure prints the exception instead of
   * throwing it.
   */
  void dumpContents(PrintWriter out)
  {
    out.println("\n====================================================");
    out.println("URLInfo page data");
    out.println("====================================================");

    try
    {
      if (m_contentFilePath != null)
      {
        File inputFile = new File(m_contentFilePath);

        if (inputFile.exists())
        {
          FileReader fin = new
            FileReader(inputFile);
          int ch = 0;

          while (ch != -1)
          {
            ch = fin.read();
            if (ch != -1)
            {
              out.print((char)ch);
            }
          }

          fin.close();
        }
      }
      else if (m_content != null)
      {
        out.println(m_content);
      }
      else
      {
        out.println("m_content is empty");
      }
    }
    catch (IOException e)
    {
      out.println(new StringBuffer("dumpContents exception: ").
                                    append(e.toString()).toString());
    }

    out.println("====================================================");
  }

  /**
   * Size of this document when it is processed.
   */
  int getInMemoryDocSize()
  {
    // Counts chars, not bytes, and ignores content held in a file: a 100-char array plus a 20-char
    // attribute string gives 120, and after writeCacheFile clears both it gives 0.
    int size = 0;

    if (m_content != null)
    {
      size += m_content.length;    // number of chars
    }

    // add the external meta data to cache data
    //
    if (m_attrsec != null)
    {
      size += m_attrsec.length();
    }

    return size;
  }

  public String toString()
  {
    StringBuffer retstr = new StringBuffer();

    retstr.append("\n====================================================");
    retstr.append("\nURLInfo contents");
    retstr.append("\n====================================================");
    retstr.append(new StringBuffer("\n\tm_contentLength==").
                                   append(m_contentLength).toString());
    retstr.append(new StringBuffer("\n\tm_contentType==").
                                   append(m_contentType).toString());
    retstr.append(new StringBuffer("\n\tm_date==").append(m_date).toString());
    retstr.append(new StringBuffer("\n\tm_lastModified==").
                                   append(m_lastModified).toString());
    retstr.append(new StringBuffer("\n\tm_ignoreDoc==").
                                   append(m_ignoreDoc).toString());
    retstr.append(new StringBuffer("\n\tm_needUpdate==").
                                   append(m_needUpdate).toString());
    retstr.append(new StringBuffer("\n\tm_checksum==").
                                   append(m_checksum).toString());
    retstr.append(new StringBuffer("\n\tm_urlLink==").
                                   append(m_urlLink).toString());
    // The cast makes StringBuffer append the array's identity string rather than its characters.
    retstr.append(new StringBuffer("\n\tm_content==").
                                   append((Object) m_content).toString());
    retstr.append(new StringBuffer("\n\tm_contentFilePath==").
                                   append(m_contentFilePath).toString());
    retstr.append(new StringBuffer("\n\tm_statusCode==").
                                   append(m_statusCode).toString());
    retstr.append(new StringBuffer("\n\tm_title==").append(m_title).toString());
    retstr.append(new StringBuffer("\n\tm_author==").
                                   append(m_author).toString());
    retstr.append(new StringBuffer("\n\tm_description=").
                                   append(m_description).toString());
    retstr.append(new StringBuffer("\n\tm_language==").
                                   append(m_language).toString());
    retstr.append(new StringBuffer("\n\tm_dataSourceID==").
                                   append(m_dataSourceID).toString());
    retstr.append(new StringBuffer("\n\tm_urlQueueId==").
                                   append(m_urlQueueId).toString());
    retstr.append(new StringBuffer("\n\tm_syncMode==").
                                   append(m_syncMode).toString());
    retstr.append(new StringBuffer("\n\tm_urlName==").
                                   append(m_urlName).toString());
    retstr.append(new StringBuffer("\n\tm_urlColumnOverride==").
                                   append(m_urlColumnOverride).toString());
    retstr.append(new StringBuffer("\n\tm_urlDepth==").
                                   append(m_urlDepth).toString());
    retstr.append(new StringBuffer("\n\tm_cacheFilePath==").
                                   append(m_cacheFilePath).toString());
    retstr.append(new StringBuffer("\n\tm_urlProtocol==").
                                   append(m_urlProtocol).toString());
    retstr.append(new StringBuffer("\n\tm_attrsec==").
                                   append(m_attrsec).toString());
    retstr.append(new StringBuffer("\n\tm_softDelete==").
                                   append(m_softDelete).toString());
    retstr.append(new StringBuffer("\n\tm_originalOnDiskSize==").
                                   append(m_originalOnDiskSize).toString());
    retstr.append("\n");

    return retstr.toString();
  }

  /**
   * Moves an existing content file to outputFile, or else writes the char array in the given
   * encoding, and appends any attribute text. Only when no exception escapes are m_content and
   * m_attrsec released and m_cacheFilePath set; the writer is flushed and closed either way.
   */
  void writeCacheFile(File outputFile, String encoding)
    throws IOException
  {
    String outputPath = outputFile.getPath();
    OutputStreamWriter fcont = null;

    try
    {
      if (m_contentFilePath != null)
      {
        File tmpFile = new File(m_contentFilePath);

        if (tmpFile.exists())
        {
          // Taken before the rename and before any attribute text is appended, so it is the size
          // of the content alone.
          m_originalOnDiskSize = tmpFile.length();

          // A failed rename throws and keeps the content path, so the content is not lost.
          if (!tmpFile.renameTo(outputFile))
          {
            throw new IOException("could not move content file to " + outputPath);
          }
          // With the path cleared, a repeated call takes the char-array branch below.
          m_contentFilePath = null;
        }
        else
        {
          // content file already moved: size the output file as the original
          RandomAccessFile rfile = new RandomAccessFile(outputFile, "rw");

          // Opening with "rw" creates the file if absent, and setLength truncates or zero-extends
          // it to the recorded size; a 4200-byte file with 4096 recorded is cut to 4096, dropping
          // the bytes past that point.
          rfile.setLength(m_originalOnDiskSize);
          rfile.close();
        }

        if (m_attrsec != null)
        {
          String enc;

          // For the generic "unicode" encoding, the output file's first two bytes are checked for
          // a byte order mark so that appended attribute text uses the same byte order. FE FF
          // gives UnicodeBig and FF FE gives UnicodeLittle. Anything else keeps the given
          // encoding, including an empty file, where the reads return -1.
          if ((encoding.toLowerCase()).compareTo("unicode") == 0)
          {
            BufferedInputStream f;
            int b0 = -1, b1 = -1;

            f = new BufferedInputStream(new FileInputStream(outputPath));
            b0 = f.read();
            if (b0 != -1)
            {
              b1 = f.read();
            }
            f.close();

            if (b0 == 0xFE && b1 == 0xFF)
            {
              enc = "UnicodeBig";
            }
            else if (b0 == 0xFF && b1 == 0xFE)
            {
              enc = "UnicodeLittle";
            }
            else
            {
              enc = encoding;
            }
          }
          else
          {
            enc = encoding;
          }

          // The true flag opens the file for appending, so the attribute text lands after the
          // moved or resized content.
          fcont = new OutputStreamWriter(
            new BufferedOutputStream(new FileOutputStream(outputPath, true)),
            enc);

          fcont.write(m_attrsec);
        }
      }
      else
      {
        // Creates or truncates outputFile; with neither content nor attribute text the result is
        // an empty file.
        fcont = new OutputStreamWriter(
          new BufferedOutputStream(new FileOutputStream(outputFile)),
          encoding);

        if (m_content != null)
        {
          fcont.write(m_content);
        }

        if (m_attrsec != null)
        {
          fcont.write(m_attrsec);
        }
      }
    }
    finally
    {
      if (fcont != null)
      {
        fcont.flush();
        fcont.close();
      }
    }

    // Reached only when nothing was thrown; an IOException leaves m_content, m_attrsec and
    // m_cacheFilePath unchanged.
    m_content = null;
    m_attrsec = null;
    m_cacheFilePath = outputPath;
  }
}
