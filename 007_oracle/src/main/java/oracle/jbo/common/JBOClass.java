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
    // The loader is made and initialized on first use. The lock ensures only one is ever made.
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
   * A data (domain) class by name; java.lang names may be written without the package. A class
   * that cannot be found fails with CustomClassNotFoundException.
   */
  public static Class findDataClass(String className)
  {
    // A short name such as "String" is tried as java.lang.String first. If that fails, the name is
    // tried as given.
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
    try
    {
      return forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new oracle.jbo.CustomClassNotFoundException(className, e);
    }
  }

  /**
   * A resource by absolute name; a leading '/' is optional.
   */
  public static InputStream getResourceAsStream(String resName)
  {
    return getLoader().loadResourceAsStream(resName);
  }
}
