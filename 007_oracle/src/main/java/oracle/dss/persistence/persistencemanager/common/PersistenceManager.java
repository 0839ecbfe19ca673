package oracle.dss.persistence.persistencemanager.common;

import java.util.Vector;

import javax.naming.Name;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

import oracle.dss.bicontext.BIContext;
import oracle.dss.bicontext.ObjectLoader;
import oracle.dss.util.ErrorHandlerCallback;

/**
 * PersistenceManager interface extends BIContext, ErrorHandlerCallback and
 * ObjectLoader interfaces. This interface defines javax.naming.Context methods
 * plus additional ones to maintain/persist an object within a context.
 */
public interface PersistenceManager extends BIContext,
                                            ErrorHandlerCallback,
                                            ObjectLoader {

    /**
     * These string constants are matched by value. Renaming a value breaks any code that stored or
     * compares the literal.
     */
    public static final String SERVER_XML = "server_xml";

    public static final String CLIENT_XML = "client_xml";

    public static final String APPLICATION_CONTEXT = "application";

    public static final String DATABASE_CONTEXT = "database";

    /**
     * Retrieves the definition of the named object, as opposed to its
     * concrete object form in memory.
     * 
     * @param listOfNames
     *            name of the definition to be retrieved
     * @return Object whose type will be determined by the object being
     *              retrieved.
     * @throws NamingException
     */
    public abstract Object lookupDefinition(String listOfNames)
            throws NamingException;

    /**
     * Retrieves the definition of the named object, as opposed to its
     * concrete object form in memory.
     * 
     * @param name
     *            name of the definition to be retrieved
     * @return Object whose type will be determined by the object being
     *              retrieved.
     * @throws NamingException
     */
    public abstract Object lookupDefinition(Name name) throws NamingException;

    // Linking services
    /**
     * Link a naming context to this object.
     */
    public abstract void link(Name name,
                              DirContext context) throws NamingException;

    /**
     * Link a naming context to this object.
     */
    public abstract void link(String name,
                              DirContext context) throws NamingException;

    /**
     * Causes this Context to save the bindings that it has. The Context can
     * represent the top level bindings or it can represent a subcontext.
     * 
     * @param servletContext
     *            attributes describing where the binding information is to be
     *            stored
     * @param archiveFile
     *            name of the file where the bindings are to be stored. The
     *            actual format and contents of the binding archive file are
     *            implementation specific and are ignored by the caller
     */
    public abstract boolean exportSubcontext(Attributes servletContext,
                                             String archiveFile);

    /**
     * Instructs this Context to reinitialize its bindings from a given file.
     * The archiveFile and its format is implementation specific and is
     * ignored by the caller.
     * 
     * @param archiveFile
     *            name of the file where the bindings are stored.
     */
    public abstract boolean importSubcontext(String archiveFile);

    /**
     * Lists the objects that are related to this context.
     * 
     * @see NamingEnumeration
     * @see NamingException
     */
    public abstract NamingEnumeration listDependents(Name name)
            throws NamingException;

    // Associate/dissociate services
    /**
     * Binds the specified target object with the required application specific
     * attributes to form an associate.
     */
    public abstract void associate(String source,
                                   String target,
                                   Attribute securityInfo)
            throws NamingException;

    /**
     * Binds the specified target object with the required application specific
     * attributes to form an associate.
     */
    public abstract void associate(Name source,
                                   Name target,
                                   Attribute securityInfo)
            throws NamingException;

    /**
     * Binds the specified target objects with the required application specific
     * attributes to form associates.
     */
    public abstract void associate(String source,
                                   String[] targetList,
                                   Attribute[] securityInfoList)
            throws NamingException;

    /**
     * Binds the specified target objects with the required application specific
     * attributes to form associates.
     */
    public abstract void associate(Name source,
                                   Name[] targetList,
                                   Attribute[] securityInfoList)
            throws NamingException;

    /**
     * Removes an associate binding.
     */
    public abstract void dissociate(String target,
                                    Attribute nameInfo)
            throws NamingException;

    /**
     * Removes an associate binding.
     */
    public abstract void dissociate(Name target,
                                    Attribute nameInfo)
            throws NamingException;

    /**
     * Removes an array of associate bindings.
     */
    public abstract void dissociate(String target,
                                    Attribute[] nameInfoList)
            throws NamingException;

    /**
     * Removes an array of associate bindings.
     */
    public abstract void dissociate(Name target,
                                    Attribute[] nameInfoList)
            throws NamingException;

    /**
     * Retrieves the list of associates based on the specified type of
     * associates and associate attributes
     */
    public abstract Vector listAssociates(String source,
                                          String[] type,
                                          Attribute nameInfo)
            throws NamingException;

    /**
     * Retrieves the list of associates based on the specified type of
     * associates and associate attributes
     */
    public abstract Vector listAssociates(Name source,
                                          String[] type,
                                          Attribute nameInfo)
            throws NamingException;

    /**
     * Reverse direction of listAssociates: returns the associates that refer to source, filtered
     * by the same type list and name info.
     */
    public abstract Vector listReferringAssociates(String source,
                                                   String[] type,
                                                   Attribute nameInfo)
            throws NamingException;

    /**
     * Name form of the String overload above, with the same filtering.
     */
    public abstract Vector listReferringAssociates(Name source,
                                                   String[] type,
                                                   Attribute nameInfo)
            throws NamingException;

    /**
     * Retrieves the object associated to this context through the specified
     * name info.
     */
    public abstract Object getAssociateObject(String name,
                                              Attribute nameInfo)
            throws NamingException;

    /**
     * Retrieves the object associated to this context through the specified
     * name info.
     */
    public abstract Object getAssociateObject(Name name,
                                              Attribute nameInfo)
            throws NamingException;

    /**
     * Adds PersistenceManagerListener
     */
    public abstract void addPersistenceManagerListener(PersistenceManagerListener listener)
            throws NamingException;

    /**
     * Removes PersistenceManagerListener
     */
    public abstract void removePersistenceManagerListener(PersistenceManagerListener listener)
            throws NamingException;
    
    /**
     * Saves the context using the provided TransferControl
     * @param baseContext base context to start the transfer
     * @param transferControl TransferControl to provide information necessary
     *        to control the transfer
     * @return status of the transfer
     * @throws NamingException
     */
    public abstract boolean exportContext(String baseContext,
                                          TransferControl transferControl)
            throws NamingException;

    /**
     * Restores the context and subcontexts using the provided TransferControl
     * @param baseContext base context to start the transfer
     * @param transferControl TransferControl to provide information necessary
     *        to control the transfer
     * @return status of the transfer
     * @throws NamingException
     */
    public abstract boolean importContext(String baseContext,
                                          TransferControl transferControl)
            throws NamingException;

    /**
     * Transfers the context and subcontexts using the provided TransferControl
     * @param target PersistenceManager in which the context is to be transferred
     * @param transferControl TransferControl to provide information necessary
     *        to control the transfer
     * @return status of the transfer
     * @throws NamingException
     */
    public abstract boolean transferContext(PersistenceManager target,
                                            TransferControl transferControl)
            throws NamingException;

    /**
     * Saves the subcontext using the provided TransferControl
     * @param baseContext base subcontext to start the transfer
     * @param transferControl TransferControl to provide information necessary
     *        to control the transfer
     * @return status of the transfer
     * @throws NamingException
     */
    public abstract boolean exportSubcontext(String baseContext,
                                             TransferControl transferControl)
            throws NamingException;

    /**
     * Restores the subcontext and subcontexts using the provided TransferControl
     * @param baseContext base subcontext to start the transfer
     * @param transferControl TransferControl to provide information necessary
     *        to control the transfer
     * @return status of the transfer
     * @throws NamingException
     */
    public abstract boolean importSubcontext(String baseContext,
                                             TransferControl transferControl)
            throws NamingException;

    /**
     * Transfers the subcontext and subcontexts using the provided TransferControl
     * @param target PersistenceManager in which the subcontext is to be transferred
     * @param transferControl TransferControl to provide information necessary
     *        to control the transfer
     * @return status of the transfer
     * @throws NamingException
     */
    public abstract boolean transferSubcontext(PersistenceManager target,
                                               TransferControl transferControl)
            throws NamingException;
}
