package oracle.dss.util;

import java.io.IOException;

/**
 * Decodes Base64 text (line breaks and other characters outside the Base64
 * alphabet are skipped) back into bytes.
 */
public class BASE64Decoder
{
  /**
   * Returns the bytes of the Base64 text.
   *
   * @throws IOException if the text is not valid Base64
   */
  public byte[] decode(String text) throws IOException
  {
    if (text == null)
      throw new IOException("no data to decode");
    try
    {
      // The MIME decoder skips characters outside the alphabet, so the line breaks of encoded text
      // decode.
      return java.util.Base64.getMimeDecoder().decode(text);
    }
    catch (IllegalArgumentException e)
    {
      // Invalid input is reported as IOException, as the method declares.
      throw new IOException(e.getMessage());
    }
  }
}
