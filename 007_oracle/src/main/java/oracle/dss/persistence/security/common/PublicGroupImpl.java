/*
 * The built-in Public group, with name Public and full name Everyone, whose isMember accepts every
 * user whatever members are stored.
 */
package oracle.dss.persistence.security.common;

import oracle.dss.bicontext.User;

public class PublicGroupImpl extends GroupImpl
{
  public PublicGroupImpl()
  {
    super( "Public", "Everyone");
  }

  public boolean isMember( User user)
  {
    return true;
  }

}
