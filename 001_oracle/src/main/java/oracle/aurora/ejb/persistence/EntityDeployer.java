/*
 * Turns a deployment descriptor plus arguments into a result string.
 */
package oracle.aurora.ejb.persistence;

import oracle.aurora.ejb.dd.DeploymentDescriptor;

public interface EntityDeployer
{
    String deploy(DeploymentDescriptor dd, Object[] args) throws PmException;
}
