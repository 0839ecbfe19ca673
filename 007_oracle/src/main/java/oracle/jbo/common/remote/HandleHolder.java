/*
 * Holds one Handle for CORBA out and inout parameters. Reading, writing and the TypeCode are all
 * delegated to HandleHelper, so the same abstract-interface encoding applies.
 */
package oracle.jbo.common.remote;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class HandleHolder implements Streamable
{
  public Handle value;

  public HandleHolder()
  {
  }

  public HandleHolder(Handle _vis_value)
  {
    value = _vis_value;
  }

  public void _read(InputStream _vb_is)
  {
    value = HandleHelper.read(_vb_is);
  }

  public void _write(OutputStream _vb_os)
  {
    HandleHelper.write(_vb_os, value);
  }

  public TypeCode _type()
  {
    return HandleHelper.type();
  }

}
