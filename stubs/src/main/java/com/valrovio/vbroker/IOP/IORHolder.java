// Stand-in for com.valrovio.vbroker.IOP.IORHolder: holder of an IOP::IOR.
package com.valrovio.vbroker.IOP;

public final class IORHolder implements org.omg.CORBA.portable.Streamable {
    public IOR value;

    public IORHolder() {
    }

    public IORHolder(IOR value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) { value = IORHelper.read(in); }
    public void _write(org.omg.CORBA.portable.OutputStream out) { IORHelper.write(out, value); }
    public org.omg.CORBA.TypeCode _type() { return IORHelper.type(); }
}
