/*
 * Extends javax.naming's InvalidSearchFilterException with the BIException interface, delegating
 * to a BIRemoteException kept in m_jboEx. The delegate is created by the constructor given an
 * explanation and a previous exception and by every resource-bundle constructor. The no-argument
 * and explanation-only forms leave it null. toString, getMessage, getLocalizedMessage() and
 * getCause then use the superclass, while the other accessors always call the delegate.
 */
package oracle.dss.bicontext;

import java.util.Enumeration;
import java.util.Locale;

import javax.naming.directory.InvalidSearchFilterException;

import oracle.dss.util.BIException;

/**
 * Naming exception that implements the BIException interface.
 * It utilizes the BIRemoteException class as its implementing class.
 */
public class BIInvalidSearchFilterException extends InvalidSearchFilterException
                                           implements BIException 
{
  /**
   * Null unless the constructor received a previous exception or a resource bundle class. When
   * set, it replaces the superclass as the source of text and cause.
   */
  protected BIRemoteException m_jboEx; 

  public BIInvalidSearchFilterException()
  {
    super();
  }

  public BIInvalidSearchFilterException(String explanation)
  {
     super(explanation);
  }

  public BIInvalidSearchFilterException(String explanation,
                                    Throwable prevException)
  {
    super(explanation);
    // The explanation is kept on both objects, but the getters read the delegate's copy.
    m_jboEx = new BIRemoteException(explanation, prevException); 
  }

  public BIInvalidSearchFilterException(Class resBundleClass, String messageKey,
                                   Object[] params)
  {
    // No explanation is passed to super. The trailing null is the previous exception.
    m_jboEx = new BIRemoteException(resBundleClass, messageKey, params, null); 
  }

  public BIInvalidSearchFilterException(Class resBundleClass, String messageKey,
                                   Object[] params, Throwable prevException)
  {
    m_jboEx = new BIRemoteException(resBundleClass, messageKey, params,
                              prevException);
  }

  public BIInvalidSearchFilterException(Class resBundleClass, String messageKey,
                                          Object[] params, Locale locale,
                                          Throwable prevException)
  {
    m_jboEx = new BIRemoteException(resBundleClass, messageKey, params, locale,
                              prevException);
  }

  public Throwable getPreviousException() 
  {
    return m_jboEx.getPreviousException();
  }  

  public String toString() 
  {
    // Uses the inherited NamingException text only while m_jboEx is null.
    if (m_jboEx == null)
      return super.toString();
    return m_jboEx.toString();
  }

  public String getMessage() 
  {
    if (m_jboEx == null)
      return super.getMessage();
    else
      return m_jboEx.getMessage();
  }

  public String getLocalizedMessage()
  {
    if (m_jboEx == null)
      return super.getLocalizedMessage();
    return m_jboEx.getLocalizedMessage(); 
  }  

  public String getLocalizedMessage(Locale locale)
  {
    return m_jboEx.getLocalizedMessage(locale); 
  }  

  public Object[] getErrorParameters()
  {
    return m_jboEx.getErrorParameters();
  }  

  public String getErrorCode()
  {
    // Like the parameter, product-code and localizability accessors, this reads the delegate
    // directly, so it needs a delegate to exist.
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

  public Throwable getCause() 
  {
    if (m_jboEx == null)
      return super.getCause();
    return m_jboEx.getCause();
  }  

  public Throwable elementAt(int index)
  {
    // The chain accessors elementAt, elements and size all come from the delegate.
    return m_jboEx.elementAt(index);
  }

  public Enumeration elements()
  {
    return m_jboEx.elements();
  }

  public int size()
  {
    return m_jboEx.size();
  }

}
