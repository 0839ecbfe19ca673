package oracle.dss.bicontext;

import java.util.Enumeration;
import java.util.Locale;

import javax.naming.NameAlreadyBoundException;

import oracle.dss.util.BIException;

/**
 * Warns when multiple pieces of metadata have the same name.
 */

public class BINameAlreadyBoundException extends NameAlreadyBoundException  implements BIException{
		/**
		 * Holds the message, error code, parameters and cause chain, and the accessors below read
		 * them from here rather than from the NamingException state. Every constructor in this
		 * class assigns it.
		 */
		protected BIRemoteException m_jboEx;
		/**
		   * Constructs a new instance of <code>BINameAlreadyBoundException</code>.
		   *
		   * @param msg    A <code>String</code> value that is the error message.
		   * @param prevException    A <code>Throwable</code> that is the previous exception.
		   *
		   */
		  public BINameAlreadyBoundException(String msg, Throwable prevException)
		  {
		    // Also hands msg to the superclass, so the Throwable message and the wrapped message
		    // hold the same text.
		    super(msg);
		    // The previous exception is kept only inside m_jboEx; it is not passed to initCause or
		    // setRootCause.
		    m_jboEx = new BIRemoteException(msg, prevException);
		  }



		   /**
		    * Constructor for Resource Bundle key
		    * @param resBundleClass Resource Bundle class by which the message will be localized.
		    * @param errorCode Key of the message in the resource bundle.
		    * @param params String of parameters to be inserted into the message.
		    */
		 public BINameAlreadyBoundException(Class resBundleClass, String errorCode,
		                                    Object[] params)
		  {
		     // The implicit super() leaves the superclass message null, so the text can only come
		     // from the bundle key held by m_jboEx. Null is passed as the previous exception.
		     m_jboEx = new BIRemoteException(resBundleClass, errorCode, params,
		                                     null);
		  }




		   /**
		    * Constructor for Resource Bundle key
		    * @param resBundleClass Resource Bundle class by which the message will be localized.
		    * @param errorCode Key of the message in the resource bundle.
		    * @param params String of parameters to be inserted into the message.
		    * @param prevException   A <code>Throwable </code> that is the previous exception.
		    */
		  public BINameAlreadyBoundException(Class resBundleClass, String errorCode, Object[] params,
		                                     Throwable prevException)
		  {
		     // Same as the three-argument form, but the chain starts from prevException.
		     m_jboEx = new BIRemoteException(resBundleClass, errorCode, params,
		                                     prevException);
		  }



		   /**
		    * Constructor for throwing an exception localized to a specified locale.
		    * @param resBundleClass Resource bundle class.
		    * @param errorCode Key of the message in the resource bundle.
		    * @param params Error parameters.
		    * @param locale Locale to which the error message is localized.
		    * @param prevException Previous exception.
		    */
		  public BINameAlreadyBoundException(Class resBundleClass, String errorCode, Object[] params,
		                           Locale locale, Throwable prevException)
		  {
		    // The locale travels with the key and parameters into m_jboEx; the superclass message
		    // stays null.
		    m_jboEx = new BIRemoteException(resBundleClass, errorCode, params, locale, prevException);
		  }



		   /**
		    * Returns the previous exception that threw this exception, if any.
		    * @return previous exception that threw this exception, or null if there was no previous exception
		    */
		  public Throwable getPreviousException()
		  {
		    return m_jboEx.getPreviousException();
		  }



		  /**
		   * Returns a string representation of this exception.
		   * @return a string representation of this exception
		   */
		    public String toString()
		    {
		        // The whole string comes from m_jboEx, with no class name added here.
		        return m_jboEx.toString();
		    }



		   /**
		    * Returns the message for this exception.
		    * @return the message for this exception
		    */
		  public String getMessage()
		  {
		      // The superclass fallback is reached only if m_jboEx is null, which no constructor
		      // here leaves. A subclass can still clear the protected field.
		      if (m_jboEx==null)
		        return super.getMessage();
		      else
		        return m_jboEx.getMessage();
		  }



		   /**
		    * Returns the message for this exception, using the default locale.
		    * @return the message for this exception, using the default locale
		    */
		  public String getLocalizedMessage()
		  {
		    return m_jboEx.getLocalizedMessage();
		  }



		   /**
		    * Returns the message for this exception, using the specified locale.
		    * @param l Locale.
		    * @return the message for this exception, using the specified locale
		    */
		  public String getLocalizedMessage(Locale l)
		  {
		    return m_jboEx.getLocalizedMessage(l);
		  }



		   /**
		    * Returns the error parameters of this exception.
		    * @return the error parameters of this exception
		    */
		  public Object[] getErrorParameters()
		  {
		    return m_jboEx.getErrorParameters();
		  }



		   /**
		    * Returns the error code of this exception.
		    * @return the error code of this exception
		    */
		  public String getErrorCode()
		  {
		    return m_jboEx.getErrorCode();
		  }



		   /**
		    * Returns the product code of this exception.
		    * @return the product code of this exception
		    */
		  public String getProductCode()
		  {
		    return m_jboEx.getProductCode();
		  }



		   /**
		    * Returns whether this exception message can be localized.
		    * @return true if this exception message can be localized, false otherwise
		    */
		  public boolean isLocalizable()
		  {
		    return m_jboEx.isLocalizable();
		  }



		   /**
		    * Returns the previous exception that caused this exception, if any.
		    * @return previous exception that caused this exception, or null if there was no previous exception
		    */
		  public Throwable getCause()
		  {
		    // Overrides the NamingException cause, which would otherwise report the root cause. A
		    // root cause set with setRootCause is not returned here.
		    return m_jboEx.getCause();
		  }



		   /**
		    * Returns the exception at the specified index in the list of causes.
		    * @param index Index of exception to retrieve
		    * @return Specified exception, or null if index is out of range
		    */
		  public Throwable elementAt(int index)
		  {
		    return m_jboEx.elementAt(index);
		  }



		   /**
		    * Returns an enumerator of all the exceptions that caused this exception.
		    * @return an enumerator of all the exceptions that caused this exception
		    */
		  public Enumeration elements()
		  {
		    return m_jboEx.elements();
		  }



		   /**
		    * Returns the number of exceptions in the list of causes.
		    * @return the number of exceptions in the list of causes
		    */
		  public int size()
		  {
		    return m_jboEx.size();
		  }
	}
