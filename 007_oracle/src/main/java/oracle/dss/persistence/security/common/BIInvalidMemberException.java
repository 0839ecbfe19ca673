/*
 * Thrown when a Group is offered as a member of another group, as GroupImpl.addMember does. Like
 * the invalid-entry exception, it caches the CSMessageBundle Class on first construction and hands
 * it, with EXC_NOT_MEMBER, to BINamingException.
 */
package oracle.dss.persistence.security.common;

import oracle.dss.bicontext.BINamingException;

public class BIInvalidMemberException extends BINamingException
{
  /**
   * The message bundle Class.
   */
  static Class csMessageBundleClass;

  public BIInvalidMemberException()
  {
    super(csMessageBundleClass == null ? (csMessageBundleClass = loadClass(
      "oracle.dss.persistence.security.common.CSMessageBundle")) :
                                          csMessageBundleClass,
           CSMessageBundle.EXC_NOT_MEMBER, null);
  }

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
