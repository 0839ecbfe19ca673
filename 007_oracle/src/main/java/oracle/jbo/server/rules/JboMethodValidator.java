/*
 * Validates a row by calling a public method of its row class, looked up once by the constructor.
 * vetoableChange records the event's source entity before the base check calls validateValue, so
 * validateValue must not run before a change event arrives.
 */
package oracle.jbo.server.rules;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import oracle.jbo.JboException;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.util.PropertyChangeEvent;

/**
 * Validates by calling a boolean method of the entity's row class: with the new value for an
 * attribute rule (the method takes the attribute's type), without arguments for an entity rule.
 */
public class JboMethodValidator extends JboBaseValidator
{
  private final String mMethodName;
  private final Method mMethod;
  private transient EntityImpl mEntity;

  public JboMethodValidator(String methodName, Class rowClass, Class paramType)
  {
    mMethodName = methodName;
    try
    {
      // A null paramType looks up a method without arguments, for an entity-level rule; getMethod
      // finds only public methods, inherited ones included.
      mMethod = rowClass.getMethod(methodName, (paramType == null) ? new Class[0] : new Class[] { paramType });
    }
    catch (NoSuchMethodException e)
    {
      throw new JboException(e);
    }
    setDefaultDescription("01304");
  }

  public void vetoableChange(PropertyChangeEvent event)
  {
    mEntity = (EntityImpl) event.getSource();
    super.vetoableChange(event);
  }

  public boolean validateValue(Object value)
  {
    try
    {
      // The argument count follows the method that was found: one parameter gets the checked
      // value, none gets nothing.
      Object[] args = (mMethod.getParameterTypes().length == 0) ? new Object[0] : new Object[] { value };
      Object ret = mMethod.invoke(mEntity, args);
      // Only a Boolean false rejects the value; any other result, such as null from a void method,
      // counts as a pass.
      return !(ret instanceof Boolean) || ((Boolean) ret).booleanValue();
    }
    catch (InvocationTargetException e)
    {
      Throwable t = e.getTargetException();
      // Runtime exceptions thrown by the method propagate unwrapped; checked exceptions and errors
      // are wrapped in JboException.
      if (t instanceof RuntimeException)
        throw (RuntimeException) t;
      throw new JboException(t);
    }
    catch (IllegalAccessException e)
    {
      throw new JboException(e);
    }
  }

  public String toString()
  {
    return "Method(" + mMethodName + ")";
  }
}
