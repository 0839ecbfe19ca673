// Stand-in for com.valrovio.vbroker.interceptor.DefaultClientInterceptor: a client interceptor
// that changes nothing; subclasses take the calls they need.
package com.valrovio.vbroker.interceptor;

import com.valrovio.vbroker.GIOP.ReplyHeader;
import com.valrovio.vbroker.GIOP.RequestHeader;
import com.valrovio.vbroker.GIOP.RequestHeaderHolder;

import org.omg.CORBA.Environment;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class DefaultClientInterceptor implements ClientInterceptor {
    public void prepare_request(RequestHeaderHolder hdr, Closure closure) { }
    public OutputStream send_request(RequestHeader hdr, OutputStream buf, Closure closure) { return null; }
    public void send_request_failed(RequestHeader hdr, Environment env, Closure closure) { }
    public void send_request_succeeded(RequestHeader hdr, Closure closure) { }
    public InputStream receive_reply(ReplyHeader hdr, InputStream buf, Environment env, Closure closure) { return null; }
    public void receive_reply_failed(int req_id, Environment env, Closure closure) { }
}
