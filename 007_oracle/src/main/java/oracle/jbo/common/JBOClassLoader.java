package oracle.jbo.common;

import java.io.InputStream;

/**
 * Loads the framework's classes and resources; JBOClass hands on to one.
 */
public interface JBOClassLoader
{
  /**
   * JBOClass calls this once, before the first lookup.
   */
  void init();

  Class loadClassForName(String className) throws ClassNotFoundException;

  InputStream loadResourceAsStream(String resName);
}
