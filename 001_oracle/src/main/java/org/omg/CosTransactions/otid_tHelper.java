/*
 * Marshals otid_t as two longs, formatID and bqual_length, followed by the tid bytes as a
 * length-prefixed octet sequence. read and write mirror each other field by field. type builds and
 * caches the matching struct TypeCode. insert and extract carry a value into and out of an Any
 * through write and read.
 */
package org.omg.CosTransactions;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class otid_tHelper
{
    private static ORB _orb()
    {
        return ORB.init();
    }

    public static otid_t extract(Any any)
    {
        if (any.type().equal(type()))
            return read(any.create_input_stream());
        else
            throw new org.omg.CORBA.BAD_TYPECODE();
    }

    public static String id()
    {
        return "IDL:omg.org/CosTransactions/otid_t:1.0";
    }

    public static void insert(Any any, otid_t s)
    {
        OutputStream out = any.create_output_stream();
        write(out,s);
        any.read_value(out.create_input_stream(), type());
    }

    public static otid_t read(InputStream _input)
    {
        otid_t _result = new otid_t();
        _result.formatID = _input.read_long();
        _result.bqual_length = _input.read_long();
        int _length3 = _input.read_long();
        // A negative prefix cannot be a sequence size, so it is rejected with MARSHAL before the
        // array is allocated.
        if (_length3 < 0)
            throw new org.omg.CORBA.MARSHAL("Invalid sequence length: " + _length3);
        _result.tid = new byte[_length3];
        _input.read_octet_array(_result.tid,0,_length3);
        return _result;
    }

    public static TypeCode type()
    {
        if (_type == null)
        {
            // Built on the first call and kept in _type; the tid member is an unbounded octet
            // sequence, with bound 0.
            StructMember[] _members = new StructMember[3];
            _members[0] = new StructMember("formatID",_orb().get_primitive_tc(TCKind.tk_long),null);  
            _members[1] = new StructMember("bqual_length",_orb().get_primitive_tc(TCKind.tk_long),null);
            _members[2] = new StructMember("tid",_orb().create_sequence_tc(0,_orb().get_primitive_tc(TCKind.tk_octet)),null);
            _type = _orb().create_struct_tc(id(), "otid_t",_members);
        }
        return _type;
    }

    public static void write(OutputStream _output,otid_t _value)
    {
        _output.write_long(_value.formatID);
        _output.write_long(_value.bqual_length);
        // Writes the array length first, e.g. a 3-byte tid gives the long 3 and then three octets,
        // which read uses to size its array.
        _output.write_long(_value.tid.length);
        _output.write_octet_array(_value.tid,0,_value.tid.length);
    }

    private static TypeCode _type;
}
