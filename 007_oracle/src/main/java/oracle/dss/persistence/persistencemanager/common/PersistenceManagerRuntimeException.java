package oracle.dss.persistence.persistencemanager.common;

import java.util.Enumeration;

import javax.naming.NamingException;

import oracle.dss.appmodule.common.BIJboException;
import oracle.dss.util.BIException;
import oracle.dss.util.BIExceptionSupport;

/**
 * Unchecked exception that can carry an earlier exception, such as a NamingException raised by an
 * ObjectLoader, through BIExceptionSupport.
 */
public class PersistenceManagerRuntimeException extends BIJboException implements BIException
{
    /**
     * Per-instance holder of the previous exception. toString, getCause, elementAt, elements and
     * size all delegate to it.
     */
    protected BIExceptionSupport m_support = new BIExceptionSupport();

    /**
     * Constructs a newly allocated PersistenceManagerRuntimeException object
     * with the specified message, error code and parameters.
     * @param resBundleClass is the exception message
     * @param message is the error code
     * @param params is an array of params to be substituted into the message
     */
    public PersistenceManagerRuntimeException(String resBundleClass,
                   String message,
                   Object[] params) {
        // Sets no previous exception, so getNamingException returns null for instances built this
        // way.
        super(resBundleClass, message, params);
    }

    /**
     * Constructs a newly allocated PersistenceManagerRuntimeException object
     * with the specified resource bundle class, error code and parameters.
     * @param resBundleClass resource bundle class
     * @param message is the error code
     * @param params is an array of params to be substituted into the message
     */
    public PersistenceManagerRuntimeException(Class resBundleClass,
                   String message,
                   Object[] params) {
        // Sets no previous exception, so getNamingException returns null for instances built this
        // way.
        super(resBundleClass, message, params);
    }

    /**
     * Constructs a newly allocated PersistenceManagerRuntimeException object
     * with the specified resource bundle class, error code, parameters and
     * previous exception.
     * @param resBundleClass resource bundle class
     * @param message is the error code
     * @param params is an array of params to be substituted into the message
     * @param prevException the exception that caused this one
     */
    public PersistenceManagerRuntimeException(Class resBundleClass,
                                              String message,
                                              Object[] params,
                                              Throwable prevException)
    {
        super(resBundleClass, message, params);
        // The cause lives only in m_support. getCause and getPreviousException both read it from
        // there.
        m_support.setPreviousException(prevException);
    }

    /**
     * Method to return the underlying NamingException, following nested
     * PersistenceManagerRuntimeExceptions.
     */
    public NamingException getNamingException()
    {
        // Unwraps nested wrappers through recursion. Example: a PersistenceManagerRuntimeException
        // wrapping another one that wraps a NamingException returns that NamingException.
        Throwable e = getPreviousException();
        while (e instanceof PersistenceManagerRuntimeException) {
            e = ((PersistenceManagerRuntimeException)e).getNamingException();
        }
        // Any other cause, or no cause at all, yields null.
        if (e instanceof NamingException) return (NamingException)e;
        return null;
    }

    /**
     * Method to return the previous exception.
     */
    public Throwable getPreviousException() {
        return m_support.getPreviousException();
    }

    public String toString() {
        return m_support.toString(this);
    }

    public Throwable getCause() {
        return m_support.getCause(this);
    }

    public Throwable elementAt(int index) {
        return m_support.elementAt(index, this);
    }

    public Enumeration elements() {
        return m_support.elements(this);
    }

    public int size() {
        return m_support.size(this);
    }

}
