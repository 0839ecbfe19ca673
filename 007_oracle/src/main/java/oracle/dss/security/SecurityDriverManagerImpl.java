/*
 * Builds the security stack for one session from a list of configuration entries, then
 * authenticates the user and keeps the resulting BIUser. The constructor takes the entries from
 * the env "entries" Vector or, if that is absent, parses a configuration file found as a resource
 * of the given class. It files each required entry's driver class name under its invocation level
 * in one of three name tables, chosen by driver type. It then runs the "session" authentication
 * driver against env and requires env to hold a BIUser under "user". The three getPluggable
 * methods create drivers by reflection on first request and cache them per id, so a driver is
 * built once and shared by later calls.
 */
package oracle.dss.security;

import java.io.InputStream;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;

/**
 * <code>SecurityDriverManagerImpl</code> implements <code>SecurityDriverManager</code>.  
 * This class manages the authentication, connection and user community drivers
 * and holds the authenticated <code>BIUser</code>.
 *
 */
public class SecurityDriverManagerImpl implements SecurityDriverManager
{


	/**
	 * Driver instances keyed by invocation level; an entry is added only after a class loads and
	 * passes its interface check.
	 */
	private Hashtable m_authDrivers = new Hashtable(10, 10);  
	private Hashtable m_connDrivers = new Hashtable(10, 10);
	private Hashtable m_ucDrivers   = new Hashtable(10, 10);

	/**
	 * Driver class names keyed by invocation level, filled only from required configuration
	 * entries.
	 */
	private Hashtable m_authDriverNames = new Hashtable(10, 10);  
	private Hashtable m_connDriverNames = new Hashtable(10, 10);
	private Hashtable m_ucDriverNames = new Hashtable(10, 10);

	/**
	 * Set at the end of the constructor, which throws on every other path, so any constructed
	 * instance holds a BIUser here.
	 */
	private BIUser    m_user;

	// this is the key value for configuration file entries
	private static final String MTAUTHDRV = "session";
	/**
	 * Type codes are compared against the lowercased driver type, so "C" and "c" both select
	 * connection drivers.
	 */
	private static final String CONDRIVER = "c";
	private static final String AUTHDRIVER = "a";
	private static final String USERCOMMDRIVER = "u";

