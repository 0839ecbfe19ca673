package oracle.aurora.AuroraServices;

//
// IDL:oracle.com/AuroraServices/LoginServer:1.0
//
/**
 * Helper class for : LoginServer
 */
abstract public class LoginServerHelper
{

  private static org.omg.CORBA.TypeCode _type = null;

  public static String id()
  {
    return "IDL:oracle.com/AuroraServices/LoginServer:1.0";

  } // id

  public static org.omg.CORBA.TypeCode type()
  {
    // An interface TypeCode built on first use and cached.
    if (_type == null)
      _type = org.omg.CORBA.ORB.init().create_interface_tc(id(), "LoginServer");
    return _type;

  } // type

  public static void insert(org.omg.CORBA.Any a, LoginServer that)
  {
    a.insert_Object(that, type());

  } // insert

  public static LoginServer extract(org.omg.CORBA.Any a)
  {
    // extract narrows, so an Any that does not hold a LoginServer yields null.
    return narrow(a.extract_Object());

  } // extract

  /**
   * Returns null for a null reference and for an object that is not a LoginServer, so callers can test
   * the kind of a resolved object by narrowing it.
   */
  public static LoginServer narrow(org.omg.CORBA.Object object)
  {
    if (object == null)
      return null;
    if (object instanceof LoginServer)
      return (LoginServer) object;
    if (!object._is_a(id()))
      return null;
    // The cast assumes an ObjectImpl. Any other reference class throws ClassCastException.
    org.omg.CORBA.portable.Delegate delegate =
      ((org.omg.CORBA.portable.ObjectImpl) object)._get_delegate();
    _st_LoginServer result = new _st_LoginServer();
    result._set_delegate(delegate);
    return result;

  } // narrow

  public static LoginServer read(org.omg.CORBA.portable.InputStream istream)
  {
    // A nil reference from the stream comes back as null.
    return narrow(istream.read_Object());

  } // read

  public static void write(org.omg.CORBA.portable.OutputStream ostream, LoginServer value)
  {
    ostream.write_Object(value);

  } // write

} // class LoginServerHelper
