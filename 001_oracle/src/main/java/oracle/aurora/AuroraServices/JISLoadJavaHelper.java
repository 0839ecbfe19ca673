package oracle.aurora.AuroraServices;

//
// IDL:oracle.com/AuroraServices/JISLoadJava:1.0
//
/**
 * Helper class for : JISLoadJava
 */
abstract public class JISLoadJavaHelper
{

  private static org.omg.CORBA.TypeCode _type = null;

  public static String id()
  {
    return "IDL:oracle.com/AuroraServices/JISLoadJava:1.0";

  } // id

  public static org.omg.CORBA.TypeCode type()
  {
    // An interface TypeCode built on first use and then cached.
    if (_type == null)
      _type = org.omg.CORBA.ORB.init().create_interface_tc(id(), "JISLoadJava");
    return _type;

  } // type

  public static void insert(org.omg.CORBA.Any a, JISLoadJava that)
  {
    a.insert_Object(that, type());

  } // insert

  public static JISLoadJava extract(org.omg.CORBA.Any a)
  {
    // extract narrows, so an Any holding another kind of reference yields null.
    return narrow(a.extract_Object());

  } // extract

  /**
   * Returns null for a null reference and for an object that is not a JISLoadJava, so callers can test
   * the kind of a resolved object by narrowing it.
   */
  public static JISLoadJava narrow(org.omg.CORBA.Object object)
  {
    if (object == null)
      return null;
    if (object instanceof JISLoadJava)
      return (JISLoadJava) object;
    if (!object._is_a(id()))
      return null;
    // Assumes an ObjectImpl once _is_a has passed. Another class throws ClassCastException.
    org.omg.CORBA.portable.Delegate delegate =
      ((org.omg.CORBA.portable.ObjectImpl) object)._get_delegate();
    _st_JISLoadJava result = new _st_JISLoadJava();
    result._set_delegate(delegate);
    return result;

  } // narrow

  public static JISLoadJava read(org.omg.CORBA.portable.InputStream istream)
  {
    // A nil reference read from the stream yields null.
    return narrow(istream.read_Object());

  } // read

  public static void write(org.omg.CORBA.portable.OutputStream ostream, JISLoadJava value)
  {
    ostream.write_Object(value);

  } // write

} // class JISLoadJavaHelper
