package oracle.dss.persistence.persistencemanager.common;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

import javax.naming.NamingException;

import oracle.dss.bicontext.BINamingEnumeration;
import oracle.dss.bicontext.BIPartialResultException;
import oracle.dss.bicontext.BISizeLimitExceededException;

/**
 * Custom BINamingEnumeration implementation for the persistence layer.
 * 
 */
public class PersistenceNamingEnumerationImpl extends BINamingEnumeration
{

    /**
     * Values of 0 or below, including the default -1, mean no limit. With a limit of 2, the third
     * next call throws 14081 if elements remain.
     */
    private int     m_limit = -1;

    /**
     * Counts only elements returned through next. Calling nextElement directly does not advance
     * it.
     */
    private int     m_counter = 0;
    
    /**
     * When true, the end of the enumeration is reported by exception instead of by false, to mark
     * a truncated result.
     */
    private boolean m_partial = false;
    
    static Class commonBundleClass;

    /**
     * 
     * Constructs PersistenceNamingEnumerationImpl.
     *
     * @param enumeration
     */
    public PersistenceNamingEnumerationImpl(Enumeration enumeration)
    {
        super(enumeration);
    }

    /**
     * 
     * Constructs PersistenceNamingEnumerationImpl.
     *
     * @param values
     */
    public PersistenceNamingEnumerationImpl(Vector values)
    {
        super(values);
    }

    /**
     * 
     * Constructs PersistenceNamingEnumerationImpl.
     *
     * @param enumeration
     * @param partial
     */
    public PersistenceNamingEnumerationImpl(Enumeration enumeration, boolean partial)
    {
        super(enumeration);
        
        m_partial = partial;
    }

    /**
     * 
     * Constructs PersistenceNamingEnumerationImpl.
     *
     * @param values
     * @param partial
     */
    public PersistenceNamingEnumerationImpl(Vector values, boolean partial)
    {
        super(values);
        
        m_partial = partial;
    }

    /**
     * 
     * Constructs PersistenceNamingEnumerationImpl.
     *
     * @param enumeration
     * @param searchLimit
     * @param partial
     */
    public PersistenceNamingEnumerationImpl(Enumeration enumeration, int searchLimit, boolean partial)
    {
        this(enumeration, partial);
        
        m_limit = searchLimit;
    }

    /**
     * 
     * Constructs PersistenceNamingEnumerationImpl.
     *
     * @param values
     * @param searchLimit
     * @param partial
     */
    public PersistenceNamingEnumerationImpl(Vector values, int searchLimit, boolean partial)
    {
        this(values, partial);
        
        m_limit = searchLimit;
    }

    /**
     * Determines whether there are any more elements in the enumeration.
     * Throws a partial result exception at the end of a partial result.
     * 
     * @return true if there are more elements; otherwise return false.
     */
    public boolean hasMore() 
        throws NamingException
    {
        
        // An exhausted partial result throws BIPartialResultException (14080), so a hasMore loop
        // over it ends by exception. A complete result just returns false.
        if (!hasMoreElements() && m_partial ) 
        {
            throw new BIPartialResultException(commonBundleClass == null ? (commonBundleClass = classOf("oracle.dss.persistence.resource.PersistenceCommonBundle")) : commonBundleClass, "14080", null);
        }
        
        return hasMoreElements();
    }

    /**
     * Retrieves the next element in the enumeration.
     * 
     * @return the next element.
     * @exception NamingException if the search limit has been reached.
     */
    public Object next() 
        throws NamingException
    {
        if ( hasMoreElements() ) 
        {
            // The limit is checked only while elements remain, and hasMore ignores it. A result
            // with exactly m_limit elements therefore ends normally, and only an element beyond
            // the limit throws.
            if ( m_limit > 0 && m_counter == m_limit ) 
            {
                throw new BISizeLimitExceededException(commonBundleClass == null ? (commonBundleClass = classOf("oracle.dss.persistence.resource.PersistenceCommonBundle")) : commonBundleClass, "14081", null);
            }
                
            m_counter++;
            return nextElement();
        }else
        {
            // Reading past the end throws the unchecked NoSuchElementException, not a
            // NamingException.
            throw new NoSuchElementException();
        }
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
