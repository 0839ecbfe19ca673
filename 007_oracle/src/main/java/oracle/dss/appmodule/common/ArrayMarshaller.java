/*
 * Packs an array of objects into bytes with Java serialization and reads it back, with int and
 * String wrappers around the generic pair. createStream writes an element count and then the
 * objects, and readObject reads the count and then that many objects, so bytes from one must go to
 * the other with the same class. Failures in either direction are wrapped in a
 * DataCreationException. The Integer and String classes are looked up by name once and kept in
 * static fields.
 */
package oracle.dss.appmodule.common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.jbo.domain.DataCreationException;

public class ArrayMarshaller
{
    /**
     * The count comes before the elements so that readObject can size its array before it reads
     * any object. Only elements that are instances of clazz are written.
     */
    public static final byte[] createStream(Class clazz, Object[] ar)
            throws DataCreationException 
    {
        Exception ex = null;
        
        try 
        {
            ByteArrayOutputStream  bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);

            //
            // A count that fits a byte goes as that byte, as it always has; a larger one as -1
            // followed by the count as an int.
            //
            if (ar.length <= Byte.MAX_VALUE)
                oos.writeByte(ar.length);
            else
            {
                oos.writeByte(-1);
                oos.writeInt(ar.length);
            }
            for(int i=0; i<ar.length; i++)
            {
                if (clazz.isInstance(ar[i]))
                    oos.writeObject(ar[i]);
            }

            // Flushing pushes any buffered block data into bos, so toByteArray sees the whole
            // stream.
            oos.flush();

            return bos.toByteArray();
        }
        catch (Exception e) 
        {
            ex = e;
        }

        // This is reached only when the try block threw. The class name, the first element and the
        // cause go into the exception.
        throw new DataCreationException(clazz.getName(), 
                                        ar[0], 
                                        ex);
    }

    public static final Object[] readObject(Class clazz, byte[] buf)
            throws DataCreationException 
    {
        Exception ex = null;
        Object[] ar = null;
        
        try 
        {
            ByteArrayInputStream bis = new ByteArrayInputStream(buf);
            ObjectInputStream ois = new ObjectInputStream(bis);
        
            // readByte is signed, so the -1 marker comes back negative and means an int count
            // follows. For 200 elements the stream holds -1 then 200, while 5 elements is just the
            // byte 5.
            int cnt = ois.readByte();
            if (cnt < 0)
                cnt = ois.readInt();

            ar = new Object[cnt];
        
            for(int i=0; i<cnt; i++)
            {     
                Object obj = ois.readObject();
                // An object that is not of clazz is skipped, which leaves its slot null.
                if (clazz.isInstance(obj))
                    ar[i] = obj;
            }
            
            return ar;
        } 
        catch (Exception e) 
        {
            ex = e;
        }

        // ar is still null if the failure came before the array was created, such as from a
        // corrupt header.
        throw new DataCreationException(clazz.getName(), ar == null ? null : ar[0], ex);
    }
    

    //
    // FOR INTEGERS
    //
    static Class integerClass;

    public static final byte[] createStream(int[] val)
            throws DataCreationException 
    {
        // Each int is boxed so that the generic Object[] path can serialize it.
        Integer[] temp = new Integer[val.length];
        for(int i=0; i<val.length; i++)
        {
            temp[i] = new Integer(val[i]);
        }
        // The Integer class is looked up on the first call and kept in integerClass, which readInt
        // also uses.
        return createStream((integerClass == null) ? integerClass = classForName("java.lang.Integer") : integerClass, temp);
    }


    static Class stringClass;

    public static final String[] readString(byte[] buf)
            throws DataCreationException 
    {
        Object[] objs = readObject((stringClass == null) ? stringClass = classForName("java.lang.String") : stringClass, buf);

        String[] strings = new String[objs.length];
        for(int i=0; i<objs.length; i++)
        {
            strings[i] = (String)objs[i];
        }
        return strings;
    }


    public static final int[] readInt(byte[] buf)
            throws DataCreationException 
    {
        Object[] objs = readObject((integerClass == null) ? integerClass = classForName("java.lang.Integer") : integerClass, buf);

        int[] retval = new int[objs.length];
        for(int i=0; i<objs.length; i++)
        {
            retval[i] = ((Integer)objs[i]).intValue();
        }
        return retval;
    }





    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError, an unchecked Error, so
     * callers need not declare it.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);   
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

}
