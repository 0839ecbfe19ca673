package oracle.jbo.domain;

import oracle.jbo.CSMessageBundle;
import oracle.jbo.JboException;

/**
 * Thrown when a domain value cannot be made of the given value.
 */
public class DataCreationException extends JboException
{
  /** @param typeName the domain class that could not be made */
  public DataCreationException(String typeName, Exception ex)
  {
    super(CSMessageBundle.class, "25021", new Object[] { typeName });
    if (ex != null)
      addToDetails(ex);
  }

  public DataCreationException(String typeName, Object value, Exception ex)
  {
    super(CSMessageBundle.class, "25009", new Object[] { typeName, value });
    if (ex != null)
      addToDetails(ex);
  }
}
