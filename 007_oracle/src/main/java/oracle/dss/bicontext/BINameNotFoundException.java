package oracle.dss.bicontext;

import java.util.Enumeration;
import java.util.Locale;

import javax.naming.NameNotFoundException;

import oracle.dss.util.BIException;

/**
 *	This exception is thrown when the metadata objects cannot be found in
 *  the specified context.
 */ 

public class BINameNotFoundException extends NameNotFoundException
	implements BIException{
	/**
	 * Null after the no-arg and message-only constructors and set by all others. getMessage falls
	 * back to the superclass when it is null; the other accessors read it directly.
	 */
	protected BIRemoteException m_jboEx;
	/**
	 * Constructs a <code>BINameNotFoundException</code>. 
	 */
	public BINameNotFoundException(){
		// Leaves m_jboEx null and the message null.
		super();
	}
	/**
	 * Constructs a <code>BINameNotFoundException</code> with the specified 
	 * error message.
	 * @param msg The <code>String</code> containing the error message.
	 */
	public BINameNotFoundException(String msg){
		// Leaves m_jboEx null, so getMessage returns msg from the superclass.
		super(msg);
	}
	/**
	 * Constructs a <code>BINameNotFoundException</code> with the specified
	 * error message and the exception as parameters. 
	 * @param msg The <code>String</code> containing the error message.
   	 * @param prevException  A <code>Throwable</code> exception.
   	 */
	public BINameNotFoundException(String msg, Throwable prevException){
		// Keeps the Throwable message in step with the text given to m_jboEx.
		super(msg);
		// The previous exception is recorded only in m_jboEx, not as the NamingException root
		// cause.
		m_jboEx = new BIRemoteException( msg,  prevException);
	}

  	/**
   	 *  Constructor for throwing an exception.
   	 * @param resBundle - Resource bundle class by which the message will 
   	 * be localized. 
   	 * @param key - Key of the message in the resource bundle. 
   	 * @param params - String of parameters to be inserted into the message. 
   	 */ 
  	public BINameNotFoundException(Class resBundle, String key, Object[] params){
    	// The superclass message stays null, so the text comes from the bundle key through
    	// m_jboEx. Null is passed as the previous exception.
    	m_jboEx = new BIRemoteException( resBundle,  key,  params,  null);
  	}

  	/**
   	 * Constructor for Resource bundle key.
   	 * @param resBundle - Resource bundle class by which the message will be localized. 
   	 * @param key - Key of the message in the resource bundle. 
   	 * @param params - String of parameters to be inserted into the message. 
   	 * @param prevException - Previous exception. 
   	 */ 
  	public BINameNotFoundException(Class resBundle, String key, 
				       Object[] params, Exception prevException){
    	// prevException is typed Exception here, narrower than the Throwable taken by the message
    	// constructor.
    	m_jboEx = new BIRemoteException( resBundle,  key,  params,  prevException);
	}

  	/**
   	 * Constructor for throwing an exception localized in a specified locale.
   	 * @param resBundle - Resource bundle class.
     * @param key - Key of the message in the resource bundle.
     * @param params - Error parameters. 
     * @param locale - Locale to which the error message is localized. 
     * @param prevException - Previous exception. 
     */ 
  	public BINameNotFoundException(Class resBundle, String key, Object[] params, 
				 Locale locale, Exception prevException){
    	m_jboEx = new BIRemoteException( resBundle,  key,  params,  locale,  prevException);
	} 

  	/**
   	* Returns the previous exception that threw this exception, if any.
   	* @return Previous exception that threw this exception, or null if there was no previous exception.
   	*/ 
  	public Throwable getPreviousException(){
    	return m_jboEx.getPreviousException();  
	} 
  	/**
   	 *  Returns a string representation of this exception.
   	 * @return A string representation of this exception.
     */  
  	public String toString(){  
    	// When m_jboEx is set the whole string comes from it, with no class name added here.
    	if(m_jboEx==null){
    		String msg = super.getMessage();
    		return (msg != null) ? getClass().getName() + ": " + msg : getClass().getName();
    	}
    	return m_jboEx.toString();
	}
	
	/**
     * Returns the message for this exception.
     * @return A <code>String</code> may be null.
     */
	public String getMessage(){
	
		// The superclass branch serves the no-arg constructor, which yields null, and the
		// message-only constructor, which yields msg.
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
   	 * @return exception that threw this exception, or null if there was no previous exception. 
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
   	 * @param index - Index of exception to retrieve.   
   	 *  @return Specified exception, or null if index is out of range. 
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
}
