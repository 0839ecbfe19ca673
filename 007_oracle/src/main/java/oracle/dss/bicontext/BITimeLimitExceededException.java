package oracle.dss.bicontext;

import java.util.Locale;

/**
 * This class is delivered as part of the BI Context API's generic exception
 * class hierarchy.  For more information, refer to oracle.dss.util.BIException
 * and oracle.dss.util.BIExceptionList.
 */
public class BITimeLimitExceededException
	extends BINamingException
{
	/**
	 * Constructs a BITimeLimitExceededException with no detail message.
	 */
	public BITimeLimitExceededException()
	{
	}

	/**
	 * Constructs a BITimeLimitExceededException with the specified 
	 * details message.
	 */
	public BITimeLimitExceededException(String msg)
	{
		// Every constructor only forwards to BINamingException, so message, error code, locale and
		// cause handling all live in the superclass. This class adds only its type, so callers can
		// catch a time-limit failure separately.
		super(msg);
	}

	/**
	 * Constructs an instance of BITimeLimitExceededException with the 
	 * specified details message and preceding exception.
	 */
	public BITimeLimitExceededException(String msg, Throwable prevException)
	{
		super(msg, prevException);
	}

	/**
	 * Constructs an instance of BITimeLimitExceededException with the specified
	 * resource bundle name and error code as parameters.
	 */
	public BITimeLimitExceededException(Class resBundleClass, String errorCode, Object[] params)
	{
		super(resBundleClass, errorCode, params);
	}

	/**
	 * Constructs an instance of BITimeLimitExceededException with the specified
	 * resource bundle name, error code and the preceding exception as parameters.
	 *
	 * @see BIRemoteException
	 */    
	public BITimeLimitExceededException(Class resBundleClass, String errorCode, Object[] params, Throwable prevException)
	{
		super(resBundleClass, errorCode, params, prevException);
	}

	/**
	 * Constructs an instance of BITimeLimitExceededException with the specified
	 * resource bundle name, error code, locale and the preceding exception as parameters.
	 *
	 * @see BIRemoteException
	 */
	public BITimeLimitExceededException(Class resBundleClass, String errorCode, Object[] params, Locale locale, Throwable prevException) 
	{
		// The locale is passed through unchanged; this class applies no default of its own.
		super(resBundleClass, errorCode, params, locale, prevException);
	}


}
