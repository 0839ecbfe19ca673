// Stand-in for the ORB's GIOP input stream (com.valrovio.vbroker.orb): reads through a stream of the
// glassfish ORB, and adds the estruct values (Java objects sent in serialized form).
package com.valrovio.vbroker.orb;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.nio.ByteOrder;

import com.sun.corba.ee.impl.encoding.CDRInputObject;
import com.sun.corba.ee.impl.encoding.EncapsInputStream;
import com.sun.corba.ee.spi.ior.iiop.GIOPVersion;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.BoxedValueHelper;

public class GiopInputStream extends org.omg.CORBA_2_3.portable.InputStream {

    private org.omg.CORBA_2_3.portable.InputStream _in;
    private byte[] _encapsulation;

    public GiopInputStream(org.omg.CORBA.portable.InputStream in) {
        _in = (org.omg.CORBA_2_3.portable.InputStream) in;
    }

    /** Reads an encapsulation (CDR bytes), big-endian until byteOrder says otherwise. */
    GiopInputStream(org.omg.CORBA.ORB orb, byte[] data) {
        if (orb instanceof com.inprise.vbroker.CORBA.ORB)
            orb = ((com.inprise.vbroker.CORBA.ORB) orb).real();
        _encapsulation = data;
        _in = new EncapsInputStream(orb, data, data.length, ByteOrder.BIG_ENDIAN, GIOPVersion.V1_2);
    }

    /** Sets the byte order of what follows in an encapsulation; true is little-endian. */
    public void byteOrder(boolean littleEndian) {
        if (_encapsulation == null)
            throw new MARSHAL("not an encapsulation stream");
        int read = ((CDRInputObject) _in).getPosition();
        _in = new EncapsInputStream(_in.orb(), _encapsulation, _encapsulation.length,
                littleEndian ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN, GIOPVersion.V1_2);
        if (read > 0)
            _in.read_octet_array(new byte[read], 0, read);
    }

    /**
     * Reads an estruct written by GiopOutputStream.write_estruct: the serialized form of a Java
     * object, which must be of class className.
     */
    public Object read_estruct(String className) {
        int len = read_ulong();
        byte[] b = new byte[len];
        read_octet_array(b, 0, len);
        final ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(b)) {
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    try {
                        return Class.forName(desc.getName(), false, loader);
                    } catch (ClassNotFoundException e) {
                        return super.resolveClass(desc);
                    }
                }
            }) {
            Object value = in.readObject();
            if (value != null && !Class.forName(className, false, loader).isInstance(value))
                throw new MARSHAL(value.getClass().getName() + " is not a " + className);
            return value;
        } catch (IOException | ClassNotFoundException e) {
            MARSHAL m = new MARSHAL("cannot read " + className + ": " + e);
            m.initCause(e);
            throw m;
        }
    }

    public org.omg.CORBA.ORB orb() { return _in.orb(); }

    public boolean read_boolean() { return _in.read_boolean(); }
    public char read_char() { return _in.read_char(); }
    public char read_wchar() { return _in.read_wchar(); }
    public byte read_octet() { return _in.read_octet(); }
    public short read_short() { return _in.read_short(); }
    public short read_ushort() { return _in.read_ushort(); }
    public int read_long() { return _in.read_long(); }
    public int read_ulong() { return _in.read_ulong(); }
    public long read_longlong() { return _in.read_longlong(); }
    public long read_ulonglong() { return _in.read_ulonglong(); }
    public float read_float() { return _in.read_float(); }
    public double read_double() { return _in.read_double(); }
    public String read_string() { return _in.read_string(); }
    public String read_wstring() { return _in.read_wstring(); }
    public void read_boolean_array(boolean[] v, int off, int len) { _in.read_boolean_array(v, off, len); }
    public void read_char_array(char[] v, int off, int len) { _in.read_char_array(v, off, len); }
    public void read_wchar_array(char[] v, int off, int len) { _in.read_wchar_array(v, off, len); }
    public void read_octet_array(byte[] v, int off, int len) { _in.read_octet_array(v, off, len); }
    public void read_short_array(short[] v, int off, int len) { _in.read_short_array(v, off, len); }
    public void read_ushort_array(short[] v, int off, int len) { _in.read_ushort_array(v, off, len); }
    public void read_long_array(int[] v, int off, int len) { _in.read_long_array(v, off, len); }
    public void read_ulong_array(int[] v, int off, int len) { _in.read_ulong_array(v, off, len); }
    public void read_longlong_array(long[] v, int off, int len) { _in.read_longlong_array(v, off, len); }
    public void read_ulonglong_array(long[] v, int off, int len) { _in.read_ulonglong_array(v, off, len); }
    public void read_float_array(float[] v, int off, int len) { _in.read_float_array(v, off, len); }
    public void read_double_array(double[] v, int off, int len) { _in.read_double_array(v, off, len); }
    public org.omg.CORBA.Object read_Object() { return _in.read_Object(); }
    public org.omg.CORBA.Object read_Object(Class c) { return _in.read_Object(c); }
    public org.omg.CORBA.TypeCode read_TypeCode() { return _in.read_TypeCode(); }
    public org.omg.CORBA.Any read_any() { return _in.read_any(); }
    public org.omg.CORBA.Principal read_Principal() { return _in.read_Principal(); }
    public java.math.BigDecimal read_fixed() { return _in.read_fixed(); }
    public org.omg.CORBA.Context read_Context() { return _in.read_Context(); }
    public int read() throws IOException { return _in.read(); }

    public Serializable read_value() { return _in.read_value(); }
    public Serializable read_value(Class c) { return _in.read_value(c); }
    public Serializable read_value(BoxedValueHelper h) { return _in.read_value(h); }
    public Serializable read_value(String id) { return _in.read_value(id); }
    public Serializable read_value(Serializable v) { return _in.read_value(v); }
    public Object read_abstract_interface() { return _in.read_abstract_interface(); }
    public Object read_abstract_interface(Class c) { return _in.read_abstract_interface(c); }
}
