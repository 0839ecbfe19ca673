/*
 * Adapts a persistence naming store, reached through a PersistenceManager with bind, lookup,
 * search and attribute calls, to the metadata manager's driver contract. Stored entries become
 * MDObject trees, and MDObject edits become naming operations. setConnectionDriver must run first:
 * it gets the base context from the connection driver, resolves the user context from the
 * environment's "Root" entry, and builds the driver root folder. Every folder then reaches its
 * store context through getPersistenceManager, which maps the roots to the user context and other
 * folders to looked-up or newly created subcontexts. The two createMDObjects variants turn search
 * results into MDObjects, reusing objects the metadata manager already indexes or caches. Naming
 * exceptions are rethrown as metadata manager exceptions tagged "PERSISTENCE".
 */
package oracle.dss.metadataManager.server.drivers.persistence;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.Name;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchControls;

import oracle.dss.bicontext.BIAttributeModificationException;
import oracle.dss.bicontext.BIInvalidAttributesException;
import oracle.dss.bicontext.BINameAlreadyBoundException;
import oracle.dss.bicontext.BINameNotFoundException;
import oracle.dss.bicontext.BINoPermissionException;
import oracle.dss.bicontext.BIOperationNotSupportedException;
import oracle.dss.bicontext.BISearchControls;
import oracle.dss.bicontext.ObjectFactory;
import oracle.dss.bicontext.Privilege;
import oracle.dss.connection.common.ConnectionException;
import oracle.dss.connection.server.drivers.ConnectionDriver;
import oracle.dss.metadataManager.common.InsufficientPrivilegeException;
import oracle.dss.metadataManager.common.InvalidPropertyException;
import oracle.dss.metadataManager.common.MDContentBag;
import oracle.dss.metadataManager.common.MDFolder;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MDRoot;
import oracle.dss.metadataManager.common.MDSelection;
import oracle.dss.metadataManager.common.MMUtilities;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.metadataManager.common.MetadataManagerServices;
import oracle.dss.metadataManager.common.NameClashException;
import oracle.dss.metadataManager.common.NameNotBoundException;
import oracle.dss.metadataManager.server.MetadataManagerImpl;
import oracle.dss.metadataManager.server.drivers.MetadataDriver;
import oracle.dss.metadataUtil.OrderedHashtable;
import oracle.dss.metadataUtil.PropertyBag;
import oracle.dss.metadataUtil.UserObject;
import oracle.dss.persistence.persistencemanager.common.PersistenceManager;
import oracle.dss.persistence.persistencemanager.common.PersistenceNameParserImpl;
import oracle.dss.persistence.persistencemanager.common.PersistenceSearchResultImpl;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAgentImpl;
import oracle.dss.persistence.state.StateAggregate;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;

public final class PersistenceMetadataDriverImpl implements MetadataDriver
{
	/**
	 * Source of the base PersistenceManager. setConnectionDriver keeps the previous value when it
	 * is passed null, and detach leaves it in place, so the driver can be set up again with the
	 * same connection.
	 */
	private ConnectionDriver m_driver;
	/**
	 * Base context returned by the connection driver. setConnectionDriver replaces it on every
	 * successful call, and detach clears it.
	 */
	private PersistenceManager m_context;
	/**
	 * Context that every path lookup and root-level search runs against. It is either the
	 * subcontext named by the environment's "Root" entry or, when that entry is absent, the base
	 * context itself.
	 */
	private PersistenceManager m_userCtx;
	/**
	 * Value of the environment's "Root" entry, or null. getRelativeFullPathName removes it as a
	 * prefix from stored full path names so that the paths become relative to m_userCtx.
	 */
	private String m_userFolder;
	/**
	 * Environment of the base context. It is read only while this field is null, so m_userCtx and
	 * m_userFolder are resolved once per attach; detach clears and nulls it so the next setup
	 * resolves them again.
	 */
	private Hashtable m_env;
	/**
	 * Synthetic folder whose "Driver Root" subtype maps to m_userCtx. isAttached and attach report
	 * its presence as the attach state.
	 */
	private MDFolder m_root;
	private ErrorHandler m_errorHandler;
	private MetadataManagerServices m_mm;
	/**
	 * Factory taken from the environment's "MTObjectFactory" entry. When it is null, MDObjects get
	 * an empty class name instead of a factory-derived one.
	 */
	private ObjectFactory m_factory;
	private Locale m_locale = Locale.getDefault();
	/**
	 * Load mode. addToObjectModel loads everything eagerly only for "Load All"; isDeferredLoad and
	 * isAsynchronousLoad only compare against their own strings.
	 */
	private String m_LoadParam = "Deferred load";
	
	public PersistenceMetadataDriverImpl()
	{
		// Gives the driver a working error handler before any setup, so logging and tracing never
		// see a null handler; setDriverSpecificObject can replace it later.
		m_errorHandler = new DefaultErrorHandler();
	}
	
	public MetadataManagerServices getMetadataManagerServices()
	{
		return m_mm;
	}
	
	public int setMetadataManagerServices(MetadataManagerServices mm)
	{
		// Every later index, cache, path and root call goes through these services, so they must
		// be set before any load or search. The method always reports 1.
		m_mm = mm;
		return 1;
	}

	public String getConnectionString()
	{
		// Needs m_driver to have been set by setConnectionDriver; until then there is no driver to
		// ask.
		return m_driver.getConnectionString();
	}
	
	public String getDatabaseString()
	{
		// The database string is the connection string itself.
		return getConnectionString();
	}
	
    public int setDatabaseString(String databaseString)
    {
    	// The database string cannot be set for this driver.
    	return 1;
    }
    
    public ConnectionDriver getConnectionDriver() throws MetadataManagerException
    {
    	return m_driver;
    }
    
    public int setConnectionDriver(ConnectionDriver driver)
    throws MetadataManagerException
    {
        // A null argument keeps the current driver, so calling this with null after detach sets
        // the driver up again on the same connection.
        if (driver != null)
            m_driver = driver;
    
    	try
    	{
    		// The request bag carries an ObjectID property, and the driver-specific object the
    		// connection driver returns for it is used as the base context.
    		PropertyBag _prop = new PropertyBag();
    		_prop.setIntPropertyValue("ObjectID",
    								   1,
    								   1);
    		m_context = (PersistenceManager)m_driver.getDriverSpecificObject(_prop);
    		// Only the first call after construction or detach resolves the environment and user
    		// context; later calls refresh only m_context, the factory and the root folder.
    		if (m_env == null)
    		{
    			try
    			{
    				m_env = m_context.getEnvironment();
    				if (m_env != null)
    				{
    				    // Example: with "Root" set to "reports", m_userCtx becomes the result of
    				    // looking up "reports" in the base context, and every stored full path
    				    // starting with "reports" is later shortened by getRelativeFullPathName.
    				    m_userFolder = (String)m_env.get("Root");
    				    if (m_userFolder != null)
    				    {
    				        Object _obj = m_context.lookup(m_userFolder);
    				        // The "Root" entry must name a context; a plain bound object there
    				        // stops setup with an exception.
    				        if (!(_obj instanceof PersistenceManager))
    				            throw new MetadataManagerException(getBundleClass(),
    				                                               "10812",
    				                                               null,
    				                                               getLocale(),
    				                                               "PERSISTENCE",
    				                                               null);
    				        else
    				        {
    				            m_userCtx = (PersistenceManager)_obj;
    				        }
    				    }
    				    else
    				        m_userCtx = m_context;
    				}
    				else
    				    throw new MetadataManagerException(getBundleClass(),
    				                                       "10811",
    				                                       null,
    				                                       getLocale(),
    				                                       "PERSISTENCE",
    				                                       null);
    			}
    			catch (NamingException ne)
    			{
                    // A naming failure while reading the environment or looking up the user folder
                    // is rethrown with its cause attached, and the root folder is not built.
                    throw new MetadataManagerException(getBundleClass(),
                                                       "10811",
                                                       null,
                                                       getLocale(),
                                                       "PERSISTENCE",
                                                       ne);
    			}
    		}
    					
    		// m_env is non-null here, because a missing environment already threw above. A missing
    		// factory is only logged, so setup still succeeds.
    		m_factory = (ObjectFactory)m_env.get("MTObjectFactory");
    		if (m_factory == null)
    		{
    			m_errorHandler.log("Could not initialize ObjectFactory!",
    							   this.getClass().getName(),
    							   "setConnectionDriver");
    		}
    		
    		// Create the root folder of this driver.
    		m_root = new MDFolder(new Hashtable(10, (float)10.0), m_errorHandler);
    		// The empty path and name together with the "Driver Root" subtype are what
    		// getPersistenceManager and createPersistenceManagerForMDMFolder check to map this
    		// folder to m_userCtx. Each call generates a fresh object ID, so a repeated setup
    		// replaces the root with a new instance.
    		m_root.setPath("");
    		m_root.setObjectID(MetadataManagerImpl.generateID());
    		m_root.setDriverType("PERSISTENCE");
    		m_root.setSubObjectType("Driver Root");
    		m_root.setName("");
    		m_root.setClassName("oracle.dss.persistence.server.InitialPersistenceManager");
    	}
    	catch (ConnectionException cde)
    	{
    		// A connection failure reports 0. Fields assigned before the failure keep their new
    		// values.
    		return 0;
    	}

	    return 1;
    }

    // Allows a different PersistenceManager to be used internally; null is ignored.
    public void setInitialContext(PersistenceManager context)
    {
        // Only the base context changes; m_userCtx, which path lookups and root searches use,
        // keeps the value resolved during setup.
        if (context != null)
            m_context = context;
    }
    
	public MDObject getRoot()
	{
		return m_root;
	}
	
	private MDObject getRoot2()
	{
		// Root of the metadata manager itself, as opposed to m_root; addChildren uses it when the
		// parent is an MDRoot.
		return m_mm.getMDRoot();
	}
	
    public int setRoot(MDObject root)
    {
        // Only an MDFolder is accepted. Anything else, including null, returns 0 and leaves the
        // current root in place.
        if ((root instanceof MDFolder) && (root != null))
            m_root = (MDFolder)root;
        else
            return 0;
        
        return 1;
    }

