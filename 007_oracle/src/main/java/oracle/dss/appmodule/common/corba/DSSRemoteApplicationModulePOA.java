package oracle.dss.appmodule.common.corba;

import java.util.Dictionary;
import java.util.Hashtable;

// Declares the repository ids, the method table, and the cached class references used for remote invocation.
public abstract class DSSRemoteApplicationModulePOA extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, DSSRemoteApplicationModuleOperations {

  // Repository ids of the interfaces this servant supports
  private static String[] __ids = {"IDL:oracle.dss.appmodule.common.corba.DSSRemoteApplicationModule:1.0",
          "IDL:oracle.jbo.common.remote.corba.RemoteApplicationModule:1.0"};
  /**
   * Static, so one table is shared by every servant; Hashtable synchronizes each call and rejects
   * null keys or values.
   */
  private static Dictionary _methods = new Hashtable();
	/**
	 * These class references start as null and nothing shown here assigns them.
	 */
	static java.lang.Class array$B;
	static java.lang.Class class$oracle$jbo$common$remote$ObjectHandle;
	static java.lang.Class array$I;
	static java.lang.Class class$oracle$jbo$common$remote$CompoundHandle;
	
}
