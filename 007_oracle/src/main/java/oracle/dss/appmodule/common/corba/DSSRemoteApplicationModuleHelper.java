package oracle.dss.appmodule.common.corba;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 *	Generated from IDL interface "DSSRemoteApplicationModule"
 */

public final class DSSRemoteApplicationModuleHelper
{


  static private TypeCode _type;
  /* Only to be used within the helper class */
	static private boolean _initializing = false;


  public static DSSRemoteApplicationModule narrow(org.omg.CORBA.Object obj)
  {
  	return narrow(obj, false);
  }


  public static DSSRemoteApplicationModule unchecked_narrow(org.omg.CORBA.Object obj)
  {
  	return narrow(obj, true);
  }


  /**
   * When is_a is true the remote _is_a round trip is skipped and any non-null reference is wrapped
   * in a stub. When false, a reference that fails _is_a gets BAD_PARAM.
   */
  private static DSSRemoteApplicationModule narrow(org.omg.CORBA.Object obj, boolean is_a)
  {
    if (obj == null)
      return null;
    // A local implementation or an existing stub is returned as is, with no remote check.
    if (obj instanceof DSSRemoteApplicationModule)
      return (DSSRemoteApplicationModule)  obj;
    if (!is_a && !obj._is_a(id()))
      throw new BAD_PARAM();
    // From here on obj must be an ObjectImpl. The new stub shares its delegate, so both address
    // the same remote object.
    ObjectImpl _obj = (ObjectImpl) obj;
    _DSSRemoteApplicationModuleStub result = new _DSSRemoteApplicationModuleStub();
    Delegate _delegate = _obj._get_delegate();
    ((ObjectImpl) result)._set_delegate(_delegate);
    return result;
  }


	/**
	 * Bind the object from the ORB referenced by <code>orb</code> using default BindOptions.
	 */
  public static DSSRemoteApplicationModule bind(ORB orb) {
    return bind(orb,null,null,null);
  }


	/**
	 * Bind the object with name <code>name</code> from the ORB referenced by
	 * <code>orb</code> using default BindOptions.
	 * <p>
	 *	@param orb the ORB.
	 *	@param name name of the object.
	 */
  public static DSSRemoteApplicationModule bind(ORB orb, String name) {
    return bind(orb,name,null,null);
  }


	/**
	 * Bind the object with name <code>name</code> from the ORB referenced by
	 * <code>orb</code> using options <code>_options</code> and IIOP server <code>host</code>.
	 * <p>
	 *	@param orb the ORB.
	 *	@param name name of the object.
	 *	@param host name of the IIOP server.
	 */
  public static DSSRemoteApplicationModule bind(ORB orb, String name, String host, com.inprise.vbroker.CORBA.BindOptions _options) 
  {
    // Only the VisiBroker ORB offers bind, so any other ORB gets BAD_PARAM. Null host and options
    // leave those choices to the ORB.
    if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
      throw new BAD_PARAM();
    org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB) orb).bind(id(),name,host,_options);
    return narrow(obj,true);
  }


	/**
	 * Bind the object with id <code>oid</code> in POA <code>fullPoaName</code> from the ORB
	 * referenced by <code>orb</code> using default BindOptions.
	 * <p>
	 *	@param orb the ORB.
	 */
  public static DSSRemoteApplicationModule bind(ORB orb, String fullPoaName, byte oid[]) {
    return bind(orb, fullPoaName, oid,null,null);
  }


	/**
	 * Bind the object from the ORB referenced by <code>orb</code> using options
	 * <code>_options</code> and IIOP server <code>host</code>.
	 * <p>
	 *	@param orb the ORB.
	 *	@param host name of the IIOP server.
	 */
  public static DSSRemoteApplicationModule bind(ORB orb, String fullPoaName, byte oid[], String host, com.inprise.vbroker.CORBA.BindOptions _options) {
    if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new BAD_PARAM();
    org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB) orb).bind(fullPoaName, oid,host,_options);
    return narrow(obj,true);
  }


  public java.lang.Object read_Object(InputStream istream) {
    return read(istream);
  }


  public void write_Object(OutputStream ostream, java.lang.Object obj) {
    if (!(obj instanceof DSSRemoteApplicationModule))
      throw new BAD_PARAM();
    write(ostream, (DSSRemoteApplicationModule) obj);
  }


  public String get_id() {
    return id();
  }


  public TypeCode get_type() {
    return type();
  }


  private static ORB _orb() {
    // ORB.init() with no arguments returns the process-wide singleton ORB, used here only to
    // create the TypeCode.
    return ORB.init();
  }


  /**
   * Read DSSRemoteApplicationModule from the stream
   */
  public static DSSRemoteApplicationModule read(InputStream _input)
  {
    // The stub class is looked up once and then cached, and the stream builds an instance of it.
    // The unchecked narrow avoids a remote call on every read.
    return narrow(_input.read_Object(stubClass == null ? (stubClass = classForName("oracle.dss.appmodule.common.corba._DSSRemoteApplicationModuleStub")) : stubClass),true);
  }


  /**
   * Write DSSRemoteApplicationModule into the stream
   */
  public static void write(OutputStream _output, DSSRemoteApplicationModule _vis_value)
  {
    // A null value is passed through to the stream. A non-null value must be an ObjectImpl, and
    // only CORBA 2.3 output streams are accepted.
    if (!(_output instanceof org.omg.CORBA_2_3.portable.OutputStream))
      throw new BAD_PARAM();
    if (_vis_value != null && !(_vis_value instanceof ObjectImpl))
                throw new BAD_PARAM();
    _output.write_Object(_vis_value);
  }


  /**
   * insert DSSRemoteApplicationModule into an any
   */
  public static void insert(Any any, DSSRemoteApplicationModule _vis_value)
  {
    any.insert_Object(_vis_value, type());
  }


  /**
   * extract DSSRemoteApplicationModule from an any
   */
  public static DSSRemoteApplicationModule extract(Any any)
  {
    org.omg.CORBA.Object _obj = any.extract_Object();
    // Unlike read, this uses the checked narrow, so a reference failing _is_a raises BAD_PARAM.
    DSSRemoteApplicationModule _vis_value = narrow(_obj);
    return _vis_value;
  }


  /**
   * return the DSSRemoteApplicationModule TypeCode
   */
  public static TypeCode type()
  {
    // The outer test avoids locking once the TypeCode exists. The inner test, under the lock on
    // the TypeCode class, stops two threads from both creating it.
    if (_type == null)
    {
      synchronized ((typeCodeClass == null) ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass)
      {

        if (_type == null)
        {
	  _type = _orb().create_interface_tc(id() ,"DSSRemoteApplicationModule");
        }
      }
    }
    return _type;
  }


  /**
   * return the DSSRemoteApplicationModule IDL ID
   */
  public static String id()
  {
    // _is_a, bind and the TypeCode all use this repository ID, so it must match the IDL interface.
    return "IDL:oracle.dss.appmodule.common.corba.DSSRemoteApplicationModule:1.0";
  }


  static Class stubClass;
  static Class typeCodeClass;
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // A missing class surfaces as an unchecked error, so callers need no throws clause.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }


}