	public MDObject setMDObject(MDObject mdObject, PropertyBag properties)
	throws MetadataManagerException
	{
		// Writes mdObject into the store under its parent folder. A folder becomes a subcontext;
		// any other object is bound together with its stored object. The attributes then read back
		// from the store are copied onto mdObject, and the same instance is returned.
		mdObject.setMetadataManagerServices(m_mm);
	    
	    // The stored object is searched for in order: a "StateAgent" entry first, then the
	    // "Persistence Object" user object held by the metadata manager services, then the
	    // object's own "Persistence Object" entry.
	    Object _obj = mdObject.getObject("StateAgent");
	    if (_obj == null)
	    {
	        // New object programmatically created and not serialized yet.
	        UserObject _usrObj = m_mm._getUserObject(mdObject, "Persistence Object");
	        if (_usrObj != null)
	            _obj = _usrObj.getObject();
	        else
	            _obj = mdObject.getObject("Persistence Object");
	    }
	    // The parent must be an MDFolder, because the cast is unchecked.
	    MDFolder _folder = (MDFolder)mdObject.getParent();
    	String _name = mdObject.toString();
    	// A null properties bag gives null attributes, which is fine for folders. Non-folders
    	// always read "BindOption" from the bag below, so they need a non-null bag.
    	Attributes _attrs = propertyBagToAttributes(properties);
	    
	    try
	    {
	        // getPersistenceManager throws when the parent does not resolve to a context. A null
	        // result, which happens only when m_userCtx is unset, skips the write, and mdObject is
	        // returned unchanged.
	        PersistenceManager _pm = getPersistenceManager(_folder);
	        if (_pm != null)
	        {
	            if (mdObject instanceof MDFolder)
	            {
	                _pm.createSubcontext(_name, _attrs);
	                mdObject.setDriverType("PERSISTENCE");
	            }
	            else
	            {
	                // A non-folder with no stored object found by any of the three sources cannot
	                // be bound, so the call fails before the store is touched.
	                if (_obj == null)
	                    throw new MetadataManagerException(getBundleClass(),
	    						                           "10800",
	    									               null,
	    									               "PERSISTENCE"
	    						     );
	                String _option = properties.getStrPropertyValue("BindOption");
	                // Example: "BindOption" set to "Bind" on a name that already exists raises
	                // BINameAlreadyBoundException, which becomes NameClashException below. Any
	                // other value, or no value, uses rebind, which replaces an existing binding.
	                if ((_option != null) && (_option.equals("Bind")))
	                    _pm.bind(_name, _obj, _attrs);
	                else
	                    _pm.rebind(_name, _obj, _attrs);
	            }
	            
	            // Reading the attributes back copies the values as the store holds them onto
	            // mdObject, and populateMDObject also recomputes its path.
	            Attributes _retAttrs = _pm.getAttributes(_name);
	            populateMDObject(mdObject, _retAttrs);
	        }
	    }
	    catch (BINameAlreadyBoundException nabe)
	    {
	        // A name clash can arise from createSubcontext on an existing folder name or from an
	        // explicit bind.
	        throw new NameClashException(_name, getLocale(), "PERSISTENCE", nabe);
	    }
	    catch (BIInvalidAttributesException iae)
	    {
	        throw new InvalidPropertyException("N/A", getLocale(), "PERSISTENCE", iae);
	    }
	    catch (BINoPermissionException npe)
	    {
	        throw new InsufficientPrivilegeException(getLocale(),
	                                                 "PERSISTENCE",
	                                                 npe);
	    }
	    catch (NamingException ne)
	    {
	        throw new MetadataManagerException(getBundleClass(),
	    				                       "10801",
	    									   null,
	    									   getLocale(),
	    									   "PERSISTENCE",
	    									   ne
	    				     );
	    }

	    return mdObject;
	}
	
	public int modifyMDObject(MDObject mdObject, PropertyBag properties)
	throws MetadataManagerException
	{
	    // Renames the object and replaces its attributes in the parent folder's context. It
	    // returns 0 when there is no context and 1 otherwise. properties must be non-null because
	    // "object_name" is read from it directly.
	    MDFolder _folder = (MDFolder)mdObject.getParent();
    	String _name = mdObject.toString();
    	Attributes _attrs = propertyBagToAttributes(properties);
    	String _newName = null;
	    
	    try
	    {
	        PersistenceManager _pm = getPersistenceManager(_folder);
	        if (_pm == null)
	            return 0;
	        
	        // The rename happens first so that the attribute update below targets the name that
	        // now exists. Example: object "Sales" with object_name "Sales2" and description "x" is
	        // renamed to "Sales2", and then only description is modified under "Sales2".
	        _newName = properties.getStrPropertyValue("object_name");
	        if (_newName != null)
	        {
	            _pm.rename(_name, _newName);
	            // object_name has already been applied by the rename, so it is removed from the
	            // attributes to keep it from also being written as an ordinary attribute.
	            _attrs.remove("object_name");
	        }
	        
	        // When the rename was the only change, no attribute modification call is made.
	        if (_attrs.size() > 0)
	            _pm.modifyAttributes((_newName != null) ? _newName : _name, 2, _attrs);
	    }
	    catch (BINameNotFoundException nnfe)
	    {
	        // A missing entry is reported under the old name, while a clash is reported under the
	        // requested new name.
	        throw new NameNotBoundException(_name, getLocale(), "PERSISTENCE", nnfe);
	    }
	    catch (BINameAlreadyBoundException nabe)
	    {
	        throw new NameClashException(_newName, getLocale(), "PERSISTENCE", nabe);
	    }
	    catch (BIAttributeModificationException ame)
	    {
	        throw new InvalidPropertyException("", getLocale(), "PERSISTENCE", ame);
	    }
	    catch (BINoPermissionException npe)
	    {
	        throw new InsufficientPrivilegeException(getLocale(),
	                                                 "PERSISTENCE",
	                                                 npe);
	    }
	    catch (BIOperationNotSupportedException onse)
	    {
	        throw new oracle.dss.metadataManager.common.UnsupportedOperationException("PERSISTENCE",
	                                                getLocale());
	    }
	    catch (NamingException ne)
	    {
	        throw new MetadataManagerException(getBundleClass(),
	    				                       "10801",
	    									   null,
	    									   getLocale(),
	    									   "PERSISTENCE",
	    									   ne
	    				     );
	    }
		return 1;
	}

	public int removeMDObject(MDObject mdObject)
	throws MetadataManagerException
	{
	    // Deletes the object from its parent folder's context. Folders are destroyed as
	    // subcontexts and other objects are unbound. It returns 0 when there is no context and 1
	    // after the store call succeeds; the in-memory MDObject tree is not changed here.
	    MDFolder _parent = (MDFolder)mdObject.getParent();
    	String _name = mdObject.toString();
    	
    	try
    	{
    	    PersistenceManager _pm = getPersistenceManager(_parent);
    	    if (_pm == null)
    	        return 0;
    	    
            if (mdObject instanceof MDFolder)
            {
                _pm.destroySubcontext(_name);
            }
            else
            {
                _pm.unbind(_name);
            }
        }
        catch (BINameNotFoundException nnfe)
        {
            throw new NameNotBoundException(_name, getLocale(), "PERSISTENCE", nnfe);
        }
        catch (BINoPermissionException npe)
        {
            throw new InsufficientPrivilegeException(getLocale(),
                                                     "PERSISTENCE",
                                                     npe);
        }
		catch (NamingException ne)
		{
		    throw new MetadataManagerException(getBundleClass(),
	    				"10802",
	    				null,
	    				getLocale(),
	    				"PERSISTENCE",
	    				ne);
		}

	    return 1;
	}
	
    public int removeAllChildren(MDObject mdObject)
    throws MetadataManagerException
    {
        // Bulk removal of children is not offered by this driver, so the call always throws.
        throw new oracle.dss.metadataManager.common.UnsupportedOperationException("PERSISTENCE",
                                                getLocale());
    }
    
    public MDObject getMDObject(PropertyBag properties)
    throws MetadataManagerException
    {
    	try
    	{
    		// Finds the first object anywhere below the user context whose attributes match the
    		// bag, or returns null. The count limit of 1 bounds the store search to a single
    		// result.
    		Attributes _attrs = propertyBagToAttributes(properties);
    	    BISearchControls _controls = new BISearchControls();
    	    _controls.setCountLimit(1);
    	    _controls.setSearchScope(BISearchControls.SUBTREE_SCOPE);
    	    
    	    // The controls are extended so that the path-based createMDObjects receives the full
    	    // path name, type and name it needs to place the result in the tree.
    	    appendObjFullPathToControls(_controls);
    	    NamingEnumeration _enum = m_userCtx.search("", _attrs, _controls);
    	    // The path-based conversion is used because a subtree match can sit at any depth and
    	    // has no known parent folder.
    	    MDObject[] _mdObjs = createMDObjects(_enum);
			
    	    if (_mdObjs == null || _mdObjs.length == 0) // No object found, that is, nothing to be displayed.
            {
                return null;
            }
    
			return _mdObjs[0];
    	}
    	catch (BINoPermissionException npe)
    	{
    		throw new InsufficientPrivilegeException(getLocale(),
    				                                 "PERSISTENCE",
    				                                 npe);
    	}
        catch (BIInvalidAttributesException iae)
        {
            throw new InvalidPropertyException("N/A",
    				                           getLocale(),
    				                           "PERSISTENCE",
    				                           iae);
        }
    	catch (NamingException ne)
    	{
            throw new MetadataManagerException(getBundleClass(),
    				                           "10803",
    										   null,
    										   getLocale(),
    										   "PERSISTENCE",
    										   ne
    						 );
    	}
    }
    
    public MDContentBag getChildren(MDObject mdObject)
    throws MetadataManagerException
    {
        // Returns the folder's stored children keyed by object, each mapped to its object type.
        // Non-folders and folders without a context give an empty bag.
        MDContentBag _bag = new MDContentBag();
        
        // Only folders can have children.
        if (!(mdObject instanceof MDFolder))
            return _bag;
            
        // Passing null properties gives null matching attributes, so the search is not narrowed by
        // any attribute values.
        MDObject[] _children = getChildren((MDFolder)mdObject, null);

        if (_children != null)
        {
            for (int i = 0; i < _children.length; i++)
            {
                MDObject _child = _children[i];
                _bag.setContentItem(_child, _child.getObjectType());
            }
            
            return _bag;
        }
        else
            return _bag;
    }
    
    private MDObject[] getChildren(MDFolder folder, PropertyBag properties)
    throws MetadataManagerException
    {
        // Searches the folder's own context and returns the results as children of that folder. It
        // returns null when there is no context and an empty array when nothing matches.
        PersistenceManager _pm = getPersistenceManager(folder);
        MDObject[] _results = null;
        if (_pm != null)
        {
        	try
        	{
        		Attributes _attrs = propertyBagToAttributes(properties);
        	    // Only type, description and name are requested. That is enough for createMDObject
        	    // to build a light child; fuller properties arrive later through populateMDObject
        	    // or getAttributes.
        	    NamingEnumeration _enum = _pm.search("", _attrs, new String[] {"object_type", "description", "object_name"});
        	    // The parent-aware conversion reuses child objects the metadata manager already
        	    // indexes under this folder, so repeated listings keep the same instances.
        	    _results = createMDObjects(_enum, folder);
        	}
        	catch (BINoPermissionException ne)
            {
        		throw new InsufficientPrivilegeException(getLocale(),
        				                                 "PERSISTENCE",
        				                                 ne);
            }
            catch (BIInvalidAttributesException ne)
        	{
                throw new InvalidPropertyException("N/A",
                                                   getLocale(),
                                                   "PERSISTENCE",
                                                   ne);
        	}
        	catch (NamingException ne)
        	{
                throw new MetadataManagerException(getBundleClass(),
        				                           "10803",
        										   null,
        										   getLocale(),
        										   "PERSISTENCE",
        										   ne
        						 );
        	}
        }
        
        return _results;
    }
	
	// Refreshing is not supported by this driver.
	public MDObject refresh(MDObject mdObject, int depth)
	throws MetadataManagerException
	{
		return null;
	}
		