	private ErrorHandler m_handler;
	private BIExceptionHelper m_helper;

	
	/*
	 * public constructor
	 */
	public SecurityDriverManagerImpl(Hashtable env, Class clsLoader, ErrorHandler handler, Locale locale) throws BISecurityException
	{
		
		// Created first because the configuration, authentication and user checks below all raise
		// errors through it.
		m_helper = new BIExceptionHelper(locale);

		// A default handler keeps the many trace and log calls below from needing null checks.
		if (handler == null)
			m_handler = new DefaultErrorHandler();
		else
			m_handler = handler;

		// The Class is used only as the resource loader; by default it is this class, looked up
		// once and kept in the static field.
		if (clsLoader == null)
			clsLoader = securityDriverManagerImplClass == null ? (securityDriverManagerImplClass = lookupClass("oracle.dss.security.SecurityDriverManagerImpl")) : securityDriverManagerImplClass;

		String fileName = null;
			
		// Entries passed in env take precedence, and the file name is read anyway so the 17100
		// error can report it.
		Vector settings = (Vector)env.get("entries");
		fileName = (String)env.get("cfg_file_name");

		//if no entries were passed in, read them from the configuration file
		if(settings == null)
		{
			try
			{
				if(fileName == null)
				{
					m_handler.trace("Cannot find configuration file, loading default", this.getClass().getName(), "constructor");
					// As a relative name, Class.getResourceAsStream resolves this against the
					// package of clsLoader.
					fileName = "config.cfg";
				}
				else
				{
					m_handler.trace("Loading configuration file: "+fileName, this.getClass().getName(), "constructor");
				}

				// load the configuration file through the given class
				InputStream inputStream = clsLoader.getResourceAsStream(fileName);

				BIConfigurationFileReader Reader = new BIConfigurationFileReader(inputStream, locale);

				// Any BISecurityException from opening or parsing is traced and rethrown; any
				// other exception is only logged, leaving settings null so the 17100 error below
				// is thrown instead.
				settings = Reader.getConfigSettings();
			}
			catch(BISecurityException se)
			{
				m_handler.trace("Cannot load configuration file or failed to read the config settings, reason: " + se.getMessage(), this.getClass().getName(), "constructor");
				throw se;
			}
			catch(Exception e)
			{
				m_handler.log("Cannot load config settings, reason: " + e.getMessage(), this.getClass().getName(), "constructor");
			}
		}

		//at this point, we should have a vector of ConfigEntry objects,
		//so proceed to register connection, authentication, and usercomm drivers.

		if(settings != null)
		{
			m_handler.trace("******** Loading drivers *******", this.getClass().getName(), "constructor");
			m_handler.trace("--------------------------------", this.getClass().getName(), "constructor");
			// Entries are processed in order, so a later required entry with the same type and
			// level replaces an earlier one; for example, two "a"/"session" entries leave only the
			// second class name.
			for(int i = 0; i < settings.size(); i++)
			{
				ConfigEntry item = (ConfigEntry)settings.elementAt(i);
				String driver_type = item.getDriverType();
				String invocation_level = item.getInvocationLevel();
				String driver_class_name = item.getDriverClassName();
			
				m_handler.trace("driver type = " + driver_type, this.getClass().getName(), "constructor");
				m_handler.trace("invocation level = " + invocation_level, this.getClass().getName(), "constructor");
				m_handler.trace("driver class name = " + driver_class_name, this.getClass().getName(), "constructor");

				// Entries that are not required are skipped, so their drivers can never be loaded
				// by the getPluggable methods.
				if(item.isRequired())
				{
					//based on type, register the driver class name by invocation level
					if(driver_type.toLowerCase().equals(CONDRIVER))
						m_connDriverNames.put(invocation_level, driver_class_name);	
					else if(driver_type.toLowerCase().equals(AUTHDRIVER))
						m_authDriverNames.put(invocation_level, driver_class_name);
					else if(driver_type.toLowerCase().equals(USERCOMMDRIVER))
						m_ucDriverNames.put(invocation_level, driver_class_name);
				}
			}
			m_handler.trace("--------------------------------", this.getClass().getName(), "constructor");
			m_handler.trace("Finished loading drivers", this.getClass().getName(), "constructor");

			/************* Authenticate user  ***********/

			AuthenticationProvider auth_driver = getPluggableAuthDriver(MTAUTHDRV);
	
			// With no "session" authentication driver configured, authentication is skipped and
			// the caller must have put the user into env already.
			if(auth_driver != null)
			{
				try
				{
					// The driver gets the same env Hashtable, so keys it adds, such as "user", are
					// visible right after the call.
					m_handler.trace("authenticating user", this.getClass().getName(), "constructor");
					//the auth driver receives its settings in the environment Hashtable
					auth_driver.authenticate(env);
					m_handler.trace("authentication completed successfully", this.getClass().getName(), "constructor");
				}
				catch(BISecurityException se)
				{
					m_handler.trace("authentication failed, reason: " + se.getMessage(), this.getClass().getName(), "constructor");
					throw se;
				}
			}

			/************** Retrieve BIUser object **********/

			Object user_obj = env.get("user");
			// The user must come from env; a missing value or a value of any other type ends
			// construction with error 17204.
			if(user_obj != null && user_obj instanceof BIUser)
				m_user = (BIUser) user_obj;
			else
				throw m_helper.createSecurityException("17204", null /*no inner exception*/);
		}
		else
		{
			// no configuration settings could be loaded
			throw m_helper.createSecurityException("17100", new Object[]{fileName}/*args*/, null/*no inner exception*/);
		}
	}

	public BIUser getUser()
	{
		return m_user;
	}
	

	/*
 	* getPluggableAuthDriver will return an object that implements the interface
 	* oracle.dss.security.AuthenticationProvider
 	*/
   public AuthenticationProvider getPluggableAuthDriver(String id) throws BISecurityException 
   {
		// A null id makes Hashtable.get throw NullPointerException before any lookup happens.
		if(m_authDrivers.get(id) != null)
			return (AuthenticationProvider) m_authDrivers.get(id);

		m_handler.trace("loading authentication driver for: " + id, this.getClass().getName(), "getPluggableAuthDriver");

      // A missing name is not an error; control falls through to the trace and a null return.
      String classToLoad = (String) m_authDriverNames.get(id);
       
		if (classToLoad != null) 
		{
			
			try 
			{	
				// newInstance needs an accessible no-argument constructor; otherwise
				// IllegalAccessException or InstantiationException becomes error 17251.
				Class authClass = Class.forName(classToLoad);
				Object obj = authClass.newInstance();

				// An object of the wrong type is dropped without caching, so every later call for
				// this id loads and creates the class again.
				if( obj instanceof AuthenticationProvider ) 
				{
					m_authDrivers.put(id, (AuthenticationProvider) obj);
					m_handler.trace("authentication driver loaded successfully", this.getClass().getName(), "getPluggableAuthDriver");
					return (AuthenticationProvider) obj;
				}
				else
				{
					m_handler.trace("authentication driver is not an instance of oracle.dss.security.AuthenticationProvider", this.getClass().getName(), "getPluggableAuthDriver");
					return null;
				}
			}
			catch(ClassNotFoundException cnfe)
			{
				// A class that cannot be found gives 17200 here, 17250 for connection drivers and
				// 17116 for user community drivers.
				throw m_helper.createSecurityException("17200", new Object[]{classToLoad}/*args*/, null/*no inner exception*/);
			}
			catch(IllegalAccessException iae)
			{
				throw m_helper.createSecurityException("17251", new Object[]{classToLoad}/*args*/, null/*no inner exception*/);
			}
			catch(InstantiationException iie)
			{
				throw m_helper.createSecurityException("17251", new Object[]{classToLoad}/*args*/, null/*no inner exception*/);
			}
		}

		// Returning null lets callers treat authentication drivers as optional.
		m_handler.trace("authentication driver class name not found, ignore if this is not required", this.getClass().getName(), "getPluggableAuthDriver");

		return null;
   }
        
