package oracle.jbo.pcoll;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

/**
 * The stream a passivated element is read from, with the collection's listener and the keys
 * stored with the element.
 */
public class PCollInputStream extends ObjectInputStream
{
  private final PCollListener mListener;
  private final PCollKeyInfo[] mKeyArr;

  /**
   * Elements that read themselves from this stream can reach the collection's listener and their
   * stored keys through it.
   */
  public PCollInputStream(InputStream in, PCollListener listener, PCollKeyInfo[] keys) throws IOException
  {
    super(in);
    mListener = listener;
    mKeyArr = keys;
  }

  public PCollListener getListener()
  {
    return mListener;
  }

  public PCollKeyInfo[] getKeyArr()
  {
    return mKeyArr;
  }

  /**
   * Classes are looked up through JBOClass first; the default lookup is tried only when that
   * fails.
   */
  protected Class resolveClass(java.io.ObjectStreamClass desc) throws IOException, ClassNotFoundException
  {
    try
    {
      return oracle.jbo.common.JBOClass.forName(desc.getName());
    }
    catch (ClassNotFoundException e)
    {
      return super.resolveClass(desc);
    }
  }
}
