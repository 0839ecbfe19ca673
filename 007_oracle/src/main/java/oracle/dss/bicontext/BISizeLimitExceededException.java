package oracle.dss.bicontext;

import java.util.Enumeration;
import java.util.Locale;

import javax.naming.SizeLimitExceededException;

import oracle.dss.util.BIException;

/**
 * This class is delivered as part of the BI Context API's generic exception
 * class hierarchy.  For more information, refer to oracle.dss.util.BIException
 * and oracle.dss.util.BIExceptionList.
 */
public class BISizeLimitExceededException
   extends SizeLimitExceededException
   implements BIException
{
    /**
     * Holds the message, error code, parameters and cause for every constructor except the first
     * two. It stays null when the no-argument or message-only constructor is used.
     */
    protected BIRemoteException m_jboEx;   

  /**
   * Constructs a BISizeLimitExceededException with no detail message.
   */
    public BISizeLimitExceededException()
    {
    }

  /**
   * Constructs a BISizeLimitExceededException with the specified details message.
   */
    public BISizeLimitExceededException(String msg)
    {
        super(msg);
    }

  /**
   * Constructs an instance of BISizeLimitExceededException with the 
   * specified details message and preceding exception.
   */
    public BISizeLimitExceededException(String msg, Throwable prevException)
    {
        // The message is stored only in the delegate. The inherited JNDI message stays null, so
        // getMessage has to read it back from m_jboEx.
        m_jboEx = new BIRemoteException(msg, prevException);
    }

  /**
   * Constructs an instance of BISizeLimitExceededException with the specified
   * resource bundle name and error code as parameters.
   */
  public BISizeLimitExceededException(Class resBundleClass, String errorCode, Object[] params)
  {
       m_jboEx = new BIRemoteException(resBundleClass, errorCode, params, (Throwable)null);
  }

    /**
     * Constructs an instance of BISizeLimitExceededException with the specified
     * resource bundle name, error code and the preceding exception as parameters.
     *
     * @see BIRemoteException
     */    
    public BISizeLimitExceededException(Class resBundleClass, String errorCode, Object[] params, Throwable prevException)
    {
        m_jboEx = new BIRemoteException(resBundleClass, errorCode, params, prevException);
    }

  /**
   * Constructs an instance of BISizeLimitExceededException with the specified
   * resource bundle name, error code, locale and the preceding exception as parameters.
   *
   * @see BIRemoteException
   */
    public BISizeLimitExceededException(Class resBundleClass, String errorCode, Object[] params, Locale locale, Throwable prevException) 
    {
        m_jboEx = new BIRemoteException(resBundleClass, errorCode, params, locale, prevException);
    }

  /**
   * 
   * @return the Throwable that caused this exception to be thrown 
   * or null if the direct cause of the exception in unknown or
   * does not exist.
   */
    public Throwable getPreviousException()
    {
        return m_jboEx.getPreviousException();
    }

  public String toString()
  {
      // A null delegate means the no-argument or message-only constructor was used, so fall back
      // to the inherited JNDI behaviour.
      if (m_jboEx == null) {
          return super.toString();
      }
      return m_jboEx.toString();
  }

  /**
   * @return the short form message of the exception
   */
  public String getMessage()
  { 
     if (m_jboEx == null) {
    	 return super.getMessage();
     }
      return m_jboEx.getMessage(); 
  }

    public String getLocalizedMessage()
    {
        if (m_jboEx == null) {
            return super.getLocalizedMessage();
        }
        return m_jboEx.getLocalizedMessage();
    }

    /**
     * Unlike the methods above, this one and those below have no null fallback. They need a
     * constructor that builds m_jboEx.
     */
    public String getLocalizedMessage(Locale l)
    {
        return m_jboEx.getLocalizedMessage(l);
    }

    public Object[] getErrorParameters()
    {
        return m_jboEx.getErrorParameters();
    }

    public String getErrorCode()
    {
        return m_jboEx.getErrorCode();
    }

    public String getProductCode()
    {
        return m_jboEx.getProductCode();
    }

  public boolean isLocalizable()
  {
    return m_jboEx.isLocalizable();
  }

  
  //BIExceptionList Methods
  public Throwable getCause(){
	  // Prefer the delegate's cause. Otherwise use the standard Throwable cause set through the
	  // JNDI superclass.
	  if (m_jboEx == null) {
		  return super.getCause();
	  }
	  return m_jboEx.getCause();
  }
  
  /**
   * The list accessors forward to the delegate, so this exception exposes the same error list as
   * BIRemoteException.
   */
  public Throwable elementAt(int index){
	  return m_jboEx.elementAt(index);
  }
  
  public Enumeration elements(){
	  return m_jboEx.elements();
  }
  
  public int size(){
    return m_jboEx.size();
  }
  
}
