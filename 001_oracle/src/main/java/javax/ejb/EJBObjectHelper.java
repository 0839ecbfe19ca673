/*
 * Marshals EJBObject references for CORBA. write and read move a reference on and off a stream.
 * insert and extract wrap the reference in an Any, and extract requires the Any's TypeCode to
 * match. narrow converts a generic reference into an EJBObject. The interface TypeCode is created
 * on the first call to type and cached in _type.
 */
package javax.ejb;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;

/**
* javax/ejb/EJBObjectHelper.java *
*/

public abstract class EJBObjectHelper
{
  private static TypeCode _type;
  
private static ORB _orb()
{
    return ORB.init();
}  
  public static EJBObject extract(org.omg.CORBA.Any a)
    {
        if (!a.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(a.create_input_stream());
    }
    
  public static String id()
    {
        return "IDL:javax/ejb/EJBObject:1.0";
    }
    
  /**
   * Writes value to the Any's own output stream, then reloads the Any from those bytes under this
   * TypeCode.
   */
  public static void insert(org.omg.CORBA.Any a, EJBObject value)
    {
        OutputStream out = a.create_output_stream();
        write(out, value);
        a.read_value(out.create_input_stream(), type());
    }
    
  public static EJBObject narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }
    
  /**
   * An object that is already an EJBObject is returned directly. Otherwise, unless is_a is true, a
   * failed _is_a check returns null, and a fresh stub shares the original's delegate.
   */
  private static EJBObject narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        if (obj == null)
            return null;
        if (obj instanceof EJBObject)
            return (EJBObject)obj;
        if (!is_a && !obj._is_a(id()))
            return null;
        _st_EJBObject stub = new _st_EJBObject();
        ((org.omg.CORBA.portable.ObjectImpl) stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
        ((org.omg.CORBA.portable.ObjectImpl) stub._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
        return stub._this();
    }
    
  /**
   * Passes is_a as true, so a reference read from the stream skips the _is_a check.
   */
  public static EJBObject read(org.omg.CORBA.portable.InputStream in)
    {        return narrow(in.read_Object(), true);
    
    }
    
  public static TypeCode type()
    {        if (_type == null)
            _type = _orb().create_interface_tc(id(), "EJBObject");
        return _type;
    
    }
    
  public static void write(org.omg.CORBA.portable.OutputStream out, EJBObject value)
    {
        out.write_Object((org.omg.CORBA.Object) value);
    }
}
