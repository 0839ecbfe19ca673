package oracle.dss.util;

import java.io.IOException;

/**
 * Encodes bytes as Base64 text (RFC 2045, lines of 76 characters), as binary
 * content is kept in XML.
 */
public class BASE64Encoder
{
  /**
   * Returns the Base64 text of the bytes.
   */
  public String encode(byte[] bytes) throws IOException
  {
    if (bytes == null)
      throw new IOException("no data to encode");
    // MIME encoding breaks lines every 76 characters with CRLF and adds no final line break.
    return java.util.Base64.getMimeEncoder().encodeToString(bytes);
  }
}
