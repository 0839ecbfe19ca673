package oracle.dss.persistence.storagemanager.reference;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;

import oracle.dss.bicontext.BIOperationNotSupportedException;
import oracle.dss.bicontext.BISearchResult;
import oracle.dss.bicontext.Group;
import oracle.dss.bicontext.Privilege;
import oracle.dss.bicontext.User;
import oracle.dss.persistence.LocaleHelper;
import oracle.dss.persistence.security.common.AclEntry;
import oracle.dss.persistence.security.common.UserImpl;
import oracle.dss.persistence.storagemanager.StorageManager;

/**
Implements StorageManager Interface.   Wrapper for a directory.
@see StorageManager
*/
public class DirectoryAdapter implements StorageManager {

	/**
	 * This is shared by every adapter. Each call to getStorageManager or init replaces it with the
	 * Directory just obtained.
	 */
	private static Directory s_directory = null;
	private Directory m_directory = null;
	private User m_principal = null;
	private Hashtable m_env = null;

	/**
	 * The env is used as given, without the copy and locale helper that init adds. It must be
	 * non-null, since the constructor reads the principal from it.
	 */
	public static StorageManager getStorageManager(Hashtable env) throws NamingException {
    return new DirectoryAdapter(env, s_directory = (Directory)Directory.getStorageManager(env));
	}

	/**
	 * An adapter from the no-argument constructor has no Directory until this runs, so every
	 * delegating method called before it fails in prepareDirectory.
	 */
	public void init(Hashtable env) throws NamingException {
		//setup Locale information
		if(env == null)
			;
		else {
			// Work on a copy so that the put below never changes the caller's table.
			env = (Hashtable)env.clone();
			Locale _locale = null;
			if (env.containsKey ("locale_helper"))
				_locale = ((LocaleHelper)env.get ("locale_helper")).getLocale();
			else
				_locale = Locale.getDefault();
			// A new helper is seeded with the caller's locale, or the default one. A later
			// setLocale on this adapter then changes only this helper, not one the caller still
			// holds.
			LocaleHelper _helper = new LocaleHelper (null, _locale);
			env.put ("locale_helper", _helper);
		}
		// The static field and this instance now point to the same Directory. Other adapters
		// sharing it are therefore serialized with this one through the same lock.
		s_directory = (Directory)Directory.getStorageManager(env);
		m_directory = s_directory;
		m_env = env;
		m_principal = new UserImpl((String)env.get(Context.SECURITY_PRINCIPAL));
	}

	public DirectoryAdapter(){}

	/**
	 * This wraps a Directory returned by another call. The env is stored as is, and the principal
	 * is read from it only once, here.
	 */
	private DirectoryAdapter(Hashtable env, Directory _directory){
		m_directory = _directory;
		m_env = env;
		m_principal = new UserImpl((String)env.get(Context.SECURITY_PRINCIPAL));
	}
	/**
   * Binds a name to an object, along with associated attributes.
   * @param name          Name of object
   * @param object        Object to bind
   * @param attrs         Attributes of entry
   * @see StorageManager#bind
	 */
	public Attributes[] bind(Name name, Object object, Attributes attrs) throws NamingException{
		// Every delegating method holds one lock shared by all adapters across both
		// prepareDirectory and the call. Another adapter, sharing this Directory or not, therefore
		// cannot swap in its own environment or current user between the two steps.
		synchronized(Directory.class){
			prepareDirectory();
			return m_directory.bind(name, object, attrs);
		}
	}

	/**
   * Binds a name to an object, along with associated attributes,
   * overwriting any existing entry.
   * @param name          Name of object
   * @param object        Object to bind
   * @param attrs         Attributes of entry
   * @see StorageManager#rebind
	 */
	public Attributes[] rebind(Name name, Object object, Attributes attrs) throws NamingException{
		synchronized(Directory.class){
			prepareDirectory();
			return m_directory.rebind(name, object, attrs);
		}
	}

  /**
   * Retrieves the named object.
   * @param name          Name of the object to look up
   * @return Retrieved Object
   * @see StorageManager#lookup
   */
  public Object lookup(Name name) throws NamingException{
		synchronized(Directory.class){
			prepareDirectory();
			// A nested Directory comes back wrapped, so callers keep going through an adapter and
			// its prepareDirectory step.
			return directoryToDirectoryAdapter(m_directory.lookup(name));
		}
  }

	/**
   * Unbinds a specifed object from the directory.
   * @param name         Name of the object to be unbinded
   * @see StorageManager#unbind
   */
	public void unbind(Name name) throws NamingException{
		synchronized(Directory.class){
			prepareDirectory();
			m_directory.unbind(name);
		}
	}

