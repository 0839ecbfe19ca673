package oracle.dss.persistence.persistencemanager.common;

import javax.naming.NamingException;

import oracle.dss.bicontext.BIBinding;

/**
 * Custom BIBinding implementation for the persistence layer.
 * 
 */
public class PersistenceBindingImpl extends BIBinding
{
    
    /**
     * Resource bundle class for the error messages. It is resolved by name on first use and
     * cached, without synchronization.
     */
    static Class commonBundleClass;

    /**
     * Constructs a PersistenceBindingImpl with the target object
     * '''name''', the bound object and its type.
     * 
     * @param name
     * @param loader bound object; its string form is used as the object ID.
     */
    public PersistenceBindingImpl(String name, Object loader, String location)
    {
        super(name, loader, location);
    }
    
    /**
     * Constructs a PersistenceBindingImpl with the target object
     * '''name''', the bound object and its type.
     * 
     * @param name
     * @param nameInNameSpace
     * @param loader bound object; its string form is used as the object ID.
     */
    public PersistenceBindingImpl(String name, Object loader, boolean nameInNameSpace, String location)
    {
        super(name, loader, nameInNameSpace, location);
    }
    
    /**
     * Constructs a PersistenceBindingImpl with the target object
     * '''name''', the bound object's class name, the bound object and its type.
     * 
     * @param name
     * @param className
     * @param loader bound object; its string form is used as the object ID.
     */
    public PersistenceBindingImpl(String name, String className, Object loader, String location)
    {
        super(name, className, loader, location);
    }
    
    /**
     * Constructs a PersistenceBindingImpl with the target object
     * '''name''', the bound object's class name, the bound object and its type.
     * 
     * @param name
     * @param className
     * @param nameInNameSpace
     * @param loader bound object; its string form is used as the object ID.
     */
    public PersistenceBindingImpl(String name, String className, Object loader, boolean nameInNameSpace, String location)
    {
        super(name, className, loader, nameInNameSpace, location);
    }
    
    /**
     * Retrieve the object bound to this Binding.
     * 
     * @return the object bound to this Binding.
     * @exception PersistenceManagerRuntimeException
     *            the PersistenceManager cannot instantiate the Object
     */
    public Object getObject()
    {
        // The stored value is the object ID, and its string form is the loader key. Unlike the
        // association class, these errors pass no message parameters, not even the cause's
        // message.
        Object obj = super.getObject();
        
        // A NamingException is wrapped as 14099 with the original kept as previous exception. The
        // 14052 thrown for a missing loader is not a NamingException and passes through unwrapped.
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
                throw new PersistenceManagerRuntimeException(commonBundleClass == null ? (commonBundleClass = classOf("oracle.dss.persistence.resource.PersistenceCommonBundle")) : commonBundleClass, "14052", null, null);
            }
        }
        catch(NamingException ne)
        {
            throw new PersistenceManagerRuntimeException(commonBundleClass == null ? (commonBundleClass = classOf("oracle.dss.persistence.resource.PersistenceCommonBundle")) : commonBundleClass ,"14099", null, ne);
        }
    }
    
    /**
     * Retrieve the unresolved object ID bound to this Binding.
     * 
     * @return the object ID bound to this Binding.
     */
    public Object getObjectID()
    {
        // Returns the raw ID without consulting the ObjectLoader, so it works even when no loader
        // is set.
        return super.getObject();
    }
    
    /**
     * Retrieve the object definition represented by this Binding.
     * 
     * @return the object definition represented by this Binding.
     * @exception PersistenceManagerRuntimeException
     *            the PersistenceManager cannot instantiate the Object definition
     */
    public Object getObjectDefinition()
    {
        // Same as getObject, but asks the loader for the definition stored under the ID.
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
                                                             null,
                                                             null);
            }
        }
        catch(NamingException ne)
        {
            throw new PersistenceManagerRuntimeException(commonBundleClass == null ? (commonBundleClass = classOf("oracle.dss.persistence.resource.PersistenceCommonBundle")) : commonBundleClass ,
                                                         "14099",
                                                         null,
                                                         ne);
        }
    }
    
    /**
     * Returns only the name, so rendering a binding as text never goes through the overridden
     * getObject or the ObjectLoader.
     */
    public String toString()
    {
        return getName();
    }

    /**
     * Turns ClassNotFoundException into the unchecked NoClassDefFoundError, so it can be used
     * inside the exception constructor arguments above.
     */
    static Class classOf(String s) {

        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
