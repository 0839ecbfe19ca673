package oracle.jbo.common.remote;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class CompoundHandle implements Handle
{

  static final long serialVersionUID = -2715849711521951278L;

  /**
   * These defaults keep hObjArray non-null with at least one element and piggyback a one-byte
   * array. The constructor and setPiggyback ignore null or empty input to preserve this.
   */
  public ObjectHandle[] hObjArray = new ObjectHandle[] {new ObjectHandle()};
  public byte[] piggyback = new byte[] {0};
  /**
   * This constructor initializes compound handle with an ObjectHandle[]
   * containing one element.
   */
  public CompoundHandle()
  {
  }

  /**
   * This constructor initializes compound handle with an ObjectHandle[]
   * containing one element.
   */
  public CompoundHandle(int elemType)
  {
    // Wraps a single handle of the given type.
    this(new ObjectHandle[] {new ObjectHandle(elemType)});
  }


  /**
   * Constructor with the Object Handle array as parameter.
   * If the array is empty a single handle with the default value will be created.
   */
  public CompoundHandle(ObjectHandle[] hObjArrayIn)
  {
    if (hObjArrayIn != null && hObjArrayIn.length>0)
        hObjArray = hObjArrayIn;
  }

  public void setPiggyback(byte[] p)
  {
    if (p != null && p.length > 0)
      piggyback = p;
  }

  private void writeObject(ObjectOutputStream oos) throws IOException
  {
    // With a JboObjectOutputStream only the handle array is written, as a count followed by each
    // handle. readObject must mirror this order. Other streams use default serialization, so both
    // ends must use the same stream kind.
    if (oos instanceof JboObjectOutputStream)
    {
      JboObjectOutputStream joos = (JboObjectOutputStream)oos;
      joos.writeInt(hObjArray.length);
      for (int i=0;i< hObjArray.length;i++)
        joos.writeHandle(hObjArray[i]);
    }
    else
    {
      oos.defaultWriteObject();
    }
  }

  private void readObject(ObjectInputStream ois) throws ClassNotFoundException,IOException
  {
    if (ois instanceof JboObjectInputStream)
    {
      JboObjectInputStream jois = (JboObjectInputStream)ois;
      // The count read from the stream sizes the array. A negative count throws
      // NegativeArraySizeException.
      int len = jois.readInt();
      hObjArray = new ObjectHandle[len];
      for (int i=0;i<len;i++)
        hObjArray[i] = (ObjectHandle)jois.readHandle();
    }
    else
    {
      ois.defaultReadObject();
    }
  }


}
