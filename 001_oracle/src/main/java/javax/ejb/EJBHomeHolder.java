/*
 * Holds an EJBHome in the public value field for out and inout parameters; _read, _write and _type
 * all delegate to EJBHomeHelper.
 */
package javax.ejb;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

/**
* javax/ejb/EJBHomeHolder.java
*/

public final class EJBHomeHolder
  implements Streamable
{
    public EJBHome value;
    
    public EJBHomeHolder()
    {
    }
    
    public EJBHomeHolder(EJBHome initialValue)
    {
        value = initialValue;
    }
    
  public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = EJBHomeHelper.read(in);
    }
    
  public TypeCode _type()
    {
        return EJBHomeHelper.type();
    }
    
  public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        EJBHomeHelper.write(out, value);
    }
}
