/*
 * Adapts any DeployEJBOperations implementation to the server skeleton. The skeleton's dispatch
 * calls the operations on this object, and each one forwards unchanged to the delegate given at
 * construction, returning its result and letting EJBGenerationError pass through.
 */
package oracle.aurora.AuroraServices;

import oracle.aurora.AuroraServices.DeployEJBPackage.KeyValuePairsHolder;
import oracle.aurora.AuroraServices.DeployEJBPackage.KeyValueStruct;

public class _tie_DeployEJB extends _DeployEJBImplBase{

/**
 * Set only by the constructors and never replaced; it must be non-null, or every forwarded call
 * throws NullPointerException.
 */
private DeployEJBOperations _delegate;

public _tie_DeployEJB(DeployEJBOperations left) {
        _delegate = left;
    }

  /**
   * Passes name to the skeleton's named-object constructor.
   */
  public _tie_DeployEJB(DeployEJBOperations right, String name) {
        super(name);
        _delegate = right;
    }

public DeployEJBOperations _delegate() {
        return _delegate;
    }

public short dropEjb(String[] userClasses, String[] itnClasses){

return _delegate.dropEjb(userClasses,itnClasses);

}
public void translateUsers(schemaIdsHolder owner_ids, String[] user_names) {
        _delegate.translateUsers(owner_ids, user_names);
    }


public void generate(ArgsHolder publish_info, String directory,
                byte[] jar_file)throws EJBGenerationError {
       _delegate.generate(publish_info,directory,jar_file);
    }

    public void publish() throws EJBGenerationError{
        _delegate.publish();	
    } 


public String getErrors(){

	return _delegate.getErrors();
	}
public void parseDD(KeyValuePairsHolder  deploymentProperties, KeyValueStruct[]  keyValuePairs, String  tempDir, byte[] jarFile, byte[] preJar) throws EJBGenerationError{
	_delegate.parseDD(deploymentProperties,keyValuePairs,tempDir,jarFile,preJar);
	}

public void generateAndPublish() throws EJBGenerationError{
	_delegate.generateAndPublish();
	}
} // end of class _tie_DeployEJB
