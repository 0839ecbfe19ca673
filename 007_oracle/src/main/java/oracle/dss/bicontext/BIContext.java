package oracle.dss.bicontext;

import java.util.Hashtable;
import java.util.Locale;

import javax.naming.Name;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;

import oracle.dss.util.persistence.Persistable;

/**
 * This interface represents a context for performing directory operations.
 * This interface defines operations relating to directories and
 * objects within a directory. This interface
 * extends the JNDI DirContext interface.
 */
public
interface BIContext extends DirContext {

    /**
     * Reloads the contents of this context.
     * @exception  NamingException A general naming exception
     */
    public void refresh () throws NamingException ;

    /**
     * Retrieves the ACL for this context.
     * @return  An Acl object for this context
     * @exception  NamingException A general naming exception
     */
    public Acl getAcl () throws NamingException ;

    /**
     * Moves a named object to a new location, destination.
     * @param sourceName Source object name to move.
     * @param destination Destination context.
     * @exception  NamingException A general naming exception
     */
    public void move (Name sourceName, DirContext destination) throws NamingException ;

    /**
     * Moves a named object to a new location, destination.
     * @param sourceName Source object name to move.
     * @param destination Destination context.
     * @exception  NamingException A general naming exception
     */
    public void move (String sourceName, DirContext destination) throws NamingException ;

    /**
     * Copies a named object to a new location, destination.
     * @param sourceName Source object name to copy.
     * @param destination Destination context.
     * @param newName New name of object to be created in the destination context
     * @param resolution integer that specifies what to do about a 
     * name clash in the destination context
     * @exception  NamingException A general naming exception
     */
    public void copy (Name sourceName, DirContext destination, Name newName, int resolution) throws NamingException ;

    /**
     * Copies a named object to a new location, destination.
     * @param sourceName Source object name to copy.
     * @param destination Destination context.
     * @param newName New name of object to be created in the destination context
     * @param resolution integer that specifies what to do about a 
     * name clash in the destination context
     * @exception  NamingException A general naming exception
     */
    public void copy (String sourceName, DirContext destination, String newName, int resolution) throws NamingException ;

    /**
     * Searches in a single context for objects that match the given attributes.
     * @param name Name of context to search
     * @param matchingAttributes Optional filter expressed as an Attributes instance
     * @param attributesToReturn Search controls for the search
     * @return  An enumeration of zero or more SearchResult instances
     * @exception NamingException A general naming exception
     */
    public NamingEnumeration search (String name, Attributes matchingAttributes, SearchControls attributesToReturn) throws NamingException ;

    /**
     * Searches in a single context for objects that match the given attributes.
     * @param name Name of context to search
     * @param matchingAttributes Optional filter expressed as an Attributes instance
     * @param attributesToReturn Search controls for the search
     * @return  An enumeration of zero or more SearchResult instances
     * @exception NamingException A general naming exception
     */
    public NamingEnumeration search (Name name, Attributes matchingAttributes, SearchControls attributesToReturn) throws NamingException ;

    /**
     * Retrieves the named object.
     * @param name String denoting the name of the object to look up
     * @param lob Persistable object to be filled in with data
     * @return  The Java object bound with the specified name
     * @exception  NamingException A general naming exception
     */
    public Object lookup (String name, Persistable lob) throws NamingException ;

    /**
     * Retrieves the named object.
     * @param name  Name of the object to look up
     * @param lob Persistable object to be filled in with data
     * @return  The Java object bound with the name
     * @exception  NamingException A general naming exception
     */
    public Object lookup (Name name, Persistable lob) throws NamingException ;

    /**
     * Retrieves the named object.
     * @param name String denoting the name of the object to look up
     * @param lob Persistable object to be filled in with data
     * @param connectOptions Options to be used for each call
     * @return  The Java object bound with the specified name
     * @exception  NamingException A general naming exception
     */
    public Object lookup (String name, Persistable lob, Hashtable connectOptions) throws NamingException ;

    /**
     * Retrieves the named object.
     * @param name  Name of the object to look up
     * @param lob Persistable object to be filled in with data
     * @param connectOptions Options to be used for each call
     * @return  The Java object bound with the name
     * @exception  NamingException A general naming exception
     */
    public Object lookup (Name name, Persistable lob, Hashtable connectOptions) throws NamingException ;

    /**
     * Retrieves this context's locale.
     * @return The locale.
     */
	  public Locale getLocale() ;

    /**
     * Specifies a locale for this context.
     * @param locale Locale for this context
     */
	  public void setLocale(final Locale locale) ;

}
