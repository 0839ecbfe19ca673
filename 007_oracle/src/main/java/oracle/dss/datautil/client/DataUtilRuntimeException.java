package oracle.dss.datautil.client;

import oracle.dss.util.BIBaseRuntimeException;

/**
 * A DataUtilRuntimeException is thrown to indicate that something has failed in a data utility class.
 * The message is of the form:
 * errorCode + " " + message
 */
public class DataUtilRuntimeException extends BIBaseRuntimeException
{
	/**
	 * Loaded once per instance with the default locale. The message text is looked up when
	 * getMessage is called, not at construction.
	 */
	private java.util.ResourceBundle m_bundle = java.util.ResourceBundle.getBundle("oracle.dss.datautil.client.resource.DataUtilClientBundle");
	

	/**
	 * Constructs a DataUtilRuntimeException with an error code.
	 * @param strErrorCode Error code corresponding to the error in the resource bundle.
	 * @param throwable Exception that was the cause of this DataUtilRuntimeException.
	 */
	public DataUtilRuntimeException(String strErrorCode, Throwable throwable)
	{
		super(strErrorCode, throwable);
	}

	/**
	 * Returns the localized message for this DataUtilRuntimeException
	 * @return the localized message.
	 */
	public String getMessage()
	{                               
		// The superclass message holds the bare error code. Code C with bundle text T gives "C T".
		// A null code is returned as is, and getString throws MissingResourceException for an
		// unknown code.
		String strErrorCode = super.getMessage();
		if( strErrorCode != null && m_bundle != null )
		{
			String strError = m_bundle.getString(strErrorCode);
			if( strError != null )
			{
				StringBuffer strBuffer = new StringBuffer(strErrorCode);
				strBuffer.append(" ");
				return strBuffer.append(strError).toString();
			}
		}

		return strErrorCode;
	}
}