	public MDObject copy(MDObject objectToBeCopied, MDObject target, PropertyBag properties)
	throws MetadataManagerException
	{
	    // Copies the entry named by the source object's name from its parent's context into the
	    // target folder's context. It then searches the target for the copy and returns the found
	    // MDObject, or null. properties must be non-null because CopyMode and CopyName are read
	    // from it.
	    String _name = objectToBeCopied.getName();
    	try
        {
		    MDFolder _parent = (MDFolder)objectToBeCopied.getParent();

		    int _mode = properties.getIntPropertyValue("CopyMode");
		    if (_mode == -9999)	// If not specified then use default
		    	_mode = 0;
	    	String _newName = properties.getStrPropertyValue("CopyName");

		    // Only folders can receive a copy; any other target throws the same exception that the
		    // ACL methods use for non-folders.
		    if (target instanceof MDFolder)
		    {
		        // Only objects that MMUtilities considers persistence objects can be copied
		        // through the store.
		        if (!MMUtilities.isPersistence(objectToBeCopied))
		            throw new oracle.dss.metadataManager.common.UnsupportedOperationException("PERSISTENCE",
		                                                    getLocale());

		        PersistenceManager _source = getPersistenceManager(_parent);
			    PersistenceManager _target = getPersistenceManager((MDFolder)target);
		        
			    if ((_source != null) && (target != null))
			    {
				    // A null CopyName is passed through to the store; the lookup below then uses
				    // the original name.
				    _source.copy(_name, _target, _newName, _mode);
        
			        // Now, find the copied object and return it
		            String _theName = null;
		            // Example: copying "Q1" with no CopyName searches the target for object_name
		            // "Q1"; with CopyName "Q1 copy" it searches for "Q1 copy".
		            if (_newName != null)
		                _theName = _newName;
		            else
		                _theName = _name;
		            // A single-attribute match on object_name finds the copy among the target's
		            // direct entries.
		            BasicAttributes _attrs = new BasicAttributes("object_name", _theName);
		            NamingEnumeration _enum = _target.search("", _attrs, new String[] {"object_type", "description", "object_name"});
		            MDObject[] _mdObjs = createMDObjects(_enum, (MDFolder)target);
		            if ((_mdObjs != null) && (_mdObjs.length > 0))
		                return _mdObjs[0];
		            else
					    return null;
			    }
			    else
			        return null;
		    }
		    else
		    {
		        throw new MetadataManagerException(getBundleClass(),
		    	    				"10804",
		    	    				null,
		    	    				getLocale(),
		    	    				"PERSISTENCE");
		    }
        }
        catch (BINameAlreadyBoundException ne)
        {
            throw new NameClashException(_name, getLocale(), "PERSISTENCE", ne);
        }
        catch (BINameNotFoundException ne)
        {
            throw new NameNotBoundException(_name, getLocale(), "PERSISTENCE", ne);
        }
        catch (BINoPermissionException ne)
        {
            throw new InsufficientPrivilegeException(getLocale(),
	                                                 "PERSISTENCE",
	                                                 ne);
        }
	    catch (NamingException ne)
	    {
		    throw new MetadataManagerException(getBundleClass(),
	    			"10805",
	    			null,
	    			"PERSISTENCE",
	    			ne);
	    }
	}
	
	
	public int move(MDObject objectToBeMoved, MDObject target, PropertyBag properties)
	throws MetadataManagerException
	{
	    // Moves the entry in the store only. The MDObject keeps its current parent in memory, so
	    // callers must update the tree themselves. It returns 1 after a store move and 0 when
	    // either context is missing.
	    String _name = objectToBeMoved.getName();
	    try
	    {
		    MDFolder _parent = (MDFolder)objectToBeMoved.getParent();

		    if (target instanceof MDFolder)
		    {
		        // As in copy, only objects that MMUtilities considers persistence objects can be
		        // moved.
		        if (!MMUtilities.isPersistence(objectToBeMoved))
		            throw new oracle.dss.metadataManager.common.UnsupportedOperationException("PERSISTENCE",
		                                                    getLocale());

		        
			    PersistenceManager _source = getPersistenceManager(_parent);
			    PersistenceManager _target = getPersistenceManager((MDFolder)target);
			    
			    if ((_source != null) && (_target != null))
			    {
				    // The entry keeps its name; a clash with an existing name in the target
				    // becomes NameClashException below.
				    _source.move(_name, _target);
		            return 1;
			    }
			    else
			        return 0;
		    }
		    else
		    {
		        throw new MetadataManagerException(getBundleClass(),
	    				"10804",
	    				null,
	    				getLocale(),
	    				"PERSISTENCE");
		    }
	    }
	    catch (BINameAlreadyBoundException ne)
	    {
	        throw new NameClashException(_name, getLocale(), "PERSISTENCE", ne);
	    }
	    catch (BINameNotFoundException ne)
	    {
	        throw new NameNotBoundException(_name, getLocale(), "PERSISTENCE", ne);
	    }
	    catch (BINoPermissionException ne)
	    {
	        throw new InsufficientPrivilegeException(getLocale(),
	                                                 "PERSISTENCE",
	                                                 ne);
	    }
	    catch (NamingException ne)
	    {
	    	throw new MetadataManagerException(getBundleClass(),
	    			"10806",
	    			null,
	    			"PERSISTENCE",
	    			ne);
	    }
	}
	
	public Vector search(MDObject folderToSearchOn,
	                     PropertyBag bag,
	                     BISearchControls controls)
	throws MetadataManagerException
	{
	    // Non-folders give null, as does a folder without a context. Otherwise every match is
	    // returned as a Vector of MDObjects.
	    if (!(folderToSearchOn instanceof MDFolder))
		    return null;
	    
	    Attributes matchingAttributes = propertyBagToAttributes(bag);
	    Vector _results = null;
	    PersistenceManager _pm = getPersistenceManager((MDFolder)folderToSearchOn);
	    if (_pm != null)
	    {
    	    try
    		{
    	        // The caller's controls object is changed in place, so after this call its
    	        // returning attributes include the extra names.
    	        appendObjFullPathToControls(controls);
    		    NamingEnumeration _enum = _pm.search("", matchingAttributes, controls);
    		    MDObject[] _mdObjs = createMDObjects(_enum);
    		    // The capacity and its increment both equal the number of results. Zero matches
    		    // gives an empty Vector, because Vector accepts a zero capacity.
    		    _results = new Vector(_mdObjs.length, _mdObjs.length);
    		    for (int i = 0; i < _mdObjs.length; i++)
    		        _results.addElement(_mdObjs[i]);
    		    
    		    return _results;
    		}
    	    catch (BIInvalidAttributesException biae)
    	    {
    	        throw new InvalidPropertyException("",
    	                                           getLocale(),
    	                                           "PERSISTENCE",
    	                                           biae);
    	    }
    	    catch (BINoPermissionException npe)
    	    {
    	        throw new InsufficientPrivilegeException(getLocale(),
    	                           "PERSISTENCE",
    	                           npe);
    	    }
    	    catch (NamingException ne)
    	    {
    	        throw new MetadataManagerException(getBundleClass(),
    				                               "10803",
    										   null,
    										   getLocale(),
    										   "PERSISTENCE",
    										   ne
    						 );
    		}
	    }
	    else
    		return _results;
	}

    public boolean addEntries(MDObject mdObject, Vector entries, boolean cascade)
    throws MetadataManagerException
    {
        // Adds ACL entries to the folder's context, with cascade passed through to the ACL. It
        // returns false when there is no context and true after the store call succeeds;
        // non-folders throw.
        if (mdObject instanceof MDFolder)
        {
            try
            {
                PersistenceManager _pm = getPersistenceManager((MDFolder)mdObject);
                if (_pm == null)
                    return false;
                // Each store-side failure is mapped the same way in the sibling ACL methods below;
                // only the message key of the general naming failure differs.
                _pm.getAcl().addEntries(entries, cascade);
            }
            catch (BINoPermissionException ne)
            {
                throw new InsufficientPrivilegeException(getLocale(),
	                                                     "PERSISTENCE",
	                                                     ne);
            }
            catch (BIOperationNotSupportedException ne)
            {
                throw new oracle.dss.metadataManager.common.UnsupportedOperationException("PERSISTENCE",
	                                                    getLocale());
            }
            catch (NamingException ne)
	        {
		        throw new MetadataManagerException(getBundleClass(),
	    			"10807",
	    			null,
	    			getLocale(),
	    			"PERSISTENCE",
	    			ne);
	        }  
            
            return true;
        }
        else
            throw new MetadataManagerException(getBundleClass(),
	    				"10804",
	    				null,
	    				getLocale(),
	    				"PERSISTENCE");
    }

    public boolean removeEntries(MDObject mdObject, Vector entries, boolean cascade)
    throws MetadataManagerException
    {
        // Mirrors addEntries: it removes the given ACL entries from the folder's context and
        // returns false only when there is no context.
        if (mdObject instanceof MDFolder)
        {
            try
            {
                PersistenceManager _pm = getPersistenceManager((MDFolder)mdObject);
                if (_pm == null)
                    return false;
                _pm.getAcl().removeEntries(entries, cascade);
            }
            catch (BINoPermissionException ne)
            {
                throw new InsufficientPrivilegeException(getLocale(),
	                                                     "PERSISTENCE",
	                                                     ne);
            }
            catch (BIOperationNotSupportedException ne)
            {
                throw new oracle.dss.metadataManager.common.UnsupportedOperationException("PERSISTENCE",
	                                                    getLocale());
            }
            catch (NamingException ne)
	        {
		        throw new MetadataManagerException(getBundleClass(),
	    			"10808",
	    			null,
	    			getLocale(),
	    			"PERSISTENCE",
	    			ne);
	        }  
            
            return true;
        }
        else
            throw new MetadataManagerException(getBundleClass(),
	    				"10804",
	    				null,
	    				getLocale(),
	    				"PERSISTENCE");
    }

    public Vector entries(MDObject mdObject)
    throws MetadataManagerException
    {
        // Returns the ACL entries of the folder's context, or null when there is no context;
        // non-folders throw.
        if (mdObject instanceof MDFolder)
        {
            try
            {
                PersistenceManager _pm = getPersistenceManager((MDFolder)mdObject);
                if (_pm == null)
                    return null;
                return _pm.getAcl().entries();
            }
            catch (BINoPermissionException ne)
            {
                throw new InsufficientPrivilegeException(getLocale(),
	                                                     "PERSISTENCE",
	                                                     ne);
            }
            catch (BIOperationNotSupportedException ne)
            {
                throw new oracle.dss.metadataManager.common.UnsupportedOperationException("PERSISTENCE",
	                                                    getLocale());
            }
            catch (NamingException ne)
	        {
		        throw new MetadataManagerException(getBundleClass(),
	    			"10809",
	    			null,
	    			getLocale(),
	    			"PERSISTENCE",
	    			ne);
	        }  
        }
        else
            throw new MetadataManagerException(getBundleClass(),
	    				"10804",
	    				null,
	    				getLocale(),
	    				"PERSISTENCE");
    }

