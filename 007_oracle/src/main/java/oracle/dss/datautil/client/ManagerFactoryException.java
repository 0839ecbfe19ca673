/*
 * Carries an error code, message arguments and a resource bundle loaded for the given locale, and
 * builds its text only when asked: the bundle entry for the code is filled with the arguments,
 * then prefixed by the code and a space unless the code is empty.
 */
package oracle.dss.datautil.client;

import oracle.dss.util.BIBaseException;

/**
 * An exception that occurred during ManagerFactory operations.
 */
public class ManagerFactoryException extends BIBaseException
{
	private String m_errorCode;
	private Object[] m_params;
	private java.util.ResourceBundle m_bundle;

	/**
	 * Constructs a ManagerFactoryException.
	 */
	public ManagerFactoryException(String errorCode, Object[] args, java.util.Locale locale, Exception prevException)
	{
		// The base message is left empty; getMessage returns the text from getLocalizedMessage
		// instead.
		super("",prevException);
		m_errorCode = errorCode;
		m_params = args;
		m_bundle = java.util.ResourceBundle.getBundle("oracle.dss.datautil.client.resource.DataUtilClientBundle", locale);
	}

	/**
	 * Get the localized message.
	 */
	public String getMessage()
	{
		return getLocalizedMessage();
	}

	/**
	 * Get the localized message.
	 */
	public String getLocalizedMessage()
	{
		String errMsg = java.text.MessageFormat.format(m_bundle.getString(m_errorCode), m_params);
		String fmtString = getErrorMsgFormat();
		return java.text.MessageFormat.format(fmtString,new Object[]{m_errorCode,errMsg});
	}

	private String getErrorMsgFormat() {
		return (m_errorCode.length()==0)? "{1}" : "{0} {1}";
	}
}
