/*
 * Extends the entity descriptor with persistence settings and a parameter vector. The data source,
 * deployer and provider-name getters fall back to commonDscr when no value was set, and they store
 * what they get, so once a getter has run, a later change in commonDscr is not seen.
 */
package oracle.aurora.ejb.dd;

import java.util.Vector;

public class OracleEntityDescriptor extends EntityDescriptor {

  String persistenceType;
  String persistenceProviderName;
  String persistenceDeployer;
  String persistenceDataSource;
  String persistenceManager;
  Vector params;

  public OracleEntityDescriptor(String ejb_name)  {	
    super(ejb_name);
  }	

  /**
   * Replaces any earlier vector rather than appending, and keeps the given vector itself, not a
   * copy.
   */
  public void addParams(Vector params) {
    this.params = params;
  }

  /**
   * Returns a fresh array copy of the parameters, or null when none were added; an empty vector
   * gives an empty array.
   */
  public Object[] getParams() {

    if (params == null) 
       return null;
    Object[] par = new Object[params.size()];
    params.copyInto(par);
    return par;
  }

  public String getPersistenceDataSource() {
    if (persistenceDataSource == null) 
      persistenceDataSource = commonDscr.getPersistenceDataSource();
    return persistenceDataSource;
  }
 
  public String getPersistenceDeployer() {
    if (persistenceDeployer == null)
      persistenceDeployer = commonDscr.getPersistenceDeployer();
    return persistenceDeployer;
  }

  public String getPersistenceManager() {
    return persistenceManager;
  }

  public String getPersistenceProviderName() {
    if (persistenceProviderName == null)
      persistenceProviderName = commonDscr.getPersistenceProviderName();
    return persistenceProviderName;
  }

  public String getPersistenceType() {
    return persistenceType;
  }

  public void setPersistenceDataSource(String persistenceDataSource) {
    this.persistenceDataSource = persistenceDataSource;
  }

  public void setPersistenceDeployer(String persistenceDeployer) {
    this.persistenceDeployer = persistenceDeployer;
  }

  public void setPersistenceManager(String persistenceManager) {
    this.persistenceManager = persistenceManager;
  }

  public void setPersistenceProviderName(String persistenceProviderName) {
    this.persistenceProviderName = persistenceProviderName;
  }

  public void setPersistenceType(String persistenceType) {
    this.persistenceType = persistenceType;
  }
}
