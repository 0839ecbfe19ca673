package oracle.dss.persistence.persistencemanager.common;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;

import oracle.dss.bicontext.BIAssociation;

/**
 * Custom BIAssociation implementation for the persistence layer.
 * 
 */
public class PersistenceAssociationImpl extends BIAssociation {
    
    /**
     * Resource bundle class for the error messages. It is looked up by name on first use and then
     * cached. The cache is not synchronized, so two first uses racing each other simply resolve
     * the same name again.
     */
    static Class commonBundleClass;

	/**
	 * Constructs a PersistenceAssociationImpl with the target object
	 * '''name''', the bound object, its attributes, type and association id.
	 * 
	 * @param name
	 *            string name of the target object within the context.
	 * @param loader
	 *            bound object; its string form is used as the object ID.
	 * @param attrs
	 *            attributes of the target object.
	 */
	public PersistenceAssociationImpl(String name, Object loader, Attributes attrs, String location, Attribute id) {
	    super(name, loader, attrs, location, id);
	}
	
	/**
	 * Constructs a PersistenceAssociationImpl with the target object
	 * '''name''', the bound object, its attributes, type and association id.
	 * 
	 * @param name
	 *            string name of the target object within the context.
	 * @param loader
	 *            bound object; its string form is used as the object ID.
	 * @param attrs
	 *            attributes of the target object.
	 */
	public PersistenceAssociationImpl(String name, Object loader, Attributes attrs, boolean nameInNamespace, String location, 
	        Attribute id) {
	    super(name, loader, attrs, nameInNamespace, location, id);
	}
	
	/**
	 * Constructs a PersistenceAssociationImpl with the target object
	 * '''name''', the bound object's class name, the bound object, its
	 * attributes, type and association id.
	 * 
	 * @param name
	 *            string name of the target object within the context.
	 * @param className
	 *            class name of the bound object.
	 * @param loader
	 *            bound object; its string form is used as the object ID.
	 * @param attrs
	 *            attributes of the target object.
	 */
	public PersistenceAssociationImpl(String name, String className, Object loader, Attributes attrs, String location, 
	        Attribute id) {
	    super(name, className, loader, attrs, location, id);
	}
	
	/**
	 * Constructs a PersistenceAssociationImpl with the target object
	 * '''name''', the bound object's class name, the bound object, its
	 * attributes, type and association id.
	 * 
	 * @param name
	 *            string name of the target object within the context.
	 * @param className
	 *            class name of the bound object.
	 * @param loader
	 *            bound object; its string form is used as the object ID.
	 * @param attrs
	 *            attributes of the target object.
	 */
	public PersistenceAssociationImpl(String name, String className, Object loader, Attributes attrs, boolean nameInNamespace, String location, 
            Attribute id) {
	    super(name, className, loader, attrs, nameInNamespace, location, id);
	}
	

	
    /**
     * Retrieve the object bound to this association.
     * 
     * @return the object bound to this association.
     * @exception PersistenceManagerRuntimeException
     *            the Object instance pointed to by this association cannot be instantiated.
     */
    public Object getObject()
    {
        // The superclass holds the object ID, not the resolved object. The ID's string form is the
        // key passed to the ObjectLoader, so the ID must be non-null whenever a loader is set.
        Object obj = super.getObject();
        
        // The 14052 exception thrown when no loader is set is not a NamingException, so the catch
        // below does not intercept it and it reaches the caller as is. A NamingException from the
        // loader is wrapped as 14099. The wrapper keeps the original as previous exception, so
        // getNamingException can recover it. Its message is passed as the only parameter.
        try
        {
            // if there is an ObjectLoader
            if(getObjectLoader() != null)
            {
                // get the object represented by this ObjectID.
                return getObjectLoader().getObject( obj.toString() );
            }
            else
            {
                // no ObjectLoader to resolve the ObjectID
                throw new PersistenceManagerRuntimeException(commonBundleClass == null ? (commonBundleClass = classOf("oracle.dss.persistence.resource.PersistenceCommonBundle")) : commonBundleClass,
                                                             "14052",
                                                             new Object[] { "Search Result" }, 
                                                             null);
            }
        }
        catch(NamingException ne)
        {
            throw new PersistenceManagerRuntimeException(commonBundleClass == null ? (commonBundleClass = classOf("oracle.dss.persistence.resource.PersistenceCommonBundle")) : commonBundleClass, 
                                                         "14099",
                                                         new Object[] { ne.getMessage() },
                                                         ne);
                                                         
        }
    }
	
    /**
     * Retrieve the object definition represented by this association.
     * 
     * @return the object definition represented by this association.
     * @exception PersistenceManagerRuntimeException
     *            the Object definition pointed to by this association cannot be instantiated.
     */
    public Object getObjectDefinition()
    {
        // Same resolution as getObject, but asks the loader for the stored definition rather than
        // the object. It uses the same error codes and the same "Search Result" parameter.
        Object obj = super.getObject();
        
        try
        {
            // if there is an ObjectLoader
            if(getObjectLoader() != null)
            {
                // get the object definition represented by this ObjectID.
                return getObjectLoader().getObjectDefinition( obj.toString() );
            }
            else
            {
                // no ObjectLoader to resolve the ObjectID
                throw new PersistenceManagerRuntimeException(commonBundleClass == null ? (commonBundleClass = classOf("oracle.dss.persistence.resource.PersistenceCommonBundle")) : commonBundleClass,
                                                             "14052",
                                                             new Object[] { "Search Result" }, 
                                                             null);
            }
        }
        catch(NamingException ne)
        {
            throw new PersistenceManagerRuntimeException(commonBundleClass == null ? (commonBundleClass = classOf("oracle.dss.persistence.resource.PersistenceCommonBundle")) : commonBundleClass, 
                                                         "14099",
                                                         new Object[] { ne.getMessage() },
                                                         ne);
        }
    }

	/**
	 * A missing class becomes NoClassDefFoundError, an unchecked error. That lets the inline
	 * bundle lookups above run inside expressions without a throws clause.
	 */
	static Class classOf(String s) {

		try {
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
