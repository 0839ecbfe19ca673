// Stand-in for com.valrovio.vbroker.interceptor.ServerInterceptor: the calls a server-side
// interceptor gets for each request. A stream it returns replaces the ORB's; null keeps it.
package com.valrovio.vbroker.interceptor;

import com.valrovio.vbroker.GIOP.ReplyHeader;
import com.valrovio.vbroker.GIOP.ReplyHeaderHolder;
import com.valrovio.vbroker.GIOP.RequestHeader;

import org.omg.CORBA.Environment;
import org.omg.CORBA.ObjectHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public interface ServerInterceptor {
    InputStream receive_request(RequestHeader hdr, ObjectHolder target, InputStream buf, Closure closure);

    void prepare_reply(RequestHeader hdr, ReplyHeaderHolder reply, org.omg.CORBA.Object target, Closure closure);

    OutputStream send_reply(RequestHeader reqHdr, ReplyHeader hdr, org.omg.CORBA.Object target,
                            OutputStream buf, Environment env, Closure closure);

    void send_reply_failed(RequestHeader reqHdr, ReplyHeader hdr, org.omg.CORBA.Object target,
                           Environment env, Closure closure);

    void request_completed(RequestHeader reqHdr, org.omg.CORBA.Object target, Closure closure);
}
