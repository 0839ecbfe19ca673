package oracle.dss.persistence.storagemanager.bi;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.ModificationItem;

import oracle.dss.bicontext.BISearchControls;
import oracle.dss.bicontext.Privilege;
import oracle.dss.bicontext.User;
import oracle.dss.persistence.state.StateAgent;

/**
 *<p/>
 *
 * Adapter - This is the interface an Adapter Instance should implement
 *
 *
 * @see     javax.naming.spi.DirObjectFactory
 * @see     javax.naming.directory.DirContext
 *
 * Interface for a StorageManager adapter.  A StorageManagerAdapter is
 * used to implement a StorageManager, and defines the needed access
 * methods for tha given adapter.
 * <P>
 * This interface closely models the JNDI Directory service functionality,
 * but is generic enough to apply to non-directories.
 */
public interface Adapter
{
    /**
     * This method is called as soon as the the Adapter is instantiated.
     * The Adapter can use this call to obtain any additional properties/information
     * on how it should set up the initial settings.
     *
     * @param  env - Proprietary properties to be used by the adapter.
     *
     * @exception NamingException  Wraps any errors as NamingExceptions.
     */
    public void init(Hashtable env) throws NamingException;

    /**
     * This method is called by the StorageManager to set the root/start of
     * the adapter/storage manager
     *
     * @return the StorageManagerID of the object at the root.
     *
     */
    public BIStorageManagerID getRoot();

    /**
     * This method will persist the stateagent and its children.
     * It uses the state agents to find the list of objectIds/ that
     * get persisted.  (get their objectIds/StorageManagerIds)
     *
     * @param a_destId This is the containing folder.
     *
     * @param a_stateAgent This is the stateagent wrapping everything to save.
     *
     * @exception NamingException  Indicates an error in creating  the object.
     *
     */
    public BasicAttributes[] bind(BIStorageManagerID a_destId, StateAgent a_stateAgent, int a_current) throws NamingException;

    /**
     *
     * This method saves a stateagent and all of it's children.
     * If necessary, it deletes the object that you are putting into.
     *
     * @param a_destId This is the containing folder.
     *
     * @param a_stateAgent This is the stateagent wrapping everything to save.
     *
     * @exception NamingException  Indicates an error in creating  the object.
     *
     */
    public BasicAttributes[] rebind(BIStorageManagerID a_destId, StateAgent a_stateAgent, int a_current) throws NamingException;

    /**
     *
     * This method looks up the storagemanagerid given a name. This
     * would retrieve a folder id or an object_id if you pass the -in
     * parameter folderId as being the root directory.
     *<p/>
     * @param a_destId This is the folderId from which to begin the search
     *
     * @param a_names This is an array of Strings representing the path
     * of objects
     *
     * @exception NamingException Wraps any adapter errors
     *
     * @return the StorageManagerID of the resolved path/name.  This is
     * the final resolved path/name
     *
     */
    public BIStorageManagerID resolvePath(BIStorageManagerID a_destId, String[] a_names, StateAgentHolder a_stateAgentHolder) throws NamingException;

    /**
     * Unbinds the named object. Any further lookup on name that
     * doesn't go through federation will cause NamingException to be thrown.
     * <P> Use this method with extreme care.
     *
     * @param destId This is the folderId from which to delete the object
     *
     * @param a_name This is the folder|object name to delete.
     *
     * @exception NamingException Wraps any adapter errors
     *
     */
    public void unbind(BIStorageManagerID destId, String a_name) throws NamingException;


    /**
     * Rename an existing Object.
     *
     * @param destId This is the folderId in which the folder resides.
     *
     * @param a_oldName This is the current folder|object name
     *
     * @param a_newName This is the new folder|object name
     *
     * @exception NamingException Wraps any adapter errors
     *
     */
    public void rename(BIStorageManagerID destId, String a_oldName, String a_newName) throws NamingException;

    /**
     *
     * Lists the names bound in the object with storagemanagerid <em>a_destId</em>.
     *
     * @param a_destId  When adapter is used in federation, this would
     * be the StorageManagerID for +<objId>+, a non-empty string.
     *
     * @return a Vector containing a list of names and their types.
     *
     * @exception NamingException Wraps any adapter errors
     *
     */
    public Vector list(BIStorageManagerID a_destId) throws NamingException;


