/*
 * Client-side delegate that lets a CORBA object reference reach its remote object over GIOP.
 * request() binds lazily: bind() calls locate(), which walks the IOR's profiles, opens a
 * connection through the protocol's factory and follows location forwards. request() then builds a
 * request header on that connection and returns a stream for the parameters; invoke() sends it,
 * waits for the reply and turns the reply status into a result or an exception. The bind flags and
 * the _serverInfo record are shared by these paths: failures and forwards reset them so that the
 * next request() binds again. TRANSIENT is the retry signal for the looping helpers, and collect()
 * sends "__unbind" and releases the connection once finalization hands the delegate to the garbage
 * collector.
 */
package com.valrovio.vbroker.orb;

import com.valrovio.vbroker.GIOP.ReplyHeader;
import com.valrovio.vbroker.GIOP.RequestHeader;
import com.valrovio.vbroker.GIOP.RequestHeaderHolder;
import com.valrovio.vbroker.IOP.IOR;
import com.valrovio.vbroker.IOP.IORHelper;
import com.valrovio.vbroker.IOP.IORHolder;
import com.valrovio.vbroker.IOP.ServiceContext;
import com.valrovio.vbroker.gatekeeper.AliasManager;
import com.valrovio.vbroker.interceptor.BindInterceptor;
import com.valrovio.vbroker.interceptor.ClientInterceptor;
import com.valrovio.vbroker.interceptor.Closure;
import com.valrovio.vbroker.interceptor.UserException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.ContextList;
import org.omg.CORBA.Environment;
import org.omg.CORBA.ExceptionList;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.INV_OBJREF;
import org.omg.CORBA.InterfaceDef;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.NVList;
import org.omg.CORBA.NamedValue;
import org.omg.CORBA.Principal;
import org.omg.CORBA.Request;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class GiopStubDelegate
    extends StubDelegate
    implements Cloneable, GarbageCollector.Collectable, AuxFinalizeable
{
    /**
     * Empty service context list placed in every request header built by request(); an interceptor
     * can replace the header in prepare_request.
     */
    private static final ServiceContext[] SERVICE_CONTEXTS =
	new ServiceContext[0];
    /**
     * Used when neither this reference's principal nor the ORB default principal yields a name, so
     * the header never gets null principal bytes.
     */
    private static final byte[] EMPTY_PRINCIPAL = new byte[0];

    private ORB _orb;
    private BindOptions _bind_options;
    private Principal _principal;

    /**
     * True once a "__bind" request succeeded, or when the object id is a ForeignId; collect()
     * sends "__unbind" only when set. It is cleared on communication failures, on location
     * forwards and in clones.
     */
    private boolean _did_bind = false;
    /**
     * Set when locate() succeeds; request() calls bind() while it is false. Failures and forwards
     * in invoke() clear it.
     */
    private boolean _bound = false;
    /**
     * The first bind uses a plain locate() with no interceptor and no enable_rebind check. A
     * location forward sets this back to true so the forwarded target is bound the same way even
     * when rebinding is disabled.
     */
    private boolean _firstBind = true;

    private ClientInterceptor _interceptor;

    private GiopProtocol _protocol;
    /**
     * Fixed in init() from the ORB's backwardCompatible flag or the ORBsendBind property; when
     * set, bind() announces the binding with "__bind".
     */
    private boolean _sendBind;

    /**
     * Holds the original IOR, the forwarded IOR that locate() walks, the current connection, the
     * chosen profile and its object key. A location forward replaces it as a whole, and clone()
     * gives each copy its own instance.
     */
    private GiopStubDelegateServerInfo _serverInfo;

    /**
     * Link used by the AuxFinalizer chain through getNextFinalizeable and setNextFinalizeable.
     */
    AuxFinalizeable nextFinalizeable;
    
    /**
     * Resolves references.
     */
    public org.omg.CORBA.Object _resolve_reference(org.omg.CORBA.Object self, String id) {
        // Retries until an attempt ends without TRANSIENT. invoke() throws TRANSIENT after a
        // location forward, or after a communication failure when enable_rebind is set, and the
        // next request() then rebinds. The loop has no attempt limit.
        for (;;)
        try {
            OutputStream out = request(self, "_resolve_reference", true);
            out.write_string(id);
            InputStream in = invoke(self, out, null);
            return in.read_Object();
        }
        catch(org.omg.CORBA.TRANSIENT ex) {
            // try again
        }
    }

    /**
     * Synchronized so that concurrent requests on an unbound reference do not run locate() at the
     * same time.
     */
    public synchronized void bind(org.omg.CORBA.Object self) {
        // A bound reference is kept only when it still has a connection whose peer is alive;
        // otherwise control falls through to the first-bind or rebind path.
        if(is_bound(self)) {
            // Check if it's time to rebind
            if((_serverInfo.connection != null) &&
               _serverInfo.connection.connection().isPeerAlive()) {
                return;
            }
        }

        // If locate() throws here, _firstBind and _bound stay unchanged, so the next call takes
        // this branch again.
        if(_firstBind) {
            if(_orb.debug) {
                _orb.println("GiopStubDelegate: binding to " + _serverInfo.ior);
            }
	    locate(self);
            _firstBind = false;
            _bound = true;
        }
        else if(!_bind_options.enable_rebind) {
            // Any later bind needs enable_rebind in the bind options, which init() sets to false.
            throw new NO_IMPLEMENT();
        }
        else {
            if(_orb.debug) {
                _orb.println("GiopStubDelegate: rebinding to " + _serverInfo.ior);
            }

            BindInterceptor interceptor = _orb.bindInterceptor();
            Closure closure = null;
            // A holder lets the interceptor hand back a replacement IOR.
            IORHolder ior = new IORHolder(_serverInfo.ior);

            boolean rebind = true;

            /* if there is an interceptor, give it the IOR and
	       rebind with the interceptor's IOR */

            if(interceptor != null) {
                boolean status;
                closure = new Closure();
 
		// True means the interceptor supplied a new IOR. Both ior and forward_ior take it so that
		// locate() starts from it.
		status = interceptor.rebind(ior, self, closure);
                if(status) {
		    /* Some interceptor changed the IOR, so try to bind */

                    _serverInfo.forward_ior = _serverInfo.ior = ior.value;
		}
	        else {
		    /* No one changed the IOR, so only continue with the
		       rebind if the IOR does not carry a locator profile */

		    if(ior.value.profiles[0].tag == 1447645952) {
		        // When the first profile carries tag 1447645952, no connection is attempted; the
		        // failure branch below reads that profile to build the error message.
		        rebind = false;
                    }
		}
            }

            // With proxying on, the first attempt in the loop fails with COMM_FAILURE unless self
            // is an AliasManager. That passes control to the interceptor's rebind_failed; the flag
            // is cleared so only that first attempt is affected.
            boolean allow_proxy = _orb.proxy() | _orb.getPropertyManager().getBoolean("ORBalwaysProxy");

	    if(rebind) {
                boolean status = false;
                // Repeats only while rebind_failed returns true with a new IOR. Otherwise the loop
                // ends after one failure or one success.
                do {
                    status = false;
                    try {
                        _serverInfo.connection = null;
                        if(allow_proxy) {
                            allow_proxy = false;
                            if(!(self instanceof AliasManager)) {
                                throw new COMM_FAILURE("Proxying is enabled");
                            }
                        }
                        locate(self);
                        _bound = true;
                    }
                    catch(SystemException ex) {
                        if(_orb.debug) {
                            _orb.println("GiopStubDelegate: rebind_failed: " + ex.toString());
                        }

                        // Without an interceptor, every rebind failure surfaces as NO_IMPLEMENT;
                        // the original exception is printed only in debug mode.
                        if(interceptor == null) {
                            throw new NO_IMPLEMENT();
                        }
                        else {
			    /* allow the interceptor to fix the
			       failure */

                            ior.value = _serverInfo.ior;
                            // The interceptor receives the current IOR and may replace it. A true
                            // result retries the loop with the replacement.
                            status = interceptor.rebind_failed(ior, self, closure);
                            if(status) {
				/* we have a new IOR */

                                _serverInfo.forward_ior = _serverInfo.ior = ior.value;
                            } else {
                                if(ior.value.profiles[0].tag == 1447645952) {
                                    rebind = false;
                                }
			    }
                        }
                    }
                } while(status);
	    } /* end of if (rebind) */

            // Success is judged by the _bound flag that locate() success sets.
            if(is_bound(self)) {
                /* the rebind worked, so notify the interceptor that
		   it worked out OK */

		if(_orb.debug) {
                    _orb.println("GiopStubDelegate: rebind_succeed");
		}

                if(interceptor != null) {
                    interceptor.rebind_succeeded(_serverInfo.ior, self, closure);
                }
            }
	    else {			/* Attempt to determine reason for failure */
		// If a rebind was attempted and failed, a plain NO_IMPLEMENT is thrown. Otherwise
		// rebinding was skipped because of the first profile's tag, and that profile's body is
		// decoded to describe the target.
		if(rebind) {
		    throw new NO_IMPLEMENT();
		} else {
		    /* the first profile is a locator profile; report
		       what it describes */

		    GiopInputStream protData =
 		      _orb.newGiopInputStream(ior.value.profiles[0].profile_data);

		    // The profile data begins with a boolean byte-order flag, which must be applied to the
		    // stream before the body is read.
		    protData.byteOrder(protData.read_boolean());
		    LocatorProfileBody lpb = LocatorProfileBodyHelper.read(protData);
		    java.lang.String notImplString =
		      "\n  Could not locate the following object:";

		    if(ior.value.type_id != null) {
			notImplString =
			  notImplString + "\n\t repository id : " +
			    ior.value.type_id;
		    }

		    // The name and host are appended only when non-empty. With both present, the message
		    // has three indented lines after the heading: repository id, object name and host
		    // name.
		    if(lpb.object_name != null && !lpb.object_name.equals("")) {
			notImplString =
			  notImplString + "\n\t   object name : " +
			    lpb.object_name;
		    } 

		    if(lpb.host != null && !lpb.host.equals("")) {
			notImplString =
			  notImplString + "\n\t     host name : " + 
			    lpb.host;
		    }

		    notImplString = notImplString + "\n";
		    throw new NO_IMPLEMENT(notImplString);
		} 
	    } 
        }
        
        // The announcement happens after any successful bind path, including a reference that was
        // already bound. object_id() can throw INV_OBJREF when the IOR has no tag 0 profile.
        if(_sendBind) {
            if(object_id(self) instanceof ForeignId) {
                _did_bind = true;
            }
            else {
                sendBind(self);
            }
        }        
    }

    public BindOptions bind_options(org.omg.CORBA.Object self) {
        return _bind_options;
    }

    /**
     * Null is rejected because bind(), invoke() and non_existent() read enable_rebind from this
     * object.
     */
    public void bind_options(org.omg.CORBA.Object self, BindOptions bind_options) {
        if(bind_options == null) {
            throw new BAD_PARAM("Null bind options");
        }
            
        _bind_options = bind_options;
    }

    /**
     * The ORB supplies a fresh ObjectImpl wired to a shallow copy of this delegate. The copy
     * shares the ORB, the interceptor, the protocol and the bind options, but gets its own server
     * info.
     */
    public org.omg.CORBA.Object clone(org.omg.CORBA.Object self) {
        try {
            ObjectImpl obj = (ObjectImpl)_orb.create(0);

            GiopStubDelegate delegate = (GiopStubDelegate)super.clone();
            delegate._serverInfo = (GiopStubDelegateServerInfo)_serverInfo.clone();
            // A clone has not sent "__bind" itself, so collect() on it sends no "__unbind" until a
            // "__bind" succeeds through the clone.
            delegate._did_bind = false;

            obj._set_delegate(delegate);

            return obj;
        }
        catch(CloneNotSupportedException ex) {
            throw new INTERNAL();
        }
    }

    /**
     * Garbage-collector callback. It sends a one-way "__unbind" through a temporary ObjectImpl
     * wrapping this delegate. The finally block releases the connection and deregisters the
     * delegate even if the unbind throws.
     */
    public void collect(long currentTime) {
        try {
            if(_did_bind) {
                BindOptions bind_options = new BindOptions();
                bind_options.enable_rebind = false;

                ObjectImpl obj = new ObjectImpl();
                obj._set_delegate(this);

                // Passing false for responseExpected makes invoke() return right after sending,
                // unless the ORB's proxy mode forces a response. request() may bind first when the
                // reference is unbound.
                OutputStream out = request(obj, "__unbind", false);
                invoke(obj, out, null);
            }
        }
        finally {
            if(_serverInfo.connection != null) {
                _serverInfo.connection.release();
            }

            _orb.garbageCollector().removeCollectable(this);
        }
    }

    /**
     * Gets the connection associated with this reference, or null
     * if there is none.
     */
    public Connection connection(org.omg.CORBA.Object self) {
	// Null-safe: returns null before init(), and also before a bind or after the connection has
	// been cleared.
	if((_serverInfo != null) && (_serverInfo.connection != null)) {
	    return _serverInfo.connection.connection();
	}
	return null;
    }

    public Request create_request(org.omg.CORBA.Object self,
                                  org.omg.CORBA.Context context,
                                  String operation,
                                  NVList arg_list,
                                  NamedValue result,
				  ExceptionList excpts,
				  ContextList ctxs)
    {
        Object[] args = new Object[] {
            self, context, operation, arg_list, result, excpts, ctxs
        };

        // Construction is delegated to the ORB's factory with the arguments in this fixed order.
        Request req = (Request)_orb.create(14, args);

        return req;
    }

    public ObjectId current_object_id(org.omg.CORBA.Object self) {
        // Uses the object key of the profile chosen by locate(), which can differ from
        // object_id(); object_id() reads the original IOR.
        return _orb.toObjectId(_serverInfo.objectKey);
    }

    /**
     * Registers with the garbage collector so that collect() runs later on its thread.
     */
    public void doFinalization() {
        _orb.garbageCollector().addCollectable(this);
    }

    /**
     * Finalization only queues the delegate. When a particular system property is unset it goes to
     * the AuxFinalizer chain; otherwise it is handed straight to the garbage collector.
     */
    protected void finalize() {
        if(System.getProperty("oracle.server.version") == null) { // Client-Side
            AuxFinalizer.addFinalizeable(this);
        }
        else { // Server Side
            _orb.garbageCollector().addCollectable(this);
        }
    }

    public AuxFinalizeable getNextFinalizeable() {
        return nextFinalizeable;
    }

    /**
     * Uses the same TRANSIENT retry loop as _resolve_reference. The returned object is converted
     * through the ORB helper.
     */
    public InterfaceDef get_interface(org.omg.CORBA.Object self) {
        for (;;)
        try {
            OutputStream out = request(self, "_interface", true);
            InputStream in = invoke(self, out, null);
            return _orb.helper().object_to_interface(in.read_Object());
        }
        catch(org.omg.CORBA.TRANSIENT ex) {
            // try again
        }
    }

    /**
     * args[0] must be the IOR, args[1] the portable ObjectImpl that gets this delegate, and
     * args[2] a GiopProtocol. The bind options start with defer_bind and enable_rebind off.
     */
    public void init(ORB orb, Object[] args) {
        _orb = orb;

        _serverInfo = new GiopStubDelegateServerInfo();
        _serverInfo.ior = (IOR)args[0];
        _serverInfo.forward_ior = _serverInfo.ior;

        _bind_options = new BindOptions();
        _bind_options.defer_bind = false;
        _bind_options.enable_rebind = false;

        ((org.omg.CORBA.portable.ObjectImpl)args[1])._set_delegate(this);

        // The factory may return null; every interceptor use in this class checks for that.
        _interceptor = _orb.clientInterceptorFactory().create((org.omg.CORBA.Object)args[1]);

        if(!(args[2] instanceof GiopProtocol)) {
            throw new INTERNAL("GiopStubDelegate requires GiopProtocol");
        }
        _protocol = (GiopProtocol)args[2];

        _sendBind = (_orb.backwardCompatible) ||
            _orb.getPropertyManager().getBoolean("ORBsendBind");
    }

    public InputStream invoke(org.omg.CORBA.Object self,
			      OutputStream out,
			      StringHolder exception_id)
    {
	// Convenience form with no request context.
	return invoke(self, out, exception_id, null, null);
    }

    /**
     * Invokes a function on a remote object.
     * @param self the object to invoke
     * @param out the OutputStream of parameters
     * @param exception_id if non-null, this will point to the
        user-level exception id when one occurs
     * @exception INTERNAL not an {@link GiopOutputStream}
     * @exception BAD_PARAM context is not null and context_list is null
     */
    public InputStream invoke(org.omg.CORBA.Object self,
			      OutputStream out,
			      StringHolder exception_id,
			      org.omg.CORBA.Context context,
			      ContextList context_list)
    {
        // Only streams built by request() qualify, because they carry the connection and the
        // interceptor closure.
        if(!(out instanceof GiopOutputStream)) {
            throw new INTERNAL("Invalid output stream: " + out);
        }
        
        GiopOutputStream gout = (GiopOutputStream)out;
        // This is the duplicate attached in request(). The outer finally releases it on every
        // outcome, including the early return for one-way calls.
        GiopConnection connection = gout.connection();
        Closure closure = gout.closure();

        try {
            // Context values are written after the parameters the caller already marshalled.
            if(context != null) {
                if(context_list != null) {
                    ((Context)context).write(gout, context_list);
                }
		else {
                    throw new BAD_PARAM("Null context list");
                }
            }
        
            boolean sending = true;
            // The interceptor may substitute the stream. The original header is copied onto the
            // replacement so the request id and response flag carry over.
            if(_interceptor != null) {
                RequestHeader hdr = gout.request();
                OutputStream ostr = _interceptor.send_request(hdr, out, closure);
                if(ostr != null) {
                    if(!(ostr instanceof GiopOutputStream)) {
                        throw new INTERNAL("Invalid output stream: " + ostr);
                    }
                    gout = (GiopOutputStream)ostr;
                    gout.request(hdr);
                }
            }

            GiopMessage message = null;

            try {
                int req_id = gout.request().request_id;
                boolean response_expected = gout.request().response_expected;
                connection.send_request(req_id, gout, response_expected);
				if(_interceptor != null) {
					_interceptor.send_request_succeeded(gout.request(), closure);
				}
                // One-way calls end here with null; collect() ignores the result.
                if(!response_expected) {
                    return null;
                }

                // From here on a COMM_FAILURE counts as a receive failure, so the interceptor gets
                // receive_reply_failed instead of send_request_failed.
                sending = false;
                message = connection.receive_reply(req_id);
                // 1 is the GIOP Reply message type
                if(message.header().message_type != 1) {
                    throw new MARSHAL("Expected a reply: " +
                                      _orb.messageType(message.header()));
                }

                GiopInputStream in = (GiopInputStream)message.buffer();
                ReplyHeader reply = (ReplyHeader)message.operationHeader();

                if(_orb.debug) {
                    _orb.println("Read: " + reply);
                }

                Environment env = _orb.create_environment();
                try {
                    switch(reply.reply_status.value()) {
                    case 0: // no exception
                        // Do nothing
                        break;
                    case 1: { // user exception
                        // The exception id is peeked and the stream rewound, so the caller's
                        // helper can read the whole exception, id included.
                        int offset = in.offset();
                        String id = in.read_string();
                        in.offset(offset);
                        if(_interceptor != null) {
                            env.exception(new UserException(id, in));
                        }

                        // Callers that pass no holder, such as every helper in this class, cannot
                        // take user exceptions, so one becomes UNKNOWN.
                        if(exception_id == null) {
                            throw new UNKNOWN("received unexpected user exception: " + id);
                        }
                        exception_id.value = id;
                        break;
                    }
                    case 2: // system exception
                        SystemException ex = SE.read(in);

                        // The bind flags are cleared so that the next request() binds again.
                        if(ex instanceof COMM_FAILURE) {
                            /* A COMM_FAILURE reported by the server is
			       turned into TRANSIENT so the caller
			       rebinds. */
                            _bound = false;
                            _did_bind = false;
                            ex = new TRANSIENT(ex.toString());
                        }
                        env.exception(ex);
                        throw ex;
                    case 3: // location forward
                        // Locked with bind() so the server-info swap cannot interleave with a bind
                        // in progress.
                        synchronized(this) {
                            // The fresh record keeps the original IOR but walks the forwarded one
                            // and has no connection. The next request() therefore takes bind()'s
                            // first-bind branch and locates the forwarded target.
                            GiopStubDelegateServerInfo info = new GiopStubDelegateServerInfo();
                            info.ior = _serverInfo.ior;
                            info.forward_ior = (IOR)IORHelper.read(in);

                            _bound = false;
                            _did_bind = false;
                            _firstBind = true;

                            // change in bind state
                            _serverInfo = info;
                        }
                        // TRANSIENT makes the calling helpers (_resolve_reference, get_interface,
                        // is_a, non_existent, sendBind) retry, which rebinds to the forwarded
                        // target; each retry goes round their loop again.
                        throw new org.omg.CORBA.TRANSIENT();

                    default:
                        throw new org.omg.CORBA.MARSHAL("Invalid reply: " + reply);
                    }
                }
                finally {
                    if(_interceptor != null) {
                        InputStream istr = null;
                        // The interceptor sees the stream positioned at its end, also when an
                        // exception is propagating. Afterwards the read position returns to the
                        // data offset so the caller reads the body from its start.
                        int offset = in.dataOffset();
                        in.offset(in.length());

                        istr = _interceptor.receive_reply(reply, in, env, closure);

                        if (istr != null) {
                            if(!(istr instanceof GiopInputStream)) {
                                throw new INTERNAL("Invalid input stream: " + istr);
                            }
                            in = (GiopInputStream)istr;
                        }
                        in.offset(offset);
                    }
                }
                return (InputStream)in;
            }
            catch(COMM_FAILURE ex) {
                // A failure while sending or receiving closes the connection and clears the bind
                // state before the interceptor is told.
                connection.close();
				_bound = false;
				_did_bind = false;
	
				if(_interceptor != null) {
					Environment env = _orb.create_environment();
					env.exception(ex);
	
					if(sending) {
						_interceptor.send_request_failed(gout.request(), env, closure);
					} 
					else {
						_interceptor.receive_reply_failed(gout.request().request_id, env, closure);
					}
				}
	
				// With rebinding enabled the failure becomes TRANSIENT, so the retry loops rebind;
				// otherwise the COMM_FAILURE propagates.
				if(_bind_options.enable_rebind) {
					throw new org.omg.CORBA.TRANSIENT(ex.toString());
				}
				throw ex;
            }
        }
        finally {
            connection.release();
        }
    }

    public IOR ior(org.omg.CORBA.Object self) {
        return _serverInfo.ior;
    }

    /**
     * Replaces only the original IOR. The forwarded IOR, the connection and the object key are
     * left as they are.
     */
    public void ior(org.omg.CORBA.Object self, IOR ior) {
        _serverInfo.ior = ior;
    }

    /**
     * Ask a remote object if it is of a particular type.
     * @param interface_id the type to check
     */
    public boolean is_a(org.omg.CORBA.Object self, String interface_id) {
        // Cheap checks come first: the local type check, then the IOR's type id. A remote "_is_a"
        // is sent only when both fail, retrying on TRANSIENT.
        boolean result = super.is_a(self, interface_id);
        
        if(!result) {
            // Compare with the type id of the IOR. If it is not
            // the right type, ask the remote object.
            result = interface_id.equals(_serverInfo.ior.type_id);
        }

        if(!result) {
            for (;;)
            try {
                OutputStream out = request(self, "_is_a", true);
                out.write_string(interface_id);
                InputStream in = invoke(self, out, null);
                result = in.read_boolean();
                break;
            }
            catch(TRANSIENT ex) {
                // try again
            }
        }

        if(_orb.debug) {
            _orb.println(self + "._is_a(" + interface_id + ") -> " + result);
        }

        return result;
    }
    
    public boolean is_bound(org.omg.CORBA.Object self) {
        return _bound;
    }

    /**
     * Walks the forwarded IOR's profiles in order, skipping those with tag 1447645952. The first
     * profile that connects is selected and asked to locate the object key. A null answer ends the
     * search bound there; a returned IOR replaces forward_ior and restarts from its first profile.
     * A COMM_FAILURE during locate closes the connection and restarts from the first profile.
     */
    private void locate(org.omg.CORBA.Object self) {
	retry:
	for(;;) {
            int i = 0;
            for(i = 0; i < _serverInfo.forward_ior.profiles.length; i++) {
		if(_serverInfo.forward_ior.profiles[i].tag != 1447645952) {
                    try {
                        if(_serverInfo.connection != null) {
                            _serverInfo.connection.release();
                            _serverInfo.connection = null;
                        }
                        
                        if(_protocol == null) {
                            throw new NO_IMPLEMENT();
                        }
			
                        GiopConnectionFactory factory =
			  _protocol.giopConnectionFactory();
			
                        if(factory == null) {
                            // A protocol without a connection factory moves on to the next
                            // profile; any earlier connection has already been released.
                            continue;
                        }

                        if(_orb.debug) {
                            _orb.println("GiopStubDelegate is about to connect to " +
					 _serverInfo.forward_ior.profiles[i]);

                            _orb.println("factory = " + factory + ", protocol = " + _protocol);
                        }

                        _serverInfo.connection =
			  factory.connect(_serverInfo.forward_ior.profiles[i]);
                    }
                    catch(SystemException ex) {
                        if(_orb.debug) {
                            _orb.println("GiopStubDelegate failed to connect to " +
					 _serverInfo.forward_ior.profiles[i]);
			    ex.printStackTrace();
                        }
                        // Try another profile
                        continue;
                    }
			
                    // Set tagged and objectKey from new profile.
                    // The new profile is known to be the current one.

		    _serverInfo.taggedProfile =
                        _serverInfo.forward_ior.profiles[i];

 		    // The object key for requests comes from the chosen profile, not from the original
 		    // IOR.
 		    _serverInfo.objectKey =
		      _protocol.objectKey(_serverInfo.taggedProfile);

                    GiopConnectionFactory factory = null;
                    IOR location = null;
                    try {
                        location = _serverInfo.connection.locate(_serverInfo.objectKey);
                    }
                    catch(COMM_FAILURE ex) {
			_serverInfo.connection.close();
			// Start over with the first profile
			continue retry;
		    }
		    
		    if(location == null) {
			// The connection is bound to this ior
			return;
		    }
		    // Start over with the forwarded profiles
		    _serverInfo.forward_ior = location;
		    continue retry;
                }
            }
            
            // The inner loop ends normally only with i equal to the profile count, so running out
            // of usable profiles always raises NO_IMPLEMENT.
            if(i >= _serverInfo.forward_ior.profiles.length) {
                throw new NO_IMPLEMENT();
            }
	}
    }

    /**
     * Ask a remote object if it exists.
     */
    public synchronized boolean non_existent(org.omg.CORBA.Object self) {
        // Rebinding is switched off for the probe, so a communication failure comes back as
        // COMM_FAILURE instead of TRANSIENT. That and any other system exception are reported as
        // true, meaning non-existent. The caller's options are restored in finally; a location
        // forward still retries through the loop.
        boolean result = false;
        BindOptions bind_options = _bind_options;
        _bind_options = new BindOptions();
        _bind_options.enable_rebind = false;
        try {
            for (;;)
            try {
                OutputStream out = request(self, "_non_existent", true);
                InputStream in = invoke(self, out, null);
                result = in.read_boolean();
                break;
            }
            catch(org.omg.CORBA.TRANSIENT ex) {
            }
        } 
	catch(SystemException ex) {
	    result = true;
	} 
	finally {
            _bind_options = bind_options;
        }
        
        return result;
    }

    /**
     * Reads the original IOR, not the forwarded one. The first profile with tag 0 supplies the
     * key, and INV_OBJREF is thrown when there is none.
     */
    public ObjectId object_id(org.omg.CORBA.Object self) {
        for(int i=0; i<_serverInfo.ior.profiles.length; i++) {
            if(_serverInfo.ior.profiles[i].tag == 0) {
                if(_protocol == null) {
                    throw new NO_IMPLEMENT();
                }
                byte[] key = _protocol.objectKey(_serverInfo.ior.profiles[i]);
                return _orb.toObjectId(key);
            }
        }

        throw new INV_OBJREF("Unknown profile tag");
    }

    public org.omg.CORBA.ORB orb(org.omg.CORBA.Object self) {
        return _orb;
    }

    public Principal principal(org.omg.CORBA.Object self) {
        return _principal;
    }

    public void principal(org.omg.CORBA.Object self, Principal principal) {
        _principal = principal;
    }
    
    public String repository_id(org.omg.CORBA.Object self) {
        return _serverInfo.ior.type_id;
    }

    /**
     * Uses the default byte-order flag of false.
     */
    public OutputStream request(org.omg.CORBA.Object self, String operation, boolean responseExpected) {
	return request(self, operation, responseExpected, false);
    }

    /**
     * Creates an outgoing request to <code>self</code> for
     * <code>operation</code>.
     *
     * @return the output stream to use to write parameters
     */
    public OutputStream request(org.omg.CORBA.Object self, String operation, boolean responseExpected, boolean byteOrder) {
        // Binds when unbound, and binds again when the connection is gone, for example after a
        // location forward replaced the server info.
        if(!is_bound(self)) {
            bind(self);
        }
        GiopStubDelegateServerInfo info = _serverInfo;
        // Could have been disconnected after bind.
        if(info.connection == null) {
            bind(self);
            info = _serverInfo;
        }

        // Requests always expect a response when proxying
        if(_orb.proxy()) {
            // Proxying forces a reply even for one-way operations, so invoke() waits for it.
            responseExpected = true;
        }
        
        // The principal comes from this reference first, then from the ORB default, and is
        // otherwise empty.
        byte[] principal_bytes = null;
        if(_principal != null) {
            principal_bytes = _principal.name();
        }
        else if(_orb.default_principal() != null) {
            principal_bytes = _orb.default_principal().name();
        }
        if(principal_bytes == null) {
            principal_bytes = EMPTY_PRINCIPAL;
        }

        RequestHeader request_header =
            new RequestHeader(SERVICE_CONTEXTS,
                              info.connection.requestId(),
                              responseExpected,
                              info.objectKey,
                              operation,
                              principal_bytes);

        GiopOutputStream out;
        if(_interceptor != null) {
            RequestHeaderHolder request_header_holder =
                new RequestHeaderHolder(request_header);
            Closure closure = new Closure();
            // The interceptor may replace the header. The same closure is stored on the stream so
            // that invoke() hands it to the later interceptor calls.
            _interceptor.prepare_request(request_header_holder, closure);
            request_header = request_header_holder.value;
            out = info.connection.createRequest(request_header, byteOrder);

            out.closure(closure);
        }
        else {
            out = info.connection.createRequest(request_header, byteOrder);
        }

        // Attach the connection to the data stream
        out.connection(info.connection.duplicate());
        
        return out;
    }

    /**
     * Repeats "__bind" until it succeeds; only TRANSIENT is retried, and any other exception
     * propagates out of bind().
     */
    private void sendBind(org.omg.CORBA.Object self) {
        // Bind the remote object if necessary
        while(!_did_bind) {
            try {
                OutputStream out = request(self, "__bind", true);
                invoke(self, out, null);

                _did_bind = true;
            }
            catch(org.omg.CORBA.TRANSIENT ex) {
                // try again
            }
        }
    }

    public void setNextFinalizeable(AuxFinalizeable next) {
        nextFinalizeable = next;
    }

    /**
     * The object id is always included, and the IOR and connection are added only in debug mode;
     * object_id() can throw INV_OBJREF.
     */
    public String toString(org.omg.CORBA.Object self) {
        String result = "[GiopStubDelegate,oid=" + object_id(self);
        if(_orb.debug) {
            result += ",ior=" + _serverInfo.ior;
            result += ",connection=" + _serverInfo.connection;
        }
        return result + "]";
    }
}
