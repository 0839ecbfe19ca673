/*
 * Thrown for an invalid ACL entry. On first construction it resolves CSMessageBundle by name and
 * caches the Class in a static field, then passes it to BINamingException with EXC_INVALID_ENTRY
 * and no arguments.
 */
package oracle.dss.persistence.security.common;

import oracle.dss.bicontext.BINamingException;

public class BIInvalidEntryException extends BINamingException
{
  /**
   * The message bundle Class.
   */
  static Class csMessageBundleClass;

  public BIInvalidEntryException()
  {
    super(csMessageBundleClass == null ? (csMessageBundleClass = loadClass(
      "oracle.dss.persistence.security.common.CSMessageBundle")) :
                                          csMessageBundleClass,
           CSMessageBundle.EXC_INVALID_ENTRY, null);
  }

  /**
   * Turns a missing class into an unchecked NoClassDefFoundError, so the constructor needs no
   * throws clause.
   */
  static Class loadClass(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