	/**
   * Renames the object. The complete path including
   * the new name must be provided
   * @param oldName       Existing name of the object to be renamed
   * @param newName       New name of the object to rename
   * @see StorageManager#rename
   */
 	public void rename(Name oldName, Name newName) throws NamingException{
		synchronized(Directory.class){
			prepareDirectory();
			m_directory.rename(oldName, newName);
		}
	}

	/**
   * Lists the immediate members of the specified object.
   * @param name         Name of the object
   * @return A list of the components of a given object
   * @see StorageManager#list
   */
	public Vector list(Name name) throws NamingException{
		synchronized(Directory.class){
			prepareDirectory();
			return m_directory.list(name);
		}
	}

	/**
   * Lists the immediate members and the objects of the
   * specified object.
   * @param name         Name of the object
   * @return A list of the components of a given object
   * @see StorageManager#listBindings
   */
	public Vector listBindings(Name name) throws NamingException{
		synchronized(Directory.class){
			prepareDirectory();
			return m_directory.listBindings(name);
		}
	}

  /**
   * Closes this storage manager.
   * @throws NamingException If a naming exception occurs
   */
	public void close() throws NamingException {
		// After close the fields are null. Any later delegating call on this adapter then fails
		// with a NullPointerException in prepareDirectory, unless init is run again.
		synchronized(Directory.class){
			prepareDirectory();
			m_directory.close();
		}
		m_directory = null;
		m_principal = null;
		m_env = null;
	}

	/**
   * Creates a contained folder for an existing object.
   * @param name         Name of the target object
   * @param attrs        Attributes  to be used
   * @return Directory
   * @see StorageManager#createSubcontext
   */
	public Object createSubcontext(Name name, Attributes attrs) throws NamingException{
		synchronized(Directory.class){
			prepareDirectory();
			return directoryToDirectoryAdapter(m_directory.createSubcontext(name, attrs));
		}
	}

	/**
   * Destroys a contained folder for an object.
   * @param name         Name of object containing the folder
   * @see StorageManager#destroySubcontext
   */
	public void destroySubcontext(Name name) throws NamingException{
		synchronized(Directory.class){
			prepareDirectory();
			m_directory.destroySubcontext(name);
		}
	}

  /**
   * Copies a node with all of its subtree to a different storage manager.
   * @param name          Name of the source object
   * @param target        Storage manager to receive the object
   * @param targetName    Name of the new object
   * @param copyMode      Copy mode
   * @see StorageManager#copy
   */
	public void copy(Name name, StorageManager target, Name targetName, int copyMode) throws NamingException{
		synchronized(Directory.class){
			prepareDirectory();
			m_directory.copy(name, target, targetName, copyMode);
		}
	}

   /**
   * Moves a contained object and its subtree to another location
   * @param name          Name of the object to be moved
   * @param newLocation   Storage manager of the new location
   * @see StorageManager#move
  	*/
	public void move(Name name, StorageManager newLocation) throws NamingException{
		synchronized(Directory.class){
			prepareDirectory();
			m_directory.move(name, newLocation);
		}
	}

  /**
   * Bind an external link of an object to an object located in another storage manager.
   * @param name          Name of the external link of an object
   * @param target        target object (could be in another storage manager)
   * @see StorageManager#link
   */
	public void link(Name name, StorageManager target) throws NamingException{
		synchronized(Directory.class){
			prepareDirectory();
			m_directory.link(name, target);
		}
	}

/**
   * Retrieves all or specifid attributes of an object.
   * @param name           Name of the object
   * @param attributeIDs   Attributes to retrieve
   * @return  The attributes corresponding to the name
   * @see StorageManager#getAttributes
   */
	public Attributes getAttributes(Name name, String[] attributeIDs) throws NamingException{
		synchronized(Directory.class){
			prepareDirectory();
			return m_directory.getAttributes(name, attributeIDs);
		}
	}

/**
   * Modifies the attributes of an object.
   * @param name           Name of the object
   * @param attributeMods  Set of attributes to be changed
   * @see StorageManager#modifyAttributes
   */
	public void modifyAttributes(Name name, ModificationItem[] attributeMods) throws NamingException{
		synchronized(Directory.class){
			prepareDirectory();
			m_directory.modifyAttributes(name, attributeMods);
		}
	}


/**
   * Find a set of nodes that corresponds to a filter expression.
   * @param name          scope used for searching
   * @param filterAttr    Filter expression
   * @param returningAttr Attributes returned
   * @see StorageManager#search
   */
	public Vector search(Name name, Attributes filterAttr, String[] returningAttr) throws NamingException{
		synchronized(Directory.class){
			prepareDirectory();
			return m_directory.search(name, filterAttr, returningAttr);
		}
	}

