/*
 * Signals a privilege failure as a javax.naming NamingException that also meets the BIException
 * contract. Message, resource and error-code queries are forwarded to a wrapped BIJboException.
 * The exception chain (previous exception, cause, indexed elements, size) and toString are handed
 * to a BIExceptionSupport delegate, which receives this instance. Which of the two is filled
 * depends on the constructor chosen.
 */
package oracle.dss.persistence;

import java.util.Enumeration;
import java.util.Locale;

import javax.naming.NamingException;

import oracle.dss.appmodule.common.BIJboException;
import oracle.dss.util.BIException;
import oracle.dss.util.BIExceptionSupport;

public class BIInvalidPrivilegeException extends NamingException implements BIException {

  /**
   * Source for every message and error-code getter; set by the first three constructors and left
   * null by the message-and-cause constructor.
   */
  protected BIJboException m_jboEx;

  // Delegate that does the real work
  protected BIExceptionSupport m_support = new BIExceptionSupport();

  public BIInvalidPrivilegeException(BIJboException jboEx) {
    m_jboEx = jboEx;
    // The wrapped exception is also registered with the delegate as the previous exception.
    m_support.setPreviousException(jboEx);
  }

  public BIInvalidPrivilegeException(Class resBundleClass,
                                     String errorCode,
                                     Object[] params) {
     // Builds the wrapped exception from a bundle class, code and parameters; no previous
     // exception is registered here, and the four-argument constructor adds one afterwards.
     m_jboEx = new BIJboException(resBundleClass,errorCode,params);
  }

  public BIInvalidPrivilegeException(Class resBundleClass,
                                     String errorCode,
                                     Object[] params,
                                     Throwable prevException) {
     this(resBundleClass, errorCode, params);
     m_support.setPreviousException(prevException); 
  }

  /**
   * Leaves m_jboEx null, so the text lives only in NamingException's own message.
   */
  public BIInvalidPrivilegeException(String msg, Throwable prevException) {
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
    // Falls back to the NamingException message when there is no wrapped exception, as after the
    // message-and-cause constructor.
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
