package oracle.dss.util;

import java.io.Serializable;
import java.util.BitSet;

/**
 * <BR><B>Summary</B>: This class is a serializable holder of a BitSet.
 */
public class ExtendedBitSet implements Serializable
{
  /**
   * Starts empty, so a holder built without a valid key still has a usable BitSet.
   */
  private BitSet m_bitSet = new BitSet();
  
  public ExtendedBitSet()
  {
  }

  /**
   * Constructor
   *
   * @param dbKey  String representation of a BitSet
   */
  public ExtendedBitSet(String dbKey)
  {
    // If the decoded object is not a BitSet, including null, the empty BitSet is kept.
    Object obj = Utility.StringToObject(dbKey);
    
    if (obj instanceof BitSet)
    {
      setBitSet((BitSet)obj);
    }
  }

  //
  // GETTER / SETTER METHODS
  //
  /**
   * Returns the BitSet associated with this ExtendedBitSet.
   * @return Returns the BitSet associated with this ExtendedBitSet
   */
  public BitSet getBitSet()
  {
    // Returns the held instance itself, so changes made to it show in this holder.
    return m_bitSet;
  }

  /**
   * Sets the BitSet associated with this ExtendedBitSet.
   * @param b the BitSet to use as the basis of this ExtendedBitSet.
   */
  public void setBitSet(BitSet b)
  {
    // Stores the given reference as is.
    m_bitSet = b;
  }
}
