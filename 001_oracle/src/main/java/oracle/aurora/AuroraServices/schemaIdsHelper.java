/*
 * Marshals schemaIds, an unbounded sequence of 32-bit IDL longs, between Java int arrays and CORBA
 * streams or Any values, caching its TypeCode after the first type call.
 */
package oracle.aurora.AuroraServices;

//
// IDL:oracle.com/AuroraServices/schemaIds:1.0
//
/**
 * Helper class for : schemaIds
 *
 * schemaIds = sequence of int
 */
abstract public class schemaIdsHelper
{

  private static org.omg.CORBA.TypeCode _type = null;

  public static String id()
  {
    return "IDL:oracle.com/AuroraServices/schemaIds:1.0";

  } // id

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      _type = orb.create_alias_tc(id(), "schemaIds",
          orb.create_sequence_tc(0, orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long)));
    } // if
    return _type;

  } // type

  public static void insert(org.omg.CORBA.Any a, int[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());

  } // insert

  public static int[] extract(org.omg.CORBA.Any a)
  {
    return read(a.create_input_stream());

  } // extract

  public static int[] read(org.omg.CORBA.portable.InputStream istream)
  {
    // The length comes first, then the elements.
    int[] value = new int[istream.read_long()];
    // The values are read in one bulk call into the array sized by the prefix.
    istream.read_long_array(value, 0, value.length);
    return value;

  } // read

  public static void write(org.omg.CORBA.portable.OutputStream ostream, int[] value)
  {
    // Example: {7, 9} goes out as the long 2, then the longs 7 and 9; read reverses this into a
    // two-element array.
    ostream.write_long(value.length);
    ostream.write_long_array(value, 0, value.length);
  } // write

} // class schemaIdsHelper
