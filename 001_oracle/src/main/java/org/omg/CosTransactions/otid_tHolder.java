/*
 * Streamable holder that lets an otid_t travel as an out or inout parameter. Its public value is
 * filled by _read and sent by _write through otid_tHelper, which also supplies the TypeCode.
 */
package org.omg.CosTransactions;

import org.omg.CORBA.TypeCode;

public final class otid_tHolder
    implements org.omg.CORBA.portable.Streamable
{
                                                                                
    public otid_tHolder()
    {
    }
                                                                                
    public otid_tHolder(otid_t obj)
    {
        value = obj;
    }
                                                                                
    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = otid_tHelper.read(i);
    }
                                                                                
    public TypeCode _type()
    {
        return otid_tHelper.type();
    }
                                                                                
    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        // value and its tid must be non-null, since otid_tHelper.write reads tid.length directly.
        otid_tHelper.write(o, value);
    }
                                                                                
    public otid_t value;
}
