/*
 * Client-side proxy for DeployEJB: each operation marshals its in-arguments into a request,
 * invokes it, and reads the result, out-values or a user exception from the reply. Every method
 * runs the same loop and builds a fresh request on each pass, so a TRANSIENT failure resends the
 * whole call, with no retry count. Calls that can raise EJBGenerationError pass a StringHolder to
 * _invoke and check the exception id it receives; the others pass null. Each request's argument
 * order must match the order _DeployEJBImplBase reads them.
 */
package oracle.aurora.AuroraServices;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import oracle.aurora.AuroraServices.DeployEJBPackage.KeyValuePairsHelper;
import oracle.aurora.AuroraServices.DeployEJBPackage.KeyValuePairsHolder;
import oracle.aurora.AuroraServices.DeployEJBPackage.KeyValueStruct;

import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;

public class _st_DeployEJB extends ObjectImpl implements DeployEJB {


    protected DeployEJB _wrapper = null;
    /**
     * Same repository id as the skeleton declares, returned by _ids().
     */
    private static String[] __ids = {
		"IDL:oracle.com/AuroraServices/DeployEJB:1.0"
		
    };

    /**
	     * Returns the interface ids
	     * @return the interface ids
    */

    public String[] _ids() {
	return __ids;
    }

    public DeployEJB _this() {
	return this;
    }

public short dropEjb(String[] userClasses,String[] itnClasses ){
	while(true){
		// The true flag asks for a reply, which is needed here because the short result comes back
		// in it.
		org.omg.CORBA.portable.OutputStream _dU_output = _request("dropEjb", true);
		fileNamesHelper.write(_dU_output,userClasses);
		fileNamesHelper.write(_dU_output,itnClasses);

					try {
					// No exception-id holder is passed, since dropEjb declares no user exception.
					InputStream _dU_input = _invoke(_dU_output,null);
		
					     short _dU_result=_dU_input.read_short();

						 return _dU_result;
					}catch (TRANSIENT _dU_exception) {
					continue;
					}
			}
	}
public void generate(ArgsHolder publish_info, String directory,
                byte[] jar_file)throws EJBGenerationError {
    while(true) {
	    org.omg.CORBA.portable.OutputStream _dU_output = _request("generate", true);
		    // Only directory and jar_file are sent; publish_info is an output filled from the
		    // reply at the end.
		    _dU_output.write_wstring(directory);
		    byteArrayHelper.write(_dU_output, jar_file);

	    // _invoke stores a user exception's repository id here; a non-null value means the reply
	    // body holds that exception instead of results.
	    org.omg.CORBA.StringHolder _dU_exception_id = new org.omg.CORBA.StringHolder();
	    try {
		InputStream _dU_input = _invoke(_dU_output,_dU_exception_id);

		    if ( _dU_exception_id.value != null ) {
			// EJBGenerationError is the only user exception generate declares, so it is read from
			// the reply and rethrown, and any other id becomes MARSHAL.
			if (_dU_exception_id.value.equals(EJBGenerationErrorHelper.id())) {
			    throw EJBGenerationErrorHelper.read(_dU_input);
			}
			else {
			    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+ _dU_exception_id.value);
			}
		    }
		    // Reached only on a normal reply; it overwrites any value the caller left in the
		    // holder.
		    publish_info.value = ArgsHelper.read(_dU_input);

		return;
	    } catch (TRANSIENT _dU_exception) {
	    continue;
	    }
	}
	}

public void publish() throws EJBGenerationError {
	while(true) {
	    // publish sends no arguments; the reply carries at most an EJBGenerationError.
	    org.omg.CORBA.portable.OutputStream _dU_output = _request("publish", true);
	    org.omg.CORBA.StringHolder _dU_exception_id = new org.omg.CORBA.StringHolder();
	    try {
		InputStream _dU_input = _invoke(_dU_output,_dU_exception_id);
		    if ( _dU_exception_id.value != null ) {
			if (_dU_exception_id.value.equals(EJBGenerationErrorHelper.id())) {
			    throw EJBGenerationErrorHelper.read(_dU_input);
			}
			else {
			    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+ _dU_exception_id.value);
			}
		    }
		    return;
	    		} catch (TRANSIENT _dU_exception) {
	    	continue;}
		}

	}
	public String getErrors(){
		while(true){
			org.omg.CORBA.portable.OutputStream _dU_output = _request("getErrors", true);
			try {
				InputStream _dU_input = _invoke(_dU_output,null);
					String _dU_result=_dU_input.read_wstring();
					return _dU_result;
			}catch (TRANSIENT _dU_exception) {
			continue;
			}
		}

	
	}
	public void parseDD(KeyValuePairsHolder deploymentProperties, KeyValueStruct[] keyValuePairs, String tempDir, byte[] jarFile, byte[] preJar) throws EJBGenerationError{
		while(true){
			org.omg.CORBA.portable.OutputStream _dU_output = _request("parseDD", true);		
			// Written in the order keyValuePairs, tempDir, jarFile, preJar to match the skeleton's
			// reads; deploymentProperties is output only and is not sent.
			KeyValuePairsHelper.write(_dU_output,keyValuePairs);
			_dU_output.write_wstring(tempDir);
			byteArrayHelper.write(_dU_output,jarFile);
			byteArrayHelper.write(_dU_output,preJar);
			org.omg.CORBA.StringHolder _dU_exception_id = new org.omg.CORBA.StringHolder();
	    
			try{
				InputStream _dU_input=_invoke(_dU_output,_dU_exception_id);		
				if (_dU_exception_id.value!=null){
					if (_dU_exception_id.value.equals(EJBGenerationErrorHelper.id())){
						throw EJBGenerationErrorHelper.read(_dU_input);
					}
					else{
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+ _dU_exception_id.value);
					}
				}
			// Set only after the exception-id check passes, so on EJBGenerationError the holder
			// keeps its previous value.
			deploymentProperties.value=KeyValuePairsHelper.read(_dU_input);
		return;
		}catch (TRANSIENT _dU_exception) {
                        continue;
			}
	}
	}
	public void generateAndPublish() throws EJBGenerationError{
		while (true){
			org.omg.CORBA.portable.OutputStream _dU_output= _request("generateAndPublish", true);
			org.omg.CORBA.StringHolder _dU_exception_id =new org.omg.CORBA.StringHolder();
			try{
				InputStream _dU_input =_invoke(_dU_output,_dU_exception_id);
				if(_dU_exception_id.value!=null){
					if(_dU_exception_id.value.equals(EJBGenerationErrorHelper.id())){
						throw EJBGenerationErrorHelper.read(_dU_input);
					}
					else{
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+ _dU_exception_id.value);				
					}
				}
			return;
			}catch (TRANSIENT _dU_exception){
				continue;
			
			}
		}	
	
	}
	public void translateUsers(schemaIdsHolder owner_ids, String[] user_names) {
		while(true) {
			org.omg.CORBA.portable.OutputStream _dU_output = _request("translateUsers", true);
			schemasHelper.write(_dU_output, user_names);
		try {
		    InputStream _dU_input= _invoke(_dU_output,null);
				// owner_ids is output only: user_names is the sole argument sent, and the holder
				// is set from the reply.
				owner_ids.value = schemaIdsHelper.read(_dU_input);
		    return;
		} catch (TRANSIENT _dU_exception) {
		    continue;
			}
		}
	}	
}
