package oracle.jbo.domain;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import oracle.jbo.common.JBOClass;

/**
 * Converts a value to an attribute's Java type: a value of the type is kept; otherwise the
 * type's constructor taking the value (or its class, or Object, or the value's text) makes the
 * new value.
 */
public class TypeFactory
{
  public static Object getInstance(Class type, Object value)
  {
    // A null value, a null type, or a value already of the type comes back unchanged.
    if (value == null || type == null || type.isInstance(value))
      return value;
    // A NullValue becomes null unless the type already accepts it, as Object does.
    if (value instanceof NullValue)
      return null;
    if (type == String.class)
      return value.toString();
    // Primitive classes have no constructors, so the wrapper is used. isInstance is false for
    // primitives, so an int attribute given an Integer is rebuilt through Integer(String).
    if (type.isPrimitive())
      type = wrapperOf(type);
    // This makes the text passed to a String constructor the BigDecimal's digits.
    if (java.lang.Number.class.isAssignableFrom(type) && value instanceof oracle.sql.NUMBER)
      value = ((oracle.sql.NUMBER) value).bigDecimalValue();
    Exception cause = null;
    // Tried in order: the value's exact class, then Object, then String with the value's text. For
    // type Number given an Integer, Number(Integer) does not exist, so Number(Object) is used.
    Class[][] tries = { { value.getClass() }, { Object.class }, { String.class } };
    for (int i = 0; i < tries.length; i++)
    {
      try
      {
        Constructor c = type.getConstructor(tries[i]);
        Object arg = (tries[i][0] == String.class) ? value.toString() : value;
        return c.newInstance(new Object[] { arg });
      }
      catch (NoSuchMethodException e)
      {
        // try the next constructor
      }
      catch (InvocationTargetException e)
      {
        Throwable t = e.getTargetException();
        // The target's own conversion error passes through unchanged, keeping its message.
        if (t instanceof DataCreationException)
          throw (DataCreationException) t;
        // Otherwise the last failure is kept as the cause and the next constructor is tried.
        cause = (t instanceof Exception) ? (Exception) t : e;
      }
      catch (Exception e)
      {
        cause = e;
      }
    }
    throw new DataCreationException(type.getName(), value, cause);
  }

  /**
   * @param nullForEmpty whether an empty string stands for null (as a default value in a
   *                     definition does)
   */
  public static Object getInstance(Class type, Object value, boolean nullForEmpty)
  {
    // Only the empty string counts; " " is converted as usual.
    if (nullForEmpty && "".equals(value))
      return null;
    return getInstance(type, value);
  }

  /**
   * @param typeName the class to make
   * @param valueTypeName the class the value is given as (informative)
   */
  public static Object getInstance(String typeName, String valueTypeName, Object value)
  {
    return getInstance(JBOClass.findDataClass(typeName), value);
  }

  private static Class wrapperOf(Class prim)
  {
    if (prim == Integer.TYPE) return Integer.class;
    if (prim == Long.TYPE) return Long.class;
    if (prim == Double.TYPE) return Double.class;
    if (prim == Float.TYPE) return Float.class;
    if (prim == Short.TYPE) return Short.class;
    if (prim == Byte.TYPE) return Byte.class;
    if (prim == Boolean.TYPE) return Boolean.class;
    if (prim == Character.TYPE) return Character.class;
    // Any other class, including void, comes back unchanged.
    return prim;
  }
}
