package oracle.aurora.ejb.parser;

/**
 * The character stream the generated descriptor scanner reads (UCode_CharStream is the one used).
 * It hands out characters with their line and column, can back up over the last characters
 * read, and keeps the text of the token being scanned.
 */
public interface CharStream
{
  /** The next character; at the end of input an IOException. */
  char readChar() throws java.io.IOException;

  /** Starts a new token and returns its first character. */
  char BeginToken() throws java.io.IOException;

  /** Puts back the last amount characters read, to be read again. */
  void backup(int amount);

  /** The text of the token scanned since BeginToken. */
  String GetImage();

  /** The last len characters of the current token. */
  char[] GetSuffix(int len);

  /** Releases the buffers; the stream is not used afterwards. */
  void Done();

  /** @deprecated use getEndColumn */
  int getColumn();

  /** @deprecated use getEndLine */
  int getLine();

  /**
   * The position of the last character read; it takes the place of getColumn.
   */
  int getEndColumn();

  int getEndLine();

  /**
   * The position of the first character of the current token, as set by BeginToken.
   */
  int getBeginColumn();

  int getBeginLine();
}
