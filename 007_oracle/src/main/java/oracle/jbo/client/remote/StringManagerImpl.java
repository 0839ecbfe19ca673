/*
 * Manages a list of custom message bundle entries through synchronized methods. Setting replaces
 * the list by reference, appending copies the given list the first time and adds to it after that,
 * and removing drops one matching entry.
 */
package oracle.jbo.client.remote;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.Iterator;

import oracle.jbo.common.StringManager;

public class StringManagerImpl extends StringManager
{
  private ArrayList mCustomMsgBundles = null;

  public StringManagerImpl()
  {
  }

  public synchronized void setCustomMessageBundles(
    ArrayList customMessageBundles)
  {
    mCustomMsgBundles = customMessageBundles;
  }

  public synchronized void appendCustomMessageBundles(
    ArrayList customMessageBundles)
  {
    if (mCustomMsgBundles == null) {
      // The first append stores a clone, so later appends leave the caller's list alone. After
      // setCustomMessageBundles, though, appends go into the list that was passed in.
      mCustomMsgBundles = (ArrayList) customMessageBundles.clone();
    } else {
      mCustomMsgBundles.addAll(customMessageBundles);
    }
  }

  public synchronized void removeCustomMessageBundle(String bundle)
  {
    if (mCustomMsgBundles != null)
    {
      mCustomMsgBundles.remove(bundle);
    }
  }

  public Iterator getCustomMessageBundlesIter()
  {
    // Returns null, not an empty iterator, when no bundles have been set. This read is not
    // synchronized.
    return mCustomMsgBundles != null ? mCustomMsgBundles.iterator() : null;
  }
}
