/*
 * Holds an EJBMetaData in the public value field so it can travel as an out or inout parameter;
 * each Streamable method delegates to EJBMetaDataHelper.
 */
package javax.ejb;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

/**
* javax/ejb/EJBMetaDataHolder.java
*/

public final class EJBMetaDataHolder
  implements Streamable
  {

    public EJBMetaData value;

    public EJBMetaDataHolder()
    {
    }

    public EJBMetaDataHolder(EJBMetaData initialValue)
    {
        value = initialValue;
    }

  public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = EJBMetaDataHelper.read(in);
    }

  public TypeCode _type()
    {
        return EJBMetaDataHelper.type();
    }

  public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        EJBMetaDataHelper.write(out, value);
    }
}
