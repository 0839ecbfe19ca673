// Stand-in for the IIOP version struct (IDL IIOP::Version) of com.valrovio.vbroker.
package com.valrovio.vbroker.IIOP_1_1;

public final class Version implements org.omg.CORBA.portable.IDLEntity {
    public byte major;
    public byte minor;

    public Version() {
    }

    public Version(byte major, byte minor) {
        this.major = major;
        this.minor = minor;
    }
}
