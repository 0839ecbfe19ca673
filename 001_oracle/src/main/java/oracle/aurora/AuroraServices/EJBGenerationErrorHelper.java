/*
 * Converts EJBGenerationError to and from its CORBA wire form and an Any; the type code is built
 * on the first type() call and kept in _type. The encoding is the repository id as a narrow string
 * followed by msg as a wide string, and read and write must keep that order.
 */
package oracle.aurora.AuroraServices;

//
// IDL:oracle.com/AuroraServices/EJBGenerationError:1.0
//
/**
 * Helper class for : EJBGenerationError
 */
abstract public class EJBGenerationErrorHelper
{

  private static org.omg.CORBA.TypeCode _type = null;

  public static String id()
  {
    return "IDL:oracle.com/AuroraServices/EJBGenerationError:1.0";

  } // id

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[1];
      // One struct member, msg, typed as a wide string, describes the exception's body.
      _members[0] = new org.omg.CORBA.StructMember("msg", orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _type = orb.create_exception_tc(id(), "EJBGenerationError", _members);
    } // if
    return _type;

  } // type

  public static void insert(org.omg.CORBA.Any a, EJBGenerationError that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());

  } // insert

  public static EJBGenerationError extract(org.omg.CORBA.Any a)
  {
    return read(a.create_input_stream());

  } // extract

  public static EJBGenerationError read(org.omg.CORBA.portable.InputStream istream)
  {
    // The repository id comes first, then the members in declaration order.
    istream.read_string();
    // Once the id has been skipped, the only remaining field is msg.
    EJBGenerationError value = new EJBGenerationError();
    value.msg = istream.read_wstring();
    return value;

  } // read

  public static void write(org.omg.CORBA.portable.OutputStream ostream, EJBGenerationError value)
  {
    ostream.write_string(id());
    ostream.write_wstring(value.msg);

  } // write

} // class EJBGenerationErrorHelper
