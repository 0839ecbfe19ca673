/*
 * Marshals arrays of KeyValueStruct as a CORBA sequence. write emits the element count as a long,
 * then each element through KeyValueStructHelper, and read takes them back in the same order.
 * insert and extract move an array into and out of an Any by streaming through write and read;
 * extract first checks the Any's type code against type(). type() builds an alias type code that
 * wraps a sequence of the struct type, and caches it in a static field on first use.
 */
package oracle.aurora.AuroraServices.DeployEJBPackage;

//
// IDL:oracle.com/AuroraServices/DeployEJB/KeyValuePairs:1.0
//
/**
 * Helper class for : KeyValuePairs
 * 
 * KeyValuePairs = sequence <KeyValueStruct>
 * 
 */
abstract public class KeyValuePairsHelper
{

  /**
   * Get the singleton ORB
   */
  private static org.omg.CORBA.ORB orb()
  {
    return org.omg.CORBA.ORB.init();

  } // orb

  public static KeyValueStruct[] extract(org.omg.CORBA.Any a)
  {
    // TypeCode.equal treats an alias as distinct from its base type, so an Any tagged with a bare
    // sequence of the same struct is rejected with BAD_TYPECODE.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  } // extract

  private static org.omg.CORBA.TypeCode _type = null;

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)

    {
      // A bound of 0 declares the sequence unbounded.
      org.omg.CORBA.TypeCode _origType = orb().create_sequence_tc
        (0, KeyValueStructHelper.type());

      _type = orb().create_alias_tc(KeyValuePairsHelper.id(), "KeyValuePairs", 
                       _origType);

    } // if

    return _type;

  } // type

  public static void insert(org.omg.CORBA.Any a, KeyValueStruct[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());

  } // insert

  public static String id()
  {
    return "IDL:oracle.com/AuroraServices/DeployEJB/KeyValuePairs:1.0";

  } // id

  public static KeyValueStruct[] read(org.omg.CORBA.portable.InputStream istream)
  {
    KeyValueStruct[] value = null;
    // The length prefix sizes the array directly, so a count of 0 yields an empty array, not null.
    int len0 = istream.read_long();
    value = new KeyValueStruct[len0];
    for (int i = 0; i < len0; i++)
    // read sequence
    {
      value[i] = KeyValueStructHelper.read(istream);
    } // for i
    return value;

  } // read

  public static void write(org.omg.CORBA.portable.OutputStream ostream, 
                           KeyValueStruct[] value)
  {
    ostream.write_long(value.length);
    for (int i = 0; i < value.length; i++)
    {
      KeyValueStructHelper.write(ostream, value[i]);
    } // for i

  } // write

} // class KeyValuePairsHelper
