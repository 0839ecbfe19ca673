package oracle.aurora.AuroraServices.DeployEJBPackage;

import org.omg.CORBA.portable.Streamable;

//
// IDL:oracle.com/AuroraServices/DeployEJB/KeyValueStruct:1.0
//
/**
 * Holder class for : KeyValueStruct
 * 
 * KeyValueStruct = struct
 *  key, value
 * 
 */
public final class KeyValueStructHolder 
  implements Streamable
{
  /**
   * Null until set or read.
   */
  public KeyValueStruct value;

  public KeyValueStructHolder()
  {
  } // default ctor

  public KeyValueStructHolder(KeyValueStruct __arg)
  {
    value = __arg;
  } // full ctor

  public void _read(org.omg.CORBA.portable.InputStream input)
  {
    // Replaces value with a newly read struct.
    value = KeyValueStructHelper.read(input);

  } // _read

  public org.omg.CORBA.TypeCode _type()
  {
    return KeyValueStructHelper.type();

  } // _type

  public void _write(org.omg.CORBA.portable.OutputStream output)
  {
    KeyValueStructHelper.write(output, value);

  } // _write

} // class KeyValueStructHolder
