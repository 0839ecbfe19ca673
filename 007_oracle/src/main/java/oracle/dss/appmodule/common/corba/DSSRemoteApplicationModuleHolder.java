package oracle.dss.appmodule.common.corba;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 *	Generated from IDL interface "DSSRemoteApplicationModule"
 */

public final class DSSRemoteApplicationModuleHolder
  implements Streamable
{


  /**
   * Current DSSRemoteApplicationModule
   */
  public DSSRemoteApplicationModule value;


  /**
   * Empty constructor
   */
  public DSSRemoteApplicationModuleHolder()
  {
  }


  /**
   * Constructor with DSSRemoteApplicationModule
   */
  public DSSRemoteApplicationModuleHolder(DSSRemoteApplicationModule _vis_value)
  {
    value = _vis_value;
  }


  /**
   * Read DSSRemoteApplicationModule from the stream
   */
  public void _read(InputStream input)
  {
    // Replaces value with the reference read, narrowed without a remote _is_a check.
    value = DSSRemoteApplicationModuleHelper.read(input);
  }


  /**
   * Write DSSRemoteApplicationModule into the stream
   */
  public void _write(OutputStream output)
  {
    // value may be null. A non-null value must be an ObjectImpl and the stream a CORBA 2.3 stream,
    // or BAD_PARAM is thrown.
    DSSRemoteApplicationModuleHelper.write(output, value);
  }


  /**
   * Return the DSSRemoteApplicationModule TypeCode
   */
  public TypeCode _type()
  {
    return DSSRemoteApplicationModuleHelper.type();
  }


}
