package oracle.dss.util;

import java.util.Enumeration;

/**
* The BIException interface provides the methods that a class must implement to be
* treated as a BI exception. The class implementor is responsible for maintaining the
* exception chain. When the method returns <code>null</code> it will mark the end of the
* chain.
* <p>
* Example:
* <p>
* A class called WidgetException is thrown by an appliance when changing the label. The
* label change may fail for two reasons: the widget is frozen, and of course the
* widget controller is frozen. Each one will have its own error description. 
* When you throw the WidgetException it will look something like this
* <p>
* WidgetException('Failed to update the appliance')
*   - ControllerException('Failed to update the controller')
*   - WidgetException('Failed to update widget')
* <p>
* The default order of output when converted using toString() would be:
* <p>
* Out
* ----
* <p>
* WidgetException('Failed to update the appliance')
* ControllerException('Failed to update the controller')
* WidgetException('Failed to update widget')
*
* @see oracle.dss.util.BIExceptionSupport
**/

public interface BIException
{
  /**
  * Returns the previous exception or <code>null</code> if there is none.
  * @return The previous exception or <code>null</code> if there is none.
  **/
  public Throwable getPreviousException();

  /**
  * Returns a string representation of the exception chain. This is printed one
  * exception after the other, separated by line separators.
  * @return A string representation of all the exceptions in the chain.
  * @see #getPreviousException
  **/
  public String toString();
  
  
  /**
  * Returns the first exception in the chain.  This is useful when the previous exception
  * classes do not know about the exception classes being thrown.  This method will return
  * the first exception and other previous exceptions can then be shown in a different
  * location. 
  * @return The first exception in the chain.
  *
  * @see #size
  * @see #elements
  * @see #elementAt
  **/
  public Throwable getCause();
  
  /**
  * Returns the exception at the given index in the hierarchy.
  * @return The exception at the given index in the hierarchy.
  *
  * @see #size
  * @see #elements
  */
  public Throwable elementAt(int index);

  /**
  * Returns all of the exceptions in the hierarchy as an Enumeration.
  * @return All of the exceptions in the hierarchy as an Enumeration.
  *
  * @see #size
  * @see #elementAt
  **/
  public Enumeration elements();
  
  /**
  * Returns the number of exception objects in this class.  This includes this exception
  * and all exceptions of the hierarchy.
  *
  * @see #elements
  * @see #elementAt
  * @see #toString
  **/
  public int size();
}
