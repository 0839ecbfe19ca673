/*
 * Converts ExecutionError to and from its CORBA wire form and an Any, which is how the Executioner
 * stub turns a server failure into a Java exception. write emits the repository id, then
 * exceptionClassName, msg and stackTrace as wide strings, and read consumes the id and the three
 * fields in that same order.
 */
package oracle.aurora.AuroraServices;

//
// IDL:oracle.com/AuroraServices/ExecutionError:1.0
//
/**
 * Helper class for : ExecutionError
 */
abstract public class ExecutionErrorHelper
{

  private static org.omg.CORBA.TypeCode _type = null;

  public static String id()
  {
    return "IDL:oracle.com/AuroraServices/ExecutionError:1.0";

  } // id

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // The three members are listed in the order read and write use, since the type code
      // describes that layout.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
      _members[0] = new org.omg.CORBA.StructMember("exceptionClassName", orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("msg", orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("stackTrace", orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _type = orb.create_exception_tc(id(), "ExecutionError", _members);
    } // if
    return _type;

  } // type

  public static void insert(org.omg.CORBA.Any a, ExecutionError that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // The encoded value is read back into the Any along with the cached type code, so the Any
    // carries both.
    a.read_value(out.create_input_stream(), type());

  } // insert

  public static ExecutionError extract(org.omg.CORBA.Any a)
  {
    return read(a.create_input_stream());

  } // extract

  public static ExecutionError read(org.omg.CORBA.portable.InputStream istream)
  {
    // The repository id comes first, then the members in declaration order.
    istream.read_string();
    // A field read out of order would get another field's text, since all three are plain wide
    // strings.
    ExecutionError value = new ExecutionError();
    value.exceptionClassName = istream.read_wstring();
    value.msg = istream.read_wstring();
    value.stackTrace = istream.read_wstring();
    return value;

  } // read

  public static void write(org.omg.CORBA.portable.OutputStream ostream, ExecutionError value)
  {
    ostream.write_string(id());
    ostream.write_wstring(value.exceptionClassName);
    ostream.write_wstring(value.msg);
    ostream.write_wstring(value.stackTrace);

  } // write

} // class ExecutionErrorHelper
