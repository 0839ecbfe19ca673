package oracle.aurora.transaction.oracleJTA;

//
// IDL:oracle.com/oracleJTA/oracleJTAException:1.0
//
/**
 * Helper class for : oracleJTAException
 */
abstract public class oracleJTAExceptionHelper
{
  public static String id()
  {
    return "IDL:oracle.com/oracleJTA/oracleJTAException:1.0";

  } // id

  public static oracleJTAException read(org.omg.CORBA.portable.InputStream istream)
  {
    // The repository id comes first, then the members in declaration order.
    istream.read_string();
    oracleJTAException value = new oracleJTAException();
    value.className = istream.read_wstring();
    value.message = istream.read_wstring();
    return value;

  } // read

  public static void write(org.omg.CORBA.portable.OutputStream ostream, oracleJTAException value)
  {
    // The id goes first, so read can skip it.
    ostream.write_string(id());
    // null members travel as "", so they read back as "".
    ostream.write_wstring(value.className == null ? "" : value.className);
    ostream.write_wstring(value.message == null ? "" : value.message);

  } // write

} // class oracleJTAExceptionHelper
