package oracle.dss.persistence.persistencemanager.client;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;

import oracle.dss.appmodule.client.JboContainer;
import oracle.dss.bicontext.Acl;
import oracle.dss.bicontext.BIInvalidNameException;
import oracle.dss.bicontext.BINoInitialContextException;
import oracle.dss.bicontext.ObjectFactory;
import oracle.dss.persistence.persistencemanager.common.HandlerRegistry;
import oracle.dss.persistence.persistencemanager.common.PersistenceManager;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerListener;
import oracle.dss.persistence.persistencemanager.common.TransferControl;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.ErrorHandlerCallback;
import oracle.dss.util.persistence.Persistable;
import oracle.jbo.ComponentObject;

/** @stereotype envelope
 */
public class InitialPersistenceManager extends InitialDirContext	implements PersistenceManager, ErrorHandlerCallback, JboContainer
{

	//**************************************** Constructors *******************************************
    public InitialPersistenceManager() throws NamingException {
    }

    public InitialPersistenceManager(Hashtable<?, ?> environment) throws NamingException {
        // The base class is created without initialisation, so that no default context is built
        // before the factory below has been settled.
        super(true);
        Hashtable<Object, Object> env = new Hashtable<Object, Object>(environment);
        
        // A factory named by the caller is kept. The package's own factory is filled in only when
        // the table passed in has none. Only that table is checked, not the environment the base
        // class built from it.
        if (environment.get(Context.INITIAL_CONTEXT_FACTORY) == null)
            env.put(Context.INITIAL_CONTEXT_FACTORY,
                "oracle.dss.persistence.persistencemanager.client."+"InitPersistenceManagerFactory");
        init(env);
    }

    //****************************** Overridden Context Methods **************************************
    protected Context getURLOrDefaultInitCtx(String name) throws NamingException {
    	// A null name is rejected up front with message key "14050" from the common bundle. The
    	// bundle class is looked up on the first throw and kept in persistenceCommonBundleClass
    	// for later ones.
    	if (name == null)
    		throw new BIInvalidNameException(persistenceCommonBundleClass == null ?
				   		persistenceCommonBundleClass = classForName(
								   		"oracle.dss.persistence.resource.PersistenceCommonBundle") :
						persistenceCommonBundleClass,
						"14050", null); 
			// A name with a URL scheme goes to the matching URL context. Any other name falls
			// through to the default initial context.
			return super.getURLOrDefaultInitCtx(name);
    }

    protected Context getURLOrDefaultInitCtx(Name name) throws NamingException {
    	// Same null rule and message key as the String form.
    	if (name == null)
    		throw new BIInvalidNameException(persistenceCommonBundleClass == null ?
					   		persistenceCommonBundleClass = classForName(
									   		"oracle.dss.persistence.resource.PersistenceCommonBundle") :
							persistenceCommonBundleClass,
    						"14050", null); 
			return super.getURLOrDefaultInitCtx(name);
    }
    
    //************************************ Auxialiary Methods ****************************************
    protected PersistenceManager getURLOrDefaultInitSACtx(Name name) throws NamingException {
    	// The null check has to come before resolution so the caller gets key "14050", not a
    	// failure from the base class.
    	if (name == null)
    		throw new BIInvalidNameException(persistenceCommonBundleClass == null ?
					   		persistenceCommonBundleClass = classForName(
									   		"oracle.dss.persistence.resource.PersistenceCommonBundle") :
							persistenceCommonBundleClass,
    						"14050", null); 
		// The resolved context must itself be a PersistenceManager. A plain JNDI context for this
		// name is refused with key "14053" instead of being cast.
		Context ctx = getURLOrDefaultInitCtx(name);
		if (!(ctx instanceof PersistenceManager))
    		throw new BINoInitialContextException(persistenceCommonBundleClass == null ?
					   		persistenceCommonBundleClass = classForName(
									   		"oracle.dss.persistence.resource.PersistenceCommonBundle") :
							persistenceCommonBundleClass,
    					"14053", null); 
		return (PersistenceManager)ctx;
    }
    
