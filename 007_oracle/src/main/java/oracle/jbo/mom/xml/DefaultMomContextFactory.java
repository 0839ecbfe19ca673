package oracle.jbo.mom.xml;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

import oracle.jbo.common.JBOClass;
import oracle.jbo.common.PropertyMetadata;

/**
 * A factory for creating XMLContexts.  A factory to provide a class
 * to be loaded by name.  This is the default JBO_INITIAL_CONTEXT.
 */
public class DefaultMomContextFactory implements InitialContextFactory
{
  /**
   * Instantiates the class named by MOM_INITIAL_CONTEXT in env, or the default. That class needs a
   * public constructor taking a Hashtable. Any failure is rethrown as a NamingException with the
   * cause attached.
   */
  public Context getInitialContext(Hashtable env) throws NamingException
  {
    String className = (String)env.get(PropertyMetadata.MOM_INITIAL_CONTEXT.pName);
    
    if (className == null) {
      className = PropertyMetadata.MOM_INITIAL_CONTEXT.pDefault;
    }
    
    try {
      return (Context) JBOClass.forName(className).getConstructor(Class.forName("java.util.Hashtable"))
                                 .newInstance(new Object[]{env});
    } catch (Exception e) {
      NamingException x = new NamingException(e.getMessage());
      x.setRootCause(e);
      throw x;
    }
  }
}
