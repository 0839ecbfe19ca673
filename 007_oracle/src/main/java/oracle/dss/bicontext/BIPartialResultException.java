package oracle.dss.bicontext;

import java.util.Enumeration;
import java.util.Locale;

import javax.naming.PartialResultException;

import oracle.dss.util.BIException;

/**
 * This exception is thrown when a sequence of results is expected
 * but not completed.
 */ 

public class BIPartialResultException extends PartialResultException
	implements BIException{
	
	/**
	 * Null after the no-arg and message-only constructors and set by all others. getMessage,
	 * getLocalizedMessage(), toString and getCause check whether it is null.
	 */
	protected BIRemoteException m_jboEx;
	/**
	 * Constructs a <code>BIPartialResultException</code>.
	 */
	public BIPartialResultException(){
		// Leaves m_jboEx null and the message null.
		super();
	}
	
	/**
	 * Constructs a <code>BIPartialResultException</code> with the specified 
	 * error message.
     * @param msg The <code>String</code> error message.
     */
	public BIPartialResultException(String msg){
		// Leaves m_jboEx null, so getMessage returns msg from the superclass.
		super(msg);
	}
	/**
	 * Constructs a <code>BIPartialResultException</code> with the specified
	 * error message and the exception as parameters. 
	 * @param msg The <code>String</code> error message.
	 * @param prevException The previous exception.
	 */
	public BIPartialResultException(String msg, Throwable prevException){
		// Keeps the Throwable message in step with the text given to m_jboEx.
		super(msg);
		// The previous exception is held only by m_jboEx, not set as the NamingException root
		// cause.
		m_jboEx = new BIRemoteException(msg, prevException);
	}
	
  	/**
   	 * Constructs a <code>BIPartialResultException</code>.
	 * @param resBundleClass The resource bundle class by which the message should
	 * be localized. 
	 * @param errorCode The key of the message in the resource bundle. 
	 * @param params String of parameters to be inserted into the message. 
	 */ 
	public BIPartialResultException(Class resBundleClass, String errorCode, 
		                Object[] params){
		// The superclass message stays null, so the text comes from the bundle key through
		// m_jboEx. Null is passed as the previous exception.
		m_jboEx = new BIRemoteException(resBundleClass, errorCode, params, null);
	}
	
   	/**
    * Constructs a <code>BIPartialResultException</code> with a previous exception. 
    * @param resBundleClass The resource bundle class by which the message should
    * be localized. 
    * @param errorCode The key of the message in the resource bundle. 
    * @param params String of parameters to be inserted into the message. 
    * @param prevException The previous exception. 
    */ 
	public BIPartialResultException(Class resBundleClass, String errorCode, 
		                Object[] params, Throwable prevException){
		m_jboEx = new BIRemoteException(resBundleClass, errorCode, params, prevException);
	}
	
  /**
   * Constructs a <code>BIPartialResultException</code> with a specified locale. 
   * @param resBundleClass The resource bundle class by which the message should
   * be localized. 
   * @param errorCode The key of the message in the resource bundle. 
   * @param params String of parameters to be inserted into the message. 
   * @param locale The locale to which the error message should be localized. 
   * @param prevException Previous exception. 
   */ 
	public BIPartialResultException(Class resBundleClass, String errorCode, 
		                Object[] params, Locale locale, Throwable prevException){
	// The locale is passed with the key and parameters; the superclass message stays null.
	m_jboEx = new BIRemoteException(resBundleClass, errorCode, params, locale, prevException);
	}
	
	
	
	/**
     * Returns the previous exception that threw this exception, if any.
     * @return Previous exception that threw this exception, or null if there was no previous exception. 
     */
	public Throwable getPreviousException(){
		return m_jboEx.getPreviousException();
	}
	
    /**
	 * Returns the a string representation of this exception.
     * @return A string representation of this exception.
     */
	public String toString(){
		// When m_jboEx is set, the whole string comes from it, with no class name added here.
		if(m_jboEx==null)
			return super.toString();
		return m_jboEx.toString();
	}
	
	/**
     * Returns the message for this exception.
     * @return A <code>String</code> may be null.
     */
	public String getMessage(){
	
		// The superclass branch serves the no-arg constructor, which gives null, and the
		// message-only constructor, which gives msg.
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
	 * @return The error parameters of this exception. 
	 */	 	
	public Object[] getErrorParameters(){
		return m_jboEx.getErrorParameters();
	}
	
	/**
     * Returns the error code of this exception. 
     * @return the error code of this exception. 
     */ 
	public String getErrorCode(){
		return m_jboEx.getErrorCode();

	}
	
	/**
     * Returns the product code of this exception. 
     * @return the product code of this exception. 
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
	 * @return exception that threw this exception, or null if there was no previous exception. 
     */ 
	public Throwable getCause(){
		// Overrides NamingException, so when m_jboEx is set, a root cause set with setRootCause
		// is not what this returns.
		if(m_jboEx==null)
			return super.getCause();
		return m_jboEx.getCause();
	}
	
	/**
     * Returns the exception at the specified index in the list of causes. 
     * @param index Index of exception to retrieve.   
     * @return Specified exception, or null if index is out of range. 
     */ 
	public Throwable elementAt(int index){
		return m_jboEx.elementAt(index);
	}
	
	/**
     * Returns an enumerator of all the exceptions that caused this exception. 
     * @return Exceptions Enumeration. 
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