    protected PersistenceManager getURLOrDefaultInitSACtx(String name) throws NamingException {
    	// Same checks as the Name form: "14050" for null, "14053" when the resolved context is not
    	// a PersistenceManager.
    	if (name == null)
    		throw new BIInvalidNameException(persistenceCommonBundleClass == null ?
					   		persistenceCommonBundleClass = classForName(
									   		"oracle.dss.persistence.resource.PersistenceCommonBundle") :
							persistenceCommonBundleClass,
    						"14050", null); 
		Context ctx = getURLOrDefaultInitCtx(name);
		if (!(ctx instanceof PersistenceManager))
    		throw new BINoInitialContextException(persistenceCommonBundleClass == null ?
					   		persistenceCommonBundleClass = classForName(
									   		"oracle.dss.persistence.resource.PersistenceCommonBundle") :
							persistenceCommonBundleClass,
	    					"14053", null); 
		return (PersistenceManager)ctx;
    }
    
    /**
     * This is the route for every PersistenceManager operation that is not dispatched by name. The
     * base class creates the default context on first use and reuses it after that.
     */
    protected PersistenceManager getDefaultInitSACtx() throws NamingException {
    	Context ctx = getDefaultInitCtx();
    	// A default context from some other factory is refused with key "14053", so the casts
    	// below only ever see a PersistenceManager.
    	if (!(ctx instanceof PersistenceManager))
    		throw new BINoInitialContextException(persistenceCommonBundleClass == null ?
					   		persistenceCommonBundleClass = classForName(
									   		"oracle.dss.persistence.resource.PersistenceCommonBundle") :
							persistenceCommonBundleClass,
	    					"14053", null); 
		 return (PersistenceManager)ctx;
    }

    //******************************** PersistenceManager Methods ************************************
	public void refresh() throws NamingException {
		// The refresh applies to the default context only. URL contexts used by copy, move and
		// link are not refreshed.
		getDefaultInitSACtx().refresh();
	}

	/**
	 * Lookups always go to the default context, even for names with a URL scheme. Only copy, move
	 * and link route by name.
	 */
	public Object lookup(String targetName, Persistable parentObject) throws NamingException {
		return getDefaultInitSACtx().lookup(targetName, parentObject);
	}

	/**
	 * Retrieves the named object and connects it to a specified object.
	 * If the named object is not found in the <code>PersistenceManager</code>, 
	 * then a new object is created and then connected to its persistent definition 
	 * if and only if the <code>PersistenceContext</code> is not a blocked folder.
	 * If the <code>PersistenceManager</code> is blocked and the named object is not found, 
	 * <code>NameNotFoundException</code> is thrown. 

	 * @param targetName the name of the definition object relative to this 
	 * <code>PersistenceManager</code>. null must not be specified.
	 * @param parentObject the object that is to be connected to its definition 
	 * object specified by <code>targetName</code>. null must not be specified.
	 * @return the definition object connected to the parent object. 
	 * @throws NamingException if
	 * a naming exception is encountered. 
	 */
	public Object lookup(Name targetName, Persistable parentObject) throws NamingException {
		return getDefaultInitSACtx().lookup(targetName, parentObject);
	}

	/**
	 * Retrieves the named object and connects it to a subject in a specified ACL.
	 * If the named object is not found in the <code>PersistenceManager</code>, a new 
	 * object is created and then connected to its persistent definition if and only 
	 * if the <code>PersistenceContext</code> is not a blocked folder and the 
	 * specified subject has a write permission. 
	 * If the <code>PersistenceManager</code> is blocked and the named object is 
	 * not found, <code>NameNotFoundException</code> is thrown. 

	 * @param targetName the name of the definition object relative to this 
	 * <code>PersistenceManager</code>. null must not be specified.
	 * @param subject the subject. null must not be specified.
	 * @param acl the ACL. null must not be specified.
	 * @return the definition object connected to the parent object. 
	 * @throws NamingException if a naming exception is encountered. 
	 */
	public Object lookup(String targetName, Persistable subject, Hashtable acl) throws NamingException {
		return getDefaultInitSACtx().lookup(targetName, subject, acl);
	}

	/**
	 * Retrieves the named object and connects it to a subject in a specified ACL.
	 * If the named object is not found in the <code>PersistenceManager</code>, a new 
	 * object is created and then connected to its persistent definition if and only 
	 * if the <code>PersistenceContext</code> is not a blocked folder and the specified 
	 * subject has a write permission. 
	 * If the <code>PersistenceManager</code> is blocked and the named object is not found, 
	 * <code>NameNotFoundException</code> is thrown. 

	 * @param targetName the name of the definition object relative to this 
	 * <code>PersistenceManager</code>. null must not be specified.
	 * @param subject the subject. null must not be specified.
	 * @param acl the ACL. null must not be specified.
	 * @return the definition object connected to the parent object. 
	 * @throws NamingException if a naming exception is encountered. 
	 */
	public Object lookup(Name targetName, Persistable subject, Hashtable acl) throws NamingException {
		return getDefaultInitSACtx().lookup(targetName, subject, acl);
	}

