package oracle.jbo.common;

/**
 * Conversions between byte arrays and their hexadecimal text form (two characters a byte).
 */
public class RepConversion
{
  private static final char[] HEX = "0123456789ABCDEF".toCharArray();

  public static String bArray2String(byte[] bytes)
  {
    StringBuffer buf = new StringBuffer(bytes.length * 2);
    for (int i = 0; i < bytes.length; i++)
    {
      // The shift is done before the mask because bytes are signed. For 0xA5, >> 4 gives -6, and &
      // 0x0F gives 0x0A, so the output is "A5".
      buf.append(HEX[(bytes[i] >> 4) & 0x0F]);
      buf.append(HEX[bytes[i] & 0x0F]);
    }
    return buf.toString();
  }

  /**
   * Hex digits given as characters (bytes) back to the bytes they stand for.
   */
  public static byte[] nibbles2bArray(byte[] nibbles)
  {
    // An odd last digit is dropped, so "A5F" gives the single byte 0xA5.
    byte[] bytes = new byte[nibbles.length / 2];
    for (int i = 0; i < bytes.length; i++)
    {
      bytes[i] = (byte) ((Character.digit((char) nibbles[2 * i], 16) << 4)
                         | Character.digit((char) nibbles[2 * i + 1], 16));
    }
    return bytes;
  }

  public static byte[] convertHexStringToByte(String hex)
  {
    return nibbles2bArray(hex.getBytes());
  }
}
