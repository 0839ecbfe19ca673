package oracle.dss.persistence.persistencemanager.server;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

import oracle.jbo.ApplicationModule;

/**
 * Creates the initial PersistenceManager context from the application
 * module passed in the environment under the "am" key.
 */
public class InitPersistenceManagerFactory implements InitialContextFactory
{
  public Context getInitialContext(Hashtable env) throws NamingException
  {
    // The application module is taken from the "am" entry; if it is absent, null is passed on, and
    // a value of another type fails the cast.
    ApplicationModule am = (ApplicationModule)env.get("am");
    return new PersistenceManagerImpl(env, am);
  }
}
