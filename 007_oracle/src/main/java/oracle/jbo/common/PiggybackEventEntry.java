package oracle.jbo.common;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Piggyback Event Objects.
 * <p>
 */
public final class PiggybackEventEntry implements PiggybackEntry
{
  // "The serialVersionUID of a class needs to be incremented only for
  // incompatible changes to the class.
  // An incompatible change is defined to be one that
  // makes it impossible for a virtual machine to resolve the new
  // instance fields of a class against a previous serialized version of an instance
  // of the class."
  static final long serialVersionUID = 6503444420753042246L;
  
  // values for mType
  
  /**
   * User refreshes the range buffder using a range block.
   */
  public final static int PIGGYBACK_RANGE_REFRESHED_BEGIN = 0;
  
  /**
   * User is done with operation range buffder using previous Range Begin
   */
  public final static int PIGGYBACK_RANGE_REFRESHED_END = PIGGYBACK_RANGE_REFRESHED_BEGIN + 1;
  
  /**
   * User begins scroll operation on the range buffer.
   */
  public final static int PIGGYBACK_RANGE_SCROLLED_BEGIN = PIGGYBACK_RANGE_REFRESHED_END + 1;  
  
  /**
   * User completed scroll operation on the range buffer.
   */
  public final static int PIGGYBACK_RANGE_SCROLLED_END = PIGGYBACK_RANGE_SCROLLED_BEGIN + 1;
    
  /**
   * User resets the iterator.
   */
  public final static int PIGGYBACK_ITERATOR_RESET = 100;

  /**
   * User closes the iterator.
   */
  public final static int PIGGYBACK_ITERATOR_CLOSED = PIGGYBACK_ITERATOR_RESET + 1;

  /**
   * User commits the transaction.
   */
  public final static int PIGGYBACK_TXN_COMMIT = -1;

  /**
   * User rolls back the transaction.
   */
  public final static int PIGGYBACK_TXN_ROLLBACK = PIGGYBACK_TXN_COMMIT - 1;

  
  /**
   * Holds one of the PIGGYBACK_ codes: 0 to 3 for range refresh and scroll, 100 and 101 for
   * iterator events, -1 and -2 for commit and rollback.
   */
  int mType;
  int mId;
  int mRowCountInRange;
  int mRangeStart;
  int mRangeStartBefore;
  int mSeqId;
  boolean mInitFlag;
  
  public PiggybackEventEntry() {}
  
  /**
   * Arguments take rangeStartBefore ahead of rangeStart, the reverse of the field order, so check
   * call sites when adding fields.
   */
  public PiggybackEventEntry(int type,
                             int id, int rowCountInRange, 
                             int rangeStartBefore, int rangeStart, 
                             int curSeq, boolean initFlag)
  {
    this.mType = type;
    this.mId = id;
    this.mRowCountInRange = rowCountInRange;
    this.mRangeStartBefore = rangeStartBefore;
    this.mRangeStart = rangeStart;
    this.mSeqId = curSeq;
    this.mInitFlag = initFlag;
  }
  
    public int getType()
  {
    return this.mType;
  }
  
    /**
     * Returns the same value as getId.
     */
    public int getSourceId()
  {
    return this.mId;
  }
  
  public int getId()
  {
    return this.mId;
  }  
    public int getRowCountInRange()
  {
    return this.mRowCountInRange;
  }
  
  public int getRangeStart()
  {
    return this.mRangeStart;
  }  
  
  public int getRangeStartBefore()
  {
    return this.mRangeStartBefore;
  }  

    public int getSeqId()
  {
    return this.mSeqId;
  }
      
  public boolean getInitFlag()
  {
    return this.mInitFlag;
  }   
  
  /**
   * Serialization hook that writes the fields by hand, so serialVersionUID alone does not protect
   * the layout. readObject must read the same seven values in the same order and with the same
   * types.
   */
  private void writeObject(ObjectOutputStream out) throws IOException 
  {
    out.writeInt(this.mType);
    out.writeInt(this.mId);
    out.writeInt(this.mRowCountInRange);
    out.writeInt(this.mRangeStartBefore);
    out.writeInt(this.mRangeStart);
    out.writeInt(this.mSeqId);
    out.writeBoolean(this.mInitFlag);
  }
  
  /**
   * The order must match writeObject exactly: type, id, row count, range start before, range
   * start, sequence id, init flag. A mismatch silently swaps values.
   */
  private void readObject(ObjectInputStream in)
    throws ClassNotFoundException, IOException 
  {
    this.mType = in.readInt();
    this.mId = in.readInt();
    this.mRowCountInRange = in.readInt();
    this.mRangeStartBefore = in.readInt();
    this.mRangeStart = in.readInt();
    this.mSeqId = in.readInt();
    this.mInitFlag = in.readBoolean();
  } 
}