	/**
	 * Retrieves the named definition object.
	 *  
	 * @param name the name of the object relative to this 
	 * <code>PersistenceManager</code>. null must not be specified. 
	 * @return the object. 
	 * @throws NamingException if a naming exception is encountered. 
	 */
	public Object lookupDefinition(Name name) throws NamingException {
		return getDefaultInitSACtx().lookupDefinition(name);
	}

	public Object lookupDefinition(String name) throws NamingException {
		return getDefaultInitSACtx().lookupDefinition(name);
	}

	/**
	 * Gets the access control list for this <code>PersistenceContext</code>. 
	 * 
	 * @return the access control list for this node in this <code>PersistenceContext</code>. 
	 * @throws NamingException if
	 * a naming exception is encountered. 
	 */
	public Acl getAcl() throws NamingException {
		return getDefaultInitSACtx().getAcl();
	}

	/**
	 * Gets an object by a persistent identifier. The method does not cache 
	 * the retrieved object within the <code>PersistenceManager</code>. 
	 *  
	 * @param OID the object ID (OID) of the instance object. null must not be specified.
	 * @return the object.
	 * @throws NamingException if
	 * <ul>
	 * <li>a naming exception is encountered. 
	 * <li><code>PersistenceContext</code> is blocked. 
	 * </ul>
	 */
	public Object getObject(String OID) throws NamingException {
		return getDefaultInitSACtx().getObject(OID);
	}

	/**
	 * Gets an object by an association path from the instance object.
	 *  
	 * @param OID the object ID (OID) of the instance object. null must not be specified.
	 * @return the object.
	 * @throws NamingException if
	 * <ul>
	 * <li>a naming exception is encountered. 
	 * <li><code>PersistenceContext</code> is blocked. 
	 * </ul>
	 */
	public Object getObjectDefinition(String OID) throws NamingException {
		return getDefaultInitSACtx().getObjectDefinition(OID);
	}

	//************************************ ModifiablePersistenceManager Methods ************************
	/**
	 * Copies an object or object subtree to another location. 
	 * @param oldName the name of the object whose subtree is to be copied. 
	 * See Oracle JNDI Javadoc for more details.
	 * @param targetContext the destination <code>PersistenceManager</code>. 
	 * See Oracle JNDI Javadoc for more details.
	 * @param newName the name of the destination. See Oracle JNDI Javadoc for more details.
	 * @param option the copy operation option. 
	 * @throws NamingException if
	 * <ul>
	 * <li>a naming exception is encountered. 
	 * <li>the operation is not supported. 
	 * </ul>
	 */
	public void copy(Name oldName, DirContext targetContext, Name newName, int option) throws NamingException {
		// The source name alone picks the context. targetContext and newName are passed through as
		// given.
		getURLOrDefaultInitSACtx(oldName).copy(oldName, targetContext, newName, option);
	}
	
	public void copy(String oldName, DirContext targetContext, String newName, int option) throws NamingException {
		getURLOrDefaultInitSACtx(oldName).copy(oldName, targetContext, newName, option);
	}

	/**
	 * Moves an object or object subtree to a destination <code>PersistenceManager</code>. 
	 * @param oldName the name of the object whose subtree is to be moved.
	 * See Oracle JNDI Javadoc for more details.
	 * @param newName the destination context. See Oracle JNDI Javadoc for more details.
	 * @throws NamingException if
	 * <ul>
	 * <li>a naming exception is encountered. 
	 * <li>the operation is not supported. 
	 * <li><code>PersistenceContext</code> is blocked. 
	 * </ul>
	 */
	public void move(Name oldName, DirContext newName) throws NamingException {
		// The move is dispatched by oldName. The destination is a context, not a name, so it takes
		// no part in the routing.
		getURLOrDefaultInitSACtx(oldName).move(oldName, newName);
	}
	
	public void move(String oldName, DirContext newName) throws NamingException {
		getURLOrDefaultInitSACtx(oldName).move(oldName, newName);
	}

