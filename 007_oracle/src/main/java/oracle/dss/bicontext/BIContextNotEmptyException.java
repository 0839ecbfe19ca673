/*
 * Adds the BIException interface to javax.naming's ContextNotEmptyException. Previous-exception
 * tracking, toString, cause and chain traversal go to a BIExceptionSupport helper, which is passed
 * this instance so it can read the exception's own state.
 */
package oracle.dss.bicontext;

import java.util.Enumeration;

import javax.naming.ContextNotEmptyException;

import oracle.dss.util.BIException;
import oracle.dss.util.BIExceptionSupport;

/**
 * Naming exception that implements the BIException interface.
 * It utilizes the BIExceptionSupport class as its implementing class.
 */
public class BIContextNotEmptyException extends ContextNotEmptyException 
                                        implements BIException
{
  public BIContextNotEmptyException() 
  {
    super();
  }
  
  public BIContextNotEmptyException(String msg)
  {
    super(msg);
  }

  public BIContextNotEmptyException(String msg, Throwable previousException) 
  {
    super(msg);
    // m_support already exists here because its field initializer runs after super(msg) returns,
    // even though the field is declared at the end of the class.
    m_support.setPreviousException(previousException);
  }

  public Throwable getPreviousException() 
  {
    return m_support.getPreviousException();
  }
  
  public String toString() 
  {
    return m_support.toString(this);
  }

  public Throwable getCause() 
  {
    return m_support.getCause(this);
  }  

  public Throwable elementAt(int index)
  {
    return m_support.elementAt(index, this);
  }

  public Enumeration elements()
  {
    return m_support.elements(this);
  }

  public int size()
  {
    return m_support.size(this);
  }

  /**
   * Created for every instance, so the accessors above can use it whichever constructor ran.
   */
  protected BIExceptionSupport m_support = new BIExceptionSupport();
}
