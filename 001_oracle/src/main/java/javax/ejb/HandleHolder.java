/*
 * Holds a Handle in the public value field for out and inout parameters; every Streamable method
 * delegates to HandleHelper.
 */
package javax.ejb;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

/**
* javax/ejb/HandleHolder.java
*/

public final class HandleHolder
  implements Streamable
{
    public Handle value;
    
    public HandleHolder()
    {
    }
    
    public HandleHolder(Handle initialValue)
    {
        value = initialValue;
    }
    
  public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = HandleHelper.read(in);
    }
    
  public TypeCode _type()
    {
        return HandleHelper.type();
    }
    
  public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        HandleHelper.write(out, value);
    }
}
