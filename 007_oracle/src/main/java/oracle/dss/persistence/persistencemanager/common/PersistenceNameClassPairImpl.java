package oracle.dss.persistence.persistencemanager.common;

import oracle.dss.bicontext.BINameClassPair;

/**
 * Custom BINameClassPair implementation for the persistence layer.
 * 
 */
public class PersistenceNameClassPairImpl extends BINameClassPair
{

    /**
     * Constructs a PersistenceNameClassPairImpl with the target object
     * '''name''', its class name and type.
     * 
     * @param name
     * @param loader class name of the object.
     */
    public PersistenceNameClassPairImpl(String name, String loader, String location)
    {
        // The class name is passed through in the loader argument. location is handed to the
        // superclass unchanged.
        super(name, loader, location);
    }
    
    /**
     * Constructs a PersistenceNameClassPairImpl with the target object
     * '''name''', its class name and type.
     * 
     * @param name
     * @param nameInNameSpace
     * @param loader class name of the object.
     */
    public PersistenceNameClassPairImpl(String name, String loader, boolean nameInNameSpace, String location)
    {
        // Same as above, with the nameInNameSpace flag passed through to the superclass.
        super(name, loader, nameInNameSpace, location);
    }
}
