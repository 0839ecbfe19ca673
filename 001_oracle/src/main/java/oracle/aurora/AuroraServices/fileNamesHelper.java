/*
 * Marshals fileNames, an unbounded sequence of wide strings, between Java String arrays and CORBA
 * streams or Any values; its TypeCode is built on first use and cached.
 */
package oracle.aurora.AuroraServices;

//
// IDL:oracle.com/AuroraServices/fileNames:1.0
//
/**
 * Helper class for : fileNames
 *
 * fileNames = sequence of String
 */
abstract public class fileNamesHelper
{

  private static org.omg.CORBA.TypeCode _type = null;

  public static String id()
  {
    return "IDL:oracle.com/AuroraServices/fileNames:1.0";

  } // id

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      _type = orb.create_alias_tc(id(), "fileNames",
          orb.create_sequence_tc(0, orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring)));
    } // if
    return _type;

  } // type

  public static void insert(org.omg.CORBA.Any a, String[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // The written bytes are read back into the Any under this alias TypeCode, which is what gives
    // the Any its type.
    a.read_value(out.create_input_stream(), type());

  } // insert

  public static String[] extract(org.omg.CORBA.Any a)
  {
    return read(a.create_input_stream());

  } // extract

  public static String[] read(org.omg.CORBA.portable.InputStream istream)
  {
    // The length comes first, then the elements.
    String[] value = new String[istream.read_long()];
    // Each element is read as a wide string, and the count comes from the length prefix, so a zero
    // prefix gives an empty array.
    for (int i = 0; i < value.length; i++)
      value[i] = istream.read_wstring();
    return value;

  } // read

  public static void write(org.omg.CORBA.portable.OutputStream ostream, String[] value)
  {
    ostream.write_long(value.length);
    for (int i = 0; i < value.length; i++)
      ostream.write_wstring(value[i]);
  } // write

} // class fileNamesHelper