	/**
	 * Links two objects in the <code>PersistenceManager</code>.
	 * 
	 * @param name the name by which the definition object of the first object 
	 * is known in this <code>PersistenceManager</code>. See Oracle JNDI Javadoc for more details.
	 * @param context the context of the second object. 
	 * See Oracle JNDI Javadoc for more details.
	 * @throws NamingException if
	 * <ul>
	 * <li>a naming exception is encountered. 
	 * </ul>
	 */
	public void link(Name name, DirContext context) throws NamingException {
		// Routing uses name. The second object's context is passed through unchanged.
		getURLOrDefaultInitSACtx(name).link(name, context);
	}
	
	public void link(String name, DirContext context) throws NamingException {
		getURLOrDefaultInitSACtx(name).link(name, context);
	}

    //************************************ oracle.dss.persistence.common.PersistenceManager methods **
	public boolean exportSubcontext(Attributes attrs, String filename) {
		try {
			// Any naming failure reads as false, the same as an unsuccessful export. This includes
			// a default context that is missing or is not a PersistenceManager.
			return getDefaultInitSACtx().exportSubcontext(attrs, filename);
		} catch (NamingException ne) {
			return false;
		}
	}

	public boolean importSubcontext(String filename) {
		try {
			// Any naming failure reads as false, the same as an unsuccessful import.
			return getDefaultInitSACtx().importSubcontext(filename);
		} catch (NamingException ne) {
			return false;
		}
	}

	public HandlerRegistry getHandlerRegistry(boolean create) {
		try {
			// The extra operations exist only on PersistenceManagerImpl, so the default context
			// must be that class. Any other PersistenceManager raises a ClassCastException, which
			// is not caught. A naming failure gives null.
			return ((PersistenceManagerImpl)getDefaultInitSACtx()).getHandlerRegistry(create);
		} catch (NamingException ne) {
			return null;
		}
	}

	public ObjectFactory getObjectFactory(boolean create) {
		try {
			// Null means either that the default context could not be resolved or that the
			// implementation returned null. Callers cannot tell which.
			return ((PersistenceManagerImpl)getDefaultInitSACtx()).getObjectFactory(create);
		} catch (NamingException ne) {
			return null;
		}
	}

	public void registerObjectFactory(ObjectFactory factory, boolean create) {
		// The registration is dropped without notice when the default context cannot be resolved.
		try {
			((PersistenceManagerImpl)getDefaultInitSACtx()).registerObjectFactory(factory, create);
		} catch (NamingException ne) {
		}
	}

	/**
	 * Retrieves the JBO container object.
	 * 
	 * @return the JBO container object.
	 */
	public ComponentObject getComponentObject() {
		try {
			// Null is also returned when the default context cannot be reached, not only when
			// there is no container.
			return ((PersistenceManagerImpl)getDefaultInitSACtx()).getComponentObject();
		} catch (NamingException ne) {
			return null;
		}
	}

	/**
	 * Adds an error handler to handle errors in a JBO transaction.
	 * @param eh an error handler
	 */
	public void addErrorHandler(ErrorHandler eh) {
		// If the default context cannot be resolved, the handler is not added and nothing reports
		// it.
		try {
			((PersistenceManagerImpl)getDefaultInitSACtx()).addErrorHandler(eh);
		} catch (NamingException ne) {
		}
	}

	/**
	 * Removes the error handler that handles errors in a JBO transaction.
	 */
	public void removeErrorHandler() {
		// A failure to reach the default context leaves any registered handler in place, with no
		// notice.
		try {
			((PersistenceManagerImpl)getDefaultInitSACtx()).removeErrorHandler();
		} catch (NamingException ne) {
		}
	}

	//****************************** Overriden ModifiablePersistenceManager Methods *****************
	/**
	 * Searches in a <code>DirContext</code> for a specified group of target 
	 * objects using matching attributes and search controls. 
	 * See Oracle JNDI documentation for details on the parameters and returns.  
	 * 
	 * @param name The name of the context to search, relative to this 
	 * <code>PersistenceManager</code>. null must not be specified. 
	 * @param matchingAttributes The attributes to search for. 
	 * See Oracle JNDI Javadoc for more details.
	 * @param searchControls The search controls. 
	 * See Oracle JNDI Javadoc for more details.
	 * @return The NamingEnumeration of SearchResults. 
	 * See Oracle JNDI Javadoc for more details.
     * @throws	NamingException if a naming exception has occured.
	 */
	public NamingEnumeration search(String name, Attributes matchingAttributes, SearchControls searchControls) 
			throws NamingException {
		// Unlike the base InitialDirContext, search is not routed by the name's URL scheme. It
		// always runs in the default context.
		return getDefaultInitSACtx().search(name, matchingAttributes, searchControls);
	}

