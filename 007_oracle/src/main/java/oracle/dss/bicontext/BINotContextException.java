package oracle.dss.bicontext;

import java.util.Enumeration;
import java.util.Locale;

import javax.naming.NotContextException;

import oracle.dss.util.BIException;

/**
 * This exception is thrown when a non-context is encountered.
 * For example, if the name being looked up does not point to a context object.
 */ 

public class BINotContextException extends NotContextException
	implements BIException{
	/**
	 * Null after the no-arg and message-only constructors and set by all others. getMessage,
	 * toString, getLocalizedMessage() and getCause fall back to the superclass when it is null;
	 * the other accessors read it directly.
	 */
	protected BIRemoteException m_jboEx;
	/**
	 * Constructs a <code>BINotContextException</code>. 
	 */
	
	public BINotContextException(){
		// Leaves m_jboEx null and the message null.
		super();
	}
	
	/**
	 * Constructs a <code>BINotContextException</code> with the specified 
	 * error message.
	 * @param msg The <code>String</code> message.
	 */
	public BINotContextException(String msg){
		// Leaves m_jboEx null, so getMessage returns msg from the superclass.
		super(msg);
	}
	
	/**
	 * Constructs a <code>BINotContextException</code> with the specified
	 * error message and the exception as parameters. 
	 * @param msg The <code>String</code> message.
	 * @param prevException The previous exception.
	 */
	public BINotContextException(String msg, Throwable prevException){
		// Keeps the Throwable message in step with the text given to m_jboEx.
		super(msg);
		// The previous exception is held only by m_jboEx, not set as the NamingException root
		// cause.
		m_jboEx = new BIRemoteException(msg,prevException);
	}

	/**
	 * Constructs a <code>BINotContextException</code>. 
   	 * @param resBundle The resource bundle class by which the message should 
   	 * be localized. 
   	 * @param key The key of the message in the resource bundle. 
   	 * @param params The string of parameters to be inserted into the message. 
   	 */ 
	public BINotContextException(Class resBundle, String key, Object[] params){
		// The superclass message stays null, so the text depends on the bundle key in m_jboEx.
		// Null is passed as the previous exception.
		m_jboEx = new BIRemoteException(resBundle, key, params, null);
	}

  	/**
  	 * Constructs a <code>BINotContextException</code>. 
     * @param resBundle The resource bundle class by which the message should 
     * be localized. 
     * @param key The key of the message in the resource bundle. 
     * @param params The string of parameters to be inserted into the message. 
     * @param prevException The previous exception. 
     */ 
	public BINotContextException(Class resBundle, String key, 
							Object[] params, Exception prevException){
		// prevException is typed Exception here, narrower than the Throwable taken by the message
		// constructor.
		m_jboEx = new BIRemoteException(resBundle, key, params, prevException);
	}

	/**
	 * Constructs a <code>BINotContextException</code>. 
	 * @param resBundle The resource bundle class by which the message should 
	 * be localized. 
	 * @param key The key of the message in the resource bundle. 
	 * @param params The string of parameters to be inserted into the message. 
	 * @param locale The locale to which the error message is to be localized. 
	 * @param prevException The previous exception. 
	 */ 
 	public BINotContextException(Class resBundle, String key, Object[] params, 
				 Locale locale, Exception prevException){
		// The locale is passed with the key and parameters; prevException is again typed
		// Exception.
		m_jboEx = new BIRemoteException(resBundle,key, params, locale, prevException);
	}

  	/**
  	* Returns the previous exception that threw this exception, if any. 
  	* @return Previous exception that threw this exception, or null if there is no previous exception. 
  	*/ 
	public Throwable getPreviousException(){
		return m_jboEx.getPreviousException();
	}

  	/**
   	* Returns a string representation of this exception. 
   	* @return A string representation of this exception. 
  	*/ 
	public String toString(){
		// When m_jboEx is set, the whole string comes from it, with no class name added here.
		if(m_jboEx==null)
			return super.toString();
		else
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
		else
			return m_jboEx.getLocalizedMessage();
	}
	
	/**
     * Returns the message for this exception, using the specified locale.
     * @param l A <code>Locale</code> the locale.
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
	  * @return exception that threw this exception, or null if there 
   	* is no previous exception. 
   	*/ 
	public Throwable getCause(){
		// Overrides NamingException, so a root cause set with setRootCause is not what this
		// returns when m_jboEx is set.
		if(m_jboEx==null)
			return super.getCause();
		else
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
   	 * Returns an enumerator of all the exceptions that caused this 
   	 * exception.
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
