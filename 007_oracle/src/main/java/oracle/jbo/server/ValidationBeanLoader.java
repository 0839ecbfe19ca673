package oracle.jbo.server;

import oracle.jbo.CSMessageBundle;
import oracle.jbo.CustomClassNotFoundException;
import oracle.jbo.JboException;
import oracle.jbo.RowValException;
import oracle.jbo.common.JBOClass;
import oracle.jbo.mom.xml.DefElementImpl;
import oracle.jbo.server.rules.JbiValidator;

/**
 * Loads custom validation beans (ValidationBean elements naming a JbiValidator class in
 * BeanClass, with its Description) and reports the failures of validation methods.
 */
public class ValidationBeanLoader
{
  static JbiValidator loadValidatorBean(DefElementImpl elem)
  {
    String cls = elem.readString("BeanClass");
    try
    {
      // The class needs a public no-argument constructor and must implement JbiValidator.
      JbiValidator v = (JbiValidator) JBOClass.forName(cls).newInstance();
      String desc = elem.readString("Description");
      // The description is set only when given, so the bean otherwise keeps its own.
      if (desc != null)
        v.setDescription(desc);
      return v;
    }
    catch (ClassNotFoundException e)
    {
      throw new CustomClassNotFoundException(cls, e);
    }
    catch (Exception e)
    {
      // Any other failure, a failed cast included, is reported as class not found, with the cause
      // kept.
      throw new CustomClassNotFoundException(cls, e);
    }
  }

  /**
   * Throws the row validation failure (such as 27012) of a validation method of an entity,
   * with the exception it raised as a detail.
   */
  static void raiseException(Class bundleClass, String errorCode, EntityImpl entity, Object attr, Object source,
                             String methodName, Exception cause)
  {
    RowValException ex = new RowValException(bundleClass, errorCode, entity.getEntityDef().getFullName(),
                                             entity.getKey(), (com.sun.java.util.collections.ArrayList) null);
    Object[] params = ex.getErrorParameters();
    // The first two error parameters are kept and the method name becomes the third.
    Object[] withMethod = new Object[] { params[0], params[1], methodName };
    ex.setErrorParameters(withMethod);
    // With a null cause no detail is added.
    if (cause != null)
      ex.addToDetails(cause);
    throw ex;
  }
}
