/*
 * Holds a HomeHandle in the public value field so it can be passed as an out or inout parameter;
 * _read, _write and _type all delegate to HomeHandleHelper.
 */
package javax.ejb;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

/**
* javax/ejb/HomeHandleHolder.java
*/

public final class HomeHandleHolder
  implements Streamable
{
    public HomeHandle value;
    
    public HomeHandleHolder()
    {
    }
    
    public HomeHandleHolder(HomeHandle initialValue)
    {
        value = initialValue;
    }
    
  public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = HomeHandleHelper.read(in);
    }
    
  public TypeCode _type()
    {
        return HomeHandleHelper.type();
    }
    
  public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        HomeHandleHelper.write(out, value);
    }
}
