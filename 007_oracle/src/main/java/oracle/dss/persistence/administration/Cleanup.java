package oracle.dss.persistence.administration;

import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.CompoundName;
import javax.naming.InvalidNameException;
import javax.naming.Name;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;

import oracle.dss.persistence.EvaluateArguments;
import oracle.dss.persistence.LocaleHelper;
import oracle.dss.persistence.storagemanager.StorageManager;
import oracle.dss.security.BIUser;
import oracle.dss.security.SecurityDriverManagerImpl;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;

/**
 * Cleanup is used to remove objects from the user's folders.
 */ 
public class Cleanup {

	StorageManager m_sm=null;

	//m_localeHelper holds the variable for the current locale.
	LocaleHelper m_localeHelper=new LocaleHelper(LOCALE_BUNDLE_CLASSNAME);
	/**
	 * Static, so it is assigned when the class loads, before the instance field above builds its
	 * LocaleHelper from it.
	 */
	protected static String LOCALE_BUNDLE_CLASSNAME="oracle.dss.persistence.resource.PersistenceServerBundle";
	/**
	 * Drops every trace call so the command-line tool prints only its own messages.
	 */
	static class NullErrorHandler extends DefaultErrorHandler {
		public void trace(String s1,String s2,String s3){
		}
	}

	/**
	 * @param args[] Contains the options passed to the server.
	 */
	public static void main(String args[])
	{
		Cleanup _cleanup=new Cleanup();

		// *********************************************************************
		// Register valid args and evaluate them.
		// *********************************************************************
		EvaluateArguments ea = new EvaluateArguments(args,
					new String[] {"u","p","s","c", "o", "a", "d", "f"},
					new boolean[] {false, false, false, false, false, false, false, false},
					new boolean[] {true, true, true, true, false, false, false, false},
					0,
					_cleanup.getBundle().getString("14400"),_cleanup.m_localeHelper);
		// Options u, p, s and c are used below without null checks, while o, a, d and f are
		// checked for null first.
		if (!(ea.evaluate())) {
			System.out.println(ea.getErrorText());
			System.exit(1);
		}
		else {
			Hashtable env=new Hashtable(5);
			Hashtable _options=ea.getOptions();

			env.put("user_name",_options.get("u"));
			env.put("password",_options.get("p"));
			env.put("service",_options.get("s"));
			env.put("error_handler",new NullErrorHandler());
			// These are for the SecurityManagerImpl
			env.put("java.naming.security.principal",_options.get("u"));
           
			env.put("locale_helper",_cleanup.m_localeHelper);
			env.put("user",new BIUser((String)_options.get("u")));
			try {
				// If the security driver cannot be created, the tool exits with status 1 before
				// any storage manager is opened.
				env.put("securityDriverManager",new SecurityDriverManagerImpl(
												env,
												null,
												(ErrorHandler)env.get("error_handler"),
												Locale.getDefault()));
			}
			catch (Exception e) {
				System.err.println(_cleanup.getBundle().getString("14431"));
				System.exit(1);
			}
			// Option c names the storage manager class to load.
			_cleanup.m_sm=_cleanup.InitializeStorageManager((String)_options.get("c"),env);
			// With f, deletion starts at that folder instead of the root; if the lookup fails, the
			// tool exits with status 1.
			if (_options.get("f") != null) {
				try {
					_cleanup.m_sm=(StorageManager)_cleanup.m_sm.lookup(newCompoundName((String)_options.get("f")));	
				}
				catch (Exception e) {
					System.out.println(LocaleHelper.getResourceString("14401",new Object[] {_options.get("f")}, _cleanup.getBundle()));
					System.exit(1);
				}
			}
			// The filter is null when none of o, a or d was given.
			_cleanup.cleanup(_cleanup.m_sm,_cleanup.createFilterAttrs(_options));
		}
		// Exits with status 0 whatever cleanup returned.
		System.exit(0);
	}

	/**
	 * Deletes the objects that match the filter.
	 * @param storageManager Storage Manager to start the deletion from.
	 * @param filterAttrs Filter for the search.
	 * @return TRUE if deleted successfully.
	 */
	public boolean cleanup(StorageManager storageManager,Attributes filterAttrs)
	{
	    return deleteFolder(storageManager,filterAttrs);
 	}
           
