/*
 * Reports a user lookup failure as a javax.naming NamingException that also satisfies the
 * BIException interface. It holds two collaborators. A BIJboException answers the message,
 * resource, parameter, product-code and localization queries. A BIExceptionSupport tracks the
 * previous exception and answers cause, elementAt, elements, size and toString, each time given
 * this instance. Only getMessage checks for a missing BIJboException and then uses the
 * NamingException text.
 */
package oracle.dss.persistence;

import java.util.Enumeration;
import java.util.Locale;

import javax.naming.NamingException;

import oracle.dss.appmodule.common.BIJboException;
import oracle.dss.util.BIException;
import oracle.dss.util.BIExceptionSupport;

public class BIUserNotFoundException extends NamingException implements BIException {

  /**
   * Filled by the first three constructors; the message-and-cause constructor leaves it null.
   */
  protected BIJboException m_jboEx;

  // Delegate that does the real work
  protected BIExceptionSupport m_support = new BIExceptionSupport();

  public BIUserNotFoundException(BIJboException jboEx) {
    m_jboEx = jboEx;
    // Registers the wrapped exception with the delegate as the previous exception too.
    m_support.setPreviousException(jboEx);
  }

  public BIUserNotFoundException(Class resBundleClass,
                                     String errorCode,
                                     Object[] params) {
     // Creates the wrapped exception from bundle class, error code and parameters without
     // registering any previous exception; the four-argument form chains here and then adds one.
     m_jboEx = new BIJboException(resBundleClass,errorCode,params);
  }

  public BIUserNotFoundException(Class resBundleClass,
                                     String errorCode,
                                     Object[] params,
                                     Throwable prevException) {
     this(resBundleClass, errorCode, params);
     m_support.setPreviousException(prevException); 
  }

  public BIUserNotFoundException(String msg, Throwable prevException) {
    // The text goes into the NamingException message because no wrapped exception is built on this
    // path.
    super(msg);
    m_support.setPreviousException(prevException);
  }

  public Throwable getPreviousException() {
    return m_support.getPreviousException();
  }

  public String toString() {
     return m_support.toString(this);
  }


  public String getMessage() {
    // A null wrapped exception means the message constructor was used, so the superclass text is
    // returned instead.
    if (m_jboEx == null) {
      return super.getMessage();
    }

    return m_jboEx.getMessage();
  }

  public String getLocalizedMessage(Locale l) {
    return m_jboEx.getLocalizedMessage(l);
  }

  public String getBaseMessage() {
    return m_jboEx.getBaseMessage();
  }

  public Class getResourceClass() {
    return m_jboEx.getResourceClass();
  }

  public String getLocalizedBaseMessage(Locale l) {
    return  m_jboEx.getLocalizedBaseMessage(l);
  }

  public String getResourceName() {
    return m_jboEx.getResourceName();
  }

  public Object[] getErrorParameters() {
    return m_jboEx.getErrorParameters();
  }

  public String getErrorCode() {
    return m_jboEx.getErrorCode();
  }

  public String getProductCode() {
    return m_jboEx.getProductCode();
  }

  public String getDetailMessage() {
    return m_jboEx.getDetailMessage();
  }

  public boolean isLocalizable() {
    return m_jboEx.isLocalizable();
  }

  public Throwable getCause() {
     return m_support.getCause(this);
  }

  public Throwable elementAt(int index) {
     return m_support.elementAt(index, this);
  }
   
  public Enumeration elements() {
     return m_support.elements(this);
  }

  public int size() {
     return m_support.size(this);
  }

}
