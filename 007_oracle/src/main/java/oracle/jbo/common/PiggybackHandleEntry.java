package oracle.jbo.common;

/**
 * Piggyback Handle Objects.
 * <p>
 */
public final class PiggybackHandleEntry implements PiggybackEntry
{ 
  // "The serialVersionUID of a class needs to be incremented only for
  // incompatible changes to the class.
  // An incompatible change is defined to be one that
  // makes it impossible for a virtual machine to resolve the new
  // instance fields of a class against a previous serialized version of an instance
  // of the class."
  static final long serialVersionUID = -8877090666005958201L;

  public int mType;
  public String mName;
  public String mFullName;
  public int mId;
  public int[] mIntArray;
  public String[] mStrArray;
  public boolean[] mBoolArray;
  public PiggybackHandleEntry[] mHObjArray;  
  
  public PiggybackHandleEntry() 
  {
    // -1 marks type and id as unset. The arrays stay null, not empty, so readers must check for
    // null.
    mType = -1;
    mName = null;
    mFullName = null;
    mId = -1;
    mIntArray = null;
    mStrArray = null;
    mBoolArray = null;
    mHObjArray = null;
  }
  

  
  public int getId()
  {
    return mId;
  }
  
}
