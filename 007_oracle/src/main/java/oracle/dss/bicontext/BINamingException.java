package oracle.dss.bicontext;

import java.util.Enumeration;
import java.util.Locale;

import javax.naming.NamingException;

import oracle.dss.util.BIException;

/**
 * A <code>BINamingException</code> is thrown when the requested operation 
 * cannot be performed because of an error while accessing the naming system.
 */ 
public class BINamingException extends NamingException implements BIException {
	
	/**
	 * Constructs a <code>BINamingException</code>. 
	 */
	public BINamingException() {
	}
	/**
	 * Constructs a <code>BINamingException</code> with the specified 
	 * error message.
	 * @param msg The <code>String</code> message.
	 */
	public BINamingException(String msg) {
		// Leaves m_jboEx null, so getMessage and toString use this msg from the superclass.
		super(msg);
	}
	/**
	 * Constructs a <code>BINamingException</code> with the specified
	 * error message and the exception as parameters. 
	 * @param msg The <code>String</code> message.
	 * @param prevException The previous exception.
	 */
	public BINamingException(String msg, Throwable prevException) {
		// Keeps the Throwable message in step with the text given to m_jboEx.
		super(msg);
		// The previous exception is held only by m_jboEx, not set as the NamingException root
		// cause.
		m_jboEx = new BIRemoteException(msg, prevException);
	}
	
	/**
	 *  Constructs a <code>BINamingException</code>. 
	 * @param resBundleClass The resource bundle class by which the message should 
	 * be localized. 
	 * @param errorCode The key of the message in the resource bundle. 
	 * @param params String of parameters to be inserted into the message. 
	 */ 
	public BINamingException(Class resBundleClass, String errorCode, 
		          Object[] params){
		// The implicit super() leaves the superclass message null, so the text depends on the
		// bundle key in m_jboEx. Null is passed as the previous exception.
		m_jboEx = new BIRemoteException(resBundleClass, errorCode, 
		                                 params, null);
	}
	/**
	 * Constructs a <code>BINamingException</code>. 
	 * @param resBundleClass The resource bundle class by which the message should
	 * be localized. 
	 * @param errorCode The key of the message in the resource bundle. 
	 * @param params  String of parameters to be inserted into the message.  
	 * @param prevException The previous exception. 
	 */ 
	public BINamingException(Class resBundleClass, String errorCode, 
	                              Object[] params, Throwable prevException){
    	m_jboEx = new BIRemoteException(resBundleClass, errorCode,
	                                    params, prevException);
	}
	/**
	 * Constructs a <code>BINamingException</code>. 
	 * @param resBundleClass The resource bundle class by which the message should
	 * be localized. 
   	 * @param errorCode The key of the message in the resource bundle. 
   	 * @param params String of parameters to be inserted into the message. 
     * @param locale to which the error message should be localized. 
     * @param prevException The previous exception. 
     */ 
  	public BINamingException(Class resBundleClass, String errorCode,
	                           Object[] params, Locale locale,Throwable prevException){
    	// The locale is passed with the key and parameters; the superclass message stays null.
    	m_jboEx = new BIRemoteException(resBundleClass,errorCode,
                                      params, locale,prevException);
	}
	
	/**
	* Returns the previous exception that threw this exception, if any.
	* @return previous exception that threw this exception, or null if
	*   there was no previous exception 
	*/ 
	public Throwable getPreviousException(){
		return m_jboEx.getPreviousException();
	}

	/**
	 * Returns a string representation of this exception: the class name,
	 * followed by the message if there is one.
	 * @return A string representation of this exception.
	 */
	public String toString(){
		// Uses the runtime class, so a subclass prints its own name.
		String className = getClass().getName();
		// Goes through getMessage, so this works whether or not m_jboEx was set.
		String message = getMessage();
		// With message "x" the result is "oracle.dss.bicontext.BINamingException: x". With a null
		// message only the class name is returned, with no trailing ": ".
		if(message != null)
			return className + ": " + message;
		return className;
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
	 *  Returns the product code of this exception. 
	 * @return Product code of this exception. 
	 */ 
	public String getProductCode(){
		return m_jboEx.getProductCode();
	}
	  
	 /**
	  * Returns whether this exception message can be localized. 
	  * @return true if the exception message can be localized, false 
	  * otherwise.  
	  */ 

	public boolean isLocalizable(){
		return m_jboEx.isLocalizable();
	}
	
	 /**
	  * Returns the previous exception that caused this exception, if any. 
	  * @return exception that threw this exception, or null if 
	  *  there was no previous exception. 
	  */ 
	public Throwable getCause(){
		// Overrides NamingException, so when m_jboEx is set a root cause set with setRootCause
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



	/**
	 * Declared after the methods but still null after the no-arg and message-only constructors.
	 * Every other constructor assigns it.
	 */
	protected BIRemoteException m_jboEx;

}