	/**
	 * Delete all the folders and its objects.
	 * @param storageManager Storage Manager for searching objects.
	 * @param filterAttrs The filter for search
	 * @return TRUE if deleted successfully.
	 */
	public boolean deleteFolder(StorageManager storageManager,Attributes filterAttrs)
	{
		try {
			// An empty compound name means this folder itself, so the search is relative to
			// storageManager.
			Vector list=storageManager.search(newCompoundName(""),filterAttrs,(String[])null);
			if (list != null) {
				Enumeration en=list.elements();
				while (en.hasMoreElements()) {
					SearchResult psr=(SearchResult)en.nextElement();
					// Each result must carry object_type and object_name, or the dereference
					// throws and the catch below abandons the remaining entries.
					String _objectType=(String)(psr.getAttributes().get("object_type").get());
					String _objectName=(String)(psr.getAttributes().get("object_name").get());
					if (_objectType.equals(AdminConstants.FOLDER_TAG)) {
						// Children are emptied first. A folder that still holds objects not
						// matching the filter is kept.
						StorageManager subFolder=(StorageManager)psr.getObject();
						deleteFolder(subFolder,filterAttrs);
						// Only remove the folder itself once it has been emptied.
						if (subFolder.list(newCompoundName("")).size() == 0) {
							storageManager.destroySubcontext(newCompoundName(_objectName));
						}
					}
					else {
						storageManager.unbind(newCompoundName(_objectName));
					}
				}
				return true;
		    }
		    else {
				return true;
			}
		}
		catch (Exception e) {
			e.printStackTrace();
			System.err.println(getBundle().getString("14402"));
		}

		return true;
	}

	// this method is used to create an implementation of the Storage Manager
	private StorageManager InitializeStorageManager(String classname, Hashtable env) {
      
		// DirectoryAdapter is obtained through its static getStorageManager(Hashtable). Any other
		// class needs a public no-arg constructor and an init(Hashtable) method. The result is
		// null if loading or invoking fails, or if the object is not a StorageManager.
		StorageManager sImpl = null;
		String implName = classname;
		try
		{
			Class cls       = Class.forName(implName);
			Object intf = null;
			if (implName.equals("oracle.dss.persistence.storagemanager.reference.DirectoryAdapter")) {
				Method m = cls.getMethod("getStorageManager",Class.forName("java.util.Hashtable"));

				intf = m.invoke(null, env);
			}
			else {
				intf = cls.newInstance();
				Class parmtype1[] = {java.util.Hashtable.class};
				Method m = cls.getMethod("init", parmtype1);

				Object obj[] = {env};
                
				m.invoke(intf, obj);
			}
			
			if (intf instanceof StorageManager) {
				System.out.println(LocaleHelper.getResourceString("14403",new Object[] {intf.getClass().getName()},getBundle()));
				sImpl   = (StorageManager)intf;
			}
		}
		catch (Exception nameexc)
		{
			nameexc.printStackTrace();
		}
		return sImpl;
	}

	private static Name newCompoundName(String name)
	{
		// Names are split on "/" and read left to right, so "a/b" has two components and "" has
		// none. An invalid name is printed and null is returned.
		Properties	s_env = new Properties();
    
		s_env.put("jndi.syntax.direction","left_to_right");
		s_env.put("jndi.syntax.separator","/");

		Name _name=null;
		try {
			_name=new CompoundName(name,s_env);
		}
		catch (InvalidNameException e) {
			e.printStackTrace();
		}
		return _name;
	}

	private Attributes createFilterAttrs(Hashtable _options) {
		// Maps o to created_by, a to application and d to database. The result stays null, not an
		// empty set, when none of these is given.
		BasicAttributes filterAttrs=null;

		if (_options.get("o") != null) {
			if (filterAttrs == null) filterAttrs=new BasicAttributes();
			filterAttrs.put("created_by",_options.get("o"));
		}

		if (_options.get("a") != null) {
			if (filterAttrs == null) filterAttrs=new BasicAttributes();
			filterAttrs.put("application",_options.get("a"));
		}

		if (_options.get("d") != null) {
			if (filterAttrs == null) filterAttrs=new BasicAttributes();
			filterAttrs.put("database",_options.get("d"));
		}
		return filterAttrs;
	}

	/**
	 * Sets the locale to be used when formatting messages.
	 * @param locale The current locale.
	 */
	public void setLocale(Locale locale) {
			m_localeHelper.setLocale(locale);
	}

  /**
	 * Returns the locale to be used when formatting messages.
   * @return The current locale.
   */
	public Locale getLocale() {
		return m_localeHelper.getLocale();
	}

	private ResourceBundle getBundle() {
		return m_localeHelper.getBundle();
	}
}