  /**
   * Executes a search using the filter
   * @param name            Name of the object
   * @param filter          Filter expression to use
   * @param filterArgs      Arguments for the filter
   * @param cons            SearchControls specifying the search
   * @see StorageManager#search
   */
	public Vector search(Name name, Object filter, Object[] filterArgs, SearchControls cons) throws NamingException{
		synchronized(Directory.class){
			prepareDirectory();
			return m_directory.search(name, filter, filterArgs, cons);
		}
	}

	/**
	 * Retrieves an object representation a manager's internal managed object.
   * @param paramType   Requested type
   * @return Retrieved Object
	 */
  public Object getObject(String paramType) {
		synchronized(Directory.class){
			prepareDirectory();
			return directoryToDirectoryAdapter(m_directory.getObject(paramType));
		}
	}

	/**
	 * Retrieves an object representation the object definition of the manager.
	 * Same as {@link #getObject(String)}.
   * @param paramType   Requested type
   * @return Retrieved Object
	 */
  public Object getObjectDefinition(String paramType) {
		return getObject(paramType);
	}

	/**
   * Adds a set of entries to a directory's acl list
   * @param location the absolute path of the directory whose ACL will be modified
   * @param AclEntry the entries that will be added to the ACL
   * @return true if the operation was successful, else false
   */
	public boolean addEntries (Name location, java.util.Vector AclEntry, boolean cascading) throws NamingException{
		synchronized(Directory.class){
			prepareDirectory();
			return m_directory.addEntries(location, AclEntry, cascading);
		}
	}

	/**
   * Removes a set of entries from a directory's ACL list
   * @param location the absolute path of the directory whose ACL will be modified
   * @param entries the entries that will be removed from the ACL
   * @return true if the operation was successful, else false
   */
	public boolean removeEntries (Name location, java.util.Vector entries, boolean cascade) throws NamingException{
		synchronized(Directory.class){
			prepareDirectory();
			return m_directory.removeEntries(location, entries, cascade);
		}
	}

  /**
   * Check if the user has specific privilege for a DOBJ.
   * @param name        directory name
   * @param user        user name
   * @param privilege   Permissions of the user
   * @see StorageManager#checkUserPrivilege
   */
	public boolean checkUserPrivilege(Name name, User user, Privilege privilege) throws NamingException{
		synchronized(Directory.class){
			prepareDirectory();
			return m_directory.checkUserPrivilege(name, user, privilege);
		}
	}

	/**
   * Return Privilege for any user for the object.
   * @param name                directory name
   * @param user                user name
   * @see StorageManager#getUserPrivilege
   */
	public Privilege getUserPrivilege(Name name, User user) throws NamingException{
		synchronized(Directory.class){
			prepareDirectory();
			return m_directory.getUserPrivilege(name, user);
		}
	}

	 /**
   * return the explicitly defined privileges on the entry
   * @param dobjName the absolute path of the directory
   * @param user     user name
   * @return the ACL entry of the user
   */
	public AclEntry getEntry(Name dobjName, User user) throws NamingException{
		synchronized(Directory.class){
			prepareDirectory();
			return m_directory.getEntry(dobjName, user);
		}
	}

	/**
	 * returns all entries for the given object.
	 * @param name  The name of the object in the directory whose ACL list is to be retreived.
	 * @return java.util.Vector
	 */
	public Vector entries (Name name) throws NamingException{
		synchronized(Directory.class){
			prepareDirectory();
			return m_directory.entries(name);
		}
	}

	/**
   * Sets the privilege of a user for a DOBJ.
   * @param name         directory name
   * @param user         user name
   * @param privilege    Permissions of the user
   */
	public void setUserPrivilege(Name name, User user, Privilege privilege, boolean cascading) throws NamingException{
		synchronized(Directory.class){
			prepareDirectory();
			m_directory.setUserPrivilege(name, user, privilege, cascading);
		}
	}

  /**
   * Find a set of nodes that corresponds to a filter expression.
   * @param name          Directory
   * @param matchingAttrs Attributes to search for
   * @param cons          the search controls
   * @see StorageManager#search
   */
	public Vector search(Name name, Attributes matchingAttrs, SearchControls cons) throws NamingException{
		synchronized(Directory.class){
			prepareDirectory();
			return m_directory.search(name, matchingAttrs, cons);
		}
	}

	/**
   * Returns a list of dependent nodes or nodes bound by external links
   * @param name              absolute location of target object
   * @return A list of objects that refer to (or bound by links to) a target document
   * @see StorageManager#listDependents
   */
	public Vector listDependents(Name name) throws NamingException {
		synchronized(Directory.class){
			prepareDirectory();
			return m_directory.listDependents(name);
		}
	}

