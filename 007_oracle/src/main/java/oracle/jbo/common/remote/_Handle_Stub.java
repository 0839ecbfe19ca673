/*
 * Client-side CORBA stub for Handle that reports a single repository id, the same string that
 * HandleHelper.id returns.
 */
package oracle.jbo.common.remote;

public class _Handle_Stub extends javax.rmi.CORBA.Stub implements oracle.jbo.common.remote.Handle
{
  private static String[] __ids = { "RMI:oracle.jbo.common.remote.Handle:0000000000000000" };
  /**
   * Loads the Handle interface once, at class initialization, and caches it in handleClass. A
   * missing class surfaces as NoClassDefFoundError.
   */
  public static final Class _opsClass = oracle.jbo.common.remote._Handle_Stub.handleClass == null ? (oracle.jbo.common.remote._Handle_Stub.handleClass = classForName("oracle.jbo.common.remote.Handle")) : oracle.jbo.common.remote._Handle_Stub.handleClass;

  public String[] _ids()
  {
    return __ids;
  }

  static Class handleClass;

  static Class classForName(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException ex)
    {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

}
