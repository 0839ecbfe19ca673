/*
 * Client stub for InitialReferences: get and list send requests through the ORB and retry whenever
 * the call fails with TRANSIENT. get is serialized across all stubs by one static lock. Unless
 * disabled, get passes the returned reference, and on retry the stub itself, to the connection
 * helper calls.
 */
package org.omg.CORBA;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_InitialReferences extends com.inprise.vbroker.CORBA.portable.ObjectImpl implements InitialReferences {
    protected InitialReferences _wrapper = null;
    protected static final java.lang.Object __lock = new java.lang.Object();

    static private String[] __ids = {
        "IDL:CORBA/InitialReferences:1.0"
    };
    
    public String[] _ids()
    {
        return __ids;
    }

    public InitialReferences _this() {
        return this;
    }

    /**
     *  Get the object reference associated with id
     */
    public org.omg.CORBA.Object get(java.lang.String id) {
        synchronized(__lock)
        {
            String hack;

            // For applet we assume its always true
            if (oracle.aurora.jndi.sess_iiop.sess_iiopURLContextFactory.inApplet()==true)
                hack = "true";
            else
                hack = System.getProperty("ConnHack");
          
            if (hack==null)
                hack = "true";

            OutputStream _output = this._request("get", true);
            _output.write_string(id);

            while (true) {
                InputStream _input = null;
                try {
                    _input = this._invoke(_output, null);
                    org.omg.CORBA.Object _result;
                    _result = _input.read_Object();
                    if (hack.equals("true"))
                        oracle.aurora.jndi.orb_dep.Orb.hackConnection(_result);
                    return _result;
                } catch (TRANSIENT rexc) {		
                    if (hack.equals("true"))
                        oracle.aurora.jndi.orb_dep.Orb.hackLocFwd(this);
                    // On TRANSIENT, build a fresh request and loop again.
                    _output = this._request("get", true);
                    _output.write_string(id);
                    continue;
                }
            } 
        } 
    }

    /**
     *  Get an ObjectIdList of names
     */
    public java.lang.String[] list() {
        // Rebuilds the request on each pass and loops until a reply arrives without TRANSIENT;
        // other exceptions propagate to the caller.
        while (true) {
            OutputStream _output = this._request("list", true);
            InputStream _input = null;
            try {
                _input = this._invoke(_output, null);
                java.lang.String[] _result;
                _result = ObjectIdListHelper.read(_input);
                return _result;
            } catch (TRANSIENT rexc) {		
                continue;   
            } 
        } 
    }
}
