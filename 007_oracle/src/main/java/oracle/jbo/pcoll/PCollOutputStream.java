package oracle.jbo.pcoll;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * The stream an element of a persistent collection is written to; the element leaves on it the
 * keys it is to be found by.
 */
public class PCollOutputStream extends ObjectOutputStream
{
  private PCollKeyInfo[] mKeyArr;

  public PCollOutputStream(OutputStream out) throws IOException
  {
    super(out);
  }

  /**
   * Set by an element while it is written; passivate stores these keys with the element's row.
   */
  public void setKeyArr(PCollKeyInfo[] keys)
  {
    mKeyArr = keys;
  }

  public PCollKeyInfo[] getKeyArr()
  {
    return mKeyArr;
  }
}
