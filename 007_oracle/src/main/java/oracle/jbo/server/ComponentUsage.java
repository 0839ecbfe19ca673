package oracle.jbo.server;

import com.sun.java.util.collections.HashMap;
import com.sun.java.util.collections.Iterator;

/**
 * A custom component used in an application module definition: its definition and, by remote
 * platform, the client proxy class.
 */
class ComponentUsage
{
  private final String mCompDefName;
  /**
   * Keyed by platform; setting a platform again replaces its class.
   */
  private final HashMap mProxyClassNames = new HashMap(3);

  ComponentUsage(String compDefName)
  {
    mCompDefName = compDefName;
  }

  String getCompDefName()
  {
    return mCompDefName;
  }

  void setProxyClassName(String platform, String className)
  {
    mProxyClassNames.put(platform, className);
  }

  String getProxyClassName(String platform)
  {
    // null for a platform with no proxy class.
    return (String) mProxyClassNames.get(platform);
  }

  /** The platforms that have a proxy class. */
  Iterator getPlatforms()
  {
    // Keys come in HashMap order, not the order they were set.
    return mProxyClassNames.keySet().iterator();
  }
}
