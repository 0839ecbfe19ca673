package oracle.jbo.common.java2;

import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;

import oracle.jbo.common.JBOClassLoader;

/**
 * Java2 support for class loading.
 * <p>
 * Picks the most appropriate class loader for loading/invoking classes.
 *
 */
public class JDK2ClassLoader implements JBOClassLoader
{

  /**
   * Initialize the class loader.
   */
  public void init()
  {
  }

  /**
   * Load a class using the current class loader.
   * @param className the name of the class to load.
   * @throws ClassNotFoundException if the class is not found.
   * @return the result Class
   */
  public Class loadClassForName(String className) throws ClassNotFoundException
  {
    // A SecurityException from a restricted loader is rethrown as ClassNotFoundException with the
    // cause kept, so callers handle only the declared checked exception.
    try
    {
      return getCurrentClassLoader().loadClass(className);
    }
    catch (SecurityException se)
    {
      throw new ClassNotFoundException(className, se);
    }
  }

  /**
   * Load an InputStream based on the specified resource name.
   * @param resName the resource name.
   */
  public InputStream loadResourceAsStream(String resName)
  {
    InputStream is = null;
    ClassLoader cl = getCurrentClassLoader();
    is = cl.getResourceAsStream(resName);
    // ClassLoader names take no leading slash, unlike Class.getResourceAsStream, so "/a/b.xml" is
    // retried as "a/b.xml". The result is null when neither form is found.
    if (is == null && resName.startsWith("/"))
      is = cl.getResourceAsStream(resName.substring(1));
    return  is;
  }

  /**
   * Returns the current thread's context class loader, or this class's
   * loader if the thread has none.
   */
  public ClassLoader getCurrentClassLoader()
  {
    ClassLoader cl;
    // The context loader comes first so classes visible to the calling thread's environment are
    // found. This class's own loader is used when the thread has none.
    cl = Thread.currentThread().getContextClassLoader();
    if (cl == null)
      cl = getClass().getClassLoader();
    return cl;
  }


  /**
   * Walks the class loader tree starting at the given class loader.
   * @param theClassLoader the class loader to start from.
   */
  private static void printClassLoader(ClassLoader theClassLoader)
  {
    printClassLoaderTree(theClassLoader,0);

  }

  private static void printClassLoaderTree(ClassLoader theClassLoader,int indentLevel)
  {

    // The recursion ends at a null parent. The depth grows by one per level up the parent chain.
    if (theClassLoader==null)
      return;
    indent(indentLevel);

    if (theClassLoader instanceof URLClassLoader)
    {
      StringBuffer urlList = new StringBuffer("URLS=");
      URLClassLoader uCL = (URLClassLoader)theClassLoader;
      URL[] urls = uCL.getURLs();
      for (int i = 0; i < urls.length; i++)
            urlList = urlList.append(" ".concat(String.valueOf(urls[i].toExternalForm())));
      indent(indentLevel);
    }
    printClassLoaderTree(theClassLoader.getParent(),++indentLevel);
  }

  private static void indent(int indent)
  {
    for (int i=0;i<indent;i++);
  }

}