	/**
	 * Searches in a <code>DirContext</code> for a specified group of target 
	 * objects using matching attributes and search controls. 
	 * See Oracle JNDI documentation for details on the parameters and returns.  
	 * 
	 * @param name The name of the context to search, relative to this 
	 * <code>PersistenceManager</code>. null must not be specified. 
	 * @param matchingAttributes The attributes to search for. 
	 * See Oracle JNDI Javadoc for more details.
	 * @param searchControls The search controls. 
	 * See Oracle JNDI Javadoc for more details.
	 * @return The NamingEnumeration of SearchResults. 
	 * See Oracle JNDI Javadoc for more details.
     * @throws	NamingException if a naming exception has occured.
	 */
	public NamingEnumeration search(Name name, Attributes matchingAttributes, SearchControls searchControls) 
			throws NamingException {
		return getDefaultInitSACtx().search(name, matchingAttributes, searchControls);
	}

	/**
	 * Gets the current locale associated with this <code>PersistenceManager</code>.
	 * See {@link #setLocale(Locale) setLocale()}.
	 * 
	 * @return the locale, or null if no default context is available.
	 */
	public Locale getLocale() {
		try {
			// A failure to reach the default context is reported only as a null locale.
			return getDefaultInitSACtx().getLocale();
		} catch (NamingException ne) {
			return null;
		}
	}

	/**
	 * Sets a locale for this <code>PersistenceManager</code>. 
	 * The locale is the locale of the data. When this locale
	 * is set in this <code>PersistenceManager</code>, all data retrieved 
	 * from this <code>PersistenceManager</code> is in that locale.
	 * 
	 * @param locale the locale. null is not allowed.
	 */
	public void setLocale(Locale locale) {
		try {
			// The locale is held by the default context, not by this object. If that context
			// cannot be resolved, the call has no effect, and getLocale keeps returning null while
			// it stays unreachable.
			getDefaultInitSACtx().setLocale(locale);
		} catch (NamingException ne) {
		}
	}

	//************************************ ModifiablePersistenceManagerEx Methods *******************
    /**
     * Lists the definition objects dependent on those rooted at this context 
     * given the name of the context for which to list associations.
     * 
     * @param name the name of the context to list associations for. null must not be specified.
     * See Oracle JNDI Javadoc for more details.
     * @return a <code>NamingEnumeration</code> of <code>NameClassPair</code>s
     * of the dependent definition objects. 
     * See Oracle JNDI Javadoc for more details.
     * @throws NamingException if
     * <ul>
     * <li>a naming exception is encountered. 
     * </ul>
     */
	public NamingEnumeration listDependents(Name name) throws NamingException {
		return getDefaultInitSACtx().listDependents(name);
	}

	/**
	 * Creates an object association. 
	 * Associates a <code>PersistenceContext</code> with another context by an association identifier. 
	 * For example, form an association between "sales_report" and "sales_definition". 
	 * An association must be established before an associated object can be retrieved. 
	 * 
	 * @param oldName the name of the definition object on the same persistence source 
	 * relative to this <code>PersistenceManager</code>. 
	 * See Oracle JNDI Javadoc for more details.
	 * @param newName the name of the definition object on a persistence source 
	 * relative to this <code>PersistenceManager</code>. 
	 * See Oracle JNDI Javadoc for more details.
	 * @param identifier the identifier of the association. 
	 * See Oracle JNDI Javadoc for more details.
	 * @throws NamingException if
	 * <ul>
	 * <li>a naming exception is encountered. 
	 * </ul>
	 */
	public void associate(Name oldName, Name newName, Attribute identifier) throws NamingException {
		// Associations are made in the default context, whatever scheme the names carry.
		getDefaultInitSACtx().associate(oldName, newName, identifier);
	}

	public void associate(String oldName, String newName, Attribute identifier) throws NamingException {
		getDefaultInitSACtx().associate(oldName, newName, identifier);
	}