	/*
 	* getPluggableConnDriver will return an object that implements the ConnectionProvider interface
 	*/

	public ConnectionProvider getPluggableConnDriver(String id) throws BISecurityException 
	{
		// Same lazy load and cache steps as the authentication lookup, keyed in the connection
		// tables.
		if(m_connDrivers.get(id) != null)
			return (ConnectionProvider) m_connDrivers.get(id);

		m_handler.trace("loading connection driver for: " + id, this.getClass().getName(), "getPluggableConnDriver");

		String classToLoad = (String) m_connDriverNames.get(id);

		if (classToLoad != null) 
		{	
			try 
			{
				Class conClass = Class.forName(classToLoad);
				Object obj = conClass.newInstance();
				
				// As with authentication drivers, a class of the wrong type yields null and is
				// tried again on each call.
				if( obj instanceof ConnectionProvider) 
				{
					m_connDrivers.put(id, (ConnectionProvider) obj);
					m_handler.trace("connection driver loaded successfully", this.getClass().getName(), "getPluggableConnDriver");
					return (ConnectionProvider) obj;
				}
				else
				{
					m_handler.trace("connection driver is not an instance of oracle.dss.security.ConnectionProvider", this.getClass().getName(), "getPluggableConnDriver");
					return null; 
				}
			}
			catch (ClassNotFoundException cnfe) 
			{	
				throw m_helper.createSecurityException("17250", new Object[]{classToLoad}/*args*/, null/*no inner exception*/);
			}
			catch(IllegalAccessException iae)
			{
				throw m_helper.createSecurityException("17251", new Object[]{classToLoad}/*args*/, null/*no inner exception*/);
			}
			catch(InstantiationException iie)
			{
				throw m_helper.createSecurityException("17251", new Object[]{classToLoad}/*args*/, null/*no inner exception*/);
			}
		}

		// Reached only when no required connection entry named a class for this id.
		m_handler.trace("connection driver class name not found", this.getClass().getName(), "getPluggableConnDriver");

		return null;
	}
	
	/**
	 * Loads and caches user community drivers by the same steps, using the user community tables
	 * and error 17116 for a missing class.
	 */
	public UserCommunityProvider getPluggableUserCommunityDriver(String id) throws BISecurityException
	{
		if(m_ucDrivers.get(id) != null)
			return (UserCommunityProvider) m_ucDrivers.get(id);

		m_handler.trace("loading user community driver for: " + id, this.getClass().getName(), "getPluggableConnDriver");

		String classToLoad = (String) m_ucDriverNames.get(id);

		if (classToLoad != null) 
		{	
			try 
			{
				Class userCommClass = Class.forName(classToLoad);
				Object obj = userCommClass.newInstance();
				
				// A class that does not implement UserCommunityProvider gives null and stays
				// uncached.
				if( obj instanceof UserCommunityProvider) 
				{
					m_ucDrivers.put(id, (UserCommunityProvider) obj);
					m_handler.trace("user community driver loaded successfully", this.getClass().getName(), "getPluggableUserCommunityDriver");
					return (UserCommunityProvider) obj;
				}
				else
				{
					m_handler.trace("user community driver is not an instance of oracle.dss.security.UserCommunityProvider", this.getClass().getName(), "getPluggableUserCommunityDriver");
					return null;
				}
			}
			catch (ClassNotFoundException cnfe) 
			{	
				throw m_helper.createSecurityException("17116", new Object[]{classToLoad}/*args*/, null/*no inner exception*/);
			}
			catch(IllegalAccessException iae)
			{
				throw m_helper.createSecurityException("17251", new Object[]{classToLoad}/*args*/, null/*no inner exception*/);
			}
			catch(InstantiationException iie)
			{
				throw m_helper.createSecurityException("17251", new Object[]{classToLoad}/*args*/, null/*no inner exception*/);
			}
		}

		// Reached when no required user community entry exists for this id.
		m_handler.trace("user community driver class name not found", this.getClass().getName(), "getPluggableUserCommunityDriver");

		return null;
	}
	
	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the constructor's
	 * default lookup needs no catch.
	 */
	static Class lookupClass(String s) 
	{
		try {
			return Class.forName(s);
		}
		catch (ClassNotFoundException classnotfoundexception) {
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}
	
	/**
	 * Cached Class object, filled on the first constructor call that passes no class.
	 */
	static Class securityDriverManagerImplClass;
}