    /**
     * Enumerates the names bound in the subcontext and their bound objects (really
     * StorageManagerIDs. If there are no bindings, an empty enumeration is returned.
     * This method is mainly used by federation purposes.
     *
     * @param a_destId  When used in federation, this is the
     * StorageManagerID for <objId>, a non-empty string.
     *
     * @return  An enumeration representing the children/contents of the
     * folder/object.
     *
     * @exception NamingException  Indicates a problem in listing the contents.
     *
     */
    public Vector listBindings(BIStorageManagerID a_destId) throws NamingException;

    /**
     * Close this adapter and release all resources.  Once closed,
     * it is anticipated the adapter cannot be used anymore.
     *
     * @exception NamingException Wraps any adapter errors
     */
    public void close() throws NamingException;

    /**
     * Creates and binds a new subcontext into the folder hierarchy with a name.
     * If the subcontext has a name of destId itself, then it will not be bound
     * to the current namespace.
     *
     * @param a_destId This is the folderId from which to create the folder
     *
     * @param a_name  The name for the subcontext, relative to context
     * with id equal destId.
     *
     * @param a_attribs These are initial StorageManager attributes
     *  for the object being created.
     *
     * @return the StorageManagerID of the new folder created
     *
     * @exception NamingException Wraps any adapter errors
     *
     */
    public BIStorageManagerID createSubcontext(BIStorageManagerID a_destId, String a_name, Attributes a_attribs) throws NamingException;

    /**
     *
     * Destroys a subcontext and removes it from the folder
     * hierarchy. Any further lookup on name that doesn't go through federation
     * will cause NamingException to be thrown.
     *
     * @param a_destId This is the folderId from which to defined the subcontext
     *
     * @param a_names The sequence of names that compose the path to the
     * subcontext, relative to context with id equal to destId.
     *
     * @exception NamingException  Indicates an error destroying the folder.
     *
     */
    public void destroySubcontext(BIStorageManagerID a_destId, String[] a_names) throws NamingException;

    /**
     * Returns the object of the object with the same object id of the smid
     * object.  The returned object will be a state agent.
     *
     * @param a_smidString This is the object id of the object to retrieve
     *
     * @exception NamingException Wraps any adapter errors
     *
     * @return the object bound to the name.
     *
     */
    public Object getObject(String a_smidString) throws NamingException;


    /**
     * Retrieves all of the attributes for the given resource which match the
     * passed in current criteria Attributes.  The returned Attributes only
     * includes the attributes that are requested.
     *
     * @param a_destId This is the folderId from which the search is being performed.
     *
     * @param a_path This is the name of the resource defined by a path to the resource.
     *
     * @param a_attrs Can specified all or the subset of attributes to
     * retrieve.  Can be null.
     *
     * @exception NamingException Wraps any adapter errors
     *
     * @return  the requested attributes; never null.
     *
     */
    public Attributes getAttributes(BIStorageManagerID a_destId, String a_path, String[] a_attrs) throws NamingException;


    /**
     * Modifies the StorageManager attribute  associated with the named object.
     * The modified attribute contains what's being passed in our mods array.
     * The method will replace the value of the attribute if a specific modification
     * type is used, will delete the value if it's a delete modification, or add
     * to the value if it's a add modification.
     *
     * @param a_destId This is the folderId from which the modify is being performed.
     *
     * @param a_path This is the name of the resource to perform the modification,
     * defined by a path to the resource.
     *
     * @param a_mods This is the ModificationItem[] array containing
     * the StorageManager attributes to update, along with what kind of operation.
     *
     * @exception NamingException Wraps any adapter errors
     *
     */
    public void modifyAttributes(BIStorageManagerID a_destId, String a_path, ModificationItem[] a_mods) throws NamingException;

    /**
     * Searches in the named context for the entries that satisfy the
     * given matchingAttributes  and returns them in an enumeration.
     * The searchControls  contains the controls for the search.
     *
     *
     * @param a_destId This is the folderId from which the search is being performed.
     *
     * @param a_matchingAttrs  The attributes to search for.
     * If empty or null, all objects in the target context
     * are returned.
     * @param a_searchControls  The search controls that control the search. If
     * null, the default search controls are used (equivalent to
     * (new SearchControls()).
     *
     *
     * @exception NamingException Wraps any adapter errors
     *
     * @return An enumeration of objects including their StorageManager attributes,
     * always non-null
     *
     */
    public Vector search(BIStorageManagerID a_destId, Attributes a_matchingAttrs, BISearchControls a_searchControls) throws NamingException;

