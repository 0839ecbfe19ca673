/*
 * Lists the same seven operations as DeployEJB but without the CORBA Object base, so a plain Java
 * class can implement them; _tie_DeployEJB wraps such an implementation and forwards each skeleton
 * call to it.
 */
package oracle.aurora.AuroraServices;

import oracle.aurora.AuroraServices.DeployEJBPackage.KeyValuePairsHolder;
import oracle.aurora.AuroraServices.DeployEJBPackage.KeyValueStruct;

public interface DeployEJBOperations    {
   public void translateUsers(schemaIdsHolder owner_ids, String[] user_names) ;
   public void generate(ArgsHolder publish_info, String directory,
                byte[] jar_file)throws EJBGenerationError ;
   public void publish() throws EJBGenerationError;
   public short dropEjb(String[] userClasses, String[] itnClasses);
   public String getErrors();
   public void parseDD(KeyValuePairsHolder deploymentProperties, KeyValueStruct[] keyValuePairs, String tempDir, byte[] jarFile, byte[] preJar) throws EJBGenerationError;
   public void generateAndPublish() throws EJBGenerationError;
   
}
