// Stand-in for com.valrovio.vbroker.IIOP_1_1.ProfileBody: the IDL struct IIOP::ProfileBody_1_1,
// the body of an IIOP profile (tag 0) of an IOR.
package com.valrovio.vbroker.IIOP_1_1;

import com.valrovio.vbroker.IOP.TaggedComponent;

public final class ProfileBody implements org.omg.CORBA.portable.IDLEntity {
    public Version iiop_version;
    public String host;
    public short port;
    public byte[] object_key;
    /** Absent (empty) in an IIOP 1.0 profile. */
    public TaggedComponent[] components;

    public ProfileBody() {
    }

    public ProfileBody(Version iiop_version, String host, short port, byte[] object_key,
                       TaggedComponent[] components) {
        this.iiop_version = iiop_version;
        this.host = host;
        this.port = port;
        this.object_key = object_key;
        this.components = components;
    }
}
