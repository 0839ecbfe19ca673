// Stand-in for the ORB's interceptor calls (com.valrovio.vbroker.orb): the glassfish ORB's portable
// interceptors, registered for every ORB of the stand-in, call the client and server interceptors
// that the ORB's services installed (ClientInterceptor, ServerInterceptor), with the GIOP headers
// built from the request. The contexts they add travel as service contexts under their own ids,
// with one more context (INDEX) that lists those ids, since a portable interceptor can only ask for
// a context by its id.
package com.valrovio.vbroker.orb;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import com.valrovio.vbroker.GIOP.ReplyHeader;
import com.valrovio.vbroker.GIOP.ReplyHeaderHolder;
import com.valrovio.vbroker.GIOP.ReplyStatusType;
import com.valrovio.vbroker.GIOP.RequestHeader;
import com.valrovio.vbroker.GIOP.RequestHeaderHolder;
import com.valrovio.vbroker.IOP.ServiceContext;
import com.valrovio.vbroker.interceptor.ClientInterceptor;
import com.valrovio.vbroker.interceptor.Closure;
import com.valrovio.vbroker.interceptor.ServerInterceptor;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.LocalObject;
import org.omg.CORBA.ObjectHolder;
import org.omg.PortableInterceptor.ClientRequestInfo;
import org.omg.PortableInterceptor.ClientRequestInterceptor;
import org.omg.PortableInterceptor.ORBInitInfo;
import org.omg.PortableInterceptor.ORBInitializer;
import org.omg.PortableInterceptor.RequestInfo;
import org.omg.PortableInterceptor.ServerRequestInfo;
import org.omg.PortableInterceptor.ServerRequestInterceptor;

public class ServiceInterceptors extends LocalObject implements ORBInitializer {

    /** The id of the context that lists the ids of the contexts the interceptors added. */
    static final int INDEX = 0x56420001;

    /** The ORB being made on this thread (see ORB.set_parameters). */
    static final ThreadLocal<ORB> starting = new ThreadLocal<>();

    public void pre_init(ORBInitInfo info) {
    }

    public void post_init(ORBInitInfo info) {
        ORB orb = starting.get();
        if (orb == null)
            return;
        try {
            info.add_client_request_interceptor(new Client(orb));
            info.add_server_request_interceptor(new Server(orb));
        } catch (org.omg.PortableInterceptor.ORBInitInfoPackage.DuplicateName e) {
            throw new org.omg.CORBA.INTERNAL(e.toString());
        }
    }

