// Stand-in for the ORB's GIOP output stream (com.valrovio.vbroker.orb), written over the glassfish ORB.
// It either writes straight through to a stream of the glassfish ORB, or (for a reply whose kind is
// only known after the skeleton ran) keeps the writes and replays them later onto the real stream.
package com.valrovio.vbroker.orb;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.BoxedValueHelper;

public class GiopOutputStream extends org.omg.CORBA_2_3.portable.OutputStream {

    private org.omg.CORBA.portable.OutputStream _target;
    private final org.omg.CORBA.ORB _orb;
    private List<Consumer<org.omg.CORBA_2_3.portable.OutputStream>> _kept;

    /** Writes go straight to the given stream of the real ORB. */
    public GiopOutputStream(org.omg.CORBA.portable.OutputStream target) {
        _target = target;
        _orb = target.orb();
    }

    /** Writes are kept until {@link #replay} names the stream they belong to. */
    public GiopOutputStream(org.omg.CORBA.ORB orb) {
        _orb = orb;
        _kept = new ArrayList<>();
    }

    /** The real stream behind this one, or null while the writes are kept. */
    public org.omg.CORBA.portable.OutputStream target() {
        return _target;
    }

    /** Writes every kept value to target, which from then on takes the writes directly. */
    public void replay(org.omg.CORBA.portable.OutputStream target) {
        _target = target;
        if (_kept != null) {
            for (Consumer<org.omg.CORBA_2_3.portable.OutputStream> op : _kept)
                op.accept((org.omg.CORBA_2_3.portable.OutputStream) target);
            _kept = null;
        }
    }

    private void op(Consumer<org.omg.CORBA_2_3.portable.OutputStream> op) {
        if (_kept != null)
            _kept.add(op);
        else
            op.accept((org.omg.CORBA_2_3.portable.OutputStream) _target);
    }

