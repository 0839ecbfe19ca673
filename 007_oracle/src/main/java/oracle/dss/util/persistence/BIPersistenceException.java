package oracle.dss.util.persistence;

import oracle.dss.util.BIBaseException;

/**
 *  The BIPersistenceException class is a subclass of BIBaseException thrown
 *  by the persistence code.
 */

public class BIPersistenceException extends BIBaseException
{
  /**
   * Constructor for {@link #BIPersistenceException} class.
   *
   * @param key     the translatable attribute
   * @param cause   the original runtime exception
   */
  public BIPersistenceException(String key, Exception cause)
  {
    // Both the key and the cause are handed unchanged to the base exception.
    super(key, cause);
  }
  
}
