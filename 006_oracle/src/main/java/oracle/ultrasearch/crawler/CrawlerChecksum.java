package oracle.ultrasearch.crawler;

import java.util.zip.Adler32;

/**
 * Adler-32 checksum extended with an additional value kept in the upper
 * 32 bits of the result.
 */
public class CrawlerChecksum extends Adler32
{
  /**
   * Extra value mixed from shifted input bytes, kept in the upper 32 bits of getValue().
   */
  private int val;
  private int length;

  /**
   * Returns hex representation of the current checksum value
   */
  public String getHexValue()
  {
    String str = Long.toHexString( getValue() );

    return str;
  }

  /**
   * Returns the length of the data for which checsum was calculated
   */
  public int getLength()
  {
    return length;
  }

  /**
   * Returns current value of the checksum
   */
  public long getValue()
  {
    long lval = (long) val;

    // The Adler-32 value stays in the low 32 bits. A negative val sign-extends the high part but
    // does not affect the low bits.
    return (lval << 32) + super.getValue();
  }

  /**
   * Resets checksum calculation for the new document.
   */
  public void reset()
  {
    super.reset();
    val = 0;
    length = 0;
  }

  /**
   * Updates checksum value by the value of the specified byte.
   */
  public void update( int b )
  {
    super.update( b );

    // store shifted values.
    val ^= (b << val % 23);

    length++;
  }

  /**
   * Updates checksum value by the values of the specified string.
   */
  public void update( String str )
  {
    int slen = str.length();

    for( int i = 0; i < slen; i++ )
    {
      char ch = str.charAt( i );
      // Each char is fed as two bytes, high byte first, so length grows by two per char.
      this.update( ( ch & 0xff00 ) >> 8 );
      this.update( ch & 0xff );
    }
  }

  /**
   * Updates checksum value by the values corresponding to the bytes in the
   * specified byte array.
   */
  public void update( byte[] buf, int offset, int len )
  {
    int bufLen = offset + len;

    super.update( buf, offset, len );

    for( int i = offset ; i < bufLen; i++ )
      val ^= ( buf[i] << val % 23 );

    length += len ;
  }

  /**
   * Updates checksum value by the values corresponding to the elements in the
   * specified char array.
   */
  public void update( char[] buf, int len )
  {
    for( int i = 0; i < len; i++ )
    {
      char ch = buf[i];
      this.update( ( ch & 0xff00 ) >> 8 );
      this.update( ch & 0xff );
    }
  }

}