    public Vector getAllUsers(MDObject mdObject)
    throws MetadataManagerException
    {
        // Returns every user known to the folder's ACL, or null when there is no context;
        // non-folders throw.
        if (mdObject instanceof MDFolder)
        {
            try
            {
                PersistenceManager _pm = getPersistenceManager((MDFolder)mdObject);
                if (_pm == null)
                    return null;
                return _pm.getAcl().getAllUsers();
            }
            catch (BINoPermissionException ne)
            {
                throw new InsufficientPrivilegeException(getLocale(),
	                                                     "PERSISTENCE",
	                                                     ne);
            }
            catch (BIOperationNotSupportedException ne)
            {
                throw new oracle.dss.metadataManager.common.UnsupportedOperationException("PERSISTENCE",
	                                                    getLocale());
            }
            catch (NamingException ne)
	        {
	        	throw new MetadataManagerException(getBundleClass(),
	        			"10810",
	        			null,
	        			getLocale(),
	        			"PERSISTENCE",
	        			ne);
	        }  
        }
        else
            throw new MetadataManagerException(getBundleClass(),
	    				"10804",
	    				null,
	    				getLocale(),
	    				"PERSISTENCE");
    }

    public Privilege getPrivilege(MDObject mdObject)
    throws MetadataManagerException
    {
        // Returns the current privilege on the folder's ACL, or null when there is no context;
        // non-folders throw.
        if (mdObject instanceof MDFolder)
        {
            try
            {
                PersistenceManager _pm = getPersistenceManager((MDFolder)mdObject);
                if (_pm == null)
                    return null;
                return _pm.getAcl().getPrivilege();
            }
            catch (BINoPermissionException ne)
            {
                throw new InsufficientPrivilegeException(getLocale(),
	                                                     "PERSISTENCE",
	                                                     ne);
            }
            catch (BIOperationNotSupportedException ne)
            {
                throw new oracle.dss.metadataManager.common.UnsupportedOperationException("PERSISTENCE",
	                                                    getLocale());
            }
            catch (NamingException ne)
	        {
		        throw new MetadataManagerException(getBundleClass(),
			        "10813",
			        null,
			        getLocale(),
			        "PERSISTENCE",
			        ne);
	        }  
        }
        else
            throw new MetadataManagerException(getBundleClass(),
	    				"10804",
	    				null,
	    				getLocale(),
	    				"PERSISTENCE");
    }
    

    // For this driver, removing the user object is the same as removing the MDObject.
	public int removeUserObject(MDObject obj)
	throws MetadataManagerException
	{
		// Like removeMDObject, this returns 0 when the parent has no context.
		return removeMDObject(obj);
	}

    public int setUserObject(MDObject obj, UserObject usrObj)
    throws MetadataManagerException
    {
	    // The user object is stored under the "Persistence Object" relation so that setMDObject
	    // can find it. An existing "StateAgent" entry on obj takes precedence and is bound
	    // instead.
	    obj.addUserObject("Persistence Object", usrObj);
		// The empty bag has no "BindOption", so the write uses rebind and replaces any existing
		// binding. setMDObject returns its argument, so this yields 1 unless an exception is
		// thrown.
		if (null == setMDObject(obj, new PropertyBag()))
		    return 0;
		else
		    return 1;
    }

    public UserObject getUserObject(MDObject mdObject, String relation, Hashtable args)
    throws MetadataManagerException
    {
    	// Looks up the object by name in its parent folder's context and returns it wrapped in a
    	// UserObject, or returns null. A stored StateAgent is first used to link MDM measures and
    	// aggregate dependents into the object model, and then the agent or its persistable is
    	// returned depending on relation and type.
    	Object objectResult = null;
	    MDObject mdObjectParent = null;
	    try
	    {
	        // A failure to reach the parent is treated like having no parent, so the call returns
	        // null instead of throwing.
	        mdObjectParent = mdObject.getParent();
	    }
	    catch (MetadataManagerException e)
	    {
	        // Not applicable in this driver.
	    }
	    if (mdObjectParent == null || !(mdObjectParent instanceof MDFolder))
	    {
	        // The parent is not a folder of this driver.
	        objectResult = null;
	    }
    	else
    	{
        	try
        	{
        	    PersistenceManager persistenceManager = getPersistenceManager((MDFolder)mdObjectParent);
        	    if (persistenceManager == null)
        	        return null;
        		// args is forwarded to the store lookup; the middle argument is passed as null.
        		objectResult = persistenceManager.lookup(mdObject.getName(),	
        												 null,	
        												 args);
        		if (objectResult instanceof StateAgent)
        		{
        		    StateAgent _agent = (StateAgent)objectResult;
        		    // load the OLAPI aggregates and IDs.
                    loadOLAPIAggregates(_agent.getPersistableAttributes().getCompSubType3(), mdObject);
        		    
        		    // Load the dependents so that setDependent is called for each of them.
        		    StateAggregate[] _aggrs = _agent.getAggregates();
        		    // Each aggregate is turned into a dependent MDObject. For Calculation
        		    // dependents this calls back into getUserObject, so the recursion follows the
        		    // aggregate tree.
        		    if ((_aggrs != null) && (_aggrs.length > 0))
        		    {	                                	        		        	
        		        for (int i = 0; i < _aggrs.length; i++)
        		        {
        		            // Update the in-memory Object Model with
        		            // children (aggregates), and the state for
        		            // each of these children!
        		            createMDObjectsForStateAggregates(mdObject, _aggrs[i]);
        		        }
                    }
        		    
        		    try
        		    {	
		        	    // Example: with relation "Persistence Object" and type "Selection", the
		        	    // persistable is returned. Type "Query" or "Reference", or any other
		        	    // relation, returns the agent itself.
		        	    if ("Persistence Object".equals(relation) &&
		        	        !_agent.getObjectType().equals("Query") &&
		        	        !_agent.getObjectType().equals("Reference"))
		        	        objectResult = _agent.getPersistable();
		        	    else
                        {
                            // Queries and references are returned as the state agent itself.
                            objectResult = _agent;
                        }
        		    	if (objectResult == null) // no persistable available
		        	        objectResult = _agent;
		        	    // Clearing runs after the result is chosen. When the agent itself is
		        	    // returned, its persistable and those of all nested agents are already
		        	    // null.
		        	    clearStateAgent(_agent);
        		    }
        		    catch (Exception e)
            	    {
            	        // a problem caused by agent APIs
            	        m_errorHandler.error(e, getClass().getName(), "getUserObject");
            	        // Any failure from the agent calls is logged through the error handler and
            	        // then rethrown with its cause.
            	        throw new MetadataManagerException(getBundleClass(),
            							"10810",
            							null,
            							getLocale(),
            							"PERSISTENCE",
            							e);
            	    }
        		}
        	}
            catch (BINoPermissionException npe)
            {
                throw new InsufficientPrivilegeException(getLocale(),
                                                         "PERSISTENCE",
                                                         npe);
            }
        	catch (BINameNotFoundException nfe)
        	{
        	    throw new NameNotBoundException(mdObject.getName(), getLocale(), "PERSISTENCE", nfe);
        	}
        	catch (NamingException ne)
        	{
        	    throw new MetadataManagerException(getBundleClass(),
        			"10810",
        			null,
        			getLocale(),
        			"PERSISTENCE",
        			ne);
        	}
    	}
    	
    	if (objectResult != null)
    	{
    	    // Because a Calculation may change a measure's dimensionality, a measure is updated on
    	    // every successful fetch.
    	    if (mdObject != null)
    	    {
    	        // Measure only! Should update dimensionality,
    	        // as could have been affected by Calculation
    	        // objects changing the dimensionality
    	        if (mdObject instanceof MDMeasure)
    	            ((MDMeasure)mdObject).updateDimensionality();
    	    }
    		return new UserObject(objectResult, "PERSISTENCE");
    	}
    	else
    		return null;
    }
    
    public void clearStateAgent(StateAgent agent)
    {
        // Sets the persistable to null on this agent and on every agent reachable through its
        // aggregates, depth first.
        agent.setPersistable(null);
        StateAggregate[] _aggrs = agent.getAggregates();
        
        if ((_aggrs != null) && (_aggrs.length > 0))
        {
            for (int i = 0; i < _aggrs.length; i++)
            {
                clearStateAgent(_aggrs[i].getChild());
            }
        }
        else
            return;
    }

    public PropertyBag getAttributes(MDObject mdObj, String[] properties)
    throws MetadataManagerException
    {								
    	try
    	{
    	    // Reads the requested attributes of the object from its parent folder's context and
    	    // returns them as a PropertyBag, or null when there is no context. The parent must be
    	    // an MDFolder.
    	    MDFolder _parent = (MDFolder)mdObj.getParent();
    	    PersistenceManager _pm = getPersistenceManager(_parent);
    	    if (_pm != null)
    	    {
        	    // properties is passed to the store unchanged and selects which attributes are
        	    // read.
        	    Attributes _attrs = _pm.getAttributes(mdObj.toString(), properties);
        	    return attributeToPropertyBag(_attrs);
    	    }
    	    else
    	        return null;
    	}
    	catch (BINoPermissionException npe)
    	{
    		throw new InsufficientPrivilegeException(getLocale(),
    				                                 "PERSISTENCE",
    				                                 npe);
    	}
    	catch (BINameNotFoundException nfe)
    	{
    	    throw new NameNotBoundException(mdObj.toString(), getLocale(), "PERSISTENCE", nfe);
    	}
    	catch (NamingException ne)
    	{
            throw new MetadataManagerException(getBundleClass(),
        										  "10814",
        										  null,
        										  getLocale(),
        										  "PERSISTENCE",
        										  ne);
    	}
    }

    // Converts results from getAttributes to a PropertyBag
    private PropertyBag attributeToPropertyBag(Attributes attrs)
    {
    	// String values are stored as string properties and all other values as object properties,
    	// both with the same 16 flag that populateMDObject uses. Null values are skipped. If
    	// enumeration fails partway, the error is logged and the properties gathered so far are
    	// returned; null input gives an empty bag.
    	PropertyBag _bag = new PropertyBag();
    	if (attrs != null)
    	{
    		try
    		{
				NamingEnumeration _enum = attrs.getIDs();
				while (_enum.hasMoreElements())
				{
					String _key = (String)_enum.nextElement();
					Object _value = attrs.get(_key).get();
					if (_value != null)
					{
					    if (_value instanceof String)
					    {
					        _bag.setStrPropertyValue(_key, (String)_value, 16);
					    }
					    else
					    {
					        _bag.setObjPropertyValue(_key, _value, 16);
					    }
					}
				}
				
				return _bag;
    		}
			catch (NamingException ne)
			{
			    m_errorHandler.error(ne, getClass().getName(), "attributeToPropertyBag");
			}
    	}
    	
		return _bag;
    }

    public int free(MDObject mdObject)
    {
        // Nothing is held per object, so freeing is a no-op that reports success.
        return 1;
    }
    
    public ConnectionDriver getConnectionDriver(int driverID)
    {
        // Only one connection driver exists, so the ID is ignored.
        return m_driver;
    }

    public String getDriverType()
    {
        return "PERSISTENCE";
    }
    
    public boolean isAttached()
    {
        // Same test as isAttached(PropertyBag): the driver counts as attached while m_root exists.
        return isAttached((PropertyBag)null);
    }
    
