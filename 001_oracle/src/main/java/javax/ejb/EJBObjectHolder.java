/*
 * Holds an EJBObject in the public value field for use as an out or inout parameter; _read, _write
 * and _type all delegate to EJBObjectHelper.
 */
package javax.ejb;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

/**
* javax/ejb/EJBObjectHolder.java
*/

public final class EJBObjectHolder
  implements Streamable
{
    public EJBObject value;
    
    public EJBObjectHolder()
    {
    }
    
    public EJBObjectHolder(EJBObject initialValue)
    {
        value = initialValue;
    }
    
  public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = EJBObjectHelper.read(in);
    }
    
  public TypeCode _type()
    {
        return EJBObjectHelper.type();
    }
    
  public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        EJBObjectHelper.write(out, value);
    }
}
