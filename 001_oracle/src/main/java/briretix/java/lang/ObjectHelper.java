/*
 * Marshals a java.lang.Object as a vendor-specific extensible struct. write and read hand the
 * value to the ORB's GIOP streams, tagged with the class name. type builds a memberless struct
 * TypeCode once. insert and extract move values into and out of an Any through those same calls.
 */
package briretix.java.lang;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

public abstract class ObjectHelper
{
    private static ORB _orb()
    {
        return ORB.init();
    }

    public static Object extract(Any any)
    {
        // The Any must carry exactly this TypeCode; any other type is rejected with BAD_TYPECODE
        // before its stream is read.
        if (any.type().equal(type()))
            return read(any.create_input_stream());
        else
            throw new org.omg.CORBA.BAD_TYPECODE();
    }

    public static String id()
    {
        return "IDL:java/lang/Object:1.0";
    }

    public static void insert(Any any, Object s)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out,s);
        any.read_value(out.create_input_stream(), type());
    }

    public static Object read(org.omg.CORBA.portable.InputStream _input)
    {
        Object _result;
    // The stream must be the vendor GiopInputStream, since any other InputStream fails this cast
    // with ClassCastException.
    _result = ((com.valrovio.vbroker.orb.GiopInputStream) _input).read_estruct("java.lang.Object");
        return _result;
    }

    public static TypeCode type()
    {
        if (_type == null)
        {
            StructMember[] _members = new StructMember[0];
    _type = ((com.valrovio.vbroker.orb.ORB) _orb()).create_estruct_tc(id(), "Object",null,_members);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _output,Object _value)
    {
        ((com.valrovio.vbroker.orb.GiopOutputStream) _output).write_estruct(_value, "java.lang.Object");
    }

    private static TypeCode _type;
}
