/*
 * Server-side dispatch for DeployEJB. An incoming request reaches the instance _execute as a
 * MethodPointer, which routes interface 0 to the static _execute with the target from _this(). The
 * static method unmarshals in-arguments from the request stream, calls the matching operation, and
 * marshals out-values or an EJBGenerationError into the reply. The method numbers in _methods must
 * equal the case labels of the static switch, and each case must read arguments in the order
 * _st_DeployEJB writes them. Subclasses supply the seven operations; _tie_DeployEJB does so by
 * forwarding to a delegate.
 */
package oracle.aurora.AuroraServices;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.aurora.AuroraServices.DeployEJBPackage.KeyValuePairsHelper;
import oracle.aurora.AuroraServices.DeployEJBPackage.KeyValuePairsHolder;
import oracle.aurora.AuroraServices.DeployEJBPackage.KeyValueStruct;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;

public abstract class _DeployEJBImplBase extends Skeleton implements DeployEJB{ 

    protected DeployEJB _wrapper = null;

    /**
     * Repository id returned by _ids(); the stub _st_DeployEJB declares the same id.
     */
    private static String[] __ids = {
        "IDL:oracle.com/AuroraServices/DeployEJB:1.0"
       
    };

    /**
     * Default constructor
     */
    public _DeployEJBImplBase() {
    }

    /**
     * Constructor for named objects
     * @param instance_name string that is the object's name
     */
    protected _DeployEJBImplBase(String instance_name) {
        super(instance_name);
    }


    /**
     * Executes the specified operation
     */
    public static boolean _execute(DeployEJB _self, int method_id, InputStream _input, org.omg.CORBA.portable.OutputStream _output){
    
        switch (method_id) {
	case 0: {
		// owner_ids is an output only, so an empty holder is passed in and its value is written to
		// the reply after the call.
		schemaIdsHolder _dU_owner_ids = new schemaIdsHolder();
		String[] _dU_user_names = schemasHelper.read(_input);
		_self.translateUsers(_dU_owner_ids,_dU_user_names);
		schemaIdsHelper.write(_output, _dU_owner_ids.value);
		return false;
		}  
 	case 1: {
		try{   
		        // publish_info is not read from the request; only directory and then jar_file are,
		        // matching the stub's write order, and the holder's value is written back
		        // afterwards.
		        ArgsHolder _dU_publish_info = new ArgsHolder();
			String _dU_directory = _input.read_wstring();
			byte[] _dU_jar_file = byteArrayHelper.read(_input);
			_self.generate(_dU_publish_info,_dU_directory,_dU_jar_file);
			ArgsHelper.write(_output, _dU_publish_info.value);
			return false;
			}
					catch(EJBGenerationError _dU_EJBGenerationError){
						// The error is marshalled into the reply instead of propagating, and true
						// tells the caller that the reply holds a user exception.
						EJBGenerationErrorHelper.write(_output,_dU_EJBGenerationError);
						return true;
					}

} 
   case  2:		{
		try {
			_self.publish();
			return false; 
			}
				catch(EJBGenerationError _dU_EJBGenerationError){
				EJBGenerationErrorHelper.write(_output,_dU_EJBGenerationError);
				return true;
				}

		}
	case 3: {
			// Two fileNames sequences are read in order, user classes first and then itn classes;
			// the short result is the only reply content.
			String[] userClasses=fileNamesHelper.read(_input);
			String[] itnClasses=fileNamesHelper.read(_input);
			 short _result=_self.dropEjb(userClasses,itnClasses);
		 	_output.write_short(_result);
			return false;
			}
	case 4:{
		
			String _result=_self.getErrors();
			_output.write_wstring(_result);
			return false;
			}
	case 5: {
		try {
			// Reads keyValuePairs, tempDir, jarFile and preJar in exactly the order the stub
			// writes them; swapping any two would misread the stream.
			KeyValuePairsHolder deploymentProperties = new KeyValuePairsHolder();
			KeyValueStruct[] keyValuePairs = KeyValuePairsHelper.read(_input);
			String tempDir=_input.read_wstring();
			byte[] jarFile=byteArrayHelper.read(_input);
			byte[] preJar=byteArrayHelper.read(_input);
			_self.parseDD(deploymentProperties,keyValuePairs,tempDir,jarFile,preJar);
			KeyValuePairsHelper.write(_output, deploymentProperties.value);
			return false;
			}
		catch (EJBGenerationError _dU_EJBGenerationError){
			EJBGenerationErrorHelper.write(_output, _dU_EJBGenerationError);
			return true;				
			}
	}
  		case 6:	{
			try{
				_self.generateAndPublish();
				return false;	
				}
			catch (EJBGenerationError _dU_EJBGenerationError){
				EJBGenerationErrorHelper.write(_output, _dU_EJBGenerationError);
				return true;

				}
			}
    // An unknown method number means the request cannot be decoded, so MARSHAL is thrown instead
    // of a reply being written.
    default:
	    throw new org.omg.CORBA.MARSHAL();

    }
} 
	    /**
	     * Executes the specified method on the implementation class
	     * @param method the method to be invoked
	     * @param _input the incoming stream that contains the client's request
	     * @param _output the out stream that will contain the method's reply
	     * @return true if the reply carries a user exception
	     */
 public boolean _execute(MethodPointer method, InputStream _input, org.omg.CORBA.portable.OutputStream _output) {
        // Only interface_id 0, DeployEJB itself, is served; _this() supplies the target, so a
        // subclass's override of an operation is the one invoked.
        switch(method.interface_id) {
			case 0:
				return _execute(_this(), method.method_id, _input, _output);
			default:
				throw new org.omg.CORBA.MARSHAL();
        }
    }

    public String[] _ids() {
        return __ids;
    }
    public MethodPointer[] _methods(){
	// Each entry pairs an operation name with interface 0 and its method number; those numbers
	// must stay equal to the case labels in the static _execute.
	MethodPointer[] methods= {
				new MethodPointer("translateUsers",0,0),
                                new MethodPointer("generate",0,1),
                                new MethodPointer("publish",0,2),
                                new MethodPointer("dropEjb",0,3),
                                new MethodPointer("getErrors",0,4),
                                new MethodPointer("parseDD",0,5),
                                new MethodPointer("generateAndPublish",0,6)
	    			};
	return methods;	
    }


    public DeployEJB _this() {
        return this;
    }

    public String toString() {
	    // If super.toString() throws a SystemException, the fixed text below is returned instead.
	    try{
		    return super.toString();
	    }
	    catch(SystemException e){ }
		 return "Unbound instance of oracle.aurora.AuroraServices.DeployEJB";
    }
   public abstract void translateUsers(schemaIdsHolder owner_ids, String[] user_names);
  
   public abstract void generate(ArgsHolder publish_info, String directory,
                byte[] jar_file)throws EJBGenerationError ;
    public abstract void publish() throws EJBGenerationError  ;
    public abstract short dropEjb(String[] userClasses, String[] itnClasses);
    public abstract String getErrors();
    public abstract void parseDD(KeyValuePairsHolder deploymentProperties, KeyValueStruct[] keyValuePairs, String tempDir, byte[] jarFile, byte[] preJar) throws EJBGenerationError;
    public abstract void generateAndPublish() throws EJBGenerationError;
}
