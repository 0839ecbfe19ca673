/*
 * Writes characters through an OutputStreamWriter, but replaces each character above 0x7F that the
 * chosen charset cannot encode with a six-character escape: a backslash, the letter u and four
 * lowercase hex digits. The constructors choose the charset and build a CharsetEncoder for it. The
 * write methods ask that encoder through canEncode. The string and array writers hand runs of
 * encodable characters to the superclass in one call and splice an escape in wherever a run
 * breaks. The escape text is built in a per-instance buffer that writeEscape refills on every
 * call.
 */
package oracle.aurora.ejb.parser;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

/**
 * Used instead of OutputStreamWriter to handle characters the
 * encoding cannot convert; these are written as Unicode escapes.
 */

public class OracleOutputStreamWriter
    extends OutputStreamWriter
{
    /**
     * Characters up to this value skip the canEncode check and go straight to the superclass.
     */
    private static final int MAXCHAR = 0x7F;
    private CharsetEncoder m_encoding;

    private static final char[] hex = 
    {'0','1','2','3','4','5','6','7',
     '8','9','a','b','c','d','e','f'};
    /**
     * Reusable escape buffer: the first two slots stay fixed and writeEscape overwrites only the
     * four digit slots.
     */
    private char[] carr = {'\\','u','0','0','0','0'};

    public OracleOutputStreamWriter(OutputStream output) 
        throws UnsupportedEncodingException
    {
        this(output, System.getProperty("file.encoding"));
    }

    public OracleOutputStreamWriter(OutputStream output, String encoding)
        throws UnsupportedEncodingException
    {
        // On x86, "Unicode" is written as "UnicodeLittle"
        super(output,
              (encoding != null && encoding.equals("Unicode")
               && System.getProperty("os.arch").equals("x86"))
              ? (encoding = "UnicodeLittle") : encoding);
          
        try
        {
            // Uses the same encoding name as the superclass, including the rewrite to
            // UnicodeLittle made by the ternary above; any lookup failure becomes
            // UnsupportedEncodingException.
            m_encoding = Charset.forName(encoding).newEncoder();
        }            
        catch (Exception e)
        {
            throw new UnsupportedEncodingException("Encoding " + encoding 
                                                   + " not supported, "
                                                   + "or no encoder for it");
        }
    }

    public static String getEscape(int chr)
    {
        // Digits run from most to least significant: for 8364 (0x20AC), 8364/256 is 32, giving 2
        // and 0, and 8364%256 is 172, giving a and c, so the escape ends in 20ac.
        char[] carr = {'\\',
                       'u',
                       hex[(chr / 256) / 16],
                       hex[(chr / 256) % 16],
                       hex[(chr % 256) / 16],
                       hex[(chr % 256) % 16]}; 
        return new String(carr);
    }

    public void write(int chr)
        throws IOException
    {
        if (chr > MAXCHAR && !m_encoding.canEncode((char)chr))
            writeEscape(chr);
        else
            super.write(chr);
    }

    public void write(String str, int off, int len) 
        throws IOException
    {
        if (str == null)
            return;

        char chr;
        int max = off + len;
        
        // off marks the start of the pending run of characters not yet written.
        for (int i = off; i < max; ++i)
        {
            chr = str.charAt(i);
            // Surrogate halves of a supplementary character fail canEncode(char), so each half
            // gets its own escape.
            if (chr > MAXCHAR && !m_encoding.canEncode(chr))
            {
                // Flushes the pending run before the escape so output order matches input order;
                // with off 0 and "aXb" where X is unencodable, this writes a, then the escape, off
                // moves to 2, and b is written after the loop.
                if (i > off)
                    super.write(str, off, i - off);

                writeEscape(chr);

                // Update starting point                
                off = i + 1;
            }
        }

        if (max > off)
            super.write(str, off, max - off);
    }

    public void write(char[] cbuf, int off, int len) 
        throws IOException
    {
        int max = off + len;
        
        for (int i = off; i < max; ++i)
        {
            // Same run splitting as the String overload, but with no null check on the array.
            if (cbuf[i] > MAXCHAR && !m_encoding.canEncode(cbuf[i]))
            {
                if (i > off)
                    super.write(cbuf, off, i - off);

                writeEscape(cbuf[i]);

                // Update starting point
                off = i + 1;
            }
        }

        if (max > off)
            super.write(cbuf, off, max - off);
    }

    private void writeEscape(int chr)
        throws IOException
    {
        carr[2] = hex[(chr / 256) / 16];
        carr[3] = hex[(chr / 256) % 16];
        carr[4] = hex[(chr % 256) / 16];
        carr[5] = hex[(chr % 256) % 16];

        super.write(carr, 0, 6);
    }
}
