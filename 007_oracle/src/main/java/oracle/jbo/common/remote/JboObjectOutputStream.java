package oracle.jbo.common.remote;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * An object stream that writes handles field by field rather than as serialized objects.
 */
public class JboObjectOutputStream extends ObjectOutputStream
{
  public JboObjectOutputStream(OutputStream out) throws IOException
  {
    super(out);
  }

  /** An ObjectHandle as its fields; other handles (CompoundHandle) as objects. */
  public void writeHandle(Handle h) throws IOException
  {
    if (h instanceof ObjectHandle)
    {
      ObjectHandle oh = (ObjectHandle) h;
      // Marker 1 announces the fields. readHandle reads them in exactly this order, so any change
      // here must be made there too.
      writeByte(1);
      writeInt(oh.typ);
      writeObject(oh.name);
      writeObject(oh.fullName);
      writeInt(oh.id);
      writeObject(oh.piggyback);
      writeObject(oh.intArray);
      writeObject(oh.strArray);
      writeObject(oh.boolArray);
    }
    else
    {
      writeByte(0);
      writeObject(h);
    }
  }
}
