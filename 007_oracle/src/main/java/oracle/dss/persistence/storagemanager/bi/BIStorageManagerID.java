package oracle.dss.persistence.storagemanager.bi;

import java.math.BigInteger;

import oracle.dss.persistence.storagemanager.StorageManagerID;

/**
 * StorageManagerID implementation used by the BI storage managers.
 */
public class BIStorageManagerID implements StorageManagerID
{
    private byte[] bArray = null;
    private String objName = null;
    private long objectType = 0; //Note: if the objectType is not set, it stays 0.
    private String m_fullObjName = null;

    public BIStorageManagerID(String a_objName, byte[] in)
    {
        bArray = in;
        objName = a_objName;
    }

    public BIStorageManagerID(String a_objName, byte[] in, long a_type)
    {
        bArray = in;
        objName = a_objName;
        objectType = a_type;
    }

    public String getName()
    {
        return objName;
    }

    public long getType()
    {
        return objectType;
    }

    public byte[] toByteArray()
    {
        return bArray;
    }


    /**
     * Parses hex text into id bytes, returning null for null or "" input. Leading zero digits are
     * lost, so "0001" gives one byte {0x01}.
     */
    public final static byte[] toByteArray(String a_str)
    {
        if( ( a_str == null ) || ( a_str.length() < 1 ) )
        {
            return null;
        }

        /* BigInteger.toByteArray() adds a leading sign byte when the highest
        bit of the value is set. For a 16 byte id this gives 17 bytes, so the
        leading sign byte is dropped.
        */

        BigInteger b_bigInt = new BigInteger(a_str, 16 /*hex string*/);
        // A 32-digit id whose first digit is 8 to F gives 17 bytes, with a leading 0x00 sign byte.
        // Bytes 1 to 16 are copied, and length is 32 / 2 = 16.
        if (b_bigInt.toByteArray().length == 17)
        {
            int length = a_str.length() / 2;
            byte[] b_byteArray = new byte[length];
            System.arraycopy(b_bigInt.toByteArray(), 1, b_byteArray, 0, length);
            return b_byteArray;
        }
        else
        {
            return b_bigInt.toByteArray();
        }

    }

    /**
     * Returns null when there are no id bytes; otherwise "type:HEX", e.g. type 3 with bytes
     * {0x0A,0xFF} gives "3:0AFF".
     */
    public String toString()
    {
        byte ch = 0x00;

         if (bArray == null || bArray.length <= 0)
         {
             return null;
         }

         return new StringBuffer().append(objectType).append(":").append(toId()).toString();

    }

    /**
     * Compares only the id bytes, one by one, so name and type play no part. Two ids that both
     * lack bytes count as equal.
     */
    public boolean equals(BIStorageManagerID a_smid)
    {
        if (a_smid == null)
        {
            return false;
        }
        byte[] b_otherArray = a_smid.toByteArray();

        if (bArray == null && b_otherArray == null)
        {
            return true;
        }

        if (b_otherArray == null || bArray == null)
        {
            return false;
        }

        if (bArray.length != b_otherArray.length)
        {
            return false;
        }

        for (int i = 0; i < b_otherArray.length; i++)
        {
            if (bArray[i] != b_otherArray[i])
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Gives two uppercase hex digits per byte, e.g. {0xAB,0x05} gives "AB05"; null when there are
     * no bytes.
     */
    public String toId()
    {
        byte ch = 0x00;

         if (bArray == null || bArray.length <= 0)
         {
             return null;
         }

         StringBuffer buf = new StringBuffer (bArray.length * 2);

         for (int i = 0; i < bArray.length; i++)
         {
             ch = (byte) (bArray[i] & 0xF0); // strip off high nibble
             // For byte 0xA0 the shift works on the sign-extended int, so the cast back gives
             // 0xFA, and the next mask leaves 0x0A.
             ch = (byte) (ch >>> 4);  // shift the bits down
             ch = (byte) (ch & 0x0F); // must do this is high order bit is on
             buf.append(pseudo[ (int) ch]); // convert the nibble to a String
             // Character
             ch = (byte) (bArray[i] & 0x0F); // strip off low nibble
             buf.append(pseudo[ (int) ch]); // convert the nibble to a String
             // Character
        }

        return buf.toString();

    }

    /* set the objectfull name. Name can be a full path or a container*/
    public void setObjectFullName(String a_fullObjName)
    {
        m_fullObjName = a_fullObjName;
    }

    public String getObjectFullName()
    {
        return m_fullObjName;
    }

    /**
     * Maps a nibble value 0 to 15 to its uppercase hex digit.
     */
    static String pseudo[] =
    {
        "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "A", "B", "C", "D",
        "E", "F"};
}