    static ServiceContext[] contexts(RequestInfo ri, boolean request) {
        org.omg.IOP.ServiceContext index;
        try {
            index = request ? ri.get_request_service_context(INDEX) : ri.get_reply_service_context(INDEX);
        } catch (BAD_PARAM none) {
            return new ServiceContext[0];
        }
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(index.context_data));
            ServiceContext[] list = new ServiceContext[in.readInt()];
            for (int i = 0; i < list.length; i++) {
                int id = in.readInt();
                org.omg.IOP.ServiceContext c = request ? ri.get_request_service_context(id) : ri.get_reply_service_context(id);
                list[i] = new ServiceContext(id, c.context_data);
            }
            return list;
        } catch (IOException e) {
            throw new org.omg.CORBA.MARSHAL(e.toString());
        }
    }

    /** The contexts in list as service contexts of the portable request, and their index. */
    static org.omg.IOP.ServiceContext[] contexts(ServiceContext[] list) {
        org.omg.IOP.ServiceContext[] out = new org.omg.IOP.ServiceContext[list.length + 1];
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream index = new DataOutputStream(bytes);
        try {
            index.writeInt(list.length);
            for (int i = 0; i < list.length; i++) {
                index.writeInt(list[i].context_id);
                out[i] = new org.omg.IOP.ServiceContext(list[i].context_id, list[i].context_data);
            }
        } catch (IOException e) {
            throw new org.omg.CORBA.MARSHAL(e.toString());
        }
        out[list.length] = new org.omg.IOP.ServiceContext(INDEX, bytes.toByteArray());
        return out;
    }

    /** The GIOP reply status for the portable one (which numbers the exceptions the other way). */
    static ReplyStatusType status(RequestInfo ri) {
        switch (ri.reply_status()) {
        case org.omg.PortableInterceptor.SUCCESSFUL.value: return ReplyStatusType.NO_EXCEPTION;
        case org.omg.PortableInterceptor.USER_EXCEPTION.value: return ReplyStatusType.USER_EXCEPTION;
        case org.omg.PortableInterceptor.SYSTEM_EXCEPTION.value: return ReplyStatusType.SYSTEM_EXCEPTION;
        default: return ReplyStatusType.LOCATION_FORWARD;
        }
    }

    static class Client extends LocalObject implements ClientRequestInterceptor {
        final ORB orb;
        /** The closures of this thread's requests in progress, by request id. */
        final ThreadLocal<Map<Integer, Closure[]>> closures = ThreadLocal.withInitial(HashMap::new);

        Client(ORB orb) { this.orb = orb; }

        public String name() { return "com.valrovio.vbroker.interceptor.ClientInterceptor"; }
        public void destroy() { }
        public void send_poll(ClientRequestInfo ri) { }

        public void send_request(ClientRequestInfo ri) {
            ClientInterceptor[] list = orb.clientInterceptors.toArray(new ClientInterceptor[0]);
            if (list.length == 0)
                return;
            RequestHeaderHolder hdr = new RequestHeaderHolder(new RequestHeader(new ServiceContext[0],
                    ri.request_id(), ri.response_expected(), new byte[0], ri.operation(), new byte[0]));
            Closure[] c = new Closure[list.length];
            for (int i = 0; i < list.length; i++)
                list[i].prepare_request(hdr, c[i] = new Closure());
            closures.get().put(ri.request_id(), c);
            for (org.omg.IOP.ServiceContext sc : contexts(hdr.value.service_context))
                ri.add_request_service_context(sc, true);
        }

        public void receive_reply(ClientRequestInfo ri) { reply(ri); }
        public void receive_exception(ClientRequestInfo ri) { reply(ri); }
        public void receive_other(ClientRequestInfo ri) { reply(ri); }

        private void reply(ClientRequestInfo ri) {
            Closure[] c = closures.get().remove(ri.request_id());
            if (c == null)
                return;
            ClientInterceptor[] list = orb.clientInterceptors.toArray(new ClientInterceptor[0]);
            ReplyHeader hdr = new ReplyHeader(contexts(ri, false), ri.request_id(), status(ri));
            for (int i = 0; i < list.length && i < c.length; i++)
                list[i].receive_reply(hdr, null, orb.create_environment(), c[i]);
        }
    }

    static class Server extends LocalObject implements ServerRequestInterceptor {
        final ORB orb;
        /** The closures of the request this thread serves. */
        final ThreadLocal<Closure[]> closures = new ThreadLocal<>();

        Server(ORB orb) { this.orb = orb; }

        public String name() { return "com.valrovio.vbroker.interceptor.ServerInterceptor"; }
        public void destroy() { }
        public void receive_request_service_contexts(ServerRequestInfo ri) { }

        private RequestHeader request(ServerRequestInfo ri) {
            return new RequestHeader(contexts(ri, true), ri.request_id(), ri.response_expected(),
                    new byte[0], ri.operation(), new byte[0]);
        }

        public void receive_request(ServerRequestInfo ri) {
            ServerInterceptor[] list = orb.serverInterceptors.toArray(new ServerInterceptor[0]);
            if (list.length == 0)
                return;
            Closure[] c = new Closure[list.length];
            closures.set(c);
            RequestHeader hdr = request(ri);
            for (int i = 0; i < list.length; i++)
                list[i].receive_request(hdr, new ObjectHolder(), null, c[i] = new Closure());
        }

        public void send_reply(ServerRequestInfo ri) { reply(ri); }
        public void send_exception(ServerRequestInfo ri) { reply(ri); }
        public void send_other(ServerRequestInfo ri) { reply(ri); }

        /**
         * prepare_reply, then send_reply with the reply header; the stream send_reply gets is an
         * empty one of its own, since the reply's stream is the glassfish ORB's, and what it returns
         * is dropped: only the contexts it puts in the header go out.
         */
        private void reply(ServerRequestInfo ri) {
            Closure[] c = closures.get();
            closures.remove();
            if (c == null)
                return;
            ServerInterceptor[] list = orb.serverInterceptors.toArray(new ServerInterceptor[0]);
            RequestHeader req = request(ri);
            ReplyHeaderHolder hdr = new ReplyHeaderHolder(new ReplyHeader(new ServiceContext[0], ri.request_id(), status(ri)));
            for (int i = 0; i < list.length && i < c.length; i++)
                list[i].prepare_reply(req, hdr, null, c[i]);
            for (int i = 0; i < list.length && i < c.length; i++)
                list[i].send_reply(req, hdr.value, null, orb.newGiopOutputStream(), orb.create_environment(), c[i]);
            for (org.omg.IOP.ServiceContext sc : contexts(hdr.value.service_context))
                ri.add_reply_service_context(sc, true);
        }
    }
}
