package oracle.dss.connection.client.handlers.persistence;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingException;

import oracle.dss.appmodule.client.JboContainer;
import oracle.dss.connection.client.handlers.ConnectionHandler;
import oracle.dss.metadataUtil.Property;
import oracle.dss.metadataUtil.PropertyBag;
import oracle.dss.persistence.LocaleHelper;
import oracle.dss.persistence.persistencemanager.client.InitialPersistenceManager;
import oracle.dss.persistence.persistencemanager.client.PersistenceManagerImpl;
import oracle.dss.persistence.persistencemanager.common.PersistenceManager;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerObject;
import oracle.dss.persistence.persistencemanager.common.PersistenceNameParserImpl;
import oracle.jbo.ComponentObject;

/**
 * Adapts connection objects for persistence. It wraps a PersistenceManagerObject in an
 * InitialPersistenceManager, or takes the component object from a JboContainer.
 */
public final class PersistenceConnectionHandler implements ConnectionHandler
{
  /**
   * @param remoteConnection an object which represents a connection to a possibly-remote source of persistence
   * @param bag properties to be used in that remote connection
   * @return an InitialPersistenceManager for that connection, or null if none could be created
   */
	public Object handleGetRemoteConnection(Object remoteConnection, PropertyBag bag)
	{
    // Any other type, including null, yields null rather than an exception.
    if (remoteConnection instanceof PersistenceManagerObject)
    {
      Name _rootName = null;
      try
      {
        // If parsing fails, the NamingException is dropped and the manager is built with a null
        // root name.
        _rootName = PersistenceNameParserImpl.parseName("");
      }
      catch (NamingException ne)
      {
			}

			PersistenceManagerObject _proxy = (PersistenceManagerObject)remoteConnection;

      // The bag must be non-null, and every property value must be non-null, because Hashtable
      // rejects null values.
      Hashtable _env = convertPropertyBagToHashtable(bag);
      PersistenceManager _pm = new PersistenceManagerImpl(_rootName, _env, _proxy);

      // Only these two entries go into the context environment. The settings from the bag travel
      // inside _pm.
      Hashtable _ctxEnv = new Hashtable(2);
			_ctxEnv.put("existConnection", _pm);
			_ctxEnv.put(Context.INITIAL_CONTEXT_FACTORY, "oracle.dss.persistence.persistencemanager.client.InitPersistenceManagerFactory");

			try
			{
				return new InitialPersistenceManager(_ctxEnv);
			}
			catch (NamingException ne)
			{
				// A failure to build the context is reported to the caller as null, not thrown.
				return null;
			}
		}
		return null;
	}

  /**
   * Unrecognised names pass through unchanged. If two properties end up with the same key, the
   * later one overwrites the earlier.
   */
  private Hashtable convertPropertyBagToHashtable(PropertyBag bag)
  {
    Hashtable _env = new Hashtable(bag.size());
    Property[] _props = bag.getProperties();
    for (int i = 0; i < _props.length; ++i)
    {
      Property _prop = _props[i];
      String _key = _prop.getName();
      Object _val = _prop.getObjValue();

      // map property bag names to the persistence environment keys
      if (_key.equals("session"))
      {
        _key = "session";
      }
      else if (_key.equals("errorhandler"))
      {
        _key = "error_handler";
      }
      else if (_key.equals("locale"))
      {
        // The value must be a Locale, or the cast throws ClassCastException.
        _key = "locale_helper";
        // special handling for locale
        _val = new LocaleHelper("oracle.dss.persistence.resource.PersistenceClientBundle", (Locale) _val);
      }

      _env.put(_key, _val);
    }
    return _env;
  }

  /**
   * Every key in env must be a String, or the cast throws ClassCastException.
   */
  private void fillInPropertyBag(Hashtable env, PropertyBag bag)
  {
    Enumeration _enum = env.keys();
    while (_enum.hasMoreElements())
    {
      Object _key = _enum.nextElement();
      Object _val = env.get(_key);

      bag.setObjPropertyValue((String)_key, _val);
    }
  }
  
  /**
   * @param remoteConnection an connection object already obtained from some possibly-remote source of persistence
   * @return the component object of a JboContainer connection, or null otherwise
   */
	public Object handleSetRemoteConnection(Object remoteConnection, PropertyBag properties)
	{
		// The properties argument is ignored. Any input that is not a JboContainer returns null.
		ComponentObject _proxy = null;

    if (remoteConnection instanceof JboContainer)
    {
      _proxy = ((JboContainer)remoteConnection).getComponentObject();
    }

		return _proxy;
	}
}
