// Stand-in for com.valrovio.vbroker.IOP.IORHelper: marshals an IOP::IOR in its CDR form.
package com.valrovio.vbroker.IOP;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public abstract class IORHelper {
    private static TypeCode _type;

    public static String id() { return "IDL:omg.org/IOP/IOR:1.0"; }

    public static synchronized TypeCode type() {
        if (_type == null) {
            ORB orb = ORB.init();
            TypeCode octets = orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.tk_octet));
            TypeCode profile = orb.create_struct_tc("IDL:omg.org/IOP/TaggedProfile:1.0", "TaggedProfile",
                new StructMember[] {
                    new StructMember("tag", orb.get_primitive_tc(TCKind.tk_ulong), null),
                    new StructMember("profile_data", octets, null) });
            _type = orb.create_struct_tc(id(), "IOR", new StructMember[] {
                new StructMember("type_id", orb.create_string_tc(0), null),
                new StructMember("profiles", orb.create_sequence_tc(0, profile), null) });
        }
        return _type;
    }

    public static IOR read(org.omg.CORBA.portable.InputStream in) {
        IOR ior = new IOR();
        ior.type_id = in.read_string();
        ior.profiles = new TaggedProfile[in.read_ulong()];
        for (int i = 0; i < ior.profiles.length; i++) {
            int tag = in.read_ulong();
            byte[] data = new byte[in.read_ulong()];
            in.read_octet_array(data, 0, data.length);
            ior.profiles[i] = new TaggedProfile(tag, data);
        }
        return ior;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, IOR ior) {
        out.write_string(ior.type_id);
        out.write_ulong(ior.profiles.length);
        for (TaggedProfile p : ior.profiles) {
            out.write_ulong(p.tag);
            out.write_ulong(p.profile_data.length);
            out.write_octet_array(p.profile_data, 0, p.profile_data.length);
        }
    }

    public static void insert(org.omg.CORBA.Any any, IOR ior) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, ior);
        any.read_value(out.create_input_stream(), type());
    }

    public static IOR extract(org.omg.CORBA.Any any) {
        return read(any.create_input_stream());
    }
}
