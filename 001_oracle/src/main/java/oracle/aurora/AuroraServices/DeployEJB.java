/*
 * Declares the seven remote deployment calls shared by the client stub _st_DeployEJB and the
 * server skeleton _DeployEJBImplBase; extending the broker's CORBA Object type lets a reference to
 * it travel through the ORB.
 */
package oracle.aurora.AuroraServices;

import oracle.aurora.AuroraServices.DeployEJBPackage.KeyValuePairsHolder;
import oracle.aurora.AuroraServices.DeployEJBPackage.KeyValueStruct;

public interface DeployEJB extends com.inprise.vbroker.CORBA.Object{
   /**
    * owner_ids is output only: just user_names is sent, and the holder's value is filled from the
    * reply.
    */
   public void translateUsers(schemaIdsHolder owner_ids, String[] user_names) ;
   public void generate(ArgsHolder publish_info, String directory,byte[] jar_file)throws EJBGenerationError ;
   public void publish() throws EJBGenerationError;
   public short dropEjb(String[] userClasses, String[] itnClasses);
   public String getErrors();
   public void parseDD(KeyValuePairsHolder deploymentProperties, KeyValueStruct[] keyValuePairs, String tempDir, byte[] jarFile, byte[] preJar) throws EJBGenerationError;
   public void generateAndPublish() throws EJBGenerationError;
 
}
