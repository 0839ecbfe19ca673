// Stand-in for org.omg.CORBA.ObjectIdListHelper (not in the served OMG API): marshals the IDL
// sequence<string> ObjectIdList.
package org.omg.CORBA;

public abstract class ObjectIdListHelper {
    private static TypeCode _type;

    public static String id() { return "IDL:omg.org/CORBA/ORB/ObjectIdList:1.0"; }

    public static synchronized TypeCode type() {
        if (_type == null) {
            ORB orb = ORB.init();
            _type = orb.create_alias_tc(id(), "ObjectIdList", orb.create_sequence_tc(0, orb.create_string_tc(0)));
        }
        return _type;
    }

    public static String[] read(org.omg.CORBA.portable.InputStream in) {
        String[] ids = new String[in.read_ulong()];
        for (int i = 0; i < ids.length; i++)
            ids[i] = in.read_string();
        return ids;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, String[] ids) {
        out.write_ulong(ids.length);
        for (String id : ids)
            out.write_string(id);
    }

    public static void insert(Any any, String[] ids) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, ids);
        any.read_value(out.create_input_stream(), type());
    }

    public static String[] extract(Any any) {
        return read(any.create_input_stream());
    }
}
