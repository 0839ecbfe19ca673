package oracle.dss.connection.server.drivers;

import oracle.dss.connection.common.ConnectionException;

import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;

/**
 * This class creates VisiBroker-specific ORB.bind connections.
 *
 */
public class VisiConnection
{

  //lazily loaded resource bundle class
  static Class mdmConnectionDriverBundleClass;


  /**
   * This method wraps the specific ORB logic for creating server connections.
   *
   * @param orb         the vbroker ORB
   * @param connection  the connection string
   */
  public static org.omg.CORBA.Object connect(ORB orb, String connection)
          throws ConnectionException {
    // Casting to the VisiBroker ORB throws ClassCastException for any other ORB, which the generic
    // catch turns into the same 16601 error.
    try
    {
      com.inprise.vbroker.CORBA.BindOptions bindOpts = new com.inprise.vbroker.CORBA.BindOptions();
      // defer_bind false makes bind contact the server now, so an unreachable server fails inside
      // this try and not on first use of the stub.
      bindOpts.defer_bind = false;
      bindOpts.enable_rebind = true;
      com.inprise.vbroker.orb.ORB theORB = (com.inprise.vbroker.orb.ORB)orb;
      String serverInterface = "IDL:ExpressConnectionModule/ServerInterface:1.0";
      org.omg.CORBA.Object serverStub = theORB.bind(serverInterface, connection, null, bindOpts);
      return serverStub;
    }
    catch (SystemException se)
    {
        // The bundle class is looked up on the first failure only and cached in the static field
        // by the assignment inside the conditional.
        throw new ConnectionException(mdmConnectionDriverBundleClass == null ?  mdmConnectionDriverBundleClass = classForName("oracle.dss.connection.server.drivers.mdm.resource.MDMConnectionDriverBundle"): mdmConnectionDriverBundleClass, "16601", null, se, "MDM");
    }
    catch (Exception e)
    {
        throw new ConnectionException(mdmConnectionDriverBundleClass == null ?  mdmConnectionDriverBundleClass = classForName("oracle.dss.connection.server.drivers.mdm.resource.MDMConnectionDriverBundle"): mdmConnectionDriverBundleClass, "16601", null, e, "MDM");
    }
  }

  //lazy class loading helper
  static Class classForName(String className)
  {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // Rethrown as an Error so that callers catching Exception do not mistake a missing bundle
         // for a connection failure.
         throw new NoClassDefFoundError(e.getMessage());
      }
  }


}