    /**
     * Writes an estruct: a Java object that travels as its serialized form, an octet sequence.
     */
    public void write_estruct(Object value, String className) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            MARSHAL m = new MARSHAL("cannot serialize " + className + ": " + e);
            m.initCause(e);
            throw m;
        }
        byte[] b = bytes.toByteArray();
        write_ulong(b.length);
        write_octet_array(b, 0, b.length);
    }

    /**
     * The bytes written so far; only a stream of an encapsulation (see ORB.newGiopOutputStream)
     * has them.
     */
    public byte[] toByteArray() {
        if (!(_target instanceof com.sun.corba.ee.impl.encoding.CDROutputObject))
            throw new MARSHAL("not an encapsulation stream");
        return ((com.sun.corba.ee.impl.encoding.CDROutputObject) _target).toByteArray();
    }

    /** The number of bytes written so far. */
    public int offset() {
        return toByteArray().length;
    }

    /** True when the stream writes little-endian; the served ORB writes big-endian. */
    public boolean byteOrder() {
        return false;
    }

    public void byteOrder(boolean littleEndian) {
        if (littleEndian)
            throw new MARSHAL("little-endian output is not supported");
    }

    public org.omg.CORBA.ORB orb() { return _orb; }

    public org.omg.CORBA.portable.InputStream create_input_stream() {
        if (_target == null)
            throw new MARSHAL("stream not yet bound to the ORB");
        return new GiopInputStream(_target.create_input_stream());
    }

    public void write_boolean(boolean v) { op(o -> o.write_boolean(v)); }
    public void write_char(char v) { op(o -> o.write_char(v)); }
    public void write_wchar(char v) { op(o -> o.write_wchar(v)); }
    public void write_octet(byte v) { op(o -> o.write_octet(v)); }
    public void write_short(short v) { op(o -> o.write_short(v)); }
    public void write_ushort(short v) { op(o -> o.write_ushort(v)); }
    public void write_long(int v) { op(o -> o.write_long(v)); }
    public void write_ulong(int v) { op(o -> o.write_ulong(v)); }
    public void write_longlong(long v) { op(o -> o.write_longlong(v)); }
    public void write_ulonglong(long v) { op(o -> o.write_ulonglong(v)); }
    public void write_float(float v) { op(o -> o.write_float(v)); }
    public void write_double(double v) { op(o -> o.write_double(v)); }
    public void write_string(String v) { op(o -> o.write_string(v)); }
    public void write_wstring(String v) { op(o -> o.write_wstring(v)); }

    public void write_boolean_array(boolean[] v, int off, int len) {
        boolean[] c = java.util.Arrays.copyOfRange(v, off, off + len);
        op(o -> o.write_boolean_array(c, 0, len));
    }
    public void write_char_array(char[] v, int off, int len) {
        char[] c = java.util.Arrays.copyOfRange(v, off, off + len);
        op(o -> o.write_char_array(c, 0, len));
    }
    public void write_wchar_array(char[] v, int off, int len) {
        char[] c = java.util.Arrays.copyOfRange(v, off, off + len);
        op(o -> o.write_wchar_array(c, 0, len));
    }
    public void write_octet_array(byte[] v, int off, int len) {
        byte[] c = java.util.Arrays.copyOfRange(v, off, off + len);
        op(o -> o.write_octet_array(c, 0, len));
    }
    public void write_short_array(short[] v, int off, int len) {
        short[] c = java.util.Arrays.copyOfRange(v, off, off + len);
        op(o -> o.write_short_array(c, 0, len));
    }
    public void write_ushort_array(short[] v, int off, int len) {
        short[] c = java.util.Arrays.copyOfRange(v, off, off + len);
        op(o -> o.write_ushort_array(c, 0, len));
    }
    public void write_long_array(int[] v, int off, int len) {
        int[] c = java.util.Arrays.copyOfRange(v, off, off + len);
        op(o -> o.write_long_array(c, 0, len));
    }
    public void write_ulong_array(int[] v, int off, int len) {
        int[] c = java.util.Arrays.copyOfRange(v, off, off + len);
        op(o -> o.write_ulong_array(c, 0, len));
    }
    public void write_longlong_array(long[] v, int off, int len) {
        long[] c = java.util.Arrays.copyOfRange(v, off, off + len);
        op(o -> o.write_longlong_array(c, 0, len));
    }
    public void write_ulonglong_array(long[] v, int off, int len) {
        long[] c = java.util.Arrays.copyOfRange(v, off, off + len);
        op(o -> o.write_ulonglong_array(c, 0, len));
    }
    public void write_float_array(float[] v, int off, int len) {
        float[] c = java.util.Arrays.copyOfRange(v, off, off + len);
        op(o -> o.write_float_array(c, 0, len));
    }
    public void write_double_array(double[] v, int off, int len) {
        double[] c = java.util.Arrays.copyOfRange(v, off, off + len);
        op(o -> o.write_double_array(c, 0, len));
    }

    public void write_Object(org.omg.CORBA.Object v) { op(o -> o.write_Object(v)); }
    public void write_TypeCode(org.omg.CORBA.TypeCode v) { op(o -> o.write_TypeCode(v)); }
    public void write_any(org.omg.CORBA.Any v) { op(o -> o.write_any(v)); }
    public void write_Principal(org.omg.CORBA.Principal v) { op(o -> o.write_Principal(v)); }
    public void write_fixed(java.math.BigDecimal v) { op(o -> o.write_fixed(v)); }
    public void write_Context(org.omg.CORBA.Context c, org.omg.CORBA.ContextList l) { op(o -> o.write_Context(c, l)); }
    public void write(int b) { write_octet((byte) b); }

    public void write_value(Serializable v) { op(o -> o.write_value(v)); }
    public void write_value(Serializable v, Class c) { op(o -> o.write_value(v, c)); }
    public void write_value(Serializable v, String id) { op(o -> o.write_value(v, id)); }
    public void write_value(Serializable v, BoxedValueHelper h) { op(o -> o.write_value(v, h)); }
    public void write_abstract_interface(Object v) { op(o -> o.write_abstract_interface(v)); }
}
