package oracle.jbo.common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import oracle.jbo.JboException;

/**
 * Turns values into bytes for remote calls and back, by Java serialization. Values that cannot
 * be serialized travel as their class name and text, and are rebuilt from the text.
 */
public class TypeMarshaller
{
  /**
   * A value that is not serializable, kept as its class and text.
   */
  static final class UnserialValue implements Serializable
  {
    final String mClassName;
    final String mText;

    UnserialValue(Object value)
    {
      mClassName = value.getClass().getName();
      // The value is rebuilt from this text later, so its class must be constructible from what
      // toString gives.
      mText = value.toString();
    }
  }

  /**
   * The bytes of a value of the given type (null gives null).
   */
  public static byte[] createStream(Class type, Object value)
  {
    if (value == null)
      return null;
    try
    {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      ObjectOutputStream out = new ObjectOutputStream(bytes);
      // Only the value itself is checked. A serializable value with a non-serializable field still
      // fails, and that failure surfaces as a JboException.
      out.writeObject(marshalUnserial(value));
      // Closing flushes the buffered block data; the bytes are taken only after it.
      out.close();
      return bytes.toByteArray();
    }
    catch (IOException e)
    {
      throw new JboException(e);
    }
  }

  /**
   * The value of the given type that createStream wrote (null gives null).
   */
  public static Object readObject(Class type, byte[] bytes)
  {
    if (bytes == null)
      return null;
    try
    {
      ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))
      {
        protected Class resolveClass(java.io.ObjectStreamClass desc) throws IOException, ClassNotFoundException
        {
          try
          {
            // JBOClass is tried first, and default resolution is used only when it cannot find the
            // class.
            return JBOClass.forName(desc.getName());
          }
          catch (ClassNotFoundException e)
          {
            return super.resolveClass(desc);
          }
        }
      };
      Object value = unMarshalUnserial(in.readObject());
      in.close();
      // Primitive types are not checked, because a boxed Integer is not an instance of int.class.
      // A null type skips the check.
      if (type != null && value != null && !type.isInstance(value) && !type.isPrimitive())
        throw new JboException(new ClassCastException(value.getClass().getName() + " is not a " + type.getName()));
      return value;
    }
    catch (IOException e)
    {
      throw new JboException(e);
    }
    catch (ClassNotFoundException e)
    {
      throw new JboException(e);
    }
  }

  /** A serializable value is kept; another is replaced by its class and text. */
  public static Object marshalUnserial(Object value)
  {
    if (value == null || value instanceof Serializable)
      return value;
    return new UnserialValue(value);
  }

  /** Rebuilds what marshalUnserial replaced, through the class's constructor from text. */
  public static Object unMarshalUnserial(Object value)
  {
    if (!(value instanceof UnserialValue))
      return value;
    UnserialValue u = (UnserialValue) value;
    try
    {
      // TypeFactory builds an instance of the named class from the saved text. Failures other than
      // a missing class come from TypeFactory.
      return oracle.jbo.domain.TypeFactory.getInstance(JBOClass.forName(u.mClassName), u.mText);
    }
    catch (ClassNotFoundException e)
    {
      throw new JboException(e);
    }
  }
}
