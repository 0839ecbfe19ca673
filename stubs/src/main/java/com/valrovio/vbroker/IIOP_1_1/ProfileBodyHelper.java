// Stand-in for com.valrovio.vbroker.IIOP_1_1.ProfileBodyHelper: marshals an IIOP profile body.
package com.valrovio.vbroker.IIOP_1_1;

import com.valrovio.vbroker.IOP.TaggedComponent;

public abstract class ProfileBodyHelper {

    public static String id() { return "IDL:omg.org/IIOP/ProfileBody_1_1:1.0"; }

    public static ProfileBody read(org.omg.CORBA.portable.InputStream in) {
        ProfileBody b = new ProfileBody();
        b.iiop_version = new Version(in.read_octet(), in.read_octet());
        b.host = in.read_string();
        b.port = in.read_ushort();
        b.object_key = new byte[in.read_ulong()];
        in.read_octet_array(b.object_key, 0, b.object_key.length);
        b.components = new TaggedComponent[b.iiop_version.minor == 0 ? 0 : in.read_ulong()];
        for (int i = 0; i < b.components.length; i++) {
            int tag = in.read_ulong();
            byte[] data = new byte[in.read_ulong()];
            in.read_octet_array(data, 0, data.length);
            b.components[i] = new TaggedComponent(tag, data);
        }
        return b;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, ProfileBody b) {
        out.write_octet(b.iiop_version.major);
        out.write_octet(b.iiop_version.minor);
        out.write_string(b.host);
        out.write_ushort(b.port);
        out.write_ulong(b.object_key.length);
        out.write_octet_array(b.object_key, 0, b.object_key.length);
        if (b.iiop_version.minor == 0)
            return;
        out.write_ulong(b.components.length);
        for (TaggedComponent c : b.components) {
            out.write_ulong(c.tag);
            out.write_ulong(c.component_data.length);
            out.write_octet_array(c.component_data, 0, c.component_data.length);
        }
    }
}
