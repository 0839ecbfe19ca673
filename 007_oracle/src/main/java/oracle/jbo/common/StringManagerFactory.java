package oracle.jbo.common;

/**
 * Makes the StringManager in use. A subclass named by the system property
 * jbo.stringmanager.factory.class replaces this one; the default makes
 * oracle.jbo.client.remote.StringManagerImpl.
 */
public class StringManagerFactory
{
  private static StringManagerFactory sFactory;

  /**
   * Synchronized so that only one factory is ever made and kept.
   */
  public static synchronized StringManagerFactory getFactory()
  {
    if (sFactory == null)
    {
      String cls = DiagnosticFactory.getProperty("jbo.stringmanager.factory.class");
      try
      {
        // An empty value or "use_default" selects this class. A named class needs a public
        // no-argument constructor.
        sFactory = (cls == null || cls.length() == 0 || cls.equals("use_default"))
                   ? new StringManagerFactory()
                   : (StringManagerFactory) JBOClass.forName(cls).newInstance();
      }
      catch (Exception e)
      {
        // Any failure to load or make the named class falls back to the default without a report.
        sFactory = new StringManagerFactory();
      }
    }
    return sFactory;
  }

  public StringManager create()
  {
    try
    {
      return (StringManager) JBOClass.forName("oracle.jbo.client.remote.StringManagerImpl").newInstance();
    }
    catch (Exception e)
    {
      throw new oracle.jbo.JboException(e);
    }
  }
}
