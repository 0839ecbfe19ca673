package oracle.jbo.common;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * Reads a piggyback stream; the marshaller is kept for the entries that need it to resolve the
 * handles they carry.
 */
public class PiggybackInputStream extends ObjectInputStream
{
  private final ObjectMarshaller mMarshaller;

  /**
   * The marshaller is only kept here. The objects themselves are read from in, as with any
   * ObjectInputStream.
   */
  public PiggybackInputStream(ObjectMarshaller marshaller, ByteArrayInputStream in) throws IOException
  {
    super(in);
    mMarshaller = marshaller;
  }

  public ObjectMarshaller getMarshaller()
  {
    return mMarshaller;
  }
}
