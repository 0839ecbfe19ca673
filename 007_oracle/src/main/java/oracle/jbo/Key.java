package oracle.jbo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import oracle.jbo.common.RepConversion;
import oracle.jbo.domain.KeyAttributeInterface;
import oracle.jbo.domain.NullValue;

import java.nio.charset.StandardCharsets;

/**
* <p>The Java object representation of an Entity Primary Key or View Row Primary Key.  
* Key values are stored in an array of <code>Objects</code> of the same 
* type as the attribute values within the <code>Row</code>.
* </p>
*/
public class Key implements Cloneable, Serializable, AttributeList {
  static final long serialVersionUID = -8629267242352418307L;
  private Object[] mKeyValues;
  private int mHashCode = -1;
  private Object mRowHandle = null;
  private long mSignature = 0L;

  // The classes a key string may carry: the key, its Integer row handle and the attribute values
  // (strings, numbers, dates and domains, or arrays of them). Any other class is rejected.
  private static final ObjectInputFilter KEY_CLASSES = ObjectInputFilter.Config.createFilter(
    "oracle.jbo.Key;java.lang.String;java.lang.Number;java.lang.Integer;java.lang.Long;java.lang.Short;"
    + "java.lang.Byte;java.lang.Double;java.lang.Float;java.lang.Boolean;java.lang.Character;"
    + "java.math.BigDecimal;java.math.BigInteger;java.util.Date;java.sql.Date;java.sql.Time;"
    + "java.sql.Timestamp;oracle.jbo.domain.*;oracle.sql.*;!*");

  // ---------------------------------------------------------------------
  // ----    Constructors
  // ---------------------------------------------------------------------

  /**
   * Construct a Key given a set of attribute values.
   * @param pKeyValues    - the values for the attributres in the key
   */
  public Key(Object[] pKeyValues) {
    mKeyValues = pKeyValues;
  }

  /**
   * Construct a Key object given a set of values and the row
   * signature and handle.
   * @param pKeyValues    - the values for the attributes in the key
   * @param pSignature    - the row signature
   * @param pRowHandle    - the row handle
   */
  public Key(Object[] pKeyValues, long pSignature, Object pRowHandle) {
    this(pKeyValues);
    mSignature = pSignature;
    mRowHandle = pRowHandle;
  }

  // ---------------------------------------------------------------------
  // ----    Public Methods
  // ---------------------------------------------------------------------

  /**
   * @return the row signature for the Key
   */
  public long getSignature() {
    return mSignature;
  }

  /**
   * @return the row handle for the Key
   */
  public Object getRowHandle() {
    return mRowHandle;
  }

  /**
   * Compare the keys values of another <code>Key</code> with this one. 
   * @return true if the keys values are identical
   * @param o <code>Key</code> to compare to this key
   */
  public boolean equals(Object o) {
    if (o == null || !(o instanceof Key))
      return false;

    Key key = (Key) o;
    int n = key.getAttributeCount();
    if (n != getAttributeCount())
      return false;

    for (int i = n - 1; i >= 0; i--) {
      Object a1 = getAttribute(i);
      Object a2 = key.getAttribute(i);
      if ((a1 == null && a2 != null) || (a1 != null && a2 == null))
        return false;

      if (a1 != null && !a1.equals(a2))
        return false;
    }

    return true;
  }

  /**
   * Check if key contains any data.
   * @return true if this Key is contains null values
   */
  public boolean isNull() {
    return isNullKeyValues(mKeyValues);
  }

  /**
   * Get hash code for key values.
   * @return hash code
   */
  public int hashCode() {
    if (mHashCode == -1) {
      int x = 35;
      int n = 0;
      for (int i = 0; i < getAttributeCount(); i++) {
        Object a = getAttribute(i);
        if (a != null) {
          x ^= a.hashCode() << n;
          if (++n == 4)
            n = 0;
        }
      }
      mHashCode = x;
    }
    return mHashCode;
  }

