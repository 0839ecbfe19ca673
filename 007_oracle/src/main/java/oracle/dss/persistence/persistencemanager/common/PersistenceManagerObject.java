package oracle.dss.persistence.persistencemanager.common;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;

import oracle.dss.persistence.security.common.AclObject;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.jbo.ComponentObject;

/**
 * The PersistenceManagerObject interface provides the additional operations needed by an object 
 * that derives from the ComponentObject interface.
 * 
 * It provides services to manage the persistence of these objects.
 */
public interface PersistenceManagerObject extends ComponentObject
{
    /**
     * Retrieves the object specified by the name parameter.
     * 
     * @param name the name of the object to retrieve.
     * @param env environment properties.
     * @return the Object bound to name.
     * @exception NamingException.
     */
    public Object lookup(Name name, Hashtable env) 
        throws NamingException;
    
    /**
     * Retrieves the named object's definition.
     * 
     * @param name the name of the object definition to look up.
     * @return the object definition bound to name.
     * @exception NamingException if a naming exception is encountered.
     */
    public Object lookupDefinition(Name name) 
        throws NamingException;

    /**
     * Binds an object and the attributes describing it.
     * 
     *  name: is the name of the new entry, 
     *  obj: is the object to bind,
     *  attrs: is a set of attributes describing the object. 
     * 
     * @exception NamingException is thrown in the event of an error.
     */
    public PersistableAttributes bind(Name name, Object obj, Attributes attrs) 
        throws NamingException;

    /**
     * Binds an object and the attributes describing it, replacing any existing binding.
     * 
     *  name: is the name of the entry, 
     *  obj: is the object to bind,
     *  attrs: is a set of attributes describing the object.
     * 
     * @exception NamingException is thrown in the event of an error.
     */
    public PersistableAttributes rebind(Name name, Object obj, Attributes attrs) 
        throws NamingException;
    
    /**
     * Unbinds the named object.
     */
    public void unbind(Name name) 
        throws NamingException;

    /**
     * Renames an object from a source name to target name.
     */
    public void rename(Name oldname, Name newname) 
        throws NamingException;

    /**
     * Lists the names bound in the named context.
     * 
     * @see NamingException 
     */
    public Vector list(Name name) 
        throws NamingException;

    /**
     * Lists the bindings in the named context.
     * 
     * @see NamingException 
     */
    public Vector listBindings(Name name) 
        throws NamingException;

    /**
     * Closes this context.
     * 
     * @exception NamingException If a naming exception is encountered.
     */
    public void close() 
        throws NamingException;
    
    /**
     * Creates and binds a new context, along with its attributes.
     * 
     * @param name the name for the new Context. The name is relative to this context.
     * @param attrs the attributes to associate with the newly created Context.
     * 
     * @return the newly created Context.
     * @exception NamingException If a naming exception is encountered.
     */
    public PersistenceManagerObject createSubcontext(Name name, Attributes attrs) 
        throws NamingException;

    /**
     * Destroys a subcontext of this context.
     * 
     * @param name the name of the context to be destroyed
     * @exception NamingException If a naming exception is encountered.
     */
    public void destroySubcontext(Name name) 
        throws NamingException;
    
    /**
     * Retrieves an ACL object from a context.
     * 
     * @return an AclObject.
     * @exception NamingException If a naming exception is encountered.
     */
    public AclObject getAcl()
        throws NamingException;

    /**
     * Copies the named object into the target context under the target name,
     * using the given operation.
     * 
     * @exception NamingException If a naming exception is encountered. 
     */
    public void copy(Name source, PersistenceManagerObject target, Name targetName, int operation)
        throws NamingException;

    /**
     * Moves the named object into the target context.
     * 
     * @exception NamingException If a naming exception is encountered. 
     */
    public void move(Name source, PersistenceManagerObject target)
        throws NamingException;

    
    /**
     * Retrieves the selected attributes of the named object.
     * 
     * @param name the name of the object.
     * @param attrIds the identifiers of the attributes to retrieve.
     * @return the requested attributes.
     * @exception NamingException if a naming exception is encountered.
     */
    public Attributes getAttributes(Name name, String[] attrIds) 
        throws NamingException;

    /**
     * Modifies the object attributes bound to the specified name.
     *
     * @param name   the name of the Object whose attributes will be updated.
     * @param items  an array of attribute modifications to be performed.
     */
    public void modifyAttributes(Name name, javax.naming.directory.ModificationItem[] items) 
        throws NamingException;

    /**
     * Searches in a single context for objects that contain the specified attributes.
     * 
     * @param name the name of the context to search.
     * @return the objects that contain the matching attributes.
     */
    public Vector search(Name name, Attributes matchingAttributes, String[] attributesToReturn) 
        throws NamingException;

    /**
     * Searches for objects that satisfy the given filter.
     * 
     * @param name the name of the context to search. The name is relative to this context.
     * @param filter The expression to be satisfied by the attributes of the objects to be returned.
     * @param filterArgs The arguments, if any, of the filter.
     * @param cons The search controls that control the search.
     * @return The objects found.
     */
    public Vector search2(Name name, String filter, Object[] filterArgs, javax.naming.directory.SearchControls cons) 
        throws NamingException;

