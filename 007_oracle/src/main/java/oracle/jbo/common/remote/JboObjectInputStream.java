/*
 * Rebuilds handles written by JboObjectOutputStream.writeHandle. A leading flag byte selects
 * either a plainly serialized handle or an ObjectHandle read back field by field.
 */
package oracle.jbo.common.remote;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

/**
 * Reads what JboObjectOutputStream wrote.
 */
public class JboObjectInputStream extends ObjectInputStream
{
  public JboObjectInputStream(InputStream in) throws IOException
  {
    super(in);
  }

  public Handle readHandle() throws IOException, ClassNotFoundException
  {
    // Flag 0 marks a serialized non-ObjectHandle; any other value is taken as ObjectHandle fields.
    if (readByte() == 0)
      return (Handle) readObject();
    ObjectHandle oh = new ObjectHandle();
    // Fields must be read in exactly the order writeHandle writes them.
    oh.typ = readInt();
    oh.name = (String) readObject();
    oh.fullName = (String) readObject();
    oh.id = readInt();
    oh.piggyback = (byte[]) readObject();
    oh.intArray = (int[]) readObject();
    oh.strArray = (String[]) readObject();
    oh.boolArray = (boolean[]) readObject();
    return oh;
  }
}
