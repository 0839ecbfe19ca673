/*
 * Defines session-bean metadata: the constructors pass null as the primary key class, so
 * getPrimaryKeyClass returns null, and the bean reports itself as a session bean that is not
 * stateless.
 */
package oracle.aurora.ejb.server;

import javax.ejb.EJBHome;

/**
* AuroraSessionEJBMetaData
* EJB metadata for session beans
**/
public final class AuroraSessionEJBMetaData extends AuroraEJBMetaData {
  
  public AuroraSessionEJBMetaData(EJBHome h, Class homeHelperClass, Class ric, Class hic) {
      super(h, homeHelperClass, ric, hic, null);
  }


  public AuroraSessionEJBMetaData(EJBHome h, String homeHelperClass, String ric, String hic) {
      super(h, homeHelperClass, ric, hic, null);
  }


  public boolean isSession() {
    return true;
  }

  public boolean isStatelessSession() {
    return false;
  }

}
