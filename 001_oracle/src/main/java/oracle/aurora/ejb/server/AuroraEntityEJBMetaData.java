/*
 * Defines entity-bean metadata: both constructors pass every argument, including the primary key
 * class, straight to the base class, and the bean reports itself as neither a session nor a
 * stateless session bean.
 */
package oracle.aurora.ejb.server;

import javax.ejb.EJBHome;

/**
* AuroraEntityEJBMetaData
* EJB metadata for entity beans
**/

public final class AuroraEntityEJBMetaData extends AuroraEJBMetaData {


  public AuroraEntityEJBMetaData(EJBHome h, Class homeHelperClass, Class ric, Class hic, Class pkc) {
  
    super(h, homeHelperClass, ric, hic, pkc);
  }
  
  public AuroraEntityEJBMetaData(EJBHome h, String homeHelperClass, String ric, String hic, String pkc) {
  
    super(h, homeHelperClass, ric, hic, pkc);
  }
  
     
  public boolean isSession() {
    return false;
  }

  
  public boolean isStatelessSession() {
    return false;
  }

}
