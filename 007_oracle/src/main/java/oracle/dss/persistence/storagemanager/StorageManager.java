package oracle.dss.persistence.storagemanager;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;

import oracle.dss.bicontext.BISearchResult;
import oracle.dss.bicontext.Group;
import oracle.dss.bicontext.ObjectLoader;
import oracle.dss.bicontext.Privilege;
import oracle.dss.bicontext.User;
import oracle.dss.persistence.security.common.AclEntry;

/**
 * Operation names follow JNDI, and failures surface as NamingException.
 */
public interface StorageManager extends ObjectLoader {

    //
    // state persistence layer API
    //

    /**
     * Initializes the namespace directory
     */
    public void init(Hashtable env) throws NamingException;

    /**
     * Binds a name to an object, along with associated attributes. 
     */
    public Attributes[] bind (Name name, Object obj, Attributes attrs) throws NamingException;

    /**
     * Rebinds a name to an object, along with associated attributes. 
     */
    public Attributes[] rebind (Name name, Object obj, Attributes attrs) throws NamingException;

    /**
     * Looks up the named object in the namespace. 
     */
    public Object lookup (Name name) throws NamingException;

    /**
     * Unbinds the named object  
     */
    public void unbind (Name name ) throws NamingException;

    /**
     * Renames a binding 
     */
    public void rename(Name oldName, Name newName) throws NamingException;

    /**
     * Lists the contents of the object referenced by name
     */
    public Vector list (Name name) throws NamingException;

    /**
     * Lists the bindings of the object referenced by name 
     */
    public Vector listBindings (Name name) throws NamingException;

    /**
    * Closes this storage manager
    */
    public void close() throws NamingException;

    /**
     * Creates a Subcontext; this is similar to a directory in a filesystem. 
     */
    public Object createSubcontext(Name name, Attributes attrs ) throws NamingException;

    /**
     * Destroys a Subcontext
     */
    public void destroySubcontext(Name name) throws NamingException;

    /**
     * Copy method, performs same action as in a filesystem (but namespace-style, hence directory,
     * args)
     */
    public void copy(Name srcDirectory, StorageManager destManager, Name destDirectory, int type) throws NamingException;

    /**
     * Move method, performs same action as in a filesystem (but namespace-style, hence directory,
     * args)
     */
    public void move(Name srcDirectory, StorageManager destManager) throws NamingException;

    /**
     * Makes a link to the named object in the destination storage manager.
     */
    public void link(Name dirname, StorageManager destManager) throws NamingException;

    //
    // aggregate persistence layer API
    //
    public Attributes getAttributes (Name name, String[] attrIds) throws NamingException;
    /**
     * Each ModificationItem pairs a DirContext operation (ADD_ATTRIBUTE, REPLACE_ATTRIBUTE or
     * REMOVE_ATTRIBUTE) with the attribute it applies to.
     */
    public void modifyAttributes(Name name, ModificationItem[] mods) throws NamingException;

    /**
     * Matches on attribute values and names the attribute ids to return directly, instead of
     * through SearchControls.
     */
    public Vector search (Name directory, Attributes matchingAttrs, String[]
    attributesToReturn) throws NamingException; 
    /**
     * SearchControls carries the scope, the count and time limits and the attribute ids to return,
     * so no separate id array is needed here.
     */
    public Vector search (Name directory, Attributes matchingAttrs, SearchControls cons) throws NamingException;
    /**
     * filterExpr and filterArgs are typed Object, so the forms accepted depend on the
     * implementation.
     */
    public Vector search (Name directory, Object filterExpr, Object[] filterArgs, SearchControls cons) throws NamingException;

    //
    // security API.
    //
    public boolean addEntries(Name parentDir, Vector security, boolean recursive) throws NamingException;
    public boolean removeEntries(Name parentDir, Vector security, boolean recursive) throws NamingException;
    public boolean checkUserPrivilege(Name objName, User user, Privilege priv) throws NamingException;
    public Privilege getUserPrivilege(Name objName, User user) throws NamingException;
    public AclEntry getEntry(Name objName, User user) throws NamingException;
    public Vector entries(Name objName) throws NamingException;
    /**
     * Unlike the other single-user privilege calls, this one takes a recursive flag, as addEntries
     * and removeEntries do.
     */
    public void setUserPrivilege(Name objName, User user, Privilege priv, boolean recursive) throws NamingException;

    //
    // dependent APIs
    //
    public Vector listDependents(Name directory) throws NamingException;

    //
    // associate APIs
    //
    public void associate( Name directory, Name associates[], Attribute attr[] ) throws NamingException;
    /**
     * Same as the Name form, but it identifies associates by search results.
     */
    public void associate( Name directory, BISearchResult associates[], Attribute attr[] ) throws NamingException;
    public void dissociate( Name directory, Attribute attr[] ) throws NamingException;
    public Vector listAssociates( Name directory, String attrIds[], Attribute attr ) throws NamingException;
    public Vector listReferringAssociates( Name directory, String attrIds[], Attribute attr ) throws NamingException;
    public Object getAssociateObject( Name directory, Attribute attr ) throws NamingException;

    //
    // user and group methods
    //

    public void addUsers (Vector ldapUsers) throws NamingException;
    /**
     * Users are removed by id strings, while addUsers takes a Vector and getUser takes a DN.
     */
    public void removeUsers(String userIds[]) throws NamingException;
    public Vector getAllUsers() throws NamingException;
    public User getUser(String dn) throws NamingException;
    public void addMembersToGroup(String group, Vector userDNs) throws NamingException;
    /**
     * Members are removed by an array of DNs, while addMembersToGroup takes a Vector.
     */
    public void removeMembersFromGroup(String group, String userDns[]) throws NamingException;
    public void setGroup (String newDN, Group group) throws NamingException;

    //
    // locale
    //
    public void setLocale(Locale locale);
    /**
     * The locale accessors are the only methods here that do not declare NamingException.
     */
    public Locale getLocale();

    //
    // name conversion
    //

    public Name getRelativeName(Name name) throws NamingException;
    /**
     * Name conversion can fail with NamingException, so callers must handle it for both
     * directions.
     */
    public Name getAbsoluteName(Name name) throws NamingException;

}
