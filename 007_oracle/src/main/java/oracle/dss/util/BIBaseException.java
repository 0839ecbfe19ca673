package oracle.dss.util;

import java.util.Enumeration;

/**
 * The BIBaseException class demonstrates the use of the 
 * {@link oracle.dss.util.BIException BIException} interface when it is not practical to 
 * extend an existing Exception class. Developers can use this class as a template for 
 * creating their own exception classes.  
 *
 * @see oracle.dss.util.BIException
 * @see oracle.dss.util.BIBaseRuntimeException
 */

public abstract class BIBaseException extends Exception implements BIException
{
  /**
   * m_support is initialized before this body runs, so storing the link here is valid. A null
   * prevException marks this as the end of the chain.
   */
  public BIBaseException(String s, Throwable prevException)
  {
    super(s);
    m_support.setPreviousException(prevException);
  }

  public Throwable getPreviousException()  { return m_support.getPreviousException(); }

  public String toString() { return m_support.toString(this); }

  /**
   * Overrides Throwable.getCause to return the innermost exception of the chain, not the immediate
   * previous one.
   */
  public Throwable getCause() { return m_support.getCause(this); }
  
  public Throwable elementAt(int index) { return m_support.elementAt(index, this); }

  public Enumeration elements() { return m_support.elements(this); }

  public int size() { return m_support.size(this); }

  protected BIExceptionSupport m_support = new BIExceptionSupport();
}
