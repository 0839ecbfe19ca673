package oracle.dss.util.xml;

import oracle.dss.util.BIBaseException;

/**
 * Thrown when a property name is not defined on the node.
 */
public class NoSuchPropertyException
  extends BIBaseException
{
  public NoSuchPropertyException(String propName)
  {
    this(propName, null);
  }

  /**
   * ex may be null, as the one-argument form passes.
   */
  public NoSuchPropertyException(String propName, Exception ex)
  {
    super("Property " + propName + " does not exists!", ex);
  }
}

//  An exception is thrown when trying to access a property using a property name that is not defined.
