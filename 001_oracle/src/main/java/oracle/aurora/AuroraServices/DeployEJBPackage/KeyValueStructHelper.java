/*
 * Marshals KeyValueStruct as a CORBA struct of two wide strings: key first, then value. read and
 * write handle the fields in that fixed order, and the stream layout must stay in step with the
 * member order declared in type(). insert and extract carry a struct through an Any by writing to
 * the Any's output stream and reading it back. extract rejects any Any whose type code differs.
 * The struct type code is built once and kept in a static field.
 */
package oracle.aurora.AuroraServices.DeployEJBPackage;

//
// IDL:oracle.com/AuroraServices/DeployEJB/KeyValueStruct:1.0
//
/**
 * Helper class for : KeyValueStruct
 * 
 * KeyValueStruct = struct
 *  key, value
 * 
 */
abstract public class KeyValueStructHelper
{

  /**
   * Get the singleton ORB
   */
  private static org.omg.CORBA.ORB orb()
  {
    return org.omg.CORBA.ORB.init();

  } // orb

  public static KeyValueStruct extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  } // extract

  private static org.omg.CORBA.TypeCode _type = null;

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)

    {
      // Both members use the wide-string primitive type code, so the declared layout matches
      // read_wstring and write_wstring below; swapping member order here without changing read and
      // write would desynchronise the Any tagging.
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[2];
      org.omg.CORBA.TypeCode _tcOf_members0;

      _tcOf_members0 = orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      _members0[0] = new org.omg.CORBA.StructMember("key", _tcOf_members0, 
                                          null);
      _tcOf_members0 = orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      _members0[1] = new org.omg.CORBA.StructMember("value", _tcOf_members0, 
                                          null);
      _type = 
        orb().create_struct_tc(KeyValueStructHelper.id(), "KeyValueStruct", 
                               _members0);

    } // if

    return _type;

  } // type

  public static void insert(org.omg.CORBA.Any a, KeyValueStruct that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // read_value copies the marshalled bytes into the Any and tags them with the struct type code,
    // which extract later compares against.
    a.read_value(out.create_input_stream(), type());

  } // insert

  public static String id()
  {
    return "IDL:oracle.com/AuroraServices/DeployEJB/KeyValueStruct:1.0";

  } // id

  public static KeyValueStruct read(org.omg.CORBA.portable.InputStream istream)
  {
    KeyValueStruct value = new KeyValueStruct();
    value.key = istream.read_wstring();
    value.value = istream.read_wstring();
    return value;

  } // read

  public static void write(org.omg.CORBA.portable.OutputStream ostream, 
                           KeyValueStruct value)
  {
    ostream.write_wstring(value.key);
    ostream.write_wstring(value.value);

  } // write

} // class KeyValueStructHelper
