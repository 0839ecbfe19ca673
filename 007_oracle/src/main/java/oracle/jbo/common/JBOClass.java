package oracle.jbo.common;

import java.io.InputStream;

import oracle.jbo.common.java2.JDK2ClassLoader;

/**
 * Class and resource lookup for the framework, through the thread's context class loader (see
 * JDK2ClassLoader), so that application classes and definitions on that loader are found.
 */
public class JBOClass
{
  private static JBOClassLoader sLoader;

  static synchronized JBOClassLoader getLoader()
  {
    if (sLoader == null)
    {
      sLoader = new JDK2ClassLoader();
      sLoader.init();
    }
    return sLoader;
  }

  public static Class forName(String className) throws ClassNotFoundException
  {
    return getLoader().loadClassForName(className);
  }

  /**
   * A data (domain) class by name; primitive and java.lang names as written in definitions
   * are also taken.
   */
  public static Class findDataClass(String className) throws ClassNotFoundException
  {
    if (className.indexOf('.') < 0)
    {
      try
      {
        return forName("java.lang." + className);
      }
      catch (ClassNotFoundException e)
      {
        // fall through to the name as given
      }
    }
    return forName(className);
  }

  /**
   * A resource by absolute name; a leading '/' is optional.
   */
  public static InputStream getResourceAsStream(String resName)
  {
    return getLoader().loadResourceAsStream(resName);
  }
}
