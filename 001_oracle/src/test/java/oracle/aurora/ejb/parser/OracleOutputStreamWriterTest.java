/*
 * Checks that OracleOutputStreamWriter writes each character the named charset can encode as is,
 * and each other one as a backslash-u escape with four lowercase hex digits, for both string and
 * single-character writes. It also checks that an unknown charset name fails in the constructor.
 */
package oracle.aurora.ejb.parser;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

import org.junit.Test;

public class OracleOutputStreamWriterTest
{
  @Test
  public void charactersTheEncodingLacksBecomeUnicodeEscapes() throws Exception
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    OracleOutputStreamWriter w = new OracleOutputStreamWriter(out, "US-ASCII");
    w.write("caf\u00e9 \u20ac");
    w.write('\u00fc');
    w.close();
    assertEquals("caf\\u00e9 \\u20ac\\u00fc", out.toString("US-ASCII"));

    out.reset();
    w = new OracleOutputStreamWriter(out, "ISO-8859-1");
    w.write("caf\u00e9 \u20ac");
    w.close();
    assertEquals("caf\u00e9 \\u20ac", out.toString("ISO-8859-1"));
  }

  @Test(expected = UnsupportedEncodingException.class)
  public void unknownEncodingIsRefused() throws Exception
  {
    new OracleOutputStreamWriter(new ByteArrayOutputStream(), "no-such-encoding");
  }
}
