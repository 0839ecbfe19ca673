// Stand-in for com.valrovio.vbroker.GIOP.ReplyHeaderHolder: holder of a GIOP::ReplyHeader.
package com.valrovio.vbroker.GIOP;

public final class ReplyHeaderHolder implements org.omg.CORBA.portable.Streamable {
    public ReplyHeader value;

    public ReplyHeaderHolder() {
    }

    public ReplyHeaderHolder(ReplyHeader value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) { value = ReplyHeaderHelper.read(in); }
    public void _write(org.omg.CORBA.portable.OutputStream out) { ReplyHeaderHelper.write(out, value); }
    public org.omg.CORBA.TypeCode _type() { throw new org.omg.CORBA.NO_IMPLEMENT("GIOP headers have no type code"); }
}
