/*
 * Marshals the objAttribs struct, whose first five fields match ctxAttribs and are followed by
 * schema, class_name and helper. read and write process the eight fields in one fixed order, and
 * type describes that order as a struct TypeCode created on first use and cached. insert relies on
 * both: it encodes with write and then decodes under type.
 */
package oracle.aurora.AuroraServices;

//
// IDL:oracle.com/AuroraServices/objAttribs:1.0
//
/**
 * Helper class for : objAttribs
 *
 * objAttribs = struct
 *  owner, read, write, execute, creation_ts, schema, class_name, helper
 */
abstract public class objAttribsHelper
{

  private static org.omg.CORBA.TypeCode _type = null;

  public static String id()
  {
    return "IDL:oracle.com/AuroraServices/objAttribs:1.0";

  } // id

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Member order must match read and write below.
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // Eight members, indexes 0 to 7, one per struct field; adding a field needs a larger array
      // plus matching lines in read and write.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[8];
      _members[0] = new org.omg.CORBA.StructMember("owner", orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("read", schemasHelper.type(), null);
      _members[2] = new org.omg.CORBA.StructMember("write", schemasHelper.type(), null);
      _members[3] = new org.omg.CORBA.StructMember("execute", schemasHelper.type(), null);
      _members[4] = new org.omg.CORBA.StructMember("creation_ts", orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[5] = new org.omg.CORBA.StructMember("schema", orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[6] = new org.omg.CORBA.StructMember("class_name", orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[7] = new org.omg.CORBA.StructMember("helper", orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _type = orb.create_struct_tc(id(), "objAttribs", _members);
    } // if
    return _type;

  } // type

  public static void insert(org.omg.CORBA.Any a, objAttribs that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Encoding and then re-reading stores the value in the Any together with the struct TypeCode.
    a.read_value(out.create_input_stream(), type());

  } // insert

  public static objAttribs extract(org.omg.CORBA.Any a)
  {
    return read(a.create_input_stream());

  } // extract

  public static objAttribs read(org.omg.CORBA.portable.InputStream istream)
  {
    // Starts from an empty struct and sets every field, so none stays null after a complete read.
    objAttribs value = new objAttribs();
    value.owner = istream.read_wstring();
    value.read = schemasHelper.read(istream);
    value.write = schemasHelper.read(istream);
    value.execute = schemasHelper.read(istream);
    // The first five reads match ctxAttribsHelper's layout exactly; the last three wide strings
    // follow creation_ts.
    value.creation_ts = istream.read_wstring();
    value.schema = istream.read_wstring();
    value.class_name = istream.read_wstring();
    value.helper = istream.read_wstring();
    return value;

  } // read

  public static void write(org.omg.CORBA.portable.OutputStream ostream, objAttribs value)
  {
    ostream.write_wstring(value.owner);
    schemasHelper.write(ostream, value.read);
    schemasHelper.write(ostream, value.write);
    schemasHelper.write(ostream, value.execute);
    // Writes mirror read: after creation_ts come schema, class_name and helper, each as a wide
    // string.
    ostream.write_wstring(value.creation_ts);
    ostream.write_wstring(value.schema);
    ostream.write_wstring(value.class_name);
    ostream.write_wstring(value.helper);

  } // write

} // class objAttribsHelper
