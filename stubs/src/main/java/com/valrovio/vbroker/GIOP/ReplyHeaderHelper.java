// Stand-in for com.valrovio.vbroker.GIOP.ReplyHeaderHelper: marshals a GIOP::ReplyHeader.
package com.valrovio.vbroker.GIOP;

import com.valrovio.vbroker.IOP.ServiceContext;

public abstract class ReplyHeaderHelper {

    public static String id() { return "IDL:omg.org/GIOP/ReplyHeader:1.0"; }

    public static ReplyHeader read(org.omg.CORBA.portable.InputStream in) {
        ReplyHeader h = new ReplyHeader();
        h.service_context = readContexts(in);
        h.request_id = in.read_ulong();
        h.reply_status = ReplyStatusType.from_int(in.read_ulong());
        return h;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, ReplyHeader h) {
        writeContexts(out, h.service_context);
        out.write_ulong(h.request_id);
        out.write_ulong(h.reply_status.value());
    }

    static ServiceContext[] readContexts(org.omg.CORBA.portable.InputStream in) {
        ServiceContext[] c = new ServiceContext[in.read_ulong()];
        for (int i = 0; i < c.length; i++) {
            int id = in.read_ulong();
            byte[] data = new byte[in.read_ulong()];
            in.read_octet_array(data, 0, data.length);
            c[i] = new ServiceContext(id, data);
        }
        return c;
    }

    static void writeContexts(org.omg.CORBA.portable.OutputStream out, ServiceContext[] c) {
        out.write_ulong(c.length);
        for (ServiceContext s : c) {
            out.write_ulong(s.context_id);
            out.write_ulong(s.context_data.length);
            out.write_octet_array(s.context_data, 0, s.context_data.length);
        }
    }
}