    /**
     * Copies a subcontext from the source to the target.  The target subcontext
     * created key will then be "<target> + <sourceFolderName>"
     *
     *
     * @param a_sourceName This is the name of the source folder
     * relative to current context (destId).
     * May be null if @a_sourceId is an Object.
     *
     * @param a_sourceId This is the id of the source folder.
     * @param a_destName This is the name of the target folder to
     * create (relative to current context (destId).
     *        May be null if @a_targetId is an Object.
     *
     *
     *
     * @param a_targetId This is the id of the target
     * This does not necessarily have to be a child of the current context (destId).
     *
     *
     * @param a_copyMode There are essentially five different modes:<p>
     * <ul>
     * <li>Copy-in-place
     * <li>Copy-in-place w/ rename root
     * <li>Copy-in-place w/ all anonymous names
     * <li>Copy system infrastructure obejcts only
     * <li>Copy all objects
     *
     * @exception NamingException Wraps any adapter errors
     *
     */
    public void copy(String a_sourceName, BIStorageManagerID a_sourceId, String a_destName, BIStorageManagerID a_targetId, int a_copyMode) throws NamingException;

    /**
     * Moves the source to the target.
     *
     * @param a_sourceName This is the name of the container or object
     * to copy.  It is relative to the source id.
     * This can either be a container or an object.
     *
     * @param a_sourceId This is the id of the folder housing the source.
     * @param a_targetId This is the id of the folder that will
     * be housing the moved source
     *
     * @exception NamingException Wraps any adapter errors
     *
     */
    public void move(String a_sourceName, BIStorageManagerID a_sourceId, BIStorageManagerID a_targetId) throws NamingException;

    /**
     * Adds the provided set of acls to the object. Fails unless RWM access.
     * Note: Privileges is ignored for anonymous objects. It defaults to RWM, unless
     * the user performing this operation is not the owner of it (not the container).
     * If not, there is no access.
     *
     * @param a_destId This is the folderId of where the acl entries are being added.
     *
     * @param an_aclAttributes This is a collection of AclEntries to add.
     * If null, there are no acl entries.
     *
     * @param a_overwriteExisting Indicates whether the added acl entries
     * should overwrite all existing entries.
     *
     * @exception NamingException Wraps any adapter errors
     *
     * @return true if update is successful and false otherwise.
     *
     */
    public boolean addEntries(BIStorageManagerID a_destId,
                              Vector an_aclAttributes, boolean a_overwriteExisting) throws NamingException;

    /**
     * Removes the specified acl entries from the resource.
     *
     * @param a_destId This is the folderId of where the acl entries are being removed.
     *
     * @param an_aclAttributes This is a collection of AclEntries to remove.
     * The user and privilege MUST be set properly.
     * If null, all entries are removed.
     *
     * @param a_all Indicates whether all acls should be removed.
     *
     * @return true if delete is successful and false otherwise.
     *
     * @exception NamingException Wraps any adapter errors
     */
    public boolean removeEntries(BIStorageManagerID a_destId, Vector an_aclAttributes,
                                 boolean a_all) throws NamingException;

    /**
     * This utility method takes as input a <code>User</code> , the
     * <code>Privilege</code> desired, and the resource for which
     * the privilege is desired.  The boolean value returned is
     * an indication as to whether this resource can be granted
     * the requested <code>privilege</code>.
     *
     * @param a_destId This is the id of the resource to check.
     * @param am_user This is the user to check
     * @param a_priv This is the requested privilege.
     *
     * @exception NamingException Wraps any adapter errors
     *
     * @return boolean <code>true</code> if a_user has the necessary
     * <code>privilege</code> for the resource; <code>false</code>
     * otherwise.
     *
     */
    public boolean checkUserPrivilege(BIStorageManagerID a_destId,
                                      User am_user, Privilege a_priv) throws NamingException;

    /**
     * This method creates a <code>Vector</code> of <code>AclEntry</code> objects.
     * This list of access control entries reflect the privileges held by a user.
     * Only the user table is consulted.
     *
     * @param a_destId This is the folderId from which to retrieve the entries
     *
     * @return the <code>Vector</code> of <code>AclEntry</code> objects, if
     * any exist; <code>null</code> otherwise.
     *
     * @exception NamingException Wraps any adapter errors
     *
     */
    public Vector entries(BIStorageManagerID a_destId) throws NamingException;