	/**
	 * Creates object associations. 
	 * Associates a <code>PersistenceContext</code> with other contexts by association identifiers. 
	 * For example, form an association between "sales_report" and "sales_definition". 
	 * An association must be established before associated objects can be retrieved. 
	 * 
	 * @param oldName the name of the definition object on the same persistence source
	 * relative to this <code>PersistenceManager</code>. 
	 * See Oracle JNDI Javadoc for more details.
	 * @param newNames an array of the names of the definition objects on a persistence source
	 * relative to this <code>PersistenceManager</code>. 
	 * See Oracle JNDI Javadoc for more details.
	 * @param identifiers an array of the identifiers of the associations
	 * between the objects specified by <code>oldName</code> and <code>newNames</code>. 
	 * The number of identifiers must be the same as the number of new names. 
	 * See Oracle JNDI Javadoc for more details.
	 * @throws NamingException if
	 * <ul>
	 * <li>a naming exception is encountered. 
	 * </ul>
	 */
	public void associate(Name oldName, Name[] newNames, Attribute[] identifiers) throws NamingException {
		// This class checks neither array. Pairing newNames with identifiers by index is left to
		// the default context.
		getDefaultInitSACtx().associate(oldName, newNames, identifiers);
	}

	public void associate(String oldName, String[] newNames, Attribute[] identifiers) throws NamingException {
		getDefaultInitSACtx().associate(oldName, newNames, identifiers);
	}

	/**
	 * Dissociates a relationship between two objects according to an identifier. 
	 * 
	 * @param name the name of the definition object to be dissociated. 
	 * See Oracle JNDI Javadoc for more details.
	 * @param identifier the identifier of the dissociation. 
	 * See Oracle JNDI Javadoc for more details.
	 * @throws NamingException if
	 * <ul>
	 * <li>a naming exception is encountered. 
	 * </ul>
	 */
	public void dissociate(Name name, Attribute identifier) throws NamingException {
		getDefaultInitSACtx().dissociate(name, identifier);
	}

	/**
	 * The String form goes to the same default context as the Name form. No URL routing happens.
	 */
	public void dissociate(String name, Attribute identifier) throws NamingException {
		getDefaultInitSACtx().dissociate(name, identifier);
	}

	/**
	 * Dissociates relationships between this object and its target objects according to identifiers. 
	 * 
	 * @param name the name of the definition object to be dissociated from its targets. 
	 * See Oracle JNDI Javadoc for more details.
	 * @param identifiers the identifiers of the dissociations. 
	 * See Oracle JNDI Javadoc for more details.
	 * @throws NamingException if
	 * <ul>
	 * <li>a naming exception is encountered. 
	 * </ul>
	 */
	public void dissociate(Name name, Attribute[] identifiers) throws NamingException {
		getDefaultInitSACtx().dissociate(name, identifiers);
	}

	public void dissociate(String name, Attribute[] identifiers) throws NamingException {
		getDefaultInitSACtx().dissociate(name, identifiers);
	}

	/**
	 * Lists associations. 
	 * Searches for an association identifier and returns attributes.
	 * 
	 * @param name a name of the objects to search associates for. 
	 * See Oracle JNDI Javadoc for more details.
	 * @param attrsToReturn attributes to return. 
	 * See Oracle JNDI Javadoc for more details.
	 * @param identifier an association identifier to locate. 
	 * See Oracle JNDI Javadoc for more details.
	 * @return a collection of <code>SearchResult</code>s containing an <code>Attributes</code> object. 
	 * See Oracle JNDI Javadoc for more details.
	 * @throws NamingException if
	 * <ul>
	 * <li>a naming exception is encountered. 
	 * </ul>
	 */
	public Vector listAssociates(Name name, String[] attrsToReturn, Attribute identifier) throws NamingException {
		// The result Vector comes straight from the default context and is not copied here.
		return getDefaultInitSACtx().listAssociates(name, attrsToReturn, identifier);
	}

	public Vector listAssociates(String name, String[] attrsToReturn, Attribute identifier) throws NamingException {
		return getDefaultInitSACtx().listAssociates(name, attrsToReturn, identifier);
	}

