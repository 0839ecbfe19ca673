package oracle.aurora.AuroraServices.DeployEJBPackage;

import org.omg.CORBA.portable.Streamable;

//
// IDL:oracle.com/AuroraServices/DeployEJB/KeyValuePairs:1.0
//
/**
 * Holder class for : KeyValuePairs
 * 
 * KeyValuePairs = sequence <KeyValueStruct>
 * 
 */
public final class KeyValuePairsHolder 
  implements Streamable
{
  /**
   * Null until set or read. _write with a null value fails in KeyValuePairsHelper.write.
   */
  public KeyValueStruct[] value;

  public KeyValuePairsHolder()
  {
  } // default ctor

  public KeyValuePairsHolder(KeyValueStruct[] __arg)
  {
    value = __arg;
  } // full ctor

  public void _read(org.omg.CORBA.portable.InputStream input)
  {
    // Replaces value with a newly read array.
    value = KeyValuePairsHelper.read(input);

  } // _read

  public org.omg.CORBA.TypeCode _type()
  {
    return KeyValuePairsHelper.type();

  } // _type

  public void _write(org.omg.CORBA.portable.OutputStream output)
  {
    KeyValuePairsHelper.write(output, value);

  } // _write

} // class KeyValuePairsHolder