    public int attach()
    {
        // Attaching does no work; setConnectionDriver already builds the root.
        return 1;
    }
    
    public PropertyBag attach(PropertyBag propertyBag)
    {
		// The status is 1 when setup has built the root and 2 otherwise. The bag must be non-null,
		// because the status is written into it and the same bag is returned.
		if(m_root != null)
		{
			propertyBag.setIntPropertyValue("Attach Status",1,1);
			m_errorHandler.trace("-MetadataManagerBean-PersistenceDriver: Successfully Attached:",this.getClass().getName(),"setConnectionDriver");		
		}
		else
		{
			propertyBag.setIntPropertyValue("Attach Status",2,1);
			m_errorHandler.trace("-MetadataManagerBean-PersistenceDriver: Attach Failed:",this.getClass().getName(),"setConnectionDriver");		
		}
		return propertyBag;
    }
    
    public int detach()
    {
    	// Release all references
    	m_context = null;
    	// m_driver and m_mm survive detach. A later setConnectionDriver(null) re-resolves the
    	// environment, user context and root from the same connection, because m_env is null
    	// again.
    	m_userCtx = null;
    	m_userFolder = null;
    	if (m_env != null)
    	    m_env.clear();
    	m_env = null;
    	m_root = null;
        m_factory = null;
    	return 1;
    }

    public PropertyBag detach(PropertyBag propertyBag)
    {
        detach();
        // After detach the bag reports 2, the same status a failed attach writes.
        propertyBag.setIntPropertyValue("Attach Status",2,1);
        return propertyBag;
    }

    public boolean isAttached(PropertyBag properties)
    {
        // The driver counts as attached while its root exists.
        return m_root != null;
    }   
    
    public int getDatabaseString(String databaseString)
    {
    	// Nothing to do for this driver.
    	return 1;
    }
    
    public Object getDriverSpecificObject(PropertyBag properties,
	                                      Object obj)
	throws MetadataManagerException
	{
        // Driver-specific objects can only be set, and only an error handler, so reading them
        // always throws.
        throw new oracle.dss.metadataManager.common.UnsupportedOperationException("PERSISTENCE",
                                                getLocale());
	}

	public int setDriverSpecificObject(Object object,
									   PropertyBag properties)
	throws MetadataManagerException
	{
	    if (properties != null)
	    {
	        // Only a bag holding a non-null "ErrorHandler" string is accepted. object then
	        // replaces the error handler and must be an ErrorHandler, or the cast fails. Every
	        // other call, including one with a null bag, throws.
	        String errorHandler = properties.getStrPropertyValue("ErrorHandler");
	        if (errorHandler != null)
	        {
	            m_errorHandler = (ErrorHandler)object;
			    return 1;
	        }
	    }
	    
	    throw new oracle.dss.metadataManager.common.UnsupportedOperationException("PERSISTENCE",
	                                            getLocale());
	}
	
		
	public int removeDriverSpecificObjects(PropertyBag properties)
	throws MetadataManagerException
	{
        // Relations and relatives are not modelled by this driver, so this and each relative
        // method below always throw.
        throw new oracle.dss.metadataManager.common.UnsupportedOperationException("PERSISTENCE",
                                                getLocale());
	}
    
    public int setRelatedMDObject(MDObject firstObject,
	                              MDObject secondObject,
                                  String relation) 
    throws MetadataManagerException
    {
        throw new oracle.dss.metadataManager.common.UnsupportedOperationException("PERSISTENCE",
                                                getLocale());
    }

    public int removeRelatedMDObject(MDObject firstObject, MDObject secondObject, String relation) 
    throws MetadataManagerException
    {
        throw new oracle.dss.metadataManager.common.UnsupportedOperationException("PERSISTENCE",
                                                getLocale());
    }

    public MDContentBag getRelatives(MDObject mdObject) 
    throws MetadataManagerException
    {
        throw new oracle.dss.metadataManager.common.UnsupportedOperationException("PERSISTENCE",
                                                getLocale());
    }

    public MDObject[] getRelatives(MDObject mdObject, String relation) 
    throws MetadataManagerException 
    {
        throw new oracle.dss.metadataManager.common.UnsupportedOperationException("PERSISTENCE",
                                                getLocale());
    }

    public MDObject[] getRelatives(MDObject mdObject, PropertyBag properties) 
	throws MetadataManagerException
	{
	    throw new oracle.dss.metadataManager.common.UnsupportedOperationException("PERSISTENCE",
	                                            getLocale());
		
	}
	
	public void setLocale(Locale locale)
	{
		// A null locale is ignored. The locale set here goes into every exception this driver
		// throws.
		if (locale != null)
			m_locale = locale;
	}
	
	public Locale getLocale()
	{
		return m_locale;
	}
	
	private Object getPersistenceObject(MDObject mdObj)
	throws MetadataManagerException
	{
		// Resolves an MDObject to its store counterpart. Persistence objects are looked up by path
		// in m_userCtx and give either a context for folders or a stored object otherwise. Any
		// other object gets a newly created subcontext.
		m_errorHandler.trace("name: " + mdObj.getName() + " path: " + mdObj.getPath(), this.getClass().getName(), "getPersistenceObject");		
		if (MMUtilities.isPersistence(mdObj))
		{
			// Do a lookup on the name to get the persistent object
			Object _pm = null;
			try
			{
				String _fullPathName = mdObj.getPath();
				// A null path yields null, which getPersistenceManager reports as a non-folder
				// error.
				if (_fullPathName != null)
				{
					// Could be a PersistenceManager or an Object of type Persistable.
					// In the first case the MDObject is a Folder, whereas the second
					// case the MDObject can be anything other than a Folder.
					_pm = m_userCtx.lookup(_fullPathName);
					// The type check only decides whether to trace success; the lookup result is
					// returned whatever its type.
					if (_pm != null && _pm instanceof PersistenceManager)
						m_errorHandler.trace("Lookup is successful", this.getClass().getName(), "getPersistenceObject");
				}
				else
					m_errorHandler.trace("No path name found!", this.getClass().getName(), "getPersistenceObject");			
	
				return _pm;
			}
        	catch (BINoPermissionException npe)
			{
        		throw new InsufficientPrivilegeException(getLocale(),
				                                         "PERSISTENCE",
				                                         npe);
			}
    	    catch (BINameNotFoundException nfe)
    	    {
    	        throw new NameNotBoundException(mdObj.toString(), getLocale(), "PERSISTENCE", nfe);
    	    }
			catch (NamingException ne)
			{
		        throw new MetadataManagerException(getBundleClass(),
		    									   "10811",
		    									   null,
		    									   getLocale(),
		    									   "PERSISTENCE",
					                               ne);
			}
		}
		else
		{
			PersistenceManager _pm;
			// Not a persistence object: create a subcontext to get a new persistence manager.
			_pm = createPersistenceManagerForMDMFolder(mdObj);
			return _pm;
		}
	}	
	
	// Returns the PersistenceManager backing the given folder; the roots use the user context.
	private PersistenceManager getPersistenceManager(MDFolder folder)
	throws MetadataManagerException
	{
	    // Returns the store context for a folder. Roots map to m_userCtx, and any result that is
	    // not a context throws. The only null result is m_userCtx itself when setup has not run or
	    // after detach.
	    if (folder instanceof MDRoot)
	    {
	        return m_userCtx;
	    }
	    else if ((folder instanceof MDFolder) && (folder.getSubObjectType() != null) && folder.getSubObjectType().equals("Driver Root"))
	    {
	        return m_userCtx;
	    }
	    
	    // For a folder that is not a persistence object, this step may create subcontexts for it
	    // and, through createPersistenceManagerForMDMFolder, for its non-persistence ancestors.
	    Object _obj = getPersistenceObject(folder);
	    if (_obj instanceof PersistenceManager)
            return (PersistenceManager)_obj;
        else
            throw new MetadataManagerException(getBundleClass(),
				      "10804",
				      null,
				      getLocale(),
				      "PERSISTENCE");
	}
	
	private PersistenceManager createPersistenceManagerForMDMFolder(MDObject mdObj)
	{
		// Creates a subcontext named after mdObj under the context of its parent and marks mdObj
		// as a persistence object. Any failure, including a parent that is not an MDFolder, gives
		// null, which getPersistenceManager then turns into an exception.
		try
		{
		    // Folders directly under a root get their subcontext from the user context;
		    // all other folders from the PersistenceManager of their parent.
		    MDObject _parent = mdObj.getParent();
		    
		    if ((_parent instanceof MDRoot) || 
		       (_parent instanceof MDFolder && _parent.getSubObjectType() != null && _parent.getSubObjectType().equals("Driver Root")))
		    {
		        PersistenceManager _pm = (PersistenceManager)m_userCtx.createSubcontext(mdObj.toString());
                mdObj.setDriverType("PERSISTENCE");
                return _pm;
		    }
		    else
		    {
                // This call recurses up the parent chain. Example: for non-persistence folder B
                // under non-persistence folder A under the root, A's subcontext is created under
                // m_userCtx first, then B's under A's.
                PersistenceManager _pm = getPersistenceManager((MDFolder)_parent);
                if (_pm != null)
                {
                    PersistenceManager _ctx = (PersistenceManager)_pm.createSubcontext(mdObj.toString());
                    mdObj.setDriverType("PERSISTENCE");
                    return _ctx;
                }
                else
                    return null;
		    }
		}
		catch (Exception ne)
		{
			return null;
		}
	}
	
	// Initializes the properties of a single MDObject in place from the given attributes.
	private void populateMDObject(MDObject mdObject, Attributes attrs)
	{
		// Copies store attributes onto the object's properties and then recomputes its path from
		// its parent. A naming failure while enumerating is logged, and the properties already
		// copied stay in place.
		try
		{
			NamingEnumeration _enum = attrs.getIDs();

			while (_enum.hasMoreElements())
			{
				String _id	= (String)_enum.nextElement();
				
				Object _val = null;
				// The attribute is read only when it is present, so an absent ID leaves _val null
				// and the ID is skipped.
				if (attrs.get(_id) != null)
				    _val = attrs.get(_id).get();

                // An "object_type" of "Calculation" is never copied as a string property. On a
                // measure it sets the subtype and updates dimensionality; on any other object it
                // is ignored.
                boolean bCustomMeasure = false;
				if (_id != null && _val != null)
				    bCustomMeasure = _id.equals("object_type") && _val.equals("Calculation");
                if (bCustomMeasure)
                {
                    if (mdObject instanceof MDMeasure)
					{
					    // A custom measure: the dimensionality must be updated.
					    mdObject.setSubObjectType("Calculation");
					    ((MDMeasure)mdObject).updateDimensionality();
					}
                }
                else if (_val != null)
                {   
                	// These four attributes keep their stored value objects, matching the object
                	// reads in propertyBagToAttributes; every other attribute is stored as its
                	// string form.
                	if (_id.equals("time_date_created") || 
                		_id.equals("time_date_modified") ||
                		_id.equals("user_visible") ||
                		_id.equals("version"))
                	{
                	    mdObject.setObjPropertyValue(_id, _val, 16);
                	}
                	else
                	{
                	    // We skip object_name!
						if (!_id.equals("object_name"))
							mdObject.setStrPropertyValue(_id, _val.toString(), 16);
                	}
             	}
			}
			
			// Need to set the path!
			MDObject _parent = null;
			// When the parent cannot be reached, the existing path is kept.
			try
			{
			    _parent = mdObject.getParent();
			}
			catch (MetadataManagerException e) { }
			if (_parent != null)
				mdObject.setPath(MMUtilities.composePath((MDFolder)_parent, mdObject.toString()));			
		}
		catch (NamingException ne)
		{
			m_errorHandler.error(ne, this.getClass().getName(), "populateMDObject");
		}
	}
	
