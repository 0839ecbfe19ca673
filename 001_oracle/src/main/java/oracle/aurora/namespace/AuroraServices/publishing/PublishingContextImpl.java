/*
 * Stand-in for the database's embedded Java server API (the session's namespace): only the
 * member in-server classes call. It is kept with the client code because it hands out the
 * client's PublishingContext type.
 */
package oracle.aurora.namespace.AuroraServices.publishing;

import oracle.aurora.AuroraServices.PublishingContext;
import oracle.aurora.AuroraServices.PublishingContextHelper;

/**
 * The root publishing context of the namespace this session works in: the ORB's initial
 * "NameService" reference.
 */
public class PublishingContextImpl
{
  public static PublishingContext sessionContext()
  {
    try {
      // A missing NameService reference becomes CORBA INITIALIZE, a runtime exception, because
      // this method declares no checked exception.
      return PublishingContextHelper.narrow(
          oracle.aurora.mts.iiop.ORB.getORB().resolve_initial_references("NameService"));
    } catch (org.omg.CORBA.ORBPackage.InvalidName e) {
      throw new org.omg.CORBA.INITIALIZE("no NameService for this session");
    }
  }
}
