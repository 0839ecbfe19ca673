/*
 * JNDI initial context factory that builds the persistence context from the caller's environment
 * table. A PersistenceManager under "existConnection" is returned as is; otherwise a BISession
 * under "session" is required. The session provides the application module, error handler, locale
 * and user, and some of these are written into the caller's table. A copy of the table without the
 * session, with JboContainer values replaced by their component objects, goes to the application
 * module to create a proxy. The proxy and the original table are wrapped in a
 * PersistenceManagerImpl rooted at the empty name.
 */
package oracle.dss.persistence.persistencemanager.client;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

import oracle.dss.appmodule.client.BISession;
import oracle.dss.appmodule.client.JboContainer;
import oracle.dss.appmodule.common.DSSApplicationModule;
import oracle.dss.bicontext.BINoInitialContextException;
import oracle.dss.persistence.persistencemanager.common.PersistenceManager;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerObject;
import oracle.dss.persistence.persistencemanager.common.PersistenceNameParserImpl;
import oracle.dss.security.BIUser;
import oracle.dss.util.ErrorHandler;
import oracle.jbo.ComponentObject;

public class InitPersistenceManagerFactory implements InitialContextFactory
{
    public Context getInitialContext(Hashtable env) throws NamingException
    {
        PersistenceManagerObject _proxy = null;
        // Used for exception messages until the session's locale is read.
        Locale _locale = Locale.getDefault();
        try
        {
            BISession _session = (BISession) env.get("session");
            // "existConnection" takes precedence, so the session is not consulted when it is
            // present.
            if (env.get("existConnection") != null)
            {
                Object _pm = env.get("existConnection");
                if ( (_pm != null) && (_pm instanceof PersistenceManager))
                {
                    return (PersistenceManager) _pm;
                }
                else
                {
                    throw new BINoInitialContextException(persistenceCommonBundleClass == null ? (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) : persistenceCommonBundleClass, "14053", null, _locale, null);
                }
            }
            else if (_session == null)
            {
                throw new BINoInitialContextException(persistenceClientBundleClass == null ? (persistenceClientBundleClass = classForName("oracle.dss.persistence.resource.PersistenceClientBundle")) : persistenceClientBundleClass, "14000", null, _locale, null);
            }
            DSSApplicationModule _appmod = _session.getApplicationModule();
            ErrorHandler _eh = _session.getErrorHandler();
            // Only a serializable error handler is placed into the caller's table.
            if (_eh != null && _eh instanceof Serializable)
            {
                env.put("error_handler", _eh);
            }
            _locale = _session.getLocale();
            //seems to be optional argument
            BIUser _user = _session.getBIUser();
            if (_user != null && _user.getName() != null)
            {
                env.put(Context.SECURITY_PRINCIPAL, _user.getName());
            }
            // The clone is shallow, so removing "session" affects only the copy sent to the
            // application module.
            Hashtable _env = (Hashtable) env.clone();
            _env.remove("session");
            // resolve JboContainers in environment
            resolveEnvironment(_env);

            // With no application module the proxy stays null, but a PersistenceManagerImpl is
            // still returned.
            if (_appmod != null)
            {
                _proxy = _appmod.createPersistenceManagerObject(null, "oracle.dss.appmodule.Persistence", _env);
            }
            env.put("session", _session);
        }
        catch (Exception pmre)
        {
            // Any failure in the block is reported under key "14053" with the original exception
            // as its cause.
            throw new BINoInitialContextException(persistenceCommonBundleClass == null ? (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) : persistenceCommonBundleClass, "14053", null, _locale, pmre);
        }

        // Receives the caller's table, which still holds the session, not the stripped copy.
        return new PersistenceManagerImpl(PersistenceNameParserImpl.parseName(""), env, _proxy);
    }

    /**
     * Replaces values in place while enumerating; keys stay the same, so the key enumeration is
     * unaffected.
     */
    private void resolveEnvironment(Hashtable env)
    {
        if (env != null)
        {
            Enumeration _keys = env.keys();
            while (_keys.hasMoreElements())
            {
                Object _key = _keys.nextElement();
                Object _val = env.get(_key);
                if (_val instanceof JboContainer)
                {
                    ComponentObject _comp = ((JboContainer)_val).getComponentObject();
                    env.put(_key, _comp);
                }
            }
        }
    }

    static Class persistenceCommonBundleClass;
    static Class persistenceClientBundleClass;

    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
