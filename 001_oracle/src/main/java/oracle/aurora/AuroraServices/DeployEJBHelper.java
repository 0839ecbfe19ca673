package oracle.aurora.AuroraServices;

//
// IDL:oracle.com/AuroraServices/DeployEJB:1.0
//
/**
 * Helper class for : DeployEJB. The server names it as the helper of /etc/deployejb, and the
 * session context narrows the activated object with it.
 */
abstract public class DeployEJBHelper
{

  public static String id()
  {
    return "IDL:oracle.com/AuroraServices/DeployEJB:1.0";

  } // id

  /**
   * Returns null for a null reference and for an object that is not a DeployEJB.
   */
  public static DeployEJB narrow(org.omg.CORBA.Object object)
  {
    if (object == null)
      return null;
    // A local object that already has the type is returned without a remote call.
    if (object instanceof DeployEJB)
      return (DeployEJB) object;
    // _is_a may ask the remote object, so narrowing can cost a round trip.
    if (!object._is_a(id()))
      return null;
    org.omg.CORBA.portable.Delegate delegate =
      ((org.omg.CORBA.portable.ObjectImpl) object)._get_delegate();
    // The new stub shares the delegate, so it talks to the same target as the given reference.
    _st_DeployEJB result = new _st_DeployEJB();
    result._set_delegate(delegate);
    return result;

  } // narrow

} // class DeployEJBHelper
