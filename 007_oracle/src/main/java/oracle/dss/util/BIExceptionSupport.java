package oracle.dss.util;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Support class for defining Exception classes that implement the BIException interface.
 * This class is provided to help developers to add their own exceptions into
 * BIBeans classes. If the developer has to choose a Throwable class that is
 * not Exception, then they can use BIExceptionSupport.
 *
 * @see oracle.dss.util.BIException
 * @see oracle.dss.util.BIBaseException
 */

public class BIExceptionSupport  implements Serializable
{
  public void setPreviousException(Throwable prevException)
  {
    m_previous = prevException;
  }
  public Throwable getPreviousException() {return m_previous;}
  /**
  * Returns a string representation of the given exception alone:
  * its class name, followed by its message if it has one.
  */
  private String _myString(Throwable exception)
  {
    String s    = exception.getClass().getName();
    String message   = exception.getMessage();
    
    // Gives "ClassName: message", or the class name alone when the message is null.
    return (message != null) ? new StringBuffer().append(s).append(": ").append(message).toString() : s;
  }

  /**
   * Returns a string representation of the exception chain. This is default toString() method.
   * Developers are free to override this method to handle their messages in a different order.
   *
   * <p>
   * The default string gives the most general exception first and then the children in order.
   * i.e.
   *
   * AppliancesException: Cannot find base class
   * WidgetException: Widget is frozen
   *
   */
  public String toString(Throwable exception)
  {
      //
      // Add the default toString first and then add the previous exceptions.
      //
    Throwable previous = null;
    
    // Any exception that is not a BIException ends the chain here.
    if(exception instanceof BIException)
        previous = ((BIException) exception).getPreviousException();

    // When previous is a BIException, its toString recurses down the chain, so the output lists
    // the outermost exception first, one per line.
    if(previous == null)
      return _myString(exception);
    else
      return new StringBuffer().append(_myString(exception)).append(m_sLineTerm).append(previous.toString()).toString();
  }

  /**
  * Returns the exception at the other end of the chain.
  */
  public Throwable getCause(Throwable exception)
  {
    // Reads this support object's own link, not the argument's. The argument is returned only when
    // there is no previous exception. BIException links are followed recursively to the last one.
    Throwable _exception = getPreviousException();

    if(_exception != null && _exception instanceof BIException )
    {
        return(((BIException) _exception).getCause());
    }
    else if( _exception != null)
      return _exception;
    else 
      return exception;
  }

  /**
  * Returns the exception at the given index in the hierarchy.
  */
  public Throwable elementAt(int index, Throwable exception)
  {
    // Valid indexes run from 0 to size minus 1; anything else returns null.
    if(index < 0 || index > size(exception) - 1)
    {
      return null;
    }

    Throwable _thr = exception;

    for(int i = 0; i < index; i++)
    {
      // The cast holds for indexes below size. For example, with A and B as BIExceptions and C
      // plain, size is 3 and elementAt(2) casts only A and B.
      _thr = ((BIException) _thr).getPreviousException();
    }

    return _thr;
  }

  public Enumeration elements(Throwable exception)
  {
    return new Enumerator(exception);
  }

  /**
  * Returns the number of exceptions in the chain, including the given exception.
  */
  public int size(Throwable exception)
  {
    // The argument must be a BIException or the first cast throws. Counting stops at null or at
    // the first non-BIException, which is still counted.
    int _count = 1;
    Throwable _thr = exception;

    do
    {
      _thr = ((BIException)_thr).getPreviousException();
      if(_thr != null)
        _count++;
    } while (_thr instanceof BIException && _thr != null);

    return _count;
  }

  // pointer to the previous exception
  protected Throwable m_previous = null;

  // Create a platform independent line separator to separate the exceptions.
  protected String m_sLineTerm            = System.getProperty("line.separator");

  //
  // Caches the exceptions of the chain in an array when created and
  // provides them in order as a simple enumeration.
  private class Enumerator implements Enumeration
  {
      int m_index = 0;
      Throwable[]  m_throwables;
      public Enumerator(Throwable exception)
      {
          // The chain is copied once, so later changes to it are not seen. Each elementAt walks
          // from the start, which makes this O(n²) in the chain length.
          m_throwables = new Throwable[size(exception)];
          for(int i = 0; i < m_throwables.length; i++)
            m_throwables[i] = elementAt(i, exception);
      }
      public boolean hasMoreElements()
      {
        return m_index < m_throwables.length;
      }
      public Object nextElement() {
          if(m_index < m_throwables.length)
            return m_throwables[m_index++];
          // This follows the Enumeration contract once every element has been returned.
          throw new NoSuchElementException();
      }
  };

}