	/**
   * Adds new users.
   * @param users vector of the user names
   */
	public void addUsers(Vector users) throws NamingException{
		synchronized(Directory.class){
			prepareDirectory();
			m_directory.addUsers(users);
		}
	}

	/**
   * Removes existing users.
   * @param names users names which are to be removed
   */
	public void removeUsers(String[] names) throws NamingException{
		synchronized(Directory.class){
			prepareDirectory();
			m_directory.removeUsers(names);
		}
	}

	/**
   * Gets all the users.
   */
	public Vector getAllUsers() throws NamingException{
		synchronized(Directory.class){
			prepareDirectory();
			return m_directory.getAllUsers();
		}
	}

	/**
   * Gets a particular user.
   * @param name The name of the user
   */
	public User getUser(String name) throws NamingException{
		synchronized(Directory.class){
			prepareDirectory();
			return m_directory.getUser(name);
		}
	}


  /**
   * Adds new members to a security group.
   * @param groupName the name of the group
   * @param principals vector of the user objects to be added as members
   */
	public void addMembersToGroup(String groupName, Vector principals) throws NamingException{
		synchronized(Directory.class){
			prepareDirectory();
			m_directory.addMembersToGroup(groupName, principals);
		}
	}

	/**
   * Removes existing members from a group.
   * @param groupName name of the group.
   * @param names names of users to removed from this group.
   */
	public void removeMembersFromGroup(String groupName, String[] names) throws NamingException{
		synchronized(Directory.class){
			prepareDirectory();
			m_directory.removeMembersFromGroup(groupName, names);
		}
	}

    /**
   * set the group object to the passed in value.
   * @param name The name of the group
   * @param group The group to be set
   */
	public void setGroup(String name, Group group) throws NamingException{
		synchronized(Directory.class){
			prepareDirectory();
			m_directory.setGroup(name, group);
		}
	}

	/**
	 * Objects other than a Directory, including null, are returned unchanged. If building the
	 * wrapper throws, the trace is printed and the unwrapped Directory is returned instead.
	 */
	private Object directoryToDirectoryAdapter(Object obj){
		try{
			if(obj instanceof Directory){
				/*the object returned is a Directory. Wrap it in a DirectoryAdapter object that keeps
				  this adapter's environment, so it acts as this session's user, not the folder creator's*/
				obj = (Object)new DirectoryAdapter(m_env, (Directory)obj);
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return obj;
	}

	/**
	 * This points the shared Directory at this adapter's environment and sets the static current
	 * user from its principal. It takes no lock itself; the delegating methods call it while
	 * holding the lock on the Directory class.
	 */
	public void prepareDirectory(){
		m_directory.m_myEnv = m_env;
		Directory.s_currentUser = (String)m_env.get(Context.SECURITY_PRINCIPAL);
	}

  /**
   *  Set the locale for international support
   */
  public void setLocale(Locale locale){
		((LocaleHelper)m_env.get ("locale_helper")).setLocale(locale);
		// The environment is installed again first, so the directory holds this adapter's
		// settings when the locale is passed on.
		synchronized(Directory.class){
			prepareDirectory();
			m_directory.setLocale(locale);
		}
	}

  /**
   *  Get the locale for international support
   */
  public Locale getLocale(){
		 // This requires a LocaleHelper under "locale_helper" in m_env. init always puts one
		 // there, but the private constructor does not.
		 return((LocaleHelper)m_env.get ("locale_helper")).getLocale();
	}

	//associations methods implementation
	public void associate(Name source,
                       Name[] dobjNames,
											 Attribute[] annotationObject) throws NamingException{
		throw new BIOperationNotSupportedException("Not supported yet");
	}

	public void associate(Name source,
                       BISearchResult[] dobjSearchResult,
											 Attribute[] annotationObject) throws NamingException{
		throw new BIOperationNotSupportedException("Not supported yet");
	}

  public void dissociate(Name source,
                         Attribute[] annotationNameSet) throws NamingException{
		throw new BIOperationNotSupportedException("Not supported yet");
	}

  public Vector listAssociates(Name source,
                        String[] attrNames,
                        Attribute filter) throws NamingException{
		throw new BIOperationNotSupportedException("Not supported yet");
	}

  public Vector listReferringAssociates(Name source,
                        String[] attrNames,
                        Attribute filter) throws NamingException{
		throw new BIOperationNotSupportedException("Not supported yet");
	}

  public Object getAssociateObject(Name source,
                        Attribute attr) throws NamingException{
		throw new BIOperationNotSupportedException("Not supported yet");
	}

  public Name getRelativeName(Name name) throws NamingException{
		throw new BIOperationNotSupportedException("Not supported yet");
	}

  public Name getAbsoluteName(Name name) throws NamingException{
		throw new BIOperationNotSupportedException("Not supported yet");
	}
}
