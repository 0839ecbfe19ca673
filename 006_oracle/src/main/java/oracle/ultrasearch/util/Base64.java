package oracle.ultrasearch.util;

/**
 * Base64 encoding (RFC 2045 alphabet, padded, no line breaks), as used for
 * HTTP basic authentication.
 */
public class Base64
{
  public static char[] encode(byte[] data)
  {
    // The basic encoder pads with = and never inserts line breaks.
    return java.util.Base64.getEncoder().encodeToString(data).toCharArray();
  }
}