	private Attributes propertyBagToAttributes(PropertyBag properties)
	{
	    // Copies a fixed set of known keys from the bag into attributes, and drops any other key.
	    // Example: {object_type "Measure", title "T", foo "x"} gives {object_type "Calculation",
	    // title "T"}. A null bag gives null, and an empty bag gives empty attributes.
	    if (properties != null)
	    {
	        BasicAttributes _attrs = new BasicAttributes();
	        
	        String _str = properties.getStrPropertyValue("object_type");
	        if (_str != null)
	        {
	            if (_str.equals("Measure"))	// change for custom measure query!
	                _str = "Calculation";
	        
	            _attrs.put("object_type", _str);
	        }
	        
	        _str = properties.getStrPropertyValue("object_name");
	        if (_str != null)
	            _attrs.put("object_name", _str);
	        
	        _str = properties.getStrPropertyValue("title");
	        if (_str != null)
	            _attrs.put("title", _str);
	        
	        _str = properties.getStrPropertyValue("description");
	        if (_str != null)
	            _attrs.put("description", _str);
	        
	        _str = properties.getStrPropertyValue("keywords");
	        if (_str != null)
	            _attrs.put("keywords", _str);
	        
	        _str = properties.getStrPropertyValue("database");
	        if (_str != null)
	            _attrs.put("database", _str);
	        
	        _str = properties.getStrPropertyValue("application");
	        if (_str != null)
	            _attrs.put("application", _str);
	        
	        _str = properties.getStrPropertyValue("application_subtype1");
	        if (_str != null)
	            _attrs.put("application_subtype1", _str);
	        
	        // The timestamps, user_visible and version are read as objects; every other key is
	        // read as a string.
	        Object _obj = properties.getObjPropertyValue("time_date_created");
	        if (_obj != null)
	            _attrs.put("time_date_created", _obj);
	        
	        _obj = properties.getObjPropertyValue("time_date_modified");
	        if (_obj != null)
	            _attrs.put("time_date_modified", _obj);
	        
	        _str = properties.getStrPropertyValue("created_by");
	        if (_str != null)
	            _attrs.put("created_by", _str);
	        
	        _str = properties.getStrPropertyValue("modified_by");
	        if (_str != null)
	            _attrs.put("modified_by", _str);

	        _obj = properties.getObjPropertyValue("user_visible");
	        if (_obj != null)
	            _attrs.put("user_visible", _obj);
	        
	        _obj = properties.getObjPropertyValue("version");
	        if (_obj != null)
	            _attrs.put("version", _obj);
	        
	        _str = properties.getStrPropertyValue("comp_subtype1");
	        if (_str != null)
	            _attrs.put("comp_subtype1", _str);
	        
	        _str = properties.getStrPropertyValue("comp_subtype2");
	        if (_str != null)
	            _attrs.put("comp_subtype2", _str);

	        _str = properties.getStrPropertyValue("comp_subtype3");
	        if (_str != null)
	            _attrs.put("comp_subtype3", _str);

	        return _attrs;
	    }
	    else
	        return null;
	}
	
	private void mergeMDObjectProps(MDObject mdObj,
	        PersistableAttributes attrs)
	{
	    // Refreshes an existing object's class name, type, driver type and description from stored
	    // attributes. Its name and ID are kept, which is what lets listings reuse instances.
	    String _objType = attrs.getObjectType();
	    ObjectFactory _factory = m_factory;
	    if (mdObj != null)
		{
			// Like createMDObject, this skips the class name when no factory is present.
			if (_factory != null)
				mdObj.setClassName(_factory.getObjectInstanceClassName(_objType));
			// A factory result of null, or no factory at all, leaves an empty class name instead
			// of null.
			if (mdObj.getClassName() == null)
				mdObj.setClassName("");
			
			// set type
			updateObjectType(mdObj, _objType);
			
			mdObj.setDriverType("PERSISTENCE");
			
			// Description!
			mdObj.setDescription(attrs.getDescription());
		}
	}
		
	// Calculations are exposed as measures with the Calculation subtype.
	private MDObject updateObjectType(MDObject mdObject, String strObjectType)
	{
		// Returns the object after setting its type, or null when either argument is null, in
		// which case nothing is changed.
		if((mdObject!= null) && (strObjectType != null))
		{
			if(strObjectType.equals("Calculation"))
			{
				mdObject.setObjectType("Measure");
				mdObject.setSubObjectType("Calculation");
			}
			else
				mdObject.setObjectType(strObjectType);
			return mdObject;			
		}
		else
			return null;
	}
	
	private MDObject createMDObject(String strObjectType)
	{
	    // Picks the MDObject subclass for a stored type; unknown types, including "Measure"
	    // itself, give a plain MDObject. strObjectType must be non-null.
	    MDObject mdObject = null;
	    if (strObjectType.equals("Selection"))
            mdObject = new MDSelection();
        else if (strObjectType.equals("Calculation"))
            mdObject = new MDMeasure();
        else if (strObjectType.equals("Folder"))
        {
            mdObject = new MDFolder(new Hashtable(10, (float)10.0), m_errorHandler);
            // With subtype "", getPersistenceManager resolves this folder by path lookup instead
            // of mapping it to m_userCtx as it does for a "Driver Root".
            mdObject.setSubObjectType(""); // reset to ""
        }
        else
            mdObject = new MDObject();

	    return mdObject;
	}
	
	private MDObject createMDObject(PersistableAttributes attrs)
	{
	    // Builds a new MDObject from stored attributes, with a fresh ID and the last component of
	    // the stored name.
	    ObjectFactory _factory = m_factory;

	    String _objType = attrs.getObjectType();
	    MDObject _mdObject = createMDObject(_objType);
	    if (_mdObject != null)
	    {
            _mdObject.setObjectID(MetadataManagerImpl.generateID());
	        _mdObject.setName(getAtomicName(attrs.getObjectName()));
	        if (_factory != null)
	            _mdObject.setClassName(_factory.getObjectInstanceClassName(_objType));
            // Children are marked 2, which is neither of the states 1 and 3 that addChildren
            // returns early on, so the first addChildren call on this object loads its children.
            _mdObject.setChildrenStatus("PERSISTENCE",
										        2);	        
        
	        if (_mdObject.getClassName() == null)
	            _mdObject.setClassName("");
	        updateObjectType(_mdObject, _objType);
	        _mdObject.setDriverType("PERSISTENCE");
	        _mdObject.setDescription(attrs.getDescription());
	        // The subtype is set by updateObjectType just above. Only Calculation measures take
	        // their data type from comp_subtype1.
	        if ((_mdObject instanceof MDMeasure) &&
	            (_mdObject.getSubObjectType().equals("Calculation")))
	            ((MDMeasure)_mdObject).setDataType(attrs.getCompSubType1());
	    }

	    return _mdObject;
	}
	
	private String getAtomicName(String name)
	{
	    // Returns the last component of the parsed name. If parsing throws, or the name has no
	    // components so that the index becomes -1, the whole input is returned unchanged.
	    try
	    {
	        Name _name = PersistenceNameParserImpl.parseName(name);
	        return _name.get(_name.size() - 1);
	    }
	    catch (Exception ne)
	    {
	        return name;
	    }
	}
	
	// When getting children, keep instances of existing ones, and
	// to that ONLY merge with new mods
	private MDObject[] createMDObjects(Enumeration enumeration,
	                                   MDFolder parent)
	{
	    // Converts search results into children of parent. Each result reuses the child with the
	    // same name from the metadata manager's index after merging in the stored properties;
	    // otherwise a new object is created. Entries that are not PersistenceSearchResultImpl are
	    // skipped.
	    Vector _holder = new Vector(10);
	    while (enumeration.hasMoreElements())
		{
	        Object _obj = enumeration.nextElement();
	        if (_obj instanceof PersistenceSearchResultImpl)
			{
				PersistenceSearchResultImpl _sr = (PersistenceSearchResultImpl)_obj;
				_sr.getObjectType();
				PersistableAttributes _attrs = StateAgentImpl.attributesToPersistableAttributes(_sr.getAttributes());
                MDObject _mdObj = null;
                
                // The index is read again for every result, so a child added to the index in
                // between is also found.
                MDObject[] _children = m_mm.getChildrenFromIndex(parent);
                if (_children != null)
                {
                    for (int i = 0; i < _children.length; i++)
                    {
                        // MDM children are compared through toString and others through getName,
                        // the same rule used in createMDObjectUsingPath and
                        // createMDFoldersForPath.
                        if (MMUtilities.isMDM(_children[i]))
                        {
                            if (_children[i].toString().equals(_attrs.getObjectName()))
                            {
                                _mdObj = _children[i];
                                // Merge in the properties
                                mergeMDObjectProps(_mdObj, _attrs);
                                break;
                            }
                        }
                        else if (_children[i].getName().equals(_attrs.getObjectName()))
                        {
                            _mdObj = _children[i];
                            mergeMDObjectProps(_mdObj, _attrs);
                            break;
                        }
                    }
                }
                
                if (_mdObj == null)
                {
                    // New objects get their parent and path here, but not a child registration on
                    // the parent; addChildren performs that step when it walks the returned bag.
                    _mdObj = createMDObject(_attrs);
					_mdObj.setParent(parent);
                    _mdObj.setPath(MMUtilities.composePath(parent, _mdObj.getName()));
                }

                if (_mdObj != null)
					_holder.addElement(_mdObj);
			}
		}
	    
	    MDObject[] _result = new MDObject[_holder.size()];
	    _holder.copyInto(_result);
		return _result;
	}
	
