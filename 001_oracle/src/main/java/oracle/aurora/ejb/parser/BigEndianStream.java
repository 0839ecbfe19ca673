package oracle.aurora.ejb.parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

/**
 * This is a simple implementation of a unicode stream with the
 * "big-endian" externalization.
 *
 * This is not meant to be efficient: each char read is returned
 * as two bytes, the high byte first.
 */
public class BigEndianStream
          extends InputStream
{
     /**
      * Holds the current char between the two calls that return its bytes; -1 once the reader is
      * exhausted.
      */
     Reader reader;
     boolean must_read;
     boolean return_high_byte;
     int char_read;

     public BigEndianStream(Reader reader)
          {
          this.reader = reader;
          this.must_read = true;
          this.return_high_byte = true;
          this.char_read = 0;
          }

     /**
      * Returns one char as two bytes, high byte first: 0x4E2D gives 0x4E, then 0x2D. After end of
      * input, must_read stays false, so later calls return -1 without touching the reader.
      */
     public int read()
          throws IOException
          {
          int result = 0;
          if (must_read)
               {
               char_read = reader.read();
               must_read = false;
               }
          if (char_read == -1)
               {
               result = -1;
               }
          else if (return_high_byte)
               {
               return_high_byte = false;
               result = (char_read >> 8) & 0xff;
               }
          else
               {
               return_high_byte = true;
               // A new char is read only once both bytes of the current one have been returned.
               must_read = true;
               result =
                    char_read & 0xff;
               }
          return result;
          }
}
