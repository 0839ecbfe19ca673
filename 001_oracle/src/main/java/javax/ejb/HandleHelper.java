/*
 * Marshals Handle values through the broker's own streams with read_estruct and write_estruct,
 * keyed by the class name javax.ejb.Handle. extract checks the Any's TypeCode before reading, and
 * insert reloads the Any under that TypeCode.
 */
package javax.ejb;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;

/**
* javax/ejb/HandleHelper.java *
*/

public abstract class HandleHelper
{
  private static TypeCode _type;
  
private static ORB _orb()
{
    return ORB.init();
}  
  public static Handle extract(org.omg.CORBA.Any a)
    {
        if (!a.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(a.create_input_stream());
    }
    
  public static String id()
    {
        return "IDL:javax/ejb/Handle:1.0";
    }
    
  public static void insert(org.omg.CORBA.Any a, Handle value)
    {
        OutputStream out = a.create_output_stream();
        write(out, value);
        a.read_value(out.create_input_stream(), type());
    }
    
  /**
   * The cast requires a GiopInputStream, so a plain CORBA stream throws ClassCastException.
   */
  public static Handle read(org.omg.CORBA.portable.InputStream in)
    {        return (Handle) ((com.valrovio.vbroker.orb.GiopInputStream) in).read_estruct("javax.ejb.Handle");
    
    }
    
  /**
   * Built on the first call with an empty member list, through the broker's ORB subclass, and then
   * cached in _type.
   */
  public static TypeCode type()
    {        if (_type == null)
            _type = ((com.valrovio.vbroker.orb.ORB) _orb()).create_estruct_tc(id(), "Handle", null, new org.omg.CORBA.StructMember[] {
                });
        
        return _type;
    
    }
    
  public static void write(org.omg.CORBA.portable.OutputStream out, Handle value)
    {
        ((com.valrovio.vbroker.orb.GiopOutputStream) out).write_estruct(value, "javax.ejb.Handle");
    }
}
