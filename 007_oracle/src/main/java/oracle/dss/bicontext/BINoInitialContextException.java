package oracle.dss.bicontext;

import java.util.Enumeration;
import java.util.Locale;

import javax.naming.NoInitialContextException;

import oracle.dss.util.BIException;

/**
 * This exception is thrown when an operation is attempted that requires
 * an initial context.
 */
 public class BINoInitialContextException extends NoInitialContextException  implements BIException {
  	/**
  	 * Null after the no-arg and message-only constructors and set by the others. getMessage checks
  	 * for null; the other accessors read it directly.
  	 */
  	protected BIRemoteException m_jboEx;


  	/**
   	 *  Constructor for throwing an exception without a message.
    	 */
	public BINoInitialContextException(){
		// Leaves m_jboEx null and the message null.
		super();
	}

  	/**
   	 * Constructor for throwing an exception.
   	 * @param s - Descriptive string.
   	 * @param prevException - Previous exception.
   	 */
	public BINoInitialContextException(String s, Throwable prevException){
		// Keeps the Throwable message in step with the text given to m_jboEx.
		super(s);
		// The previous exception is held only by m_jboEx, not set as the NamingException root
		// cause.
		m_jboEx = new BIRemoteException( s,  prevException);
	}
	
	/**
	 * Leaves m_jboEx null, so getMessage returns s from the superclass.
	 */
	public BINoInitialContextException(String s){
		super(s);
	}
	
	
	/**
   	* Constructor for throwing an exception.
   	* @param resBundleClass - Resource bundle class by which the message will
   	* be localized. 
   	* @param errorCode - Key of the message in the resource bundle. 
   	* @param params - String of parameters to be inserted into the message. 
   	*/
	public BINoInitialContextException(Class resBundleClass, String errorCode, 
        Object[] params){
		// The superclass message stays null, so the text comes from the bundle key in m_jboEx.
		// Null is passed as the previous exception.
		m_jboEx = new BIRemoteException(resBundleClass, errorCode,
		                                     params, null);	
	}
	
  	/**
   	* Constructor for throwing an exception localized in a specified locale.
   	* @param resBundleClass - Resource bundle class by which the message will
   	* be localized. 
   	* @param errorCode - Key of the message in the resource bundle. 
   	* @param params - String of parameters to be inserted into the message. 
   	* @param locale - Locale to which the error message is localized. 
   	* @param prevException -  Previous exception. 
   	*/
	public BINoInitialContextException(Class resBundleClass, String errorCode, 
		           Object[] params, Locale locale, Throwable prevException){
		// The locale is handed over with the key and parameters; the superclass message stays
		// null.
		m_jboEx = new BIRemoteException(resBundleClass, errorCode, params, 
		                                                locale,prevException);
	}

  	/**
   	 * Returns the previous exception that threw this exception, if any. 
   	 * @return previous exception that threw this exception, or null if there is no previous exception. 
   	 */
	public Throwable getPreviousException(){
		return m_jboEx.getPreviousException();
	}

  	/**
   	 * Returns a string representation of this exception. 
   	 * @return A string representation of this exception. 
   	 */
	public String toString(){
	    // Prefixes the runtime class name and ": " to the text from m_jboEx. A subclass therefore
	    // shows its own name ahead of the wrapped string.
	    if(m_jboEx==null)
	        return super.toString();
	    return getClass().getName() + ": " + m_jboEx.toString();	
	}

	
	/**
     * Returns the message for this exception.
     * @return A <code>String</code> may be null.
     */
	public String getMessage(){
	
		// The superclass branch serves the no-arg constructor, which gives null, and the
		// message-only constructor, which gives s.
		if(m_jboEx==null)
			return super.getMessage();
		else
			return m_jboEx.getMessage();
	}
	
	/**
     * Returns the message for this exception, using the default locale.
     * @return A <code>String</code> that is the message.
     */
	public String getLocalizedMessage(){
		if(m_jboEx==null)
			return super.getLocalizedMessage();
		return m_jboEx.getLocalizedMessage();
	}
	
	 /**
    * Returns the message for this exception, using the specified locale.
    * @param l A <code>Locale</code>
     * @return A <code>String</code> that is the message.
     */
	
	public String getLocalizedMessage(Locale l){
	
		return m_jboEx.getLocalizedMessage(l);
	}

  /**
   * Returns the error parameters of this exception. 
   * @return Error parameters of this exception.
   */
	public Object[] getErrorParameters(){
		return m_jboEx.getErrorParameters();	
	}

  /**
   * Returns the error code of this exception. 
   * @return Error code of this exception. 
   */
	public String getErrorCode(){
		return m_jboEx.getErrorCode();
	}

  /**
   * Returns the product code of this exception. 
   * @return Product code of this exception. 
   */
	public String getProductCode(){
		return m_jboEx.getProductCode();
	}

  /**
   * Returns whether this exception message can be localized. 
   * @return true if the exception message can be localized, false otherwise. 
   */
	public boolean isLocalizable(){
		return m_jboEx.isLocalizable();
	}

  /**
   * Returns the previous exception that caused this exception, if any. 
   * @return exception that threw this exception, or null if there is
   *  no previous exception. 
   */
	public Throwable getCause(){
		// Overrides NamingException, so a root cause set with setRootCause is not what this
		// returns unless m_jboEx is null.
		if(m_jboEx==null)
			return super.getCause();
		return m_jboEx.getCause();
	}

  /**
   * Returns the exception at the specified index in the list of causes. 
   * @param index - Index of exception to retrieve.   
   * @return Specified exception, or null if index is out of range. 
   */
	public Throwable elementAt(int index){
		return m_jboEx.elementAt(index);
	}

  /**
   * Returns an enumerator of all the exceptions that caused this
   *  exception.  
   * @return Enumeration of exceptions. 
   */
	public Enumeration elements(){
		return m_jboEx.elements();
	}

  /**
   * Returns the number of exceptions in the list of causes. 
   * @return Number of exceptions in the list of causes. 
   */
	public int size(){
		return m_jboEx.size();
	}

}