  /**
   * Return a string representation of the Key.
   * @return string representation of the key.
   */
  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append(getClass().getName()).append('[').append(valueString()).append(']');
    return sb.toString();
  }

  /**
   * Create a char encoded string equivalent of this key.
   * The Row Data (Signature, Row Handle) is included only if requested.
   * @return string equivalent of the Key.
   */
  public String toStringFormat(boolean pIncludeRowData) {
    String s = null;
    byte[] bytes = null;
    try {
      bytes = toByteArray(pIncludeRowData);
      s = RepConversion.bArray2String(bytes);
    } catch (Exception e) {
    }
    return s;
  }

  /**
   * Get the byte array of this key.  The Row Data (Signature, Row Handle)
   * is included only if requested.
   */
  public byte[] toByteArray(boolean pIncludeRowData) {
    try {
        // Format: short count, then per value an int length (0 for null) and
        // its bytes; optionally the row handle (-1 if not an Integer) and signature.
        // Read back by parseBytes().
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);

        int numKeyValues = (mKeyValues != null) ? (short)mKeyValues.length : 0;
        dos.writeShort(numKeyValues);
        byte[] valueBytes;
        for (int vall = 0; vall < numKeyValues; ++vall) {
          valueBytes = convertToBytes(mKeyValues[vall]);
          if (valueBytes != null) {
            int size = valueBytes.length;
            dos.writeInt(size);
            dos.write(valueBytes);
          } else
            dos.writeInt(0);
        }
      if (pIncludeRowData) {
        if (mRowHandle instanceof Integer) {
            dos.writeInt(((Integer)mRowHandle).intValue());
        } else {
            dos.writeInt(-1);
        }
            dos.writeLong(mSignature);
      }
        dos.flush();
        dos.close();
        return baos.toByteArray();
      } catch (IOException ioe) {
      }

      return null;
  }

  public Key(String pKeyVals, AttributeDef[] pAttrDefs) throws Exception {
    parseBytes(RepConversion.nibbles2bArray(pKeyVals.getBytes()));
    parseKeyValues(pAttrDefs);
  }
  public String toStringFormat() {
    String s = null;
    byte[] bytes = null;
    try {
      bytes = toByteArray();
      char c[] = new String(bytes, StandardCharsets.ISO_8859_1).toCharArray();
      s = new String(c);
    } catch (Exception e) {
    }
    return s;
  }

  public Key(byte[] pKeyVals) throws ClassNotFoundException, IOException {
    initializeFromBytes(pKeyVals);
  }
  public Key(String pKeyVals) throws Exception {
    initializeFromBytes(pKeyVals.getBytes(StandardCharsets.ISO_8859_1));
  }

  public byte[] toByteArray() {
    try {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      ObjectOutputStream oos = new ObjectOutputStream(baos);
      oos.writeObject(this);
      oos.flush();
      oos.close();
      return baos.toByteArray();
    } catch (IOException ioe) {}
    return null;
  }

  /**
   * Create a new Object array, containing the key values.
   * @return array of objects containing the values in the key.
   */
  public Object[] getKeyValues() {
    Object[] vals = new Object[getAttributeCount()];
    for (int i = 0; i < getAttributeCount(); i++) {
      vals[i] = mKeyValues[i];
    }

    return vals;
  }

  // ---------------------------------------------------------------------
  // ----    Methods implementing AttributeList
  // ---------------------------------------------------------------------

  /**
   * Get the number of attributes in the Key.
   * @return number of attribute values in the Key
   */
  public int getAttributeCount() {
    return mKeyValues != null ? mKeyValues.length : 0;
  }

  /**
   * Get an attribute value by index.
   * @param i index of attribute values to get
   * @return value of the specified index
   */
  public Object getAttribute(int i) {
    return mKeyValues[i];
  }

  /**
   * Unsupported, this method is invalid.
   * @param s name of attribute to get
   * @return nothing Key does not support this
   */
  public Object getAttribute(String s) {
    throw new InvalidOperException(CSMessageBundle.class, "25221", new Object[] { "Key.getAttribute" });
  }

  /**
   * Unsupported, this method is invalid.
   * @param i index of attribute to set
   * @param o value to set
   */
  public void setAttribute(int i, Object o) {
    throw new InvalidOperException(CSMessageBundle.class, "25221", new Object[] { "Key.setAttribute" });
  }

  /**
   * Unsupported, this method is invalid.
   * @param s name of attribute to set
   * @param o value to set
   */
  public void setAttribute(String s, Object o) {
    throw new InvalidOperException(CSMessageBundle.class, "25221", new Object[] { "Key.setAttribute" });
  }

  /**
   * Not supported for a key.
   * @param s The name of the attribute
   * @return Not Supported
   */
  public int getAttributeIndexOf(String s) {
    throw new InvalidOperException(CSMessageBundle.class, "25221", new Object[] { "Key.getAttributeIndexOf" });
  }

  // ---------------------------------------------------------------------
  // ----    Serialization Methods
  // ---------------------------------------------------------------------
  private void writeObject(ObjectOutputStream out) throws IOException {
    out.writeObject(mRowHandle);
    out.writeLong(mSignature);
    if (mKeyValues != null) {
      out.writeBoolean(false);
      out.writeInt(mKeyValues.length);
      for (int i = 0; i < mKeyValues.length; i++) {
        out.writeObject(mKeyValues[i]);
      }
    } else {
      out.writeBoolean(true);
    }
  }
  
  private void readObject(ObjectInputStream in) throws ClassNotFoundException, IOException {
    mHashCode = -1;

    mRowHandle = in.readObject();
    mSignature = in.readLong();
    boolean nullValues = in.readBoolean();

    if (!nullValues) {
      int nkeys = in.readInt();
      mKeyValues = new Object[nkeys];
      for (int i = 0; i < nkeys; i++) {
        mKeyValues[i] = in.readObject();
      }
    } else {
      mKeyValues = null;
    }
  }

  // ---------------------------------------------------------------------
  // ----    Private Methods
  // ---------------------------------------------------------------------
  private String valueString() {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < getAttributeCount(); i++) {
      Object a = getAttribute(i);
      sb.append(a == null ? "null" : a.toString()).append(' ');
    }
    return sb.toString();
  }
  public static boolean isNullKeyValues(Object[] pKeyVals) {
    boolean isNullKeyVal = true;
    if (pKeyVals != null) {
      for (int vall = 0; vall < pKeyVals.length; ++vall) {
        if ((pKeyVals[vall] != null) && !(pKeyVals[vall] instanceof NullValue)) {
          isNullKeyVal = false;
          break;
        }
      }
    }
    return isNullKeyVal;
  }
  byte[] convertToBytes(Object keyVal) {
    byte[] bytes = null;
    if (keyVal instanceof byte[]) {
      bytes = (byte[])keyVal;
    } else if (keyVal instanceof KeyAttributeInterface) {
      bytes = ((KeyAttributeInterface)keyVal).getBytes();
    } else if (keyVal instanceof String) {
      bytes = ((String)keyVal).getBytes();
    } else if (keyVal instanceof NullValue) {
      bytes = null;
    } else if (keyVal != null) {
      try {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        // Standard primitive wrappers are written as their primitive values.
        if (keyVal instanceof Integer) {
          oos.writeInt(((Integer)keyVal).intValue());
        } else if (keyVal instanceof Long) {
          oos.writeLong(((Long)keyVal).longValue());
        } else if (keyVal instanceof Double) {
          oos.writeDouble(((Double)keyVal).doubleValue());
        } else if (keyVal instanceof Float) {
          oos.writeFloat(((Float)keyVal).floatValue());
        } else if (keyVal instanceof Byte) {
          oos.writeByte(((Byte)keyVal).byteValue());
        } else {
          oos.writeObject(keyVal);
        }
        oos.flush();
        oos.close();
        bytes = baos.toByteArray();
      } catch (IOException ioe) {
      }
    }

    return bytes;
  }

  void parseKeyValues(AttributeDef[] pAttrDefs) {
    Object[] keyValues = null;
    if (mKeyValues != null) {
      keyValues = new Object[pAttrDefs.length];
      byte[] bytes;
      Class cls;
      for (int vall = 0; vall < ((mKeyValues.length > pAttrDefs.length) ? pAttrDefs.length : mKeyValues.length); ++vall) {
        cls = pAttrDefs[vall].getJavaType();
        bytes = (byte[])mKeyValues[vall];
        keyValues[vall] = null;
        if (bytes != null) {
          // see if the attributes class implements the KeyAttributeInterface interface
          if (KeyAttributeInterface.class.isAssignableFrom(cls)) {
            try {
              keyValues[vall] = cls.newInstance();
              ((KeyAttributeInterface)keyValues[vall]).setBytes(bytes);
            } catch (Exception nsme) {
              keyValues[vall] = null;
              continue;
            }
          } else if (String.class.isAssignableFrom(cls)) {
            keyValues[vall] = new String(bytes);
          }
          if (keyValues[vall] == null) {
            try {
              ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
              ObjectInputStream ois = new ObjectInputStream(bais);
              ois.setObjectInputFilter(KEY_CLASSES);
                // Standard primitive wrappers were written as their primitive values.
                if (Integer.class.isAssignableFrom(cls)) {
                  keyValues[vall] = new Integer(ois.readInt());
                } else if (Long.class.isAssignableFrom(cls)) {
                  keyValues[vall] = new Long(ois.readLong());
                } else if (Double.class.isAssignableFrom(cls)) {
                  keyValues[vall] = new Double(ois.readDouble());
                } else if (Float.class.isAssignableFrom(cls)) {
                  keyValues[vall] = new Float(ois.readFloat());
                } else if (Byte.class.isAssignableFrom(cls)) {
                  keyValues[vall] = new Byte(ois.readByte());
                } else {
                  keyValues[vall] = ois.readObject();
                }
            } catch (Exception cnfe) {
            }
          }
        }
      }
    }

    mKeyValues = keyValues;
  }

  void initializeFromBytes(byte[] pKeyVals) throws ClassNotFoundException, IOException {
    ByteArrayInputStream bais = new ByteArrayInputStream(pKeyVals);
    ObjectInputStream ois = new ObjectInputStream(bais);
    ois.setObjectInputFilter(KEY_CLASSES);
    Key key = (Key)ois.readObject();
    mKeyValues = key.getKeyValues();
    mRowHandle = key.getRowHandle();
    mSignature = key.getSignature();
  }
  void parseBytes(byte[] pKeyBytes) throws ClassNotFoundException, IOException {
    ByteArrayInputStream bais = new ByteArrayInputStream(pKeyBytes);
    DataInputStream dis = new DataInputStream(bais);
    // Reads the format written by toByteArray(boolean).
    int numKeyValues = dis.readShort();
    mKeyValues = new Object[numKeyValues];
    for (int vall = 0; vall < numKeyValues; ++vall) {
      int numBytes = dis.readInt();
      byte[] bytes;
      if (numBytes > 0) {
        bytes = new byte[numBytes];
        dis.read(bytes);
        mKeyValues[vall] = bytes;
      }
    }
    // The row data is optional; it is absent when the key was written without it.
    try {
      int node = dis.readInt();
      mRowHandle = (node != -1) ? new Integer(node) : null;
      mSignature = dis.readLong();
    }
    catch (Exception e) {}
  }
}
