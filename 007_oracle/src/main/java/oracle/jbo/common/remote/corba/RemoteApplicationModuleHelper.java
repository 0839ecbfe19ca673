/*
 * Converts generic CORBA object references into RemoteApplicationModule references and moves them
 * through CORBA streams and Any values. Every bind, read and extract result passes through narrow,
 * which checks the id() repository id unless told not to. When the reference does not already
 * implement the interface, narrow wraps it in a new stub that shares its delegate. The TypeCode
 * and two Class objects are built lazily and cached in static fields for all callers.
 */
package oracle.jbo.common.remote.corba;

/**
* Helper for the RemoteApplicationModule interface.
*/
public final class RemoteApplicationModuleHelper {

  /**
   * Null until type() first runs, then reused by insert and by the holder.
   */
  private static org.omg.CORBA.TypeCode typeCode;
  private  static boolean initializing;
  /**
   * Loaded by name on first use and kept for later calls.
   */
  static java.lang.Class stubClass;
  static java.lang.Class typeCodeClass;
  
  /**
   * A reference that neither implements the interface nor reports the id() repository id raises
   * BAD_PARAM.
   */
  public static oracle.jbo.common.remote.corba.RemoteApplicationModule narrow(org.omg.CORBA.Object obj) {
    return narrow(obj, false);
  }

  /**
   * Skips the remote _is_a check, so a reference of another type is still wrapped in a stub.
   */
  public static oracle.jbo.common.remote.corba.RemoteApplicationModule unchecked_narrow(org.omg.CORBA.Object obj) {
    return narrow(obj, true);
  }

  /**
   * A null reference gives null. Otherwise a fresh stub takes over the same delegate, so the old
   * and new objects reach the same remote object.
   */
  private static oracle.jbo.common.remote.corba.RemoteApplicationModule narrow(org.omg.CORBA.Object obj, boolean unchecked) {
    oracle.jbo.common.remote.corba.RemoteApplicationModule result = null;
    
    if (obj == null) return null;
    else if (obj instanceof oracle.jbo.common.remote.corba.RemoteApplicationModule) {
      result = (oracle.jbo.common.remote.corba.RemoteApplicationModule) obj;
    } else if (unchecked || obj._is_a(id())) {
      // This cast assumes the reference extends ObjectImpl; any other type raises
      // ClassCastException.
      org.omg.CORBA.portable.ObjectImpl object = (org.omg.CORBA.portable.ObjectImpl) obj;
      oracle.jbo.common.remote.corba._RemoteApplicationModuleStub stub = 
        new oracle.jbo.common.remote.corba._RemoteApplicationModuleStub();
      org.omg.CORBA.portable.Delegate delegate = object._get_delegate();
      ((org.omg.CORBA.portable.ObjectImpl) stub)._set_delegate(delegate);
      result = (oracle.jbo.common.remote.corba.RemoteApplicationModule) stub;
    } else {
      throw new org.omg.CORBA.BAD_PARAM();
    }
    return result;
  }

  public static oracle.jbo.common.remote.corba.RemoteApplicationModule bind(org.omg.CORBA.ORB orb) {
    return bind(orb, null, null, null);
  }

  public static oracle.jbo.common.remote.corba.RemoteApplicationModule bind(org.omg.CORBA.ORB orb, java.lang.String POAName) {
    return bind(orb, POAName, null, null);
  }

