// Stand-in for com.inprise.vbroker.CORBA.Any: the Any of that ORB (made by its create_any), which
// also holds abstract interfaces. It keeps its value in an Any of the glassfish ORB.
package com.inprise.vbroker.CORBA;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.TCKind;

/**
 * Every method hands on to the wrapped Any, so two wrappers made over one Any share its value.
 * insert_Abstract writes the value into a new stream from that Any and reads it back under the
 * given TypeCode. extract_Abstract reads it back out only when the held TypeCode's kind is
 * tk_abstract_interface, and throws BAD_OPERATION otherwise.
 */
public class Any extends org.omg.CORBA.Any {

    private final org.omg.CORBA.Any _any;

    public Any(org.omg.CORBA.Any any) {
        _any = any;
    }

    /** Puts in a value of an abstract interface: an object reference or a value. */
    public void insert_Abstract(java.lang.Object value, org.omg.CORBA.TypeCode type) {
        org.omg.CORBA.portable.OutputStream out = _any.create_output_stream();
        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_abstract_interface(value);
        _any.read_value(out.create_input_stream(), type);
    }

    /** Takes out the value put in by insert_Abstract. */
    public java.lang.Object extract_Abstract() {
        if (_any.type().kind() != TCKind.tk_abstract_interface)
            throw new BAD_OPERATION("the Any holds no abstract interface");
        return ((org.omg.CORBA_2_3.portable.InputStream) _any.create_input_stream()).read_abstract_interface();
    }

    public boolean equal(org.omg.CORBA.Any a) { return _any.equal(a); }
    public org.omg.CORBA.TypeCode type() { return _any.type(); }
    public void type(org.omg.CORBA.TypeCode t) { _any.type(t); }
    public void read_value(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.TypeCode t) { _any.read_value(in, t); }
    public void write_value(org.omg.CORBA.portable.OutputStream out) { _any.write_value(out); }
    public org.omg.CORBA.portable.OutputStream create_output_stream() { return _any.create_output_stream(); }
    public org.omg.CORBA.portable.InputStream create_input_stream() { return _any.create_input_stream(); }
    public short extract_short() { return _any.extract_short(); }
    public void insert_short(short v) { _any.insert_short(v); }
    public int extract_long() { return _any.extract_long(); }
    public void insert_long(int v) { _any.insert_long(v); }
    public long extract_longlong() { return _any.extract_longlong(); }
    public void insert_longlong(long v) { _any.insert_longlong(v); }
    public short extract_ushort() { return _any.extract_ushort(); }
    public void insert_ushort(short v) { _any.insert_ushort(v); }
    public int extract_ulong() { return _any.extract_ulong(); }
    public void insert_ulong(int v) { _any.insert_ulong(v); }
    public long extract_ulonglong() { return _any.extract_ulonglong(); }
    public void insert_ulonglong(long v) { _any.insert_ulonglong(v); }
    public float extract_float() { return _any.extract_float(); }
    public void insert_float(float v) { _any.insert_float(v); }
    public double extract_double() { return _any.extract_double(); }
    public void insert_double(double v) { _any.insert_double(v); }
    public boolean extract_boolean() { return _any.extract_boolean(); }
    public void insert_boolean(boolean v) { _any.insert_boolean(v); }
    public char extract_char() { return _any.extract_char(); }
    public void insert_char(char v) { _any.insert_char(v); }
    public char extract_wchar() { return _any.extract_wchar(); }
    public void insert_wchar(char v) { _any.insert_wchar(v); }
    public byte extract_octet() { return _any.extract_octet(); }
    public void insert_octet(byte v) { _any.insert_octet(v); }
    public org.omg.CORBA.Any extract_any() { return _any.extract_any(); }
    public void insert_any(org.omg.CORBA.Any v) { _any.insert_any(v); }
    public org.omg.CORBA.Object extract_Object() { return _any.extract_Object(); }
    public void insert_Object(org.omg.CORBA.Object v) { _any.insert_Object(v); }
    public java.io.Serializable extract_Value() { return _any.extract_Value(); }
    public void insert_Value(java.io.Serializable v) { _any.insert_Value(v); }
    public void insert_Value(java.io.Serializable v, org.omg.CORBA.TypeCode t) { _any.insert_Value(v, t); }
    public void insert_Object(org.omg.CORBA.Object v, org.omg.CORBA.TypeCode t) { _any.insert_Object(v, t); }
    public String extract_string() { return _any.extract_string(); }
    public void insert_string(String v) { _any.insert_string(v); }
    public String extract_wstring() { return _any.extract_wstring(); }
    public void insert_wstring(String v) { _any.insert_wstring(v); }
    public org.omg.CORBA.TypeCode extract_TypeCode() { return _any.extract_TypeCode(); }
    public void insert_TypeCode(org.omg.CORBA.TypeCode v) { _any.insert_TypeCode(v); }
    public org.omg.CORBA.Principal extract_Principal() { return _any.extract_Principal(); }
    public void insert_Principal(org.omg.CORBA.Principal v) { _any.insert_Principal(v); }
    public org.omg.CORBA.portable.Streamable extract_Streamable() { return _any.extract_Streamable(); }
    public void insert_Streamable(org.omg.CORBA.portable.Streamable v) { _any.insert_Streamable(v); }
    public java.math.BigDecimal extract_fixed() { return _any.extract_fixed(); }
    public void insert_fixed(java.math.BigDecimal v) { _any.insert_fixed(v); }
    public void insert_fixed(java.math.BigDecimal v, org.omg.CORBA.TypeCode t) { _any.insert_fixed(v, t); }

    public String toString() { return _any.toString(); }
}
