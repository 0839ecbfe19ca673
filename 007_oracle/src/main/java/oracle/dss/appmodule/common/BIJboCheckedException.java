/*
 * Checked exception implementing BIException. Message, error-code and resource queries go to a
 * wrapped BIJboException built from a resource class, key and parameters. Previous-exception,
 * cause and chain queries go to a BIExceptionSupport. When the exception is built from a plain
 * message, nothing is wrapped, and the queries fall back to the superclass message, null or false.
 */
package oracle.dss.appmodule.common;

import java.util.Enumeration;
import java.util.Locale;

import oracle.dss.util.BIException;
import oracle.dss.util.BIExceptionSupport;

public class BIJboCheckedException extends java.lang.Exception implements BIException {

	
	/**
	 * Null when the plain-message constructor is used; every delegating method checks for that.
	 */
	protected BIJboException m_jboEx;
	/**
	 * Created for each instance, so previous-exception and chain methods work with either
	 * constructor.
	 */
	protected BIExceptionSupport m_support = new BIExceptionSupport();
	
	public BIJboCheckedException(Class clazz, String messageKey, Object[] parameters)
	{
		m_jboEx = new BIJboException(clazz, messageKey, parameters);
	}
	
	
	public BIJboCheckedException(Class clazz, String messageKey, Object[] parameters, Throwable previousException)
	{
		this(clazz, messageKey, parameters);
		m_support.setPreviousException(previousException);
	}
	
	
	/**
	 * Constructs an instance with the specified plain message given and a previous exception.
	 * @param message the message to include.
	 * @param previousException the previous exception to be set as the cause of this exception.
	 */
	 
	public BIJboCheckedException(String message, Throwable previousException)
	{
		// m_jboEx stays null here, so getters below use the fallback branches.
		super(message);
		m_support.setPreviousException(previousException);
	}
	
	public Throwable getPreviousException() {
		return m_support.getPreviousException();
	}
	 
	
	public String toString() {
		return m_support.toString(this);
	}
	
	
	public String getMessage()
	{
		// Built from a plain message: there is no wrapped exception to ask
		if(m_jboEx == null)
			return super.getMessage();
		return m_jboEx.getMessage();
	}
	
	public String getLocalizedMessage(Locale l)
	{
		// Without a wrapped exception the locale is ignored and the unlocalized plain message is
		// returned.
		return m_jboEx == null ? super.getMessage() : m_jboEx.getLocalizedMessage(l);
	}

	public String getBaseMessage()
	{
		return m_jboEx == null ? super.getMessage() : m_jboEx.getBaseMessage();
	}

	public Class getResourceClass()
	{
		return m_jboEx == null ? null : m_jboEx.getResourceClass();
	}
	
	public String getLocalizedBaseMessage(Locale l)
	{
		return m_jboEx == null ? super.getMessage() : m_jboEx.getLocalizedBaseMessage(l);
	}

	public String getResourceName()
	{
		return m_jboEx == null ? null : m_jboEx.getResourceName();
	}

	public Object[] getErrorParameters() {
		return m_jboEx == null ? null : m_jboEx.getErrorParameters();
	}

	public String getErrorCode()
	{
		return m_jboEx == null ? null : m_jboEx.getErrorCode();
	}
	
	
	public String getProductCode()
	{
		return m_jboEx == null ? null : m_jboEx.getProductCode();
	}

	public boolean isLocalizable()
	{
		// Messages built from a plain string are reported as not localizable.
		return m_jboEx != null && m_jboEx.isLocalizable();
	}

	/**
	 * Returns the <code>cause</code> of this exception.
	*/
	public Throwable getCause()
	{
		// The cause comes from BIExceptionSupport, which is given this exception, not from
		// Throwable's own cause field.
		return m_support.getCause(this);
	}

	
	public Throwable elementAt(int index)
	{
		return m_support.elementAt(index, this);
	}
	
	public Enumeration elements()
	{
		return m_support.elements(this);
	}
	
	public int size()
	{
		return m_support.size(this);
	}

	
}
