/*
 * Converts ActivationException to and from its CORBA wire form and to and from an Any, and builds
 * its exception type code once and caches it. write puts the repository id and then errorMsg on
 * the stream, and read consumes them in that same order, so the two methods must change together.
 */
package oracle.aurora.AuroraServices;

//
// IDL:oracle.com/AuroraServices/ActivationException:1.0
//
/**
 * Helper class for : ActivationException
 */
abstract public class ActivationExceptionHelper
{

  private static org.omg.CORBA.TypeCode _type = null;

  public static String id()
  {
    return "IDL:oracle.com/AuroraServices/ActivationException:1.0";

  } // id

  public static org.omg.CORBA.TypeCode type()
  {
    // Built on first use with a single wide-string member named errorMsg, then reused from _type
    // on later calls.
    if (_type == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[1];
      _members[0] = new org.omg.CORBA.StructMember("errorMsg", orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _type = orb.create_exception_tc(id(), "ActivationException", _members);
    } // if
    return _type;

  } // type

  public static void insert(org.omg.CORBA.Any a, ActivationException that)
  {
    // The value is encoded into a scratch stream and then read back into the Any together with
    // type().
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());

  } // insert

  public static ActivationException extract(org.omg.CORBA.Any a)
  {
    return read(a.create_input_stream());

  } // extract

  public static ActivationException read(org.omg.CORBA.portable.InputStream istream)
  {
    // The repository id comes first, then the members in declaration order.
    istream.read_string();
    ActivationException value = new ActivationException();
    value.errorMsg = istream.read_wstring();
    return value;

  } // read

  public static void write(org.omg.CORBA.portable.OutputStream ostream, ActivationException value)
  {
    ostream.write_string(id());
    ostream.write_wstring(value.errorMsg);

  } // write

} // class ActivationExceptionHelper
