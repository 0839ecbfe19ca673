/*
 * Abstract handle through which the VM reaches one compilation unit of the kinds below. Subclasses
 * supply its content as a stream, load it as a Class, map it to a source handle, and name and
 * print it.
 */
package oracle.aurora.vm;

import java.io.IOException;
import java.io.InputStream;

//------------------------------------------------------------------------
//    This class represents an internal handle to a compilation unit.
//------------------------------------------------------------------------
public abstract class IUHandle
{

  //-- Compilation unit kinds.
  public final static int    SOURCE    = 1;
  public final static int    CLASS     = 2;
  public final static int    RESOURCE  = 3;


  /**
   * This class itself never reads or writes index; its use is left to subclasses.
   */
  protected long index;

  abstract public InputStream inputStream          ()             throws IOException;
  abstract public InputStream inputStream          (boolean semi) throws IOException;
  abstract public Class       loadClass            ()             throws ClassNotFoundException, EnvironmentException;
  abstract public IUHandle    sourceHandle         (boolean cmm);
  abstract public String      name                 (boolean native_format);
  abstract public String      toString             (String indent);

  abstract public Object      resolverObject       ();

}