	/**
	 * Lists reverse associations. 
	 * Searches for an association identifier in the reverse direction and returns associated objects.
	 * Reverse associations are the ones established by another context pointing to the named element. 
	 * 
	 * @param name a name of the objects to search associates for. 
	 * See Oracle JNDI Javadoc for more details.
	 * @param attrsToReturn attributes to return. 
	 * See Oracle JNDI Javadoc for more details.
	 * @param identifier an association identifier to locate. 
	 * See Oracle JNDI Javadoc for more details.
	 * @return a collection of <code>SearchResult</code>s containing an <code>Attributes</code> object. 
	 * See Oracle JNDI Javadoc for more details.
	 * @throws NamingException if
     * <ul>
     * <li>a naming exception is encountered. 
	 * </ul>
	 */
	public Vector listReferringAssociates(Name name, String[] attrsToReturn, Attribute identifier) 
			throws NamingException {
		// Reverse associations are resolved in the default context, the same as forward ones.
		return getDefaultInitSACtx().listReferringAssociates(name, attrsToReturn, identifier);
	}

	public Vector listReferringAssociates(String name, String[] attrsToReturn, Attribute identifier) 
			throws NamingException {
		return getDefaultInitSACtx().listReferringAssociates(name, attrsToReturn, identifier);
	}

	/**
	 * Looks up an associate object provided an object name and an identifier. 
	 * Retrieves an associate object for the establishment of an identifier.
	 * If the object is not found in the <code>PersistenceContext</code>, then a new object is
	 * created and then connected to its persistent definition 
	 * if and only if the <code>PersistenceContext</code> is not a blocked folder.
	 * If the <code>PersistenceManager</code> is blocked and the named object is not found, 
	 * <code>NameNotFoundException</code> is thrown. 
	 * 
	 * @param name the name of the definition object. 
	 * See Oracle JNDI Javadoc for more details.
	 * @param identifier the identifier of the association to look up. 
	 * See Oracle JNDI Javadoc for more details.
	 * @return The associate Object. 
	 * @throws NamingException if
	 * <ul>
	 * <li>a naming exception is encountered. 
	 * </ul>
	 * @see oracle.dss.util.persistence.Persistable
	 */
	public Object getAssociateObject(Name name, Attribute identifier) throws NamingException {
		return getDefaultInitSACtx().getAssociateObject(name, identifier);
	}

	public Object getAssociateObject(String name, Attribute identifier) throws NamingException {
		return getDefaultInitSACtx().getAssociateObject(name, identifier);
	}

	//********************** Own Property Methods **
	public void addPersistenceManagerListener(PersistenceManagerListener listener) throws NamingException {
		// Listeners are held by the default context. This class keeps no list of its own, so
		// removal must reach the same default context.
		getDefaultInitSACtx().addPersistenceManagerListener(listener);
	}

	public void removePersistenceManagerListener(PersistenceManagerListener listener) throws NamingException {
		getDefaultInitSACtx().removePersistenceManagerListener(listener);
	}

	//********************** Own Transfer Methods **
	public boolean exportContext(String URL, TransferControl control) throws NamingException {
		// The transfer runs against the default context, and NamingException propagates to the
		// caller.
		return getDefaultInitSACtx().exportContext(URL, control);
	}

	public boolean importContext(String URL, TransferControl control) throws NamingException {
		return getDefaultInitSACtx().importContext(URL, control);
	}

	/**
	 * The other PersistenceManager is handed over as it is. It is not resolved or checked here.
	 */
	public boolean transferContext(PersistenceManager persistencemanager, TransferControl transfercontrol) throws NamingException {
        return getDefaultInitSACtx().transferContext(persistencemanager,transfercontrol);
    }

	/**
	 * Unlike the Attributes/filename overload, which turns failures into false, this one lets
	 * NamingException propagate.
	 */
	public boolean exportSubcontext(String URL, TransferControl control) throws NamingException {
		return getDefaultInitSACtx().exportSubcontext(URL, control);
	}

	public boolean importSubcontext(String URL, TransferControl control) throws NamingException {
		return getDefaultInitSACtx().importSubcontext(URL, control);
	}

	/**
	 * As with transferContext, only this side is resolved through the default context.
	 */
	public boolean transferSubcontext(PersistenceManager persistencemanager, TransferControl transfercontrol) throws NamingException {
        return getDefaultInitSACtx().transferSubcontext(persistencemanager,transfercontrol);
	}
    
    //************************************* Auxiliary for bundle init **********************************
    static Class persistenceCommonBundleClass;

    /**
     * The checked ClassNotFoundException becomes an Error, so this can sit inside the throw
     * expressions of methods that declare only NamingException.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException cnfe) {
            // a missing class is reported as NoClassDefFoundError
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

}
