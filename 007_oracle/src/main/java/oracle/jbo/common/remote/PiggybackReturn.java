/*
 * Carries serialized return bytes together with piggyback bytes, plus a flag saying whether the
 * return bytes are valid.
 */
package oracle.jbo.common.remote;

import java.io.Serializable;

public final class PiggybackReturn implements Serializable
{
  
  static final long serialVersionUID = -2440119616818567966l;

  public byte[] mPiggyback;
  public byte[] mReturn;
  public boolean mIsReturnStreamValid;

  public PiggybackReturn()
  {
    this(new byte[0], new byte[0], true);
  }
  
  public PiggybackReturn(byte[] ret, byte[] piggyback)
  {
      this(ret, piggyback, true);
  }

  public PiggybackReturn(byte[] ret, byte[] piggyback, boolean isReturnStreamValid)
  {
    mPiggyback = piggyback;
    mReturn = ret;
    mIsReturnStreamValid = isReturnStreamValid;
    
    // Null arrays become empty ones, so readers can use length without null checks. Both shorter
    // constructors set the flag to true.
    if (mPiggyback == null) 
    {
      mPiggyback = new byte[0];
    }
    if(mReturn == null)
    {
      mReturn = new byte[0];
    }
  }
  
  public boolean isReturnStreamValid()
  {
    return mIsReturnStreamValid;
  }
}
