/*
 * Client stub for a transaction Terminator: commit and rollback send their request and retry from
 * scratch on TRANSIENT. commit also takes the id of any user exception in the reply and turns it
 * into the matching heuristic exception.
 */
package org.omg.CosTransactions;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_Terminator extends com.inprise.vbroker.CORBA.portable.ObjectImpl implements Terminator {

    protected Terminator _wrapper = null;

    static private String[] __ids = {
        "IDL:omg.org/CosTransactions/Terminator:1.0"
    };
    
    public String[] _ids()
    {
        return __ids;
    }

    public Terminator _this() {
        return this;
    }
    
    public void commit(
        boolean report_heuristics
    ) throws HeuristicMixed, HeuristicHazard {
        while (true) {
            OutputStream _output = null;
            _output = this._request("commit", true);
            _output.write_boolean(report_heuristics);

            // _invoke fills this holder with the repository id when the reply carries a user
            // exception; a null value is treated as normal completion.
            StringHolder _exception_id = new StringHolder();
	    InputStream _input = null;
            try { 
                _input = this._invoke(_output, _exception_id);
            } catch (TRANSIENT rexc) {
                continue;   
            }
            if (_exception_id.value != null) {
                if (_exception_id.value.equals(HeuristicMixedHelper.id())) {
                    throw HeuristicMixedHelper.read(_input);                
                }
                if (_exception_id.value.equals(HeuristicHazardHelper.id())) {
                    throw HeuristicHazardHelper.read(_input);                
                }
                // An id matching neither declared heuristic exception is reported as MARSHAL,
                // since commit may only throw those two.
                throw new MARSHAL("Unexpected User Exception: " + _exception_id.value);
            } else
                break; 
        } 
    }

    public void rollback()
    {
        // rollback declares no user exceptions, so no exception holder is passed to _invoke.
        while (true) {
            OutputStream _output = null;
            _output = this._request("rollback", true);
            try { 
                this._invoke(_output, null);
            } catch (TRANSIENT rexc) {
                continue;   
            }
            break; 
        } 
    }
}