  public static oracle.jbo.common.remote.corba.RemoteApplicationModule bind(org.omg.CORBA.ORB orb, 
                                                                            java.lang.String POAName, 
                                                                            java.lang.String hostName, 
                                                                            com.inprise.vbroker.CORBA.BindOptions options) {
    // Bind exists only on the extended ORB type, so any other ORB gets BAD_PARAM. The lookup is by
    // id(), so the result is narrowed unchecked.
    if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) throw new org.omg.CORBA.BAD_PARAM();
    return narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(id(), POAName, hostName, options), true);
  }

  public static oracle.jbo.common.remote.corba.RemoteApplicationModule bind(org.omg.CORBA.ORB orb, 
                                                                            java.lang.String fullPOAName, 
                                                                            byte[] objKey) {
    return bind(orb, fullPOAName, objKey, null, null);
  }

  public static oracle.jbo.common.remote.corba.RemoteApplicationModule bind(org.omg.CORBA.ORB orb, 
                                                                            java.lang.String fullPOAName, 
                                                                            byte[] objKey, 
                                                                            java.lang.String hostName, 
                                                                            com.inprise.vbroker.CORBA.BindOptions options) {
    if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) throw new org.omg.CORBA.BAD_PARAM();
    // Looks up by full POA name and object key instead of the repository id, and also narrows
    // unchecked.
    return narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(fullPOAName, objKey, hostName, options), true);
  }

  public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream is) {
    return read(is);
  }

  public void write_Object(org.omg.CORBA.portable.OutputStream os, java.lang.Object val) {
    // Any value that is not a RemoteApplicationModule is rejected before the static write.
    if (!(val instanceof oracle.jbo.common.remote.corba.RemoteApplicationModule)) throw new org.omg.CORBA.BAD_PARAM();
    write(os, (oracle.jbo.common.remote.corba.RemoteApplicationModule) val);
  }

  public String get_id() {
    return id();
  }

  public org.omg.CORBA.TypeCode get_type() {
    return type();
  }

  private static org.omg.CORBA.ORB _orb() {
    // The no-argument init returns the singleton ORB, used here only to create the TypeCode.
    return org.omg.CORBA.ORB.init();
  }

  public static oracle.jbo.common.remote.corba.RemoteApplicationModule read(org.omg.CORBA.portable.InputStream is) {
    // Passing the stub class lets the stream build the right stub, so the unchecked narrow makes
    // no further remote type check.
    return narrow(is.read_Object((stubClass == null ? (stubClass = classForName("oracle.jbo.common.remote.corba._RemoteApplicationModuleStub")): stubClass)), true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.jbo.common.remote.corba.RemoteApplicationModule obj) {
    // Requires a CORBA 2.3 output stream, and a non-null value must extend ObjectImpl.
    if (!(out instanceof org.omg.CORBA_2_3.portable.OutputStream)) throw new org.omg.CORBA.BAD_PARAM();
    if (obj != null && !(obj instanceof org.omg.CORBA.portable.ObjectImpl)) throw new org.omg.CORBA.BAD_PARAM();
    out.write_Object(obj);
  }

  public static void insert(org.omg.CORBA.Any a, oracle.jbo.common.remote.corba.RemoteApplicationModule obj) {
    a.insert_Object(obj, type());
  }

  public static oracle.jbo.common.remote.corba.RemoteApplicationModule extract(org.omg.CORBA.Any a) {
    org.omg.CORBA.Object obj = a.extract_Object();
    // Uses the checked narrow, so unlike read it may make a remote _is_a call and throw BAD_PARAM.
    oracle.jbo.common.remote.corba.RemoteApplicationModule newObj = oracle.jbo.common.remote.corba.RemoteApplicationModuleHelper.narrow(obj);
    return newObj;
  }

  public static org.omg.CORBA.TypeCode type() {
    if (typeCode == null) {
      // Locks on the TypeCode Class object; the second null check stops a caller that waited from
      // building another TypeCode.
      synchronized (typeCodeClass == null ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")): typeCodeClass) {
        if (typeCode == null)
        typeCode = _orb().create_interface_tc(id(), "RemoteApplicationModule");
      }
    }
    return typeCode;
  }

  public static java.lang.String id() {
    // This repository id is what narrow checks, what bind looks up, and what the TypeCode carries.
    return "IDL:oracle.jbo.common.remote.corba.RemoteApplicationModule:1.0";
  }

    static Class classForName(String className) {
      try {
        return Class.forName(className);
      } catch (ClassNotFoundException ex) {
        // Turns the checked exception into an Error, so read and type declare nothing extra.
        throw new NoClassDefFoundError(ex.getMessage());
      }
    }

 }
