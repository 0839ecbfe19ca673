// Stand-in for com.valrovio.vbroker.interceptor.ClientInterceptor: the calls a client-side
// interceptor gets for each request. A stream it returns replaces the ORB's; null keeps it.
package com.valrovio.vbroker.interceptor;

import com.valrovio.vbroker.GIOP.ReplyHeader;
import com.valrovio.vbroker.GIOP.RequestHeader;
import com.valrovio.vbroker.GIOP.RequestHeaderHolder;

import org.omg.CORBA.Environment;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public interface ClientInterceptor {
    void prepare_request(RequestHeaderHolder hdr, Closure closure);

    OutputStream send_request(RequestHeader hdr, OutputStream buf, Closure closure);

    void send_request_failed(RequestHeader hdr, Environment env, Closure closure);

    void send_request_succeeded(RequestHeader hdr, Closure closure);

    InputStream receive_reply(ReplyHeader hdr, InputStream buf, Environment env, Closure closure);

    void receive_reply_failed(int req_id, Environment env, Closure closure);
}