	// Uses the full path name from the search attributes to find or create the objects
	// and their folder hierarchy.
	private MDObject[] createMDObjects(Enumeration enumeration)
	{
	    // Converts search results that may come from anywhere in the store. Each result's full
	    // path, made relative to m_userCtx, is used to find the object in the metadata manager or
	    // to build it together with its folder chain.
	    Vector _holder = new Vector(10);
	    while (enumeration.hasMoreElements())
		{
	        Object _obj = enumeration.nextElement();
	        if (_obj instanceof PersistenceSearchResultImpl)
			{
				PersistenceSearchResultImpl _sr = (PersistenceSearchResultImpl)_obj;
				PersistableAttributes _attrs = StateAgentImpl.attributesToPersistableAttributes(_sr.getAttributes());
				String _fullPath = getRelativeFullPathName(_attrs.getObjectFullPathName());
				if (_fullPath == null) // real problem!
				{
				    try
				    {
                        m_errorHandler.trace(_sr.getAttributes().toString(), this.getClass().getName(), "createMDObjects");
				    }
				    catch (Exception ne) { }
				}

                MDObject _mdObj = null;
                try
                {
    				// A failure in the path lookup is treated as not found, so a new object is
    				// built.
    				if (_fullPath != null)
        		        _mdObj = m_mm.getMDObjectByPath(_fullPath);
                }
                catch (MetadataManagerException mme) { }
                if (_mdObj == null)
                {
                    _mdObj = createMDObjectUsingPath(_fullPath, _attrs);
                    // The full search attributes are copied after creation because
                    // createMDObjectUsingPath sets only type, name, class and description. The new
                    // object is then cached so the next path lookup finds it.
                    populateMDObject(_mdObj, _sr.getAttributes());
                    setMDObjectInCache(_mdObj);
                }
                else
        		{
		            // found an existing one, we must merge in the properties
    		        populateMDObject(_mdObj, _sr.getAttributes());
    		        // An existing object gets the full attributes merged in and is marked as a
    		        // persistence object, even if it was created by another driver.
    		        _mdObj.setDriverType("PERSISTENCE");
        		}

                if (_mdObj != null)
					_holder.addElement(_mdObj);
			}
		}
	    
	    MDObject[] _result = new MDObject[_holder.size()];
	    _holder.copyInto(_result);
		return _result;
	}
	
	private void createMDObjectsForStateAggregates(MDObject mdObject, StateAggregate aggr)
	{
        // Update the in-memory Object Model with
        // children (aggregates), and the state for
        // each of these children!
        int _tag = aggr.getAggregateInfo();
        StateAgent _agent = aggr.getChild();
        // Create the MDObjects, with all the properties, and make sure to call
        // setDependent
		String strPathName = _agent.getPersistableAttributes().getObjectFullPathName();
		if (strPathName != null)
		{
			String _pathName = getRelativeFullPathName(_agent.getPersistableAttributes().getObjectFullPathName());
			if (_pathName != null)
			{
				MDObject _depObj = null;
				try
				{
				    // An object already loaded at this path is reused; otherwise it is created
				    // with its folders and cached before it is linked.
				    _depObj = m_mm.getMDObjectByPath(_pathName);
				    if (_depObj == null)
				    {
				        _depObj = createMDObjectUsingPath(_pathName, _agent.getPersistableAttributes());
				        if (_depObj != null)
				            setMDObjectInCache(_depObj);
				    }
				    
				    Persistable _pers = _agent.getPersistable();
				    if (_pers != null)
					{
						// The stored persistable is attached to the dependent as its user object
						// only under caching semantics 3 for the agent's object type.
						int _sem = m_mm.getCachingSemanticsByObjType(_agent.getObjectType());
						if ((_sem == 3) || (_sem == 3))
						{
						    // The dependent is a generated MDObject, so its user object
						    // is cached through the Metadata Manager services.
							m_mm._addUserObject(_depObj, new UserObject(_pers, "PERSISTENCE"), "Persistence Object");
						}
					}
				}
				catch (MetadataManagerException mme) { }

				if (_depObj != null)
				{
					// The tag from getAggregateInfo orders or identifies the dependent in
					// mdObject's dependents; it is passed through unchanged.
					mdObject.setDependent(_depObj, _tag);
					loadOLAPIAggregates(_agent.getPersistableAttributes().getCompSubType3(), _depObj);
				}
                
				StateAggregate[] _aggrs = _agent.getAggregates();
				// Nested aggregates become dependents of this dependent, so the whole aggregate
				// tree is mirrored.
				for (int i = 0; (_aggrs != null) && (i < _aggrs.length); i++)
				{
					createMDObjectsForStateAggregates(_depObj, _aggrs[i]);
				}

				// reset the user object of the dependent
				try
				{
					if (_depObj != null)
					{
						String strSubObjectType = _depObj.getSubObjectType();
						if ((strSubObjectType != null)
								&& (strSubObjectType
										.equals("Calculation")))
						{
							// Re-reading the user object of a Calculation dependent runs
							// getUserObject on it, which processes that dependent's own agent and
							// updates measure dimensionality. The returned value is discarded, and
							// any failure is ignored.
							getUserObject(_depObj,
									"Persistence Object",
									null);
						}
					}
				}
				catch (Exception e)
				{
					// cannot do anything
				}
			}
		}
        return;
	}
		
	private void loadOLAPIAggregates(String compSubtype3, MDObject mdObj)
	{
	    // Only values beginning with "MDM!" are read, as comma-separated "id:position" tokens.
	    // Example: the token "MDM!x:2" splits at its first colon into ID "MDM!x" and position 2,
	    // and the measure found for that ID becomes dependent number 2 of mdObj. Tokens without a
	    // colon are skipped, and a position that is not a number throws NumberFormatException out
	    // of this method.
	    String _olapiIDs = compSubtype3;
        if ((_olapiIDs != null) && (_olapiIDs.startsWith("MDM!")))
        {
            StringTokenizer _tokenizer = new StringTokenizer(_olapiIDs, ",");
            while (_tokenizer.hasMoreTokens())
            {
                String _temp = _tokenizer.nextToken();
                int _sep = _temp.indexOf(':');
                if (_sep != -1)
                {
                    String _olapiID = _temp.substring(0, _sep);
                    int _pos = Integer.parseInt(_temp.substring(_sep + 1, _temp.length()));
                    m_errorHandler.trace("creating Aggregate: MDM object ID = " + _olapiID, this.getClass().getName(), "load MDM Aggregates");
                    m_errorHandler.trace("creating Aggregate: position = " + _pos, this.getClass().getName(), "load MDM Aggregates");
                    MDObject _obj = null;
                    try
                    {
                        // A measure that cannot be found, or a lookup failure, leaves the token
                        // without effect.
                        _obj = m_mm.getMeasureByUniqueID(MMUtilities._extractID(_olapiID));
                    }
                    catch (MetadataManagerException mme) { }
                    if (_obj != null)
                    {
                        m_errorHandler.trace("creating Aggregate: setDependent object successful!", this.getClass().getName(), "load MDM Aggregates");
                        mdObj.setDependent(_obj, _pos);
                    }
                }
            }
        }
	}
	
	// Finds or creates the MDObject for the given full path, creating the
	// folder hierarchy first and then the object itself.
	private MDObject createMDObjectUsingPath(String fullPath, PersistableAttributes attrs)
	{
		// fullPath is split on "/" and must not be null. Every token except the last names a
		// folder, and the last names the object itself.
		MDObject _mdObj;
        StringTokenizer _tokenizer = new StringTokenizer(fullPath, "/");
		// The fullPath already contains the object name
		
		// Ordering: Create the folder hierarchy first, then the objects.
		MDFolder _parent = createMDFoldersForPath(((MetadataManagerImpl)m_mm).getMDRoot(), _tokenizer);
		
		// Check children to make sure we have not loaded the one corresponding
		// to attrs already!
		_mdObj = null;
        MDObject[] _children = m_mm.getChildrenFromIndex(_parent);
        if (_children != null)
        {
            for (int i = 0; i < _children.length; i++)
            {
                if (MMUtilities.isMDM(_children[i]))
                {
			        if (_children[i].toString().equals(attrs.getObjectName()))
		            {
                        _mdObj = _children[i];
                        // The matching MDM child takes the stored name, because it was found
                        // through toString rather than through getName.
                        _mdObj.setName(attrs.getObjectName());
                        // Merge in the properties
                        mergeMDObjectProps(_children[i], attrs);
                        break;
    		        }
                }
		        else if (_children[i].getName().equals(attrs.getObjectName()))
		        {
		            _mdObj = _children[i];
					m_errorHandler.trace("merging child: " + _mdObj.getName(), this.getClass().getName(), "getChildren");
					// Merge in the properties
					mergeMDObjectProps(_mdObj, attrs);
		            break;
		        }
            }
        }
        
        if (_mdObj == null)
        {
            _mdObj = createMDObject(attrs);
			_mdObj.setPath(MMUtilities.composePath(_parent, _mdObj.getName()));
			_mdObj.setParent(_parent);
			// Unlike the parent-aware createMDObjects, this registers the new object as a child of
			// the folder under its stored type.
			_parent.setChild(_mdObj, attrs.getObjectType());
        }
    
        return _mdObj;
	}

	// Returns the folder that is the parent of the last path element
	private MDFolder createMDFoldersForPath(MDFolder parent, StringTokenizer st)
	{
	    // Recursively finds or creates the folder chain named by all but the last remaining token.
	    // A single remaining token means the object's own name, so parent is returned. An empty
	    // tokenizer makes nextToken below throw NoSuchElementException.
	    if (st.countTokens() == 1) // it must be an MDObject, not a folder
	        return parent;
	    
	    boolean _found = false;
	    String _firstElem = st.nextToken();
	    MDFolder _matchingParent = null;

	    MDFolder[] _folders = null;
	    try
	    {
	        // A failure to read the folders is treated like having none, so the chain is created
	        // fresh.
	        _folders = parent.getFolders();
	    }
	    catch (MetadataManagerException mme) { }
	    if (_folders == null)
	        _folders = new MDFolder[0];
	    
	    for (int i = 0; i < _folders.length; i++)
	    {
	        if (MMUtilities.isMDM(_folders[i]))
	        {
		        if (_folders[i].toString().equals(_firstElem))
		        {
		            _found = true;
		            _matchingParent = _folders[i];
		            break;
		        }
	        }
	        else if (_folders[i].getName().equals(_firstElem))
	        {
	            _found = true;
	            _matchingParent = _folders[i];
	            break;
	        }
	    }
	    
	    if (_found)
	        return createMDFoldersForPath(_matchingParent, st);
	    else
        {
            MDFolder _currParent = parent;
			String _childName = _firstElem;
			// Example: tokens "A/B/q" with no folder A. A is consumed first, and the loop creates
			// folder A (two tokens left) and folder B (one token left). It stops after consuming
			// "q" and returns B. Each new folder is registered as a child of its parent and
			// cached.
			while (st.hasMoreTokens() && st.countTokens() > 0)
			{
				MDFolder _childFolder = new MDFolder(m_mm, _childName, _currParent, new Hashtable(10, (float)10.0), m_errorHandler);
				_childFolder.setDriverType("PERSISTENCE");
				_childFolder.setPath(MMUtilities.composePath(_currParent, _childName));
				_currParent.setChild(_childFolder, "Folder");
				setMDObjectInCache(_childFolder);
				_childName = st.nextToken();
				_currParent = _childFolder;
			}

			return _currParent;
        }
	}

