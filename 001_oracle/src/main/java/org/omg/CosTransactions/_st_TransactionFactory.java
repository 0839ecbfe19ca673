/*
 * Client stub for TransactionFactory: create sends a timeout and recreate sends a
 * PropagationContext, each returning the Control decoded from the reply. Both build a fresh
 * request on every pass and loop until a call completes without TRANSIENT.
 */
package org.omg.CosTransactions;

import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_TransactionFactory extends com.inprise.vbroker.CORBA.portable.ObjectImpl implements TransactionFactory {

    protected TransactionFactory _wrapper = null;

    static private String[] __ids = {
        "IDL:omg.org/CosTransactions/TransactionFactory:1.0"
    };
    
    public String[] _ids()
    {
        return __ids;
    }

    public TransactionFactory _this() {
        return this;
    }

    public Control create(
        int time_out
    ) {
        while (true) {
            OutputStream _output = this._request("create", true);

            // Sent as an unsigned long, so a negative int arrives as a large unsigned value, e.g.
            // -1 becomes 4294967295.
            _output.write_ulong(time_out);

            InputStream _input = null;
            try {
                _input = this._invoke(_output, null);
                Control _result;
                _result = ControlHelper.read(_input);
                return _result;
            } catch (TRANSIENT rexc) {
                continue;   
            } 
        } 
    }

    public Control recreate(
        PropagationContext ctx
    ) {
        while (true) {
            OutputStream _output = this._request("recreate", true);

            // The context is marshalled anew on each retry because the previous stream was already
            // handed to _invoke.
            PropagationContextHelper.write(_output, ctx);

            InputStream _input = null;
            try {
                _input = this._invoke(_output, null);
                Control _result;
                _result = ControlHelper.read(_input);
                return _result;
            } catch (TRANSIENT rexc) {
                continue;   
            } 
        } 
    }
}
