// Stand-in for com.valrovio.vbroker.interceptor.DefaultServerInterceptor: a server interceptor
// that changes nothing; subclasses take the calls they need.
package com.valrovio.vbroker.interceptor;

import com.valrovio.vbroker.GIOP.ReplyHeader;
import com.valrovio.vbroker.GIOP.ReplyHeaderHolder;
import com.valrovio.vbroker.GIOP.RequestHeader;

import org.omg.CORBA.Environment;
import org.omg.CORBA.ObjectHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class DefaultServerInterceptor implements ServerInterceptor {
    public InputStream receive_request(RequestHeader hdr, ObjectHolder target, InputStream buf, Closure closure) { return null; }
    public void prepare_reply(RequestHeader hdr, ReplyHeaderHolder reply, org.omg.CORBA.Object target, Closure closure) { }
    public OutputStream send_reply(RequestHeader reqHdr, ReplyHeader hdr, org.omg.CORBA.Object target,
                                   OutputStream buf, Environment env, Closure closure) { return null; }
    public void send_reply_failed(RequestHeader reqHdr, ReplyHeader hdr, org.omg.CORBA.Object target,
                                  Environment env, Closure closure) { }
    public void request_completed(RequestHeader reqHdr, org.omg.CORBA.Object target, Closure closure) { }
}
