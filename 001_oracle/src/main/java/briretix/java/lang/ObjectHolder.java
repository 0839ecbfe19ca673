/*
 * Streamable holder that lets a java.lang.Object travel as an out or inout parameter. Its public
 * value field is filled by _read and sent by _write, both through ObjectHelper, which also
 * supplies its TypeCode.
 */
package briretix.java.lang;

import org.omg.CORBA.TypeCode;

public final class ObjectHolder
    implements org.omg.CORBA.portable.Streamable
{
                                                                                
    public ObjectHolder()
    {
    }
                                                                                
    public ObjectHolder(Object obj)
    {
        value = obj;
    }
                                                                                
    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        // Replaces whatever value was held before with the decoded object.
        value = ObjectHelper.read(i);
    }
                                                                                
    public TypeCode _type()
    {
        return ObjectHelper.type();
    }
                                                                                
    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        ObjectHelper.write(o, value);
    }
                                                                                
    public Object value;
}