    /**
     * This method returns all existing users for this storagemanager.
     * All handles and all information about the user (including names)
     * are sent back.
     *
     * @return  the list of user objects.
     * @exception NamingException Wraps any adapter errors
     *
     */
    public Vector getAllUsers() throws NamingException;

    /**
     * This method returns the highest privilege the user has for a
     * this resource destId
     *
     * @param a_destId This is the folderId from which to retrieve the privilege
     *
     * @param a_user This is the user to retrieve.
     *
     * @return The user, if found, with highest Privilege.  Null, if the
     * user doesn't exist.
     *
     * @exception NamingException Wraps any adapter errors
     */
    public Privilege getUserPrivilege(BIStorageManagerID a_destId, User a_user) throws NamingException;

    /**
     * Sets the locale this adapter should operate in.
     * The adapter should use this to set all it's errors and exceptions to
     * the appropriately razed locale.  Adapter must handle all default locale
     * cases since the locale parameter can be null.
     *
     * @param a_locale The locale to be set in the adapter.
     */
    public void setLocale(Locale a_locale);

    /**
     *
     *  Gets the actual locale that the adapter is currently in, or returns null.
     *
     *  @return locale The current locale the adapter is in.
     */
    public Locale getLocale();

    /**
     * This method binds an existing stateagent to a list of objects.  It replaces
     * the existing list.
     *
     * @param a_srcId This is the folderId from which the object being associated is.
     *
     * @param a_names  This is the array of folder/object name paths.
     *
     * @param a_anon This is the list of anonymous objects to associate the named object to.
     *
     * @param a_attrs This is the attributes for the associated objects.
     *
     * @exception NamingException  Indicates a problem in adding the association
     *
     *
     */
    public void associate(BIStorageManagerID a_srcId, String[] a_names, String[][] a_anon,
                          Attribute[] a_attrs) throws NamingException;

    /**
     * This method disssociates an existing stateagent from the objects it's
     * list to.
     *
     * @param a_srcId This is the folderId to which the object to removed from is
     *
     * @param a_name This is the name path of the object to be dissociated from the superclasses
     * @param a_attrs  This is the attributes of the referenced objects to remove.
     *
     * @exception NamingException  Indicates a problem in dissociating
     *
     *
     */
    public void dissociate(BIStorageManagerID a_srcId, String a_name, Attribute[] a_attrs) throws NamingException;

    /**
     * This methods returns the list of associates that are associated with
     * the object.
     *
     * @param a_srcId This is the source folderId from which to search.
     *
     * @param a_name This the name of the object to associate/dissociate.
     *
     * @param a_objectIds This is the list of objects to return if not they
     * are not already associated
     *
     * @param a_attr This is the attributes for an anonymous object.
     *
     * @return Vector This is the list of Strings of paths of associates which
     * are named objects,  or Hashtables with anonymous object attributes and id for
     * anonymous objects.
     *
     * @exception NamingException  Indicates a problem in finding the associates.
     *
     */
    public Vector listAssociates(BIStorageManagerID a_srcId, String a_name, String[] a_objectIds, Attribute a_attr) throws NamingException;

    /**
     * This method returns a list of referener objects.
     *
     * @param a_srcId This is the id of the folder where the object resides
     *
     * @param a_name This is the name of the object
     * @param a_objectIds This is the objectids of the referred_id
     * @param a_attr This is the attributes of the anonymous object to get.
     *
     * @return Vector the list of referencers, which is either a String or
     * a Hashtable holding the anonymous attributes for the object.
     *
     * @exception NamingException  Indicates an error on finding the the referencers.
     *
     */
    public Vector listReferringAssociates(BIStorageManagerID a_srcId, String a_name, String[] a_objectIds, Attribute a_attr) throws NamingException;


    /**
     * This method gets a the associated object given the folder.
     *
     * @param a_srcId This is the folderId of the object.
     *
     * @param a_name This is the name of the object
     * @param a_attr This is the attributes of the anonymous object to get.
     *
     * @return Ojbect This is an object representing what was returned.
     *
     * @exception NamingException  Indicates an error on finding the the referencers.
     *
     */
    public Object getAssociateObject(BIStorageManagerID a_srcId, String a_name, Attribute a_attr) throws NamingException;
}
