/*
 * Feeds characters to a lexer from a Reader, decoding backslash-u escapes and storing CR, LF and
 * CR LF line ends as one LF. Each character is kept with its line and column in three parallel
 * ring buffers. read() either replays characters pushed back by backup() or fetches a new one
 * through readUnicodeCharacter(), and it doubles the buffers when the current token fills them.
 * BeginToken starts a token, readChar extends it, and GetImage and GetSuffix copy its trailing
 * characters back out of the ring. Characters read ahead while testing for an escape wait in
 * convBuffer and are returned before any new input.
 */
package oracle.aurora.ejb.parser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.MalformedInputException;

public class UCode_CharStream
  implements CharStream
{
  protected static final int DEFAULT_BUFFERSIZE = 4096;
  
  /**
   * Used only when no encoding is given and the file.encoding property is unset.
   */
  private static final String DEFAULT_ENCODING = "8859_1"; /* Latin1 */

  private static final char LF_CHAR = (char) 10;
  private static final char CR_CHAR = (char) 13;
  /**
   * End of input is recognised only when a slot holds this char value and its line slot holds
   * EOF_LINE, so a real U+FFFF character in the input is not taken for the end.
   */
  private static final int EOF_CHAR = 65535;
  private static final int EOF_LINE = -999;

  /**
   * True right after a CR was stored, so that an immediately following LF is merged into the same
   * line end.
   */
  private boolean  CR_SEEN;
  /**
   * Parity of the current run of backslashes: 1 means the previous backslash is unpaired, so the
   * next backslash is the second of a pair and cannot start an escape.
   */
  private int      escapesSeen;
  private boolean  m_processUEscapes;
  /**
   * Ring index of the most recently read character; it is -1 before the first read.
   */
  private int      m_bufpos;
  private int      m_bufsize;
  /**
   * Number of characters stepped back over by backup() that read() will replay before taking new
   * input.
   */
  private int      m_backup;
  private char []  m_buf;
  private int []   m_bufcol;
  private int []   m_bufline;
  /**
   * Line and column given to the next character. The column is incremented in readUnicodeCharacter
   * before it is stored, so the first character of a line gets column 1.
   */
  private int      m_line;
  private int      m_col;
  /**
   * Ring index where the current token starts; buffer growth copies the ring in order from here.
   */
  private int      m_token_begin;
  /**
   * Count of characters in the current token. GetImage copies this many characters ending at
   * m_bufpos, so backup() must lower it too.
   */
  private int      tokenSize;
  private int      tokenBeginLine;
  private int      tokenBeginColumn;
  protected Reader m_r = null;
  protected CharsetEncoder m_charconv = null;
  private BufferedReader m_br = null;

  /**
   BufferedReader is used to save a character when we scan ahead
   to see if it is part of a UCode escape unicode character in
   the input stream.  In this case the character is pushed into
   the following buffer for reuse later.
  */
  private static final int CONV_BUFFER_SIZE = 50; // large enough for UCode escapes

  /**
   * Raw characters read ahead after a backslash that did not form a complete escape;
   * convBufferIndex is the next one to replay and convBufferNext is how many are stored.
   */
  private int[] convBuffer = new int[CONV_BUFFER_SIZE];
  private int convBufferIndex = 0;
  private int convBufferNext = 0;

  public UCode_CharStream()
  {
    this((Reader)null);
  }

  /**
    If the input is in binary, the non-Unicode encoding filters must
    be installed first.  This mechanism is provided through the
    following Constructor.
   */
  public UCode_CharStream(InputStream in)
    throws UnsupportedEncodingException
  {
    this(in, DEFAULT_BUFFERSIZE, (String) null);
  }

  public UCode_CharStream(InputStream in, int buffersize)
    throws UnsupportedEncodingException
  {
    this(in, buffersize, (String) null);
  }
 

  /**
    If the input is in binary, the non-Unicode encoding filters must
    be installed first.  This mechanism is provided through the
    following Constructor.  Without an encoding, the file.encoding
    system property is used.
   */
  public UCode_CharStream(InputStream in, int buffersize, String encoding)
    throws UnsupportedEncodingException
  {
    // A null or empty encoding falls back to the file.encoding property and then to Latin-1.
    if (encoding == null || encoding.equals(""))
    {
      encoding = System.getProperty("file.encoding",DEFAULT_ENCODING);
    }
    m_r = new InputStreamReader(in, encoding);
    m_charconv = Charset.forName(encoding).newEncoder();
    m_bufsize = buffersize;
    // Must run after m_r and m_bufsize are set, because it sizes the arrays from m_bufsize and
    // wraps m_r.
    initialize();
  }

  public UCode_CharStream(InputStream in, String encoding)
    throws UnsupportedEncodingException
  {
    this(in, DEFAULT_BUFFERSIZE, encoding);
  }
 
  public UCode_CharStream(Reader in)
  {
    this(in, DEFAULT_BUFFERSIZE);
  }

  public UCode_CharStream(Reader in, int buffersize)
  {
    m_r = in;
    m_bufsize = buffersize;
    initialize();
  }
 
  public UCode_CharStream(Reader in, int buffersize, boolean processUCodeEscapes)
  {
    m_r = in;
    m_bufsize = buffersize;
    initialize();
    // Set after initialize(), which resets this flag to true; the constructors that do not take
    // this flag therefore always decode escapes.
    m_processUEscapes = processUCodeEscapes;
  }
  
  public UCode_CharStream(Reader in, boolean processUCodeEscapes)
  {
    this(in, DEFAULT_BUFFERSIZE, processUCodeEscapes);
  }
  
  /**
   * Resets tokenSize to 0 so that the read below makes it 1. The new character's position then
   * becomes the token start and its line and column.
   */
  public char BeginToken()
    throws IOException
  {
    tokenSize = 0;
  
    read(); 
  
    int i = (int) m_buf[m_bufpos];
    if (i == EOF_CHAR && m_bufline[m_bufpos] == EOF_LINE)
    {
      throw new IOException("EOF");
    }
    tokenBeginLine = m_bufline[m_bufpos];
    tokenBeginColumn = m_bufcol[m_bufpos];
    m_token_begin = m_bufpos;
    return (char) i;
  }

  /**
   * After this the buffers are gone, so any further read or image call fails.
   */
  public void Done()
  {
    // Destroy buffers to facilitate garbage collection
    m_buf = null;
    m_bufcol = null;
    m_bufline = null;
    return;
  }
  
  /**
   * Copies the last tokenSize characters ending at m_bufpos. If the token wraps past the end of
   * the ring, the tail part is copied first and then the head. Example: size 8, m_bufpos 1,
   * tokenSize 4 copies slots 6 and 7, then slots 0 and 1.
   */
  public String GetImage()
    throws IllegalArgumentException
  {
    if (tokenSize < 0)
    {
       throw new IllegalArgumentException("GetImage(): invalid token boundary");
     }
     StringBuffer sb = new StringBuffer(tokenSize);
    if (m_bufpos + 1 >= tokenSize)
    {
      sb.append(m_buf, m_bufpos - tokenSize + 1 , tokenSize);
    }
    else
    {
      sb.append(m_buf, m_bufsize - (tokenSize - m_bufpos - 1), tokenSize - m_bufpos - 1);
      sb.append(m_buf, 0, m_bufpos + 1);
    }
    return sb.toString();
  }

  /**
   * Same ring copy as GetImage but for an arbitrary length len. A len above the buffer size is
   * rejected because older characters have already been overwritten.
   */
  public char [] GetSuffix(int len)
    throws IllegalArgumentException
  {
    if (len > m_bufsize)
    {
      throw new IllegalArgumentException("GetSuffix(" + len + ") " +
                                          "exceeds buffer size " +
                                          m_bufsize);
    }
    char[] carr = new char[len];
    if (m_bufpos + 1 >= len)
    {
      System.arraycopy(m_buf, m_bufpos - len + 1, carr, 0, len);
    }
    else
    {
      System.arraycopy(m_buf, m_bufsize - (len - m_bufpos - 1), carr, 0, len - m_bufpos - 1);
      System.arraycopy(m_buf, 0, carr, len - m_bufpos -1, m_bufpos + 1);
    }
    return carr;
  }
  
  /**
   * Steps the position back with wrap-around and lowers tokenSize. The characters are replayed by
   * read() without being decoded again. Example: size 8, m_bufpos 1, amount 3 gives 1 - 3 + 8 = 6.
   */
  public void backup(int amount)
    throws IllegalArgumentException
  {
    if (m_bufsize < amount)
    {
      throw new IllegalArgumentException("backup(" + amount + ") " +
                                          "exceeds buffer size " +
                                          m_bufsize);
    }
    m_bufpos -= amount;
    if (m_bufpos < 0)
    {
      m_bufpos += m_bufsize;
    }
    tokenSize -= amount;
    m_backup += amount;
  }
  
  public int getBeginColumn()
  {
    return tokenBeginColumn;
  }

  public int getBeginLine()
  {
    return tokenBeginLine;
  }

  /**
   This is equivalent to getEndColumn().
  */
  public int getColumn()
  {
    return getEndColumn();
  }

  public int getEndColumn()
  {
    // Before the first read there is no character, so -1 is returned instead of indexing the
    // arrays.
    if (m_bufpos < 0)
    {
      return -1;
    }
    return m_bufcol[m_bufpos];
  }
  
  public int getEndLine()
  {
    if (m_bufpos < 0)
    {
      return -1;
    }
    return m_bufline[m_bufpos];
  }

  /**
   This is equivalent to getEndLine().
  */
  public int getLine()
  {
    return getEndLine();
  }

  /**
   Returns the reader of this character stream.
  */
  public Reader getReader()
  {
    return m_r;
  }

  /**
   * Value of one hex digit in either case, such as 'b' giving 11, or -1 for any other character,
   * which callers use to reject an escape.
   */
  int hex(int ch)
  {
    if (ch >= '0' && ch <= '9')
    {
      return ch - '0';
    }
    if (ch >= 'A' && ch <= 'F')
    {
      return ch - 'A' + 10;
    }
    if (ch >= 'a' && ch <= 'f')
    {
      return ch - 'a' + 10;
    }
    return -1;
  }
  
  /**
   * Problems are printed to standard output as "line.col: message" and are not thrown; reading
   * continues.
   */
  private void illegalCharacter(char c)
  {
    String s = "Illegal input character: " + OracleOutputStreamWriter.getEscape(c);
    message(s, getEndLine(), getEndColumn());
  }

  private void illegalUcodeCharacter(int c, int advance)
  {
    String s = "Illegal character in Unicode escape: '" + (char)c + "'";
    // The advance shifts the column reported for the escape's starting position to the offending
    // character in the look-ahead.
    message(s, getEndLine(), getEndColumn() + advance);
  }
   
  private void illegallyEncodedCharacter()
  {
    String s = "Malformed input character";
    message(s, getEndLine(), getEndColumn());   
  }
  
  /**
   * Resets all position and token state. m_processUEscapes is also set back to true, so escape
   * decoding is on by default.
   */
  private void initialize()
  {
    m_buf = new char[m_bufsize];
    m_bufcol = new int[m_bufsize];
    m_bufline = new int[m_bufsize];
    m_bufpos = -1;
    m_backup = 0;
    m_line = 1;
    m_col = 0;
    tokenBeginLine = 1;
    tokenBeginColumn = 0;
    tokenSize = 0;
    m_token_begin = 0;
    if (m_r != null)
    {
      // With no reader, as in the no-argument constructor, m_br stays null.
      m_br = new BufferedReader(m_r, DEFAULT_BUFFERSIZE);
    }
    CR_SEEN = false;
    escapesSeen = 0;
    m_processUEscapes = true;
  }
                                   
  private void message(String msg, int line, int col)
  {
     System.out.println(String.valueOf(line) + "." + col + ": " + msg);
  }
  
  private void read() 
    throws IOException
  {
    // Counted first, so both replayed and newly read characters add to the current token.
    tokenSize++;
    // Replay path: the character and its line and column are already stored, so only the position
    // moves.
    if (m_backup > 0)
    {
      m_backup--;
      m_bufpos = (m_bufpos + 1) % m_bufsize;
      if (m_buf[m_bufpos] == EOF_CHAR && m_bufline[m_bufpos] == EOF_LINE)
      {
         throw new IOException("EOF");
      }
    }
    else
    {
      int i;
      i = readUnicodeCharacter(); 
      // readUnicodeCharacter returns -1 at end of input, which is raised as an IOException instead
      // of being stored.
      if (i == -1)
      {
        throw new IOException("EOF");
      }
      m_bufpos = (m_bufpos + 1) % m_bufsize;
      /*
       * Grow the buffers when needed
       */
      if (tokenSize >= m_bufsize)
      {
        char [] tmp = new char[m_bufsize + m_bufsize];
        int [] tmpline = new int[m_bufsize + m_bufsize];
        int [] tmpcol = new int[m_bufsize + m_bufsize];
        int idx = 0;
        for (int j=m_token_begin;j<m_bufsize;j++, idx++)
        {
          tmp[idx] = m_buf[j];
          tmpline[idx] =m_bufline[j];
          tmpcol[idx] = m_bufcol[j];
        }
        for (int k=0;k<m_token_begin;k++, idx++)
        {
          tmp[idx] = m_buf[k];
          tmpline[idx] =m_bufline[k];
          tmpcol[idx] = m_bufcol[k];
        }
        m_token_begin = 0;
        m_bufpos = m_bufsize - 1;
        m_bufsize += m_bufsize;
        m_buf = tmp;
        m_bufline = tmpline;
        m_bufcol = tmpcol;
      }
      m_buf[m_bufpos] = (char) i;
      if (i == LF_CHAR)
      {
        /* save line and column */
        m_bufline[m_bufpos] = m_line;
        m_bufcol[m_bufpos] = m_col;
        // The CR before this LF was already stored as LF and counted a line. This LF is dropped:
        // the position and count step back, and the next character is read into the same slot.
        if (CR_SEEN) /* CR LF counts as a single line end */
        {
          CR_SEEN = false;
          tokenSize--;
          m_bufpos--;
          read();
          m_col = 1;
        } 
        else
        {
          m_line++;
          m_col = 0;
        }
      }
      else if (i == CR_CHAR)
      {
        // CR is stored as LF so the lexer sees one kind of line end; CR_SEEN lets a following LF
        // be merged into it.
        m_buf[m_bufpos] = LF_CHAR;
        CR_SEEN = true;
        m_bufline[m_bufpos] = m_line;
        m_bufcol[m_bufpos] = m_col;
        m_line++;
        m_col = 0;
      }
      else
      {
        CR_SEEN = false;
        /* save line and column */
        if (i < 0)
        {
          m_bufline[m_bufpos] = EOF_LINE;
        }
        else
        {
          m_bufline[m_bufpos] = m_line;
        }
        m_bufcol[m_bufpos] = m_col;
      }
    }
  }
  
  /**
   Reads the next character of the input, decoded to Unicode.
  */
  public final char readChar()
    throws IOException
  {
    read();
    int i = (int) m_buf[m_bufpos];
    if (i == EOF_CHAR && m_bufline[m_bufpos] == EOF_LINE)
    {
      throw new IOException("EOF");
    }
    return (char) i;
  }

  /**
   This routine is used to read a character from the buffered
   input stream.  It decodes the input stream as well as UCode
   escape sequences that are external to Unicode encoding.
  */
  private int readUnicodeCharacter()
    throws IOException
  {
    int i;

    // Pending look-ahead from a failed escape is returned first, one character per call, each
    // advancing the column. Replayed characters are never tested as escape starts.
    if (convBufferIndex < convBufferNext)
    {
      i = convBuffer[convBufferIndex++];
      m_col++;
      if (convBufferIndex == convBufferNext)
      {
        convBufferIndex = 0;
        convBufferNext = 0;
      }
    }
    else
    {
      try
      {
        i = m_br.read();
        m_col++;
        // Only an unpaired backslash starts an escape check, and only when escapes are enabled;
        // the second backslash of a pair is kept as is.
        if (i == '\\' && escapesSeen == 0 && m_processUEscapes)
        {
          int j;
          int ch = 0;
          int v = 0;
          
          j = m_br.read();
          // Every character read ahead is saved, so that if the escape turns out invalid the
          // characters come back as ordinary input after the backslash.
          convBuffer[convBufferNext++] = j;
          if (j == 'u')
          {
            // allow repeats of the character 'u'
            while ((j = m_br.read()) == 'u')
            {
              convBuffer[convBufferNext++] = j;
            }
            // the most recent value of j is read ahead
            convBuffer[convBufferNext++] = j;
            if ((ch = hex(j)) >= 0)
            {
              j = m_br.read();
              convBuffer[convBufferNext++] = j;
              if ((v = hex(j)) >= 0)
              {
                // The four hex digits build the value most significant first: 0, 0, 4 and 1 give
                // 0x41, which is 65.
                ch = ch * 16 + v;
                j = m_br.read();
                convBuffer[convBufferNext++] = j;
                if ((v = hex(j)) >= 0)
                {
                  ch = ch * 16 + v;
                  j = m_br.read(); 
                  convBuffer[convBufferNext++] = j;
                  if ((v = hex(j)) >= 0) 
                  {
                    ch = ch * 16 + v;
                    // On success the look-ahead is discarded and the column jumps past the whole
                    // escape, so the next character's column follows it.
                    m_col += convBufferNext;
                    convBufferNext = 0;
                    convBufferIndex = 0;
                    return ch;
                  }
                  else
                  {
                    // The message is only printed: the backslash is returned as itself and the
                    // saved characters follow from convBuffer.
                    illegalUcodeCharacter(j, convBufferNext - 1);
                  }
                }
                else
                {
                  illegalUcodeCharacter(j, convBufferNext - 1);
                }
              }
              else
              {
                illegalUcodeCharacter(j, convBufferNext - 1);
              }
            }
            else
            {
              illegalUcodeCharacter(j, convBufferNext - 1);
            }
          }
        }
      }
      catch (IOException exn)
      {
        // A MalformedInputException from decoding is reported with its position and then rethrown.
        if (exn instanceof MalformedInputException)
        {
          illegallyEncodedCharacter();
        }
        throw exn; 
      }
    }

    if (i == '\\')
    {
      escapesSeen++;
      escapesSeen %= 2; // an escaped backslash does not start an escape
    }
    else
    {
      escapesSeen = 0;
    }
    return i;
  }     
}