    /**
     * Searches for objects that contain the specified attributes, using the given search controls.
     */
    public Vector search3(Name name, Attributes matchingAttributes, SearchControls controls)
        throws NamingException;

    /**
     * Retrieves the object identified by the given name.
     * 
     * @param name the name whose bound object is to be returned.
     * 
     * @return the bound object.
     * @exception NamingException If a naming exception is encountered.
     */
    public Object getObject(String name)
            throws NamingException;
            
    /**
     * Retrieves the object definition identified by the given name.
     * 
     * @param name the name of the definition to be returned
     * 
     * @return the object definition.
     * @exception NamingException If a naming exception is encountered.
     */
    public Object getObjectDefinition(String name)
            throws NamingException;

    /**
     * Saves the context and subcontexts.
     * 
     * @param context
     *            attributes describing the export destination.
     * @param source
     *            name of the file where the bindings are to be stored.
     * @return whether the export succeeded.
     */
    public boolean exportSubcontext(Attributes context, String source);

    /**
     * Restores the context and subcontexts.
     * 
     * @param context
     *            name of the file the bindings are to be read from.
     */
    public boolean importSubcontext(String context);

    /**
     * set Default Locale for this PersistenceManager
     */
    public void setLocale(Locale defaulLocale);

    /**
     * Bind an error handler to a component.
     */
    public void addErrorHandler(ErrorHandler errorHandler);

    // state handler api

    /**
     * bind the specified object type to the specified state handler.
     * 
     * @param objectType Type of the object.
     * @param handler StateHandler instance
     */
    public void bindHandler(String objectType, StateHandler handler);

    /**
     * unbind the specified object type from its state handler.
     * 
     * @param objectType Type of the object.
     */
    public void unbindHandler(String objectType);

    /**
     * retrieve the list of registered objects types.
     */
    public String[] listHandler();

    /**
     * Installs an ObjectFactory. Unlike the state handler API above, no matching unbind or list
     * method is declared.
     */
    public void bindFactory(oracle.dss.bicontext.ObjectFactory factory);

    // meta-data association interface
    public String getObjectInstanceClassName(String instanceName);

    /**
     * Stores the class name given as name for instanceName. getObjectInstanceClassName reads it
     * back.
     */
    public void setObjectInstanceClassName(String instanceName, String name);
    
    /**
     * Reads back the value stored by setObjectDefName for the same instanceName.
     */
    public String getObjectDefName(String instanceName);

    /**
     * The second argument, whatever its name, is the value getObjectDefName later returns for
     * instanceName.
     */
    public void setObjectDefName(String instanceName,
                                 String instanceClassName );    

    /**
     * This debugging method dumps the contents of the PersistenceManager.
     */
    public void dump();

    // Associate/dissociate services
    /**
     * Method to retrieve the list of association target names that are 
     * attached to this context name.
     * @param name of the persistence object.
     */
    public Vector listDependents(Name name) 
        throws NamingException;

    /**
     * Binds the specified target object list with the required application specific
     * attributes to form an associate.
     * @param name source of the association.
     * @param targets objects this source will be associated with. 
     * @param securities list of applicable security attributes for this association.
     */
    public void associate(Name name, Name[] targets, Attribute[] securities) 
        throws NamingException;
    
    /**
     * Removes a list of associations and their security list for this source
     * @param name source of the association.
     * @param securities list of applicable security attributes for this association.
     */
    public void dissociate(Name name, Attribute[] securities) 
        throws NamingException;
    
    /**
     * Retrieves the list of associate objects names for a given base context
     * @param name source of the association.
     * @param types list of association types to retrieve from this source.
     * @param security applicable security attribute.
     */
    public Vector listAssociates(Name name, String[] types, Attribute security) 
        throws NamingException;
    
    /**
     * Retrieves the list of associates that refer to the given source.
     * @param name source of the association.
     * @param types list of association types to retrieve.
     * @param security applicable security attribute.
     */
    public Vector listReferringAssociates(Name name, String[] types, Attribute security) 
        throws NamingException;

    /**
     * Retrieves the object associated to the named object through the given attribute.
     */
    public Object getAssociateObject(Name name, Attribute securities) 
        throws NamingException;
    
    /**
     * Adds PersistenceManagerListener
     * @param listener  The listener to be added to the PersistenceManager
     */
    public void addPersistenceManagerListener (PersistenceManagerListener listener) throws NamingException;

    /**
     * Removes PersistenceManagerListener
     * @param listener  The listener to be removed from the PersistenceManager.
     */
    public void removePersistenceManagerListener (PersistenceManagerListener listener) throws NamingException;

    /**
     * Saves the subcontext using the provided TransferControl.
     * @param baseContext base context to start the transfer.
     * @param transferControl transfer Control to provide information necessary
     *        to control the transfer.
     * @return status of the transfer.
     * @throws NamingException
     */
    public boolean exportSubcontext2(String baseContext, TransferControl transferControl) throws NamingException;

    /**
     * Import counterpart of exportSubcontext2. It takes the same base context and TransferControl
     * and returns the transfer status.
     */
    public boolean importSubcontext2(String baseContext, TransferControl transferControl) throws NamingException;

    /**
     * Unlike export and import, this takes a target object instead of a base context name. It
     * returns the transfer status.
     */
    public boolean transferSubcontext2(PersistenceManagerObject target, TransferControl transferControl) throws NamingException;
}