	// Makes sure the full path, object type and object name are among the returned attributes
	private void appendObjFullPathToControls(SearchControls controls)
	{
	    // Extends the search controls in place so that results carry the full path, type and name.
	    // Returning attributes of null are left as they are. Names already present are appended
	    // again rather than checked for, apart from the full path.
	    String[] _retAttrs = controls.getReturningAttributes();
	    if (_retAttrs != null)
	    {
	        boolean _fullPathNamePresense = false;
	        
	        for (int i = 0; i < _retAttrs.length; i++)
	        {
	            if (_retAttrs[i].equals("obj_fullpath_name"))
	            {
	                _fullPathNamePresense = true;
	                break;
	            }
	        }
	        
	        if (_fullPathNamePresense)
	        {
	            // Append object type and object name
	            String[] _newAttrs = new String[_retAttrs.length + 2];	            
	            System.arraycopy(_retAttrs, 0, _newAttrs, 0, _retAttrs.length);
	            // Example: {"title", "obj_fullpath_name"} becomes {"title", "obj_fullpath_name",
	            // "object_type", "object_name"}.
	            _newAttrs[_newAttrs.length - 2] = "object_type";
	            _newAttrs[_newAttrs.length - 1] = "object_name";
	            controls.setReturningAttributes(_newAttrs);
	        }
	        else
	        {
	            // Append the full path name, object type and object name
	            String[] _newAttrs = new String[_retAttrs.length + 3];	            
	            System.arraycopy(_retAttrs, 0, _newAttrs, 0, _retAttrs.length);
	            // Example: {"title"} becomes {"title", "obj_fullpath_name", "object_type",
	            // "object_name"}.
	            _newAttrs[_newAttrs.length - 3] = "obj_fullpath_name";
	            _newAttrs[_newAttrs.length - 2] = "object_type";
	            _newAttrs[_newAttrs.length - 1] = "object_name";
	            controls.setReturningAttributes(_newAttrs);
	        }
	    }
	}
	
	private String getRelativeFullPathName(String fullPath)
	{
	    // Makes a stored full path relative to m_userCtx by removing the user folder and the one
	    // separator after it. Example: user folder "reports" turns "reports/sales/q1" into
	    // "sales/q1", while "other/x" is returned unchanged.
	    if (fullPath == null)
	        return null;
	    
	    // No user folder is set
	    if ((m_userFolder == null) || (m_userFolder.equals("")))
	        return fullPath;
	    
	    if (!fullPath.startsWith(m_userFolder))
    		return fullPath;	    
	    
	    // startsWith has already succeeded, so the index is 0 and the substring starts just after
	    // the user folder and its separator.
	    int _index = fullPath.indexOf(m_userFolder);
	    if (_index > -1)
	    {
	        return fullPath.substring(_index + m_userFolder.length() + 1, fullPath.length());
	    }
	    else
	        return fullPath;
	}
	
	// Gets the object for the given full path, creating the folders along the path
	// as needed.
	public MDObject getMDObjectUsingFullPath(String fullPath)
	throws MetadataManagerException
	{
	    // The path is used relative to m_userCtx. The built object is cached so that later path
	    // lookups reuse it. A null path returns null without touching the store.
	    if (fullPath != null)
	    {
    	    MDObject _mdObj = null;
    	    try
    	    {
    	        // A null attribute list is passed to the store.
    	        Attributes _attrs = m_userCtx.getAttributes(fullPath, null);
    	        PersistableAttributes _pa = StateAgentImpl.attributesToPersistableAttributes(_attrs);
    	        _mdObj = createMDObjectUsingPath(fullPath, _pa);
    	        setMDObjectInCache(_mdObj);
    	        return _mdObj;
    	    }
            catch (BINoPermissionException npe)
            {
                throw new InsufficientPrivilegeException(getLocale(),
                                                         "PERSISTENCE",
                                                         npe);
            }
    	    catch (BINameNotFoundException nfe)
    	    {
    	        // A missing entry is reported under the last component of the path.
    	        throw new NameNotBoundException(getAtomicName(fullPath), getLocale(), "PERSISTENCE", nfe);
    	    }
    	    catch (NamingException ne)
    	    {
                throw new MetadataManagerException(getBundleClass(),
        				                           "10803",
        										   null,
        										   getLocale(),
        										   "PERSISTENCE",
        										   ne
        						 );
    	    }
	    }
	    
	    return null;
	}
	
	// Lookup by unique ID is not supported by this driver.
	public MDObject getMDObject(String uniqueID)
	throws MetadataManagerException
	{
	    // Always null, so callers must locate objects another way, such as by path.
	    return null;
	}
	
	public MDObject getMDObject(Persistable persistable)
	throws MetadataManagerException
	{
		// Maps a persistable to its MDObject through its stored full path, builds missing folders
		// and objects, and links its components as dependents by their sequence info. It returns
		// null when the persistable has no attributes or no path.
		PersistableAttributes _attrs = persistable.getPersistableAttributes(null);
		if (_attrs != null)
		{
			String _fullPath = _attrs.getObjectFullPathName();
			if (_fullPath != null)
			{
	            String _path = getRelativeFullPathName(_fullPath);
				// The relative path is looked up in the metadata manager first, so an object that
				// is already loaded is reused.
				MDObject _mdObj = m_mm.getMDObjectByPath(_path);
				if (_mdObj == null)					
					_mdObj = createMDObjectUsingPath(_path, _attrs);
				if (_mdObj != null)
				{	
				    // load the aggregates and IDs from comp_subtype3
				    loadOLAPIAggregates(_attrs.getCompSubType3(), _mdObj);
				    setMDObjectInCache(_mdObj);
					AggregateInfo[] _aggrs = persistable.getPersistableComponents();
					if (_aggrs != null)
					{
						for (int i = 0; i < _aggrs.length; i++)
						{
							Persistable _per = _aggrs[i].getPersistable();
							if (_per != null)
							{
								// Each component is resolved the same way, recursively, so nested
								// components become dependents of dependents.
								MDObject _dep = getMDObject(_per);
								if (_dep != null)
									_mdObj.setDependent(_dep, _aggrs[i].getSequenceInfo());
							}
						}
						return _mdObj;
					}
				}
				return _mdObj;
			}
		}
		
		return null;
	}
	
	public void setLoadParameter(String loadType)
	{
		// Any string is accepted. addToObjectModel calls equals on this value, so null must not be
		// set before it runs.
		m_LoadParam = loadType;
	}
	
	public boolean isDeferredLoad()
	{
		// Only the exact string "Deferred load", the initial value, counts as deferred.
		if((m_LoadParam != null) && (m_LoadParam.equals("Deferred load")))
			return true;
		return false;
	}
	public boolean isAsynchronousLoad()
	{
		// Only the exact string "Asynchronous load" counts as asynchronous.
		if((m_LoadParam != null) && (m_LoadParam.equals("Asynchronous load")))
			return true;
		return false;		
	}
	public MDRoot addToObjectModel(MDRoot mdRoot) throws MetadataManagerException
	{
		// Marks the root as having children not yet loaded. Only under "Load All" are all stored
		// objects loaded now, moved under mdRoot, and the root marked as loaded (1). Otherwise
		// loading is left to later addChildren calls.
		mdRoot.setDriverType("PERSISTENCE");
		mdRoot.setChildrenStatus("PERSISTENCE", 2);
		
		if(m_LoadParam.equals("Load All"))
		{
			// m_root has the "Driver Root" subtype, so its children are read from m_userCtx, and
			// the recursive flag loads the whole stored tree.
			MDObject persisRoot = addChildren(getRoot(), true);
			OrderedHashtable table = persisRoot.getChildrenBag().getContentTable();
			Enumeration enumeration = table.keys();
			while(enumeration.hasMoreElements())
			{
				MDObject obj = (MDObject)enumeration.nextElement();
				// The content table maps each child to its object type string, which becomes its
				// type under mdRoot.
				mdRoot.setChild(obj,(String)table.get(obj));
			}			
			mdRoot.setChildrenStatus("PERSISTENCE", 1);
			return mdRoot;
		}
		return mdRoot;
	}
	
	public MDObject addChildren(MDObject parent, boolean isRecursive)
			throws MetadataManagerException {
		// Loads a parent's stored children into the object model once. A null parent returns null.
		if (parent == null)
			return null;
		
		int status = parent.getChildrenStatus("PERSISTENCE");
		// Status 1 means the children are loaded and 3 means they are being loaded; both return at
		// once so no child is added twice.
		if ((status == 1) || (status == 3))
		{
			return parent;
		}
		else
		{
			// Setting 3 before the fetch means that re-entrant calls for the same parent return
			// early. If the fetch throws, the status stays 3 and later calls also return without
			// loading.
			parent.setChildrenStatus("PERSISTENCE", 3);
			
			// make a call to the driver with driver specific objects to fetch
			// children			
			MDContentBag mdChildrenBag = null;
						
			// An MDRoot parent lists the metadata manager's root, which getPersistenceManager maps
			// to m_userCtx.
			if(parent instanceof MDRoot)
				mdChildrenBag = getChildren(getRoot2());
			else
				mdChildrenBag = getChildren(parent);			
			
			Enumeration enumeration = mdChildrenBag.keys();
			while(enumeration.hasMoreElements())
			{
				MDObject mdObject = (MDObject)enumeration.nextElement();
				// Each child is wired to the services and to this parent, registered under its
				// type and cached before any recursion, so nested lookups can find it.
				mdObject.setMetadataManagerServices(m_mm);
				mdObject.setParent(parent);
				parent.setChild(mdObject, (String)mdChildrenBag.getContentTable().get(mdObject));
				setMDObjectInCache(mdObject);
				if (isRecursive)
				{
					// A child whose unique ID is already an ancestor of the parent is not
					// descended into, which stops recursion around a loop in the tree.
					if (!parent.isAncestor(mdObject.getUniqueID())){
						mdObject = addChildren(mdObject, isRecursive);
						mdChildrenBag.resetContentItem(mdObject, "Repository Runtime ID");
					}
				}
			}
			// Only after every child is processed is the parent marked as loaded, along with its
			// relative status.
			parent.setChildrenStatus("PERSISTENCE", 1);
			parent.setRelativeStatus(1);
		}
		
		return parent;
	}
	public boolean isAsyncLoadComplete() throws MetadataManagerException
	{
		// Asynchronous loading is not offered, so asking for its completion always throws.
		throw new oracle.dss.metadataManager.common.UnsupportedOperationException("PERSISTENCE", getLocale());
	}
	public MDObject addRelatives(MDObject parent, boolean isRecursive, boolean isCalledFromDriver)
				throws MetadataManagerException
				{
		// Relatives are not modelled by this driver, so this always throws.
		throw new oracle.dss.metadataManager.common.UnsupportedOperationException("PERSISTENCE", getLocale());
	}
	
	private void setMDObjectInCache(MDObject mdObj)
	{
	    try
	    {
	        // A cache failure is ignored, so object creation continues even when the object cannot
	        // be cached.
	        m_mm.setMDObjectInCache(mdObj);
	    }
	    catch (MetadataManagerException mme) { }
	}

	// The resource bundle class is loaded by name on first use.
	static Class s_bundleClass;

	private static Class getBundleClass()
	{
		// Loaded on first use; concurrent first calls may each load it, and both get the class
		// object that Class.forName returns.
		if (s_bundleClass == null)
			s_bundleClass = loadClass("oracle.dss.metadataManager.server.drivers.persistence.resource.PersistenceMetadataDriverBundle");
		return s_bundleClass;
	}

			static Class loadClass(String x0) 
			{ 
				try 
				{ 
					// A missing bundle class surfaces as NoClassDefFoundError, so constructing any
					// of this driver's exceptions would fail with that error instead.
					return Class.forName(x0); 
				} 
				catch (ClassNotFoundException x1) 
				{ 
					throw new NoClassDefFoundError(x1.getMessage()); 
				} 
			} 
}
